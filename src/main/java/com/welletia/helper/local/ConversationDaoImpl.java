/*
 * Stores and reads Conversation rows in the conversation table of a Room database. On the way in,
 * the instructor and last message become JSON text through two converter fields; on the way out,
 * they are turned back into objects. The constructor builds three statement adapters
 * (insert-or-replace, delete by conversationId, update by conversationId), and the write methods
 * run them inside a blocking transaction. Reads come in two forms: a LiveData list that the
 * invalidation tracker recomputes after the table changes, and a one-off blocking lookup by id.
 * Both reads map columns by name into the four-argument Conversation constructor.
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

import com.welletia.helper.local.converter.InstructorConverter;
import com.welletia.helper.local.converter.MessageConverter;
import com.welletia.model.Conversation;
import com.welletia.model.Instructor;
import com.welletia.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is set once, either at declaration or in the constructor, and never reassigned. Each
 * call prepares its own statement on a connection taken from the database.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ConversationDaoImpl implements ConversationDao {
  // The database whose connections, transactions and invalidation tracker every method here goes
  // through.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Conversation> __insertionAdapterOfConversation;

  // The insert and update binders and both readers share this instance, so instructor JSON is
  // written and parsed by the same converter.
  private final InstructorConverter instructorConverter = new InstructorConverter();

  private final MessageConverter messageConverter = new MessageConverter();

  private final EntityDeleteOrUpdateAdapter<Conversation> __deletionAdapterOfConversation;

  private final EntityDeleteOrUpdateAdapter<Conversation> __updateAdapterOfConversation;

  public ConversationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes SQLite delete any existing row the new one collides with on a key or
    // unique constraint and then write the new one. Inserting a conversation that already exists
    // therefore overwrites it instead of failing.
    this.__insertionAdapterOfConversation = new EntityInsertAdapter<Conversation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `conversation` (`conversationId`,`instructor`,`lastMessage`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Conversation entity) {
        statement.bindLong(1, entity.getConversationId());
        // A null from the converter is bound as SQL NULL. On the way back, the readers hand a NULL
        // column to fromJson as null.
        final String _tmp = ConversationDaoImpl.this.instructorConverter.toJson(entity.getInstructor());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = ConversationDaoImpl.this.messageConverter.toJson(entity.getLastMessage());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        // Parameter positions 1 to 4 must match the column list in createQuery. Reordering either
        // side silently swaps the stored values.
        statement.bindLong(4, entity.getDate());
      }
    };
    // Only the id is bound, so the row carrying this conversationId is deleted whatever the other
    // fields hold. If no row matches, nothing is deleted.
    this.__deletionAdapterOfConversation = new EntityDeleteOrUpdateAdapter<Conversation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `conversation` WHERE `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Conversation entity) {
        statement.bindLong(1, entity.getConversationId());
      }
    };
    // With UPDATE OR ABORT, a constraint failure undoes this statement's changes and throws, and
    // the exception propagates out of performBlocking.
    this.__updateAdapterOfConversation = new EntityDeleteOrUpdateAdapter<Conversation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `conversation` SET `conversationId` = ?,`instructor` = ?,`lastMessage` = ?,`date` = ? WHERE `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Conversation entity) {
        statement.bindLong(1, entity.getConversationId());
        final String _tmp = ConversationDaoImpl.this.instructorConverter.toJson(entity.getInstructor());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = ConversationDaoImpl.this.messageConverter.toJson(entity.getLastMessage());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        statement.bindLong(4, entity.getDate());
        // The id is bound twice: position 1 rewrites conversationId with the same value and
        // position 5 selects the row. An update therefore cannot move a row to another id, and an
        // id with no row changes nothing.
        statement.bindLong(5, entity.getConversationId());
      }
    };
  }

  // The list is empty because both converters are created here as fields, so none has to be handed
  // in from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertConversations(final Conversation... conversation) {
    // The arguments false and true request a writable connection inside a transaction. All
    // conversations passed in are inserted together, an exception on any one rolls back the batch,
    // and the caller blocks until it finishes.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __insertionAdapterOfConversation.insert(connection, conversation);
      return null;
    });
  }

  @Override
  public void deleteConversation(final Conversation conversation) {
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __deletionAdapterOfConversation.handle(connection, conversation);
      return null;
    });
  }

  @Override
  public void updateConversation(final Conversation conversation) {
    // The row count returned by handle is dropped, so the caller cannot tell whether any row
    // matched.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __updateAdapterOfConversation.handle(connection, conversation);
      return null;
    });
  }

  @Override
  public LiveData<List<Conversation>> getAllConversations() {
    // Rows come back largest date first; rows with equal dates have no guaranteed order.
    final String _sql = "SELECT * FROM conversation ORDER BY date DESC";
    // The tracker watches the conversation table and reruns this block after it is written, so
    // observers get a fresh list after each insert, update or delete. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"conversation"}, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // Columns are found by name, so the mapping holds whatever column order SELECT * yields.
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationId");
        final int _columnIndexOfInstructor = SQLiteStatementUtil.getColumnIndex(_stmt, "instructor");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessage");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
        final List<Conversation> _result = new ArrayList<Conversation>();
        while (_stmt.step()) {
          final Conversation _item;
          final int _tmpConversationId;
          // The stored integer is narrowed to int, keeping only its low 32 bits.
          _tmpConversationId = (int) (_stmt.getLong(_columnIndexOfConversationId));
          final Instructor _tmpInstructor;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfInstructor)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfInstructor);
          }
          // A NULL column reaches fromJson as null; the converter decides what the field then
          // holds.
          _tmpInstructor = this.instructorConverter.fromJson(_tmp);
          final Message _tmpLastMessage;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLastMessage);
          }
          _tmpLastMessage = this.messageConverter.fromJson(_tmp_1);
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          _item = new Conversation(_tmpConversationId,_tmpInstructor,_tmpLastMessage,_tmpDate);
          _result.add(_item);
        }
        // An empty table yields an empty list, not null.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a converter or the constructor
        // throws mid-loop.
        _stmt.close();
      }
    });
  }

  @Override
  public Conversation getConversationById(final int query) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    // The arguments true and false ask for a read-only connection without a transaction, and the
    // caller blocks until the row is mapped.
    return DBUtil.performBlocking(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQL placeholder positions start at 1, and this query has only the one.
        _stmt.bindLong(_argIndex, query);
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationId");
        final int _columnIndexOfInstructor = SQLiteStatementUtil.getColumnIndex(_stmt, "instructor");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "lastMessage");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
        final Conversation _result;
        // Only the first row is read. If step() returns false, no conversation has this id and the
        // method returns null.
        if (_stmt.step()) {
          final int _tmpConversationId;
          _tmpConversationId = (int) (_stmt.getLong(_columnIndexOfConversationId));
          final Instructor _tmpInstructor;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfInstructor)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfInstructor);
          }
          _tmpInstructor = this.instructorConverter.fromJson(_tmp);
          final Message _tmpLastMessage;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLastMessage);
          }
          _tmpLastMessage = this.messageConverter.fromJson(_tmp_1);
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          _result = new Conversation(_tmpConversationId,_tmpInstructor,_tmpLastMessage,_tmpDate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
