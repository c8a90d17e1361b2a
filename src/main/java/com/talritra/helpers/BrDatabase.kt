/*
 * Provides the Room database for the reader's history DAO as one lazily built, process-wide
 * instance. getDatabase is synchronized, so concurrent first calls build it only once.
 */
package com.talritra.helpers

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class BrDatabase : RoomDatabase() {
    abstract fun getBookReaderDao(): HistoryDao

    companion object {
        private var BR_DATABASE: BrDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): BrDatabase {
            if (BR_DATABASE == null) {
                BR_DATABASE = Room.databaseBuilder(
                    context.getApplicationContext(),
                    BrDatabase::class.java,
                    "br_database_table"
                ).fallbackToDestructiveMigration().build()
            }
            return BR_DATABASE!!
        }
    }
}
