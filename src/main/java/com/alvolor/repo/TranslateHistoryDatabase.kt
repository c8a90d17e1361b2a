/*
 * Room database over the translate_history table, kept as one lazily built shared instance whose
 * DAO serves history reads and writes.
 */
package com.alvolor.repo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import translate.data.TranslateHistoryDao

@Database(
    entities = [TranslateHistory::class],
    version = 2,
    exportSchema = false
)
abstract class TranslateHistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): TranslateHistoryDao

    companion object {
        private var database: TranslateHistoryDatabase? = null

        @Synchronized
        fun getInstance(context: Context): TranslateHistoryDatabase {
            if (database == null)
                // Uses the application context so no activity is held; a version change with no
                // migration drops and recreates tables, erasing saved history.
                database = Room.databaseBuilder(
                    context.applicationContext,
                    TranslateHistoryDatabase::class.java,
                    "Translate_History_Database"
                ).fallbackToDestructiveMigration().build()
            return database!!
        }
    }

}
