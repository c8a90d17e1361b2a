/*
 * Runs a two-step language picker on one screen. The first press of the select button stores the
 * native language; the same list is then refilled with target languages, and the next press stores
 * the target and navigates home. The view model's selectedLanguage string acts as the step flag,
 * read by both the button handler and onLanguageSelected. Both language lists feed the one adapter
 * through observers, and taps rewrite the selection flags in whichever list is current.
 */
package com.landelor.reader.app2023.ui.language_selection

import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.StringResourceIds
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import app.binding2.LanguageSelectBinding
import app.util.orDefault
import app.util.observeNonNull
import java.util.Locale

class LanguageSelectionFragment :
    BaseLanguageSelectionFragment<LanguageSelectBinding, LanguageSelectionVM>() {

    /**
     * Assigned in onInitialize; the click handler, the observers and the selection callback all
     * use it, and reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var languagesAdapter: LanguageAdapter

    override fun getLayoutId(): Int = LayoutResources.fragment_language_selection

    override fun getViewModelClass(): Class<LanguageSelectionVM> = LanguageSelectionVM::class.java

    override fun onViewReady() {
        super.onViewReady()

        binding.btnSelectLanguage.setOnClickListener {
            val selectedLanguage = languagesAdapter.findSelectedLanguage()
            if (viewModel.selectedLanguage == "SELECTED_LANGUAGE") {
                // The device language code is passed as the fallback for when no language is
                // selected.
                viewModel.saveNativeLanguage(
                    selectedLanguage?.languageCode.orDefault(
                        Locale.getDefault().language
                    )
                )
                viewModel.selectedLanguage = "TARGET_LANGUAGE"
                binding.tvTitle.text = getString(StringResourceIds.language_selection_target_title_txt)
                viewModel.loadTargetLanguages()
                // The app locale changes only after the step switch, and the change is skipped
                // when mainActivity is null.
                mainActivity?.setAppLocale(
                    selectedLanguage?.languageCode.orDefault(
                        Locale.getDefault().language
                    )
                )
            } else {
                // A target equal to the stored native code shows the error dialog and leaves the
                // step unchanged, so the user can pick again.
                if (viewModel.nativeLanguageCode == selectedLanguage?.languageCode
                        .orDefault(Locale.getDefault().language)
                ) {
                    helper.showError(
                        getString(StringResourceIds.error_oops),
                        getString(StringResourceIds.error_description),
                        positiveButtonText = getString(StringResourceIds.error_go_back)
                    )
                } else {
                    viewModel.saveTargetLanguage(
                        selectedLanguage?.languageCode.orDefault(
                            Locale.getDefault().language
                        )
                    )
                    viewModel.resetLanguageSelection()
                    navigate(LanguageSelectionDirections.toHomeAction())
                }
            }
        }
    }

    override fun observeLoading() {
        super.observeLoading()
        // Both lists go to the same adapter, so whichever emits last is the one shown.
        observeNonNull(viewModel.nativeLanguages) {
            showLanguages(it)
        }
        observeNonNull(viewModel.targetLanguages) {
            showLanguages(it)
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        viewModel.loadNativeLanguages()
        languagesAdapter = LanguageAdapter(::onLanguageSelected)
        binding.rvLanguages.adapter = languagesAdapter
        // With the animator removed, replacing the list on every tap redraws rows without change
        // animations.
        binding.rvLanguages.itemAnimator = null
    }

    private fun onLanguageSelected(ui: LanguageUi) {
        val languages = if (viewModel.selectedLanguage == "TARGET_LANGUAGE") {
            viewModel.targetLanguages.value
        } else viewModel.nativeLanguages.value
        // map returns the same LanguageUi objects with isSelected rewritten in place, so the list
        // held by the view model itself changes. Tapping one code sets that entry true and every
        // other entry false.
        languagesAdapter.setLanguages(languages.orEmpty().map {
            it.isSelected = it.languageCode == ui.languageCode
            it
        })
    }

    private fun showLanguages(data: List<LanguageUi>) {
        languagesAdapter.setLanguages(data)
        val selectedPosition = data.indexOfFirst { it.isSelected }
        scrollToSelected(selectedPosition)
    }

    // Only scroll when the selected language lies beyond the first few rows
    private fun scrollToSelected(selectedPosition: Int) {
        // indexOfFirst gives -1 when nothing is selected, which falls below the threshold. For
        // example, index 12 scrolls and index 5 does not.
        if (selectedPosition >= 8) {
            binding.rvLanguages.layoutManager?.scrollToPosition(selectedPosition)
        }
    }
}
