/*
 * Same QuizVM field and name string as QuizKeyHolder.
 */
package com.landelor.reader.app2023.ui.quiz;

public final class QuizKeyHolderAlt {
    static QuizVM keepFieldType;
    public static String lazyClassKeyName = "com.landelor.reader.app2023.ui.quiz.QuizVM";
}
