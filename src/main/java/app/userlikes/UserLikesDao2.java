/*
 * Reads, inserts and deletes rows of user_likes_table, mapping each row to and from
 * LocalWordPhraseItem. Every public method hands a lambda to DBUtil.performBlocking with the
 * shared RoomDatabase, which supplies a connection and blocks the caller until the lambda returns.
 * Queries prepare a statement, bind text or NULL parameters, look up column positions by name,
 * step through the rows building items, and close the statement in a finally block. Inserts go
 * through one EntityInsertAdapter built in the constructor, whose SQL and bind order must stay
 * aligned with the table's six columns.
 */
package app.userlikes;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.landelor.reader.app2023.data.model.LocalWordPhraseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserLikesDao2 implements UserLikesDao {
    private final RoomDatabase database;
    /**
     * Built once per DAO and reused by insert() for every row, pairing the INSERT text from
     * createQuery with the per-item bind below.
     */
    private final EntityInsertAdapter<LocalWordPhraseItem> insertionAdapter;

    public UserLikesDao2(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter<LocalWordPhraseItem>() {
            @Override // androidx.room.EntityInsertAdapter
            @NonNull
            protected String createQuery() {
                // Parameter positions 1 to 6 follow this column list and must match bind below.
                // nullif(?, 0) turns an id of 0 into NULL, so an item created with id 0 gets its
                // id from SQLite when id is the table's integer primary key, while a nonzero id is
                // stored as given. OR IGNORE means that a row breaking a uniqueness constraint,
                // such as an existing id 7 inserted again, is skipped without an error.
                return "INSERT OR IGNORE INTO `user_likes_table` (`id`,`wordPhraseNative`,`wordPhraseTarget`,`languageCodeNative`,`languageCodeTarget`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertAdapter
            protected void bind(@NonNull SQLiteStatement stmt, @NonNull LocalWordPhraseItem value) {
                // The id is bound as given; the SQL, not this code, maps 0 to NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable text field is bound as SQL NULL when its getter returns null, and
                // as text otherwise.
                if (value.getWordPhraseNative() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getWordPhraseNative());
                }
                if (value.getWordPhraseTarget() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getWordPhraseTarget());
                }
                if (value.getLanguageCodeNative() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getLanguageCodeNative());
                }
                if (value.getLanguageCodeTarget() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.getLanguageCodeTarget());
                }
                if (value.getItemType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.getItemType());
                }
            }
        };
    }

    /**
     * No type converters are needed because every column is bound and read as a plain integer or
     * text value.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns null only so that it fits the value-returning lambda that performBlocking expects;
     * insert() discards the result.
     */
    private Object insertItem(LocalWordPhraseItem item, SQLiteConnection _connection) {
        this.insertionAdapter.insert(_connection, item);
        return null;
    }

    @Override // app.userlikes.UserLikesDao
    public List<LocalWordPhraseItem> findByLanguagesAndPhrase(final String languageCodeNative, final String languageCodeTarget, final String wordPhraseTarget) {
        // The flags mark this as a read-only call outside a transaction, unlike the writes, which
        // pass false and true.
        return DBUtil.performBlocking(database, true, false, _connection -> {
            // Every call prepares a fresh statement, and the finally block closes it even if
            // binding or reading throws.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM user_likes_table WHERE languageCodeNative = ? AND languageCodeTarget = ? AND wordPhraseTarget = ?");
            try {
                // A parameter bound as NULL makes its equality test unknown in SQL, so a null
                // argument matches no rows and yields an empty list rather than rows with NULL
                // columns.
                if (languageCodeNative == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, languageCodeNative);
                }
                if (languageCodeTarget == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, languageCodeTarget);
                }
                if (wordPhraseTarget == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, wordPhraseTarget);
                }
                // Positions are looked up by name because SELECT * leaves column order to the
                // table definition; a missing column throws before any row is read.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfWordPhraseNative = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordPhraseNative");
                int _cursorIndexOfWordPhraseTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordPhraseTarget");
                int _cursorIndexOfLanguageCodeNative = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCodeNative");
                int _cursorIndexOfLanguageCodeTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCodeTarget");
                int _cursorIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
                // Stays empty, never null, when no row matches; rows come in whatever order SQLite
                // returns them, since the query has no ORDER BY.
                List<LocalWordPhraseItem> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // The stored id is read as a long and narrowed to int, so it must fit in 32
                    // bits to come back unchanged.
                    int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    // isNull is checked first so that NULL text columns become null fields.
                    String nativeWord = _stmt.isNull(_cursorIndexOfWordPhraseNative) ? null : _stmt.getText(_cursorIndexOfWordPhraseNative);
                    String targetWord = _stmt.isNull(_cursorIndexOfWordPhraseTarget) ? null : _stmt.getText(_cursorIndexOfWordPhraseTarget);
                    String nativeLanguage = _stmt.isNull(_cursorIndexOfLanguageCodeNative) ? null : _stmt.getText(_cursorIndexOfLanguageCodeNative);
                    String targetLanguage = _stmt.isNull(_cursorIndexOfLanguageCodeTarget) ? null : _stmt.getText(_cursorIndexOfLanguageCodeTarget);
                    String itemType = _stmt.isNull(_cursorIndexOfItemType) ? null : _stmt.getText(_cursorIndexOfItemType);
                    // Constructor arguments follow the table's column order: id, native phrase,
                    // target phrase, native language, target language, item type.
                    LocalWordPhraseItem _item = new LocalWordPhraseItem(_tmpId, nativeWord, targetWord, nativeLanguage, targetLanguage, itemType);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override // app.userlikes.UserLikesDao
    public void insert(final LocalWordPhraseItem record) {
        // The write runs as not read-only and inside a transaction; a conflicting row is dropped
        // by OR IGNORE, so this void call signals nothing either way.
        DBUtil.performBlocking(this.database, false, true, _connection -> insertItem(record, _connection));
    }

    @Override // app.userlikes.UserLikesDao
    public List<LocalWordPhraseItem> findByItemType(final String itemType) {
        // Runs the same SQL and row mapping as loadByItemType, so both return the same items for
        // the same argument; a null itemType matches nothing.
        return DBUtil.performBlocking(this.database, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM user_likes_table WHERE itemType = ?");
            try {
                if (itemType == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, itemType);
                }
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfWordPhraseNative = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordPhraseNative");
                int _cursorIndexOfWordPhraseTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordPhraseTarget");
                int _cursorIndexOfLanguageCodeNative = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCodeNative");
                int _cursorIndexOfLanguageCodeTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCodeTarget");
                int _cursorIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
                List<LocalWordPhraseItem> _result = new ArrayList<>();
                while (_stmt.step()) {
                    int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    String nativeWord = _stmt.isNull(_cursorIndexOfWordPhraseNative) ? null : _stmt.getText(_cursorIndexOfWordPhraseNative);
                    String targetWord = _stmt.isNull(_cursorIndexOfWordPhraseTarget) ? null : _stmt.getText(_cursorIndexOfWordPhraseTarget);
                    String nativeLanguage = _stmt.isNull(_cursorIndexOfLanguageCodeNative) ? null : _stmt.getText(_cursorIndexOfLanguageCodeNative);
                    String targetLanguage = _stmt.isNull(_cursorIndexOfLanguageCodeTarget) ? null : _stmt.getText(_cursorIndexOfLanguageCodeTarget);
                    // Named apart from the itemType parameter because a lambda body may not
                    // redeclare an enclosing local variable.
                    String itemType2 = _stmt.isNull(_cursorIndexOfItemType) ? null : _stmt.getText(_cursorIndexOfItemType);
                    LocalWordPhraseItem _item = new LocalWordPhraseItem(_tmpId, nativeWord, targetWord, nativeLanguage, targetLanguage, itemType2);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override // app.userlikes.UserLikesDao
    public void deleteByLanguagesAndPhrase(final String languageCodeNative, final String languageCodeTarget, final String wordPhraseTarget) {
        DBUtil.performBlocking(this.database, false, true, _connection -> {
            // Removes every row that matches all three values, not just the first; a null argument
            // matches nothing, so nothing is deleted.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM user_likes_table WHERE  languageCodeNative = ? AND languageCodeTarget = ? AND wordPhraseTarget = ?");
            try {
                if (languageCodeNative == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, languageCodeNative);
                }
                if (languageCodeTarget == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, languageCodeTarget);
                }
                if (wordPhraseTarget == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, wordPhraseTarget);
                }
                // A single step executes the DELETE; it yields no rows, and the number of affected
                // rows is not read.
                _stmt.step();
                // null satisfies the lambda's return type; the void method ignores it.
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override // app.userlikes.UserLikesDao
    public List<LocalWordPhraseItem> loadByItemType(final String itemType) {
        // Same query and mapping as findByItemType.
        return DBUtil.performBlocking(this.database, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM user_likes_table WHERE itemType = ?");
            try {
                if (itemType == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, itemType);
                }
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfWordPhraseNative = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordPhraseNative");
                int _cursorIndexOfWordPhraseTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordPhraseTarget");
                int _cursorIndexOfLanguageCodeNative = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCodeNative");
                int _cursorIndexOfLanguageCodeTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCodeTarget");
                int _cursorIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
                List<LocalWordPhraseItem> _result = new ArrayList<>();
                while (_stmt.step()) {
                    int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    String nativeWord = _stmt.isNull(_cursorIndexOfWordPhraseNative) ? null : _stmt.getText(_cursorIndexOfWordPhraseNative);
                    String targetWord = _stmt.isNull(_cursorIndexOfWordPhraseTarget) ? null : _stmt.getText(_cursorIndexOfWordPhraseTarget);
                    String nativeLanguage = _stmt.isNull(_cursorIndexOfLanguageCodeNative) ? null : _stmt.getText(_cursorIndexOfLanguageCodeNative);
                    String targetLanguage = _stmt.isNull(_cursorIndexOfLanguageCodeTarget) ? null : _stmt.getText(_cursorIndexOfLanguageCodeTarget);
                    // Named apart from the parameter for the same lambda scoping reason as in
                    // findByItemType.
                    String itemTypeVal = _stmt.isNull(_cursorIndexOfItemType) ? null : _stmt.getText(_cursorIndexOfItemType);
                    LocalWordPhraseItem _item = new LocalWordPhraseItem(_tmpId, nativeWord, targetWord, nativeLanguage, targetLanguage, itemTypeVal);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
