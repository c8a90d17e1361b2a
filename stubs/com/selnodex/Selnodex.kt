// Stand-in for the Selnodex paywall/billing SDK (no registry serves it): the members this app calls.
// There is no paywall server here: a paywall request fails, so no products load, unless a test's own
// call serves one (paywalls). The profile has no
// access level, so everyone is unpaid; only a test's own call (accessLevels) can make a user paid.
// Identifiers and attributions are kept in memory, as the app sent them.
package com.selnodex

import android.content.Context
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.ErrorCallback
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexLogLevel
import com.selnodex.utils.SelnodexResult

object Selnodex {
    var config: SelnodexConfig? = null
        private set
    var logLevel = SelnodexLogLevel.NONE
        private set
    val identifiers = mutableMapOf<String, String>()
    val attributions = mutableListOf<Pair<String, Any>>()

    /** For a test's own call only: the access levels of the user's profile. */
    val accessLevels = mutableMapOf<String, SelnodexProfile.AccessLevel>()

    fun activate(context: Context, config: SelnodexConfig) {
        this.config = config
    }

    fun setLogLevel(level: SelnodexLogLevel) {
        logLevel = level
    }

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        identifiers[key] = value
        callback.onResult(null)
    }

    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        attributions += source to attribution
        callback.onResult(null)
    }

    fun getProfile(callback: ResultCallback<SelnodexProfile>) =
        callback.onResult(SelnodexResult.Success(SelnodexProfile(accessLevels.toMap(), emptyMap())))

    /** For a test's own call only: the paywalls served, by placement id. */
    val paywalls = mutableMapOf<String, SelnodexPaywall>()

    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<SelnodexPaywall>) =
        callback.onResult(paywalls[placementId]?.let { SelnodexResult.Success(it) }
            ?: SelnodexResult.Error(SelnodexError("no paywall server for placement $placementId")))

    fun getPaywallProducts(paywall: SelnodexPaywall, callback: ResultCallback<List<SelnodexPaywallProduct>>) =
        callback.onResult(SelnodexResult.Success(paywall.products))
}
