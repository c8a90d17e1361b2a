package app.notif2;

/**
 * Called before a channel is made; channels need no set-up of their own here, so it does nothing.
 */
public class ChannelSetup {
    public static void init() {
    }
}
