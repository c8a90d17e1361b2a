/*
 * Holds three int ids in one array, and the three index fields 0, 1 and 2 name each entry's
 * position in it.
 */
package com.landelor.reader.app2023;

public final class QuizResultStyleableIds {
  public static int QuizResultTextComponent_firstText = 0;

  public static int QuizResultTextComponent_isBottomBorderVisible = 1;

  public static int QuizResultTextComponent_secondText = 2;

  public static int[] QuizResultTextComponent = new int[] {
      2130969160, 2130969290, 2130969789
  };
}
