/*
 * Hosts the main navigation screen: startup work waits behind an app-open paywall, and feature
 * launches go through an interstitial ad before they run. One pendingAction field holds the work
 * to run after a paywall. It is released either by the paywall's end callback or by the
 * subscription LiveData turning true, and runPendingAction clears it once it has run. Most entry
 * points funnel into showInterstitial, which hands the action to the interstitial manager, or runs
 * it directly while none exists. The locale is reapplied from the stored language code on
 * initialize and on each resume.
 */
package com.landelor.reader.app2023.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.util.Consumer
import ads.AdEnableKeys
import ads.AdModule
import adconfig.AdMostConfig
import ads.inters.BaseInterstitial
import app.ads2.AdManager
import app.binding2.MainBinding
import app.core.RemoteConfigDefaults
import app.edge.EdgeAd
import app.exit.ExitFragment
import app.network.ActivityMatcher
import app.selnodex.bridge.PaywallManager
import app.subscription.openSubscriptionScreen
import app.util.observeNonNull
import app.util.orDefault
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.cyrilix.RateDialogFragment
import com.ixrimex.HiddenMessengerActivity
import com.landelor.reader.app2023.IdResources
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.ui.MainViewModel
import com.lantavel.activity.home.KeyboardActivity
import com.welletia.AIInstructorActivity
import com.welletia.AIInstructorConfig
import placements.MaxAppOpenInterstitial
import placements.MaxInterstitial
import placements.ModuleAds
import ratelistener.RateListener
import com.talritra.BookReaderActivity
import reader.BookReaderRequest
import java.util.Locale

class MainActivity : Hilt_MainActivity<MainBinding, MainViewModel>(), AdModule.PopupCallback {

    /**
     * Null until initInterstitialAds runs inside the app-open paywall callback; until then
     * showInterstitial runs every action at once, with no ad.
     */
    private var interstitialManager: BaseInterstitial? = null
    /**
     * Only one action is held at a time: each showSubscriptionFragment call replaces any earlier
     * action that has not run.
     */
    private var pendingAction: Runnable? = null

    override fun getLayoutResId(): Int {
        return LayoutResources.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    private fun observeSubscriptionState() {
        // A false value does nothing; only a true value releases the held action, so a purchase
        // made during any paywall reaches the waiting work.
        observeNonNull(this, viewModel.getSubscriptionState()) { isSubscribed ->
            if (isSubscribed) runPendingAction()
        }
    }

    private fun runPendingAction() {
        // Clearing after the run means a later true value or paywall end finds nothing and cannot
        // repeat the same action.
        val action = pendingAction
        if (action != null) {
            action.run()
            pendingAction = null
        }
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        // The observer is registered before the app-open paywall opens, so a purchase made there
        // already releases the startup work.
        observeSubscriptionState()
        setAppLocale()
        // Startup work (language selection, interstitial setup, app-open check) is held while the
        // app-open paywall is up and runs when it ends.
        showSubscriptionFragment("app_open", true) {
            this.showLanguageSelectionIfNeeded()
            initInterstitialAds()
            // The app-open ad shows only while ads are on for this user.
            if (AdManager.get(this).isReady()) showAppOpenAd()
        }
    }

    /**
     * showRate is forwarded as showInterstitial's ignoreFrequency flag, so true drops the
     * frequency key for the ad shown after an off-store rating.
     */
    fun runWithRateCheck(onDismiss: Runnable?, tag: String, showRate: Boolean = false) {
        showRateDialog(onDismiss, tag, showRate)
    }

    private fun showRateDialog(onDismiss: Runnable?, tag: String?, showRate: Boolean) {
        // When the activity is no longer alive, this returns early and onDismiss never runs.
        if (!ActivityMatcher.isActivityAlive(this)) return
        RateDialogFragment()
            .setListener(RateListener { _, fromStore ->
                // A rating that did not go to the store (or no dialog) routes through the
                // interstitial, which then runs onDismiss. A store rating runs onDismiss directly
                // with no ad.
                if (!fromStore) {
                    showInterstitial(onDismiss, tag, showRate)
                } else {
                    onDismiss?.run()
                }
            })
            .canSetResult(this, "USER_RATE", 4, 6)
    }

    /** Feature and topic taps use the frequency-limited interstitial path. */
    fun runWithEvent(onSuccess: () -> Unit, eventKey: String) = showInterstitial(Runnable(onSuccess), eventKey, false)

    /**
     * Same path as runWithEvent: the frequency-limited ad, then the action, with the tag passed on
     * to the ad call.
     */
    fun runWithAd(action: () -> Unit, tag: String) = showInterstitial(Runnable(action), tag, false)

    /**
     * Also only the frequency-limited interstitial followed by the action; the call itself does no
     * auth or analytics work.
     */
    fun withAnalyticsAuth(action: () -> Unit, tag: String) = showInterstitial(Runnable(action), tag, false)

    fun markSubscribed() {
        viewModel.setSubscribed(true)
    }

    override fun onBackPressed() {
        // Exit is only offered from the home destination; the paywall check below still takes
        // priority over it.
        val isExit = navController?.currentDestination?.id == IdResources.homeFragment
        if (PaywallManager.getPaywallView() != null) {
            // A paywall on screen closes itself on back.
            super.onBackPressed()
        } else if (isExit) {
            // The exit dialog waits behind the exit paywall and is not part of the app-open flag
            // path.
            showSubscriptionFragment("exit", false) { showExitDialog() }
        } else if (navController?.currentDestination?.id == IdResources.languageSelectionFragment) {
            // Back navigation is ignored on the language selection screen
        } else {
            super.onBackPressed()
        }
    }

    private fun showLanguageSelectionIfNeeded() {
        // Navigates until both languages have been chosen.
        if (!viewModel.isLanguageSelected()) {
            navController?.navigate(IdResources.nav_language_selection)
        }
    }

    override fun onResume() {
        super.onResume()
        setAppLocale()
    }

    fun setAppLocale(code: String? = null) {
        val configuration = resources.configuration
        // The tag is the given code or, through orDefault, the stored language code, and an empty
        // result falls back to the device language; for example setAppLocale("fr") gives "fr", and
        // an empty stored code on a German device gives "de".
        val tag = code.orDefault(viewModel.getLanguageCode()).ifEmpty { Locale.getDefault().language }
        val locale = Locale(tag)
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(configuration)
        }
        // Writing the configuration back into this activity's resources makes later string lookups
        // use the new locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The paywall for this tag (PaywallManager: off, already paid or not loaded ends it at once).
     * onShow is held while it is up; a purchase marks the user subscribed, which releases it, and
     * an unpaid end runs it too. A null onShow just skips the callback.
     */
    private fun showSubscriptionFragment(tag: String, showOnAppOpen: Boolean = false, onShow: Runnable? = null) {
        pendingAction = onShow
        openSubscriptionScreen(this, tag) {
            if (ActivityMatcher.isPremium(this)) markSubscribed() else runPendingAction()
        }
    }

    fun onReaderClick() {
        // Reader, keyboard and chat launches each pass a fixed tag and use the frequency-limited
        // interstitial path.
        showInterstitial({ openBookReader() }, "reader_button_click", false)
    }

    fun onKeyboardTranslatorClick() {
        showInterstitial({ openKeyboardTranslator() }, "keyboard_translator_click", false)
    }

    fun onChatTranslateClick() {
        showInterstitial({ openChatTranslator() }, "chat_translate_click", false)
    }

    /**
     * These three are aliases for the click handlers above and take the same ad path.
     */
    fun openReading() = onReaderClick()

    fun openKeyboard() = onKeyboardTranslatorClick()

    fun openChat() = onChatTranslateClick()

    fun openTranslate() = showInterstitial({
        TranslateActivity.start(this, TranslateConfig(ModuleAds(this), null, null, null, null))
    }, "translate_click", false)

    fun openAiInstructor() = showInterstitial({
        // The three remote-config keys are passed for the module's interstitial, top and bottom
        // placements, in that order.
        val keys = AdEnableKeys(
            RemoteConfigDefaults.AI_INSTRUCTOR_INTERS_ENABLED,
            RemoteConfigDefaults.AI_INSTRUCTOR_TOP_ENABLED,
            RemoteConfigDefaults.AI_INSTRUCTOR_BOTTOM_ENABLED
        )
        // Passing this activity as the popup callback routes the module's subscribe requests to
        // showPopup below.
        AIInstructorActivity.start(this, AIInstructorConfig(ModuleAds(this), keys, this))
    }, "ai_instructor_click", false)

    fun openAiInstructorFlow() = openAiInstructor()

    /** The AI instructor's subscribe: the app's paywall, reporting whether the user has paid. */
    override fun showPopup(act: Activity, callback: Consumer<Boolean>?) {
        // A null callback still opens the paywall; only the result report is skipped.
        openSubscriptionScreen(act, RemoteConfigDefaults.SUBSC_CASE_AI) {
            callback?.accept(ActivityMatcher.isPremium(act))
        }
    }

    /** The language-learning module is this screen's own home. */
    fun openLandeLor() {
        navController?.navigate(IdResources.nav_home)
    }

    /**
     * The reader receives its three ad-toggle key names as plain strings.
     */
    private fun openBookReader() = BookReaderActivity.start(
        this, BookReaderRequest(this, AdMostConfig("BOOK_INTERS_ENABLED", "BOOK_INTERS_TOP_ENABLED", "BOOK_INTERS_BOTTOM_ENABLED"))
    )

    private fun openKeyboardTranslator() = KeyboardActivity.start(this)

    private fun openChatTranslator() {
        HiddenMessengerActivity.start(this, EdgeAd(ModuleAds(this), null))
    }

    private fun showExitDialog() {
        createExitDialog().show()
    }

    private fun createExitDialog(): ExitFragment.Builder {
        val content = ExitFragment.AdItem(object : AdModule.NativeCallback {
            override fun showNative(act: Activity, layout: LinearLayout) {
            }
        }, R.drawable.exit_dialog_woman)
        content.color = R.color.amber_sae_ece
        return ExitFragment.Builder(this)
            .withExitListener {
            }
            .withConfig(content)
    }

    private fun initInterstitialAds() {
        interstitialManager = MaxInterstitial(this)
    }

    private fun showAppOpenAd() {
        MaxAppOpenInterstitial(this).displayAdWithTag("app_open")
    }

    /**
     * With ignoreFrequency set, the ad call gets a null frequency key; otherwise it gets
     * "INTERS_FREQUENCY". In both branches, a missing manager runs the action directly, and a null
     * action with no manager does nothing. For example, onReaderClick before the app-open paywall
     * ends opens the reader at once.
     */
    fun showInterstitial(runnable: Runnable?, tag: String?, ignoreFrequency: Boolean) {
        if (ignoreFrequency) {
            if (interstitialManager != null) {
                interstitialManager!!.displayAd(null, runnable, tag)
            } else if (runnable != null) {
                runnable.run()
            }
        } else {
            if (interstitialManager != null) {
                interstitialManager!!.displayAd("INTERS_FREQUENCY", runnable, tag)
            } else if (runnable != null) {
                runnable.run()
            }
        }
    }
}
