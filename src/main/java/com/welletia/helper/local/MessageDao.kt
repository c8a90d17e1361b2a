/*
 * Room DAO for the messages table: it inserts any number of messages and returns one
 * conversation's messages as LiveData, sorted oldest first by time.
 */
package com.welletia.helper.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welletia.model.Message

@Dao
interface MessageDao {
    @Insert
    fun insert(vararg message: Message)

    @Query("SELECT * FROM messages WHERE conversation_Id=:conversationId ORDER BY time ASC")
    fun getMessagesByConversation(conversationId:Int) : LiveData<List<Message>>
}
