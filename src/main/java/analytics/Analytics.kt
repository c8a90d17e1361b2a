package analytics

import android.content.Context
import androidx.core.os.bundleOf

/** Logs the app's analytics events (Firebase Analytics) from any screen. */
object Analytics {
    fun logEvent(context: Context, name: String) = getAnalytics(AnalyticsHolder).logEvent(name, null)

    fun logEventWithParams(context: Context, name: String, params: Map<String, Any?>) =
        getAnalytics(AnalyticsHolder).logEvent(name, bundleOf(*params.toList().toTypedArray()))
}
