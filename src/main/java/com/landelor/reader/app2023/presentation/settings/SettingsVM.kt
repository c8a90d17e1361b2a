/*
 * Settings view model that reads the current source and target languages from the language
 * repository on each call, with nothing cached here.
 */
package com.landelor.reader.app2023.presentation.settings

import app.likes.LanguageRepository
import fe.BaseViewModel
import zd.LocalDataManager

class SettingsVM(
    private val localDataManager: LocalDataManager,
    private val languagesRepository: LanguageRepository
) : BaseViewModel() {

    fun getSourceLanguage(): String = languagesRepository.getSourceLanguage()
    fun getTargetLanguage(): String = languagesRepository.getTargetLanguage()

}
