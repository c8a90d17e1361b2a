/*
 * Holds the three enable-key names that AdModule checks before it shows an interstitial, a top
 * banner or a bottom banner.
 */
package ads

import java.io.Serializable

class AdEnableKeys : Serializable {

    val intersEnableKey: String
    val topEnableKey: String
    val bottomEnableKey: String


    constructor(intersEnableKey: String, topEnableKey: String, bottomEnableKey: String) {
        this.intersEnableKey = intersEnableKey
        this.bottomEnableKey = bottomEnableKey
        this.topEnableKey = topEnableKey
    }
}
