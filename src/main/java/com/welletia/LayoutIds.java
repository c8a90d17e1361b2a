/*
 * Holds int layout resource ids as public static fields. DataBinderMapperImpl copies sixteen of
 * them into its lookup tables when it initializes, and those copies do not follow later changes to
 * these non-final fields.
 */
package com.welletia;

public final class LayoutIds {
    public static int ai_activity_instructor = 2131558467;
    public static int ai_dialog_error = 2131558468;
    public static int ai_dialog_instructor_subscribe = 2131558469;
    public static int ai_fragment_chat = 2131558470;
    public static int ai_fragment_instructor_detail = 2131558471;
    public static int ai_fragment_main = 2131558472;
    public static int ai_fragment_messages_list = 2131558473;
    public static int ai_item_chat_incoming = 2131558474;
    public static int ai_item_chat_outgoing = 2131558475;
    public static int ai_item_conversation = 2131558476;
    public static int ai_item_input_type_dialog = 2131558477;
    public static int ai_item_input_type_switch = 2131558478;
    public static int ai_item_instructor = 2131558479;
    public static int ai_item_selection = 2131558480;
    public static int ai_selection_dialog = 2131558482;
    public static int ai_top_bar = 2131558483;
    /**
     * layout_report_message is absent from DataBinderMapperImpl's tables, so getDataBinder returns
     * null for it and no tag in getLayoutId leads to it.
     */
    public static int layout_report_message = 2131558631;
}
