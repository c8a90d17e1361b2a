/*
 * Backs the settings screen by exposing the stored user info as LiveData, saving changes in the
 * background, and reading language names directly on the caller's thread.
 */
package com.landelor.reader.app2023.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.welletia.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.LocalDataManager
import app.likes.LanguageRepository

internal class SettingsVM(
    private val localDataManager: LocalDataManager,
    private val languagesRepository: LanguageRepository
) : BaseViewModel() {

    val userInfo: LiveData<UserInfo> = localDataManager.userInfoLiveData()

    /**
     * Both arguments default to null, so callers can pass only the field they change. The save
     * runs on the IO dispatcher inside viewModelScope, so it is cancelled if the view model is
     * cleared.
     */
    fun updateUserInfo(name: String? = null, value: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            localDataManager.saveUserInfo(name, value)
        }
    }

    fun getNativeLanguage(): String {
        return languagesRepository.getNativeLanguageName()
    }

    fun getTargetLanguage(): String {
        return languagesRepository.getTargetLanguageName()
    }
}
