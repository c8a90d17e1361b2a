/*
 * Assigns the given TextToSpeechHelper straight into a QuizComponent's ttsManager field.
 */
package com.landelor.reader.app2023.ui.common.component;

import app.core.TextToSpeechHelper;

public final class QuizComponentFieldInjector {
  public static void injectQuizComponentField(QuizComponent owningClass,
      TextToSpeechHelper ttsManagerPara) {
    owningClass.ttsManager = ttsManagerPara;
  }
}
