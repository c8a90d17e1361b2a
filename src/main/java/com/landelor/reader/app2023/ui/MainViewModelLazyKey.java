/*
 * Stores MainViewModel's fully qualified name as a string key, next to a static field of that
 * type.
 */
package com.landelor.reader.app2023.ui;

public final class MainViewModelLazyKey {
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.MainViewModel";
    static MainViewModel keepFieldType;
}
