/*
 * Manages one ongoing, silent notification with a fixed ID, together with the permission prompts
 * that lead to it. The companion holds the notification's content and layout state in static
 * fields. NotifBuilder's setters write into those fields, and show() reads them back. The usual
 * path is requestPermission or requestNotifPermission, then savePermissionAndNotify once the
 * permission result arrives. That step stores the enabled flag in SharedPreferences and then
 * either builds and posts the notification in one of three modes or cancels it. A launch intent
 * marked with EVENT_NAME lets onStaticNotifClick detect when the app was opened from the
 * notification.
 */
package app.notif2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import analytics.getAnalytics
import app.ads2.AdManager
import app.network.ActivityMatcher
import app.network.Logger
import app.storage.AppUtils
import app.storage.R.id as IdRes
import app.storage.R.layout as LayoutRes
import app.storage.PermissionRequester
import analytics.AnalyticsHolder
import com.github.lanvotor.R.drawable as DrawableRes

/**
 * The class holds no instance state of its own; the companion object and the nested NotifBuilder
 * share all configuration.
 */
class StaticNotifManager {

    companion object {
        /**
         * The same ID is used for every notify and cancel, so a new notification replaces the old
         * one instead of stacking.
         */
        const val NOTIF_ID = 543
        const val EVENT_NAME = "static_event_name"
        const val STATIC_NOTIF_BTN_ID = "static_notif_btn_id"

        private const val PREF_NAME = "static_pref_name"
        private const val PREF_KEY_NAME = "static_pref_key_name"
        /**
         * Default value for the stored enabled flag when nothing has been saved yet, so a fresh
         * install counts as enabled.
         */
        private var enabled = true

        /**
         * Last notification built by show(); it is only reassigned when the preference flag is on.
         */
        var mNotification: Notification? = null

        private var title: String? = null
        private var message: String? = null
        private var bigIcon: Int? = null
        private var smallIcon: Int? = null

        /**
         * An empty list means list mode has not been configured; shouldShowNotif treats any
         * non-empty list as enough to show.
         */
        var notifList: List<StaticNotifModel> = emptyList()

        private var customImageSource: Int? = null
        private var customBgForList: Int? = null
        private var textColor: Int? = null

        private const val CHANNEL_ID = "static_channel_id"
        private const val CHANNEL_NAME = "static_channel_name"
        private const val CHANNEL_DESCRIPTION = "static_channel_description"

        /**
         * Runs the callback on every path, including after the system permission result, so
         * callers can chain their next step on it.
         */
        fun requestPermission(activity: Activity, callBack: Runnable? = null) {
            // On debuggable builds below Android 13 this skips the prompt and shows a toast; other
            // builds continue to the permission check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && isDebuggable(activity)) {
                Toast.makeText(activity, "You don't need to grant notification permission", Toast.LENGTH_SHORT).show()
                callBack?.run()
                Logger.d("device version is under android 13")
                return
            }

            if (PermissionRequester.hasPermission(activity)) {
                callBack?.run()
                Logger.d("notification permission already granted")
                return
            }

            val sharedPref = activity.getSharedPreferences(activity.packageName + PREF_NAME, MODE_PRIVATE)
            val permissionAskedCount: Int = sharedPref.getInt("permission_asked", 0)

            // When nothing is configured this returns early, running the callback if one is given.
            if (!shouldShowNotif()) {
                callBack?.run()
                return
            }

            // The count is 0 on first use, so the prompt appears at counts 0 and 1 and is skipped
            // from 2 on, for at most two prompts.
            if (permissionAskedCount >= 2) {
                callBack?.run()
                Logger.d("Notification permission will not be asked more than 2 times")
                return
            }

            // The count is raised before the request, so a prompt that is dismissed without an
            // answer still counts toward the limit.
            sharedPref.edit().putInt("permission_asked", permissionAskedCount + 1).apply()

            PermissionRequester.request(activity) { isGranted ->
                handlePermissionCallback(activity, callBack, isGranted)
            }
        }

        private fun isDebuggable(activity: Activity): Boolean {
            return (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        /**
         * Stores the result and posts or cancels the notification before logging
         * static_notif_permission_enabled or _disabled and running the callback.
         */
        private fun handlePermissionCallback(activity: Activity, callBack: Runnable?, isGranted: Boolean) {
            savePermissionAndNotify(activity, isGranted)
            val state = if (isGranted) "enabled" else "disabled"
            getAnalytics(AnalyticsHolder).logEvent("static_notif_permission_$state", null)
            callBack?.run()
        }

        /**
         * Both the stored flag and the runtime permission must hold; an unset flag falls back to
         * enabled, which is true.
         */
        fun isNotifEnabled(activity: Activity): Boolean {
            val sharedPref = activity.getSharedPreferences(activity.packageName + PREF_NAME, MODE_PRIVATE)
            return sharedPref.getBoolean(activity.packageName + PREF_KEY_NAME, enabled)
                && PermissionRequester.hasPermission(activity)
        }

        /**
         * Unlike requestPermission, this keeps no prompt count and only prompts from the main
         * activity.
         */
        fun requestNotifPermission(activity: Activity, isMainActivity: Boolean, callBack: (() -> Unit)? = null) {
            val shouldShowPop = shouldShowNotif()

            if (!shouldShowPop) {
                callBack?.invoke()
                return
            }

            if (isMainActivity) {
                PermissionRequester.request(activity) { isGranted ->
                    onPermissionResult(activity, callBack, isGranted)
                }
            } else {
                // From other activities the flag is saved as false, which cancels any posted
                // notification.
                savePermissionAndNotify(activity, false)
                callBack?.invoke()
            }
        }

        private fun onPermissionResult(activity: Activity, callBack: (() -> Unit)?, isGranted: Boolean) {
            savePermissionAndNotify(activity, isGranted)
            callBack?.invoke()
        }


        // Invokes the listener when the activity was launched from the static notification
        fun onStaticNotifClick(activity: Activity, onStaticNotifClickListener: OnStaticNotifClickListener) {
            // Any non-null value of the extra counts; both launch intents built in NotifBuilder
            // put EVENT_NAME as the value.
            activity.intent.getStringExtra(EVENT_NAME)?.let { onStaticNotifClickListener.onClick() }
        }

        /**
         * Returns false without reading the remote config when the matcher rejects the context;
         * only after it passes is context dereferenced.
         */
        fun matchesShowCase(context: Context?, tag: String): Boolean {
            if (!ActivityMatcher.matches(context)) {
                return false
            }

            // An empty config value falls back to main, so with no config only the tag main
            // matches.
            val showCase = AdManager.get(context!!).getString("static_notif_show_case").ifEmpty { "main" }
            return tag == showCase
        }

        fun shouldShowNotif(): Boolean {
            val hasTitle = title != null
            val hasSmallIcon = smallIcon != null
            val hasMessage = message != null
            val hasNotifList = notifList.isNotEmpty()

            Logger.i("notification has title : $hasTitle / message : $hasMessage / smallIcon : $hasSmallIcon")

            // Either a title and message together, a small icon, or a non-empty list is enough; a
            // title without a message and no icon gives false.
            return (hasTitle && hasMessage) || hasSmallIcon || hasNotifList
        }

       // Saving permission states and notification preferences into SharedPreferences
        fun savePermissionAndNotify(activity: Activity, isGranted: Boolean) {

            val sharedPreferences = activity.getSharedPreferences(activity.packageName + PREF_NAME, MODE_PRIVATE)
            // apply() updates the in-memory preferences at once, so the read just below already
            // returns isGranted.
            sharedPreferences.edit()?.putBoolean(activity.packageName + PREF_KEY_NAME, isGranted)?.apply()
    
            val isEnabled = sharedPreferences.getBoolean(activity.packageName + PREF_KEY_NAME, enabled)
            if (isEnabled) {
                // Modes are chosen in order: big icon first, then custom image, then list. A
                // bigIcon set earlier keeps later calls in the first mode, since nothing here
                // clears it.
                if (bigIcon != null) {
                    NotifBuilder(activity)
                        .setContent(title!!, message!!, bigIcon!!, smallIcon!!)
                        .show()
                } else if (customImageSource != null) {
                    NotifBuilder(activity)
                        .setCustomImage(smallIcon!!, customImageSource!!)
                        .show()
                } else {
                    NotifBuilder(activity)
                        .setNotifList(smallIcon!!, notifList, customBgForList, textColor)
                        .show()
                }
            } else {
                NotificationManagerCompat.from(activity).cancel(NOTIF_ID)
            }
        }

    }

    interface OnStaticNotifClickListener {
        fun onClick()
    }

    /**
     * Every setter writes into the companion's static fields rather than the builder, so values
     * outlive the builder and are shared by all instances.
     */
    class NotifBuilder(private val context: Context) {

    @SuppressLint("LaunchActivityFromNotification")
    fun show() {

        // When the ad manager is not ready, any existing notification is removed instead of
        // posting new content.
        if (!AdManager.get(context).isReady()) {
            cancelNotification(context)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //The importance value below, defines how the system displays the notification.
            val importance = IMPORTANCE_HIGH

            // The channel is rebuilt on each show; for an existing channel ID the system keeps the
            // user's settings instead of applying these again.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

            channel.description = CHANNEL_DESCRIPTION
            // On Android 8 and later the channel decides the sound, so it is muted here as well as
            // on the builder below.
            channel.setSound(null, null)

            val notificationManager: NotificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }

        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            putExtra(EVENT_NAME, EVENT_NAME)
            AppUtils.markCustomIntent(this)
        }

        // The pending intent that is used below, is a description of an intended action for the system to perform on behalf of your application
        val pendingIntent = intent?.let {
            // The fixed request code, with FLAG_UPDATE_CURRENT, makes each show reuse one
            // PendingIntent and refresh its extras.
            PendingIntent.getActivity(context, 83091, it, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
        }

        val sharedPref = context.getSharedPreferences(context.packageName + PREF_NAME, MODE_PRIVATE)
        // show() can be called directly, so the stored flag is checked again here and nothing is
        // posted when it is false.
        val isEnabled = sharedPref.getBoolean(context.packageName + PREF_KEY_NAME, enabled)

        //The code block below is used for creating and showing a notification. It builds a notification using the NotificationCompat
        //library and displays it using the NotificationManagerCompat.
        if (isEnabled) {
            // The small icon is required here, so every mode must set smallIcon before show()
            // runs.
            val notifBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon!!)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(null)
                .setSilent(true)
                .setOngoing(true)

            pendingIntent?.let {
                notifBuilder.setContentIntent(it)
            }

            // Without a big icon the notification uses the custom layout, which covers both
            // custom-image mode and list mode.
            if (bigIcon != null) {
                notifBuilder
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, bigIcon!!))
                    .setContentTitle(title)
                    .setContentText(message)
            } else {
                notifBuilder.setCustomContentView(createRemoteViews())
            }

            mNotification = notifBuilder.build()
            val notification = mNotification

            if (notification != null) {
                NotificationManagerCompat.from(context).notify(NOTIF_ID, notification)
            }
        }
    }

    /**
     * Fills the custom layout from the shared state: an optional custom image, then up to six list
     * slots, each with its own click target.
     */
    private fun createRemoteViews(): RemoteViews {
        val view = RemoteViews(context.packageName, LayoutRes.ut_static_list_remote_view)

        customImageSource?.let { view.setImageViewResource(IdRes.image_custom_notif, it) }

        if (notifList.isNotEmpty()) {

            // A non-empty list must have 3 to 6 items, matching the six slot IDs below; 2 or 7
            // items throw IllegalArgumentException.
            require(!(notifList.size < 3 || notifList.size > 6)) {
                "mNotifList list size is either smaller than 3 or greater than 6"
            }

            // This is never null in list mode, because setNotifList replaces null with the default
            // background drawable.
            customBgForList?.let { view.setInt(IdRes.main_layout, "setBackgroundResource", it) }

            val listOfImages =
                intArrayOf(
                    IdRes.image_static_notif_1,
                    IdRes.image_static_notif_2,
                    IdRes.image_static_notif_3,
                    IdRes.image_static_notif_4,
                    IdRes.image_static_notif_5,
                    IdRes.image_static_notif_6
                )
            val listOfTitles =
                intArrayOf(
                    IdRes.text_static_notif_1,
                    IdRes.text_static_notif_2,
                    IdRes.text_static_notif_3,
                    IdRes.text_static_notif_4,
                    IdRes.text_static_notif_5,
                    IdRes.text_static_notif_6
                )
            val layouts =
                intArrayOf(
                    IdRes.layout_1,
                    IdRes.layout_2,
                    IdRes.layout_3,
                    IdRes.layout_4,
                    IdRes.layout_5,
                    IdRes.layout_6
                )

            // Only the index is used, so slots past the list size are hidden; with 4 items,
            // layouts 1–4 are visible and 5–6 are gone.
            listOfTitles.forEachIndexed { index, _ ->
                view.setViewVisibility(layouts[index], if (notifList.size > index) View.VISIBLE else View.GONE)
            }

            var i = 0
            notifList.forEach {
                view.setImageViewResource(listOfImages[i], it.image)
                view.setTextViewText(listOfTitles[i], it.title)

                textColor?.let { it1 -> view.setTextColor(listOfTitles[i], it1) }

                // A fresh intent per item carries that item's btnId, so the launched activity can
                // tell which slot was tapped.
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                    putExtra(EVENT_NAME, EVENT_NAME)
                    putExtra(STATIC_NOTIF_BTN_ID, it.btnId)
                }
                AppUtils.markCustomIntent(intent)
                // The flags are assigned, not added, replacing any flags set on the launch intent.
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                val pendingIntent = intent?.let {
                    // PendingIntents that differ only in extras would be merged, so each slot gets
                    // its own request code; 4 items use 25636 to 25639.
                    PendingIntent.getActivity(
                        context, 25636 + i, it,
                        FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                    )
                }

                if (pendingIntent != null) {
                    view.setOnClickPendingIntent(layouts[i], pendingIntent)
                }
                i++
            }
        }

        return view
    }

    private fun cancelNotification(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(NOTIF_ID)
    }

    /**
     * Sets the fields for standard mode, in which show() uses a large icon with title and message
     * text.
     */
    fun setContent(title: String, message: String, bigIcon: Int, smallIcon: Int): NotifBuilder {
        StaticNotifManager.title = title
        StaticNotifManager.message = message
        StaticNotifManager.bigIcon = bigIcon
        StaticNotifManager.smallIcon = smallIcon
        return this
    }

    /**
     * Replaces the list and styling. Callers must keep the list within 3 to 6 items, or
     * createRemoteViews throws.
     */
    fun setNotifList(smallIcon: Int, notifList: List<StaticNotifModel>, customBgForList: Int?, textColor: Int?): NotifBuilder {
        StaticNotifManager.smallIcon = smallIcon
        StaticNotifManager.notifList = notifList
        StaticNotifManager.customBgForList = customBgForList ?: DrawableRes.default_static_bg
        StaticNotifManager.textColor = textColor
        return this
    }

    /**
     * Sets only the icon and image, so a list set by an earlier call still appears in the custom
     * layout next to the image.
     */
    fun setCustomImage(smallIcon: Int, customImage: Int?): NotifBuilder {
        StaticNotifManager.smallIcon = smallIcon
        StaticNotifManager.customImageSource = customImage
        return this
    }

   }
}
