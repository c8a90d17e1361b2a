package app.notif2;

import android.app.NotificationChannel;

/**
 * A notification channel (API 26+) of the given id, name and importance, for the caller to set up
 * and register.
 */
public class ChannelUtils {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
