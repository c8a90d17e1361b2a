package app.likes

import app.data.LocalDataManager
import app.util.cleaned
import app.util.orDefault
import com.landelor.reader.app2023.data.model.Phrase
import com.landelor.reader.app2023.data.model.QuizQuestion
import com.landelor.reader.app2023.data.model.WordPhraseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds quiz questions from the word and phrase groups of the two repositories, reading the
 * language pair from localDataManager.
 */
class QuizRepository(
    private val wordsRepository: WordsRepository,
    private val phrasesRepository: PhrasesRepository,
    private val localDataManager: LocalDataManager

) {
    private fun readSourceLanguage(): String = localDataManager.nativeLanguageCode
    private fun readTargetLanguage(): String = localDataManager.targetLanguageCode

    /**
     * Yields one question per phrase in the matching word group and one per phrase in the matching
     * phrase group, so 3 matching words and 2 matching phrases give 5 questions; an unknown
     * category gives an empty list.
     */
    suspend fun getQuizQuestionsByCategory(category: String): List<QuizQuestion> {
        val words: List<WordPhraseItem> = wordsRepository.getWords()
        val phrases: List<WordPhraseItem> = phrasesRepository.getPhrases()

        // Only the first group with a matching category is used; any later group with the same
        // category is neither asked nor used for distractors.
        val wordsCategory =
            words.find { it.category == category }?.phrases ?: listOf()
        val phrasesCategory =
            phrases.find { it.category == category }?.phrases ?: listOf()

        // Phrases of all other categories supply the wrong answers
        val wordsWithoutCategory: ArrayList<Phrase> = words
            .filter { it.category != category }
            .flatMapTo(ArrayList()) { it.phrases }
        val phrasesWithoutCategory: ArrayList<Phrase> = phrases
            .filter { it.category != category }
            .flatMapTo(ArrayList()) { it.phrases }

        // Only the loops and the shuffle run on the Default dispatcher; both repository reads
        // above run in the caller's context.
        return withContext(Dispatchers.Default) {
            val quizQuestions: MutableList<QuizQuestion> = mutableListOf()

            wordsCategory.forEach { current ->
                val SinP1 =
                    current.phraseMap.getByLanguageCode(readSourceLanguage()).cleaned()
                val TP1 =
                    current.phraseMap.getByLanguageCode(readTargetLanguage()).cleaned()
                // When no other category has words, getOrNull gives null and the distractor comes
                // from orDefault.
                val SinP2 =
                    wordsWithoutCategory.getOrNull(0)
                        ?.phraseMap?.getByLanguageCode(readTargetLanguage()).orDefault()
                        .cleaned() //z innej kategori
                // The question carries the source and target language codes as its last two
                // values.
                val TP2 = readSourceLanguage()
                val TP3 = readTargetLanguage()
                quizQuestions += QuizQuestion(SinP1, TP1, SinP2, TP2, TP3)
                // Moving the head to the end after each question hands out distractors in list
                // order and starts over once all have been used. With 3 words in the category and
                // 2 elsewhere, the third question reuses the first distractor.
                if (wordsWithoutCategory.isNotEmpty()) wordsWithoutCategory.add(wordsWithoutCategory.removeAt(0))
            }

            phrasesCategory.forEach { current ->
                val SourceIncorrect = current.phraseMap.getByLanguageCode(readSourceLanguage())
                val TargetCorrect = current.phraseMap.getByLanguageCode(readTargetLanguage())
                val TargetIncorrect =
                    phrasesWithoutCategory.getOrNull(0)
                        ?.phraseMap?.getByLanguageCode(readTargetLanguage()).orDefault()
                        .cleaned()
                val Tp2 = readSourceLanguage()
                val TP3 = readTargetLanguage()
                quizQuestions += QuizQuestion(
                    SourceIncorrect,
                    TargetCorrect,
                    TargetIncorrect,
                    Tp2, TP3
                )
                // Same rotation as for words, so phrase distractors cycle through the other
                // categories in list order.
                if (phrasesWithoutCategory.isNotEmpty()) phrasesWithoutCategory.add(phrasesWithoutCategory.removeAt(0))
            }
            // Shuffling mixes word and phrase questions, which were appended words first.
            quizQuestions.shuffled()
        }
    }
}
