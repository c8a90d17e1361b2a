package com.landelor.reader.app2023.ui.word_phrase;

/**
 * injectFragment casts generatedComponent() to this type, so the component must implement it.
 */
public interface WordPhraseFragmentInjector {

  /**
   * Injects the dependencies into the given {@link WordPhraseFragment}.
   */
  void injectWordPhraseFragment(WordPhraseFragment fragment);
}
