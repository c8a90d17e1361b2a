/*
 * Message payload where every field may be null; stream defaults to true and stays mutable.
 */
package com.welletia.api

import androidx.annotation.Keep

@Keep
data class MessageRequestResponse(

    val message: String? = null,

    val threadId: String? = null,
    val timestamp: String? = null,
    var stream: Boolean? = true
)
