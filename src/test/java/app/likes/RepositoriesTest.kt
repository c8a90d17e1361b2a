/*
 * Robolectric tests of the word, phrase, language and search repositories built through the same
 * AppModule and RepositoryModule providers the app uses, over the bundled data. The fields wire
 * one DAO and one local data manager into every repository, and before each test that manager is
 * set to English as native and German as target language, so German answers are expected.
 */
package app.likes

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import di.AppModule
import di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The repositories as di/AppModule and di/RepositoryModule join them, over the shipped words and phrases (English -> German). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dao = AppModule.provideUserLikesDao(AppModule.provideDatabase(context))
    private val local = AppModule.provideLocalDataManager(AppModule.provideSharedPreferencesManager(context, AppModule.provideGson()))
    private val languages = AppModule.provideLanguagesRepository(context, local)
    private val words = AppModule.provideWordsRepository(context, local, dao)
    private val phrases = AppModule.providePhrasesRepository(context, local, dao)

    @Before
    fun chooseLanguages() {
        local.saveNativeLanguage("en")
        local.saveTargetLanguage("de")
    }

    @Test
    fun quizAsksEachWordAndPhraseOfATopicWithAWrongAnswerFromAnother() = runBlocking {
        val questions = RepositoryModule.provideSearchRepository(words, phrases, local).getQuizQuestionsByCategory("Greetings")
        // Every German text of every Greetings word and phrase; each right answer must be one of
        // these and each wrong answer must not.
        val greetings = (words.getWords() + phrases.getPhrases()).filter { it.category == "Greetings" }
            .flatMap { it.phrases }.map { it.phraseMap.getByLanguageCode("de") }
        assertEquals(70, questions.size)
        assertTrue(questions.all { it.trueAnswerInTargetLanguage in greetings && it.wrongAnswerInTargetLanguage !in greetings })
    }

    @Test
    fun nativeLanguagesStartWithEnglishThenTurkish() = runBlocking {
        val native = languages.getNativeLanguages()
        assertEquals(listOf("en", "tr"), native.take(2).map { it.languageCode })
        // English is marked selected because chooseLanguages saved it as the native language.
        assertTrue(native.single { it.languageCode == "en" }.isSelected)
        assertEquals(15, languages.getTargetLanguages().size)
    }
}
