// Stand-in for the AppLovin MAX SDK (not served by the registry here): the listener types this app
// implements, and the ad that the stand-in's ad objects hand them.
package com.applovin.mediation

interface MaxError {
    val code: Int
    val message: String?
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}

/** The ad that a stand-in ad object served: no network, no revenue. */
internal class StandInAd(override val adUnitId: String?, override val placement: String? = null) : MaxAd {
    override val revenue = 0.0
    override val networkName = "stand-in"
}
