package com.ixrimex.notif;

import com.landelor.reader.app2023.R;

import app.coroutine.CoroutineHelper;
import dao.ChatDao;
import dao.ConversationDao;
import app.notif2.ChannelSetup;
import app.notif2.ChannelUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Chat;
import com.ixrimex.model.Conversation;
import com.ixrimex.model.NotificationContent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationHelper {

    private static ConversationDao conversationDao;

    private static ChatDao chatDao;


    /**
     * Returns null for a null bitmap. Recycles the bitmap after encoding, so the caller must not
     * use it afterwards.
     */
    private static byte[] toPngBytes(Bitmap largeIcon) {
        if (largeIcon == null) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        largeIcon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] largeIconData = outputStream.toByteArray();
        largeIcon.recycle();

        return largeIconData;
    }

    /**
     * Builds a map with exactly one conversation, holding the notification's valid messages as
     * chats. Returns null when there are no messages.
     */
    public static HashMap<Conversation, List<Chat>> buildConversationMap(String packageName, NotificationContent content) {
        if (content.getMessages() == null || content.getMessages().size() == 0) {
            return null;
        }

        HashMap<Conversation, List<Chat>> conversationChatMap = new HashMap<>();
        // Preview defaults to the current time and "-" when no message is valid.
        long aLong = new Date().getTime();
        String text = "-";
        // The preview comes from the first valid message.
        for (NotificationContent.Message message : content.getMessages()) {
            if (message.isValid()) {
                text = message.getText();
                aLong = message.getTime2();
                break;
            }
        }
        byte[] largeIconData = toPngBytes(content.getIcon());

        Conversation conversation = new Conversation(content.getTitle(), text, aLong, 0, packageName, largeIconData);

        List<Chat> chats = new ArrayList<>();

        for (NotificationContent.Message message : content.getMessages()) {
            if (message.isValid()) {
                // Uses conversation.uid as it stands right after construction, before any insert
                // runs.
                chats.add(new Chat(message.getSender(), message.getText(), message.getTime2(), conversation.uid));
            }
        }

        // Added even when the chat list is empty. Such a conversation is saved but gets no
        // notification.
        conversationChatMap.put(conversation, chats);
        return conversationChatMap;
    }

    public static void storeAndNotify(
            Context context,
            String packageName,
            NotificationContent content,
            NotificationListener.SmartReply smartReply) {

        AppDatabase db = AppDatabase.getInstance(context);

        HashMap<Conversation, List<Chat>> conversationChatMap = buildConversationMap(packageName, content);
        if (conversationChatMap != null && conversationChatMap.size() > 0) {
            // Saving runs asynchronously, so the notification may appear before the rows are
            // written.
            saveToDatabase(db, conversationChatMap, smartReply);
            showNotifications(context, conversationChatMap);
        }

    }

    private static void saveToDatabase(
            AppDatabase db,
            HashMap<Conversation, List<Chat>> conversationChatMap,
            NotificationListener.SmartReply smartReply) {

        CoroutineHelper.launchAsync(() -> {
            // DAOs are fetched once and then cached in static fields for later calls.
            if (conversationDao == null) {
                conversationDao = db.getConversationDao();
            }
            if (chatDao == null) {
                chatDao = db.getChatDao();
            }

            for (Map.Entry<Conversation, List<Chat>> entry : conversationChatMap.entrySet()) {
                Conversation conversation = entry.getKey();

                List<Chat> chats = entry.getValue();
                conversationDao.insert(conversation);
                chatDao.insertAll(chats);

                // Caps the reply map. Past 1000 entries it is emptied, and earlier conversations
                // lose their reply action.
                if (NotificationListener.smartReplyLinkedHashMap.size() > 1000) {
                    NotificationListener.smartReplyLinkedHashMap.clear();
                }
                NotificationListener.smartReplyLinkedHashMap.put(conversation.uid, smartReply);
            }
        });
    }

    private static void showNotifications(Context context, HashMap<Conversation, List<Chat>> conversationChatMap) {
        for (Map.Entry<Conversation, List<Chat>> entry : conversationChatMap.entrySet()) {
            Conversation conversation = entry.getKey();

            List<Chat> chats = entry.getValue();
            if (chats.size() == 0) {
                continue;
            }

            // Only the first chat's text is shown.
            Chat chat = chats.get(0);

            // Used as both the notification id and the PendingIntent request code. A repeated id
            // replaces the earlier notification, and FLAG_UPDATE_CURRENT replaces the earlier
            // intent's extras.
            int conversationId = conversation.uid;

            Intent mainIntent = new Intent(context, HiddenMessengerActivity.class);
            mainIntent.putExtra("conversation", conversation.uid);
            android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Creating a channel whose id already exists keeps
            // that channel's user-set importance and sound.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                ChannelSetup.init();
                CharSequence temp2 = context.getString(R.string.hm_hidden_messages);
                int importance = NotificationManager.IMPORTANCE_HIGH;

                String CHANNEL_ID = "hidden_messages";
                NotificationChannel mChannel = ChannelUtils.createChannel(CHANNEL_ID, temp2, importance);
                // Content is hidden on a secure lock screen, and a null sound makes the channel
                // silent.
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                mChannel.setSound(null, null);
                manager.createNotificationChannel(mChannel);
            }

            // Unknown packages fall back to an empty app name and ALL's mini icon.
            AppList app = AppList.findByPackageName(conversation.getPackageName());

            Notification note = new NotificationCompat.Builder(context, "hidden_messages")
                    .setContentTitle(context.getString(R.string.hm_new_message, app == null ? "" : app.getDisplayName(context)))
                    .setContentText(conversation.getTitle() + ": " + chat.getText())
                    .setSmallIcon(app == null ? AppList.ALL.getMiniIconResId() : app.getMiniIconResId())
                    .setAutoCancel(false)
                    .setSound(null)
                    .setPriority(2)
                    .build();

            // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
            note.contentIntent = PendingIntent.getActivity(context, conversationId, mainIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            manager.notify(conversationId, note);
        }
    }
}
