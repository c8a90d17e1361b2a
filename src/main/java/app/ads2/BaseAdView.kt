/*
 * Places a loaded banner or native ad view into a caller's LinearLayout, hides that container when
 * ads are off or the request fails, and reports impression revenue once. A subclass calls loadAd,
 * which checks the placement key and preferences.isReady(), attaches the container and then calls
 * onPrepare. The subclass reports back through setAdView, setRevenue, onAdLoaded and onAdError.
 * setAdView and onActivityResumed2 both go through showAd and attachAdView, so the ad is moved
 * into whichever holder is current, and Status values posted to statusFlow record whether the
 * layout was hidden and whether a response arrived.
 */
package app.ads2

import ads.AdListener
import ads.RevenueListener
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.github.lanvotor.BaseAdHelper
import com.github.lanvotor.R
import ads.AdType
import app.network.ActivityMatcher
import app.network.Logger
import app.network.UiUtils
import java.util.Locale

/**
 * B is the concrete subclass, so loadAd can return it for chaining.
 */
abstract class BaseAdView<B : BaseAdView<B>>(
    activity: Activity,
    placement: String?,
    private var container: LinearLayout?,
    adListener: AdListener?,
    radius: Boolean,
    stroke: Boolean,
    listener: RevenueListener?,
    adType: AdType
) : BaseAdHelper(activity) {

    private val placementKey: String? = placement
    private val adType: AdType = adType
    private val showBorder: Boolean = stroke
    /**
     * The constructor arguments are stored under other names: radius feeds fullWidth and stroke
     * feeds showBorder.
     */
    private val fullWidth: Boolean = radius
    private val revenueListener: RevenueListener? = listener
    /**
     * Every type other than BANNER gets the NATIVE_ prefix, and the tag joins it with the activity
     * class name, e.g. BANNER_MainActivity.
     */
    private val prefix = if (adType == AdType.BANNER) "BANNER_" else "NATIVE_"
    private val tag = prefix + activity.javaClass.simpleName
    private var autoRefreshed = false
    private var revenue = 0.0
    /**
     * Keeps revenue from being counted again when attachAdView runs more than once for the same
     * ad.
     */
    private var revenueReported = false
    private val statusFlow = MutableLiveData(Status(false, false))
    /**
     * Set by both onAdLoaded and onAdError, so it means a response arrived, not that an ad is on
     * screen.
     */
    private var adLoaded = false
    private var adView: View? = null
    private fun logInfo(msg: String) {
        Logger.logError(msg, tag)
    }

    private fun logEvent(msg: String) {
        Logger.logWarning(msg, tag)
    }

    protected fun getAdType(): AdType {
        return adType
    }

    protected fun getTag(): String {
        return tag
    }

    protected fun getAdView(): View? {
        return adView
    }

    private fun attachAdView() {
        // This local shadows the field: from here on "container" is the inner ad slot, while
        // this.container remains the outer holder.
        var container = container
        if (container != null) {
            container = if (container.childCount == 0) {
                val layout = getPlaceholderLayout(adType, showBorder)
                if (showBorder) {
                    layout.setBackgroundResource(R.drawable.byelab_ad_border)
                }
                val contentView = this.container
                contentView?.removeAllViews()
                contentView?.addView(layout)
                layout
            } else {
                // A first child that is not a LinearLayout gives null, and the ad view is then not
                // placed anywhere.
                container.getChildAt(0) as? LinearLayout
            }
        } else {
            container = null
        }

        val adView = adView
        if (adView != null) {
            UiUtils.removeFromParent(adView)
            container?.removeAllViews()
            container?.addView(adView)
            if (adType == AdType.BANNER || adType == AdType.NATIVE_XL) {
                // -2 is WRAP_CONTENT and -1 MATCH_PARENT. Only a BANNER with fullWidth or testMode
                // gets the fixed height; NATIVE_XL, or a BANNER with both flags false, wraps.
                val bannerHeight = if (!fullWidth && !testMode || adType != AdType.BANNER) -2
                else activity.resources.getDimensionPixelSize(R.dimen.applovin_banner_height)
                val lp = LinearLayout.LayoutParams(-1, bannerHeight)
                container?.layoutParams = lp
            }
            if (revenue > 0.0 && !revenueReported) {
                // Revenue is reported per thousand impressions
                val revenuePerImpression = revenue / 1000
                helper.addCumulativeRevenue(revenuePerImpression)
                revenueListener?.onRevenue(revenue, revenuePerImpression)
                revenueReported = true
            }
            statusFlow.postValue(Status(false, true))
        }

        // A response came in but the slot is still empty, so the slot is detached and the status
        // reports it hidden.
        if (container != null && container.childCount == 0 && adLoaded) {
            UiUtils.removeFromParent(container)
            container.removeAllViews()
            statusFlow.postValue(Status(true, true))
        }
    }

    protected fun isAdAvailable(): Boolean {
        val placementKey = placementKey
        val key = placementKey as? String
        return isKeyEnabled(key, tag)
    }


    private fun showAd(activity: Activity, holder: LinearLayout?) {
        if (!ActivityMatcher.isActivityValid(activity)) return
        if (placementKey == null) {
            Logger.logError(ActivityMatcher.LogMessage.NULL_ENABLE_KEY.message, tag)
            return
        }
        // Because && binds tighter than ||, this hides when preferences are not ready, or when the
        // key is unavailable while isStatusOn holds for it.
        if (!isAdAvailable() && isStatusOn(placementKey)
            || !preferences.isReady()
        ) {
            // 8 is View.GONE.
            setContainerVisibility(8)
            return
        }

        // The holder replaces the stored container first, so later setAdView calls attach into it.
        container = holder
        setActivity(activity)

        val adView = adView
        val parent = container
        if (parent != null) {
            if (adView != null) {
                UiUtils.removeFromParent(adView)
            }
            attachAdView()
        }
    }

    fun onActivityResumed2(activity: Activity, holder: LinearLayout?) {
        // Reloads at most once per view, only after a response arrived, when the holder is GONE
        // and the feature flag is on; showAd runs in every case.
        val refreshFailed = preferences.hasFeature("refresh_failed_banners_once")
        if (!autoRefreshed && adLoaded && holder?.visibility == 8 && refreshFailed) {
            autoRefreshed = true
            logEvent("Autorefreshing after ERROR")
            loadAd()
        }
        showAd(activity, holder)
    }

    protected abstract fun onLoad()

    protected fun onAdLoaded(network: String) {
        val adKey = "ad_loaded_" + adType.name.lowercase(Locale.ROOT)
        onLoad()
        val timePassed = logElapsedTime(adKey)
        // startTime is reset after logElapsedTime, so the next logged interval starts from this
        // load.
        startTime = System.currentTimeMillis()
        adLoaded = true
        val show = preferences.isReady()
        // 0 is View.VISIBLE; the container stays GONE when preferences are not ready.
        setContainerVisibility(if (show) 0 else 8)
        logInfo("loaded : $network , $adKey timePassed : $timePassed")
    }

    protected fun onAdClicked() {
        logEvent("ad clicked")
    }

    protected fun setAdView(adView: View?) {
        this.adView = adView
        // Attaches into the current container at once; with a null container nothing shows until
        // onActivityResumed2 supplies one.
        showAd(activity, container)
    }

    /**
     * Only stores the value; it is reported the next time attachAdView runs with an ad view.
     */
    protected open fun setRevenue(impressionRevenue: Double) {
        revenue = impressionRevenue
    }

    protected fun onAdError(error: String) {
        val adKey = "ad_error_" + adType.name.lowercase(Locale.ROOT)
        val timePassed = logElapsedTime(adKey)
        // Marking a failure as loaded lets onActivityResumed2 retry and lets attachAdView detach
        // an empty slot.
        adLoaded = true
        setContainerVisibility(8)
        logInfo("error : $error , $adKey timePassed : $timePassed")
    }
    protected fun setContainerVisibility(visibility: Int) {
        // When an attached ad view is hidden, two statuses are posted in a row; postValue keeps
        // only the latest value still pending, so observers may see just the hidden one.
        if (visibility == 8) {
            val adView = adView
            if (adView != null && adView.parent != null) {
                statusFlow.postValue(Status(false, true))
            }
            statusFlow.postValue(Status(true, true))
        }
        if (container != null) {
            // Visibility applies to the outer holder, not to the inner slot.
            container?.setVisibility(visibility)
        }
    }
    /**
     * Called from [loadAd] after the ad container has been attached.
     */
    protected abstract fun onPrepare()
    @Suppress("UNCHECKED_CAST")
    protected fun loadAd(): B {
        if (placementKey == null) {
            Logger.logError(ActivityMatcher.LogMessage.NULL_ENABLE_KEY.message, tag)
            return this as B
        }
        if (!isAdAvailable() && isStatusOn(placementKey) || !preferences.isReady()) {
            setContainerVisibility(8)
            return this as B
        }
        attachAdView()
        // startTime is set just before onPrepare, marking when the request begins.
        startTime = System.currentTimeMillis()
        onPrepare()
        return this as B
    }
    /**
     * Holds the inputs shared by subclass builders; T is the concrete builder type, so setSilent
     * can be chained.
     */
    abstract class Builder<B, T : Builder<B, T>>(
        activity: Activity
    ) {
        private val activity: Activity
        private var container: LinearLayout? = null
        private var placement: String? = null
        private var silent: Boolean = false

        /**
         * Always null; no listener comes from here.
         */
        protected val adListener: AdListener?
            get() = null

        @Suppress("UNCHECKED_CAST")
        fun setSilent(silent: Boolean): T {
            this.silent = silent
            return this as T
        }

        protected fun getSilent(): Boolean {
            return silent
        }

        protected fun getContainer(): LinearLayout? {
            return container
        }

        protected fun getPlacement(): String? {
            return placement
        }

        protected fun setPlacement(placement: String?) {
            this.placement = placement
        }

        protected fun getActivity(): Activity {
            return activity
        }

        init {
            this.activity = activity
        }
    }
    /**
     * Two Status objects are equal when both flags match. hiddenLayout records that the container
     * was hidden, and anyResponse that the ad request ended.
     */
    class Status(
        private val hiddenLayout: Boolean,
        private val anyResponse: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status) return false
            return if (hiddenLayout != other.hiddenLayout) false else anyResponse == other.anyResponse
        }

        override fun hashCode(): Int {
            var result = hiddenLayout.hashCode()
            result = 31 * result + anyResponse.hashCode()
            return result
        }

        override fun toString(): String {
            return "Status(" +
                    "hiddenLayout=" + hiddenLayout +
                    ", anyResponse=" + anyResponse +
                    ')'
        }
    }
    companion object {
        /**
         * Shared by every instance in the process and reached only through the two accessors
         * below.
         */
        private var showHideNativeAd = true
        fun isShowHideNativeAd(): Boolean {
            return showHideNativeAd
        }

        fun setShowHideNativeAd(NativeAd: Boolean) {
            showHideNativeAd = NativeAd
        }

        /** Set once onboarding is gone (BaseOnboardingActivity); nothing reads it yet. */
        private var globalPaused = false

        fun setGlobalPaused(paused: Boolean) {
            globalPaused = paused
        }
    }
}
