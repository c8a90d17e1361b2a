/*
 * Copies each R.layout id into a public static int of the same name on first use of the class, so
 * code can pass LayoutResources.x to calls that take a layout id, such as Activity.setContentView
 * or LayoutInflater.inflate. A field only names a layout; inflating it still needs a Context or an
 * inflater, and each inflation builds a new view tree.
 */
package com.landelor.reader.app2023;

/**
 * Helper object for accessing app layout resources.
 * This provides a convenient way to reference layout resources by their resource IDs
 */
public final class LayoutResources {
    public static int activity_main                             = R.layout.activity_main;
    public static int item_language                             = R.layout.item_language;
    public static int fragment_language_selection               = R.layout.fragment_language_selection;
    public static int fragment_home                             = R.layout.fragment_home;
    public static int item_topic                                = R.layout.item_topic;
    public static int layout_topic_subtype_selection            = R.layout.layout_topic_subtype_selection;
    public static int dialog_language_selection                 = R.layout.dialog_language_selection;
    public static int layout_bottom_nav_bar                     = R.layout.layout_bottom_nav_bar;
    public static int fragment_word_phrase                      = R.layout.fragment_word_phrase;
    public static int layout_header                             = R.layout.layout_header;
    /**
     * item_onb and item_onb_small are two separate layouts, so a change to one is not carried over
     * to the other.
     */
    public static int item_onb                                  = R.layout.item_onb;
    public static int item_onb_small                            = R.layout.item_onb_small;
    public static int fragment_quiz                             = R.layout.fragment_quiz;
    public static int fragment_likes                            = R.layout.fragment_likes;
    public static int item_like_list                            = R.layout.item_like_list;
    public static int item_word_phrase                          = R.layout.item_word_phrase;
    public static int item_like_title                           = R.layout.item_like_title;
    public static int fragment_settings                         = R.layout.fragment_settings;
    public static int dialog_progress                           = R.layout.dialog_progress;
    public static int dialog_rewarded                           = R.layout.dialog_rewarded;
    public static int dialog_confetti                           = R.layout.dialog_confetti;
    public static int component_quiz                            = R.layout.component_quiz;

    /**
     * The extra space before the equals sign only shifts the column; Java ignores it, and this
     * field behaves like the rest.
     */
    public static int bsd_fragment_start_quiz                    = R.layout.bsd_fragment_start_quiz;
    public static int component_quiz_result_text                = R.layout.component_quiz_result_text;

    public static int dialog_general                            = R.layout.dialog_general;
    public static int dialog_error                              = R.layout.dialog_error;
    public static int fragment_onboarding                       = R.layout.fragment_onboarding;
    public static int fragment_onboarding_language              = R.layout.fragment_onboarding_language;
    public static int fragment_onboarding_level                 = R.layout.fragment_onboarding_level;
    public static int fragment_onboarding_word                  = R.layout.fragment_onboarding_word;
    public static int dialog_module_info                        = R.layout.dialog_module_info;
    public static int dialog_ai_module_info                     = R.layout.dialog_ai_module_info;
    public static int dialog_premium_needed                     = R.layout.dialog_premium_needed;
    /**
     * bsd_fragment_learning_type_selection and bsd_fragment_start_quiz share a prefix but are
     * declared apart; only the name groups them.
     */
    public static int bsd_fragment_learning_type_selection      = R.layout.bsd_fragment_learning_type_selection;
    public static int fragment_account_management               = R.layout.fragment_account_management;
    public static int ai_popup_window                           = R.layout.ai_popup_window;
    public static int dialog_enable_notifications               = R.layout.dialog_enable_notifications;
    /**
     * activity_custom_intro and activity_custom_test_intro are separate layouts from
     * activity_main.
     */
    public static int activity_custom_intro                     = R.layout.activity_custom_intro;
    public static int activity_custom_test_intro                = R.layout.activity_custom_test_intro;
}
