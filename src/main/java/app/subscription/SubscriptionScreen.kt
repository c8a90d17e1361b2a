package app.subscription

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.selnodex.bridge.PaywallManager

/** The remote-config key that holds the paywall's id. */
const val PAYWALL_ID_KEY = "paywall_id_after_s2"

/**
 * Opens the subscription paywall for [tag]: loads the paywall of the remote config's id, then shows
 * it over the activity. [performOnEnd] runs when the paywall ends (closed, bought, off, already paid
 * or failed to load).
 */
fun openSubscriptionScreen(activity: Activity, tag: String, performOnEnd: Runnable? = null) {
    val host = activity as AppCompatActivity
    PaywallManager.showPaywall(host, PAYWALL_ID_KEY)
    PaywallManager.showPaywallForKey(host, PAYWALL_ID_KEY, tag, performOnEnd = performOnEnd)
}
