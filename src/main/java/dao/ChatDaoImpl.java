/*
 * Implements ChatDao on Room's runtime. The constructor builds one prepared insert adapter over
 * the database. insertAll runs that adapter for the whole list inside one transaction.
 * getByConversation binds its query once and wraps it in LiveData from the invalidation tracker,
 * so each change to the Chat table reruns the Callable, which maps every row back into a Chat.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrimex.model.Chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ChatDao over Room, in the form Room generates. A uid of 0 is stored as NULL, so the database
 * numbers the chat.
 */
public final class ChatDaoImpl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind(): user 1, text 2, time 3,
        // conversationId 4, uid 5.
        return "INSERT OR ABORT INTO `Chat` (`user`,`text`,`time`,`conversationId`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        if (value.getUser() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUser());
        if (value.getText() == null) stmt.bindNull(2); else stmt.bindString(2, value.getText());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getConversationId());
        stmt.bindLong(5, value.uid);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Chat> chats) {
    // Room forbids this blocking call inside a suspending transaction. The begin/end pair makes
    // the list all-or-nothing: if any row's insert throws, endTransaction runs without
    // setTransactionSuccessful and rolls back the rows already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Chat>> getByConversation(final int conversationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE conversationId = ? ORDER BY time", 1);
    _statement.bindLong(1, conversationId);
    // The statement is bound once and reused on every re-run; the false argument runs the callable
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chat"}, false, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the order of SELECT * columns does not
          // matter, and a missing column throws.
          final int _uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _user = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _conversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item = new Chat(_cursor.isNull(_user) ? null : _cursor.getString(_user),
                _cursor.isNull(_text) ? null : _cursor.getString(_text), _cursor.getLong(_time), _cursor.getInt(_conversation));
            // uid is not a constructor argument, so it is set after the Chat is built.
            _item.uid = _cursor.getInt(_uid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to RoomSQLiteQuery's pool only when the callable is
      // garbage-collected, because every re-run of the LiveData still needs it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
