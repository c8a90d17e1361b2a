/*
 * Stores the given AssetReader in the fragment's analyticsManager field; nothing else is set.
 */
package com.landelor.reader.app2023.ui.learning_type_selection;

import app.core.AssetReader;

public final class LearningTypeSelectionFragmentSetter {
  public static void setViewModelFactory(
      LearningTypeSelectionBSDFragment fragment, AssetReader analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }
}
