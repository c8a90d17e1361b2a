/*
 * Reads one conversation's chats from AppDatabase's chat DAO as LiveData.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.Chat;

import java.util.List;

/**
 * The hidden messenger's chat screen: the messages of one conversation, oldest first.
 */
public class ChatViewModel extends AndroidViewModel {
    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call asks the DAO for a new LiveData for that conversation uid; nothing is cached here.
     */
    public LiveData<List<Chat>> getChats(int conversationUid) {
        return AppDatabase.getInstance(getApplication()).getChatDao().getByConversation(conversationUid);
    }
}
