/*
 * Wraps android.util.Log with one method per level, each logging under the tag COREKIT_ followed
 * by an optional suffix; the remaining methods are aliases that forward to them.
 */
package app.network

import android.util.Log

object Logger {

    const val TAG = "COREKIT_"

    @JvmStatic
    fun logVerbose(message: String, suffix: String = "") {
        // With suffix Revenue_ the tag becomes COREKIT_Revenue_; with the default empty suffix it
        // is just COREKIT_.
        Log.v("$TAG$suffix", message)
    }

    @JvmStatic
    fun logError(message: String, suffix: String = "") {
        Log.e("$TAG$suffix", message)
    }

    @JvmStatic
    fun logWarning(message: String, suffix: String = "") {
        Log.w("$TAG$suffix", message)
    }

    @JvmStatic
    fun logDebug(message: String, suffix: String = "") {
        Log.d("$TAG$suffix", message)
    }

    @JvmStatic
    fun logInfo(message: String, suffix: String = "") {
        Log.i("$TAG$suffix", message)
    }

    @JvmStatic
    fun logFatal(message: String, suffix: String = "") {
        Log.wtf("$TAG$suffix", message)
    }

    /**
     * Plain log goes to debug level, while logNotice and logEvent both go to info level.
     */
    @JvmStatic
    fun log(message: String, suffix: String = "") = logDebug(message, suffix)
    @JvmStatic
    fun logNotice(message: String, suffix: String = "") = logInfo(message, suffix)
    @JvmStatic
    fun logEvent(message: String, suffix: String = "") = logInfo(message, suffix)
    /**
     * These short aliases take no suffix, so they always log under the bare COREKIT_ tag.
     */
    @JvmStatic
    fun debug(message: String) = logDebug(message)
    @JvmStatic
    fun error(message: String) = logError(message)
    @JvmStatic
    fun warn(message: String) = logWarning(message)
    @JvmStatic
    fun d(message: String) = logDebug(message)
    @JvmStatic
    fun i(message: String) = logInfo(message)
}
