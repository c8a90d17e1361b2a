package com.alvolor;

/**
 * Style ids of the translator's sheets and dialogs.
 */
public final class TranslateStyles {
    public static int ResultBottomSheetDialogStyle = R.style.ResultBottomSheetDialogStyle;
    public static int TR_Translate_DialogAnimation = R.style.TR_Translate_DialogAnimation;
}
