// Stand-in for ML Kit's MlKitContext (not served by the registry here): there is nothing to initialise.
package com.google.mlkit.common.sdkinternal

import android.content.Context

class MlKitContext private constructor() {
    companion object {
        private val instance = MlKitContext()
        @JvmStatic fun initializeIfNeeded(context: Context) = instance
    }
}
