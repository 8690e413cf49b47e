package com.valvidex.file;

/**
 * Holds the int resource IDs for the `id` resource type, one constant per name. Every value shares
 * the top 16 bits 0x7f0a, and only the low 16 bits differ, from 0x0000 up to 0x089a. In the
 * Android 0xPPTTEEEE layout, the 0x7f package byte marks the app's own resources rather than the
 * platform's. The 0x0a type byte is shared by every constant in this class. The low half is the
 * entry index within that type.
 */
public final class R {
public static final class id {
    /**
     * Entries are numbered in plain character-code order of their names, starting here at entry 0.
     * Uppercase letters (0x41 to 0x5A) sort before '_' (0x5F), and '_' sorts before lowercase
     * letters. That is why this all-uppercase block comes first, ending with TOP_START at 0x10.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    public static final int FUNCTION = 0x7f0a0004;
    public static final int LEADERBOARD = 0x7f0a0005;
    public static final int MEDIUM = 0x7f0a0006;
    public static final int META = 0x7f0a0007;
    public static final int NO_DEBUG = 0x7f0a0008;
    public static final int SHIFT = 0x7f0a0009;
    public static final int SHOW_ALL = 0x7f0a000a;
    public static final int SHOW_PATH = 0x7f0a000b;
    public static final int SHOW_PROGRESS = 0x7f0a000c;
    /**
     * STANDARD (0x0d) and the lowercase standard (0x7f0a0608) are separate constants with separate
     * values. Java names are case-sensitive, so one cannot be swapped for the other.
     */
    public static final int STANDARD = 0x7f0a000d;
    public static final int SYM = 0x7f0a000e;
    public static final int TOP_END = 0x7f0a000f;
    public static final int TOP_START = 0x7f0a0010;
    /**
     * The first lowercase name follows the last uppercase one at index 0x11 with no gap. Each
     * index from 0x0000 to 0x089a is used exactly once.
     */
    public static final int accelerate = 0x7f0a0011;
    public static final int accessibility_action_clickable_span = 0x7f0a0012;
    public static final int accessibility_custom_action_0 = 0x7f0a0013;
    public static final int accessibility_custom_action_1 = 0x7f0a0014;
    /**
     * The numeric suffix in these names is text, not a number, so the ordering is by characters.
     * "_10" through "_19" sort directly after "_1" and before "_2". The offset of
     * accessibility_custom_action_N therefore cannot be computed as a base plus N.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0015;
    public static final int accessibility_custom_action_11 = 0x7f0a0016;
    public static final int accessibility_custom_action_12 = 0x7f0a0017;
    public static final int accessibility_custom_action_13 = 0x7f0a0018;
    public static final int accessibility_custom_action_14 = 0x7f0a0019;
    public static final int accessibility_custom_action_15 = 0x7f0a001a;
    public static final int accessibility_custom_action_16 = 0x7f0a001b;
    public static final int accessibility_custom_action_17 = 0x7f0a001c;
    public static final int accessibility_custom_action_18 = 0x7f0a001d;
    public static final int accessibility_custom_action_19 = 0x7f0a001e;
    /**
     * This is accessibility_custom_action_2 at 0x1f, right after _19 at 0x1e. Adding 2 to _0
     * (0x13) would give 0x15, which is _10, not _2.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001f;
    public static final int accessibility_custom_action_20 = 0x7f0a0020;
    public static final int accessibility_custom_action_21 = 0x7f0a0021;
    public static final int accessibility_custom_action_22 = 0x7f0a0022;
    public static final int accessibility_custom_action_23 = 0x7f0a0023;
    public static final int accessibility_custom_action_24 = 0x7f0a0024;
    public static final int accessibility_custom_action_25 = 0x7f0a0025;
    public static final int accessibility_custom_action_26 = 0x7f0a0026;
    public static final int accessibility_custom_action_27 = 0x7f0a0027;
    public static final int accessibility_custom_action_28 = 0x7f0a0028;
    public static final int accessibility_custom_action_29 = 0x7f0a0029;
    /**
     * Likewise _3 (0x2a) lands after _29 (0x29), and _30 and _31 follow it before _4 (0x2d).
     */
    public static final int accessibility_custom_action_3 = 0x7f0a002a;
    public static final int accessibility_custom_action_30 = 0x7f0a002b;
    public static final int accessibility_custom_action_31 = 0x7f0a002c;
    public static final int accessibility_custom_action_4 = 0x7f0a002d;
    public static final int accessibility_custom_action_5 = 0x7f0a002e;
    public static final int accessibility_custom_action_6 = 0x7f0a002f;
    public static final int accessibility_custom_action_7 = 0x7f0a0030;
    public static final int accessibility_custom_action_8 = 0x7f0a0031;
    public static final int accessibility_custom_action_9 = 0x7f0a0032;
    public static final int act_start_scanning_layout = 0x7f0a0033;
    public static final int act_start_scanning_result_layout = 0x7f0a0034;
    public static final int action0 = 0x7f0a0035;
    /**
     * actionDown (0x36) sorts before action_bar (0x39) because 'D' (0x44) comes before '_' (0x5F).
     * Mixed camelCase and snake_case names interleave in this way throughout the class.
     */
    public static final int actionDown = 0x7f0a0036;
    public static final int actionDownUp = 0x7f0a0037;
    public static final int actionUp = 0x7f0a0038;
    public static final int action_bar = 0x7f0a0039;
    public static final int action_bar_activity_content = 0x7f0a003a;
    public static final int action_bar_container = 0x7f0a003b;
    public static final int action_bar_root = 0x7f0a003c;
    public static final int action_bar_spinner = 0x7f0a003d;
    public static final int action_bar_subtitle = 0x7f0a003e;
    public static final int action_bar_title = 0x7f0a003f;
    public static final int action_bs = 0x7f0a0040;
    public static final int action_bst = 0x7f0a0041;
    public static final int action_container = 0x7f0a0042;
    public static final int action_context_bar = 0x7f0a0043;
    public static final int action_divider = 0x7f0a0044;
    public static final int action_feed_back = 0x7f0a0045;
    public static final int action_image = 0x7f0a0046;
    public static final int action_jc = 0x7f0a0047;
    public static final int action_menu_divider = 0x7f0a0048;
    public static final int action_menu_presenter = 0x7f0a0049;
    public static final int action_mode_bar = 0x7f0a004a;
    public static final int action_mode_bar_stub = 0x7f0a004b;
    public static final int action_mode_close_button = 0x7f0a004c;
    public static final int action_privacy = 0x7f0a004d;
    public static final int action_rate_us = 0x7f0a004e;
    public static final int action_security = 0x7f0a004f;
    public static final int action_settings = 0x7f0a0050;
    public static final int action_share = 0x7f0a0051;
    public static final int action_text = 0x7f0a0052;
    public static final int actions = 0x7f0a0053;
    public static final int activity_chooser_view_content = 0x7f0a0054;
    public static final int activity_enable_smart_lock = 0x7f0a0055;
    /**
     * adContainer (0x56), ad_card (0x57) and ad_container (0x59) are three distinct IDs despite
     * similar names. A view tagged with one will not be found by a lookup using another.
     */
    public static final int adContainer = 0x7f0a0056;
    public static final int ad_card = 0x7f0a0057;
    public static final int ad_coming_lottie = 0x7f0a0058;
    public static final int ad_container = 0x7f0a0059;
    public static final int ad_control_button = 0x7f0a005a;
    public static final int ad_controls_view = 0x7f0a005b;
    public static final int ad_notice = 0x7f0a005c;
    public static final int ad_position = 0x7f0a005d;
    public static final int ad_presenter_view = 0x7f0a005e;
    public static final int ad_view_container = 0x7f0a005f;
    public static final int add = 0x7f0a0060;
    public static final int adjust_height = 0x7f0a0061;
    public static final int adjust_width = 0x7f0a0062;
    public static final int adloading_layout = 0x7f0a0063;
    public static final int ads = 0x7f0a0064;
    public static final int adsTip = 0x7f0a0065;
    public static final int ads_alert = 0x7f0a0066;
    public static final int ads_anim = 0x7f0a0067;
    public static final int ads_container = 0x7f0a0068;
    public static final int ads_remind = 0x7f0a0069;
    public static final int adtune_background_view = 0x7f0a006a;
    public static final int adtune_content_container = 0x7f0a006b;
    public static final int adtune_drag_view_container = 0x7f0a006c;
    public static final int adtune_webview_container = 0x7f0a006d;
    public static final int adv_others = 0x7f0a006e;
    public static final int advertiser_domain = 0x7f0a006f;
    public static final int af_audio_size = 0x7f0a0070;
    public static final int af_audio_sum = 0x7f0a0071;
    public static final int af_cache_files_ll = 0x7f0a0072;
    public static final int af_cache_items = 0x7f0a0073;
    public static final int af_file_audios_ll = 0x7f0a0074;
    public static final int af_file_files_ll = 0x7f0a0075;
    public static final int af_file_image_ll = 0x7f0a0076;
    public static final int af_file_size = 0x7f0a0077;
    public static final int af_file_sum = 0x7f0a0078;
    public static final int af_file_videos_ll = 0x7f0a0079;
    public static final int af_image_size = 0x7f0a007a;
    public static final int af_image_sum = 0x7f0a007b;
    public static final int af_scan_audio_title = 0x7f0a007c;
    public static final int af_scan_clean = 0x7f0a007d;
    public static final int af_scan_file_title = 0x7f0a007e;
    public static final int af_scan_free_up_size = 0x7f0a007f;
    public static final int af_scan_image_title = 0x7f0a0080;
    public static final int af_scan_label = 0x7f0a0081;
    public static final int af_scan_video_title = 0x7f0a0082;
    public static final int af_video_size = 0x7f0a0083;
    public static final int af_video_sum = 0x7f0a0084;
    public static final int af_work_scan = 0x7f0a0085;
    public static final int afterRelease = 0x7f0a0086;
    public static final int age = 0x7f0a0087;
    public static final int age_divider = 0x7f0a0088;
    public static final int agree = 0x7f0a0089;
    /**
     * Each al_exo_ constant has a name that parallels one of the exo_ constants beginning at
     * 0x7f0a0222, but the values differ. For example, al_exo_play is 0xa3 while exo_play is 0x23e.
     * A lookup that mixes the two prefixes will not find the view.
     */
    public static final int al_exo_ad_overlay = 0x7f0a008a;
    public static final int al_exo_artwork = 0x7f0a008b;
    public static final int al_exo_audio_track = 0x7f0a008c;
    public static final int al_exo_basic_controls = 0x7f0a008d;
    public static final int al_exo_bottom_bar = 0x7f0a008e;
    public static final int al_exo_buffering = 0x7f0a008f;
    public static final int al_exo_center_controls = 0x7f0a0090;
    public static final int al_exo_content_frame = 0x7f0a0091;
    public static final int al_exo_controller = 0x7f0a0092;
    public static final int al_exo_controller_placeholder = 0x7f0a0093;
    public static final int al_exo_controls_background = 0x7f0a0094;
    public static final int al_exo_duration = 0x7f0a0095;
    public static final int al_exo_error_message = 0x7f0a0096;
    public static final int al_exo_extra_controls = 0x7f0a0097;
    public static final int al_exo_extra_controls_scroll_view = 0x7f0a0098;
    public static final int al_exo_ffwd = 0x7f0a0099;
    public static final int al_exo_ffwd_with_amount = 0x7f0a009a;
    public static final int al_exo_fullscreen = 0x7f0a009b;
    public static final int al_exo_minimal_controls = 0x7f0a009c;
    public static final int al_exo_minimal_fullscreen = 0x7f0a009d;
    public static final int al_exo_next = 0x7f0a009e;
    public static final int al_exo_overflow_hide = 0x7f0a009f;
    public static final int al_exo_overflow_show = 0x7f0a00a0;
    public static final int al_exo_overlay = 0x7f0a00a1;
    public static final int al_exo_pause = 0x7f0a00a2;
    public static final int al_exo_play = 0x7f0a00a3;
    public static final int al_exo_play_pause = 0x7f0a00a4;
    public static final int al_exo_playback_speed = 0x7f0a00a5;
    public static final int al_exo_position = 0x7f0a00a6;
    public static final int al_exo_prev = 0x7f0a00a7;
    public static final int al_exo_progress = 0x7f0a00a8;
    public static final int al_exo_progress_placeholder = 0x7f0a00a9;
    public static final int al_exo_repeat_toggle = 0x7f0a00aa;
    public static final int al_exo_rew = 0x7f0a00ab;
    public static final int al_exo_rew_with_amount = 0x7f0a00ac;
    public static final int al_exo_settings = 0x7f0a00ad;
    public static final int al_exo_shuffle = 0x7f0a00ae;
    public static final int al_exo_shutter = 0x7f0a00af;
    public static final int al_exo_subtitle = 0x7f0a00b0;
    public static final int al_exo_subtitles = 0x7f0a00b1;
    public static final int al_exo_time = 0x7f0a00b2;
    public static final int al_exo_vr = 0x7f0a00b3;
    public static final int alarm = 0x7f0a00b4;
    public static final int alertAct = 0x7f0a00b5;
    public static final int alertDesc = 0x7f0a00b6;
    public static final int alertTitle = 0x7f0a00b7;
    public static final int alert_bst = 0x7f0a00b8;
    public static final int alert_jc = 0x7f0a00b9;
    public static final int alert_security = 0x7f0a00ba;
    public static final int aligned = 0x7f0a00bb;
    public static final int all = 0x7f0a00bc;
    public static final int allStates = 0x7f0a00bd;
    public static final int all_remind_btn = 0x7f0a00be;
    public static final int always = 0x7f0a00bf;
    public static final int analytics_purposes_switch = 0x7f0a00c0;
    public static final int analytics_purposes_switch_textview = 0x7f0a00c1;
    public static final int anim_layout = 0x7f0a00c2;
    public static final int anim_view = 0x7f0a00c3;
    public static final int anim_view2 = 0x7f0a00c4;
    public static final int animateToEnd = 0x7f0a00c5;
    public static final int animateToStart = 0x7f0a00c6;
    public static final int antiClockwise = 0x7f0a00c7;
    public static final int anticipate = 0x7f0a00c8;
    public static final int apk_icon = 0x7f0a00c9;
    public static final int app_bar = 0x7f0a00ca;
    public static final int app_clean_size_title = 0x7f0a00cb;
    public static final int app_clipboard_title = 0x7f0a00cc;
    public static final int app_date = 0x7f0a00cd;
    public static final int app_icon = 0x7f0a00ce;
    public static final int app_info_container = 0x7f0a00cf;
    public static final int app_list_toolbar = 0x7f0a00d0;
    public static final int app_name = 0x7f0a00d1;
    public static final int app_name_logo = 0x7f0a00d2;
    public static final int app_open_ad_control_button = 0x7f0a00d3;
    public static final int app_open_ad_control_view = 0x7f0a00d4;
    public static final int app_package = 0x7f0a00d5;
    public static final int app_risk = 0x7f0a00d6;
    public static final int app_select = 0x7f0a00d7;
    public static final int app_size = 0x7f0a00d8;
    public static final int app_uninstall_title = 0x7f0a00d9;
    public static final int app_version = 0x7f0a00da;
    public static final int appclear_info_layout = 0x7f0a00db;
    public static final int applog_tag_ignore = 0x7f0a00dc;
    public static final int applog_tag_view_id = 0x7f0a00dd;
    public static final int applog_tag_view_name = 0x7f0a00de;
    public static final int applovin_native_ad_badge_and_title_text_view = 0x7f0a00df;
    public static final int applovin_native_ad_content_linear_layout = 0x7f0a00e0;
    public static final int applovin_native_ad_view_container = 0x7f0a00e1;
    public static final int applovin_native_advertiser_text_view = 0x7f0a00e2;
    public static final int applovin_native_badge_text_view = 0x7f0a00e3;
    public static final int applovin_native_body_text_view = 0x7f0a00e4;
    public static final int applovin_native_cta_button = 0x7f0a00e5;
    public static final int applovin_native_guideline = 0x7f0a00e6;
    public static final int applovin_native_icon_and_text_layout = 0x7f0a00e7;
    public static final int applovin_native_icon_image_view = 0x7f0a00e8;
    public static final int applovin_native_icon_view = 0x7f0a00e9;
    public static final int applovin_native_inner_linear_layout = 0x7f0a00ea;
    public static final int applovin_native_inner_parent_layout = 0x7f0a00eb;
    public static final int applovin_native_leader_icon_and_text_layout = 0x7f0a00ec;
    public static final int applovin_native_media_content_view = 0x7f0a00ed;
    public static final int applovin_native_options_view = 0x7f0a00ee;
    public static final int applovin_native_star_rating_view = 0x7f0a00ef;
    public static final int applovin_native_title_text_view = 0x7f0a00f0;
    public static final int arrow = 0x7f0a00f1;
    public static final int arrow_iv = 0x7f0a00f2;
    public static final int asConfigured = 0x7f0a00f3;
    public static final int async = 0x7f0a00f4;
    public static final int auto = 0x7f0a00f5;
    public static final int autoComplete = 0x7f0a00f6;
    public static final int autoCompleteToEnd = 0x7f0a00f7;
    public static final int autoCompleteToStart = 0x7f0a00f8;
    public static final int auto_center = 0x7f0a00f9;
    public static final int auto_ripple_layout = 0x7f0a00fa;
    public static final int auto_ripple_layout_bottom = 0x7f0a00fb;
    public static final int auto_ripple_layout_top = 0x7f0a00fc;
    public static final int automatic = 0x7f0a00fd;
    public static final int back_button = 0x7f0a00fe;
    public static final int background = 0x7f0a00ff;
    public static final int banner_ad_view_container = 0x7f0a0100;
    public static final int banner_control_button = 0x7f0a0101;
    public static final int banner_control_view = 0x7f0a0102;
    public static final int banner_label = 0x7f0a0103;
    public static final int barrier = 0x7f0a0104;
    public static final int base_tabbed_title_container_scroller = 0x7f0a0105;
    public static final int baseline = 0x7f0a0106;
    public static final int beginOnFirstDraw = 0x7f0a0107;
    public static final int beginning = 0x7f0a0108;
    public static final int below_section_mark = 0x7f0a0109;
    public static final int bestChoice = 0x7f0a010a;
    public static final int bevel = 0x7f0a010b;
    public static final int bg1 = 0x7f0a010c;
    public static final int bg2 = 0x7f0a010d;
    public static final int bg3 = 0x7f0a010e;
    public static final int bgImg = 0x7f0a010f;
    public static final int bigo_id_interstitial_below_area_click = 0x7f0a0110;
    public static final int bitmap_load_references_tag = 0x7f0a0111;
    public static final int blocking = 0x7f0a0112;
    public static final int body = 0x7f0a0113;
    public static final int body_container = 0x7f0a0114;
    public static final int bold = 0x7f0a0115;
    public static final int bold_italic = 0x7f0a0116;
    public static final int bottom = 0x7f0a0117;
    public static final int bottomNavigation = 0x7f0a0118;
    public static final int bottomTv = 0x7f0a0119;
    public static final int bottom_content = 0x7f0a011a;
    public static final int bottom_layout = 0x7f0a011b;
    public static final int bottom_sides = 0x7f0a011c;
    public static final int bounce = 0x7f0a011d;
    public static final int bounceBoth = 0x7f0a011e;
    public static final int bounceEnd = 0x7f0a011f;
    public static final int bounceStart = 0x7f0a0120;
    public static final int browser_actions_header_text = 0x7f0a0121;
    public static final int browser_actions_menu_item_icon = 0x7f0a0122;
    public static final int browser_actions_menu_item_text = 0x7f0a0123;
    public static final int browser_actions_menu_items = 0x7f0a0124;
    public static final int browser_actions_menu_view = 0x7f0a0125;
    public static final int bs_img = 0x7f0a0126;
    public static final int bs_remind_btn = 0x7f0a0127;
    public static final int bs_remind_layout = 0x7f0a0128;
    public static final int bs_title = 0x7f0a0129;
    public static final int bst_img = 0x7f0a012a;
    public static final int bst_info_container = 0x7f0a012b;
    public static final int bst_remind_btn = 0x7f0a012c;
    public static final int bst_title = 0x7f0a012d;
    public static final int btnClean = 0x7f0a012e;
    public static final int btn_1 = 0x7f0a012f;
    public static final int btn_2 = 0x7f0a0130;
    public static final int btn_bst = 0x7f0a0131;
    public static final int btn_cancel = 0x7f0a0132;
    public static final int btn_class = 0x7f0a0133;
    public static final int btn_clean = 0x7f0a0134;
    public static final int btn_close = 0x7f0a0135;
    public static final int btn_close_splash = 0x7f0a0136;
    public static final int btn_closevideo = 0x7f0a0137;
    public static final int btn_confirm = 0x7f0a0138;
    public static final int btn_copy_ru_ad_marker = 0x7f0a0139;
    public static final int btn_cta = 0x7f0a013a;
    public static final int btn_cta_inner = 0x7f0a013b;
    public static final int btn_delete = 0x7f0a013c;
    public static final int btn_detail = 0x7f0a013d;
    public static final int btn_enable = 0x7f0a013e;
    public static final int btn_hide = 0x7f0a013f;
    public static final int btn_keepplay = 0x7f0a0140;
    public static final int btn_login = 0x7f0a0141;
    public static final int btn_report = 0x7f0a0142;
    public static final int btn_resume = 0x7f0a0143;
    public static final int btn_skip = 0x7f0a0144;
    public static final int btn_tv_1 = 0x7f0a0145;
    public static final int btn_tv_2 = 0x7f0a0146;
    public static final int btn_why_this_ad = 0x7f0a0147;
    public static final int buffer = 0x7f0a0148;
    public static final int butt = 0x7f0a0149;
    public static final int button = 0x7f0a014a;
    public static final int buttonBg = 0x7f0a014b;
    public static final int buttonPanel = 0x7f0a014c;
    public static final int button_call_to_action = 0x7f0a014d;
    public static final int button_layout = 0x7f0a014e;
    public static final int button_tv = 0x7f0a014f;
    public static final int cache_image = 0x7f0a0150;
    public static final int cache_measures = 0x7f0a0151;
    public static final int call_to_action = 0x7f0a0152;
    public static final int cancel_action = 0x7f0a0153;
    public static final int cancel_button = 0x7f0a0154;
    public static final int carryVelocity = 0x7f0a0155;
    public static final int cc_anim_view = 0x7f0a0156;
    public static final int center = 0x7f0a0157;
    public static final int centerCrop = 0x7f0a0158;
    public static final int center_bg = 0x7f0a0159;
    public static final int center_horizontal = 0x7f0a015a;
    public static final int center_layout = 0x7f0a015b;
    public static final int center_vertical = 0x7f0a015c;
    public static final int chain = 0x7f0a015d;
    public static final int chains = 0x7f0a015e;
    public static final int charCounter = 0x7f0a015f;
    public static final int charge_remind_btn = 0x7f0a0160;
    public static final int charge_remind_layout = 0x7f0a0161;
    public static final int chargin_improver_app_icon = 0x7f0a0162;
    public static final int charging_improver_image = 0x7f0a0163;
    public static final int charging_improver_improver = 0x7f0a0164;
    public static final int charging_improver_later = 0x7f0a0165;
    public static final int charging_improver_text = 0x7f0a0166;
    /**
     * checkBox (0x167) and checkbox (0x169) differ only in the case of one letter and have
     * different values. checkContainer falls between them at 0x168 because 'C' sorts before 'b'.
     */
    public static final int checkBox = 0x7f0a0167;
    public static final int checkContainer = 0x7f0a0168;
    public static final int checkbox = 0x7f0a0169;
    public static final int checked = 0x7f0a016a;
    public static final int chip = 0x7f0a016b;
    public static final int chip1 = 0x7f0a016c;
    public static final int chip2 = 0x7f0a016d;
    public static final int chip3 = 0x7f0a016e;
    public static final int chip_group = 0x7f0a016f;
    public static final int chose_title = 0x7f0a0170;
    public static final int chronometer = 0x7f0a0171;
    public static final int cl_alarm = 0x7f0a0172;
    public static final int cl_anim = 0x7f0a0173;
    public static final int cl_btn = 0x7f0a0174;
    public static final int clamp = 0x7f0a0175;
    public static final int cleanBtnContainer = 0x7f0a0176;
    public static final int clean_all_btn = 0x7f0a0177;
    public static final int clean_icon = 0x7f0a0178;
    public static final int clean_tv = 0x7f0a0179;
    public static final int clear_text = 0x7f0a017a;
    public static final int click_gesture = 0x7f0a017b;
    public static final int click_guide = 0x7f0a017c;
    public static final int click_guide_container = 0x7f0a017d;
    public static final int click_ripple = 0x7f0a017e;
    public static final int clip_horizontal = 0x7f0a017f;
    public static final int clip_vertical = 0x7f0a0180;
    public static final int clipboard_manager_data = 0x7f0a0181;
    public static final int clipboard_size_tv = 0x7f0a0182;
    public static final int clipboard_toggle = 0x7f0a0183;
    public static final int clning_list = 0x7f0a0184;
    public static final int clockwise = 0x7f0a0185;
    public static final int close = 0x7f0a0186;
    public static final int closeBtn = 0x7f0a0187;
    public static final int close_btn = 0x7f0a0188;
    public static final int close_button = 0x7f0a0189;
    public static final int close_button_container = 0x7f0a018a;
    public static final int closest = 0x7f0a018b;
    public static final int collapseActionView = 0x7f0a018c;
    public static final int commit_num = 0x7f0a018d;
    public static final int confirm_button = 0x7f0a018e;
    public static final int constraint = 0x7f0a018f;
    public static final int container = 0x7f0a0190;
    public static final int container_click_progress = 0x7f0a0191;
    public static final int content = 0x7f0a0192;
    public static final int contentPanel = 0x7f0a0193;
    public static final int content_container = 0x7f0a0194;
    public static final int content_layout = 0x7f0a0195;
    public static final int content_tv = 0x7f0a0196;
    public static final int continue_button = 0x7f0a0197;
    public static final int continue_tip = 0x7f0a0198;
    public static final int continuousVelocity = 0x7f0a0199;
    public static final int controller = 0x7f0a019a;
    public static final int controls_view = 0x7f0a019b;
    public static final int coordinator = 0x7f0a019c;
    public static final int cos = 0x7f0a019d;
    public static final int cp_btn_click = 0x7f0a019e;
    public static final int cp_img_bg = 0x7f0a019f;
    public static final int cp_img_end = 0x7f0a01a0;
    public static final int cp_img_icon = 0x7f0a01a1;
    public static final int cp_img_tips = 0x7f0a01a2;
    public static final int cp_layout_skip = 0x7f0a01a3;
    public static final int cp_rl_root = 0x7f0a01a4;
    public static final int cp_tv_choice = 0x7f0a01a5;
    public static final int cp_tv_desc = 0x7f0a01a6;
    public static final int cp_tv_skip = 0x7f0a01a7;
    public static final int cp_tv_title = 0x7f0a01a8;
    public static final int cp_view_close = 0x7f0a01a9;
    public static final int cp_view_countdown = 0x7f0a01aa;
    public static final int cp_view_skip = 0x7f0a01ab;
    public static final int cpu_native_action_btn = 0x7f0a01ac;
    public static final int cpu_native_action_layout = 0x7f0a01ad;
    public static final int cpu_native_ad_choices_container = 0x7f0a01ae;
    public static final int cpu_native_cover_info = 0x7f0a01af;
    public static final int cpu_native_detail = 0x7f0a01b0;
    public static final int cpu_native_header_info = 0x7f0a01b1;
    public static final int cpu_native_icon = 0x7f0a01b2;
    public static final int cpu_native_image_cover = 0x7f0a01b3;
    public static final int cpu_native_media_cover = 0x7f0a01b4;
    public static final int cpu_native_native_ad_unit = 0x7f0a01b5;
    public static final int cpu_native_social = 0x7f0a01b6;
    public static final int cpu_native_sponsored_label = 0x7f0a01b7;
    public static final int cpu_native_title = 0x7f0a01b8;
    public static final int cup_remind_btn = 0x7f0a01b9;
    public static final int cup_remind_layout = 0x7f0a01ba;
    public static final int currentState = 0x7f0a01bb;
    public static final int custom = 0x7f0a01bc;
    public static final int customPanel = 0x7f0a01bd;
    public static final int cut = 0x7f0a01be;
    /**
     * The angle-like suffixes also sort as text: cw_0, cw_180, cw_270, then cw_90. Their values
     * rise 0x1bf, 0x1c0, 0x1c1, 0x1c2 in that order, not in order of the angle.
     */
    public static final int cw_0 = 0x7f0a01bf;
    public static final int cw_180 = 0x7f0a01c0;
    public static final int cw_270 = 0x7f0a01c1;
    public static final int cw_90 = 0x7f0a01c2;
    public static final int dark = 0x7f0a01c3;
    public static final int dash_container = 0x7f0a01c4;
    public static final int dateContainer = 0x7f0a01c5;
    public static final int date_picker_actions = 0x7f0a01c6;
    public static final int decelerate = 0x7f0a01c7;
    public static final int decelerateAndComplete = 0x7f0a01c8;
    public static final int decor_content_parent = 0x7f0a01c9;
    public static final int default_activity_button = 0x7f0a01ca;
    public static final int deltaRelative = 0x7f0a01cb;
    public static final int dependency_ordering = 0x7f0a01cc;
    public static final int desc_content = 0x7f0a01cd;
    public static final int description_icon = 0x7f0a01ce;
    public static final int design_bottom_sheet = 0x7f0a01cf;
    public static final int design_menu_item_action_area = 0x7f0a01d0;
    public static final int design_menu_item_action_area_stub = 0x7f0a01d1;
    public static final int design_menu_item_text = 0x7f0a01d2;
    public static final int design_navigation_view = 0x7f0a01d3;
    public static final int detailImageView = 0x7f0a01d4;
    public static final int detail_list_no_data_iv = 0x7f0a01d5;
    public static final int detail_recycler_view = 0x7f0a01d6;
    public static final int detail_show_types_tablayout = 0x7f0a01d7;
    public static final int detail_toolbar = 0x7f0a01d8;
    public static final int details = 0x7f0a01d9;
    public static final int determinate = 0x7f0a01da;
    public static final int dialog_audio_pause = 0x7f0a01db;
    public static final int dialog_button = 0x7f0a01dc;
    public static final int dialog_desc = 0x7f0a01dd;
    public static final int dialog_view = 0x7f0a01de;
    public static final int dialog_zfile_audio_bar = 0x7f0a01df;
    public static final int dialog_zfile_audio_countTime = 0x7f0a01e0;
    public static final int dialog_zfile_audio_name = 0x7f0a01e1;
    public static final int dialog_zfile_audio_nowTime = 0x7f0a01e2;
    public static final int dialog_zfile_audio_play = 0x7f0a01e3;
    public static final int dimensions = 0x7f0a01e4;
    public static final int direct = 0x7f0a01e5;
    public static final int disableHome = 0x7f0a01e6;
    public static final int disableIntraAutoTransition = 0x7f0a01e7;
    public static final int disablePostScroll = 0x7f0a01e8;
    public static final int disableScroll = 0x7f0a01e9;
    public static final int disagree = 0x7f0a01ea;
    public static final int div_additional_background_layer_tag = 0x7f0a01eb;
    public static final int div_custom_tag = 0x7f0a01ec;
    public static final int div_default_background_list_tag = 0x7f0a01ed;
    public static final int div_focused_background_list_tag = 0x7f0a01ee;
    public static final int div_gallery = 0x7f0a01ef;
    public static final int div_gallery_item_index = 0x7f0a01f0;
    public static final int div_non_transition_alpha = 0x7f0a01f1;
    public static final int div_penetrating_longtap_tag = 0x7f0a01f2;
    public static final int div_releasable_list = 0x7f0a01f3;
    public static final int div_tabbed_tab_title_item = 0x7f0a01f4;
    public static final int div_tabs_block = 0x7f0a01f5;
    public static final int div_tabs_container_helper = 0x7f0a01f6;
    public static final int div_tabs_divider = 0x7f0a01f7;
    public static final int div_tabs_pager_container = 0x7f0a01f8;
    public static final int div_tooltips_tag = 0x7f0a01f9;
    public static final int div_transition_position = 0x7f0a01fa;
    public static final int domain = 0x7f0a01fb;
    public static final int dot_indicator = 0x7f0a01fc;
    public static final int doubleRipple = 0x7f0a01fd;
    public static final int down = 0x7f0a01fe;
    public static final int download_layout = 0x7f0a01ff;
    public static final int download_msg = 0x7f0a0200;
    public static final int download_num = 0x7f0a0201;
    public static final int download_num_layout = 0x7f0a0202;
    public static final int dragAnticlockwise = 0x7f0a0203;
    public static final int dragClockwise = 0x7f0a0204;
    public static final int dragDown = 0x7f0a0205;
    public static final int dragEnd = 0x7f0a0206;
    public static final int dragLeft = 0x7f0a0207;
    public static final int dragRight = 0x7f0a0208;
    public static final int dragStart = 0x7f0a0209;
    public static final int dragUp = 0x7f0a020a;
    public static final int drawerImg = 0x7f0a020b;
    public static final int drawerLayout = 0x7f0a020c;
    public static final int drawer_content = 0x7f0a020d;
    public static final int dropdown_menu = 0x7f0a020e;
    public static final int dummy_view = 0x7f0a020f;
    public static final int easeIn = 0x7f0a0210;
    public static final int easeInOut = 0x7f0a0211;
    public static final int easeOut = 0x7f0a0212;
    public static final int east = 0x7f0a0213;
    public static final int edit_name = 0x7f0a0214;
    public static final int edit_query = 0x7f0a0215;
    public static final int email_report_tv = 0x7f0a0216;
    public static final int empty_container = 0x7f0a0217;
    public static final int empty_layout = 0x7f0a0218;
    public static final int end = 0x7f0a0219;
    public static final int end_padder = 0x7f0a021a;
    public static final int end_page_image = 0x7f0a021b;
    public static final int enterAlways = 0x7f0a021c;
    public static final int enterAlwaysCollapsed = 0x7f0a021d;
    public static final int everyone_icon = 0x7f0a021e;
    public static final int everyone_layout = 0x7f0a021f;
    public static final int exit = 0x7f0a0220;
    public static final int exitUntilCollapsed = 0x7f0a0221;
    /**
     * The exo_ block sits here, far from al_exo_, because sort order depends only on the leading
     * characters. Some names here, such as exo_check, exo_icon and exo_settings_listview, have no
     * al_exo_ counterpart.
     */
    public static final int exo_ad_overlay = 0x7f0a0222;
    public static final int exo_artwork = 0x7f0a0223;
    public static final int exo_audio_track = 0x7f0a0224;
    public static final int exo_basic_controls = 0x7f0a0225;
    public static final int exo_bottom_bar = 0x7f0a0226;
    public static final int exo_buffering = 0x7f0a0227;
    public static final int exo_center_controls = 0x7f0a0228;
    public static final int exo_check = 0x7f0a0229;
    public static final int exo_content_frame = 0x7f0a022a;
    public static final int exo_controller = 0x7f0a022b;
    public static final int exo_controller_placeholder = 0x7f0a022c;
    public static final int exo_controls_background = 0x7f0a022d;
    public static final int exo_duration = 0x7f0a022e;
    public static final int exo_error_message = 0x7f0a022f;
    public static final int exo_extra_controls = 0x7f0a0230;
    public static final int exo_extra_controls_scroll_view = 0x7f0a0231;
    public static final int exo_ffwd = 0x7f0a0232;
    public static final int exo_ffwd_with_amount = 0x7f0a0233;
    public static final int exo_fullscreen = 0x7f0a0234;
    public static final int exo_icon = 0x7f0a0235;
    public static final int exo_main_text = 0x7f0a0236;
    public static final int exo_minimal_controls = 0x7f0a0237;
    public static final int exo_minimal_fullscreen = 0x7f0a0238;
    public static final int exo_next = 0x7f0a0239;
    public static final int exo_overflow_hide = 0x7f0a023a;
    public static final int exo_overflow_show = 0x7f0a023b;
    public static final int exo_overlay = 0x7f0a023c;
    public static final int exo_pause = 0x7f0a023d;
    public static final int exo_play = 0x7f0a023e;
    public static final int exo_play_pause = 0x7f0a023f;
    public static final int exo_playback_speed = 0x7f0a0240;
    public static final int exo_position = 0x7f0a0241;
    public static final int exo_prev = 0x7f0a0242;
    public static final int exo_progress = 0x7f0a0243;
    public static final int exo_progress_placeholder = 0x7f0a0244;
    public static final int exo_repeat_toggle = 0x7f0a0245;
    public static final int exo_rew = 0x7f0a0246;
    public static final int exo_rew_with_amount = 0x7f0a0247;
    public static final int exo_settings = 0x7f0a0248;
    public static final int exo_settings_listview = 0x7f0a0249;
    public static final int exo_shuffle = 0x7f0a024a;
    public static final int exo_shutter = 0x7f0a024b;
    public static final int exo_sub_text = 0x7f0a024c;
    public static final int exo_subtitle = 0x7f0a024d;
    public static final int exo_subtitles = 0x7f0a024e;
    public static final int exo_text = 0x7f0a024f;
    public static final int exo_time = 0x7f0a0250;
    public static final int exo_track_selection_view = 0x7f0a0251;
    public static final int exo_vr = 0x7f0a0252;
    public static final int expand_activities_button = 0x7f0a0253;
    public static final int expanded_menu = 0x7f0a0254;
    public static final int fab = 0x7f0a0255;
    public static final int fab_file = 0x7f0a0256;
    public static final int fab_folder = 0x7f0a0257;
    public static final int fab_label = 0x7f0a0258;
    public static final int fade = 0x7f0a0259;
    public static final int favicon = 0x7f0a025a;
    public static final int fbl_genre = 0x7f0a025b;
    public static final int feedback = 0x7f0a025c;
    public static final int file_audios = 0x7f0a025d;
    public static final int file_desc = 0x7f0a025e;
    public static final int file_files = 0x7f0a025f;
    public static final int file_function_layout = 0x7f0a0260;
    public static final int file_image = 0x7f0a0261;
    public static final int file_iv = 0x7f0a0262;
    public static final int file_iv_layout = 0x7f0a0263;
    public static final int file_list_item_date_tv = 0x7f0a0264;
    public static final int file_list_item_default_icon = 0x7f0a0265;
    public static final int file_list_item_more_btn = 0x7f0a0266;
    public static final int file_list_item_name_tv = 0x7f0a0267;
    public static final int file_list_item_preview_image = 0x7f0a0268;
    public static final int file_list_item_preview_layout = 0x7f0a0269;
    public static final int file_list_item_size_tv = 0x7f0a026a;
    public static final int file_manager = 0x7f0a026b;
    public static final int file_mgr_title = 0x7f0a026c;
    public static final int file_name = 0x7f0a026d;
    public static final int file_size = 0x7f0a026e;
    public static final int file_videos = 0x7f0a026f;
    public static final int files_apps_btn = 0x7f0a0270;
    public static final int files_apps_title = 0x7f0a0271;
    public static final int files_more = 0x7f0a0272;
    public static final int files_recent_file_iv1 = 0x7f0a0273;
    public static final int files_recent_file_iv2 = 0x7f0a0274;
    public static final int files_recent_file_iv3 = 0x7f0a0275;
    public static final int files_recent_file_iv4 = 0x7f0a0276;
    public static final int files_recent_file_layout = 0x7f0a0277;
    public static final int files_recent_file_layout_1 = 0x7f0a0278;
    public static final int files_recent_file_layout_2 = 0x7f0a0279;
    public static final int fill = 0x7f0a027a;
    public static final int fill_horizontal = 0x7f0a027b;
    public static final int fill_vertical = 0x7f0a027c;
    public static final int filled = 0x7f0a027d;
    public static final int fit = 0x7f0a027e;
    public static final int fitCenter = 0x7f0a027f;
    public static final int fitToContents = 0x7f0a0280;
    public static final int fitXY = 0x7f0a0281;
    public static final int fixed = 0x7f0a0282;
    public static final int fixed_height = 0x7f0a0283;
    public static final int fixed_width = 0x7f0a0284;
    public static final int flWrapper = 0x7f0a0285;
    public static final int fl_icon = 0x7f0a0286;
    public static final int flip = 0x7f0a0287;
    public static final int float_action_menu = 0x7f0a0288;
    public static final int floating = 0x7f0a0289;
    public static final int forever = 0x7f0a028a;
    public static final int fragment_container = 0x7f0a028b;
    public static final int fragment_container_view_tag = 0x7f0a028c;
    public static final int free_up_ll = 0x7f0a028d;
    public static final int frost = 0x7f0a028e;
    public static final int function_widget_icon = 0x7f0a028f;
    public static final int fx_iv = 0x7f0a0290;
    public static final int fx_tv = 0x7f0a0291;
    public static final int fyber_identifier_image = 0x7f0a0292;
    public static final int fyber_identifier_text = 0x7f0a0293;
    public static final int ghost_view = 0x7f0a0294;
    public static final int ghost_view_holder = 0x7f0a0295;
    public static final int glide_custom_view_target_tag = 0x7f0a0296;
    public static final int goBtn = 0x7f0a0297;
    public static final int go_function_btn = 0x7f0a0298;
    public static final int gone = 0x7f0a0299;
    public static final int graph = 0x7f0a029a;
    public static final int graph_wrap = 0x7f0a029b;
    public static final int group_divider = 0x7f0a029c;
    public static final int grouping = 0x7f0a029d;
    public static final int groups = 0x7f0a029e;
    public static final int guide_btn_iv = 0x7f0a029f;
    public static final int guide_btn_tv = 0x7f0a02a0;
    public static final int guide_confirm_layout = 0x7f0a02a1;
    public static final int guide_container = 0x7f0a02a2;
    public static final int guide_function_iv = 0x7f0a02a3;
    public static final int guide_function_tv = 0x7f0a02a4;
    public static final int guide_msg = 0x7f0a02a5;
    public static final int guide_switch = 0x7f0a02a6;
    public static final int hand_animation = 0x7f0a02a7;
    public static final int hand_view = 0x7f0a02a8;
    public static final int hardware = 0x7f0a02a9;
    public static final int helper = 0x7f0a02aa;
    public static final int helperWithError = 0x7f0a02ab;
    public static final int hideable = 0x7f0a02ac;
    public static final int home = 0x7f0a02ad;
    public static final int homeAsUp = 0x7f0a02ae;
    public static final int honorRequest = 0x7f0a02af;
    public static final int horizontal_only = 0x7f0a02b0;
    public static final int hour = 0x7f0a02b1;
    public static final int ia_ad_content = 0x7f0a02b2;
    public static final int ia_b_end_card_call_to_action = 0x7f0a02b3;
    public static final int ia_buffering_overlay = 0x7f0a02b4;
    public static final int ia_click_overlay = 0x7f0a02b5;
    public static final int ia_clickable_close_button = 0x7f0a02b6;
    public static final int ia_close_button_background_item = 0x7f0a02b7;
    public static final int ia_cta_container = 0x7f0a02b8;
    public static final int ia_default_endcard_video_overlay = 0x7f0a02b9;
    public static final int ia_endcard_tv_app_info_button = 0x7f0a02ba;
    public static final int ia_endcard_video_overlay = 0x7f0a02bb;
    public static final int ia_fl_close_button = 0x7f0a02bc;
    public static final int ia_identifier_overlay = 0x7f0a02bd;
    public static final int ia_iv_close_button = 0x7f0a02be;
    public static final int ia_iv_expand_collapse_button = 0x7f0a02bf;
    public static final int ia_iv_last_frame = 0x7f0a02c0;
    public static final int ia_iv_mute_button = 0x7f0a02c1;
    public static final int ia_iv_mute_button_new = 0x7f0a02c2;
    public static final int ia_iv_play_button = 0x7f0a02c3;
    public static final int ia_iv_skip = 0x7f0a02c4;
    public static final int ia_paused_video_overlay = 0x7f0a02c5;
    public static final int ia_texture_view_host = 0x7f0a02c6;
    public static final int ia_tv_app_info_button = 0x7f0a02c7;
    public static final int ia_tv_call_to_action = 0x7f0a02c8;
    public static final int ia_tv_close_button = 0x7f0a02c9;
    public static final int ia_tv_remaining_time = 0x7f0a02ca;
    public static final int ia_tv_skip = 0x7f0a02cb;
    public static final int ia_tv_skip_left = 0x7f0a02cc;
    public static final int ia_video_controls_overlay = 0x7f0a02cd;
    public static final int ia_video_progressbar = 0x7f0a02ce;
    public static final int ia_video_progressbar_new = 0x7f0a02cf;
    public static final int ic_arrow_down = 0x7f0a02d0;
    public static final int ic_yes = 0x7f0a02d1;
    public static final int icon = 0x7f0a02d2;
    public static final int iconBg = 0x7f0a02d3;
    public static final int icon_1 = 0x7f0a02d4;
    public static final int icon_2 = 0x7f0a02d5;
    public static final int icon_3 = 0x7f0a02d6;
    public static final int icon_4 = 0x7f0a02d7;
    public static final int icon_frame = 0x7f0a02d8;
    public static final int icon_frame_grid = 0x7f0a02d9;
    public static final int icon_group = 0x7f0a02da;
    public static final int icon_large = 0x7f0a02db;
    public static final int icon_layout = 0x7f0a02dc;
    public static final int icon_only = 0x7f0a02dd;
    public static final int icon_placeholder = 0x7f0a02de;
    public static final int icon_small = 0x7f0a02df;
    public static final int ifRoom = 0x7f0a02e0;
    public static final int ignore = 0x7f0a02e1;
    public static final int ignoreRequest = 0x7f0a02e2;
    public static final int im_select_photo = 0x7f0a02e3;
    public static final int image = 0x7f0a02e4;
    public static final int imageView = 0x7f0a02e5;
    public static final int image_loaded_flag = 0x7f0a02e6;
    public static final int image_view = 0x7f0a02e7;
    public static final int img_back = 0x7f0a02e8;
    public static final int img_btn_check = 0x7f0a02e9;
    public static final int img_cancel = 0x7f0a02ea;
    public static final int img_chose_type = 0x7f0a02eb;
    public static final int img_empty = 0x7f0a02ec;
    public static final int img_photo = 0x7f0a02ed;
    public static final int img_sort = 0x7f0a02ee;
    public static final int img_toggle = 0x7f0a02ef;
    public static final int immediateStop = 0x7f0a02f0;
    public static final int included = 0x7f0a02f1;
    public static final int indeterminate = 0x7f0a02f2;
    public static final int indicator_container = 0x7f0a02f3;
    public static final int info = 0x7f0a02f4;
    public static final int info_container = 0x7f0a02f5;
    public static final int inn_texture_view = 0x7f0a02f6;
    public static final int inneractive_vast_endcard_gif = 0x7f0a02f7;
    public static final int inneractive_vast_endcard_html = 0x7f0a02f8;
    public static final int inneractive_vast_endcard_iframe = 0x7f0a02f9;
    public static final int inneractive_vast_endcard_static = 0x7f0a02fa;
    public static final int inneractive_webview_internal_browser = 0x7f0a02fb;
    public static final int inneractive_webview_mraid = 0x7f0a02fc;
    public static final int inneractive_webview_report_ad = 0x7f0a02fd;
    public static final int inneractive_webview_vast_endcard = 0x7f0a02fe;
    public static final int inneractive_webview_vast_vpaid = 0x7f0a02ff;
    public static final int instream_call_to_action = 0x7f0a0300;
    public static final int instream_cta_container = 0x7f0a0301;
    public static final int instream_mute = 0x7f0a0302;
    public static final int instream_progress_display_view = 0x7f0a0303;
    public static final int instream_skip = 0x7f0a0304;
    public static final int inter_ad_info = 0x7f0a0305;
    public static final int inter_ad_info_background = 0x7f0a0306;
    public static final int inter_ad_info_down = 0x7f0a0307;
    public static final int inter_ad_info_new = 0x7f0a0308;
    public static final int inter_ad_label = 0x7f0a0309;
    public static final int inter_advertiser = 0x7f0a030a;
    public static final int inter_banner_container = 0x7f0a030b;
    public static final int inter_btn_close = 0x7f0a030c;
    public static final int inter_btn_cta = 0x7f0a030d;
    public static final int inter_btn_cta_layout = 0x7f0a030e;
    public static final int inter_btn_cta_main = 0x7f0a030f;
    public static final int inter_btn_mute = 0x7f0a0310;
    public static final int inter_company = 0x7f0a0311;
    public static final int inter_description = 0x7f0a0312;
    public static final int inter_end_page = 0x7f0a0313;
    public static final int inter_icon = 0x7f0a0314;
    public static final int inter_info_area = 0x7f0a0315;
    public static final int inter_main = 0x7f0a0316;
    public static final int inter_media = 0x7f0a0317;
    public static final int inter_media_container = 0x7f0a0318;
    public static final int inter_media_layout = 0x7f0a0319;
    public static final int inter_native_ad_view = 0x7f0a031a;
    public static final int inter_options = 0x7f0a031b;
    public static final int inter_title = 0x7f0a031c;
    public static final int inter_warning = 0x7f0a031d;
    public static final int inter_warning_layout = 0x7f0a031e;
    public static final int internal_store_content = 0x7f0a031f;
    public static final int interstitial_control_button = 0x7f0a0320;
    public static final int interstitial_control_view = 0x7f0a0321;
    public static final int invisible = 0x7f0a0322;
    public static final int italic = 0x7f0a0323;
    public static final int item = 0x7f0a0324;
    public static final int item1 = 0x7f0a0325;
    public static final int item2 = 0x7f0a0326;
    public static final int item3 = 0x7f0a0327;
    public static final int item4 = 0x7f0a0328;
    public static final int item_detail = 0x7f0a0329;
    public static final int item_detail_container = 0x7f0a032a;
    public static final int item_list = 0x7f0a032b;
    public static final int item_touch_helper_previous_elevation = 0x7f0a032c;
    public static final int item_zfile_file_box_pic = 0x7f0a032d;
    public static final int item_zfile_list_file_box1 = 0x7f0a032e;
    public static final int item_zfile_list_file_box2 = 0x7f0a032f;
    public static final int item_zfile_list_file_boxLayout = 0x7f0a0330;
    public static final int item_zfile_list_file_dateTxt = 0x7f0a0331;
    public static final int item_zfile_list_file_line = 0x7f0a0332;
    public static final int item_zfile_list_file_nameTxt = 0x7f0a0333;
    public static final int item_zfile_list_file_pic = 0x7f0a0334;
    public static final int item_zfile_list_file_sizeTxt = 0x7f0a0335;
    public static final int item_zfile_list_folderNameTxt = 0x7f0a0336;
    public static final int item_zfile_list_folderPic = 0x7f0a0337;
    public static final int item_zfile_list_folder_line = 0x7f0a0338;
    public static final int item_zfile_path_title = 0x7f0a0339;
    public static final int ivCheck = 0x7f0a033a;
    public static final int ivCheckAll = 0x7f0a033b;
    public static final int ivLargeFileType = 0x7f0a033c;
    public static final int ivWifiStatus = 0x7f0a033d;
    public static final int iv_age = 0x7f0a033e;
    public static final int iv_app_icon = 0x7f0a033f;
    public static final int iv_apps = 0x7f0a0340;
    public static final int iv_apps_icon = 0x7f0a0341;
    public static final int iv_bs = 0x7f0a0342;
    public static final int iv_bst = 0x7f0a0343;
    public static final int iv_btn_2 = 0x7f0a0344;
    public static final int iv_cl = 0x7f0a0345;
    public static final int iv_clipboard_empty = 0x7f0a0346;
    public static final int iv_fallback_media = 0x7f0a0347;
    public static final int iv_files = 0x7f0a0348;
    public static final int iv_gp_info_extra_arrow = 0x7f0a0349;
    public static final int iv_icon = 0x7f0a034a;
    public static final int iv_security = 0x7f0a034b;
    public static final int iv_select = 0x7f0a034c;
    public static final int iv_select_all = 0x7f0a034d;
    public static final int iv_wifi_close = 0x7f0a034e;
    public static final int jc_btn_layout = 0x7f0a034f;
    public static final int jc_icon = 0x7f0a0350;
    public static final int jc_img = 0x7f0a0351;
    public static final int jc_item_name = 0x7f0a0352;
    public static final int jc_result_tip = 0x7f0a0353;
    public static final int jc_size_tv = 0x7f0a0354;
    public static final int jc_title = 0x7f0a0355;
    public static final int jc_type_name = 0x7f0a0356;
    public static final int jk_remind_btn = 0x7f0a0357;
    public static final int jk_remind_layout = 0x7f0a0358;
    public static final int jumpToEnd = 0x7f0a0359;
    public static final int jumpToStart = 0x7f0a035a;
    public static final int junk_scanning = 0x7f0a035b;
    public static final int junk_size = 0x7f0a035c;
    public static final int keep_watching_button = 0x7f0a035d;
    public static final int laWifiStatus = 0x7f0a035e;
    public static final int labeled = 0x7f0a035f;
    public static final int largeFileContainer = 0x7f0a0360;
    public static final int largeLabel = 0x7f0a0361;
    public static final int largefile_layout = 0x7f0a0362;
    public static final int layout = 0x7f0a0363;
    public static final int layout_adchoices = 0x7f0a0364;
    public static final int layout_click_guide = 0x7f0a0365;
    public static final int layout_end_page = 0x7f0a0366;
    public static final int layout_icon = 0x7f0a0367;
    public static final int layout_info = 0x7f0a0368;
    public static final int layout_playable_loading = 0x7f0a0369;
    public static final int layout_start = 0x7f0a036a;
    public static final int learn_more_button = 0x7f0a036b;
    public static final int left = 0x7f0a036c;
    public static final int leftTv = 0x7f0a036d;
    public static final int left_layout = 0x7f0a036e;
    public static final int left_scroll_control_button = 0x7f0a036f;
    public static final int legacy = 0x7f0a0370;
    public static final int light = 0x7f0a0371;
    public static final int linWrapper = 0x7f0a0372;
    public static final int line = 0x7f0a0373;
    public static final int line1 = 0x7f0a0374;
    public static final int line3 = 0x7f0a0375;
    public static final int linear = 0x7f0a0376;
    public static final int linear_browse = 0x7f0a0377;
    public static final int linear_drawer = 0x7f0a0378;
    public static final int linear_tips = 0x7f0a0379;
    public static final int listMode = 0x7f0a037a;
    public static final int listView = 0x7f0a037b;
    public static final int list_item = 0x7f0a037c;
    public static final int list_layout = 0x7f0a037d;
    public static final int ll_action_apps = 0x7f0a037e;
    public static final int ll_action_bs = 0x7f0a037f;
    public static final int ll_action_bst = 0x7f0a0380;
    public static final int ll_action_cl = 0x7f0a0381;
    public static final int ll_action_security = 0x7f0a0382;
    public static final int ll_content = 0x7f0a0383;
    public static final int ll_fallback_media = 0x7f0a0384;
    public static final int ll_media = 0x7f0a0385;
    public static final int ll_native_extra = 0x7f0a0386;
    public static final int ll_start_rate = 0x7f0a0387;
    public static final int load_layout = 0x7f0a0388;
    public static final int load_references_tag = 0x7f0a0389;
    public static final int loadingProgressbar = 0x7f0a038a;
    public static final int loading_progresbae = 0x7f0a038b;
    public static final int loading_progress_bar = 0x7f0a038c;
    public static final int locale = 0x7f0a038d;
    public static final int lockHeight = 0x7f0a038e;
    public static final int lockWidth = 0x7f0a038f;
    public static final int lottie_layer_name = 0x7f0a0390;
    public static final int ltr = 0x7f0a0391;
    public static final int main_anim = 0x7f0a0392;
    public static final int main_container = 0x7f0a0393;
    public static final int marquee = 0x7f0a0394;
    public static final int masked = 0x7f0a0395;
    public static final int match_constraint = 0x7f0a0396;
    public static final int match_parent = 0x7f0a0397;
    public static final int match_view = 0x7f0a0398;
    public static final int mbridgeAttached = 0x7f0a0399;
    public static final int mbridgeClicked = 0x7f0a039a;
    public static final int mbridgeDetached = 0x7f0a039b;
    public static final int mbridge_ad_container = 0x7f0a039c;
    public static final int mbridge_anim_layout = 0x7f0a039d;
    public static final int mbridge_anim_view = 0x7f0a039e;
    public static final int mbridge_anim_view_layout = 0x7f0a039f;
    public static final int mbridge_animation_click_view = 0x7f0a03a0;
    public static final int mbridge_app_icon = 0x7f0a03a1;
    public static final int mbridge_bottom_finger_bg = 0x7f0a03a2;
    public static final int mbridge_bottom_icon_iv = 0x7f0a03a3;
    public static final int mbridge_bottom_item_rl = 0x7f0a03a4;
    public static final int mbridge_bottom_iv = 0x7f0a03a5;
    public static final int mbridge_bottom_play_bg = 0x7f0a03a6;
    public static final int mbridge_bottom_ration = 0x7f0a03a7;
    public static final int mbridge_bottom_title_tv = 0x7f0a03a8;
    public static final int mbridge_bt_container = 0x7f0a03a9;
    public static final int mbridge_bt_container_root = 0x7f0a03aa;
    public static final int mbridge_cc_anim_view = 0x7f0a03ab;
    public static final int mbridge_cc_content = 0x7f0a03ac;
    public static final int mbridge_center_view = 0x7f0a03ad;
    public static final int mbridge_choice_frl = 0x7f0a03ae;
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a03af;
    public static final int mbridge_content_container = 0x7f0a03b0;
    public static final int mbridge_content_tv = 0x7f0a03b1;
    public static final int mbridge_cta_layout = 0x7f0a03b2;
    public static final int mbridge_ec_layout_center = 0x7f0a03b3;
    public static final int mbridge_ec_layout_top = 0x7f0a03b4;
    public static final int mbridge_ellipsize = 0x7f0a03b5;
    public static final int mbridge_full_animation_content = 0x7f0a03b6;
    public static final int mbridge_full_animation_player = 0x7f0a03b7;
    public static final int mbridge_full_iv_close = 0x7f0a03b8;
    public static final int mbridge_full_pb_loading = 0x7f0a03b9;
    public static final int mbridge_full_player_parent = 0x7f0a03ba;
    public static final int mbridge_full_rl_close = 0x7f0a03bb;
    public static final int mbridge_full_rl_playcontainer = 0x7f0a03bc;
    public static final int mbridge_full_tv_display_content = 0x7f0a03bd;
    public static final int mbridge_full_tv_display_description = 0x7f0a03be;
    public static final int mbridge_full_tv_display_icon = 0x7f0a03bf;
    public static final int mbridge_full_tv_display_title = 0x7f0a03c0;
    public static final int mbridge_full_tv_feeds_star = 0x7f0a03c1;
    public static final int mbridge_full_tv_install = 0x7f0a03c2;
    public static final int mbridge_interstitial_iv_close = 0x7f0a03c3;
    public static final int mbridge_interstitial_pb = 0x7f0a03c4;
    public static final int mbridge_interstitial_wv = 0x7f0a03c5;
    public static final int mbridge_iv_adbanner = 0x7f0a03c6;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a03c7;
    public static final int mbridge_iv_appicon = 0x7f0a03c8;
    public static final int mbridge_iv_close = 0x7f0a03c9;
    public static final int mbridge_iv_flag = 0x7f0a03ca;
    public static final int mbridge_iv_icon = 0x7f0a03cb;
    public static final int mbridge_iv_iconbg = 0x7f0a03cc;
    public static final int mbridge_iv_link = 0x7f0a03cd;
    public static final int mbridge_iv_logo = 0x7f0a03ce;
    public static final int mbridge_iv_pause = 0x7f0a03cf;
    public static final int mbridge_iv_play = 0x7f0a03d0;
    public static final int mbridge_iv_playend_pic = 0x7f0a03d1;
    public static final int mbridge_iv_sound = 0x7f0a03d2;
    public static final int mbridge_iv_sound_animation = 0x7f0a03d3;
    public static final int mbridge_iv_vastclose = 0x7f0a03d4;
    public static final int mbridge_iv_vastok = 0x7f0a03d5;
    public static final int mbridge_layout_bottomLayout = 0x7f0a03d6;
    public static final int mbridge_ll_loading = 0x7f0a03d7;
    public static final int mbridge_ll_playerview_container = 0x7f0a03d8;
    public static final int mbridge_lv_desc_tv = 0x7f0a03d9;
    public static final int mbridge_lv_icon_iv = 0x7f0a03da;
    public static final int mbridge_lv_item_rl = 0x7f0a03db;
    public static final int mbridge_lv_iv = 0x7f0a03dc;
    public static final int mbridge_lv_iv_bg = 0x7f0a03dd;
    public static final int mbridge_lv_iv_burl = 0x7f0a03de;
    public static final int mbridge_lv_iv_cover = 0x7f0a03df;
    public static final int mbridge_lv_sv_starlevel = 0x7f0a03e0;
    public static final int mbridge_lv_title_tv = 0x7f0a03e1;
    public static final int mbridge_lv_tv_install = 0x7f0a03e2;
    public static final int mbridge_more_offer_ll_item = 0x7f0a03e3;
    public static final int mbridge_moreoffer_hls = 0x7f0a03e4;
    public static final int mbridge_my_big_img = 0x7f0a03e5;
    public static final int mbridge_native_ec_controller = 0x7f0a03e6;
    public static final int mbridge_native_ec_layer_layout = 0x7f0a03e7;
    public static final int mbridge_native_ec_layout = 0x7f0a03e8;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a03e9;
    public static final int mbridge_native_order_camp_controller = 0x7f0a03ea;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a03eb;
    public static final int mbridge_native_pb = 0x7f0a03ec;
    public static final int mbridge_native_rl_root = 0x7f0a03ed;
    public static final int mbridge_nativex_webview_layout = 0x7f0a03ee;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a03ef;
    public static final int mbridge_opting = 0x7f0a03f0;
    public static final int mbridge_order_view_h_lv = 0x7f0a03f1;
    public static final int mbridge_order_view_iv_close = 0x7f0a03f2;
    public static final int mbridge_order_view_lv = 0x7f0a03f3;
    public static final int mbridge_order_viewed_tv = 0x7f0a03f4;
    public static final int mbridge_playercommon_ll_loading = 0x7f0a03f5;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a03f6;
    public static final int mbridge_playercommon_rl_root = 0x7f0a03f7;
    public static final int mbridge_progress = 0x7f0a03f8;
    public static final int mbridge_progressBar = 0x7f0a03f9;
    public static final int mbridge_progressBar1 = 0x7f0a03fa;
    public static final int mbridge_progress_tv = 0x7f0a03fb;
    public static final int mbridge_reward_bottom_widget = 0x7f0a03fc;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a03fd;
    public static final int mbridge_reward_click_tv = 0x7f0a03fe;
    public static final int mbridge_reward_cta_layout = 0x7f0a03ff;
    public static final int mbridge_reward_desc_tv = 0x7f0a0400;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a0401;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a0402;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a0403;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a0404;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a0405;
    public static final int mbridge_reward_icon_riv = 0x7f0a0406;
    public static final int mbridge_reward_logo_iv = 0x7f0a0407;
    public static final int mbridge_reward_popview = 0x7f0a0408;
    public static final int mbridge_reward_root_container = 0x7f0a0409;
    public static final int mbridge_reward_segment_progressbar = 0x7f0a040a;
    public static final int mbridge_reward_stars_mllv = 0x7f0a040b;
    public static final int mbridge_reward_title_tv = 0x7f0a040c;
    public static final int mbridge_rl_content = 0x7f0a040d;
    public static final int mbridge_rl_mediaview_root = 0x7f0a040e;
    public static final int mbridge_rl_playing_close = 0x7f0a040f;
    public static final int mbridge_root_layout = 0x7f0a0410;
    public static final int mbridge_sound_switch = 0x7f0a0411;
    public static final int mbridge_splash_feedback = 0x7f0a0412;
    public static final int mbridge_splash_iv_foregroundimage = 0x7f0a0413;
    public static final int mbridge_splash_iv_icon = 0x7f0a0414;
    public static final int mbridge_splash_iv_image = 0x7f0a0415;
    public static final int mbridge_splash_iv_image_bg = 0x7f0a0416;
    public static final int mbridge_splash_iv_link = 0x7f0a0417;
    public static final int mbridge_splash_landscape_foreground = 0x7f0a0418;
    public static final int mbridge_splash_layout_appinfo = 0x7f0a0419;
    public static final int mbridge_splash_layout_foreground = 0x7f0a041a;
    public static final int mbridge_splash_topcontroller = 0x7f0a041b;
    public static final int mbridge_splash_tv_adcircle = 0x7f0a041c;
    public static final int mbridge_splash_tv_adrect = 0x7f0a041d;
    public static final int mbridge_splash_tv_appinfo = 0x7f0a041e;
    public static final int mbridge_splash_tv_click = 0x7f0a041f;
    public static final int mbridge_splash_tv_permission = 0x7f0a0420;
    public static final int mbridge_splash_tv_privacy = 0x7f0a0421;
    public static final int mbridge_splash_tv_skip = 0x7f0a0422;
    public static final int mbridge_splash_tv_title = 0x7f0a0423;
    public static final int mbridge_sv_starlevel = 0x7f0a0424;
    public static final int mbridge_tag_icon = 0x7f0a0425;
    public static final int mbridge_tag_title = 0x7f0a0426;
    public static final int mbridge_temp_container = 0x7f0a0427;
    public static final int mbridge_textView = 0x7f0a0428;
    public static final int mbridge_text_layout = 0x7f0a0429;
    public static final int mbridge_textureview = 0x7f0a042a;
    public static final int mbridge_title = 0x7f0a042b;
    public static final int mbridge_title_layout = 0x7f0a042c;
    public static final int mbridge_toolbar = 0x7f0a042d;
    public static final int mbridge_top_control = 0x7f0a042e;
    public static final int mbridge_top_finger_bg = 0x7f0a042f;
    public static final int mbridge_top_icon_iv = 0x7f0a0430;
    public static final int mbridge_top_item_rl = 0x7f0a0431;
    public static final int mbridge_top_iv = 0x7f0a0432;
    public static final int mbridge_top_play_bg = 0x7f0a0433;
    public static final int mbridge_top_ration = 0x7f0a0434;
    public static final int mbridge_top_title_tv = 0x7f0a0435;
    public static final int mbridge_tvCancel = 0x7f0a0436;
    public static final int mbridge_tvStop = 0x7f0a0437;
    public static final int mbridge_tv_appdesc = 0x7f0a0438;
    public static final int mbridge_tv_apptitle = 0x7f0a0439;
    public static final int mbridge_tv_count = 0x7f0a043a;
    public static final int mbridge_tv_cta = 0x7f0a043b;
    public static final int mbridge_tv_desc = 0x7f0a043c;
    public static final int mbridge_tv_install = 0x7f0a043d;
    public static final int mbridge_tv_number = 0x7f0a043e;
    public static final int mbridge_tv_number_layout = 0x7f0a043f;
    public static final int mbridge_tv_reward_status = 0x7f0a0440;
    public static final int mbridge_tv_title = 0x7f0a0441;
    public static final int mbridge_tv_vasttag = 0x7f0a0442;
    public static final int mbridge_tv_vasttitle = 0x7f0a0443;
    public static final int mbridge_vec_btn = 0x7f0a0444;
    public static final int mbridge_vec_iv_close = 0x7f0a0445;
    public static final int mbridge_vec_iv_icon = 0x7f0a0446;
    public static final int mbridge_vec_tv_desc = 0x7f0a0447;
    public static final int mbridge_vec_tv_title = 0x7f0a0448;
    public static final int mbridge_vfpv = 0x7f0a0449;
    public static final int mbridge_vfpv_fl = 0x7f0a044a;
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a044b;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a044c;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a044d;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a044e;
    public static final int mbridge_video_common_alertview_line = 0x7f0a044f;
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a0450;
    public static final int mbridge_video_progress_bar = 0x7f0a0451;
    public static final int mbridge_video_templete_container = 0x7f0a0452;
    public static final int mbridge_video_templete_progressbar = 0x7f0a0453;
    public static final int mbridge_video_templete_videoview = 0x7f0a0454;
    public static final int mbridge_video_templete_webview_parent = 0x7f0a0455;
    public static final int mbridge_videoview_bg = 0x7f0a0456;
    public static final int mbridge_view_cover = 0x7f0a0457;
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a0458;
    public static final int mbridge_windwv_close = 0x7f0a0459;
    public static final int mbridge_windwv_content_rl = 0x7f0a045a;
    public static final int media = 0x7f0a045b;
    public static final int media_actions = 0x7f0a045c;
    public static final int media_container = 0x7f0a045d;
    public static final int media_controller_compat_view_tag = 0x7f0a045e;
    public static final int memory_des = 0x7f0a045f;
    public static final int memory_format = 0x7f0a0460;
    public static final int memory_ll = 0x7f0a0461;
    public static final int memory_remind_layout = 0x7f0a0462;
    public static final int memory_size = 0x7f0a0463;
    public static final int menu_app_info = 0x7f0a0464;
    public static final int menu_delete = 0x7f0a0465;
    public static final int menu_detail = 0x7f0a0466;
    public static final int menu_open = 0x7f0a0467;
    public static final int menu_share = 0x7f0a0468;
    public static final int menu_uninstall = 0x7f0a0469;
    public static final int menu_zfile_cancel = 0x7f0a046a;
    public static final int menu_zfile_down = 0x7f0a046b;
    public static final int menu_zfile_hidden = 0x7f0a046c;
    public static final int menu_zfile_px = 0x7f0a046d;
    public static final int menu_zfile_qw_down = 0x7f0a046e;
    public static final int menu_zfile_show = 0x7f0a046f;
    public static final int message = 0x7f0a0470;
    public static final int message_textview = 0x7f0a0471;
    public static final int middle = 0x7f0a0472;
    public static final int mini = 0x7f0a0473;
    public static final int minute = 0x7f0a0474;
    public static final int mirror = 0x7f0a0475;
    public static final int miter = 0x7f0a0476;
    public static final int month_grid = 0x7f0a0477;
    public static final int month_navigation_bar = 0x7f0a0478;
    public static final int month_navigation_fragment_toggle = 0x7f0a0479;
    public static final int month_navigation_next = 0x7f0a047a;
    public static final int month_navigation_previous = 0x7f0a047b;
    public static final int month_title = 0x7f0a047c;
    public static final int motion_base = 0x7f0a047d;
    public static final int mraid_video_view = 0x7f0a047e;
    public static final int mrec_ad_view_container = 0x7f0a047f;
    public static final int mrec_control_button = 0x7f0a0480;
    public static final int mrec_control_view = 0x7f0a0481;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0482;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0483;
    public static final int mtrl_calendar_frame = 0x7f0a0484;
    public static final int mtrl_calendar_main_pane = 0x7f0a0485;
    public static final int mtrl_calendar_months = 0x7f0a0486;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0487;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0488;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0489;
    public static final int mtrl_card_checked_layer_id = 0x7f0a048a;
    public static final int mtrl_child_content_container = 0x7f0a048b;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a048c;
    public static final int mtrl_motion_snapshot_view = 0x7f0a048d;
    public static final int mtrl_picker_fullscreen = 0x7f0a048e;
    public static final int mtrl_picker_header = 0x7f0a048f;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0490;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0491;
    public static final int mtrl_picker_header_toggle = 0x7f0a0492;
    public static final int mtrl_picker_text_input_date = 0x7f0a0493;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0494;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0495;
    public static final int mtrl_picker_title_text = 0x7f0a0496;
    public static final int multi = 0x7f0a0497;
    public static final int multiply = 0x7f0a0498;
    public static final int name = 0x7f0a0499;
    public static final int native_ad_view_container = 0x7f0a049a;
    public static final int native_control_button = 0x7f0a049b;
    public static final int native_control_view = 0x7f0a049c;
    public static final int native_cover_info = 0x7f0a049d;
    public static final int native_image_cover = 0x7f0a049e;
    public static final int native_media_cover = 0x7f0a049f;
    public static final int native_media_layout = 0x7f0a04a0;
    public static final int native_outer_view = 0x7f0a04a1;
    public static final int native_view = 0x7f0a04a2;
    public static final int nav_controller_view_tag = 0x7f0a04a3;
    public static final int nav_host_fragment_container = 0x7f0a04a4;
    public static final int navi_title = 0x7f0a04a5;
    public static final int navigation_header_container = 0x7f0a04a6;
    public static final int never = 0x7f0a04a7;
    public static final int neverCompleteToEnd = 0x7f0a04a8;
    public static final int neverCompleteToStart = 0x7f0a04a9;
    public static final int news_bg = 0x7f0a04aa;
    public static final int news_iv = 0x7f0a04ab;
    public static final int news_time = 0x7f0a04ac;
    public static final int noScale = 0x7f0a04ad;
    public static final int noScroll = 0x7f0a04ae;
    public static final int noState = 0x7f0a04af;
    public static final int none = 0x7f0a04b0;
    public static final int normal = 0x7f0a04b1;
    public static final int north = 0x7f0a04b2;
    public static final int notification_background = 0x7f0a04b3;
    public static final int notification_bs_content = 0x7f0a04b4;
    public static final int notification_bs_title = 0x7f0a04b5;
    public static final int notification_bst_content = 0x7f0a04b6;
    public static final int notification_bst_title = 0x7f0a04b7;
    public static final int notification_charge_content = 0x7f0a04b8;
    public static final int notification_charge_title = 0x7f0a04b9;
    public static final int notification_content = 0x7f0a04ba;
    public static final int notification_cup_content = 0x7f0a04bb;
    public static final int notification_cup_title = 0x7f0a04bc;
    public static final int notification_enable_text = 0x7f0a04bd;
    public static final int notification_guide_anim = 0x7f0a04be;
    public static final int notification_icon = 0x7f0a04bf;
    public static final int notification_install_content = 0x7f0a04c0;
    public static final int notification_install_title = 0x7f0a04c1;
    public static final int notification_jk_content = 0x7f0a04c2;
    public static final int notification_jk_title = 0x7f0a04c3;
    public static final int notification_main_column = 0x7f0a04c4;
    public static final int notification_main_column_container = 0x7f0a04c5;
    public static final int notification_remind_layout = 0x7f0a04c6;
    public static final int notification_time = 0x7f0a04c7;
    public static final int notification_title = 0x7f0a04c8;
    public static final int notification_toggle = 0x7f0a04c9;
    public static final int notify_progress_bar = 0x7f0a04ca;
    public static final int notify_progress_tv = 0x7f0a04cb;
    public static final int off = 0x7f0a04cc;
    public static final int on = 0x7f0a04cd;
    public static final int one = 0x7f0a04ce;
    public static final int open = 0x7f0a04cf;
    public static final int open_btn = 0x7f0a04d0;
    public static final int opti_tv = 0x7f0a04d1;
    public static final int os_bgimage_notif_bgimage = 0x7f0a04d2;
    public static final int os_bgimage_notif_bgimage_align_layout = 0x7f0a04d3;
    public static final int os_bgimage_notif_bgimage_right_aligned = 0x7f0a04d4;
    public static final int os_bgimage_notif_body = 0x7f0a04d5;
    public static final int os_bgimage_notif_title = 0x7f0a04d6;
    public static final int os_notification_layout = 0x7f0a04d7;
    public static final int other_layout = 0x7f0a04d8;
    public static final int outline = 0x7f0a04d9;
    public static final int oval = 0x7f0a04da;
    public static final int overflow_menu = 0x7f0a04db;
    public static final int overshoot = 0x7f0a04dc;
    public static final int packed = 0x7f0a04dd;
    public static final int parallax = 0x7f0a04de;
    public static final int parent = 0x7f0a04df;
    public static final int parentPanel = 0x7f0a04e0;
    public static final int parentRelative = 0x7f0a04e1;
    public static final int parent_matrix = 0x7f0a04e2;
    public static final int partner_links_textview = 0x7f0a04e3;
    public static final int partners_content_view = 0x7f0a04e4;
    public static final int password_toggle = 0x7f0a04e5;
    public static final int path = 0x7f0a04e6;
    public static final int pathContainer = 0x7f0a04e7;
    public static final int pathRelative = 0x7f0a04e8;
    public static final int peekHeight = 0x7f0a04e9;
    public static final int percent = 0x7f0a04ea;
    public static final int personalized_advertising_switch = 0x7f0a04eb;
    public static final int personalized_advertising_switch_textview = 0x7f0a04ec;
    public static final int photo_line = 0x7f0a04ed;
    public static final int photo_tab = 0x7f0a04ee;
    public static final int photo_tv = 0x7f0a04ef;
    public static final int pin = 0x7f0a04f0;
    public static final int pl_iv = 0x7f0a04f1;
    public static final int pl_tv = 0x7f0a04f2;
    public static final int player_view = 0x7f0a04f3;
    public static final int policy_content = 0x7f0a04f4;
    public static final int position = 0x7f0a04f5;
    public static final int postLayout = 0x7f0a04f6;
    public static final int powered_by_trustlook = 0x7f0a04f7;
    public static final int price = 0x7f0a04f8;
    public static final int privacy_confirm_layout = 0x7f0a04f9;
    public static final int privacy_content = 0x7f0a04fa;
    public static final int privacy_layout = 0x7f0a04fb;
    public static final int privacy_policy = 0x7f0a04fc;
    public static final int privacy_policy_switch = 0x7f0a04fd;
    public static final int privacy_policy_switch_textview = 0x7f0a04fe;
    public static final int privacy_title = 0x7f0a04ff;
    public static final int progress = 0x7f0a0500;
    public static final int progressView = 0x7f0a0501;
    public static final int progress_circular = 0x7f0a0502;
    public static final int progress_horizontal = 0x7f0a0503;
    public static final int progress_tv = 0x7f0a0504;
    public static final int progressbar = 0x7f0a0505;
    public static final int query = 0x7f0a0506;
    public static final int radial = 0x7f0a0507;
    public static final int radio = 0x7f0a0508;
    public static final int rateClose = 0x7f0a0509;
    public static final int rate_anim_view = 0x7f0a050a;
    public static final int rate_indicator = 0x7f0a050b;
    public static final int rate_layout = 0x7f0a050c;
    public static final int rating = 0x7f0a050d;
    public static final int ratingBar = 0x7f0a050e;
    public static final int rating_container = 0x7f0a050f;
    public static final int rating_text = 0x7f0a0510;
    public static final int rating_tip = 0x7f0a0511;
    public static final int ratio = 0x7f0a0512;
    public static final int recent_tv = 0x7f0a0513;
    public static final int recommend_go = 0x7f0a0514;
    public static final int recommend_iv = 0x7f0a0515;
    public static final int recommend_tv = 0x7f0a0516;
    public static final int rectangle = 0x7f0a0517;
    public static final int rectangles = 0x7f0a0518;
    public static final int recycle_app = 0x7f0a0519;
    public static final int recycle_photo_list = 0x7f0a051a;
    public static final int recycle_view = 0x7f0a051b;
    /**
     * recyclerView (0x51c) and recycler_view (0x51d) are separate IDs that differ only in spelling
     * style. recycle_view (0x51b) is a third one.
     */
    public static final int recyclerView = 0x7f0a051c;
    public static final int recycler_view = 0x7f0a051d;
    public static final int red_dot = 0x7f0a051e;
    public static final int reject = 0x7f0a051f;
    public static final int remove_btn = 0x7f0a0520;
    public static final int repeat = 0x7f0a0521;
    public static final int report_ad_button = 0x7f0a0522;
    public static final int report_tv = 0x7f0a0523;
    public static final int restart = 0x7f0a0524;
    public static final int reverse = 0x7f0a0525;
    public static final int reverseSawtooth = 0x7f0a0526;
    public static final int review_count = 0x7f0a0527;
    public static final int rewarded_control_button = 0x7f0a0528;
    public static final int rewarded_control_view = 0x7f0a0529;
    public static final int rewarded_interstitial_control_button = 0x7f0a052a;
    public static final int rewarded_interstitial_control_view = 0x7f0a052b;
    public static final int right = 0x7f0a052c;
    public static final int rightTv = 0x7f0a052d;
    public static final int right_icon = 0x7f0a052e;
    public static final int right_layout = 0x7f0a052f;
    public static final int right_scroll_control_button = 0x7f0a0530;
    public static final int right_side = 0x7f0a0531;
    public static final int ring = 0x7f0a0532;
    public static final int risk_content = 0x7f0a0533;
    public static final int risk_detail_tv = 0x7f0a0534;
    public static final int risk_title = 0x7f0a0535;
    public static final int rl_app = 0x7f0a0536;
    public static final int rl_content = 0x7f0a0537;
    public static final int root = 0x7f0a0538;
    public static final int root_container = 0x7f0a0539;
    public static final int root_layout = 0x7f0a053a;
    public static final int root_view = 0x7f0a053b;
    public static final int round = 0x7f0a053c;
    public static final int rounded = 0x7f0a053d;
    public static final int row_index_key = 0x7f0a053e;
    public static final int rtl = 0x7f0a053f;
    public static final int safephote_home_fragment_image = 0x7f0a0540;
    public static final int safephoto_add_more_activity_buttons = 0x7f0a0541;
    public static final int safephoto_add_more_activity_confirm_button = 0x7f0a0542;
    public static final int safephoto_add_more_activity_confirm_button_text = 0x7f0a0543;
    public static final int safephoto_add_more_recyclerview = 0x7f0a0544;
    public static final int safephoto_add_more_select_all = 0x7f0a0545;
    public static final int safephoto_add_more_toolbar = 0x7f0a0546;
    public static final int safephoto_browse_header = 0x7f0a0547;
    public static final int safephoto_browse_header_ratio_text = 0x7f0a0548;
    public static final int safephoto_browse_header_select_icon = 0x7f0a0549;
    public static final int safephoto_browse_header_title_text = 0x7f0a054a;
    public static final int safephoto_browse_row1 = 0x7f0a054b;
    public static final int safephoto_browse_row1_image1 = 0x7f0a054c;
    public static final int safephoto_browse_row1_image2 = 0x7f0a054d;
    public static final int safephoto_browse_row1_image3 = 0x7f0a054e;
    public static final int safephoto_browse_row1_image4 = 0x7f0a054f;
    public static final int safephoto_browse_row1_select1 = 0x7f0a0550;
    public static final int safephoto_browse_row1_select2 = 0x7f0a0551;
    public static final int safephoto_browse_row1_select3 = 0x7f0a0552;
    public static final int safephoto_browse_row1_select4 = 0x7f0a0553;
    public static final int safephoto_browse_row1_shadow1 = 0x7f0a0554;
    public static final int safephoto_browse_row1_shadow2 = 0x7f0a0555;
    public static final int safephoto_browse_row1_shadow3 = 0x7f0a0556;
    public static final int safephoto_browse_row1_shadow4 = 0x7f0a0557;
    public static final int safephoto_browse_row1_video1 = 0x7f0a0558;
    public static final int safephoto_browse_row1_video2 = 0x7f0a0559;
    public static final int safephoto_browse_row1_video3 = 0x7f0a055a;
    public static final int safephoto_browse_row1_video4 = 0x7f0a055b;
    public static final int safephoto_browse_row2 = 0x7f0a055c;
    public static final int safephoto_browse_row2_image1 = 0x7f0a055d;
    public static final int safephoto_browse_row2_image2 = 0x7f0a055e;
    public static final int safephoto_browse_row2_image3 = 0x7f0a055f;
    public static final int safephoto_browse_row2_image4 = 0x7f0a0560;
    public static final int safephoto_browse_row2_more_shadow = 0x7f0a0561;
    public static final int safephoto_browse_row2_select1 = 0x7f0a0562;
    public static final int safephoto_browse_row2_select2 = 0x7f0a0563;
    public static final int safephoto_browse_row2_select3 = 0x7f0a0564;
    public static final int safephoto_browse_row2_select4 = 0x7f0a0565;
    public static final int safephoto_browse_row2_shadow1 = 0x7f0a0566;
    public static final int safephoto_browse_row2_shadow2 = 0x7f0a0567;
    public static final int safephoto_browse_row2_shadow3 = 0x7f0a0568;
    public static final int safephoto_browse_row2_shadow4 = 0x7f0a0569;
    public static final int safephoto_browse_row2_video1 = 0x7f0a056a;
    public static final int safephoto_browse_row2_video2 = 0x7f0a056b;
    public static final int safephoto_browse_row2_video3 = 0x7f0a056c;
    public static final int safephoto_browse_row2_video4 = 0x7f0a056d;
    public static final int safephoto_detail_activity_buttons = 0x7f0a056e;
    public static final int safephoto_detail_activity_delete_button = 0x7f0a056f;
    public static final int safephoto_detail_activity_delete_icon = 0x7f0a0570;
    public static final int safephoto_detail_activity_delete_text = 0x7f0a0571;
    public static final int safephoto_detail_activity_unhide_button = 0x7f0a0572;
    public static final int safephoto_detail_activity_unhide_icon = 0x7f0a0573;
    public static final int safephoto_detail_activity_unhide_text = 0x7f0a0574;
    public static final int safephoto_detail_toolbar = 0x7f0a0575;
    public static final int safephoto_grid_image = 0x7f0a0576;
    public static final int safephoto_grid_select = 0x7f0a0577;
    public static final int safephoto_grid_shadow = 0x7f0a0578;
    public static final int safephoto_grid_video_indicator = 0x7f0a0579;
    public static final int safephoto_help_toolbar = 0x7f0a057a;
    public static final int safephoto_home_fragment_add_image = 0x7f0a057b;
    public static final int safephoto_home_fragment_alert = 0x7f0a057c;
    public static final int safephoto_home_fragment_alert_cancel_image = 0x7f0a057d;
    public static final int safephoto_home_fragment_alert_image = 0x7f0a057e;
    public static final int safephoto_home_fragment_buttons = 0x7f0a057f;
    public static final int safephoto_home_fragment_delete_button = 0x7f0a0580;
    public static final int safephoto_home_fragment_delete_button_image = 0x7f0a0581;
    public static final int safephoto_home_fragment_delete_button_text = 0x7f0a0582;
    public static final int safephoto_home_fragment_invite_text = 0x7f0a0583;
    public static final int safephoto_home_fragment_progressbar = 0x7f0a0584;
    public static final int safephoto_home_fragment_recycleview = 0x7f0a0585;
    public static final int safephoto_home_fragment_unhide_button = 0x7f0a0586;
    public static final int safephoto_home_fragment_unhide_button_image = 0x7f0a0587;
    public static final int safephoto_home_fragment_unhide_button_text = 0x7f0a0588;
    public static final int safephoto_home_menu_help = 0x7f0a0589;
    public static final int safephoto_home_menu_select = 0x7f0a058a;
    public static final int safephoto_home_more_activity_buttons = 0x7f0a058b;
    public static final int safephoto_home_more_activity_delete_button = 0x7f0a058c;
    public static final int safephoto_home_more_activity_delete_button_image = 0x7f0a058d;
    public static final int safephoto_home_more_activity_delete_button_text = 0x7f0a058e;
    public static final int safephoto_home_more_activity_unhide_button = 0x7f0a058f;
    public static final int safephoto_home_more_activity_unhide_button_image = 0x7f0a0590;
    public static final int safephoto_home_more_activity_unhide_button_text = 0x7f0a0591;
    public static final int safephoto_home_more_menu_select = 0x7f0a0592;
    public static final int safephoto_home_more_recyclerview = 0x7f0a0593;
    public static final int safephoto_home_more_toolbar = 0x7f0a0594;
    public static final int safephoto_home_tab = 0x7f0a0595;
    public static final int safephoto_home_toolbar = 0x7f0a0596;
    public static final int safephoto_home_viewpager = 0x7f0a0597;
    public static final int safephoto_uninstall_tip = 0x7f0a0598;
    public static final int save_non_transition_alpha = 0x7f0a0599;
    public static final int save_overlay_view = 0x7f0a059a;
    public static final int sawtooth = 0x7f0a059b;
    public static final int scale = 0x7f0a059c;
    public static final int scanFileSize = 0x7f0a059d;
    public static final int scanPath = 0x7f0a059e;
    public static final int scan_info_layout = 0x7f0a059f;
    public static final int scan_progress = 0x7f0a05a0;
    public static final int scan_result = 0x7f0a05a1;
    public static final int scan_result_center_bg = 0x7f0a05a2;
    public static final int scan_result_des = 0x7f0a05a3;
    public static final int scan_result_desc = 0x7f0a05a4;
    public static final int scan_result_open_btn = 0x7f0a05a5;
    public static final int scanning_anim_layout = 0x7f0a05a6;
    public static final int scanning_tv = 0x7f0a05a7;
    public static final int screen = 0x7f0a05a8;
    public static final int scroll = 0x7f0a05a9;
    public static final int scrollIndicatorDown = 0x7f0a05aa;
    public static final int scrollIndicatorUp = 0x7f0a05ab;
    public static final int scrollView = 0x7f0a05ac;
    public static final int scroll_view = 0x7f0a05ad;
    public static final int scrollable = 0x7f0a05ae;
    public static final int search_badge = 0x7f0a05af;
    public static final int search_bar = 0x7f0a05b0;
    public static final int search_button = 0x7f0a05b1;
    public static final int search_close_btn = 0x7f0a05b2;
    public static final int search_edit_frame = 0x7f0a05b3;
    public static final int search_go_btn = 0x7f0a05b4;
    public static final int search_mag_icon = 0x7f0a05b5;
    public static final int search_plate = 0x7f0a05b6;
    public static final int search_src_text = 0x7f0a05b7;
    public static final int search_tv = 0x7f0a05b8;
    public static final int search_voice_btn = 0x7f0a05b9;
    public static final int second_line = 0x7f0a05ba;
    public static final int security_detail = 0x7f0a05bb;
    public static final int security_img = 0x7f0a05bc;
    public static final int security_install_btn = 0x7f0a05bd;
    public static final int security_title = 0x7f0a05be;
    public static final int seekbar = 0x7f0a05bf;
    public static final int seekbar_value = 0x7f0a05c0;
    public static final int selectAllContainer = 0x7f0a05c1;
    public static final int select_dialog_listview = 0x7f0a05c2;
    public static final int selected = 0x7f0a05c3;
    public static final int sharedValueSet = 0x7f0a05c4;
    public static final int sharedValueUnset = 0x7f0a05c5;
    public static final int shimmer_above_cta = 0x7f0a05c6;
    public static final int shortcut = 0x7f0a05c7;
    public static final int showCustom = 0x7f0a05c8;
    public static final int showHome = 0x7f0a05c9;
    public static final int showTitle = 0x7f0a05ca;
    public static final int show_mrec_button = 0x7f0a05cb;
    public static final int show_native_button = 0x7f0a05cc;
    public static final int sides = 0x7f0a05cd;
    public static final int simpleRipple = 0x7f0a05ce;
    public static final int sin = 0x7f0a05cf;
    public static final int single = 0x7f0a05d0;
    public static final int sizeContainer = 0x7f0a05d1;
    public static final int size_tv = 0x7f0a05d2;
    public static final int skip = 0x7f0a05d3;
    public static final int skipCollapsed = 0x7f0a05d4;
    public static final int skip_btn = 0x7f0a05d5;
    public static final int skip_dialog_sub_title_textview = 0x7f0a05d6;
    public static final int skip_dialog_title_textview = 0x7f0a05d7;
    public static final int skipped = 0x7f0a05d8;
    public static final int slide = 0x7f0a05d9;
    public static final int slide_gesture = 0x7f0a05da;
    public static final int slide_gesture_contain = 0x7f0a05db;
    public static final int slide_text = 0x7f0a05dc;
    public static final int smallLabel = 0x7f0a05dd;
    public static final int smart = 0x7f0a05de;
    public static final int snackbar_action = 0x7f0a05df;
    public static final int snackbar_text = 0x7f0a05e0;
    public static final int snap = 0x7f0a05e1;
    public static final int snapMargins = 0x7f0a05e2;
    public static final int software = 0x7f0a05e3;
    public static final int sort_date = 0x7f0a05e4;
    public static final int sort_frequency = 0x7f0a05e5;
    public static final int sort_name = 0x7f0a05e6;
    public static final int sort_size = 0x7f0a05e7;
    public static final int south = 0x7f0a05e8;
    public static final int spacer = 0x7f0a05e9;
    public static final int special_effects_controller_view_tag = 0x7f0a05ea;
    public static final int spherical_gl_surface_view = 0x7f0a05eb;
    public static final int spinner = 0x7f0a05ec;
    public static final int spinner_select = 0x7f0a05ed;
    public static final int splash_adtage = 0x7f0a05ee;
    public static final int splash_advertiser = 0x7f0a05ef;
    public static final int splash_btn_cta = 0x7f0a05f0;
    public static final int splash_btn_cta_container = 0x7f0a05f1;
    public static final int splash_btn_skip = 0x7f0a05f2;
    public static final int splash_cta_inner = 0x7f0a05f3;
    public static final int splash_footer_bg = 0x7f0a05f4;
    public static final int splash_icon = 0x7f0a05f5;
    public static final int splash_media = 0x7f0a05f6;
    public static final int splash_options = 0x7f0a05f7;
    public static final int splash_slide = 0x7f0a05f8;
    public static final int splash_title = 0x7f0a05f9;
    public static final int splash_view = 0x7f0a05fa;
    public static final int spline = 0x7f0a05fb;
    public static final int split_action_bar = 0x7f0a05fc;
    public static final int sponsored = 0x7f0a05fd;
    public static final int sponsored_container = 0x7f0a05fe;
    public static final int sponsored_delimiter = 0x7f0a05ff;
    public static final int sponsored_image = 0x7f0a0600;
    public static final int spread = 0x7f0a0601;
    public static final int spread_inside = 0x7f0a0602;
    public static final int spring = 0x7f0a0603;
    public static final int square = 0x7f0a0604;
    public static final int src_atop = 0x7f0a0605;
    public static final int src_in = 0x7f0a0606;
    public static final int src_over = 0x7f0a0607;
    /**
     * This lowercase standard is distinct from STANDARD (0x0d) near the top of the class.
     */
    public static final int standard = 0x7f0a0608;
    public static final int star_1 = 0x7f0a0609;
    public static final int star_2 = 0x7f0a060a;
    public static final int star_3 = 0x7f0a060b;
    public static final int star_4 = 0x7f0a060c;
    public static final int star_5 = 0x7f0a060d;
    public static final int star_layout = 0x7f0a060e;
    public static final int star_num = 0x7f0a060f;
    public static final int start = 0x7f0a0610;
    public static final int startHorizontal = 0x7f0a0611;
    public static final int startVertical = 0x7f0a0612;
    public static final int staticLayout = 0x7f0a0613;
    public static final int staticPostLayout = 0x7f0a0614;
    public static final int status_bar_latest_event_content = 0x7f0a0615;
    public static final int status_textview = 0x7f0a0616;
    public static final int sticky_layout = 0x7f0a0617;
    public static final int stop = 0x7f0a0618;
    public static final int storage_percent = 0x7f0a0619;
    public static final int storage_progress = 0x7f0a061a;
    public static final int str_wifi_name = 0x7f0a061b;
    public static final int str_wifi_name2 = 0x7f0a061c;
    public static final int str_wifi_speed = 0x7f0a061d;
    public static final int str_wifi_status = 0x7f0a061e;
    public static final int stretch = 0x7f0a061f;
    public static final int submenuarrow = 0x7f0a0620;
    public static final int submit_area = 0x7f0a0621;
    public static final int summary = 0x7f0a0622;
    public static final int super_audioTxt = 0x7f0a0623;
    public static final int super_fileApps = 0x7f0a0624;
    public static final int super_fileDoc = 0x7f0a0625;
    public static final int super_fileDownload = 0x7f0a0626;
    public static final int super_picTxt = 0x7f0a0627;
    public static final int super_videoTxt = 0x7f0a0628;
    public static final int supportScrollUp = 0x7f0a0629;
    public static final int surface_view = 0x7f0a062a;
    public static final int sweep = 0x7f0a062b;
    public static final int switchWidget = 0x7f0a062c;
    public static final int switch_compat = 0x7f0a062d;
    public static final int tabMode = 0x7f0a062e;
    public static final int tab_height_cache = 0x7f0a062f;
    public static final int tab_sliding_oval_indicator = 0x7f0a0630;
    public static final int tabsLargeFileType = 0x7f0a0631;
    public static final int tabtitle = 0x7f0a0632;
    /**
     * If any of these tag_ values is passed as the key to View.setTag(int, Object), the platform
     * requires the key to be a resource ID. It rejects keys whose top byte is below 0x02, and 0x7f
     * passes that check. Using the same ID as a key for two different purposes on one view would
     * make the later value overwrite the earlier one.
     */
    public static final int tag_accessibility_actions = 0x7f0a0633;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0634;
    public static final int tag_accessibility_heading = 0x7f0a0635;
    public static final int tag_accessibility_pane_title = 0x7f0a0636;
    public static final int tag_on_apply_window_listener = 0x7f0a0637;
    public static final int tag_on_receive_content_listener = 0x7f0a0638;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0639;
    public static final int tag_screen_reader_focusable = 0x7f0a063a;
    public static final int tag_state_description = 0x7f0a063b;
    public static final int tag_transition_group = 0x7f0a063c;
    public static final int tag_unhandled_key_event_manager = 0x7f0a063d;
    public static final int tag_unhandled_key_listeners = 0x7f0a063e;
    public static final int tag_window_insets_animation_callback = 0x7f0a063f;
    public static final int terms = 0x7f0a0640;
    public static final int test_checkbox_android_button_tint = 0x7f0a0641;
    public static final int test_checkbox_app_button_tint = 0x7f0a0642;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0643;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0644;
    public static final int text = 0x7f0a0645;
    public static final int text2 = 0x7f0a0646;
    public static final int textEnd = 0x7f0a0647;
    public static final int textSpacerNoButtons = 0x7f0a0648;
    public static final int textSpacerNoTitle = 0x7f0a0649;
    public static final int textStart = 0x7f0a064a;
    public static final int textView = 0x7f0a064b;
    public static final int text_countdown = 0x7f0a064c;
    public static final int text_input_end_icon = 0x7f0a064d;
    public static final int text_input_start_icon = 0x7f0a064e;
    public static final int text_slideshow = 0x7f0a064f;
    public static final int text_tip = 0x7f0a0650;
    public static final int textinput_counter = 0x7f0a0651;
    public static final int textinput_error = 0x7f0a0652;
    public static final int textinput_helper_text = 0x7f0a0653;
    public static final int textinput_placeholder = 0x7f0a0654;
    public static final int textinput_prefix_text = 0x7f0a0655;
    public static final int textinput_suffix_text = 0x7f0a0656;
    public static final int texture_view = 0x7f0a0657;
    public static final int textview_adversiter = 0x7f0a0658;
    public static final int textview_body = 0x7f0a0659;
    public static final int textview_subtitle = 0x7f0a065a;
    public static final int textview_title = 0x7f0a065b;
    public static final int time = 0x7f0a065c;
    public static final int timer_container = 0x7f0a065d;
    public static final int timer_value = 0x7f0a065e;
    public static final int title = 0x7f0a065f;
    public static final int titleDividerNoCustom = 0x7f0a0660;
    public static final int titleTv = 0x7f0a0661;
    public static final int title_container = 0x7f0a0662;
    public static final int title_layout = 0x7f0a0663;
    public static final int title_name = 0x7f0a0664;
    public static final int title_template = 0x7f0a0665;
    public static final int title_textview = 0x7f0a0666;
    public static final int title_type = 0x7f0a0667;
    public static final int toggle = 0x7f0a0668;
    public static final int toggle_container = 0x7f0a0669;
    public static final int toolbar = 0x7f0a066a;
    public static final int toolbar_layout = 0x7f0a066b;
    public static final int top = 0x7f0a066c;
    public static final int topContainer = 0x7f0a066d;
    public static final int topPanel = 0x7f0a066e;
    public static final int topTv = 0x7f0a066f;
    public static final int top_action_layout = 0x7f0a0670;
    public static final int top_bg = 0x7f0a0671;
    public static final int top_bg_iv = 0x7f0a0672;
    public static final int top_icon = 0x7f0a0673;
    public static final int total_size = 0x7f0a0674;
    public static final int total_size_tv = 0x7f0a0675;
    public static final int touch = 0x7f0a0676;
    public static final int touch_outside = 0x7f0a0677;
    public static final int tp_ad_choices_container = 0x7f0a0678;
    public static final int tp_drag_buttom = 0x7f0a0679;
    public static final int tp_img_close = 0x7f0a067a;
    public static final int tp_img_endcard = 0x7f0a067b;
    public static final int tp_img_mute = 0x7f0a067c;
    public static final int tp_img_skip = 0x7f0a067d;
    public static final int tp_inner_activity_webview = 0x7f0a067e;
    public static final int tp_inner_mediaview = 0x7f0a067f;
    public static final int tp_innerad_choices_container = 0x7f0a0680;
    public static final int tp_innerlayout_ad = 0x7f0a0681;
    public static final int tp_innerlayout_render = 0x7f0a0682;
    public static final int tp_innerlayout_skip = 0x7f0a0683;
    public static final int tp_innerll_ad_choices = 0x7f0a0684;
    public static final int tp_innerll_nativebanner = 0x7f0a0685;
    public static final int tp_innernative_ad_choice = 0x7f0a0686;
    public static final int tp_innernative_cta_btn = 0x7f0a0687;
    public static final int tp_innernative_icon_image = 0x7f0a0688;
    public static final int tp_innernative_main_image = 0x7f0a0689;
    public static final int tp_innernative_star = 0x7f0a068a;
    public static final int tp_innernative_text = 0x7f0a068b;
    public static final int tp_innernative_title = 0x7f0a068c;
    public static final int tp_innerstar_container = 0x7f0a068d;
    public static final int tp_innerstar_score = 0x7f0a068e;
    public static final int tp_innertv_countdown = 0x7f0a068f;
    public static final int tp_innertv_skip = 0x7f0a0690;
    public static final int tp_layout_ad = 0x7f0a0691;
    public static final int tp_layout_close = 0x7f0a0692;
    public static final int tp_layout_countdown = 0x7f0a0693;
    public static final int tp_layout_info = 0x7f0a0694;
    public static final int tp_layout_intersittial_webview = 0x7f0a0695;
    public static final int tp_layout_mute = 0x7f0a0696;
    public static final int tp_layout_render = 0x7f0a0697;
    public static final int tp_layout_skip = 0x7f0a0698;
    public static final int tp_ll_ad_choices = 0x7f0a0699;
    public static final int tp_ll_nativebanner = 0x7f0a069a;
    public static final int tp_mediavideo_container_id = 0x7f0a069b;
    public static final int tp_mopub_native_main_image = 0x7f0a069c;
    public static final int tp_native_ad_choice = 0x7f0a069d;
    public static final int tp_native_cta_btn = 0x7f0a069e;
    public static final int tp_native_icon_image = 0x7f0a069f;
    public static final int tp_native_main_image = 0x7f0a06a0;
    public static final int tp_native_star = 0x7f0a06a1;
    public static final int tp_native_text = 0x7f0a06a2;
    public static final int tp_native_title = 0x7f0a06a3;
    public static final int tp_policy_agree_view = 0x7f0a06a4;
    public static final int tp_policy_content_view = 0x7f0a06a5;
    public static final int tp_policy_loading_view = 0x7f0a06a6;
    public static final int tp_policy_reject_view = 0x7f0a06a7;
    public static final int tp_policy_webview_area = 0x7f0a06a8;
    public static final int tp_splash_container_id = 0x7f0a06a9;
    public static final int tp_star_container = 0x7f0a06aa;
    public static final int tp_star_score = 0x7f0a06ab;
    public static final int tp_tips = 0x7f0a06ac;
    public static final int tp_tv_ad = 0x7f0a06ad;
    public static final int tp_tv_countdown = 0x7f0a06ae;
    public static final int tp_tv_skip = 0x7f0a06af;
    public static final int tp_tx_appname = 0x7f0a06b0;
    public static final int trademark_delimiter = 0x7f0a06b1;
    public static final int trademark_icon = 0x7f0a06b2;
    public static final int transitionToEnd = 0x7f0a06b3;
    public static final int transitionToStart = 0x7f0a06b4;
    public static final int transition_current_scene = 0x7f0a06b5;
    public static final int transition_layout_save = 0x7f0a06b6;
    public static final int transition_position = 0x7f0a06b7;
    public static final int transition_scene_layoutid_cache = 0x7f0a06b8;
    public static final int transition_transform = 0x7f0a06b9;
    public static final int triangle = 0x7f0a06ba;
    public static final int tt_ad_closed_page_logo = 0x7f0a06bb;
    public static final int tt_ad_closed_text = 0x7f0a06bc;
    public static final int tt_ad_container = 0x7f0a06bd;
    public static final int tt_ad_endcard_logo = 0x7f0a06be;
    public static final int tt_ad_landing_page_loading_logo = 0x7f0a06bf;
    public static final int tt_ad_loading_logo = 0x7f0a06c0;
    public static final int tt_ad_logo = 0x7f0a06c1;
    public static final int tt_ad_logo_layout = 0x7f0a06c2;
    public static final int tt_ad_report_app_package_name = 0x7f0a06c3;
    public static final int tt_ad_report_app_version = 0x7f0a06c4;
    public static final int tt_ad_report_close_button = 0x7f0a06c5;
    public static final int tt_ad_report_copy_button = 0x7f0a06c6;
    public static final int tt_ad_report_creative_info = 0x7f0a06c7;
    public static final int tt_ad_report_device = 0x7f0a06c8;
    public static final int tt_ad_report_os = 0x7f0a06c9;
    public static final int tt_ad_report_sdk_version = 0x7f0a06ca;
    public static final int tt_ad_vast_logo = 0x7f0a06cb;
    public static final int tt_app_icon = 0x7f0a06cc;
    public static final int tt_app_name = 0x7f0a06cd;
    public static final int tt_back_container = 0x7f0a06ce;
    public static final int tt_back_container_des = 0x7f0a06cf;
    public static final int tt_back_container_download = 0x7f0a06d0;
    public static final int tt_back_container_icon = 0x7f0a06d1;
    public static final int tt_back_container_title = 0x7f0a06d2;
    public static final int tt_backup_draw_bg = 0x7f0a06d3;
    public static final int tt_backup_logoLayout = 0x7f0a06d4;
    public static final int tt_banner_mute = 0x7f0a06d5;
    public static final int tt_battery_time_layout = 0x7f0a06d6;
    public static final int tt_bottom_bar = 0x7f0a06d7;
    public static final int tt_bottom_bar_back = 0x7f0a06d8;
    public static final int tt_bottom_bar_forward = 0x7f0a06d9;
    public static final int tt_bottom_bar_go_to_browser = 0x7f0a06da;
    public static final int tt_bottom_bar_refresh = 0x7f0a06db;
    public static final int tt_browser_download_btn = 0x7f0a06dc;
    public static final int tt_browser_download_btn_stub = 0x7f0a06dd;
    public static final int tt_browser_new_bottom_bar_view_stub = 0x7f0a06de;
    public static final int tt_browser_new_title_bar_view_stub = 0x7f0a06df;
    public static final int tt_browser_progress = 0x7f0a06e0;
    public static final int tt_browser_titlebar_dark_view_stub = 0x7f0a06e1;
    public static final int tt_browser_titlebar_view_stub = 0x7f0a06e2;
    public static final int tt_browser_webview = 0x7f0a06e3;
    public static final int tt_browser_webview_loading = 0x7f0a06e4;
    public static final int tt_browser_webview_page_loading = 0x7f0a06e5;
    public static final int tt_browser_webview_top = 0x7f0a06e6;
    public static final int tt_bu_close = 0x7f0a06e7;
    public static final int tt_bu_desc = 0x7f0a06e8;
    public static final int tt_bu_download = 0x7f0a06e9;
    public static final int tt_bu_icon = 0x7f0a06ea;
    public static final int tt_bu_img = 0x7f0a06eb;
    public static final int tt_bu_name = 0x7f0a06ec;
    public static final int tt_bu_score = 0x7f0a06ed;
    public static final int tt_bu_score_bar = 0x7f0a06ee;
    public static final int tt_bu_title = 0x7f0a06ef;
    public static final int tt_bu_total_title = 0x7f0a06f0;
    public static final int tt_bu_video_container = 0x7f0a06f1;
    public static final int tt_click_lower_non_content_layout = 0x7f0a06f2;
    public static final int tt_click_upper_non_content_layout = 0x7f0a06f3;
    public static final int tt_column_line = 0x7f0a06f4;
    public static final int tt_comment_backup = 0x7f0a06f5;
    public static final int tt_comment_vertical = 0x7f0a06f6;
    public static final int tt_dislike_header_back = 0x7f0a06f7;
    public static final int tt_dislike_header_tv = 0x7f0a06f8;
    public static final int tt_dislike_line1 = 0x7f0a06f9;
    public static final int tt_dislike_title_content = 0x7f0a06fa;
    public static final int tt_filer_words_lv = 0x7f0a06fb;
    public static final int tt_filer_words_lv_second = 0x7f0a06fc;
    public static final int tt_full_ad_app_name = 0x7f0a06fd;
    public static final int tt_full_ad_appname = 0x7f0a06fe;
    public static final int tt_full_ad_desc = 0x7f0a06ff;
    public static final int tt_full_ad_download = 0x7f0a0700;
    public static final int tt_full_ad_icon = 0x7f0a0701;
    public static final int tt_full_comment = 0x7f0a0702;
    public static final int tt_full_desc = 0x7f0a0703;
    public static final int tt_full_image_full_bar = 0x7f0a0704;
    public static final int tt_full_image_reward_bar = 0x7f0a0705;
    public static final int tt_full_img = 0x7f0a0706;
    public static final int tt_full_rb_score = 0x7f0a0707;
    public static final int tt_full_reward_video_landing_loading = 0x7f0a0708;
    public static final int tt_full_reward_video_loading = 0x7f0a0709;
    public static final int tt_full_reward_video_loading_container = 0x7f0a070a;
    public static final int tt_full_root = 0x7f0a070b;
    public static final int tt_group_image1 = 0x7f0a070c;
    public static final int tt_group_image2 = 0x7f0a070d;
    public static final int tt_group_image3 = 0x7f0a070e;
    public static final int tt_hand_container = 0x7f0a070f;
    public static final int tt_id_area_rect_info = 0x7f0a0710;
    public static final int tt_id_click_area_id = 0x7f0a0711;
    public static final int tt_id_click_area_type = 0x7f0a0712;
    public static final int tt_id_click_begin = 0x7f0a0713;
    public static final int tt_id_click_end = 0x7f0a0714;
    public static final int tt_id_click_tag = 0x7f0a0715;
    public static final int tt_id_direction = 0x7f0a0716;
    public static final int tt_id_is_video_picture = 0x7f0a0717;
    public static final int tt_id_open_landing_page = 0x7f0a0718;
    public static final int tt_id_ripple_bg = 0x7f0a0719;
    public static final int tt_id_root_web_view = 0x7f0a071a;
    public static final int tt_id_shine_width = 0x7f0a071b;
    public static final int tt_id_width = 0x7f0a071c;
    public static final int tt_image = 0x7f0a071d;
    public static final int tt_image_full_bar = 0x7f0a071e;
    public static final int tt_image_hand = 0x7f0a071f;
    public static final int tt_image_layout = 0x7f0a0720;
    public static final int tt_image_reward = 0x7f0a0721;
    public static final int tt_image_reward_container = 0x7f0a0722;
    public static final int tt_info_layout = 0x7f0a0723;
    public static final int tt_inner_circle = 0x7f0a0724;
    public static final int tt_insert_ad_img = 0x7f0a0725;
    public static final int tt_insert_ad_logo = 0x7f0a0726;
    public static final int tt_insert_ad_text = 0x7f0a0727;
    public static final int tt_insert_dislike_icon_img = 0x7f0a0728;
    public static final int tt_insert_express_ad_fl = 0x7f0a0729;
    public static final int tt_interact_splash_brush_fl = 0x7f0a072a;
    public static final int tt_interact_splash_brush_hand = 0x7f0a072b;
    public static final int tt_interact_splash_brush_mask_view = 0x7f0a072c;
    public static final int tt_interact_splash_brush_text = 0x7f0a072d;
    public static final int tt_interact_splash_click_bar_text = 0x7f0a072e;
    public static final int tt_interact_splash_first_step_image = 0x7f0a072f;
    public static final int tt_interact_splash_progress_img = 0x7f0a0730;
    public static final int tt_interact_splash_top_img = 0x7f0a0731;
    public static final int tt_interact_splash_top_text = 0x7f0a0732;
    public static final int tt_interact_splash_wriggle_layout = 0x7f0a0733;
    public static final int tt_item_arrow = 0x7f0a0734;
    public static final int tt_item_tv = 0x7f0a0735;
    public static final int tt_iv_up1 = 0x7f0a0736;
    public static final int tt_iv_up2 = 0x7f0a0737;
    public static final int tt_iv_up3 = 0x7f0a0738;
    public static final int tt_landing_page_loading_layout = 0x7f0a0739;
    public static final int tt_layout_image_group = 0x7f0a073a;
    public static final int tt_loading_appname = 0x7f0a073b;
    public static final int tt_loading_icon = 0x7f0a073c;
    public static final int tt_loading_layout = 0x7f0a073d;
    public static final int tt_loading_progress_number = 0x7f0a073e;
    public static final int tt_loading_progressbar = 0x7f0a073f;
    public static final int tt_loading_progressbar_background = 0x7f0a0740;
    public static final int tt_loading_tags_container = 0x7f0a0741;
    public static final int tt_loading_text_1 = 0x7f0a0742;
    public static final int tt_loading_text_2 = 0x7f0a0743;
    public static final int tt_loading_tip = 0x7f0a0744;
    public static final int tt_lp_new_style_container = 0x7f0a0745;
    public static final int tt_main_image = 0x7f0a0746;
    public static final int tt_message = 0x7f0a0747;
    public static final int tt_native_video_container = 0x7f0a0748;
    public static final int tt_native_video_frame = 0x7f0a0749;
    public static final int tt_native_video_img_cover = 0x7f0a074a;
    public static final int tt_native_video_img_cover_viewStub = 0x7f0a074b;
    public static final int tt_native_video_img_id = 0x7f0a074c;
    public static final int tt_native_video_layout = 0x7f0a074d;
    public static final int tt_native_video_play = 0x7f0a074e;
    public static final int tt_native_video_titlebar = 0x7f0a074f;
    public static final int tt_negtive = 0x7f0a0750;
    public static final int tt_open_ad_back_image = 0x7f0a0751;
    public static final int tt_open_ad_click_button = 0x7f0a0752;
    public static final int tt_open_ad_container = 0x7f0a0753;
    public static final int tt_open_ad_image = 0x7f0a0754;
    public static final int tt_open_ad_video_container = 0x7f0a0755;
    public static final int tt_outer_circle = 0x7f0a0756;
    public static final int tt_pangle_ad_btn = 0x7f0a0757;
    public static final int tt_pangle_ad_close_layout = 0x7f0a0758;
    public static final int tt_pangle_ad_content = 0x7f0a0759;
    public static final int tt_pangle_ad_content_layout = 0x7f0a075a;
    public static final int tt_pangle_ad_icon = 0x7f0a075b;
    public static final int tt_pangle_ad_icon_adapter = 0x7f0a075c;
    public static final int tt_pangle_ad_image_layout = 0x7f0a075d;
    public static final int tt_pangle_ad_logo = 0x7f0a075e;
    public static final int tt_pangle_ad_main_img = 0x7f0a075f;
    public static final int tt_pangle_ad_root = 0x7f0a0760;
    public static final int tt_pangle_ad_score = 0x7f0a0761;
    public static final int tt_pangle_ad_score_num = 0x7f0a0762;
    public static final int tt_pangle_ad_title = 0x7f0a0763;
    public static final int tt_pangle_banner_root_view = 0x7f0a0764;
    public static final int tt_playable_ad_close = 0x7f0a0765;
    public static final int tt_playable_ad_close_layout = 0x7f0a0766;
    public static final int tt_playable_ad_dislike = 0x7f0a0767;
    public static final int tt_playable_ad_mute = 0x7f0a0768;
    public static final int tt_playable_loading = 0x7f0a0769;
    public static final int tt_playable_pb_view = 0x7f0a076a;
    public static final int tt_playable_play = 0x7f0a076b;
    public static final int tt_playable_progress_tip = 0x7f0a076c;
    public static final int tt_positive = 0x7f0a076d;
    public static final int tt_privacy_accept_btn = 0x7f0a076e;
    public static final int tt_privacy_back = 0x7f0a076f;
    public static final int tt_privacy_back_layout = 0x7f0a0770;
    public static final int tt_privacy_introduce_msg = 0x7f0a0771;
    public static final int tt_privacy_reject_btn = 0x7f0a0772;
    public static final int tt_privacy_webview = 0x7f0a0773;
    public static final int tt_ratio_frame_layout = 0x7f0a0774;
    public static final int tt_ratio_image_view = 0x7f0a0775;
    public static final int tt_rb_score = 0x7f0a0776;
    public static final int tt_rb_score_backup = 0x7f0a0777;
    public static final int tt_real_top_layout_proxy = 0x7f0a0778;
    public static final int tt_reward_ad_appname = 0x7f0a0779;
    public static final int tt_reward_ad_appname_backup = 0x7f0a077a;
    public static final int tt_reward_ad_description = 0x7f0a077b;
    public static final int tt_reward_ad_download = 0x7f0a077c;
    public static final int tt_reward_ad_download_backup = 0x7f0a077d;
    public static final int tt_reward_ad_download_layout = 0x7f0a077e;
    public static final int tt_reward_ad_icon = 0x7f0a077f;
    public static final int tt_reward_ad_icon_backup = 0x7f0a0780;
    public static final int tt_reward_browser_webview = 0x7f0a0781;
    public static final int tt_reward_browser_webview_loading = 0x7f0a0782;
    public static final int tt_reward_full_endcard_backup_container = 0x7f0a0783;
    public static final int tt_reward_full_endcard_vast = 0x7f0a0784;
    public static final int tt_reward_full_endcard_vast_image = 0x7f0a0785;
    public static final int tt_reward_full_endcard_vast_web = 0x7f0a0786;
    public static final int tt_reward_loading_container = 0x7f0a0787;
    public static final int tt_reward_playable_loading = 0x7f0a0788;
    public static final int tt_reward_root = 0x7f0a0789;
    public static final int tt_rl_download = 0x7f0a078a;
    public static final int tt_root_view = 0x7f0a078b;
    public static final int tt_slide_guide_text = 0x7f0a078c;
    public static final int tt_slide_text = 0x7f0a078d;
    public static final int tt_splash_arrow_group = 0x7f0a078e;
    public static final int tt_splash_rock_img = 0x7f0a078f;
    public static final int tt_splash_rock_text = 0x7f0a0790;
    public static final int tt_splash_rock_top_text = 0x7f0a0791;
    public static final int tt_splash_slide_up_bg = 0x7f0a0792;
    public static final int tt_splash_slide_up_circle = 0x7f0a0793;
    public static final int tt_splash_slide_up_contain = 0x7f0a0794;
    public static final int tt_splash_slide_up_finger = 0x7f0a0795;
    public static final int tt_splash_slide_up_guide_bar = 0x7f0a0796;
    public static final int tt_splash_unlock_btn = 0x7f0a0797;
    public static final int tt_splash_unlock_empty = 0x7f0a0798;
    public static final int tt_splash_unlock_go = 0x7f0a0799;
    public static final int tt_splash_unlock_text = 0x7f0a079a;
    public static final int tt_title = 0x7f0a079b;
    public static final int tt_title_bar = 0x7f0a079c;
    public static final int tt_title_bar_browser_progress = 0x7f0a079d;
    public static final int tt_title_bar_close = 0x7f0a079e;
    public static final int tt_title_bar_feedback = 0x7f0a079f;
    public static final int tt_title_bar_title = 0x7f0a07a0;
    public static final int tt_titlebar_back = 0x7f0a07a1;
    public static final int tt_titlebar_browser_progress = 0x7f0a07a2;
    public static final int tt_titlebar_close = 0x7f0a07a3;
    public static final int tt_titlebar_debug_info = 0x7f0a07a4;
    public static final int tt_titlebar_dislike = 0x7f0a07a5;
    public static final int tt_titlebar_go_to_webview = 0x7f0a07a6;
    public static final int tt_titlebar_title = 0x7f0a07a7;
    public static final int tt_top_back = 0x7f0a07a8;
    public static final int tt_top_countdown = 0x7f0a07a9;
    public static final int tt_top_dislike = 0x7f0a07aa;
    public static final int tt_top_layout_proxy = 0x7f0a07ab;
    public static final int tt_top_mute = 0x7f0a07ac;
    public static final int tt_top_skip = 0x7f0a07ad;
    public static final int tt_top_skip_btn = 0x7f0a07ae;
    public static final int tt_tv_but_text = 0x7f0a07af;
    public static final int tt_tv_shake_text = 0x7f0a07b0;
    public static final int tt_up_slide = 0x7f0a07b1;
    public static final int tt_up_slide_image = 0x7f0a07b2;
    public static final int tt_user_info = 0x7f0a07b3;
    public static final int tt_video_ad_bottom_layout = 0x7f0a07b4;
    public static final int tt_video_ad_button = 0x7f0a07b5;
    public static final int tt_video_ad_close = 0x7f0a07b6;
    public static final int tt_video_ad_close_layout = 0x7f0a07b7;
    public static final int tt_video_ad_cover = 0x7f0a07b8;
    public static final int tt_video_ad_cover_center_layout = 0x7f0a07b9;
    public static final int tt_video_ad_covers = 0x7f0a07ba;
    public static final int tt_video_ad_finish_cover_image = 0x7f0a07bb;
    public static final int tt_video_ad_full_screen = 0x7f0a07bc;
    public static final int tt_video_ad_logo_image = 0x7f0a07bd;
    public static final int tt_video_ad_name = 0x7f0a07be;
    public static final int tt_video_back = 0x7f0a07bf;
    public static final int tt_video_btn_ad_image_tv = 0x7f0a07c0;
    public static final int tt_video_close = 0x7f0a07c1;
    public static final int tt_video_container_back = 0x7f0a07c2;
    public static final int tt_video_container_root = 0x7f0a07c3;
    public static final int tt_video_current_time = 0x7f0a07c4;
    public static final int tt_video_fullscreen_back = 0x7f0a07c5;
    public static final int tt_video_loading_cover_image = 0x7f0a07c6;
    public static final int tt_video_loading_progress = 0x7f0a07c7;
    public static final int tt_video_loading_retry = 0x7f0a07c8;
    public static final int tt_video_loading_retry_layout = 0x7f0a07c9;
    public static final int tt_video_play = 0x7f0a07ca;
    public static final int tt_video_retry = 0x7f0a07cb;
    public static final int tt_video_retry_des = 0x7f0a07cc;
    public static final int tt_video_reward_bar = 0x7f0a07cd;
    public static final int tt_video_reward_container = 0x7f0a07ce;
    public static final int tt_video_seekbar = 0x7f0a07cf;
    public static final int tt_video_time_left_time = 0x7f0a07d0;
    public static final int tt_video_time_play = 0x7f0a07d1;
    public static final int tt_video_title = 0x7f0a07d2;
    public static final int tt_video_top_layout = 0x7f0a07d3;
    public static final int tt_video_top_title = 0x7f0a07d4;
    public static final int tt_video_traffic_continue_play_btn = 0x7f0a07d5;
    public static final int tt_video_traffic_continue_play_tv = 0x7f0a07d6;
    public static final int tt_video_traffic_tip_layout = 0x7f0a07d7;
    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0a07d8;
    public static final int tt_video_traffic_tip_tv = 0x7f0a07d9;
    public static final int tt_wave1 = 0x7f0a07da;
    public static final int tt_wave2 = 0x7f0a07db;
    public static final int tt_wave3 = 0x7f0a07dc;
    public static final int tt_wave4 = 0x7f0a07dd;
    public static final int tt_wave5 = 0x7f0a07de;
    public static final int tt_wave_container = 0x7f0a07df;
    public static final int tvAction = 0x7f0a07e0;
    public static final int tvAppSize = 0x7f0a07e1;
    public static final int tvCancel = 0x7f0a07e2;
    public static final int tvCancel1 = 0x7f0a07e3;
    public static final int tvContent = 0x7f0a07e4;
    public static final int tvDate = 0x7f0a07e5;
    public static final int tvDate1 = 0x7f0a07e6;
    public static final int tvFileName = 0x7f0a07e7;
    public static final int tvFileName1 = 0x7f0a07e8;
    public static final int tvFileSize = 0x7f0a07e9;
    public static final int tvFileSizeNumber = 0x7f0a07ea;
    public static final int tvFileSizeUnit = 0x7f0a07eb;
    public static final int tvNetName = 0x7f0a07ec;
    public static final int tvNetSpeed = 0x7f0a07ed;
    public static final int tvNetType = 0x7f0a07ee;
    public static final int tvPath = 0x7f0a07ef;
    public static final int tvResult = 0x7f0a07f0;
    public static final int tvSizeInfo = 0x7f0a07f1;
    public static final int tvStop = 0x7f0a07f2;
    public static final int tvTitle = 0x7f0a07f3;
    public static final int tvTotalSize = 0x7f0a07f4;
    public static final int tvVersion1 = 0x7f0a07f5;
    public static final int tvView = 0x7f0a07f6;
    public static final int tvView1 = 0x7f0a07f7;
    public static final int tvWifiStatus = 0x7f0a07f8;
    public static final int tv_age = 0x7f0a07f9;
    public static final int tv_app_name = 0x7f0a07fa;
    public static final int tv_cancel = 0x7f0a07fb;
    public static final int tv_clip_text = 0x7f0a07fc;
    public static final int tv_clipboard_empty = 0x7f0a07fd;
    public static final int tv_clipboard_enable_text = 0x7f0a07fe;
    public static final int tv_comment = 0x7f0a07ff;
    public static final int tv_company_name = 0x7f0a0800;
    public static final int tv_create = 0x7f0a0801;
    public static final int tv_create_tips = 0x7f0a0802;
    public static final int tv_delete = 0x7f0a0803;
    public static final int tv_desc = 0x7f0a0804;
    public static final int tv_desc_below = 0x7f0a0805;
    public static final int tv_detail = 0x7f0a0806;
    public static final int tv_download_num = 0x7f0a0807;
    public static final int tv_download_num_desc = 0x7f0a0808;
    public static final int tv_footer = 0x7f0a0809;
    public static final int tv_gp_info_extra_about = 0x7f0a080a;
    public static final int tv_img_size = 0x7f0a080b;
    public static final int tv_notify_apps = 0x7f0a080c;
    public static final int tv_notify_bs = 0x7f0a080d;
    public static final int tv_notify_bst = 0x7f0a080e;
    public static final int tv_notify_cl = 0x7f0a080f;
    public static final int tv_notify_security = 0x7f0a0810;
    public static final int tv_progress = 0x7f0a0811;
    public static final int tv_ram_percent = 0x7f0a0812;
    public static final int tv_ram_tip = 0x7f0a0813;
    public static final int tv_select_all = 0x7f0a0814;
    public static final int tv_set_up = 0x7f0a0815;
    public static final int tv_similar_size = 0x7f0a0816;
    public static final int tv_size = 0x7f0a0817;
    public static final int tv_start_rate = 0x7f0a0818;
    public static final int tv_status = 0x7f0a0819;
    public static final int tv_storage_info = 0x7f0a081a;
    public static final int tv_storage_percent = 0x7f0a081b;
    public static final int tv_storage_tip = 0x7f0a081c;
    public static final int tv_submit = 0x7f0a081d;
    public static final int tv_time = 0x7f0a081e;
    public static final int tv_tips = 0x7f0a081f;
    public static final int tv_title = 0x7f0a0820;
    public static final int tv_version = 0x7f0a0821;
    public static final int unchecked = 0x7f0a0822;
    public static final int understand_and_confirm_button = 0x7f0a0823;
    public static final int uniform = 0x7f0a0824;
    public static final int uninstall_btn = 0x7f0a0825;
    public static final int uninstall_size_tv = 0x7f0a0826;
    public static final int unlabeled = 0x7f0a0827;
    public static final int untilRelease = 0x7f0a0828;
    public static final int up = 0x7f0a0829;
    public static final int useLogo = 0x7f0a082a;
    public static final int value = 0x7f0a082b;
    public static final int verification_close = 0x7f0a082c;
    public static final int verification_dismiss = 0x7f0a082d;
    public static final int verification_text = 0x7f0a082e;
    public static final int verification_title = 0x7f0a082f;
    public static final int version_container = 0x7f0a0830;
    public static final int version_text = 0x7f0a0831;
    public static final int vertical_center_line = 0x7f0a0832;
    public static final int vertical_only = 0x7f0a0833;
    public static final int videoPlayer_button = 0x7f0a0834;
    public static final int video_count_down_control = 0x7f0a0835;
    public static final int video_decoder_gl_surface_view = 0x7f0a0836;
    public static final int video_img = 0x7f0a0837;
    public static final int video_line = 0x7f0a0838;
    public static final int video_mute_control = 0x7f0a0839;
    public static final int video_player = 0x7f0a083a;
    public static final int video_progress_control = 0x7f0a083b;
    public static final int video_tab = 0x7f0a083c;
    public static final int video_tv = 0x7f0a083d;
    public static final int viewPager = 0x7f0a083e;
    public static final int view_layout = 0x7f0a083f;
    public static final int view_layout_1 = 0x7f0a0840;
    public static final int view_offset_helper = 0x7f0a0841;
    public static final int view_ram = 0x7f0a0842;
    public static final int view_storage = 0x7f0a0843;
    public static final int view_stroke = 0x7f0a0844;
    public static final int view_transition = 0x7f0a0845;
    public static final int view_tree_lifecycle_owner = 0x7f0a0846;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a0847;
    public static final int view_tree_view_model_store_owner = 0x7f0a0848;
    public static final int vip_icon = 0x7f0a0849;
    public static final int visible = 0x7f0a084a;
    public static final int visible_removing_fragment_view_tag = 0x7f0a084b;
    public static final int vpLargeFile = 0x7f0a084c;
    public static final int warning = 0x7f0a084d;
    public static final int wave = 0x7f0a084e;
    /**
     * webView (0x84f) and webview (0x850) are distinct, as are webview_container and the other
     * webview_ entries that follow.
     */
    public static final int webView = 0x7f0a084f;
    public static final int webview = 0x7f0a0850;
    public static final int webview_back = 0x7f0a0851;
    public static final int webview_close = 0x7f0a0852;
    public static final int webview_container = 0x7f0a0853;
    public static final int webview_progress_bar = 0x7f0a0854;
    public static final int webview_title = 0x7f0a0855;
    public static final int west = 0x7f0a0856;
    public static final int when_playing = 0x7f0a0857;
    public static final int wide = 0x7f0a0858;
    public static final int widget_btn = 0x7f0a0859;
    public static final int widget_content = 0x7f0a085a;
    public static final int widget_layout = 0x7f0a085b;
    public static final int widget_title = 0x7f0a085c;
    public static final int wifi_status_layout = 0x7f0a085d;
    public static final int withText = 0x7f0a085e;
    public static final int withinBounds = 0x7f0a085f;
    public static final int wrap = 0x7f0a0860;
    public static final int wrap_content = 0x7f0a0861;
    public static final int wrap_content_constrained = 0x7f0a0862;
    public static final int x_left = 0x7f0a0863;
    public static final int x_right = 0x7f0a0864;
    public static final int yandex_ads_context = 0x7f0a0865;
    public static final int yas_vast_adchoices_button = 0x7f0a0866;
    public static final int yas_vast_video_control_buttons = 0x7f0a0867;
    public static final int yas_vast_video_view = 0x7f0a0868;
    public static final int yes = 0x7f0a0869;
    public static final int zan_iv = 0x7f0a086a;
    public static final int zan_tv = 0x7f0a086b;
    public static final int zero_corner_chip = 0x7f0a086c;
    public static final int zfile_dialog_info_down = 0x7f0a086d;
    public static final int zfile_dialog_info_fileDate = 0x7f0a086e;
    public static final int zfile_dialog_info_fileDuration = 0x7f0a086f;
    public static final int zfile_dialog_info_fileDurationLayout = 0x7f0a0870;
    public static final int zfile_dialog_info_fileFBL = 0x7f0a0871;
    public static final int zfile_dialog_info_fileFBLLayout = 0x7f0a0872;
    public static final int zfile_dialog_info_fileName = 0x7f0a0873;
    public static final int zfile_dialog_info_fileOther = 0x7f0a0874;
    public static final int zfile_dialog_info_filePath = 0x7f0a0875;
    public static final int zfile_dialog_info_fileSize = 0x7f0a0876;
    public static final int zfile_dialog_info_fileType = 0x7f0a0877;
    public static final int zfile_dialog_info_moreBox = 0x7f0a0878;
    public static final int zfile_dialog_info_moreLayout = 0x7f0a0879;
    public static final int zfile_dialog_renameEdit = 0x7f0a087a;
    public static final int zfile_dialog_rename_cancel = 0x7f0a087b;
    public static final int zfile_dialog_rename_down = 0x7f0a087c;
    public static final int zfile_dialog_sort_cancel = 0x7f0a087d;
    public static final int zfile_dialog_sort_down = 0x7f0a087e;
    public static final int zfile_list_emptyLayout = 0x7f0a087f;
    public static final int zfile_list_emptyPic = 0x7f0a0880;
    public static final int zfile_list_listRecyclerView = 0x7f0a0881;
    public static final int zfile_list_pathRecyclerView = 0x7f0a0882;
    public static final int zfile_list_refreshLayout = 0x7f0a0883;
    public static final int zfile_list_toolBar = 0x7f0a0884;
    public static final int zfile_pic_show = 0x7f0a0885;
    public static final int zfile_qw_bar = 0x7f0a0886;
    public static final int zfile_qw_emptyLayout = 0x7f0a0887;
    public static final int zfile_qw_emptyPic = 0x7f0a0888;
    public static final int zfile_qw_recyclerView = 0x7f0a0889;
    public static final int zfile_qw_tabLayout = 0x7f0a088a;
    public static final int zfile_qw_toolBar = 0x7f0a088b;
    public static final int zfile_qw_viewPager = 0x7f0a088c;
    public static final int zfile_select_folder_closePic = 0x7f0a088d;
    public static final int zfile_select_folder_downPic = 0x7f0a088e;
    public static final int zfile_select_folder_recyclerView = 0x7f0a088f;
    public static final int zfile_select_folder_title = 0x7f0a0890;
    public static final int zfile_sequenceGroup = 0x7f0a0891;
    public static final int zfile_sequenceLayout = 0x7f0a0892;
    public static final int zfile_sequence_asc = 0x7f0a0893;
    public static final int zfile_sequence_desc = 0x7f0a0894;
    public static final int zfile_sortGroup = 0x7f0a0895;
    public static final int zfile_sort_by_date = 0x7f0a0896;
    public static final int zfile_sort_by_default = 0x7f0a0897;
    public static final int zfile_sort_by_name = 0x7f0a0898;
    public static final int zfile_sort_by_size = 0x7f0a0899;
    /**
     * This is the final entry, at index 0x89a = 2202. The class therefore holds 2203 constants,
     * whose values run from 2131361792 to 2131363994 in decimal. The next free entry in this type
     * would be 0x7f0a089b.
     */
    public static final int zoom = 0x7f0a089a;

    /**
     * The private constructor, together with the final class, keeps anyone from creating instances
     * or subclasses. The class exists only as a holder for static constants.
     */
    private id() {
    }
}

/**
 * Holds the integer IDs of the app's string resources. A string is read by passing one of these
 * IDs to Context.getString or Resources.getString. Every field is a static final int with a
 * constant initialiser, so javac copies the number into each class that reads it. If a value is
 * edited here and the callers are not recompiled, they keep the old number. Each value must also
 * match an entry in the packaged resource table. If an ID has no entry, the lookup throws
 * Resources.NotFoundException instead of returning a default.
 */
public static final class string {
  /**
   * Every ID has the form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For this
   * value that is package 0x7f, type 0x12 and entry 0x0000, the first entry. All constants here
   * share the upper half 0x7f12 and differ only in the low 16 bits. One type can therefore hold at
   * most 65536 entries, indices 0x0000 through 0xffff.
   */
  public static final int Adware = 0x7f120000;

  /**
   * Entry indices follow the names in ASCII byte order, not their meaning and not the order they
   * were added. Capital letters (0x41 to 0x5a) sort before lower-case letters (0x61 to 0x7a),
   * which is why the capitalised names come first. This entry is 0x0001, directly after "Adware",
   * because 'd' sorts before 'n' in the second character.
   */
  public static final int Android11_Grant_Permission = 0x7f120001;

  public static final int Android11_Permission_Stroage_Content = 0x7f120002;

  public static final int Android11_Permission_Stroage_Title = 0x7f120003;

  public static final int Backdoor = 0x7f120004;

  public static final int Hacktool = 0x7f120005;

  public static final int Payware = 0x7f120006;

  public static final int Ransomware = 0x7f120007;

  public static final int Riskware = 0x7f120008;

  public static final int Spyware = 0x7f120009;

  public static final int Tool = 0x7f12000a;

  public static final int Trojan = 0x7f12000b;

  /**
   * Entry 0x000c is 12, so this is the thirteenth and last name that starts with a capital letter.
   * Adding another capitalised name would push every lower-case entry after it up by one index.
   */
  public static final int Worm = 0x7f12000c;

  /**
   * Entry 0x000d is 13, the first lower-case name. It follows straight after "Worm" because any
   * upper-case first letter sorts before any lower-case one.
   */
  public static final int abc_action_bar_home_description = 0x7f12000d;

  public static final int abc_action_bar_up_description = 0x7f12000e;

  public static final int abc_action_menu_overflow_description = 0x7f12000f;

  public static final int abc_action_mode_done = 0x7f120010;

  public static final int abc_activity_chooser_view_see_all = 0x7f120011;

  public static final int abc_activitychooserview_choose_application = 0x7f120012;

  public static final int abc_capital_off = 0x7f120013;

  public static final int abc_capital_on = 0x7f120014;

  public static final int abc_menu_alt_shortcut_label = 0x7f120015;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120016;

  public static final int abc_menu_delete_shortcut_label = 0x7f120017;

  public static final int abc_menu_enter_shortcut_label = 0x7f120018;

  public static final int abc_menu_function_shortcut_label = 0x7f120019;

  public static final int abc_menu_meta_shortcut_label = 0x7f12001a;

  public static final int abc_menu_shift_shortcut_label = 0x7f12001b;

  public static final int abc_menu_space_shortcut_label = 0x7f12001c;

  public static final int abc_menu_sym_shortcut_label = 0x7f12001d;

  public static final int abc_prepend_shortcut_label = 0x7f12001e;

  public static final int abc_search_hint = 0x7f12001f;

  public static final int abc_searchview_description_clear = 0x7f120020;

  public static final int abc_searchview_description_query = 0x7f120021;

  public static final int abc_searchview_description_search = 0x7f120022;

  public static final int abc_searchview_description_submit = 0x7f120023;

  public static final int abc_searchview_description_voice = 0x7f120024;

  public static final int abc_shareactionprovider_share_with = 0x7f120025;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120026;

  public static final int abc_toolbar_collapse_description = 0x7f120027;

  /**
   * The 'b' of "abc_" sorts before the 'c' of "action", so the whole "abc_" block comes first. It
   * ends at 0x0027, and this name takes the next index, 0x0028 (40).
   */
  public static final int action_may_contain_ads = 0x7f120028;

  public static final int action_settings = 0x7f120029;

  public static final int activity_about_us_label = 0x7f12002a;

  public static final int activity_wifi_title = 0x7f12002b;

  /**
   * A name that is a prefix of another sorts first. So "ad" gets 0x002c and "ad_identifier" gets
   * 0x002d, before "ad_loading" at 0x002e.
   */
  public static final int ad = 0x7f12002c;

  public static final int ad_identifier = 0x7f12002d;

  public static final int ad_loading = 0x7f12002e;

  public static final int add_desktop_widget = 0x7f12002f;

  public static final int add_desktop_widget_content = 0x7f120030;

  public static final int ads_alert = 0x7f120031;

  public static final int agree = 0x7f120032;

  public static final int agree_to = 0x7f120033;

  public static final int al_confirm_button = 0x7f120034;

  public static final int al_data_usage_guide_msg = 0x7f120035;

  /**
   * The "al_exo_" names and the "exo_" names from 0x011f on have matching suffixes. They are still
   * separate constants with separate IDs, so code must use the ID whose name it means. Changing a
   * string behind one name does not change the string behind the other.
   */
  public static final int al_exo_controls_cc_disabled_description = 0x7f120036;

  public static final int al_exo_controls_cc_enabled_description = 0x7f120037;

  public static final int al_exo_controls_custom_playback_speed = 0x7f120038;

  public static final int al_exo_controls_fastforward_description = 0x7f120039;

  public static final int al_exo_controls_fullscreen_enter_description = 0x7f12003a;

  public static final int al_exo_controls_fullscreen_exit_description = 0x7f12003b;

  public static final int al_exo_controls_hide = 0x7f12003c;

  public static final int al_exo_controls_next_description = 0x7f12003d;

  public static final int al_exo_controls_overflow_hide_description = 0x7f12003e;

  public static final int al_exo_controls_overflow_show_description = 0x7f12003f;

  public static final int al_exo_controls_pause_description = 0x7f120040;

  public static final int al_exo_controls_play_description = 0x7f120041;

  public static final int al_exo_controls_playback_speed = 0x7f120042;

  public static final int al_exo_controls_playback_speed_normal = 0x7f120043;

  public static final int al_exo_controls_previous_description = 0x7f120044;

  public static final int al_exo_controls_repeat_all_description = 0x7f120045;

  public static final int al_exo_controls_repeat_off_description = 0x7f120046;

  public static final int al_exo_controls_repeat_one_description = 0x7f120047;

  public static final int al_exo_controls_rewind_description = 0x7f120048;

  public static final int al_exo_controls_seek_bar_description = 0x7f120049;

  public static final int al_exo_controls_settings_description = 0x7f12004a;

  public static final int al_exo_controls_show = 0x7f12004b;

  public static final int al_exo_controls_shuffle_off_description = 0x7f12004c;

  public static final int al_exo_controls_shuffle_on_description = 0x7f12004d;

  public static final int al_exo_controls_stop_description = 0x7f12004e;

  public static final int al_exo_controls_time_placeholder = 0x7f12004f;

  public static final int al_exo_controls_vr_description = 0x7f120050;

  public static final int al_exo_download_completed = 0x7f120051;

  public static final int al_exo_download_description = 0x7f120052;

  public static final int al_exo_download_downloading = 0x7f120053;

  public static final int al_exo_download_failed = 0x7f120054;

  public static final int al_exo_download_notification_channel_name = 0x7f120055;

  public static final int al_exo_download_paused = 0x7f120056;

  public static final int al_exo_download_paused_for_network = 0x7f120057;

  public static final int al_exo_download_paused_for_wifi = 0x7f120058;

  public static final int al_exo_download_removing = 0x7f120059;

  public static final int al_exo_item_list = 0x7f12005a;

  public static final int al_exo_track_bitrate = 0x7f12005b;

  public static final int al_exo_track_mono = 0x7f12005c;

  public static final int al_exo_track_resolution = 0x7f12005d;

  public static final int al_exo_track_role_alternate = 0x7f12005e;

  public static final int al_exo_track_role_closed_captions = 0x7f12005f;

  public static final int al_exo_track_role_commentary = 0x7f120060;

  public static final int al_exo_track_role_supplementary = 0x7f120061;

  public static final int al_exo_track_selection_auto = 0x7f120062;

  public static final int al_exo_track_selection_none = 0x7f120063;

  public static final int al_exo_track_selection_title_audio = 0x7f120064;

  public static final int al_exo_track_selection_title_text = 0x7f120065;

  public static final int al_exo_track_selection_title_video = 0x7f120066;

  public static final int al_exo_track_stereo = 0x7f120067;

  public static final int al_exo_track_surround = 0x7f120068;

  public static final int al_exo_track_surround_5_point_1 = 0x7f120069;

  public static final int al_exo_track_surround_7_point_1 = 0x7f12006a;

  public static final int al_exo_track_unknown = 0x7f12006b;

  /**
   * The "al_" block closes at 0x006b. "all_storage" follows at 0x006c because '_' (0x5f) sorts
   * before 'l' (0x6c) in the third character.
   */
  public static final int all_storage = 0x7f12006c;

  public static final int androidx_startup = 0x7f12006d;

  public static final int app_clipboard_column_size = 0x7f12006e;

  public static final int app_clipboard_title = 0x7f12006f;

  public static final int app_info = 0x7f120070;

  public static final int app_manager = 0x7f120071;

  public static final int app_mgr_app_date = 0x7f120072;

  public static final int app_mgr_app_package = 0x7f120073;

  public static final int app_mgr_app_size = 0x7f120074;

  public static final int app_mgr_tab_date = 0x7f120075;

  public static final int app_mgr_tab_frequency = 0x7f120076;

  public static final int app_mgr_tab_name = 0x7f120077;

  public static final int app_mgr_tab_size = 0x7f120078;

  public static final int app_name = 0x7f120079;

  public static final int app_name_label = 0x7f12007a;

  public static final int app_open = 0x7f12007b;

  public static final int app_uninstall = 0x7f12007c;

  public static final int app_uninstall_app_size = 0x7f12007d;

  public static final int app_uninstall_title = 0x7f12007e;

  public static final int appbar_scrolling_view_behavior = 0x7f12007f;

  public static final int applovin_agree_message = 0x7f120080;

  public static final int applovin_alt_privacy_policy_text = 0x7f120081;

  public static final int applovin_continue_button_text = 0x7f120082;

  public static final int applovin_creative_debugger_disabled_text = 0x7f120083;

  public static final int applovin_creative_debugger_no_ads_text = 0x7f120084;

  public static final int applovin_gdpr_advertising_partners_screen_message = 0x7f120085;

  public static final int applovin_gdpr_advertising_partners_screen_title = 0x7f120086;

  public static final int applovin_gdpr_analytics_partners_screen_message = 0x7f120087;

  public static final int applovin_gdpr_analytics_partners_screen_title = 0x7f120088;

  public static final int applovin_gdpr_are_you_sure_screen_message = 0x7f120089;

  public static final int applovin_gdpr_are_you_sure_screen_title = 0x7f12008a;

  public static final int applovin_gdpr_back_button_text = 0x7f12008b;

  public static final int applovin_gdpr_learn_more_screen_bullet_1 = 0x7f12008c;

  public static final int applovin_gdpr_learn_more_screen_bullet_2 = 0x7f12008d;

  public static final int applovin_gdpr_learn_more_screen_bullet_3 = 0x7f12008e;

  public static final int applovin_gdpr_learn_more_screen_bullet_4 = 0x7f12008f;

  public static final int applovin_gdpr_learn_more_screen_message_1 = 0x7f120090;

  public static final int applovin_gdpr_learn_more_screen_message_2 = 0x7f120091;

  public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text = 0x7f120092;

  public static final int applovin_gdpr_main_screen_learn_more_button_text = 0x7f120093;

  public static final int applovin_gdpr_main_screen_message = 0x7f120094;

  public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text = 0x7f120095;

  public static final int applovin_gdpr_main_screen_pp_and_tos_switch_text = 0x7f120096;

  public static final int applovin_gdpr_main_screen_privacy_policy_switch_text = 0x7f120097;

  public static final int applovin_gdpr_main_screen_title = 0x7f120098;

  public static final int applovin_gdpr_understand_and_continue_button_text = 0x7f120099;

  public static final int applovin_learn_more_screen_title = 0x7f12009a;

  public static final int applovin_list_item_image_description = 0x7f12009b;

  public static final int applovin_pp_and_tos_title = 0x7f12009c;

  public static final int applovin_pp_title = 0x7f12009d;

  public static final int applovin_privacy_policy_text = 0x7f12009e;

  public static final int applovin_terms_of_service_text = 0x7f12009f;

  public static final int applovin_terms_of_use_text = 0x7f1200a0;

  public static final int apps_clean_title = 0x7f1200a1;

  public static final int audios = 0x7f1200a2;

  public static final int av_scan_toolbar_title = 0x7f1200a3;

  public static final int best_photo_recommended = 0x7f1200a4;

  public static final int bigo_ad_about_app_default = 0x7f1200a5;

  public static final int bigo_ad_click_to_try = 0x7f1200a6;

  public static final int bigo_ad_comment_num_text = 0x7f1200a7;

  public static final int bigo_ad_cta_default = 0x7f1200a8;

  public static final int bigo_ad_cta_download_default = 0x7f1200a9;

  public static final int bigo_ad_description_default = 0x7f1200aa;

  public static final int bigo_ad_download_num_text = 0x7f1200ab;

  public static final int bigo_ad_feedback_copied = 0x7f1200ac;

  public static final int bigo_ad_feedback_copy_ad_id = 0x7f1200ad;

  public static final int bigo_ad_feedback_hide_ads = 0x7f1200ae;

  public static final int bigo_ad_feedback_report_ads = 0x7f1200af;

  public static final int bigo_ad_feedback_why_this_ad = 0x7f1200b0;

  public static final int bigo_ad_lose_reward = 0x7f1200b1;

  public static final int bigo_ad_resume = 0x7f1200b2;

  public static final int bigo_ad_skip = 0x7f1200b3;

  public static final int bigo_ad_skip_video = 0x7f1200b4;

  public static final int bigo_ad_splash_skip = 0x7f1200b5;

  public static final int bigo_ad_tag_back = 0x7f1200b6;

  public static final int bigo_ad_tag_close = 0x7f1200b7;

  public static final int bigo_ad_tag_progressbar = 0x7f1200b8;

  public static final int bigo_ad_tag_title = 0x7f1200b9;

  public static final int bigo_ad_title_default = 0x7f1200ba;

  public static final int bottom_sheet_behavior = 0x7f1200bb;

  public static final int btn_delete = 0x7f1200bc;

  public static final int btn_uninstall = 0x7f1200bd;

  /**
   * The size-unit names are scattered by spelling, not by magnitude. This one is at 0x00be,
   * "giga_byte_short" at 0x0177, "kilo_byte_short" at 0x0191, "mega_byte_short" at 0x01be,
   * "peta_byte_short" at 0x0215 and "tera_byte_short" at 0x02d9. Code that picks a unit by number
   * must map each unit to its ID explicitly. Arithmetic on the IDs does not step from one unit to
   * the next.
   */
  public static final int byte_short = 0x7f1200be;

  public static final int cached_files = 0x7f1200bf;

  public static final int camera = 0x7f1200c0;

  public static final int campaign_appName = 0x7f1200c1;

  public static final int campaign_iconUrl = 0x7f1200c2;

  public static final int campaign_imageUrl = 0x7f1200c3;

  public static final int cancel = 0x7f1200c4;

  public static final int character_counter_content_description = 0x7f1200c5;

  public static final int character_counter_overflowed_content_description = 0x7f1200c6;

  public static final int character_counter_pattern = 0x7f1200c7;

  public static final int chip_text = 0x7f1200c8;

  public static final int cl_ad_junk = 0x7f1200c9;

  public static final int cl_apk_clean = 0x7f1200ca;

  public static final int cl_clean = 0x7f1200cb;

  public static final int cl_empty_file = 0x7f1200cc;

  public static final int cl_junk_file_total_detected = 0x7f1200cd;

  public static final int cl_junk_remover = 0x7f1200ce;

  public static final int cl_please_choose_one = 0x7f1200cf;

  public static final int cl_redisual_junk_files = 0x7f1200d0;

  public static final int cl_scan_path = 0x7f1200d1;

  public static final int cl_str_gallery_thumbs = 0x7f1200d2;

  public static final int cl_system_cache = 0x7f1200d3;

  public static final int cl_tmp_clean = 0x7f1200d4;

  public static final int clean_file_size_suffix = 0x7f1200d5;

  public static final int clear_all = 0x7f1200d6;

  public static final int clear_text_end_icon_content_description = 0x7f1200d7;

  public static final int clipboard_detail_title = 0x7f1200d8;

  public static final int clipboard_empty = 0x7f1200d9;

  public static final int clipboard_manager_title = 0x7f1200da;

  public static final int clipboard_record_disabled = 0x7f1200db;

  public static final int clipboard_record_off = 0x7f1200dc;

  public static final int clipboard_record_on = 0x7f1200dd;

  public static final int clipboard_setting_activity_title = 0x7f1200de;

  public static final int common_google_play_services_enable_button = 0x7f1200df;

  public static final int common_google_play_services_enable_text = 0x7f1200e0;

  public static final int common_google_play_services_enable_title = 0x7f1200e1;

  public static final int common_google_play_services_install_button = 0x7f1200e2;

  public static final int common_google_play_services_install_text = 0x7f1200e3;

  public static final int common_google_play_services_install_title = 0x7f1200e4;

  public static final int common_google_play_services_notification_channel_name = 0x7f1200e5;

  public static final int common_google_play_services_notification_ticker = 0x7f1200e6;

  public static final int common_google_play_services_unknown_issue = 0x7f1200e7;

  public static final int common_google_play_services_unsupported_text = 0x7f1200e8;

  public static final int common_google_play_services_update_button = 0x7f1200e9;

  public static final int common_google_play_services_update_text = 0x7f1200ea;

  public static final int common_google_play_services_update_title = 0x7f1200eb;

  public static final int common_google_play_services_updating_text = 0x7f1200ec;

  public static final int common_google_play_services_wear_update_text = 0x7f1200ed;

  public static final int common_open_on_phone = 0x7f1200ee;

  public static final int common_signin_button_text = 0x7f1200ef;

  public static final int common_signin_button_text_long = 0x7f1200f0;

  public static final int completed = 0x7f1200f1;

  public static final int continue_go_app = 0x7f1200f2;

  public static final int copy_toast_msg = 0x7f1200f3;

  public static final int create_file = 0x7f1200f4;

  public static final int create_folder = 0x7f1200f5;

  public static final int create_hidden_file_warn = 0x7f1200f6;

  /**
   * The two "date_format_" names sit next to each other only because of their spelling. The ID
   * gives no hint of the string's content, so the order of format arguments must be checked
   * against the string itself, not against this file.
   */
  public static final int date_format_month_day = 0x7f1200f7;

  public static final int date_format_year_month_day = 0x7f1200f8;

  public static final int default_temp_unit = 0x7f1200f9;

  public static final int default_web_client_id = 0x7f1200fa;

  public static final int defaults = 0x7f1200fb;

  public static final int delete = 0x7f1200fc;

  public static final int delete_selected_files = 0x7f1200fd;

  public static final int detail = 0x7f1200fe;

  public static final int detect_security_number = 0x7f1200ff;

  public static final int dialog_app_uninstall_ok = 0x7f120100;

  public static final int disagree = 0x7f120101;

  public static final int do_junk_clean = 0x7f120102;

  public static final int doc_delete = 0x7f120103;

  public static final int doc_detail = 0x7f120104;

  public static final int doc_share = 0x7f120105;

  public static final int dummy_button = 0x7f120106;

  public static final int dummy_content = 0x7f120107;

  public static final int duplicate_photo = 0x7f120108;

  public static final int duplicate_photo_clean = 0x7f120109;

  public static final int duplicate_photo_cleaned_up = 0x7f12010a;

  /**
   * "dyAction_" sorts after "duplicate_photo_cleaned_up" because 'u' comes before 'y' in the
   * second character. That places this entry at 0x010b (267). The capital 'A' inside the name only
   * matters when comparing with other "dy" names.
   */
  public static final int dyAction_getClick = 0x7f12010b;

  public static final int dyAction_getLogicClick = 0x7f12010c;

  public static final int dyAction_getLongClick = 0x7f12010d;

  public static final int dyAction_getMove = 0x7f12010e;

  public static final int dyAction_getWobble = 0x7f12010f;

  /**
   * "dyEffect_" follows "dyAction_" because 'A' (0x41) sorts before 'E' (0x45). "dyStrategy_"
   * follows at 0x0114 because 'S' (0x53) sorts after both.
   */
  public static final int dyEffect_getCountDown = 0x7f120110;

  public static final int dyEffect_getVisible = 0x7f120111;

  public static final int dyEffect_getVisibleParam = 0x7f120112;

  public static final int dyEffect_getWobble = 0x7f120113;

  public static final int dyStrategy_feedback = 0x7f120114;

  public static final int dyStrategy_getActivity = 0x7f120115;

  public static final int dyStrategy_getClose = 0x7f120116;

  public static final int dyStrategy_getDeeplink = 0x7f120117;

  public static final int dyStrategy_getDownload = 0x7f120118;

  public static final int dyStrategy_notice = 0x7f120119;

  public static final int dyStrategy_permissionInfo = 0x7f12011a;

  public static final int dyStrategy_privateAddress = 0x7f12011b;

  public static final int email_us_title = 0x7f12011c;

  public static final int empty = 0x7f12011d;

  public static final int error_icon_content_description = 0x7f12011e;

  /**
   * The plain "exo_" block starts at 0x011f. It has no "playback_speed_normal" entry, while the
   * "al_exo_" block does, so the two blocks differ in length. The same suffix therefore sits at a
   * different distance from each block's start.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f12011f;

  public static final int exo_controls_cc_enabled_description = 0x7f120120;

  public static final int exo_controls_custom_playback_speed = 0x7f120121;

  public static final int exo_controls_fastforward_description = 0x7f120122;

  public static final int exo_controls_fullscreen_enter_description = 0x7f120123;

  public static final int exo_controls_fullscreen_exit_description = 0x7f120124;

  public static final int exo_controls_hide = 0x7f120125;

  public static final int exo_controls_next_description = 0x7f120126;

  public static final int exo_controls_overflow_hide_description = 0x7f120127;

  public static final int exo_controls_overflow_show_description = 0x7f120128;

  public static final int exo_controls_pause_description = 0x7f120129;

  public static final int exo_controls_play_description = 0x7f12012a;

  public static final int exo_controls_playback_speed = 0x7f12012b;

  public static final int exo_controls_previous_description = 0x7f12012c;

  public static final int exo_controls_repeat_all_description = 0x7f12012d;

  public static final int exo_controls_repeat_off_description = 0x7f12012e;

  public static final int exo_controls_repeat_one_description = 0x7f12012f;

  public static final int exo_controls_rewind_description = 0x7f120130;

  public static final int exo_controls_seek_bar_description = 0x7f120131;

  public static final int exo_controls_settings_description = 0x7f120132;

  public static final int exo_controls_show = 0x7f120133;

  public static final int exo_controls_shuffle_off_description = 0x7f120134;

  public static final int exo_controls_shuffle_on_description = 0x7f120135;

  public static final int exo_controls_stop_description = 0x7f120136;

  public static final int exo_controls_time_placeholder = 0x7f120137;

  public static final int exo_controls_vr_description = 0x7f120138;

  public static final int exo_download_completed = 0x7f120139;

  public static final int exo_download_description = 0x7f12013a;

  public static final int exo_download_downloading = 0x7f12013b;

  public static final int exo_download_failed = 0x7f12013c;

  public static final int exo_download_notification_channel_name = 0x7f12013d;

  public static final int exo_download_paused = 0x7f12013e;

  public static final int exo_download_paused_for_network = 0x7f12013f;

  public static final int exo_download_paused_for_wifi = 0x7f120140;

  public static final int exo_download_removing = 0x7f120141;

  public static final int exo_item_list = 0x7f120142;

  public static final int exo_track_bitrate = 0x7f120143;

  public static final int exo_track_mono = 0x7f120144;

  public static final int exo_track_resolution = 0x7f120145;

  public static final int exo_track_role_alternate = 0x7f120146;

  public static final int exo_track_role_closed_captions = 0x7f120147;

  public static final int exo_track_role_commentary = 0x7f120148;

  public static final int exo_track_role_supplementary = 0x7f120149;

  public static final int exo_track_selection_auto = 0x7f12014a;

  public static final int exo_track_selection_none = 0x7f12014b;

  public static final int exo_track_selection_title_audio = 0x7f12014c;

  public static final int exo_track_selection_title_text = 0x7f12014d;

  public static final int exo_track_selection_title_video = 0x7f12014e;

  public static final int exo_track_stereo = 0x7f12014f;

  public static final int exo_track_surround = 0x7f120150;

  public static final int exo_track_surround_5_point_1 = 0x7f120151;

  public static final int exo_track_surround_7_point_1 = 0x7f120152;

  public static final int exo_track_unknown = 0x7f120153;

  public static final int expand_button_title = 0x7f120154;

  public static final int exposed_dropdown_menu_content_description = 0x7f120155;

  public static final int fab_transformation_scrim_behavior = 0x7f120156;

  public static final int fab_transformation_sheet_behavior = 0x7f120157;

  public static final int facebook_clean = 0x7f120158;

  public static final int failed_to_get_more = 0x7f120159;

  public static final int failed_to_load = 0x7f12015a;

  public static final int failed_to_refresh = 0x7f12015b;

  public static final int fallback_menu_item_copy_link = 0x7f12015c;

  public static final int fallback_menu_item_open_in_browser = 0x7f12015d;

  public static final int fallback_menu_item_share_link = 0x7f12015e;

  public static final int fcm_fallback_notification_channel_label = 0x7f12015f;

  /**
   * "file" gets 0x0160, ahead of "file_date" at 0x0161, because a name sorts before any longer
   * name it prefixes. "files" comes later at 0x0164, since '_' (0x5f) sorts before 's' (0x73).
   */
  public static final int file = 0x7f120160;

  public static final int file_date = 0x7f120161;

  public static final int file_path = 0x7f120162;

  public static final int file_size = 0x7f120163;

  public static final int files = 0x7f120164;

  public static final int files_apps_describe = 0x7f120165;

  public static final int files_cate_app = 0x7f120166;

  public static final int files_cate_audio = 0x7f120167;

  public static final int files_cate_doc = 0x7f120168;

  public static final int files_cate_download = 0x7f120169;

  public static final int files_cate_image = 0x7f12016a;

  public static final int files_cate_video = 0x7f12016b;

  public static final int files_manage = 0x7f12016c;

  public static final int files_recent = 0x7f12016d;

  public static final int files_title = 0x7f12016e;

  public static final int files_type = 0x7f12016f;

  public static final int fiverocks_app_id = 0x7f120170;

  public static final int fiverocks_app_key = 0x7f120171;

  public static final int fix_now = 0x7f120172;

  public static final int free_up_des = 0x7f120173;

  public static final int freeable_memory = 0x7f120174;

  public static final int gcm_defaultSenderId = 0x7f120175;

  public static final int getting_more = 0x7f120176;

  public static final int giga_byte_short = 0x7f120177;

  public static final int google_api_key = 0x7f120178;

  public static final int google_app_id = 0x7f120179;

  public static final int google_crash_reporting_api_key = 0x7f12017a;

  public static final int google_storage_bucket = 0x7f12017b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12017c;

  public static final int home = 0x7f12017d;

  public static final int hours_ago = 0x7f12017e;

  public static final int ia_str_video_error = 0x7f12017f;

  public static final int ia_video_app_info_text = 0x7f120180;

  public static final int ia_video_before_skip_format = 0x7f120181;

  public static final int ia_video_install_now_text = 0x7f120182;

  public static final int ia_video_instant_install_text = 0x7f120183;

  public static final int ia_video_skip_text = 0x7f120184;

  public static final int icon_content_description = 0x7f120185;

  public static final int ignore = 0x7f120186;

  public static final int images = 0x7f120187;

  public static final int instagram_clean = 0x7f120188;

  public static final int installed_application = 0x7f120189;

  public static final int item_view_role_description = 0x7f12018a;

  public static final int items = 0x7f12018b;

  public static final int junk_files = 0x7f12018c;

  public static final int junk_scan_size = 0x7f12018d;

  public static final int just_before = 0x7f12018e;

  public static final int just_now = 0x7f12018f;

  public static final int keep = 0x7f120190;

  public static final int kilo_byte_short = 0x7f120191;

  public static final int large_file_audio = 0x7f120192;

  public static final int large_file_clean_size = 0x7f120193;

  public static final int large_file_clean_toast = 0x7f120194;

  public static final int large_file_doc = 0x7f120195;

  public static final int large_file_image = 0x7f120196;

  public static final int large_file_other = 0x7f120197;

  public static final int large_file_toolbar_title = 0x7f120198;

  public static final int large_file_total_size = 0x7f120199;

  public static final int large_file_video = 0x7f12019a;

  public static final int line_clean = 0x7f12019b;

  public static final int loading = 0x7f12019c;

  public static final int location_permission_missing_message = 0x7f12019d;

  public static final int location_permission_missing_title = 0x7f12019e;

  public static final int location_permission_name_for_title = 0x7f12019f;

  public static final int location_permission_settings_message = 0x7f1201a0;

  /**
   * Entries 0x01a1 to 0x01a6 start with "mS". 'S' (0x53) sorts before 'a' (0x61), so this block
   * comes ahead of "material_slider_range_end". Renaming it to a lower-case second letter would
   * move all six and shift the names in between.
   */
  public static final int mSplashData_setAdClickText = 0x7f1201a1;

  public static final int mSplashData_setAppInfo = 0x7f1201a2;

  public static final int mSplashData_setCountDownText = 0x7f1201a3;

  public static final int mSplashData_setLogoImage = 0x7f1201a4;

  public static final int mSplashData_setLogoText = 0x7f1201a5;

  public static final int mSplashData_setNoticeImage = 0x7f1201a6;

  public static final int material_slider_range_end = 0x7f1201a7;

  public static final int material_slider_range_start = 0x7f1201a8;

  /**
   * The "mbridge_" block covers 0x01a9 to 0x01bd. "mega_byte_short" follows at 0x01be because 'b'
   * sorts before 'e' in the second character.
   */
  public static final int mbridge_cm_feedback_btn_text = 0x7f1201a9;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1201aa;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1201ab;

  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f1201ac;

  public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f1201ad;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1201ae;

  public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f1201af;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1201b0;

  public static final int mbridge_reward_appdesc = 0x7f1201b1;

  public static final int mbridge_reward_apptitle = 0x7f1201b2;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f1201b3;

  public static final int mbridge_reward_endcard_ad = 0x7f1201b4;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f1201b5;

  public static final int mbridge_reward_heat_count_unit = 0x7f1201b6;

  public static final int mbridge_reward_install = 0x7f1201b7;

  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1201b8;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f1201b9;

  public static final int mbridge_reward_viewed_text_str = 0x7f1201ba;

  public static final int mbridge_splash_count_time_can_skip = 0x7f1201bb;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f1201bc;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f1201bd;

  public static final int mega_byte_short = 0x7f1201be;

  public static final int mem_info = 0x7f1201bf;

  public static final int mem_info_container = 0x7f1201c0;

  public static final int messenger_clean = 0x7f1201c1;

  public static final int minutes_ago = 0x7f1201c2;

  public static final int more_label = 0x7f1201c3;

  /**
   * "mtrl_" sorts after "more_label" because 't' (0x74) is greater than 'o' (0x6f). The
   * "mtrl_picker_" names then take a run of indices from 0x01c8 to 0x01e6 in the order of their
   * suffixes.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1201c4;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1201c5;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201c6;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201c7;

  public static final int mtrl_picker_a11y_next_month = 0x7f1201c8;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1201c9;

  public static final int mtrl_picker_announce_current_selection = 0x7f1201ca;

  public static final int mtrl_picker_cancel = 0x7f1201cb;

  public static final int mtrl_picker_confirm = 0x7f1201cc;

  public static final int mtrl_picker_date_header_selected = 0x7f1201cd;

  public static final int mtrl_picker_date_header_title = 0x7f1201ce;

  public static final int mtrl_picker_date_header_unselected = 0x7f1201cf;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1201d0;

  public static final int mtrl_picker_invalid_format = 0x7f1201d1;

  public static final int mtrl_picker_invalid_format_example = 0x7f1201d2;

  public static final int mtrl_picker_invalid_format_use = 0x7f1201d3;

  public static final int mtrl_picker_invalid_range = 0x7f1201d4;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1201d5;

  public static final int mtrl_picker_out_of_range = 0x7f1201d6;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201d7;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201d8;

  public static final int mtrl_picker_range_header_selected = 0x7f1201d9;

  public static final int mtrl_picker_range_header_title = 0x7f1201da;

  public static final int mtrl_picker_range_header_unselected = 0x7f1201db;

  public static final int mtrl_picker_save = 0x7f1201dc;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1201dd;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201de;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201df;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1201e0;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1201e1;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1201e2;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201e3;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201e4;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201e5;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201e6;

  public static final int native_body = 0x7f1201e7;

  public static final int native_headline = 0x7f1201e8;

  public static final int native_media_view = 0x7f1201e9;

  public static final int nav_app_bar_navigate_up_description = 0x7f1201ea;

  public static final int nav_app_bar_open_drawer_description = 0x7f1201eb;

  public static final int navi_function_home = 0x7f1201ec;

  public static final int no = 0x7f1201ed;

  public static final int no_item = 0x7f1201ee;

  public static final int no_risk_detected = 0x7f1201ef;

  public static final int notif_alert_safe_photo = 0x7f1201f0;

  public static final int notif_alert_safe_photo_desc = 0x7f1201f1;

  public static final int notif_clean_title = 0x7f1201f2;

  public static final int notification_access_msg = 0x7f1201f3;

  public static final int notification_cancel = 0x7f1201f4;

  public static final int notification_clean_desc = 0x7f1201f5;

  public static final int notification_guide_confirm = 0x7f1201f6;

  public static final int notification_guide_label = 0x7f1201f7;

  public static final int notification_ok = 0x7f1201f8;

  public static final int notification_permission_name_for_title = 0x7f1201f9;

  public static final int notification_permission_settings_message = 0x7f1201fa;

  public static final int notification_remind_me_off = 0x7f1201fb;

  public static final int notification_remind_me_off_title = 0x7f1201fc;

  public static final int notification_remind_when = 0x7f1201fd;

  public static final int notification_settings_desc = 0x7f1201fe;

  public static final int notification_settings_title = 0x7f1201ff;

  public static final int offline_notification_text = 0x7f120200;

  public static final int offline_notification_title = 0x7f120201;

  public static final int offline_opt_in_confirm = 0x7f120202;

  public static final int offline_opt_in_confirmation = 0x7f120203;

  public static final int offline_opt_in_decline = 0x7f120204;

  public static final int offline_opt_in_message = 0x7f120205;

  public static final int offline_opt_in_title = 0x7f120206;

  /**
   * "ok" at 0x0207 comes before "on" at 0x0208 because 'k' sorts before 'n'. Being adjacent means
   * nothing more than that.
   */
  public static final int ok = 0x7f120207;

  public static final int on = 0x7f120208;

  public static final int opt_title_recent = 0x7f120209;

  public static final int password_toggle_content_description = 0x7f12020a;

  public static final int path_password_eye = 0x7f12020b;

  public static final int path_password_eye_mask_strike_through = 0x7f12020c;

  public static final int path_password_eye_mask_visible = 0x7f12020d;

  public static final int path_password_strike_through = 0x7f12020e;

  public static final int permission_guide_notification_setting_not_available = 0x7f12020f;

  public static final int permission_not_available_message = 0x7f120210;

  public static final int permission_not_available_open_settings_option = 0x7f120211;

  public static final int permission_not_available_title = 0x7f120212;

  public static final int permission_request_content = 0x7f120213;

  public static final int permission_request_title = 0x7f120214;

  public static final int peta_byte_short = 0x7f120215;

  public static final int please_agree_privacy_policy = 0x7f120216;

  public static final int please_choose_one = 0x7f120217;

  public static final int please_wait = 0x7f120218;

  public static final int policy_content = 0x7f120219;

  public static final int prevent_privacy_photo = 0x7f12021a;

  public static final int project_id = 0x7f12021b;

  public static final int pull_down_to_load = 0x7f12021c;

  public static final int pull_down_to_refresh = 0x7f12021d;

  public static final int pull_up_to_get_more = 0x7f12021e;

  public static final int push_break_news = 0x7f12021f;

  public static final int push_open = 0x7f120220;

  public static final int push_skip = 0x7f120221;

  public static final int refresh = 0x7f120222;

  public static final int reject = 0x7f120223;

  public static final int release_to_get_more = 0x7f120224;

  public static final int release_to_load = 0x7f120225;

  public static final int release_to_refresh = 0x7f120226;

  /**
   * Digits (0x30 to 0x39) sort before letters. So "s1" through "s7" take 0x0227 to 0x022d, ahead
   * of every "safephoto_" name. This one, 0x0227, is entry 551.
   */
  public static final int s1 = 0x7f120227;

  public static final int s2 = 0x7f120228;

  public static final int s3 = 0x7f120229;

  public static final int s4 = 0x7f12022a;

  public static final int s5 = 0x7f12022b;

  public static final int s6 = 0x7f12022c;

  public static final int s7 = 0x7f12022d;

  /**
   * The first "safephoto_" entry is 0x022e. It directly follows "s7" at 0x022d because 'a' is the
   * lowest lower-case letter after the digits.
   */
  public static final int safephoto_add_more_confirm_button_text = 0x7f12022e;

  public static final int safephoto_cancel_text = 0x7f12022f;

  public static final int safephoto_delete_text = 0x7f120230;

  public static final int safephoto_dialog_delete_message = 0x7f120231;

  public static final int safephoto_dialog_delete_title = 0x7f120232;

  public static final int safephoto_dialog_negative_text = 0x7f120233;

  public static final int safephoto_dialog_positive_text = 0x7f120234;

  public static final int safephoto_dialog_unhide_message = 0x7f120235;

  public static final int safephoto_dialog_unhide_title = 0x7f120236;

  public static final int safephoto_help_text1 = 0x7f120237;

  public static final int safephoto_help_text2 = 0x7f120238;

  public static final int safephoto_help_text3 = 0x7f120239;

  public static final int safephoto_help_title = 0x7f12023a;

  public static final int safephoto_help_title1 = 0x7f12023b;

  public static final int safephoto_help_title2 = 0x7f12023c;

  public static final int safephoto_help_title3 = 0x7f12023d;

  public static final int safephoto_home_fragment_invite_text = 0x7f12023e;

  public static final int safephoto_home_title = 0x7f12023f;

  public static final int safephoto_photo = 0x7f120240;

  public static final int safephoto_select_all_text = 0x7f120241;

  public static final int safephoto_select_text = 0x7f120242;

  public static final int safephoto_unhide_text = 0x7f120243;

  public static final int safephoto_uninstall_alert_text = 0x7f120244;

  public static final int safephoto_video = 0x7f120245;

  public static final int scanning_in_progress = 0x7f120246;

  public static final int scanning_phone = 0x7f120247;

  public static final int scene_app_install_security_desc = 0x7f120248;

  public static final int scene_app_remove_clean_desc = 0x7f120249;

  public static final int scene_app_security_content = 0x7f12024a;

  public static final int scene_app_security_title = 0x7f12024b;

  public static final int scene_battery_content = 0x7f12024c;

  public static final int scene_battery_content_act = 0x7f12024d;

  public static final int scene_battery_title = 0x7f12024e;

  public static final int scene_battery_title_act = 0x7f12024f;

  public static final int scene_boost_content_act = 0x7f120250;

  public static final int scene_boost_title_act = 0x7f120251;

  public static final int scene_boot_content = 0x7f120252;

  public static final int scene_boot_title = 0x7f120253;

  public static final int scene_charge_content = 0x7f120254;

  public static final int scene_charge_content_act = 0x7f120255;

  public static final int scene_charge_improver = 0x7f120256;

  public static final int scene_charge_title = 0x7f120257;

  public static final int scene_charge_title_act = 0x7f120258;

  public static final int scene_clean_content = 0x7f120259;

  public static final int scene_clean_content_act = 0x7f12025a;

  public static final int scene_clean_now = 0x7f12025b;

  public static final int scene_clean_title = 0x7f12025c;

  public static final int scene_clean_title_act = 0x7f12025d;

  public static final int scene_clear_risk = 0x7f12025e;

  public static final int scene_cool_down = 0x7f12025f;

  public static final int scene_cooler_content = 0x7f120260;

  public static final int scene_cooler_content_act = 0x7f120261;

  public static final int scene_cooler_title = 0x7f120262;

  public static final int scene_cooler_title_act = 0x7f120263;

  public static final int scene_detected_some_apps_slowing_down = 0x7f120264;

  public static final int scene_exit = 0x7f120265;

  public static final int scene_install_content_act = 0x7f120266;

  public static final int scene_install_title_act = 0x7f120267;

  public static final int scene_later = 0x7f120268;

  public static final int scene_later_battery_content_act = 0x7f120269;

  public static final int scene_later_boost_content_act = 0x7f12026a;

  public static final int scene_later_charge_content_act = 0x7f12026b;

  public static final int scene_later_clean_content_act = 0x7f12026c;

  public static final int scene_later_cooler_content_act = 0x7f12026d;

  public static final int scene_later_install_content_act = 0x7f12026e;

  public static final int scene_later_uninstall_content_act = 0x7f12026f;

  public static final int scene_not_now = 0x7f120270;

  public static final int scene_ok = 0x7f120271;

  public static final int scene_optimize = 0x7f120272;

  public static final int scene_repair = 0x7f120273;

  public static final int scene_scan = 0x7f120274;

  public static final int scene_scan_now = 0x7f120275;

  public static final int scene_setting_cate_cl = 0x7f120276;

  public static final int scene_setting_cate_clean = 0x7f120277;

  public static final int scene_uninstall_content = 0x7f120278;

  public static final int scene_uninstall_content_act = 0x7f120279;

  public static final int scene_uninstall_title = 0x7f12027a;

  public static final int scene_uninstall_title_act = 0x7f12027b;

  public static final int search = 0x7f12027c;

  public static final int search_hint = 0x7f12027d;

  public static final int search_menu_title = 0x7f12027e;

  public static final int security_privacy_dialog_content = 0x7f12027f;

  public static final int security_risk_application_content = 0x7f120280;

  public static final int security_risk_application_title = 0x7f120281;

  public static final int security_scan_ready = 0x7f120282;

  public static final int security_scan_risk_detail = 0x7f120283;

  public static final int security_scanning = 0x7f120284;

  public static final int security_source_know = 0x7f120285;

  public static final int security_title = 0x7f120286;

  public static final int security_unknow_install_source_content = 0x7f120287;

  public static final int security_unknow_install_source_des = 0x7f120288;

  public static final int security_unknow_install_source_title = 0x7f120289;

  public static final int security_usb_enable_content = 0x7f12028a;

  public static final int security_usb_enable_title = 0x7f12028b;

  public static final int security_wifi_safe_content = 0x7f12028c;

  public static final int security_wifi_safe_title = 0x7f12028d;

  public static final int see_detail = 0x7f12028e;

  public static final int select_all = 0x7f12028f;

  public static final int setting_cate_advance = 0x7f120290;

  public static final int setting_cate_feedback = 0x7f120291;

  public static final int setting_cate_general = 0x7f120292;

  public static final int setting_cate_unit = 0x7f120293;

  public static final int settings = 0x7f120294;

  public static final int settings_privacy = 0x7f120295;

  public static final int settings_rate_us = 0x7f120296;

  public static final int settings_rate_us_five_star = 0x7f120297;

  public static final int sign_in = 0x7f120298;

  public static final int sign_out = 0x7f120299;

  public static final int sign_up = 0x7f12029a;

  public static final int similar_size = 0x7f12029b;

  public static final int similary_clean = 0x7f12029c;

  public static final int skip = 0x7f12029d;

  public static final int skip_rewarded_dialog_close_button = 0x7f12029e;

  public static final int skip_rewarded_dialog_keep_watching = 0x7f12029f;

  public static final int skip_rewarded_dialog_sub_title = 0x7f1202a0;

  public static final int skip_rewarded_dialog_title = 0x7f1202a1;

  public static final int snapchat_clean = 0x7f1202a2;

  public static final int start_now = 0x7f1202a3;

  public static final int status_bar_notification_info_overflow = 0x7f1202a4;

  public static final int stop = 0x7f1202a5;

  public static final int storage_tip = 0x7f1202a6;

  /**
   * "str_" names follow "storage_tip" because 'r' (0x72) sorts after 'o' (0x6f). The block runs
   * from 0x02a7 to 0x02d0.
   */
  public static final int str_app_manager = 0x7f1202a7;

  public static final int str_app_size = 0x7f1202a8;

  public static final int str_app_version = 0x7f1202a9;

  public static final int str_cd_apps = 0x7f1202aa;

  public static final int str_cd_apps_content = 0x7f1202ab;

  public static final int str_cd_files = 0x7f1202ac;

  public static final int str_cd_files_content = 0x7f1202ad;

  public static final int str_cd_look = 0x7f1202ae;

  public static final int str_cd_notification = 0x7f1202af;

  public static final int str_cd_open = 0x7f1202b0;

  public static final int str_cd_photo_content = 0x7f1202b1;

  public static final int str_cd_safe_photo = 0x7f1202b2;

  public static final int str_cd_use = 0x7f1202b3;

  public static final int str_get_system_window = 0x7f1202b4;

  public static final int str_invalid_size = 0x7f1202b5;

  public static final int str_large_file = 0x7f1202b6;

  public static final int str_not_now = 0x7f1202b7;

  public static final int str_notification_cleaner = 0x7f1202b8;

  public static final int str_notifications = 0x7f1202b9;

  public static final int str_open_lock = 0x7f1202ba;

  public static final int str_open_now = 0x7f1202bb;

  public static final int str_permission_cancel = 0x7f1202bc;

  public static final int str_permission_notification = 0x7f1202bd;

  public static final int str_permission_set = 0x7f1202be;

  public static final int str_safe_photo1 = 0x7f1202bf;

  public static final int str_server_error = 0x7f1202c0;

  public static final int str_tips = 0x7f1202c1;

  public static final int str_unknown = 0x7f1202c2;

  public static final int str_version = 0x7f1202c3;

  /**
   * "str_wifi_0" gets 0x02c4, the lowest "str_wifi_" index, because '0' (0x30) sorts before every
   * letter.
   */
  public static final int str_wifi_0 = 0x7f1202c4;

  public static final int str_wifi_bad = 0x7f1202c5;

  public static final int str_wifi_danger = 0x7f1202c6;

  public static final int str_wifi_excellent = 0x7f1202c7;

  public static final int str_wifi_good = 0x7f1202c8;

  public static final int str_wifi_name = 0x7f1202c9;

  /**
   * "str_wifi_name2" follows "str_wifi_name" at the next index, 0x02ca. A name that is a prefix of
   * a longer one always sorts first.
   */
  public static final int str_wifi_name2 = 0x7f1202ca;

  public static final int str_wifi_no_signal = 0x7f1202cb;

  public static final int str_wifi_normal = 0x7f1202cc;

  public static final int str_wifi_safe = 0x7f1202cd;

  public static final int str_wifi_status = 0x7f1202ce;

  public static final int str_wifi_test_content = 0x7f1202cf;

  public static final int str_wifi_testing = 0x7f1202d0;

  public static final int submit = 0x7f1202d1;

  public static final int summary_collapsed_preference_list = 0x7f1202d2;

  public static final int sure_to_clean_files = 0x7f1202d3;

  public static final int temp_unit = 0x7f1202d4;

  /**
   * The four temperature format names run 0x02d5 to 0x02d8. "c" sorts before "f", and "_fmt" sorts
   * before "_int_fmt" because 'f' is lower than 'i'.
   */
  public static final int temperature_c_unit_fmt = 0x7f1202d5;

  public static final int temperature_c_unit_int_fmt = 0x7f1202d6;

  public static final int temperature_f_unit_fmt = 0x7f1202d7;

  public static final int temperature_f_unit_int_fmt = 0x7f1202d8;

  public static final int tera_byte_short = 0x7f1202d9;

  public static final int term_label = 0x7f1202da;

  public static final int tiktok_clean = 0x7f1202db;

  public static final int title_activity_inner_web_view = 0x7f1202dc;

  public static final int title_activity_notification_clean = 0x7f1202dd;

  public static final int today = 0x7f1202de;

  public static final int tool_box = 0x7f1202df;

  public static final int tp_ad = 0x7f1202e0;

  public static final int tp_close_video = 0x7f1202e1;

  public static final int tp_close_video1 = 0x7f1202e2;

  public static final int tp_keep_play = 0x7f1202e3;

  public static final int tp_lost_reward = 0x7f1202e4;

  public static final int tp_skip = 0x7f1202e5;

  public static final int trustlook = 0x7f1202e6;

  public static final int try_it = 0x7f1202e7;

  /**
   * "tt_00_00" gets 0x02e8, the first "tt_" index, because '0' sorts before the letters that begin
   * every other "tt_" suffix.
   */
  public static final int tt_00_00 = 0x7f1202e8;

  public static final int tt_ad = 0x7f1202e9;

  public static final int tt_ad_clicked_text = 0x7f1202ea;

  public static final int tt_ad_close_text = 0x7f1202eb;

  public static final int tt_ad_data_error = 0x7f1202ec;

  public static final int tt_ad_is_closed = 0x7f1202ed;

  public static final int tt_ad_logo_txt = 0x7f1202ee;

  public static final int tt_ad_showed_text = 0x7f1202ef;

  public static final int tt_adslot_empty = 0x7f1202f0;

  public static final int tt_adslot_id_error = 0x7f1202f1;

  public static final int tt_adslot_size_empty = 0x7f1202f2;

  public static final int tt_adtype_not_match_rit = 0x7f1202f3;

  public static final int tt_app_empty = 0x7f1202f4;

  public static final int tt_app_name = 0x7f1202f5;

  public static final int tt_auto_play_cancel_text = 0x7f1202f6;

  public static final int tt_banner_ad_load_image_error = 0x7f1202f7;

  public static final int tt_cancel = 0x7f1202f8;

  public static final int tt_choose_language = 0x7f1202f9;

  public static final int tt_click_to_replay = 0x7f1202fa;

  public static final int tt_comment_num = 0x7f1202fb;

  public static final int tt_comment_num_backup = 0x7f1202fc;

  public static final int tt_comment_score = 0x7f1202fd;

  public static final int tt_confirm_download = 0x7f1202fe;

  public static final int tt_confirm_download_have_app_name = 0x7f1202ff;

  public static final int tt_content_type = 0x7f120300;

  public static final int tt_count_down_view = 0x7f120301;

  public static final int tt_dislike_header_tv_back = 0x7f120302;

  public static final int tt_dislike_header_tv_title = 0x7f120303;

  public static final int tt_error_access_method_pass = 0x7f120304;

  public static final int tt_error_ad_able_false_msg = 0x7f120305;

  public static final int tt_error_ad_sec_false_msg = 0x7f120306;

  public static final int tt_error_ad_type = 0x7f120307;

  public static final int tt_error_adtype_differ = 0x7f120308;

  public static final int tt_error_apk_sign_check_error = 0x7f120309;

  public static final int tt_error_bidding_type = 0x7f12030a;

  public static final int tt_error_code_adcount_error = 0x7f12030b;

  public static final int tt_error_code_click_event_error = 0x7f12030c;

  public static final int tt_error_device_ip = 0x7f12030d;

  public static final int tt_error_empty_content = 0x7f12030e;

  public static final int tt_error_image_size = 0x7f12030f;

  public static final int tt_error_interstitial_version = 0x7f120310;

  public static final int tt_error_media_id = 0x7f120311;

  public static final int tt_error_media_type = 0x7f120312;

  public static final int tt_error_new_register_limit = 0x7f120313;

  public static final int tt_error_origin_ad_error = 0x7f120314;

  public static final int tt_error_package_name = 0x7f120315;

  public static final int tt_error_redirect = 0x7f120316;

  public static final int tt_error_request_invalid = 0x7f120317;

  public static final int tt_error_slot_id_app_id_differ = 0x7f120318;

  public static final int tt_error_splash_ad_type = 0x7f120319;

  public static final int tt_error_union_os_error = 0x7f12031a;

  public static final int tt_error_union_sdk_too_old = 0x7f12031b;

  public static final int tt_error_unknow = 0x7f12031c;

  public static final int tt_error_update_version = 0x7f12031d;

  public static final int tt_error_verify_reward = 0x7f12031e;

  public static final int tt_feedback_experience_text = 0x7f12031f;

  public static final int tt_feedback_submit_text = 0x7f120320;

  public static final int tt_feedback_thank_text = 0x7f120321;

  public static final int tt_frequent_call_erroe = 0x7f120322;

  public static final int tt_full_screen_skip_tx = 0x7f120323;

  public static final int tt_get_reward = 0x7f120324;

  public static final int tt_init_setting_config_not_complete = 0x7f120325;

  public static final int tt_insert_ad_load_image_error = 0x7f120326;

  public static final int tt_label_cancel = 0x7f120327;

  public static final int tt_label_ok = 0x7f120328;

  public static final int tt_lack_android_manifest_configuration = 0x7f120329;

  public static final int tt_load_creative_icon_error = 0x7f12032a;

  public static final int tt_load_creative_icon_response_error = 0x7f12032b;

  public static final int tt_load_failed_text = 0x7f12032c;

  public static final int tt_load_success_text = 0x7f12032d;

  public static final int tt_loading_language = 0x7f12032e;

  public static final int tt_logo_cn = 0x7f12032f;

  public static final int tt_logo_en = 0x7f120330;

  public static final int tt_msgPlayable = 0x7f120331;

  public static final int tt_negtiveBtnBtnText = 0x7f120332;

  public static final int tt_negtive_txt = 0x7f120333;

  public static final int tt_net_error = 0x7f120334;

  public static final int tt_no_ad = 0x7f120335;

  public static final int tt_no_ad_parse = 0x7f120336;

  public static final int tt_no_network = 0x7f120337;

  public static final int tt_no_thank_you = 0x7f120338;

  public static final int tt_parse_fail = 0x7f120339;

  public static final int tt_permission_denied = 0x7f12033a;

  public static final int tt_playable_btn_play = 0x7f12033b;

  public static final int tt_postiveBtnText = 0x7f12033c;

  public static final int tt_postiveBtnTextPlayable = 0x7f12033d;

  public static final int tt_postive_txt = 0x7f12033e;

  public static final int tt_privacy_title = 0x7f12033f;

  public static final int tt_reder_ad_load_timeout = 0x7f120340;

  public static final int tt_render_diff_template_invalid = 0x7f120341;

  public static final int tt_render_fail_meta_invalid = 0x7f120342;

  public static final int tt_render_fail_template_parse_error = 0x7f120343;

  public static final int tt_render_fail_timeout = 0x7f120344;

  public static final int tt_render_fail_unknown = 0x7f120345;

  public static final int tt_render_main_template_invalid = 0x7f120346;

  public static final int tt_render_render_parse_error = 0x7f120347;

  public static final int tt_request_body_error = 0x7f120348;

  public static final int tt_request_pb_error = 0x7f120349;

  public static final int tt_reward_feedback = 0x7f12034d;

  public static final int tt_reward_full_skip = 0x7f12034e;

  public static final int tt_reward_msg = 0x7f12034f;

  public static final int tt_reward_screen_skip_tx = 0x7f120350;

  public static final int tt_reward_video_show_error = 0x7f120351;

  public static final int tt_ror_code_show_event_error = 0x7f120352;

  public static final int tt_skip_ad_time_text = 0x7f120353;

  public static final int tt_slide_up_3d = 0x7f120354;

  public static final int tt_splash_ad_load_image_error = 0x7f120355;

  public static final int tt_splash_brush_mask_hint = 0x7f120356;

  public static final int tt_splash_brush_mask_title = 0x7f120357;

  public static final int tt_splash_cache_expired_error = 0x7f120358;

  public static final int tt_splash_cache_parse_error = 0x7f120359;

  public static final int tt_splash_default_click_shake = 0x7f12035a;

  public static final int tt_splash_not_have_cache_error = 0x7f12035b;

  public static final int tt_splash_rock_text = 0x7f12035c;

  public static final int tt_splash_rock_top_text = 0x7f12035d;

  public static final int tt_splash_skip_tv = 0x7f12035e;

  public static final int tt_splash_wriggle_text = 0x7f12035f;

  public static final int tt_splash_wriggle_top_text = 0x7f120360;

  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f120361;

  public static final int tt_sys_error = 0x7f120362;

  public static final int tt_template_load_fail = 0x7f120363;

  public static final int tt_text_privacy_app_version = 0x7f120364;

  public static final int tt_text_privacy_development = 0x7f120365;

  public static final int tt_tip = 0x7f120366;

  public static final int tt_toast_ad_on_rewarded = 0x7f120367;

  public static final int tt_toast_later_download = 0x7f120368;

  public static final int tt_toast_no_ad = 0x7f120369;

  public static final int tt_toast_start_loading = 0x7f12036a;

  public static final int tt_toast_tiktok_ad_failed = 0x7f12036b;

  public static final int tt_try_now = 0x7f12036c;

  public static final int tt_txt_skip = 0x7f12036d;

  public static final int tt_unlike = 0x7f12036e;

  /**
   * The next three entries are 0x036f, 0x0370 and 0x0371. "bytesize" comes first as the shared
   * prefix. "_M" then comes before "_MB", again because a prefix sorts first.
   */
  public static final int tt_video_bytesize = 0x7f12036f;

  public static final int tt_video_bytesize_M = 0x7f120370;

  public static final int tt_video_bytesize_MB = 0x7f120371;

  public static final int tt_video_continue_play = 0x7f120372;

  public static final int tt_video_dial_phone = 0x7f120373;

  public static final int tt_video_download_apk = 0x7f120374;

  public static final int tt_video_mobile_go_detail = 0x7f120375;

  public static final int tt_video_retry_des = 0x7f120376;

  public static final int tt_video_retry_des_txt = 0x7f120377;

  public static final int tt_video_without_wifi_tips = 0x7f120378;

  public static final int tt_wap_empty = 0x7f120379;

  public static final int tt_web_title_default = 0x7f12037a;

  public static final int tt_will_play = 0x7f12037b;

  public static final int tt_yes_i_agree = 0x7f12037c;

  public static final int twitter_clean = 0x7f12037d;

  public static final int uninstall_now = 0x7f12037e;

  public static final int updating = 0x7f12037f;

  public static final int used_storage = 0x7f120380;

  public static final int user_information_disclosure = 0x7f120381;

  public static final int v7_preference_off = 0x7f120382;

  public static final int v7_preference_on = 0x7f120383;

  public static final int videos = 0x7f120384;

  public static final int view = 0x7f120385;

  public static final int watermark_label_prefix = 0x7f120386;

  public static final int wechat_clean = 0x7f120387;

  public static final int whatsapp_clean = 0x7f120388;

  /**
   * The "yandex_" names fill 0x0389 to 0x03a9. "yes" follows at 0x03aa because 'a' sorts before
   * 'e' in the second character.
   */
  public static final int yandex_ads_context = 0x7f120389;

  public static final int yandex_ads_context_allow_parsing = 0x7f12038a;

  public static final int yandex_ads_context_do_not_parse = 0x7f12038b;

  public static final int yandex_ads_internal_after_timer_value = 0x7f12038c;

  public static final int yandex_ads_internal_before_timer_value = 0x7f12038d;

  public static final int yandex_ads_internal_go = 0x7f12038e;

  public static final int yandex_ads_internal_install = 0x7f12038f;

  public static final int yandex_ads_internal_install_from_google_play = 0x7f120390;

  public static final int yandex_ads_internal_instream_ad_position = 0x7f120391;

  public static final int yandex_ads_internal_instream_call_to_action = 0x7f120392;

  public static final int yandex_ads_internal_instream_skip = 0x7f120393;

  public static final int yandex_ads_internal_instream_sponsored_social = 0x7f120394;

  public static final int yandex_ads_internal_instream_sponsored_yandex = 0x7f120395;

  public static final int yandex_ads_internal_rewarded_close_verification_button_close = 0x7f120396;

  public static final int yandex_ads_internal_rewarded_close_verification_button_dismiss = 0x7f120397;

  public static final int yandex_ads_internal_rewarded_close_verification_text = 0x7f120398;

  public static final int yandex_ads_internal_rewarded_close_verification_title = 0x7f120399;

  public static final int yandex_ads_internal_text_divider = 0x7f12039a;

  public static final int yandex_ads_internal_text_divider_with_space = 0x7f12039b;

  public static final int yandex_ads_internal_tools_age_text = 0x7f12039c;

  public static final int yandex_ads_internal_tools_app_install_call_to_action_text = 0x7f12039d;

  public static final int yandex_ads_internal_tools_app_install_call_to_action_text_large = 0x7f12039e;

  public static final int yandex_ads_internal_tools_body_text = 0x7f12039f;

  public static final int yandex_ads_internal_tools_call_to_action_text = 0x7f1203a0;

  public static final int yandex_ads_internal_tools_domain_text = 0x7f1203a1;

  public static final int yandex_ads_internal_tools_price_text = 0x7f1203a2;

  public static final int yandex_ads_internal_tools_rating_text = 0x7f1203a3;

  public static final int yandex_ads_internal_tools_review_count_text = 0x7f1203a4;

  public static final int yandex_ads_internal_tools_sponsored_text = 0x7f1203a5;

  public static final int yandex_ads_internal_tools_title_text = 0x7f1203a6;

  public static final int yandex_ads_internal_tools_warning_text = 0x7f1203a7;

  public static final int yandex_mobileads_age_restricted_user = 0x7f1203a8;

  public static final int yandex_mobileads_automatic_sdk_initialization = 0x7f1203a9;

  public static final int yes = 0x7f1203aa;

  public static final int yesterday = 0x7f1203ab;

  public static final int youtube_clean = 0x7f1203ac;

  /**
   * The "zfile_" block runs from 0x03ad to 0x03cd. Its suffixes are ordered byte by byte, so
   * "sharedElement_pic" sits where its lower-case 's' falls. Its capital 'E' affects only
   * comparisons with other "sharedE..." names.
   */
  public static final int zfile_cancel = 0x7f1203ad;

  public static final int zfile_down = 0x7f1203ae;

  public static final int zfile_info_duration = 0x7f1203af;

  public static final int zfile_info_loadding = 0x7f1203b0;

  public static final int zfile_info_more = 0x7f1203b1;

  public static final int zfile_info_name = 0x7f1203b2;

  public static final int zfile_info_other = 0x7f1203b3;

  public static final int zfile_info_path = 0x7f1203b4;

  public static final int zfile_info_rename = 0x7f1203b5;

  public static final int zfile_info_size = 0x7f1203b6;

  public static final int zfile_info_time = 0x7f1203b7;

  public static final int zfile_info_title = 0x7f1203b8;

  public static final int zfile_info_type = 0x7f1203b9;

  public static final int zfile_info_wh = 0x7f1203ba;

  public static final int zfile_menu_down = 0x7f1203bb;

  public static final int zfile_menu_order = 0x7f1203bc;

  public static final int zfile_menu_show = 0x7f1203bd;

  public static final int zfile_other = 0x7f1203be;

  public static final int zfile_pic = 0x7f1203bf;

  public static final int zfile_qw_loading = 0x7f1203c0;

  public static final int zfile_select_forder = 0x7f1203c1;

  /**
   * Inside "zfile_sharedElement_", "pic" sorts before "video" ('p' before 'v'), giving 0x03c2 and
   * 0x03c3.
   */
  public static final int zfile_sharedElement_pic = 0x7f1203c2;

  public static final int zfile_sharedElement_video = 0x7f1203c3;

  public static final int zfile_sort_by_name = 0x7f1203c4;

  public static final int zfile_sort_by_size = 0x7f1203c5;

  public static final int zfile_sort_by_time = 0x7f1203c6;

  public static final int zfile_sort_default = 0x7f1203c7;

  public static final int zfile_sort_jx = 0x7f1203c8;

  public static final int zfile_sort_ss = 0x7f1203c9;

  public static final int zfile_sort_sx = 0x7f1203ca;

  public static final int zfile_sort_title = 0x7f1203cb;

  public static final int zfile_txt = 0x7f1203cc;

  public static final int zfile_video = 0x7f1203cd;

  /**
   * "zifle_" follows every "zfile_" name because 'f' (0x66) sorts before 'i' (0x69) in the second
   * character. This entry, 0x03ce, and the next, 0x03cf, have the highest indices here.
   */
  public static final int zifle_menu_hidden = 0x7f1203ce;

  public static final int zifle_rename_title = 0x7f1203cf;

  /**
   * The class has only static constants and is declared final. The private constructor keeps other
   * code from creating an instance, so every ID is reached through the class name.
   */
  private string() {
  }
}

    private R() {
    }
}
