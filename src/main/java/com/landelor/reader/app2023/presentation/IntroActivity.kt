/*
 * Fills the IntroBaseActivity hooks for the launch screen: onboarding as the next screen, the
 * interstitial loader, the app-open ad manager, the premium observer and the splash visuals. The
 * app-open manager's enabled flag is read once from SubscriptionUtils when it is built. After
 * that, each premium change switches AdsSettings, turning ads off for premium users and back on
 * otherwise.
 */
package com.landelor.reader.app2023.presentation

import admost.AdMostManager
import adsbuilder.AppOpenAds
import adsettings.AdsSettings
import adsmanager.AppOpenAdManager
import android.app.Activity
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.presentation.onboarding.OnboardingActivity
import intro.IntroBaseActivity
import premium.PremiumHelper
import subscription.SubscriptionUtils

class IntroActivity : IntroBaseActivity() {

    override fun getNextActivityClass(): Class<out Activity>? {
        return OnboardingActivity::class.java
    }

    override fun loadAdMostInterstitial(runnable: Runnable) {
        AdMostManager.showInterstitial(this, "ADMOST_APP_ID", runnable)
    }

    override fun createAppOpenAdManager(): AppOpenAdManager {
        return AppOpenAds.Builder(this)
            .setKeys("ADMOST_APP_OPEN_ENABLED", "ADMOST_APP_ID", "ADMOST_APP_OPEN_ID")
            .setPlacement("byelab_intro_inters")
            .setEnabled(SubscriptionUtils.canShowAds())
            .build()
    }

    override fun observePremiumStatus() {
        // A premium value of true disables ads in AdsSettings, and false enables them again.
        PremiumHelper.doOnPremiumChange("premium") { isPremium -> updateAdsEnabled(this, isPremium) }
    }

    private fun updateAdsEnabled(context: IntroActivity, isPremium: Boolean) {
        AdsSettings.get(context).setAdsEnabled(!isPremium)
    }

    override fun buildIntroConfig(): IntroBaseActivity.IntroConfig {
        return IntroBaseActivity.IntroConfig(
            R.color.brilliant_azure,
            R.string.splash_app_description,
            R.drawable.ll_splash_illustration
        )
    }

    /**
     * Nothing runs here when the intro completes.
     */
    override fun onIntroCompleted() {
    }
}
