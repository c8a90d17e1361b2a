/*
 * Shows an onboarding quiz with two word options, labelled in the target language that
 * localDataManager supplies. Tapping tvHello marks it correct, plays the Lottie animation and
 * locks further answers through answered. Tapping tvBye marks it wrong but leaves the quiz open.
 * The continue button follows the view model's button events and hands off to Onboarding2Activity.
 */
package app.onboarding2

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import app.binding2.OnboardingWordBinding
import com.github.lanvotor.onboarding.OnboardingEvent
import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.StringResourceIds
import com.landelor.reader.app2023.activities.Onboarding2Activity
import app.data.LocalDataManager
import java.util.Locale

class OnboardingWordFragment : BaseBindingFragment<OnboardingWordBinding>(
    LayoutResources.fragment_onboarding_word,
) {
    /**
     * Set once the correct option is chosen; after that both option handlers return early, so the
     * backgrounds stop changing.
     */
    private var answered = false
    /**
     * Must be assigned before onResume, which reads targetLanguageCode from it; if it is unset, an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var localDataManager: LocalDataManager

    /**
     * Copies the current configuration with the given locale and resolves the string in a derived
     * context, so the text comes from that locale's resources whatever locale the app itself uses.
     */
    private fun getLocalizedString(resId: Int, locale: Locale): String {
        val config = Configuration(requireContext().resources.configuration)
        config.setLocale(locale)
        return requireContext().createConfigurationContext(config).getString(resId)
    }

    override fun onResume() {
        super.onResume()
        val locale = Locale(localDataManager.targetLanguageCode)
        binding.tvHello.text = getLocalizedString(StringResourceIds.onboarding_word_hello, locale)
        binding.tvBye.text = getLocalizedString(StringResourceIds.onboarding_word_bye, locale)
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun bindContinueState(event: OnboardingEvent) {
        // The button is disabled only while a LoadingButton event is shown.
        binding.tvContinue.isEnabled = event !is OnboardingEvent.LoadingButton
        binding.tvContinue.text = event.text()
    }

    private fun selectCorrectOption(view: View) {
        if (answered) {
            return
        }
        binding.tvHello.setBackgroundResource(DrawableResources.bg_onb_item_true)
        binding.tvBye.setBackgroundResource(DrawableResources.bg_onb_item_unselected)
        binding.lottieView.playAnimation()

        answered = true
    }

    // Highlights the correct option and marks this one wrong; the user can still pick again.
    private fun selectWrongOption(view: View) {
        if (answered) {
            return
        }
        binding.tvHello.setBackgroundResource(DrawableResources.bg_onb_item_true)
        binding.tvBye.setBackgroundResource(DrawableResources.bg_onb_item_wrong)
    }

    private fun onContinueClick(view: View) {
        (activity as? Onboarding2Activity)?.also {
            Onboarding2Activity.handleWordContinue(it)
            it.goNextPage(binding.tvContinue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener(::onBackClick)
        getViewModel().buttonEvents().observe(viewLifecycleOwner, ::bindContinueState)

        binding.tvHello.setOnClickListener(::selectCorrectOption)
        binding.tvBye.setOnClickListener(::selectWrongOption)
        binding.tvContinue.setOnClickListener(::onContinueClick)
    }
}
