package com.valsaria;

/**
 * Color ids of the tutorial dialogs.
 */
public final class ColorResIds {
    public static int o_tutor_main_color = R.color.o_tutor_main_color;
    public static int white = R.color.white;
    public static int black = R.color.black;
}
