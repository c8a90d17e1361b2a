package notif;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import com.ixrimex.model.NotificationContent;

/**
 * Reads a messaging app's notification: the conversation's title and its messages, from the
 * MessagingStyle messages when the notification has them, else its text as one message from the
 * title. Returns null when there is no title.
 */
public class NotificationParser {
    public NotificationContent parse(Bundle extras, String packageName, Bitmap largeIcon) {
        CharSequence title = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        if (title == null) {
            title = extras.getCharSequence(Notification.EXTRA_TITLE);
        }
        if (title == null) {
            return null;
        }
        NotificationContent content = new NotificationContent(title.toString());
        content.setIcon(largeIcon);
        Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
        if (messages != null && messages.length > 0) {
            for (Parcelable parcelable : messages) {
                if (parcelable instanceof Bundle) {
                    Bundle message = (Bundle) parcelable;
                    content.getMessages().add(new NotificationContent.Message(
                            toString(message.getCharSequence("sender")), toString(message.getCharSequence("text")), message.getLong("time")));
                }
            }
        } else {
            content.getMessages().add(new NotificationContent.Message(title.toString(), toString(extras.getCharSequence(Notification.EXTRA_TEXT))));
        }
        return content;
    }

    private static String toString(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
