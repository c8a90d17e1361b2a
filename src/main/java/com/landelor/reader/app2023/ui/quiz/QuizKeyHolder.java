/*
 * Holds a QuizVM-typed field and that class's full name as a string.
 */
package com.landelor.reader.app2023.ui.quiz;

public final class QuizKeyHolder {
    static QuizVM keepFieldType;
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.quiz.QuizVM";
}
