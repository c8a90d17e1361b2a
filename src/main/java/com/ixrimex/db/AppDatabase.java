/*
 * Declares a Room database with Conversation and Chat DAOs and hands out one shared instance per
 * process, built on first use; a version change with no migration path wipes and recreates the
 * stored data.
 */
package com.ixrimex.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.ChatDao;
import dao.ConversationDao;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase db = null;

    public static AppDatabase getInstance(Context context) {
        if (db == null) {
            db = Room.databaseBuilder(context, AppDatabase.class, "hm_hiddenmessenger")
                    .fallbackToDestructiveMigration().build();
        }
        return db;
    }

    public abstract ChatDao getChatDao();

    public abstract ConversationDao getConversationDao();
}
