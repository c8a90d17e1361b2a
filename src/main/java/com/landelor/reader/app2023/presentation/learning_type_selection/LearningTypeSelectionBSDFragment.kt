/*
 * Shows a bottom sheet for one Topic taken from the navigation arguments. It lets the user open
 * that topic's words, its phrases, or its detail page. On setup it starts loading the words and
 * phrases lists in the view model. Each time a list arrives, its button is enabled only if some
 * item's category equals topic.searchKey. Taps go through mainActivity.performAction with a label
 * string and then navigate.
 */
package com.landelor.reader.app2023.presentation.learning_type_selection

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.presentation.home.Topic
import common.BaseBottomSheetFragment
import common.LearningTypeSelectionBSDFragmentArgs
import core.navigateTo
import databinding.BsdFragmentLearningTypeSelectionBinding
import extensions.observe
import javax.inject.Inject

class LearningTypeSelectionBSDFragment :
    BaseBottomSheetFragment<BsdFragmentLearningTypeSelectionBinding, LearningTypeSelectionVM>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private val args: LearningTypeSelectionBSDFragmentArgs by navArgs()

    override val layoutId: Int
        get() = R.layout.bsd_fragment_learning_type_selection

    override val viewModelClass: Class<LearningTypeSelectionVM>
        get() = LearningTypeSelectionVM::class.java

    /**
     * Sends one analytics event whose "item_id" is the topic's localized title, resolved from
     * topicTitleId. initView calls it once each time the view is set up.
     */
    private fun logItemSelected() {
        val bundle = Bundle()
        bundle.putString("item_id", getString(topic.topicTitleId))
        analyticsManager.logEvent(bundle)
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        // Re-runs the match check on the list as it is at tap time. A null list (not loaded yet)
        // or an index of -1 (no matching category) ends the chain, so nothing happens. An index
        // such as 3 navigates.
        binding.btnPhrases.setOnClickListener {
            viewModel.phrasesList.value?.indexOfFirst { it.category == topic.searchKey }
                ?.takeIf { it != -1 }?.let {
                    mainActivity.performAction(
                        { navigateToPhrases() },
                        "phrase_${topic}_click"
                    )
                }
        }
        binding.btnWords.setOnClickListener {
            viewModel.wordsList.value?.indexOfFirst { it.category == topic.searchKey }
                ?.takeIf { it != -1 }?.let {
                    mainActivity.performAction(
                        { navigateToWords() },
                        "PAGE_TYPE_WORDS_${topic}_click"
                    )
                }
        }
        // Unlike the other two buttons, this one checks no loaded data and always navigates to the
        // topic detail.
        binding.btnPhrasesPage.setOnClickListener {
            mainActivity.performAction(
                { navigateToPhrasesPage() },
                "PAGE_TYPE_PHRASES_${topic}_click"
            )
        }
    }

    private fun navigateToPhrases() {
        navigateTo(
            LearningTypeSelectionBSDFragmentDirections.actionToWordPhraseList(
                topic,
                "PAGE_TYPE_PHRASES"
            )
        )
    }

    private fun navigateToWords() {
        navigateTo(
            LearningTypeSelectionBSDFragmentDirections.actionToWordPhraseList(
                topic,
                "PAGE_TYPE_WORDS"
            )
        )
    }

    private fun navigateToPhrasesPage() {
        navigateTo(
            LearningTypeSelectionBSDFragmentDirections.actionToTopicDetail(
                topic
            )
        )
    }

    /**
     * Recomputes each enabled flag on every emission, using the same category test that the click
     * listeners repeat at tap time.
     */
    override fun observeData() {
        super.observeData()
        observe(viewModel.wordsList) { list ->
            binding.buttonWordEnabled = list.indexOfFirst { it.category == topic.searchKey } != -1
        }
        observe(viewModel.phrasesList) { list ->
            binding.buttonPhrasesEnabled = list.indexOfFirst { it.category == topic.searchKey } != -1
        }
    }

    /**
     * Both loads post their results later, off this call, so the button flags stay unset until the
     * observers registered in observeData receive the lists.
     */
    override fun initView() {
        super.initView()
        setupViews()
        logItemSelected()
        viewModel.getWords()
        viewModel.getPhrases()
        binding.topic = topic
    }

    /**
     * Read from the navigation arguments on every access instead of being stored in a field.
     */
    private val topic: Topic
        get() = args.topicJSON
}
