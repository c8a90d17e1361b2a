/*
 * Copies each R.id value into a public static int of the same name when the class is first
 * initialized, so other code can use IdResources.x wherever an id is accepted, such as
 * View.findViewById. R.id gives every id the same int type whatever it is used for, so this one
 * list mixes view ids with ids whose names end in Fragment or begin with action_ or nav_, and the
 * field type does not tell them apart. As in the other resource holders, the fields are public,
 * static and not final, so they are read at runtime, cannot be switch labels, and a write to one
 * is seen by every later reader of that field.
 */
package com.landelor.reader.app2023;

/**
 * Helper object for accessing app resources.
 * This provides a convenient way to reference resource IDs
 */
public final class IdResources {
    /**
     * clRoot here and cl_root further down are two different R.id names and so two different ids.
     * A view declared with one is not found by a lookup with the other, where findViewById returns
     * null.
     */
    public static int clRoot = R.id.clRoot;
    public static int rv_languages = R.id.rv_languages;
    public static int btn_start = R.id.btn_start;
    /**
     * Nothing in the int records whether it names a view or something else, so passing one kind
     * where another is expected compiles and fails only when the code runs.
     */
    public static int languageSelectionFragment = R.id.languageSelectionFragment;
    public static int homeFragment = R.id.homeFragment;
    public static int action_languageSelectionFragment_to_homeFragment = R.id.action_languageSelectionFragment_to_homeFragment;
    public static int mascot = R.id.mascot;
    public static int wordPhraseFragment = R.id.wordPhraseFragment;
    public static int rv_topics = R.id.rv_topics;
    public static int topContainer = R.id.topContainer;
    public static int likesFragment = R.id.likesFragment;
    public static int quizFragment = R.id.quizFragment;
    public static int nav_host_main_container = R.id.nav_host_main_container;
    public static int tv_more_apps = R.id.tv_more_apps;
    public static int nav_main = R.id.nav_main;
    /**
     * Several action_ entries end at settingsFragment or likesFragment from different starting
     * points. Each is its own id, so changing one entry leaves the others as they are.
     */
    public static int action_homeFragment_to_settingsFragment = R.id.action_homeFragment_to_settingsFragment;
    public static int action_homeFragment_to_likesFragment = R.id.action_homeFragment_to_likesFragment;
    public static int action_wordPhraseFragment_to_settingsFragment = R.id.action_wordPhraseFragment_to_settingsFragment;
    public static int header = R.id.header;
    public static int tv_title_word = R.id.tv_title_word;
    public static int tv_word = R.id.tv_word;
    public static int tv_word_phrase_native = R.id.tv_word_phrase_native;
    public static int view_divider = R.id.view_divider;
    public static int tv_word_phrase_target = R.id.tv_word_phrase_target;
    public static int rv_word_phrase = R.id.rv_word_phrase;
    public static int tv_title_phrase = R.id.tv_title_phrase;
    /**
     * view2, imageView4, imageView2, imageView5 and frameLayout2 give no hint of which layout
     * declares them. The same id may appear in several layouts, and findViewById searches only the
     * view tree it is called on, so the result depends on which view the lookup starts from.
     */
    public static int view2 = R.id.view2;
    public static int imageView4 = R.id.imageView4;
    /**
     * The info_dialog_ ids are split: seven are declared here, and info_dialog_title is declared
     * further down, so a prefix search is the way to find them all.
     */
    public static int info_dialog_bg = R.id.info_dialog_bg;
    public static int info_dialog_text_1 = R.id.info_dialog_text_1;
    public static int info_dialog_btn_next = R.id.info_dialog_btn_next;
    public static int imageView2 = R.id.imageView2;
    public static int info_dialog_text_2 = R.id.info_dialog_text_2;
    public static int info_dialog_btn_try_now = R.id.info_dialog_btn_try_now;
    public static int info_dialog_close = R.id.info_dialog_close;
    public static int info_dialog_home = R.id.info_dialog_home;
    public static int imageView5 = R.id.imageView5;
    public static int lottie = R.id.lottie;
    public static int quiz_component = R.id.quiz_component;
    public static int rv_likes = R.id.rv_likes;
    public static int tv_title_quiz = R.id.tv_title_quiz;
    public static int action_quizFragment_to_settingsFragment = R.id.action_quizFragment_to_settingsFragment;
    public static int dialogModuleInfo = R.id.dialogModuleInfo;
    public static int bottomContainer = R.id.bottomContainer;
    /**
     * tv_text_1 and tv_text_2 are separate from tv_text near the end; these are three distinct
     * ids, not one id with variants.
     */
    public static int tv_text_1 = R.id.tv_text_1;
    public static int tv_text_2 = R.id.tv_text_2;
    public static int action_wordPhraseFragment_to_likesFragment = R.id.action_wordPhraseFragment_to_likesFragment;
    public static int tv_title_topic = R.id.tv_title_topic;
    public static int action_settingsFragment_to_likesFragment = R.id.action_settingsFragment_to_likesFragment;
    /**
     * progress_question_count and tv_question_count, declared further down, are two different ids.
     */
    public static int progress_question_count = R.id.progress_question_count;
    public static int tv_translate = R.id.tv_translate;
    public static int tv_aiInstructor = R.id.tv_aiInstructor;
    public static int txtTitle = R.id.txtTitle;
    public static int txtDesc = R.id.txtDesc;
    public static int action_quizFragment_to_likesFragment = R.id.action_quizFragment_to_likesFragment;
    public static int iv_empty = R.id.iv_empty;
    public static int bottom = R.id.bottom;
    public static int imgNew = R.id.imgNew;
    public static int btn_select_language = R.id.btn_select_language;
    public static int tv_target_language_dropdown = R.id.tv_target_language_dropdown;
    public static int tv_start = R.id.tv_start;
    public static int accountManagementFragment = R.id.accountManagementFragment;
    public static int action_settingsFragment_to_accountManagementFragment = R.id.action_settingsFragment_to_accountManagementFragment;
    public static int info_dialog_title = R.id.info_dialog_title;
    public static int action_homeFragment_to_wordPhraseFragment = R.id.action_homeFragment_to_wordPhraseFragment;
    public static int btn_quiz_start = R.id.btn_quiz_start;
    public static int btn_phrase_start = R.id.btn_phrase_start;
    public static int frameLayout2 = R.id.frameLayout2;
    /**
     * btn_close here and btnClose further down are separate ids, as are btn_next-style names and
     * btnNext; a view declared with one spelling is not found through the other.
     */
    public static int btn_ok = R.id.btn_ok;
    public static int dialog_text = R.id.dialog_text;
    public static int btn_close = R.id.btn_close;
    public static int btn_get_pro = R.id.btn_get_pro;
    public static int learningTypeSelectionFragment = R.id.learningTypeSelectionFragment;
    public static int action_dialogModuleInfo_to_wordPhraseFragment = R.id.action_dialogModuleInfo_to_wordPhraseFragment;
    public static int startQuizFragment = R.id.startQuizFragment;
    public static int action_startQuizFragment_to_quizFragment = R.id.action_startQuizFragment_to_quizFragment;
    public static int action_learningTypeSelectionFragment_to_startQuizFragment = R.id.action_learningTypeSelectionFragment_to_startQuizFragment;
    public static int action_quizFragment_to_navHome = R.id.action_quizFragment_to_navHome;
    public static int tv_topic_name = R.id.tv_topic_name;
    public static int civ_profile_photo = R.id.civ_profile_photo;
    /**
     * btn_back here and iv_back and tv_back further down are three separate ids.
     */
    public static int btn_back = R.id.btn_back;
    public static int ll_phrases = R.id.ll_phrases;
    public static int action_homeFragment_to_learningTypeSelectionFragment = R.id.action_homeFragment_to_learningTypeSelectionFragment;
    public static int action_learningTypeSelectionFragment_to_wordPhraseFragment = R.id.action_learningTypeSelectionFragment_to_wordPhraseFragment;
    public static int tv_title = R.id.tv_title;
    public static int tv_description = R.id.tv_description;
    public static int bottom_bar = R.id.bottom_bar;
    /**
     * qrtc_not_enough, qrtc_good and qrtc_excellent share a prefix but are scattered through the
     * class; only the name groups them.
     */
    public static int qrtc_not_enough = R.id.qrtc_not_enough;
    public static int btn_negative = R.id.btn_negative;
    public static int btn_positive = R.id.btn_positive;
    public static int tv_reading = R.id.tv_reading;
    public static int tv_keyboard = R.id.tv_keyboard;
    public static int tv_chat = R.id.tv_chat;
    public static int tv_home = R.id.tv_home;
    public static int tv_start_the_quiz = R.id.tv_start_the_quiz;
    public static int tv_description_quiz = R.id.tv_description_quiz;
    public static int iv_bottom_card_right_badge = R.id.iv_bottom_card_right_badge;
    public static int tv_bottom_card_word = R.id.tv_bottom_card_word;
    public static int tv_question_count = R.id.tv_question_count;
    public static int tv_empty = R.id.tv_empty;
    public static int iv_img = R.id.iv_img;
    /**
     * tv_dialog_ai_1 is declared here, while _2 to _4 and tv_dialog_user_1 to _4 are declared near
     * the end. These series start at 1, whereas the iv_item_ and tv_item_ series start at 0.
     */
    public static int tv_dialog_ai_1 = R.id.tv_dialog_ai_1;
    public static int gl_vertical_mid_divider = R.id.gl_vertical_mid_divider;
    public static int tv_opt_1 = R.id.tv_opt_1;
    public static int view_divider_left = R.id.view_divider_left;
    public static int tv_opt_2 = R.id.tv_opt_2;
    public static int view_divider_right = R.id.view_divider_right;
    public static int qrtc_good = R.id.qrtc_good;
    public static int tv_next = R.id.tv_next;
    public static int btnNext = R.id.btnNext;
    public static int btnClose = R.id.btnClose;
    public static int btn_watch = R.id.btn_watch;
    public static int rl_words = R.id.rl_words;
    public static int iv_bottom_card = R.id.iv_bottom_card;
    public static int iv_bottom_card_audio = R.id.iv_bottom_card_audio;
    /**
     * The top_card and bottom_card ids come in four matching pairs (card, audio, word,
     * right_badge). Swapping top for bottom in a name gives the partner, for example
     * iv_top_card_audio and iv_bottom_card_audio.
     */
    public static int iv_top_card = R.id.iv_top_card;
    public static int iv_top_card_audio = R.id.iv_top_card_audio;
    public static int tv_top_card_word = R.id.tv_top_card_word;
    public static int iv_top_card_right_badge = R.id.iv_top_card_right_badge;
    public static int tv_native = R.id.tv_native;
    public static int tv_target = R.id.tv_target;
    public static int tv_loading = R.id.tv_loading;
    public static int cl_root = R.id.cl_root;
    public static int view_manage_ad_consent_bottom_divider = R.id.view_manage_ad_consent_bottom_divider;
    public static int tv_manage_ad_consent = R.id.tv_manage_ad_consent;
    public static int iv_settings = R.id.iv_settings;
    public static int iv_rate = R.id.iv_rate;
    public static int iv_share = R.id.iv_share;
    public static int cl_content = R.id.cl_content;
    public static int iv_topic_photo = R.id.iv_topic_photo;
    public static int iv_badge = R.id.iv_badge;
    public static int btn_start_word = R.id.btn_start_word;
    public static int iv_audio_target = R.id.iv_audio_target;
    public static int iv_audio_native = R.id.iv_audio_native;
    public static int iv_lang_flag = R.id.iv_lang_flag;
    public static int tv_lang_name = R.id.tv_lang_name;
    public static int iv_bg = R.id.iv_bg;
    public static int iv_avatar = R.id.iv_avatar;
    public static int tv_username = R.id.tv_username;
    public static int iv_edit_username = R.id.iv_edit_username;
    public static int view_et_username_bg = R.id.view_et_username_bg;
    public static int view_bottom_border = R.id.view_bottom_border;
    public static int tv_favorites = R.id.tv_favorites;
    public static int rv_items = R.id.rv_items;
    public static int tv_native_language_dropdown = R.id.tv_native_language_dropdown;
    public static int qrtc_excellent = R.id.qrtc_excellent;
    public static int iv_success = R.id.iv_success;
    public static int iv_warning = R.id.iv_warning;
    public static int iv_notification = R.id.iv_notification;
    public static int tv_notification = R.id.tv_notification;
    public static int checkbox_notification = R.id.checkbox_notification;
    public static int view_notification_divider = R.id.view_notification_divider;
    public static int iv_switch = R.id.iv_switch;
    public static int iv_bell = R.id.iv_bell;
    public static int tv_title_onb = R.id.tv_title_onb;
    public static int view_offset_helper = R.id.view_offset_helper;
    public static int tv_next_onb = R.id.tv_next_onb;
    public static int sv_root = R.id.sv_root;
    public static int iv_mascot = R.id.iv_mascot;
    public static int checkbox = R.id.checkbox;
    /**
     * splash_progress and splash_progress_count are declared apart, and splash_icon,
     * splash_loading_text, splash_text and splash_title come near the end; iv_app_icon and
     * splash_icon are distinct ids.
     */
    public static int splash_progress = R.id.splash_progress;
    public static int iv_app_icon = R.id.iv_app_icon;
    public static int tv_app_name = R.id.tv_app_name;
    public static int divider = R.id.divider;
    public static int nav_language_selection = R.id.nav_language_selection;
    public static int nav_home = R.id.nav_home;
    public static int ll_indicators = R.id.ll_indicators;
    public static int tv_detail = R.id.tv_detail;
    /**
     * The iv_page_ ids are numbered from 1, so a zero-based position p corresponds to iv_page_(p +
     * 1); for example, p = 2 gives iv_page_3.
     */
    public static int iv_page_1 = R.id.iv_page_1;
    public static int iv_page_2 = R.id.iv_page_2;
    public static int iv_page_3 = R.id.iv_page_3;
    public static int lav_confetti = R.id.lav_confetti;
    public static int tv_welcome = R.id.tv_welcome;
    public static int view_share_bottom_divider = R.id.view_share_bottom_divider;
    public static int tv_licences = R.id.tv_licences;
    public static int iv_licences = R.id.iv_licences;
    public static int view_rate_bottom_divider = R.id.view_rate_bottom_divider;
    public static int tv_account_management = R.id.tv_account_management;
    public static int iv_account_management = R.id.iv_account_management;
    public static int view_account_management = R.id.view_account_management;
    public static int iv_diamond = R.id.iv_diamond;
    public static int tv_title_native_language = R.id.tv_title_native_language;
    public static int ll_premium_subs_container = R.id.ll_premium_subs_container;
    public static int iv_likes = R.id.iv_likes;
    public static int iv_subs = R.id.iv_subs;
    public static int tv_title_target_language = R.id.tv_title_target_language;
    public static int splash_progress_count = R.id.splash_progress_count;
    public static int ll_root = R.id.ll_root;
    public static int ll_word = R.id.ll_word;
    public static int tv_text = R.id.tv_text;
    public static int top = R.id.top;
    public static int tv_desc = R.id.tv_desc;

    public static int view_bottom_aligner = R.id.view_bottom_aligner;
    public static int gl_bottom_aligner = R.id.gl_bottom_aligner;
    public static int gl_top_aligner = R.id.gl_top_aligner;
    public static int action_likesFragment_to_settingsFragment = R.id.action_likesFragment_to_settingsFragment;
    public static int iv_back = R.id.iv_back;
    public static int iv_check = R.id.iv_check;
    public static int iv_close = R.id.iv_close;
    public static int iv_dart = R.id.iv_dart;
    /**
     * The iv_item_ and tv_item_ ids form four zero-based slots with three ids each; slot n uses
     * iv_item_n_badge, iv_item_n_photo and tv_item_n_title, so n = 2 gives the three _2_ fields.
     * No array holds them, so code that goes over the slots has to name all twelve fields.
     */
    public static int iv_item_0_badge = R.id.iv_item_0_badge;
    public static int iv_item_0_photo = R.id.iv_item_0_photo;
    public static int iv_item_1_badge = R.id.iv_item_1_badge;
    public static int iv_item_1_photo = R.id.iv_item_1_photo;
    public static int iv_item_2_badge = R.id.iv_item_2_badge;
    public static int iv_item_2_photo = R.id.iv_item_2_photo;
    public static int iv_item_3_badge = R.id.iv_item_3_badge;
    public static int iv_item_3_photo = R.id.iv_item_3_photo;
    public static int iv_like = R.id.iv_like;
    public static int iv_manage_ad_consent = R.id.iv_manage_ad_consent;
    public static int iv_top_white = R.id.iv_top_white;
    public static int iv_tut_content = R.id.iv_tut_content;
    public static int iv_user = R.id.iv_user;
    public static int ll_categories = R.id.ll_categories;
    public static int ll_content_bg = R.id.ll_content_bg;
    /**
     * lottie_1 and lottie, declared earlier, are two separate ids.
     */
    public static int lottie_1 = R.id.lottie_1;
    /**
     * settingsFragment is declared here, far from the other Fragment ids, because order in this
     * class has no meaning and lookups go by name only.
     */
    public static int settingsFragment = R.id.settingsFragment;
    public static int splash_icon = R.id.splash_icon;
    public static int splash_loading_text = R.id.splash_loading_text;
    public static int splash_text = R.id.splash_text;
    public static int splash_title = R.id.splash_title;
    public static int tv_allow = R.id.tv_allow;
    public static int tv_back = R.id.tv_back;
    public static int tv_cancel = R.id.tv_cancel;
    public static int tv_continue = R.id.tv_continue;
    public static int tv_description_phrase = R.id.tv_description_phrase;
    public static int tv_description_word = R.id.tv_description_word;
    public static int tv_dialog_ai_2 = R.id.tv_dialog_ai_2;
    public static int tv_dialog_ai_3 = R.id.tv_dialog_ai_3;
    public static int tv_dialog_ai_4 = R.id.tv_dialog_ai_4;
    public static int tv_dialog_user_1 = R.id.tv_dialog_user_1;
    public static int tv_dialog_user_2 = R.id.tv_dialog_user_2;
    public static int tv_dialog_user_3 = R.id.tv_dialog_user_3;
    public static int tv_dialog_user_4 = R.id.tv_dialog_user_4;
    public static int tv_gpsm = R.id.tv_gpsm;
    public static int tv_item_0_title = R.id.tv_item_0_title;
    public static int tv_item_1_title = R.id.tv_item_1_title;
    public static int tv_item_2_title = R.id.tv_item_2_title;
    public static int tv_item_3_title = R.id.tv_item_3_title;
    public static int tv_middle_common = R.id.tv_middle_common;
    public static int tv_rate = R.id.tv_rate;
    public static int tv_share = R.id.tv_share;
    /**
     * tv_title_native_lang_name and tv_title_target_lang_name are distinct from
     * tv_title_native_language and tv_title_target_language above, giving four ids with two per
     * language.
     */
    public static int tv_title_native_lang_name = R.id.tv_title_native_lang_name;
    public static int tv_title_target_lang_name = R.id.tv_title_target_lang_name;
}
