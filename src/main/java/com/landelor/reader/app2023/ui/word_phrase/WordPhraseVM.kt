/*
 * Loads the words or phrases of one category, with their like state, into two separate LiveData
 * streams, and saves likes. Set query before calling getWords or getPhrases, since both pass it as
 * the category name and it starts empty. Each load runs through runWithProgress from
 * BaseViewModel.
 */
package com.landelor.reader.app2023.ui.word_phrase

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import kotlinx.coroutines.launch
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import app.likes.LanguageRepository
import app.likes.PhrasesRepository
import app.likes.WordsRepository
import app.util.asLiveData
import app.util.emptyString

internal class WordPhraseVM(
    private val wordsRepository: WordsRepository,
    private val phrasesRepository: PhrasesRepository,
    private val languagesRepository: LanguageRepository
) : BaseViewModel() {

    private val wordsMutable = MutableLiveData<List<WordPhraseUi>>()
    val wordsLiveData = wordsMutable.asLiveData()

    private val phrasesMutable = MutableLiveData<List<WordPhraseUi>>()
    val phrasesLiveData = phrasesMutable.asLiveData()

    var query = String.emptyString()

    fun getPhrases() {
        phrasesMutable.runWithProgress {
            phrasesRepository.getPhrasesWithLikesByCategoryName(query)
        }
    }

    fun getWords() {
        wordsMutable.runWithProgress {
            wordsRepository.getWordsWithLikesByCategoryName(query)
        }
    }

    fun saveLikedPhrase(item: WordPhraseUi) {
        // Reloading phrases in the same coroutine after the save finishes makes the list show the
        // new like state. saveLikedWord does the same for words.
        launch {
            phrasesRepository.saveLikedPhrase(item)
            getPhrases()
        }
    }

    fun saveLikedWord(item: WordPhraseUi) {
        launch {
            wordsRepository.saveLikedWord(item)
            getWords()
        }
    }

    fun getNativeLanguage(): String {
        return languagesRepository.getNativeLanguageName()
    }

    fun getTargetLanguage(): String {
        return languagesRepository.getTargetLanguageName()
    }
}
