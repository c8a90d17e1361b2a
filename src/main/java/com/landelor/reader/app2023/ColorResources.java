/*
 * Table of colour ids, each a public static int field that other code reads by name, for example
 * ColorResources.white. The fields are not final, so an assignment to any of them changes the
 * value that every later reader sees. Because they are not compile-time constants, a reader's
 * compiled code never carries a copy of the value; it reads the field at run time. Field order has
 * no meaning, and no field depends on another, so one entry can be added or removed without
 * touching the rest.
 */
package com.landelor.reader.app2023;

/**
 * <p>this class holds the color resources of the app</p>
 *
 */
public final class ColorResources {
  public static int ai_tut_main_color = 2131099704;

  public static int white_12 = 2131100725;

  public static int white_30 = 2131100726;

  public static int white_32 = 2131100727;

  public static int white = 2131100724;

  public static int red = 2131100663;

  public static int yellow = 2131100729;

  public static int blue = 2131099739;

  public static int grey = 2131099862;

  public static int green = 2131099861;

  public static int black = 2131099738;

  public static int brilliant_azure = 2131099757;

  public static int transparent = 2131100704;

  public static int french_sky_blue = 2131099859;

  public static int metallic_blue = 2131100571;

  public static int amber_sae_ece = 2131099707;

  public static int cadmium_orange = 2131099779;

  public static int pale_cornflower_blue = 2131100644;

  public static int very_light_azure = 2131100722;

  public static int lavender_blue = 2131099908;

  public static int lavender_web = 2131099909;

  public static int splash_text_color_1 = 2131100672;

  public static int splash_text_color_2 = 2131100673;

  public static int splash_text_color_3 = 2131100674;

  public static int secondary_continue_color = 2131100666;

  public static int violet_blue = 2131100723;

  public static int info_dialog_text_color_1 = 2131099896;

  public static int progress_indicator_color = 2131100657;

  public static int progress_track_color = 2131100658;

  public static int gainsboro = 2131099860;

  public static int dialog_text_color = 2131099842;

  public static int lavender_web_dark = 2131099910;

  public static int lavender_web_dark_21 = 2131099911;

  public static int shadow_blue = 2131100671;

  public static int onb_text_color = 2131100641;

  public static int onboarding_next_text_color = 2131100642;

  public static int almond = 2131099706;
}
