/*
 * Splash screen built on BaseIntroActivity. onCreate configures the interstitial, banner, app-open
 * and native ad placements and prepares the Lottie view. It also colors the app name and starts a
 * dot-cycling loading text alongside the container's intro animation. The overrides give the base
 * class the ad SDK initializers, the long-timeout splash interstitial, a premium check and the
 * next screen. That next screen is chosen between the two onboarding activities.
 */
package com.landelor.reader.app2023.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.ads2.AdManager
import app.ads.AdSdkInitializer
import app.binding2.CustomIntroBinding
import app.util.setTwoColoredText
import com.airbnb.lottie.RenderMode
import com.intro.BaseIntroActivity
import com.landelor.reader.app2023.AnimationResources
import com.landelor.reader.app2023.ColorResources
import com.landelor.reader.app2023.StringResourceIds
import ads.inters.LongTimeoutInterstitial
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import placements.configureAppOpenAds
import placements.configureBanners
import placements.configureInterstitials
import placements.configureNativeAds
import placements.splashInterstitial
import app.selnodex.bridge.SelnodexManager

class IntroActivity : BaseIntroActivity() {
    private val binding by lazy { CustomIntroBinding.inflate(layoutInflater) }

    private val introAnimation by lazy {
        AnimationUtils.loadAnimation(
            this, AnimationResources.intro_anim_1
        )
    }

    override val mainView: View
        get() = binding.root

    override val mainScreen: Class<out Activity>
        get() {
            // When Onboarding2Activity reports onboarding complete the next screen is
            // OnboardingActivity; otherwise Onboarding2Activity is shown.
            return if (Onboarding2Activity.isOnboardingComplete(this)) {
                OnboardingActivity::class.java
            } else {
                Onboarding2Activity::class.java
            }
        }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        configureInterstitials()
        configureBanners()
        configureAppOpenAds()
        configureNativeAds()
        binding.animationView.setRenderMode(RenderMode.HARDWARE)
        binding.animationView.enableMergePathsForKitKatAndAbove(true)
        
        // Setup UI elements
        setupAppName()
        startLoadingAnimation()
        
        // Start intro animation
        binding.container.startAnimation(introAnimation)
    }

    override fun initAdMost() {
        AdSdkInitializer.initAdMost(this, "ADMOST_APP_ID")
    }

    override fun initAppLovin(runnable: Runnable) {
        AdSdkInitializer.initAppLovin(this, runnable)
    }

    override val splashInterLongTimeout: LongTimeoutInterstitial
        get() = splashInterstitial(this)
        
    override fun checkIAPStatusASAP() {
        // A null premium result leaves the ad state untouched; true disables ads and false enables
        // them.
        SelnodexManager.checkPremium { premium ->
            if (premium != null) {
                AdManager.getInstance(this).setAdsEnabled(!premium)
            }
        }
    }
    
    private fun setupAppName() {
        // Only the first two space-separated words are used, each in its own color. A one-word
        // name gets a single space as its second part, and any further words are dropped.
        val appInitials = getString(StringResourceIds.app_name).split(" ")
        binding.tvAppName.setTwoColoredText(
            appInitials.getOrNull(0) ?: " ",
            appInitials.getOrNull(1) ?: " ",
            ColorResources.white,
            ColorResources.onb_text_color,
            this
        )
    }
    
    private fun startLoadingAnimation() {
        // The loop never exits on its own; it runs in lifecycleScope, so it stops when the
        // activity's lifecycle is destroyed.
        lifecycleScope.launch {
            while (true) {
                val currentText = binding.descriptionText.text.toString()
                
                // Starting from text T, successive 500 ms ticks give T., T.., then T..., and the
                // next tick replaces it with the splash_loading_1 string, so the dots keep
                // cycling.
                if (currentText.contains("...")) {
                    binding.descriptionText.text = getString(StringResourceIds.splash_loading_1)
                } else {
                    binding.descriptionText.text = "$currentText."
                }
                
                delay(500)
            }
        }
    }

    override fun introConfig(): BaseIntroActivity.IntroConfig {
        return BaseIntroActivity.IntroConfig()
    }
}
