/*
 * Supplies the splash screen that BaseIntroActivity drives, filling in its hooks for the view, the
 * next screen, the premium check, ad SDK setup and the splash interstitial. onCreate lets the base
 * class set up first, then registers the interstitial, banner, app-open and native ad placements.
 * The premium result is passed to AdManager, which turns ads off for premium users.
 */
package com.landelor.reader.app2023.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ads2.AdManager
import app.ads.AdSdkInitializer
import animation.ProgressAnimator
import com.intro.BaseIntroActivity
import app.binding2.CustomTestIntroBinding
import ads.inters.LongTimeoutInterstitial
import app.selnodex.bridge.SelnodexManager
import placements.configureAppOpenAds
import placements.configureBanners
import placements.configureInterstitials
import placements.configureNativeAds
import placements.splashInterstitial

class TestIntroActivity: BaseIntroActivity() {

    /**
     * Inflated on first access, so the layout is built only when mainView is first read.
     */
    private val binding by lazy {
        CustomTestIntroBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureInterstitials()
        configureBanners()
        configureAppOpenAds()
        configureNativeAds()
    }


    /**
     * Each read of mainView starts a five-second animation that fills splashProgress to 99 percent
     * and updates loadingText.
     */
    override val mainView: View get() {
        val binding = binding
        with(binding){
            val duration = 5_000L
            ProgressAnimator.animate(
                progressBar = splashProgress,
                duration = duration,
                percentToReach = 99,
                percentTextView =  loadingText
            )
            return root
        }
    }
    override val mainScreen: Class<out Activity> get() {
        // When onboarding is complete the intro hands off to OnboardingActivity; otherwise it
        // opens Onboarding2Activity.
        return if (Onboarding2Activity.isOnboardingComplete(this))
            OnboardingActivity::class.java
        else Onboarding2Activity::class.java
    }
    override fun checkIAPStatusASAP() {
        SelnodexManager.checkPremium(
            runnable = {isPremium->
                applyAdsConsent(isPremium)
            }
        )
    }
    private fun applyAdsConsent(isPremium: Boolean?) {
        // An unknown premium state leaves the ad setting untouched
        if (isPremium != null) {
            // A premium result of true disables ads, and false enables them.
            AdManager.getInstance(this)
                .setAdsEnabled(!isPremium)
        }
    }

    override fun initAppLovin(runnable: Runnable) {
        AdSdkInitializer.initAppLovin(this, runnable)
    }
    override fun initAdMost() {
        AdSdkInitializer.initAdMost(this, "ADMOST_APP_ID")
    }

    override val splashInterLongTimeout: LongTimeoutInterstitial get() {
        return splashInterstitial(this)
    }

    override fun introConfig(): BaseIntroActivity.IntroConfig {
        return BaseIntroActivity.IntroConfig()
    }

}
