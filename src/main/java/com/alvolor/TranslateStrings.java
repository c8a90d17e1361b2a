/*
 * Collects the string resource ids of the translator screens, copied from R into static fields
 * that can be reassigned.
 */
package com.alvolor;

/**
 * String ids of the translator screens.
 */
public final class TranslateStrings {
    /**
     * This is the R.string.app_name of this package, resolved when the class loads.
     */
    public static int app_name = R.string.app_name;
    public static int tr_something_went_wrong = R.string.tr_something_went_wrong;
    public static int utils_error = R.string.utils_error;
    public static int tr_can_not_translate = R.string.tr_can_not_translate;
    public static int tr_translation_progress = R.string.tr_translation_progress;
    public static int tr_not_fav_yet = R.string.tr_not_fav_yet;
    public static int not_supported = R.string.not_supported;
    public static int tr_initialization_failed = R.string.tr_initialization_failed;
    public static int tr_lang_not_suppported = R.string.tr_lang_not_suppported;
}
