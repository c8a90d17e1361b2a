/*
 * Keeps a LikesVM-typed field next to that class's full name as a string.
 */
package com.landelor.reader.app2023.ui.likes;

public final class LikesKeyHolder {
    static LikesVM keepFieldType;
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.likes.LikesVM";
}
