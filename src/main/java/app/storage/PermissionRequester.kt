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

/** Asks for the notification permission and tells the caller the answer; asks for others (camera, photos) for a task. */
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

    /** Runs [onGranted] once all [permissions] are held, asking for those that are not. */
    fun requestPermissions(activity: Activity, onGranted: () -> Unit, vararg permissions: String) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return onGranted()
        if (activity !is ComponentActivity) return
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions_" + missing.joinToString(), ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            if (granted.values.all { it }) onGranted()
        }
        launcher.launch(missing.toTypedArray())
    }

    /**
     * Runs [onGranted] once the app may read the user's [media] ("image", "video" or "audio"); any other
     * type (a document, picked with the system picker) needs no permission.
     */
    fun request(activity: Activity?, onGranted: () -> Unit, media: String) {
        if (activity == null) return
        if (media !in listOf("image", "video", "audio")) return onGranted()
        val permission = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_EXTERNAL_STORAGE
            media == "image" -> Manifest.permission.READ_MEDIA_IMAGES
            media == "video" -> Manifest.permission.READ_MEDIA_VIDEO
            else -> Manifest.permission.READ_MEDIA_AUDIO
        }
        requestPermissions(activity, onGranted, permission)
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
