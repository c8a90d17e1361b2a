/*
 * Holds named int color resource ids as public static fields that callers read to look up colors
 * by name.
 */
package com.welletia;

public final class ColorIds {
    /**
     * The fields are not final, so they are not compile-time constants. Each use reads the current
     * value, and an assignment anywhere changes what every later reader sees.
     */
    public static int ai_black_50 = 2131099695;
    public static int ai_chat_hint_color = 2131099696;
    public static int ai_chat_progress_tint_color = 2131099697;
    public static int ai_delete_red = 2131099698;
    public static int ai_divider_color = 2131099699;
    public static int ai_light_btn_text_color = 2131099700;
    public static int ai_main_color = 2131099701;
    public static int ai_module_main_color = 2131099702;
    public static int ai_orange = 2131099703;
    public static int black = 2131099738;
    public static int purple_200 = 2131100659;
    public static int purple_500 = 2131100660;
    public static int purple_700 = 2131100661;
    public static int teal_200 = 2131100682;
    public static int teal_700 = 2131100683;
    public static int white = 2131100724;
    public static int white_12 = 2131100725;
    public static int white_30 = 2131100726;
    public static int white_50 = 2131100728;
}
