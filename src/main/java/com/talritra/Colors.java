package com.talritra;

/**
 * Colour ids of the book reader (highlight colours are stored by these ids).
 */
public final class Colors {
    public static int br_gray_light = R.color.br_gray_light;
    public static int br_highlight_color_pink = R.color.br_highlight_color_pink;
    public static int br_highlight_color_yellow = R.color.br_highlight_color_yellow;
    public static int br_highlight_color_blue = R.color.br_highlight_color_blue;
    public static int br_history_tab_unselected_color = R.color.br_history_tab_unselected_color;
    public static int white = R.color.white;
}
