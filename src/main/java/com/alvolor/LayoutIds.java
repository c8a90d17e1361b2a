/*
 * Gives Java access to the translator's layout resource ids through one class.
 */
package com.alvolor;

/**
 * Layout ids of the translator screens.
 */
public final class LayoutIds {
    /**
     * These are non-final static fields, copied from R when the class is first loaded.
     */
    public static int tr_fragment_translate = R.layout.tr_fragment_translate;
    public static int tr_picker_spinner_layout = R.layout.tr_picker_spinner_layout;
    public static int tr_popup_item = R.layout.tr_popup_item;
    public static int tr_activity_copy = R.layout.tr_activity_copy;
    public static int tr_dialog_voice = R.layout.tr_dialog_voice;
}
