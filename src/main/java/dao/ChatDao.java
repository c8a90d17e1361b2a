/*
 * Room DAO for chat messages: a batch insert, and a LiveData of one conversation's messages in
 * ascending time order that re-queries whenever the Chat table changes.
 */
package dao;

import androidx.room.Dao;
import androidx.lifecycle.LiveData;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrimex.model.Chat;

import java.util.List;

/**
 * The messages of the hidden messenger's conversations.
 */
@Dao
public interface ChatDao {
    @Insert
    void insertAll(List<Chat> chats);

    @Query("SELECT * FROM Chat WHERE conversationId = :conversationId ORDER BY time")
    LiveData<List<Chat>> getByConversation(int conversationId);
}
