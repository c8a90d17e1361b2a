/*
 * Pairs a LearningTypeSelectionVM-typed field with that class's full name, held as a string key.
 */
package com.landelor.reader.app2023.ui.learning_type_selection;

public final class LearningTypeSelectionKeyHolder {
    static LearningTypeSelectionVM keepFieldType;
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionVM";
}
