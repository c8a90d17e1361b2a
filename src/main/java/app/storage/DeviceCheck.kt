package app.storage

import android.app.ActivityManager
import android.content.Context

/** Whether the device can take the exit dialog's heavier bottom layout: not a low-RAM device. */
object DeviceCheck {
    fun isSupported(context: Context): Boolean =
        context.getSystemService(ActivityManager::class.java)?.isLowRamDevice != true
}
