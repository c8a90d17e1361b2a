/*
 * Exposes four static handlers, one per interstitial event (ready, opened, show failed, closed),
 * that take the listener and ad info and return without acting. @JvmStatic lets Java code call
 * them as plain static methods.
 */
package ads.levelplay

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

// Default callbacks that do nothing beyond checking their arguments.
object InterstitialAdCallbacks {

    @JvmStatic
    fun onAdReady(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun onAdOpened(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun onAdShowFailed(
        listener: LevelPlayInterstitialAdListener,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun onAdClosed(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }
}
