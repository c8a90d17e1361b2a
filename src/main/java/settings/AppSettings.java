package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The hidden messenger's settings. Only whether its tutorial was completed is read (nothing sets
 * it yet, so it reads false).
 */
public class AppSettings {
    private static AppSettings instance;
    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("hm_settings", Context.MODE_PRIVATE);
    }

    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public boolean isTutorialCompleted() {
        return prefs.getBoolean("tutorial_completed", false);
    }
}
