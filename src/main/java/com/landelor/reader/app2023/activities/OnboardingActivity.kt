package com.landelor.reader.app2023.presentation.onboarding

import admob.AdmobAds
import ads.AdConfig
import android.app.Activity
import androidx.fragment.app.Fragment
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.landelor.reader.app2023.presentation.MainActivity
import managers.AdConfigProvider

class OnboardingActivity : BaseOnboardingActivity() {

    override fun getOnboardingFragments(): List<Fragment> {
        // Page indices 0 to 2 select the content of each onboarding page, in display order.
        return listOf(
            OnboardingFragment.newInstance(0),
            OnboardingFragment.newInstance(1),
            OnboardingFragment.newInstance(2)
        )
    }

    override fun getInterstitialConfig(): AdConfig {
        return AdmobAds.Builder(this)
            .setAdmostZone(
                "onboarding_inters_enabled",
                "ADMOST_APP_ID",
                "ADMOST_INTERS_ZONE_ID"
            )
            .setConfigProvider(AdConfigProvider.provider())
            .setPlacement("byelab_tutorial_inters")
            .build()
    }

    override fun getTargetActivity(): Class<out Activity> {
        return MainActivity::class.java
    }
}
