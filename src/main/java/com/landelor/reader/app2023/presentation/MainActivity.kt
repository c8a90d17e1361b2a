package com.landelor.reader.app2023.presentation

import adconfig.AdMostConfig
import adconfig.AdMostEvents
import adsbuilder.InterstitialAds
import adsmanager.InterstitialManager
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import appopen.AppOpenGate
import appopenads.AppOpenHelper
import com.talritra.BookReaderActivity
import com.ixrimex.HiddenMessengerActivity
import com.lantavel.activity.home.KeyboardActivity
import com.landelor.reader.app2023.R
import databinding.ActivityMainBinding
import dialog.DialogSetup
import exitdialog.ExitDialog
import rate.RateDialog
import ratecheck.RateUtils
import rating.RatingCallback
import reader.BookReaderRequest
import subscription.SubscriptionUtils
import utils.LiveDataObserver
import utils.LocaleUtils
import java.util.Locale

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), AdMostEvents.AdListener {

    private var interstitialManager: InterstitialManager? = null
    private var pendingAction: Runnable? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * A stored pendingAction runs only when the subscription state turns true. It is cleared after
     * running, so a later true value does not repeat it.
     */
    override fun observeSubscriptionState() {
        super.observeSubscriptionState()
        LiveDataObserver.observe(this, viewModel.getSubscriptionState()) { isSubscribed ->
            if (isSubscribed) {
                val action = pendingAction
                if (action != null) {
                    action.run()
                    pendingAction = null
                }
            }
        }
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        applyLocale()
        // Startup work (language selection, interstitial setup, app-open check) runs at once when
        // no paywall is due. Otherwise it is held in pendingAction and runs only after a
        // subscription.
        showSubscriptionFragment("app_open", true) {
            this.showLanguageSelectionIfNeeded()
            initInterstitialAds()
            AppOpenGate.check(this@MainActivity) { adsEnabled -> if (adsEnabled) showAppOpenAd() }
        }
    }

    /**
     * Always goes through the rate dialog first. showRate is passed on as ignoreFrequency for the
     * interstitial.
     */
    fun runWithInterstitial(onDismiss: Runnable?, tag: String, showRate: Boolean = false) {
        showRateDialog(onDismiss, tag, showRate)
    }

    private fun showRateDialog(onDismiss: Runnable?, tag: String?, showRate: Boolean) {
        if (!RateUtils.shouldShow(this)) return
        RateDialog()
            .setCallback(object : RatingCallback {
                override fun onRated(rating: Float, isPositive: Boolean) {
                    // A non-positive rating routes through the interstitial, which then runs
                    // onDismiss. A positive rating runs onDismiss directly with no ad.
                    if (!isPositive) {
                        showInterstitial(onDismiss, tag, showRate)
                    } else {
                        onDismiss?.run()
                    }
                }
            })
            .show(this, "USER_RATE", 4, 6)
    }

    fun markSubscribed() {
        viewModel.setSubscribed(true)
    }

    override fun onBackPressed() {
        // Back on the home screen shows the exit paywall first, then the exit dialog.
        val isExit = navController()?.currentDestination?.id == R.id.homeFragment
        if (isExit) {
            showSubscriptionFragment("exit", false) { showExitDialog() }
        } else if (navController()?.currentDestination?.id == R.id.languageSelectionFragment) {
            // Back navigation is ignored on the language selection screen
        } else {
            super.onBackPressed()
        }
    }

    private fun showLanguageSelectionIfNeeded() {
        // Navigates only when onboarding is recorded as done.
        if (viewModel.isOnboardingComplete()) {
            navigateTo(R.id.nav_language_selection)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the stored language code takes effect again after
        // returning to this screen.
        applyLocale()
    }

    fun applyLocale(code: String? = null) {
        val configuration = resources.configuration
        val tag = LocaleUtils.resolveLocaleTag(code, viewModel.getLanguageCode())
        val locale = Locale(tag)
        // Changes the process-wide default locale as well as this activity's resource
        // configuration.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(configuration)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * If the paywall for this tag is due, onShow is deferred until a subscription. Otherwise it
     * runs immediately. A null onShow just skips the callback.
     */
    private fun showSubscriptionFragment(tag: String, showOnAppOpen: Boolean = false, onShow: Runnable? = null) {
        if (SubscriptionUtils.shouldShowPaywall(tag, this)) {
            // Only one deferred action is kept; a second paywall replaces the earlier one.
            pendingAction = onShow
            val bundle = Bundle()
            bundle.putString("tag", tag)
            bundle.putBoolean("showStartPage", showOnAppOpen)
            navigateTo(R.id.subscriptionFragment, bundle)
        } else {
            onShow?.run()
        }
    }

    fun onReaderButtonClick() {
        // Feature buttons use the frequency-limited interstitial path.
        showInterstitial({ openBookReader() }, "reader_button_click", false)
    }

    fun onKeyboardTranslatorClick() {
        showInterstitial({ openKeyboardTranslator() }, "keyboard_translator_click", false)
    }

    fun onChatTranslateClick() {
        showInterstitial({ openChatTranslator() }, "chat_translate_click", false)
    }

    private fun openBookReader() {
        val request = BookReaderRequest(
            this,
            AdMostConfig(
                "BOOK_INTERS_ENABLED",
                "BOOK_INTERS_TOP_ENABLED",
                "BOOK_INTERS_BOTTOM_ENABLED"
            )
        )
        BookReaderActivity.start(this, request)
    }

    private fun openKeyboardTranslator() {
        KeyboardActivity.start(this)
    }

    private fun openChatTranslator() {
        HiddenMessengerActivity.start(this)
    }

    private fun showExitDialog() {
        createExitDialog().show()
    }

    private fun createExitDialog(): ExitDialog.Builder {
        val content: DialogSetup.Content = ExitDialog.Content(object : AdMostEvents.AdRenderer {
            override fun renderAd(activity: Activity, layout: LinearLayout) {
            }
        }, R.drawable.exit_dialog_woman)
        content.setColorRes(R.color.amber_sae_ece)
        return ExitDialog.Builder(this)
            .setCallback(object : DialogSetup.Callback {
                override fun onExitDismissed() {
                }
            })
            .setContent(content)
    }

    private fun initInterstitialAds() {
        // The enabled flag is captured at build time. The manager stays null until the startup
        // path above has run.
        interstitialManager = InterstitialAds.Builder(this)
            .setKeys("ADMOST_INTERS_ENABLED", "ADMOST_APP_ID", "ADMOST_INTERS_ZONE_ID")
            .setEnabled(SubscriptionUtils.canShowAds())
            .setPlacement("main_inters")
            .build()
    }

    private fun showAppOpenAd() {
        AppOpenHelper.show(this, true)
    }

    /**
     * With ignoreFrequency the ad is attempted every time; otherwise the "INTERS_FREQUENCY" limit
     * applies. Without a manager the action runs directly, so a tap is never lost.
     */
    override fun showInterstitial(runnable: Runnable?, tag: String?, ignoreFrequency: Boolean) {
        if (ignoreFrequency) {
            if (interstitialManager != null) {
                interstitialManager!!.show(runnable, tag)
            } else if (runnable != null) {
                runnable.run()
            }
        } else {
            if (interstitialManager != null) {
                interstitialManager!!.showWithFrequency("INTERS_FREQUENCY", runnable, tag)
            } else if (runnable != null) {
                runnable.run()
            }
        }
    }

    override fun onAdDisplayed(activity: Activity, layout: LinearLayout) {
    }

    override fun onAdClicked(activity: Activity, layout: LinearLayout) {
    }
}
