package com.notiflistener;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixrimex.notif.NotificationListener;

/**
 * Hosts the hidden messenger's notification listener: its Service is what Android binds once the
 * user grants notification access (manifest: com.notiflistener.NotificationListenerHost$Service).
 * The service keeps itself as the static context and hands each event to NotificationListener,
 * whose handlers are static.
 */
public class NotificationListenerHost {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static class Service extends NotificationListenerService {
        @Override
        public void onCreate() {
            super.onCreate();
            context = this;
            NotificationListener.onCreate();
        }

        @Override
        public void onNotificationPosted(StatusBarNotification sbn) {
            NotificationListener.onNotificationPosted(sbn);
        }

        @Override
        public void onNotificationRemoved(StatusBarNotification sbn) {
            NotificationListener.onNotificationRemoved(sbn);
        }
    }

    /**
     * The base of a listener the host hands its events to (through static methods of the same names).
     */
    public static class Listener {
    }
}
