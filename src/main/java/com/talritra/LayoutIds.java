/*
 * Holds a flat table of named int ids as public static fields, with no methods and no logic; any
 * code reads a value simply by naming its field. Field names run in alphabetical order and their
 * values rise with them, but the values come in contiguous runs separated by jumps, so an id can
 * never be worked out by adding an offset to another.
 */
package com.talritra;

/**
 * Declared final, so it cannot be subclassed, yet with no constructor declared it keeps the
 * default public one; an instance would carry nothing since every field is static. The fields lack
 * final, so they are not compile-time constants: a read happens at run time, any code may assign a
 * new value, and they cannot serve as switch case labels.
 */
public final class LayoutIds {

  /**
   * Starts a contiguous run of 28 ids: abc_action_bar_title_item is 2131558400 and each next field
   * is one higher, ending at abc_tooltip with 2131558427.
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

  public static int abc_screen_content_include = 2131558420;

  public static int abc_screen_simple = 2131558421;

  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  public static int abc_screen_toolbar = 2131558423;

  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  public static int abc_search_view = 2131558425;

  public static int abc_select_dialog_material = 2131558426;

  public static int abc_tooltip = 2131558427;

  /**
   * Breaks the step of one: 2131558431 is four above abc_tooltip's 2131558427, so neighbouring
   * fields are not always consecutive ids.
   */
  public static int activity_onboarding = 2131558431;

  public static int activity_opensource = 2131558432;

  /**
   * Opens a contiguous run of 22 ids from 2131558486 here to 2131558507 at br_toolbar_dark, after
   * a jump of 54 from activity_opensource's 2131558432.
   */
  public static int br_book_reader_activity = 2131558486;

  public static int br_collapsin_toolbar = 2131558487;

  public static int br_dialog_history = 2131558488;

  public static int br_dialog_text_edit = 2131558489;

  public static int br_dialog_translation = 2131558490;

  public static int br_fragment_all = 2131558491;

  public static int br_fragment_books = 2131558492;

  public static int br_fragment_detail = 2131558493;

  public static int br_fragment_home = 2131558494;

  public static int br_fragment_language = 2131558495;

  public static int br_fragment_page = 2131558496;

  public static int br_item_books = 2131558497;

  public static int br_item_highlights = 2131558498;

  public static int br_item_lng = 2131558499;

  public static int br_item_recent = 2131558500;

  public static int br_item_styles = 2131558501;

  public static int br_item_words = 2131558502;

  public static int br_no_item_lay_l = 2131558503;

  public static int br_no_item_lay_s = 2131558504;

  public static int br_reading_translate_popup = 2131558505;

  public static int br_toolbar = 2131558506;

  public static int br_toolbar_dark = 2131558507;

  /**
   * Sits 9 above br_toolbar_dark; the next field is 6 higher at 2131558522, showing that even
   * fields sharing a prefix need not be consecutive.
   */
  public static int byelab_after_ad_redirecting = 2131558516;

  public static int byelab_item_ad = 2131558522;

  public static int byelab_layout_native = 2131558523;

  /**
   * Begins a contiguous run of 17 ids, 2131558527 here through 2131558543 at
   * design_text_input_start_icon, which crosses from custom_dialog and debug_rc_item into the
   * design_ fields without a gap.
   */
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
   * Resumes 3 above design_text_input_start_icon, and dialog_update below then sits 9 higher at
   * 2131558555.
   */
  public static int dialog_custom_rc = 2131558546;

  public static int dialog_update = 2131558555;

  public static int dot_layout = 2131558556;

  /**
   * Lies 23 above dot_layout's 2131558556; the two ime_ fields below follow at 2131558606 and
   * 2131558607, a further jump of 27.
   */
  public static int fragment_opensource = 2131558579;

  public static int ime_base_split_test_activity = 2131558606;

  public static int ime_secondary_split_test_activity = 2131558607;

  /**
   * Starts a run of four consecutive ids, 2131558633 to 2131558636, 26 above the last ime_ field.
   */
  public static int listheader_opensource = 2131558633;

  public static int listitem_minimal_opensource = 2131558634;

  public static int listitem_opensource = 2131558635;

  public static int listloader_opensource = 2131558636;

  /**
   * The m3_ fields form a run of five, 2131558638 to 2131558642, and the material_ fields another
   * of 14, 2131558644 to 2131558657, each run set apart from the one before by a step of 2.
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
   * Jumps 66 above material_timepicker_textinput_display's 2131558657 and opens the longest run
   * here, 32 consecutive ids from 2131558723 to 2131558754 at mtrl_search_view.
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
   * Starts 3 above mtrl_search_view and runs 16 consecutive ids through the notification_ fields
   * to 2131558772 at notification_template_part_time.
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
   * onboarding_bg, onboarding_fg and paywall_loading_dialog take 2131558782 to 2131558784, 10
   * above the notification_ run.
   */
  public static int onboarding_bg = 2131558782;

  public static int onboarding_fg = 2131558783;

  public static int paywall_loading_dialog = 2131558784;

  /**
   * Opens a run of five, 2131558806 to 2131558810 ending at support_simple_spinner_dropdown_item,
   * after a jump of 22.
   */
  public static int select_dialog_item_material = 2131558806;

  public static int select_dialog_multichoice_material = 2131558807;

  public static int select_dialog_singlechoice_material = 2131558808;

  public static int spring_dot_layout = 2131558809;

  public static int support_simple_spinner_dropdown_item = 2131558810;

  /**
   * The last run covers six consecutive ids, 2131558825 here to 2131558830 at worm_dot_layout, 15
   * above the previous run's end, so worm_dot_layout holds the largest value in the table.
   */
  public static int tr_spinner_item_layout = 2131558825;

  public static int translator_searchable_list_dialog = 2131558826;

  public static int ut_adloading_dialog = 2131558827;

  public static int ut_static_custom_remote_view = 2131558828;

  public static int ut_static_list_remote_view = 2131558829;

  public static int worm_dot_layout = 2131558830;
}
