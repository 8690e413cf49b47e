package com.file.handler;

/**
 * Holds the int ids for this package, one public constant per name, with no state and no behavior.
 * Each field is static final with a literal initializer, so Java treats it as a compile-time
 * constant. Any class that reads one gets the number copied into its own compiled code. If a value
 * here changes, every class that reads it must be recompiled, or it will keep the old number.
 * Because the fields are constant expressions, they are also legal as case labels in a switch over
 * an id.
 */
public final class R {
public static final class id {

    /**
     * Values rise strictly in the same order as the names in this file, so no two constants share
     * a number. That order is plain character order, which puts the upper-case names before the
     * lower-case ones: TOP_START is 2131361808 and accelerate, the next name, is 2131361809. A new
     * entry must not reuse an existing number, or two names would resolve to the same id. Every
     * value lies between 2131361793 and 2131363994, all positive and well below 2147483647. So 0
     * or -1 used as a "no id" marker cannot clash with any of them.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * Numbers are not dense. BOTTOM_START is 2131361794 and NO_DEBUG is 2131361800, leaving 5
     * unused values between them. An array indexed by "id minus the first id" would need 2202
     * slots for these 278 names, and most slots would be empty.
     */
    public static final int NO_DEBUG = 2131361800;

    public static final int SHOW_ALL = 2131361802;

    public static final int SHOW_PATH = 2131361803;

    public static final int SHOW_PROGRESS = 2131361804;

    public static final int TOP_END = 2131361807;

    public static final int TOP_START = 2131361808;

    public static final int accelerate = 2131361809;

    public static final int accessibility_action_clickable_span = 2131361810;

    /**
     * These 32 names sort as strings, not as numbers, so their values follow that order too.
     * action_0 is 2131361811, action_1 is 2131361812, action_10 is 2131361813, and action_2 is
     * only 2131361823. Adding n to action_0 therefore does not give action_n: action_0 + 2 is
     * action_10. Look each one up by its own name.
     */
    public static final int accessibility_custom_action_0 = 2131361811;

    public static final int accessibility_custom_action_1 = 2131361812;

    public static final int accessibility_custom_action_10 = 2131361813;

    public static final int accessibility_custom_action_11 = 2131361814;

    public static final int accessibility_custom_action_12 = 2131361815;

    public static final int accessibility_custom_action_13 = 2131361816;

    public static final int accessibility_custom_action_14 = 2131361817;

    public static final int accessibility_custom_action_15 = 2131361818;

    public static final int accessibility_custom_action_16 = 2131361819;

    public static final int accessibility_custom_action_17 = 2131361820;

    public static final int accessibility_custom_action_18 = 2131361821;

    public static final int accessibility_custom_action_19 = 2131361822;

    /**
     * Here action_2 comes after action_19 (2131361822) in value, not after action_1, for the
     * string-order reason given above.
     */
    public static final int accessibility_custom_action_2 = 2131361823;

    public static final int accessibility_custom_action_20 = 2131361824;

    public static final int accessibility_custom_action_21 = 2131361825;

    public static final int accessibility_custom_action_22 = 2131361826;

    public static final int accessibility_custom_action_23 = 2131361827;

    public static final int accessibility_custom_action_24 = 2131361828;

    public static final int accessibility_custom_action_25 = 2131361829;

    public static final int accessibility_custom_action_26 = 2131361830;

    public static final int accessibility_custom_action_27 = 2131361831;

    public static final int accessibility_custom_action_28 = 2131361832;

    public static final int accessibility_custom_action_29 = 2131361833;

    public static final int accessibility_custom_action_3 = 2131361834;

    public static final int accessibility_custom_action_30 = 2131361835;

    public static final int accessibility_custom_action_31 = 2131361836;

    public static final int accessibility_custom_action_4 = 2131361837;

    public static final int accessibility_custom_action_5 = 2131361838;

    public static final int accessibility_custom_action_6 = 2131361839;

    public static final int accessibility_custom_action_7 = 2131361840;

    public static final int accessibility_custom_action_8 = 2131361841;

    public static final int accessibility_custom_action_9 = 2131361842;

    public static final int action0 = 2131361845;

    public static final int actionDown = 2131361846;

    public static final int actionDownUp = 2131361847;

    public static final int actionUp = 2131361848;

    public static final int action_bar = 2131361849;

    public static final int action_bar_activity_content = 2131361850;

    public static final int action_bar_container = 2131361851;

    public static final int action_bar_root = 2131361852;

    public static final int action_bar_spinner = 2131361853;

    public static final int action_bar_subtitle = 2131361854;

    public static final int action_bar_title = 2131361855;

    public static final int action_container = 2131361858;

    public static final int action_context_bar = 2131361859;

    public static final int action_divider = 2131361860;

    public static final int action_image = 2131361862;

    public static final int action_menu_divider = 2131361864;

    public static final int action_menu_presenter = 2131361865;

    public static final int action_mode_bar = 2131361866;

    public static final int action_mode_bar_stub = 2131361867;

    public static final int action_mode_close_button = 2131361868;

    public static final int action_text = 2131361874;

    public static final int actions = 2131361875;

    public static final int activity_chooser_view_content = 2131361876;

    public static final int ad_card = 2131361879;

    public static final int add = 2131361888;

    public static final int alertTitle = 2131361975;

    public static final int aligned = 2131361979;

    public static final int allStates = 2131361981;

    public static final int always = 2131361983;

    public static final int animateToEnd = 2131361989;

    public static final int animateToStart = 2131361990;

    public static final int antiClockwise = 2131361991;

    public static final int anticipate = 2131361992;

    public static final int apk_icon = 2131361993;

    public static final int app_list_toolbar = 2131362000;

    public static final int asConfigured = 2131362035;

    public static final int async = 2131362036;

    public static final int auto = 2131362037;

    public static final int autoComplete = 2131362038;

    public static final int autoCompleteToEnd = 2131362039;

    public static final int autoCompleteToStart = 2131362040;

    public static final int baseline = 2131362054;

    public static final int bestChoice = 2131362058;

    public static final int blocking = 2131362066;

    public static final int bottom = 2131362071;

    public static final int bounce = 2131362077;

    public static final int btn_clean = 2131362100;

    public static final int buttonPanel = 2131362124;

    public static final int cancel_action = 2131362131;

    public static final int cancel_button = 2131362132;

    public static final int carryVelocity = 2131362133;

    public static final int center = 2131362135;

    public static final int chain = 2131362141;

    public static final int checkbox = 2131362153;

    public static final int checked = 2131362154;

    public static final int chip = 2131362155;

    /**
     * chip1, chip2 and chip3 happen to be consecutive, 2131362156 to 2131362158. That holds only
     * while no name sorting between them is added, so arithmetic on them would break silently.
     */
    public static final int chip1 = 2131362156;

    public static final int chip2 = 2131362157;

    public static final int chip3 = 2131362158;

    public static final int chip_group = 2131362159;

    public static final int chronometer = 2131362161;

    public static final int clear_text = 2131362170;

    public static final int clockwise = 2131362181;

    public static final int closest = 2131362187;

    public static final int confirm_button = 2131362190;

    public static final int constraint = 2131362191;

    public static final int container = 2131362192;

    public static final int content = 2131362194;

    public static final int contentPanel = 2131362195;

    public static final int continuousVelocity = 2131362201;

    public static final int coordinator = 2131362204;

    public static final int cos = 2131362205;

    public static final int currentState = 2131362235;

    public static final int custom = 2131362236;

    public static final int customPanel = 2131362237;

    public static final int cut = 2131362238;

    public static final int date_picker_actions = 2131362246;

    public static final int decelerate = 2131362247;

    public static final int decelerateAndComplete = 2131362248;

    public static final int decor_content_parent = 2131362249;

    public static final int default_activity_button = 2131362250;

    public static final int deltaRelative = 2131362251;

    public static final int design_bottom_sheet = 2131362255;

    public static final int design_menu_item_action_area = 2131362256;

    public static final int design_menu_item_action_area_stub = 2131362257;

    public static final int design_menu_item_text = 2131362258;

    public static final int design_navigation_view = 2131362259;

    public static final int detail_list_no_data_iv = 2131362261;

    public static final int detail_recycler_view = 2131362262;

    public static final int detail_show_types_tablayout = 2131362263;

    public static final int dialog_audio_pause = 2131362267;

    public static final int dialog_button = 2131362268;

    public static final int dialog_zfile_audio_bar = 2131362271;

    public static final int dialog_zfile_audio_countTime = 2131362272;

    public static final int dialog_zfile_audio_name = 2131362273;

    public static final int dialog_zfile_audio_nowTime = 2131362274;

    public static final int dialog_zfile_audio_play = 2131362275;

    public static final int down = 2131362302;

    public static final int dragAnticlockwise = 2131362307;

    public static final int dragClockwise = 2131362308;

    public static final int dragDown = 2131362309;

    public static final int dragEnd = 2131362310;

    public static final int dragLeft = 2131362311;

    public static final int dragRight = 2131362312;

    public static final int dragStart = 2131362313;

    public static final int dragUp = 2131362314;

    public static final int dropdown_menu = 2131362318;

    public static final int dummy_view = 2131362319;

    public static final int easeIn = 2131362320;

    public static final int easeInOut = 2131362321;

    public static final int easeOut = 2131362322;

    public static final int east = 2131362323;

    public static final int edit_query = 2131362325;

    public static final int end = 2131362329;

    public static final int end_padder = 2131362330;

    public static final int exo_ad_overlay = 2131362338;

    public static final int exo_artwork = 2131362339;

    public static final int exo_audio_track = 2131362340;

    public static final int exo_basic_controls = 2131362341;

    public static final int exo_bottom_bar = 2131362342;

    public static final int exo_buffering = 2131362343;

    public static final int exo_center_controls = 2131362344;

    public static final int exo_check = 2131362345;

    public static final int exo_content_frame = 2131362346;

    public static final int exo_controller = 2131362347;

    public static final int exo_controller_placeholder = 2131362348;

    public static final int exo_controls_background = 2131362349;

    public static final int exo_duration = 2131362350;

    public static final int exo_error_message = 2131362351;

    public static final int exo_extra_controls = 2131362352;

    public static final int exo_extra_controls_scroll_view = 2131362353;

    public static final int exo_ffwd = 2131362354;

    public static final int exo_ffwd_with_amount = 2131362355;

    public static final int exo_fullscreen = 2131362356;

    public static final int exo_icon = 2131362357;

    public static final int exo_main_text = 2131362358;

    public static final int exo_minimal_controls = 2131362359;

    public static final int exo_minimal_fullscreen = 2131362360;

    public static final int exo_next = 2131362361;

    public static final int exo_overflow_hide = 2131362362;

    public static final int exo_overflow_show = 2131362363;

    public static final int exo_overlay = 2131362364;

    public static final int exo_pause = 2131362365;

    public static final int exo_play = 2131362366;

    public static final int exo_play_pause = 2131362367;

    public static final int exo_playback_speed = 2131362368;

    public static final int exo_position = 2131362369;

    public static final int exo_prev = 2131362370;

    public static final int exo_progress = 2131362371;

    public static final int exo_progress_placeholder = 2131362372;

    public static final int exo_repeat_toggle = 2131362373;

    public static final int exo_rew = 2131362374;

    public static final int exo_rew_with_amount = 2131362375;

    public static final int exo_settings = 2131362376;

    public static final int exo_settings_listview = 2131362377;

    public static final int exo_shuffle = 2131362378;

    public static final int exo_shutter = 2131362379;

    public static final int exo_sub_text = 2131362380;

    public static final int exo_subtitle = 2131362381;

    public static final int exo_subtitles = 2131362382;

    public static final int exo_text = 2131362383;

    public static final int exo_time = 2131362384;

    public static final int exo_track_selection_view = 2131362385;

    public static final int exo_vr = 2131362386;

    public static final int expand_activities_button = 2131362387;

    public static final int expanded_menu = 2131362388;

    public static final int fab_label = 2131362392;

    public static final int fade = 2131362393;

    public static final int file_list_item_date_tv = 2131362404;

    public static final int file_list_item_default_icon = 2131362405;

    public static final int file_list_item_more_btn = 2131362406;

    public static final int file_list_item_name_tv = 2131362407;

    public static final int file_list_item_preview_image = 2131362408;

    public static final int file_list_item_preview_layout = 2131362409;

    public static final int file_list_item_size_tv = 2131362410;

    public static final int fill = 2131362426;

    public static final int filled = 2131362429;

    public static final int fit = 2131362430;

    public static final int fixed = 2131362434;

    public static final int fixed_height = 2131362435;

    public static final int fixed_width = 2131362436;

    public static final int flip = 2131362439;

    public static final int floating = 2131362441;

    public static final int forever = 2131362442;

    public static final int fragment_container_view_tag = 2131362444;

    public static final int frost = 2131362446;

    public static final int ghost_view = 2131362452;

    public static final int ghost_view_holder = 2131362453;

    public static final int glide_custom_view_target_tag = 2131362454;

    public static final int gone = 2131362457;

    public static final int group_divider = 2131362460;

    public static final int home = 2131362477;

    public static final int honorRequest = 2131362479;

    public static final int horizontal_only = 2131362480;

    public static final int icon = 2131362514;

    public static final int icon_frame_grid = 2131362521;

    public static final int icon_group = 2131362522;

    public static final int ignore = 2131362529;

    public static final int ignoreRequest = 2131362530;

    public static final int image = 2131362532;

    public static final int img_back = 2131362536;

    public static final int img_btn_check = 2131362537;

    public static final int img_cancel = 2131362538;

    public static final int img_chose_type = 2131362539;

    public static final int img_empty = 2131362540;

    public static final int img_sort = 2131362542;

    public static final int img_toggle = 2131362543;

    public static final int immediateStop = 2131362544;

    public static final int included = 2131362545;

    public static final int info = 2131362548;

    public static final int invisible = 2131362594;

    public static final int italic = 2131362595;

    /**
     * item1 to item4 run from 2131362597 to 2131362600 with no gaps. Like the chip ids, they stay
     * consecutive only as long as nothing sorts in between.
     */
    public static final int item1 = 2131362597;

    public static final int item2 = 2131362598;

    public static final int item3 = 2131362599;

    public static final int item4 = 2131362600;

    public static final int item_touch_helper_previous_elevation = 2131362604;

    public static final int item_zfile_file_box_pic = 2131362605;

    public static final int item_zfile_list_file_box1 = 2131362606;

    public static final int item_zfile_list_file_box2 = 2131362607;

    public static final int item_zfile_list_file_boxLayout = 2131362608;

    public static final int item_zfile_list_file_dateTxt = 2131362609;

    public static final int item_zfile_list_file_line = 2131362610;

    public static final int item_zfile_list_file_nameTxt = 2131362611;

    public static final int item_zfile_list_file_pic = 2131362612;

    public static final int item_zfile_list_file_sizeTxt = 2131362613;

    public static final int item_zfile_list_folderNameTxt = 2131362614;

    public static final int item_zfile_list_folderPic = 2131362615;

    public static final int item_zfile_list_folder_line = 2131362616;

    public static final int item_zfile_path_title = 2131362617;

    public static final int jumpToEnd = 2131362649;

    public static final int jumpToStart = 2131362650;

    public static final int labeled = 2131362655;

    public static final int largeLabel = 2131362657;

    public static final int layout = 2131362659;

    public static final int left = 2131362668;

    /**
     * There is no line2. line1 is 2131362676 and line3 is 2131362677, so line1 + 1 is line3. Code
     * that steps through these by adding one would skip a name it might expect.
     */
    public static final int line1 = 2131362676;

    public static final int line3 = 2131362677;

    public static final int linear = 2131362678;

    public static final int linear_tips = 2131362681;

    public static final int listMode = 2131362682;

    public static final int list_item = 2131362684;

    public static final int loading_progresbae = 2131362699;

    public static final int loading_progress_bar = 2131362700;

    public static final int marquee = 2131362708;

    public static final int masked = 2131362709;

    public static final int match_constraint = 2131362710;

    public static final int match_parent = 2131362711;

    public static final int media_actions = 2131362908;

    public static final int media_controller_compat_view_tag = 2131362910;

    public static final int menu_app_info = 2131362916;

    public static final int menu_delete = 2131362917;

    public static final int menu_detail = 2131362918;

    public static final int menu_open = 2131362919;

    public static final int menu_share = 2131362920;

    public static final int menu_uninstall = 2131362921;

    public static final int menu_zfile_cancel = 2131362922;

    public static final int menu_zfile_down = 2131362923;

    public static final int menu_zfile_hidden = 2131362924;

    public static final int menu_zfile_px = 2131362925;

    public static final int menu_zfile_qw_down = 2131362926;

    public static final int menu_zfile_show = 2131362927;

    public static final int message = 2131362928;

    public static final int middle = 2131362930;

    public static final int mini = 2131362931;

    public static final int month_grid = 2131362935;

    public static final int month_navigation_bar = 2131362936;

    public static final int month_navigation_fragment_toggle = 2131362937;

    public static final int month_navigation_next = 2131362938;

    public static final int month_navigation_previous = 2131362939;

    public static final int month_title = 2131362940;

    public static final int motion_base = 2131362941;

    public static final int mtrl_calendar_day_selector_frame = 2131362946;

    public static final int mtrl_calendar_days_of_week = 2131362947;

    public static final int mtrl_calendar_frame = 2131362948;

    public static final int mtrl_calendar_main_pane = 2131362949;

    public static final int mtrl_calendar_months = 2131362950;

    public static final int mtrl_calendar_selection_frame = 2131362951;

    public static final int mtrl_calendar_text_input_frame = 2131362952;

    public static final int mtrl_calendar_year_selector_frame = 2131362953;

    public static final int mtrl_card_checked_layer_id = 2131362954;

    public static final int mtrl_child_content_container = 2131362955;

    public static final int mtrl_internal_children_alpha_tag = 2131362956;

    public static final int mtrl_motion_snapshot_view = 2131362957;

    public static final int mtrl_picker_fullscreen = 2131362958;

    public static final int mtrl_picker_header = 2131362959;

    public static final int mtrl_picker_header_selection_text = 2131362960;

    public static final int mtrl_picker_header_title_and_selection = 2131362961;

    public static final int mtrl_picker_header_toggle = 2131362962;

    public static final int mtrl_picker_text_input_date = 2131362963;

    public static final int mtrl_picker_text_input_range_end = 2131362964;

    public static final int mtrl_picker_text_input_range_start = 2131362965;

    public static final int mtrl_picker_title_text = 2131362966;

    public static final int multiply = 2131362968;

    public static final int navigation_header_container = 2131362982;

    public static final int never = 2131362983;

    public static final int neverCompleteToEnd = 2131362984;

    public static final int neverCompleteToStart = 2131362985;

    public static final int noState = 2131362991;

    public static final int none = 2131362992;

    public static final int normal = 2131362993;

    public static final int north = 2131362994;

    public static final int notification_background = 2131362995;

    public static final int notification_main_column = 2131363012;

    public static final int notification_main_column_container = 2131363013;

    public static final int off = 2131363020;

    public static final int on = 2131363021;

    public static final int outline = 2131363033;

    public static final int overshoot = 2131363036;

    public static final int packed = 2131363037;

    public static final int parallax = 2131363038;

    public static final int parent = 2131363039;

    public static final int parentPanel = 2131363040;

    public static final int parentRelative = 2131363041;

    public static final int parent_matrix = 2131363042;

    public static final int password_toggle = 2131363045;

    public static final int path = 2131363046;

    public static final int pathRelative = 2131363048;

    public static final int percent = 2131363050;

    public static final int pin = 2131363056;

    public static final int player_view = 2131363059;

    public static final int position = 2131363061;

    public static final int postLayout = 2131363062;

    public static final int progress_circular = 2131363074;

    public static final int progress_horizontal = 2131363075;

    public static final int radio = 2131363080;

    public static final int rectangles = 2131363096;

    public static final int recycle_app = 2131363097;

    public static final int recycle_view = 2131363099;

    public static final int reverseSawtooth = 2131363110;

    public static final int right = 2131363116;

    public static final int right_icon = 2131363118;

    public static final int right_side = 2131363121;

    public static final int rl_app = 2131363126;

    public static final int rl_content = 2131363127;

    public static final int rounded = 2131363133;

    public static final int row_index_key = 2131363134;

    public static final int save_non_transition_alpha = 2131363225;

    public static final int save_overlay_view = 2131363226;

    public static final int sawtooth = 2131363227;

    public static final int scale = 2131363228;

    public static final int screen = 2131363240;

    public static final int scrollIndicatorDown = 2131363242;

    public static final int scrollIndicatorUp = 2131363243;

    public static final int scrollView = 2131363244;

    public static final int scrollable = 2131363246;

    public static final int search_badge = 2131363247;

    public static final int search_bar = 2131363248;

    public static final int search_button = 2131363249;

    public static final int search_close_btn = 2131363250;

    public static final int search_edit_frame = 2131363251;

    public static final int search_go_btn = 2131363252;

    public static final int search_mag_icon = 2131363253;

    public static final int search_plate = 2131363254;

    public static final int search_src_text = 2131363255;

    public static final int search_voice_btn = 2131363257;

    public static final int second_line = 2131363258;

    public static final int select_dialog_listview = 2131363266;

    public static final int selected = 2131363267;

    public static final int sharedValueSet = 2131363268;

    public static final int sharedValueUnset = 2131363269;

    public static final int shortcut = 2131363271;

    public static final int sin = 2131363279;

    public static final int skipped = 2131363288;

    public static final int slide = 2131363289;

    public static final int smallLabel = 2131363293;

    public static final int snackbar_action = 2131363295;

    public static final int snackbar_text = 2131363296;

    public static final int south = 2131363304;

    public static final int spacer = 2131363305;

    public static final int special_effects_controller_view_tag = 2131363306;

    public static final int spherical_gl_surface_view = 2131363307;

    public static final int spline = 2131363323;

    public static final int split_action_bar = 2131363324;

    public static final int spread = 2131363329;

    public static final int spread_inside = 2131363330;

    public static final int spring = 2131363331;

    public static final int square = 2131363332;

    public static final int src_atop = 2131363333;

    public static final int src_in = 2131363334;

    public static final int src_over = 2131363335;

    public static final int standard = 2131363336;

    public static final int start = 2131363344;

    public static final int startHorizontal = 2131363345;

    public static final int startVertical = 2131363346;

    public static final int staticLayout = 2131363347;

    public static final int staticPostLayout = 2131363348;

    public static final int status_bar_latest_event_content = 2131363349;

    public static final int stop = 2131363352;

    public static final int stretch = 2131363359;

    public static final int submenuarrow = 2131363360;

    public static final int submit_area = 2131363361;

    public static final int summary = 2131363362;

    public static final int surface_view = 2131363370;

    public static final int tabMode = 2131363374;

    public static final int tag_accessibility_actions = 2131363379;

    public static final int tag_accessibility_clickable_spans = 2131363380;

    public static final int tag_accessibility_heading = 2131363381;

    public static final int tag_accessibility_pane_title = 2131363382;

    public static final int tag_on_apply_window_listener = 2131363383;

    public static final int tag_on_receive_content_listener = 2131363384;

    public static final int tag_on_receive_content_mime_types = 2131363385;

    public static final int tag_screen_reader_focusable = 2131363386;

    public static final int tag_state_description = 2131363387;

    public static final int tag_transition_group = 2131363388;

    public static final int tag_unhandled_key_event_manager = 2131363389;

    public static final int tag_unhandled_key_listeners = 2131363390;

    public static final int tag_window_insets_animation_callback = 2131363391;

    public static final int test_checkbox_android_button_tint = 2131363393;

    public static final int test_checkbox_app_button_tint = 2131363394;

    public static final int test_radiobutton_android_button_tint = 2131363395;

    public static final int test_radiobutton_app_button_tint = 2131363396;

    public static final int text = 2131363397;

    public static final int text2 = 2131363398;

    public static final int textSpacerNoButtons = 2131363400;

    public static final int textSpacerNoTitle = 2131363401;

    public static final int text_input_end_icon = 2131363405;

    public static final int text_input_start_icon = 2131363406;

    public static final int textinput_counter = 2131363409;

    public static final int textinput_error = 2131363410;

    public static final int textinput_helper_text = 2131363411;

    public static final int textinput_placeholder = 2131363412;

    public static final int textinput_prefix_text = 2131363413;

    public static final int textinput_suffix_text = 2131363414;

    public static final int texture_view = 2131363415;

    public static final int time = 2131363420;

    public static final int title = 2131363423;

    public static final int titleDividerNoCustom = 2131363424;

    public static final int title_template = 2131363429;

    public static final int top = 2131363436;

    public static final int topPanel = 2131363438;

    public static final int top_action_layout = 2131363440;

    public static final int touch_outside = 2131363447;

    public static final int transition_current_scene = 2131363509;

    public static final int transition_layout_save = 2131363510;

    public static final int transition_position = 2131363511;

    public static final int transition_scene_layoutid_cache = 2131363512;

    public static final int transition_transform = 2131363513;

    public static final int triangle = 2131363514;

    /**
     * There is a large jump in value here. triangle is 2131363514 and tv_app_name is 2131363834,
     * so the gap is 320. This is another reason not to assume ids are spaced evenly.
     */
    public static final int tv_app_name = 2131363834;

    public static final int tv_cancel = 2131363835;

    public static final int tv_delete = 2131363843;

    public static final int tv_size = 2131363863;

    public static final int tv_title = 2131363872;

    public static final int tv_version = 2131363873;

    public static final int unchecked = 2131363874;

    public static final int uniform = 2131363876;

    public static final int unlabeled = 2131363879;

    public static final int up = 2131363881;

    public static final int vertical_center_line = 2131363890;

    public static final int vertical_only = 2131363891;

    public static final int videoPlayer_button = 2131363892;

    public static final int video_decoder_gl_surface_view = 2131363894;

    public static final int video_img = 2131363895;

    public static final int video_player = 2131363898;

    public static final int view_offset_helper = 2131363905;

    public static final int view_transition = 2131363909;

    public static final int view_tree_lifecycle_owner = 2131363910;

    public static final int view_tree_saved_state_registry_owner = 2131363911;

    public static final int view_tree_view_model_store_owner = 2131363912;

    public static final int visible = 2131363914;

    public static final int visible_removing_fragment_view_tag = 2131363915;

    public static final int west = 2131363926;

    public static final int when_playing = 2131363927;

    public static final int withinBounds = 2131363935;

    public static final int wrap = 2131363936;

    public static final int wrap_content = 2131363937;

    public static final int wrap_content_constrained = 2131363938;

    public static final int x_left = 2131363939;

    public static final int x_right = 2131363940;

    public static final int zero_corner_chip = 2131363948;

    /**
     * The zfile_dialog_info_ ids run consecutively from 2131363949 to 2131363961, and the rename,
     * sort and list ids continue straight after. As elsewhere, each one should be read by name and
     * not computed from a neighbor.
     */
    public static final int zfile_dialog_info_down = 2131363949;

    public static final int zfile_dialog_info_fileDate = 2131363950;

    public static final int zfile_dialog_info_fileDuration = 2131363951;

    public static final int zfile_dialog_info_fileDurationLayout = 2131363952;

    public static final int zfile_dialog_info_fileFBL = 2131363953;

    public static final int zfile_dialog_info_fileFBLLayout = 2131363954;

    public static final int zfile_dialog_info_fileName = 2131363955;

    public static final int zfile_dialog_info_fileOther = 2131363956;

    public static final int zfile_dialog_info_filePath = 2131363957;

    public static final int zfile_dialog_info_fileSize = 2131363958;

    public static final int zfile_dialog_info_fileType = 2131363959;

    public static final int zfile_dialog_info_moreBox = 2131363960;

    public static final int zfile_dialog_info_moreLayout = 2131363961;

    public static final int zfile_dialog_renameEdit = 2131363962;

    public static final int zfile_dialog_rename_cancel = 2131363963;

    public static final int zfile_dialog_rename_down = 2131363964;

    public static final int zfile_dialog_sort_cancel = 2131363965;

    public static final int zfile_dialog_sort_down = 2131363966;

    public static final int zfile_list_emptyLayout = 2131363967;

    public static final int zfile_list_emptyPic = 2131363968;

    public static final int zfile_list_listRecyclerView = 2131363969;

    public static final int zfile_list_pathRecyclerView = 2131363970;

    public static final int zfile_list_refreshLayout = 2131363971;

    public static final int zfile_list_toolBar = 2131363972;

    public static final int zfile_pic_show = 2131363973;

    public static final int zfile_qw_bar = 2131363974;

    public static final int zfile_qw_emptyLayout = 2131363975;

    public static final int zfile_qw_emptyPic = 2131363976;

    public static final int zfile_qw_recyclerView = 2131363977;

    public static final int zfile_qw_tabLayout = 2131363978;

    public static final int zfile_qw_toolBar = 2131363979;

    public static final int zfile_qw_viewPager = 2131363980;

    public static final int zfile_select_folder_closePic = 2131363981;

    public static final int zfile_select_folder_downPic = 2131363982;

    public static final int zfile_select_folder_recyclerView = 2131363983;

    public static final int zfile_select_folder_title = 2131363984;

    public static final int zfile_sequenceGroup = 2131363985;

    public static final int zfile_sequenceLayout = 2131363986;

    public static final int zfile_sequence_asc = 2131363987;

    public static final int zfile_sequence_desc = 2131363988;

    public static final int zfile_sortGroup = 2131363989;

    public static final int zfile_sort_by_date = 2131363990;

    public static final int zfile_sort_by_default = 2131363991;

    public static final int zfile_sort_by_name = 2131363992;

    public static final int zfile_sort_by_size = 2131363993;

    public static final int zoom = 2131363994;

    /**
     * Private and empty, so the class is never instantiated and serves only as a holder for its
     * constants. Because the class is final, no subclass can add fields that would hide these
     * names.
     */
    private id() {
    }
}

    /** The handler's layout resources, one table with the app's. */
    public static final class layout {
        public static final int act_browse_detail = com.valvidex.file.manage.explore.R.layout.act_browse_detail;
        public static final int act_browse_details = com.valvidex.file.manage.explore.R.layout.act_browse_details;
        public static final int act_user_app = com.valvidex.file.manage.explore.R.layout.act_user_app;
        public static final int app_grid_item = com.valvidex.file.manage.explore.R.layout.app_grid_item;
        public static final int app_list_item = com.valvidex.file.manage.explore.R.layout.app_list_item;
        public static final int dialog_zfile_audio_play = com.valvidex.file.manage.explore.R.layout.dialog_zfile_audio_play;
        public static final int dialog_zfile_sort = com.valvidex.file.manage.explore.R.layout.dialog_zfile_sort;
        public static final int exo_player_activity = com.valvidex.file.manage.explore.R.layout.exo_player_activity;
        public static final int frag_browse_detail = com.valvidex.file.manage.explore.R.layout.frag_browse_detail;
        public static final int item_file_list_header = com.valvidex.file.manage.explore.R.layout.item_file_list_header;
        public static final int item_file_list_header_content = com.valvidex.file.manage.explore.R.layout.item_file_list_header_content;
        public static final int item_file_list_style_banner = com.valvidex.file.manage.explore.R.layout.item_file_list_style_banner;
        public static final int item_file_list_style_card = com.valvidex.file.manage.explore.R.layout.item_file_list_style_card;
        public static final int item_zfile_path = com.valvidex.file.manage.explore.R.layout.item_zfile_path;
    }

    /** The handler's drawable resources, one table with the app's. */
    public static final class drawable {
        public static final int ic_file_list_type_audio = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_audio;
        public static final int ic_file_list_type_excel = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_excel;
        public static final int ic_file_list_type_image = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_image;
        public static final int ic_file_list_type_pdf = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_pdf;
        public static final int ic_file_list_type_ppt = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_ppt;
        public static final int ic_file_list_type_txt = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_txt;
        public static final int ic_file_list_type_unknown = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_unknown;
        public static final int ic_file_list_type_video = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_video;
        public static final int ic_file_list_type_word = com.valvidex.file.manage.explore.R.drawable.ic_file_list_type_word;
        public static final int ic_launcher = com.valvidex.file.manage.explore.R.drawable.ic_launcher;
        public static final int ic_zfile_pdf = com.valvidex.file.manage.explore.R.drawable.ic_zfile_pdf;
        public static final int icon_app_grid = com.valvidex.file.manage.explore.R.drawable.icon_app_grid;
        public static final int icon_app_list = com.valvidex.file.manage.explore.R.drawable.icon_app_list;
    }

    /** The handler's menu resources, one table with the app's. */
    public static final class menu {
        public static final int popup_menu_app = com.valvidex.file.manage.explore.R.menu.popup_menu_app;
        public static final int popup_menu_detail = com.valvidex.file.manage.explore.R.menu.popup_menu_detail;
    }

    /** The handler's style resources, one table with the app's. */
    public static final class style {
        public static final int ZFile_Common_Dialog = com.valvidex.file.manage.explore.R.style.ZFile_Common_Dialog;
    }

    private R() {
    }
}
