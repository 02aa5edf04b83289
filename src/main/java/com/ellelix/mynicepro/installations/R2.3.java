package com.ellelix.mynicepro.installations;

/**
 * Identifier table grouped by Android resource type name; each nested class holds only int
 * constants. Every field is static final with a literal value, so javac copies the number into
 * each class that refers to it. Changing a value here therefore has no effect on already compiled
 * callers until they are recompiled too. The same property lets these fields serve as switch case
 * labels and annotation arguments, which a non-final or computed field could not.
 */
public final class R2 {
    /**
     * Names run in plain character-code order and each value is one more than the one before, from
     * BOTTOM_END at 2173 to all_button at 2247. No value here repeats one in any other nested
     * class, so code that tells entries apart only by their number can rely on that.
     */
    public static final class id {
        public static final int BOTTOM_END = 2173;
        public static final int BOTTOM_START = 2174;
        public static final int NO_DEBUG = 2175;
        public static final int SHOW_ALL = 2176;
        public static final int SHOW_PATH = 2177;
        public static final int SHOW_PROGRESS = 2178;
        public static final int TOP_END = 2179;
        public static final int TOP_START = 2180;
        /**
         * Uppercase letters sort before lowercase ones, so the all-caps names (2173–2180) come
         * ahead of accelerate at 2181.
         */
        public static final int accelerate = 2181;
        public static final int accessibility_action_clickable_span = 2182;
        /**
         * Numbered names sort as text, not as numbers. After action_1 (2184) come action_10 to
         * action_19 (2185–2194), then action_2 at 2195; action_3 is 2206, not 2186. The entry for
         * index n cannot be found by adding n to the value of action_0; it has to be taken by
         * name.
         */
        public static final int accessibility_custom_action_0 = 2183;
        public static final int accessibility_custom_action_1 = 2184;
        public static final int accessibility_custom_action_10 = 2185;
        public static final int accessibility_custom_action_11 = 2186;
        public static final int accessibility_custom_action_12 = 2187;
        public static final int accessibility_custom_action_13 = 2188;
        public static final int accessibility_custom_action_14 = 2189;
        public static final int accessibility_custom_action_15 = 2190;
        public static final int accessibility_custom_action_16 = 2191;
        public static final int accessibility_custom_action_17 = 2192;
        public static final int accessibility_custom_action_18 = 2193;
        public static final int accessibility_custom_action_19 = 2194;
        public static final int accessibility_custom_action_2 = 2195;
        public static final int accessibility_custom_action_20 = 2196;
        public static final int accessibility_custom_action_21 = 2197;
        public static final int accessibility_custom_action_22 = 2198;
        public static final int accessibility_custom_action_23 = 2199;
        public static final int accessibility_custom_action_24 = 2200;
        public static final int accessibility_custom_action_25 = 2201;
        public static final int accessibility_custom_action_26 = 2202;
        public static final int accessibility_custom_action_27 = 2203;
        public static final int accessibility_custom_action_28 = 2204;
        public static final int accessibility_custom_action_29 = 2205;
        public static final int accessibility_custom_action_3 = 2206;
        public static final int accessibility_custom_action_30 = 2207;
        public static final int accessibility_custom_action_31 = 2208;
        public static final int accessibility_custom_action_4 = 2209;
        public static final int accessibility_custom_action_5 = 2210;
        public static final int accessibility_custom_action_6 = 2211;
        public static final int accessibility_custom_action_7 = 2212;
        public static final int accessibility_custom_action_8 = 2213;
        public static final int accessibility_custom_action_9 = 2214;
        /**
         * The digit '0' sorts before 'D', 'U' before '_', and '_' before lowercase letters. That
         * gives action0 2215, actionDown 2216, actionDownUp 2217, actionUp 2218, then action_bar
         * 2219, and puts actions (2239) after action_text (2238).
         */
        public static final int action0 = 2215;
        public static final int actionDown = 2216;
        public static final int actionDownUp = 2217;
        public static final int actionUp = 2218;
        public static final int action_bar = 2219;
        public static final int action_bar_activity_content = 2220;
        public static final int action_bar_container = 2221;
        public static final int action_bar_root = 2222;
        public static final int action_bar_spinner = 2223;
        public static final int action_bar_subtitle = 2224;
        public static final int action_bar_title = 2225;
        public static final int action_container = 2226;
        public static final int action_context_bar = 2227;
        public static final int action_delete = 2228;
        public static final int action_delete_selection = 2229;
        public static final int action_divider = 2230;
        public static final int action_image = 2231;
        public static final int action_menu_divider = 2232;
        public static final int action_menu_presenter = 2233;
        public static final int action_mode_bar = 2234;
        public static final int action_mode_bar_stub = 2235;
        public static final int action_mode_close_button = 2236;
        public static final int action_save = 2237;
        public static final int action_text = 2238;
        public static final int actions = 2239;
        public static final int activity_chooser_view_content = 2240;
        public static final int add = 2241;
        public static final int adjust_height = 2242;
        public static final int adjust_width = 2243;
        public static final int alertTitle = 2244;
        public static final int aligned = 2245;
        public static final int allStates = 2246;
        public static final int all_button = 2247;
    }

    /**
     * These values are identifiers, not the quantities the names describe. The numbering runs
     * straight on into the layout class: status_bar_notification_info_maxnum is 2831 and
     * abc_action_bar_title_item is 2832. So mtrl_btn_anim_duration_ms holds 2822 as an identifier,
     * not a duration of 2822 ms.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2805;
        public static final int abc_config_activityShortDur = 2806;
        public static final int app_bar_elevation_anim_duration = 2807;
        public static final int bottom_sheet_slide_duration = 2808;
        public static final int cancel_button_image_alpha = 2809;
        public static final int config_tooltipAnimTime = 2810;
        public static final int design_snackbar_text_max_lines = 2811;
        public static final int design_tab_indicator_anim_duration_ms = 2812;
        /**
         * 2813 is this entry's place in the shared numbering, not a version number, and must not
         * be compared against one.
         */
        public static final int google_play_services_version = 2813;
        public static final int hide_password_duration = 2814;
        public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2815;
        public static final int mr_controller_volume_group_list_animation_duration_ms = 2816;
        public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2817;
        public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2818;
        /**
         * Likewise not a delay: passing 2819 where milliseconds are expected would wait about 2.8
         * seconds for no reason.
         */
        public static final int mr_update_routes_delay_ms = 2819;
        public static final int mtrl_badge_max_character_count = 2820;
        public static final int mtrl_btn_anim_delay_ms = 2821;
        public static final int mtrl_btn_anim_duration_ms = 2822;
        public static final int mtrl_calendar_header_orientation = 2823;
        public static final int mtrl_calendar_selection_text_lines = 2824;
        public static final int mtrl_calendar_year_selector_span = 2825;
        public static final int mtrl_card_anim_delay_ms = 2826;
        public static final int mtrl_card_anim_duration_ms = 2827;
        public static final int mtrl_chip_anim_duration = 2828;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2829;
        public static final int show_password_duration = 2830;
        public static final int status_bar_notification_info_maxnum = 2831;
    }

    /**
     * The largest group here, 2832 to 3030 inclusive, which is 199 entries. The abc_ names come
     * first because 'b' sorts before 'c' in activity_.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 2832;
        public static final int abc_action_bar_up_container = 2833;
        public static final int abc_action_bar_view_list_nav_layout = 2834;
        public static final int abc_action_menu_item_layout = 2835;
        public static final int abc_action_menu_layout = 2836;
        public static final int abc_action_mode_bar = 2837;
        public static final int abc_action_mode_close_item_material = 2838;
        public static final int abc_activity_chooser_view = 2839;
        public static final int abc_activity_chooser_view_list_item = 2840;
        public static final int abc_alert_dialog_button_bar_material = 2841;
        public static final int abc_alert_dialog_material = 2842;
        public static final int abc_alert_dialog_title_material = 2843;
        public static final int abc_cascading_menu_item_layout = 2844;
        public static final int abc_dialog_title_material = 2845;
        public static final int abc_expanded_menu_layout = 2846;
        public static final int abc_list_menu_item_checkbox = 2847;
        public static final int abc_list_menu_item_icon = 2848;
        public static final int abc_list_menu_item_layout = 2849;
        public static final int abc_list_menu_item_radio = 2850;
        public static final int abc_popup_menu_header_item_layout = 2851;
        public static final int abc_popup_menu_item_layout = 2852;
        public static final int abc_screen_content_include = 2853;
        public static final int abc_screen_simple = 2854;
        public static final int abc_screen_simple_overlay_action_mode = 2855;
        public static final int abc_screen_toolbar = 2856;
        public static final int abc_search_dropdown_item_icons_2line = 2857;
        public static final int abc_search_view = 2858;
        public static final int abc_select_dialog_material = 2859;
        public static final int abc_tooltip = 2860;
        public static final int activity_container = 2861;
        public static final int activity_steps = 2862;
        public static final int activity_tabs = 2863;
        public static final int alert_adress_endpoint_chooser = 2864;
        public static final int alert_input = 2865;
        public static final int custom_dialog = 2866;
        public static final int design_bottom_navigation_item = 2867;
        public static final int design_bottom_sheet_dialog = 2868;
        public static final int design_layout_snackbar = 2869;
        public static final int design_layout_snackbar_include = 2870;
        public static final int design_layout_tab_icon = 2871;
        public static final int design_layout_tab_text = 2872;
        public static final int design_menu_item_action_area = 2873;
        public static final int design_navigation_item = 2874;
        public static final int design_navigation_item_header = 2875;
        public static final int design_navigation_item_separator = 2876;
        public static final int design_navigation_item_subheader = 2877;
        public static final int design_navigation_menu = 2878;
        public static final int design_navigation_menu_item = 2879;
        public static final int design_text_input_end_icon = 2880;
        public static final int design_text_input_info_icon = 2881;
        public static final int design_text_input_start_icon = 2882;
        public static final int dialog_completion = 2883;
        public static final int dialog_delete_pin = 2884;
        public static final int dialog_info = 2885;
        public static final int dialog_progress_pacman = 2886;
        public static final int dialog_receiver_pin = 2887;
        public static final int dialog_selection_sync = 2888;
        public static final int dialog_timer = 2889;
        public static final int fragment_backup_creation = 2890;
        public static final int fragment_backup_restore = 2891;
        public static final int fragment_backup_selection = 2892;
        public static final int fragment_create_association = 2893;
        public static final int fragment_installation_location_selection = 2894;
        public static final int fragment_list = 2895;
        public static final int fragment_local_devices = 2896;
        public static final int fragment_receiver_manual_selection = 2897;
        public static final int fragment_remote_pairing_list = 2898;
        public static final int fragment_remotes_step = 2899;
        public static final int include_app_bar_main = 2900;
        public static final int include_divider = 2901;
        public static final int include_secondary_toolbar = 2902;
        public static final int index_container = 2903;
        public static final int item_checkable_with_drawable = 2904;
        public static final int item_remotes_child = 2905;
        public static final int item_remotes_header = 2906;
        public static final int item_troubleshooting_section_item = 2907;
        public static final int item_troubleshooting_section_reset = 2908;
        public static final int layout_local_devices_choose_interface = 2909;
        public static final int layout_local_devices_error = 2910;
        public static final int layout_local_devices_no_configured_interface = 2911;
        public static final int layout_local_devices_no_interfaces = 2912;
        public static final int layout_local_devices_offline = 2913;
        public static final int mr_cast_dialog = 2914;
        public static final int mr_cast_group_item = 2915;
        public static final int mr_cast_group_volume_item = 2916;
        public static final int mr_cast_header_item = 2917;
        public static final int mr_cast_media_metadata = 2918;
        public static final int mr_cast_route_item = 2919;
        public static final int mr_chooser_dialog = 2920;
        public static final int mr_chooser_list_item = 2921;
        public static final int mr_controller_material_dialog_b = 2922;
        public static final int mr_controller_volume_item = 2923;
        public static final int mr_picker_dialog = 2924;
        public static final int mr_picker_header_item = 2925;
        public static final int mr_picker_route_item = 2926;
        public static final int mr_playback_control = 2927;
        public static final int mr_volume_control = 2928;
        public static final int mtrl_alert_dialog = 2929;
        public static final int mtrl_alert_dialog_actions = 2930;
        public static final int mtrl_alert_dialog_title = 2931;
        public static final int mtrl_alert_select_dialog_item = 2932;
        public static final int mtrl_alert_select_dialog_multichoice = 2933;
        public static final int mtrl_alert_select_dialog_singlechoice = 2934;
        public static final int mtrl_calendar_day = 2935;
        public static final int mtrl_calendar_day_of_week = 2936;
        public static final int mtrl_calendar_days_of_week = 2937;
        public static final int mtrl_calendar_horizontal = 2938;
        public static final int mtrl_calendar_month = 2939;
        public static final int mtrl_calendar_month_labeled = 2940;
        public static final int mtrl_calendar_month_navigation = 2941;
        public static final int mtrl_calendar_months = 2942;
        public static final int mtrl_calendar_vertical = 2943;
        public static final int mtrl_calendar_year = 2944;
        public static final int mtrl_layout_snackbar = 2945;
        public static final int mtrl_layout_snackbar_include = 2946;
        public static final int mtrl_picker_actions = 2947;
        public static final int mtrl_picker_dialog = 2948;
        public static final int mtrl_picker_fullscreen = 2949;
        public static final int mtrl_picker_header_dialog = 2950;
        public static final int mtrl_picker_header_fullscreen = 2951;
        public static final int mtrl_picker_header_selection_text = 2952;
        public static final int mtrl_picker_header_title_text = 2953;
        public static final int mtrl_picker_header_toggle = 2954;
        public static final int mtrl_picker_text_input_date = 2955;
        public static final int mtrl_picker_text_input_date_range = 2956;
        public static final int notification_action = 2957;
        public static final int notification_action_tombstone = 2958;
        public static final int notification_media_action = 2959;
        public static final int notification_media_cancel_action = 2960;
        public static final int notification_template_big_media = 2961;
        public static final int notification_template_big_media_custom = 2962;
        public static final int notification_template_big_media_narrow = 2963;
        public static final int notification_template_big_media_narrow_custom = 2964;
        public static final int notification_template_custom_big = 2965;
        public static final int notification_template_icon_group = 2966;
        public static final int notification_template_lines_media = 2967;
        public static final int notification_template_media = 2968;
        public static final int notification_template_media_custom = 2969;
        public static final int notification_template_part_chronometer = 2970;
        public static final int notification_template_part_time = 2971;
        public static final int number_picker_material = 2972;
        public static final int section_archive_child = 2973;
        public static final int section_backup_child = 2974;
        public static final int section_device_not_installed_child = 2975;
        public static final int section_devices_scan = 2976;
        public static final int section_empty = 2977;
        public static final int section_error = 2978;
        public static final int section_firmare_check = 2979;
        public static final int section_firmware_child = 2980;
        public static final int section_firmware_installed = 2981;
        public static final int section_header = 2982;
        public static final int section_installation_detail = 2983;
        public static final int section_installation_location_child = 2984;
        public static final int section_installation_location_plant_child = 2985;
        public static final int section_loading = 2986;
        public static final int section_receiver_manual_selection = 2987;
        public static final int section_title = 2988;
        public static final int select_dialog_item_material = 2989;
        public static final int select_dialog_multichoice_material = 2990;
        public static final int select_dialog_singlechoice_material = 2991;
        public static final int simple_spinner_item = 2992;
        public static final int support_simple_spinner_dropdown_item = 2993;
        public static final int test_action_chip = 2994;
        public static final int test_design_checkbox = 2995;
        public static final int test_reflow_chipgroup = 2996;
        public static final int test_toolbar = 2997;
        public static final int test_toolbar_custom_background = 2998;
        public static final int test_toolbar_elevation = 2999;
        public static final int test_toolbar_surface = 3000;
        public static final int text_input_dialog_layout = 3001;
        public static final int text_view_with_line_height_from_appearance = 3002;
        public static final int text_view_with_line_height_from_layout = 3003;
        public static final int text_view_with_line_height_from_style = 3004;
        public static final int text_view_with_theme_line_height = 3005;
        public static final int text_view_without_line_height = 3006;
        public static final int view_actual_action_status_view = 3007;
        public static final int view_banner = 3008;
        public static final int view_control_unit_detail_option = 3009;
        public static final int view_counter = 3010;
        public static final int view_counter_small = 3011;
        public static final int view_days_selection = 3012;
        public static final int view_estimate_counter = 3013;
        public static final int view_estimates_indicator = 3014;
        public static final int view_field_title_value = 3015;
        public static final int view_field_title_value_spinner = 3016;
        public static final int view_header_switch = 3017;
        public static final int view_index_counter = 3018;
        public static final int view_info_radio = 3019;
        public static final int view_installation_indicator = 3020;
        public static final int view_manual_quote_control = 3021;
        public static final int view_manual_quote_double_control = 3022;
        public static final int view_mover = 3023;
        public static final int view_pacman_progressbar = 3024;
        public static final int view_page_opener = 3025;
        public static final int view_page_opener_with_edit_icon = 3026;
        public static final int view_progress_message = 3027;
        public static final int view_range_reader = 3028;
        public static final int view_save_button = 3029;
        public static final int view_title = 3030;
    }

    /**
     * Continues directly after the last layout value: 3030 is followed by example_menu at 3031, up
     * to menu_plants at 3036.
     */
    public static final class menu {
        public static final int example_menu = 3031;
        public static final int example_menu2 = 3032;
        public static final int menu_installation_save = 3033;
        public static final int menu_installations_delete = 3034;
        public static final int menu_installations_delete_selection = 3035;
        public static final int menu_plants = 3036;
    }

    /**
     * A single entry at 3037. The class must still exist for a reference such as
     * R2.plurals.mtrl_badge_content_description to compile, because the type name is part of every
     * reference.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3037;
    }

    /**
     * The numbering jumps from plurals' 3037 to 5964 here. Within this class it is again
     * consecutive and in name order, ending at zm_msg_conf_in_progress, 6068; 6068 − 5964 + 1
     * gives the 105 entries listed.
     */
    public static final class string {
        /**
         * The warning_wrong_crc_ entries take 5964 to 5982, in name order, so _title (5980) sits
         * between _sun and _vibewind rather than first.
         */
        public static final int warning_wrong_crc_aliases = 5964;
        public static final int warning_wrong_crc_buttons = 5965;
        public static final int warning_wrong_crc_content = 5966;
        public static final int warning_wrong_crc_devices = 5967;
        public static final int warning_wrong_crc_dgn = 5968;
        public static final int warning_wrong_crc_events = 5969;
        public static final int warning_wrong_crc_general = 5970;
        public static final int warning_wrong_crc_ice = 5971;
        public static final int warning_wrong_crc_info = 5972;
        public static final int warning_wrong_crc_logs = 5973;
        public static final int warning_wrong_crc_properties = 5974;
        public static final int warning_wrong_crc_rain = 5975;
        public static final int warning_wrong_crc_settings = 5976;
        public static final int warning_wrong_crc_snow = 5977;
        public static final int warning_wrong_crc_speed = 5978;
        public static final int warning_wrong_crc_sun = 5979;
        public static final int warning_wrong_crc_title = 5980;
        public static final int warning_wrong_crc_vibewind = 5981;
        public static final int warning_wrong_crc_wind = 5982;
        public static final int wednesday = 5983;
        public static final int wifi_automatic_connection_alert_title = 5984;
        public static final int wifi_automatic_connection_alert_view_interfaces = 5985;
        public static final int wifi_automatic_connection_disabled_wifi_alert_enable = 5986;
        public static final int wifi_automatic_connection_disabled_wifi_alert_text = 5987;
        public static final int wifi_automatic_connection_error = 5988;
        public static final int wifi_automatic_connection_success = 5989;
        public static final int wifi_automatic_connection_success_no_name = 5990;
        public static final int wifi_automatic_connection_title = 5991;
        public static final int wifi_disabled = 5992;
        public static final int wifi_event_filters_category_title = 5993;
        public static final int wifi_event_filters_datetime_title = 5994;
        public static final int wifi_event_filters_from_date_label = 5995;
        public static final int wifi_event_filters_from_time_label = 5996;
        public static final int wifi_event_filters_reset = 5997;
        public static final int wifi_event_filters_title = 5998;
        public static final int wifi_event_filters_to_date_label = 5999;
        public static final int wifi_event_filters_to_time_label = 6000;
        public static final int wifi_interface_disconnected_configure_action = 6001;
        public static final int wifi_interface_disconnected_connect_action = 6002;
        public static final int wifi_interface_disconnected_delete_action = 6003;
        public static final int wifi_interface_disconnected_delete_alert_text = 6004;
        public static final int wifi_interface_disconnected_delete_alert_title = 6005;
        public static final int wifi_interface_disconnected_text = 6006;
        public static final int wifi_interface_type_client = 6007;
        public static final int wifi_interface_type_standalone = 6008;
        public static final int wifi_list_item_connected_to_network = 6009;
        public static final int wifi_list_item_connecting_to_network = 6010;
        public static final int wifi_list_item_connection_to_network_failed = 6011;
        public static final int wifi_list_item_connection_to_network_not_found = 6012;
        public static final int wifi_logs_menu_action_log_export = 6013;
        public static final int wifi_manual_configuration_section_button = 6014;
        public static final int wifi_manual_configuration_section_info = 6015;
        public static final int wifi_mode_label = 6016;
        public static final int wifi_network_list_label = 6017;
        public static final int wifi_settings_configure_devices = 6018;
        public static final int wifi_settings_log_history = 6019;
        public static final int wifi_setup_proview_code_reading_manual_insert = 6020;
        public static final int wifi_setup_proview_code_reading_problem_label = 6021;
        public static final int wifi_setup_proview_code_reading_text = 6022;
        public static final int wifi_setup_proview_code_reading_title = 6023;
        public static final int wifi_setup_qrcode_not_supported_message = 6024;
        public static final int wifi_setup_verify_ap_presence_action = 6025;
        public static final int wifi_setup_verify_ap_presence_message = 6026;
        public static final int wifi_setup_verify_ap_presence_title = 6027;
        public static final int wifi_setup_wizard_configuration_in_progress = 6028;
        public static final int wifi_setup_wizard_input_setup_code = 6029;
        public static final int wifi_setup_wizard_rebooting_device = 6030;
        public static final int wifi_setup_wizard_scan_progress_connecting_to_network = 6031;
        public static final int wifi_setup_wizard_scan_progress_searching_access_points = 6032;
        public static final int wifi_setup_wizard_scan_progress_searching_devices = 6033;
        public static final int wifi_setup_wizard_select_interface_description = 6034;
        public static final int wifi_setup_wizard_select_interface_option_cu = 6035;
        public static final int wifi_setup_wizard_select_interface_option_ibt4wifi = 6036;
        public static final int wifi_setup_wizard_select_interface_option_it4wifi = 6037;
        public static final int wifi_setup_wizard_select_interface_option_proview = 6038;
        public static final int wifi_setup_wizard_select_interface_title = 6039;
        public static final int wifi_setup_wizard_setup_configuration_completed_title = 6040;
        public static final int wifi_setup_wizard_setup_error_scanning_access_point = 6041;
        public static final int wifi_setup_wizard_setup_error_valid_service_not_found = 6042;
        public static final int wifi_setup_wizard_setup_error_wifi_network_connection_error = 6043;
        public static final int wifi_setup_wizard_setup_error_wifi_network_not_found = 6044;
        public static final int wifi_setup_wizard_setup_insert_codes_title = 6045;
        public static final int wifi_setup_wizard_setup_insert_mac_address = 6046;
        public static final int wifi_setup_wizard_setup_insert_setup_code = 6047;
        public static final int wifi_setup_wizard_setup_instructions_description = 6048;
        public static final int wifi_setup_wizard_setup_instructions_title = 6049;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_completed_description = 6050;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_description = 6051;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_title = 6052;
        public static final int wifi_setup_wizard_setup_network_client_password_input_hint = 6053;
        public static final int wifi_setup_wizard_setup_network_client_password_title = 6054;
        public static final int wifi_setup_wizard_setup_network_client_selection_title = 6055;
        public static final int wifi_setup_wizard_setup_network_scan_description = 6056;
        public static final int wifi_setup_wizard_setup_network_scan_title = 6057;
        public static final int wifi_setup_wizard_title = 6058;
        public static final int wifi_setup_wizard_validating_user = 6059;
        public static final int wrong_credentials_error = 6060;
        /**
         * This entry and the next belong to the string group, not to plurals, so they are looked
         * up as plain strings. Choosing between the singular and plural forms is left to the
         * caller.
         */
        public static final int wrong_credentials_errors_plural = 6061;
        public static final int wrong_credentials_errors_singular = 6062;
        public static final int wrong_setup_code = 6063;
        public static final int you_couldnt_connect_to_interface_action = 6064;
        public static final int you_couldnt_connect_to_interface_message = 6065;
        public static final int zm_app_name = 6066;
        public static final int zm_app_sub_title = 6067;
        public static final int zm_msg_conf_in_progress = 6068;
    }
}
