package app.consent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.l_2

/**
 * Hook through which a screen starts the consent flow.
 */
interface ConsentCallback {
    fun onAskConsent(
        activity: AppCompatActivity,
        onAfterTrigger: Runnable?,
        has: Boolean,
        isHigh: Boolean,
        adModel: l_2?,
        triggerUpgradeListener: (AppCompatActivity, Runnable) -> Unit
    )
}
