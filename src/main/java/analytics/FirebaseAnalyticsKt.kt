package analytics

import com.google.firebase.analytics.FirebaseAnalytics

import platform.AnalyticsHolder
import platform.ContextHolder

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

/**
 * Double-checked locking. The volatile read skips the lock once set, and the recheck under it
 * makes getInstance run once.
 */
fun AnalyticsHolder.getAnalytics(): FirebaseAnalytics = instance ?: synchronized(lock) {
    instance ?: FirebaseAnalytics
        .getInstance(
            ContextHolder.get(AnalyticsHolder).context
        )
        .also { instance = it }
}
