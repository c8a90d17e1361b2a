/*
 * Exposes ConversationHelper's stored conversations as LiveData and sends deletions and
 * re-insertions to that same helper instance.
 */
package u3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.welletia.helper.local.ConversationHelper
import com.welletia.model.Conversation

/** The conversation list: the stored conversations, and deleting one or putting it back. */
class MessagesListViewModel(app: Application) : AndroidViewModel(app) {
    private val localDb = ConversationHelper.getInstance(app)

    val conversations: LiveData<List<Conversation>> = localDb.getConversations()

    fun deleteConversation(conversation: Conversation) = localDb.deleteConversation(conversation)

    /**
     * Putting a conversation back is an insert of the same Conversation object.
     */
    fun restoreConversation(conversation: Conversation) = localDb.insertConversation(conversation)
}
