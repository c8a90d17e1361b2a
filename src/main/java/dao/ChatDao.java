package dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.ixrimex.model.Chat;

import java.util.List;

/**
 * The messages of the hidden messenger's conversations.
 */
@Dao
public interface ChatDao {
    @Insert
    void insertAll(List<Chat> chats);
}
