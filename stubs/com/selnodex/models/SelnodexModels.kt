// Stand-in for the Selnodex SDK (see com.selnodex.Selnodex): its data.
package com.selnodex.models

import java.math.BigDecimal

class SelnodexConfig private constructor(val sdkKey: String) {
    class Builder(private val sdkKey: String) {
        fun build() = SelnodexConfig(sdkKey)
    }
}

class SelnodexProfile(val accessLevels: Map<String, AccessLevel>, val subscriptions: Map<String, Subscription>) {
    class AccessLevel(val isActive: Boolean)
    class Subscription(val vendorProductId: String)
}

class SelnodexPaywall(val placementId: String, val products: List<SelnodexPaywallProduct>)

class SelnodexPaywallProduct(val vendorProductId: String, val price: Price, val localizedTitle: String = vendorProductId) {
    class Price(val amount: BigDecimal, val currencyCode: String)
}

sealed class SelnodexPurchaseResult {
    class Success(val purchase: Purchase?) : SelnodexPurchaseResult()
    object Pending : SelnodexPurchaseResult()
    object UserCanceled : SelnodexPurchaseResult()
    class Purchase(val originalJson: String, val signature: String)
}
