package com.talritra;

/**
 * Style ids of the book reader.
 */
public final class Styles {
    public static int BrBottomSheetDialogTheme = R.style.BrBottomSheetDialogTheme;
}
