/*
 * Collects the view ids and the one navigation action id that the translator screens look up,
 * copied from R into static fields.
 */
package com.alvolor;

/**
 * View and navigation ids of the translator screens.
 */
public final class TranslateIds {
    /**
     * translateFragment is a navigation destination id, not a view id.
     */
    public static int translateFragment = R.id.translateFragment;
    public static int topBar = R.id.topBar;
    public static int btnBack = R.id.btnBack;
    public static int btnMore = R.id.btnMore;
    public static int frameLayout = R.id.frameLayout;
    public static int edtInput = R.id.edtInput;
    public static int outputLay = R.id.outputLay;
    public static int btnFav = R.id.btnFav;
    public static int rvHistory = R.id.rvHistory;
    public static int lay_loading = R.id.lay_loading;
    public static int lottieAnimationView = R.id.lottieAnimationView;
    public static int textView3 = R.id.textView3;
    public static int inputSpinner = R.id.inputSpinner;
    public static int outputSpinner = R.id.outputSpinner;
    public static int swapLng = R.id.swapLng;
    public static int btnCopy = R.id.btnCopy;
    /**
     * Navigation action id used to move from the translate screen to the camera screen.
     */
    public static int action_translateFragment_to_cameraFragment = R.id.action_translateFragment_to_cameraFragment;
    /**
     * Id of the root view of the voice dialog layout.
     */
    public static int dialog_root = R.id.dialog_root;
}
