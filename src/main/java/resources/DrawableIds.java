/*
 * Holds a table of named int values as public static fields of one class with no methods, so
 * callers get a value by naming its field, as in DrawableIds.abc_vector_test. There are 225
 * fields, and their values rise strictly from the first to the last. Inside runs of neighbouring
 * names the values step by one, with jumps between the runs, so no two fields share a value and
 * each value maps back to one name. Because the fields are not final, each read goes to the field
 * at run time rather than being folded in at compile time, and any code may assign a new value
 * that every later reader then sees.
 */
package resources;

/**
 * Declared final, so no subclass can extend the table. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance carries no state of its own because every
 * field is static. The fields are not constant expressions, so none of them can be a case label in
 * a switch, and code that branches on these values must compare them with == in if statements
 * instead.
 */
public final class DrawableIds {
    /**
     * Starts the longest unbroken run. From 2131230775 here to 2131230853 at abc_vector_test, the
     * values climb by exactly one per field: the difference is 78, which matches the 79 fields of
     * the run. Inside this run a value can be traced from its offset to this first field. For
     * example, 2131230775 plus 9 is 2131230784, which is the value of abc_btn_radio_material.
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

    /**
     * Closes the first run. The next field jumps to 2131231001, which is 148 higher, and none of
     * the 147 values in between belongs to any field of this class. A reverse lookup of, say,
     * 2131230900 against these fields therefore finds no name.
     */
    public static int abc_vector_test = 2131230853;

    public static int avd_hide_password = 2131231001;

    public static int avd_show_password = 2131231002;

    public static int btn_checkbox_checked_mtrl = 2131231069;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231070;

    public static int btn_checkbox_unchecked_mtrl = 2131231071;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231072;

    /**
     * btn_native_bg holds 2131231073 and the next field holds 2131231075, so 2131231074 is skipped
     * even inside this short stretch. Neighbouring names do not guarantee neighbouring values, so
     * each value must be read from its own field and never computed as a neighbour plus one.
     */
    public static int btn_native_bg = 2131231073;

    public static int btn_radio_off_mtrl = 2131231075;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231076;

    public static int btn_radio_on_mtrl = 2131231077;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231078;

    public static int button_rect_normal = 2131231079;

    /**
     * byelab_ad_border at 2131231080 is followed by 2131231083, which leaves 2131231081 and
     * 2131231082 unused by this class.
     */
    public static int byelab_ad_border = 2131231080;

    /**
     * Starts a run of 19 consecutive values, from 2131231083 to 2131231101. The three core_ fields
     * then continue it without a break through 2131231104, so 22 fields in a row step by one,
     * ending at core_update_dialog_bg.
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
     * Follows a gap of ten unused values, 2131231105 through 2131231114. The five design_ fields
     * after it continue by one from 2131231116 to 2131231120, and dot_background then jumps to
     * 2131231129.
     */
    public static int default_static_bg = 2131231115;

    public static int design_fab_background = 2131231116;

    public static int design_ic_visibility = 2131231117;

    public static int design_ic_visibility_off = 2131231118;

    public static int design_password_eye = 2131231119;

    public static int design_snackbar_background = 2131231120;

    public static int dot_background = 2131231129;

    public static int googleg_disabled_color_18 = 2131231334;

    public static int googleg_standard_color_18 = 2131231335;

    /**
     * The ic_ fields skip freely within one prefix: 2131231414 and 2131231415, then six values
     * from 2131231419 to 2131231424, then 2131231427, 2131231428, 2131231431 and 2131231433, then
     * seven values from 2131231437 to 2131231443, and finally 2131231452. A shared prefix says
     * nothing about whether the values are contiguous.
     */
    public static int ic_android_black = 2131231414;

    public static int ic_arrow_back_black_24 = 2131231415;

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

    public static int ic_m3_chip_check = 2131231437;

    public static int ic_m3_chip_checked_circle = 2131231438;

    public static int ic_m3_chip_close = 2131231439;

    public static int ic_mtrl_checked_circle = 2131231440;

    public static int ic_mtrl_chip_checked_black = 2131231441;

    public static int ic_mtrl_chip_checked_circle = 2131231442;

    public static int ic_mtrl_chip_close_circle = 2131231443;

    public static int ic_search_black_24 = 2131231452;

    public static int indeterminate_static = 2131231474;

    /**
     * From here to material_ic_menu_arrow_up_black_24dp, the values run without a break from
     * 2131231577 to 2131231597. These 21 fields cross from the m3_ names into the material_ names,
     * since the difference of 20 plus the first field gives 21.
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
     * Starts the second long run. The 37 mtrl_ fields take 2131231753 through 2131231789, and
     * navigation_empty_icon continues it at 2131231790, for 38 consecutive values. As in the first
     * run, 2131231753 plus an offset gives a field's value. For example, plus 24 gives 2131231777,
     * which is mtrl_switch_thumb.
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
     * nl_ic_test_small sits alone at 2131231792. 2131231791 is unused on one side, and 2131231793
     * and 2131231794 are unused on the other.
     */
    public static int nl_ic_test_small = 2131231792;

    /**
     * Starts a run of 13 consecutive values. The twelve notification_ fields take 2131231795
     * through 2131231806, and notify_panel_notification_icon_bg follows at 2131231807. The field
     * after that, onboarding_back_button, jumps to 2131231853.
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

    public static int onboarding_back_button = 2131231853;

    public static int spring_dot_background = 2131231873;

    public static int spring_dot_stroke_background = 2131231874;

    /**
     * test_level_drawable at 2131231880 and the two tooltip_ fields at 2131231881 and 2131231882
     * form a run of three. It comes after the spring_ pair at 2131231873 and 2131231874.
     */
    public static int test_level_drawable = 2131231880;

    public static int tooltip_frame_dark = 2131231881;

    public static int tooltip_frame_light = 2131231882;

    /**
     * The last two fields jump to 2131232026 and 2131232027, which is 144 above
     * tooltip_frame_light. All values in the table therefore lie from 2131230775 to 2131232027. A
     * range test over those bounds accepts every field, but it also accepts many numbers that no
     * field holds.
     */
    public static int worm_dot_background = 2131232026;

    /**
     * Holds the largest value, 2131232027, which is only 16251620 below the int maximum of
     * 2147483647. Adding two of these values, or adding an offset larger than that margin,
     * overflows into a negative int. Any arithmetic on them should be done in long or kept to
     * small offsets within a run.
     */
    public static int worm_dot_stroke_background = 2131232027;

}
