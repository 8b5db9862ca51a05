/*
 * Binds entity fields into Room insert statements, with kind choosing the target table: 0 History,
 * 1 SuggestUser, 2 Dependency, 3 Preference, 4 SystemIdInfo, 5 WorkName, 6 WorkProgress, and any
 * other value WorkTag. createQuery returns the INSERT text and bind fills its placeholders in
 * column order, so the two switches must agree for each kind. History, SuggestUser, Preference,
 * SystemIdInfo and WorkProgress use INSERT OR REPLACE, so a row that collides on a unique key is
 * replaced. Dependency, WorkName and WorkTag use INSERT OR IGNORE, so a conflicting new row is
 * skipped and the existing row stays.
 */
package app.database.generated;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;

import com.base.localdatasourcemodule.entity.HistoryItem;
import com.base.localdatasourcemodule.entity.SuggestUserItem;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
  /**
   * Fixed at construction; it selects both the SQL and the binding branch.
   */
  public final int kind;

  public EntityInsertAdapter(RoomDatabase database, int kind) {
    super(database
     );
    this.kind = kind;
  }
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
  switch (kind) {
    case 0 :
  {
    HistoryItem value = (HistoryItem)entity;
    // The id is bound unchanged; the SQL wraps it in nullif(?, 0), so an id of 0 becomes NULL and
    // SQLite assigns the next AUTOINCREMENT key, while a nonzero id replaces the row with that
    // key.
    statement.bindLong(1, value.getId());
    if (value.getUserName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getUserName());
    }
    if (value.getDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getDate());
    }
    if (value.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getTitle());
    }
    if (value.getThumbnail() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getThumbnail());
    }
    if (value.getPostUrl() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getPostUrl());
    }
    if (value.getLocalUri() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getLocalUri());
    }
    if (value.getType() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getType());
    }
    break;
  }
    case 1 :
  {
    SuggestUserItem value = (SuggestUserItem)entity;
    statement.bindLong(1, value.getId());
    if (value.getUserName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getUserName());
    }
    if (value.getThumbnail() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getThumbnail());
    }
    // searchCount is bound as a number with no null branch.
    statement.bindLong(4, value.getSearchCount());
    break;
  }
    case 2 :
  {
    Dependency value = (Dependency)entity;
    if (value.getWorkSpecId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getWorkSpecId());
    }
    if (value.getPrerequisiteId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getPrerequisiteId());
    }
    break;
  }
    case 3 :
  {
    Preference value = (Preference)entity;
    if (value.getKey() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getKey());
    }
    if (value.getValue() == null) {
      statement.bindNull(2);
    } else {
      // A null preference value stores NULL in long_value instead of a number.
      statement.bindLong(2, value.getValue());
    }
    break;
  }
    case 4 :
  {
    SystemIdInfo value = (SystemIdInfo)entity;
    if (value.workSpecId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.workSpecId);
    }
    // generation and systemId are bound with no null check, unlike the workSpecId string.
    statement.bindLong(2, value.getGeneration());
    statement.bindLong(3, value.systemId);
    break;
  }
    case 5 :
  {
    WorkName value = (WorkName)entity;
    if (value.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getName());
    }
    if (value.getWorkSpecId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getWorkSpecId());
    }
    break;
  }
    case 6 :
  {
    WorkProgress value = (WorkProgress)entity;
    if (value.getWorkSpecId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getWorkSpecId());
    }
    // Progress is serialized to bytes by Data.toByteArrayInternal and stored as a BLOB; a null
    // array binds NULL.
    byte[] _tmp = Data.toByteArrayInternal(value.getProgress());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindBlob(2, _tmp);
    }
    break;
  }
    default :
  {
    WorkTag value = (WorkTag)entity;
    if (value.getTag() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getTag());
    }
    if (value.getWorkSpecId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getWorkSpecId());
    }
    break;
  }
  }
  }

  @Override
  public final String createQuery() {
    switch (kind) {
    case 0: {
      // Binding id 0 makes nullif yield NULL, so the row gets a fresh key; binding 12 inserts or
      // replaces row 12.
      return "INSERT OR REPLACE INTO `History` (`id`,`userName`,`date`,`title`,`thumbnail`,`postUrl`,`localUri`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
    case 1: {
      return "INSERT OR REPLACE INTO `SuggestUser` (`id`,`userName`,`thumbnail`,`searchCount`) VALUES (nullif(?, 0),?,?,?)";
    }
    case 2: {
      // OR IGNORE means a pair that violates a table constraint is skipped instead of raising an
      // error.
      return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }
    case 3: {
      return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }
    case 4: {
      return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }
    case 5: {
      return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }
    case 6: {
      return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }
    default: {
      return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }
  }
}
}
