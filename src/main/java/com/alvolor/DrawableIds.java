/*
 * Holds a flat table of named int identifiers for drawable resources, one public static field per
 * resource, with no methods and no logic. Code elsewhere reads a field by name to get the number
 * that stands for that drawable. The values are all distinct and rise strictly from the first
 * field to the last, while the names run in alphabetical order, so name order and value order
 * agree across the whole table. Because no field is final, each read fetches the field's current
 * value when the code runs instead of a constant fixed at compile time.
 */
package com.alvolor;

/**
 * Being final, the class cannot be subclassed; all state is static, so every reader in the process
 * shares one copy of each field, and an assignment to any field changes what every later reader
 * sees.
 */
public final class DrawableIds {
    /**
     * The first group runs without a break from 2131230775 here to 2131230853 at abc_vector_test:
     * 2131230853 - 2131230775 + 1 = 79 values for 79 fields, one per value. A field added inside
     * this run needs a value not already taken, and no free value lies between two neighbours in
     * this run.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230775;
    public static int abc_action_bar_item_background_material = 2131230776;
    public static int abc_btn_borderless_material = 2131230777;
    public static int abc_btn_check_material = 2131230778;
    public static int abc_btn_check_material_anim = 2131230779;
    /**
     * The suffixes _000 and _015 on this pair, like _00001 and _00012 below, are only parts of the
     * names; the two fields still take the next two values in sequence, 2131230780 and 2131230781.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230780;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230781;
    public static int abc_btn_colored_material = 2131230782;
    public static int abc_btn_default_mtrl_shape = 2131230783;
    public static int abc_btn_radio_material = 2131230784;
    public static int abc_btn_radio_material_anim = 2131230785;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230786;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230787;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230788;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230789;
    public static int abc_cab_background_internal_bg = 2131230790;
    public static int abc_cab_background_top_material = 2131230791;
    public static int abc_cab_background_top_mtrl_alpha = 2131230792;
    public static int abc_control_background_material = 2131230793;
    public static int abc_dialog_material_background = 2131230794;
    public static int abc_edit_text_material = 2131230795;
    public static int abc_ic_ab_back_material = 2131230796;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230797;
    public static int abc_ic_clear_material = 2131230798;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230799;
    public static int abc_ic_go_search_api_material = 2131230800;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230801;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230802;
    public static int abc_ic_menu_overflow_material = 2131230803;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230804;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230805;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230806;
    public static int abc_ic_search_api_material = 2131230807;
    public static int abc_ic_voice_search_api_material = 2131230808;
    public static int abc_item_background_holo_dark = 2131230809;
    public static int abc_item_background_holo_light = 2131230810;
    public static int abc_list_divider_material = 2131230811;
    public static int abc_list_divider_mtrl_alpha = 2131230812;
    public static int abc_list_focused_holo = 2131230813;
    public static int abc_list_longpressed_holo = 2131230814;
    public static int abc_list_pressed_holo_dark = 2131230815;
    public static int abc_list_pressed_holo_light = 2131230816;
    /**
     * Long names here have no effect on the values, which keep rising by exactly one from line to
     * line through this part of the group.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230817;
    public static int abc_list_selector_background_transition_holo_light = 2131230818;
    public static int abc_list_selector_disabled_holo_dark = 2131230819;
    public static int abc_list_selector_disabled_holo_light = 2131230820;
    public static int abc_list_selector_holo_dark = 2131230821;
    public static int abc_list_selector_holo_light = 2131230822;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230823;
    public static int abc_popup_background_mtrl_mult = 2131230824;
    public static int abc_ratingbar_indicator_material = 2131230825;
    public static int abc_ratingbar_material = 2131230826;
    public static int abc_ratingbar_small_material = 2131230827;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230828;
    /**
     * This pair, suffixed _000 and _005, also sits on consecutive values, 2131230829 and
     * 2131230830.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230829;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230830;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230831;
    public static int abc_scrubber_track_mtrl_alpha = 2131230832;
    public static int abc_seekbar_thumb_material = 2131230833;
    public static int abc_seekbar_tick_mark_material = 2131230834;
    public static int abc_seekbar_track_material = 2131230835;
    public static int abc_spinner_mtrl_am_alpha = 2131230836;
    public static int abc_spinner_textfield_background_material = 2131230837;
    public static int abc_star_black_48dp = 2131230838;
    public static int abc_star_half_black_48dp = 2131230839;
    public static int abc_switch_thumb_material = 2131230840;
    public static int abc_switch_track_mtrl_alpha = 2131230841;
    public static int abc_tab_indicator_material = 2131230842;
    public static int abc_tab_indicator_mtrl_alpha = 2131230843;
    public static int abc_text_cursor_material = 2131230844;
    public static int abc_text_select_handle_left_mtrl = 2131230845;
    public static int abc_text_select_handle_middle_mtrl = 2131230846;
    public static int abc_text_select_handle_right_mtrl = 2131230847;
    public static int abc_textfield_activated_mtrl_alpha = 2131230848;
    public static int abc_textfield_default_mtrl_alpha = 2131230849;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230850;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230851;
    public static int abc_textfield_search_material = 2131230852;
    /**
     * Ends the run that began at 2131230775; the next field jumps to 2131231001, so the values
     * between 2131230853 and 2131231001 belong to no field in this class.
     */
    public static int abc_vector_test = 2131230853;
    /**
     * From here on the values have gaps: 2131231001, 2131231002, then 2131231007. Code that walks
     * the identifiers as a contiguous range would reach numbers with no field here, so a lookup
     * should go by field and not by arithmetic on values.
     */
    public static int avd_hide_password = 2131231001;
    public static int avd_show_password = 2131231002;
    public static int bg_noobject_popup = 2131231007;
    /**
     * Values go 2131231069 to 2131231073, skip 2131231074, and resume at 2131231075 on
     * btn_radio_off_mtrl.
     */
    public static int btn_checkbox_checked_mtrl = 2131231069;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231070;
    public static int btn_checkbox_unchecked_mtrl = 2131231071;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231072;
    public static int btn_native_bg = 2131231073;
    public static int btn_radio_off_mtrl = 2131231075;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231076;
    public static int btn_radio_on_mtrl = 2131231077;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231078;
    /**
     * These two fields take 2131231079 and 2131231080; the next field starts at 2131231083.
     */
    public static int button_rect_normal = 2131231079;
    public static int byelab_ad_border = 2131231080;
    /**
     * This group of 19 fields fills 2131231083 through 2131231101 with no gap: 2131231101 -
     * 2131231083 + 1 = 19.
     */
    public static int common_full_open_on_phone = 2131231083;
    public static int common_google_signin_btn_icon_dark = 2131231084;
    public static int common_google_signin_btn_icon_dark_focused = 2131231085;
    public static int common_google_signin_btn_icon_dark_normal = 2131231086;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231087;
    public static int common_google_signin_btn_icon_disabled = 2131231088;
    public static int common_google_signin_btn_icon_light = 2131231089;
    public static int common_google_signin_btn_icon_light_focused = 2131231090;
    public static int common_google_signin_btn_icon_light_normal = 2131231091;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231092;
    public static int common_google_signin_btn_text_dark = 2131231093;
    public static int common_google_signin_btn_text_dark_focused = 2131231094;
    public static int common_google_signin_btn_text_dark_normal = 2131231095;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231096;
    public static int common_google_signin_btn_text_disabled = 2131231097;
    public static int common_google_signin_btn_text_light = 2131231098;
    public static int common_google_signin_btn_text_light_focused = 2131231099;
    public static int common_google_signin_btn_text_light_normal = 2131231100;
    public static int common_google_signin_btn_text_light_normal_background = 2131231101;
    /**
     * Continues straight on from the group above at 2131231102, then default_static_bg jumps to
     * 2131231115.
     */
    public static int core_default_exit_large = 2131231102;
    public static int core_default_exit_small = 2131231103;
    public static int core_update_dialog_bg = 2131231104;
    /**
     * These six fields take 2131231115 through 2131231120; dot_background jumps to 2131231129.
     */
    public static int default_static_bg = 2131231115;
    public static int design_fab_background = 2131231116;
    public static int design_ic_visibility = 2131231117;
    public static int design_ic_visibility_off = 2131231118;
    public static int design_password_eye = 2131231119;
    public static int design_snackbar_background = 2131231120;
    public static int dot_background = 2131231129;
    /**
     * The flag_ group holds 79 fields spread over 2131231232 to 2131231333, a span of 102 values,
     * so 23 values inside the span have no field here. A new flag field must use a value no other
     * field holds, and one placed in its alphabetical slot must also fall between its neighbours'
     * values to keep the order.
     */
    public static int flag_afrikaans = 2131231232;
    public static int flag_albanian = 2131231233;
    public static int flag_arabic = 2131231234;
    public static int flag_azerbaijani = 2131231235;
    public static int flag_belarusian = 2131231236;
    public static int flag_bengali = 2131231237;
    /**
     * A gap of one shows here: flag_bengali has 2131231237 and flag_bulgarian 2131231239, leaving
     * 2131231238 unused by this class.
     */
    public static int flag_bulgarian = 2131231239;
    public static int flag_catalan = 2131231240;
    public static int flag_central_khmer = 2131231241;
    public static int flag_chinese = 2131231242;
    public static int flag_croatian = 2131231243;
    public static int flag_czech = 2131231244;
    public static int flag_danish = 2131231245;
    public static int flag_dhivehi = 2131231246;
    public static int flag_dutch = 2131231247;
    /**
     * The two English fields sit on 2131231250 and 2131231251, two past flag_dutch at 2131231247,
     * so 2131231248 and 2131231249 have no field here.
     */
    public static int flag_english_uk = 2131231250;
    public static int flag_english_us = 2131231251;
    public static int flag_esperanto = 2131231252;
    public static int flag_estonian = 2131231253;
    public static int flag_filipino = 2131231255;
    public static int flag_finnish = 2131231256;
    public static int flag_french = 2131231257;
    public static int flag_galician = 2131231258;
    public static int flag_georgian = 2131231259;
    public static int flag_german = 2131231260;
    public static int flag_greek = 2131231261;
    public static int flag_gujarati = 2131231262;
    public static int flag_haitian = 2131231265;
    public static int flag_hausa = 2131231266;
    public static int flag_hebrew = 2131231268;
    public static int flag_hungarian = 2131231269;
    public static int flag_icelandic = 2131231270;
    /**
     * flag_indian at 2131231272 follows flag_icelandic at 2131231270, skipping one value, while
     * the next two fields are consecutive.
     */
    public static int flag_indian = 2131231272;
    public static int flag_indonesian = 2131231273;
    public static int flag_irish = 2131231274;
    public static int flag_italian = 2131231275;
    public static int flag_japanese = 2131231276;
    public static int flag_javanese = 2131231277;
    public static int flag_kannada = 2131231279;
    public static int flag_kazakh = 2131231280;
    public static int flag_korean = 2131231283;
    public static int flag_latvian = 2131231284;
    public static int flag_lithuanian = 2131231285;
    public static int flag_macedonian = 2131231286;
    public static int flag_maithili = 2131231288;
    public static int flag_malay = 2131231289;
    public static int flag_malayalam = 2131231290;
    public static int flag_maltese = 2131231291;
    public static int flag_marathi = 2131231292;
    public static int flag_mongolian = 2131231294;
    public static int flag_nepali = 2131231297;
    public static int flag_norwegian = 2131231298;
    public static int flag_pashto = 2131231300;
    public static int flag_persian = 2131231301;
    public static int flag_polish = 2131231302;
    public static int flag_portuguese = 2131231303;
    public static int flag_punjabi = 2131231305;
    public static int flag_romanian = 2131231306;
    public static int flag_russian = 2131231307;
    public static int flag_serbian = 2131231309;
    public static int flag_sindhi = 2131231311;
    public static int flag_sinhala = 2131231312;
    public static int flag_slovak = 2131231313;
    public static int flag_slovenian = 2131231314;
    public static int flag_spanish = 2131231315;
    public static int flag_swahili = 2131231316;
    public static int flag_swedish = 2131231317;
    public static int flag_tagalog = 2131231318;
    public static int flag_tamil = 2131231319;
    public static int flag_telugu = 2131231321;
    /**
     * flag_test falls between flag_telugu and flag_thai in both name and value (2131231321,
     * 2131231322, 2131231323), so it keeps the group's ordering like any other field.
     */
    public static int flag_test = 2131231322;
    public static int flag_thai = 2131231323;
    public static int flag_turkish = 2131231325;
    public static int flag_ukrainian = 2131231327;
    public static int flag_urdu = 2131231328;
    public static int flag_uzbek = 2131231329;
    public static int flag_vietnamese = 2131231330;
    public static int flag_welsh = 2131231331;
    public static int flag_yoruba = 2131231333;
    /**
     * These two fields continue directly from flag_yoruba at 2131231333 with 2131231334 and
     * 2131231335, so the flag_ values are followed with no break by another group.
     */
    public static int googleg_disabled_color_18 = 2131231334;
    public static int googleg_standard_color_18 = 2131231335;
    /**
     * The ic_ group starts at 2131231414 after a jump from 2131231335 and has gaps of its own, for
     * example 2131231415 to 2131231417.
     */
    public static int ic_android_black = 2131231414;
    public static int ic_arrow_back_black_24 = 2131231415;
    public static int ic_baseline_arrow_back_ios_24 = 2131231417;
    public static int ic_baseline_search_24 = 2131231418;
    /**
     * The six fields here take 2131231419 through 2131231424 in sequence; the next field skips to
     * 2131231427.
     */
    public static int ic_call_answer = 2131231419;
    public static int ic_call_answer_low = 2131231420;
    public static int ic_call_answer_video = 2131231421;
    public static int ic_call_answer_video_low = 2131231422;
    public static int ic_call_decline = 2131231423;
    public static int ic_call_decline_low = 2131231424;
    public static int ic_clear_black_24 = 2131231427;
    public static int ic_clock_black_24dp = 2131231428;
    public static int ic_google_play = 2131231431;
    public static int ic_keyboard_black_24dp = 2131231433;
    /**
     * From 2131231437 to 2131231444 the values run unbroken across eight fields, then
     * ic_search_black_24 jumps to 2131231452.
     */
    public static int ic_m3_chip_check = 2131231437;
    public static int ic_m3_chip_checked_circle = 2131231438;
    public static int ic_m3_chip_close = 2131231439;
    public static int ic_mtrl_checked_circle = 2131231440;
    public static int ic_mtrl_chip_checked_black = 2131231441;
    public static int ic_mtrl_chip_checked_circle = 2131231442;
    public static int ic_mtrl_chip_close_circle = 2131231443;
    public static int ic_no_object = 2131231444;
    public static int ic_search_black_24 = 2131231452;
    public static int indeterminate_static = 2131231474;
    /**
     * Eleven fields with the m3_ prefix take 2131231577 through 2131231587, and the material_
     * fields that follow pick up at 2131231588, so the two prefixes share one unbroken run.
     */
    public static int m3_avd_hide_password = 2131231577;
    public static int m3_avd_show_password = 2131231578;
    public static int m3_bottom_sheet_drag_handle = 2131231579;
    public static int m3_password_eye = 2131231580;
    public static int m3_popupmenu_background_overlay = 2131231581;
    public static int m3_radiobutton_ripple = 2131231582;
    public static int m3_selection_control_ripple = 2131231583;
    public static int m3_tabs_background = 2131231584;
    public static int m3_tabs_line_indicator = 2131231585;
    public static int m3_tabs_rounded_line_indicator = 2131231586;
    public static int m3_tabs_transparent_background = 2131231587;
    /**
     * The run that began at 2131231577 ends here at 2131231597; met_ic_clear then jumps to
     * 2131231752.
     */
    public static int material_cursor_drawable = 2131231588;
    public static int material_ic_calendar_black_24dp = 2131231589;
    public static int material_ic_clear_black_24dp = 2131231590;
    public static int material_ic_edit_black_24dp = 2131231591;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231592;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231593;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231594;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231595;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231596;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231597;
    /**
     * From 2131231752 here to 2131231790 at navigation_empty_icon, 39 fields fill 39 values with
     * no gap, across the met_, mtrl_ and navigation_ prefixes.
     */
    public static int met_ic_clear = 2131231752;
    public static int mtrl_bottomsheet_drag_handle = 2131231753;
    /**
     * The nine ..._icon_... fields that follow sit on consecutive values, 2131231756 through
     * 2131231762, in alphabetical order of their suffixes.
     */
    public static int mtrl_checkbox_button = 2131231754;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231755;
    public static int mtrl_checkbox_button_icon = 2131231756;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231757;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231758;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231759;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231760;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231761;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231762;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231763;
    public static int mtrl_dialog_background = 2131231764;
    public static int mtrl_dropdown_arrow = 2131231765;
    public static int mtrl_ic_arrow_drop_down = 2131231766;
    public static int mtrl_ic_arrow_drop_up = 2131231767;
    public static int mtrl_ic_cancel = 2131231768;
    public static int mtrl_ic_check_mark = 2131231769;
    public static int mtrl_ic_checkbox_checked = 2131231770;
    public static int mtrl_ic_checkbox_unchecked = 2131231771;
    public static int mtrl_ic_error = 2131231772;
    public static int mtrl_ic_indeterminate = 2131231773;
    public static int mtrl_navigation_bar_item_background = 2131231774;
    public static int mtrl_popupmenu_background = 2131231775;
    public static int mtrl_popupmenu_background_overlay = 2131231776;
    /**
     * Ten mtrl_switch_thumb fields take 2131231777 through 2131231786 in name order, so suffixes
     * that name the same states in a different order, such as checked_pressed and pressed_checked,
     * still hold distinct values.
     */
    public static int mtrl_switch_thumb = 2131231777;
    public static int mtrl_switch_thumb_checked = 2131231778;
    public static int mtrl_switch_thumb_checked_pressed = 2131231779;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231780;
    public static int mtrl_switch_thumb_pressed = 2131231781;
    public static int mtrl_switch_thumb_pressed_checked = 2131231782;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231783;
    public static int mtrl_switch_thumb_unchecked = 2131231784;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231785;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231786;
    public static int mtrl_switch_track = 2131231787;
    public static int mtrl_switch_track_decoration = 2131231788;
    public static int mtrl_tabs_default_indicator = 2131231789;
    /**
     * Closes the 39-value run; notification_action_background next starts at 2131231795, leaving
     * four values between with no field.
     */
    public static int navigation_empty_icon = 2131231790;
    /**
     * Thirteen fields fill 2131231795 through 2131231807 without a gap: 2131231807 - 2131231795 +
     * 1 = 13.
     */
    public static int notification_action_background = 2131231795;
    public static int notification_bg = 2131231796;
    public static int notification_bg_low = 2131231797;
    public static int notification_bg_low_normal = 2131231798;
    public static int notification_bg_low_pressed = 2131231799;
    public static int notification_bg_normal = 2131231800;
    public static int notification_bg_normal_pressed = 2131231801;
    public static int notification_icon_background = 2131231802;
    public static int notification_oversize_large_icon_bg = 2131231803;
    public static int notification_template_icon_bg = 2131231804;
    public static int notification_template_icon_low_bg = 2131231805;
    public static int notification_tile_bg = 2131231806;
    public static int notify_panel_notification_icon_bg = 2131231807;
    /**
     * Values jump from 2131231807 to 2131231853 and then to 2131231873 on the next line.
     */
    public static int onboarding_back_button = 2131231853;
    /**
     * The two fields of this pair sit on consecutive values, 2131231873 and 2131231874, as do the
     * pair with the same endings at the end of the table.
     */
    public static int spring_dot_background = 2131231873;
    public static int spring_dot_stroke_background = 2131231874;
    /**
     * From here the values run unbroken from 2131231880 to 2131231930 across the test_, tooltip_
     * and tr_ fields.
     */
    public static int test_level_drawable = 2131231880;
    public static int tooltip_frame_dark = 2131231881;
    public static int tooltip_frame_light = 2131231882;
    /**
     * The tr_ prefix covers 48 fields on 2131231883 through 2131231930, 2131231930 - 2131231883 +
     * 1 = 48, so a new tr_ field cannot take a free value inside this run.
     */
    public static int tr_bg_black = 2131231883;
    public static int tr_bg_btn_selection_input = 2131231884;
    public static int tr_bg_btn_selection_output = 2131231885;
    public static int tr_bg_popup = 2131231886;
    public static int tr_bg_popup_result = 2131231887;
    public static int tr_bg_traslate_outside_result = 2131231888;
    public static int tr_bg_tut_dialog = 2131231889;
    public static int tr_btn_blue = 2131231890;
    public static int tr_btn_blue_popup_result = 2131231891;
    public static int tr_btn_done = 2131231892;
    public static int tr_btn_done_popup = 2131231893;
    public static int tr_btn_radio_selected = 2131231894;
    public static int tr_btn_radio_unselected = 2131231895;
    public static int tr_btn_take_photo = 2131231896;
    public static int tr_btn_with_switch = 2131231897;
    public static int tr_bubble_btn_msg_bg = 2131231898;
    public static int tr_custom_checkbox_selector = 2131231899;
    public static int tr_fav_list_bg = 2131231900;
    public static int tr_ic_add_fav = 2131231901;
    public static int tr_ic_anounce = 2131231902;
    public static int tr_ic_arrow_back = 2131231903;
    public static int tr_ic_baseline_more_vert_24 = 2131231904;
    public static int tr_ic_change = 2131231905;
    public static int tr_ic_close_popup = 2131231906;
    public static int tr_ic_copy = 2131231907;
    public static int tr_ic_copy_translation = 2131231908;
    public static int tr_ic_delete_item = 2131231909;
    public static int tr_ic_fav_dropdown = 2131231910;
    public static int tr_ic_flash_off = 2131231911;
    public static int tr_ic_flash_on = 2131231912;
    public static int tr_ic_gallery = 2131231913;
    public static int tr_ic_photo_translation = 2131231914;
    public static int tr_ic_remove_fav_toolbar = 2131231915;
    public static int tr_ic_remove_from_fav = 2131231916;
    public static int tr_ic_sound_translation = 2131231917;
    public static int tr_ic_tick_obj_trns = 2131231918;
    public static int tr_ic_voice_translation_popup = 2131231919;
    public static int tr_img_wlock = 2131231920;
    /**
     * The tr_notif fields keep the same step of one as the rest of the run, 2131231921 through
     * 2131231926.
     */
    public static int tr_notif_bg_notif = 2131231921;
    public static int tr_notif_ic_bubble_translate = 2131231922;
    public static int tr_notif_ic_photo_translation = 2131231923;
    public static int tr_notif_ic_translate = 2131231924;
    public static int tr_notif_ic_voice_translation = 2131231925;
    public static int tr_notif_input_text = 2131231926;
    public static int tr_notificon = 2131231927;
    public static int tr_popup_dropdown_bg = 2131231928;
    public static int tr_sunrise = 2131231929;
    public static int tr_switch_on = 2131231930;
    /**
     * The last two fields jump to 2131232026 and 2131232027, the largest values in the table,
     * still far below Integer.MAX_VALUE of 2147483647, so any value added after them fits in an
     * int.
     */
    public static int worm_dot_background = 2131232026;
    public static int worm_dot_stroke_background = 2131232027;
}
