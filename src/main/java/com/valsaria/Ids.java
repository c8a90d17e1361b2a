package com.valsaria;

/**
 * View ids of the edit-name and rating dialogs.
 */
public final class Ids {
    public static int edit_user_name = R.id.edit_user_name;
    public static int image_main_bg = R.id.image_main_bg;
    public static int text_cancel = R.id.text_cancel;
    public static int text_save = R.id.text_save;
    public static int btnMaybeLater = R.id.btnMaybeLater;
    public static int btnRateNow = R.id.btnRateNow;
    public static int rateBar = R.id.rateBar;
    public static int rateTitle = R.id.rateTitle;
}
