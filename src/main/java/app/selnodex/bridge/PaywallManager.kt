/*
 * Shows remote-configured subscription paywalls from the Selnodex SDK as a full-screen overlay and
 * turns their UI and purchase events into analytics events. The entry points resolve a remote key
 * to a paywall id through byeLabHelper. They then either show a cached paywall or start a
 * two-stage load, getPaywall followed by getViewConfiguration, which fills cacheMap. Display adds
 * the view to the window's root view, hides the navigation bar and saves the window state;
 * dismissal restores that state and runs the caller's performOnEnd. All state lives in one
 * singleton, so only one paywall is tracked at a time and each new request replaces the previous
 * tag and runnable.
 */
package app.selnodex.bridge

import app.ads2.AdManager
import analytics.getAnalytics
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.os.bundleOf
import callback.PaywallCallback
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexPaywallInsets
import com.selnodex.ui.SelnodexPaywallView
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.listeners.SelnodexUiDefaultEventListener
import com.selnodex.utils.SelnodexLogLevel
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.TimeInterval
import com.selnodex.utils.seconds
import com.alvolor.TranslateStrings as StringResources
import analytics.AnalyticsHolder
import app.network.Logger
import app.network.ActivityMatcher
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Singleton that is also the paywall view's event listener, so the purchase and restore overrides
 * below receive events from whichever paywall is currently shown.
 */
object PaywallManager : SelnodexUiDefaultEventListener() {
    /**
     * Set from performOnEnd by each preparePaywall call; it runs on every dismissal that gets past
     * the parent check and is not cleared afterwards.
     */
    private var runnable: Runnable? = null
    private lateinit var context: Context
    /**
     * Lateinit source of remote string and int values, the readiness check and the ads switch;
     * preparePaywall tests isInitialized before using it.
     */
    private lateinit var byeLabHelper: AdManager
    /**
     * Prefix for purchase event names: tag "onboarding" yields "onboarding_purchase_success",
     * while showPaywall's empty tag yields "_purchase_success".
     */
    private var tag: String? = null
    private var selnodexView: SelnodexPaywallView? = null
    /**
     * Set by displayPaywall and cleared by dismissPaywall, so a second display request cannot
     * stack another view while one is up.
     */
    private var displaying: Boolean = false
    /**
     * savedFlags and savedBehavior are captured in applyImmersiveMode and written back in
     * restoreWindowFlags, so the capture must happen first.
     */
    private var savedFlags: Int = 0
    private var savedBehavior: Int = 0
    /**
     * Weak, so a destroyed activity can be collected; restoreWindowFlags then does nothing.
     */
    private var activityRef = WeakReference<AppCompatActivity?>(null)
    private const val TAG = "BYELAB_PAYWALL"

    // Loaded paywalls and their view configurations, keyed by paywall id
    private val cacheMap = HashMap<String, Pair<SelnodexPaywall, SelnodexUI.LocalizedViewConfiguration>>()

    // Invoked by the getPaywall callback
    fun forwardGetPaywallResult(
        startTime: Long,
        fetchTimeout: TimeInterval,
        callback: PaywallCallback<*>?,
        paywallId: String,
        showPaywall: Boolean,
        activity: AppCompatActivity,
        result: SelnodexResult<SelnodexPaywall>
    ) {
        handleGetPaywallResult(
            startTime,
            fetchTimeout,
            callback,
            paywallId,
            showPaywall,
            activity,
            result
        )
    }

    // Invoked by the getViewConfiguration callback
    fun forwardViewConfigResult(
        startTime: Long,
        paywallId: String,
        paywall: SelnodexPaywall,
        showPaywall: Boolean,
        callback: PaywallCallback<*>?,
        activity: AppCompatActivity,
        viewConfigResult: SelnodexResult<SelnodexUI.LocalizedViewConfiguration>
    ) {
        handleViewConfigResult(
                startTime,
        paywallId,
        paywall,
        showPaywall,
        callback,
        activity,
        viewConfigResult
        )
    }
    /**
     * The instance parameter lets the back callback route through this object; it only forwards to
     * dismissPaywall.
     */
    fun dismissView(instance: PaywallManager, paywallView: SelnodexPaywallView?) {
        instance.dismissPaywall(paywallView)
    }
    fun getPaywallView(): SelnodexPaywallView? {
        return selnodexView
    }
    /**
     * Records whether the navigation bar took space before hiding, so restore brings the bars back
     * only in that case.
     */
    private var showNavbar = true
    private fun applyImmersiveMode(activity: AppCompatActivity) {
        // Reads the bottom navigation inset before hiding the bar; hiding it first would always
        // give 0. With a gesture bar reporting 0, showNavbar becomes false.
        val insets =
            ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottomInset = insets?.bottom ?: 0
        showNavbar = bottomInset > 0
        val windowInsetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        savedFlags = activity.window.attributes.flags
        savedBehavior = windowInsetsController.systemBarsBehavior
        activityRef = WeakReference(activity)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the hidden bar area, so the full-size
        // overlay reaches the screen edge.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Lets a swipe show the bars briefly without leaving immersive mode.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Undoes applyImmersiveMode on the activity saved there, which is not necessarily the current
     * one.
     */
    private fun restoreWindowFlags() {
        activityRef.get()?.let { activity ->
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            activity.window.attributes.flags = savedFlags
            val windowInsetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            windowInsetsController.systemBarsBehavior = savedBehavior
            // On a device whose navigation inset was 0, the bars are not explicitly shown again.
            if (showNavbar) {
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
    /**
     * With a null view, it skips removal but still resets state, restores the window and runs the
     * runnable. With a view lacking a ViewGroup parent, it returns before all of that, so
     * displaying stays true and the runnable does not run.
     */
    private fun dismissPaywall(paywallView: SelnodexPaywallView?) {
        paywallView?.let { view ->
            if ((view.parent == null || view.parent !is ViewGroup)) {
               return
            }
            (view.parent as ViewGroup).removeView(view)
        }
        restoreWindowFlags()
        selnodexView = null
        displaying = false
        // The runnable is not cleared, so a later dismissal runs it again unless a newer
        // preparePaywall has replaced it.
        runnable?.run()
    }

    /**
     * Resolves the id and then chooses one path: stop, show from cache, or fetch. Only a cache hit
     * with createHandler set displays anything; a fetch just fills the cache.
     */
    private fun preparePaywall(
        activity: AppCompatActivity,
        id: String,
        tag : String,
        createHandler: Boolean,
        performOnEnd: Runnable?,
        callback: PaywallCallback<*>?
    ) {
        // Lazy initialization for callers that never called initialize.
        if (!::byeLabHelper.isInitialized) {
            initialize(activity.application)
        }
        this.tag = tag
        runnable = performOnEnd
        // id is a remote-config key; its value is the actual paywall id used for the cache and the
        // SDK.
        var paywallId = byeLabHelper.getString(id)
        // An empty value means no paywall for this key. Dismissing here runs performOnEnd, so the
        // caller's continuation still runs; it also removes any paywall already on screen.
        if (paywallId.length == 0) {
            dismissPaywall(selnodexView)
            Logger.logDebug("paywall not enabled:$tag", TAG)
            return
        }
        // A not-ready helper is logged as already subscribed and handled like the disabled case.
        if (!byeLabHelper.isReady()) {
            dismissPaywall(selnodexView)
            Logger.logDebug("already subscribed:$tag", TAG)
            return
        }
        val getPaywall: Pair<SelnodexPaywall, SelnodexUI.LocalizedViewConfiguration>? = cacheMap.get(paywallId)
        if (getPaywall != null) {
            // With createHandler false, a cache hit does nothing more, and performOnEnd is not
            // run.
            if (createHandler) {
                displayPaywall(activity, paywallId)
            }
            return
        }
        // Five seconds is the default, which fetchPaywall can replace with the remote timeout.
        fetchPaywall(activity, paywallId, createHandler, 5.seconds, callback)
    }

    private fun handleGetPaywallResult(
        startTime: Long,
        fetchTimeout: TimeInterval,
        callback: PaywallCallback<*>?,
        paywallId: String,
        createHandler: Boolean,
        activity: AppCompatActivity,
        result: SelnodexResult<SelnodexPaywall>
    ) {
        // Success starts the second stage, getViewConfiguration, with the same timeout; the
        // original startTime is passed on, so later timings measure from the first request.
        when (result) {
            is SelnodexResult.Success -> {
                val paywall = result.value
                val analytics = getAnalytics(AnalyticsHolder)
                // time_past is in milliseconds: a request at 1000 ms that succeeds at 1800 ms logs
                // 800.
                val b = bundleOf(
                    "time_past" to (System.currentTimeMillis() - startTime)
                )
                analytics.logEvent("get_paywall_success", b)
                SelnodexUI.getViewConfiguration(paywall, fetchTimeout, ViewConfigCallback(startTime, paywallId, paywall, createHandler, callback ,activity))
            }

            is SelnodexResult.Error -> {
                val analytics = getAnalytics(AnalyticsHolder)
                val b = bundleOf(
                    "time_past" to (System.currentTimeMillis() - startTime)
                )
                analytics.logEvent("get_paywall_error", b)

                val error = result.error
                Logger.logVerbose("getPaywall error:$error", TAG)
                // A null view means no view removal, but state is reset, the window is restored
                // and performOnEnd runs, so callers continue after a failed load.
                dismissPaywall(null)
            }
        }
    }

    /**
     * Success only stores the pair, replacing any earlier entry for the id. Showing it is left to
     * a later preparePaywall call that hits the cache with createHandler set.
     */
    private fun handleViewConfigResult(
        startTime: Long,
        paywallId: String,
        paywall: SelnodexPaywall,
        createHandler: Boolean,
        callback: PaywallCallback<*>?,
        activity: AppCompatActivity,
        viewConfigResult: SelnodexResult<SelnodexUI.LocalizedViewConfiguration>
    ) {
        when (viewConfigResult) {
            is SelnodexResult.Success -> {
                val analytics = getAnalytics(AnalyticsHolder)
                val b = bundleOf(
                    "time_past" to (System.currentTimeMillis() - startTime)
                )
                analytics.logEvent("get_view_configuration_success", b)
                cacheMap[paywallId] = Pair(paywall, viewConfigResult.value)
                Logger.logDebug("loaded $paywallId:$tag", TAG)
            }

            is SelnodexResult.Error -> {
                val error = viewConfigResult.error
                val analytics = getAnalytics(AnalyticsHolder)
                val b = bundleOf(
                    "time_past" to (System.currentTimeMillis() - startTime)
                )
                analytics.logEvent("get_view_configuration_error", b)
                Logger.logVerbose("getViewConfiguration error:$error", TAG)
                // Same failure path as a getPaywall error: performOnEnd runs even though nothing
                // was shown.
                dismissPaywall(null)
            }
        }
    }

    /**
     * Does nothing if the id is not cached yet or a paywall is already displayed.
     */
    private fun displayPaywall(activity: AppCompatActivity, paywallKey :String) {
        val cachedPaywall = cacheMap[paywallKey] ?: return
        if (displaying) return
        displaying = true
        val getPaywall = cachedPaywall.first
        val viewConfiguration = cachedPaywall.second
        Logger.logDebug("displaying $paywallKey:$tag", TAG)
        val analytics = getAnalytics(AnalyticsHolder)
        analytics.logEvent("paywall_page_seen", null)
        // The view is added to the root of the decor view, so it covers the whole activity
        // content, including what setContentView placed.
        val decorView = activity.window.decorView.rootView as ViewGroup
        // A new callback, bound to the activity's lifecycle, is added on each display. While the
        // paywall is visible, back dismisses it; otherwise the callback passes the press on.
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val paywallView: SelnodexPaywallView? = getPaywallView()
                    if (paywallView != null && paywallView.visibility == View.VISIBLE) {
                        dismissView(PaywallManager, paywallView)
                    } else {
                        // Disabling before re-dispatching keeps this callback from receiving the
                        // same press again, so the next callback or the default behaviour handles
                        // it.
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
        // Passing PaywallManager as the listener routes purchase, restore and loading events to
        // the overrides in this object.
        val view = SelnodexUI.getPaywallView(
            activity,
            viewConfiguration,
            null,
            PaywallManager,
            SelnodexPaywallInsets.UNSPECIFIED,
        )
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        decorView.addView(view)
        // Applied after the view is added, and it saves this activity's window state for the later
        // restore.
        applyImmersiveMode(activity)
        // Assigned last; the back callback and onPurchaseFinished find the view through this
        // field.
        selnodexView = view
    }

    private fun fetchPaywall(
        activity: AppCompatActivity,
        paywallId: String,
        createHandler: Boolean,
        fetchTimeout: TimeInterval,
        callback: PaywallCallback<*>?
    ) {
        // A remote value of 8 gives an 8-second timeout; 0 or a negative value keeps the 5 seconds
        // from preparePaywall. The result is handed to GetPaywallCallback rather than to
        // getPaywall.
        val loadingTimeout = byeLabHelper.getInt("paywall_load_timeout")
        // A positive remote timeout (in seconds) overrides the given one
        val timeout = if (loadingTimeout <= 0) fetchTimeout else TimeInterval.seconds(loadingTimeout)
        Logger.logDebug("loading $paywallId:$tag", TAG)
        val startTime = System.currentTimeMillis()
        val analytics = getAnalytics(AnalyticsHolder)
        analytics.logEvent("get_paywall_request", null)
        // The paywall is requested for the device's default language code, such as "en".
        Selnodex.getPaywall(
            paywallId,
            Locale.getDefault().language,
            callback = GetPaywallCallback(
                startTime,
                timeout,
                callback,
                paywallId,
                createHandler,
                activity
            )
        )
    }

    /**
     * Must run before byeLabHelper is used; preparePaywall calls it lazily when it has not run
     * yet.
     */
    fun initialize(context: Application) {
        // Assigned before the key check, so an empty key leaves the manager initialized without
        // Selnodex being activated, and preparePaywall will not retry.
        byeLabHelper = AdManager.create(context)
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.applicationContext
        val selnodexKey = byeLabHelper.getString("selnodex_apikey")
        if (selnodexKey.length == 0) {
            Logger.logDebug("Selnodex API KEY havent been set:selnodex_apikey", TAG)
            return
        }
        Selnodex.activate(
            this.context,
            SelnodexConfig.Builder(selnodexKey)
                .build()
        )
        // Verbose SDK logging is enabled only for debuggable builds.
        if (ActivityMatcher.isDebuggable(this.context)) {
            Selnodex.setLogLevel(SelnodexLogLevel.VERBOSE)
        }
    }

    /**
     * Preload form: createHandler false, an empty tag and no runnable. It fetches into the cache
     * but never displays, though the disabled and not-ready paths still dismiss any shown paywall.
     */
    fun showPaywall(activity: AppCompatActivity, remoteConfigPaywallIDKey: String) {
        preparePaywall(activity, remoteConfigPaywallIDKey, "", false, null, null)
    }

    /**
     * Logs the failure and returns the base listener's decision unchanged.
     */
    override fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean {
        val analytics = getAnalytics(AnalyticsHolder)
        val b = bundleOf(
            "error" to error.message
        )
        analytics.logEvent("${tag}_onLoadingProductsFailure", b)
        Logger.logDebug("onLoadingProductsFailure", TAG)
        return super.onLoadingProductsFailure(error, context)
    }

    /**
     * Failure is only recorded; the paywall stays open.
     */
    override fun onPurchaseFailure(
        error: SelnodexError,
        product: SelnodexPaywallProduct,
        context: Context
    ) {
        Logger.logDebug("onPurchaseFailure", TAG)
        val analytics = getAnalytics(AnalyticsHolder)
        val b = bundleOf(
            "error" to error.message
        )
        analytics.logEvent("${tag}_purchase_failed", b)
    }

    /**
     * Pending and UserCanceled are only logged and leave the paywall open; only Success closes it.
     */
    override fun onPurchaseFinished(
        purchaseResult: SelnodexPurchaseResult,
        product: SelnodexPaywallProduct,
        context: Context
    ) {
        Logger.logDebug("onPurchaseFinished", TAG)
        when (purchaseResult) {
            SelnodexPurchaseResult.Pending -> {
                Logger.logVerbose("Pending, ${product.localizedTitle}", TAG)
                val analytics = getAnalytics(AnalyticsHolder)
                val b = bundleOf(
                    "product" to product.localizedTitle
                )
                analytics.logEvent("${tag}_purchase_pending", b)
            }

            SelnodexPurchaseResult.UserCanceled -> {
                Logger.logVerbose("UserCanceled, ${product.localizedTitle}", TAG)
                val analytics = getAnalytics(AnalyticsHolder)
                val b = bundleOf(
                    "product" to product.localizedTitle
                )
                analytics.logEvent("${tag}_purchase_cancel", b)
            }

            is SelnodexPurchaseResult.Success -> {
                Logger.logVerbose("onPurchaseSuccess", TAG)
                val analytics = getAnalytics(AnalyticsHolder)
                val b = bundleOf(
                    "product" to product.localizedTitle
                )
                analytics.logEvent("${tag}_purchase_success", b)
                // Ads are disabled before dismissPaywall, so performOnEnd, which runs inside the
                // dismissal, runs after that.
                byeLabHelper.setAdsEnabled(false)
                dismissPaywall(selnodexView)
                SelnodexManager.trackPurchase(context, purchaseResult, product, tag)
            }
        }
    }

    override fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context) {
        super.onPurchaseStarted(product, context)
        Logger.logDebug("onPurchaseStarted", TAG)
        val analytics = getAnalytics(AnalyticsHolder)
        val b = bundleOf(
            "product" to product.localizedTitle
        )
        analytics.logEvent("${tag}_purchase_started", b)
    }

    /**
     * Shows a short error toast after the base handling.
     */
    override fun onRestoreFailure(error: SelnodexError, context: Context) {
        super.onRestoreFailure(error, context)
        Logger.logVerbose("onRestoreFailure error:$error", TAG)
        Toast.makeText(context, StringResources.utils_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * A successful restore disables ads but leaves the paywall on screen.
     */
    override fun onRestoreSuccess(profile: SelnodexProfile, context: Context) {
        super.onRestoreSuccess(profile, context)
        byeLabHelper.setAdsEnabled(false)
    }

    /**
     * Main entry point; createHandler defaults to true, so the paywall is shown from cache or,
     * after a fetch, on a later call.
     */
    fun showPaywallForKey(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
        tag : String,
        createHandler: Boolean = true,
        performOnEnd: Runnable?,
        callback: PaywallCallback<*>? = null
    ) {
        preparePaywall(activity, remoteConfigPaywallIDKey, tag, createHandler, performOnEnd, callback)
    }
}
