package com.talritra.helpers

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.talritra.model.History

@Dao
interface HistoryDao {
    /**
     * Rewrites the stored row of the same title and author; adds no row.
     */
    @Update
    fun update(vararg histories: History)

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

    /**
     * A row of the same title and author already stored fails with SQLiteConstraintException.
     */
    @Insert
    fun insert(vararg histories: History)
}
