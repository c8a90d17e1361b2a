package com.landelor.reader.app2023.ui.onboarding2

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.likes.LanguageRepository
import app.likes.PhrasesRepository
import app.likes.WordsRepository
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.activities.MainActivity
import analytics.OnboardingAnalytics
import config.ActivityConfig
import viewmodel.OnboardingViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class Onboarding2Activity : OnboardingBaseActivity() {
    companion object {
        private const val ONB_2_COMPLETE_KEY = "ONB_2_COMPLETE_KEY"

        /**
         * Returns false until markOnboardingComplete has run, including on a first launch.
         */
        fun isOnboardingComplete(activity: Activity): Boolean =
            activity.getSharedPreferences("AppPrefs2", MODE_PRIVATE)
                .getBoolean(ONB_2_COMPLETE_KEY, false)

        /**
         * apply() updates the in-memory value at once and writes to disk asynchronously.
         */
        fun markOnboardingComplete(activity: Activity) =
            activity.getSharedPreferences("AppPrefs2", MODE_PRIVATE)
                .edit()
                .putBoolean(ONB_2_COMPLETE_KEY, true)
                .apply()
    }

    @Inject lateinit var wordsRepository: WordsRepository
    @Inject lateinit var languagesRepository: LanguageRepository
    @Inject lateinit var phrasesRepository: PhrasesRepository

    /**
     * The getter builds new fragment instances on every read, so two reads never share the same
     * fragments.
     */
    override val fragments: List<Fragment>
        get() =
            listOf(
                WelcomeFragment(),
                LanguageSelectionFragment(),
                ReadyFragment(),
            )

    override val mainActivityClass: Class<out Activity>
        get() = MainActivity::class.java

    override val isProgressVisible: Boolean
        get() = true

    override val viewModelFactory: ActivityConfig
        get() = OnboardingViewModelFactory.create(this)

    override val backgroundColor: Int
        get() = R.color.white

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so the repository calls must stay
        // after it or the lateinit fields throw UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        languagesRepository.preload()
        wordsRepository.load()
        phrasesRepository.load()
        OnboardingAnalytics.logStart(this)
    }
}
