// Stand-in for the AppLovin MAX SDK (not served by the registry here): the rewarded ad. An ad SDK is
// not rebuilt: the ad loads at once, and showing it reports it displayed, the reward granted, and
// then closed, on the main thread, so that the app's own continuation runs.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.StandInAd

/** The reward a rewarded ad grants. */
interface MaxReward {
    val label: String
    val amount: Int
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}

class MaxRewardedAd private constructor(private val adUnitId: String) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: MaxRewardedAdListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxRewardedAdListener?) { this.listener = listener }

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
            listener?.onUserRewarded(ad, object : MaxReward { override val label = "reward"; override val amount = 1 })
            listener?.onAdHidden(ad)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity): MaxRewardedAd = MaxRewardedAd(adUnitId)
    }
}
