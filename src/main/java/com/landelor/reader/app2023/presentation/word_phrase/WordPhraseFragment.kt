/*
 * Shows the word or phrase list for one topic chosen by navigation arguments, and wires toolbar
 * buttons, a translation toggle and the adapter's like and speak callbacks to the view model.
 * Setup hands the topic's search key to the view model before loading, and each emitted list
 * replaces the adapter's data. Like and speak actions go through the hosting activity's runAction
 * with a tag built from the page type and the item or text.
 */
package com.landelor.reader.app2023.presentation.word_phrase

import android.view.View
import androidx.navigation.fragment.navArgs
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import com.landelor.reader.app2023.presentation.home.Topic
import common.BaseFragment
import common.WordPhraseAdapter
import common.WordPhraseFragmentArgs
import core.navigate
import databinding.FragmentWordPhraseBinding
import extensions.observe
import tts.TtsManager

class WordPhraseFragment : BaseFragment<FragmentWordPhraseBinding, WordPhraseVM>() {
    private val viewModelDelegate by navArgs<WordPhraseFragmentArgs>()
    private val args: WordPhraseFragmentArgs get() = viewModelDelegate

    /**
     * Built lazily on first access, so the adapter and its method-reference callbacks are created
     * only when initView attaches it or an observer delivers data.
     */
    private val adapterLazy by lazy {
        WordPhraseAdapter(
            onLikeClick = ::onLikeClicked,
            onTextSpokenCallback = ::onTextToSpeechClicked
        )
    }

    private val pageType: String get() = args.pageType
    private val topic: Topic get() = args.topic
    private val adapter get() = adapterLazy

    /**
     * Never assigned here; it must be set before any speak callback runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ttsManager: TtsManager

    /**
     * Starts false, so the learned language is the first label until the first toggle.
     */
    private var showTranslation = false

    override fun getViewModelClass(): Class<WordPhraseVM> {
        return WordPhraseVM::class.java
    }

    // region Listeners
    override fun setListeners() {
        super.setListeners()
        binding.viewOnTop.setOnClickListener(onToggleClicked())
        binding.toolbar.playAllContainer.setOnClickListener(onButtonClicked())
        binding.toolbar.dictionaryButton.setOnClickListener(onOpenDictionaryClicked())
        binding.toolbar.googleTranslateButton.setOnClickListener(onOpenTranslationClicked())
    }

    /**
     * Flips the flag, asks the adapter to redraw its rows, then swaps the two labels to match.
     */
    private fun onToggleClicked(): (View) -> Unit = {
        showTranslation = !showTranslation
        adapter.NEW_refreshDataSet()
        updateTexts()
    }

    private fun onButtonClicked(): (View) -> Unit = {
        speakAllItems()
    }

    private fun onOpenDictionaryClicked(): (View) -> Unit = {
        navigate(WordPhraseDirections.getDictionary())
    }

    private fun onOpenTranslationClicked(): (View) -> Unit = {
        navigate(WordPhraseDirections.getTranslation())
    }

    /**
     * The page type picks which repository stores the like; on a phrases page the tag becomes
     * "PAGE_TYPE_PHRASES_" followed by the item's string form.
     */
    private fun onLikeClicked(item: WordPhraseUi) {
        getMainActivity()?.runAction(
            onNewClick = {
                if (pageType == PAGE_TYPE_PHRASES) {
                    viewModel.saveLikedPhrase(item)
                } else {
                    viewModel.saveLikedWord(item)
                }
            },
            tag = pageType.plus("_").plus(item)
        )
    }

    /**
     * The caller's onComplete runs from the speak call's completion lambda, letting the adapter
     * react once speech ends.
     */
    private fun onTextToSpeechClicked(text: String, langCode: String, onComplete: () -> Unit) {
        getMainActivity()?.runAction(
            onNewClick = { ttsManager.speak(text, langCode) { onComplete() } },
            tag = pageType.plus("_").plus(text)
        )
    }
    // endregion

    // region Observers
    override fun observeData() {
        super.observeData()
        // Both lists feed the same adapter; initView and the like handler load only one kind per
        // page type.
        observe(viewModel.phrases) { adapter.NEW_setDataSet(it) }
        observe(viewModel.words) { adapter.NEW_setDataSet(it) }
    }

    private fun updateTexts() {
        // With showTranslation false the first label is the learned language and the second the
        // native one; toggling reverses them.
        val firstTip = if (showTranslation) viewModel.getNativeLanguage()
        else viewModel.getLandeLor()

        val secondTip = if (showTranslation) viewModel.getLandeLor()
        else viewModel.getNativeLanguage()

        binding.firstTipView = firstTip
        binding.secondTipView = secondTip
        binding.toolbar.title = getString(topic.topicTitleId)
    }
    // endregion

    // region Initialization
    override fun initView() {
        super.initView()
        setupViews()
        // Must come before the load below, because the view model passes pageType to the
        // repository as its key.
        viewModel.pageType = topic.searchKey
        binding.wordsRecyclerView.setAdapter(adapter)
        updateTexts()
        if (pageType == PAGE_TYPE_PHRASES) {
            viewModel.getPhrases()
        } else {
            viewModel.getWords()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_word_phrase
    }
    // endregion

    companion object {
        const val PAGE_TYPE_PHRASES = "PAGE_TYPE_PHRASES"
    }
}
