/*
 * Maps each of 351 names to an int, one public static field apiece, with no methods and no code
 * here that reads the fields. Read top to bottom, the values rise strictly, so no two fields share
 * a number and a value matches at most one field. The fields are not final, so callers read them
 * from the class at run time instead of having them copied in at compile time, and an assignment
 * to one changes what later readers see. The class initializer sets them all once, when the class
 * is first initialized.
 */
package app.edge;

/**
 * Declared final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance holds nothing because every field is static.
 */
public final class DrawableIds {
    /**
     * The 79 abc_ fields, abc_ab_share_pack_mtrl_alpha through abc_vector_test, run without a
     * break from 2131230775 to 2131230853: 2131230853 minus 2131230775 is 78, plus one gives
     * exactly 79 values, one per field, so a number belongs to this run exactly when it lies in
     * that closed range.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230775;

    public static int abc_action_bar_item_background_material = 2131230776;

    public static int abc_btn_borderless_material = 2131230777;

    public static int abc_btn_check_material = 2131230778;

    public static int abc_btn_check_material_anim = 2131230779;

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

    /**
     * The abc_ic_ fields fill 2131230796 to 2131230808, thirteen consecutive values between
     * abc_edit_text_material at 2131230795 and abc_item_background_holo_dark at 2131230809.
     */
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

    /**
     * The five abc_scrubber_ fields take 2131230828 to 2131230832 in name order, so the _000 and
     * _005 variants sit between the off and primary entries.
     */
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230828;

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

    public static int abc_vector_test = 2131230853;

    /**
     * avd_hide_password and avd_show_password take 2131231001 and 2131231002, a jump of 148 from
     * abc_vector_test, so values are not dense across prefixes and a field's number cannot be
     * worked out from its position in this list.
     */
    public static int avd_hide_password = 2131231001;

    public static int avd_show_password = 2131231002;

    public static int btn_checkbox_checked_mtrl = 2131231069;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231070;

    public static int btn_checkbox_unchecked_mtrl = 2131231071;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231072;

    /**
     * btn_native_bg is 2131231073 and btn_radio_off_mtrl is 2131231075; 2131231074 matches no
     * field here, one of several places where neighbouring fields differ by more than one.
     */
    public static int btn_native_bg = 2131231073;

    public static int btn_radio_off_mtrl = 2131231075;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231076;

    public static int btn_radio_on_mtrl = 2131231077;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231078;

    /**
     * button_rect_normal at 2131231079 and byelab_ad_border at 2131231080 follow the btn_radio_
     * values with no break, continuing the run that began at 2131231075.
     */
    public static int button_rect_normal = 2131231079;

    public static int byelab_ad_border = 2131231080;

    /**
     * The 19 common_ fields cover 2131231083 to 2131231101 one after another, and core_ resumes at
     * 2131231102 with no gap, so these two prefixes form one unbroken block of 22 values up to
     * 2131231104.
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

    public static int core_default_exit_large = 2131231102;

    public static int core_default_exit_small = 2131231103;

    public static int core_update_dialog_bg = 2131231104;

    /**
     * default_static_bg at 2131231115 sits 11 above core_update_dialog_bg; the design_ fields then
     * run 2131231116 to 2131231120, and dot_background stands alone at 2131231129.
     */
    public static int default_static_bg = 2131231115;

    public static int design_fab_background = 2131231116;

    public static int design_ic_visibility = 2131231117;

    public static int design_ic_visibility_off = 2131231118;

    public static int design_password_eye = 2131231119;

    public static int design_snackbar_background = 2131231120;

    public static int dot_background = 2131231129;

    /**
     * The 79 flag_ fields span 2131231232 to 2131231333, which is 102 values, so 23 numbers inside
     * that span match no field here; flag_bengali is 2131231237 and flag_bulgarian is 2131231239,
     * for example. Stepping by one from flag_afrikaans therefore does not land only on flag_
     * fields; each flag has to be picked by its name.
     */
    public static int flag_afrikaans = 2131231232;

    public static int flag_albanian = 2131231233;

    public static int flag_arabic = 2131231234;

    public static int flag_azerbaijani = 2131231235;

    public static int flag_belarusian = 2131231236;

    public static int flag_bengali = 2131231237;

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
     * flag_dutch at 2131231247 is followed by flag_english_uk at 2131231250, a step of three,
     * while flag_english_uk and flag_english_us then take the adjacent values 2131231250 and
     * 2131231251.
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
     * flag_test at 2131231322 lies between flag_telugu at 2131231321 and flag_thai at 2131231323
     * in both name and value, so any range test over the flag_ span includes it.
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
     * googleg_disabled_color_18 and googleg_standard_color_18 take 2131231334 and 2131231335,
     * directly after flag_yoruba at 2131231333, so a range check for flag_ values has to stop at
     * 2131231333 to leave them out.
     */
    public static int googleg_disabled_color_18 = 2131231334;

    public static int googleg_standard_color_18 = 2131231335;

    /**
     * The 41 hm_ fields fill 2131231338 to 2131231378 with no gap; hm_gray_chat_bg and
     * hm_tutorial_checkbox lack the _result suffix yet sit inside the same run, so the suffix does
     * not mark a separate range of values.
     */
    public static int hm_attach_link_ic_result = 2131231338;

    public static int hm_back_icon_result = 2131231339;

    public static int hm_bg_shape_result = 2131231340;

    public static int hm_blue_button_result = 2131231341;

    public static int hm_button_bg_lottie_result = 2131231342;

    public static int hm_delete_card_result = 2131231343;

    public static int hm_dropdown_bg_result = 2131231344;

    public static int hm_dropdown_ic_result = 2131231345;

    public static int hm_empty_photo_bg_result = 2131231346;

    public static int hm_gray_chat_bg = 2131231347;

    public static int hm_ic_all_mini_result = 2131231348;

    public static int hm_ic_all_result = 2131231349;

    public static int hm_ic_notif_bg_result = 2131231350;

    public static int hm_ic_signal_mini_result = 2131231351;

    public static int hm_ic_signal_result = 2131231352;

    public static int hm_ic_skype_mini_result = 2131231353;

    public static int hm_ic_skype_result = 2131231354;

    public static int hm_ic_tg_mini_result = 2131231355;

    public static int hm_ic_tg_result = 2131231356;

    public static int hm_ic_viber_mini_result = 2131231357;

    public static int hm_ic_viber_result = 2131231358;

    public static int hm_ic_wechat_mini_result = 2131231359;

    public static int hm_ic_wechat_result = 2131231360;

    public static int hm_no_message_illus_result = 2131231361;

    public static int hm_pop_up_bg_result = 2131231362;

    /**
     * hm_radio_btn_off_result and hm_radio_btn_on_result are 2131231363 and 2131231364, while
     * radio_btn_off_result and radio_btn_on_result further down are 2131231868 and 2131231869; the
     * names differ only by the hm_ prefix and the values are distinct, so one pair cannot stand in
     * for the other.
     */
    public static int hm_radio_btn_off_result = 2131231363;

    public static int hm_radio_btn_on_result = 2131231364;

    public static int hm_selected_blur_blue_result = 2131231365;

    public static int hm_send_ic_bg_result = 2131231366;

    public static int hm_send_ic_result = 2131231367;

    public static int hm_seperator_line_result = 2131231368;

    public static int hm_text_box_blue_result = 2131231369;

    public static int hm_text_box_dark_result = 2131231370;

    public static int hm_text_box_grey_result = 2131231371;

    public static int hm_text_box_type_result = 2131231372;

    public static int hm_translate_icon_big_result = 2131231373;

    public static int hm_translate_icon_result = 2131231374;

    public static int hm_translated_textbox_result = 2131231375;

    public static int hm_tut_switch_result = 2131231376;

    public static int hm_tutorial_checkbox = 2131231377;

    public static int hm_white_button_result = 2131231378;

    /**
     * The ic_ fields from 2131231414 to 2131231452 are not consecutive: ic_arrow_back_black_24 is
     * 2131231415 and ic_call_answer is 2131231419, and ic_keyboard_black_24dp at 2131231433 is
     * followed by ic_m3_chip_check at 2131231437.
     */
    public static int ic_android_black = 2131231414;

    public static int ic_arrow_back_black_24 = 2131231415;

    /**
     * Each call icon has a plain and a _low variant on adjacent values, such as ic_call_answer at
     * 2131231419 and ic_call_answer_low at 2131231420, and the six call fields fill 2131231419 to
     * 2131231424.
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
     * The ic_m3_chip_ and ic_mtrl_ fields share one unbroken run of seven values, 2131231437 to
     * 2131231443, with the m3 names first.
     */
    public static int ic_m3_chip_check = 2131231437;

    public static int ic_m3_chip_checked_circle = 2131231438;

    public static int ic_m3_chip_close = 2131231439;

    public static int ic_mtrl_checked_circle = 2131231440;

    public static int ic_mtrl_chip_checked_black = 2131231441;

    public static int ic_mtrl_chip_checked_circle = 2131231442;

    public static int ic_mtrl_chip_close_circle = 2131231443;

    public static int ic_search_black_24 = 2131231452;

    /**
     * indeterminate_static at 2131231474 stands alone, 22 above ic_search_black_24 and 103 below
     * m3_avd_hide_password.
     */
    public static int indeterminate_static = 2131231474;

    /**
     * The 11 m3_ fields run 2131231577 to 2131231587, and the 10 material_ fields continue at
     * 2131231588 to 2131231597, giving one unbroken block of 21 values.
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
     * mtrl_bottomsheet_drag_handle at 2131231753 is 156 above
     * material_ic_menu_arrow_up_black_24dp, the widest step between neighbouring fields in the
     * class; the 37 mtrl_ fields then fill 2131231753 to 2131231789 without a break, and
     * navigation_empty_icon follows at 2131231790.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231753;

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
     * The ten mtrl_switch_thumb fields, the plain name and nine suffixed ones, take 2131231777 to
     * 2131231786 in name order; checked_pressed comes before checked_unchecked because p sorts
     * before u.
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

    public static int navigation_empty_icon = 2131231790;

    /**
     * The 13 notification_ and notify_ fields run 2131231795 to 2131231807;
     * notify_panel_notification_icon_bg comes last because notify sorts after notification, and
     * its value 2131231807 is the highest of the block.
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
     * onboarding_back_button at 2131231853 is 46 above the notification block; powerspinner_ then
     * takes 2131231860 to 2131231862, and the radio_btn_ pair takes 2131231868 and 2131231869.
     */
    public static int onboarding_back_button = 2131231853;

    public static int powerspinner_arrow = 2131231860;

    public static int powerspinner_arrow_vector = 2131231861;

    public static int powerspinner_scrollbar = 2131231862;

    public static int radio_btn_off_result = 2131231868;

    public static int radio_btn_on_result = 2131231869;

    /**
     * spring_dot_ and, further down, worm_dot_ each come as a background and a stroke_background
     * on adjacent values: 2131231873 and 2131231874, then 2131232026 and 2131232027.
     */
    public static int spring_dot_background = 2131231873;

    public static int spring_dot_stroke_background = 2131231874;

    /**
     * test_level_drawable at 2131231880 and the two tooltip_frame_ fields at 2131231881 and
     * 2131231882 form one run of three.
     */
    public static int test_level_drawable = 2131231880;

    public static int tooltip_frame_dark = 2131231881;

    public static int tooltip_frame_light = 2131231882;

    /**
     * um_translate_camera_off and um_translate_camera_on take 2131232023 and 2131232024, 141 above
     * tooltip_frame_light.
     */
    public static int um_translate_camera_off = 2131232023;

    public static int um_translate_camera_on = 2131232024;

    /**
     * worm_dot_stroke_background at 2131232027 holds the largest value, so a field added after it
     * keeps the strictly rising order only with a number above 2131232027.
     */
    public static int worm_dot_background = 2131232026;

    public static int worm_dot_stroke_background = 2131232027;
}
