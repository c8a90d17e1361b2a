/*
 * Stores and reads translation history rows in the translate_history table through Room. Three
 * prepared adapters built in the constructor handle insert, delete and update; each write method
 * runs its adapter over all given entities inside one transaction. exists runs a one-off EXISTS
 * query, and getAllHistory returns LiveData that re-reads the whole table whenever Room marks
 * translate_history as changed.
 */
package translate.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.alvolor.repo.TranslateHistory;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TranslateHistoryDaoImpl implements TranslateHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranslateHistory> __insertionAdapterOfTranslateHistory;

  private final EntityDeletionOrUpdateAdapter<TranslateHistory> __deletionAdapterOfTranslateHistory;

  private final EntityDeletionOrUpdateAdapter<TranslateHistory> __updateAdapterOfTranslateHistory;

  public TranslateHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateHistory = new EntityInsertionAdapter<TranslateHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL and keeps any other id as given. OR REPLACE means
        // a row whose key conflicts is replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `translate_history` (`srcText`,`targetText`,`isFav`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslateHistory value) {
        // A null text is bound with bindNull rather than bindString, so the column stores SQL
        // NULL.
        if (value.getSrcText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSrcText());
        }
        if (value.getTargetText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetText());
        }
        // The boolean is stored as 1 or 0; getAllHistory reads any nonzero value back as true.
        stmt.bindLong(3, value.isFav() ? 1L : 0L);
        // This value passes through nullif in the query, so getId() == 0 is stored as NULL rather
        // than 0.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfTranslateHistory = new EntityDeletionOrUpdateAdapter<TranslateHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, so the other fields of the passed entity do not affect
        // which row is deleted.
        return "DELETE FROM `translate_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslateHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTranslateHistory = new EntityDeletionOrUpdateAdapter<TranslateHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation instead of replacing rows.
        return "UPDATE OR ABORT `translate_history` SET `srcText` = ?,`targetText` = ?,`isFav` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslateHistory value) {
        if (value.getSrcText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSrcText());
        }
        if (value.getTargetText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetText());
        }
        stmt.bindLong(3, value.isFav() ? 1L : 0L);
        stmt.bindLong(4, value.getId());
        // The same id is bound to both the SET and the WHERE placeholders, so an update rewrites
        // the other columns but never moves a row to a new id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TranslateHistory... translateHistories) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // All entities are written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the whole batch back. An empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslateHistory.insert(translateHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TranslateHistory... translateHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose id matches no row delete nothing and raise no error.
      __deletionAdapterOfTranslateHistory.handleMultiple(translateHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TranslateHistory... translateHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTranslateHistory.handleMultiple(translateHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean exists(final String src, final String targetText) {
    // In SQL, comparing a column to NULL with = is never true. So if src or targetText is null,
    // the result is false, even for rows storing NULL.
    final String _sql = "SELECT EXISTS(SELECT * FROM translate_history WHERE srcText = ? and targetText = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (src == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, src);
    }
    _argIndex = 2;
    if (targetText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetText);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields a single row holding 0 or 1. For example, a matching pair gives 1, which
      // maps to true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when
      // reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TranslateHistory>> getAllHistory() {
    // The list comes back in descending id order.
    final String _sql = "SELECT * FROM translate_history ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever Room invalidates translate_history, so observers get a fresh
    // list after each insert, update or delete.
    return __db.getInvalidationTracker().createLiveData(new String[]{"translate_history"}, false, new Callable<List<TranslateHistory>>() {
      @Override
      public List<TranslateHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column throws at this
          // point instead of producing a wrong read.
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "srcText");
          final int _cursorIndexOfTargetText = CursorUtil.getColumnIndexOrThrow(_cursor, "targetText");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count, so it need not grow while rows are added.
          final List<TranslateHistory> _result = new ArrayList<TranslateHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSrcText;
            if (_cursor.isNull(_cursorIndexOfSrcText)) {
              _tmpSrcText = null;
            } else {
              _tmpSrcText = _cursor.getString(_cursorIndexOfSrcText);
            }
            final String _tmpTargetText;
            if (_cursor.isNull(_cursorIndexOfTargetText)) {
              _tmpTargetText = null;
            } else {
              _tmpTargetText = _cursor.getString(_cursorIndexOfTargetText);
            }
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final TranslateHistory _item;
			_item = new TranslateHistory(_tmpSrcText,_tmpTargetText,_tmpIsFav,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query lives as long as this callable, so it is released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
