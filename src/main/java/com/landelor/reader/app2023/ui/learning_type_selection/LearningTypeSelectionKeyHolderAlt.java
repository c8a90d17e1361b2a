/*
 * Holds the same LearningTypeSelectionVM-typed field and full class name string as
 * LearningTypeSelectionKeyHolder.
 */
package com.landelor.reader.app2023.ui.learning_type_selection;

public final class LearningTypeSelectionKeyHolderAlt {
    static LearningTypeSelectionVM keepFieldType;
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionVM";
}
