package app.network

import android.util.Log

object Logger {

    const val TAG = "COREKIT_"

    @JvmStatic
    fun logVerbose(message: String, suffix: String = "") {
        // The tag is "COREKIT_" plus the suffix, e.g. "Revenue_" gives "COREKIT_Revenue_".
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
}
