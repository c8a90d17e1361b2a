/*
 * Implements the UserInfoDB database on Room for three tables: a user settings table,
 * conversations, and the messages within them. Callers get DAOs through three accessors. Each
 * accessor builds its DAO against this instance on first use and returns the same object
 * afterwards. On open, Room drives the delegate from createOpenDelegate, which creates the tables
 * on a new file, drops them on request, and otherwise checks every table against its expected
 * columns. The invalidation tracker and clearAllTables each list the same three table names, so a
 * new table has to be added to both.
 */
package com.welletia.helper.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserInfoDB_Impl extends UserInfoDB {
    /**
     * These fields are volatile so that a thread reading a non-null value outside the lock also
     * sees the fully built DAO. Each stays null until its accessor first runs.
     */
    private volatile UserInfoDao userInfoDao;

    private volatile ConversationDao conversationDao;

    private volatile MessageDao messageDao;

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means no AutoMigrationSpec classes are needed, consistent with the empty
        // list from getAutoMigrations.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Each DAO interface is keyed to whatever converter classes its implementation reports.
        // Room checks the converters supplied to the builder against this map.
        _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ConversationDao.class, ConversationDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ConversationDao conversationDao() {
        // This fast path skips the lock once the DAO exists, so repeat calls cost one volatile
        // read.
        if (conversationDao != null) {
            return conversationDao;
        } else {
            // All three accessors lock on this same instance. Two threads building different DAOs
            // for the first time therefore wait for each other, and so does any other code that
            // synchronizes on the database.
            synchronized(this) {
                // The second check stops two threads that both saw null from each building a DAO,
                // where the later one would replace the object the first had already returned.
                if(conversationDao == null) {
                    conversationDao = new ConversationDaoImpl(this);
                }
                return conversationDao;
            }
        }
    }

    @Override
    public MessageDao getMessageDao() {
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized(this) {
                if(messageDao == null) {
                    messageDao = new MessageDaoImpl(this);
                }
                return messageDao;
            }
        }
    }

    @Override
    public UserInfoDao getUserDao() {
        if (userInfoDao != null) {
            return userInfoDao;
        } else {
            synchronized(this) {
                if(userInfoDao == null) {
                    userInfoDao = new UserInfoDaoImpl(this);
                }
                return userInfoDao;
            }
        }
    }

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // The 3 is the schema version. The first hash must match the one written into
        // room_master_table by createAllTables; Room compares the stored hash with the expected
        // one on open to detect a schema change that came without a version change.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "e6b0131246fbcd139b1af113381bb18c", "6b1299986bb1af4e0a5a275bac543d80") {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // id is a plain INTEGER primary key without AUTOINCREMENT, so the caller supplies
                // it, and a second row with the same id conflicts on insert. IF NOT EXISTS keeps
                // existing tables and their data on a repeat run.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_instructor_user_info` (`profileImage` TEXT, `name` TEXT, `nativeLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `correctionLevel` TEXT NOT NULL, `mistakeExplanation` TEXT NOT NULL, `translateToNative` INTEGER NOT NULL, `allowInstructorToMessage` INTEGER NOT NULL, `aiExperienceTimes` INTEGER NOT NULL, `token` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // conversationId is also caller-supplied, and lastMessage is the only nullable
                // column in this table.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `conversation` (`conversationId` INTEGER NOT NULL, `instructor` TEXT NOT NULL, `lastMessage` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
                // With AUTOINCREMENT, SQLite assigns rising ids and never reuses those of deleted
                // rows. conversationId here has no foreign key and no index, so deleting a
                // conversation row leaves its messages in place, and a filter by conversation
                // scans the whole table.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`conversationId` INTEGER NOT NULL, `msg` TEXT NOT NULL, `messageType` TEXT NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running overwrites
                // the hash instead of adding a second row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6b0131246fbcd139b1af113381bb18c')");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Only the three entity tables are dropped. room_master_table stays, and
                // createAllTables rewrites its row afterwards.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ai_instructor_user_info`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `conversation`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // This runs on every open, not just on creation. Without it, observers of these
                // tables would never be told about writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Full-text sync triggers are removed before any migration step runs against the
                // tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    @NonNull final SQLiteConnection connection) {
                // The capacity of 11 equals the column count. Column arguments are: name, declared
                // type, NOT NULL, position in the primary key (0 for none), default value, origin.
                // For example, id with true and 1 is NOT NULL and the first key column, while
                // profileImage with false and 0 is nullable and outside the key.
                final Map<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(11);
                _columnsUserInfo.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("correctionLevel", new TableInfo.Column("correctionLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("mistakeExplanation", new TableInfo.Column("mistakeExplanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("translateToNative", new TableInfo.Column("translateToNative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("allowInstructorToMessage", new TableInfo.Column("allowInstructorToMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("aiExperienceTimes", new TableInfo.Column("aiExperienceTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInfo = new TableInfo("ai_instructor_user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
                // The table's real layout is read from the open connection. A missing table or any
                // changed column makes the equals below false.
                final TableInfo _existingUserInfo = TableInfo.read(connection, "ai_instructor_user_info");
                // Validation stops at the first mismatch, so the later tables go unchecked on that
                // open. The message names the entity class and prints both the expected and the
                // found layout.
                if (!_infoUserInfo.equals(_existingUserInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ai_instructor_user_info(com.welletia.model.UserInfo).\n"
                            + " Expected:\n" + _infoUserInfo + "\n"
                            + " Found:\n" + _existingUserInfo);
                }
                // The conversation table is checked only after user info passes, with four columns
                // and conversationId as the sole key column.
                final Map<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(4);
                _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("instructor", new TableInfo.Column("instructor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
                final TableInfo _existingConversation = TableInfo.read(connection, "conversation");
                if (!_infoConversation.equals(_existingConversation)) {
                    return new RoomOpenDelegate.ValidationResult(false, "conversation(com.welletia.model.Conversation).\n"
                            + " Expected:\n" + _infoConversation + "\n"
                            + " Found:\n" + _existingConversation);
                }
                final Map<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(5);
                // Here conversationId has key position 0, unlike in the conversation table,
                // because id at position 1 is this table's key.
                _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final TableInfo _existingMessages = TableInfo.read(connection, "messages");
                if (!_infoMessages.equals(_existingMessages)) {
                    return new RoomOpenDelegate.ValidationResult(false, "messages(com.welletia.model.Message).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages);
                }
                // This point is reached only when all three tables match exactly.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    public void clearAllTables() {
        // false tells Room that none of the three tables declares a foreign key, so no foreign-key
        // handling is needed while their rows are deleted.
        super.performClear(false, "ai_instructor_user_info", "conversation", "messages");
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because these tables have no shadow tables and no views depend on
        // them.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The observed names must match the table names used in createAllTables, or writes to an
        // unlisted table trigger no notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ai_instructor_user_info","conversation","messages");
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are contributed for schema version 3.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }
}
