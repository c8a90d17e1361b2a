/*
 * Holds main-screen state: a subscription flag set through setSubscribed and a loading flag, both
 * starting false and exposed only as read-only LiveData, while the language and data-key queries
 * read straight from LocalDataManager.
 */
package com.landelor.reader.app2023.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.data.LocalDataManager

class MainViewModel(
    private val localDataManager: LocalDataManager
) : BaseViewModel() {

    private val loading = MutableLiveData(false)

    private val subscriptionState = MutableLiveData(false)

    fun getSubscriptionState(): LiveData<Boolean> = subscriptionState

    fun setSubscribed(isSubscribed: Boolean) {
        // setValue must run on the main thread; calling it from a background thread throws.
        subscriptionState.setValue(isSubscribed)
    }

    fun getLocalDataKey(): String = localDataManager.getDataKey()

    fun getLoadingState(): LiveData<Boolean> = loading

    fun isLanguageSelected(): Boolean = localDataManager.isLanguageSelected()

    fun getLanguageCode(): String = localDataManager.nativeLanguageCode
}
