/*
 * Assigns small integer ids to data binding variables, 0 through 29 in alphabetical order of name,
 * with _all at 0.
 */
package com.lantavel;

public class BindingVariables {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int attrs = 2;

  public static final int conversation = 3;

  public static final int dialog = 4;

  public static final int firstText = 5;

  public static final int frag = 6;

  public static final int history = 7;

  public static final int inputData = 8;

  public static final int instructor = 9;

  public static final int instructorIcon = 10;

  public static final int isBottomBorderVisible = 11;

  public static final int isPhrasesEnabled = 12;

  public static final int isWordsEnabled = 13;

  public static final int item0 = 14;

  public static final int item1 = 15;

  public static final int item2 = 16;

  public static final int item3 = 17;

  /**
   * This field has no initializer and is set to 18 in the static block below, so unlike its
   * siblings it is not a compile-time constant. Callers read it at run time and cannot use it as a
   * switch case label.
   */
  public static final int language;

  public static final int likesUi = 19;

  public static final int message = 20;

  public static final int moduleInfo = 21;

  public static final int nativeLanguageName = 22;

  public static final int page1 = 23;

  public static final int secondText = 24;

  public static final int targetLanguageName = 25;

  public static final int topic = 26;

  public static final int topicName = 27;

  public static final int userIcon = 28;

  public static final int vm = 29;

  static {
    language = 18;
  }
}
