package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import app.storage.PermissionRequester

/** Runs a task once the permission it needs is held, asking for it first when it is not. */
object PermissionHelper {
    fun withMicPermission(activity: Activity, onGranted: () -> Unit) =
        PermissionRequester.requestPermissions(activity, onGranted, Manifest.permission.RECORD_AUDIO)

    fun withCameraPermission(activity: Activity, onGranted: () -> Unit) =
        PermissionRequester.requestPermissions(activity, onGranted, Manifest.permission.CAMERA)
}

/** The same for a context that may be an activity; any other context cannot ask. */
fun requestPermission(context: Context?, onGranted: () -> Unit, vararg permissions: String) {
    (context as? Activity)?.let { PermissionRequester.requestPermissions(it, onGranted, *permissions) }
}
