/*
 * Binds entity fields into Room delete and update statements for History and SuggestUser rows,
 * with kind choosing one of four statements: 0 deletes History, 1 deletes SuggestUser, 2 updates
 * History, and any other value updates SuggestUser. createQuery supplies the SQL and bind fills
 * its placeholders, so for a given kind both switches must pick matching branches.
 */
package app.database.generated;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.base.localdatasourcemodule.entity.HistoryItem;
import com.base.localdatasourcemodule.entity.SuggestUserItem;

public final class EntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final int kind;

  public EntityDeleteUpdateAdapter(RoomDatabase database, int kind) {
    super(database
     );
    this.kind = kind;
  }
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
  switch (kind) {
    case 0 :
  {
    // A delete needs only the key, bound to the single placeholder in WHERE `id` = ?.
    HistoryItem value = (HistoryItem)entity;
    statement.bindLong(1, value.getId());
    break;
  }
    case 1 :
  {
    SuggestUserItem value = (SuggestUserItem)entity;
    statement.bindLong(1, value.getId());
    break;
  }
    case 2 :
  {
    HistoryItem value = (HistoryItem)entity;
    statement.bindLong(1, value.getId());
    // A null string is bound as SQL NULL; each of these columns is NOT NULL, so that value makes
    // UPDATE OR ABORT fail the statement.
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
    // Placeholder 9 is the WHERE key and repeats the id bound to placeholder 1, so the row keeps
    // its key; for id 5 this runs SET `id` = 5 ... WHERE `id` = 5.
    statement.bindLong(9, value.getId());
    break;
  }
    default :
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
    // searchCount is bound directly with no null branch; placeholder 5 repeats the id for the
    // WHERE clause.
    statement.bindLong(4, value.getSearchCount());
    statement.bindLong(5, value.getId());
    break;
  }
  }
  }

  @Override
  public final String createQuery() {
    switch (kind) {
    case 0: {
      return "DELETE FROM `History` WHERE `id` = ?";
    }
    case 1: {
      return "DELETE FROM `SuggestUser` WHERE `id` = ?";
    }
    case 2: {
      return "UPDATE OR ABORT `History` SET `id` = ?,`userName` = ?,`date` = ?,`title` = ?,`thumbnail` = ?,`postUrl` = ?,`localUri` = ?,`type` = ? WHERE `id` = ?";
    }
    default: {
      return "UPDATE OR ABORT `SuggestUser` SET `id` = ?,`userName` = ?,`thumbnail` = ?,`searchCount` = ? WHERE `id` = ?";
    }
  }
}
}
