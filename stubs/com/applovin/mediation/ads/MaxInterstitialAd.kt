// Stand-in for the AppLovin MAX SDK (not served by the registry here): full-screen and banner ads.
// An ad SDK is not rebuilt: an ad loads at once, and showing it reports it displayed and then closed,
// on the main thread, so that the app's own continuation runs.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.StandInAd

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) { revenueListener = listener }

    fun loadAd() {
        main.post {
            isReady = true
            listener?.onAdLoaded(StandInAd(adUnitId))
        }
    }

    fun showAd(placement: String?) {
        if (!isReady) return
        isReady = false
        val ad = StandInAd(adUnitId, placement)
        main.post {
            listener?.onAdDisplayed(ad)
            revenueListener?.onAdRevenuePaid(ad)
            listener?.onAdHidden(ad)
        }
    }
}

/** A banner: a plain grey "Ad" label that reports itself loaded. */
class MaxAdView(private val adUnitId: String, context: Context) : TextView(context) {
    private var listener: MaxAdViewAdListener? = null

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
    }

    fun setListener(listener: MaxAdViewAdListener?) { this.listener = listener }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { listener?.onAdLoaded(StandInAd(adUnitId)) }
    }
}
