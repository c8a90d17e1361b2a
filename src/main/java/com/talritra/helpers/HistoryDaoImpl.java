/*
 * Reads and writes History rows in br_history through the database passed to the constructor. The
 * constructor builds three statement adapters (insert, delete by key and update by key). They bind
 * a History's fourteen fields to SQL parameters and turn the highlight and translated-word lists
 * into strings with two converters. Every read maps cursor rows back through the same converters
 * into new History objects. getHistory queries once on the calling thread, while the observe
 * methods return LiveData whose query reruns whenever the invalidation tracker reports a change to
 * the table. insert and update each run their whole batch inside one transaction.
 */
package com.talritra.helpers;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talritra.helpers.converters.HighlightListConverter;
import com.talritra.helpers.converters.TranslatedWordListConverter;
import com.talritra.model.HighlightData;
import com.talritra.model.History;
import com.talritra.model.TranslatedWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements HistoryDao {
  /**
   * The owning database. Every query and transaction here goes through it, and its invalidation
   * tracker drives the LiveData results.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<History> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<History> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<History> updateAdapter;

  /**
   * One converter instance turns highlight lists into strings for binding with toJson2 and parses
   * them back with fromJson2. Writes and reads therefore use the same format.
   */
  private final HighlightListConverter highlightDataConverter = new HighlightListConverter();

  /**
   * Same arrangement for translated-word lists, through toJson3 when binding and fromJson3 when
   * reading.
   */
  private final TranslatedWordListConverter translatedWordConverter = new TranslatedWordListConverter();

  public HistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Parameters 1 to 14 follow the column list in createQuery. Reordering that list requires
    // changing every bind index below.
    this.insertAdapter = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a second row with the same title and author, or a NULL in a NOT NULL
        // column, makes SQLite abort the statement, and the insert call throws.
        return "INSERT OR ABORT INTO `br_history` (`title`,`author`,`category`,`date`,`pageCount`,`words`,`lastPage`,`bookPath`,`coverImage`,`publishDate`,`description`,`about_author`,`highlightData`,`translatedWords`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, History entity) {
        // A null title is bound as SQL NULL, which the NOT NULL title column rejects. A History
        // therefore needs both a title and an author to be stored.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategory());
        }
        // date and lastPage are bound directly with bindLong, with no null check.
        statement.bindLong(4, entity.getDate());
        if (entity.getPageCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPageCount());
        }
        if (entity.getWords() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWords());
        }
        statement.bindLong(7, entity.getLastPage());
        if (entity.getBookPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookPath());
        }
        if (entity.getCoverImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverImage());
        }
        if (entity.getPublishDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublishDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getAbout_author() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout_author());
        }
        // The whole highlight list is stored as one string. If the converter returns null, the NOT
        // NULL highlightData column makes the statement fail.
        final String _tmp = highlightDataConverter.toJson2(entity.getHighlightData());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        // The translated-word list is stored the same way and, like highlightData, its column
        // rejects a null result.
        final String _tmp_1 = translatedWordConverter.toJson3(entity.getTranslatedWords());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
      }
    };
    // Deletes by the composite key only, so every other field of the passed History is ignored.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `br_history` WHERE `title` = ? AND `author` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, History entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all fourteen columns, while the WHERE clause takes parameters 15 and 16
        // from the same title and author. A row's key therefore cannot change through update, and
        // a History whose key matches no row changes nothing.
        return "UPDATE OR ABORT `br_history` SET `title` = ?,`author` = ?,`category` = ?,`date` = ?,`pageCount` = ?,`words` = ?,`lastPage` = ?,`bookPath` = ?,`coverImage` = ?,`publishDate` = ?,`description` = ?,`about_author` = ?,`highlightData` = ?,`translatedWords` = ? WHERE `title` = ? AND `author` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, History entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategory());
        }
        statement.bindLong(4, entity.getDate());
        if (entity.getPageCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPageCount());
        }
        if (entity.getWords() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWords());
        }
        statement.bindLong(7, entity.getLastPage());
        if (entity.getBookPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookPath());
        }
        if (entity.getCoverImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverImage());
        }
        if (entity.getPublishDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublishDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getAbout_author() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout_author());
        }
        final String _tmp = highlightDataConverter.toJson2(entity.getHighlightData());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final String _tmp_1 = translatedWordConverter.toJson3(entity.getTranslatedWords());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        // The entity's key is bound a second time, this time for the WHERE clause.
        if (entity.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAuthor());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because both converters are created as fields of this class instead of being supplied
    // by the database builder.
    return Collections.emptyList();
  }

  // Runs the UPDATE OR ABORT statement for each entry
  @Override
  public void update(History... histories) {
    // Fails fast when called from inside a suspending transaction on this database.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each History in the array is bound and run in turn, all in one transaction. If any
      // statement aborts, the exception skips setTransactionSuccessful and endTransaction rolls
      // back the whole batch. An empty array commits an empty transaction.
      this.updateAdapter.handleMultiple(histories);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed, whether committed or rolled back.
      this.database.endTransaction();
    }
  }

  @Override
  public History getHistory(String bookName, String author) {
    // SQLite table names ignore case, so BR_HISTORY reads the br_history table.
    final String _sql = "SELECT * FROM BR_HISTORY WHERE title = ? and author = ?";
    // Takes a pooled statement sized for two arguments. It goes back to the pool in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument is bound as NULL, and title = NULL is never true in SQL, so a null bookName
    // or author always yields a null result.
    if (bookName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookName);
    }
    if (author == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, author);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and returns a cursor that this method must close.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the order produced by SELECT * does not matter. A missing
      // column throws instead of silently reading the wrong one.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
      final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
      final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
      final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
      final History _result;
      // Only the first row is read, and the primary key allows at most one match for a given title
      // and author. If no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final long _tmpDate;
        // date and lastPage are read without a NULL check because their columns are NOT NULL.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpPageCount;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        final int _tmpLastPage;
        _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
        final String _tmpBookPath;
        if (_cursor.isNull(_cursorIndexOfBookPath)) {
          _tmpBookPath = null;
        } else {
          _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        }
        final String _tmpPublishDate;
        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
          _tmpPublishDate = null;
        } else {
          _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAbout_author;
        if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
          _tmpAbout_author = null;
        } else {
          _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHighlightData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHighlightData);
        }
        final List<HighlightData> _tmpHighlightData;
        // The stored string, or null, goes to the converter, which rebuilds the highlight list.
        _tmpHighlightData = highlightDataConverter.fromJson2(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTranslatedWords);
        }
        final List<TranslatedWord> _tmpTranslatedWords;
        // The translated-word list is rebuilt from its string the same way.
        _tmpTranslatedWords = translatedWordConverter.fromJson3(_tmp_1);
        // Constructor arguments follow the table's column order, ending with the two rebuilt
        // lists.
        _result = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData,_tmpTranslatedWords);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor that reads from it is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<History> observeHistory(String bookName, String author) {
    // The arguments are bound once here, so the returned LiveData keeps watching the same title
    // and author for its whole life.
    final String _sql = "SELECT * FROM BR_HISTORY WHERE title = ? and author = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (bookName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookName);
    }
    if (author == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, author);
    }
    // createLiveData runs the Callable when the LiveData becomes active and again each time the
    // tracker marks the table changed. The false flag means the query is not wrapped in a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"BR_HISTORY"}, false, new Callable<History>() {
      @Override
      public History call() throws Exception {
        // Each run reuses the statement bound above and opens a fresh cursor, which is closed in
        // finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
          final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
          final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
          final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
          final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
          final History _result;
          // As in getHistory, a missing row makes the LiveData emit null instead of a History.
          if (_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
            }
            final String _tmpWords;
            if (_cursor.isNull(_cursorIndexOfWords)) {
              _tmpWords = null;
            } else {
              _tmpWords = _cursor.getString(_cursorIndexOfWords);
            }
            final int _tmpLastPage;
            _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
            final String _tmpBookPath;
            if (_cursor.isNull(_cursorIndexOfBookPath)) {
              _tmpBookPath = null;
            } else {
              _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAbout_author;
            if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
              _tmpAbout_author = null;
            } else {
              _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHighlightData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHighlightData);
            }
            final List<HighlightData> _tmpHighlightData;
            // The same converter instance as the write adapters parses the stored highlight
            // string.
            _tmpHighlightData = highlightDataConverter.fromJson2(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTranslatedWords);
            }
            final List<TranslatedWord> _tmpTranslatedWords;
            _tmpTranslatedWords = translatedWordConverter.fromJson3(_tmp_1);
            _result = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData,_tmpTranslatedWords);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because later reruns still need the bound statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is finalized, because every
        // rerun of call needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<History>> observeAllHistories() {
    // Sorted by highest date value first. For example, dates 300, 100 and 200 come out as 300,
    // 200, 100.
    final String _sql = "SELECT * FROM BR_HISTORY ORDER BY date DESC";
    // The query has no arguments, so nothing is bound before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"BR_HISTORY"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
          final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
          final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
          final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
          final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
          // Capacity is the row count, so the list never grows while it fills. An empty table
          // yields an empty list, not null.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          // Starting from the position before the first row, moveToNext visits every row in the
          // ORDER BY order.
          while (_cursor.moveToNext()) {
            final History _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
            }
            final String _tmpWords;
            if (_cursor.isNull(_cursorIndexOfWords)) {
              _tmpWords = null;
            } else {
              _tmpWords = _cursor.getString(_cursorIndexOfWords);
            }
            final int _tmpLastPage;
            _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
            final String _tmpBookPath;
            if (_cursor.isNull(_cursorIndexOfBookPath)) {
              _tmpBookPath = null;
            } else {
              _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAbout_author;
            if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
              _tmpAbout_author = null;
            } else {
              _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHighlightData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHighlightData);
            }
            final List<HighlightData> _tmpHighlightData;
            // Each row gets its own highlight list, parsed from that row's string.
            _tmpHighlightData = highlightDataConverter.fromJson2(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTranslatedWords);
            }
            final List<TranslatedWord> _tmpTranslatedWords;
            _tmpTranslatedWords = translatedWordConverter.fromJson3(_tmp_1);
            // A new History is built per row, so each list element is independent of the others.
            _item = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData,_tmpTranslatedWords);
            _result.add(_item);
          }
          // Every emission is a freshly built list that reflects the table at the moment of that
          // rerun.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in observeHistory: each rerun still
        // needs the statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<History>> observeHistoriesByBook(String bookName) {
    // Matches rows whose title or author contains the text anywhere. With bookName tol, both
    // patterns become %tol%, so a title Stolen Maps matches, because SQLite's LIKE ignores ASCII
    // case by default. Any % or _ inside bookName also acts as a wildcard.
    final String _sql = "SELECT * FROM BR_HISTORY WHERE title LIKE '%' || ? || '%' OR author LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same text is bound to both placeholders, one for each LIKE. If bookName is null, '%' ||
    // NULL || '%' evaluates to NULL, neither LIKE is true, and the list is empty.
    if (bookName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookName);
    }
    if (bookName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, bookName);
    }
    // The search text stays fixed for the life of this LiveData, but the list refreshes after any
    // change to the table.
    return database.getInvalidationTracker().createLiveData(new String[]{"BR_HISTORY"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
          final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
          final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
          final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
          final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
          // The query has no ORDER BY, so the order of the rows is not defined.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final History _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
            }
            final String _tmpWords;
            if (_cursor.isNull(_cursorIndexOfWords)) {
              _tmpWords = null;
            } else {
              _tmpWords = _cursor.getString(_cursorIndexOfWords);
            }
            final int _tmpLastPage;
            _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
            final String _tmpBookPath;
            if (_cursor.isNull(_cursorIndexOfBookPath)) {
              _tmpBookPath = null;
            } else {
              _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAbout_author;
            if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
              _tmpAbout_author = null;
            } else {
              _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHighlightData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHighlightData);
            }
            final List<HighlightData> _tmpHighlightData;
            // Each row's highlight string is parsed separately, including a null stored value.
            _tmpHighlightData = highlightDataConverter.fromJson2(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTranslatedWords);
            }
            final List<TranslatedWord> _tmpTranslatedWords;
            _tmpTranslatedWords = translatedWordConverter.fromJson3(_tmp_1);
            _item = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData,_tmpTranslatedWords);
            // A row that matches both the title and the author pattern is still added only once,
            // because the WHERE clause selects each row at most once.
            _result.add(_item);
          }
          // Returns an empty list when nothing matches, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization, like the other observe methods, because the bound search text
        // is needed on every rerun.
        _statement.release();
      }
    });
  }

  // Runs the INSERT OR ABORT statement for each entry
  @Override
  public void insert(History... histories) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each History is inserted in turn inside one transaction. A duplicate key anywhere in the
      // batch aborts that statement, the exception skips setTransactionSuccessful, and
      // endTransaction rolls back rows already inserted in this call.
      this.insertAdapter.insert(histories);
      this.database.setTransactionSuccessful();
    } finally {
      // Closes the transaction on both the success and the failure path, so every write made in
      // this call is either kept or undone together.
      this.database.endTransaction();
    }
  }
}
