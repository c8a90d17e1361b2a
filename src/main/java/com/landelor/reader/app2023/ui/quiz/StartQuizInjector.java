/*
 * The component implements this; StartQuizBase casts to it and calls it once.
 */
package com.landelor.reader.app2023.ui.quiz;

public interface StartQuizInjector {
  void injectStartQuiz(StartQuizBSDFragment fragment);
}
