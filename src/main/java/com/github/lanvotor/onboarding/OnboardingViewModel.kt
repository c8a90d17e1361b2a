package com.github.lanvotor.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the onboarding screen and its pages: the latest event for the pages' button. */
class OnboardingViewModel : ViewModel() {
    private val buttonEvents = MutableLiveData<OnboardingEvent>()

    fun postEvent(event: OnboardingEvent) = buttonEvents.postValue(event)

    fun buttonEvents(): LiveData<OnboardingEvent> = buttonEvents
}

/** What the pages' button shows, and why it changed. */
sealed class OnboardingEvent(private val text: String) {
    fun text() = text

    class ButtonTextUpdate(text: String) : OnboardingEvent(text)
    class ButtonTextRefresh(text: String) : OnboardingEvent(text)
    class CountdownFinished(text: String) : OnboardingEvent(text)
    class LoadingButton(text: String) : OnboardingEvent(text)
    class PageNavigated(buttonText: String, val areAdsLoaded: Boolean, val areAdsEnabled: Boolean) : OnboardingEvent(buttonText)
}

/** The pager's state as the onboarding screen reports it to a page. */
sealed class PageState {
    data class PageSelected(val state: Int) : PageState()
    data class PageScrolled(val position: Int, val offset: Float, val offsetPixels: Int) : PageState()
    data class PageSettled(val position: Int, val lastPageAdEnabled: Boolean) : PageState()
}
