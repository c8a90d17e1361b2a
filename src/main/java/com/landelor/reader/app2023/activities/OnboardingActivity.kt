/*
 * Supplies a three-page onboarding flow by overriding members of the generated Hilt base: the page
 * fragments, an interstitial ad and MainActivity as the next screen.
 */
package com.landelor.reader.app2023.activities

import ads.inters.BaseInterstitial
import android.app.Activity
import androidx.fragment.app.Fragment
import app.likes.LanguageRepository
import app.likes.PhrasesRepository
import app.likes.WordsRepository
import app.onboarding.OnboardingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import placements.MaxInterstitial

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Hilt fills these lateinit fields during the generated base's onCreate, and reading one
     * earlier throws.
     */
    @Inject
    lateinit var wordsRepository: WordsRepository
    @Inject
    lateinit var languagesRepository: LanguageRepository
    @Inject
    lateinit var phrasesRepository: PhrasesRepository

    /**
     * Being a getter, every read builds a new list of three new fragment instances.
     */
    override val pageFragments: List<Fragment>
        // Page indices 0 to 2 select the content of each onboarding page, in display order.
        get() = listOf(
            OnboardingFragment.newInstance(0),
            OnboardingFragment.newInstance(1),
            OnboardingFragment.newInstance(2)
        )

    /**
     * Each call creates a new MaxInterstitial bound to this activity and never returns null.
     */
    override fun createInterstitialAd(): BaseInterstitial? {
        return MaxInterstitial(this)
    }

    override val nextActivityClass: Class<out Activity>
        get() = MainActivity::class.java
}
