package com.landelor.reader.app2023.ui.word_phrase;

import app.core.TextToSpeechHelper;

public final class WordPhraseFragmentInjection {
  /**
   * Sets the given value for the {@code ttsManager} field of the receiver.
   */

  public static void setDependency(WordPhraseFragment receiver, TextToSpeechHelper dependency) {
    // Written directly, so ttsManager must stay visible within this package.
    receiver.ttsManager = dependency;
  }
}
