package com.talritra;

/**
 * String ids of the book reader.
 */
public final class Strings {
    public static int br_download_canceled = R.string.br_download_canceled;
    public static int br_download_failed = R.string.br_download_failed;
    public static int br_empty_translation_error = R.string.br_empty_translation_error;
    public static int br_error_while_downloading = R.string.br_error_while_downloading;
    public static int br_loading = R.string.br_loading;
    public static int br_new = R.string.br_new;
    public static int br_page_end = R.string.br_page_end;
    public static int br_page_error = R.string.br_page_error;
    public static int br_publish_date = R.string.br_publish_date;
    public static int br_recent = R.string.br_recent;
    public static int br_swipe_left = R.string.br_swipe_left;
    public static int br_translation_error = R.string.br_translation_error;
    public static int br_translation_in_progress = R.string.br_translation_in_progress;
    public static int br_translation_success = R.string.br_translation_success;
    public static int br_tut_1_text = R.string.br_tut_1_text;
    public static int br_tut_2_text = R.string.br_tut_2_text;
    public static int br_tut_3_text = R.string.br_tut_3_text;
    public static int br_unknown = R.string.br_unknown;
    public static int br_words = R.string.br_words;
    public static int utils_error = R.string.utils_error;
    public static int font_regular = R.string.font_regular;
    public static int font_black = R.string.font_black;
    public static int font_bold = R.string.font_bold;
    public static int font_light = R.string.font_light;
    public static int font_medium = R.string.font_medium;
    public static int font_semi_bold = R.string.font_semi_bold;
    public static int font_extra_bold = R.string.font_extra_bold;
    public static int font_extra_light = R.string.font_extra_light;
    public static int font_italic = R.string.font_italic;
    public static int font_thin = R.string.font_thin;
}
