/*
 * Provides the Room-backed database for a single `translate_history` table of source text, target
 * text, a favourite flag and an auto-increment id. createOpenHelper wires a RoomOpenHelper
 * delegate into the platform SQLite helper, so the first open creates, migrates or validates the
 * schema at version 1. The same delegate passes open, create and destructive-migration events on
 * to the registered callbacks. historyDao lazily builds one shared DAO bound to this database, and
 * the invalidation tracker and clearAllTables both act on that same table name.
 */
package com.alvolor.repo;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import translate.data.TranslateHistoryDao;
import translate.data.TranslateHistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TranslateHistoryDatabase_Impl extends TranslateHistoryDatabase {
  /**
   * Volatile so the unlocked null check in historyDao sees a DAO that another thread has fully
   * built inside the lock.
   */
  private volatile TranslateHistoryDao translateHistoryDao;

  /**
   * Returns an empty set because no auto-migration needs a spec class, which matches the empty
   * list from getAutoMigrations.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps the DAO interface to the converter classes its implementation reports, so Room can check
   * that the builder supplied every converter the DAO needs.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TranslateHistoryDao.class, TranslateHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the first read skips the lock once the DAO exists, and the second read
   * inside the lock stops two racing threads from each building a TranslateHistoryDaoImpl.
   */
  @Override
  public TranslateHistoryDao historyDao() {
    if (translateHistoryDao != null) {
      return translateHistoryDao;
    } else {
      synchronized(this) {
        if(translateHistoryDao == null) {
          translateHistoryDao = new TranslateHistoryDaoImpl(this);
        }
        return translateHistoryDao;
      }
    }
  }

  /**
   * Deletes rows from `translate_history` only; false says there are no foreign keys, which
   * matches the empty foreign-key set checked in onValidateSchema.
   */
  @Override
  public void clearAllTables() {
    super.performClear(false, "translate_history");
  }

  /**
   * Watches only `translate_history`; both maps are empty because the schema has no shadow tables
   * and no views that depend on tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translate_history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; opening a file with any other version sends it through
    // migration or destructive recreation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column order and constraints here must match the TableInfo built in onValidateSchema, or
        // a later validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `translate_history` (`srcText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room keeps the schema identity hash in a single row keyed 42; on later opens it reads
        // that row back and compares it with the hash passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58f2756b6bf8d455ab53ff3f83cbae96')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the table first and then notifies each callback, so listeners see the database
        // after its data is gone.
        db.execSQL("DROP TABLE IF EXISTS `translate_history`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker is started and before callbacks run, so
      // both work against the database that has just been opened.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's full-text-search sync triggers before migrations change tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration, because this schema has no full-text-search tables
      // that need triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected table with four non-null columns, where only `id` has primary-key
      // position 1, and compares it with the table read from the file. A mismatch returns false
      // with both descriptions, which Room reports as a failed migration.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTranslateHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsTranslateHistory.put("srcText", new TableInfo.Column("srcText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslateHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslateHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslateHistory = new TableInfo("translate_history", _columnsTranslateHistory, _foreignKeysTranslateHistory, _indicesTranslateHistory);
        final TableInfo _existingTranslateHistory = TableInfo.read(db, "translate_history");
        if (!_infoTranslateHistory.equals(_existingTranslateHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "translate_history(com.alvolor.repo.TranslateHistory).\n"
                  + " Expected:\n" + _infoTranslateHistory + "\n"
                  + " Found:\n" + _existingTranslateHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58f2756b6bf8d455ab53ff3f83cbae96", "43a7e9baefa9005b0bed9f799c4e5a1c");
    // The file name comes from the Room configuration, and the RoomOpenHelper is the callback, so
    // the SQLite helper runs schema setup when the database is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns no auto-migrations and ignores the spec map, so only manually registered migrations
   * can move the schema past version 1.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }
}
