/*
 * Holds the same LikesVM field and name string as LikesKeyHolder.
 */
package com.landelor.reader.app2023.ui.likes;

public final class LikesKeyHolderAlt {
    static LikesVM keepFieldType;
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.likes.LikesVM";
}
