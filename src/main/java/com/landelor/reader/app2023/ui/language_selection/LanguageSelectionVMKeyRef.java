/*
 * Keeps LanguageSelectionVM's fully qualified class name as a string, next to a static field of
 * that type.
 */
package com.landelor.reader.app2023.ui.language_selection;

public final class LanguageSelectionVMKeyRef {
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVM";
    static LanguageSelectionVM keepFieldType;
}
