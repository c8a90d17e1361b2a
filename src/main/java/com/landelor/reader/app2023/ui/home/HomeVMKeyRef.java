/*
 * Stores HomeVM's fully qualified class name beside a static HomeVM field.
 */
package com.landelor.reader.app2023.ui.home;

public final class HomeVMKeyRef {
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.home.HomeVM";
    static HomeVM keepFieldType;
}
