/*
 * The injection method that BaseLanguageSelectionFragment calls on its cast component.
 */
package com.landelor.reader.app2023.ui.language_selection;

public interface LanguageSelectionFragmentInjector {
  void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment);
}
