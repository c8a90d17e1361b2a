package app.subscription

import android.app.Activity
import timber.log.Timber

/**
 * Opens the subscription paywall for [tag]. The paywall (app.selnodex.bridge.PaywallManager) is not
 * in the build yet, so for now the request is only logged; nobody becomes paid.
 */
fun openSubscriptionScreen(activity: Activity, tag: String) {
    Timber.i("subscription screen %s requested from %s", tag, activity.localClassName)
}
