/*
 * Holds int view and navigation resource ids as public static fields that code reads to find
 * views, graphs and actions by name. Like the other id tables, the fields are not final, so each
 * use reads the current value rather than a compiled-in constant.
 */
package com.welletia;

public final class ViewIds {
    /**
     * Names are in ASCII order, so AIWhatsappFragment, which starts with capitals, comes before
     * the action_ entries, and the values rise along with the names. A new entry placed by name
     * keeps both orders only if its value falls between its neighbors.
     */
    public static int AIWhatsappFragment = 2131361792;
    /**
     * The three action_ entries and ai_nav_graph have the same field shape as plain view ids.
     * Nothing in this class separates the ids by kind, so the name is the only hint of what each
     * one refers to.
     */
    public static int action_AIWhatsappFragment_to_chatFragment = 2131361865;
    public static int action_AIWhatsappFragment_to_messagesListFragment = 2131361866;
    public static int action_messagesListFragment_to_chatFragment = 2131361903;
    public static int ai_nav_graph = 2131361956;
    public static int avatarImg = 2131362022;
    public static int bottom = 2131362045;
    public static int bottomContainer = 2131362048;
    public static int btnAccept = 2131362062;
    public static int btnBack = 2131362064;
    public static int btnCancel = 2131362070;
    public static int btnChat = 2131362071;
    public static int btnClose = 2131362072;
    public static int btnConfirm = 2131362073;
    public static int btnDismiss = 2131362077;
    public static int btnMessages = 2131362090;
    public static int btnPremium = 2131362095;
    public static int btnSelected = 2131362099;
    public static int btnSend = 2131362100;
    public static int btnStartNewConversation = 2131362102;
    public static int cardFeature = 2131362146;
    public static int cardView = 2131362148;
    public static int chatFragment = 2131362158;
    public static int container = 2131362198;
    public static int edtMessage = 2131362278;
    public static int frameLayout = 2131362377;
    public static int icon = 2131362468;
    public static int imgAvatar = 2131362499;
    public static int imgFlag = 2131362501;
    public static int iv_dots = 2131362555;
    public static int layNoItem = 2131362616;
    public static int linearLayout = 2131362651;
    public static int mProgress = 2131362676;
    public static int messagesListFragment = 2131362898;
    public static int om_nav_host = 2131362990;
    public static int radioSelection = 2131363067;
    public static int rvChat = 2131363099;
    public static int rvInput = 2131363102;
    public static int rvInputs = 2131363103;
    public static int rvInstructors = 2131363104;
    public static int rvMessages = 2131363107;
    public static int swSettings = 2131363220;
    public static int text_report_message = 2131363262;
    public static int top = 2131363288;
    public static int topBar = 2131363290;
    public static int topBarLay = 2131363291;
    public static int topContainer = 2131363292;
    public static int topLay = 2131363293;
    public static int txtDate = 2131363404;
    public static int txtDesc = 2131363405;
    public static int txtFeature = 2131363406;
    public static int txtTitle = 2131363419;
    public static int txtTopbar = 2131363421;
    public static int txtWhatsapp = 2131363423;
}
