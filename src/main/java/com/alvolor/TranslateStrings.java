package com.alvolor;

/**
 * String ids of the translator screens.
 */
public final class TranslateStrings {
    public static int app_name = R.string.app_name;
    public static int tr_something_went_wrong = R.string.tr_something_went_wrong;
    public static int utils_error = R.string.utils_error;
}
