package com.lantavel;

/**
 * String ids of the keyboard's onboarding.
 */
public final class StringResources {
    public static int app_name = R.string.app_name;
    public static int kb_next = R.string.kb_next;
    public static int kb_onboarding_1_title = R.string.kb_onboarding_1_title;
    public static int kb_onboarding_1_desc = R.string.kb_onboarding_1_desc;
    public static int kb_onboarding_1_button = R.string.kb_onboarding_1_button;
    public static int kb_onboarding_2_title = R.string.kb_onboarding_2_title;
    public static int kb_onboarding_2_desc = R.string.kb_onboarding_2_desc;
    public static int kb_onboarding_2_button = R.string.kb_onboarding_2_button;
}
