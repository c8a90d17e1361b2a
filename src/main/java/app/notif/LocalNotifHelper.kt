/*
 * Stores local-notification state in one private SharedPreferences file and posts notifications.
 * Messages are turned from string resource ids into title/text maps, stored as a JSON array and
 * read back as maps. Times are stored as a JSON array of HH:mm strings, and a message index and a
 * scheduled flag are kept beside them. Saving a new message list restarts the index at 0.
 * showNotification sets up the channel, the tap intent and the notification in one call, and
 * toMillisTodayOrNext2 turns a time of day into the next epoch millisecond at which it occurs.
 */
package app.notif

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit

import app.network.Logger

import java.util.Calendar

import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONObject

private const val PREFS_NAME = "notification_prefs"
private const val KEY_NOTIF_MESSAGES = "notification_messages"
private const val KEY_SCHEDULED_NOTIF = "scheduled_notification"

/**
 * These keys are public so code outside this file can use the same preference names.
 */
const val KEY_NOTIF_TIMES = "notification_times"
const val KEY_NOTIF_INDEX = "notification_index"
const val KEY_NOTIF_SMALL_ICON = "notification_small_icon"

const val TAG = "NOTIFICATION_LOCAL"
const val LOCAL_NOTIF_TITLE = "title"
const val LOCAL_NOTIF_TEXT = "text"

fun identity(flag: Int): Int = flag


// ================
// Preferences Access
// ================
fun getPrefs(context: Context): SharedPreferences {
    return context.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE)
}

fun getNotifIndex(context: Context): Int {
    return getPrefs(context).getInt(KEY_NOTIF_INDEX, 0)
}

fun incrementNotifIndex(context: Context) {
    // Reads the current value, which defaults to 0, and writes it plus one, so the first call
    // stores 1.
    getPrefs(context).edit { putInt(KEY_NOTIF_INDEX, getNotifIndex(context) + 1) }
}

/**
 * Resource ids are resolved to strings now, so the stored JSON holds text in the locale that is
 * current at save time.
 */
fun saveMessages(context: Context, messages: List<LocalNotifMessage>) {
    val messageList = JSONArray().apply {
        toMaps(context, messages).forEach { item ->
            put(JSONObject().apply { item.forEach { (k, v) -> put(k, v) } })
        }
    }
    getPrefs(context).edit {
        putString(KEY_NOTIF_MESSAGES, messageList.toString())
        // Written in the same edit as the messages, so a newly saved list starts from index 0.
        putInt(KEY_NOTIF_INDEX, 0)
    }
}

fun getNotifMessages(context: Context): List<Map<String, String>>? {
    val list = mutableListOf<Map<String, String>>()
    // Returns null when nothing was ever saved, but an empty list when an empty array was saved.
    val raw = getPrefs(context).getString(KEY_NOTIF_MESSAGES, null) ?: return null
    val array = JSONArray(raw)
    repeat(array.length()) { index ->
        val jsonObject = array.getJSONObject(index)
        val map = mutableMapOf<String, String>()
        // Copies every key of the object as a string, so each map holds the title and text keys
        // that saveMessages wrote.
        jsonObject.keys().forEach { key -> map[key] = jsonObject.getString(key) }
        list.add(map)
    }
    return list
}

fun saveTimes(context: Context, times: List<LocalNotifTime>) {
    // For example, LocalNotifTime(7, 5) is stored as "07:05".
    val timeStrings = times.map(LocalNotifTime::format2)
    getPrefs(context).edit { putString(KEY_NOTIF_TIMES, JSONArray(timeStrings).toString()) }
}

fun isNotifScheduled(context: Context): Boolean {
    return getPrefs(context).getBoolean(KEY_SCHEDULED_NOTIF, false)
}

fun markNotifScheduled(context: Context) {
    getPrefs(context).edit { putBoolean(KEY_SCHEDULED_NOTIF, true) }
}

fun areNotificationsEnabled(context: Context): Boolean {
    val managerCompat = NotificationManagerCompat.from(context)
    return managerCompat.areNotificationsEnabled()
}

// ================
// Notification Utils
// ================
fun showNotification(context: Context, smallIcon: Int, title: String, text: String, targetClass: Class<*>?) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelId = "local_notif_channel"

    // Channels exist only from API 26. Creating a channel with an existing id adds no duplicate,
    // so repeating this on each call keeps a single channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(NotificationChannel(channelId, "Local Notification", NotificationManager.IMPORTANCE_DEFAULT))
    }

    // Opens targetClass when one is given, otherwise the app's launch activity.
    val intent = targetClass?.let { Intent(context, it) } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
    val pendingIntent = run {
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or identity(PendingIntent.FLAG_IMMUTABLE)
        // Request code 0 with FLAG_UPDATE_CURRENT makes calls reuse one PendingIntent for an equal
        // intent and replace its extras.
        PendingIntent.getActivity(context, 0, intent, flags
        )
    }

    // Auto-cancel removes the notification once the user taps it.
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(smallIcon)
        .setContentTitle(title)
        .setContentText(text)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()

    // A random id makes each notification a separate entry instead of replacing the previous one,
    // unless two ids happen to collide.
    manager.notify(Random.nextInt(), notification)
}

/**
 * Resolves both resource ids with the given context and keys them by LOCAL_NOTIF_TITLE and
 * LOCAL_NOTIF_TEXT.
 */
fun toMaps(context: Context, messages: List<LocalNotifMessage>): List<Map<String, String>> {
    return messages.map { msg ->
        mapOf(
            LOCAL_NOTIF_TITLE to context.getString(msg.titleResId),
            LOCAL_NOTIF_TEXT to context.getString(msg.textResId)
        )
    }
}

fun toMillisTodayOrNext2(time: LocalNotifTime): Long {
    Logger.logDebug("toMillisTodayOrNext() hour:minute : ${time.hour}:${time.minute}", TAG)

    // Starts from the current instant and overwrites only the clock fields, so the date stays
    // today.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, time.hour)
        set(Calendar.MINUTE, time.minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // A time that has already passed today moves to tomorrow. At 14:30, 09:00 gives tomorrow at
    // 09:00, while 18:00 stays today, and add rolls the month and year over when needed.
    if (calendar.timeInMillis < System.currentTimeMillis()) { calendar.add(Calendar.DATE, 1) }
    return calendar.timeInMillis
}
