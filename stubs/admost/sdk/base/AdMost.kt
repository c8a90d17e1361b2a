// Stand-in for the AdMost SDK (not served by the registry here): the members this app calls. An ad
// SDK is not rebuilt: init reports completion at once; tracked purchases are recorded for tests.
package admost.sdk.base

import android.app.Activity
import admost.sdk.listener.AdMostInitListener

class AdMostConfiguration private constructor(val appId: String, val useHttps: Boolean, val showUIWarnings: Boolean) {
    class Builder(private val activity: Activity, private val appId: String) {
        private var useHttps = false
        private var showUIWarnings = true
        fun setUseHttps() = apply { useHttps = true }
        fun showUIWarningsForDebuggableBuild(show: Boolean) = apply { showUIWarnings = show }
        fun build() = AdMostConfiguration(appId, useHttps, showUIWarnings)
    }
}

/** AdMost's remote config: the values the AdMost panel serves, the caller's default for an absent key. */
class AdMostRemoteConfig private constructor() {
    val values = HashMap<String, Any>()

    fun getLong(key: String, default: Long): Long = (values[key] as? Number)?.toLong() ?: default
    fun getDouble(key: String, default: Double): Double = (values[key] as? Number)?.toDouble() ?: default
    fun getBoolean(key: String, default: Boolean): Boolean = values[key] as? Boolean ?: default
    fun getString(key: String, default: String?): String? = values[key]?.toString() ?: default

    companion object {
        private val instance = AdMostRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AdMost private constructor() {
    var configuration: AdMostConfiguration? = null
        private set
    val trackedPurchases = mutableListOf<List<Any?>>()

    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener?) {
        this.configuration = configuration
        listener?.onInitCompleted()
    }

    fun trackIAP(originalJson: String?, signature: String?, price: Double, currency: String?, tags: Array<String?>, isTest: Boolean) {
        trackedPurchases.add(listOf(originalJson, signature, price, currency, tags.toList(), isTest))
    }

    companion object {
        private val instance = AdMost()

        @JvmStatic
        fun getInstance() = instance
    }
}
