/*
 * Bottom sheet that shows a source text and its translation. The text and both languages come from
 * navigation arguments, and the translation runs on a fragment-scoped BookViewModel whose
 * translationState flow drives the output. onViewCreated fills the input, starts the translation,
 * then collects states while the view exists. A TranslateSuccess puts its result in the output and
 * hides the loading animation; any other state sets the output from the state's index and keeps
 * the animation visible.
 */
package com.talritra.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs
import app.binding.DialogTranslationBinding
import com.talritra.Styles
import navargs.TranslationDialogArgs
import book.BookViewModel
import book.BookViewModel.TranslationState.TranslateSuccess
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest

class TranslationDialog : BottomSheetDialogFragment() {
    /**
     * Scoped to this fragment, not the activity, so the translation state belongs to this dialog
     * alone.
     */
    private val viewModel by viewModels<BookViewModel>()
    private val navArgs by navArgs<TranslationDialogArgs>()
    private var binding: DialogTranslationBinding? = null

    private val requireBinding get() = checkNotNull(binding)
    override fun getTheme(): Int = Styles.BrBottomSheetDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTranslationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the output view scroll long translations inside itself.
        requireBinding.outputText.movementMethod = ScrollingMovementMethod()
        requireBinding.inputText.setText(navArgs.sourceText)
        // Runs on every view creation, so a recreated view starts the translation again.
        viewModel.startTranslation(
            navArgs.sourceText, navArgs.sourceLang, navArgs.targetLang
        )
        // The view lifecycle scope stops collecting when the view is destroyed, so the collector
        // does not touch the binding after it is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished handling of an older state when a newer one arrives.
            viewModel.translationState.collectLatest {
                val isDone = it is TranslateSuccess
                if (isDone) {
                    requireBinding.outputText.text = (it as TranslateSuccess).result
                } else {
                    requireBinding.outputText.setText(it.index)
                }
                // The loading animation is shown until a successful result arrives
                requireBinding.loadingAnim.visibility =
                    if (isDone) View.GONE else View.VISIBLE
            }
        }
    }

}
