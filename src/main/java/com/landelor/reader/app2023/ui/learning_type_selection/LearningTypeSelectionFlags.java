/*
 * Reports the learning-type selection feature as on; isEnabled always returns true.
 */
package com.landelor.reader.app2023.ui.learning_type_selection;

public final class LearningTypeSelectionFlags {
    public static boolean isEnabled() {
        return true;
    }
}
