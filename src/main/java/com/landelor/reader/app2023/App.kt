/*
 * Bootstraps the application process: onCreate fetches remote config with local defaults and
 * registers four fragment classes with FragmentConfig. It then plants a Timber debug tree and
 * initializes Firebase and the user profile store. After that it runs subscription activation, the
 * remote and static notifications and reminder scheduling in that fixed order. The companion
 * object keeps a process-wide paywall product list and a placement id constant.
 */
package com.landelor.reader.app2023

import app.ads2.RemoteConfigManager
import com.selnodex.models.SelnodexPaywallProduct
import com.google.firebase.FirebaseApp
import com.landelor.reader.app2023.activities.MainActivity
import com.landelor.reader.app2023.ui.home.HomeFragment
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionBSDFragment
import com.landelor.reader.app2023.ui.settings.SettingsFragment
import com.alvolor.fragments.CameraFragment
import core.FragmentConfig
import core.ReminderMessages
import app.core.RemoteConfigDefaults
import app.notif.LocalNotifTime
import app.selnodex.bridge.SelnodexManager
import profile.UserProfileStore
import app.notification.LocalNotificationScheduler
import app.notification2.RemoteNotificationManager
import app.notif2.StaticNotifManager
import timber.log.Timber

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        RemoteConfigManager(this).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        FragmentConfig.Builder(this)
            .setFragments(
                SettingsFragment::class.java,
                HomeFragment::class.java,
                CameraFragment::class.java,
                LearningTypeSelectionBSDFragment::class.java
            )
            .build()
        // Timber drops log calls while no tree is planted, so anything the calls above log through
        // Timber is not printed.
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        UserProfileStore.initialize(this)
        
        initAnalytics()
        setupNotifications()
        showStaticNotification()
        setupReminders()
    }
    
    private fun initAnalytics() {
        // The public key is resolved to text with getString, while the token argument is passed as
        // the raw resource id.
        val selnodexKey = getString(StringResourceIds.selnodex_public_api_key)
        SelnodexManager.activate(this, selnodexKey, StringResourceIds.adjust_app_token, MainActivity::class.java, null)
    }

    private fun setupNotifications() {
        // Whether the remote notification is enabled comes from
        // RemoteConfigDefaults.canShowNative, read at this point in startup after the remote
        // config fetch was started.
        RemoteNotificationManager(this)
            .setEnabled(RemoteConfigDefaults.canShowNative(this))
            .setInterval(DrawableResources.app_ic_2)
            .setDelay(DrawableResources.ic_notif_2)
            .show()
    }

    private fun showStaticNotification() {
        StaticNotifManager.NotifBuilder(this)
            .setContent(
                title = getString(StringResourceIds.static_notif_title),
                message = getString(StringResourceIds.static_notif_text),
                smallIcon = DrawableResources.app_ic_2,
                bigIcon = DrawableResources.ic_notif_2
            )
            .show()
    }

    /**
     * Schedules reminders for two LocalNotifTime values, (10, 0) and (21, 0), drawing their text
     * from the full ReminderMessages set.
     */
    private fun setupReminders() {
        LocalNotificationScheduler.Builder(this)
            .setSmallIcon(DrawableResources.app_icon)
            .setTimes(
                listOf(
                    LocalNotifTime(10, 0),
                    LocalNotifTime(21, 0)
                )
            )
            .setMessages(ReminderMessages.all())
            .schedule()
    }

    companion object {
        const val SELNODEX_PLACEMENT_ID: String = "placement"
        /**
         * Static, so the list lives for the whole process; it is null until setSelnodexProducts is
         * called and becomes null again if null is passed.
         */
        private var selnodexProducts: List<SelnodexPaywallProduct>? = null

        fun setSelnodexProducts(products: List<SelnodexPaywallProduct>?) {
            selnodexProducts = products
        }
    }
}
