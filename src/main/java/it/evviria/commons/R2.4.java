package it.evviria.commons;

/**
 * Holds only int constants, grouped by nested class. Each is static final with a literal
 * initializer, which makes it a compile-time constant. Java copies such values into every class
 * that reads them, so a changed number here only reaches other classes once they are recompiled
 * too. Because they are constants, the fields can also be used in switch case labels and
 * annotation arguments, where an ordinary static field is not allowed. The unused-warning
 * suppression keeps the compiler quiet about fields nothing reads.
 */
@SuppressWarnings("unused") public final class R2 {
	/**
	 * Values run from 2336 to 2477 with no gaps, one per field, 142 fields in all (2477 - 2336 + 1
	 * = 142). The run carries on into menu (2478, 2479) and plurals (2480), so these three groups
	 * share the one sequence 2336 to 2480 with no value used twice.
	 */
	public static final class layout {
		/**
		 * Names are in ascending alphabetical order and values rise in the same order. Comparing
		 * two layout values therefore gives the same result as comparing their names. Code that
		 * depends on either order needs both kept in step.
		 */
		public static final int abc_action_bar_title_item = 2336;
		public static final int abc_action_bar_up_container = 2337;
		public static final int abc_action_bar_view_list_nav_layout = 2338;
		public static final int abc_action_menu_item_layout = 2339;
		public static final int abc_action_menu_layout = 2340;
		public static final int abc_action_mode_bar = 2341;
		public static final int abc_action_mode_close_item_material = 2342;
		public static final int abc_activity_chooser_view = 2343;
		public static final int abc_activity_chooser_view_list_item = 2344;
		public static final int abc_alert_dialog_button_bar_material = 2345;
		public static final int abc_alert_dialog_material = 2346;
		public static final int abc_alert_dialog_title_material = 2347;
		public static final int abc_cascading_menu_item_layout = 2348;
		public static final int abc_dialog_title_material = 2349;
		public static final int abc_expanded_menu_layout = 2350;
		public static final int abc_list_menu_item_checkbox = 2351;
		public static final int abc_list_menu_item_icon = 2352;
		public static final int abc_list_menu_item_layout = 2353;
		public static final int abc_list_menu_item_radio = 2354;
		public static final int abc_popup_menu_header_item_layout = 2355;
		public static final int abc_popup_menu_item_layout = 2356;
		public static final int abc_screen_content_include = 2357;
		public static final int abc_screen_simple = 2358;
		public static final int abc_screen_simple_overlay_action_mode = 2359;
		public static final int abc_screen_toolbar = 2360;
		public static final int abc_search_dropdown_item_icons_2line = 2361;
		public static final int abc_search_view = 2362;
		public static final int abc_select_dialog_material = 2363;
		public static final int abc_tooltip = 2364;
		public static final int alert_adress_endpoint_chooser = 2365;
		public static final int alert_input = 2366;
		public static final int custom_dialog = 2367;
		public static final int design_bottom_navigation_item = 2368;
		public static final int design_bottom_sheet_dialog = 2369;
		public static final int design_layout_snackbar = 2370;
		public static final int design_layout_snackbar_include = 2371;
		public static final int design_layout_tab_icon = 2372;
		public static final int design_layout_tab_text = 2373;
		public static final int design_menu_item_action_area = 2374;
		public static final int design_navigation_item = 2375;
		public static final int design_navigation_item_header = 2376;
		public static final int design_navigation_item_separator = 2377;
		public static final int design_navigation_item_subheader = 2378;
		public static final int design_navigation_menu = 2379;
		public static final int design_navigation_menu_item = 2380;
		public static final int design_text_input_end_icon = 2381;
		public static final int design_text_input_info_icon = 2382;
		public static final int design_text_input_start_icon = 2383;
		public static final int dialog_completion = 2384;
		public static final int dialog_delete_pin = 2385;
		public static final int dialog_info = 2386;
		public static final int dialog_progress_pacman = 2387;
		public static final int dialog_receiver_pin = 2388;
		public static final int dialog_selection_sync = 2389;
		public static final int dialog_timer = 2390;
		public static final int include_divider = 2391;
		public static final int index_container = 2392;
		public static final int mtrl_alert_dialog = 2393;
		public static final int mtrl_alert_dialog_actions = 2394;
		public static final int mtrl_alert_dialog_title = 2395;
		public static final int mtrl_alert_select_dialog_item = 2396;
		public static final int mtrl_alert_select_dialog_multichoice = 2397;
		public static final int mtrl_alert_select_dialog_singlechoice = 2398;
		public static final int mtrl_calendar_day = 2399;
		public static final int mtrl_calendar_day_of_week = 2400;
		public static final int mtrl_calendar_days_of_week = 2401;
		public static final int mtrl_calendar_horizontal = 2402;
		public static final int mtrl_calendar_month = 2403;
		public static final int mtrl_calendar_month_labeled = 2404;
		public static final int mtrl_calendar_month_navigation = 2405;
		public static final int mtrl_calendar_months = 2406;
		public static final int mtrl_calendar_vertical = 2407;
		public static final int mtrl_calendar_year = 2408;
		public static final int mtrl_layout_snackbar = 2409;
		public static final int mtrl_layout_snackbar_include = 2410;
		public static final int mtrl_picker_actions = 2411;
		public static final int mtrl_picker_dialog = 2412;
		public static final int mtrl_picker_fullscreen = 2413;
		public static final int mtrl_picker_header_dialog = 2414;
		public static final int mtrl_picker_header_fullscreen = 2415;
		public static final int mtrl_picker_header_selection_text = 2416;
		public static final int mtrl_picker_header_title_text = 2417;
		public static final int mtrl_picker_header_toggle = 2418;
		public static final int mtrl_picker_text_input_date = 2419;
		public static final int mtrl_picker_text_input_date_range = 2420;
		public static final int notification_action = 2421;
		public static final int notification_action_tombstone = 2422;
		public static final int notification_media_action = 2423;
		public static final int notification_media_cancel_action = 2424;
		public static final int notification_template_big_media = 2425;
		public static final int notification_template_big_media_custom = 2426;
		public static final int notification_template_big_media_narrow = 2427;
		public static final int notification_template_big_media_narrow_custom = 2428;
		public static final int notification_template_custom_big = 2429;
		public static final int notification_template_icon_group = 2430;
		public static final int notification_template_lines_media = 2431;
		public static final int notification_template_media = 2432;
		public static final int notification_template_media_custom = 2433;
		public static final int notification_template_part_chronometer = 2434;
		public static final int notification_template_part_time = 2435;
		public static final int number_picker_material = 2436;
		public static final int select_dialog_item_material = 2437;
		public static final int select_dialog_multichoice_material = 2438;
		public static final int select_dialog_singlechoice_material = 2439;
		public static final int simple_spinner_item = 2440;
		public static final int support_simple_spinner_dropdown_item = 2441;
		public static final int test_action_chip = 2442;
		public static final int test_design_checkbox = 2443;
		public static final int test_reflow_chipgroup = 2444;
		public static final int test_toolbar = 2445;
		public static final int test_toolbar_custom_background = 2446;
		public static final int test_toolbar_elevation = 2447;
		public static final int test_toolbar_surface = 2448;
		public static final int text_input_dialog_layout = 2449;
		public static final int text_view_with_line_height_from_appearance = 2450;
		public static final int text_view_with_line_height_from_layout = 2451;
		public static final int text_view_with_line_height_from_style = 2452;
		public static final int text_view_with_theme_line_height = 2453;
		public static final int text_view_without_line_height = 2454;
		public static final int view_actual_action_status_view = 2455;
		public static final int view_banner = 2456;
		public static final int view_control_unit_detail_option = 2457;
		public static final int view_counter = 2458;
		public static final int view_counter_small = 2459;
		public static final int view_days_selection = 2460;
		public static final int view_estimate_counter = 2461;
		public static final int view_estimates_indicator = 2462;
		public static final int view_field_title_value = 2463;
		public static final int view_field_title_value_spinner = 2464;
		public static final int view_header_switch = 2465;
		public static final int view_index_counter = 2466;
		public static final int view_info_radio = 2467;
		public static final int view_installation_indicator = 2468;
		public static final int view_manual_quote_control = 2469;
		public static final int view_manual_quote_double_control = 2470;
		public static final int view_mover = 2471;
		public static final int view_pacman_progressbar = 2472;
		public static final int view_page_opener = 2473;
		public static final int view_page_opener_with_edit_icon = 2474;
		public static final int view_progress_message = 2475;
		public static final int view_range_reader = 2476;
		public static final int view_title = 2477;
	}

	/**
	 * Starts directly after the last layout value, 2477, so no menu value can equal a layout
	 * value.
	 */
	public static final class menu {
		public static final int example_menu = 2478;
		public static final int example_menu2 = 2479;
	}

	/**
	 * This single value, 2480, closes the run that began at 2336 in layout.
	 */
	public static final class plurals {
		public static final int mtrl_badge_content_description = 2480;
	}

	/**
	 * String values start at 5213, not 2481, so they do not continue the run above. The two
	 * ranges, 2336 to 2480 and 5213 to 5454, do not overlap. That means no string value can match
	 * any layout, menu or plurals value. A switch that mixes constants from several groups relies
	 * on this, because duplicate case labels do not compile.
	 */
	public static final class string {
		/**
		 * From here to the end of the class the values rise by exactly one per field, in the same
		 * alphabetical order as the names. That gives 242 fields (5454 - 5213 + 1 = 242).
		 */
		public static final int tab_firmwares = 5213;
		public static final int tab_local_devices = 5214;
		public static final int tab_manuals = 5215;
		public static final int tab_remote_devices = 5216;
		public static final int thursday = 5217;
		public static final int tilting_gathering_description = 5218;
		public static final int time_programming_alias_command = 5219;
		public static final int time_programming_missing_fields = 5220;
		public static final int time_programming_select_command = 5221;
		public static final int time_programming_select_repetition = 5222;
		public static final int time_programming_select_time = 5223;
		public static final int time_programming_title = 5224;
		public static final int title_actions_more_frequent = 5225;
		public static final int title_actions_other = 5226;
		public static final int title_activity_add = 5227;
		public static final int title_activity_phone = 5228;
		public static final int title_all_backups = 5229;
		public static final int title_all_categories = 5230;
		public static final int title_association_creation = 5231;
		public static final int title_buttons_selection = 5232;
		public static final int title_control_unit_actions = 5233;
		public static final int title_control_units = 5234;
		public static final int title_create_estimate = 5235;
		public static final int title_diagnostics_bluebus = 5236;
		public static final int title_diagnostics_enter_exit = 5237;
		public static final int title_diagnostics_others = 5238;
		public static final int title_find_remote = 5239;
		public static final int title_firmware_update = 5240;
		public static final int title_histtory = 5241;
		public static final int title_install_control_unit = 5242;
		public static final int title_installed_control_unit = 5243;
		public static final int title_interfaces = 5244;
		public static final int title_maintenance_home = 5245;
		public static final int title_manuals_for_control_unit = 5246;
		public static final int title_model_selection = 5247;
		public static final int title_photos = 5248;
		public static final int title_plant = 5249;
		public static final int title_radio_receiver_control_unit_pairing = 5250;
		public static final int title_receiver = 5251;
		public static final int title_receiver_controlunit = 5252;
		public static final int title_receiver_location = 5253;
		public static final int title_remote_color_selection = 5254;
		public static final int title_remote_edit = 5255;
		public static final int too_many_scan_requests_error = 5256;
		public static final int transmitter_edit_code_final_info_message = 5257;
		public static final int transmitter_edit_code_final_info_title = 5258;
		public static final int transmitter_edit_code_info_message = 5259;
		public static final int transmitter_edit_code_info_title = 5260;
		public static final int transmitter_edit_code_number_info_message = 5261;
		public static final int transmitter_edit_code_number_info_title = 5262;
		public static final int transmitter_edit_code_step_info_message = 5263;
		public static final int transmitter_edit_code_step_info_title = 5264;
		public static final int transmitter_keys_info_message = 5265;
		public static final int transmitter_keys_info_title = 5266;
		public static final int transmitters_certificates_warning_text = 5267;
		public static final int transmitters_certificates_warning_title = 5268;
		public static final int transmitters_first_title = 5269;
		public static final int transmitters_info = 5270;
		public static final int trasmitter_settings_copy_different_models_info_message = 5271;
		public static final int trasmitter_settings_copy_different_models_info_title = 5272;
		public static final int trasmitter_settings_enabling_code_info_message = 5273;
		public static final int trasmitter_settings_enabling_code_info_title = 5274;
		public static final int trasmitter_settings_plot_number_info_message = 5275;
		public static final int trasmitter_settings_plot_number_info_title = 5276;
		public static final int trasmitter_settings_priority_info_message = 5277;
		public static final int trasmitter_settings_priority_info_title = 5278;
		public static final int trasmitter_settings_repeater_info_message = 5279;
		public static final int trasmitter_settings_repeater_info_title = 5280;
		public static final int trasmitter_settings_rnd_info_message = 5281;
		public static final int trasmitter_settings_rnd_info_title = 5282;
		public static final int troubleshooting_reset_button = 5283;
		public static final int troubleshooting_reset_label = 5284;
		public static final int troubleshooting_title = 5285;
		public static final int tuesday = 5286;
		public static final int type_continue = 5287;
		public static final int type_installation_required = 5288;
		public static final int type_partial = 5289;
		public static final int undefined = 5290;
		public static final int update_in_progress = 5291;
		public static final int upload_an_image = 5292;
		public static final int usage_exception = 5293;
		public static final int user = 5294;
		public static final int user_already_present_message = 5295;
		public static final int user_already_present_title = 5296;
		public static final int user_config_title = 5297;
		public static final int user_pending_request = 5298;
		public static final int user_request_button = 5299;
		public static final int user_request_message = 5300;
		public static final int user_request_sent = 5301;
		public static final int user_settings_company_access_code_label = 5302;
		public static final int user_settings_company_access_code_title = 5303;
		public static final int user_settings_company_proview_keys_altera_hint = 5304;
		public static final int user_settings_company_proview_keys_installer_hint = 5305;
		public static final int user_settings_company_proview_keys_label_default = 5306;
		public static final int user_settings_company_proview_keys_label_not_default = 5307;
		public static final int user_settings_company_proview_keys_not_all_keys_changed = 5308;
		public static final int user_settings_company_proview_keys_out_of_range_error = 5309;
		public static final int user_settings_company_proview_keys_set_ok = 5310;
		public static final int user_settings_company_proview_keys_title = 5311;
		public static final int user_settings_company_proview_keys_update_error = 5312;
		public static final int user_settings_company_proview_keys_warning = 5313;
		public static final int user_settings_company_proview_keys_will_be_updated_on_next_sync = 5314;
		public static final int user_settings_delete_user_admin_dialog_description = 5315;
		public static final int user_settings_delete_user_dialog_1_description = 5316;
		public static final int user_settings_delete_user_dialog_2_description = 5317;
		public static final int user_settings_delete_user_dialog_2_positive_button = 5318;
		public static final int user_settings_delete_user_dialog_title = 5319;
		public static final int user_settings_delete_user_error = 5320;
		public static final int user_settings_logout = 5321;
		public static final int user_settings_password_edit = 5322;
		public static final int user_settings_privacy = 5323;
		public static final int user_settings_privacy_delete_user_dialog_description = 5324;
		public static final int user_settings_privacy_update_error = 5325;
		public static final int user_settings_profile_edit = 5326;
		public static final int user_settings_profile_edit_completed = 5327;
		public static final int user_settings_profile_edit_lastname = 5328;
		public static final int user_settings_profile_edit_lastname_error = 5329;
		public static final int user_settings_profile_edit_name = 5330;
		public static final int user_settings_profile_edit_name_error = 5331;
		public static final int user_settings_profile_new_password_confirm_hint = 5332;
		public static final int user_settings_profile_new_password_hint = 5333;
		public static final int user_settings_profile_new_password_invalid = 5334;
		public static final int user_settings_profile_new_password_not_matching = 5335;
		public static final int user_settings_profile_old_password_hint = 5336;
		public static final int user_settings_profile_old_password_invalid = 5337;
		public static final int user_settings_profile_password_changed_message = 5338;
		public static final int user_settings_profile_update_password_error = 5339;
		public static final int users = 5340;
		public static final int value_not_set = 5341;
		public static final int vat_country_spinner_empty = 5342;
		public static final int verify = 5343;
		public static final int view_manual_gathering_reverse = 5344;
		public static final int view_manual_quotes_help = 5345;
		public static final int wait = 5346;
		public static final int wait_admin_permission = 5347;
		public static final int warning_no_nfc = 5348;
		public static final int warning_wrong_crc_addresses = 5349;
		public static final int warning_wrong_crc_aliases = 5350;
		public static final int warning_wrong_crc_buttons = 5351;
		public static final int warning_wrong_crc_content = 5352;
		public static final int warning_wrong_crc_devices = 5353;
		public static final int warning_wrong_crc_dgn = 5354;
		public static final int warning_wrong_crc_events = 5355;
		public static final int warning_wrong_crc_general = 5356;
		public static final int warning_wrong_crc_ice = 5357;
		public static final int warning_wrong_crc_info = 5358;
		public static final int warning_wrong_crc_logs = 5359;
		public static final int warning_wrong_crc_properties = 5360;
		public static final int warning_wrong_crc_rain = 5361;
		public static final int warning_wrong_crc_settings = 5362;
		public static final int warning_wrong_crc_snow = 5363;
		public static final int warning_wrong_crc_speed = 5364;
		public static final int warning_wrong_crc_sun = 5365;
		public static final int warning_wrong_crc_title = 5366;
		public static final int warning_wrong_crc_vibewind = 5367;
		public static final int warning_wrong_crc_wind = 5368;
		public static final int wednesday = 5369;
		public static final int wifi_automatic_connection_alert_title = 5370;
		public static final int wifi_automatic_connection_alert_view_interfaces = 5371;
		public static final int wifi_automatic_connection_disabled_wifi_alert_enable = 5372;
		public static final int wifi_automatic_connection_disabled_wifi_alert_text = 5373;
		public static final int wifi_automatic_connection_error = 5374;
		public static final int wifi_automatic_connection_success = 5375;
		public static final int wifi_automatic_connection_success_no_name = 5376;
		public static final int wifi_automatic_connection_title = 5377;
		public static final int wifi_disabled = 5378;
		public static final int wifi_event_filters_category_title = 5379;
		public static final int wifi_event_filters_datetime_title = 5380;
		public static final int wifi_event_filters_from_date_label = 5381;
		public static final int wifi_event_filters_from_time_label = 5382;
		public static final int wifi_event_filters_reset = 5383;
		public static final int wifi_event_filters_title = 5384;
		public static final int wifi_event_filters_to_date_label = 5385;
		public static final int wifi_event_filters_to_time_label = 5386;
		public static final int wifi_interface_disconnected_configure_action = 5387;
		public static final int wifi_interface_disconnected_connect_action = 5388;
		public static final int wifi_interface_disconnected_delete_action = 5389;
		public static final int wifi_interface_disconnected_delete_alert_text = 5390;
		public static final int wifi_interface_disconnected_delete_alert_title = 5391;
		public static final int wifi_interface_disconnected_text = 5392;
		public static final int wifi_interface_type_client = 5393;
		public static final int wifi_interface_type_standalone = 5394;
		public static final int wifi_list_item_connected_to_network = 5395;
		public static final int wifi_list_item_connecting_to_network = 5396;
		public static final int wifi_list_item_connection_to_network_failed = 5397;
		public static final int wifi_list_item_connection_to_network_not_found = 5398;
		public static final int wifi_logs_menu_action_log_export = 5399;
		public static final int wifi_manual_configuration_section_button = 5400;
		public static final int wifi_manual_configuration_section_info = 5401;
		public static final int wifi_mode_label = 5402;
		public static final int wifi_network_list_label = 5403;
		public static final int wifi_settings_configure_devices = 5404;
		public static final int wifi_settings_log_history = 5405;
		public static final int wifi_setup_proview_code_reading_manual_insert = 5406;
		public static final int wifi_setup_proview_code_reading_problem_label = 5407;
		public static final int wifi_setup_proview_code_reading_text = 5408;
		public static final int wifi_setup_proview_code_reading_title = 5409;
		public static final int wifi_setup_qrcode_not_supported_message = 5410;
		public static final int wifi_setup_verify_ap_presence_action = 5411;
		public static final int wifi_setup_verify_ap_presence_message = 5412;
		public static final int wifi_setup_verify_ap_presence_title = 5413;
		public static final int wifi_setup_wizard_configuration_in_progress = 5414;
		public static final int wifi_setup_wizard_input_setup_code = 5415;
		public static final int wifi_setup_wizard_rebooting_device = 5416;
		public static final int wifi_setup_wizard_scan_progress_connecting_to_network = 5417;
		public static final int wifi_setup_wizard_scan_progress_searching_access_points = 5418;
		public static final int wifi_setup_wizard_scan_progress_searching_devices = 5419;
		public static final int wifi_setup_wizard_select_interface_description = 5420;
		public static final int wifi_setup_wizard_select_interface_option_cu = 5421;
		public static final int wifi_setup_wizard_select_interface_option_ibt4wifi = 5422;
		public static final int wifi_setup_wizard_select_interface_option_it4wifi = 5423;
		public static final int wifi_setup_wizard_select_interface_option_proview = 5424;
		public static final int wifi_setup_wizard_select_interface_title = 5425;
		public static final int wifi_setup_wizard_setup_configuration_completed_title = 5426;
		public static final int wifi_setup_wizard_setup_error_scanning_access_point = 5427;
		public static final int wifi_setup_wizard_setup_error_valid_service_not_found = 5428;
		public static final int wifi_setup_wizard_setup_error_wifi_network_connection_error = 5429;
		public static final int wifi_setup_wizard_setup_error_wifi_network_not_found = 5430;
		public static final int wifi_setup_wizard_setup_insert_codes_title = 5431;
		public static final int wifi_setup_wizard_setup_insert_mac_address = 5432;
		public static final int wifi_setup_wizard_setup_insert_setup_code = 5433;
		public static final int wifi_setup_wizard_setup_instructions_description = 5434;
		public static final int wifi_setup_wizard_setup_instructions_title = 5435;
		public static final int wifi_setup_wizard_setup_it4wifi_configuration_completed_description = 5436;
		public static final int wifi_setup_wizard_setup_it4wifi_configuration_description = 5437;
		public static final int wifi_setup_wizard_setup_it4wifi_configuration_title = 5438;
		public static final int wifi_setup_wizard_setup_network_client_password_input_hint = 5439;
		public static final int wifi_setup_wizard_setup_network_client_password_title = 5440;
		public static final int wifi_setup_wizard_setup_network_client_selection_title = 5441;
		public static final int wifi_setup_wizard_setup_network_scan_description = 5442;
		public static final int wifi_setup_wizard_setup_network_scan_title = 5443;
		public static final int wifi_setup_wizard_title = 5444;
		public static final int wifi_setup_wizard_validating_user = 5445;
		public static final int wrong_credentials_error = 5446;
		public static final int wrong_credentials_errors_plural = 5447;
		public static final int wrong_credentials_errors_singular = 5448;
		public static final int wrong_setup_code = 5449;
		public static final int you_couldnt_connect_to_interface_action = 5450;
		public static final int you_couldnt_connect_to_interface_message = 5451;
		public static final int zm_app_name = 5452;
		public static final int zm_app_sub_title = 5453;
		/**
		 * Highest value in the class. Every other constant here is smaller, and no two constants
		 * are equal.
		 */
		public static final int zm_msg_conf_in_progress = 5454;
	}
}
