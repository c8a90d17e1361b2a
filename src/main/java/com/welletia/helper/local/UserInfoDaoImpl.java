/*
 * Keeps the user's profile and settings as a UserInfo row in ai_instructor_user_info and reads it
 * back. Writes are insert-or-replace and update-by-id, each run in a blocking transaction. Reads
 * take the first row only, in one of three ways: once through getUser, as LiveData recomputed when
 * the table changes, or as just its aiExperienceTimes column. All paths encode fields the same
 * way: both Country values pass through one CountryConverter as JSON text, CorrectionLevel and
 * MistakeExplanation are stored as constant names through private switch helpers, and the two
 * booleans are stored as 1 or 0.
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

import com.welletia.helper.local.converter.CountryConverter;
import com.welletia.model.CorrectionLevel;
import com.welletia.model.Country;
import com.welletia.model.MistakeExplanation;
import com.welletia.model.UserInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class UserInfoDaoImpl implements UserInfoDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertUser for every write.
  private final EntityInsertAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // This one converter serves nativeLanguage and targetLanguage in every bind and read, so both
  // columns share one JSON format.
  private final CountryConverter countryConverter = new CountryConverter();

  private final EntityDeleteOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public UserInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertAdapter<UserInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is listed, id included, so the caller chooses the key. OR REPLACE swaps out
        // any row this one collides with on a key, after which all eleven columns, token and
        // aiExperienceTimes included, hold the new object's values.
        return "INSERT OR REPLACE INTO `ai_instructor_user_info` (`profileImage`,`name`,`nativeLanguage`,`targetLanguage`,`correctionLevel`,`mistakeExplanation`,`translateToNative`,`allowInstructorToMessage`,`aiExperienceTimes`,`token`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserInfo entity) {
        // Nullable strings are bound as SQL NULL, since bindText is only given non-null text here.
        if (entity.getProfileImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getProfileImage());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // When the converter returns null, the column stays NULL, and the readers then pass null
        // back to fromJson.
        final String _tmp = UserInfoDaoImpl.this.countryConverter.toJson(entity.getNativeLanguage());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = UserInfoDaoImpl.this.countryConverter.toJson(entity.getTargetLanguage());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        // The enum fields have no null branch because the helpers either return a name or throw,
        // and a throw here aborts the insert transaction.
        final String _tmp_2 = __CorrectionLevel_enumToString(entity.getCorrectionLevel());
        statement.bindText(5, _tmp_2);
        final String _tmp_3 = __MistakeExplanation_enumToString(entity.getMistakeExplanation());
        statement.bindText(6, _tmp_3);
        // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
        final int _tmp_4 = entity.getTranslateToNative() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getAllowInstructorToMessage() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        // Positions 1 to 11 follow the column list in createQuery. Adding a field means changing
        // that list, both binders and both readers together.
        statement.bindLong(9, entity.getAiExperienceTimes());
        if (entity.getToken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getToken());
        }
        // The id is bound last to match its place at the end of the column list.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeleteOrUpdateAdapter<UserInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint failure undoes this statement and throws out of
        // performBlocking.
        return "UPDATE OR ABORT `ai_instructor_user_info` SET `profileImage` = ?,`name` = ?,`nativeLanguage` = ?,`targetLanguage` = ?,`correctionLevel` = ?,`mistakeExplanation` = ?,`translateToNative` = ?,`allowInstructorToMessage` = ?,`aiExperienceTimes` = ?,`token` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserInfo entity) {
        if (entity.getProfileImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getProfileImage());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = UserInfoDaoImpl.this.countryConverter.toJson(entity.getNativeLanguage());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = UserInfoDaoImpl.this.countryConverter.toJson(entity.getTargetLanguage());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final String _tmp_2 = __CorrectionLevel_enumToString(entity.getCorrectionLevel());
        statement.bindText(5, _tmp_2);
        final String _tmp_3 = __MistakeExplanation_enumToString(entity.getMistakeExplanation());
        statement.bindText(6, _tmp_3);
        final int _tmp_4 = entity.getTranslateToNative() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getAllowInstructorToMessage() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        statement.bindLong(9, entity.getAiExperienceTimes());
        if (entity.getToken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getToken());
        }
        statement.bindLong(11, entity.getId());
        // The same id is bound at 11 for the SET and at 12 for the WHERE, so the row is rewritten
        // in place. A UserInfo whose id has no row changes nothing.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  // Stored names are case-sensitive and must stay identical to the strings accepted by
  // __CorrectionLevel_stringToEnum, or saved rows fail to read back.
  private String __CorrectionLevel_enumToString(@NonNull final CorrectionLevel _value) {
    switch (_value) {
      case None:
      return "None";
      case Normal:
      return "Normal";
      case Strict:
      return "Strict";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // CorrectionLevel and MistakeExplanation both write "None" and "Normal", so the column, not the
  // text, decides which enum is read back.
  private String __MistakeExplanation_enumToString(@NonNull final MistakeExplanation _value) {
    switch (_value) {
      case None:
      return "None";
      case Normal:
      return "Normal";
      case Full:
      return "Full";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Any other text, such as "normal" or "STRICT", throws IllegalArgumentException and fails the
  // whole read.
  private CorrectionLevel __CorrectionLevel_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "None":
      return CorrectionLevel.None;
      case "Normal":
      return CorrectionLevel.Normal;
      case "Strict":
      return CorrectionLevel.Strict;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Unknown text throws here too, so neither getUser nor the LiveData reader can return a row
  // whose mistakeExplanation holds another spelling.
  private MistakeExplanation __MistakeExplanation_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "None":
      return MistakeExplanation.None;
      case "Normal":
      return MistakeExplanation.Normal;
      case "Full":
      return MistakeExplanation.Full;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The list is empty because CountryConverter is created here as a field rather than supplied
  // from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUser(final UserInfo user) {
    // A writable connection inside a transaction is used, and the caller blocks until the row is
    // written.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __insertionAdapterOfUserInfo.insert(connection, user);
      return null;
    });
  }

  @Override
  public void updateUser(final UserInfo user) {
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      // The affected-row count from handle is discarded, so updating a missing user fails
      // silently.
      __updateAdapterOfUserInfo.handle(connection, user);
      return null;
    });
  }

  // Reads aiExperienceTimes of the first row, or 0 when the table is empty.
  @Override
  public int getUserCount() {
    // Only one column is selected, so it is read at index 0 without a name lookup.
    final String _sql = "SELECT aiExperienceTimes FROM ai_instructor_user_info LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final int _tmp;
          // The value is narrowed to int, then boxed into the Integer result and unboxed again as
          // the int return value.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<UserInfo> getUserLiveData() {
    // The query has no ORDER BY, so if the table holds several rows, SQLite decides which one
    // LIMIT 1 yields.
    final String _sql = "SELECT * FROM ai_instructor_user_info LIMIT 1";
    // The LiveData watches ai_instructor_user_info, so observers get a newly mapped UserInfo after
    // each insert or update, and null whenever the table has no row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ai_instructor_user_info"}, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // Indices are looked up by name, so they are independent of the table's column order.
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndex(_stmt, "profileImage");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfNativeLanguage = SQLiteStatementUtil.getColumnIndex(_stmt, "nativeLanguage");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndex(_stmt, "targetLanguage");
        final int _columnIndexOfCorrectionLevel = SQLiteStatementUtil.getColumnIndex(_stmt, "correctionLevel");
        final int _columnIndexOfMistakeExplanation = SQLiteStatementUtil.getColumnIndex(_stmt, "mistakeExplanation");
        final int _columnIndexOfTranslateToNative = SQLiteStatementUtil.getColumnIndex(_stmt, "translateToNative");
        final int _columnIndexOfAllowInstructorToMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "allowInstructorToMessage");
        final int _columnIndexOfAiExperienceTimes = SQLiteStatementUtil.getColumnIndex(_stmt, "aiExperienceTimes");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndex(_stmt, "token");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final UserInfo _result;
        if (_stmt.step()) {
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Country _tmpNativeLanguage;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfNativeLanguage)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfNativeLanguage);
          }
          // NULL text goes to the converter as null, and the converter's result decides what the
          // field holds.
          _tmpNativeLanguage = this.countryConverter.fromJson(_tmp);
          final Country _tmpTargetLanguage;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          _tmpTargetLanguage = this.countryConverter.fromJson(_tmp_1);
          final CorrectionLevel _tmpCorrectionLevel;
          final String _tmp_2;
          // Both enum columns are read as text without a null check and handed straight to their
          // mapper.
          _tmp_2 = _stmt.getText(_columnIndexOfCorrectionLevel);
          _tmpCorrectionLevel = __CorrectionLevel_stringToEnum(_tmp_2);
          final MistakeExplanation _tmpMistakeExplanation;
          final String _tmp_3;
          _tmp_3 = _stmt.getText(_columnIndexOfMistakeExplanation);
          _tmpMistakeExplanation = __MistakeExplanation_stringToEnum(_tmp_3);
          final boolean _tmpTranslateToNative;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTranslateToNative));
          // Any nonzero integer reads as true, so both 1 and 2 mean true and only 0 means false.
          _tmpTranslateToNative = _tmp_4 != 0;
          final boolean _tmpAllowInstructorToMessage;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAllowInstructorToMessage));
          _tmpAllowInstructorToMessage = _tmp_5 != 0;
          final int _tmpAiExperienceTimes;
          // The value is narrowed to int, so only the low 32 bits of the stored value are kept.
          _tmpAiExperienceTimes = (int) (_stmt.getLong(_columnIndexOfAiExperienceTimes));
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result = new UserInfo(_tmpProfileImage,_tmpName,_tmpNativeLanguage,_tmpTargetLanguage,_tmpCorrectionLevel,_tmpMistakeExplanation,_tmpTranslateToNative,_tmpAllowInstructorToMessage,_tmpAiExperienceTimes,_tmpToken,_tmpId);
        } else {
          // An empty table makes the LiveData emit null, so observers must handle a missing user.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public UserInfo getUser() {
    final String _sql = "SELECT * FROM ai_instructor_user_info LIMIT 1";
    // The mapping is the same as in getUserLiveData, but it runs once on a read-only connection
    // without a transaction and blocks the caller.
    return DBUtil.performBlocking(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndex(_stmt, "profileImage");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _columnIndexOfNativeLanguage = SQLiteStatementUtil.getColumnIndex(_stmt, "nativeLanguage");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndex(_stmt, "targetLanguage");
        final int _columnIndexOfCorrectionLevel = SQLiteStatementUtil.getColumnIndex(_stmt, "correctionLevel");
        final int _columnIndexOfMistakeExplanation = SQLiteStatementUtil.getColumnIndex(_stmt, "mistakeExplanation");
        final int _columnIndexOfTranslateToNative = SQLiteStatementUtil.getColumnIndex(_stmt, "translateToNative");
        final int _columnIndexOfAllowInstructorToMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "allowInstructorToMessage");
        final int _columnIndexOfAiExperienceTimes = SQLiteStatementUtil.getColumnIndex(_stmt, "aiExperienceTimes");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndex(_stmt, "token");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final UserInfo _result;
        // Only the first row is mapped, and an empty table returns null.
        if (_stmt.step()) {
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Country _tmpNativeLanguage;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfNativeLanguage)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfNativeLanguage);
          }
          // Both Country columns decode through the same converter instance as in the writers, so
          // any change to its JSON format affects reads and writes together.
          _tmpNativeLanguage = this.countryConverter.fromJson(_tmp);
          final Country _tmpTargetLanguage;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          _tmpTargetLanguage = this.countryConverter.fromJson(_tmp_1);
          final CorrectionLevel _tmpCorrectionLevel;
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfCorrectionLevel);
          _tmpCorrectionLevel = __CorrectionLevel_stringToEnum(_tmp_2);
          final MistakeExplanation _tmpMistakeExplanation;
          final String _tmp_3;
          _tmp_3 = _stmt.getText(_columnIndexOfMistakeExplanation);
          _tmpMistakeExplanation = __MistakeExplanation_stringToEnum(_tmp_3);
          final boolean _tmpTranslateToNative;
          final int _tmp_4;
          // The 1/0 encoding used by the binders is reversed here with != 0.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTranslateToNative));
          _tmpTranslateToNative = _tmp_4 != 0;
          final boolean _tmpAllowInstructorToMessage;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAllowInstructorToMessage));
          _tmpAllowInstructorToMessage = _tmp_5 != 0;
          final int _tmpAiExperienceTimes;
          _tmpAiExperienceTimes = (int) (_stmt.getLong(_columnIndexOfAiExperienceTimes));
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          // The eleven values are passed in column-list order, so the UserInfo constructor must
          // take them in exactly that order.
          _result = new UserInfo(_tmpProfileImage,_tmpName,_tmpNativeLanguage,_tmpTargetLanguage,_tmpCorrectionLevel,_tmpMistakeExplanation,_tmpTranslateToNative,_tmpAllowInstructorToMessage,_tmpAiExperienceTimes,_tmpToken,_tmpId);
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
