/*
 * Writes injected helpers into LikesFragment: setViewModelFactory stores an AssetReader in
 * analyticsManager, and setPresenter stores a TextToSpeechHelper in ttsManager.
 */
package com.landelor.reader.app2023.ui.likes;

import app.core.AssetReader;
import app.core.TextToSpeechHelper;

public final class LikesFragmentSetter {
  public static void setViewModelFactory(LikesFragment fragment, AssetReader analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }

  public static void setPresenter(LikesFragment fragment, TextToSpeechHelper ttsManager) {
    fragment.ttsManager = ttsManager;
  }
}
