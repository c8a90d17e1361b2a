package com.valsaria;

/**
 * String ids of the tutorial and rating dialogs.
 */
public final class OceanStrings {
    public static int thanks_for_your_evaluation = R.string.thanks_for_your_evaluation;
    public static int ocean_empty_user_name = R.string.ocean_empty_user_name;
}
