/*
 * Runs a two-card vocabulary quiz as a custom view: the prompt shows a native-language word, and
 * one card holds the correct target-language answer while the other holds a wrong one, placed at
 * random on top or bottom. Questions come in level slices of 10, 15, 20 and 25 from the single
 * list passed to startQuiz, which also wires the card taps. Each tap scores the answer, plays a
 * sound and marks the cards; then, after FeedbackHandler or DelayedRunner calls back,
 * questionIndex is incremented and advanceToNextQuestion runs. When a level ends, a result dialog
 * chosen by score is handed to the host through onResultShown, totalQuestions moves to the next
 * size, and onComplete fires after the last level or when the list runs out.
 */
package com.landelor.reader.app2023.presentation.common.component

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.navigation.findNavController
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.data.model.QuizQuestion
import databinding.QuizComponentBinding
import extensions.empty
import extensions.setVisible
import helpers.DelayedRunner
import helpers.FeedbackHandler
import helpers.ResultDialog
import utils.TtsManager
import utils.setOnSingleClickListener

class QuizComponent @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : BaseComponent(context, attributeSet, defStyle) {
    private val binding: QuizComponentBinding =
        QuizComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val feedbackHandler = FeedbackHandler(context)
    private val delayedRunner = DelayedRunner(context)
    private val resultDialog = ResultDialog(context)

    /**
     * Replaced by a new player for every sound; each player releases itself when playback
     * completes.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Size of the current level, which also selects the slice in currentLevelsQuestions; it goes
     * 10, 15, 20, 25 and is then set to -1, which advanceToNextQuestion treats as finished.
     */
    private var totalQuestions: Int = 10
    /**
     * Zero-based position inside the current level's slice, not inside questions.
     */
    private var questionIndex: Int = 0
    private var correctCount: Int = 0
    /**
     * Names the card that holds the correct answer, as one of the companion constants; it is empty
     * before the first question is drawn.
     */
    private var rightAnswerSide: String = String.empty()
    /**
     * Set by either feedback method and cleared when the next question is drawn, so a second tap
     * on the same question is ignored.
     */
    private var isAnswered: Boolean = false
    private var questions: List<QuizQuestion> = ArrayList()
    /**
     * The host must assign this before any audio button is tapped, because reading an unset
     * lateinit property throws.
     */
    lateinit var ttsManager: TtsManager
    private var onCompleteCallback: (() -> Unit)? = null
    /**
     * Receives a Runnable that builds the result dialog and resets the counters; nothing is shown
     * or reset until the host runs it.
     */
    private var onResultShownCallback: ((Runnable) -> Unit)? = null

    fun setOnComplete(onComplete: () -> Unit) {
        this.onCompleteCallback = onComplete
    }

    fun setOnResultShown(onResultShown: (Runnable) -> Unit) {
        this.onResultShownCallback = onResultShown
    }

    /**
     * Copies the list and wires the listeners. On a fresh view questionIndex 0 is below
     * totalQuestions 10, so the first question is drawn at once.
     */
    fun startQuiz(questionList: List<QuizQuestion>) {
        this.questions = questionList.toMutableList()
        bindCardClickListeners()
        advanceToNextQuestion()
        binding.executePendingBindings()
    }

    private fun bindCardClickListeners() {
        // A correct tap locks the question and waits for FeedbackHandler to call back before
        // stepping on; a wrong tap leaves the step to showWrongFeedback's delayed runner.
        binding.ivBottomCard.setOnSingleClickListener {
            if (isAnswered) return@setOnSingleClickListener
            if (rightAnswerSide == RIGHT_ANSWER_BOTTOM) {
                showCorrectFeedback()
                // The index moves on only in this callback, so the score and card marks stay on
                // screen until it runs.
                feedbackHandler.play({
                    // Continue with the next word
                    questionIndex++
                    advanceToNextQuestion()
                }, 2f)
            } else {
                showWrongFeedback()
            }
        }

        binding.ivTopCard.setOnSingleClickListener {
            if (isAnswered) return@setOnSingleClickListener
            if (rightAnswerSide == RIGHT_ANSWER_TOP) {
                showCorrectFeedback()
                feedbackHandler.play({
                    // Continue with the next word
                    questionIndex++
                    advanceToNextQuestion()
                }, 2f)
            } else {
                showWrongFeedback()
            }
        }

        binding.ivTopCardAudio.setOnSingleClickListener {
            // Speaks whichever word is printed on the top card: the true answer if the correct
            // side is top, otherwise the wrong one. An empty slice makes getOrNull stop the tap.
            val question = currentLevelsQuestions.getOrNull(questionIndex) ?: return@setOnSingleClickListener
            val wordToPlay = if (rightAnswerSide == RIGHT_ANSWER_TOP) {
                question.trueAnswerInTargetLanguage
            } else {
                question.wrongAnswerInTargetLanguage
            }
            ttsManager.speak(wordToPlay, question.targetLangCode) { }
        }

        binding.ivBottomCardAudio.setOnSingleClickListener {
            // Mirrors the top audio button for the bottom card.
            val question = currentLevelsQuestions.getOrNull(questionIndex) ?: return@setOnSingleClickListener
            val wordToPlay = if (rightAnswerSide == RIGHT_ANSWER_BOTTOM) {
                question.trueAnswerInTargetLanguage
            } else {
                question.wrongAnswerInTargetLanguage
            }
            ttsManager.speak(wordToPlay, question.targetLangCode) { }
        }
    }

    private fun navigateHome() {
        // Any exception from the navigation calls, such as no NavController being found for this
        // view, is caught and dropped by runCatching.
        kotlin.runCatching {
            findNavController().s(R.id.homeFragment)
            findNavController().O(R.id.homeFragment)
        }
    }

    private fun playCorrectSound() {
        // MediaPlayer.create returns a prepared player for the raw resource, so start can follow
        // at once; the completion listener frees it.
        mediaPlayer = MediaPlayer.create(context, R.raw.correct_answer)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun playWrongSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.wrong_answer)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    /**
     * Runs at the end of each dialog UI method, after the header has read correctCount and
     * questionIndex. It redraws the first question of whatever level totalQuestions names at that
     * moment.
     */
    private fun resetCounters() {
        questionIndex = 0
        correctCount = 0
        showCurrentQuestion()
    }

    /**
     * Forwards to currentLevelsQuestions; both names give the same slice.
     */
    private val currentLevelQuestions: List<QuizQuestion>
        get() {
            return currentLevelsQuestions
        }

    // Each level size takes its own slice of the question list
    private val currentLevelsQuestions: List<QuizQuestion>
        get() {
            // Fixed offsets: 10 covers indices 0-9, 15 covers 10-24, 20 covers 25-44 and 25 covers
            // 45-69, so a full run needs 70 questions. subList throws when the list ends before a
            // slice does, and that yields an empty list, as does any other size; for example, with
            // 20 questions the 15 level is empty.
            return runCatching {
                when (totalQuestions) {
                    10 -> {
                        questions.subList(0, 10)
                    }

                    15 -> {
                        questions.subList(10, 25)
                    }

                    20 -> {
                        questions.subList(25, 45)
                    }

                    25 -> {
                        questions.subList(45, 70)
                    }

                    else -> {
                        emptyList()
                    }
                }
            }.onFailure { emptyList<QuizQuestion>() }.getOrNull() ?: emptyList()
        }

    private fun showCurrentQuestion() {
        // Returns before touching any view when the index is past the slice, so the previous texts
        // stay and isAnswered keeps its last value.
        val question = currentLevelQuestions.getOrNull(questionIndex) ?: return
        val actualTotalQuestions = totalQuestions
        // The format gets a one-based number and the level size; for example, index 4 in the 15
        // level gives 5 and 15.
        binding.tvQuestionNumber.text = context.getString(
            R.string.quiz_current_question_number, questionIndex + 1, actualTotalQuestions
        )
        // Update the ProgressBar using the setProgress function
        binding.progressBar.setProgress(questionIndex + 1) // questionIndex is 0-based
        binding.progressBar.max = actualTotalQuestions
        binding.tvPrompt.text = question.wordInNativeLanguage
        // The range 0..1 holds one even and one odd value, so the correct card lands on top half
        // the time.
        rightAnswerSide =
            if ((0..1).random() % 2 == 0) RIGHT_ANSWER_TOP else RIGHT_ANSWER_BOTTOM
        // Cleared only after a question is drawn, which opens it to taps.
        isAnswered = false
        // The correct word goes on the side just drawn, and the click listeners compare against
        // the same rightAnswerSide.
        if (rightAnswerSide == RIGHT_ANSWER_TOP) {
            binding.tvTopCardWord.text = question.trueAnswerInTargetLanguage
            binding.tvBottomCardWord.text = question.wrongAnswerInTargetLanguage
        } else {
            binding.tvTopCardWord.text = question.wrongAnswerInTargetLanguage
            binding.tvBottomCardWord.text = question.trueAnswerInTargetLanguage
        }
    }

    private fun showCongratsDialog() {
        // Only the Runnable is passed on; with no handler set, no dialog appears and the counters
        // are not reset.
        onResultShownCallback?.invoke {
            showCongratsDialogUi()
        }
    }

    private fun showCongratsDialogUi() {
        // The header reuses the question-number format with correctCount and questionIndex, for
        // example 9 and 10 after nine right answers in the 10 level.
        resultDialog.show(
            context.getString(
                R.string.quiz_current_question_number, correctCount, questionIndex
            ),
            context.getString(R.string.quiz_congrats_description),
            context.getString(R.string.quiz_congrats_detail),
            R.drawable.ll_congrats_ic,
            context.getString(R.string.quiz_next_round),
            onNextRound = {
                if (totalQuestions != -1 && currentLevelQuestions.isEmpty()) {
                    // The next level's first card is already on screen. Completion fires only when
                    // the list ends before that level's slice does; after the 25 level
                    // advanceToNextQuestion has reported it already.
                    onCompleteCallback?.invoke()
                }
            },
            onFinish = {
                navigateHome()
            }
        )
        // The counters reset as soon as the dialog is shown, not when one of its buttons is
        // pressed.
        resetCounters()
    }

    private fun showGoodJobDialog() {
        onResultShownCallback?.invoke {
            showGoodJobDialogUi()
        }
    }

    private fun showGoodJobDialogUi() {
        val resultHeader = context.getString(
            R.string.quiz_current_question_number, correctCount, questionIndex
        )
        val description = context.getString(R.string.quiz_good_job_description)
        val detail = context.getString(R.string.quiz_good_job_detail)
        val nextRound = context.getString(R.string.quiz_next_round)
        val startAgain = context.getString(R.string.quiz_start_again)
        // Same as the congrats dialog plus a start-again button, which restarts from the 10 level.
        resultDialog.show(resultHeader,
            description,
            detail,
            R.drawable.ll_good_job,
            nextRound,
            startAgain,
            onNextRound = {
                if (totalQuestions != -1 && currentLevelQuestions.isEmpty()) {
                    onCompleteCallback?.invoke()
                }
            },
            onStartAgain = {
                startNewRound()
            },
            onFinish = {
                navigateHome()
            })
        resetCounters()
    }

    private fun advanceToNextQuestion() {
        // Level finished: show a result by score and move on to the next level size
        if (questionIndex >= totalQuestions) {
            // Score bands per level: 10 splits 0-4/5-7/8-10, 15 splits 0-6/7-11/12-15, 20 splits
            // 0-8/9-15/16-20 and 25 splits 0-10/11-19/20-25. For example, 6 right of 10 shows the
            // good-job dialog and sets the size to 15.
            when (totalQuestions) {
                10 -> {
                    when (correctCount) {
                        in 0..4 -> {
                            showNotEnoughDialog()
                        }

                        in 5..7 -> {
                            showGoodJobDialog()
                        }

                        in 8..10 -> {
                            showCongratsDialog()
                        }
                    }
                    // The size moves on after the dialog request. A Runnable the host runs at once
                    // therefore redraws the old level's first question, which the
                    // showCurrentQuestion call below then replaces.
                    totalQuestions = 15
                }

                15 -> {
                    when (correctCount) {
                        in 0..6 -> {
                            showNotEnoughDialog()
                        }

                        in 7..11 -> {
                            showGoodJobDialog()
                        }

                        in 12..15 -> {
                            showCongratsDialog()
                        }
                    }
                    totalQuestions = 20
                }

                20 -> {
                    when (correctCount) {
                        in 0..8 -> {
                            showNotEnoughDialog()
                        }

                        in 9..15 -> {
                            showGoodJobDialog()
                        }

                        in 16..20 -> {
                            showCongratsDialog()
                        }
                    }
                    totalQuestions = 25
                }

                25 -> {
                    when (correctCount) {
                        in 0..10 -> {
                            showNotEnoughDialog()
                        }

                        in 11..19 -> {
                            showGoodJobDialog()
                        }

                        in 20..25 -> {
                            showCongratsDialog()
                        }
                    }
                    // After the 25 level the quiz is over; -1 also matches no slice.
                    totalQuestions = -1
                }

                else -> totalQuestions = -1
            }
        }

        // Reached right after the last level and on any later call, since every index is >= -1.
        if (totalQuestions == -1) {
            onCompleteCallback?.invoke()
            return
        }

        // Otherwise the cards are restored and the question at questionIndex is drawn; after a
        // level change that index is 0 only if the host has already run the dialog Runnable.
        resetCardViews()
        showCurrentQuestion()
    }

    private fun showNotEnoughDialog() {
        onResultShownCallback?.invoke {
            showNotEnoughDialogUi()
        }
    }

    private fun showNotEnoughDialogUi() {
        // Here the next-round button calls onComplete without checking whether the next slice has
        // questions.
        resultDialog.show(
            context.getString(
                R.string.quiz_current_question_number, correctCount, questionIndex
            ),
            context.getString(R.string.quiz_not_enough_description),
            context.getString(R.string.quiz_not_enough_detail),
            R.drawable.ll_not_enough,
            context.getString(R.string.quiz_practice),
            onNextRound = {
                onCompleteCallback?.invoke()
            },
            onFinish = {
                navigateHome()
            }
        )
        resetCounters()
    }

    /**
     * Goes back to the first slice with a cleared score. Since index 0 is below 10,
     * advanceToNextQuestion then restores the cards and draws a new side.
     */
    private fun startNewRound() {
        totalQuestions = 10
        questionIndex = 0
        correctCount = 0
        rightAnswerSide = String.empty()
        advanceToNextQuestion()
    }

    private fun showCorrectFeedback() {
        // isAnswered is set first, so a tap that arrives during the sound is ignored.
        isAnswered = true
        correctCount++
        playCorrectSound()
        binding.tvPrompt.text = context.getString(R.string.quiz_correct_answer_text)
        // Only the tapped, correct card stays, with the checkmark; every view of the other card is
        // switched off through setVisible.
        if (rightAnswerSide == RIGHT_ANSWER_TOP) {
            binding.ivTopCard.setImageResource(R.drawable.ll_card_correct)
            binding.ivBottomCard.setVisible(isVisible = false, isInvisible = false)
            binding.tvBottomCardWord.setVisible(isVisible = false, isInvisible = false)
            binding.ivBottomCardAudio.setVisible(isVisible = false, isInvisible = false)
            binding.ivBottomCardRightBadge.setVisible(isVisible = false, isInvisible = false)

            binding.ivTopCardRightBadge.setVisible(true)
            binding.ivTopCardRightBadge.setImageResource(R.drawable.ll_checkmark)
        } else {
            binding.ivBottomCard.setImageResource(R.drawable.ll_card_correct)
            binding.ivTopCard.setVisible(isVisible = false, isInvisible = false)
            binding.tvTopCardWord.setVisible(isVisible = false, isInvisible = false)
            binding.ivTopCardAudio.setVisible(isVisible = false, isInvisible = false)
            binding.ivTopCardRightBadge.setVisible(isVisible = false, isInvisible = false)

            binding.ivBottomCardRightBadge.setVisible(true)
            binding.ivBottomCardRightBadge.setImageResource(R.drawable.ll_checkmark)
        }
    }

    /**
     * Undoes both feedback methods: both card images return to their default backgrounds, the
     * badges are switched off, and every card, word and audio view is shown again.
     */
    private fun resetCardViews() {
        binding.ivBottomCard.setImageResource(R.drawable.ll_word_game_bottom_card)
        binding.ivTopCard.setImageResource(R.drawable.ll_word_game_top_card)

        binding.ivTopCardRightBadge.setVisible(false)
        binding.ivBottomCardRightBadge.setVisible(false)

        binding.ivBottomCard.setVisible(true)
        binding.ivTopCard.setVisible(true)
        binding.ivBottomCardAudio.setVisible(true)
        binding.ivTopCardAudio.setVisible(true)
        binding.tvTopCardWord.setVisible(true)
        binding.tvBottomCardWord.setVisible(true)
    }

    private fun showWrongFeedback() {
        isAnswered = true
        playWrongSound()
        binding.tvPrompt.text = context.getString(R.string.quiz_wrong_answer_text)

        // Both cards stay visible, and each badge shows whether its card was right.
        binding.ivTopCardRightBadge.setVisible(true)
        binding.ivBottomCardRightBadge.setVisible(true)
        if (rightAnswerSide == RIGHT_ANSWER_TOP) {
            binding.ivTopCard.setImageResource(R.drawable.ll_card_correct)
            binding.ivTopCardRightBadge.setImageResource(R.drawable.ll_checkmark)
            binding.ivBottomCard.setImageResource(R.drawable.ll_wrong_card)
            binding.ivBottomCardRightBadge.setImageResource(R.drawable.ll_wrong_ic)
        } else {
            binding.ivTopCard.setImageResource(R.drawable.ll_wrong_card)
            binding.ivTopCardRightBadge.setImageResource(R.drawable.ll_wrong_ic)
            binding.ivBottomCard.setImageResource(R.drawable.ll_card_correct)
            binding.ivBottomCardRightBadge.setImageResource(R.drawable.ll_checkmark)
        }
        // A wrong answer leaves correctCount unchanged; the step to the next question comes from
        // the delayed runner, not from a tap.
        delayedRunner.runDelayed({
            // Continue with the next word
            questionIndex++
            advanceToNextQuestion()
        })
    }

    private companion object {
        /**
         * Used only in equality checks with rightAnswerSide; the strings serve just as two
         * distinct tags.
         */
        const val RIGHT_ANSWER_TOP = "RIGHT_ANSWER_TOP"
        const val RIGHT_ANSWER_BOTTOM = "RIGHT_ANSWER_BOTTOM"
    }
}
