package com.github.lanvotor;

/**
 * Font ids (font_regular: a copy of DejaVu Sans).
 */
public final class FontResources {
    public static int font_regular = R.font.font_regular;
}
