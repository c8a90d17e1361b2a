package app.selnodex.bridge

import admost.sdk.base.AdMost
import analytics.AnalyticsHolder
import analytics.getAnalytics
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import app.ads2.AdManager
import app.analytics.AdjustIntegration
import app.network.ActivityMatcher
import app.network.Logger
import app.network.TrackerPrefs
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.SelnodexLogLevel
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.facebook.appevents.AppEventsLogger
import com.github.lanvotor.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal

/**
 * Central orchestrator for Selnodex SDK integration.
 * Handles SDK activation, subscription management, product fetching, and attribution.
 */
object SelnodexManager {

    const val DEFAULT_PLACEMENT = "default"
    /**
     * This is the access-level key that checkPremium reads from the profile.
     */
    const val DEFAULT_ENTITLEMENT = "premium"

    /**
     * Callback interface for product loading results.
     */
    interface ProductsListener {
        /**
         * products is passed through as Selnodex returned it and may be null.
         */
        fun onProductsLoaded(products: List<SelnodexPaywallProduct>?)
        fun error(message: String?)
    }

    private fun logOfferingError(startTime: Long) {
        getAnalytics(AnalyticsHolder).logEvent("get_offering_error",
            bundleOf("time_past" to (System.currentTimeMillis() - startTime))
        )
    }

    /**
     * Activates the Selnodex SDK, sets up Adjust and links the Adjust, Facebook and Firebase identifiers to Selnodex.
     *
     * @param app                 The Application instance
     * @param selnodexSdkKey        Selnodex SDK key
     * @param appTokenResId       String resource ID of the Adjust app token
     * @param mainActivity        Main activity class passed to the Adjust builder
     * @param introductoryEventId Optional value passed to the Adjust builder
     * @param includeAdInId       Whether to call enableFbAppId on the Adjust builder
     * @param adjustRevenueMap    Revenue map for the Adjust builder, applied when not empty
     * @param pushTokenResId      Optional value passed to the Adjust builder together with the app token
     * @param listener           Adjust attribution change listener
     */
    fun activate(
        app: Application,
        selnodexSdkKey: String,
        appTokenResId: Int,
        mainActivity: Class<out AppCompatActivity>,
        introductoryEventId: String?,
        includeAdInId: Boolean = true,
        adjustRevenueMap: HashMap<Int, String> = hashMapOf(),
        pushTokenResId: String? = null,
        listener: OnAttributionChangedListener? = null
    ) {
        val appToken: String = app.getString(appTokenResId)
        val builder: AdjustIntegration.Builder = AdjustIntegration.Builder(app, mainActivity, introductoryEventId)

        // Selnodex is activated first because the callbacks registered below call into Selnodex.
        Selnodex.activate(app, SelnodexConfig.Builder(selnodexSdkKey).build())
        Selnodex.setLogLevel(SelnodexLogLevel.VERBOSE)
        AdjustIntegration.isAdjustWithSelnodex = true
        builder.withAppToken(appToken, pushTokenResId)

        if (includeAdInId) builder.enableFbAppId()
        // An empty map skips withRevenueMap, so the builder keeps whatever it had without it.
        if (adjustRevenueMap.isNotEmpty()) builder.withRevenueMap(adjustRevenueMap)

        // Each Adjust attribution change goes to Selnodex under the "adjust" source, then to the
        // caller's listener if one was given.
        builder.withAttributionListener { attribution: AdjustAttribution? ->
            updateSelnodexAttribution(listener, attribution!!)
        }
        builder.build()

        Logger.logDebug("adjust init completed", "Adjust")
        // The Adjust ad id, Facebook anonymous id, current attribution and Firebase instance id
        // reach Selnodex asynchronously. Errors from setIntegrationIdentifier are dropped, and only
        // the Firebase lookup failure is printed.
        Adjust.getAdid { adid: String? -> setAdjustAdId(adid) }
        Selnodex.setIntegrationIdentifier(
            "facebook_anonymous_id",
            AppEventsLogger.getAnonymousAppDeviceGUID(app)
        ) { error: SelnodexError? -> ignoreAnonymousIdError(error) }
        // The current attribution is also sent once here, so Selnodex receives it even if no change
        // event follows.
        Adjust.getAttribution { attribution: AdjustAttribution? ->
            sendAdjustAttribution(attribution)
        }
        FirebaseAnalytics.getInstance(app).appInstanceId
            .addOnSuccessListener { instanceId: String? ->
                setFirebaseAppInstanceId(instanceId)
            }
            .addOnFailureListener { error: Exception -> printException(error) }
    }

    /**
     * Checks if the user has premium access.
     *
     * @param runnable Consumer that receives true if user has active entitlement
     */
    fun checkPremium(runnable: Consumer<Boolean?>) {
        Selnodex.getProfile(ProfileCallback(runnable))
    }

    /**
     * False covers both a profile without an active entitlement and a failed profile request, so
     * callers cannot tell the two apart.
     */
    class ProfileCallback internal constructor(private val callback: Consumer<Boolean?>) : ResultCallback<SelnodexProfile> {
        override fun onResult(result: SelnodexResult<SelnodexProfile>) {
            if (result is SelnodexResult.Success) {
                val profile: SelnodexProfile = (result as SelnodexResult.Success<SelnodexProfile>).value
                if (hasActiveEntitlement(profile)) {
                    callback.accept(true)
                } else {
                    callback.accept(false)
                }
            } else {
                callback.accept(false)
            }
        }
    }

    /**
     * Fetches the management URI for subscription settings.
     *
     * @param context       Application context
     * @param managementUri Consumer that receives the management URI (or null)
     */
    fun fetchManagementUri(context: Context, managementUri: Consumer<Uri?>) {
        Selnodex.getProfile(
            ResultCallback { result: SelnodexResult<SelnodexProfile> ->
                handleManagementUri(
                    context,
                    managementUri,
                    result
                )
            }
        )
    }

    /**
     * Opens the subscription management page in Google Play.
     *
     * @param context Activity context
     */
    fun openManagement(context: Context) {
        fetchManagementUri(context) { uri: Uri? -> openUri(context, uri) }
    }

    /**
     * Fetches products for a specific placement.
     *
     * @param listener    Listener for products or error
     * @param placementId Selnodex placement ID
     */
    fun fetchProducts(listener: ProductsListener, placementId: String) {
        // startTime is taken before the paywall request, so every logged time_past covers both the
        // paywall and the product fetch.
        val startTime = System.currentTimeMillis()
        getAnalytics(AnalyticsHolder).logEvent("get_offering_request", null)

        Selnodex.getPaywall(
            placementId
        ) { paywallResult ->
            handlePaywallResult(
                startTime,
                listener,
                paywallResult
            )
        }
    }

    /**
     * Tracks the in-app purchase with AdMost unless the "stop_trackiap4adapty" flag is set.
     *
     * @param context                  Application context
     * @param purchaseResult           Selnodex purchase result
     * @param selnodexPaywallProduct     Purchased product
     * @param requestOrLastPurchaseTag Optional AdMost tag
     */
    fun trackPurchase(
        context: Context,
        purchaseResult: SelnodexPurchaseResult.Success?,
        selnodexPaywallProduct: SelnodexPaywallProduct,
        requestOrLastPurchaseTag: String?
    ) {
        // Nothing is tracked unless ActivityMatcher.isAvailable passes and a successful purchase
        // result is given.
        if (!ActivityMatcher.isAvailable(context) || purchaseResult == null) return

        val appOpenCount: Int = TrackerPrefs.getInstance(context).getAppOpenCount()
        val price = selnodexPaywallProduct.price
        val adManager = AdManager.getInstance(context)

        if (!adManager.hasFeature("stop_trackiap4adapty")) {
            // The price is scaled to millionths of the currency unit before tracking. For example,
            // 4.99 becomes 4990000.0.
            val priceAmount =
                price.amount.multiply(BigDecimal.valueOf(1000000L)).toDouble()
            val currencyCode = price.currencyCode

            // This array holds at most one tag, the one the caller passed.
            val requestAndLastPurchaseToAdmost: Array<String?>
            requestAndLastPurchaseToAdmost =
                if (requestOrLastPurchaseTag != null) arrayOf(requestOrLastPurchaseTag)
                else arrayOf()

            // When ActivityMatcher.isAdmostRequired is true, a purchase without a tag throws
            // instead of being tracked. Callers must pass a non-null tag in that mode.
            if (requestAndLastPurchaseToAdmost.isEmpty() && ActivityMatcher.isAdmostRequired(context)) {
                throw NullPointerException("requestAndLastPurchaseToAdmost : check your admost tag. it must not be empty or null")
            }

            // The app-open count is appended to each tag. With tag "paywall" and count 3 the
            // result is "paywall_3". With no tag, the single tag is "premium_3".
            val adTags: Array<String?> =
                if (requestAndLastPurchaseToAdmost.isEmpty()) arrayOf("premium_" + appOpenCount)
                else requestAndLastPurchaseToAdmost.map { tag -> "${tag}_$appOpenCount" }
                    .toTypedArray()

            AdMost.getInstance().trackIAP(
                purchaseResult.purchase?.originalJson,
                purchaseResult.purchase?.signature,
                priceAmount,
                currencyCode,
                adTags,
                false
            )
        }
    }

    // region Private helpers

    private val currencyMap: Map<String, String> = mapOf(
        "EUR" to "\u20ac",
        "EURO" to "\u20ac",
        "USD" to "$",
        "GBP" to "\u00a3",
        "JPY" to "\u00a5",
        "CNY" to "\u00a5",
        "INR" to "\u20b9",
        "AUD" to "A$",
        "CAD" to "C$",
        "CHF" to "CHF",
        "SGD" to "S$",
        "HKD" to "HK$",
        "KRW" to "\u20a9",
        "BRL" to "R$",
        "ZAR" to "R",
        "RUB" to "\u20bd",
        "MXN" to "Mex$",
        "IDR" to "Rp",
        "TRY" to "\u20ba",
        "THB" to "\u0e3f",
        "AED" to "\u062f.\u0625",
        "SAR" to "\ufdfc",
        "MYR" to "RM",
        "PHP" to "\u20b1",
        "VND" to "\u20ab",
        "NGN" to "\u20a6",
        "PLN" to "z\u0142",
        "SEK" to "kr",
        "NOK" to "kr",
        "DKK" to "kr",
        "HUF" to "Ft",
        "CZK" to "K\u010d",
        "ILS" to "\u20aa",
        "ARS" to "AR$",
        "CLP" to "CLP$",
        "COP" to "COL$",
        "PEN" to "S/",
        "NZD" to "NZ$",
        "EGP" to "E\u00a3",
        "BDT" to "\u09f3",
        "PKR" to "\u20a8",
        "KWD" to "KD",
        "QAR" to "QR",
        "BHD" to "BD",
        "OMR" to "OMR",
        "LKR" to "Rs",
        "KES" to "KSh",
        "GHS" to "GH\u20b5",
        "TWD" to "NT$",
        "UAH" to "\u20b4",
        "RON" to "lei"
    )

    private fun updateSelnodexAttribution(
        listener: OnAttributionChangedListener?,
        attribution: AdjustAttribution
    ) {
        Selnodex.updateAttribution(
            attribution,
            "adjust"
        ) { error -> printSelnodexError(error) }
        // The caller's listener is notified right after the Selnodex update is started, without
        // waiting for its callback.
        listener?.onAttributionChanged(attribution)
    }

    private fun printSelnodexError(error: SelnodexError?) {
        if (error != null) error.printStackTrace()
    }

    private fun printException(error: Exception) {
        error.printStackTrace()
    }

    private fun setAdjustAdId(adId: String?) {
        // Null ids are skipped, so Selnodex never receives an empty identifier from this path.
        if (adId == null) return
        Logger.logDebug("adjust ad Id : $adId", "Adjust")
        Selnodex.setIntegrationIdentifier(
            "adjust_device_id", adId
        ) { error: SelnodexError? -> ignoreIdentifierError(error) }
    }

    private fun ignoreIdentifierError(error: SelnodexError?) {
    }

    private fun ignoreAnonymousIdError(error: SelnodexError?) {
    }

    private fun sendAdjustAttribution(attribution: AdjustAttribution?) {
        // A null attribution is skipped rather than forwarded.
        if (attribution == null) return
        Selnodex.updateAttribution(
            attribution,
            "adjust"
        ) { error -> ignoreAttributionError(error) }
    }

    private fun ignoreAttributionError(error: SelnodexError?) {
    }

    private fun setFirebaseAppInstanceId(instanceId: String?) {
        // Null instance ids are skipped, so nothing is sent to Selnodex for them.
        if (instanceId == null) return
        Selnodex.setIntegrationIdentifier(
            "firebase_app_instance_id", instanceId
        ) { error: SelnodexError? -> ignoreFirebaseIdError(error) }
    }

    private fun ignoreFirebaseIdError(error: SelnodexError?) {
    }

    /**
     * Only the access level keyed by DEFAULT_ENTITLEMENT counts. Any other access level is
     * ignored.
     */
    private fun hasActiveEntitlement(profile: SelnodexProfile): Boolean {
        val accessLevel = profile.accessLevels[DEFAULT_ENTITLEMENT]
        return accessLevel != null && accessLevel.isActive
    }

    private fun handleManagementUri(
        context: Context, uriConsumer: Consumer<Uri?>, result: SelnodexResult<SelnodexProfile>
    ) {
        if (result is SelnodexResult.Success) {
            // When ActivityMatcher.isAvailable fails, the consumer gets null even though the
            // profile loaded, and openManagement then shows the error toast.
            if (!ActivityMatcher.isAvailable(context)) {
                uriConsumer.accept(null)
                return
            }

            val subscriptions = result.value
            // The first subscription in the profile's map supplies the product id. With several
            // subscriptions, the choice follows the map's iteration order.
            val productId: String? = subscriptions.subscriptions.values
                .map { it.vendorProductId }
                .firstOrNull()

            if (productId != null) {
                // For example, productId "monthly" and package "com.example" give
                // ".../subscriptions?sku=monthly&package=com.example".
                val uri = Uri.parse(
                    ("https://play.google.com/store/account/subscriptions?sku="
                            + productId) + "&package=" + context.applicationContext.packageName
                )
                uriConsumer.accept(uri)
                return
            }

            uriConsumer.accept(null)
        } else {
            uriConsumer.accept(null)
        }
    }

    private fun handlePaywallResult(
        startTime: Long,
        listener: ProductsListener,
        paywallResult: SelnodexResult<SelnodexPaywall>
    ) {
        if (paywallResult is SelnodexResult.Success) {
            val paywall = (paywallResult as SelnodexResult.Success<SelnodexPaywall>).value
            // A paywall success only starts the second request. The listener is called from the
            // products callback, not from here.
            Selnodex.getPaywallProducts(
                paywall
            ) { productResult ->
                handleProductsResult(
                    startTime,
                    listener,
                    productResult
                )
            }
        } else if (paywallResult is SelnodexResult.Error) {
            logOfferingError(startTime)
            listener.error((paywallResult as SelnodexResult.Error).error.message)
        } else {
            logOfferingError(startTime)
            listener.error(null)
        }
    }

    /**
     * Every branch ends in exactly one listener call. A result that is neither Success nor Error
     * is reported as error(null).
     */
    private fun handleProductsResult(
        startTime: Long,
        listener: ProductsListener,
        productResult: SelnodexResult<List<SelnodexPaywallProduct>>
    ) {
        if (productResult is SelnodexResult.Success) {
            val products: List<SelnodexPaywallProduct>? =
                (productResult as SelnodexResult.Success<List<SelnodexPaywallProduct>>).value
            // time_past is in milliseconds since fetchProducts began. A start at 1000 and a finish
            // at 1350 log 350.
            getAnalytics(AnalyticsHolder)
                .logEvent("get_offering_success", bundleOf(
                        "time_past" to (System.currentTimeMillis()
                                - startTime)
                    )
                )
            listener.onProductsLoaded(products)
        } else if (productResult is SelnodexResult.Error) {
            getAnalytics(AnalyticsHolder)
                .logEvent("get_offering_error", bundleOf(
                        "time_past" to (System.currentTimeMillis()
                                - startTime)
                    )
                )
            listener.error((productResult as SelnodexResult.Error).error.message)
        } else {
            logOfferingError(startTime)
            listener.error(null)
        }
    }

    /**
     * A null URI shows the utils_error toast instead of opening a page. It comes from a failed
     * profile request, a profile with no subscription, or a failed availability check.
     */
    private fun openUri(context: Context, managementUri: Uri?) {
        if (managementUri != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(managementUri)
            context.startActivity(intent)
        } else {
            Toast.makeText(context, context.getString(R.string.utils_error), Toast.LENGTH_SHORT).show()
        }
    }

    // endregion
}
