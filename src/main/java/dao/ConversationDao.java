package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrimex.model.Conversation;

import java.util.List;

/**
 * The hidden messenger's conversations, newest first. An insert of a stored uid updates that row:
 * a REPLACE would delete it first, and with it (ON DELETE CASCADE) its chats.
 */
@Dao
public interface ConversationDao {
    @Insert
    void insert(Conversation conversation);

    @Delete
    void delete(Conversation conversation);

    @Query("SELECT * FROM Conversation ORDER BY time DESC")
    LiveData<List<Conversation>> getAll();

    @Query("SELECT * FROM Conversation WHERE packageName IN (:packages) ORDER BY time DESC")
    LiveData<List<Conversation>> getByPackages(String[] packages);
}
