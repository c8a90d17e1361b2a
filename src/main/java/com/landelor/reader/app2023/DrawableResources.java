/*
 * Maps drawable resource names to integer ids by copying each R.drawable entry into a public
 * static int of the same name, so other code can write DrawableResources.heart_fill wherever a
 * drawable id such as R.drawable.heart_fill is accepted. The fields are not final, so they are not
 * compile-time constants. The first read of any of them initializes the class, which runs every
 * initializer in declaration order, and each later read loads the field at runtime. Because the
 * fields are public and writable, assigning one changes what every later reader of that field
 * gets, while the R entry keeps its own value. The class has no methods and holds nothing beyond
 * these ids.
 */
package com.landelor.reader.app2023;

/**
 * Helper object for accessing app resources.
 * This provides a convenient way to reference drawable resources by their resource IDs
 */
public final class DrawableResources {
    /**
     * Each field name repeats its R.drawable name exactly. Renaming or deleting a drawable file
     * removes that R entry and makes its line here a compile error until this field is renamed or
     * removed too.
     */
    public static int app_icon = R.drawable.app_icon;
    public static int app_ic = R.drawable.app_ic;
    public static int app_ic_2 = R.drawable.app_ic_2;
    public static int app_icon_circle = R.drawable.app_icon_circle;
    /**
     * A field holds an id, not an image; to get a Drawable a caller still needs a Context, for
     * example ContextCompat.getDrawable(context, DrawableResources.heart_fill), and the id is then
     * resolved against that Context's current configuration, such as density or night mode.
     */
    public static int heart_fill = R.drawable.heart_fill;
    public static int heart_empty = R.drawable.heart_empty;
    /**
     * Because these fields are not final, none of them can serve as a case label in a switch or as
     * an annotation argument, so code that branches on a drawable id has to compare with if-else
     * instead.
     */
    public static int ll_good_job = R.drawable.ll_good_job;
    public static int ll_congrats_ic = R.drawable.ll_congrats_ic;
    public static int ll_card_correct = R.drawable.ll_card_correct;
    public static int ll_wrong_ic = R.drawable.ll_wrong_ic;
    public static int ll_wrong_card = R.drawable.ll_wrong_card;
    public static int ll_not_enough = R.drawable.ll_not_enough;
    public static int ll_warning_ic = R.drawable.ll_warning_ic;
    public static int ll_word_game_top_card = R.drawable.ll_word_game_top_card;
    /**
     * ll_avatar_empty and user_placeholder are two distinct entries; nothing here links them, so
     * replacing one image leaves the other as it is.
     */
    public static int ll_avatar_empty = R.drawable.ll_avatar_empty;
    public static int user_placeholder = R.drawable.user_placeholder;
    public static int ll_word_game_bottom_card = R.drawable.ll_word_game_bottom_card;
    /**
     * Fields for one area do not always share a prefix or sit together: a search for "tut_" finds
     * tut_flashcard, tut_have_fun and tut_course_categories but not active_tut or passive_tut.
     */
    public static int tut_flashcard = R.drawable.tut_flashcard;
    public static int ll_volume_ic_off = R.drawable.ll_volume_ic_off;
    public static int active_tut = R.drawable.active_tut;
    public static int passive_tut = R.drawable.passive_tut;
    public static int tut_have_fun = R.drawable.tut_have_fun;
    public static int tut_course_categories = R.drawable.tut_course_categories;
    public static int home_ic_home = R.drawable.home_ic_home;
    public static int home_ic_reading = R.drawable.home_ic_reading;
    public static int home_ic_keyboard = R.drawable.home_ic_keyboard;
    public static int home_ic_chat = R.drawable.home_ic_chat;
    public static int home_ic_settings = R.drawable.home_ic_settings;
    public static int translate_exchange_ic_result = R.drawable.translate_exchange_ic_result;
    public static int translate_ic_nav_bar = R.drawable.translate_ic_nav_bar;
    public static int lingo_settings_account_management = R.drawable.lingo_settings_account_management;
    public static int license_icon_settings = R.drawable.license_icon_settings;
    public static int home_ic_bg_selected = R.drawable.home_ic_bg_selected;
    public static int img_likes_page = R.drawable.img_likes_page;
    public static int first_info_bg = R.drawable.first_info_bg;
    /**
     * first_info_chat_bubble_ai_ runs from _1 to _5 here, while first_info_chat_bubble_user_ runs
     * from _1 to _4 and is declared much further down, so the two sets cannot be covered by one
     * shared index range.
     */
    public static int first_info_chat_bubble_ai_1 = R.drawable.first_info_chat_bubble_ai_1;
    public static int first_info_chat_bubble_ai_2 = R.drawable.first_info_chat_bubble_ai_2;
    public static int first_info_chat_bubble_ai_3 = R.drawable.first_info_chat_bubble_ai_3;
    public static int first_info_chat_bubble_ai_4 = R.drawable.first_info_chat_bubble_ai_4;
    public static int first_info_chat_bubble_ai_5 = R.drawable.first_info_chat_bubble_ai_5;
    /**
     * first_info_user_1 to _4 are separate drawables from first_info_chat_bubble_user_1 to _4,
     * even though both sets are numbered the same way.
     */
    public static int first_info_user_1 = R.drawable.first_info_user_1;
    public static int first_info_user_2 = R.drawable.first_info_user_2;
    public static int first_info_user_3 = R.drawable.first_info_user_3;
    public static int first_info_user_4 = R.drawable.first_info_user_4;
    public static int exit_dialog_woman = R.drawable.exit_dialog_woman;
    public static int ai_tut_bg = R.drawable.ai_tut_bg;
    public static int ai_btn_tut_close = R.drawable.ai_btn_tut_close;
    public static int edit_white_ic = R.drawable.edit_white_ic;
    public static int ic_checkbox_on = R.drawable.ic_checkbox_on;
    public static int ic_checkbox_off = R.drawable.ic_checkbox_off;
    /**
     * The stroke_section fields share a numbering but not a suffix: a name built as
     * "stroke_section_" + n + "_result_ok" matches for n = 1, 2 and 4, but for n = 3 the name is
     * stroke_section_3_result.
     */
    public static int stroke_section_1_result_ok = R.drawable.stroke_section_1_result_ok;
    public static int stroke_section_2_result_ok = R.drawable.stroke_section_2_result_ok;
    public static int stroke_section_3_result = R.drawable.stroke_section_3_result;
    public static int stroke_section_4_result_ok = R.drawable.stroke_section_4_result_ok;
    /**
     * The numbers and colour words in the bg_rounded_ names are only part of the identifiers;
     * nothing in this class reads or checks them, so they match the drawables only as long as both
     * are kept in step by hand.
     */
    public static int bg_rounded_16_white = R.drawable.bg_rounded_16_white;
    public static int bg_rounded_24_white = R.drawable.bg_rounded_24_white;
    public static int bg_rounded_64_almond = R.drawable.bg_rounded_64_almond;
    public static int bg_rounded_24_gradient = R.drawable.bg_rounded_24_gradient;
    public static int splash_app_icon = R.drawable.splash_app_icon;
    public static int splash_progress_indicator = R.drawable.splash_progress_indicator;
    public static int splash_bg = R.drawable.splash_bg;
    /**
     * dialog_bg_light and dialog_bg_dark are two separate ids, and nothing here depends on the
     * current theme, so choosing between them is left to the caller.
     */
    public static int dialog_image = R.drawable.dialog_image;
    public static int dialog_bg_light = R.drawable.dialog_bg_light;
    public static int bg_rounded_64_amber_sae_ece = R.drawable.bg_rounded_64_amber_sae_ece;
    public static int dialog_bg_dark = R.drawable.dialog_bg_dark;
    public static int dialog_btn_pro = R.drawable.dialog_btn_pro;
    public static int dialog_btn_watch = R.drawable.dialog_btn_watch;
    public static int dialog_ic_pro = R.drawable.dialog_ic_pro;
    public static int dialog_ic_watch = R.drawable.dialog_ic_watch;
    public static int dialog_ic_close = R.drawable.dialog_ic_close;
    public static int ll_settings_rate = R.drawable.ll_settings_rate;
    public static int ll_settings_share = R.drawable.ll_settings_share;
    public static int new_sticker = R.drawable.new_sticker;
    public static int img_pro = R.drawable.img_pro;
    public static int pro_icn = R.drawable.pro_icn;
    public static int ll_checkmark = R.drawable.ll_checkmark;
    /**
     * The info_bg_ and info_btn_next_ fields alternate, for example info_bg_keyboard_translate
     * followed by info_btn_next_orange, but no field ties a background to a button; any pairing
     * has to be made by the code that uses them.
     */
    public static int info_bg_keyboard_translate = R.drawable.info_bg_keyboard_translate;
    public static int info_btn_next_orange = R.drawable.info_btn_next_orange;
    public static int info_bg_learn_language = R.drawable.info_bg_learn_language;
    public static int info_btn_next_green = R.drawable.info_btn_next_green;
    public static int info_bg_reading = R.drawable.info_bg_reading;
    public static int info_bg_ai_instructor = R.drawable.info_bg_ai_instructor;
    public static int img_diamond = R.drawable.img_diamond;
    public static int bg_blue = R.drawable.bg_blue;
    public static int btn_pro = R.drawable.btn_pro;
    public static int ll_warning_background = R.drawable.ll_warning_background;
    public static int ll_warning_background_2 = R.drawable.ll_warning_background_2;
    public static int first_info_btn_cta = R.drawable.first_info_btn_cta;
    public static int first_info_img_close = R.drawable.first_info_img_close;
    public static int info_ic_home = R.drawable.info_ic_home;
    public static int first_info_mascot = R.drawable.first_info_mascot;
    public static int arrow_onboarding = R.drawable.arrow_onboarding;
    public static int info_ic_close = R.drawable.info_ic_close;
    public static int bg_top_white = R.drawable.bg_top_white;
    public static int ic_notif_bell = R.drawable.ic_notif_bell;
    public static int ic_notif_dart = R.drawable.ic_notif_dart;
    /**
     * bg_checkbox here and bg_notif_checkbox further down are different drawables, and so are
     * bg_checkbox and the ic_checkbox_on and ic_checkbox_off fields above.
     */
    public static int bg_checkbox = R.drawable.bg_checkbox;
    public static int ic_notif_2 = R.drawable.ic_notif_2;
    public static int notif_cta = R.drawable.notif_cta;
    public static int bg_rounded_40_french_sky_blue_stroked = R.drawable.bg_rounded_40_french_sky_blue_stroked;
    public static int ll_bg = R.drawable.ll_bg;
    public static int ll_settings_dropdown_arrow = R.drawable.ll_settings_dropdown_arrow;
    public static int ic_topic_bg_0 = R.drawable.ic_topic_bg_0;
    public static int bg_rounded_6_lavender_web_stroke_1 = R.drawable.bg_rounded_6_lavender_web_stroke_1;

    /**
     * The word-named ll_home_ fields share one prefix with the numbered ll_home_ fields below, and
     * with ll_home_like_ic and ll_home_settings, so a prefix search returns all of them together.
     */
    public static int ll_home_verbs = R.drawable.ll_home_verbs;
    public static int ll_home_work = R.drawable.ll_home_work;
    public static int ll_home_entertainment = R.drawable.ll_home_entertainment;
    public static int ll_home_shopping = R.drawable.ll_home_shopping;
    public static int ll_home_common_expressions = R.drawable.ll_home_common_expressions;
    public static int ll_home_dining = R.drawable.ll_home_dining;
    public static int ll_home_cultural = R.drawable.ll_home_cultural;
    public static int ll_home_travel = R.drawable.ll_home_travel;
    public static int ll_home_weather = R.drawable.ll_home_weather;
    public static int ll_home_location = R.drawable.ll_home_location;
    public static int ll_home_making_friends = R.drawable.ll_home_making_friends;
    public static int ll_home_general = R.drawable.ll_home_general;
    public static int ll_home_phone = R.drawable.ll_home_phone;
    public static int ll_home_start = R.drawable.ll_home_start;
    public static int ll_home_accomodation = R.drawable.ll_home_accomodation;
    public static int ll_home_emergency = R.drawable.ll_home_emergency;
    public static int ll_home_communication = R.drawable.ll_home_communication;
    public static int ll_home_numbers = R.drawable.ll_home_numbers;
    public static int ll_home_greetings = R.drawable.ll_home_greetings;
    public static int ll_home_time = R.drawable.ll_home_time;
    public static int ll_home_miscellaneous = R.drawable.ll_home_miscellaneous;
    public static int ll_home_like_ic = R.drawable.ll_home_like_ic;
    /**
     * The ll_volume_ fields are split: ll_volume_ic_off is declared near the top, and the other
     * three are declared here.
     */
    public static int ll_volume_orange = R.drawable.ll_volume_orange;
    public static int ll_volume_blue = R.drawable.ll_volume_blue;
    public static int ll_volume_ic_on = R.drawable.ll_volume_ic_on;
    public static int bg_notif_checkbox = R.drawable.bg_notif_checkbox;
    public static int bg_onb_cta = R.drawable.bg_onb_cta;
    public static int bg_onb_item_selected = R.drawable.bg_onb_item_selected;
    public static int bg_onb_item_true = R.drawable.bg_onb_item_true;
    public static int bg_onb_item_unselected = R.drawable.bg_onb_item_unselected;
    public static int bg_onb_item_wrong = R.drawable.bg_onb_item_wrong;
    public static int bg_rounded_12_progress_bar = R.drawable.bg_rounded_12_progress_bar;
    public static int bg_rounded_36_lavender_web_dark_stroke_1 = R.drawable.bg_rounded_36_lavender_web_dark_stroke_1;
    public static int bg_rounded_40_violet_blue = R.drawable.bg_rounded_40_violet_blue;
    public static int bg_stroked_1_64_pale_cornflower_blue = R.drawable.bg_stroked_1_64_pale_cornflower_blue;
    /**
     * These four user bubbles, _1 to _4, pair by number with the five ai bubbles declared earlier
     * only up to _4.
     */
    public static int first_info_chat_bubble_user_1 = R.drawable.first_info_chat_bubble_user_1;
    public static int first_info_chat_bubble_user_2 = R.drawable.first_info_chat_bubble_user_2;
    public static int first_info_chat_bubble_user_3 = R.drawable.first_info_chat_bubble_user_3;
    public static int first_info_chat_bubble_user_4 = R.drawable.first_info_chat_bubble_user_4;
    public static int ic_hello = R.drawable.ic_hello;
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_settings = R.drawable.ic_settings;
    public static int ll_bg_popup_blue = R.drawable.ll_bg_popup_blue;
    /**
     * The numbered ll_home_ fields are listed in string order (10 to 19, then 2, 20, 3 to 9), so
     * declaration order is not numeric order, and nothing here lets a number pick a field.
     * Choosing one by number needs an explicit mapping or a runtime lookup such as
     * resources.getIdentifier("ll_home_" + n, "drawable", packageName). For n = 7 that finds
     * ll_home_7 by name, and it returns 0 when no drawable has that name.
     */
    public static int ll_home_10 = R.drawable.ll_home_10;
    public static int ll_home_11 = R.drawable.ll_home_11;
    public static int ll_home_12 = R.drawable.ll_home_12;
    public static int ll_home_13 = R.drawable.ll_home_13;
    public static int ll_home_14 = R.drawable.ll_home_14;
    public static int ll_home_15 = R.drawable.ll_home_15;
    public static int ll_home_16 = R.drawable.ll_home_16;
    public static int ll_home_17 = R.drawable.ll_home_17;
    public static int ll_home_18 = R.drawable.ll_home_18;
    public static int ll_home_19 = R.drawable.ll_home_19;
    public static int ll_home_2 = R.drawable.ll_home_2;
    public static int ll_home_20 = R.drawable.ll_home_20;
    public static int ll_home_3 = R.drawable.ll_home_3;
    public static int ll_home_4 = R.drawable.ll_home_4;
    public static int ll_home_5 = R.drawable.ll_home_5;
    public static int ll_home_6 = R.drawable.ll_home_6;
    public static int ll_home_7 = R.drawable.ll_home_7;
    public static int ll_home_8 = R.drawable.ll_home_8;
    public static int ll_home_9 = R.drawable.ll_home_9;
    public static int ll_home_settings = R.drawable.ll_home_settings;
    public static int ll_notif_off = R.drawable.ll_notif_off;
    public static int ll_notif_on = R.drawable.ll_notif_on;
    public static int ll_settings_manage_ad_consent = R.drawable.ll_settings_manage_ad_consent;
    public static int ll_settings_notif = R.drawable.ll_settings_notif;
    /**
     * The onboarding_ fields appear in alphabetical order, so onboarding_ic_advanced comes before
     * onboarding_ic_beginner and onboarding_ic_intermediate; declaration order carries no meaning
     * for callers.
     */
    public static int onboarding_4_top = R.drawable.onboarding_4_top;
    public static int onboarding_check_off = R.drawable.onboarding_check_off;
    public static int onboarding_check_on = R.drawable.onboarding_check_on;
    public static int onboarding_ic_advanced = R.drawable.onboarding_ic_advanced;
    public static int onboarding_ic_beginner = R.drawable.onboarding_ic_beginner;
    public static int onboarding_ic_intermediate = R.drawable.onboarding_ic_intermediate;
}
