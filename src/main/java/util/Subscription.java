package util;

import android.content.Context;

import app.network.ActivityMatcher;

/**
 * Whether the user has paid, as the hidden messenger asks it: the app's premium state
 * (ActivityMatcher.isPremium).
 */
public class Subscription {
    private final Context context;

    private Subscription(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Subscription getInstance(Context context) {
        return new Subscription(context);
    }

    public boolean isActive() {
        return ActivityMatcher.INSTANCE.isPremium(context);
    }
}
