package app.core

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the item a screen shows (its "item_id" in the bundle); screens get it injected as analyticsManager. */
class AssetReader(private val context: Context) {
    fun logEvent(bundle: Bundle) = FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
}
