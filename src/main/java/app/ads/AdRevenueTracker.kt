package app.ads

import analytics.getAnalytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import analytics.AnalyticsHolder
import androidx.core.os.bundleOf

object AdRevenueTracker {

    /**
     * Track ad revenue to Adjust.
     * Sends all relevant ad data: revenue, network, ad unit id, and placement.
     * A non-positive revenue is only reported as an analytics error event.
     */
    fun trackAdRevenue(maxAd: MaxAd) {
        // Zero or negative revenue is never sent to Adjust. Only its network, unit and placement
        // are logged as an error event.
        if (maxAd.revenue <= 0.0) {
            getAnalytics(AnalyticsHolder).logEvent(
                "trackAdRevenue_error",
                bundleOf(
                    "adRevenueNetwork" to maxAd.networkName,
                    "adRevenueUnit" to maxAd.adUnitId,
                    "adRevenuePlacement" to maxAd.placement
                )
            )

            return
        }
        // The source label marks the revenue as coming from AppLovin MAX, and the currency is
        // always given as USD.
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(maxAd.revenue, "USD")
        adRevenue.adRevenueNetwork = maxAd.networkName
        adRevenue.adRevenueUnit = maxAd.adUnitId
        adRevenue.adRevenuePlacement = maxAd.placement
        Adjust.trackAdRevenue(adRevenue)
    }
}
