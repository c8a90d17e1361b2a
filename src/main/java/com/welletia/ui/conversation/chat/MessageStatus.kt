/*
 * Models the states of a chat message exchange as a sealed hierarchy, each subtype passing one
 * text up into msg so callers can read a message or error string without matching on the subtype.
 */
package com.welletia.ui.conversation.chat

import androidx.annotation.Keep

import com.welletia.model.Message

@Keep
sealed class MessageStatus(val msg:String?=null) {
    @Keep
    data class Started(val outgoingMessage: Message):MessageStatus(outgoingMessage.msg)
    @Keep
    data class Success(val incomingMessage:String):MessageStatus(incomingMessage)
    @Keep
    data class Streaming(val incomingMessages:String):MessageStatus(incomingMessages)
    @Keep
    data class Sending(val sendingMessage: String):MessageStatus(sendingMessage)
    @Keep
    data class Failed(val errorMessage: String)
        : MessageStatus(errorMessage)
    @Keep
    data class NeedSubscription(val errorMessage: String)
        : MessageStatus(errorMessage)
    @Keep
    data class Disabled(val errorMessage: String)
        : MessageStatus(errorMessage)

}
