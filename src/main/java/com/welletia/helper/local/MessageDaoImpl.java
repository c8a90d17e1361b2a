/*
 * Persists Message rows in the messages table and streams the messages of one conversation back as
 * LiveData. The constructor prepares insert-or-replace, delete-by-id and update-by-id adapters.
 * MessageType is written and read as its constant name through a pair of private switch helpers
 * that throw on any other value. Writes run in one blocking transaction, and the read is
 * recomputed by the invalidation tracker whenever the messages table changes.
 */
package com.welletia.helper.local;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.welletia.model.Message;
import com.welletia.model.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MessageDaoImpl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeleteOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final EntityDeleteOrUpdateAdapter<Message> __updateAdapterOfMessage;

  public MessageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertAdapter<Message>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. When id is the table's integer primary key,
        // SQLite then assigns the next rowid, so a Message built with id 0 gets a fresh id.
        return "INSERT OR REPLACE INTO `messages` (`conversationId`,`msg`,`messageType`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Message entity) {
        statement.bindLong(1, entity.getConversationId());
        // A null msg is stored as SQL NULL, and the reader maps NULL back to null.
        if (entity.getMsg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMsg());
        }
        // messageType has no null branch because the helper either returns a name or throws.
        final String _tmp = __MessageType_enumToString(entity.getMessageType());
        statement.bindText(3, _tmp);
        statement.bindLong(4, entity.getDate());
        // This position feeds the nullif. For example, id 0 gets a database-chosen id, while id 7
        // is stored as 7 and, through OR REPLACE, overwrites a colliding row.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeleteOrUpdateAdapter<Message>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches on id alone, so the other fields of the passed Message play no part.
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Message entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMessage = new EntityDeleteOrUpdateAdapter<Message>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `messages` SET `conversationId` = ?,`msg` = ?,`messageType` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Message entity) {
        statement.bindLong(1, entity.getConversationId());
        if (entity.getMsg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMsg());
        }
        final String _tmp = __MessageType_enumToString(entity.getMessageType());
        statement.bindText(3, _tmp);
        statement.bindLong(4, entity.getDate());
        // The same id goes to position 5 for the SET and position 6 for the WHERE. An update
        // therefore never changes a message's key, and an id with no row changes nothing.
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Each constant is written as its exact name, and the reverse helper must accept the same
  // spellings or stored rows stop reading back. A null argument makes the switch throw
  // NullPointerException.
  private String __MessageType_enumToString(@NonNull final MessageType _value) {
    switch (_value) {
      case OUTGOING:
      return "OUTGOING";
      case INCOMING:
      return "INCOMING";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is case-sensitive: "outgoing" falls to default and throws IllegalArgumentException,
  // which fails the whole list read.
  private MessageType __MessageType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "OUTGOING":
      return MessageType.OUTGOING;
      case "INCOMING":
      return MessageType.INCOMING;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Message... messages) {
    // Every message in the varargs is inserted within one transaction, and an exception on any row
    // rolls back the batch.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __insertionAdapterOfMessage.insert(connection, messages);
      return null;
    });
  }

  @Override
  public LiveData<List<Message>> getMessagesByConversation(final int conversationId) {
    // Messages come back oldest first, with id breaking ties so that messages sharing a date
    // appear in ascending id order.
    final String _sql = "SELECT * FROM messages WHERE conversationId = ? ORDER BY date ASC, id ASC";
    // The query reruns after any write to the messages table, including writes to other
    // conversations, and filters by conversationId again each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"messages"}, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // conversationId is captured when the LiveData is created, so observing another
        // conversation needs a new call.
        _stmt.bindLong(_argIndex, conversationId);
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationId");
        final int _columnIndexOfMsg = SQLiteStatementUtil.getColumnIndex(_stmt, "msg");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndex(_stmt, "messageType");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final List<Message> _result = new ArrayList<Message>();
        while (_stmt.step()) {
          final Message _item;
          final int _tmpConversationId;
          _tmpConversationId = (int) (_stmt.getLong(_columnIndexOfConversationId));
          final String _tmpMsg;
          if (_stmt.isNull(_columnIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _stmt.getText(_columnIndexOfMsg);
          }
          final MessageType _tmpMessageType;
          final String _tmp;
          // The column is taken as text with no null check and passed straight to the enum mapper.
          _tmp = _stmt.getText(_columnIndexOfMessageType);
          _tmpMessageType = __MessageType_stringToEnum(_tmp);
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final int _tmpId;
          // The id is narrowed to int, so only the low 32 bits of the stored value survive.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new Message(_tmpConversationId,_tmpMsg,_tmpMessageType,_tmpDate,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
