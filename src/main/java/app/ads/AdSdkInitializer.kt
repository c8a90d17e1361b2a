/*
 * Starts the AppLovin and AdMost ad SDKs from an activity and puts in place a shared consent
 * callback whenever ConsentManager has none yet. The callback sends the user's consent choice to
 * AppLovin's privacy settings. AppLovin starts on a background thread, then sets the Adjust ad id
 * as its user id, and logs analytics events when it starts and finishes. Once AdMost finishes
 * starting, AdMostInitCallback applies the remote global counter limit. It then registers the
 * AdMost remote config with the activity's AdManager through AdMostConfigAdapter.
 */
package app.ads

import app.R
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import analytics.getAnalytics
import app.ads2.AdManager
import app.consent.ConsentCallback
import app.consent.ConsentManager
import analytics.AnalyticsHolder
import app.network.ActivityMatcher
import app.network.Logger
import androidx.core.os.bundleOf
import ads.inters.BaseInterstitial
import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import java.util.concurrent.Executors

object AdSdkInitializer {
    /**
     * Used as the AdMost key instead of the resolved app id whenever the activity is debuggable.
     */
    const val ADMOST_TEST_APP_ID = "YOUR_ADMOST_TEST_APP_ID"
    /**
     * Installed by both init methods only when ConsentManager has no callback, so a callback
     * registered earlier is never replaced.
     */
    private var mCallBack: ConsentCallback = object : ConsentCallback {
        override fun onAskConsent(
            activity: AppCompatActivity,
            runnable: Runnable?,
            forceShow: Boolean,
            isDebug: Boolean,
            fragmentManager: FragmentManager?,
            triggerListener: (AppCompatActivity, Runnable) -> Unit
        ) {
            // When the AdManager for this activity is not ready, no consent is asked; the
            // runnable still runs, so the caller goes on.
            if (!AdManager.forActivity(activity).isReady()) {
                Logger.logInfo("Premium user will not see consent dialog")
                runnable?.run()
                return
            }

            // The runnable is handed on to ConsentManager rather than run here, and only AppLovin
            // is told the consent result.
            ConsentManager.askConsent(
                activity,
                runnable,
                forceShow
            ) { hasUserConsent ->
                // applovin
                AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, activity)
            }
        }
    }

    /**
     * Registers the AdMost [AdMostRemoteConfig] as a config source of the given [AdManager].
     */
    private fun setRemoteConfigSource(adManager: AdManager, config: AdMostRemoteConfig) {
        val bridge = AdMostConfigAdapter(config)
        adManager.addSource(bridge)
    }

    /**
     * AppLovin
     */
    fun initAppLovin(activity: Activity, runnable: Runnable?) {
        if (ConsentManager.getCallback() == null) ConsentManager.setCallback(mCallBack)
        // When the configured key equals the check string, the SDK is skipped, a not_implemented
        // event is logged and the runnable runs at once on the calling thread.
        val isDefaultApplovinCheck = activity.getString(R.string.applovin_sdk_key) ==
                activity.getString(R.string.applovin_sdk_key_default_check)

        // Taken before the executor starts, so the measured time includes thread start-up as well
        // as SDK initialization.
        val startedAt = System.currentTimeMillis()
        getAnalytics(AnalyticsHolder).logEvent("applovin_init_started", null)
        Logger.logDebug("applovin init started", "APPLOVIN")
        if (isDefaultApplovinCheck.not()) {
            // Each call makes its own single-thread executor; shutdown below only blocks new
            // tasks, so the running one finishes.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                val applovinInitConfig = AppLovinSdkInitializationConfiguration.builder(
                    activity.getString(R.string.applovin_sdk_key),
                    activity
                ).apply {
                    mediationProvider = "max"
                }

                val sdk = AppLovinSdk.getInstance(activity)
                val settings = sdk.settings
                // Turns off AppLovin's own terms and privacy policy flow; consent is handled
                // through mCallBack instead.
                settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(false)

                sdk.initialize(applovinInitConfig.build()) { config ->
                    Logger.logDebug("applovin init completed", "APPLOVIN")

                    val endedAt = System.currentTimeMillis()
                    // Despite the name, this difference is in milliseconds: a start of 1000 and an
                    // end of 3500 logs time_past as 2500.
                    val timeSeconds = endedAt - startedAt
                    getAnalytics(AnalyticsHolder).logEvent(
                        "applovin_init_completed",
                        bundleOf(
                            "time_past" to timeSeconds
                        )
                    )

                    // Uses the same id both as the AppLovin user identifier and as the analytics
                    // user id.
                    fun applyAdId(adId: String) {
                        Logger.logDebug("applovin user id : $adId set", "APPLOVIN")
                        settings.userIdentifier = adId
                        getAnalytics(AnalyticsHolder).setUserId(adId)
                    }

                    // runnable?.run() sits outside this callback, so it does not wait for the ad
                    // id to be applied.
                    Adjust.getAdid { adId ->
                        applyAdId(adId)
                    }

                    runnable?.run()
                }
                executor.shutdown()
            }
        } else {
            Logger.logWarning("applovin is not implemented", "APPLOVIN")
            getAnalytics(AnalyticsHolder).logEvent("applovin_not_implemented", null)
            runnable?.run()
        }
    }

    /**
     * AdMost
     */
    fun initAdMost(activity: Activity, appId: String, forceShowDebugPanel: Boolean = false) {
        if (ConsentManager.getCallback() == null) ConsentManager.setCallback(mCallBack)

        // Replaces a global hook and keeps a reference to this activity; in a debuggable build,
        // level 20 opens the mediation debugger and level 25 does not.
        BaseOnboardingActivity.DebugState.runOnDebug = Consumer { levelId ->
            if (ActivityMatcher.isDebuggable(activity)) {
                if (levelId % 10 == 0) {
                    val sdk = AppLovinSdk.getInstance(activity)
                    sdk.showMediationDebugger()
                }
            }
        }

        val debug = ActivityMatcher.isDebuggable(activity)

        val admostKey = if (debug) ADMOST_TEST_APP_ID
        else AdManager.forActivity(activity).resolveAppId(appId)

        val builder = AdMostConfiguration.Builder(activity, admostKey)
        builder.setUseHttps()
        // Without forceShowDebugPanel the builder keeps its default; with it, warnings follow the
        // debuggable flag.
        if (forceShowDebugPanel) {
            builder.showUIWarningsForDebuggableBuild(debug)
        }
        // Binds the callback to this activity's AdManager, which gets the remote config source
        // only after init succeeds.
        val admostInitCallback: AdMostInitListener = AdMostInitCallback(AdManager.forActivity(activity))

        getAnalytics(AnalyticsHolder).logEvent("admost_init_started", null)
        AdMost.getInstance().init(builder.build(), admostInitCallback)
    }

    /**
     * Ad listeners
     */

    class AdMostInitCallback(private val adManager: AdManager) : AdMostInitListener {
        override fun onInitCompleted() {
            Logger.logNotice("ADMOST ---->> onInitCompleted")
            // counter limit
            val config = AdMostRemoteConfig.getInstance()
            // -1 means the key is absent, and then the current limit stays unchanged; toInt keeps
            // only the low 32 bits of larger values.
            val limit = config.getLong("global_counter_limit", -1)
            if (limit != -1L) {
                BaseInterstitial.setGlobalCounterLimit(limit.toInt())
            }

            getAnalytics(AnalyticsHolder).logEvent("admost_init_success", null)
            // Runs last, after the counter limit and the success event.
            AdSdkInitializer.setRemoteConfigSource(adManager, config)
        }

        /**
         * A failure only logs: no config source is registered and the counter limit is left
         * unchanged.
         */
        override fun onInitFailed(errorCode: Int) {
            getAnalytics(AnalyticsHolder).logEvent("admost_init_error", null)
            Logger.logFatal("ADMOST --->>>> ${ActivityMatcher.ActivityError.INIT_FAILED.describe()}: $errorCode")
            Log.e("XXX_", "ADMOST ---->> onInitFailed")
        }
    }


    /**
     * AdMostRemoteConfig getters always need a default, so each typed getter reads twice with two
     * different defaults. Differing results mean the key is missing, and null is returned.
     */
    class AdMostConfigAdapter(private val config: AdMostRemoteConfig) : AdManager.ConfigSource {
        override fun getBoolean(key: String): Boolean? {
            // A missing key reads false and then true, so null is returned; a stored true reads
            // true both times.
            val b1 = config.getBoolean(key, false)
            val b2 = config.getBoolean(key, true)
            if (b1 != b2) return null

            return b1
        }

        /**
         * Strings need only one read, since null itself serves as the default.
         */
        override fun getString(key: String): String? = config.getString(key, null)

        override fun getDouble(key: String): Double? {
            // A stored 2.5 reads 2.5 both times, while a missing key reads 1.0 and then 10.0, so
            // the result is null.
            val d1 = config.getDouble(key, 1.0)
            val d2 = config.getDouble(key, 10.0)
            if (d1 != d2) return null

            return d1
        }

        override fun getInt(key: String): Int? {
            // Read as Long; toInt then keeps only the low 32 bits.
            val l1 = config.getLong(key, 1)
            val l2 = config.getLong(key, 10)
            if (l1 != l2) return null

            return l1.toInt()
        }

        override fun getSourceName(): String = "AdMost"
    }
}
