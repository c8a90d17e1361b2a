package com.intro

import android.app.Activity
import android.view.View
import ads.inters.LongTimeoutInterstitial
import com.github.lanvotor.intro.ByelabIntroActivity
import permission.PermissionHelper

/**
 * The launcher's base: ByelabIntroActivity's splash (app opens counted, remote config and consent in
 * parallel, then the open ad or a short wait, then the next screen), under the member names the app's
 * intro overrides.
 */
abstract class BaseIntroActivity : ByelabIntroActivity() {

    /** The intro's settings; ByelabIntroActivity's defaults apply. */
    class IntroConfig

    abstract val mainView: View

    abstract val mainScreen: Class<out Activity>

    abstract val splashInterLongTimeout: LongTimeoutInterstitial

    /** Starts the AdMost SDK. */
    abstract fun initAdMost()

    /** Starts AppLovin, then runs [runnable]. */
    abstract fun initAppLovin(runnable: Runnable)

    /** Checks the purchases first, so that ads are switched off for a paid user before any loads. */
    abstract fun checkIAPStatusASAP()

    abstract fun introConfig(): IntroConfig

    override fun createIntroView(): View = mainView.also { setContentView(it) }

    override fun prepareAds() {
        checkIAPStatusASAP()
        initAdMost()
    }

    override fun createOpenAd(): LongTimeoutInterstitial = splashInterLongTimeout

    override fun getNextActivityClass(): Class<out Activity> = mainScreen

    override fun runAfterInit(runnable: Runnable) = initAppLovin(runnable)

    override fun prepareConsent() {}

    /** The consent (UMP, then the GDPR sheet) and the notification permission, as asked at the intro. */
    override fun requestConsent(context: ByelabIntroActivity, callback: Runnable) =
        PermissionHelper.askPermission(context, callback)

    override fun setupContent() {}
}
