/*
 * The component implements this; QuizBase casts to it and injects.
 */
package com.landelor.reader.app2023.ui.quiz;

public interface QuizInjector {
  void injectFragment(QuizFragment fragment);
}
