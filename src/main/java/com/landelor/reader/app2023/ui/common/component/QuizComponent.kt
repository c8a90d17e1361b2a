/*
 * Runs a two-card vocabulary quiz over four levels of 10, 15, 20 and 25 questions, each level
 * reading its own consecutive slice of the list given to setQuestions. showQuestion puts the
 * native word in the middle and places the true and wrong target-language words on randomly chosen
 * cards. A tap scores the answer and plays a sound, and a dialog callback then advances
 * questionIndex through checkLevelProgress. At the end of each level the correct count picks one
 * of three result dialogs, which are handed to the host through onResultShown. After the fourth
 * level onComplete fires.
 */
package com.landelor.reader.app2023.ui.common.component

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.navigation.Navigation
import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.IdResources
import com.landelor.reader.app2023.RawResources
import com.landelor.reader.app2023.StringResourceIds
import com.landelor.reader.app2023.data.model.QuizQuestion
import app.core.TextToSpeechHelper
import app.core.setOnSafeClick
import app.binding2.QuizComponentBinding2
import ui.dialog2.AnimatedDismissDialog
import ui.dialog2.DelayedDismissDialog
import ui.dialog2.GeneralDialog
import app.util.emptyString
import app.util.setVisibleOrGone

class QuizComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseQuizComponent(context, attrs, defStyleAttr) {

    /**
     * Position inside the current level's slice, not inside the whole question list.
     */
    private var questionIndex = 0
    /**
     * Correct answers in the current level only; resetCounters and resetQuiz set it back to 0.
     */
    private var correctCount = 0

    /**
     * Shown after a correct answer; its callback moves on to the next question.
     */
    private val delayHandler = AnimatedDismissDialog(context)
    /**
     * Shown after a wrong answer; its callback moves on to the next question.
     */
    private val handler =  DelayedDismissDialog(context)
    /**
     * Size of the current level, which also serves as the level marker; -1 means every level is
     * done and no question can be shown.
     */
    private var questionCount: Int = 10
    /**
     * Set by showQuestion to one of the two side constants; while it is empty, neither card counts
     * as correct.
     */
    private var correctAnswerSide = String.emptyString()
    /**
     * Blocks further card taps once an answer is given, until showQuestion clears it for the next
     * question.
     */
    private var isAnswered = false
    /**
     * Holds at most one feedback sound player, which is released before a new one replaces it.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * The host must assign this before an audio icon is tapped, or speaking throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ttsManager: TextToSpeechHelper
    private var questions: List<QuizQuestion> = mutableListOf()

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child.
     */
    private val binding = QuizComponentBinding2.inflate(LayoutInflater.from(context), this, true)
    private var onComplete: (() -> Unit)? = null

    /**
     * The host receives a Runnable that builds the result dialog and calls resetCounters; if the
     * callback is unset or the Runnable never runs, no dialog appears and the counters are not
     * reset.
     */
    private var onResultShown: ((Runnable) -> Unit)? = null

    private fun showNotEnoughResult() {
        onResultShown?.invoke { showNotEnoughDialog() }
    }

    /**
     * The title formats correctCount and questionIndex into the same string resource as the
     * question counter.
     */
    private fun showNotEnoughDialog() {
        GeneralDialog(context).showGeneral(
            title = context.getString(StringResourceIds.quiz_current_question_number, correctCount ,questionIndex ),
            description = context.getString(StringResourceIds.quiz_not_enough_description),
            detail = context.getString(StringResourceIds.quiz_not_enough_detail),
            imageBadgeResId = DrawableResources.ll_not_enough,
            positiveButtonText = context.getString(StringResourceIds.quiz_practice),
            onPrimaryClicked = { notifyComplete() },
            navHomeCallback = { returnToHomeAfterNotEnough() }
        )
        // Runs right after showGeneral returns, not from a button, so play resumes at the first
        // question of the level checkLevelProgress has already switched to.
        resetCounters()
    }

    private fun notifyComplete() {
        onComplete?.invoke()
    }

    private fun returnToHomeAfterNotEnough() {
        navigateHome()
    }

    /**
     * Puts the state back to level 1. Because questionIndex 0 is below 10, checkLevelProgress
     * skips scoring and simply shows the first question.
     */
    private fun resetQuiz() {
        this.questionCount = 10
        this.questionIndex = 0
        this.correctCount = 0
        correctAnswerSide = String.emptyString()
        checkLevelProgress()
    }

    /**
     * Leaves only the correct card on screen, marked with a checkmark, and hides the other card
     * with its word, audio icon and badge; resetCardViews restores them.
     */
    private fun showCorrectFeedback() {
        isAnswered = true
        correctCount++
        playCorrectSound()
        binding.tvMiddleCommon.text = context.getString(StringResourceIds.quiz_correct_answer_text)
        if (correctAnswerSide == RIGHT_ANSWER_TOP) {
            binding.ivTopCard.setImageResource(DrawableResources.ll_card_correct)
            binding.ivBottomCard.setVisibleOrGone(visible = false)
            binding.tvBottomCardWord.setVisibleOrGone(visible = false)
            binding.ivBottomCardAudio.setVisibleOrGone(visible = false)
            binding.ivBottomCardRightBadge.setVisibleOrGone(visible = false)
            binding.ivTopCardRightBadge.setVisibleOrGone(visible = true)
            binding.ivTopCardRightBadge.setImageResource(DrawableResources.ll_checkmark)
        } else {
            binding.ivBottomCard.setImageResource(DrawableResources.ll_card_correct)
            binding.ivTopCard.setVisibleOrGone(visible = false)
            binding.tvTopCardWord.setVisibleOrGone(visible = false)
            binding.ivTopCardAudio.setVisibleOrGone(visible = false)
            binding.ivTopCardRightBadge.setVisibleOrGone(visible = false)
            binding.ivBottomCardRightBadge.setVisibleOrGone(visible = true)
            binding.ivBottomCardRightBadge.setImageResource(DrawableResources.ll_checkmark)

        }
    }

    /**
     * Undoes both feedback methods, restoring the default card images and showing every card
     * element except the two badges.
     */
    private fun resetCardViews() {
        binding.ivBottomCard.setImageResource(DrawableResources.ll_word_game_bottom_card)
        binding.ivTopCard.setImageResource(DrawableResources.ll_word_game_top_card)
        binding.ivTopCardRightBadge.setVisibleOrGone(visible = false)
        binding.ivBottomCardRightBadge.setVisibleOrGone(visible = false)
        binding.ivBottomCard.setVisibleOrGone(visible = true)
        binding.ivTopCard.setVisibleOrGone(visible = true)
        binding.ivBottomCardAudio.setVisibleOrGone(visible = true)
        binding.ivTopCardAudio.setVisibleOrGone(visible = true)
        binding.tvTopCardWord.setVisibleOrGone(visible = true)
        binding.tvBottomCardWord.setVisibleOrGone(visible = true)
    }

    /**
     * Unlike showCorrectFeedback, this keeps both cards visible and badges each one, with a
     * checkmark on the correct card and a cross on the other; correctCount is unchanged.
     */
    private fun showWrongFeedback() {
        isAnswered = true
        playWrongSound()
        binding.tvMiddleCommon.text = context.getString(StringResourceIds.quiz_wrong_answer_text)
        binding.ivTopCardRightBadge.setVisibleOrGone(visible = true)
        binding.ivBottomCardRightBadge.setVisibleOrGone(visible = true)

        if (correctAnswerSide == RIGHT_ANSWER_TOP) {
            binding.ivTopCard.setImageResource(DrawableResources.ll_card_correct)
            binding.ivTopCardRightBadge.setImageResource(DrawableResources.ll_checkmark)
            binding.ivBottomCard.setImageResource(DrawableResources.ll_wrong_card)
            binding.ivBottomCardRightBadge.setImageResource(DrawableResources.ll_wrong_ic)
        } else {
            binding.ivTopCard.setImageResource(DrawableResources.ll_wrong_card)
            binding.ivTopCardRightBadge.setImageResource(DrawableResources.ll_wrong_ic)
            binding.ivBottomCard.setImageResource(DrawableResources.ll_card_correct)
            binding.ivBottomCardRightBadge.setImageResource(DrawableResources.ll_checkmark)
        }
        handler.showForDuration({
            advanceQuestion()
        })
    }

    private fun advanceQuestion() {
        questionIndex++
        checkLevelProgress()
    }

    /**
     * Both answer cards check isAnswered first, so a second tap on either card during feedback is
     * ignored.
     */
    private fun setupCardClicks() {
        binding.ivBottomCard.setOnSafeClick {
            if (isAnswered) return@setOnSafeClick
            if (correctAnswerSide == RIGHT_ANSWER_BOTTOM) {
                showCorrectFeedback()
                // Advances only from this callback, so the next question waits for the dialog,
                // which is shown with speed 2f.
                delayHandler.showWithSpeed({
                    advanceAfterBottomCorrect()
                }, speed = 2f)
            } else {
                showWrongFeedback()
            }
        }

        binding.ivTopCard.setOnSafeClick {
            if (isAnswered) return@setOnSafeClick
            if (correctAnswerSide == RIGHT_ANSWER_TOP) {
                showCorrectFeedback()
                delayHandler.showWithSpeed({
                    advanceAfterTopCorrect()
                }, speed = 2f)

            } else {
                showWrongFeedback()
            }
        }

        binding.ivTopCardAudio.setOnSafeClick {
            playTopCardAudio()
        }
        binding.ivBottomCardAudio.setOnSafeClick {
            playBottomCardAudio()
        }
    }

    private fun advanceAfterBottomCorrect() {
        questionIndex++
        checkLevelProgress()
    }

    private fun advanceAfterTopCorrect() {
        questionIndex++
        checkLevelProgress()
    }

    /**
     * Returns without speaking when no current question exists. Otherwise it picks the word by
     * correctAnswerSide, so it speaks the text that showQuestion put on the top card, using the
     * question's own language code.
     */
    private fun playTopCardAudio() {
        val question = currentLevelsQuestions.getOrNull(questionIndex) ?: return
        val text = if (correctAnswerSide == RIGHT_ANSWER_TOP) {
            question.trueAnswerInTargetLanguage
        } else {
            question.wrongAnswerInTargetLanguage
        }
        ttsManager.speak(text, question.targetLangCode){
           onTopAudioFinished()
        }
    }

    private fun onTopAudioFinished(){

    }

    /**
     * Mirrors playTopCardAudio for the bottom card, so each icon speaks the word displayed on its
     * own card.
     */
    private fun playBottomCardAudio() {
        val question = currentLevelsQuestions.getOrNull(questionIndex) ?: return
        val text = if (correctAnswerSide == RIGHT_ANSWER_BOTTOM) {
            question.trueAnswerInTargetLanguage
        } else {
            question.wrongAnswerInTargetLanguage
        }
        ttsManager.speak(text, question.targetLangCode){
            onBottomAudioFinished()
        }
    }

    private fun onBottomAudioFinished(){

    }

    /**
     * Alias of currentLevelsQuestions, read by showQuestion and the completion checks.
     */
    private val currentLevelQuestions: List<QuizQuestion>
        get() = currentLevelsQuestions

    // Each level uses the next slice of the question list; any failure yields an empty list.
    private val currentLevelsQuestions: List<QuizQuestion>
        get() = try {
            // Offsets add up the earlier level sizes: at 20 the slice is subList(25, 45), so a
            // full four-level run needs at least 70 questions. With 40 questions the third slice
            // throws, and the catch returns an empty list.
            when (questionCount) {
                LEVEL_1_QUESTION_COUNT -> questions.subList(0, LEVEL_1_QUESTION_COUNT)
                LEVEL_2_QUESTION_COUNT -> questions.subList(
                    LEVEL_1_QUESTION_COUNT,
                    LEVEL_1_QUESTION_COUNT + LEVEL_2_QUESTION_COUNT
                )

                LEVEL_3_QUESTION_COUNT -> questions.subList(
                    LEVEL_1_QUESTION_COUNT + LEVEL_2_QUESTION_COUNT,
                    LEVEL_1_QUESTION_COUNT + LEVEL_2_QUESTION_COUNT + LEVEL_3_QUESTION_COUNT
                )

                LEVEL_4_QUESTION_COUNT -> questions.subList(
                    LEVEL_1_QUESTION_COUNT + LEVEL_2_QUESTION_COUNT + LEVEL_3_QUESTION_COUNT,
                    LEVEL_1_QUESTION_COUNT + LEVEL_2_QUESTION_COUNT + LEVEL_3_QUESTION_COUNT + LEVEL_4_QUESTION_COUNT
                )

                else -> emptyList()
            }
        } catch (e: Throwable) {
            emptyList()
        }


    /**
     * Navigates to the home destination and then pops back to it, leaving home on top. Any
     * failure, such as this view not sitting inside a navigation host, is caught and ignored.
     */
    private fun navigateHome() {
        try {
            Navigation.findNavController(this).navigate(IdResources.homeFragment)
            Navigation.findNavController(this).popBackStack(IdResources.homeFragment, false)
        } catch (e: Throwable) {

        }

    }

    /**
     * Each call releases the previous MediaPlayer and creates a new one from the raw resource.
     */
    private fun playCorrectSound() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(context, RawResources.correct_answer)
        mediaPlayer.start()
    }

    private fun playWrongSound() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(context, RawResources.wrong_answer)
        mediaPlayer.start()
    }


    /** The next level's first question is drawn again, counted from 1. */
    private fun resetCounters() {
        questionIndex = 0
        correctCount = 0
        showQuestion()
    }

    /**
     * Returns silently when the slice is empty or the index is past its end. Example: index 2 in a
     * 15-question level shows counter 3 of 15 and progress 3 with max 15.
     */
    private fun showQuestion() {
        val question = currentLevelQuestions.getOrNull(questionIndex) ?: return
        binding.tvQuestionCount.text = context.getString(
            StringResourceIds.quiz_current_question_number,
            questionIndex + 1,
            questionCount
        )
        binding.progressQuestionCount.progress = questionIndex + 1
        binding.progressQuestionCount.max = questionCount
        binding.tvMiddleCommon.text = question.wordInNativeLanguage
        // The range 0..1 holds one even value out of two, so the correct answer lands on the
        // top card with probability 1/2.
        correctAnswerSide = if ((0..1).random().toInt() % 2 == 0) RIGHT_ANSWER_TOP
                            else RIGHT_ANSWER_BOTTOM
        // Cleared only after the new side is chosen, so taps are accepted again only once the new
        // cards are filled in.
        isAnswered = false
        if (correctAnswerSide == RIGHT_ANSWER_TOP) {
            binding.tvTopCardWord.text = question.trueAnswerInTargetLanguage
            binding.tvBottomCardWord.text = question.wrongAnswerInTargetLanguage
        } else {
            binding.tvTopCardWord.text = question.wrongAnswerInTargetLanguage
            binding.tvBottomCardWord.text = question.trueAnswerInTargetLanguage
        }
    }

    /**
     * Requested for the top score band; the dialog itself appears only when the host runs the
     * Runnable.
     */
    private fun showCongratsResult() {
        onResultShown?.invoke { showCongratsDialog() }
    }

    private fun showCongratsDialog() {
        GeneralDialog(context).showGeneral(
            title = context.getString(StringResourceIds.quiz_current_question_number, correctCount ,questionIndex),
            description = context.getString(StringResourceIds.quiz_congrats_description),
            detail = context.getString(StringResourceIds.quiz_congrats_detail),
            imageBadgeResId = DrawableResources.ll_congrats_ic,
            positiveButtonText = context.getString(StringResourceIds.quiz_next_round),
            onPrimaryClicked = { completeIfFinished() },
            navHomeCallback = { goHomeAfterCongrats() }
        )
        // As in the other result dialogs, the counters are cleared as soon as the dialog has been
        // requested.
        resetCounters()
    }

    private fun completeIfFinished() {
        // At -1 checkLevelProgress has already notified the caller, so only a list too short for
        // the next slice notifies it here, once no further level can be shown.
        if (questionCount != -1 && currentLevelQuestions.isEmpty()) {
            onComplete?.invoke()
        }
    }

    private fun goHomeAfterCongrats() {
        navigateHome()
    }






    private fun showGoodJobResult() {
        onResultShown?.invoke { showGoodJobDialog() }
    }

    /**
     * Uses positional arguments; this is the only result dialog given a second button text, wired
     * to restartFromGoodJob, along with its own primary and home actions.
     */
    private fun showGoodJobDialog() {
        GeneralDialog(context).showGeneral(
            context.getString(StringResourceIds.quiz_current_question_number, correctCount ,questionIndex),
            context.getString(StringResourceIds.quiz_good_job_description),
            context.getString(StringResourceIds.quiz_good_job_detail),
            DrawableResources.ll_good_job,
            context.getString(StringResourceIds.quiz_next_round),
            context.getString(StringResourceIds.quiz_start_again),
            { completeIfFinishedGoodJob() },
            { restartFromGoodJob() },
            { goHomeAfterGoodJob() }
        )
        resetCounters()
    }

    /**
     * Same check as completeIfFinished: onComplete is invoked only while a level remains but its
     * slice cannot be read.
     */
    private fun completeIfFinishedGoodJob() {
        if (questionCount != -1 && currentLevelQuestions.isEmpty()) {
            onComplete?.invoke()
        }
    }

    /**
     * Sends the player back to level 1 with fresh counters, no matter which level was reached.
     */
    private fun restartFromGoodJob() {
        resetQuiz()
    }

    private fun goHomeAfterGoodJob() {
        navigateHome()
    }

    // When a level is finished, shows the result for its score and moves on to the next level (-1 after the last one).
    private fun checkLevelProgress() {
        // After the tenth answer of level 1, questionIndex is 10 and questionCount is 10, so the
        // level is scored.
        if (questionIndex >= questionCount) {
            // Example: 6 correct in level 1 falls in the band 5..7, so the good job result is
            // requested and questionCount becomes 15.
            questionCount = when (questionCount) {
                LEVEL_1_QUESTION_COUNT -> {
                    when (correctCount) {
                        in LEVEL_1_NOT_ENOUGH_MIN..LEVEL_1_NOT_ENOUGH_MAX -> showNotEnoughResult()
                        in LEVEL_1_GOOD_MIN..LEVEL_1_GOOD_MAX -> showGoodJobResult()
                        in LEVEL_1_EXCELLENT_MIN..LEVEL_1_EXCELLENT_MAX -> showCongratsResult()
                    }
                    // The band result is only requested here; the method goes straight on to show
                    // the new level's card without waiting for the dialog.
                    LEVEL_2_QUESTION_COUNT
                }

                LEVEL_2_QUESTION_COUNT -> {
                    when (correctCount) {
                        in LEVEL_2_NOT_ENOUGH_MIN..LEVEL_2_NOT_ENOUGH_MAX -> showNotEnoughResult()
                        in LEVEL_2_GOOD_MIN..LEVEL_2_GOOD_MAX -> showGoodJobResult()
                        in LEVEL_2_EXCELLENT_MIN..LEVEL_2_EXCELLENT_MAX -> showCongratsResult()
                    }
                    LEVEL_3_QUESTION_COUNT
                }

                LEVEL_3_QUESTION_COUNT -> {
                    when (correctCount) {
                        in LEVEL_3_NOT_ENOUGH_MIN..LEVEL_3_NOT_ENOUGH_MAX -> showNotEnoughResult()
                        in LEVEL_3_GOOD_MIN..LEVEL_3_GOOD_MAX -> showGoodJobResult()
                        in LEVEL_3_EXCELLENT_MIN..LEVEL_3_EXCELLENT_MAX -> showCongratsResult()
                    }
                    LEVEL_4_QUESTION_COUNT
                }

                // The last level scores like the others, and then -1 ends the quiz.
                LEVEL_4_QUESTION_COUNT -> {
                    when (correctCount) {
                        in LEVEL_4_NOT_ENOUGH_MIN..LEVEL_4_NOT_ENOUGH_MAX -> showNotEnoughResult()
                        in LEVEL_4_GOOD_MIN..LEVEL_4_GOOD_MAX -> showGoodJobResult()
                        in LEVEL_4_EXCELLENT_MIN..LEVEL_4_EXCELLENT_MAX -> showCongratsResult()
                    }
                    -1
                }

                else -> -1
            }
        }
        // Reached after level 4, or whenever questionCount holds a value that is not one of the
        // level sizes. onComplete fires here even though a result dialog may still be pending with
        // the host.
        if (questionCount == -1) {
            onComplete?.invoke()
            return
        }
        // Clears the feedback state left by the previous answer before the next question is drawn.
        resetCardViews()
        showQuestion()
    }


    /**
     * Copies the list and starts play from the current level state, which is level 1 on a new
     * view. Counters are not reset, so calling this again mid-quiz continues the same level
     * against the new list.
     */
    fun setQuestions(questionList: List<QuizQuestion>) {
        this.questions = questionList.toMutableList()
        setupCardClicks()
        checkLevelProgress()
        // Pushes the binding's pending updates to the views immediately instead of on the next
        // frame.
        binding.executePendingBindings()
    }


    fun setOnComplete(onComplete: () -> Unit) {
        this.onComplete = onComplete
    }


    /**
     * The handler receives a Runnable per finished level and decides when to run it; running it
     * shows the dialog and resets the counters.
     */
    fun setOnResultShown(onResultShown: (Runnable) -> Unit) {
        this.onResultShown = onResultShown
    }

    /**
     * Each level's three score bands cover 0 up to its question count without gaps. For example,
     * level 2 uses 0–6, 7–11 and 12–15, so every possible correctCount picks exactly one result.
     */
    private companion object {
        @Deprecated("")
        const val RIGHT_ANSWER_BOTTOM = "RIGHT_ANSWER_BOTTOM"
        @Deprecated("")
        const val RIGHT_ANSWER_TOP = "RIGHT_ANSWER_TOP"
        @Deprecated("")
        const val LEVEL_1_NOT_ENOUGH_MIN = 0
        @Deprecated("")
        const val LEVEL_1_NOT_ENOUGH_MAX = 4
        @Deprecated("")
        const val LEVEL_1_GOOD_MIN = 5
        @Deprecated("")
        const val LEVEL_1_GOOD_MAX = 7
        @Deprecated("")
        const val LEVEL_1_EXCELLENT_MIN = 8
        @Deprecated("")
        const val LEVEL_1_EXCELLENT_MAX = 10
        @Deprecated("")
        const val LEVEL_1_QUESTION_COUNT = 10

        @Deprecated("")
        const val LEVEL_2_NOT_ENOUGH_MIN = 0
        @Deprecated("")
        const val LEVEL_2_NOT_ENOUGH_MAX = 6
        @Deprecated("")
        const val LEVEL_2_GOOD_MIN = 7
        @Deprecated("")
        const val LEVEL_2_GOOD_MAX = 11
        @Deprecated("")
        const val LEVEL_2_EXCELLENT_MIN = 12
        @Deprecated("")
        const val LEVEL_2_EXCELLENT_MAX = 15
        @Deprecated("")
        const val LEVEL_2_QUESTION_COUNT = 15

        @Deprecated("")
        const val LEVEL_3_NOT_ENOUGH_MIN = 0
        @Deprecated("")
        const val LEVEL_3_NOT_ENOUGH_MAX = 8
        @Deprecated("")
        const val LEVEL_3_GOOD_MIN = 9
        @Deprecated("")
        const val LEVEL_3_GOOD_MAX = 15
        @Deprecated("")
        const val LEVEL_3_EXCELLENT_MIN = 16
        @Deprecated("")
        const val LEVEL_3_EXCELLENT_MAX = 20
        @Deprecated("")
        const val LEVEL_3_QUESTION_COUNT = 20

        @Deprecated("")
        const val LEVEL_4_NOT_ENOUGH_MIN = 0
        @Deprecated("")
        const val LEVEL_4_NOT_ENOUGH_MAX = 10
        @Deprecated("")
        const val LEVEL_4_GOOD_MIN = 11
        @Deprecated("")
        const val LEVEL_4_GOOD_MAX = 19
        @Deprecated("")
        const val LEVEL_4_EXCELLENT_MIN = 20
        @Deprecated("")
        const val LEVEL_4_EXCELLENT_MAX = 25
        @Deprecated("")
        const val LEVEL_4_QUESTION_COUNT = 25
    }
}
