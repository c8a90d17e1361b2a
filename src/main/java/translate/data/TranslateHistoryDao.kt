/*
 * Room access to the translate_history table: batch insert, delete and update, a check for a
 * stored source and target text pair, and the whole history as LiveData with the highest id first.
 */
package translate.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alvolor.repo.TranslateHistory

@Dao
interface TranslateHistoryDao {
    /**
     * An insert whose key is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg translateHistories: TranslateHistory)

    @Delete
    fun delete(vararg translateHistories: TranslateHistory)

    @Update
    fun update(vararg translateHistories: TranslateHistory)

    @Query("SELECT EXISTS(SELECT * FROM translate_history WHERE srcText = :src and targetText = :targetText)")
    fun exists(src: String, targetText: String): Boolean

    @Query("SELECT * FROM translate_history ORDER BY id DESC")
    fun getAllHistory(): LiveData<List<TranslateHistory>>
}
