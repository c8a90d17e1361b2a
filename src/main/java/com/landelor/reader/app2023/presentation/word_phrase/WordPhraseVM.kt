/*
 * Holds the word and phrase lists for one topic plus the two language names used as labels.
 * pageType must be set before getWords or getPhrases, since each passes it to its repository
 * inside extractResult with the matching MutableLiveData. Saving a like runs in the background and
 * then reloads that same list, so observers receive the updated data.
 */
package com.landelor.reader.app2023.presentation.word_phrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import core.BaseViewModel
import app.util.asLiveData
import extensions.empty
import app.likes.LanguageRepository
import app.likes.PhrasesRepository
import app.likes.WordsRepository

class WordPhraseVM(
    private val wordsRepository: WordsRepository,
    private val phrasesRepository: PhrasesRepository,
    private val languagesRepository: LanguageRepository
) :
    BaseViewModel() {

    var pageType: String = String.empty()
    private val wordsMutableData = MutableLiveData<List<WordPhraseUi>>()
    private val phrasesMutableData = MutableLiveData<List<WordPhraseUi>>()
    /**
     * Exposed read-only so that only this class posts new lists, through extractResult.
     */
    val words: LiveData<List<WordPhraseUi>> = wordsMutableData.asLiveData()
    val phrases: LiveData<List<WordPhraseUi>> = phrasesMutableData.asLiveData()

    fun getLandeLor(): String {
        return languagesRepository.getLandeLor()
    }

    fun getNativeLanguage(): String {
        return languagesRepository.getNativeLanguage()
    }

    fun getPhrases() {
        extractResult(phrasesMutableData) {
            phrasesRepository.getPhrases(pageType)
        }
    }

    fun getWords() {
        extractResult(wordsMutableData) {
            wordsRepository.getWords(pageType)
        }
    }

    fun saveLikedPhrase(item: WordPhraseUi) {
        launchInBackground {
            phrasesRepository.saveLikedPhrase(item)
            // Runs after the save has finished.
            getPhrases()
        }
    }

    fun saveLikedWord(item: WordPhraseUi) {
        launchInBackground {
            wordsRepository.saveLikedWord(item)
            // Runs after the save has finished.
            getWords()
        }
    }
}
