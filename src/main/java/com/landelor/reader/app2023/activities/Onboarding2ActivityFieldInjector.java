/*
 * Static setters that write each repository straight into a field of the given
 * Onboarding2Activity. Each assigns whatever value it receives, null included, and because the
 * three touch separate fields they can run in any order.
 */
package com.landelor.reader.app2023.activities;

import app.likes.LanguageRepository;
import app.likes.PhrasesRepository;
import app.likes.WordsRepository;

public final class Onboarding2ActivityFieldInjector {
  public static void injectLanguagesRepository(Onboarding2Activity object, LanguageRepository languagesRepository) {
    object.languagesRepository = languagesRepository;
  }

  public static void injectPhrasesRepository(Onboarding2Activity object, PhrasesRepository phrasesRepository) {
    object.phrasesRepository = phrasesRepository;
  }

  public static void injectWordsRepository(Onboarding2Activity object, WordsRepository wordsRepository) {
    object.wordsRepository = wordsRepository;
  }
}
