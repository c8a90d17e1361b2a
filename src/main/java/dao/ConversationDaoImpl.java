/*
 * Implements ConversationDao on Room's runtime with three statement adapters, all built once in
 * the constructor. insert runs the INSERT OR IGNORE adapter and then the UPDATE adapter on the
 * same Conversation in one transaction. For a new uid, the insert adds the row and the update
 * rewrites it with the same values. For a stored uid, the insert is skipped and the update
 * overwrites the row's fields in place. getAll and getByPackages only build and bind their SQL,
 * then share query(), which wraps it in LiveData that reruns on each change to the Conversation
 * table.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrimex.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ConversationDao over Room, in the form Room generates. insert is an upsert: INSERT OR IGNORE,
 * then an UPDATE of the same uid.
 */
public final class ConversationDaoImpl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  /**
   * This holds an UPDATE, not an insert, but it runs through an insertion adapter so insert() can
   * call both the same way.
   */
  private final EntityInsertionAdapter<Conversation> __updateAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter<Conversation> __deletionAdapterOfConversation;

  public ConversationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The delete matches on uid alone, so any Conversation object with a matching uid removes the
    // row.
    this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Conversation` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips the row on a conflict instead of failing, leaving the UPDATE that
        // follows to carry the new values.
        return "INSERT OR IGNORE INTO `Conversation` (`title`,`text`,`time`,`unreadCount`,`packageName`,`largeIcon`,`uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
      }
    };
    this.__updateAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Conversation` SET `title` = ?,`text` = ?,`time` = ?,`unreadCount` = ?,`packageName` = ?,`largeIcon` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
      }
    };
  }

  /**
   * Shared by the insert and update adapters. Both statements take title, text, time, unreadCount,
   * packageName and largeIcon as parameters 1 to 6, and uid as 7. Null strings and a null icon
   * bind as SQL NULL.
   */
  private static void bindConversation(SupportSQLiteStatement stmt, Conversation value) {
    if (value.getTitle() == null) stmt.bindNull(1); else stmt.bindString(1, value.getTitle());
    if (value.getText() == null) stmt.bindNull(2); else stmt.bindString(2, value.getText());
    stmt.bindLong(3, value.getTime());
    stmt.bindLong(4, value.getUnreadCount());
    if (value.getPackageName() == null) stmt.bindNull(5); else stmt.bindString(5, value.getPackageName());
    if (value.getLargeIcon() == null) stmt.bindNull(6); else stmt.bindBlob(6, value.getLargeIcon());
    stmt.bindLong(7, value.uid);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both statements share one transaction, so a failure in the update rolls back a row the
      // insert just added.
      __insertionAdapterOfConversation.insert(conversation);
      __updateAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uid and runs the DELETE; a uid with no stored row deletes nothing.
      __deletionAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Conversation>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Conversation ORDER BY time DESC", 0);
    return query(_statement);
  }

  @Override
  public LiveData<List<Conversation>> getByPackages(final String[] packages) {
    // The IN list gets one placeholder per package. For {"a","b","c"} the SQL becomes ... IN
    // (?,?,?) ORDER BY time DESC, and the packages bind at indexes 1, 2 and 3.
    final StringBuilder _sql = new StringBuilder("SELECT * FROM Conversation WHERE packageName IN (");
    for (int _i = 0; _i < packages.length; _i++) {
      _sql.append(_i == 0 ? "?" : ",?");
    }
    _sql.append(") ORDER BY time DESC");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), packages.length);
    for (int _i = 0; _i < packages.length; _i++) {
      // A null package binds NULL. NULL never equals a stored value in IN, so it matches no row.
      if (packages[_i] == null) _statement.bindNull(_i + 1); else _statement.bindString(_i + 1, packages[_i]);
    }
    return query(_statement);
  }

  /**
   * Shared by both list queries. The statement stays bound for every re-run and is released to the
   * pool when the callable is finalized.
   */
  private LiveData<List<Conversation>> query(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Conversation"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _unread = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _package = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIcon");
          // Columns are found by name. largeIcon is read back as its raw blob bytes, and uid is
          // set after construction because the constructor does not take it.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Conversation _item = new Conversation(
                _cursor.isNull(_title) ? null : _cursor.getString(_title),
                _cursor.isNull(_text) ? null : _cursor.getString(_text),
                _cursor.getLong(_time), _cursor.getInt(_unread),
                _cursor.isNull(_package) ? null : _cursor.getString(_package),
                _cursor.isNull(_icon) ? null : _cursor.getBlob(_icon));
            _item.uid = _cursor.getInt(_uid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
