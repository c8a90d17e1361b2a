/*
 * Names the remote config keys the app reads and builds the map of their default values. The map
 * covers ad unit IDs and switches, onboarding, tutorial, reading, notification, subscription and
 * AI instructor settings. Some keys are named by constants here, and others appear only as string
 * literals inside the map. The six canShow methods all answer true, whatever context they are
 * given.
 */
package app.core

import android.content.Context

object RemoteConfigDefaults {

    // ==========================================
    // Ad Keys
    // ==========================================
    const val ADMOST_APP_ID = "ADMOST_APP_ID"
    const val APPLOVIN_APP_OPEN_INTERS_ID = "applovin_app_open_inters_id"
    const val APPLOVIN_INTERS_ID = "applovin_inters_id"
    const val APPLOVIN_NATIVE_LARGE_ID = "applovin_native_large_id"
    const val APPLOVIN_BANNER_ID = "applovin_banner_id"
    /**
     * All four ENABLE_ switches default to true in defaults(), so every ad format starts enabled
     * unless a fetched value turns it off.
     */
    const val ENABLE_APP_OPEN = "enable_app_open"
    const val ENABLE_INTERS = "enable_inters"
    const val ENABLE_NATIVE = "enable_native"
    const val ENABLE_BANNER = "enable_banner"
    /**
     * Defaults to the integer 3. Its key string is upper case while the ENABLE_ keys are lower
     * case, and it must match the remote parameter name exactly.
     */
    const val INTERS_FREQUENCY = "INTERS_FREQUENCY"
    /**
     * The constant name matches its lower-case key string. It defaults to true.
     */
    const val ask_admob_consent = "ask_admob_consent"

    // ==========================================
    // AI Instructor Keys
    // ==========================================
    const val AI_INSTRUCTOR_INTERS_ENABLED = "AI_INSTRUCTOR_INTERS_ENABLED"
    /**
     * The top placement defaults to false and the bottom placement to true, while the interstitial
     * switch defaults to true.
     */
    const val AI_INSTRUCTOR_TOP_ENABLED = "AI_INSTRUCTOR_TOP_ENABLED"
    const val AI_INSTRUCTOR_BOTTOM_ENABLED = "AI_INSTRUCTOR_BOTTOM_ENABLED"

    // ==========================================
    // Book / Reading Keys
    // ==========================================
    const val BOOK_INTERS_ENABLED = "BOOK_INTERS_ENABLED"
    /**
     * Uses the same default pattern as the AI instructor keys: interstitial on, top off, bottom
     * on.
     */
    const val BOOK_INTERS_TOP_ENABLED = "BOOK_INTERS_TOP_ENABLED"
    const val BOOK_INTERS_BOTTOM_ENABLED = "BOOK_INTERS_BOTTOM_ENABLED"

    // ==========================================
    // Behavior Keys
    // ==========================================
    const val SHOW_PAYWALL_ON_RESUME = "SHOW_PAYWALL_ON_RESUME"
    /**
     * In defaults() this key is set to SUBSC_CASE_APP_OPEN, which is the string "app_open".
     */
    const val show_subs_screen = "show_subs_screen"
    const val SHOW_DIALOG_MODULE_INFO = "show_dialog_module_info"
    const val premium_page_enabled = "premium_page_enabled"
    const val subscription_enabled = "subscription_enabled"

    /**
     * These strings are values rather than keys. defaults() uses only SUBSC_CASE_APP_OPEN, as the
     * value of show_subs_screen.
     */
    const val SUBSC_CASE_AI = "ai_instructor"
    const val SUBSC_CASE_APP_OPEN = "app_open"
    const val SUBSC_CASE_EXIT = "exit"
    const val SUBSC_READING = "reading"
    const val SUBSC_TRANSLATE = "translate"

    // ==========================================
    // Defaults Map
    // ==========================================
    fun defaults() = hashMapOf(
        // --- Ad Unit IDs ---
        ADMOST_APP_ID to "YOUR_ADMOST_APP_ID",

        APPLOVIN_APP_OPEN_INTERS_ID to "YOUR_APPLOVIN_APP_OPEN_INTERS_ID",
        APPLOVIN_INTERS_ID to "YOUR_APPLOVIN_INTERS_ID",
        APPLOVIN_NATIVE_LARGE_ID to "YOUR_APPLOVIN_NATIVE_LARGE_ID",
        APPLOVIN_BANNER_ID to "YOUR_APPLOVIN_BANNER_ID",

        // --- Ad Logic ---
        ENABLE_APP_OPEN to true,
        ENABLE_INTERS to true,
        ENABLE_NATIVE to true,
        ENABLE_BANNER to true,
        INTERS_FREQUENCY to 3,

        "paywall_id_after_s2" to "placement",


        "app_updated" to false,

        // --- AI Instructor ---
        AI_INSTRUCTOR_INTERS_ENABLED to true,
        AI_INSTRUCTOR_TOP_ENABLED to false,
        AI_INSTRUCTOR_BOTTOM_ENABLED to true,

        "onboarding_enabled" to true,
        "onboarding_inters_enabled" to true,
        "tutorial_enabled" to true,
        "tutorial_inters_enabled" to true,
        "tutorial_native_enabled" to false,

        "no_ads_indexes" to "2_3",
        "change_next_button_location" to false,
        "tutor_buton_type" to "black",
        "skip_default_pages" to true,

        // --- Book/Reading ---
        BOOK_INTERS_ENABLED to true,
        BOOK_INTERS_TOP_ENABLED to false,
        BOOK_INTERS_BOTTOM_ENABLED to true,

        "notif_days" to 1,
        "notif_enabled" to true,
        "notif_title" to "🔥 Let's Get Fluent!",
        "notif_desc" to "Unlock new horizons. 🌐🌈",

        // --- Subscription & Others ---
        show_subs_screen to SUBSC_CASE_APP_OPEN,
        ask_admob_consent to true,
        premium_page_enabled to true,
        subscription_enabled to true,

        "ai_instructor_enabled" to true,
        "ai_instructor_allowed_count" to 3,
        "ai_instructor_max_character_count" to 200,
        "ai_instructor_app_api_key" to getAiInstructorApiKey(),

        "exit_native_enabled" to true,
        "static_notif_show_case" to "main",

        SHOW_DIALOG_MODULE_INFO to true,
        SHOW_PAYWALL_ON_RESUME to true
    )
    /**
     * Returns true for any context, null included, and reads no config value. The five canShow
     * methods below behave the same way.
     */
    fun canShowPaywall(context: Context?): Boolean {

        return true
    }
    fun canShowInterstitial(context: Context?): Boolean {

        return true
    }
    fun canShowRewarded(context: Context?): Boolean {

        return true
    }
    fun canShowNative(context: Context?): Boolean {

        return true
    }
    fun canShowBanner(context: Context?): Boolean {

        return true
    }
    fun canShowAppOpen(context: Context?): Boolean {

        return true
    }
}

/** No AI instructor key is built into the app: the remote config serves it where the server needs one. */
private fun getAiInstructorApiKey(): String = ""
