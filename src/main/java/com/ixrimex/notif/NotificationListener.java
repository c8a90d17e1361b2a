package com.ixrimex.notif;

import notif.NotificationParser;
import notif.SignalNotificationParser;
import notif.SkypeNotificationParser;
import notif.TelegramNotificationParser;
import notif.ViberNotificationParser;
import notif.WeChatNotificationParser;
import icon.LargeIconLoader;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.ixrimex.model.AppList;
import com.ixrimex.model.NotificationContent;
import com.notiflistener.NotificationListenerHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Handle notifications of incoming messages. The notification text
 * is scanned for relevance, and then the sender, message and timestamp
 * is parsed.
 */
@Keep
public class NotificationListener extends NotificationListenerHost.Listener {

    private final static String TAG = "NotiListener";

    /**
     * Maps a conversation uid to its reply action. NotificationHelper writes it from a background
     * task and clears it once it holds more than 1000 entries.
     */
    public static HashMap<Integer, SmartReply> smartReplyLinkedHashMap = new HashMap<>();

    /**
     * Holds the single instance of {@link NotificationParser}
     * for each supported app.
     * <pre>
     *     AppList app -> NotificationParser instance
     * </pre>
     */
    private static final Map<AppList, NotificationParser> parserMap;

    static {
        // One parser instance per app is shared by every notification from that app.
        parserMap = new HashMap<>();
        parserMap.put(AppList.TELEGRAM, new TelegramNotificationParser());
        parserMap.put(AppList.VIBER, new ViberNotificationParser());
        parserMap.put(AppList.SKYPE, new SkypeNotificationParser());
        parserMap.put(AppList.SIGNAL, new SignalNotificationParser());
        parserMap.put(AppList.WECHAT, new WeChatNotificationParser());
    }

    /**
     * Apps without a dedicated parser, ALL included, get a new base NotificationParser on each
     * call.
     */
    public static NotificationParser generateParser(AppList app) {
        NotificationParser parser = parserMap.get(app);
        if (parser == null) {
            parser = new NotificationParser();
        }
        return parser;
    }

    /**
     * Returns the first action that has both a result key and an intent, or null if none does.
     * Only the first RemoteInput's key is used.
     */
    public static SmartReply getSmartReply(Notification n) {
        if (n.actions == null) {
            return null;
        }

        for (Notification.Action act : n.actions) {
            // A fresh holder for each action, so a key from one action never pairs with another
            // action's intent.
            SmartReply ai = new SmartReply();
            RemoteInput[] remoteInputs = act.getRemoteInputs();
            if (remoteInputs != null && remoteInputs.length > 0) {
                ai.remoteInputs = remoteInputs;
                ai.resultKey = remoteInputs[0].getResultKey();
            }

            ai.pendingIntent = act.actionIntent;

            if (ai.canReply()) {
                return ai;
            }
        }

        return null;
    }

    public static void onCreate() {
        System.out.println("******* NotificationListenerService Ixrimex onCreate");
    }

    public static void onNotificationPosted(StatusBarNotification sbn) {
        System.out.println("******* NotificationListenerService Ixrimex onNotificationPosted");

        String packageName = sbn.getPackageName();
        AppList app = AppList.findByPackageName(packageName);
        // Notifications from packages outside AppList are ignored.
        if (app == null) {
            return;
        }

        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        if (extras == null) {
            Log.d("NotiListener", "empty Bundle extras ");
            return;
        }
        NotificationParser parser = generateParser(app);

        Context context = NotificationListenerHost.getContext().getApplicationContext();

        Bitmap largeIconBitmap = LargeIconLoader.load(context, notification);

        // Parsing may return null. Content with an empty title or no messages is dropped as well.
        NotificationContent content = parser.parse(extras, packageName, largeIconBitmap);

        if (content == null || !content.hasContent()) {
            return;
        }

        // The reply action may be null, and storing still goes ahead.
        NotificationHelper.storeAndNotify(context, packageName, content, getSmartReply(notification));
    }

    public static void onNotificationRemoved(StatusBarNotification sbn) {
        System.out.println("******* NotificationListenerService Ixrimex oncreate");
    }

    public static class SmartReply {

        public PendingIntent pendingIntent;

        public String resultKey;

        public RemoteInput[] remoteInputs;


        public boolean canReply() {
            return !TextUtils.isEmpty(resultKey) && pendingIntent != null;
        }

        /**
         * The message is put under resultKey and attached through RemoteInput, so the receiving
         * app reads it as typed reply text.
         */
        public void sendReply(Context context, String message) {
            Bundle bundle = new Bundle();
            bundle.putString(resultKey, message);

            Intent intent = new Intent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            RemoteInput.addResultsToIntent(remoteInputs, intent, bundle);
            try {
                pendingIntent.send(context, 0, intent);
            } catch (PendingIntent.CanceledException e) {
                // A cancelled intent only prints the stack trace. The reply is lost and the caller
                // is not told.
                e.printStackTrace();
            }
        }
    }
}
