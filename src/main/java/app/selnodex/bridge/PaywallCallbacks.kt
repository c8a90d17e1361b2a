/*
 * Two result callbacks, each holding the values of one paywall request from the moment it is made.
 * When the paywall library answers, each passes those values, unchanged, to PaywallManager
 * together with the result. GetPaywallCallback covers fetching the paywall, with its start time
 * and fetch timeout. ViewConfigCallback covers loading the view configuration for a paywall that
 * was already fetched.
 */
package app.selnodex.bridge

import androidx.appcompat.app.AppCompatActivity
import callback.PaywallCallback
import com.selnodex.models.SelnodexPaywall
import com.selnodex.ui.SelnodexUI
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.TimeInterval

/** Hands the paywall request's result to PaywallManager with the request's own values. */
class GetPaywallCallback(
    private val startTime: Long,
    private val fetchTimeout: TimeInterval,
    private val callback: PaywallCallback<*>?,
    private val paywallId: String,
    private val createHandler: Boolean,
    private val activity: AppCompatActivity
) : ResultCallback<SelnodexPaywall> {
    /**
     * The argument order follows forwardGetPaywallResult: the timeout comes second and the result
     * comes last.
     */
    override fun onResult(result: SelnodexResult<SelnodexPaywall>) =
        PaywallManager.forwardGetPaywallResult(startTime, fetchTimeout, callback, paywallId, createHandler, activity, result)
}

/** Hands the view configuration's result to PaywallManager with the request's own values. */
class ViewConfigCallback(
    private val startTime: Long,
    private val paywallId: String,
    private val paywall: SelnodexPaywall,
    private val createHandler: Boolean,
    private val callback: PaywallCallback<*>?,
    private val activity: AppCompatActivity
) : ResultCallback<SelnodexUI.LocalizedViewConfiguration> {
    /**
     * The fetched paywall is passed back so that PaywallManager gets it together with its view
     * configuration.
     */
    override fun onResult(result: SelnodexResult<SelnodexUI.LocalizedViewConfiguration>) =
        PaywallManager.forwardViewConfigResult(startTime, paywallId, paywall, createHandler, callback, activity, result)
}
