/*
 * Wraps the Room conversation and message DAOs from UserInfoDB behind one process-wide instance.
 * Reads pass the DAOs' LiveData straight through. Each write launches its own coroutine on
 * Dispatchers.IO and returns at once, so callers cannot wait for it, and two writes issued back to
 * back may finish in either order.
 */
package com.welletia.helper.local

import android.content.Context
import androidx.lifecycle.LiveData
import com.welletia.model.Conversation
import com.welletia.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationHelper(context: Context) {
    private val userInfoDatabase = UserInfoDB.getInstance(context)
    private val conversationDao = userInfoDatabase.conversationDao()
    private val messageDao = userInfoDatabase.getMessageDao()
    companion object {
        // Built once by the first getInstance call, which is synchronized so that concurrent first
        // calls create only one helper; later calls ignore their context argument.
        private var helper : ConversationHelper?=null
        @Synchronized
        fun getInstance(context: Context) : ConversationHelper {
            if (helper == null) {
                helper = ConversationHelper(context)
            }
            return helper!!
        }
    }

    fun getConversations(): LiveData<List<Conversation>> {
        return conversationDao.getAllConversations()
    }
    fun getMessages(conversationId: Int) = messageDao.getMessagesByConversation(conversationId)

    fun insertConversation(vararg conversation:Conversation){
        CoroutineScope(Dispatchers.IO).launch {
            conversationDao.insertConversations(*conversation)
        }
    }
    fun insertMessage(vararg message:Message){
        CoroutineScope(Dispatchers.IO).launch {
            messageDao.insert(*message)
        }
    }
    fun updateConversation(conversationId: Int,message: Message){
        CoroutineScope(Dispatchers.IO).launch {
            val conversation =
                conversationDao.getConversationById(conversationId) ?: return@launch
            conversation.lastMessage = message
            conversationDao.updateConversation(conversation)
        }
    }

    fun deleteConversation(conversation: Conversation){
        CoroutineScope(Dispatchers.IO).launch {
            conversationDao.deleteConversation(conversation)
        }
    }

    /**
     * Inserts a single message through the same DAO call as insertMessage.
     */
    fun addChatMessage(message: Message){
        CoroutineScope(Dispatchers.IO).launch {
            messageDao.insert(message)
        }
    }
}
