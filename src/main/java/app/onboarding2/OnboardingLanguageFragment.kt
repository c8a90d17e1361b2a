/*
 * Onboarding page where the user picks a target language from a list. The view model's
 * targetLanguages is observed to fill the adapter and scroll to the selected entry. A tap marks
 * that language selected on the existing models, refreshes the adapter after a short delay and
 * saves the chosen code through the view model. Continue hands control to the hosting
 * Onboarding2Activity for the next page.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.TopicsBinding
import app.util.orDefault
import app.util.observeNonNull
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.activities.Onboarding2Activity
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class OnboardingLanguageFragment : BaseBindingFragment<TopicsBinding>(LayoutResources.fragment_onboarding_language) {
    private val viewModel by lazy { createViewModel() }
    private val adapter by lazy { createLanguageAdapter() }

    private fun createViewModel() =
        ViewModelProvider(this).get(LanguageSelectionVM::class.java)

    private fun createLanguageAdapter() =
        LanguageAdapter(requireContext()) { onLanguageSelected(it) }

    private fun onLanguageSelected(model: LanguageUi) = with(viewModel) {
        selectLanguage(model)
    }

    private fun LanguageSelectionVM.selectLanguage(model: LanguageUi) {
        val oldList = targetLanguages.value ?: emptyList()
        // apply returns the same objects, so the models held by targetLanguages are changed in
        // place, and exactly the ones with the tapped code end up selected.
        val languages = oldList.map {
            it.apply { isSelected = it.languageCode == model.languageCode }
        }
        // The launch is tied to the fragment's lifecycleScope, so the delayed update and save are
        // dropped if that scope is cancelled first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            adapter.setLanguages(languages)
            // When nothing is selected, Locale.getDefault().language is passed to orDefault as the
            // fallback code.
            saveTargetLanguage(adapter.getSelectedLanguage()?.languageCode.orDefault(Locale.getDefault().language))
        }
    }

    private fun onContinueClick(view: View) {
        (activity as? Onboarding2Activity)?.goNextPage(binding.tvContinue)
    }

    /**
     * runCatching turns any exception thrown in the block into a returned Result instead of
     * letting it propagate; when no entry is selected, indexOfFirst gives -1.
     */
    private fun onLanguagesLoaded(languageList: List<LanguageUi>) = adapter.setLanguages(languageList).runCatching {
        val selectedLanguagePosition = languageList.indexOfFirst { it.isSelected }
        binding.rvItems.layoutManager?.scrollToPosition(selectedLanguagePosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContinue.setOnClickListener { onContinueClick(it) }
        binding.rvItems.adapter = adapter
        viewModel.loadTargetLanguages()
        observeNonNull(this@OnboardingLanguageFragment, viewModel.targetLanguages, ::onLanguagesLoaded)
    }
}
