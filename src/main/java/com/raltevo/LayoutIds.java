/*
 * Gives each named layout a fixed int value through public static fields that other code reads by
 * name, with no methods and no logic between the fields.
 */
package com.raltevo;

/**
 * The `LayoutIds` class holds the resource IDs for layouts in the Translator application.
 */
public final class LayoutIds {

    /**
     * All 141 fields from here to the end are listed in strictly ascending order of value, so no
     * two share a value and each value maps back to exactly one name. Because none of them is
     * final, Java does not inline them as compile-time constants: every read fetches the current
     * static value, and any assignment elsewhere would be seen by all later readers.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    /**
     * Neighbouring lines often differ by exactly one, as abc_screen_content_include at 2131558420
     * and abc_screen_simple at 2131558421 do, but the sequence is not dense everywhere, so
     * adjacency in this list does not guarantee adjacent values.
     */
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * From abc_tooltip at 2131558427 to activity_onboarding at 2131558431 the value jumps by four,
     * so no field here holds 2131558428 through 2131558430. Code must therefore read each field by
     * name rather than derive an ID by adding an offset to a neighbour's value.
     */
    public static int activity_onboarding = 2131558431;
    public static int activity_opensource = 2131558432;
    /**
     * The widest jump in the list is here: 2131558516 minus 2131558432 is 84, so 83 values between
     * activity_opensource and byelab_after_ad_redirecting belong to no field of this class.
     */
    public static int byelab_after_ad_redirecting = 2131558516;
    public static int byelab_item_ad = 2131558522;
    public static int byelab_layout_native = 2131558523;
    public static int custom_dialog = 2131558527;
    public static int debug_rc_item = 2131558528;
    public static int design_bottom_navigation_item = 2131558529;
    public static int design_bottom_sheet_dialog = 2131558530;
    public static int design_layout_snackbar = 2131558531;
    public static int design_layout_snackbar_include = 2131558532;
    public static int design_layout_tab_icon = 2131558533;
    public static int design_layout_tab_text = 2131558534;
    public static int design_menu_item_action_area = 2131558535;
    public static int design_navigation_item = 2131558536;
    public static int design_navigation_item_header = 2131558537;
    public static int design_navigation_item_separator = 2131558538;
    public static int design_navigation_item_subheader = 2131558539;
    public static int design_navigation_menu = 2131558540;
    public static int design_navigation_menu_item = 2131558541;
    public static int design_text_input_end_icon = 2131558542;
    public static int design_text_input_start_icon = 2131558543;
    /**
     * dialog_custom_rc at 2131558546 and dialog_update at 2131558555 are nine apart, another gap
     * of eight unassigned values, even though the two names sort together.
     */
    public static int dialog_custom_rc = 2131558546;
    public static int dialog_update = 2131558555;
    public static int dot_layout = 2131558556;
    public static int fragment_opensource = 2131558579;
    public static int ime_base_split_test_activity = 2131558606;
    public static int ime_secondary_split_test_activity = 2131558607;
    public static int listheader_opensource = 2131558633;
    public static int listitem_minimal_opensource = 2131558634;
    public static int listitem_opensource = 2131558635;
    public static int listloader_opensource = 2131558636;
    /**
     * The five m3 fields run contiguously from 2131558638 to 2131558642, while
     * material_chip_input_combo starts at 2131558644, leaving 2131558643 unused.
     */
    public static int m3_alert_dialog = 2131558638;
    public static int m3_alert_dialog_actions = 2131558639;
    public static int m3_alert_dialog_title = 2131558640;
    public static int m3_auto_complete_simple_item = 2131558641;
    public static int m3_side_sheet_dialog = 2131558642;
    public static int material_chip_input_combo = 2131558644;
    public static int material_clock_display = 2131558645;
    public static int material_clock_display_divider = 2131558646;
    public static int material_clock_period_toggle = 2131558647;
    public static int material_clock_period_toggle_land = 2131558648;
    public static int material_clockface_textview = 2131558649;
    public static int material_clockface_view = 2131558650;
    public static int material_radial_view_group = 2131558651;
    public static int material_textinput_timepicker = 2131558652;
    public static int material_time_chip = 2131558653;
    public static int material_time_input = 2131558654;
    public static int material_timepicker = 2131558655;
    public static int material_timepicker_dialog = 2131558656;
    public static int material_timepicker_textinput_display = 2131558657;
    /**
     * The 32 mtrl fields on this and the following lines run without a break from 2131558723 to
     * 2131558754: 2131558754 minus 2131558723 plus one is 32, matching the number of lines.
     */
    public static int mtrl_alert_dialog = 2131558723;
    public static int mtrl_alert_dialog_actions = 2131558724;
    public static int mtrl_alert_dialog_title = 2131558725;
    public static int mtrl_alert_select_dialog_item = 2131558726;
    public static int mtrl_alert_select_dialog_multichoice = 2131558727;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558728;
    public static int mtrl_auto_complete_simple_item = 2131558729;
    public static int mtrl_calendar_day = 2131558730;
    public static int mtrl_calendar_day_of_week = 2131558731;
    public static int mtrl_calendar_days_of_week = 2131558732;
    public static int mtrl_calendar_horizontal = 2131558733;
    public static int mtrl_calendar_month = 2131558734;
    public static int mtrl_calendar_month_labeled = 2131558735;
    public static int mtrl_calendar_month_navigation = 2131558736;
    public static int mtrl_calendar_months = 2131558737;
    public static int mtrl_calendar_vertical = 2131558738;
    public static int mtrl_calendar_year = 2131558739;
    public static int mtrl_layout_snackbar = 2131558740;
    public static int mtrl_layout_snackbar_include = 2131558741;
    public static int mtrl_navigation_rail_item = 2131558742;
    public static int mtrl_picker_actions = 2131558743;
    public static int mtrl_picker_dialog = 2131558744;
    public static int mtrl_picker_fullscreen = 2131558745;
    public static int mtrl_picker_header_dialog = 2131558746;
    public static int mtrl_picker_header_fullscreen = 2131558747;
    public static int mtrl_picker_header_selection_text = 2131558748;
    public static int mtrl_picker_header_title_text = 2131558749;
    public static int mtrl_picker_header_toggle = 2131558750;
    public static int mtrl_picker_text_input_date = 2131558751;
    public static int mtrl_picker_text_input_date_range = 2131558752;
    public static int mtrl_search_bar = 2131558753;
    public static int mtrl_search_view = 2131558754;
    /**
     * native_ad_visibility_containers at 2131558757 directly precedes the fifteen notification
     * fields, which run contiguously from 2131558758 to 2131558772.
     */
    public static int native_ad_visibility_containers = 2131558757;
    public static int notification_action = 2131558758;
    public static int notification_action_tombstone = 2131558759;
    public static int notification_media_action = 2131558760;
    public static int notification_media_cancel_action = 2131558761;
    public static int notification_template_big_media = 2131558762;
    public static int notification_template_big_media_custom = 2131558763;
    public static int notification_template_big_media_narrow = 2131558764;
    public static int notification_template_big_media_narrow_custom = 2131558765;
    public static int notification_template_custom_big = 2131558766;
    public static int notification_template_icon_group = 2131558767;
    public static int notification_template_lines_media = 2131558768;
    public static int notification_template_media = 2131558769;
    public static int notification_template_media_custom = 2131558770;
    public static int notification_template_part_chronometer = 2131558771;
    public static int notification_template_part_time = 2131558772;
    /**
     * The two onboarding fields and paywall_loading_dialog occupy 2131558782 through 2131558784
     * with no gap, after a jump of ten from the last notification value.
     */
    public static int onboarding_bg = 2131558782;
    public static int onboarding_fg = 2131558783;
    public static int paywall_loading_dialog = 2131558784;
    public static int select_dialog_item_material = 2131558806;
    public static int select_dialog_multichoice_material = 2131558807;
    public static int select_dialog_singlechoice_material = 2131558808;
    public static int spring_dot_layout = 2131558809;
    public static int support_simple_spinner_dropdown_item = 2131558810;
    /**
     * tr_spinner_item_layout at 2131558825 follows support_simple_spinner_dropdown_item at
     * 2131558810, so the fourteen values from 2131558811 to 2131558824 are unassigned here.
     */
    public static int tr_spinner_item_layout = 2131558825;
    public static int translator_searchable_list_dialog = 2131558826;
    public static int ut_adloading_dialog = 2131558827;
    public static int ut_static_custom_remote_view = 2131558828;
    public static int ut_static_list_remote_view = 2131558829;
    /**
     * This is the largest value in the class. The range from 2131558400 to 2131558830 spans 431
     * values but holds only 141 fields, so 290 values in it are unused. Every value is positive
     * and fits in an int, with 2147483647 minus 2131558830, or 15924817, to spare.
     */
    public static int worm_dot_layout = 2131558830;
}
