/*
 * Supplies the pages, next activity, background and absent interstitial for an onboarding flow of
 * language, level and word pages, and stores completion as a boolean in the AppPrefs2 preferences.
 * On creation it starts preloading through three injected repositories and logs an
 * onboarding_start event.
 */
package com.landelor.reader.app2023.activities

import ads.inters.BaseInterstitial
import analytics.Analytics
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.onboarding2.OnboardingLanguageFragment
import app.onboarding2.OnboardingLevelFragment
import app.onboarding2.OnboardingWordFragment
import dagger.hilt.android.AndroidEntryPoint
import app.likes.LanguageRepository
import app.likes.PhrasesRepository
import app.likes.WordsRepository
import com.landelor.reader.app2023.R
import javax.inject.Inject

@AndroidEntryPoint
class Onboarding2Activity : Hilt_Onboarding2Activity() {
    companion object {
        private const val ONB_2_COMPLETE_KEY = "ONB_2_COMPLETE_KEY"

        /**
         * Returns false until markOnboardingComplete has written the flag, so both must keep the
         * same file name and key.
         */
        fun isOnboardingComplete(activity: Activity): Boolean =
            activity.getSharedPreferences("AppPrefs2", Activity.MODE_PRIVATE)
                .getBoolean(ONB_2_COMPLETE_KEY, false)

        /**
         * apply() updates memory at once and writes to disk asynchronously, returning nothing.
         */
        fun markOnboardingComplete(activity: Activity) =
            activity.getSharedPreferences("AppPrefs2", Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(ONB_2_COMPLETE_KEY, true)
                .apply()

        /** The last page's continue completes the onboarding. */
        fun handleWordContinue(activity: Activity) = markOnboardingComplete(activity)
    }

    @Inject lateinit var wordsRepository: WordsRepository
    @Inject lateinit var languagesRepository: LanguageRepository
    @Inject lateinit var phrasesRepository: PhrasesRepository

    /**
     * Each read of this getter builds three new fragment instances.
     */
    override val pageFragments: List<Fragment>
        get() =
            listOf(
                OnboardingLanguageFragment(),
                OnboardingLevelFragment(),
                OnboardingWordFragment(),
            )

    override val nextActivityClass: Class<out Activity>
        get() = MainActivity::class.java

    override fun createInterstitialAd(): BaseInterstitial? = null

    override val backgroundColorRes: Int
        get() = R.color.white

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injected repositories are set only once super.onCreate has run; reading them earlier
        // throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        languagesRepository.preloadLanguages()
        wordsRepository.preloadWords()
        phrasesRepository.preloadPhrases()
        Analytics.logEvent(this, "onboarding_start")
    }
}
