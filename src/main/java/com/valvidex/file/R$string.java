package com.valvidex.file;

/**
 * Holds the integer IDs of the app's string resources. A string is read by passing one of these
 * IDs to Context.getString or Resources.getString. Every field is a static final int with a
 * constant initialiser, so javac copies the number into each class that reads it. If a value is
 * edited here and the callers are not recompiled, they keep the old number. Each value must also
 * match an entry in the packaged resource table. If an ID has no entry, the lookup throws
 * Resources.NotFoundException instead of returning a default.
 */
public final class R$string {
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
  private R$string() {
  }
}
