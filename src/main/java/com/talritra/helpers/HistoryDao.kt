package com.talritra.helpers

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talritra.model.History

@Dao
interface HistoryDao {
    /**
     * A row with a conflicting key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg histories: History)

    /**
     * Returns null when no row matches; runs synchronously.
     */
    @Query("SELECT * FROM history WHERE bookId = :bookId AND chapter = :chapter")
    fun getHistory(bookId: String, chapter: String): History

    @Query("SELECT * FROM history WHERE bookId = :bookId AND chapter = :chapter")
    fun observeHistory(bookId: String, chapter: String): LiveData<History?>

    /**
     * Highest _id first.
     */
    @Query("SELECT * FROM history ORDER BY _id DESC")
    fun observeAllHistories(): LiveData<List<History>>

    @Query("SELECT * FROM history WHERE bookId = :bookId ORDER BY _id DESC")
    fun observeHistoriesByBook(bookId: String): LiveData<List<History>>

    @Delete
    fun delete(vararg histories: History)
}
