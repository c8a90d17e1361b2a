package com.ixrimex.model;

import app.edge.DrawableIds;
import com.landelor.reader.app2023.R;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Supported messaging apps. ALL has no package and stands for every app together.
 */
public enum AppList {
    /**
     * The lone null argument makes packageNames itself null, not a one-element array, so
     * getPackageNames returns null for ALL.
     */
    ALL("All", DrawableIds.hm_ic_all_result, DrawableIds.hm_ic_all_mini_result, null),
    VIBER("Viber", DrawableIds.hm_ic_viber_result, DrawableIds.hm_ic_viber_mini_result, "com.viber.voip"),
    /**
     * An entry may list several package names, and each of them maps back to that entry.
     */
    TELEGRAM("Telegram", DrawableIds.hm_ic_tg_result, DrawableIds.hm_ic_tg_mini_result, "org.telegram.messenger", "org.telegram.messenger.web"),
    SKYPE("Skype", DrawableIds.hm_ic_skype_result, DrawableIds.hm_ic_skype_mini_result, "com.skype.raider"),
    SIGNAL("Signal", DrawableIds.hm_ic_signal_result, DrawableIds.hm_ic_signal_mini_result, "org.thoughtcrime.securesms"),
    WECHAT("WeChat", DrawableIds.hm_ic_wechat_result, DrawableIds.hm_ic_wechat_mini_result, "com.tencent.mm");

    private static final Map<String, AppList> APPLIST_BY_PACKAGENAME;
    private static final Set<String> APPLIST;
    private final String label;
    private final String[] packageNames;
    private final int iconResId;
    private final int miniIconResId;

    AppList(String label, int iconResId, int miniIconResId, String... packageNames) {
        this.label = label;
        this.packageNames = packageNames;
        this.iconResId = iconResId;
        this.miniIconResId = miniIconResId;
    }

    /**
     * Returns null for any package not listed. ALL is never returned because it has no package.
     */
    public static AppList findByPackageName(String packageName) {
        return APPLIST_BY_PACKAGENAME.get(packageName);
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getMiniIconResId() {
        return miniIconResId;
    }

    /**
     * ALL shows a localized string, while other entries show their fixed label.
     */
    public String getDisplayName(Context context) {
        if (this.equals(ALL)) {
            return context.getString(R.string.hm_all_messages);
        }

        return label;
    }

    /**
     * The first listed package, or null for ALL.
     */
    public String getPrimaryPackageName() {
        if (packageNames != null && packageNames.length != 0) {
            return packageNames[0];
        }

        return null;
    }

    public String[] getPackageNames() {
        return packageNames;
    }

    static {
        APPLIST_BY_PACKAGENAME = new HashMap<>();
        APPLIST = new HashSet<>();

        for (AppList appList : AppList.values()) {
            // Skips ALL before the loop, because its null package array would throw there. If a
            // package appears twice, the later entry wins.
            if (appList.getPrimaryPackageName() == null) {
                continue;
            }

            for (String packageName : appList.getPackageNames()) {
                APPLIST_BY_PACKAGENAME.put(packageName, appList);
                APPLIST.add(packageName);
            }
        }
    }
}
