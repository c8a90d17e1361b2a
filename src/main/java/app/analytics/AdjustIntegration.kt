/*
 * Reports ad revenue and app usage to Adjust and screen views to Firebase Analytics. The companion
 * turns each impression's CPM and revenue into Adjust events using remote-config thresholds. It
 * then fires cumulative milestone events and home-screen events from the revenue total kept in
 * TrackerPrefs, and every path ends in trackEventWithRevenue. Builder collects tokens and options,
 * and build configures and starts the Adjust SDK, then registers ScreenTrackingCallbacks. Those
 * callbacks forward pauses and resumes to Adjust, log screen views, start and stop
 * AverageTimeTracker, and send intro and home events, while flags in TrackerPrefs keep milestones
 * and first-home events from repeating.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import ads.inters.BaseInterstitial
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads2.AdManager
import app.network.ActivityMatcher
import app.network.Logger
import app.network.TrackerPrefs
import app.tracking.AverageTimeTracker
import com.selnodex.Selnodex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import com.github.lanvotor.intro.ByelabIntroActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig

class AdjustIntegration {

    companion object {

        /**
         * Must be true before Builder.build runs in a debuggable app, or build throws;
         * non-debuggable builds skip the check.
         */
        var isAdjustWithSelnodex = false

        /**
         * Each pair is a dollar threshold and an event id. An event fires when the stored
         * cumulative revenue has reached its threshold and that threshold is not yet marked in
         * TrackerPrefs, and it carries the whole total, not the threshold. Marking after sending
         * means each threshold fires at most once across calls: with a total of 2.3 and thresholds
         * 1.0 and 5.0, only the 1.0 event is sent and the 5.0 one waits for a later call.
         */
        private fun sendCumulativeEvents(context: Context, cumulativeEvents: List<Pair<Double, String>>,) {
            val prefs = TrackerPrefs.getInstance(context)

            val totalIncome = prefs.getCumulativeRevenue()

            Log.d("AdjustCumulative_", "event cumulative :" + cumulativeEvents + " / totalIncome : " + totalIncome + " ")

            cumulativeEvents.forEach { (revenueEvent, eventId) ->
                val revenueEventInDollars = revenueEvent
                if (totalIncome.toDouble() >= revenueEventInDollars && !prefs.isCumulativeRevenueSent(revenueEventInDollars)) {
                    Log.v("AdjustCumulative_", "send cumulative event : $eventId > revenue : $totalIncome")
                    trackEventWithRevenue(eventId, totalIncome.toDouble())
                    prefs.markCumulativeRevenueSent(revenueEventInDollars)
                }
            }

        }

        /**
         * Called per impression: every threshold at or below cpm fires its event, so one
         * impression can send several events, all carrying the same adjusted revenue. Remote
         * thresholds come from the adjust_cpm_events string, and when it yields at least one entry
         * they replace cpmEventIdMap entirely. Cumulative milestones are checked at the end of
         * every call.
         */
        fun sendCpmEvents(context: Context, cpm: Double, impressionRevenue: Double, cpmEventIdMap: Map<Double, String>) {
            // read user-defined cpm events
            val config = ads.AdManager.byeLabHelper
            val adjustEvents = config?.getString3("adjust_cpm_events") ?: ""
            // read adjust revenue multiplier
            val adjustRevenueMultiplierFactor = ads.AdManager.byeLabHelper?.getDouble("adjust_revenue_multiplier") ?: 1.0
            // check revenue factor
            val revenueMultiplier = if (adjustRevenueMultiplierFactor !=0.0 ) adjustRevenueMultiplierFactor else 1.0
            // calculate adjust revenue
            val adjustRevenue = impressionRevenue * revenueMultiplier
            // send adjust events with remote user-defined configuration
            val userCpmEvents = adjustEvents.trim().split(Regex("\\s+")).mapNotNull {
                // Tokens are whitespace-separated threshold:eventId pairs, and tokens without a
                // colon are dropped, so "5:abc 10:def x" gives two entries.
                if (it.isNotEmpty() && it.contains(":")) it else null
            }
            // proceed user-defined cpm events
            if (userCpmEvents.isNotEmpty()) {
                // send events
                userCpmEvents.forEach { item ->
                    val eventsItem = item.split(":")
                    val thresholdValue = eventsItem[0].toDoubleOrNull()
                    val eventId = eventsItem[1]
                    // Entries whose threshold is not a number are skipped; with cpm 7 and the
                    // pairs above, only abc is sent.
                    if (thresholdValue != null && cpm >= thresholdValue) {
                        Logger.logDebug("adjust remote event:$eventId r:$adjustRevenue cpm:$cpm")
                        trackEventWithRevenue(eventId, adjustRevenue)
                    }
                }
            } else {
                // send local events
                cpmEventIdMap.forEach { (limiterValue, eventId) ->
                    if (cpm >= limiterValue) {
                        Logger.logDebug("adjust local event:$eventId r:$adjustRevenue cpm:$cpm")
                        trackEventWithRevenue(eventId, adjustRevenue)
                    }
                }
            }

            collectCumulativeEvents(context)

        }

        /**
         * Builds the milestone list from remote-config keys starting with event_cumulative_,
         * reading the number after the last underscore as cents, so event_cumulative_150 becomes a
         * 1.5 dollar threshold. The event id is the value read for that same key through
         * AdManager. Keys whose suffix is not a number are ignored, and with no keys nothing is
         * sent.
         */
        private fun collectCumulativeEvents(context: Context) {
            val prefix = "event_cumulative_"

            val keys = Firebase.remoteConfig.getKeysByPrefix(prefix)
            if (keys.isEmpty()) return

            val cumulativeEvents = keys
                .mapNotNull { key ->
                    val revenue = key.substringAfterLast("_").toDoubleOrNull()
                    val eventId = AdManager.get(context).getString(key)

                    if (revenue == null) null else revenue / 100 to eventId
                }

            sendCumulativeEvents(context, cumulativeEvents)
        }

        private fun sendHomeEvents(context: Context) {
            // Runs only when ActivityMatcher accepts the context; an empty event id from AdManager
            // turns off the matching event.
            if (!ActivityMatcher.matches(context)) return

            val adUnitManager = AdManager.get(context)
            val prefs = TrackerPrefs.getInstance(context)

            val userAtHomeEventId = adUnitManager.getString("user_at_home_event_id").trim()
            val firstEventIdForUserAtHome = adUnitManager.getString("home_first_event_id").trim()

            // first home event
            if (!prefs.isHomeFirstEventSent() && firstEventIdForUserAtHome.isNotEmpty()) {
                val revenue = prefs.getCumulativeRevenue().toDouble()
                trackEventWithRevenue(firstEventIdForUserAtHome, revenue)
                Logger.logVerbose("home first event sent >> revenue :" + revenue, "AdjustManager_")
                prefs.markHomeFirstEventSent()
            }

            // user at home event
            if (userAtHomeEventId.isNotEmpty()) {
                val revenue = prefs.getCumulativeRevenue()

                val lastSent = prefs.getHomeEventSentRevenue()
                // Sends only the revenue earned since the last home event, then stores the new
                // total as the baseline. With a total of 3.0 and a saved 2.5, the event carries
                // 0.5 and the next one starts from 3.0. It fires on every call, even when the
                // difference is zero.
                val newRevenue = revenue - lastSent
                trackEventWithRevenue(userAtHomeEventId, newRevenue.toDouble())
                prefs.saveHomeEventSentRevenue(revenue)
                Logger.logVerbose("user at home event sent >> revenue :" + newRevenue, "AdjustManager_")
            }
        }

        fun trackEvent(eventId: String) {
            trackEventWithRevenue(eventId, null)
        }

        /**
         * A null revenue sends a plain event; otherwise the value is attached in USD.
         */
        fun trackEventWithRevenue(eventId: String, revenue: Double?) {
            val adjustEvent = AdjustEvent(eventId)
            if (revenue != null) {
                adjustEvent.setRevenue(revenue, "USD")
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * Options are set through the chained with and enable methods and take effect only when build
     * is called; withAppToken belongs before build, since appToken goes into AdjustConfig as it
     * stands.
     */
    class Builder(
        private val app: Application,
        private val mainActivityClass: Class<out AppCompatActivity>,
        private val introEventId: String?
    ) {

        private var appToken: String? = null
        private var pushToken: String? = null
        private var fbAppIdEnabled = false
        private var attributionListener: OnAttributionChangedListener? = null
        private var revenueMap: HashMap<Int, String> = HashMap()

        fun build() {

            // The debuggable flag picks both the Adjust sandbox environment and the Selnodex starter
            // check below.
            val isDebug = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

            // adjust Starter check selnodex
            try {
                val selnodex = Selnodex

                // In a debuggable app, build refuses to continue unless isAdjustWithSelnodex was
                // set beforehand.
                if (isDebug) {
                    if (!isAdjustWithSelnodex) {
                        throw IllegalStateException("PLEASE USE THE STARTER METHOD IN APPLICATION ON CREATE >>> : PremiumHelper.startSelnodexWithAdjust() INSTEAD OF ADJUSTMANAGER.BUILDER...BUILD()")
                    }
                }

            } catch (e: ClassNotFoundException) {
                // Selnodex is not available
            }

            val env = if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

            val config = AdjustConfig(app, appToken, env)

            // The Facebook app id is read from manifest meta-data only when enableFbAppId was
            // called.
            if (fbAppIdEnabled) {
                config.setFbAppId(readFacebookAppId())
            }

            // After each interstitial ad event, the given event id is sent with the cumulative
            // revenue read from TrackerPrefs at that moment, not at build time.
            BaseInterstitial.setAfterAdEventCallback { eventId ->
                trackEventWithRevenue(eventId, TrackerPrefs.getInstance(app).getCumulativeRevenue().toDouble())
            }

            config.setLogLevel(LogLevel.VERBOSE)
            config.setOnAttributionChangedListener(attributionListener)

            config.enableSendingInBackground()

            // Set before initSdk, so the token is in place when the SDK starts; a null pushToken
            // is passed through as is.
            Adjust.setPushToken(pushToken, app.applicationContext)
            Adjust.initSdk(config)
            // Registered last, so lifecycle forwarding and screen tracking begin only after the
            // SDK is initialised.
            app.registerActivityLifecycleCallbacks(ScreenTrackingCallbacks(mainActivityClass, introEventId))
        }

        fun withAppToken(appToken: String, pushToken: String?): Builder {
            this.appToken = appToken
            this.pushToken = pushToken
            return this
        }

        fun enableFbAppId(): Builder {
            this.fbAppIdEnabled = true
            return this
        }

        fun withAttributionListener(listener: OnAttributionChangedListener?): Builder {
            this.attributionListener = listener
            return this
        }

        fun withRevenueMap(revenueMap: HashMap<Int, String>): Builder {
            this.revenueMap = revenueMap
            return this
        }

        /**
         * Returns the com.facebook.sdk.ApplicationId meta-data value, or null when the manifest
         * has no meta-data or no such key.
         */
        private fun readFacebookAppId(): String? {
            val ctx = app
            val pm = ctx.packageManager
            val ai: ApplicationInfo = pm.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            val fbAppId = bundle?.getString("com.facebook.sdk.ApplicationId")
            if (fbAppId != null) {
                Logger.logDebug("FOUND ApplicationId: $fbAppId")
            }
            return fbAppId
        }

        /**
         * One instance serves as the activity callback, as the fragment callback for each started
         * AppCompatActivity, and as listener of the shared AverageTimeTracker, so its fields
         * describe the app as a whole rather than one activity.
         */
        private class ScreenTrackingCallbacks(
            private val mainActivityClass: Class<out AppCompatActivity>,
            private val introEventId: String?,
        ) : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks, AverageTimeTracker.Listener {

            /**
             * Class of the last resumed activity, used so the tracker stops only when that
             * activity stops.
             */
            private var currentActivityClass: Class<out Activity>? = null
            private var eventTracker: AverageTimeTracker? = null

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val prefs = TrackerPrefs.getInstance(activity)
                val appOpenCount = prefs.getAppOpenCount()

                // The intro event fires only while the stored open count is zero or less, and only
                // when an intro event id was given.
                if (activity is ByelabIntroActivity && appOpenCount <= 0) {
                    if (!introEventId.isNullOrBlank()) {
                        trackEvent(introEventId)
                    }
                }

                // A null savedInstanceState limits home events to a fresh creation of the main
                // activity, not its re-creation after a configuration change or state restore.
                if (activity.javaClass == mainActivityClass && savedInstanceState == null) {
                    sendHomeEvents(activity)
                }

                // The tracker is shared, and the listener is set again on every created activity,
                // pointing at this same object each time.
                val tracker = AverageTimeTracker.getInstance(activity.applicationContext)
                eventTracker = tracker
                eventTracker?.setListener(this@ScreenTrackingCallbacks)
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
                currentActivityClass = activity.javaClass
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle,
            ) {
            }

            override fun onActivityStarted(activity: Activity) {

                if (activity is AppCompatActivity) {
                    activity.apply {
                        // With no fragments, the activity itself is logged; otherwise the first
                        // child of the first fragment is logged when it exists, with the activity
                        // as fallback.
                        if (supportFragmentManager.fragments.isEmpty()) {
                            trackScreenView(activity)
                        } else {
                            val firstFragment = supportFragmentManager.fragments.firstOrNull()
                            if (firstFragment?.childFragmentManager?.fragments?.isNotEmpty() == true) {
                                val childFragment = firstFragment.childFragmentManager.fragments.firstOrNull()
                                trackScreenView(this, childFragment)
                            } else {
                                trackScreenView(activity)
                            }
                            // Unregistering first keeps at most one registration per
                            // FragmentManager, since this runs on every start; the recursive flag
                            // makes fragments in child managers report through onFragmentCreated
                            // too.
                            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this@ScreenTrackingCallbacks)
                            supportFragmentManager.registerFragmentLifecycleCallbacks(this@ScreenTrackingCallbacks, true)
                        }
                    }
                }

                // start tracker
                if (activity !is ByelabIntroActivity) {
                    // Time on the intro screen does not count toward the average.
                    eventTracker?.start()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Going from A to B, B resumes before A stops, so currentActivityClass is already
                // B and the tracker keeps running; it stops only when the visible activity itself
                // stops, as when the app moves to the background.
                if (activity.javaClass == currentActivityClass) {
                    eventTracker?.stop()
                }
            }

            /**
             * AverageTimeTracker calls this with an event id and revenue, and both are passed to
             * Adjust unchanged.
             */
            override fun onAverageTimeEvent(avgTimeEventId: String, avgTimeRevenue: Double) {
                trackEventWithRevenue(avgTimeEventId, avgTimeRevenue)
                Log.d("AverageTimeEvent_" , "send average time user event/revenue : $avgTimeEventId / $avgTimeRevenue")
            }

            override fun onFragmentCreated(
                fm: FragmentManager,
                f: Fragment,
                savedInstanceState: Bundle?,
            ) {
                super.onFragmentCreated(fm, f, savedInstanceState)
                // track screen view for the fragment
                trackScreenView(f.activity, f)
            }

            private fun trackScreenView(activity: FragmentActivity?, fragment: Fragment? = null) {
                // The fragment's simple class name wins over the activity's, and the same name
                // fills both the screen name and screen class.
                val screenName = fragment?.javaClass?.simpleName ?: activity?.javaClass?.simpleName ?: "unknown_screen"
                val pageParams = bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to screenName
                )
                Logger.logVerbose("screen_view : pageParams : $pageParams", "FirebaseScreenViewEvent_")
                // log
                Firebase.analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    pageParams
                )
            }

        }

    }
}
