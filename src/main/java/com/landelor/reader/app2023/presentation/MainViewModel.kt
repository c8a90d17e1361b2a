/*
 * Exposes the stored language code and onboarding flag and holds a subscription flag in memory
 * only, starting false. Because setSubscribed uses setValue, it must be called on the main thread.
 */
package com.landelor.reader.app2023.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.data.LocalDataManager

class MainViewModel(
    private val localDataManager: LocalDataManager
) : BaseViewModel() {

    private val subscriptionState = MutableLiveData(false)

    fun getLanguageCode(): String? {
        return localDataManager.languageCode
    }

    fun isOnboardingComplete(): Boolean {
        return localDataManager.isOnboardingDone
    }

    fun getSubscriptionState(): LiveData<Boolean> {
        return subscriptionState
    }

    fun setSubscribed(isSubscribed: Boolean) {
        subscriptionState.setValue(isSubscribed)
    }
}
