/*
 * Screen for trying the keyboard: it translates what the user types and shows each input and
 * output pair in a history list. Results arrive by two routes, a Translator call when Enter or
 * Done is pressed and a listener registered on KeyboardService, and both go through updateList.
 * updateList adds a TryKeyboardModel whose languages come from a TranslationTracker, scrolls after
 * a short delay and hides the soft keyboard. The service listener is registered in onViewCreated
 * and replaced with null in onDestroy.
 */
package com.lantavel.ui.keyboard

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.keyboard.databinding.FragmentTryKeyboardBinding
import adapters.TryKeyboardAdapter
import com.lantavel.LayoutResources
import com.lantavel.model.TryKeyboardModel
import com.lantavel.ui.keyboard.service.KeyboardService
import com.raltevo.ITranslator
import translation.Translator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import translate.TranslationTracker

class KbTryKeyboardFragment : Fragment() {
    /**
     * Deferred because createState reads the fragment's view, which exists only after
     * onCreateView; the first read happens in updateList.
     */
    private val stateLazy = lazy { createState() }
    private lateinit var binding: FragmentTryKeyboardBinding
    private var adapter: TryKeyboardAdapter? = null

    /**
     * Receives null if called while no view exists.
     */
    private fun createState() = TranslationTracker.create(view?.context)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutResources.kb_fragment_try_keyboard, container, false)
        // Lets the layout's bindings refer to this fragment.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardService.setSuccessTranslateListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TryKeyboardAdapter(view.context)
        binding.historyList.adapter = adapter
        // Enter or Done starts a translation; returning false leaves the event unconsumed, so
        // default handling still runs.
        binding.inputText.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                translateInput()
            }
            false
        }
        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        KeyboardService.setSuccessTranslateListener { inputText, outputText ->
            updateList(inputText, outputText)
        }
        // 监听布局变化
        binding.historyList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                // 滚动
                adapter?.findIndex()?.let {
                    // Only runs when the list's bottom edge moves up, e.g. bottom 1800 to 1100 as
                    // the soft keyboard opens; -1 from findIndex means no row to scroll to.
                    if (it != -1) {
                        binding.historyList.smoothScrollToPosition(it)
                    }
                }
            }
        }
    }

    private fun translateInput() {
        val text = binding.inputText.text.toString()
        if (text.isEmpty()) return

        // Only onTranslated changes the screen, so a failed or canceled translation leaves the
        // list as it was.
        val translationListener = object : ITranslator.TranslationListener {
            override fun onPrepared() {}
            override fun onPrepareFailed() {}
            override fun onTranslated(output: String) {
                // Uses the text captured when the request was made, not the field's current
                // contents.
                updateList(text, output)
            }

            override fun onCanceled() {

            }

            override fun translateFailed(input: String?) {
                // nothing to do
            }

        }

        Translator.translate(requireContext(), text, translationListener)
    }

    private fun updateList(text: String, output: String) {
        // Tied to the fragment's lifecycle, so pending work is canceled when it is destroyed; the
        // 200 ms delay gives the list time to take the new row before scrolling.
        lifecycleScope.launch {
            // 更新数据
            adapter?.submitModel(TryKeyboardModel(sourceLanguage, text, targetLanguage, output))
            // 延迟200ms
            delay(200)
            // 滚动
            adapter?.findIndex()?.let {
                if (it != -1) {
                    binding.historyList.scrollToPosition(it)
                }
            }
            // 隐藏键盘
            val inputMethodManager = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /**
     * Each getter reads the tracker anew, so every entry takes the languages current when it is
     * added.
     */
    private val state get() = stateLazy.value

    private val sourceLanguage get() = state.getInputModel()

    private val targetLanguage get() = state.getOutputModel()
}
