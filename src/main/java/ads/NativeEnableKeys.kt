/*
 * Holds the single enable-key name that AdModule checks before it shows native ads.
 */
package ads

import java.io.Serializable

class NativeEnableKeys : Serializable {
    val nativeEnableKey: String

    constructor(nativeEnableKey: String) {
        this.nativeEnableKey = nativeEnableKey
    }
}
