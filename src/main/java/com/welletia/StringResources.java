/*
 * Maps a fixed set of names to public static int values, one per field, with no methods and no
 * logic of its own. The names fall into groups by prefix: ai_ entries for a chat feature,
 * about_instructor and the instructor_ entries for a set of personas, entries ending in _title,
 * prompt_ entries for correction and mistake levels, and subs_ or subscription_ entries for a paid
 * plan. None of the fields is final, so any code can reassign one at run time. Because none is a
 * compile-time constant, none can serve as a case label in a switch.
 */
package com.welletia;

/**
 * Holds only static fields, so there is nothing to keep per instance; the class is final, so no
 * subclass can add to the group.
 */
public final class StringResources {
    /**
     * Fields are declared in name order, and each value is larger than the one above it.
     * about_instructor holds the smallest value (2132017245) and zh_title the largest
     * (2132018704). No two names share a value, so any of them can serve as a map key without
     * clashing.
     */
    public static int about_instructor = 2132017245;

    /**
     * The ai_ block runs in name order from ai_allow_instructor_to_message_you to
     * ai_write_your_message, with values from 2132017253 to 2132017291.
     */
    public static int ai_allow_instructor_to_message_you = 2132017253;

    public static int ai_back = 2132017254;

    public static int ai_btn_wa_text = 2132017255;

    public static int ai_conversation_removed = 2132017256;

    /**
     * ai_correction_level pairs with the level names ai_none, ai_normal and ai_strict below. The
     * user info table stores its chosen level in the correctionLevel TEXT column.
     */
    public static int ai_correction_level = 2132017257;

    public static int ai_desc = 2132017258;

    public static int ai_disabled_to_unsubscribed_users = 2132017259;

    public static int ai_error_empty_message = 2132017260;

    public static int ai_full = 2132017261;

    public static int ai_hey_there = 2132017262;

    public static int ai_let_s_do_this = 2132017263;

    public static int ai_max_character_count_exceeded = 2132017264;

    public static int ai_maybe_later = 2132017265;

    public static int ai_messages = 2132017266;

    /**
     * ai_mistake_explanation pairs with the level names ai_none, ai_normal and ai_full. The user
     * info table stores its choice in the mistakeExplanation TEXT column.
     */
    public static int ai_mistake_explanation = 2132017267;

    public static int ai_module_name = 2132017268;

    public static int ai_name = 2132017269;

    public static int ai_native_language = 2132017270;

    public static int ai_new_chat = 2132017271;

    public static int ai_no_conversation_text = 2132017272;

    /**
     * In the user info table the token column is the only nullable TEXT column besides
     * profileImage and name, so a row can exist with no token.
     */
    public static int ai_no_token_error = 2132017273;

    public static int ai_none = 2132017274;

    public static int ai_normal = 2132017275;

    public static int ai_not_available_now = 2132017276;

    public static int ai_number = 2132017277;

    public static int ai_premium_subscriber = 2132017278;

    public static int ai_send = 2132017279;

    public static int ai_strict = 2132017280;

    public static int ai_target_language = 2132017281;

    public static int ai_thanks_for_subscribing = 2132017282;

    public static int ai_translate_to_native_language = 2132017283;

    /**
     * The value steps by 3 here (2132017283 to 2132017286), leaving two values between the
     * neighbours unused by this class.
     */
    public static int ai_typing = 2132017286;

    public static int ai_undo = 2132017287;

    public static int ai_unknown_error = 2132017288;

    public static int ai_very_busy = 2132017289;

    public static int ai_violation_error = 2132017290;

    public static int ai_write_your_message = 2132017291;

    /**
     * Entries ending in _title are named by a short prefix alone. They are not contiguous: names
     * such as empty_name, google_play_subscription_management and the instructor_ block sort in
     * between them.
     */
    public static int ar_title = 2132017312;

    public static int az_title = 2132017314;

    public static int be_title = 2132017315;

    public static int bho_title = 2132017316;

    public static int bn_title = 2132017317;

    public static int de_title = 2132017443;

    public static int dv_title = 2132017453;

    public static int el_title = 2132017471;

    /**
     * The name column of the user info table is nullable, so a stored row may have no name at all.
     */
    public static int empty_name = 2132017472;

    public static int en_title = 2132017473;

    public static int es_title = 2132017484;

    public static int fa_title = 2132017541;

    public static int fil_title = 2132017551;

    public static int fr_title = 2132017573;

    public static int google_play_subscription_management = 2132017579;

    public static int gu_title = 2132017581;

    public static int ha_title = 2132017582;

    public static int he_title = 2132017583;

    public static int hi_title = 2132017585;

    public static int id_title = 2132017687;

    public static int in_title = 2132017690;

    /**
     * Each persona group has the same core suffixes: the bare name, _assistant_name, _desc,
     * _desc_en, _features, _features_en, _notif and _welcoming_message. Values within a group are
     * consecutive.
     */
    public static int instructor_ai = 2132017695;

    public static int instructor_ai_assistant_name = 2132017696;

    public static int instructor_ai_desc = 2132017697;

    public static int instructor_ai_desc_en = 2132017698;

    /**
     * The name is spelled ethicity here, while the other groups use ethnicity. Only the ai,
     * amelie, charlotte, haruki and mateo groups have such an entry, so code that builds a field
     * name from a persona name plus this suffix finds no field for the rest.
     */
    public static int instructor_ai_ethicity = 2132017699;

    public static int instructor_ai_features = 2132017700;

    public static int instructor_ai_features_en = 2132017701;

    public static int instructor_ai_notif = 2132017702;

    public static int instructor_ai_welcoming_message = 2132017703;

    public static int instructor_amelie = 2132017704;

    public static int instructor_amelie_assistant_name = 2132017705;

    public static int instructor_amelie_desc = 2132017706;

    public static int instructor_amelie_desc_en = 2132017707;

    public static int instructor_amelie_ethnicity = 2132017708;

    public static int instructor_amelie_features = 2132017709;

    public static int instructor_amelie_features_en = 2132017710;

    public static int instructor_amelie_notif = 2132017711;

    public static int instructor_amelie_welcoming_message = 2132017712;

    public static int instructor_charlotte = 2132017713;

    public static int instructor_charlotte_assistant_name = 2132017714;

    public static int instructor_charlotte_desc = 2132017715;

    public static int instructor_charlotte_desc_en = 2132017716;

    public static int instructor_charlotte_ethnicity = 2132017717;

    public static int instructor_charlotte_features = 2132017718;

    public static int instructor_charlotte_features_en = 2132017719;

    public static int instructor_charlotte_notif = 2132017720;

    public static int instructor_charlotte_welcoming_message = 2132017721;

    /**
     * With no ethnicity entry, this group has eight fields whose values run from 2132017722 to
     * 2132017729. The eddie group then starts at 2132017730.
     */
    public static int instructor_daisy = 2132017722;

    public static int instructor_daisy_assistant_name = 2132017723;

    public static int instructor_daisy_desc = 2132017724;

    public static int instructor_daisy_desc_en = 2132017725;

    public static int instructor_daisy_features = 2132017726;

    public static int instructor_daisy_features_en = 2132017727;

    public static int instructor_daisy_notif = 2132017728;

    public static int instructor_daisy_welcoming_message = 2132017729;

    public static int instructor_eddie = 2132017730;

    public static int instructor_eddie_assistant_name = 2132017731;

    public static int instructor_eddie_desc = 2132017732;

    public static int instructor_eddie_desc_en = 2132017733;

    public static int instructor_eddie_features = 2132017734;

    public static int instructor_eddie_features_en = 2132017735;

    public static int instructor_eddie_notif = 2132017736;

    public static int instructor_eddie_welcoming_message = 2132017737;

    public static int instructor_grace = 2132017738;

    public static int instructor_grace_assistant_name = 2132017739;

    public static int instructor_grace_desc = 2132017740;

    public static int instructor_grace_desc_en = 2132017741;

    public static int instructor_grace_features = 2132017742;

    public static int instructor_grace_features_en = 2132017743;

    public static int instructor_grace_notif = 2132017744;

    public static int instructor_grace_welcoming_message = 2132017745;

    /**
     * With an ethnicity entry, this group has nine fields, from 2132017746 to 2132017754.
     */
    public static int instructor_haruki = 2132017746;

    public static int instructor_haruki_assistant_name = 2132017747;

    public static int instructor_haruki_desc = 2132017748;

    public static int instructor_haruki_desc_en = 2132017749;

    public static int instructor_haruki_ethnicity = 2132017750;

    public static int instructor_haruki_features = 2132017751;

    public static int instructor_haruki_features_en = 2132017752;

    public static int instructor_haruki_notif = 2132017753;

    public static int instructor_haruki_welcoming_message = 2132017754;

    public static int instructor_ivy = 2132017755;

    public static int instructor_ivy_assistant_name = 2132017756;

    public static int instructor_ivy_desc = 2132017757;

    public static int instructor_ivy_desc_en = 2132017758;

    public static int instructor_ivy_features = 2132017759;

    public static int instructor_ivy_features_en = 2132017760;

    public static int instructor_ivy_notif = 2132017761;

    public static int instructor_ivy_welcoming_message = 2132017762;

    public static int instructor_mateo = 2132017763;

    public static int instructor_mateo_assistant_name = 2132017764;

    public static int instructor_mateo_desc = 2132017765;

    public static int instructor_mateo_desc_en = 2132017766;

    public static int instructor_mateo_ethnicity = 2132017767;

    public static int instructor_mateo_features = 2132017768;

    public static int instructor_mateo_features_en = 2132017769;

    public static int instructor_mateo_notif = 2132017770;

    public static int instructor_mateo_welcoming_message = 2132017771;

    public static int instructor_paula = 2132017772;

    public static int instructor_paula_assistant_name = 2132017773;

    public static int instructor_paula_desc = 2132017774;

    public static int instructor_paula_desc_en = 2132017775;

    public static int instructor_paula_features = 2132017776;

    public static int instructor_paula_features_en = 2132017777;

    public static int instructor_paula_notif = 2132017778;

    public static int instructor_paula_welcoming_message = 2132017779;

    public static int instructor_quinn = 2132017780;

    public static int instructor_quinn_assistant_name = 2132017781;

    public static int instructor_quinn_desc = 2132017782;

    public static int instructor_quinn_desc_en = 2132017783;

    public static int instructor_quinn_features = 2132017784;

    public static int instructor_quinn_features_en = 2132017785;

    public static int instructor_quinn_notif = 2132017786;

    public static int instructor_quinn_welcoming_message = 2132017787;

    public static int instructor_riley = 2132017788;

    public static int instructor_riley_assistant_name = 2132017789;

    public static int instructor_riley_desc = 2132017790;

    public static int instructor_riley_desc_en = 2132017791;

    public static int instructor_riley_features = 2132017792;

    public static int instructor_riley_features_en = 2132017793;

    public static int instructor_riley_notif = 2132017794;

    public static int instructor_riley_welcoming_message = 2132017795;

    public static int instructor_victor = 2132017796;

    public static int instructor_victor_assistant_name = 2132017797;

    public static int instructor_victor_desc = 2132017798;

    public static int instructor_victor_desc_en = 2132017799;

    public static int instructor_victor_features = 2132017800;

    public static int instructor_victor_features_en = 2132017801;

    public static int instructor_victor_notif = 2132017802;

    public static int instructor_victor_welcoming_message = 2132017803;

    /**
     * The last persona group ends at 2132017811. The next field, invalid_phone_number, takes
     * 2132017813.
     */
    public static int instructor_willa = 2132017804;

    public static int instructor_willa_assistant_name = 2132017805;

    public static int instructor_willa_desc = 2132017806;

    public static int instructor_willa_desc_en = 2132017807;

    public static int instructor_willa_features = 2132017808;

    public static int instructor_willa_features_en = 2132017809;

    public static int instructor_willa_notif = 2132017810;

    public static int instructor_willa_welcoming_message = 2132017811;

    public static int invalid_phone_number = 2132017813;

    public static int it_title = 2132017814;

    public static int iw_title = 2132017816;

    public static int ja_title = 2132017817;

    public static int jv_title = 2132017818;

    public static int ka_title = 2132017819;

    public static int kk_title = 2132017847;

    public static int km_title = 2132017848;

    public static int kn_title = 2132017849;

    public static int ko_title = 2132017850;

    /**
     * The gap between ko_title (2132017850) and mai_title (2132018009) is the widest so far among
     * adjacent fields.
     */
    public static int mai_title = 2132018009;

    public static int ml_title = 2132018076;

    public static int mn_title = 2132018077;

    public static int mr_title = 2132018078;

    public static int ms_title = 2132018079;

    public static int my_title = 2132018142;

    public static int ne_title = 2132018149;

    public static int nl_title = 2132018150;

    public static int or_title = 2132018193;

    public static int pa_title = 2132018195;

    public static int pl_title = 2132018201;

    /**
     * premium_period sorts into the _title run, apart from the subs_ and subscription_ entries
     * further down.
     */
    public static int premium_period = 2132018203;

    /**
     * There are three prompt_mistake_ levels (full, none, normal), matching the display names
     * ai_full, ai_none and ai_normal.
     */
    public static int prompt_mistake_full = 2132018206;

    public static int prompt_mistake_none = 2132018207;

    public static int prompt_mistake_normal = 2132018208;

    /**
     * There are three prompt_*_correction_level entries (none, normal, strict), matching the
     * display names ai_none, ai_normal and ai_strict. The word none is shared between the
     * correction and mistake sets.
     */
    public static int prompt_none_correction_level = 2132018209;

    public static int prompt_normal_correction_level = 2132018210;

    public static int prompt_strict_correction_level = 2132018211;

    public static int ps_title = 2132018212;

    public static int pt_title = 2132018213;

    public static int ro_title = 2132018250;

    public static int ru_title = 2132018251;

    public static int sd_title = 2132018259;

    public static int si_title = 2132018274;

    public static int sr_title = 2132018281;

    /**
     * The subs_ entries run consecutively from 2132018294 to 2132018297.
     */
    public static int subs_off = 2132018294;

    public static int subs_premium_subscriber = 2132018295;

    public static int subs_premium_subscriber_desc = 2132018296;

    public static int subs_successfully = 2132018297;

    /**
     * The start and end date entries bracket subscription_plan: 2132018300, 2132018299 and
     * 2132018298 in reverse order of name.
     */
    public static int subscription_end_date = 2132018298;

    public static int subscription_plan = 2132018299;

    public static int subscription_start_date = 2132018300;

    public static int sw_title = 2132018302;

    public static int ta_title = 2132018304;

    public static int te_title = 2132018306;

    public static int th_title = 2132018311;

    public static int tl_title = 2132018315;

    /**
     * After tl_title (2132018315), the value jumps to 2132018514, and another large step follows
     * before uk_title.
     */
    public static int tr_title = 2132018514;

    public static int uk_title = 2132018655;

    public static int ur_title = 2132018657;

    public static int uz_title = 2132018693;

    public static int vi_title = 2132018697;

    public static int yo_title = 2132018702;

    /**
     * zh_title is last by name and holds the largest value in the class.
     */
    public static int zh_title = 2132018704;
}
