/*
 * Wraps the ConsentManager consent flows and, in the normal path, follows them with an optional
 * notification permission request. askPermission chains consent, then requestOnce, then the
 * caller's Runnable, while askPermissionForced hands the caller's Runnable straight to consent
 * handling and has no notification step.
 */
package permission

import app.consent.ConsentManager
import app.notif2.StaticNotifManager
import app.network.Logger
import gdpr.GdprDialogFragment
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

class PermissionHelper {

    companion object {

        /**
         * Only forwards to ConsentManager. onResponse receives whether ads are allowed.
         */
        fun checkPermission(activity: Activity?, onResponse: (adsAllowed: Boolean) -> Unit) {
            ConsentManager.checkCanRequestAds(activity, onResponse)
        }

        fun askPermission(
            activity: AppCompatActivity,
            runnable: Runnable? = null,
            where: String = "intro"
        ) {
            // the notification permission is asked once consent handling is done
            val afterConsentRunnable = Runnable { requestOnce(activity, where, runnable) }
            // The dialog is built around the same continuation that is also passed directly, so
            // both arguments lead to requestOnce.
            val checkPermissionRunnable = GdprDialogFragment.newInstance(afterConsentRunnable)
            ConsentManager.requestConsent(activity, checkPermissionRunnable, afterConsentRunnable)
        }

        fun askPermissionForced(
            activity: AppCompatActivity,
            hasGdprFragment: Boolean,
            runnable: Runnable? = null,
        ) {
            // Here the caller's Runnable, possibly null, is the continuation itself.
            val checkPermissionRunnable = GdprDialogFragment.newInstance(runnable)
            ConsentManager.requestConsentForced(activity, hasGdprFragment, checkPermissionRunnable, runnable)
        }

        private fun requestOnce(
            activity: AppCompatActivity,
            where: String,
            runnable: Runnable?
        ) {
            // Both checks must pass; the caller's Runnable is then handed to requestPermission
            // instead of being run here, and the return keeps it from also running below.
            if (StaticNotifManager.matchesShowCase(activity, where) && StaticNotifManager.shouldShowNotif()) {
                StaticNotifManager.requestPermission(activity, runnable)
                Logger.debug("ask notification permission automatically in main")
                return
            }

            // Without a request the caller's Runnable runs immediately; a null one does nothing.
            runnable?.run()
            Logger.debug("no need to ask notification permission")
        }

    }

}
