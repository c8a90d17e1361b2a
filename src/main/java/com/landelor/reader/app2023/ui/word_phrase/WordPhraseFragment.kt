/*
 * Shows the word or phrase list for one topic, chosen by the pageType navigation argument.
 * onInitialize sets the view model's query from the topic's search key, then loads phrases or
 * words, and both LiveData streams fill the same adapter. Like and speech taps run through
 * mainActivity's withAnalyticsAuth. The switch icon flips which language is shown in which label.
 */
package com.landelor.reader.app2023.ui.word_phrase

import androidx.navigation.fragment.navArgs
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import com.landelor.reader.app2023.ui.home.Topic
import app.binding2.WordPhraseBinding
import app.core.TextToSpeechHelper
import app.util.observeNonNull

internal class WordPhraseFragment :
    WordPhraseBaseFragment<WordPhraseBinding, WordPhraseVM>() {

    companion object {
        const val PAGE_TYPE_WORDS = "PAGE_TYPE_WORDS"
        const val PAGE_TYPE_PHRASES = "PAGE_TYPE_PHRASES"
    }

    private val navArgs: WordPhraseFragmentArgs by navArgs()

    // When set, the target language is shown where the native one normally is and vice versa
    private var swapped = false

    private val pageType get() = navArgs.pageType

    private val topic: Topic
        get() = navArgs.topic

    /**
     * This is lateinit and must be assigned before any speech button is tapped; otherwise speak
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ttsManager: TextToSpeechHelper

    /**
     * Created lazily and kept by the fragment, so the same adapter is reused when the view is
     * recreated.
     */
    private val adapter: WordPhraseAdapter by lazy {
        WordPhraseAdapter(::onLikeClicked, ::onTextToSpeechClicked)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_word_phrase
    }

    override fun getViewModelClass(): Class<WordPhraseVM> {
        return WordPhraseVM::class.java
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.switchIcon.setOnClickListener {
            swapped = !swapped
            adapter.refresh()
            updateTexts()
        }
        binding.header.closeButton.setOnClickListener { navBack() }
        binding.header.firstTipView.setOnClickListener { navigate(WordPhraseFragmentDirections.toSettings()) }
        binding.header.secondTipView.setOnClickListener { navigate(WordPhraseFragmentDirections.toLikesFragment()) }
    }

    override fun observeLoading() {
        super.observeLoading()
        // Both observers call setItems, so the latest emission replaces the list; onInitialize
        // requests only one of the two streams.
        observeNonNull(viewModel.phrasesLiveData) { adapter.setItems(it) }
        observeNonNull(viewModel.wordsLiveData) { adapter.setItems(it) }
    }

    override fun onInitialize() {
        super.onInitialize()
        viewModel.query = topic.searchKey
        binding.wordPhraseList.adapter = adapter
        updateTexts()
        // Any pageType other than PAGE_TYPE_PHRASES, including PAGE_TYPE_WORDS, loads words.
        if (pageType == PAGE_TYPE_PHRASES) {
            viewModel.getPhrases()
        } else {
            viewModel.getWords()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before teardown, because the adapter lives longer than the view.
        binding.wordPhraseList.adapter = null
        super.onDestroyView()
    }

    private fun onLikeClicked(wordPhrase: WordPhraseUi) {
        // The second argument labels the action as pageType, an underscore and the item's string
        // form, for example "PAGE_TYPE_WORDS_" followed by that text.
        mainActivity?.withAnalyticsAuth({
            if (pageType == PAGE_TYPE_PHRASES) {
                viewModel.saveLikedPhrase(wordPhrase)
            } else {
                viewModel.saveLikedWord(wordPhrase)
            }
        }, "${pageType}_${wordPhrase}")
    }

    private fun onTextToSpeechClicked(text: String, lang: String, onFinish: () -> Unit) {
        mainActivity?.withAnalyticsAuth({
            ttsManager.speak(text, lang) {
                onFinish()
            }
        }, "${pageType}_${text}")
    }

    private fun updateTexts() {
        // When swapped is false, the junior label shows the native language and the senior label
        // shows the target language; when it is true, they are reversed.
        val juniorLang = if (swapped) viewModel.getTargetLanguage() else viewModel.getNativeLanguage()
        val seniorLang = if (swapped) viewModel.getNativeLanguage() else viewModel.getTargetLanguage()
        binding.juniorLangString = juniorLang
        binding.seniorLangString = seniorLang
        binding.header.setTitle(getString(topic.topicTitleId))
    }
}
