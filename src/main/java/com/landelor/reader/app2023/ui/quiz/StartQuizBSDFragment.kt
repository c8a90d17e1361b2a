/*
 * Bottom-sheet entry screen for a quiz. It reads the Topic from its navigation arguments. Start
 * forwards that same topic to the quiz screen, and back returns to the previous destination.
 */
package com.landelor.reader.app2023.ui.quiz

import android.view.View
import app.binding2.QuizResultBaseBinding
import com.landelor.reader.app2023.LayoutResources
import androidx.navigation.NavArgsLazy

class StartQuizBSDFragment :
    StartQuizBase<QuizResultBaseBinding, QuizVM>() {

    /**
     * Arguments are read lazily; missing arguments throw IllegalStateException when topic is first
     * used.
     */
    private val args: StartQuizBSDFragmentArgs by NavArgsLazy(StartQuizBSDFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val topic get() = args.topic

    override fun getViewModelClass() = QuizVM::class.java

    override fun getLayoutId() = LayoutResources.bsd_fragment_start_quiz

    override fun onInitView() {
        super.onInitView()
        binding.btnStart.setOnClickListener(::onStartQuizClick)
        binding.btnBack.setOnClickListener(::onCloseClick)
    }

    private fun onStartQuizClick(view: View) {
        navigate(StartQuizBSDFragmentDirections.toQuizFragment(topic))
    }

    private fun onCloseClick(view: View) {
        navigateBack()
    }
}
