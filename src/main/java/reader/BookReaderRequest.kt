package reader

import ads.AdEnableKeys
import ads.AdModule
import android.app.Activity
import android.widget.LinearLayout
import androidx.core.util.Consumer
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.ads.MaxRewardedAdListener
import com.landelor.reader.app2023.activities.MainActivity
import com.talritra.BookReaderConfig

/**
 * MainActivity's request to open the book reader: the host's interstitial runs the reader's
 * gated steps, and a rewarded ad is the popup that unlocks a locked book.
 */
fun BookReaderRequest(host: MainActivity, enabledKeys: AdEnableKeys): BookReaderConfig =
    BookReaderConfig(HostInterstitial(host), enabledKeys, RewardedPopup())

private class HostInterstitial(@Transient private val host: MainActivity) : AdModule.ModuleAdCallback {
    override fun showModuleAd(runnable: Runnable?, s: String?, b: Boolean) = host.showInterstitial(runnable, s, b)
    override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
    override fun showTop(act: Activity, topLayout: LinearLayout) {}
}

/** Shows a rewarded ad; the callback hears true once the reward is granted, else false when it closes. */
private class RewardedPopup : AdModule.PopupCallback {
    override fun showPopup(act: Activity, callback: Consumer<Boolean>?) {
        val rewardedAd = MaxRewardedAd.getInstance("book_reader_rewarded", act)
        var rewarded = false
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) { rewarded = true }
            override fun onAdLoaded(ad: MaxAd) = rewardedAd.showAd("book_unlock")
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) { callback?.accept(rewarded) }
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) { callback?.accept(false) }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) { callback?.accept(false) }
        })
        rewardedAd.loadAd()
    }
}
