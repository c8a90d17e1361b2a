/*
 * Lazily builds a single FirebaseAnalytics from the default Firebase app's context, then returns
 * that same instance to both Kotlin and Java callers.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

import com.google.firebase.Firebase
import com.google.firebase.app

/** Firebase's entry point, under the name the app's callers use. */
typealias AnalyticsHolder = Firebase

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

fun AnalyticsHolder.getAnalytics(): FirebaseAnalytics = instance ?: synchronized(lock) {
    // The second check inside the lock stops two racing threads from each creating an instance.
    instance ?: FirebaseAnalytics
        .getInstance(
            app.applicationContext
        )
        .also { instance = it }
}

@JvmName("getAnalyticsOf")
fun getAnalytics(holder: AnalyticsHolder): FirebaseAnalytics = holder.getAnalytics()
