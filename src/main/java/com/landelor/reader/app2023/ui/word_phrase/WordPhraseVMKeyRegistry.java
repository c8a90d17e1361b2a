/*
 * Same contents as WordPhraseVMKeyProvider: WordPhraseVM's qualified class name, as a static
 * string.
 */
package com.landelor.reader.app2023.ui.word_phrase;

public final class WordPhraseVMKeyRegistry {
  public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.word_phrase.WordPhraseVM";

  static WordPhraseVM keepFieldType;
}
