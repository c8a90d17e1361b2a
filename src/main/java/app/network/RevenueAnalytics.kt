package app.network

import ads.AdManager
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Helper class per il logging degli eventi di revenue tramite Firebase Analytics.
 * Traccia impression di ads e revenue.
 */
class RevenueAnalytics {

    companion object {

        const val firebase_revenue_multiplier = "firebase_revenue_multiplier"


        /**
         * Registra eventi di revenue su Firebase Analytics per impression di ads.
         *
         * Se [cpm] è maggiore di zero, calcola il valore finale del revenue applicando
         * un multiplier opzionale.
         * Logga l'evento `"ad_impression"` con parametri cpm, valuta e valore in dollari.
         * Se [isFromInterstitial] è true, logga anche `"in_app_purchase"`, `"purchase"` e
         * `"in_app_purchase_from_library"`.
         * Include log di debug con la multiplier applicata.
         *
         * @param cpm Il costo per mille impression eCPM.
         * @param revenue Il revenue da tracciare.
         * @param isFromInterstitial Se true, logga anche gli eventi di acquisto.
         */
        fun logAdRevenue(cpm: Double, revenue: Double, isFromInterstitial: Boolean) {
            val bundle = Bundle()

            // A zero or negative cpm logs no event at all, even when revenue is positive.
            if (cpm > 0) {
                val multiplier = AdManager.byeLabHelper?.getDouble(firebase_revenue_multiplier) ?: 1.0

                // A missing config gives 1.0, and a configured 0 is also replaced by 1.0, so the
                // multiplier never zeroes the revenue.
                val finalMultiplier = if (multiplier != 0.0) multiplier else 1.0

                Logger.logDebug("firebase cpm event multiplier:$finalMultiplier")

                // For example, revenue 0.002 with a multiplier of 1.5 gives 0.003.
                val revenueInUsd = (revenue * finalMultiplier)

                bundle.apply {
                    putDouble("cpm", cpm)
                    putString("currency", "USD")
                    putDouble("value", revenueInUsd)
                }

                Firebase.analytics.logEvent("ad_impression", bundle)

                if (isFromInterstitial) {
                    // All four events reuse the same bundle, so they carry identical cpm, currency
                    // and value parameters.
                    Firebase.analytics.logEvent("in_app_purchase", bundle)
                    Firebase.analytics.logEvent("purchase", bundle)
                    Firebase.analytics.logEvent("in_app_purchase_from_library", bundle)
                }
            }
        }
    }
}
