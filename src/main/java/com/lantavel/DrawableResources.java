/*
 * Maps drawable names to integer identifiers, one public static field per name, with no methods or
 * logic of its own. A caller reads a field by its name and gets back that field's number, so the
 * field name works as the lookup key. Every value shares the hexadecimal prefix 0x7f08, and the
 * values rise strictly from the first field to the last, so no two names share a number. The names
 * run in alphabetical order, but the numbers have holes between groups, so position in the list
 * and numeric distance do not line up. The fields are set once by the class's static initializer,
 * and no call order is needed to read them.
 */
package com.lantavel;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance holds nothing of use because every member is static.
 */
public final class DrawableResources {
  /**
   * The fields are static but not final, so they are not constant expressions. They are not
   * inlined into classes that read them, each read fetches the current field value at run time,
   * and they cannot be used as switch case labels. From this field through abc_vector_test the
   * values run without a gap from 0x7f080037 to 0x7f080085, which is 79 fields for 79 numbers,
   * each one greater than the field above.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080037;
  public static int abc_action_bar_item_background_material = 0x7f080038;
  public static int abc_btn_borderless_material = 0x7f080039;
  public static int abc_btn_check_material = 0x7f08003a;
  public static int abc_btn_check_material_anim = 0x7f08003b;
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08003c;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08003d;
  public static int abc_btn_colored_material = 0x7f08003e;
  public static int abc_btn_default_mtrl_shape = 0x7f08003f;
  public static int abc_btn_radio_material = 0x7f080040;
  public static int abc_btn_radio_material_anim = 0x7f080041;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080042;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080043;
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080044;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080045;
  public static int abc_cab_background_internal_bg = 0x7f080046;
  public static int abc_cab_background_top_material = 0x7f080047;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080048;
  public static int abc_control_background_material = 0x7f080049;
  public static int abc_dialog_material_background = 0x7f08004a;
  public static int abc_edit_text_material = 0x7f08004b;
  public static int abc_ic_ab_back_material = 0x7f08004c;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08004d;
  public static int abc_ic_clear_material = 0x7f08004e;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004f;
  public static int abc_ic_go_search_api_material = 0x7f080050;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080051;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080052;
  public static int abc_ic_menu_overflow_material = 0x7f080053;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080054;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080055;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080056;
  public static int abc_ic_search_api_material = 0x7f080057;
  public static int abc_ic_voice_search_api_material = 0x7f080058;
  public static int abc_item_background_holo_dark = 0x7f080059;
  public static int abc_item_background_holo_light = 0x7f08005a;
  public static int abc_list_divider_material = 0x7f08005b;
  public static int abc_list_divider_mtrl_alpha = 0x7f08005c;
  public static int abc_list_focused_holo = 0x7f08005d;
  public static int abc_list_longpressed_holo = 0x7f08005e;
  public static int abc_list_pressed_holo_dark = 0x7f08005f;
  public static int abc_list_pressed_holo_light = 0x7f080060;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080061;
  public static int abc_list_selector_background_transition_holo_light = 0x7f080062;
  public static int abc_list_selector_disabled_holo_dark = 0x7f080063;
  public static int abc_list_selector_disabled_holo_light = 0x7f080064;
  public static int abc_list_selector_holo_dark = 0x7f080065;
  public static int abc_list_selector_holo_light = 0x7f080066;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080067;
  public static int abc_popup_background_mtrl_mult = 0x7f080068;
  public static int abc_ratingbar_indicator_material = 0x7f080069;
  public static int abc_ratingbar_material = 0x7f08006a;
  public static int abc_ratingbar_small_material = 0x7f08006b;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08006c;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006d;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006e;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08006f;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080070;
  public static int abc_seekbar_thumb_material = 0x7f080071;
  public static int abc_seekbar_tick_mark_material = 0x7f080072;
  public static int abc_seekbar_track_material = 0x7f080073;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080074;
  public static int abc_spinner_textfield_background_material = 0x7f080075;
  public static int abc_star_black_48dp = 0x7f080076;
  public static int abc_star_half_black_48dp = 0x7f080077;
  public static int abc_switch_thumb_material = 0x7f080078;
  public static int abc_switch_track_mtrl_alpha = 0x7f080079;
  public static int abc_tab_indicator_material = 0x7f08007a;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08007b;
  public static int abc_text_cursor_material = 0x7f08007c;
  public static int abc_text_select_handle_left_mtrl = 0x7f08007d;
  public static int abc_text_select_handle_middle_mtrl = 0x7f08007e;
  public static int abc_text_select_handle_right_mtrl = 0x7f08007f;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080080;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080081;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080082;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080083;
  public static int abc_textfield_search_material = 0x7f080084;
  public static int abc_vector_test = 0x7f080085;
  /**
   * The sequence jumps here from 0x7f080085 to 0x7f080119, so the 147 numbers 0x7f080086 through
   * 0x7f080118 belong to no field. The order stays ascending, so a field further down still has a
   * larger value.
   */
  public static int avd_hide_password = 0x7f080119;
  public static int avd_show_password = 0x7f08011a;
  /**
   * The bg_ values are not consecutive. For example, 0x7f08011d lies between
   * bg_bottom_rounded_12_white and bg_keyboard_buttons and is taken by no field. Giving a new name
   * a number already in use, such as 0x7f08011e, would let two names share a value, and code that
   * compares by value could not tell them apart.
   */
  public static int bg_bottom_rounded_12_white = 0x7f08011c;
  public static int bg_keyboard_buttons = 0x7f08011e;
  public static int bg_rounded_12_dark_imperial_blue = 0x7f080126;
  public static int bg_rounded_12_white = 0x7f080128;
  public static int bg_top_rounded_12_white = 0x7f080135;
  
  /**
   * btn_change through btn_checkbox_unchecked_to_checked_mtrl_animation fill 0x7f08015c to
   * 0x7f080160 in sequence, and btn_native_bg takes the next number, 0x7f080161.
   */
  public static int btn_change = 0x7f08015c;
  public static int btn_checkbox_checked_mtrl = 0x7f08015d;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08015e;
  public static int btn_checkbox_unchecked_mtrl = 0x7f08015f;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080160;
  
  public static int btn_native_bg = 0x7f080161;
  /**
   * This field skips to 0x7f080163, leaving 0x7f080162 unassigned between btn_native_bg and the
   * radio group. The four btn_radio fields then run without a gap up to 0x7f080166.
   */
  public static int btn_radio_off_mtrl = 0x7f080163;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080164;
  public static int btn_radio_on_mtrl = 0x7f080165;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080166;
  
  /**
   * button_rect_normal continues straight on at 0x7f080167, and byelab_ad_border follows at
   * 0x7f080168. common_full_open_on_phone then jumps to 0x7f08016b, so 0x7f080169 and 0x7f08016a
   * are unassigned.
   */
  public static int button_rect_normal = 0x7f080167;
  
  public static int byelab_ad_border = 0x7f080168;
  public static int common_full_open_on_phone = 0x7f08016b;
  
  /**
   * The nine icon variants run from 0x7f08016c to 0x7f080174. The nine text variants below
   * continue directly from 0x7f080175 to 0x7f08017d, so the two groups form one unbroken run of 18
   * numbers.
   */
  public static int common_google_signin_btn_icon_dark = 0x7f08016c;
  public static int common_google_signin_btn_icon_dark_focused = 0x7f08016d;
  public static int common_google_signin_btn_icon_dark_normal = 0x7f08016e;
  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08016f;
  public static int common_google_signin_btn_icon_disabled = 0x7f080170;
  public static int common_google_signin_btn_icon_light = 0x7f080171;
  public static int common_google_signin_btn_icon_light_focused = 0x7f080172;
  public static int common_google_signin_btn_icon_light_normal = 0x7f080173;
  public static int common_google_signin_btn_icon_light_normal_background = 0x7f080174;
  
  public static int common_google_signin_btn_text_dark = 0x7f080175;
  public static int common_google_signin_btn_text_dark_focused = 0x7f080176;
  public static int common_google_signin_btn_text_dark_normal = 0x7f080177;
  public static int common_google_signin_btn_text_dark_normal_background = 0x7f080178;
  public static int common_google_signin_btn_text_disabled = 0x7f080179;
  public static int common_google_signin_btn_text_light = 0x7f08017a;
  public static int common_google_signin_btn_text_light_focused = 0x7f08017b;
  public static int common_google_signin_btn_text_light_normal = 0x7f08017c;
  public static int common_google_signin_btn_text_light_normal_background = 0x7f08017d;
  /**
   * core_default_exit_large takes 0x7f08017e, right after the last sign-in text variant at
   * 0x7f08017d. The core_ run continues without a gap through core_update_dialog_bg at 0x7f080180.
   */
  public static int core_default_exit_large = 0x7f08017e;
  
  public static int core_default_exit_small = 0x7f08017f;
  public static int core_update_dialog_bg = 0x7f080180;
  /**
   * The ct_onboarding fields start at 0x7f080184, skipping 0x7f080181 to 0x7f080183 after
   * core_update_dialog_bg. The seven onboarding fields then run without a gap up to 0x7f08018a.
   */
  public static int ct_onboarding_back = 0x7f080184;
  
  public static int ct_onboarding_bg = 0x7f080185;
  
  public static int ct_onboarding_chat_translate_keyboard = 0x7f080186;
  
  public static int ct_onboarding_cta_green = 0x7f080187;
  
  public static int ct_onboarding_cta_green_checkmark = 0x7f080188;
  
  public static int ct_onboarding_radio_off = 0x7f080189;
  public static int ct_onboarding_radio_on = 0x7f08018a;
  
  /**
   * default_static_bg follows directly at 0x7f08018b, and the five design_ fields take 0x7f08018c
   * to 0x7f080190. dot_background then jumps to 0x7f080199.
   */
  public static int default_static_bg = 0x7f08018b;
  public static int design_fab_background = 0x7f08018c;
  public static int design_ic_visibility = 0x7f08018d;
  public static int design_ic_visibility_off = 0x7f08018e;
  public static int design_password_eye = 0x7f08018f;
  public static int design_snackbar_background = 0x7f080190;
  public static int dot_background = 0x7f080199;
  
  /**
   * The flag fields are in alphabetical order and their values rise with that order, but there are
   * holes. Because of this, a value cannot become a list position by subtracting the first flag
   * value. For example, flag_bulgarian is the seventh flag field (index 6), yet 0x7f080207 minus
   * 0x7f080200 gives 7, because 0x7f080206 is skipped after flag_bengali.
   */
  public static int flag_afrikaans = 0x7f080200;
  public static int flag_albanian = 0x7f080201;
  public static int flag_arabic = 0x7f080202;
  public static int flag_azerbaijani = 0x7f080203;
  public static int flag_belarusian = 0x7f080204;
  public static int flag_bengali = 0x7f080205;
  public static int flag_bulgarian = 0x7f080207;
  public static int flag_catalan = 0x7f080208;
  public static int flag_central_khmer = 0x7f080209;
  public static int flag_chinese = 0x7f08020a;
  public static int flag_croatian = 0x7f08020b;
  public static int flag_czech = 0x7f08020c;
  public static int flag_danish = 0x7f08020d;
  public static int flag_dhivehi = 0x7f08020e;
  public static int flag_dutch = 0x7f08020f;
  /**
   * flag_english_uk skips from flag_dutch at 0x7f08020f to 0x7f080212, leaving two numbers unused.
   * flag_english_us then takes 0x7f080213 directly after it.
   */
  public static int flag_english_uk = 0x7f080212;
  
  public static int flag_english_us = 0x7f080213;
  
  public static int flag_esperanto = 0x7f080214;
  public static int flag_estonian = 0x7f080215;
  public static int flag_filipino = 0x7f080217;
  public static int flag_finnish = 0x7f080218;
  public static int flag_french = 0x7f080219;
  public static int flag_galician = 0x7f08021a;
  public static int flag_georgian = 0x7f08021b;
  public static int flag_german = 0x7f08021c;
  public static int flag_greek = 0x7f08021d;
  public static int flag_gujarati = 0x7f08021e;
  public static int flag_haitian = 0x7f080221;
  public static int flag_hausa = 0x7f080222;
  /**
   * flag_hebrew skips 0x7f080223, which lies between flag_hausa at 0x7f080222 and this field's
   * 0x7f080224. This is another hole that offset arithmetic across the flag run would trip over.
   */
  public static int flag_hebrew = 0x7f080224;
  public static int flag_hungarian = 0x7f080225;
  public static int flag_icelandic = 0x7f080226;
  public static int flag_indian = 0x7f080228;
  public static int flag_indonesian = 0x7f080229;
  public static int flag_irish = 0x7f08022a;
  public static int flag_italian = 0x7f08022b;
  public static int flag_japanese = 0x7f08022c;
  public static int flag_javanese = 0x7f08022d;
  public static int flag_kannada = 0x7f08022f;
  public static int flag_kazakh = 0x7f080230;
  public static int flag_korean = 0x7f080233;
  public static int flag_latvian = 0x7f080234;
  public static int flag_lithuanian = 0x7f080235;
  public static int flag_macedonian = 0x7f080236;
  public static int flag_maithili = 0x7f080238;
  public static int flag_malay = 0x7f080239;
  public static int flag_malayalam = 0x7f08023a;
  public static int flag_maltese = 0x7f08023b;
  public static int flag_marathi = 0x7f08023c;
  public static int flag_mongolian = 0x7f08023e;
  public static int flag_nepali = 0x7f080241;
  public static int flag_norwegian = 0x7f080242;
  public static int flag_pashto = 0x7f080244;
  public static int flag_persian = 0x7f080245;
  public static int flag_polish = 0x7f080246;
  public static int flag_portuguese = 0x7f080247;
  public static int flag_punjabi = 0x7f080249;
  public static int flag_romanian = 0x7f08024a;
  public static int flag_russian = 0x7f08024b;
  public static int flag_serbian = 0x7f08024d;
  public static int flag_sindhi = 0x7f08024f;
  public static int flag_sinhala = 0x7f080250;
  public static int flag_slovak = 0x7f080251;
  public static int flag_slovenian = 0x7f080252;
  public static int flag_spanish = 0x7f080253;
  public static int flag_swahili = 0x7f080254;
  public static int flag_swedish = 0x7f080255;
  public static int flag_tagalog = 0x7f080256;
  public static int flag_tamil = 0x7f080257;
  public static int flag_telugu = 0x7f080259;
  /**
   * flag_test sits inside the alphabetical flag run like any other flag field, taking 0x7f08025a
   * between flag_telugu and flag_thai. Any code that selects flag fields by the flag_ prefix or by
   * value range picks it up too.
   */
  public static int flag_test = 0x7f08025a;
  public static int flag_thai = 0x7f08025b;
  public static int flag_turkish = 0x7f08025d;
  public static int flag_ukrainian = 0x7f08025f;
  public static int flag_urdu = 0x7f080260;
  public static int flag_uzbek = 0x7f080261;
  public static int flag_vietnamese = 0x7f080262;
  public static int flag_welsh = 0x7f080263;
  public static int flag_yoruba = 0x7f080265;
  
  /**
   * The googleg_ pair continues directly from flag_yoruba at 0x7f080265 with 0x7f080266 and
   * 0x7f080267.
   */
  public static int googleg_disabled_color_18 = 0x7f080266;
  public static int googleg_standard_color_18 = 0x7f080267;
  
  /**
   * ic_android_black jumps from 0x7f080267 to 0x7f0802b6, so the 78 numbers 0x7f080268 through
   * 0x7f0802b5 belong to no field.
   */
  public static int ic_android_black = 0x7f0802b6;
  
  public static int ic_arrow_back_black_24 = 0x7f0802b7;
  /**
   * The six ic_call_ fields take the consecutive values 0x7f0802bb to 0x7f0802c0. Each low variant
   * sits directly after the field of the same name without the suffix.
   */
  public static int ic_call_answer = 0x7f0802bb;
  public static int ic_call_answer_low = 0x7f0802bc;
  public static int ic_call_answer_video = 0x7f0802bd;
  public static int ic_call_answer_video_low = 0x7f0802be;
  public static int ic_call_decline = 0x7f0802bf;
  public static int ic_call_decline_low = 0x7f0802c0;
  public static int ic_clear_black_24 = 0x7f0802c3;
  public static int ic_clock_black_24dp = 0x7f0802c4;
  public static int ic_google_play = 0x7f0802c7;
  public static int ic_keyboard_black_24dp = 0x7f0802c9;
  public static int ic_m3_chip_check = 0x7f0802cd;
  public static int ic_m3_chip_checked_circle = 0x7f0802ce;
  public static int ic_m3_chip_close = 0x7f0802cf;
  public static int ic_mtrl_checked_circle = 0x7f0802d0;
  public static int ic_mtrl_chip_checked_black = 0x7f0802d1;
  public static int ic_mtrl_chip_checked_circle = 0x7f0802d2;
  public static int ic_mtrl_chip_close_circle = 0x7f0802d3;
  public static int ic_search_black_24 = 0x7f0802dc;
  public static int indeterminate_static = 0x7f0802f2;
  
  /**
   * The kb_ fields fill 0x7f0802fb through 0x7f080311 with no hole, which is 23 fields for 23
   * numbers. The blank lines within the group do not mark gaps in the numbering. key_background
   * then takes the next value, 0x7f080312.
   */
  public static int kb_bg_buttons = 0x7f0802fb;
  public static int kb_bg_keyboard2 = 0x7f0802fc;
  public static int kb_btn_backspace = 0x7f0802fd;
  public static int kb_btn_caps_lock = 0x7f0802fe;
  public static int kb_btn_characters = 0x7f0802ff;
  
  public static int kb_btn_close = 0x7f080300;
  public static int kb_btn_enter = 0x7f080301;
  public static int kb_btn_language_active = 0x7f080302;
  public static int kb_btn_language_passive = 0x7f080303;
  public static int kb_btn_space = 0x7f080304;
  public static int kb_buttons_bg = 0x7f080305;
  public static int kb_custom_key_bg_svg = 0x7f080306;
  public static int kb_ellipse_2 = 0x7f080307;
  public static int kb_ic_caps_lock = 0x7f080308;
  public static int kb_ic_close = 0x7f080309;
  public static int kb_ic_keyboard_world = 0x7f08030a;
  public static int kb_key_bg = 0x7f08030b;
  public static int kb_lng_selector = 0x7f08030c;
  public static int kb_ok_bg = 0x7f08030d;
  public static int kb_rec_2 = 0x7f08030e;
  public static int kb_rec_3 = 0x7f08030f;
  
  public static int kb_selected_lng = 0x7f080310;
  public static int kb_unselected_lng = 0x7f080311;
  
  public static int key_background = 0x7f080312;
  /**
   * m3_avd_hide_password jumps from key_background at 0x7f080312 to 0x7f080359, skipping 70
   * numbers. The m3_ and material_ fields then continue without a gap up to 0x7f08036d.
   */
  public static int m3_avd_hide_password = 0x7f080359;
  public static int m3_avd_show_password = 0x7f08035a;
  
  public static int m3_bottom_sheet_drag_handle = 0x7f08035b;
  public static int m3_password_eye = 0x7f08035c;
  public static int m3_popupmenu_background_overlay = 0x7f08035d;
  public static int m3_radiobutton_ripple = 0x7f08035e;
  public static int m3_selection_control_ripple = 0x7f08035f;
  public static int m3_tabs_background = 0x7f080360;
  public static int m3_tabs_line_indicator = 0x7f080361;
  public static int m3_tabs_rounded_line_indicator = 0x7f080362;
  public static int m3_tabs_transparent_background = 0x7f080363;
  public static int material_cursor_drawable = 0x7f080364;
  public static int material_ic_calendar_black_24dp = 0x7f080365;
  public static int material_ic_clear_black_24dp = 0x7f080366;
  public static int material_ic_edit_black_24dp = 0x7f080367;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080368;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080369;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08036a;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08036b;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08036c;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f08036d;
  /**
   * mtrl_bottomsheet_drag_handle jumps from 0x7f08036d to 0x7f080409, so the 155 numbers
   * 0x7f08036e through 0x7f080408 are unassigned. The mtrl_ fields then run consecutively from
   * here.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f080409;
  public static int mtrl_checkbox_button = 0x7f08040a;
  public static int mtrl_checkbox_button_checked_unchecked = 0x7f08040b;
  public static int mtrl_checkbox_button_icon = 0x7f08040c;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08040d;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08040e;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08040f;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080410;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080411;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080412;
  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080413;
  public static int mtrl_dialog_background = 0x7f080414;
  public static int mtrl_dropdown_arrow = 0x7f080415;
  public static int mtrl_ic_arrow_drop_down = 0x7f080416;
  public static int mtrl_ic_arrow_drop_up = 0x7f080417;
  public static int mtrl_ic_cancel = 0x7f080418;
  public static int mtrl_ic_check_mark = 0x7f080419;
  public static int mtrl_ic_checkbox_checked = 0x7f08041a;
  public static int mtrl_ic_checkbox_unchecked = 0x7f08041b;
  public static int mtrl_ic_error = 0x7f08041c;
  public static int mtrl_ic_indeterminate = 0x7f08041d;
  public static int mtrl_navigation_bar_item_background = 0x7f08041e;
  public static int mtrl_popupmenu_background = 0x7f08041f;
  public static int mtrl_popupmenu_background_overlay = 0x7f080420;
  /**
   * The ten mtrl_switch_thumb fields take 0x7f080421 through 0x7f08042a in sequence, despite the
   * blank lines between some of them. mtrl_switch_track takes the next value, 0x7f08042b.
   */
  public static int mtrl_switch_thumb = 0x7f080421;
  public static int mtrl_switch_thumb_checked = 0x7f080422;
  
  public static int mtrl_switch_thumb_checked_pressed = 0x7f080423;
  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080424;
  
  public static int mtrl_switch_thumb_pressed = 0x7f080425;
  
  public static int mtrl_switch_thumb_pressed_checked = 0x7f080426;
  
  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080427;
  
  public static int mtrl_switch_thumb_unchecked = 0x7f080428;
  
  public static int mtrl_switch_thumb_unchecked_checked = 0x7f080429;
  
  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08042a;
  
  public static int mtrl_switch_track = 0x7f08042b;
  public static int mtrl_switch_track_decoration = 0x7f08042c;
  public static int mtrl_tabs_default_indicator = 0x7f08042d;
  /**
   * navigation_empty_icon is 0x7f08042e. normal then skips to 0x7f080431, and
   * notification_action_background to 0x7f080433, so 0x7f08042f, 0x7f080430 and 0x7f080432 name no
   * field.
   */
  public static int navigation_empty_icon = 0x7f08042e;
  public static int normal = 0x7f080431;
  /**
   * The 13 notification and notify fields run without a gap from 0x7f080433 to 0x7f08043f.
   */
  public static int notification_action_background = 0x7f080433;
  public static int notification_bg = 0x7f080434;
  public static int notification_bg_low = 0x7f080435;
  public static int notification_bg_low_normal = 0x7f080436;
  public static int notification_bg_low_pressed = 0x7f080437;
  public static int notification_bg_normal = 0x7f080438;
  public static int notification_bg_normal_pressed = 0x7f080439;
  public static int notification_icon_background = 0x7f08043a;
  public static int notification_oversize_large_icon_bg = 0x7f08043b;
  public static int notification_template_icon_bg = 0x7f08043c;
  public static int notification_template_icon_low_bg = 0x7f08043d;
  public static int notification_tile_bg = 0x7f08043e;
  public static int notify_panel_notification_icon_bg = 0x7f08043f;
  /**
   * From here to the end, the values are spread apart. onboarding_back_button is 0x7f08046d,
   * pressed is 0x7f08047a, the spring_dot pair is 0x7f080481 and 0x7f080482, and
   * test_level_drawable is 0x7f080488.
   */
  public static int onboarding_back_button = 0x7f08046d;
  public static int pressed = 0x7f08047a;
  public static int spring_dot_background = 0x7f080481;
  public static int spring_dot_stroke_background = 0x7f080482;
  public static int test_level_drawable = 0x7f080488;
  public static int tooltip_frame_dark = 0x7f080489;
  
  public static int tooltip_frame_light = 0x7f08048a;
  public static int worm_dot_background = 0x7f08051a;
  /**
   * At 0x7f08051b, this field holds the largest value in the class, just as
   * abc_ab_share_pack_mtrl_alpha at 0x7f080037 holds the smallest. A range check that covers every
   * field therefore needs the bounds 0x7f080037 to 0x7f08051b inclusive, yet fewer than half of
   * the numbers in that span name any field.
   */
  public static int worm_dot_stroke_background = 0x7f08051b;
}
