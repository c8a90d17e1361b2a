package com.landelor.reader.app2023;

/**
 * <p>this class holds the animation resources of the app</p>
 */
public final class AnimationResources {
  /**
   * These fields are static but not final, so they are read at each use rather than inlined. They
   * cannot serve as switch case labels.
   */
  public static int ai_anim_tut_enter = 2130771980;

  public static int ai_anim_tut_exit = 2130771981;

  public static int anim_slide_enter = 2130771982;

  public static int anim_slide_exit = 2130771983;

  public static int anim_slide_pop_enter = 2130771984;

  public static int anim_slide_pop_exit = 2130771985;

  // aapt v1 gives type 1 to attr, so an anim cannot keep a 0x7f01 number: the id comes from R.
  public static int intro_anim_1 = R.anim.intro_anim_1;

  public static int onboarding_entrance_animation = 2130772032;

  public static int onboarding_entrance_animation_2 = 2130772033;

  public static int onboarding_exit_animation = 2130772034;

  public static int onboarding_exit_animation_2 = 2130772035;
}
