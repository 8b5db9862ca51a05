/*
 * Describes to Room's open helper a version 1 schema of two tables, History and SuggestUser. It
 * creates them with their master-table record, drops them when a destructive migration is needed,
 * attaches the opened connection to the database object, and checks that the tables on disk match
 * the expected columns. The open helper drives these hooks, and the only state kept is the
 * database object whose callbacks are forwarded and whose connection is set on open.
 */
package app.database.generated;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.base.localdatasourcemodule.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * Source of the callback list read by each lifecycle hook, and the object that receives the
   * connection in onOpen.
   */
  public final AppDatabase_Impl database;

  public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
    // The 1 is the schema version this delegate describes; the open helper compares it with the
    // stored version to decide whether migrations run.
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT NOT NULL, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `postUrl` TEXT NOT NULL, `localUri` TEXT NOT NULL, `type` TEXT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `SuggestUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `searchCount` INTEGER NOT NULL)");
    // Room keeps the identity hash in room_master_table under row id 42 so a later open can
    // compare it with the hash this schema expects; INSERT OR REPLACE keeps a single row for that
    // id.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea93231313de05d610325b5ad87f62a2')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `History`");
    db.execSQL("DROP TABLE IF EXISTS `SuggestUser`");
    // Dropping tables discards their data, so each registered callback is told of the destructive
    // migration after the drop; a null list skips this.
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The connection is attached and change tracking is started before the callbacks run, so a
    // callback's onOpen sees a database that is already wired up.
    database.setDatabase(db);
    database.initInvalidationTracker(db);
    final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for the rest),
    // default value (none) and origin; capacity 8 matches the eight columns.
    final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
    _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("postUrl", new TableInfo.Column("postUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("localUri", new TableInfo.Column("localUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
    // TableInfo.read inspects the live table; equality covers columns, foreign keys and indices,
    // so a missing column, a changed type or a changed nullability fails the check.
    final TableInfo _existingHistory = TableInfo.read(db, "History");
    // Validation stops at the first table that differs, and its message prints the expected and
    // found layouts; SuggestUser is then not checked.
    if (!_infoHistory.equals(_existingHistory)) {
      return new RoomOpenHelper.ValidationResult(false, "History(com.base.localdatasourcemodule.entity.HistoryItem).\n"
              + " Expected:\n" + _infoHistory + "\n"
              + " Found:\n" + _existingHistory);
    }
    final HashMap<String, TableInfo.Column> _columnsSuggestUser = new HashMap<String, TableInfo.Column>(4);
    _columnsSuggestUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSuggestUser.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSuggestUser.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSuggestUser.put("searchCount", new TableInfo.Column("searchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestUser = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSuggestUser = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSuggestUser = new TableInfo("SuggestUser", _columnsSuggestUser, _foreignKeysSuggestUser, _indicesSuggestUser);
    final TableInfo _existingSuggestUser = TableInfo.read(db, "SuggestUser");
    if (!_infoSuggestUser.equals(_existingSuggestUser)) {
      return new RoomOpenHelper.ValidationResult(false, "SuggestUser(com.base.localdatasourcemodule.entity.SuggestUserItem).\n"
              + " Expected:\n" + _infoSuggestUser + "\n"
              + " Found:\n" + _existingSuggestUser);
    }
    // Both tables matched, so the result is valid with no message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
