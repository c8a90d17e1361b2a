/*
 * Implemented by the component; LearningTypeSelectionBase casts to it and injects once.
 */
package com.landelor.reader.app2023.ui.learning_type_selection;

public interface LearningTypeSelectionInjector {
  void injectFragment(LearningTypeSelectionBSDFragment fragment);
}
