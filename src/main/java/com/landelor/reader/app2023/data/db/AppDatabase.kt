/*
 * Room database base class that exposes the DAO for user likes.
 */
package com.landelor.reader.app2023.data.db

import androidx.room.RoomDatabase
import app.userlikes.UserLikesDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun userLikesDao(): UserLikesDao
}
