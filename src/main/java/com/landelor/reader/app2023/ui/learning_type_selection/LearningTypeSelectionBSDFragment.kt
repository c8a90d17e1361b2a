/*
 * Shows a topic's learning choices by reading a Topic from the navigation arguments and asking the
 * view model for the word and phrase lists. It sets flags on the binding when either list has an
 * item whose category equals the topic's searchKey. Button clicks check the same lists before
 * navigating, and every navigation is wrapped in mainActivity.runWithAd with a click label.
 */
package com.landelor.reader.app2023.ui.learning_type_selection

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.binding2.HomeTopicBinding
import com.landelor.reader.app2023.LayoutResources
import app.core.AssetReader
import javax.inject.Inject
import app.util.observeNonNull

class LearningTypeSelectionBSDFragment: LearningTypeSelectionBase<HomeTopicBinding, LearningTypeSelectionVM>() {
    @Inject
    lateinit var analyticsManager: AssetReader
    /**
     * Arguments are parsed from the fragment's bundle on first use; a fragment without arguments
     * throws IllegalStateException rather than producing a missing topic.
     */
    private val argsLazy: NavArgsLazy<LearningTypeSelectionBSDFragmentArgs> = NavArgsLazy(
        LearningTypeSelectionBSDFragmentArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val args get() = argsLazy.value
    private val topic get() = args.topic
    private fun logScreenView() {
        val bundle = Bundle().apply {
            // item_id is the localized title from topic.topicTitleId, not the searchKey.
            putString("item_id", getString(topic.topicTitleId))
        }
        analyticsManager.logEvent(bundle)
    }

    override fun getViewModelClass(): Class<LearningTypeSelectionVM> = LearningTypeSelectionVM::class.java
    override fun onInitView() {
        super.onInitView()
        binding.endButton.setOnClickListener {
            // Before words load, value is null and the click does nothing; after that, it
            // navigates only when an item matches, so index 3 navigates and -1 is ignored.
            viewModel.words.value?.indexOfFirst { it.category == topic.searchKey }?.let {
                if (it != -1) {
                    mainActivity.runWithAd(
                        { navigate(LearningTypeSelectionBSDFragmentDirections.toWordPhrase(topic, "PAGE_TYPE_WORDS")) },
                        "PAGE_TYPE_WORDS_${topic}_click"
                    )
                }
            }
        }
        binding.startButton.setOnClickListener {
            viewModel.phrases.value?.indexOfFirst { it.category == topic.searchKey }?.let {
                if (it != -1) {
                    mainActivity.runWithAd(
                        { navigate(LearningTypeSelectionBSDFragmentDirections.toWordPhrase(topic, "PAGE_TYPE_PHRASES")) },
                        "phrase_${topic}_click"
                    )
                }
            }
        }
        // Unlike the other two buttons, the quiz button navigates without checking either list.
        binding.middleButton.setOnClickListener {
            mainActivity.runWithAd(
                { navigate(LearningTypeSelectionBSDFragmentDirections.toStartQuiz(topic)) },
                "PAGE_TYPE_PHRASES_${topic}_click"
            )
        }
    }

    override fun onInitData() {
        super.onInitData()
        // isLocked becomes true when at least one word matches the topic's searchKey, the same
        // test the end button applies on click.
        observeNonNull(viewModel.words) { words ->
            val index = words.indexOfFirst { it.category == topic.searchKey }
            binding.isLocked = index != -1
        }
        observeNonNull(viewModel.phrases) { phrases ->
            val index = phrases.indexOfFirst { it.category == topic.searchKey }
            binding.isSelected = index != -1
        }
    }

    override fun onInitListeners() {
        super.onInitListeners()
        onPreDestroy()
        logScreenView()
        // Each load runs as its own coroutine, and the observers in onInitData receive the results
        // in whichever order they finish.
        viewModel.loadWords()
        viewModel.loadPhrases()
        binding.topic = topic
    }

    override fun getLayoutId(): Int = LayoutResources.bsd_fragment_learning_type_selection
}
