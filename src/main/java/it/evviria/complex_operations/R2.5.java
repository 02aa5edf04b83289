package it.evviria.complex_operations;

/**
 * Holder for named int constants; it declares no fields or methods of its own and only groups the
 * nested table. Renaming or removing any field breaks every reference to it by name, so names are
 * used exactly as written, spelling included.
 */
public final class R2 {

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant.
     * Referring classes copy the number into their own compiled code. Changing a value here does
     * not reach classes compiled earlier until they are recompiled, and a mix of old and new
     * builds would disagree on the number. Reading one of these fields also does not trigger
     * initialization of this class.
     */
    public static final class string {
        /**
         * The table starts at 0x1518 (5400) and each following line is exactly one greater. So an
         * entry's value is 0x1518 plus its position from this line. No two fields share a value,
         * which lets callers use them as distinct case labels in one switch. Inserting a name
         * anywhere but the end means shifting every later value by one to keep the run unbroken.
         */
        public static final int proview_keys_keys_check_wrong_keys_alert_title = 0x1518;
        public static final int proview_keys_set_codes_are_set_alert_message = 0x1519;
        public static final int proview_keys_set_end = 0x151a;
        public static final int proview_keys_set_installation_banner_text = 0x151b;
        public static final int proview_keys_set_key_header_completed = 0x151c;
        public static final int proview_keys_set_key_header_error = 0x151d;
        public static final int proview_keys_set_key_receiver_detail_completed = 0x151e;
        public static final int proview_keys_set_key_receiver_detail_error = 0x151f;
        public static final int proview_keys_set_key_receiver_detail_progress = 0x1520;
        public static final int proview_keys_set_key_receiver_detail_waiting = 0x1521;
        public static final int proview_keys_set_key_receiver_header_progress = 0x1522;
        public static final int proview_keys_set_key_receiver_text_description = 0x1523;
        public static final int proview_keys_set_key_title_change = 0x1524;
        public static final int proview_keys_set_key_title_restore = 0x1525;
        public static final int proview_keys_set_key_transmitter_detail_completed = 0x1526;
        public static final int proview_keys_set_key_transmitter_detail_error = 0x1527;
        public static final int proview_keys_set_key_transmitter_detail_progress = 0x1528;
        public static final int proview_keys_set_key_transmitter_detail_waiting = 0x1529;
        public static final int proview_keys_set_key_transmitter_header_progress = 0x152a;
        public static final int proview_keys_set_key_transmitter_text_description = 0x152b;
        public static final int proview_keys_set_retry = 0x152c;
        public static final int proview_keys_set_write_next = 0x152d;
        public static final int proview_keys_settings_button_change_keys = 0x152e;
        public static final int proview_keys_settings_button_restore_keys = 0x152f;
        public static final int proview_keys_settings_installation_key_label = 0x1530;
        public static final int proview_keys_settings_status_label = 0x1531;
        public static final int proview_keys_settings_title = 0x1532;
        /**
         * Worked example of the run: this is the 28th entry, index 27 (0x1b), so 0x1518 + 0x1b =
         * 0x1533.
         */
        public static final int proview_label = 0x1533;
        public static final int proview_settings_label_installer_key = 0x1534;
        public static final int proview_settings_label_opera_keys = 0x1535;
        public static final int proview_settings_label_plant_key = 0x1536;
        public static final int proview_settings_opera_keys_title = 0x1537;
        public static final int province_required_v1 = 0x1538;
        public static final int province_required_v2 = 0x1539;
        /**
         * Names are listed in character order, not by word. Here "quote_" sorts before "quotes_"
         * because '_' (0x5F) is lower than 's' (0x73). Because values rise with the listing,
         * values follow the same order.
         */
        public static final int quote_measurement_title = 0x153a;
        public static final int quotes_auto_error_message = 0x153b;
        public static final int quotes_auto_problems_label = 0x153c;
        public static final int quotes_auto_retry_button = 0x153d;
        public static final int quotes_instructions_auto_barrier = 0x153e;
        public static final int quotes_instructions_auto_sectional = 0x153f;
        public static final int quotes_instructions_auto_slider = 0x1540;
        public static final int quotes_instructions_auto_swing = 0x1541;
        public static final int quotes_instructions_auto_tilt = 0x1542;
        public static final int quotes_instructions_manual_sectional_close = 0x1543;
        public static final int quotes_instructions_manual_sectional_open = 0x1544;
        public static final int quotes_instructions_manual_tilt_close = 0x1545;
        public static final int quotes_instructions_manual_tilt_open = 0x1546;
        public static final int quotes_instructions_subtitle_close = 0x1547;
        public static final int quotes_instructions_subtitle_open = 0x1548;
        public static final int quotes_instructions_title = 0x1549;
        public static final int radio_label_address = 0x154a;
        public static final int radio_label_endpoint = 0x154b;
        public static final int radio_label_firmware = 0x154c;
        public static final int radio_label_group = 0x154d;
        public static final int radio_label_hardware = 0x154e;
        public static final int radio_label_serial = 0x154f;
        public static final int radio_label_switch_t4 = 0x1550;
        public static final int radio_receivers = 0x1551;
        public static final int range_default_reset = 0x1552;
        public static final int receiver_archive_chooser_archive_subtext = 0x1553;
        public static final int receiver_archive_chooser_select_archive_title = 0x1554;
        public static final int receiver_certificates_info_message = 0x1555;
        public static final int receiver_certificates_info_title = 0x1556;
        public static final int receiver_certificates_name = 0x1557;
        public static final int receiver_certificates_text_certificate = 0x1558;
        public static final int receiver_certificates_title = 0x1559;
        public static final int receiver_certificates_title_certificate = 0x155a;
        public static final int receiver_copy_codes_alert_confirmation_message = 0x155b;
        public static final int receiver_copy_codes_select_destination = 0x155c;
        public static final int receiver_copy_codes_select_source = 0x155d;
        public static final int receiver_copy_codes_title = 0x155e;
        public static final int receiver_info_address = 0x155f;
        public static final int receiver_info_advance_settings_disable_management_message = 0x1560;
        public static final int receiver_info_advance_settings_disable_management_title = 0x1561;
        public static final int receiver_info_advance_settings_enable_management_message = 0x1562;
        public static final int receiver_info_advance_settings_enable_management_title = 0x1563;
        public static final int receiver_info_advance_settings_repeater_message = 0x1564;
        public static final int receiver_info_advance_settings_repeater_title = 0x1565;
        public static final int receiver_info_advance_settings_sync_message = 0x1566;
        public static final int receiver_info_advance_settings_sync_title = 0x1567;
        public static final int receiver_info_alias = 0x1568;
        public static final int receiver_info_base_settings_disable_rnd_message = 0x1569;
        public static final int receiver_info_base_settings_disable_rnd_title = 0x156a;
        public static final int receiver_info_base_settings_enable_only_message = 0x156b;
        public static final int receiver_info_base_settings_enable_only_title = 0x156c;
        public static final int receiver_info_codyng_type = 0x156d;
        public static final int receiver_info_description = 0x156e;
        public static final int receiver_info_endpoint = 0x156f;
        public static final int receiver_info_firmware_version = 0x1570;
        public static final int receiver_info_group = 0x1571;
        public static final int receiver_info_hardware_version = 0x1572;
        public static final int receiver_info_memorization_block_abilitation_code_message = 0x1573;
        public static final int receiver_info_memorization_block_abilitation_code_title = 0x1574;
        public static final int receiver_info_memorization_block_certificate_message = 0x1575;
        public static final int receiver_info_memorization_block_certificate_title = 0x1576;
        public static final int receiver_info_memorization_block_memory_message = 0x1577;
        public static final int receiver_info_memorization_block_memory_title = 0x1578;
        public static final int receiver_info_model = 0x1579;
        public static final int receiver_info_serial_number = 0x157a;
        public static final int receiver_info_settings_bus_authorization_group_message = 0x157b;
        public static final int receiver_info_settings_bus_authorization_group_title = 0x157c;
        public static final int receiver_info_settings_bus_code_receive_message = 0x157d;
        public static final int receiver_info_settings_bus_code_receive_title = 0x157e;
        public static final int receiver_info_settings_bus_code_repetition_message = 0x157f;
        public static final int receiver_info_settings_bus_code_repetition_title = 0x1580;
        public static final int receiver_info_timer_1_message = 0x1581;
        public static final int receiver_info_timer_1_title = 0x1582;
        public static final int receiver_info_timer_2_message = 0x1583;
        public static final int receiver_info_timer_2_title = 0x1584;
        public static final int receiver_info_title = 0x1585;
        public static final int receiver_info_window_rnd_message = 0x1586;
        public static final int receiver_info_window_rnd_title = 0x1587;
        public static final int receiver_installation_chooser_installation_subtext = 0x1588;
        public static final int receiver_keys_info_message = 0x1589;
        public static final int receiver_keys_info_title = 0x158a;
        public static final int receiver_menu_model_name = 0x158b;
        public static final int receiver_protection_alert_delete_pin = 0x158c;
        public static final int receiver_protection_alert_msg = 0x158d;
        public static final int receiver_protection_menu_action = 0x158e;
        public static final int receiver_protection_new_pin = 0x158f;
        public static final int receiver_protection_new_pin_error = 0x1590;
        public static final int receiver_protection_new_psw_error = 0x1591;
        public static final int receiver_protection_old_pin = 0x1592;
        public static final int receiver_protection_old_pin_error = 0x1593;
        public static final int receiver_protection_old_psw_error = 0x1594;
        public static final int receiver_protection_repeat_new_pin = 0x1595;
        public static final int receiver_protection_repeat_new_pin_error = 0x1596;
        public static final int receiver_protection_repeat_new_psw_error = 0x1597;
        public static final int receiver_protection_set_pin = 0x1598;
        public static final int receiver_protection_title = 0x1599;
        public static final int receiver_search_blank_text_error = 0x159a;
        public static final int receiver_settings_advance = 0x159b;
        /**
         * The uppercase 'A' (0x41) sorts ahead of every lowercase letter. That is why this entry
         * sits before "disable_management" and takes the lower value.
         */
        public static final int receiver_settings_advance_Alter = 0x159c;
        public static final int receiver_settings_advance_disable_management = 0x159d;
        public static final int receiver_settings_advance_enable_management = 0x159e;
        public static final int receiver_settings_advance_native = 0x159f;
        public static final int receiver_settings_advance_repeater = 0x15a0;
        public static final int receiver_settings_advance_syncronize = 0x15a1;
        public static final int receiver_settings_base = 0x15a2;
        public static final int receiver_settings_base_disable_rnd = 0x15a3;
        public static final int receiver_settings_base_enable_only = 0x15a4;
        public static final int receiver_settings_base_timer_1 = 0x15a5;
        public static final int receiver_settings_base_timer_2 = 0x15a6;
        public static final int receiver_settings_base_windows_rnd = 0x15a7;
        public static final int receiver_settings_bus_setting = 0x15a8;
        public static final int receiver_settings_bus_setting_authorization_group = 0x15a9;
        public static final int receiver_settings_bus_setting_cede_recive = 0x15aa;
        public static final int receiver_settings_bus_setting_code_repetition = 0x15ab;
        public static final int receiver_settings_bus_setting_transmitting = 0x15ac;
        public static final int receiver_settings_memorization = 0x15ad;
        public static final int receiver_settings_memorization_abilitation_code = 0x15ae;
        public static final int receiver_settings_memorization_certifacate = 0x15af;
        public static final int receiver_settings_memorization_distance = 0x15b0;
        public static final int receiver_settings_memorization_memory_block = 0x15b1;
        public static final int receiver_settings_option_menu_default_value = 0x15b2;
        public static final int receiver_settings_option_menu_synchronize_all = 0x15b3;
        public static final int receiver_settings_option_menu_synchronize_memory_codes_only = 0x15b4;
        public static final int receiver_settings_option_menu_synchronize_msg = 0x15b5;
        public static final int receiver_settings_option_menu_synchronize_settings_only = 0x15b6;
        public static final int receiver_settings_option_menu_synchronize_snackbar_finish_sync = 0x15b7;
        public static final int receiver_settings_option_menu_synchronize_snackbar_on_sync = 0x15b8;
        public static final int receiver_settings_option_menu_synchronize_snackbar_stop_sync = 0x15b9;
        public static final int receiver_settings_option_menu_synchronize_title = 0x15ba;
        public static final int receiver_settings_tag_paragraph = 0x15bb;
        public static final int receiver_settings_title = 0x15bc;
        public static final int registered_in_the_controlunit_not_in_app = 0x15bd;
        public static final int remote_battery_with_unit = 0x15be;
        public static final int remote_buttons_associated_devices = 0x15bf;
        public static final int remote_buttons_name = 0x15c0;
        /**
         * The digit '4' (0x34) is lower than '_' (0x5F), so "name4_default" falls between "name"
         * and "name_hint". A new name has to be placed by the same rule for values to keep
         * following the listing.
         */
        public static final int remote_buttons_name4_default = 0x15c1;
        public static final int remote_buttons_name_hint = 0x15c2;
        public static final int remote_buttons_selection_label = 0x15c3;
        public static final int remote_buttons_title1 = 0x15c4;
        public static final int remote_buttons_title2 = 0x15c5;
        public static final int remote_buttons_title3 = 0x15c6;
        public static final int remote_buttons_title4 = 0x15c7;
        public static final int remote_control_unit_generic_error = 0x15c8;
        public static final int remote_control_unit_not_connected = 0x15c9;
        public static final int remote_delete = 0x15ca;
        public static final int remote_detail_title = 0x15cb;
        public static final int remote_device_conflicting_addresses = 0x15cc;
        public static final int remote_device_data_acquisition = 0x15cd;
        public static final int remote_device_retry_connection = 0x15ce;
        public static final int remote_function_none = 0x15cf;
        public static final int remote_function_ox4t_01 = 0x15d0;
        public static final int remote_function_ox4t_02 = 0x15d1;
        public static final int remote_function_ox4t_03 = 0x15d2;
        public static final int remote_function_ox4t_04 = 0x15d3;
        public static final int remote_function_ox4t_05 = 0x15d4;
        public static final int remote_function_ox4t_06 = 0x15d5;
        public static final int remote_function_ox4t_07 = 0x15d6;
        public static final int remote_function_ox4t_08 = 0x15d7;
        public static final int remote_function_ox4t_09 = 0x15d8;
        public static final int remote_function_ox4t_10 = 0x15d9;
        public static final int remote_function_ox4t_11 = 0x15da;
        public static final int remote_function_ox4t_12 = 0x15db;
        public static final int remote_function_ox4t_13 = 0x15dc;
        public static final int remote_function_ox4t_14 = 0x15dd;
        public static final int remote_function_oxit_01 = 0x15de;
        public static final int remote_function_oxit_02 = 0x15df;
        public static final int remote_function_oxit_03 = 0x15e0;
        public static final int remote_function_oxit_04 = 0x15e1;
        public static final int remote_function_oxit_05 = 0x15e2;
        public static final int remote_function_oxit_06 = 0x15e3;
        public static final int remote_function_oxit_07 = 0x15e4;
        public static final int remote_function_oxit_08 = 0x15e5;
        public static final int remote_function_oxit_09 = 0x15e6;
        public static final int remote_function_oxit_10 = 0x15e7;
        public static final int remote_function_oxit_11 = 0x15e8;
        public static final int remote_function_oxit_12 = 0x15e9;
        public static final int remote_function_oxit_13 = 0x15ea;
        public static final int remote_function_oxit_14 = 0x15eb;
        public static final int remote_function_oxit_15 = 0x15ec;
        public static final int remote_function_selection_message = 0x15ed;
        public static final int remote_installation_connected = 0x15ee;
        public static final int remote_installation_connected_missing_parameters = 0x15ef;
        public static final int remote_installation_locations_empty = 0x15f0;
        public static final int remote_installation_locations_empty_control_units = 0x15f1;
        public static final int remote_installation_locations_empty_radio_receivers = 0x15f2;
        public static final int remote_installation_locations_error = 0x15f3;
        public static final int remote_installation_locations_error_control_units = 0x15f4;
        public static final int remote_installation_locations_error_radio_receivers = 0x15f5;
        public static final int remote_installation_not_connected = 0x15f6;
        public static final int remote_interface_permissions_error = 0x15f7;
        public static final int remote_list_empty_message = 0x15f8;
        public static final int remote_menu_battery = 0x15f9;
        public static final int remote_menu_buttons = 0x15fa;
        public static final int remote_menu_name = 0x15fb;
        public static final int remote_menu_name_none = 0x15fc;
        public static final int remote_menu_serial_number = 0x15fd;
        public static final int remote_model_name = 0x15fe;
        public static final int remote_name_insert_cancel = 0x15ff;
        public static final int remote_name_insert_not_valid = 0x1600;
        public static final int remote_name_insert_positive = 0x1601;
        public static final int remote_name_insert_title = 0x1602;
        public static final int remote_pairing_already_paired_message = 0x1603;
        public static final int remote_pairing_empty_message = 0x1604;
        public static final int remote_pairing_title = 0x1605;
        public static final int remote_product = 0x1606;
        public static final int remote_product_section_title = 0x1607;
        public static final int remote_receiver_generic_error = 0x1608;
        public static final int remote_receiver_not_connected = 0x1609;
        public static final int reset = 0x160a;
        public static final int reset_activity_title = 0x160b;
        public static final int retry = 0x160c;
        public static final int revoke = 0x160d;
        public static final int saturday = 0x160e;
        public static final int save = 0x160f;
        public static final int save_activity_title = 0x1610;
        public static final int save_backup_title = 0x1611;
        public static final int saving_code_number = 0x1612;
        public static final int scan_again = 0x1613;
        public static final int search = 0x1614;
        public static final int search_menu_title = 0x1615;
        public static final int section_about_address = 0x1616;
        public static final int section_about_endpoint = 0x1617;
        public static final int section_about_firmware = 0x1618;
        public static final int section_about_hardware = 0x1619;
        public static final int section_about_location = 0x161a;
        public static final int section_about_model = 0x161b;
        public static final int section_about_name = 0x161c;
        public static final int section_about_serial = 0x161d;
        public static final int section_installed_firmware = 0x161e;
        public static final int section_local_firmware = 0x161f;
        public static final int section_online_firmware = 0x1620;
        public static final int section_online_manuals = 0x1621;
        public static final int sectionals_gathering_description = 0x1622;
        public static final int security_section_advanced = 0x1623;
        public static final int security_section_inversion = 0x1624;
        public static final int see_all = 0x1625;
        public static final int select_an_image = 0x1626;
        public static final int select_filter = 0x1627;
        public static final int select_motor = 0x1628;
        public static final int set_sole_admin_as_user_message = 0x1629;
        public static final int set_sole_admin_as_user_message_add_one = 0x162a;
        public static final int set_sole_admin_as_user_title = 0x162b;
        public static final int settings_activity_title = 0x162c;
        public static final int signup_gdpr_text = 0x162d;
        public static final int slider_gathering_instructions = 0x162e;
        public static final int speed_activity_title = 0x162f;
        public static final int spinner_action_header = 0x1630;
        public static final int start = 0x1631;
        public static final int status_bar_notification_info_overflow = 0x1632;
        public static final int step_maneuvers_completed = 0x1633;
        public static final int step_maneuvers_description = 0x1634;
        public static final int step_maneuvers_problems = 0x1635;
        public static final int step_maneuvers_title = 0x1636;
        public static final int step_motor_number_selection_title = 0x1637;
        public static final int step_motor_type_selection_title = 0x1638;
        public static final int subtitle_radio_receiver_control_unit_pairing = 0x1639;
        public static final int sun_subtitle_placeholder = 0x163a;
        public static final int sunday = 0x163b;
        public static final int swinger_gathering_description = 0x163c;
        public static final int switch_mode_button = 0x163d;
        public static final int switch_mode_homekit_nhk_msg = 0x163e;
        public static final int switch_mode_homekit_nhk_title = 0x163f;
        /**
         * A name that is a prefix of others ("sync") comes before all of its longer forms. So it
         * takes the value just below "sync_attempts_and_status".
         */
        public static final int sync = 0x1640;
        public static final int sync_attempts_and_status = 0x1641;
        public static final int sync_status_blocked = 0x1642;
        public static final int sync_status_cancelled = 0x1643;
        public static final int sync_status_enqueued = 0x1644;
        public static final int sync_status_failed = 0x1645;
        public static final int sync_status_running = 0x1646;
        public static final int sync_status_succeded = 0x1647;
        public static final int sync_subtitle = 0x1648;
        public static final int sync_tag_photo_upload = 0x1649;
        public static final int sync_tag_unknown = 0x164a;
        public static final int sync_tag_work_1_refresh = 0x164b;
        public static final int sync_tag_work_2_catalog = 0x164c;
        public static final int sync_tag_work_3_insert = 0x164d;
        /**
         * Same-numbered entries such as "4_delete" and "4_update" are still separate names with
         * separate values. Order between them comes from the letters after the number.
         */
        public static final int sync_tag_work_4_delete = 0x164e;
        public static final int sync_tag_work_4_update = 0x164f;
        public static final int sync_tag_work_5_get = 0x1650;
        public static final int sync_tag_work_6_backup = 0x1651;
        public static final int sync_tag_work_6_interventions = 0x1652;
        public static final int sync_tag_work_last = 0x1653;
        public static final int sync_title = 0x1654;
        public static final int t4_addressing_label = 0x1655;
        public static final int tab_configuration_archive = 0x1656;
        public static final int tab_firmwares = 0x1657;
        public static final int tab_local_devices = 0x1658;
        public static final int tab_manuals = 0x1659;
        public static final int tab_remote_devices = 0x165a;
        public static final int thursday = 0x165b;
        public static final int tilting_gathering_description = 0x165c;
        public static final int time_programming_alias_command = 0x165d;
        public static final int time_programming_missing_fields = 0x165e;
        public static final int time_programming_select_command = 0x165f;
        public static final int time_programming_select_repetition = 0x1660;
        public static final int time_programming_select_time = 0x1661;
        public static final int time_programming_title = 0x1662;
        public static final int title_actions_more_frequent = 0x1663;
        public static final int title_actions_other = 0x1664;
        public static final int title_activity_add = 0x1665;
        public static final int title_activity_phone = 0x1666;
        public static final int title_all_backups = 0x1667;
        public static final int title_all_categories = 0x1668;
        public static final int title_association_creation = 0x1669;
        public static final int title_buttons_selection = 0x166a;
        public static final int title_control_unit_actions = 0x166b;
        public static final int title_control_units = 0x166c;
        public static final int title_create_estimate = 0x166d;
        public static final int title_diagnostics_bluebus = 0x166e;
        public static final int title_diagnostics_enter_exit = 0x166f;
        public static final int title_diagnostics_others = 0x1670;
        public static final int title_find_remote = 0x1671;
        public static final int title_firmware_update = 0x1672;
        public static final int title_histtory = 0x1673;
        public static final int title_install_control_unit = 0x1674;
        public static final int title_installed_control_unit = 0x1675;
        public static final int title_interfaces = 0x1676;
        public static final int title_maintenance_home = 0x1677;
        public static final int title_manuals_for_control_unit = 0x1678;
        public static final int title_model_selection = 0x1679;
        public static final int title_photos = 0x167a;
        public static final int title_plant = 0x167b;
        public static final int title_radio_receiver_control_unit_pairing = 0x167c;
        public static final int title_receiver = 0x167d;
        public static final int title_receiver_controlunit = 0x167e;
        public static final int title_receiver_location = 0x167f;
        public static final int title_remote_color_selection = 0x1680;
        public static final int title_remote_edit = 0x1681;
        public static final int too_many_scan_requests_error = 0x1682;
        public static final int transmitter_edit_code_final_info_message = 0x1683;
        public static final int transmitter_edit_code_final_info_title = 0x1684;
        public static final int transmitter_edit_code_info_message = 0x1685;
        public static final int transmitter_edit_code_info_title = 0x1686;
        public static final int transmitter_edit_code_number_info_message = 0x1687;
        public static final int transmitter_edit_code_number_info_title = 0x1688;
        public static final int transmitter_edit_code_step_info_message = 0x1689;
        public static final int transmitter_edit_code_step_info_title = 0x168a;
        public static final int transmitter_keys_info_message = 0x168b;
        public static final int transmitter_keys_info_title = 0x168c;
        public static final int transmitters_certificates_warning_text = 0x168d;
        public static final int transmitters_certificates_warning_title = 0x168e;
        public static final int transmitters_first_title = 0x168f;
        public static final int transmitters_info = 0x1690;
        public static final int trasmitter_settings_copy_different_models_info_message = 0x1691;
        public static final int trasmitter_settings_copy_different_models_info_title = 0x1692;
        public static final int trasmitter_settings_enabling_code_info_message = 0x1693;
        public static final int trasmitter_settings_enabling_code_info_title = 0x1694;
        public static final int trasmitter_settings_plot_number_info_message = 0x1695;
        public static final int trasmitter_settings_plot_number_info_title = 0x1696;
        public static final int trasmitter_settings_priority_info_message = 0x1697;
        public static final int trasmitter_settings_priority_info_title = 0x1698;
        public static final int trasmitter_settings_repeater_info_message = 0x1699;
        public static final int trasmitter_settings_repeater_info_title = 0x169a;
        public static final int trasmitter_settings_rnd_info_message = 0x169b;
        public static final int trasmitter_settings_rnd_info_title = 0x169c;
        public static final int troubleshooting_reset_button = 0x169d;
        public static final int troubleshooting_reset_label = 0x169e;
        public static final int troubleshooting_title = 0x169f;
        public static final int tuesday = 0x16a0;
        public static final int type_continue = 0x16a1;
        public static final int type_installation_required = 0x16a2;
        public static final int type_partial = 0x16a3;
        public static final int undefined = 0x16a4;
        public static final int update_in_progress = 0x16a5;
        public static final int upload_an_image = 0x16a6;
        public static final int usage_exception = 0x16a7;
        public static final int user = 0x16a8;
        public static final int user_already_present_message = 0x16a9;
        public static final int user_already_present_title = 0x16aa;
        public static final int user_config_title = 0x16ab;
        public static final int user_pending_request = 0x16ac;
        public static final int user_request_button = 0x16ad;
        public static final int user_request_message = 0x16ae;
        public static final int user_request_sent = 0x16af;
        public static final int user_settings_company_access_code_label = 0x16b0;
        public static final int user_settings_company_access_code_title = 0x16b1;
        public static final int user_settings_company_proview_keys_altera_hint = 0x16b2;
        /**
         * Last entry: 0x16b3 (5811). From 0x1518 through 0x16b3 that is 0x19c, or 412 values, one
         * per line. An entry appended after this one gets 0x16b4 without disturbing any existing
         * value, but it then keeps name order only if its name sorts after this one.
         */
        public static final int user_settings_company_proview_keys_installer_hint = 0x16b3;
    }
}
