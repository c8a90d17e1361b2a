package com.alvolor;

/**
 * View and navigation ids of the translator screens.
 */
public final class TranslateIds {
    public static int translateFragment = R.id.translateFragment;
}
