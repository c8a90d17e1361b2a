// Stand-in for the AppLovin MAX SDK (not served by the registry here): the members this app calls.
// An ad SDK is not rebuilt: initialize answers at once with the configuration it was given.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkInitializationConfiguration private constructor(val sdkKey: String, val mediationProvider: String?) {
    class Builder internal constructor(private val sdkKey: String) {
        var mediationProvider: String? = null
        fun build() = AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider)
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String, context: Context) = Builder(sdkKey)
    }
}

class AppLovinTermsAndPrivacyPolicyFlowSettings {
    var isEnabled = true
        private set
    fun setEnabled(enabled: Boolean) { isEnabled = enabled }
}

class AppLovinSdkSettings {
    private val termsAndPrivacyPolicyFlowSettings = AppLovinTermsAndPrivacyPolicyFlowSettings()
    var userIdentifier: String? = null
    fun getTermsAndPrivacyPolicyFlowSettings() = termsAndPrivacyPolicyFlowSettings
}

class AppLovinSdk private constructor() {
    val settings = AppLovinSdkSettings()
    var configuration: AppLovinSdkInitializationConfiguration? = null
        private set

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkInitializationConfiguration)
    }

    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) {
        this.configuration = configuration
        // The listener is called at once, before initialize returns; AppLovin's SDK initializes in
        // the background and calls back later.
        listener.onSdkInitialized(configuration)
    }

    /**
     * Does nothing in this stub, whereas AppLovin's SDK opens its mediation debugger screen.
     */
    fun showMediationDebugger() {}

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}

object AppLovinPrivacySettings {
    private var hasUserConsent = false

    @JvmStatic
    fun setHasUserConsent(consent: Boolean, context: Context) { hasUserConsent = consent }

    @JvmStatic
    fun hasUserConsent(context: Context) = hasUserConsent
}
