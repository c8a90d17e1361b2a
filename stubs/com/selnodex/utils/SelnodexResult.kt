// Stand-in for the Selnodex SDK (see com.selnodex.Selnodex): request results and their callbacks.
package com.selnodex.utils

import com.selnodex.errors.SelnodexError

sealed class SelnodexResult<out T> {
    class Success<T>(val value: T) : SelnodexResult<T>()
    class Error(val error: SelnodexError) : SelnodexResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: SelnodexResult<T>)
}

fun interface ErrorCallback {
    fun onResult(error: SelnodexError?)
}

enum class SelnodexLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }

/** A time span, as the SDK's request timeouts take it. */
class TimeInterval private constructor(val seconds: Int) {
    companion object {
        fun seconds(seconds: Int) = TimeInterval(seconds)
    }
}

val Int.seconds: TimeInterval get() = TimeInterval.seconds(this)
