/*
 * Shows a quiz for the topic passed in the navigation arguments. setupViews asks QuizVM to load
 * questions by the topic's search key and sets the header title, and observeData pushes each
 * emitted list into the view pager. The header buttons and the pager's level-complete callback
 * navigate away, and an earned reward is handed to the main activity's interstitial runner.
 */
package com.landelor.reader.app2023.presentation.quiz

import android.view.View
import androidx.navigation.fragment.navArgs
import be.FragmentQuizBinding
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.presentation.home.Topic
import de.observe
import me.BaseFragment
import me.QuizFragmentArgs

class QuizFragment : BaseFragment<FragmentQuizBinding, QuizVM>() {
    /**
     * Despite its name, this holds the navigation arguments; the QuizVM instance is vm from the
     * base class.
     */
    private val viewModel: QuizFragmentArgs by navArgs()
    private val topic: Topic get() = viewModel.topic

    override fun getLayoutResId(): Int = R.layout.fragment_quiz
    override fun getViewModelClass(): Class<QuizVM> = QuizVM::class.java

    private fun onBackClick(v: View) {
        navigateBack()
    }

    private fun onStartClick(v: View) {
        navigate(QuizNavDirections.toStart())
    }

    private fun onReviewClick(view: View) {
        navigate(QuizNavDirections.toReview())
    }

    override fun setListeners() {
        super.setListeners()

        binding.header.imgBack.setOnClickListener { onBackClick(it) }
        binding.header.btnStart.setOnClickListener { onStartClick(it) }
        binding.header.btnReview.setOnClickListener { onReviewClick(it) }
    }

    override fun observeData() {
        super.observeData()

        observe(vm.questions) {
            binding.viewPager.setQuestions(it)
        }
    }

    override fun setupViews() {
        super.setupViews()

        initViews()

        // Loading is asynchronous, so the pager is filled later by the questions observer
        // registered in observeData.
        vm.loadQuestions(topic.searchKey)
        binding.header.setTitle(getString(topic.topicTitleId))

        binding.viewPager.setLevelCompleteListener {
            navigate(QuizNavDirections.toNext())
        }

        binding.viewPager.setRewardEarnedListener {
            mainActivity?.runWithInterstitial(it, "quiz_next_level", true)
        }
    }
}
