/*
 * Bottom sheet that confirms starting a quiz: Start navigates to the quiz screen with the topic
 * from this sheet's navigation arguments, and Cancel dismisses the sheet.
 */
package com.landelor.reader.app2023.presentation.quiz

import android.view.View
import androidx.navigation.fragment.navArgs
import be.BsdFragmentStartQuizBinding
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.presentation.home.Topic
import me.BaseBottomSheetFragment
import me.StartQuizArgs

class StartQuizBSDFragment : BaseBottomSheetFragment<BsdFragmentStartQuizBinding, QuizVM>() {
    private val args: StartQuizArgs by navArgs()
    /**
     * Read from the arguments on each access, so Start always forwards the topic this sheet was
     * opened with.
     */
    private val topic: Topic get() = args.topic

    override fun getLayoutResId(): Int = R.layout.bsd_fragment_start_quiz
    override fun getViewModelClass(): Class<QuizVM> = QuizVM::class.java

    override fun setListeners() {
        super.setListeners()

        binding.btnStart.setOnClickListener { onStartClick(it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onStartClick(v: View) {
        navigate(StartQuizNavDirections.toQuiz(topic))
    }

    private fun onCancelClick(v: View) {
        dismissSheet()
    }
}
