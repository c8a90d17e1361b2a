package com.welletia.model

import androidx.annotation.Keep

/**
 * Stored by constant name in messages.messageType; id is the chat list's view type.
 */
@Keep
enum class MessageType(val id: Int) {
    OUTGOING(0),
    INCOMING(1),
}
