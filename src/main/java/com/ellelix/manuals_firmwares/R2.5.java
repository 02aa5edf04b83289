package com.ellelix.manuals_firmwares;

/**
 * Generated resource constants: the string, plurals, menu, layout, integer and id
 * resource classes, with fixed numeric ids.
 */
public final class R2 {

    /**
     * String ids run from 5940 to 6047 with no gap, one step per name in name order, 108 entries.
     * Every other value in this file is at most 3034, so no string id shares a number with a
     * layout, menu, id, integer or plurals constant.
     */
    public static final class string {
        /**
         * Each field is a compile-time constant, so a class that reads it gets the number copied
         * in when that class is compiled. Changing a value here has no effect on callers that are
         * not rebuilt. Being constant expressions, these fields can also serve as switch case
         * labels.
         */
        public static final int wait_admin_permission = 5940;
        public static final int warning_no_nfc = 5941;
        public static final int warning_wrong_crc_addresses = 5942;
        public static final int warning_wrong_crc_aliases = 5943;
        public static final int warning_wrong_crc_buttons = 5944;
        public static final int warning_wrong_crc_content = 5945;
        public static final int warning_wrong_crc_devices = 5946;
        public static final int warning_wrong_crc_dgn = 5947;
        public static final int warning_wrong_crc_events = 5948;
        public static final int warning_wrong_crc_general = 5949;
        public static final int warning_wrong_crc_ice = 5950;
        public static final int warning_wrong_crc_info = 5951;
        public static final int warning_wrong_crc_logs = 5952;
        public static final int warning_wrong_crc_properties = 5953;
        public static final int warning_wrong_crc_rain = 5954;
        public static final int warning_wrong_crc_settings = 5955;
        public static final int warning_wrong_crc_snow = 5956;
        public static final int warning_wrong_crc_speed = 5957;
        public static final int warning_wrong_crc_sun = 5958;
        public static final int warning_wrong_crc_title = 5959;
        public static final int warning_wrong_crc_vibewind = 5960;
        public static final int warning_wrong_crc_wind = 5961;
        public static final int wednesday = 5962;
        public static final int wifi_automatic_connection_alert_title = 5963;
        public static final int wifi_automatic_connection_alert_view_interfaces = 5964;
        public static final int wifi_automatic_connection_disabled_wifi_alert_enable = 5965;
        public static final int wifi_automatic_connection_disabled_wifi_alert_text = 5966;
        public static final int wifi_automatic_connection_error = 5967;
        public static final int wifi_automatic_connection_success = 5968;
        public static final int wifi_automatic_connection_success_no_name = 5969;
        public static final int wifi_automatic_connection_title = 5970;
        public static final int wifi_disabled = 5971;
        public static final int wifi_event_filters_category_title = 5972;
        public static final int wifi_event_filters_datetime_title = 5973;
        public static final int wifi_event_filters_from_date_label = 5974;
        public static final int wifi_event_filters_from_time_label = 5975;
        public static final int wifi_event_filters_reset = 5976;
        public static final int wifi_event_filters_title = 5977;
        public static final int wifi_event_filters_to_date_label = 5978;
        public static final int wifi_event_filters_to_time_label = 5979;
        public static final int wifi_interface_disconnected_configure_action = 5980;
        public static final int wifi_interface_disconnected_connect_action = 5981;
        public static final int wifi_interface_disconnected_delete_action = 5982;
        public static final int wifi_interface_disconnected_delete_alert_text = 5983;
        public static final int wifi_interface_disconnected_delete_alert_title = 5984;
        public static final int wifi_interface_disconnected_text = 5985;
        public static final int wifi_interface_type_client = 5986;
        public static final int wifi_interface_type_standalone = 5987;
        public static final int wifi_list_item_connected_to_network = 5988;
        public static final int wifi_list_item_connecting_to_network = 5989;
        public static final int wifi_list_item_connection_to_network_failed = 5990;
        public static final int wifi_list_item_connection_to_network_not_found = 5991;
        public static final int wifi_logs_menu_action_log_export = 5992;
        public static final int wifi_manual_configuration_section_button = 5993;
        public static final int wifi_manual_configuration_section_info = 5994;
        public static final int wifi_mode_label = 5995;
        public static final int wifi_network_list_label = 5996;
        public static final int wifi_settings_configure_devices = 5997;
        public static final int wifi_settings_log_history = 5998;
        public static final int wifi_setup_proview_code_reading_manual_insert = 5999;
        public static final int wifi_setup_proview_code_reading_problem_label = 6000;
        public static final int wifi_setup_proview_code_reading_text = 6001;
        public static final int wifi_setup_proview_code_reading_title = 6002;
        public static final int wifi_setup_qrcode_not_supported_message = 6003;
        public static final int wifi_setup_verify_ap_presence_action = 6004;
        public static final int wifi_setup_verify_ap_presence_message = 6005;
        public static final int wifi_setup_verify_ap_presence_title = 6006;
        public static final int wifi_setup_wizard_configuration_in_progress = 6007;
        public static final int wifi_setup_wizard_input_setup_code = 6008;
        public static final int wifi_setup_wizard_rebooting_device = 6009;
        public static final int wifi_setup_wizard_scan_progress_connecting_to_network = 6010;
        public static final int wifi_setup_wizard_scan_progress_searching_access_points = 6011;
        public static final int wifi_setup_wizard_scan_progress_searching_devices = 6012;
        public static final int wifi_setup_wizard_select_interface_description = 6013;
        public static final int wifi_setup_wizard_select_interface_option_cu = 6014;
        public static final int wifi_setup_wizard_select_interface_option_ibt4wifi = 6015;
        public static final int wifi_setup_wizard_select_interface_option_it4wifi = 6016;
        public static final int wifi_setup_wizard_select_interface_option_proview = 6017;
        public static final int wifi_setup_wizard_select_interface_title = 6018;
        public static final int wifi_setup_wizard_setup_configuration_completed_title = 6019;
        public static final int wifi_setup_wizard_setup_error_scanning_access_point = 6020;
        public static final int wifi_setup_wizard_setup_error_valid_service_not_found = 6021;
        public static final int wifi_setup_wizard_setup_error_wifi_network_connection_error = 6022;
        public static final int wifi_setup_wizard_setup_error_wifi_network_not_found = 6023;
        public static final int wifi_setup_wizard_setup_insert_codes_title = 6024;
        public static final int wifi_setup_wizard_setup_insert_mac_address = 6025;
        public static final int wifi_setup_wizard_setup_insert_setup_code = 6026;
        public static final int wifi_setup_wizard_setup_instructions_description = 6027;
        public static final int wifi_setup_wizard_setup_instructions_title = 6028;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_completed_description = 6029;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_description = 6030;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_title = 6031;
        public static final int wifi_setup_wizard_setup_network_client_password_input_hint = 6032;
        public static final int wifi_setup_wizard_setup_network_client_password_title = 6033;
        public static final int wifi_setup_wizard_setup_network_client_selection_title = 6034;
        public static final int wifi_setup_wizard_setup_network_scan_description = 6035;
        public static final int wifi_setup_wizard_setup_network_scan_title = 6036;
        public static final int wifi_setup_wizard_title = 6037;
        public static final int wifi_setup_wizard_validating_user = 6038;
        public static final int wrong_credentials_error = 6039;
        /**
         * Despite the word in its name, this is an ordinary string id. The only plurals id in this
         * file is 3034.
         */
        public static final int wrong_credentials_errors_plural = 6040;
        public static final int wrong_credentials_errors_singular = 6041;
        public static final int wrong_setup_code = 6042;
        public static final int you_couldnt_connect_to_interface_action = 6043;
        public static final int you_couldnt_connect_to_interface_message = 6044;
        public static final int zm_app_name = 6045;
        public static final int zm_app_sub_title = 6046;
        public static final int zm_msg_conf_in_progress = 6047;
    }

    /**
     * Menu ids 3027–3033 start right after the last layout value, 3026, and the one plurals id,
     * 3034, follows them. Across classes the blocks are numbered in the alphabetical order of the
     * class names (id, integer, layout, menu, plurals, string), not in the order the classes are
     * declared in this file.
     */
    public static final class menu {
        /**
         * example_menu sorts before example_menu2 because a name that is a prefix of another comes
         * first. It therefore takes the lower value.
         */
        public static final int example_menu = 3027;
        public static final int example_menu2 = 3028;
        public static final int menu_delete = 3029;
        public static final int menu_delete_selection = 3030;
        public static final int menu_fake_search = 3031;
        public static final int menu_filter = 3032;
        public static final int menu_search = 3033;
    }

    /**
     * Layout ids fill 2821–3026 with no gap, 206 values assigned in name order. There is no free
     * number between two neighbours. A name inserted by hand mid-sequence would force every later
     * layout value, and the menu and plurals values after them, to move to keep the sequence
     * unbroken and free of clashes.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 2821;
        public static final int abc_action_bar_up_container = 2822;
        public static final int abc_action_bar_view_list_nav_layout = 2823;
        public static final int abc_action_menu_item_layout = 2824;
        public static final int abc_action_menu_layout = 2825;
        public static final int abc_action_mode_bar = 2826;
        public static final int abc_action_mode_close_item_material = 2827;
        public static final int abc_activity_chooser_view = 2828;
        public static final int abc_activity_chooser_view_list_item = 2829;
        public static final int abc_alert_dialog_button_bar_material = 2830;
        public static final int abc_alert_dialog_material = 2831;
        public static final int abc_alert_dialog_title_material = 2832;
        public static final int abc_cascading_menu_item_layout = 2833;
        public static final int abc_dialog_title_material = 2834;
        public static final int abc_expanded_menu_layout = 2835;
        public static final int abc_list_menu_item_checkbox = 2836;
        public static final int abc_list_menu_item_icon = 2837;
        public static final int abc_list_menu_item_layout = 2838;
        public static final int abc_list_menu_item_radio = 2839;
        public static final int abc_popup_menu_header_item_layout = 2840;
        public static final int abc_popup_menu_item_layout = 2841;
        public static final int abc_screen_content_include = 2842;
        public static final int abc_screen_simple = 2843;
        public static final int abc_screen_simple_overlay_action_mode = 2844;
        public static final int abc_screen_toolbar = 2845;
        public static final int abc_search_dropdown_item_icons_2line = 2846;
        public static final int abc_search_view = 2847;
        public static final int abc_select_dialog_material = 2848;
        public static final int abc_tooltip = 2849;
        public static final int activity_container = 2850;
        public static final int activity_steps = 2851;
        public static final int activity_tabs = 2852;
        public static final int alert_adress_endpoint_chooser = 2853;
        public static final int alert_input = 2854;
        public static final int custom_dialog = 2855;
        public static final int design_bottom_navigation_item = 2856;
        public static final int design_bottom_sheet_dialog = 2857;
        public static final int design_layout_snackbar = 2858;
        public static final int design_layout_snackbar_include = 2859;
        public static final int design_layout_tab_icon = 2860;
        public static final int design_layout_tab_text = 2861;
        public static final int design_menu_item_action_area = 2862;
        public static final int design_navigation_item = 2863;
        public static final int design_navigation_item_header = 2864;
        public static final int design_navigation_item_separator = 2865;
        public static final int design_navigation_item_subheader = 2866;
        public static final int design_navigation_menu = 2867;
        public static final int design_navigation_menu_item = 2868;
        public static final int design_text_input_end_icon = 2869;
        public static final int design_text_input_info_icon = 2870;
        public static final int design_text_input_start_icon = 2871;
        public static final int dialog_completion = 2872;
        public static final int dialog_delete_pin = 2873;
        public static final int dialog_info = 2874;
        public static final int dialog_manuals_filter = 2875;
        public static final int dialog_progress_pacman = 2876;
        public static final int dialog_receiver_pin = 2877;
        public static final int dialog_selection_sync = 2878;
        public static final int dialog_timer = 2879;
        public static final int fast_scroller = 2880;
        public static final int fragment_backup_creation = 2881;
        public static final int fragment_backup_restore = 2882;
        public static final int fragment_backup_selection = 2883;
        public static final int fragment_list = 2884;
        public static final int fragment_list_fastscroll = 2885;
        public static final int fragment_local_devices = 2886;
        public static final int fragment_manuals = 2887;
        public static final int fragment_pdf_viewer = 2888;
        public static final int fragment_receiver_manual_selection = 2889;
        public static final int fragment_remote_pairing_list = 2890;
        public static final int fragment_remotes_step = 2891;
        public static final int fragment_search = 2892;
        public static final int fragment_tabs = 2893;
        public static final int include_app_bar_main = 2894;
        public static final int include_divider = 2895;
        public static final int include_secondary_toolbar = 2896;
        public static final int index_container = 2897;
        public static final int item_checkable_with_drawable = 2898;
        public static final int item_consultation_item = 2899;
        public static final int item_consultation_product = 2900;
        public static final int item_manual_firmware = 2901;
        public static final int item_remotes_child = 2902;
        public static final int item_remotes_header = 2903;
        public static final int item_subcategory = 2904;
        public static final int item_troubleshooting_section_item = 2905;
        public static final int item_troubleshooting_section_reset = 2906;
        public static final int layout_local_devices_choose_interface = 2907;
        public static final int layout_local_devices_error = 2908;
        public static final int layout_local_devices_no_configured_interface = 2909;
        public static final int layout_local_devices_no_interfaces = 2910;
        public static final int layout_local_devices_offline = 2911;
        public static final int mr_cast_dialog = 2912;
        public static final int mr_cast_group_item = 2913;
        public static final int mr_cast_group_volume_item = 2914;
        public static final int mr_cast_header_item = 2915;
        public static final int mr_cast_media_metadata = 2916;
        public static final int mr_cast_route_item = 2917;
        public static final int mr_chooser_dialog = 2918;
        public static final int mr_chooser_list_item = 2919;
        public static final int mr_controller_material_dialog_b = 2920;
        public static final int mr_controller_volume_item = 2921;
        public static final int mr_picker_dialog = 2922;
        public static final int mr_picker_header_item = 2923;
        public static final int mr_picker_route_item = 2924;
        public static final int mr_playback_control = 2925;
        public static final int mr_volume_control = 2926;
        public static final int mtrl_alert_dialog = 2927;
        public static final int mtrl_alert_dialog_actions = 2928;
        public static final int mtrl_alert_dialog_title = 2929;
        public static final int mtrl_alert_select_dialog_item = 2930;
        public static final int mtrl_alert_select_dialog_multichoice = 2931;
        public static final int mtrl_alert_select_dialog_singlechoice = 2932;
        public static final int mtrl_calendar_day = 2933;
        public static final int mtrl_calendar_day_of_week = 2934;
        public static final int mtrl_calendar_days_of_week = 2935;
        public static final int mtrl_calendar_horizontal = 2936;
        public static final int mtrl_calendar_month = 2937;
        public static final int mtrl_calendar_month_labeled = 2938;
        public static final int mtrl_calendar_month_navigation = 2939;
        public static final int mtrl_calendar_months = 2940;
        public static final int mtrl_calendar_vertical = 2941;
        public static final int mtrl_calendar_year = 2942;
        public static final int mtrl_layout_snackbar = 2943;
        public static final int mtrl_layout_snackbar_include = 2944;
        public static final int mtrl_picker_actions = 2945;
        public static final int mtrl_picker_dialog = 2946;
        public static final int mtrl_picker_fullscreen = 2947;
        public static final int mtrl_picker_header_dialog = 2948;
        public static final int mtrl_picker_header_fullscreen = 2949;
        public static final int mtrl_picker_header_selection_text = 2950;
        public static final int mtrl_picker_header_title_text = 2951;
        public static final int mtrl_picker_header_toggle = 2952;
        public static final int mtrl_picker_text_input_date = 2953;
        public static final int mtrl_picker_text_input_date_range = 2954;
        public static final int notification_action = 2955;
        public static final int notification_action_tombstone = 2956;
        public static final int notification_media_action = 2957;
        public static final int notification_media_cancel_action = 2958;
        public static final int notification_template_big_media = 2959;
        public static final int notification_template_big_media_custom = 2960;
        public static final int notification_template_big_media_narrow = 2961;
        public static final int notification_template_big_media_narrow_custom = 2962;
        public static final int notification_template_custom_big = 2963;
        public static final int notification_template_icon_group = 2964;
        public static final int notification_template_lines_media = 2965;
        public static final int notification_template_media = 2966;
        public static final int notification_template_media_custom = 2967;
        public static final int notification_template_part_chronometer = 2968;
        public static final int notification_template_part_time = 2969;
        public static final int number_picker_material = 2970;
        public static final int section_archive_child = 2971;
        public static final int section_backup_child = 2972;
        public static final int section_device_not_installed_child = 2973;
        public static final int section_devices_scan = 2974;
        public static final int section_empty = 2975;
        public static final int section_error = 2976;
        public static final int section_firmare_check = 2977;
        public static final int section_firmware_child = 2978;
        public static final int section_firmware_installed = 2979;
        public static final int section_header = 2980;
        public static final int section_installation_location_child = 2981;
        public static final int section_loading = 2982;
        public static final int section_manuals_check = 2983;
        public static final int section_receiver_manual_selection = 2984;
        public static final int select_dialog_item_material = 2985;
        public static final int select_dialog_multichoice_material = 2986;
        public static final int select_dialog_singlechoice_material = 2987;
        public static final int simple_spinner_item = 2988;
        public static final int support_simple_spinner_dropdown_item = 2989;
        public static final int test_action_chip = 2990;
        public static final int test_design_checkbox = 2991;
        public static final int test_reflow_chipgroup = 2992;
        public static final int test_toolbar = 2993;
        public static final int test_toolbar_custom_background = 2994;
        public static final int test_toolbar_elevation = 2995;
        public static final int test_toolbar_surface = 2996;
        public static final int text_input_dialog_layout = 2997;
        public static final int text_view_with_line_height_from_appearance = 2998;
        public static final int text_view_with_line_height_from_layout = 2999;
        public static final int text_view_with_line_height_from_style = 3000;
        public static final int text_view_with_theme_line_height = 3001;
        public static final int text_view_without_line_height = 3002;
        public static final int view_actual_action_status_view = 3003;
        public static final int view_banner = 3004;
        public static final int view_control_unit_detail_option = 3005;
        public static final int view_counter = 3006;
        public static final int view_counter_small = 3007;
        public static final int view_days_selection = 3008;
        public static final int view_estimate_counter = 3009;
        public static final int view_estimates_indicator = 3010;
        public static final int view_field_title_value = 3011;
        public static final int view_field_title_value_spinner = 3012;
        public static final int view_header_switch = 3013;
        public static final int view_index_counter = 3014;
        public static final int view_info_radio = 3015;
        public static final int view_installation_indicator = 3016;
        public static final int view_manual_quote_control = 3017;
        public static final int view_manual_quote_double_control = 3018;
        public static final int view_mover = 3019;
        public static final int view_pacman_progressbar = 3020;
        public static final int view_page_opener = 3021;
        public static final int view_page_opener_with_edit_icon = 3022;
        public static final int view_progress_message = 3023;
        public static final int view_range_reader = 3024;
        public static final int view_save_button = 3025;
        public static final int view_title = 3026;
    }

    /**
     * This class holds the single value 3034. The next value used in this file is the first string
     * id, 5940, so 3035–5939 are unused here.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3034;
    }

    /**
     * Integer ids 2795–2820 end one below the first layout id, 2821. The numbers here are ids, not
     * the durations, delays or counts the names mention. No constant in this file uses 2239–2794,
     * between the last id value and the first integer value.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2795;
        public static final int abc_config_activityShortDur = 2796;
        public static final int app_bar_elevation_anim_duration = 2797;
        public static final int bottom_sheet_slide_duration = 2798;
        public static final int cancel_button_image_alpha = 2799;
        public static final int config_tooltipAnimTime = 2800;
        public static final int design_snackbar_text_max_lines = 2801;
        public static final int design_tab_indicator_anim_duration_ms = 2802;
        public static final int hide_password_duration = 2803;
        public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2804;
        public static final int mr_controller_volume_group_list_animation_duration_ms = 2805;
        public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2806;
        public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2807;
        public static final int mr_update_routes_delay_ms = 2808;
        public static final int mtrl_badge_max_character_count = 2809;
        public static final int mtrl_btn_anim_delay_ms = 2810;
        public static final int mtrl_btn_anim_duration_ms = 2811;
        public static final int mtrl_calendar_header_orientation = 2812;
        public static final int mtrl_calendar_selection_text_lines = 2813;
        public static final int mtrl_calendar_year_selector_span = 2814;
        public static final int mtrl_card_anim_delay_ms = 2815;
        public static final int mtrl_card_anim_duration_ms = 2816;
        public static final int mtrl_chip_anim_duration = 2817;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2818;
        public static final int show_password_duration = 2819;
        public static final int status_bar_notification_info_maxnum = 2820;
    }

    /**
     * Id values 2177–2238 follow the character order of the names. Upper-case names such as
     * BOTTOM_END and TOP_START therefore come before every lower-case name, and digits sort as
     * text.
     */
    public static final class id {
        public static final int BOTTOM_END = 2177;
        public static final int BOTTOM_START = 2178;
        public static final int NO_DEBUG = 2179;
        public static final int SHOW_ALL = 2180;
        public static final int SHOW_PATH = 2181;
        public static final int SHOW_PROGRESS = 2182;
        public static final int TOP_END = 2183;
        public static final int TOP_START = 2184;
        public static final int accelerate = 2185;
        public static final int accessibility_action_clickable_span = 2186;
        /**
         * Numbered names sort as text, not by number. So _10 to _19 come before _2: _10 is 2189
         * while _2 is 2199. The value of _N is 2187 plus N only for _0 and _1, so no code may
         * compute these ids from N.
         */
        public static final int accessibility_custom_action_0 = 2187;
        public static final int accessibility_custom_action_1 = 2188;
        public static final int accessibility_custom_action_10 = 2189;
        public static final int accessibility_custom_action_11 = 2190;
        public static final int accessibility_custom_action_12 = 2191;
        public static final int accessibility_custom_action_13 = 2192;
        public static final int accessibility_custom_action_14 = 2193;
        public static final int accessibility_custom_action_15 = 2194;
        public static final int accessibility_custom_action_16 = 2195;
        public static final int accessibility_custom_action_17 = 2196;
        public static final int accessibility_custom_action_18 = 2197;
        public static final int accessibility_custom_action_19 = 2198;
        public static final int accessibility_custom_action_2 = 2199;
        public static final int accessibility_custom_action_20 = 2200;
        public static final int accessibility_custom_action_21 = 2201;
        public static final int accessibility_custom_action_22 = 2202;
        public static final int accessibility_custom_action_23 = 2203;
        public static final int accessibility_custom_action_24 = 2204;
        public static final int accessibility_custom_action_25 = 2205;
        public static final int accessibility_custom_action_26 = 2206;
        public static final int accessibility_custom_action_27 = 2207;
        public static final int accessibility_custom_action_28 = 2208;
        public static final int accessibility_custom_action_29 = 2209;
        public static final int accessibility_custom_action_3 = 2210;
        public static final int accessibility_custom_action_30 = 2211;
        public static final int accessibility_custom_action_31 = 2212;
        public static final int accessibility_custom_action_4 = 2213;
        public static final int accessibility_custom_action_5 = 2214;
        public static final int accessibility_custom_action_6 = 2215;
        public static final int accessibility_custom_action_7 = 2216;
        public static final int accessibility_custom_action_8 = 2217;
        public static final int accessibility_custom_action_9 = 2218;
        /**
         * action0 comes before actionDown because '0' sorts before 'D'. actionUp comes before
         * action_bar because upper-case letters sort before '_'.
         */
        public static final int action0 = 2219;
        public static final int actionDown = 2220;
        public static final int actionDownUp = 2221;
        public static final int actionUp = 2222;
        public static final int action_bar = 2223;
        public static final int action_bar_activity_content = 2224;
        public static final int action_bar_container = 2225;
        public static final int action_bar_root = 2226;
        public static final int action_bar_spinner = 2227;
        public static final int action_bar_subtitle = 2228;
        public static final int action_bar_title = 2229;
        public static final int action_container = 2230;
        public static final int action_context_bar = 2231;
        public static final int action_delete = 2232;
        public static final int action_delete_selection = 2233;
        public static final int action_divider = 2234;
        public static final int action_filter = 2235;
        public static final int action_image = 2236;
        public static final int action_menu_divider = 2237;
        public static final int action_menu_presenter = 2238;
    }
}
