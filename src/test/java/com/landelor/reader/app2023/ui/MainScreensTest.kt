/*
 * Drives MainActivity under Robolectric from preferences that already hold a native and a target
 * language, then checks the settings screen, a quiz level and a quiz with no questions. Every step
 * goes through the real main looper: start() writes the preferences before the activity is built,
 * openQuiz() navigates and then polls the quiz view model, and idle() runs queued work between
 * taps. The tests read what a user would see, either by view id or by collecting every TextView's
 * text with texts().
 */
package com.landelor.reader.app2023.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.aboutlibraries.ui.LibsActivity
import androidx.test.core.app.ApplicationProvider
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.activities.MainActivity
import com.landelor.reader.app2023.data.model.QuizQuestion
import com.landelor.reader.app2023.ui.home.HomeTopic
import com.landelor.reader.app2023.ui.quiz.QuizFragment
import com.landelor.reader.app2023.ui.quiz.QuizVM
import com.talritra.laidOut
import com.welletia.waitFor
import di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The main screens as a user with both languages chosen meets them: MainActivity's quiz and settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows shown as on a device (and as the start command shows them), so animations play
class MainScreensTest {
    /**
     * Advances the paused main looper's clock by millis and runs everything due by then; with the
     * default 0 it runs only what is already queued.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun start(): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The preferences are written through the same provider functions the app's modules
        // expose, and before the activity exists, so MainActivity finds "en", "de" and the
        // selected flag when it is created.
        AppModule.provideLocalDataManager(AppModule.provideSharedPreferencesManager(context, AppModule.provideGson()))
            .apply { saveNativeLanguage("en"); saveTargetLanguage("de"); setLanguageSelected(true) }
        // setup() takes the activity through create, start and resume; the extra idle() lets
        // anything posted during those steps run.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** Opens the quiz of [topic] and waits for its questions. */
    private fun openQuiz(main: MainActivity, topic: HomeTopic): LiveData<List<QuizQuestion>> {
        // The topic goes in under the "topic" key as the enum's own topic value; idle() then lets
        // the fragment transaction commit before the fragments are searched.
        main.navController!!.navigate(R.id.quizFragment, bundleOf("topic" to topic.topic))
        idle()
        // single() fails the test unless there is exactly one NavHostFragment and, inside it,
        // exactly one QuizFragment.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val quiz = host.childFragmentManager.fragments.filterIsInstance<QuizFragment>().single()
        // The provider is built on the quiz fragment, so it reads the QuizVM kept in that
        // fragment's own view model store.
        val questions = ViewModelProvider(quiz)[QuizVM::class.java].questions
        // Polls for up to 500 rounds of idle plus a 10 ms sleep, about 5 s in all; once a value
        // arrives the remaining rounds do nothing, and if none arrives the null is returned and
        // the caller's assertions fail.
        repeat(500) { if (questions.value == null) { idle(); Thread.sleep(10) } }
        return questions
    }

    /**
     * Collects texts depth-first in child order; TextView is checked first, so buttons and edit
     * texts, which are TextViews, give their own text and are not searched as groups.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun settingsOpenedFromHomeShowsItsRowLabels() {
        val main = start()
        main.findViewById<View>(R.id.iv_settings).performClick()
        idle()
        // The labels are read in this fixed order, so the assertion checks both each text and that
        // every id resolves to a TextView on the settings screen.
        val labels = listOf(R.id.tv_title_native_language, R.id.tv_title_target_language, R.id.tv_manage_ad_consent,
            R.id.tv_account_management, R.id.tv_rate, R.id.tv_share, R.id.tv_notification, R.id.tv_licences)
            .map { main.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Native language", "Language to learn", "Manage ad consent", "Account management",
            "Rate us", "Share", "Notifications", "Licences"), labels)

        // Licences opens the libraries' list.
        main.findViewById<View>(R.id.tv_licences).performClick()
        // The intent that the Licences row started is replayed into a new LibsActivity, so the
        // libraries' screen gets the same extras the app sent.
        val licences = Robolectric.buildActivity(LibsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = licences.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView)
        // The condition holds once any TextView anywhere inside the list shows exactly "Font
        // Licenses OFL".
        waitFor("the libraries") { list.laidOut(); "Font Licenses OFL" in texts(list) }
    }

    @Test
    fun aQuizLevelWithARightAndAWrongAnswerReachesItsResult() {
        // The quiz's answer tones: Robolectric's media player plays any source it is told about.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(100, 0) }
        val main = start()
        val questions = openQuiz(main, HomeTopic.GREETINGS)

        val top = main.findViewById<TextView>(R.id.tv_top_card_word)
        // Ten questions: the right card is tapped only at index 0 and the wrong one at indices 1
        // to 9, so the level ends with one right answer out of ten.
        repeat(10) { index ->
            val asked = main.findViewById<TextView>(R.id.tv_middle_common).text.toString()
            val question = questions.value!!.first { it.wordInNativeLanguage == asked }
            // topIsRight compares the top card with the question's right answer; at index 0 with
            // the right answer on top the top card is tapped, at index 4 with the right answer on
            // top the bottom card is tapped.
            val topIsRight = top.text == question.trueAnswerInTargetLanguage
            // Only the first answer is right; a second tap on the answered card counts nothing.
            val card = main.findViewById<View>(if (topIsRight == (index == 0)) R.id.iv_top_card else R.id.iv_bottom_card)
            card.performClick()
            if (index == 0) card.performClick()
            // Each round advances 30 × 100 ms = 3 s of looper time, sleeping 5 ms between steps
            // for work on other threads.
            repeat(30) { idle(100); Thread.sleep(5) } // the confetti (or the wrong answer's pause) ends, the next question comes
        }
        val result = ShadowDialog.getLatestDialog()
        assertTrue(result.isShowing)
        // The full list of the dialog's texts is the failure message, so a wrong score shows what
        // the dialog did say.
        assertTrue(texts(result.window!!.decorView).toString(), "1/10" in texts(result.window!!.decorView))
        // Under it, the next level starts at its first question.
        assertEquals("1/15", main.findViewById<TextView>(R.id.tv_question_count).text.toString())
    }

    @Test
    fun aQuizOfATopicWithoutQuestionsLetsItsCardsBeHeard() {
        val main = start()
        val questions = openQuiz(main, HomeTopic.WEATHER)
        // WEATHER yields an empty list rather than null, so openQuiz stops polling as soon as it
        // arrives.
        assertEquals(emptyList<Any>(), questions.value)

        main.findViewById<View>(R.id.iv_top_card_audio).performClick()
        main.findViewById<View>(R.id.iv_bottom_card_audio).performClick()
        idle()
        // Staying on quizFragment after both audio taps shows that taps on cards with no question
        // do not navigate away.
        assertEquals(R.id.quizFragment, main.navController!!.currentDestination!!.id)
    }
}
