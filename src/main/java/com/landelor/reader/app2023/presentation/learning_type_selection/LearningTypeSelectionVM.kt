/*
 * Holds the words list and the phrases list as two separate streams of WordPhraseItem. Each stream
 * is filled on demand from its own repository inside viewModelScope. Each is posted to a private
 * MutableLiveData and exposed read-only.
 */
package com.landelor.reader.app2023.presentation.learning_type_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landelor.reader.app2023.data.model.WordPhraseItem
import core.BaseViewModel
import app.util.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.likes.PhrasesRepository
import app.likes.WordsRepository

class LearningTypeSelectionVM @Inject constructor(
    private val wordsRepository: WordsRepository,
    private val phrasesRepository: PhrasesRepository
): BaseViewModel(){

    private val _phrases = MutableLiveData<List<WordPhraseItem>>()
    val phrasesList: LiveData<List<WordPhraseItem>> = _phrases.asLiveData()

    fun getPhrases() {
        viewModelScope.launch {
            // Every call fetches again and replaces the previous list. postValue hands the value
            // to the main thread, and if several values are posted before it runs, only the last
            // is delivered. The launch is cancelled when the view model is cleared.
            _phrases.postValue(phrasesRepository.getPhrases())
        }
    }

    private val _words = MutableLiveData<List<WordPhraseItem>>()
    val wordsList: LiveData<List<WordPhraseItem>> = _words.asLiveData()

    fun getWords() {
        viewModelScope.launch {
            _words.postValue(wordsRepository.getWords())
        }
    }
}
