package adconfig

/** The enable keys of a module's interstitial, top and bottom ads. */
typealias AdMostConfig = ads.AdEnableKeys
