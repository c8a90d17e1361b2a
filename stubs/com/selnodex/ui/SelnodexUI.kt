// Stand-in for the Selnodex SDK's paywall UI (see com.selnodex.Selnodex): no remote paywall design is
// served here, so a view configuration is the paywall itself and the paywall view is a plain column: the
// paywall's name, a button per product (there is no billing service, so a purchase fails) and Close.
package com.selnodex.ui

import android.content.Context
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.listeners.SelnodexUiDefaultEventListener
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.TimeInterval

object SelnodexUI {
    class LocalizedViewConfiguration(val paywall: SelnodexPaywall)

    fun getViewConfiguration(paywall: SelnodexPaywall, loadTimeout: TimeInterval, callback: ResultCallback<LocalizedViewConfiguration>) =
        callback.onResult(SelnodexResult.Success(LocalizedViewConfiguration(paywall)))

    fun getPaywallView(
        context: Context,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<SelnodexPaywallProduct>?,
        eventListener: SelnodexUiDefaultEventListener,
        insets: SelnodexPaywallInsets,
    ) = SelnodexPaywallView(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(TextView(context).apply { text = viewConfiguration.paywall.placementId; setTextColor(Color.BLACK) })
        (products ?: viewConfiguration.paywall.products).forEach { product ->
            addView(Button(context).apply {
                text = product.localizedTitle
                setOnClickListener {
                    eventListener.onPurchaseStarted(product, context)
                    eventListener.onPurchaseFailure(SelnodexError("no billing service"), product, context)
                }
            })
        }
        addView(Button(context).apply {
            text = "Close"
            setOnClickListener { eventListener.onActionPerformed(SelnodexUI.Action.Close, context) }
        })
    }

    sealed class Action {
        object Close : Action()
    }
}

class SelnodexPaywallView(context: Context) : LinearLayout(context)

enum class SelnodexPaywallInsets { UNSPECIFIED }
