package com.talritra;

/**
 * Font ids of the book reader's text settings (stored by these ids).
 */
public final class Fonts {
    public static int font_regular = R.font.font_regular;
    public static int font_black = R.font.font_black;
    public static int font_bold = R.font.font_bold;
    public static int font_light = R.font.font_light;
    public static int font_medium = R.font.font_medium;
    public static int font_semi_bold = R.font.font_semi_bold;
    public static int font_extra_bold = R.font.font_extra_bold;
    public static int font_extra_light = R.font.font_extra_light;
    public static int font_italic = R.font.font_italic;
    public static int font_thin = R.font.font_thin;
}
