// Stand-in for the AppLovin MAX SDK (not served by the registry here): the loaded ad's members this app reads.
package com.applovin.mediation

interface MaxAd {
    val revenue: Double
    val networkName: String?
    val adUnitId: String?
    val placement: String?
}
