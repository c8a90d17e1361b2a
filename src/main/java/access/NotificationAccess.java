package access;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user has given this app notification access (its listener is enabled).
 */
public class NotificationAccess {
    public static boolean isGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
