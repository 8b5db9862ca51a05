/*
 * Room's database class for the History and SuggestUser tables. It builds the SQLite open helper
 * around AppDatabaseOpenDelegate, tracks both tables for change notifications and lazily creates
 * one shared AppDao_Impl. It also exposes protected RoomDatabase state to the delegate and can
 * wipe both tables.
 */
package com.base.localdatasourcemodule;

import app.database.generated.AppDatabaseOpenDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile AppDao _appDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two strings are the schema hashes that RoomOpenHelper compares with the stored ones when
    // the file is opened.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "ea93231313de05d610325b5ad87f62a2", "41f768556a48bd8851c9e3d2510fced6")).build());
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; only these two table names are watched, and their
    // changes drive the Flow queries in AppDao_Impl.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History","SuggestUser");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; both deletes commit or roll back together.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `SuggestUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no outer
      // transaction is open, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * The protected RoomDatabase members that AppDatabaseOpenDelegate uses.
   */
  public List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  public void setDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  public void initInvalidationTracker(final SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public AppDao getDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside it ensures only one AppDao_Impl is created per database.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
