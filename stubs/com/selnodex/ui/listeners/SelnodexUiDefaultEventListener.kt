// Stand-in for the Selnodex SDK's paywall events (see com.selnodex.ui.SelnodexUI): the app overrides
// what it needs; Close goes back, as the SDK's default does.
package com.selnodex.ui.listeners

import android.content.Context
import androidx.activity.ComponentActivity
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexUI

open class SelnodexUiDefaultEventListener {
    open fun onActionPerformed(action: SelnodexUI.Action, context: Context) {
        if (action is SelnodexUI.Action.Close) (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
    open fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean = false
    open fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context) {}
    open fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context) {}
    open fun onPurchaseFinished(purchaseResult: SelnodexPurchaseResult, product: SelnodexPaywallProduct, context: Context) {}
    open fun onRestoreFailure(error: SelnodexError, context: Context) {}
    open fun onRestoreSuccess(profile: SelnodexProfile, context: Context) {}
}
