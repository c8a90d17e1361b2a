/*
 * Holds the language lists and the current step for the picker screen. It loads lists from the
 * repository into LiveData and passes every read and write of chosen codes and of the pending flag
 * straight to LocalDataManager. The fragment reads and sets currentStep itself; the view model
 * never advances it.
 */
package com.landelor.reader.app2023.presentation.language_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import de.toImmutable
import fe.BaseViewModel
import app.likes.LanguageRepository
import zd.LocalDataManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanguageSelectionVM(
    private val languagesRepository: LanguagesRepository,
    private val localDataManager: LocalDataManager,
) : BaseViewModel() {

    /**
     * Plain strings, compared by equality against currentStep.
     */
    companion object {
        const val STEP_SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
        const val STEP_TARGET_LANGUAGE = "TARGET_LANGUAGE"
    }

    private val _nativeLanguages = MutableLiveData<List<LanguageUi>>()
    val nativeLanguages: LiveData<List<LanguageUi>> = _nativeLanguages.toImmutable()

    private val _targetLanguages = MutableLiveData<List<LanguageUi>>()
    val targetLanguages: LiveData<List<LanguageUi>> = _targetLanguages.toImmutable()

    /**
     * Starts on the native step and is changed only from outside, by the fragment's Next handler.
     */
    var currentStep = STEP_SELECTED_LANGUAGE

    fun getTargetLanguage() = localDataManager.getTargetLanguage()
    fun getStoredNativeLanguage() = localDataManager.getNativeLanguage()
    fun clearLanguageSelectionPending() {
        localDataManager.setLanguageSelectionPending(false)
    }

    fun fetchNativeLanguages() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the value is assigned directly instead of
            // posted.
            _nativeLanguages.value = languagesRepository.getNativeLanguages()
        }
    }

    fun fetchTargetLanguages() {
        viewModelScope.launch {
            loading.value = true
            // loading stays true for this one-second pause plus the repository call, and only then
            // is the target list published.
            delay(1000)
            _targetLanguages.value = languagesRepository.getTargetLanguages()
            loading.value = false
        }
    }

    fun setNativeLanguage(langCode: String) = localDataManager.setNativeLanguage(langCode)
    fun setTargetLanguage(langCode: String) = localDataManager.setTargetLanguage(langCode)
}
