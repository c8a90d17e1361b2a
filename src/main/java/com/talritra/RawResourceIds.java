/*
 * Holds a second table of named int ids as public static, non-final fields; names are alphabetical
 * and values rise with them, mostly in steps of one, for example 2131951621 to 2131951625.
 */
package com.talritra;

public final class RawResourceIds {

  public static int aboutlibraries = 2131951616;

  public static int br_lottie_loading = 2131951621;

  public static int br_lottie_swipe = 2131951622;

  public static int br_lottie_translate_tutor = 2131951623;

  public static int com_android_billingclient_heterodyne_info = 2131951624;

  public static int com_android_billingclient_registration_info = 2131951625;

  public static int firebase_common_keep = 2131951629;

  public static int translate_models_metadata = 2131951646;
}
