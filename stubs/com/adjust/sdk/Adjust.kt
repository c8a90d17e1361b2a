// Stand-in for the Adjust 5 SDK (not served by the registry here): the members this app calls.
// It keeps the started config and records the events and ad revenue it is given, in order, so that a
// test can read them; the ad id and attribution are answered from this device.
package com.adjust.sdk

import android.content.Context

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustAttribution {
    var network: String? = null
    var campaign: String? = null
    var adgroup: String? = null
    var creative: String? = null
}

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution?)
}

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String)
}

fun interface OnAttributionReadListener {
    fun onAttributionRead(attribution: AdjustAttribution?)
}

class AdjustConfig(val context: Context, val appToken: String?, val environment: String) {
    var fbAppId: String? = null
        private set
    var logLevel: LogLevel = LogLevel.INFO
        private set
    var onAttributionChangedListener: OnAttributionChangedListener? = null
        private set
    var sendingInBackground = false
        private set

    fun setFbAppId(id: String?) { fbAppId = id }
    fun setLogLevel(level: LogLevel) { logLevel = level }
    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) { onAttributionChangedListener = listener }
    fun enableSendingInBackground() { sendingInBackground = true }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set
    var adRevenueNetwork: String? = null
    var adRevenueUnit: String? = null
    var adRevenuePlacement: String? = null

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

object Adjust {
    var config: AdjustConfig? = null
        private set
    var pushToken: String? = null
        private set
    var resumed = false
        private set
    val events = mutableListOf<AdjustEvent>()
    val adRevenues = mutableListOf<AdjustAdRevenue>()
    private val attribution = AdjustAttribution()

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        this.config = config
        // Reports the fixed, empty attribution at once during init, unlike Adjust, which calls the
        // listener later when attribution arrives.
        config.onAttributionChangedListener?.onAttributionChanged(attribution)
    }

    /**
     * Events and ad revenue are only appended to lists here; unlike Adjust, nothing is sent.
     */
    @JvmStatic
    fun trackEvent(event: AdjustEvent) { events.add(event) }

    @JvmStatic
    fun trackAdRevenue(revenue: AdjustAdRevenue) { adRevenues.add(revenue) }

    /** The ad id of this device: Android's id of the app's install, as Adjust reads it. */
    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) {
        // Unlike Adjust, whose adid is its own device id, this gives ANDROID_ID, and never calls
        // the listener before initSdk has run.
        val context = config?.context ?: return
        listener.onAdidRead(
            android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
        )
    }

    @JvmStatic
    fun getAttribution(listener: OnAttributionReadListener) { listener.onAttributionRead(attribution) }

    @JvmStatic
    fun setPushToken(token: String?, context: Context) { pushToken = token }

    @JvmStatic
    fun onResume() { resumed = true }

    @JvmStatic
    fun onPause() { resumed = false }
}
