package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * Checks on activities, fragments and contexts that the ad, consent and screen code run before
 * touching them, and the build flags they read.
 */
object ActivityMatcher {

    enum class LogMessage(val message: String) {
        NULL_ENABLE_KEY("enable key is null"),
        NULL_ID_KEY("id key is null"),
    }

    enum class ActivityError(private val text: String) {
        INIT_FAILED("init failed");

        fun describe(): String = text
    }

    /** The same activity instance. */
    fun matches(first: Activity?, second: Activity?): Boolean = first != null && first === second

    /** The context can still be used: not null, and not a finishing or destroyed activity. */
    fun matches(context: Context?): Boolean = when (context) {
        null -> false
        is Activity -> isActivityAlive(context)
        else -> true
    }

    /** Opens the next screen in place of this one. */
    fun launch(activity: Activity, intent: Intent?) {
        if (intent != null) activity.startActivity(intent)
        activity.finish()
    }

    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    fun isActivityValid(activity: Activity?) = isActivityAlive(activity)
    fun isValid(activity: Activity?) = isActivityAlive(activity)
    fun isActive(activity: Activity?) = isActivityAlive(activity)
    fun isActivityReady(activity: Activity?) = isActivityAlive(activity)
    fun isAlive(activity: Activity?) = isActivityAlive(activity)

    fun isContextAlive(context: Context?) = matches(context)
    fun isContextValid(context: Context?) = matches(context)
    fun isAvailable(context: Context?) = matches(context)

    fun isAttached(fragment: Fragment?): Boolean = fragment != null && fragment.isAdded && isActivityAlive(fragment.activity)
    fun isFragmentReady(fragment: Fragment?) = isAttached(fragment)

    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isDebug(context: Context) = isDebuggable(context)

    /** Test ad ids are used in debuggable builds, where the override module must be present. */
    fun isOverride(context: Context) = isDebuggable(context)

    /** In debuggable builds a purchase tracked without a tag is a mistake. */
    fun isAdmostRequired(context: Context) = isDebuggable(context)

    /** Premium once a purchase has switched the ads off (see app.ads2.AdManager.setAdsEnabled). */
    fun isPremium(context: Context): Boolean =
        !context.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE).getBoolean("ads_enabled", true)

    fun isOnline(context: Context?): Boolean {
        val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun heightInPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
