/*
 * Runs a two-step language picker in which one adapter shows native languages first, then target
 * languages, with the step kept in the view model's currentStep. Tapping an item marks it as the
 * only selected one and resubmits the list. Next stores the chosen code and advances, or on the
 * target step checks it against the stored native language. A target that differs is saved, the
 * pending flag is cleared and the app navigates to the main screen.
 */
package com.landelor.reader.app2023.presentation.language_selection

import android.view.View
import be.FragmentLanguageSelectionBinding
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import com.landelor.reader.app2023.presentation.MainActivity
import de.observe
import de.toLocaleTag
import fe.navigateTo
import ge.showDialog
import ie.BaseFragment
import ie.LanguagesAdapter
import java.util.Locale

class LanguageSelectionFragment : BaseFragment<FragmentLanguageSelectionBinding, LanguageSelectionVM>() {

    /**
     * Created in setupViews, so nothing that touches it may run before that call.
     */
    private lateinit var languagesAdapter: LanguagesAdapter

    override fun getLayoutResId(): Int = R.layout.fragment_language_selection

    override fun getViewModelClass(): Class<LanguageSelectionVM> = LanguageSelectionVM::class.java

    override fun setupViews() {
        super.setupViews()

        // The result reaches the adapter only through the nativeLanguages observer.
        viewModel.fetchNativeLanguages()

        languagesAdapter = LanguagesAdapter(::onLanguageSelected)
        binding.rvLanguages.adapter = languagesAdapter
        binding.rvLanguages.itemAnimator = null
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.btnNext.setOnClickListener {
            onNextClicked(it)
        }
    }

    override fun observeData() {
        super.observeData()

        // Both observers feed the same adapter, so whichever list was posted most recently is the
        // one on screen.
        observe(viewModel.nativeLanguages) {
            showLanguages(it)
        }

        observe(viewModel.targetLanguages) {
            showLanguages(it)
        }
    }

    private fun scrollToSelected(index: Int) {
        binding.rvLanguages.layoutManager?.scrollToPosition(index)
    }

    private fun showLanguages(list: List<LanguageUi>) {
        languagesAdapter.submitList(list)

        // indexOfFirst gives -1 when no item is selected; a list whose third item is selected
        // scrolls to index 2.
        val selectedIndex = list.indexOfFirst { it.isSelected }
        scrollToSelected(selectedIndex)
    }

    private fun onLanguageSelected(language: LanguageUi) {
        // The step decides which LiveData holds the visible list; a null value becomes an empty
        // list.
        val list = (if (viewModel.currentStep == LanguageSelectionVM.STEP_TARGET_LANGUAGE) {
            viewModel.targetLanguages.value
        } else {
            viewModel.nativeLanguages.value
        } ?: emptyList()).map {
            // apply changes each item itself, not a copy, so afterwards only items whose code
            // equals the tapped one have isSelected true.
            it.apply { it.isSelected = it.languageCode == language.languageCode }
        }

        languagesAdapter.submitList(list)
    }

    // First step picks the native language, second step picks the target language.
    private fun onNextClicked(view: View) {
        val selectedLanguage = languagesAdapter.getSelectedLanguage()

        if (viewModel.currentStep == LanguageSelectionVM.STEP_SELECTED_LANGUAGE) {
            // The same converted code is stored as the native language here and applied as the
            // activity locale below.
            viewModel.setNativeLanguage(selectedLanguage?.languageCode.toLocaleTag(Locale.getDefault().language))

            // The step changes before the target list arrives, because onLanguageSelected reads it
            // to pick which list to rewrite.
            viewModel.currentStep = LanguageSelectionVM.STEP_TARGET_LANGUAGE
            binding.tvTitle.text = getString(R.string.language_selection_target_title_txt)

            viewModel.fetchTargetLanguages()

            val mainActivity: MainActivity? = getMainActivity()
            mainActivity?.applyLocale(
                selectedLanguage?.languageCode.toLocaleTag(Locale.getDefault().language)
            )
        } else {
            val storedNativeLanguage = viewModel.getStoredNativeLanguage()
            val selectedLanguageCode = selectedLanguage?.languageCode.toLocaleTag(Locale.getDefault().language)

            // Equal codes only show the error dialog and leave the step and the stored values
            // unchanged.
            if (storedNativeLanguage == selectedLanguageCode) {
                getFragmentContext().showDialog(
                    title = getString(R.string.error_oops),
                    description = getString(R.string.error_description),
                    btnTxt = getString(R.string.error_go_back)
                )
            } else {
                viewModel.setTargetLanguage(
                    selectedLanguage?.languageCode.toLocaleTag(Locale.getDefault().language)
                )

                // Cleared before navigating, so the pending flag is already false when the main
                // screen opens.
                viewModel.clearLanguageSelectionPending()
                navigateTo(
                    directions = LanguageSelectionFragmentDirections.actionToMain(),
                )
            }
        }
    }
}
