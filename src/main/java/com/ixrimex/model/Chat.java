package com.ixrimex.model;

/**
 * A single chat
 *
 */
public class Chat {

    /**
     * Not set by either constructor, so it stays 0 unless assigned directly.
     */
    public int uid;

    /**
     * Who posted the message
     */
    private String user;

    /**
     * The content of the message
     */
    private String text;

    /**
     * When it was received
     */
    private long time;

    /**
     * The Conversation that the chat belongs to
     */
    private int conversationId;

    /**
     * Leaves user and text null, and equals and hashCode then throw NullPointerException.
     */
    public Chat() {
    }

    public Chat(String user, String text, long time, int conversationId) {
        this.user = user;
        this.text = text;
        this.time = time;
        this.conversationId = conversationId;
    }

    public int getConversationId() {
        return conversationId;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public String getUser() {
        return user;
    }

    /**
     * Two chats are equal when time, conversationId and user match. Text is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Chat chat = (Chat) o;

        if (time != chat.time) return false;
        if (conversationId != chat.conversationId) return false;
        return user.equals(chat.user);
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Folds a long into an int by xoring its upper and lower 32 bits, e.g. 0x1_00000002 gives 1 ^
     * 2 = 3.
     */
    public static int hashLong(long aLong) {
        return (int) (aLong ^ (aLong >>> 32));
    }

    /**
     * Combines the fields with multiplier 31. Both user and text must be non-null.
     */
    @Override
    public int hashCode() {
        int result = user.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + hashLong(time);
        result = 31 * result + hashLong(conversationId);
        return result;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "Chat{" +
                "uid=" + uid +
                ", user='" + user + '\'' +
                ", text='" + text + '\'' +
                ", time=" + time +
                ", conversationId=" + conversationId +
                '}';
    }
}
