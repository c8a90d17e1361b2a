package app.storage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Asks for the notification permission and tells the caller the answer. */
object PermissionRequester {

    fun interface Listener {
        fun onResult(granted: Boolean)
    }

    fun hasPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }

    fun isPermissionGranted(context: Context) = hasPermission(context)

    fun request(activity: Activity, listener: Listener) = request(activity) { listener.onResult(it) }

    /** Shows the system dialog unless the permission is held already, or the screen can't ask. */
    fun request(activity: Activity, onResult: (Boolean) -> Unit) {
        if (hasPermission(activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || activity !is ComponentActivity) {
            onResult(hasPermission(activity))
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "notification_permission", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            onResult(granted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

/** A plain question put before the system's notification dialog. */
object PermissionPrompt {
    fun show(activity: Activity, listener: PermissionRequester.Listener) {
        AlertDialog.Builder(activity)
            .setMessage(com.landelor.reader.app2023.R.string.notification_permission_prompt)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onResult(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onResult(false) }
            .setOnCancelListener { listener.onResult(false) }
            .show()
    }
}
