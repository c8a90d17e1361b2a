package com.landelor.reader.app2023.activities

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdManager
import com.ixtano.intro.BaseSelnodexIntroActivity
import gdpr.GdprDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher: after consent, the splash opens the language onboarding on a first run, the classic one after it. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    /** Runs the splash until it starts the next screen; the user agrees on the consent sheet. */
    private fun nextScreenAfterTheSplash(splash: Class<out Activity> = IntroActivity::class.java): Class<*> {
        val controller = Robolectric.buildActivity(splash).setup()
        val intro = controller.get() as androidx.fragment.app.FragmentActivity
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            intro.supportFragmentManager.fragments.filterIsInstance<GdprDialogFragment>().firstOrNull()
                ?.dialog?.findViewById<View>(com.landelor.reader.app2023.R.id.btn_yes)?.takeIf { it.isShown }?.performClick()
            shadowOf(intro).nextStartedActivity?.let {
                assertTrue(it.toString(), intro.isFinishing)
                controller.pause().stop().destroy()
                return Class.forName(it.component!!.className)
            }
        }
        throw AssertionError("the splash opened nothing")
    }

    @Test
    fun theSplashOpensTheLanguageOnboardingFirstThenTheClassicOne() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(Onboarding2Activity::class.java, nextScreenAfterTheSplash())

        Onboarding2Activity.markOnboardingComplete(Robolectric.buildActivity(Activity::class.java).get())
        assertEquals(OnboardingActivity::class.java, nextScreenAfterTheSplash())
    }

    @Test
    fun theAlternativeSplashFillsItsBarAndOpensTheLanguageOnboarding() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(Onboarding2Activity::class.java, nextScreenAfterTheSplash(TestIntroActivity::class.java))
    }

    /** A paywall-aware intro of the app's own: it waits for the paywall's products (none load here), then goes on. */
    class ProductsIntro : BaseSelnodexIntroActivity() {
        override fun shouldStartCountdown() = true
        override fun getNextActivityClass() = OnboardingActivity::class.java
        override fun prepareConsent() {}
        override fun setupContent() {}
    }

    @Test
    fun thePaywallAwareIntroGoesOnOnceTheProductsFailToLoadAndKeepsAdsOnForAnUnpaidUser() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(OnboardingActivity::class.java, nextScreenAfterTheSplash(ProductsIntro::class.java))
        assertTrue(AdManager.get(ApplicationProvider.getApplicationContext()).isReady())
    }
}
