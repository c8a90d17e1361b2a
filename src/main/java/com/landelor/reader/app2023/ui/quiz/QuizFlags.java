/*
 * Reports the quiz feature as enabled; isEnabled always returns true.
 */
package com.landelor.reader.app2023.ui.quiz;

public final class QuizFlags {
    public static boolean isEnabled() {
        return true;
    }
}
