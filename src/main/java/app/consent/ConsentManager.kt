/*
 * Runs the ads consent flow on the Google User Messaging Platform and keeps a separate stored GDPR
 * choice that is also handed to AppLovin. askConsent is the entry point: when AdManager is ready
 * and consent is forced or ads cannot yet be requested, it refreshes consent info and then either
 * loads and shows the UMP form or finishes. Once the activity passes validation, every ending path
 * runs the caller's Runnable. requestConsent and requestConsentForced put the app's own GDPR sheet
 * on top of this flow, and setConsent and getConsent store and read the sheet's answer. A
 * replaceable ConsentCallback is held next to a fixed one that forwards to askConsent.
 */
package app.consent

import analytics.getAnalytics
import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ads2.AdManager
import app.network.ActivityMatcher
import app.network.Logger
import com.applovin.sdk.AppLovinPrivacySettings
import com.github.lanvotor.R
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import analytics.AnalyticsHolder

object ConsentManager {
    /**
     * Serves both as the log tag and as the SharedPreferences file name that holds user_consent.
     */
    private const val TAG = "Consent_"

    /**
     * Runs after requestConsentInfoUpdate succeeds, so the status is the refreshed one. A forced
     * call loads the form even when the status is NOT_REQUIRED or OBTAINED. Otherwise only
     * REQUIRED loads it, and every other status runs after at once and logs consent_done.
     */
    private fun handleConsentInfoUpdate(
        consentInformation: ConsentInformation,
        doForce: Boolean,
        after: Runnable?,
        activity: Activity,
        cancel: ((Boolean) -> Unit)?
    ) {
        val can =
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
        Logger.logVerbose(
            "after requestConsentInfoUpdate can request ads: " + consentInformation.canRequestAds(),
            TAG
        )
        if (can || doForce) {
            loadConsentForm(activity, doForce, after, consentInformation, cancel)
        } else {
            Logger.logWarning("consent not required", TAG)
            after?.run()
            getAnalytics(AnalyticsHolder).logEvent("consent_done", null)
        }
    }

    /**
     * The continuation runs first, before any toast. The error toast appears only on forced calls,
     * so background refreshes fail silently apart from the log and the event.
     */
    private fun handleConsentInfoError(
        after: Runnable?,
        doForce: Boolean,
        activity: Activity,
        error: FormError
    ) {
        after?.run()
        if (doForce) {
            showConsentError(activity, error.errorCode)
        }
        Logger.logError(
            "CONSENT ERROR = " + error.errorCode + " / " + error.message,
            TAG
        )
        getAnalytics(AnalyticsHolder).logEvent("consent_done", null)
    }

    /**
     * Every request built here carries debug settings with the EEA debug geography, and no other
     * parameter is set.
     */
    private fun buildRequestParameters(activity: Activity): ConsentRequestParameters {
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        return ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
    }

    /**
     * consent_dialog_show is logged before the load result is known, so the event also counts
     * loads that later fail.
     */
    private fun loadConsentForm(
        activity: Activity,
        doForce: Boolean,
        after: Runnable?,
        consentInformation: ConsentInformation,
        cancel: ((Boolean) -> Unit)?
    ) {
        getAnalytics(AnalyticsHolder).logEvent("consent_dialog_show", null)
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm: ConsentForm ->
                showConsentForm(
                    activity,
                    consentInformation,
                    cancel,
                    after,
                    consentForm
                )
            }) { error: FormError ->
            onConsentFormLoadFailed(
                doForce,
                activity,
                after,
                error
            )
        }
    }

    private fun showConsentForm(
        activity: Activity,
        consentInformation: ConsentInformation,
        cancel: ((Boolean) -> Unit)?,
        after: Runnable?,
        consentForm: ConsentForm
    ) {
        Logger.logVerbose("show consent form", TAG)
        // UMP calls back with a null FormError on a normal dismissal and a non-null one when
        // showing fails. Both cases go through onConsentFormDismissed.
        consentForm.show(activity) { r -> onConsentFormDismissed(consentInformation, cancel, after, r) }
    }

    /**
     * This is the only path that invokes the onGetAdsState callback. It gets canRequestAds as read
     * after the form closes, and it runs before after. A show error here is only logged, never
     * toasted.
     */
    private fun onConsentFormDismissed(
        consentInformation: ConsentInformation,
        cancel: ((Boolean) -> Unit)?,
        after: Runnable?,
        formError: FormError?
    ) {
        getAnalytics(AnalyticsHolder).logEvent("consent_done", null)
        Logger.logDebug(
            ("CONSENT error : " + formError?.errorCode
                    + " / error message: " + formError?.message
                    + " / canRequestAds : " + consentInformation.canRequestAds()),
            TAG
        )
        cancel?.invoke(consentInformation.canRequestAds())
        after?.run()
    }

    /**
     * Unlike handleConsentInfoError, the toast for a forced call is shown before the continuation
     * runs.
     */
    private fun onConsentFormLoadFailed(
        doForce: Boolean,
        activity: Activity,
        after: Runnable?,
        formError: FormError
    ) {
        Logger.logError(
            ("CONSENT ERROR = " + formError.errorCode
                    + " / " + formError.message),
            TAG
        )
        getAnalytics(AnalyticsHolder).logEvent("consent_done", null)
        if (doForce) {
            showConsentError(activity, formError.errorCode)
        }
        after?.run()
    }

    /**
     * Any error code other than the four listed falls back to the unknown-error message.
     */
    private fun showConsentError(activity: Activity, errorCode: Int) {
        Toast.makeText(
            activity, when (errorCode) {
                FormError.ErrorCode.INTERNAL_ERROR -> R.string.consent_internal_error_message
                FormError.ErrorCode.INTERNET_ERROR -> R.string.consent_internet_error_message
                FormError.ErrorCode.INVALID_OPERATION -> R.string.invalid_operation_message
                FormError.ErrorCode.TIME_OUT -> R.string.consent_timeout_error_message
                else -> R.string.unknown_error_message
            }, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * When consent info is refreshed, onGetAdsState is called only if the UMP form is actually
     * shown and then dismissed. Every other path leaves it uncalled.
     */
    fun askConsent(
        activity: Activity?,
        onAfterTrigger: Runnable? = null,
        doForce: Boolean = false,
        onGetAdsState: ((Boolean) -> Unit)? = null
    ) {
        // An invalid activity returns with no callback at all, so a caller waiting on
        // onAfterTrigger never continues.
        if (!ActivityMatcher.isActivityValid(activity)) return

        // When AdManager is not ready, UMP is skipped entirely: the continuation runs, but no
        // consent_done event is logged.
        if (AdManager.get(activity!!).isReady()) {
            val params = buildRequestParameters(activity)
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // Example: with doForce false and canRequestAds already true, no network request is
            // made and the else branch runs the continuation. With doForce true, info is always
            // refreshed.
            if (doForce || !consentInformation.canRequestAds()) {
                Logger.logVerbose(
                    "askConsent: waiting for consent response, canRequestAds : " + consentInformation.canRequestAds(),
                    TAG
                )
                consentInformation.requestConsentInfoUpdate(
                    activity, params,
                    { handleConsentInfoUpdate(consentInformation, doForce, onAfterTrigger, activity, onGetAdsState) },
                    { error -> handleConsentInfoError(onAfterTrigger, doForce, activity, error) }
                )
            } else {
                Logger.logWarning(
                    "no need to show consent / can request ads : ${consentInformation.canRequestAds()}",
                    TAG
                )
                onAfterTrigger?.run()
                getAnalytics(AnalyticsHolder).logEvent("consent_done", null)
            }
        } else {
            Logger.logWarning("can not be shown, because user premium!", TAG)
            onAfterTrigger?.run()
        }
    }

    /**
     * Reads the status UMP currently holds without refreshing it. Example: NOT_REQUIRED or UNKNOWN
     * gives false even when ads are ready, and an invalid activity reports false at once.
     */
    fun checkCanRequestAds(activity: Activity?, onReady: (Boolean) -> Unit) {
        if (!ActivityMatcher.isActivityValid(activity)) {
            onReady(false)
            return
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity!!)
        val adsEnabled = AdManager.get(activity).isReady()
        val required =
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
        val obtained =
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
        Logger.logDebug(
            "consent; required : $required obtained : $obtained / adsEnabled : $adsEnabled", TAG
        )

        // Either a required or an obtained consent counts, but only while ads are enabled
        val canRequestAds = (obtained || required) && adsEnabled
        onReady(canRequestAds)
    }

    /** The user's choice on the GDPR sheet: stored, and handed on to AppLovin. */
    fun setConsent(activity: Activity, consent: Boolean) {
        // apply writes to disk in the background, but the in-memory preferences change
        // immediately, so a following getConsent already sees the new value.
        activity.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putBoolean("user_consent", consent).apply()
        AppLovinPrivacySettings.setHasUserConsent(consent, activity)
    }

    /** The choice that setConsent stored, or null while the user has made none. */
    fun getConsent(context: Context): Boolean? {
        val prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        // The contains check separates "never chosen" (null) from an explicit false, so the
        // default of false here is never returned for a missing key.
        return if (prefs.contains("user_consent")) prefs.getBoolean("user_consent", false) else null
    }

    /**
     * UMP consent first (askConsent). Then, while ads are on and the user has made no choice on the
     * GDPR sheet, the sheet, whose dismissal runs [after]; otherwise [after] runs at once.
     */
    fun requestConsent(activity: AppCompatActivity, gdprFragment: DialogFragment, after: Runnable?) {
        askConsent(activity, {
            // This runs inside askConsent's continuation, so the sheet appears only after UMP is
            // done. AdManager is checked again because that continuation also runs when ads are
            // not ready. Example: a stored false runs after with no sheet.
            if (getConsent(activity) == null && AdManager.get(activity).isReady()) gdprFragment.show(activity.supportFragmentManager, "gdpr")
            else after?.run()
        })
    }

    /** Asks again, even where UMP does not require it: on the GDPR sheet when the app has one, else on the UMP form. */
    fun requestConsentForced(activity: AppCompatActivity, hasGdprFragment: Boolean, gdprFragment: DialogFragment, after: Runnable?) {
        // On the sheet branch, UMP is not consulted and after is not used by this method. Only the
        // UMP branch passes after on, and there it is forced.
        if (hasGdprFragment) gdprFragment.show(activity.supportFragmentManager, "gdpr") else askConsent(activity, after, true)
    }

    /**
     * Replaceable callback, null until setCallback is called. It is separate from the fixed
     * consentCallback below.
     */
    private var callback: ConsentCallback? = null

    fun setCallback(callback: ConsentCallback?) {
        this.callback = callback
    }

    fun getCallback(): ConsentCallback? {
        return callback
    }

    /**
     * Forwards activity and onAfterTrigger, and passes has on as doForce. isHigh, adModel and
     * triggerUpgradeListener are ignored.
     */
    private val consentCallback: ConsentCallback = object : ConsentCallback {
        override fun onAskConsent(
            activity: AppCompatActivity,
            onAfterTrigger: Runnable?,
            has: Boolean,
            isHigh: Boolean,
            adModel: FragmentManager?,
            triggerUpgradeListener: (AppCompatActivity, Runnable) -> Unit
        ) {
            askConsent(activity, onAfterTrigger, has)
        }
    }

    /**
     * Returns the same single instance on every call.
     */
    fun getConsentCallback(): ConsentCallback {
        return consentCallback
    }
}
