/*
 * Implements AppDatabase on Room's runtime: it opens the SQLite file, creates or checks two
 * tables, and lazily builds one DAO object of each kind. A Conversation row is keyed by uid and
 * holds title, text, time, unread count, package name and an icon blob. Chat rows point to a
 * Conversation through conversationId and are deleted along with it. RoomOpenHelper drives the
 * delegate: createAllTables for a new file, dropAllTables when a version change has no migration,
 * onValidateSchema to check the result, and onOpen on each open, which turns on foreign keys and
 * starts invalidation tracking.
 */
package com.ixrimex.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.ChatDao;
import dao.ChatDaoImpl;
import dao.ConversationDao;
import dao.ConversationDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO written inside the synchronized block is visible to threads that read
   * it without the lock in the getters.
   */
  private volatile ConversationDao conversationDaoInstance;

  private volatile ChatDao chatDaoInstance;

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so Room gets an empty set.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports needing.
    typeConvertersMap.put(ConversationDao.class, ConversationDaoImpl.getRequiredConverters());
    typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
    return typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so no version step is covered here.
    return Arrays.asList();
  }

  @Override
  public ChatDao getChatDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check under
    // the lock stops two threads from each building a ChatDaoImpl.
    if (chatDaoInstance != null) {
      return chatDaoInstance;
    } else {
      synchronized(this) {
        if(chatDaoInstance == null) {
          chatDaoInstance = new ChatDaoImpl(this);
        }
        return chatDaoInstance;
      }
    }
  }

  @Override
  public ConversationDao getConversationDao() {
    // Same double-checked pattern as getChatDao, guarding the single ConversationDaoImpl.
    if (conversationDaoInstance != null) {
      return conversationDaoInstance;
    } else {
      synchronized(this) {
        if(conversationDaoInstance == null) {
          conversationDaoInstance = new ConversationDaoImpl(this);
        }
        return conversationDaoInstance;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // The true flag tells Room these tables have foreign keys, so it accounts for the
    // Chat-to-Conversation reference while it deletes every row.
    super.performClear(true, "Conversation", "Chat");
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers both tables for change tracking, so observers of either table hear about writes to
    // it; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Conversation","Chat");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 3; the version stored in the file is compared with this to decide whether to
    // create, migrate or drop.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Conversation.uid has no AUTOINCREMENT, so each uid must come from the caller, unlike
        // Chat.uid below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`uid` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `time` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `packageName` TEXT, `largeIcon` BLOB, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Conversation_title` ON `Conversation` (`title`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Conversation_time` ON `Conversation` (`time`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Conversation_packageName` ON `Conversation` (`packageName`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` TEXT, `text` TEXT, `time` INTEGER NOT NULL, `conversationId` INTEGER NOT NULL, FOREIGN KEY(`conversationId`) REFERENCES `Conversation`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The column order of this composite index must match the Index entry in onValidateSchema
        // exactly, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Chat_user_text_time_conversationId` ON `Chat` (`user`, `text`, `time`, `conversationId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Chat_time` ON `Chat` (`time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares on later opens with the hash
        // passed next to the delegate; a mismatch stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a0930e5a392c0362ac09e09e3718b48')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // After the tables are dropped, each registered callback is told about the destructive
        // migration so it can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks run here only after createAllTables has built a new file.
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set first because the tracker setup and the callbacks that follow use this
        // connection.
        AppDatabase_Impl.this.mDatabase = db;
        // SQLite leaves foreign keys off on each new connection, so without this the cascade from
        // Conversation to Chat would not run.
        db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers after any migration; neither table declared here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives name, type, not-null flag, primary-key position, default and a
        // trailing flag; e.g. uid is not null and is key column 1, while title is nullable and
        // outside the key (0).
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(7);
        _columnsConversation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsConversation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsConversation.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsConversation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
        _columnsConversation.put("largeIcon", new TableInfo.Column("largeIcon", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(3);
        _indicesConversation.add(new TableInfo.Index("index_Conversation_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesConversation.add(new TableInfo.Index("index_Conversation_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
        _indicesConversation.add(new TableInfo.Index("index_Conversation_packageName", false, Arrays.asList("packageName"), Arrays.asList("ASC")));
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        // TableInfo.read takes the table as it exists in the file; equals compares columns,
        // foreign keys and indices, so any drift is reported with Expected and Found side by side.
        final TableInfo _existingConversation = TableInfo.read(db, "Conversation");
        if (!_infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "Conversation(com.ixrimex.model.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(5);
        _columnsChat.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsChat.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        _columnsChat.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsChat.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, then
        // the local and referenced columns, pairing Chat.conversationId with Conversation.uid.
        _foreignKeysChat.add(new TableInfo.ForeignKey("Conversation", "CASCADE", "NO ACTION", Arrays.asList("conversationId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(2);
        _indicesChat.add(new TableInfo.Index("index_Chat_user_text_time_conversationId", false, Arrays.asList("user", "text", "time", "conversationId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesChat.add(new TableInfo.Index("index_Chat_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.ixrimex.model.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Both tables matched, so the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a0930e5a392c0362ac09e09e3718b48", "379705eeba8677d5ee94372ae320b4fb");
    // The file name comes from the builder configuration, that is, the name given to
    // Room.databaseBuilder in AppDatabase, and the callback links the delegate above into SQLite's
    // open lifecycle.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper that opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
