package com.ixrimex.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Parsed result of one posted notification: a title, the messages it shows and an optional icon.
 */
public class NotificationContent {

    private String title;

    /**
     * Starts empty and is never null. getMessages returns this same list, so callers add to it
     * directly.
     */
    private ArrayList<Message> messages = new ArrayList<>();

    private Bitmap icon;

    public NotificationContent(String title) {
        this.title = title;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only content with a non-empty title and at least one message gets stored.
     */
    public boolean hasContent() {
        return !TextUtils.isEmpty(title) && messages.size() > 0;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Message {
        private String sender;
        private String text;
        private long time;


        public Message(String sender, String text) {
            this(sender, text, new Date().getTime());
        }

        public Message(String sender, String text, long aTime) {
            // A zero or negative time counts as missing and is replaced by the current time in
            // milliseconds.
            if (aTime <= 0) {
                aTime = new Date().getTime();
            }

            this.sender = sender;
            this.text = text;
            this.time = aTime;
        }

        public long getTime2() {
            return time;
        }

        public String getText() {
            return text;
        }

        public String getSender() {
            return sender;
        }

        /**
         * Messages with empty text or sender are skipped when chats are built.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(sender);
        }
    }
}
