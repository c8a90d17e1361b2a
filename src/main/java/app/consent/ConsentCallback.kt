/*
 * Declares the hook for starting a consent request; ConsentManager's built-in implementation reads
 * only some of these arguments.
 */
package app.consent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

interface ConsentCallback {
    fun onAskConsent(
        activity: AppCompatActivity,
        onAfterTrigger: Runnable?,
        has: Boolean,
        isHigh: Boolean,
        adModel: FragmentManager?,
        triggerUpgradeListener: (AppCompatActivity, Runnable) -> Unit
    )
}
