/*
 * isEnabled unconditionally returns true; no state or input affects it.
 */
package com.landelor.reader.app2023.ui.word_phrase;

public final class WordPhraseFlags {
  public static boolean isEnabled() {
    return true;
  }
}
