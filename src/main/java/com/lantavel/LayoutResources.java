/*
 * Maps layout names to integer identifiers through 154 public static int fields. Each field is set
 * by its initializer when the class is first initialized. Every value shares the upper 16 bits
 * 0x7f0d and differs only in the lower 16 bits. Those lower bits rise strictly in declaration
 * order, with gaps. Callers read a field by name to get its number, and the class offers no method
 * to look up a name from a number.
 */
package com.lantavel;

/**
 * Marking the class final stops subclassing, but with no declared constructor Java supplies a
 * public no-argument one, and an instance holds no state because every field is static. The fields
 * lack final, so they are not compile-time constants: readers fetch the current value at run time
 * instead of having it inlined, the fields cannot be switch case labels, and any code may reassign
 * one, after which every later reader sees the new number.
 */
public final class LayoutResources {
    /**
     * First entry, lower half 0x0000. In decimal 0x7f0d0000 is 32525 times 65536, or 2131558400,
     * which is below Integer.MAX_VALUE of 2147483647, so each value in this table is a positive
     * int with no sign wrap.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * Numbering skips here: abc_tooltip holds 0x001b and this entry 0x001f, so 0x001c through
     * 0x001e match no field. An id therefore cannot be worked out by adding one to its
     * neighbour's.
     */
    public static int activity_onboarding = 0x7f0d001f;
    public static int activity_opensource = 0x7f0d0020;
    /**
     * From 0x0020 the next value jumps to 0x0074, leaving 83 numbers (0x0021 through 0x0073)
     * unassigned, the widest gap in the table. Code comparing an unknown id against these fields
     * should expect no match for any number in that span.
     */
    public static int byelab_after_ad_redirecting = 0x7f0d0074;
    public static int byelab_item_ad = 0x7f0d007a;
    public static int byelab_layout_native = 0x7f0d007b;
    public static int custom_dialog = 0x7f0d007f;
    public static int debug_rc_item = 0x7f0d0080;
    public static int design_bottom_navigation_item = 0x7f0d0081;
    public static int design_bottom_sheet_dialog = 0x7f0d0082;
    public static int design_layout_snackbar = 0x7f0d0083;
    public static int design_layout_snackbar_include = 0x7f0d0084;
    public static int design_layout_tab_icon = 0x7f0d0085;
    public static int design_layout_tab_text = 0x7f0d0086;
    public static int design_menu_item_action_area = 0x7f0d0087;
    public static int design_navigation_item = 0x7f0d0088;
    public static int design_navigation_item_header = 0x7f0d0089;
    public static int design_navigation_item_separator = 0x7f0d008a;
    public static int design_navigation_item_subheader = 0x7f0d008b;
    public static int design_navigation_menu = 0x7f0d008c;
    public static int design_navigation_menu_item = 0x7f0d008d;
    public static int design_text_input_end_icon = 0x7f0d008e;
    public static int design_text_input_start_icon = 0x7f0d008f;
    /**
     * Follows design_text_input_start_icon at 0x008f, so 0x0090 and 0x0091 are unused.
     */
    public static int dialog_custom_rc = 0x7f0d0092;
    /**
     * A further eight numbers, 0x0093 through 0x009a, are skipped before this entry.
     */
    public static int dialog_update = 0x7f0d009b;
    public static int dot_layout = 0x7f0d009c;
    public static int dp_example = 0x7f0d009d;
    /**
     * Jumps from 0x009d to 0x00b3, skipping 21 values. The next entry then jumps again to 0x00ce,
     * skipping 26 more.
     */
    public static int fragment_opensource = 0x7f0d00b3;
    public static int ime_base_split_test_activity = 0x7f0d00ce;
    public static int ime_secondary_split_test_activity = 0x7f0d00cf;
    /**
     * 0x00cf is followed by 0x00da, so ten numbers lie unassigned between the two split-test
     * entries and this one.
     */
    public static int kb_activity_keyboard = 0x7f0d00da;
    public static int kb_dialog_languages = 0x7f0d00db;
    public static int kb_fragment_onboarding = 0x7f0d00dc;
    public static int kb_fragment_try_keyboard = 0x7f0d00dd;
    public static int kb_item_languages = 0x7f0d00de;
    public static int kb_item_onboarding_language = 0x7f0d00df;
    public static int kb_item_try_keyboard = 0x7f0d00e0;
    public static int kb_key_popup = 0x7f0d00e1;
    public static int kb_key_preview = 0x7f0d00e2;
    public static int kb_keyboard_tools = 0x7f0d00e3;
    public static int kb_keyboard_view = 0x7f0d00e4;
    public static int listheader_opensource = 0x7f0d00e9;
    public static int listitem_minimal_opensource = 0x7f0d00ea;
    public static int listitem_opensource = 0x7f0d00eb;
    public static int listloader_opensource = 0x7f0d00ec;
    /**
     * 0x00ed, between listloader_opensource and this entry, belongs to no field.
     */
    public static int m3_alert_dialog = 0x7f0d00ee;
    public static int m3_alert_dialog_actions = 0x7f0d00ef;
    public static int m3_alert_dialog_title = 0x7f0d00f0;
    public static int m3_auto_complete_simple_item = 0x7f0d00f1;
    public static int m3_side_sheet_dialog = 0x7f0d00f2;
    public static int material_chip_input_combo = 0x7f0d00f4;
    public static int material_clock_display = 0x7f0d00f5;
    public static int material_clock_display_divider = 0x7f0d00f6;
    public static int material_clock_period_toggle = 0x7f0d00f7;
    public static int material_clock_period_toggle_land = 0x7f0d00f8;
    public static int material_clockface_textview = 0x7f0d00f9;
    public static int material_clockface_view = 0x7f0d00fa;
    public static int material_radial_view_group = 0x7f0d00fb;
    public static int material_textinput_timepicker = 0x7f0d00fc;
    public static int material_time_chip = 0x7f0d00fd;
    public static int material_time_input = 0x7f0d00fe;
    public static int material_timepicker = 0x7f0d00ff;
    public static int material_timepicker_dialog = 0x7f0d0100;
    public static int material_timepicker_textinput_display = 0x7f0d0101;
    /**
     * After material_timepicker_textinput_display at 0x0101 the table resumes at 0x0143, leaving
     * 65 numbers unassigned. That is the second-widest gap after the one following
     * activity_opensource.
     */
    public static int mtrl_alert_dialog = 0x7f0d0143;
    public static int mtrl_alert_dialog_actions = 0x7f0d0144;
    public static int mtrl_alert_dialog_title = 0x7f0d0145;
    public static int mtrl_alert_select_dialog_item = 0x7f0d0146;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0147;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0148;
    public static int mtrl_auto_complete_simple_item = 0x7f0d0149;
    public static int mtrl_calendar_day = 0x7f0d014a;
    public static int mtrl_calendar_day_of_week = 0x7f0d014b;
    public static int mtrl_calendar_days_of_week = 0x7f0d014c;
    public static int mtrl_calendar_horizontal = 0x7f0d014d;
    public static int mtrl_calendar_month = 0x7f0d014e;
    public static int mtrl_calendar_month_labeled = 0x7f0d014f;
    public static int mtrl_calendar_month_navigation = 0x7f0d0150;
    public static int mtrl_calendar_months = 0x7f0d0151;
    public static int mtrl_calendar_vertical = 0x7f0d0152;
    public static int mtrl_calendar_year = 0x7f0d0153;
    public static int mtrl_layout_snackbar = 0x7f0d0154;
    public static int mtrl_layout_snackbar_include = 0x7f0d0155;
    public static int mtrl_navigation_rail_item = 0x7f0d0156;
    public static int mtrl_picker_actions = 0x7f0d0157;
    public static int mtrl_picker_dialog = 0x7f0d0158;
    public static int mtrl_picker_fullscreen = 0x7f0d0159;
    public static int mtrl_picker_header_dialog = 0x7f0d015a;
    public static int mtrl_picker_header_fullscreen = 0x7f0d015b;
    public static int mtrl_picker_header_selection_text = 0x7f0d015c;
    public static int mtrl_picker_header_title_text = 0x7f0d015d;
    public static int mtrl_picker_header_toggle = 0x7f0d015e;
    public static int mtrl_picker_text_input_date = 0x7f0d015f;
    public static int mtrl_picker_text_input_date_range = 0x7f0d0160;
    public static int mtrl_search_bar = 0x7f0d0161;
    public static int mtrl_search_view = 0x7f0d0162;
    /**
     * Two values, 0x0163 and 0x0164, are skipped after mtrl_search_view.
     */
    public static int native_ad_visibility_containers = 0x7f0d0165;
    public static int notification_action = 0x7f0d0166;
    public static int notification_action_tombstone = 0x7f0d0167;
    public static int notification_media_action = 0x7f0d0168;
    public static int notification_media_cancel_action = 0x7f0d0169;
    public static int notification_template_big_media = 0x7f0d016a;
    public static int notification_template_big_media_custom = 0x7f0d016b;
    public static int notification_template_big_media_narrow = 0x7f0d016c;
    public static int notification_template_big_media_narrow_custom = 0x7f0d016d;
    public static int notification_template_custom_big = 0x7f0d016e;
    public static int notification_template_icon_group = 0x7f0d016f;
    public static int notification_template_lines_media = 0x7f0d0170;
    public static int notification_template_media = 0x7f0d0171;
    public static int notification_template_media_custom = 0x7f0d0172;
    public static int notification_template_part_chronometer = 0x7f0d0173;
    public static int notification_template_part_time = 0x7f0d0174;
    /**
     * Nine values, 0x0175 through 0x017d, separate notification_template_part_time from this
     * entry.
     */
    public static int onboarding_bg = 0x7f0d017e;
    public static int onboarding_fg = 0x7f0d017f;
    public static int paywall_loading_dialog = 0x7f0d0180;
    /**
     * Twenty values, 0x0181 through 0x0194, are skipped after paywall_loading_dialog.
     */
    public static int sdp_example = 0x7f0d0195;
    public static int select_dialog_item_material = 0x7f0d0196;
    public static int select_dialog_multichoice_material = 0x7f0d0197;
    public static int select_dialog_singlechoice_material = 0x7f0d0198;
    public static int spring_dot_layout = 0x7f0d0199;
    public static int support_simple_spinner_dropdown_item = 0x7f0d019a;
    /**
     * Fourteen values, 0x019b through 0x01a8, separate support_simple_spinner_dropdown_item from
     * this entry.
     */
    public static int tr_spinner_item_layout = 0x7f0d01a9;
    public static int translator_searchable_list_dialog = 0x7f0d01aa;
    public static int ut_adloading_dialog = 0x7f0d01ab;
    public static int ut_static_custom_remote_view = 0x7f0d01ac;
    public static int ut_static_list_remote_view = 0x7f0d01ad;
    /**
     * Last and largest value, 0x01ae, which in decimal is 2131558400 plus 430, or 2131558830. A
     * field added after it that keeps the rising order needs a lower half above 0x01ae. It must
     * not reuse any number already present, since two names sharing one value could not be told
     * apart by comparing ids.
     */
    public static int worm_dot_layout = 0x7f0d01ae;
}
