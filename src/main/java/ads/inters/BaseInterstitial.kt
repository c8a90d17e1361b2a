/*
 * Runs the lifecycle of one full-screen ad tied to an activity: loading, a load-timeout countdown,
 * click-frequency gating, display, and a queued follow-up action or activity launch. Subclasses
 * make the network calls through isAdLoaded, requestAd and showAd, and report back through
 * onAdLoaded, onAdError, onAdShowed, onAdDismissed and onPaidEvent. Those callbacks set the
 * responded and failedToLoad flags that displayAd, the timer and the redirect action read. A
 * display request passes displayAd's debounce and frequency check, then checkAndDisplay's
 * session-limit, loaded and enabled checks, then showAd, optionally behind a loading animation and
 * followed by a redirect overlay. The session counter, its limit, the reload flag, the native-ad
 * flag and the event callback live in the companion, so all instances share them.
 */
package ads.inters

import ads.AdPlacement
import ads.AdjustEventCallback
import ads.OnAdDismissListener
import ads.RevenueCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import androidx.core.util.Supplier
import androidx.core.view.children
import app.ads2.AdManager
import app.network.ActivityMatcher
import app.network.Logger
import app.network.TrackerPrefs
import com.github.lanvotor.BaseAdHelper
import com.github.lanvotor.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.util.concurrent.TimeUnit

/**
 * rewarded exempts the ad from the session limit and from global_counter. appOpen and rewarded
 * select the analytics type and event slug. The redirect overlay is used only when redirectEnabled
 * is true and appOpen is false.
 */
abstract class BaseInterstitial(
    private val config: Config,
    helper: AdPlacement? = null,
    private val rewarded: Boolean = false,
    private val appOpen: Boolean = false,
    private val redirectEnabled: Boolean = false
) : BaseAdHelper(config.activity) {

    companion object {
        /**
         * Counts non-rewarded displays across all instances. Once it reaches global_counter_limit
         * (default 9999), isUnderSessionLimit blocks loading and display of non-rewarded ads.
         */
        private var global_counter = 0
        private var global_counter_limit = 9999

        /**
         * Receives one token of the configured event slug per shown ad; see sendAdjustEvent.
         */
        private var afterAdEventRunnable: Consumer<String>? = null

        /**
         * Any instance's onAdShowed sets this to false, and only setCanShowNativeAd sets it back.
         */
        private var canShowNativeAd = true

        fun getCanShowNativeAd(): Boolean = canShowNativeAd

        fun setAfterAdEventCallback(callback: Consumer<String>?) {
            afterAdEventRunnable = callback
        }

        fun setGlobalCounterLimit(limit: Int) {
            global_counter_limit = limit
        }

        fun setCanShowNativeAd(enabled: Boolean) {
            canShowNativeAd = enabled
        }

        /** One flag for every interstitial: setReloadAllowed(false) on one stops them all reloading. */
        private var reloadAllowed = true

        fun setGlobalReloadAllowed(allowed: Boolean) {
            reloadAllowed = allowed
        }

        /**
         * Returned by getDefaultTimeoutMillis, which computeTimeoutMillis reaches only when
         * neither the "<enableKey>_timeout" preference nor timeoutProvider gives a value.
         */
        const val DEFAULT_TIMEOUT = 15000L
        /**
         * When AdManager has this feature, a key's first click counts as 0 instead of 1. With freq
         * 3, that first click gives 0 % 3 == 0, so an ad is attempted at once instead of on the
         * third click.
         */
        const val DISPLAY_WHEN_FIRST_CLICK = "display_when_first_click"
    }

    /**
     * Set at construction; LoadingTimer raises it when a later read of the timeout is larger.
     */
    private var timeoutMillis = computeTimeoutMillis()

    /**
     * Self-typed builder, so chained setters return the subclass type; the unchecked casts hold
     * only when a subclass passes itself as T.
     */
    abstract class Builder<T : Builder<T>>(private val activity: Activity) {
        protected val config = Config(activity)

        fun withEnableKey(enableKey: String): T {
            config.enableKey = enableKey
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        fun withTag(tag: String): T {
            config.tag = tag
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        fun withRevenueCallback(callback: RevenueCallback?): T {
            config.revenueCallback = callback
            @Suppress("UNCHECKED_CAST")
            return this as T
        }
    }


    class Config(
        val activity: Activity,
        var enableKey: String = "",
        var timeoutProvider: Supplier<Long>? = null,
        var tag: String? = "",
        var adCallback: OnAdDismissListener? = null,
        adjustEventCallback: AdjustEventCallback? = null,
        var revenueCallback: RevenueCallback? = null,
        var disableLoadingAnim: Boolean = false,
        var trackingDisabled: Boolean = false
    ) {
        // the passed callback is not kept
        val adjustEventCallback: AdjustEventCallback?
            get() = null
    }

    /**
     * loadAd returns true when it gave up without requesting and has already reported
     * onLoadFinished(false), so the countdown starts only while a request is actually outstanding.
     */
    protected fun loadOrStartTimer() : BaseInterstitial {
        if (!loadAd()) {
            startTimer(timeoutMillis)
        }
        return this
    }

    open fun getDefaultTimeoutMillis(): Long {
        return DEFAULT_TIMEOUT
    }

    protected val adTag = "INTERS_" + this.activity.javaClass.simpleName
    private val rewardedAdTag = "REWARDED_" + this.activity.javaClass.simpleName

    /**
     * Returning 0 makes displayAd fall back to AdManager's value for the key, and a 0 there
     * becomes 1, meaning every click.
     */
    open fun getFrequencyFor(key: String): Int {
        return 0
    }

    /**
     * Keyed by displayAd's frequencyKey, with an empty string when none is given; counts accepted
     * displayAd calls.
     */
    private val clickCounts = HashMap<String, Int>()
    /**
     * Incremented each time a display attempt reaches checkAndDisplay.
     */
    private val failCounts = HashMap<String, Int>()
    /**
     * Incremented whenever displayAd's countImpression runs for the key.
     */
    private val impressionCounts = HashMap<String, Int>()

    private val logTag = if (rewarded) rewardedAdTag else adTag

    protected abstract fun isAdLoaded(): Boolean

    protected abstract fun requestAd()

    protected abstract fun showAd(tag: String?)


    protected val adUnitId: String
        get() = config.tag ?: ""

    private val redirectTag: String = "afterAdRedirecting"
    private var afterAdRedirectRunnable : Runnable? = Runnable { afterAdRedirectAction(this) }

    /**
     * Tags excluded from the click analytics event in displayAd.
     */
    private val noFrequencyEvents = listOf("onboarding_inters", "byelab_tutorial_inters")

    private val adjustTracker = TrackerPrefs.getInstance(config.activity)
    /**
     * Tag stored by queueIntent and passed to checkAndDisplay when the redirect action shows the
     * ad.
     */
    private var pendingTag: String? = null
    /**
     * Time of the last accepted displayAd call, used for its 750 ms debounce.
     */
    private var lastDisplayMillis: Long = 0

    private var adCallback: OnAdDismissListener? = null

    private var afterAdRunnable: Runnable? = null
    private var currentActivity: Activity? = null

    protected fun logMessage(msg: String) {
        Logger.log(msg, logTag)
    }

    /**
     * Set after any load completion, failed or successful; queueIntent uses it to act immediately
     * instead of waiting for the timer.
     */
    private var loaded = false
    /**
     * Set by onAdShowed and cleared by the next matching onResumed.
     */
    private var shown = false
    private var activityPaused = false
    private var nextIntent: Intent? = null
    private var timer: CountDownTimer? = null

    /**
     * True once the network has answered, whether with a load or an error; failedToLoad tells
     * which.
     */
    private var responded = false
    private var failedToLoad = false


    /**
     * An explicit 0 makes the next click count as 1 even with DISPLAY_WHEN_FIRST_CLICK, because
     * that fallback applies only to a missing key.
     */
    fun resetClickCount(key: String) {
        clickCounts[key] = 0
    }

    /**
     * The timer is cancelled on every pause, even when another activity pauses.
     */
    override fun onPaused(currentActivity: Activity) {
        val message = "adPause : currentactivity : $currentActivity / activity : $activity"
        logVerbose(message)
        if (ActivityMatcher.matches(activity, currentActivity)) activityPaused = true
        cancelTimer()
    }

    /**
     * currentActivity is recorded for any activity so the loading animation can attach to it; only
     * the owning activity goes past the match check.
     */
    override fun onResumed(currentActivity: Activity) {
        val message = "adResume : currentactivity : $currentActivity / activity : $activity"
        Log.v(tagPrefix, message)
        this.currentActivity = currentActivity

        if (!ActivityMatcher.matches(activity, currentActivity))
            return

        // If an ad was shown since the pause, this resume only clears shown and returns, leaving
        // activityPaused true; otherwise the queued intent is launched.
        if (activityPaused && nextIntent != null) {
            if (shown) {
                shown = false
                return
            }
            logEvent("activityPaused && nextClass != null => displayOne:")
            ActivityMatcher.launch(activity, nextIntent)
        } else if (afterAdRunnable != null && activityPaused) {
            logEvent("activityPaused && afterAdRun != null => displayOne:")
            runAfterAd2()
        }
        activityPaused = false
    }

    /**
     * Runs the pending action and clears it. When an intent is queued it also cancels the timer,
     * then schedules removal of the redirect overlay.
     */
    private fun runAfterAd2() {
        logVerbose("runAfterAd()")
        if (afterAdRunnable != null) {
            afterAdRunnable!!.run()
            afterAdRunnable = null
        }
        if (nextIntent != null) timer?.cancel()
        scheduleRemoveRedirectViews()
    }

    /**
     * The checks run in order. A session-limit refusal skips runnable (displayAd's
     * countImpression), while a not-loaded or disabled refusal runs it; all three run the pending
     * action.
     */
    private fun checkAndDisplay(tag: String?, runnable: Runnable? = Runnable {
    }) {
        if (!isUnderSessionLimit()) {
            logMessage("Couldn't display, Session limit ($global_counter_limit) has been reached")
            failedToLoad = true
            runAfterAd2()
            return
        }
        if (!isAdLoaded()) {
            logMessage("Couldn't display, ad hasn't loaded yet")
            failedToLoad = true
            runnable?.run()
            runAfterAd2()
            return
        }
        if (!isAdEnabled) {
            logMessage("Couldn't display, disabled")
            failedToLoad = true
            runnable?.run()
            runAfterAd2()
            return
        }
        if (!rewarded) {
            // Counted before showAd, even when the loading animation delays the call.
            global_counter++
            logMessage("Will display. disableLoadingAnim:${config.disableLoadingAnim} Limit: $global_counter / $global_counter_limit")
            if (config.disableLoadingAnim) {
                showAd(tag)
                scheduleRedirect()
                return
            }
            // The animation attaches to the most recently resumed activity and falls back to the
            // owning one.
            val act = currentActivity ?: activity
            LoadingAnimator.show(act) {
                showAd(tag)
                scheduleRedirect()
            }
        } else {
            logMessage("Will display. isRewarded:$rewarded Limit: $global_counter / $global_counter_limit")
            showAd(tag)
            scheduleRedirect()
        }
    }

    /**
     * Plain interstitials use the inters slug. App-open and rewarded ads, or any ad whose inters
     * slug is blank, use their type's slug, app-open first, or nothing.
     */
    private fun sendAdjustEvent() {
        var eventSlug = preferences.getString3("inters_adjust_event")
        val appOpenEvent = preferences.getString3("app_open_adjust_event")
        val rewardedEvent = preferences.getString3("rewarded_adjust_event")

        if (appOpen || rewarded || eventSlug.isNullOrBlank()) {
            eventSlug = when {
                appOpen && !appOpenEvent.isNullOrBlank() -> appOpenEvent
                rewarded && !rewardedEvent.isNullOrBlank() -> rewardedEvent
                else -> null
            }
        }

        if (eventSlug.isNullOrBlank()) return

        // The slug splits into ordered tokens, and each show sends only the first token not yet
        // marked at its index. For "a_b_c", three shows send a, then b, then c, and later shows
        // send nothing.
        val slugParts = eventSlug.split("_").filter { it.isNotBlank() }
        for (i in slugParts.indices) {
            val token = slugParts[i]
            if (!adjustTracker.isIntersEventSent(i, token)) {
                afterAdEventRunnable?.accept(token)
                adjustTracker.markIntersEventSent(i, token)
                Logger.logInfo("checkAndSendAdjustEvent: $i : $token")
                return
            }
        }
    }

    private val adType: String
        get() = when {
            rewarded -> "rewarded"
            appOpen -> "app_open"
            else -> "inters"
        }

    private fun cancelTimer() {
        if (timer != null) timer!!.cancel()
        timer = null
    }

    private val isAdEnabled: Boolean
        get() = isKeyEnabled(config.enableKey, adTag)

    /**
     * The config callback always fires. The instance callback fires only for plain interstitials
     * in an AppCompatActivity.
     */
    private fun onLoadFinished(success: Boolean) {
        logEvent("finished loading")
        if (config.adCallback != null) config.adCallback!!.onFinished(success)
        if (activity is AppCompatActivity && !rewarded && !appOpen) {
            if (adCallback != null) adCallback!!.onFinished(success)
        }
        loaded = true
    }

    /**
     * Resets both flags. It returns true when it decided not to request, after reporting failure,
     * and false once requestAd is called.
     */
    private fun loadAd(): Boolean {
        responded = false
        failedToLoad = false
        logVerbose("load()")
        if (config.enableKey == null) {
            logDebug(ActivityMatcher.LogMessage.NULL_ENABLE_KEY.message)
            onLoadFinished(false)
            return true
        } else if (!isAdEnabled && isStatusOn(config.enableKey) || !preferences.isReady()) {
            onLoadFinished(false)
            return true
        } else {
            if (!isUnderSessionLimit()) {
                logMessage("Limit reached, dont load more")
                onLoadFinished(false)
                return true
            }
            if (!reloadAllowed) {
                logMessage("don't reload after dismiss inters")
                onLoadFinished(false)
                return true
            }

            // Base time for logElapsedTime in the result callbacks.
            startTime = System.currentTimeMillis()
            requestAd()
            return false
        }
    }

    private fun logDebug(msg: String) {
        Logger.logDebug(msg, logTag)
    }

    private fun logVerbose(msg: String) {
        Logger.logVerbose(msg, logTag)
    }

    private fun logEvent(msg: String) {
        Logger.logWarning(msg, logTag)
    }

    private fun isUnderSessionLimit(): Boolean = rewarded || global_counter < global_counter_limit

    fun setAdCallback(callback: OnAdDismissListener?) {
        adCallback = callback
    }

    fun setReloadAllowed(allowed: Boolean) {
        reloadAllowed = allowed
    }

    protected fun onAdClicked() {
        logEvent("adClicked")
        config.adjustEventCallback
    }

    /**
     * With a queued intent, it launches the intent and returns without reloading. Otherwise it
     * runs the pending action and loads again, subject to reloadAllowed and the session limit.
     */
    protected fun onAdDismissed() {
        logMessage("onAdDismissedFullScreenContent")
        if (nextIntent != null) {
            ActivityMatcher.launch(activity, nextIntent)
            nextIntent = null
            return
        }
        runAfterAd2()
        loadAd()
    }

    /**
     * Marks the request answered but failed, so the next frequency hit in displayAd skips display
     * and reloads.
     */
    protected fun onAdError(error: String) {
        val type = adType
        val elapsed = logElapsedTime("ad_error_$type")
        runAfterAd2()
        responded = true
        failedToLoad = true
        onLoadFinished(false)
        logDebug("adError: $error, $type time passed : $elapsed")
    }

    /**
     * Only positive revenue counts. For example, 2.5 becomes 0.0025 added to the cumulative total,
     * and the callback receives both values.
     */
    protected open fun onPaidEvent(revenue: Double) {
        if (revenue > 0.0) {
            val scaledRevenue = revenue / 1000
            helper.addCumulativeRevenue(scaledRevenue)
            if (config.revenueCallback != null) config.revenueCallback!!.onRevenue(revenue, scaledRevenue)
        }
    }

    protected fun onAdLoaded(network: String) {
        val type = adType
        val elapsed = logElapsedTime("ad_loaded_$type")
        // Restarting startTime makes the elapsed time logged in onAdShowed run from load, not from
        // request.
        startTime = System.currentTimeMillis()
        responded = true
        onLoadFinished(true)
        logMessage("loaded: $network / $type time passed : $elapsed")
    }

    protected fun onAdShowed() {
        val type = adType
        val elapsed = logElapsedTime("ad_showed_$type")
        logMessage("onAdShowedFullScreenContent / $type time passed : $elapsed")
        sendAdjustEvent()
        shown = true
        canShowNativeAd = false
    }

    /**
     * If a load already finished, the redirect action runs now: it shows the ad when the load
     * succeeded and otherwise launches the intent. If not, the timer's ticks or finish drive it.
     */
    fun queueIntent(intent: Intent, tag: String?) {
        nextIntent = intent
        pendingTag = tag
        afterAdRunnable = afterAdRedirectRunnable
        if (loaded) {
            runAfterAd2()
        }
    }

    fun displayOne2(runnable: Runnable?, tag: String?) {
        displayAd(null, runnable, tag)
    }

    fun displayAd(frequencyKey: String?, runnable: Runnable?, tag: String?) {
        // A call within 750 ms of the last accepted one returns without storing or running its
        // runnable.
        if (System.currentTimeMillis() - lastDisplayMillis < 750) { // milisecond
            logDebug("too many displayOne() called. Request blocked by us")
            return
        }

        if (!config.trackingDisabled) {
            if (!noFrequencyEvents.contains(tag) && !appOpen && !rewarded) {
                val event = "menu_action_click_inters"
                Logger.logEvent("$event event sent")
                Firebase.analytics.logEvent(
                    event,
                    bundleOf("ads_enabled" to preferences.isReady())
                )
            }
        }
        lastDisplayMillis = System.currentTimeMillis()
        val adManager = AdManager.getInstance(activity)

        afterAdRunnable = runnable
        val key = frequencyKey ?: ""

        // Frequency order: subclass override, then the AdManager int for the key, then 1.
        var freq: Int = getFrequencyFor(key)
        if (freq == 0) {
            freq = adManager.getInt(key)
        }
        if (freq == 0) {
            freq = 1
        }

        val forceImpressionCount = adManager.hasFeature(DISPLAY_WHEN_FIRST_CLICK)
        // Without the feature, a new key's first click is 1; with freq 3, clicks 1 and 2 only run
        // the pending action and click 3 attempts an ad.
        val clicks = (clickCounts[key] ?: if (forceImpressionCount) -1 else 0) + 1
        val impressionFromServer: Int = impressionCounts[key] ?: 0
        val countImpression = Runnable {
            impressionCounts[key] = impressionFromServer + 1
        }
        clickCounts[key] = clicks
        logMessage("inters loaded but freq: ($clicks - $impressionFromServer) / $freq  responsed:$responded failed:$failedToLoad")
        // an ad is only attempted on every freq-th click
        if ((clicks - impressionFromServer) % freq == 0) {
            // No answer yet: count the impression and run the action without waiting. Failed:
            // count, run, and request again.
            if (!responded) {
                countImpression.run()
                runAfterAd2()
            } else {
                if (!failedToLoad) {
                    val fails = failCounts[key] ?: 0
                    failCounts[key] = fails + 1
                    checkAndDisplay(tag, countImpression)
                } else {
                    countImpression.run()
                    runAfterAd2()
                    loadAd()
                }
            }
        } else runAfterAd2()
    }

    fun displayAdWithTag(tag: String?) {
        displayAd(null, null, tag)
    }

    /**
     * Ticks every 1000 ms while a load is pending.
     */
    private class LoadingTimer(millisInFuture: Long, private val owner: BaseInterstitial) : CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            // The timeout is read again; if it grew, for example from 15000 to 30000, the timer
            // restarts for the 15000 difference and stores 30000.
            val freshTimeout: Long = owner.computeTimeoutMillis()
            owner.logEvent("onFinish: $freshTimeout")
            if (owner.timeoutMillis < freshTimeout) {
                val timeToWait: Long = freshTimeout - owner.timeoutMillis
                owner.timeoutMillis = freshTimeout
                owner.startTimer(timeToWait)
                owner.logEvent("onFinish: timer will be restarted")
            } else {
                // On a real timeout the load is reported as failed. A queued intent then goes
                // through the redirect action, which launches it unless the ad has responded
                // without failure.
                owner.onLoadFinished(false)
                if (owner.nextIntent != null) {
                    owner.afterAdRedirectRunnable?.run()
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Once responded, the countdown stops and, with an intent queued, runs the pending
            // action (the redirect action); the action is not cleared here.
            if (owner.responded) {
                cancel()
                if (owner.nextIntent != null) owner.afterAdRunnable?.run()
                owner.logVerbose("inters loaded, intersFailedToLoad: " + owner.failedToLoad)
            }
            val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            owner.logVerbose("countdown while loading : $second")
        }
    }

    private fun startTimer(millis: Long) {
        logDebug("startTimer:$millis")
        val t = LoadingTimer(millis, this)
        t.start()
        timer = t
    }

    /**
     * Priority: a positive "<enableKey>_timeout" preference, then timeoutProvider, then
     * getDefaultTimeoutMillis.
     */
    fun computeTimeoutMillis(): Long {
        val fromApi = preferences.getInt(config.enableKey + "_timeout")
        if (fromApi > 0) return fromApi.toLong()

        config.timeoutProvider?.let {
            return it.get()
        }

        return getDefaultTimeoutMillis()
    }

    ///////////////////////// redirection stuff

    private fun afterAdRedirectAction(owner: BaseInterstitial) {
        // A successful response shows the ad using the queued tag. Otherwise the queued intent
        // launches at once and both the intent and the pending action are cleared.
        if (!owner.failedToLoad && owner.responded) {
            owner.cancelTimer()
            owner.checkAndDisplay(owner.pendingTag)
        } else {
            ActivityMatcher.launch(owner.activity, owner.nextIntent)
            owner.nextIntent = null
            owner.afterAdRunnable = null
        }
    }

    private fun scheduleRemoveRedirectViews() {
        // Runs 400 ms after the after-ad action; it is skipped for app-open ads or when redirect
        // is off.
        if (appOpen || !redirectEnabled) return

        Handler(Looper.getMainLooper()).postDelayed({
            removeRedirectViews(this)
        }, 400)
    }

    private fun scheduleRedirect() {
        // The overlay is added 1000 ms after showAd, under the same conditions as its removal.
        if (appOpen || !redirectEnabled) return

        Handler(Looper.getMainLooper()).postDelayed({
            addRedirectingView(this)
        }, 1000)
    }

    private fun addRedirectingView(owner: BaseInterstitial) {
        val decorView: ViewGroup? = owner.activity.window?.decorView as ViewGroup?
        val inflater = owner.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val redirectingView: View? =
            inflater?.inflate(R.layout.byelab_after_ad_redirecting, null)
        // The tag is how removeRedirectViews finds every copy of this overlay.
        redirectingView?.tag =  owner.redirectTag
        decorView?.addView(redirectingView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    private fun removeRedirectViews(owner: BaseInterstitial) {
        val decorView: ViewGroup? = owner.activity.window?.decorView as ViewGroup?
        if (decorView != null) {
            // Iterates over a copied list because children are removed during the loop.
            decorView.children.toList().forEach { child ->
                if (child.tag ==   owner.redirectTag) {
                    decorView.removeView(child)
                }
            }
        }
    }

}
