/*
 * Declares the inject call that BaseQuizComponent casts its component to, so that it can inject
 * itself.
 */
package com.landelor.reader.app2023.ui.common.component;

public interface QuizComponentInjector {
  void inject(QuizComponent quizComponent);
}
