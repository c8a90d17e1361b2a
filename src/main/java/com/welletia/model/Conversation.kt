/*
 * Records one chat with an instructor, its latest message and creation time in milliseconds.
 */
package com.welletia.model

import androidx.annotation.Keep

@Keep
data class Conversation(
    val conversationId: Int,
    val instructor: Instructor,
    var lastMessage: Message?,
    val date: Long = System.currentTimeMillis()
)
