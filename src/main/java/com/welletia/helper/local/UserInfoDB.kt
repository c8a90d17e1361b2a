/*
 * Room database "ai_instructor_user_info" exposing user, conversation and message DAOs through one
 * process-wide instance. getInstance builds it on the first call, attaching the 2-to-3 migration
 * and a creation callback; later calls return the same object. When the database file is first
 * created, the callback saves a default UserInfo on an IO coroutine, so that record appears
 * shortly afterwards rather than before getInstance returns.
 */
package com.welletia.helper.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welletia.model.UserInfo
import app.helper.UserInfoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class UserInfoDB : RoomDatabase() {
    abstract fun getUserDao(): UserInfoDao
    abstract fun conversationDao(): ConversationDao
    abstract fun getMessageDao(): MessageDao

    companion object {

        private var db: UserInfoDB? = null
        /**
         * The conversation table is rebuilt by copy, drop and rename rather than altered in place.
         * Only the four listed columns are carried over; any other version 2 columns are lost.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db : SupportSQLiteDatabase) {
                // Step 1: Create the new table
                db.execSQL("""CREATE TABLE conversation_new (
    conversationId INTEGER PRIMARY KEY NOT NULL,
    instructor TEXT NOT NULL, 
    lastMessage TEXT, 
    date INTEGER NOT NULL
)""".trimIndent())

                // Step 2: Copy data from the old table to the new table
                db.execSQL("INSERT INTO conversation_new (conversationId, instructor, lastMessage, date)\n" +
                        "SELECT conversationId, instructor, lastMessage, date FROM conversation")

                // Step 3: Delete the old table
                db.execSQL("DROP TABLE conversation")

                // Step 4: Rename the new table to the old table name
                db.execSQL("ALTER TABLE conversation_new RENAME TO conversation")
            }

        }

        /**
         * The lock stops two threads that both see db as null from building separate instances.
         */
        @Synchronized
        fun getInstance(context: Context): UserInfoDB {
            if (db == null) {
                db = Room.databaseBuilder(
                    context.applicationContext,
                    UserInfoDB::class.java,
                    "ai_instructor_user_info"
                ).addCallback(OnCreateCallback(context.applicationContext)).addMigrations(MIGRATION_2_3).build()
            }
            return db!!
        }

        private class OnCreateCallback(private val context: Context) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Store a default user record when the database is first created
                CoroutineScope(Dispatchers.IO).launch {
                        // The helper receives the application context stored by the callback,
                        // never the caller's Activity.
                        val userInfoHelper = UserInfoHelper.getHelper(context)
                        val userInfo = UserInfo()
                        userInfoHelper.saveUserInfo(userInfo)
                }
            }
        }
    }
}
