/*
 * Maps names to int ids with one public static field per name and no logic. Apart from the first
 * five fields, the names are sorted alphabetically, and the values rise strictly from each field
 * to the next. Because the fields are not final, Java does not inline them into other classes:
 * every caller reads the current value at run time, and a reassignment here is seen by all later
 * readers.
 */
package com.landelor.reader.app2023;

public final class StringResourceIds {
  /**
   * The five selnodex_ ids break the alphabetical order by coming first, but their values,
   * 2132017246 to 2132017250, are still the lowest in the table. So the rise in value holds from
   * the very first field.
   */
  public static int selnodex_access_level_id = 2132017246;

  public static int selnodex_paywall_name = 2132017247;

  public static int selnodex_placement_id = 2132017248;

  public static int selnodex_public_api_key = 2132017249;

  public static int selnodex_secret_key = 2132017250;

  public static int adjust_app_token = 2132017251;

  public static int admob_id = 2132017252;

  /**
   * In a desc/title pair the description sorts first and so gets the lower value: ai_tut_desc is
   * 2132017284 and ai_tut_title is 2132017285.
   */
  public static int ai_tut_desc = 2132017284;

  public static int ai_tut_title = 2132017285;

  public static int app_name = 2132017297;

  public static int applovin_sdk_key = 2132017308;

  /**
   * The six bottom_bar_ ids run one apart from 2132017318 to 2132017323, ordered by name. Nothing
   * here records the order in which they are shown.
   */
  public static int bottom_bar_chat = 2132017318;

  public static int bottom_bar_home = 2132017319;

  public static int bottom_bar_keyboard = 2132017320;

  public static int bottom_bar_reading = 2132017321;

  public static int bottom_bar_settings = 2132017322;

  public static int bottom_bar_translate = 2132017323;

  public static int com_google_firebase_crashlytics_mapping_file_id = 2132017411;

  public static int default_web_client_id = 2132017446;

  public static int dialog_text_1 = 2132017450;

  /**
   * The five enable_notifications_ ids are consecutive, from 2132017474 to 2132017478.
   */
  public static int enable_notifications_allow = 2132017474;

  public static int enable_notifications_desc = 2132017475;

  public static int enable_notifications_not_now = 2132017476;

  public static int enable_notifications_ok = 2132017477;

  public static int enable_notifications_title = 2132017478;

  /**
   * error_description (2132017480) and error_go_back (2132017481) are one apart, but error_oops
   * jumps to 2132017483. So no field may be found by adding a fixed step to another field's value.
   */
  public static int error_description = 2132017480;

  public static int error_go_back = 2132017481;

  public static int error_oops = 2132017483;

  public static int facebook_client_token = 2132017544;

  public static int facebook_id = 2132017545;

  public static int first_info_ai_dialog_1 = 2132017552;

  public static int first_info_ai_dialog_2 = 2132017553;

  public static int first_info_ai_dialog_3 = 2132017554;

  public static int first_info_ai_dialog_4 = 2132017555;

  public static int first_info_next = 2132017556;

  public static int first_info_start = 2132017557;

  public static int first_info_title = 2132017558;

  public static int first_info_user_dialog_1 = 2132017559;

  public static int first_info_user_dialog_2 = 2132017560;

  public static int first_info_user_dialog_3 = 2132017561;

  public static int first_info_user_dialog_4 = 2132017562;

  public static int gcm_defaultSenderId = 2132017574;

  public static int get_pro = 2132017575;

  public static int google_api_key = 2132017576;

  public static int google_app_id = 2132017577;

  /**
   * google_crash_reporting_api_key is 2132017578 and google_storage_bucket is 2132017580, another
   * step of two between neighbouring fields.
   */
  public static int google_crash_reporting_api_key = 2132017578;

  public static int google_storage_bucket = 2132017580;

  /**
   * The four home_ ids are consecutive, from 2132017671 to 2132017674.
   */
  public static int home_start_text = 2132017671;

  public static int home_title = 2132017672;

  public static int home_welcome_text = 2132017673;

  public static int home_welcome_without_name_text = 2132017674;

  public static int info_dialog_next = 2132017692;

  public static int info_dialog_start = 2132017693;

  public static int info_dialog_try_now = 2132017694;

  public static int keyboard_translate_text_1 = 2132017844;

  public static int keyboard_translate_text_2 = 2132017845;

  public static int keyboard_translate_title = 2132017846;

  /**
   * language_goal_ok (2132017854) and language_goal_title (2132017857) sort among the seven goal
   * names. The goal ids therefore do not form one unbroken range: family is 2132017853 and
   * personal_interest is 2132017855.
   */
  public static int language_goal_brain_training = 2132017851;

  public static int language_goal_culture = 2132017852;

  public static int language_goal_family = 2132017853;

  public static int language_goal_ok = 2132017854;

  public static int language_goal_personal_interest = 2132017855;

  public static int language_goal_school = 2132017856;

  public static int language_goal_title = 2132017857;

  public static int language_goal_travel = 2132017858;

  public static int language_goal_work = 2132017859;

  /**
   * The five language_selection_ ids run from 2132017860 to 2132017864. The error id sorts between
   * the description and the titles.
   */
  public static int language_selection_description_txt = 2132017860;

  public static int language_selection_native_title_txt = 2132017861;

  public static int language_selection_select_error_different_target_lang = 2132017862;

  public static int language_selection_select_txt = 2132017863;

  public static int language_selection_target_title_txt = 2132017864;

  public static int learn_language_text_1 = 2132017865;

  public static int learn_language_text_2 = 2132017866;

  public static int learn_language_title = 2132017867;

  public static int licences = 2132017879;

  public static int likes_empty = 2132017880;

  public static int likes_name = 2132017881;

  /**
   * The twenty numbered notification pairs sort as text, not as numbers, so 10 to 19 come before
   * 1. Within each pair the text id is one below the title id.
   */
  public static int local_notif_10_text = 2132017890;

  public static int local_notif_10_title = 2132017891;

  public static int local_notif_11_text = 2132017892;

  public static int local_notif_11_title = 2132017893;

  public static int local_notif_12_text = 2132017894;

  public static int local_notif_12_title = 2132017895;

  public static int local_notif_13_text = 2132017896;

  public static int local_notif_13_title = 2132017897;

  public static int local_notif_14_text = 2132017898;

  public static int local_notif_14_title = 2132017899;

  public static int local_notif_15_text = 2132017900;

  public static int local_notif_15_title = 2132017901;

  public static int local_notif_16_text = 2132017902;

  public static int local_notif_16_title = 2132017903;

  public static int local_notif_17_text = 2132017904;

  public static int local_notif_17_title = 2132017905;

  public static int local_notif_18_text = 2132017906;

  public static int local_notif_18_title = 2132017907;

  public static int local_notif_19_text = 2132017908;

  public static int local_notif_19_title = 2132017909;

  /**
   * Although it is numbered 1, this pair sits after the 19th: local_notif_1_text is 2132017910,
   * against 2132017890 for local_notif_10_text.
   */
  public static int local_notif_1_text = 2132017910;

  public static int local_notif_1_title = 2132017911;

  /**
   * Pair 20 (2132017912 and 2132017913) sorts between pair 1 and pair 2, for the same textual
   * reason.
   */
  public static int local_notif_20_text = 2132017912;

  public static int local_notif_20_title = 2132017913;

  public static int local_notif_2_text = 2132017914;

  public static int local_notif_2_title = 2132017915;

  public static int local_notif_3_text = 2132017916;

  public static int local_notif_3_title = 2132017917;

  public static int local_notif_4_text = 2132017918;

  public static int local_notif_4_title = 2132017919;

  public static int local_notif_5_text = 2132017920;

  public static int local_notif_5_title = 2132017921;

  public static int local_notif_6_text = 2132017922;

  public static int local_notif_6_title = 2132017923;

  public static int local_notif_7_text = 2132017924;

  public static int local_notif_7_title = 2132017925;

  public static int local_notif_8_text = 2132017926;

  public static int local_notif_8_title = 2132017927;

  public static int local_notif_9_text = 2132017928;

  public static int local_notif_9_title = 2132017929;

  /**
   * The onboarding_ values skip from 2132018183 (level_title) to 2132018185 (start_learning).
   * Neighbouring fields are not always one apart.
   */
  public static int onboarding_continue = 2132018178;

  public static int onboarding_language_title = 2132018179;

  public static int onboarding_level_advanced = 2132018180;

  public static int onboarding_level_beginner = 2132018181;

  public static int onboarding_level_intermediate = 2132018182;

  public static int onboarding_level_title = 2132018183;

  public static int onboarding_start_learning = 2132018185;

  public static int onboarding_title_1 = 2132018186;

  public static int onboarding_title_2 = 2132018187;

  public static int onboarding_title_3 = 2132018188;

  public static int onboarding_title_4 = 2132018189;

  public static int onboarding_word_bye = 2132018190;

  public static int onboarding_word_hello = 2132018191;

  public static int onboarding_word_title = 2132018192;

  public static int pro = 2132018204;

  public static int project_id = 2132018205;

  /**
   * The twenty-one quiz_ ids run without a gap from 2132018214 to 2132018234.
   */
  public static int quiz_congrats_description = 2132018214;

  public static int quiz_congrats_detail = 2132018215;

  public static int quiz_correct_answer_text = 2132018216;

  public static int quiz_current_question_number = 2132018217;

  public static int quiz_good_job_description = 2132018218;

  public static int quiz_good_job_detail = 2132018219;

  public static int quiz_next_round = 2132018220;

  public static int quiz_not_enough_description = 2132018221;

  public static int quiz_not_enough_detail = 2132018222;

  public static int quiz_practice = 2132018223;

  public static int quiz_start_again = 2132018224;

  public static int quiz_start_description = 2132018225;

  public static int quiz_start_excellent = 2132018226;

  /**
   * Each _question_count id directly follows its base id: start_excellent is 2132018226 and
   * start_excellent_question_count is 2132018227. The same holds for good and not_enough.
   */
  public static int quiz_start_excellent_question_count = 2132018227;

  public static int quiz_start_good = 2132018228;

  public static int quiz_start_good_question_count = 2132018229;

  public static int quiz_start_lets_start = 2132018230;

  public static int quiz_start_not_enough = 2132018231;

  public static int quiz_start_not_enough_question_count = 2132018232;

  public static int quiz_start_the_quiz = 2132018233;

  public static int quiz_wrong_answer_text = 2132018234;

  public static int reading_text_1 = 2132018244;

  public static int reading_text_2 = 2132018245;

  public static int reading_title = 2132018246;

  /**
   * The nine settings_ ids are consecutive, from 2132018265 to 2132018273.
   */
  public static int settings_account_management = 2132018265;

  public static int settings_enter_username = 2132018266;

  public static int settings_manage_ad_consent = 2132018267;

  public static int settings_name = 2132018268;

  public static int settings_notification = 2132018269;

  public static int settings_rate = 2132018270;

  public static int settings_share = 2132018271;

  public static int settings_title_native_language = 2132018272;

  public static int settings_title_target_language = 2132018273;

  public static int splash_loading_1 = 2132018278;

  public static int splash_loading_2 = 2132018279;

  public static int splash_text_1 = 2132018280;

  public static int static_notif_text = 2132018285;

  public static int static_notif_title = 2132018286;

  /**
   * The subs_ ids skip 2132018294: subs_needed_title is 2132018293 and subs_premium_subscriber is
   * 2132018295.
   */
  public static int subs_gpsm = 2132018288;

  public static int subs_more_apps = 2132018289;

  public static int subs_needed_cancel = 2132018290;

  public static int subs_needed_continue = 2132018291;

  public static int subs_needed_desc = 2132018292;

  public static int subs_needed_title = 2132018293;

  public static int subs_premium_subscriber = 2132018295;

  public static int subs_premium_subscriber_desc = 2132018296;

  /**
   * The seven topic_subtype_ ids are consecutive. The descriptions and titles list phrase, quiz
   * and word in the same order, so each title is its description plus four, for example 2132018318
   * to 2132018322 for phrase.
   */
  public static int topic_subtype_description_phrase = 2132018318;

  public static int topic_subtype_description_quiz = 2132018319;

  public static int topic_subtype_description_word = 2132018320;

  public static int topic_subtype_text_start = 2132018321;

  public static int topic_subtype_title_phrase = 2132018322;

  public static int topic_subtype_title_quiz = 2132018323;

  public static int topic_subtype_title_word = 2132018324;

  /**
   * The twenty topic_title_ ids run without a gap from 2132018325 to 2132018344.
   */
  public static int topic_title_accommodations = 2132018325;

  public static int topic_title_common_expressions = 2132018326;

  public static int topic_title_communication_difficulties = 2132018327;

  public static int topic_title_cultural_expressions_terms = 2132018328;

  public static int topic_title_dining = 2132018329;

  public static int topic_title_emergency_health = 2132018330;

  public static int topic_title_entertainment = 2132018331;

  public static int topic_title_general_questions = 2132018332;

  public static int topic_title_greetings = 2132018333;

  public static int topic_title_location = 2132018334;

  public static int topic_title_making_friends = 2132018335;

  public static int topic_title_miscellaneous = 2132018336;

  public static int topic_title_numbers_money = 2132018337;

  public static int topic_title_phone_internet_mail = 2132018338;

  public static int topic_title_shopping = 2132018339;

  public static int topic_title_time_dates = 2132018340;

  public static int topic_title_travel_directions = 2132018341;

  public static int topic_title_verbs = 2132018342;

  public static int topic_title_weather = 2132018343;

  public static int topic_title_work = 2132018344;

  /**
   * watch jumps to 2132018698, and the word_phrase_ ids that follow are 2132018700 and 2132018701,
   * skipping 2132018699.
   */
  public static int watch = 2132018698;

  public static int word_phrase_text_back = 2132018700;

  public static int word_phrase_text_switch_to = 2132018701;
}
