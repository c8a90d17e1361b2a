/*
 * Data access for stored Conversation rows. The full list is exposed as observable LiveData, and a
 * single row is looked up by id, which may be absent.
 */
package com.welletia.helper.local

import androidx.lifecycle.LiveData
import com.welletia.model.Conversation

interface ConversationDao {

    fun getAllConversations(): LiveData<List<Conversation>>

    fun getConversationById(id: Int): Conversation?

    fun insertConversations(vararg conversation: Conversation)

    fun updateConversation(conversation: Conversation)

    fun deleteConversation(conversation: Conversation)

}
