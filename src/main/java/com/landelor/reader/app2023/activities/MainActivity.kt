package com.landelor.reader.app2023.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import adconfig.AdMostConfig
import ads.inters.BaseInterstitial
import app.binding2.MainBinding
import app.util.orDefault
import com.landelor.reader.app2023.IdResources
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.ui.MainViewModel
import com.talritra.BookReaderActivity
import placements.MaxInterstitial
import reader.BookReaderRequest
import timber.log.Timber
import java.util.Locale

class MainActivity : Hilt_MainActivity<MainBinding, MainViewModel>() {

    private var interstitialManager: BaseInterstitial? = null

    override fun getLayoutResId(): Int {
        return LayoutResources.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setAppLocale()
        // Startup work: language selection, interstitial setup. The paywall before it is not in
        // the build yet (app.selnodex.bridge.PaywallManager).
        if (savedInstanceState == null) this.showLanguageSelectionIfNeeded()
        initInterstitialAds()
    }

    /**
     * The rate dialog that would come first (com.cyrilix) is not in the build yet; showRate is
     * passed on as ignoreFrequency for the interstitial.
     */
    fun runWithRateCheck(onDismiss: Runnable?, tag: String, showRate: Boolean = false) {
        showInterstitial(onDismiss, tag, showRate)
    }

    /** Feature and topic taps use the frequency-limited interstitial path. */
    fun runWithEvent(onSuccess: () -> Unit, eventKey: String) = showInterstitial(Runnable(onSuccess), eventKey, false)

    fun runWithAd(action: () -> Unit, tag: String) = showInterstitial(Runnable(action), tag, false)

    fun withAnalyticsAuth(action: () -> Unit, tag: String) = showInterstitial(Runnable(action), tag, false)

    override fun onBackPressed() {
        if (navController?.currentDestination?.id == IdResources.languageSelectionFragment) {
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
        // Reapplied on every resume, so the stored language code takes effect again after
        // returning to this screen.
        setAppLocale()
    }

    fun setAppLocale(code: String? = null) {
        val configuration = resources.configuration
        val tag = code.orDefault(viewModel.getLanguageCode()).ifEmpty { Locale.getDefault().language }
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

    fun onReaderClick() {
        // Feature buttons use the frequency-limited interstitial path.
        showInterstitial({ openBookReader() }, "reader_button_click", false)
    }

    fun onKeyboardTranslatorClick() {
        showInterstitial({ openKeyboardTranslator() }, "keyboard_translator_click", false)
    }

    fun onChatTranslateClick() {
        showInterstitial({ openChatTranslator() }, "chat_translate_click", false)
    }

    fun openReading() = onReaderClick()

    fun openKeyboard() = onKeyboardTranslatorClick()

    fun openChat() = onChatTranslateClick()

    fun openTranslate() = showInterstitial({ openModule("com.alvolor.TranslateActivity") }, "translate_click", false)

    fun openAiInstructor() = showInterstitial({ openModule("com.welletia.AIInstructorActivity") }, "ai_instructor_click", false)

    fun openAiInstructorFlow() = openAiInstructor()

    /** The language-learning module is this screen's own home. */
    fun openLandeLor() {
        navController?.navigate(IdResources.nav_home)
    }

    private fun openBookReader() = BookReaderActivity.start(
        this, BookReaderRequest(this, AdMostConfig("BOOK_INTERS_ENABLED", "BOOK_INTERS_TOP_ENABLED", "BOOK_INTERS_BOTTOM_ENABLED"))
    )

    private fun openKeyboardTranslator() = openModule("com.lantavel.activity.home.KeyboardActivity")

    private fun openChatTranslator() = openModule("com.ixrimex.HiddenMessengerActivity")

    /**
     * The modules come into the build on their own; one not declared in the manifest yet is
     * logged instead of started.
     */
    private fun openModule(className: String) {
        val intent = Intent().setClassName(this, className)
        if (packageManager.resolveActivity(intent, 0) != null) startActivity(intent)
        else Timber.w("module %s is not in the app yet", className)
    }

    private fun initInterstitialAds() {
        interstitialManager = MaxInterstitial(this)
    }

    /**
     * With ignoreFrequency the ad is attempted every time; otherwise the "INTERS_FREQUENCY" limit
     * applies. Without a manager the action runs directly, so a tap is never lost.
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
