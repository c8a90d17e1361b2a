/*
 * Reports the likes feature as enabled; isEnabled always returns true.
 */
package com.landelor.reader.app2023.ui.likes;

public final class LikesFlags {
    public static boolean isEnabled() {
        return true;
    }
}
