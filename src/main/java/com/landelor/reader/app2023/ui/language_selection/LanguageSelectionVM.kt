/*
 * Holds the state for choosing native and target languages. It loads both lists from the
 * repository into LiveData that the screen observes, and it writes the chosen codes through
 * LocalDataManager on the IO dispatcher. The current codes are read fresh from LocalDataManager on
 * each access rather than cached. Loading the target list switches the inherited loadingState on
 * around the fetch.
 */
package com.landelor.reader.app2023.ui.language_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.data.LocalDataManager
import app.likes.LanguageRepository
import app.util.asLiveData

class LanguageSelectionVM(
    private val languagesRepository: LanguageRepository,
    private val localDataManager: LocalDataManager,
) : BaseViewModel() {
    var selectedLanguage = "SELECTED_LANGUAGE"

    private val mutableNativeLanguages = MutableLiveData<List<LanguageUi>>()
    val nativeLanguages: LiveData<List<LanguageUi>> = mutableNativeLanguages.asLiveData()

    private val mutableTargetLanguages = MutableLiveData<List<LanguageUi>>()
    val targetLanguages: LiveData<List<LanguageUi>> = mutableTargetLanguages.asLiveData()

    val nativeLanguageCode: String get() = localDataManager.nativeLanguageCode

    val targetLanguageCode: String get() = localDataManager.targetLanguageCode

    fun loadNativeLanguages() {
        // This runs on viewModelScope's default dispatcher with no loading flag, unlike the target
        // list.
        viewModelScope.launch {
            mutableNativeLanguages.postValue(languagesRepository.getNativeLanguages())
        }
    }

    fun loadTargetLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            // The loading state lasts at least one second before the fetch starts. postValue is
            // required because this coroutine runs off the main thread.
            delay(1000)
            mutableTargetLanguages.postValue(languagesRepository.getTargetLanguages())
            loadingState.postValue(false)
        }
    }

    fun saveNativeLanguage(langCode: String) {
        // The write finishes asynchronously, so nativeLanguageCode read right after may still
        // return the old code.
        viewModelScope.launch(Dispatchers.IO) {
            localDataManager.saveNativeLanguage(langCode)
        }
    }

    fun saveTargetLanguage(langCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            localDataManager.saveTargetLanguage(langCode)
        }
    }

    fun resetLanguageSelection() {
        // This runs synchronously on the caller's thread, unlike the save methods, and always
        // stores true.
        localDataManager.setLanguageSelected(true)
    }
}
