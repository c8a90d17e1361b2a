package com.lantavel;

/**
 * View ids of the keyboard's layouts.
 */
public final class IdResources {
    public static int btn_language_source = R.id.btn_language_source;
    public static int btn_language_change = R.id.btn_language_change;
    public static int btn_language_target = R.id.btn_language_target;
    public static int constraintLayout = R.id.constraintLayout;
    public static int view = R.id.view;
    public static int btn_translate = R.id.btn_translate;
    public static int btn_open_app = R.id.btn_open_app;
    public static int keyboard_view = R.id.keyboard_view;
    public static int iv_flag = R.id.iv_flag;
    public static int tv_name = R.id.tv_name;
    public static int iv_selected = R.id.iv_selected;
    public static int iv_source_lng_flag = R.id.iv_source_lng_flag;
    public static int tv_source_lng_name = R.id.tv_source_lng_name;
    public static int tv_source_lng_text = R.id.tv_source_lng_text;
    public static int view_offset_aligner = R.id.view_offset_aligner;
    public static int iv_target_lng_flag = R.id.iv_target_lng_flag;
    public static int tv_target_lng_name = R.id.tv_target_lng_name;
    public static int tv_target_lng_text = R.id.tv_target_lng_text;
    public static int btnDismiss = R.id.btnDismiss;
    public static int rvLng = R.id.rvLng;
}
