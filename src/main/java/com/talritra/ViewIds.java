/*
 * Maps 642 names to distinct positive int values through public static fields, with no methods and
 * no instance state, so callers read a value by name as ViewIds.<field> and nothing else happens
 * on access. The names are declared in plain character-code string order, and the values rise
 * strictly in that same order. They run from 2131361794 to 2131363481, a span of 1688 integers of
 * which only 642 are used, so gaps occur. None of the fields is final, so the values are ordinary
 * mutable statics read at run time rather than Java constant expressions.
 */
package com.talritra;

/**
 * Resource ids of the app's views, navigation destinations and actions.
 */
public final class ViewIds {
    /**
     * Names with capital letters sort ahead of every lowercase name because capitals (codes 65 to
     * 90) precede lowercase letters (97 to 122). That gives BOTTOM_END through TOP_START the eight
     * lowest values, 2131361794 to 2131361811. Inside that group the order is still by string, so
     * BOTTOM_END precedes BOTTOM_START on 'E' before 'S'.
     */
    public static int BOTTOM_END = 2131361794;
    public static int BOTTOM_START = 2131361795;
    /**
     * The step from BOTTOM_START at 2131361795 to NO_DEBUG at 2131361803 skips seven integers.
     * Neighbouring fields therefore cannot be assumed to differ by one, and adding 1 to one
     * field's value can give a number that no field here holds.
     */
    public static int NO_DEBUG = 2131361803;
    public static int SHOW_ALL = 2131361806;
    public static int SHOW_PATH = 2131361807;
    public static int SHOW_PROGRESS = 2131361808;
    public static int TOP_END = 2131361810;
    public static int TOP_START = 2131361811;
    /**
     * Each field is public, static and non-final, so any class can read it without an instance,
     * and an assignment made anywhere changes the value that all later readers see. Because these
     * are not constant variables in the Java sense, they cannot be used as case labels in a switch
     * statement, and comparisons against them need if/else tests.
     */
    public static int aboutDescription = 2131361813;
    public static int aboutDivider = 2131361814;
    public static int aboutIcon = 2131361815;
    public static int aboutName = 2131361816;
    /**
     * aboutSpecial1 to aboutSpecial3 take 2131361817 through 2131361819, and aboutSpecialContainer
     * follows at 2131361820. The digit '3' (code 51) sorts before 'C' (code 67), and digits come
     * before letters throughout the ordering.
     */
    public static int aboutSpecial1 = 2131361817;
    public static int aboutSpecial2 = 2131361818;
    public static int aboutSpecial3 = 2131361819;
    public static int aboutSpecialContainer = 2131361820;
    public static int aboutVersion = 2131361821;
    /**
     * about_libraries (2131361822) follows aboutVersion (2131361821) because '_' (code 95) sorts
     * after the capital 'V' (86) but before any lowercase letter. about_libraries_dest comes next
     * because a name that is a prefix of another sorts first.
     */
    public static int about_libraries = 2131361822;
    public static int about_libraries_dest = 2131361823;
    public static int above = 2131361824;
    public static int accelerate = 2131361825;
    public static int accessibility_action_clickable_span = 2131361826;
    /**
     * These fields follow string order, not numeric order: _0 and _1 come first, then _10 to _19,
     * then _2, then _20 onward. So accessibility_custom_action_10 is 2131361829, ten below
     * accessibility_custom_action_2 at 2131361839. Computing the nth id as the _0 value plus n
     * matches the named field only for n of 0 or 1. For n = 2 it gives 2131361829, which is _10.
     */
    public static int accessibility_custom_action_0 = 2131361827;
    public static int accessibility_custom_action_1 = 2131361828;
    public static int accessibility_custom_action_10 = 2131361829;
    public static int accessibility_custom_action_11 = 2131361830;
    public static int accessibility_custom_action_12 = 2131361831;
    public static int accessibility_custom_action_13 = 2131361832;
    public static int accessibility_custom_action_14 = 2131361833;
    public static int accessibility_custom_action_15 = 2131361834;
    public static int accessibility_custom_action_16 = 2131361835;
    public static int accessibility_custom_action_17 = 2131361836;
    public static int accessibility_custom_action_18 = 2131361837;
    public static int accessibility_custom_action_19 = 2131361838;
    public static int accessibility_custom_action_2 = 2131361839;
    public static int accessibility_custom_action_20 = 2131361840;
    public static int accessibility_custom_action_21 = 2131361841;
    public static int accessibility_custom_action_22 = 2131361842;
    public static int accessibility_custom_action_23 = 2131361843;
    public static int accessibility_custom_action_24 = 2131361844;
    public static int accessibility_custom_action_25 = 2131361845;
    public static int accessibility_custom_action_26 = 2131361846;
    public static int accessibility_custom_action_27 = 2131361847;
    public static int accessibility_custom_action_28 = 2131361848;
    public static int accessibility_custom_action_29 = 2131361849;
    public static int accessibility_custom_action_3 = 2131361850;
    public static int accessibility_custom_action_30 = 2131361851;
    public static int accessibility_custom_action_31 = 2131361852;
    public static int accessibility_custom_action_4 = 2131361853;
    public static int accessibility_custom_action_5 = 2131361854;
    public static int accessibility_custom_action_6 = 2131361855;
    public static int accessibility_custom_action_7 = 2131361856;
    public static int accessibility_custom_action_8 = 2131361857;
    /**
     * accessibility_custom_action_9 ends the run at 2131361858, 31 above _0 at 2131361827. The 32
     * fields of this group therefore fill one block of consecutive integers with no gap inside it.
     */
    public static int accessibility_custom_action_9 = 2131361858;
    /**
     * action0, actionDown, actionDownUp and actionUp precede the action_ names by character code:
     * '0' (48), then 'D' (68), then 'U' (85), then '_' (95). actionDown precedes actionDownUp
     * because a shorter name that is a prefix of a longer one sorts first.
     */
    public static int action0 = 2131361861;
    public static int actionDown = 2131361862;
    public static int actionDownUp = 2131361863;
    public static int actionUp = 2131361864;
    /**
     * Names of the form action_<x>_to_<y> contain the names of other fields in this class, such as
     * detailFragment at 2131362235. The numbers bear no arithmetic relation to one another
     * (2131361867 here against 2131362235), so each value must be read from its own field.
     */
    public static int action_allFragment_to_detailFragment = 2131361867;
    public static int action_bar = 2131361868;
    public static int action_bar_activity_content = 2131361869;
    public static int action_bar_container = 2131361870;
    public static int action_bar_root = 2131361871;
    public static int action_bar_spinner = 2131361872;
    public static int action_bar_subtitle = 2131361873;
    public static int action_bar_title = 2131361874;
    /**
     * The four action_booksFragment_to_ fields take 2131361875 to 2131361878, ordered by their
     * last part. textEditDialog precedes translationDialog because their second characters, 'e'
     * (101) and 'r' (114), decide.
     */
    public static int action_booksFragment_to_historyDialog = 2131361875;
    public static int action_booksFragment_to_languageFragment = 2131361876;
    public static int action_booksFragment_to_textEditDialog = 2131361877;
    public static int action_booksFragment_to_translationDialog = 2131361878;
    public static int action_container = 2131361880;
    public static int action_context_bar = 2131361881;
    public static int action_detailFragment_to_booksFragment = 2131361882;
    public static int action_divider = 2131361884;
    public static int action_homeFragment_to_allFragment = 2131361888;
    public static int action_homeFragment_to_booksFragment = 2131361889;
    public static int action_homeFragment_to_detailFragment = 2131361890;
    public static int action_image = 2131361895;
    public static int action_menu_divider = 2131361900;
    public static int action_menu_presenter = 2131361901;
    public static int action_menu_search = 2131361902;
    public static int action_mode_bar = 2131361904;
    public static int action_mode_bar_stub = 2131361905;
    public static int action_mode_close_button = 2131361906;
    public static int action_text = 2131361914;
    public static int actions = 2131361918;
    public static int activity_chooser_view_content = 2131361919;
    /**
     * The ad_ fields lie between 2131361920 and 2131361936 with holes inside the group. For
     * example, ad_call_to_action at 2131361924 is followed by ad_headline at 2131361931, skipping
     * six integers.
     */
    public static int ad_app_icon = 2131361920;
    public static int ad_attribution = 2131361921;
    public static int ad_back = 2131361922;
    public static int ad_body = 2131361923;
    public static int ad_call_to_action = 2131361924;
    public static int ad_headline = 2131361931;
    public static int ad_image = 2131361932;
    public static int ad_privacy_icon = 2131361936;
    public static int add = 2131361944;
    public static int addLay = 2131361945;
    public static int adjust_height = 2131361948;
    public static int adjust_width = 2131361949;
    public static int alertTitle = 2131361958;
    public static int aligned = 2131361959;
    public static int allFragment = 2131361961;
    public static int allStates = 2131361962;
    public static int animateToEnd = 2131361972;
    public static int animateToStart = 2131361973;
    public static int antiClockwise = 2131361974;
    public static int anticipate = 2131361975;
    public static int appbar = 2131361987;
    /**
     * The step from appbar at 2131361987 to arc at 2131362011 is 24. This is one more case where a
     * field's value cannot be predicted from its alphabetical position alone.
     */
    public static int arc = 2131362011;
    public static int asConfigured = 2131362013;
    public static int async = 2131362014;
    public static int auto = 2131362015;
    public static int autoComplete = 2131362016;
    public static int autoCompleteToEnd = 2131362017;
    public static int autoCompleteToStart = 2131362018;
    public static int automatic = 2131362019;
    public static int axisRelative = 2131362023;
    public static int baseline = 2131362034;
    public static int below = 2131362037;
    public static int bestChoice = 2131362038;
    public static int blocking = 2131362041;
    /**
     * bookTitle (2131362043) precedes booksFragment (2131362044) because 'T' (84) is lower than
     * 's' (115). Case is not folded, so names that first differ in capitalisation sort by raw
     * code, not by dictionary order.
     */
    public static int bookTitle = 2131362043;
    public static int booksFragment = 2131362044;
    public static int bottom = 2131362045;
    public static int bottomContainer = 2131362048;
    public static int bottom_to_top = 2131362050;
    public static int bounce = 2131362051;
    public static int br_nav_graph = 2131362055;
    public static int br_nav_host_fragment = 2131362056;
    /**
     * The btn fields run unevenly from btnAllRecents at 2131362063 to btnYellow at 2131362112, for
     * example btnDelete at 2131362075 and then btnGallery at 2131362084. No btn value sits at a
     * fixed offset from another.
     */
    public static int btnAllRecents = 2131362063;
    public static int btnBack = 2131362064;
    public static int btnBlue = 2131362066;
    public static int btnBookSettings = 2131362067;
    public static int btnCancel = 2131362070;
    public static int btnClose = 2131362072;
    public static int btnCopy = 2131362074;
    public static int btnDelete = 2131362075;
    public static int btnGallery = 2131362084;
    public static int btnHighlights = 2131362085;
    public static int btnInfo = 2131362087;
    public static int btnLanguage = 2131362088;
    public static int btnNewAll = 2131362092;
    public static int btnPink = 2131362094;
    public static int btnRead = 2131362097;
    public static int btnSearch = 2131362098;
    public static int btnStartReading = 2131362103;
    public static int btnTranslate = 2131362105;
    public static int btnUnderline = 2131362108;
    public static int btnUpdate = 2131362109;
    public static int btnWords = 2131362111;
    public static int btnYellow = 2131362112;
    /**
     * buttonPanel (2131362137) lands after every btn name because the second characters 't' (116)
     * and 'u' (117) decide. The letters after that point do not affect its place.
     */
    public static int buttonPanel = 2131362137;
    public static int callMeasure = 2131362141;
    public static int cancel_action = 2131362144;
    public static int cancel_button = 2131362145;
    public static int cardListView = 2131362147;
    public static int carryVelocity = 2131362149;
    public static int center = 2131362150;
    public static int centerCrop = 2131362151;
    public static int centerInside = 2131362152;
    public static int chain = 2131362155;
    public static int chain2 = 2131362156;
    public static int checkbox = 2131362161;
    public static int checked = 2131362163;
    public static int chronometer = 2131362164;
    /**
     * circle_center (2131362165) precedes cl_root (2131362169) on the second characters 'i' (105)
     * and 'l' (108). Everything after those characters plays no part in the order.
     */
    public static int circle_center = 2131362165;
    public static int cl_root = 2131362169;
    public static int clear_text = 2131362170;
    public static int clockwise = 2131362173;
    public static int closest = 2131362178;
    public static int collapsing_toolbar = 2131362187;
    public static int compress = 2131362190;
    public static int confirm = 2131362191;
    public static int confirm_button = 2131362192;
    public static int constraint = 2131362195;
    public static int container = 2131362198;
    public static int content = 2131362200;
    public static int contentPanel = 2131362201;
    public static int contiguous = 2131362202;
    public static int continuousVelocity = 2131362203;
    public static int coordinator = 2131362205;
    public static int cos = 2131362207;
    public static int counterclockwise = 2131362209;
    public static int cradle = 2131362210;
    public static int currentState = 2131362217;
    public static int custom = 2131362218;
    public static int customPanel = 2131362219;
    public static int cut = 2131362220;
    public static int dark = 2131362221;
    public static int dataBinding = 2131362222;
    public static int date_picker_actions = 2131362223;
    public static int decelerate = 2131362224;
    public static int decelerateAndComplete = 2131362225;
    public static int decor_content_parent = 2131362226;
    public static int default_activity_button = 2131362227;
    public static int deltaRelative = 2131362228;
    public static int design_bottom_sheet = 2131362230;
    public static int design_menu_item_action_area = 2131362231;
    public static int design_menu_item_action_area_stub = 2131362232;
    public static int design_menu_item_text = 2131362233;
    public static int design_navigation_view = 2131362234;
    public static int detailFragment = 2131362235;
    public static int dialog_button = 2131362243;
    public static int disabled = 2131362252;
    public static int disjoint = 2131362253;
    public static int dot = 2131362255;
    public static int dotsTranslate = 2131362256;
    /**
     * The eight drag fields hold 2131362257 to 2131362264 with no gap, ordered by the capital
     * letter after the prefix: A, C, D, E, L, R, S, U.
     */
    public static int dragAnticlockwise = 2131362257;
    public static int dragClockwise = 2131362258;
    public static int dragDown = 2131362259;
    public static int dragEnd = 2131362260;
    public static int dragLeft = 2131362261;
    public static int dragRight = 2131362262;
    public static int dragStart = 2131362263;
    public static int dragUp = 2131362264;
    public static int dropdown_menu = 2131362266;
    public static int easeIn = 2131362267;
    public static int easeInOut = 2131362268;
    public static int easeOut = 2131362269;
    public static int east = 2131362270;
    public static int edge = 2131362272;
    public static int edit_query = 2131362273;
    public static int edit_text_id = 2131362274;
    public static int elastic = 2131362280;
    public static int embed = 2131362282;
    public static int enabled = 2131362283;
    public static int end = 2131362284;
    public static int endToStart = 2131362285;
    public static int end_padder = 2131362286;
    public static int escape = 2131362292;
    /**
     * escape at 2131362292 and expand_activities_button at 2131362346 are neighbours 54 apart. The
     * third characters 'c' (99) and 'p' (112) set their order.
     */
    public static int expand_activities_button = 2131362346;
    public static int expanded_menu = 2131362347;
    public static int fade = 2131362353;
    public static int fill = 2131362356;
    public static int filled = 2131362362;
    public static int fitCenter = 2131362364;
    public static int fitEnd = 2131362365;
    public static int fitStart = 2131362366;
    public static int fitXY = 2131362368;
    public static int fixed = 2131362369;
    public static int flip = 2131362372;
    public static int floating = 2131362373;
    public static int forever = 2131362375;
    public static int fragment_container_view_tag = 2131362376;
    public static int frame_container = 2131362379;
    public static int frost = 2131362380;
    public static int fullscreen_header = 2131362381;
    public static int ghost_view = 2131362383;
    public static int ghost_view_holder = 2131362384;
    public static int glide_custom_view_target_tag = 2131362392;
    public static int gone = 2131362393;
    public static int group_divider = 2131362398;
    public static int hardware = 2131362407;
    public static int header_item_id = 2131362409;
    public static int header_title = 2131362410;
    public static int hide_ime_id = 2131362412;
    public static int historyDialog = 2131362416;
    public static int home = 2131362422;
    public static int homeFragment = 2131362424;
    public static int honorRequest = 2131362425;
    public static int horizontal = 2131362426;
    public static int horizontal_only = 2131362427;
    /**
     * horizontal_only at 2131362427 and icon at 2131362468 are neighbours 41 apart. Consecutive
     * fields here can differ by several dozen.
     */
    public static int icon = 2131362468;
    public static int icon_group = 2131362470;
    public static int icon_only = 2131362471;
    public static int ignore = 2131362473;
    public static int ignoreRequest = 2131362474;
    public static int image = 2131362475;
    public static int image_custom_notif = 2131362483;
    public static int image_next = 2131362487;
    public static int image_previous = 2131362488;
    /**
     * image_static_notif_1 to _6 fill 2131362489 to 2131362494 without a gap. text_static_notif_1
     * to _6 further down fill 2131363265 to 2131363270. Each text value is exactly 776 above the
     * image value with the same suffix, for example 2131363267 minus 2131362491 for suffix 3. That
     * offset holds for these twelve fields as declared, not as a rule of the class.
     */
    public static int image_static_notif_1 = 2131362489;
    public static int image_static_notif_2 = 2131362490;
    public static int image_static_notif_3 = 2131362491;
    public static int image_static_notif_4 = 2131362492;
    public static int image_static_notif_5 = 2131362493;
    public static int image_static_notif_6 = 2131362494;
    public static int img = 2131362498;
    public static int immediateStop = 2131362505;
    public static int included = 2131362506;
    public static int indeterminate = 2131362507;
    public static int info = 2131362508;
    public static int invisible = 2131362523;
    public static int inward = 2131362524;
    public static int italic = 2131362531;
    public static int item_touch_helper_previous_elevation = 2131362536;
    public static int iv_close = 2131362552;
    public static int iv_lock = 2131362572;
    public static int jumpToEnd = 2131362597;
    public static int jumpToStart = 2131362598;
    public static int labeled = 2131362605;
    public static int languageFragment = 2131362606;
    public static int layContent = 2131362612;
    public static int layNoItem = 2131362616;
    public static int layRecent = 2131362618;
    public static int laySearch = 2131362619;
    public static int layToolbar = 2131362621;
    public static int layout = 2131362624;
    /**
     * layout_1 to layout_6 equal 2131362624 plus the suffix, where 2131362624 is the value of
     * layout itself. For example, layout_4 is 2131362628. The relation covers only this run.
     */
    public static int layout_1 = 2131362625;
    public static int layout_2 = 2131362626;
    public static int layout_3 = 2131362627;
    public static int layout_4 = 2131362628;
    public static int layout_5 = 2131362629;
    public static int layout_6 = 2131362630;
    /**
     * leftToRight (2131362634) precedes left_to_right (2131362635) because 'T' (84) sorts below
     * '_' (95). legacy then follows on 'g' after 'f'.
     */
    public static int left = 2131362633;
    public static int leftToRight = 2131362634;
    public static int left_to_right = 2131362635;
    public static int legacy = 2131362636;
    public static int libraryBottomDivider = 2131362637;
    public static int libraryCreator = 2131362638;
    public static int libraryDescription = 2131362639;
    public static int libraryDescriptionDivider = 2131362640;
    public static int libraryLicense = 2131362641;
    public static int libraryName = 2131362642;
    public static int libraryVersion = 2131362643;
    public static int library_item_id = 2131362644;
    public static int library_simple_item_id = 2131362645;
    public static int light = 2131362646;
    /**
     * line1 and line3 hold the consecutive values 2131362648 and 2131362649, and the class
     * declares no line2. Consecutive values therefore do not imply consecutive numeric suffixes.
     */
    public static int line1 = 2131362648;
    public static int line3 = 2131362649;
    public static int linear = 2131362650;
    public static int listItems = 2131362652;
    public static int listMode = 2131362653;
    public static int list_item = 2131362655;
    public static int loader_item_id = 2131362666;
    public static int loadingAnim = 2131362667;
    public static int lottie = 2131362669;
    public static int lottieAnim = 2131362670;
    public static int lottie_layer_name = 2131362673;
    /**
     * m3_side_sheet, mProgress, mSearch, mViewPager and main_layout follow the codes of their
     * second characters: '3' (51), 'P' (80), 'S' (83), 'V' (86), then 'a' (97).
     */
    public static int m3_side_sheet = 2131362675;
    public static int mProgress = 2131362676;
    public static int mSearch = 2131362677;
    public static int mViewPager = 2131362679;
    public static int main_layout = 2131362680;
    public static int marquee = 2131362681;
    public static int masked = 2131362683;
    public static int match_constraint = 2131362684;
    public static int match_parent = 2131362685;
    /**
     * The twenty material_ fields from material_clock_display to material_value_index fill
     * 2131362686 to 2131362705 without a gap. matrix then takes the next integer, 2131362706.
     */
    public static int material_clock_display = 2131362686;
    public static int material_clock_display_and_toggle = 2131362687;
    public static int material_clock_face = 2131362688;
    public static int material_clock_hand = 2131362689;
    public static int material_clock_level = 2131362690;
    public static int material_clock_period_am_button = 2131362691;
    public static int material_clock_period_pm_button = 2131362692;
    public static int material_clock_period_toggle = 2131362693;
    public static int material_hour_text_input = 2131362694;
    public static int material_hour_tv = 2131362695;
    public static int material_label = 2131362696;
    public static int material_minute_text_input = 2131362697;
    public static int material_minute_tv = 2131362698;
    public static int material_textinput_timepicker = 2131362699;
    public static int material_timepicker_cancel_button = 2131362700;
    public static int material_timepicker_container = 2131362701;
    public static int material_timepicker_mode_button = 2131362702;
    public static int material_timepicker_ok_button = 2131362703;
    public static int material_timepicker_view = 2131362704;
    public static int material_value_index = 2131362705;
    public static int matrix = 2131362706;
    /**
     * The step from matrix (2131362706) to media_actions (2131362894) is 188, the widest gap
     * between neighbouring fields in this class.
     */
    public static int media_actions = 2131362894;
    public static int message = 2131362897;
    public static int middle = 2131362899;
    public static int mini = 2131362900;
    public static int month_grid = 2131362902;
    public static int month_navigation_bar = 2131362903;
    public static int month_navigation_fragment_toggle = 2131362904;
    public static int month_navigation_next = 2131362905;
    public static int month_navigation_previous = 2131362906;
    public static int month_title = 2131362907;
    public static int motion_base = 2131362908;
    /**
     * The 23 mtrl_ fields hold 2131362913 through 2131362935 in one unbroken run, and multiply
     * continues it at 2131362936.
     */
    public static int mtrl_anchor_parent = 2131362913;
    public static int mtrl_calendar_day_selector_frame = 2131362914;
    public static int mtrl_calendar_days_of_week = 2131362915;
    public static int mtrl_calendar_frame = 2131362916;
    public static int mtrl_calendar_main_pane = 2131362917;
    public static int mtrl_calendar_months = 2131362918;
    public static int mtrl_calendar_selection_frame = 2131362919;
    public static int mtrl_calendar_text_input_frame = 2131362920;
    public static int mtrl_calendar_year_selector_frame = 2131362921;
    public static int mtrl_card_checked_layer_id = 2131362922;
    public static int mtrl_child_content_container = 2131362923;
    public static int mtrl_internal_children_alpha_tag = 2131362924;
    public static int mtrl_motion_snapshot_view = 2131362925;
    public static int mtrl_picker_fullscreen = 2131362926;
    public static int mtrl_picker_header = 2131362927;
    public static int mtrl_picker_header_selection_text = 2131362928;
    public static int mtrl_picker_header_title_and_selection = 2131362929;
    public static int mtrl_picker_header_toggle = 2131362930;
    public static int mtrl_picker_text_input_date = 2131362931;
    public static int mtrl_picker_text_input_range_end = 2131362932;
    public static int mtrl_picker_text_input_range_start = 2131362933;
    public static int mtrl_picker_title_text = 2131362934;
    public static int mtrl_view_tag_bottom_padding = 2131362935;
    public static int multiply = 2131362936;
    public static int name = 2131362938;
    /**
     * The nav_ names precede the navigation_ names because, after the shared "nav", '_' (95) sorts
     * before 'i' (105).
     */
    public static int nav_controller_view_tag = 2131362947;
    public static int nav_host_fragment_container = 2131362950;
    public static int navigation_bar_item_active_indicator_view = 2131362955;
    public static int navigation_bar_item_icon_container = 2131362956;
    public static int navigation_bar_item_icon_view = 2131362957;
    public static int navigation_bar_item_labels_group = 2131362958;
    public static int navigation_bar_item_large_label_view = 2131362959;
    public static int navigation_bar_item_small_label_view = 2131362960;
    public static int navigation_header_container = 2131362961;
    public static int neverCompleteToEnd = 2131362972;
    public static int neverCompleteToStart = 2131362973;
    public static int noItem = 2131362975;
    public static int noState = 2131362978;
    public static int none = 2131362979;
    public static int normal = 2131362980;
    public static int north = 2131362981;
    public static int notification_background = 2131362983;
    public static int notification_main_column = 2131362984;
    public static int notification_main_column_container = 2131362985;
    public static int off = 2131362986;
    public static int on = 2131362991;
    public static int onAttachStateChangeListener = 2131362992;
    public static int onDateChanged = 2131362993;
    public static int onboarding_bg = 2131362996;
    public static int onboarding_fg = 2131362997;
    /**
     * open_search_bar_text_view (2131363000) precedes the thirteen open_search_view_ fields at
     * 2131363001 to 2131363013 because 'b' sorts before 'v'.
     */
    public static int open_search_bar_text_view = 2131363000;
    public static int open_search_view_background = 2131363001;
    public static int open_search_view_clear_button = 2131363002;
    public static int open_search_view_content_container = 2131363003;
    public static int open_search_view_divider = 2131363004;
    public static int open_search_view_dummy_toolbar = 2131363005;
    public static int open_search_view_edit_text = 2131363006;
    public static int open_search_view_header_container = 2131363007;
    public static int open_search_view_root = 2131363008;
    public static int open_search_view_scrim = 2131363009;
    public static int open_search_view_search_prefix = 2131363010;
    public static int open_search_view_status_bar_spacer = 2131363011;
    public static int open_search_view_toolbar = 2131363012;
    public static int open_search_view_toolbar_container = 2131363013;
    public static int outline = 2131363016;
    public static int outward = 2131363020;
    public static int overshoot = 2131363022;
    /**
     * packed through pathRelative occupy ten consecutive values, 2131363023 to 2131363032. Names
     * that share a prefix, such as parent, parentPanel, parentRelative and parent_matrix, order by
     * the first character after it.
     */
    public static int packed = 2131363023;
    public static int pager = 2131363024;
    public static int parallax = 2131363025;
    public static int parent = 2131363026;
    public static int parentPanel = 2131363027;
    public static int parentRelative = 2131363028;
    public static int parent_matrix = 2131363029;
    public static int password_toggle = 2131363030;
    public static int path = 2131363031;
    public static int pathRelative = 2131363032;
    public static int percent = 2131363034;
    public static int pin = 2131363037;
    public static int position = 2131363041;
    public static int postLayout = 2131363042;
    public static int pressed = 2131363048;
    public static int progressBar = 2131363054;
    public static int progress_circular = 2131363056;
    public static int progress_horizontal = 2131363057;
    public static int radial = 2131363065;
    public static int radio = 2131363066;
    public static int recentTitle = 2131363071;
    public static int rectangles = 2131363073;
    public static int report_drawn = 2131363077;
    public static int restart = 2131363078;
    public static int reverse = 2131363079;
    public static int reverseSawtooth = 2131363080;
    public static int right = 2131363083;
    public static int rightToLeft = 2131363084;
    public static int right_icon = 2131363085;
    public static int right_side = 2131363086;
    public static int right_to_left = 2131363087;
    public static int root_layout = 2131363091;
    public static int rounded = 2131363093;
    public static int row_index_key = 2131363094;
    /**
     * rv, rvAll and rvBooks hold 2131363096 to 2131363098. rv comes first because it is a prefix
     * of the other two.
     */
    public static int rv = 2131363096;
    public static int rvAll = 2131363097;
    public static int rvBooks = 2131363098;
    public static int rvFontStyles = 2131363100;
    public static int rvHistory = 2131363101;
    public static int rvLang = 2131363105;
    public static int rvRecent = 2131363108;
    public static int save_non_transition_alpha = 2131363116;
    public static int save_overlay_view = 2131363117;
    public static int sawtooth = 2131363118;
    public static int sbSize = 2131363119;
    public static int scale = 2131363120;
    public static int screen = 2131363121;
    public static int scrollIndicatorDown = 2131363123;
    public static int scrollIndicatorUp = 2131363124;
    public static int scrollTutorial = 2131363125;
    public static int scrollView = 2131363126;
    public static int scrollable = 2131363128;
    /**
     * search, searchHint and the ten search_ fields fill 2131363133 to 2131363144 with no gap.
     * searchHint precedes search_badge because 'H' (72) sorts below '_' (95).
     */
    public static int search = 2131363133;
    public static int searchHint = 2131363134;
    public static int search_badge = 2131363135;
    public static int search_bar = 2131363136;
    public static int search_button = 2131363137;
    public static int search_close_btn = 2131363138;
    public static int search_edit_frame = 2131363139;
    public static int search_go_btn = 2131363140;
    public static int search_mag_icon = 2131363141;
    public static int search_plate = 2131363142;
    public static int search_src_text = 2131363143;
    public static int search_voice_btn = 2131363144;
    public static int select_dialog_listview = 2131363147;
    public static int selected = 2131363148;
    public static int selection_type = 2131363149;
    public static int sharedValueSet = 2131363152;
    public static int sharedValueUnset = 2131363153;
    public static int shortcut = 2131363154;
    public static int sin = 2131363161;
    public static int skipped = 2131363163;
    public static int slide = 2131363164;
    public static int sliding_pane_detail_container = 2131363165;
    public static int sliding_pane_layout = 2131363166;
    public static int snackbar_action = 2131363167;
    public static int snackbar_text = 2131363168;
    public static int software = 2131363171;
    public static int south = 2131363172;
    public static int spacer = 2131363173;
    public static int special_effects_controller_view_tag = 2131363174;
    public static int spline = 2131363188;
    public static int split_action_bar = 2131363189;
    public static int spread = 2131363190;
    public static int spread_inside = 2131363191;
    public static int spring = 2131363192;
    public static int spring_dot = 2131363193;
    public static int square = 2131363194;
    public static int src_atop = 2131363197;
    public static int src_in = 2131363198;
    public static int src_over = 2131363199;
    public static int standard = 2131363200;
    public static int start = 2131363201;
    public static int startHorizontal = 2131363202;
    public static int startToEnd = 2131363204;
    public static int startVertical = 2131363205;
    public static int staticLayout = 2131363206;
    public static int staticPostLayout = 2131363207;
    public static int status_bar_latest_event_content = 2131363209;
    public static int stop = 2131363211;
    public static int stretch = 2131363212;
    public static int submenuarrow = 2131363213;
    public static int submit_area = 2131363214;
    public static int tabMode = 2131363224;
    /**
     * The thirteen tag_ fields take 2131363225 through 2131363237, one contiguous block ordered by
     * the part after the prefix.
     */
    public static int tag_accessibility_actions = 2131363225;
    public static int tag_accessibility_clickable_spans = 2131363226;
    public static int tag_accessibility_heading = 2131363227;
    public static int tag_accessibility_pane_title = 2131363228;
    public static int tag_on_apply_window_listener = 2131363229;
    public static int tag_on_receive_content_listener = 2131363230;
    public static int tag_on_receive_content_mime_types = 2131363231;
    public static int tag_screen_reader_focusable = 2131363232;
    public static int tag_state_description = 2131363233;
    public static int tag_transition_group = 2131363234;
    public static int tag_unhandled_key_event_manager = 2131363235;
    public static int tag_unhandled_key_listeners = 2131363236;
    public static int tag_window_insets_animation_callback = 2131363237;
    /**
     * text (2131363240), text2, textEditDialog, textSpacerNoButtons, textWatcher and
     * text_input_end_icon line up on the first differing character: '2' (50), 'E' (69), 'S' (83),
     * 'W' (87), '_' (95). The textinput_ fields follow text_static_notif_ because '_' sorts before
     * 'i'.
     */
    public static int text = 2131363240;
    public static int text2 = 2131363241;
    public static int textEditDialog = 2131363244;
    public static int textSpacerNoButtons = 2131363246;
    public static int textSpacerNoTitle = 2131363247;
    public static int textWatcher = 2131363254;
    public static int text_input_end_icon = 2131363258;
    public static int text_input_error_icon = 2131363259;
    public static int text_input_start_icon = 2131363260;
    public static int text_static_notif_1 = 2131363265;
    public static int text_static_notif_2 = 2131363266;
    public static int text_static_notif_3 = 2131363267;
    public static int text_static_notif_4 = 2131363268;
    public static int text_static_notif_5 = 2131363269;
    public static int text_static_notif_6 = 2131363270;
    public static int textinput_counter = 2131363272;
    public static int textinput_error = 2131363273;
    public static int textinput_helper_text = 2131363274;
    public static int textinput_placeholder = 2131363275;
    public static int textinput_prefix_text = 2131363276;
    public static int textinput_suffix_text = 2131363277;
    public static int time = 2131363279;
    public static int title = 2131363280;
    public static int titleDividerNoCustom = 2131363282;
    public static int title_template = 2131363283;
    public static int toolbar = 2131363285;
    public static int toolbarContent = 2131363286;
    public static int toolbarTitle = 2131363287;
    public static int top = 2131363288;
    public static int topContainer = 2131363292;
    public static int topPanel = 2131363294;
    public static int top_to_bottom = 2131363297;
    public static int touch_outside = 2131363298;
    /**
     * The eight transition_ fields hold 2131363302 to 2131363309 with no gap. translationDialog
     * then follows at 2131363313 on 'l' after 'i'.
     */
    public static int transition_clip = 2131363302;
    public static int transition_current_scene = 2131363303;
    public static int transition_image_transform = 2131363304;
    public static int transition_layout_save = 2131363305;
    public static int transition_pause_alpha = 2131363306;
    public static int transition_position = 2131363307;
    public static int transition_scene_layoutid_cache = 2131363308;
    public static int transition_transform = 2131363309;
    public static int translationDialog = 2131363313;
    public static int triangle = 2131363314;
    /**
     * tv_loading at 2131363354 sits 40 above triangle at 2131363314 and 46 below txtAuthor at
     * 2131363400. It is the only field whose value falls between those two.
     */
    public static int tv_loading = 2131363354;
    public static int txtAuthor = 2131363400;
    public static int txtBg = 2131363401;
    public static int txtCategory = 2131363402;
    public static int txtContent = 2131363403;
    public static int txtDate = 2131363404;
    public static int txtDesc = 2131363405;
    public static int txtInput = 2131363407;
    public static int txtLng = 2131363408;
    public static int txtName = 2131363410;
    public static int txtOutput = 2131363412;
    public static int txtPageNumber = 2131363414;
    public static int txtSample = 2131363416;
    public static int txtSrc = 2131363417;
    public static int txtTarget = 2131363418;
    public static int txtTitle = 2131363419;
    public static int txtWords = 2131363424;
    /**
     * typeBoolean, typeNumeric and typeString hold 2131363428 to 2131363430, and unchecked,
     * uniform, unlabeled and up continue the same run to 2131363434.
     */
    public static int typeBoolean = 2131363428;
    public static int typeNumeric = 2131363429;
    public static int typeString = 2131363430;
    public static int unchecked = 2131363431;
    public static int uniform = 2131363432;
    public static int unlabeled = 2131363433;
    public static int up = 2131363434;
    public static int vertical = 2131363438;
    public static int vertical_only = 2131363439;
    public static int view_offset_helper = 2131363454;
    public static int view_transition = 2131363457;
    public static int view_tree_disjoint_parent = 2131363458;
    /**
     * The five view_tree_ fields occupy 2131363458 to 2131363462, after view_transition at
     * 2131363457.
     */
    public static int view_tree_lifecycle_owner = 2131363459;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363460;
    public static int view_tree_saved_state_registry_owner = 2131363461;
    public static int view_tree_view_model_store_owner = 2131363462;
    public static int visible = 2131363464;
    public static int visible_removing_fragment_view_tag = 2131363465;
    public static int west = 2131363468;
    public static int wide = 2131363470;
    public static int with_icon = 2131363472;
    public static int withinBounds = 2131363473;
    public static int worm_dot = 2131363475;
    public static int wrap = 2131363476;
    public static int wrap_content = 2131363477;
    public static int wrap_content_constrained = 2131363478;
    /**
     * x_right, at 2131363481, holds the largest value in the class, 16120166 below
     * Integer.MAX_VALUE (2147483647). The smallest value, 2131361794, is positive too, so each
     * value fits a signed int without wrapping to a negative number.
     */
    public static int x_left = 2131363480;
    public static int x_right = 2131363481;
}
