/*
 * Runs a quiz for the topic passed in the navigation arguments. On initialization it asks QuizVM
 * to load questions by the topic's search key and sets the header title. Once the questions
 * arrive, the observer hands them to the quiz component. When a result is shown, the component's
 * next step is run through the activity's rate check and then delayed. Completing the quiz
 * navigates home.
 */
package com.landelor.reader.app2023.ui.quiz

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding2.QuizComponentBinding
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.data.model.QuizQuestion
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavArgsLazy
import app.util.observeNonNull

class QuizFragment : QuizBase<QuizComponentBinding, QuizVM>() {

    /**
     * Read lazily from the fragment's arguments; missing arguments throw IllegalStateException on
     * first access.
     */
    private val args by NavArgsLazy(QuizFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val topic get() = args.topic

    override fun getViewModelClass() = QuizVM::class.java

    override fun getLayoutId() = LayoutResources.fragment_quiz

    override fun onViewReady() {
        super.onViewReady()

        binding.layoutHeader.btnBack.setOnClickListener(::onBackClick)
        binding.layoutHeader.btnLikes.setOnClickListener(::onLikesClick)
        binding.layoutHeader.btnSettings.setOnClickListener(::onSettingsClick)
    }

    override fun observeLoading() {
        super.observeLoading()
        // observeNonNull skips null values, so the component only ever receives a loaded list.
        observeNonNull(viewModel.questions, ::submitQuestions)
    }

    override fun onInitialize() {
        super.onInitialize()
        // Loading starts before the callbacks are set, but results come back through the observer,
        // not here.
        viewModel.loadQuestions(topic.searchKey)
        binding.layoutHeader.title = getString(topic.topicTitleId)
        binding.quizComponent.apply {
            setOnComplete {
                navigateHome()
            }
            setOnResultShown { action ->
                scheduleNext(action)
            }
        }
    }

    private fun onBackClick(view: View) {
        navBack()
    }

    private fun onLikesClick(view: View) {
        navigate(QuizFragmentDirections.toLikesFragment())

    }

    private fun onSettingsClick(view: View) {
        navigate(QuizFragmentDirections.toSettings())
    }

    private fun submitQuestions(questions: List<QuizQuestion>) {
        binding.quizComponent.apply {
            setQuestions(questions)
        }
    }

    private fun navigateHome( ) =
        navigate(QuizFragmentDirections.toHome())

    /**
     * If mainActivity is null the safe call does nothing and the next step never runs.
     */
    private fun scheduleNext(action: Runnable) =
        (mainActivity?.runWithRateCheck({
            runDelayed(action)
        }, "quiz_next_level", true))

    /**
     * Runs the step 200 ms later in lifecycleScope; if the view's lifecycle is destroyed first,
     * the coroutine is cancelled and the step is skipped.
     */
    private fun runDelayed(action: Runnable) =
        lifecycleScope.launch {
            delay(200L)
            action.run()
        }
}
