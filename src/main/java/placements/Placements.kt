package placements

import ads.AdModule
import ads.AdType
import ads.inters.BaseInterstitial
import ads.inters.LongTimeoutInterstitial
import app.ads.AdRevenueTracker
import android.app.Activity
import android.widget.LinearLayout
import app.ads2.BaseAdView
import app.core.RemoteConfigDefaults
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd

/** The splash's app-open ad (IntroActivity). */
fun splashInterstitial(activity: Activity): LongTimeoutInterstitial = MaxAppOpenInterstitial(activity)

/** Reports a MAX full-screen ad's events to the interstitial that shows it. */
private open class FullScreenEvents(
    private val loaded: (String) -> Unit,
    private val failed: (String) -> Unit,
    private val showed: () -> Unit,
    private val dismissed: () -> Unit,
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) = loaded(ad.networkName ?: "")
    override fun onAdDisplayed(ad: MaxAd) = showed()
    override fun onAdHidden(ad: MaxAd) = dismissed()
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = failed(error.message ?: "")
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = failed(error.message ?: "")
}

/** A MAX full-screen ad that reports its events, and each paid impression (per thousand), to the interstitial showing it. */
private fun maxFullScreenAd(activity: Activity, adUnitId: String, events: FullScreenEvents, paid: (Double) -> Unit) =
    MaxInterstitialAd(adUnitId, activity).apply {
        setListener(events)
        setRevenueListener {
            paid(it.revenue * 1000)
            AdRevenueTracker.trackAdRevenue(it)
        }
    }

/** The app-open ad served by AppLovin MAX, its unit id and switch read from the remote config. */
class MaxAppOpenInterstitial(activity: Activity) :
    LongTimeoutInterstitial(Config(activity, RemoteConfigDefaults.ENABLE_APP_OPEN)) {
    private val ad = maxFullScreenAd(activity, getId(RemoteConfigDefaults.APPLOVIN_APP_OPEN_INTERS_ID, TEST_ID, adTag, false),
        FullScreenEvents(::onAdLoaded, ::onAdError, ::onAdShowed, ::onAdDismissed), ::onPaidEvent)

    init {
        loadOrStartTimer()
    }

    override fun isAdLoaded() = ad.isReady
    override fun requestAd() = ad.loadAd()
    override fun showAd(tag: String?) = ad.showAd(tag)
}

/** The interstitial served by AppLovin MAX between screens. */
class MaxInterstitial(activity: Activity) : BaseInterstitial(Config(activity, RemoteConfigDefaults.ENABLE_INTERS)) {
    private val ad = maxFullScreenAd(activity, getId(RemoteConfigDefaults.APPLOVIN_INTERS_ID, TEST_ID, adTag, false),
        FullScreenEvents(::onAdLoaded, ::onAdError, ::onAdShowed, ::onAdDismissed), ::onPaidEvent)

    init {
        loadOrStartTimer()
    }

    override fun isAdLoaded() = ad.isReady
    override fun requestAd() = ad.loadAd()
    override fun showAd(tag: String?) = ad.showAd(tag)
}

/** A banner served by AppLovin MAX into [holder]. */
class MaxBanner(activity: Activity, holder: LinearLayout) :
    BaseAdView<MaxBanner>(activity, RemoteConfigDefaults.ENABLE_BANNER, holder, null, false, false, null, AdType.BANNER) {
    override fun onPrepare() {
        val view = MaxAdView(getId(RemoteConfigDefaults.APPLOVIN_BANNER_ID, TEST_ID, getTag(), false), activity)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                onAdLoaded(ad.networkName ?: "")
                setAdView(view)
            }
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) = onAdClicked()
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onAdError(error.message ?: "")
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = onAdError(error.message ?: "")
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        view.loadAd()
    }

    override fun onLoad() {}

    fun show(): MaxBanner = loadAd()
}

/** The host's side of the modules' ads (AdModule): its interstitial and banners. */
class ModuleAds(activity: Activity) : AdModule.ModuleAdCallback {
    @Transient
    private val interstitial: BaseInterstitial = MaxInterstitial(activity)

    override fun showModuleAd(runnable: Runnable?, s: String?, b: Boolean) = interstitial.displayAd(s, runnable, s)
    override fun showBottom(act: Activity, bottomLayout: LinearLayout) { MaxBanner(act, bottomLayout).show() }
    override fun showTop(act: Activity, topLayout: LinearLayout) { MaxBanner(act, topLayout).show() }
}

private const val TEST_ID = "test"

/*
 * The intro's ad set-up, one call a format. Each placement above reads its unit id and its switch from
 * the remote config when a screen creates it, so there is nothing to set up ahead.
 */
fun Activity.configureInterstitials() {}

fun Activity.configureBanners() {}

fun Activity.configureAppOpenAds() {}

fun Activity.configureNativeAds() {}
