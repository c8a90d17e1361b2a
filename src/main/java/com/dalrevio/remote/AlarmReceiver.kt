package com.dalrevio.remote

import notification.NotificationHelper
import notificationprefs.NotificationPrefs
import app.ads2.AdManager
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

class AlarmReceiver : BroadcastReceiver() {

    private fun getAppIcon(context: Context): Int {
        return context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).icon
    }

    @SuppressLint("InlinedApi")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        // default to app icon if no smallIcon passed
        val smallIconRes: Int = intent?.getIntExtra("small_icon_key", getAppIcon(context))?: getAppIcon(context)

        // default to 0 if no large icon passed
        val largeIconRes: Int = intent?.getIntExtra("large_icon_key", 0)?: 0
        Log.d("RemoteNotification_", "onReceive: smallIcon : "+smallIconRes)
        val helper = NotificationHelper(context, smallIconRes, largeIconRes)

        val action = intent?.action
        // Alarm broadcasts must use the action "<package>.remote_notif". Other actions, apart from
        // boot, post nothing.
        val expectedAction = context.packageName + ".remote_notif"

        // 1) Gather your conditions
        val adManager = AdManager.getInstance(context)
        // Both the feature flag and the enabled state App stored must be true.
        val prefs = NotificationPrefs(context)
        val enabledFeature = adManager.hasFeature("notif_enabled") && prefs.isEnabled()
        Log.d("RemoteNotification_", "onReceive: notification enabled : " +  enabledFeature)
        // 2) Post only for the alarm broadcast while notifications are enabled
        val conditionsMet =
            (action == expectedAction) && enabledFeature
        // Android clears alarms on reboot, so boot reschedules instead of posting. A missing hour
        // extra defaults to the stored hour of the alarm.
        when {
            // 1) After a reboot, re-calculate next alarm time
            action == Intent.ACTION_BOOT_COMPLETED -> {
                // the hour is passed as an intent extra
                val hourOfDay = intent!!.getIntExtra("notif_hour", prefs.getHour())
                helper.scheduleAt(hourOfDay)
                prefs.setScheduled(false)
            }
            conditionsMet -> {
                Log.d("RemoteNotification_", "onReceive: alert now!")
                helper.showNow()
            }
        }
    }
}
