/*
 * Holds the word and phrase lists for the selection screen and exposes each as read-only LiveData,
 * filled by one coroutine per load call.
 */
package com.landelor.reader.app2023.ui.learning_type_selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.landelor.reader.app2023.data.model.WordPhraseItem
import kotlinx.coroutines.launch
import app.likes.PhrasesRepository
import app.likes.WordsRepository
import app.util.asLiveData

class LearningTypeSelectionVM(
    private val wordsRepository: WordsRepository, private val phrasesRepository: PhrasesRepository
): BaseViewModel() {
    private val mutableWords = MutableLiveData<List<WordPhraseItem>>()
    val words = mutableWords.asLiveData()

    private val mutablePhrases = MutableLiveData<List<WordPhraseItem>>()
    val phrases = mutablePhrases.asLiveData()

    fun loadPhrases() {
        // viewModelScope runs on the main thread and is cancelled when the view model is cleared,
        // so value can be set directly. Calling again starts another coroutine, and the last one
        // to finish wins.
        viewModelScope.launch {
            mutablePhrases.value = phrasesRepository.getPhrases()
        }
    }

    fun loadWords() {
        viewModelScope.launch {
            mutableWords.value = wordsRepository.getWords()
        }
    }
}
