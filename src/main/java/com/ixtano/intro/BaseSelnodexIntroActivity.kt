/*
 * Holds the intro screen until paywall products finish loading or a timeout runs out, then lets
 * the parent intro flow go on through startNormal. onCreate resets the start time and calls
 * loadProducts, onResume builds a ProductsCountdown from the time still left, and onPause cancels
 * it. On each tick the countdown saves the time left. Once productsLoadingFinished is set, by
 * either product callback or by the ads-off shortcut, the tick logs the wait and ends the
 * countdown. The parent's ad, consent and init hooks become no-ops or immediate calls.
 */
package com.ixtano.intro

import app.ads2.AdManager
import analytics.getAnalytics
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.selnodex.bridge.SelnodexManager
import com.selnodex.models.SelnodexPaywallProduct
import com.github.lanvotor.intro.ByelabIntroActivity
import ads.inters.LongTimeoutInterstitial
import analytics.AnalyticsHolder
import ui.Indicator
import app.network.Logger
import utils.SizeUtils
import kotlin.time.Duration.Companion.milliseconds

abstract class BaseSelnodexIntroActivity : ByelabIntroActivity() {

    // Track when we started
    private var startTime = System.currentTimeMillis()

    private val logTag = "BaseSelnodexIntroActivity_"

    private val timeoutLimit = 15000L

    private val defaultPlacementId = "default"

    private var countdownTimer: CountDownTimer? = null

    /**
     * Time left on the wait. It starts at the full timeout, is overwritten on every tick and is
     * what onResume resumes from, so a pause does not restart the wait.
     */
    private var remainingTime = getTimeoutMillis()

    /**
     * The countdown only reads this on a tick, so the intro can go on up to one second after
     * loading ends.
     */
    private var productsLoadingFinished = false

    /**
     * Override to decide whether to run the countdown or not.
     * Returning false skips the timer and continues right away.
     */
    protected abstract fun shouldStartCountdown(): Boolean

    /**
     * Provide a timeout (in ms) for how long to wait for products.
     */
    protected open fun getTimeoutMillis(): Long {
        return timeoutLimit
    }

    protected open fun getDefaultPlacement(): String {
        return defaultPlacementId
    }

    // ---------------------------------------------------------------
    //  ByelabIntroActivity Overrides
    // ---------------------------------------------------------------

    override fun createOpenAd(): LongTimeoutInterstitial? {
        return null
    }

    override fun prepareAds() {
        Indicator.create(
            /* context = */ this,
            4f
        ).show()
    }

    override fun createIntroView(): View {
        // createExtraView is tried first. A null result falls back to a centered black placeholder
        // text whose 25f size is scaled for this activity.
        val view = createExtraView() ?: run {
            TextView(this).apply {
                text = "Add your custom view"
                textSize = SizeUtils.scaleSize(this@BaseSelnodexIntroActivity, 25f)
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
            }
        }
        // Whichever view was chosen becomes the whole content view.
        setContentView(view)
        return view
    }

    override fun requestConsent(act: ByelabIntroActivity, runnable: Runnable) {
        // Consent is skipped: the continuation runs at once on the calling thread.
        runnable.run()
    }

    override fun runAfterInit(runnable: Runnable) {
        runnable.run()
    }

    fun isAdsEnabled(): Boolean {
        return false
    }

    override fun needsConsent(): Boolean {
        return false
    }

    protected open fun loadProducts() {
        val adManager = AdManager.getInstance(this)

        // check premium
        SelnodexManager.checkPremium {
            // Ads stay enabled only when the premium result equals false.
            isPremium ->
            adManager.setAdsEnabled(isPremium == false)
        }

        // When ads are off, no products are fetched, loading counts as finished and any existing
        // countdown is ended at once.
        if (adManager.isAdsDisabled()) {
            productsLoadingFinished = true
            countdownTimer?.onFinish()
            return
        }
        SelnodexManager.fetchProducts(
            object : SelnodexManager.ProductsListener {
                override fun onProductsLoaded(products: List<SelnodexPaywallProduct>?) {
                    //register products
                    ProductsHolder.setSelnodexProducts(
                        products.orEmpty()
                    )
                    productsLoadingFinished = true
                    //log time passed
                    val endTime = System.currentTimeMillis()
                    // Measured from startTime and cut to whole seconds, so 3,700 ms is logged as
                    // "3 secs".
                    val duration = (endTime - startTime).milliseconds
                    getAnalytics(AnalyticsHolder).logEvent(
                        "products_loaded_intro",
                        bundleOf(
                            "time_passed" to "${duration.inWholeSeconds} secs"
                        )
                    )
                }

                override fun error(message: String?) {
                    // An error also ends the wait, so a failed fetch does not hold the intro until
                    // the timeout.
                    productsLoadingFinished = true
                    //load failed
                    val endTime = System.currentTimeMillis()
                    val duration = (endTime - startTime).milliseconds
                    getAnalytics(AnalyticsHolder).logEvent(
                        "products_load_intro_error",
                        bundleOf(
                            "time_passed" to "${duration.inWholeSeconds} secs",
                            "error" to (message ?: "unknown error")
                        )
                    )
                }
            },
            getDefaultPlacement(),
        )
    }

    /**
     * Resets the start time. If [shouldStartCountdown] returns false,
     * the normal intro flow starts right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is reset after super.onCreate, so logged durations count from here and not from
        // construction. The countdown does not exist yet at this point, because onResume builds
        // it.
        startTime = System.currentTimeMillis()
        loadProducts()
        if (!shouldStartCountdown()) {
            // If we decide not to wait, we just start right away,
            // forcing `startNormal()` from the ByelabIntroActivity flow.
            startNormal()
        }
    }

    /** The intro goes on by itself: at once without the countdown, else when the products are in. */
    override fun isNormalStartEnabled(): Boolean = false

    override fun onPause() {
        super.onPause()
        countdownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A fresh timer is built on every resume from the saved time left. With 9,000 ms left at
        // pause, the new timer runs for 9 seconds.
        startCountdown(millis = remainingTime)
        countdownTimer?.start()
    }

    private fun startCountdown(millis: Long) {
        if (shouldStartCountdown()) {
            // Built only when shouldStartCountdown allows it. Otherwise countdownTimer stays null
            // and the ?. calls on it do nothing.
            countdownTimer = ProductsCountdown(
                millisInFuture = millis,
                activity = this,
                totalSeconds = getTimeoutMillis().milliseconds.inWholeSeconds
            )
        }
    }

    object ProductsHolder {
        /**
         * One list is shared across the process. Each set replaces the previous list.
         */
        private var selnodexProducts: List<SelnodexPaywallProduct> = emptyList<SelnodexPaywallProduct>()
        fun setSelnodexProducts(selnodexProducts: List<SelnodexPaywallProduct>) {
            this.selnodexProducts = selnodexProducts
        }
    }

    private class ProductsCountdown(
        millisInFuture: Long,
        private val activity: BaseSelnodexIntroActivity,
        private val totalSeconds: Long
    ) : CountDownTimer(millisInFuture, 1000L) {

        override fun onFinish() {
            Logger.logVerbose("products loading countdown finished", activity.logTag)
            // Cancel stops further ticks when onFinish is called from onTick or loadProducts
            // instead of by the timer itself.
            cancel()
            activity.startNormal()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down.
            val seconds = millisUntilFinished.milliseconds.inWholeSeconds
            Logger.logVerbose("products loading countdown :$seconds", activity.logTag)
            activity.remainingTime = millisUntilFinished
            if (activity.productsLoadingFinished) {
                // With a 15 s timeout and a tick at 12,400 ms left, seconds is 12 and time_passed
                // is 3.
                getAnalytics(AnalyticsHolder).logEvent(
                    "products_loaded_intro_in_time",
                    bundleOf(
                        "time_passed" to totalSeconds - seconds
                    )
                )
                Logger.logVerbose(
                    "time_passed : ${totalSeconds - seconds} secs",
                    activity.logTag
                )
                onFinish()
            }
        }
    }
}
