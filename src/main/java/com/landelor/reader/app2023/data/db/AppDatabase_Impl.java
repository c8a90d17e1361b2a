/*
 * Implements a Room database holding one table, user_likes_table, and one lazily created
 * UserLikesDao. Room calls createOpenDelegate to get the callbacks that create, drop, open,
 * migrate and validate that table. createAllTables also stores an identity hash in
 * room_master_table, and this hash is the same string handed to the delegate. onOpen attaches the
 * invalidation tracker built by createInvalidationTracker, which watches the same table. Both
 * clearAllTables and that tracker name only user_likes_table.
 */
package com.landelor.reader.app2023.data.db;

import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import app.userlikes.UserLikesDao;
import app.userlikes.UserLikesDao2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, set once on the first userLikesDao() call; volatile so the unlocked null check
   * there sees an instance published by another thread.
   */
  private volatile UserLikesDao _userLikesDao;

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set on every call: this database needs no auto-migration specs.
    return new HashSet<>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
    // Keys the converter list that UserLikesDao2 reports by the UserLikesDao interface, the type
    // userLikesDao() returns.
    converters.put(UserLikesDao.class, UserLikesDao2.getRequiredConverters());
    return converters;
  }

  @Override
  public UserLikesDao userLikesDao() {
    // Double-checked locking: the fast path skips the lock, and the second null check under
    // synchronized(this) stops two threads that both saw null from building two DAOs.
    if (_userLikesDao != null) {
      return _userLikesDao;
    } else {
      synchronized(this) {
        if(_userLikesDao == null) {
          _userLikesDao = new UserLikesDao2(this);
        }
        return _userLikesDao;
      }
    }
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate(
    ) {
    // Schema version 1; the first hash is the same string createAllTables writes into
    // room_master_table, so the stored hash can be compared with this schema on open.
    final RoomOpenDelegate _openHelperDelegate = new RoomOpenDelegate(1, "fc519cfee9c06b66b9bb6a48a36794ea", "7c0097ebf063d69067e49b6e3a689144") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // These constraints must match onValidateSchema exactly: every column NOT NULL, id an
        // autoincrement integer primary key; IF NOT EXISTS lets a rerun pass over an existing
        // table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_likes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordPhraseNative` TEXT NOT NULL, `wordPhraseTarget` TEXT NOT NULL, `languageCodeNative` TEXT NOT NULL, `languageCodeTarget` TEXT NOT NULL, `itemType` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row, overwriting any older hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc519cfee9c06b66b9bb6a48a36794ea')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only user_likes_table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_likes_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Connects the tracker from createInvalidationTracker to this connection on every open.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
        // Enables foreign-key enforcement once a migration has finished.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
      }

      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Expected columns: name, SQL type, not-null true, primary-key position (1 for id alone, 0
        // for the other five) and no default value.
        final Map<String, TableInfo.Column> _columnsUserLikesTable = new HashMap<String, TableInfo.Column>(6);
        _columnsUserLikesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserLikesTable.put("wordPhraseNative", new TableInfo.Column("wordPhraseNative", "TEXT", true, 0, null, 1));
        _columnsUserLikesTable.put("wordPhraseTarget", new TableInfo.Column("wordPhraseTarget", "TEXT", true, 0, null, 1));
        _columnsUserLikesTable.put("languageCodeNative", new TableInfo.Column("languageCodeNative", "TEXT", true, 0, null, 1));
        _columnsUserLikesTable.put("languageCodeTarget", new TableInfo.Column("languageCodeTarget", "TEXT", true, 0, null, 1));
        _columnsUserLikesTable.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        // Both sets are empty, so the expected table declares no foreign keys or indices.
        final Set<TableInfo.ForeignKey> _foreignKeysUserLikesTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserLikesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLikesTable = new TableInfo("user_likes_table", _columnsUserLikesTable, _foreignKeysUserLikesTable, _indicesUserLikesTable);
        // Reads the live table's description from the open connection for comparison.
        final TableInfo _existingUserLikesTable = TableInfo.read(connection, "user_likes_table");
        // Any mismatch yields an invalid result whose message prints the expected and found
        // descriptions one after the other.
        if (! _infoUserLikesTable.equals(_existingUserLikesTable)) {
          return new ValidationResult(false, "user_likes_table(com.landelor.reader.app2023.data.model.LocalWordPhraseItem).\n"
                  + " Expected:\n" + _infoUserLikesTable + "\n"
                  + " Found:\n" + _existingUserLikesTable);
        }
        return new ValidationResult(true, null);
      }
    };
    return _openHelperDelegate;
  }

  @Override
  public void clearAllTables() {
    // Empties only user_likes_table; false tells performClear that there are no foreign keys to
    // handle, matching the empty set in onValidateSchema.
    super.performClear(false, "user_likes_table");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so invalidation covers user_likes_table directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_likes_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Ignores the specs argument and returns an empty list: there are no auto-migrations.
    return new ArrayList<>();
  }
}
