/*
 * Static setters that put each repository directly into a field of the given OnboardingActivity.
 * Each stores the passed value, null included, and since each writes its own field the three can
 * be called in any order.
 */
package com.landelor.reader.app2023.activities;

import app.likes.LanguageRepository;
import app.likes.PhrasesRepository;
import app.likes.WordsRepository;

public final class OnboardingActivityFieldInjector {
  public static void injectLanguagesRepository(OnboardingActivity object, LanguageRepository languagesRepository) {
    object.languagesRepository = languagesRepository;
  }

  public static void injectPhrasesRepository(OnboardingActivity object, PhrasesRepository phrasesRepository) {
    object.phrasesRepository = phrasesRepository;
  }

  public static void injectWordsRepository(OnboardingActivity object, WordsRepository wordsRepository) {
    object.wordsRepository = wordsRepository;
  }
}
