/*
 * Implements the Room database for book-reading history, with a single table, br_history.
 * createOpenHelper supplies a version 1 delegate that RoomOpenHelper calls while opening the file:
 * it creates, drops or validates the table and, on open, stores the connection, starts the
 * invalidation tracker and forwards the event to registered callbacks. The tracker watches only
 * br_history, and that is what lets HistoryDaoImpl's LiveData queries rerun after writes.
 * getBookReaderDao lazily builds one HistoryDaoImpl bound to this database and shares it with
 * every caller. No auto-migrations are declared.
 */
package com.talritra.helpers;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrDatabase_Impl extends BrDatabase {
  /**
   * Cached DAO. It is volatile so that a thread seeing it non-null also sees a fully built
   * HistoryDaoImpl, which lets getBookReaderDao skip the lock after the first call.
   */
  private volatile HistoryDao historyDao;

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed because getAutoMigrations declares no automatic
    // migrations.
    return new HashSet<>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
    // HistoryDaoImpl creates its two list converters itself as fields, so the list it reports here
    // is empty and nothing must be supplied from outside.
    result.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    return result;
  }

  @Override
  public HistoryDao getBookReaderDao() {
    if (this.historyDao != null) {
      return this.historyDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the first null test. Only
        // the first thread to enter creates the DAO, so every caller gets the same instance.
        if(this.historyDao == null) {
          this.historyDao = new HistoryDaoImpl(this);
        }
        return this.historyDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of br_history. The false flag says there are no foreign keys to handle,
    // which matches the empty foreign-key set that onValidateSchema expects.
    super.performClear(false, "br_history");
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers br_history as the only observed table, with no shadow tables and no views. The
    // DAO's LiveData queries are invalidated through this tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "br_history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper calls these hooks while opening the file. After open, it compares the
    // identity hash stored in room_master_table with the two hashes passed at the end of this
    // constructor.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key is (title, author): two rows may share a title if their
        // authors differ, but an insert that repeats both collides. Only publishDate, description
        // and about_author accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `br_history` (`title` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `date` INTEGER NOT NULL, `pageCount` TEXT NOT NULL, `words` TEXT NOT NULL, `lastPage` INTEGER NOT NULL, `bookPath` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `publishDate` TEXT, `description` TEXT, `about_author` TEXT, `highlightData` TEXT NOT NULL, `translatedWords` TEXT NOT NULL, PRIMARY KEY(`title`, `author`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the schema identity. INSERT OR REPLACE keeps exactly one such
        // row even if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '844bda60448df372917c8af65b7e9d99')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `br_history`");
        // Callbacks are notified only after the table is gone, and mCallbacks is null-checked
        // because no callbacks may have been registered.
        if (BrDatabase_Impl.this.mCallbacks != null) {
          final int _size = BrDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BrDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BrDatabase_Impl.this.mCallbacks != null) {
          final int _size = BrDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BrDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and before callbacks run, so
        // both can already use the open database.
        BrDatabase_Impl.this.mDatabase = _db;
        BrDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (BrDatabase_Impl.this.mCallbacks != null) {
          final int _size = BrDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BrDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps change the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected br_history layout with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (title
        // 1, author 2, 0 for every other column), default value and an origin flag. Any difference
        // from the file, such as a nullable category, fails validation.
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsHistory.put("author", new TableInfo.Column("author", "TEXT", true, 2, null, 1));
        _columnsHistory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("pageCount", new TableInfo.Column("pageCount", "TEXT", true, 0, null, 1));
        _columnsHistory.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, 1));
        _columnsHistory.put("lastPage", new TableInfo.Column("lastPage", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("bookPath", new TableInfo.Column("bookPath", "TEXT", true, 0, null, 1));
        _columnsHistory.put("coverImage", new TableInfo.Column("coverImage", "TEXT", true, 0, null, 1));
        _columnsHistory.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHistory.put("about_author", new TableInfo.Column("about_author", "TEXT", false, 0, null, 1));
        _columnsHistory.put("highlightData", new TableInfo.Column("highlightData", "TEXT", true, 0, null, 1));
        _columnsHistory.put("translatedWords", new TableInfo.Column("translatedWords", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("br_history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // Reads the actual columns, keys and indices from the open database so that the two
        // descriptions can be compared with equals.
        final TableInfo _existingHistory = TableInfo.read(_db, "br_history");
        if (! _infoHistory.equals(_existingHistory)) {
          // A false result makes RoomOpenHelper refuse to open the database, and the message shows
          // both layouts.
          return new RoomOpenHelper.ValidationResult(false, "br_history(com.talritra.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "844bda60448df372917c8af65b7e9d99", "8496ccf1b41b92e015f1518de4f0a210");
    // The helper is built through the configured factory, using the configured database name and
    // the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so the map of specs is not consulted.
    return Arrays.asList(new Migration[0]);
  }
}
