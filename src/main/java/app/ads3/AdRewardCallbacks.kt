/*
 * Four Java-static handlers, one per LevelPlay rewarded-ad event (opened, closed, show failed,
 * rewarded). Each accepts the listener, which may be null, and the ad details, and returns Unit
 * without touching either.
 */
package app.ads3

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

/** No-op handlers for LevelPlay rewarded ad listener callbacks. */
object AdRewardCallbacks {

    @JvmStatic
    fun notifyAdOpened(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) = Unit

    @JvmStatic
    fun notifyAdClosed(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) = Unit

    @JvmStatic
    fun notifyAdShowFailed(
        listener: LevelPlayRewardedAdListener?,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo,
    ) = Unit

    @JvmStatic
    fun notifyAdRewarded(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) = Unit
}
