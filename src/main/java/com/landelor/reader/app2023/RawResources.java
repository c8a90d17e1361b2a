/*
 * Copies each R.raw id into a public static int of the same name.
 * Resources.openRawResource(RawResources.words) returns an InputStream over the packaged file's
 * bytes, which the caller must close.
 */
package com.landelor.reader.app2023;

/**
 * Helper object for accessing raw resources.
 */
public final class RawResources {
    public static int aboutlibraries = R.raw.aboutlibraries;
    public static int confetti = R.raw.confetti;
    public static int onb_confetti = R.raw.onb_confetti;
    public static int ai_instructor_mascot = R.raw.ai_instructor_mascot;
    public static int earth = R.raw.earth;
    public static int loading_face = R.raw.loading_face;
    public static int loading_bar = R.raw.loading_bar;
    public static int languages = R.raw.languages;
    public static int learning_elements = R.raw.learning_elements;
    public static int before_subs = R.raw.before_subs;
    public static int correct_answer = R.raw.correct_answer;
    public static int wrong_answer = R.raw.wrong_answer;
    public static int book = R.raw.book;
    public static int words = R.raw.words;
    public static int phrases = R.raw.phrases;
}
