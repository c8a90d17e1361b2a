package com.welletia.model

import androidx.annotation.Keep

/**
 * One chat message (table messages). id 0 lets SQLite assign the next id on insert. msg is var
 * because a streamed reply rewrites the last message in place.
 */
@Keep
data class Message(
    val conversationId: Int,
    var msg: String,
    val messageType: MessageType,
    val date: Long = System.currentTimeMillis(),
    val id: Int = 0
)
