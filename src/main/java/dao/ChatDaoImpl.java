package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrimex.model.Chat;

import java.util.Collections;
import java.util.List;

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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
