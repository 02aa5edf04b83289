package it.evviria.complex_operations;

/**
 * Every field here is a public static final int with a constant initializer, so Java treats it as
 * a compile-time constant. Referencing classes copy the number into their own bytecode. Changing a
 * value here has no effect on a caller until that caller is recompiled.
 */
public final class R2 {
  /**
   * These values run consecutively, one per name, from 1699 to 2059, which gives 361 entries in
   * name order. Inserting a name in the middle while keeping that order would shift every later
   * value by one. Every class that inlined an old number would then need recompiling.
   */
  public static final class drawable {
    /**
     * The first entry fixes the base of the run. Each later entry is this value plus its position.
     * For example, abc_btn_check_material is 1699 + 3 = 1702.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=1699;
    public static final int abc_action_bar_item_background_material=1700;
    public static final int abc_btn_borderless_material=1701;
    public static final int abc_btn_check_material=1702;
    public static final int abc_btn_check_material_anim=1703;
    public static final int abc_btn_check_to_on_mtrl_000=1704;
    public static final int abc_btn_check_to_on_mtrl_015=1705;
    public static final int abc_btn_colored_material=1706;
    public static final int abc_btn_default_mtrl_shape=1707;
    public static final int abc_btn_radio_material=1708;
    public static final int abc_btn_radio_material_anim=1709;
    public static final int abc_btn_radio_to_on_mtrl_000=1710;
    public static final int abc_btn_radio_to_on_mtrl_015=1711;
    public static final int abc_btn_switch_to_on_mtrl_00001=1712;
    public static final int abc_btn_switch_to_on_mtrl_00012=1713;
    public static final int abc_cab_background_internal_bg=1714;
    public static final int abc_cab_background_top_material=1715;
    public static final int abc_cab_background_top_mtrl_alpha=1716;
    public static final int abc_control_background_material=1717;
    public static final int abc_dialog_material_background=1718;
    public static final int abc_edit_text_material=1719;
    public static final int abc_ic_ab_back_material=1720;
    public static final int abc_ic_arrow_drop_right_black_24dp=1721;
    public static final int abc_ic_clear_material=1722;
    public static final int abc_ic_commit_search_api_mtrl_alpha=1723;
    public static final int abc_ic_go_search_api_material=1724;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=1725;
    public static final int abc_ic_menu_cut_mtrl_alpha=1726;
    public static final int abc_ic_menu_overflow_material=1727;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=1728;
    public static final int abc_ic_menu_selectall_mtrl_alpha=1729;
    public static final int abc_ic_menu_share_mtrl_alpha=1730;
    public static final int abc_ic_search_api_material=1731;
    public static final int abc_ic_star_black_16dp=1732;
    public static final int abc_ic_star_black_36dp=1733;
    public static final int abc_ic_star_black_48dp=1734;
    public static final int abc_ic_star_half_black_16dp=1735;
    public static final int abc_ic_star_half_black_36dp=1736;
    public static final int abc_ic_star_half_black_48dp=1737;
    public static final int abc_ic_voice_search_api_material=1738;
    public static final int abc_item_background_holo_dark=1739;
    public static final int abc_item_background_holo_light=1740;
    public static final int abc_list_divider_material=1741;
    public static final int abc_list_divider_mtrl_alpha=1742;
    public static final int abc_list_focused_holo=1743;
    public static final int abc_list_longpressed_holo=1744;
    public static final int abc_list_pressed_holo_dark=1745;
    public static final int abc_list_pressed_holo_light=1746;
    public static final int abc_list_selector_background_transition_holo_dark=1747;
    public static final int abc_list_selector_background_transition_holo_light=1748;
    public static final int abc_list_selector_disabled_holo_dark=1749;
    public static final int abc_list_selector_disabled_holo_light=1750;
    public static final int abc_list_selector_holo_dark=1751;
    public static final int abc_list_selector_holo_light=1752;
    public static final int abc_menu_hardkey_panel_mtrl_mult=1753;
    public static final int abc_popup_background_mtrl_mult=1754;
    public static final int abc_ratingbar_indicator_material=1755;
    public static final int abc_ratingbar_material=1756;
    public static final int abc_ratingbar_small_material=1757;
    public static final int abc_scrubber_control_off_mtrl_alpha=1758;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=1759;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=1760;
    public static final int abc_scrubber_primary_mtrl_alpha=1761;
    public static final int abc_scrubber_track_mtrl_alpha=1762;
    public static final int abc_seekbar_thumb_material=1763;
    public static final int abc_seekbar_tick_mark_material=1764;
    public static final int abc_seekbar_track_material=1765;
    public static final int abc_spinner_mtrl_am_alpha=1766;
    public static final int abc_spinner_textfield_background_material=1767;
    public static final int abc_star_black_48dp=1768;
    public static final int abc_star_half_black_48dp=1769;
    public static final int abc_switch_thumb_material=1770;
    public static final int abc_switch_track_mtrl_alpha=1771;
    public static final int abc_tab_indicator_material=1772;
    public static final int abc_tab_indicator_mtrl_alpha=1773;
    public static final int abc_text_cursor_material=1774;
    public static final int abc_text_select_handle_left_mtrl=1775;
    public static final int abc_text_select_handle_left_mtrl_dark=1776;
    public static final int abc_text_select_handle_left_mtrl_light=1777;
    public static final int abc_text_select_handle_middle_mtrl=1778;
    public static final int abc_text_select_handle_middle_mtrl_dark=1779;
    public static final int abc_text_select_handle_middle_mtrl_light=1780;
    public static final int abc_text_select_handle_right_mtrl=1781;
    public static final int abc_text_select_handle_right_mtrl_dark=1782;
    public static final int abc_text_select_handle_right_mtrl_light=1783;
    public static final int abc_textfield_activated_mtrl_alpha=1784;
    public static final int abc_textfield_default_mtrl_alpha=1785;
    public static final int abc_textfield_search_activated_mtrl_alpha=1786;
    public static final int abc_textfield_search_default_mtrl_alpha=1787;
    public static final int abc_textfield_search_material=1788;
    public static final int abc_vector_test=1789;
    public static final int avd_hide_password=1790;
    public static final int avd_show_password=1791;
    public static final int bg_access_code=1792;
    public static final int bg_action_status_banner=1793;
    public static final int bg_action_status_list=1794;
    public static final int bg_manual_quote_control=1795;
    public static final int bg_manual_quote_control_switch=1796;
    public static final int bg_view_day_selector=1797;
    public static final int btn_checkbox_checked_mtrl=1798;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=1799;
    public static final int btn_checkbox_unchecked_mtrl=1800;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=1801;
    public static final int btn_radio_off_mtrl=1802;
    public static final int btn_radio_off_to_on_mtrl_animation=1803;
    public static final int btn_radio_on_mtrl=1804;
    public static final int btn_radio_on_to_off_mtrl_animation=1805;
    public static final int button_dark_outline=1806;
    public static final int button_shape=1807;
    public static final int circle_blue=1808;
    public static final int circle_grey=1809;
    public static final int circle_ring=1810;
    public static final int counter_ic_arrow_down=1811;
    public static final int counter_ic_arrow_down_inactive=1812;
    public static final int counter_ic_arrow_up=1813;
    public static final int counter_ic_arrow_up_inactive=1814;
    public static final int counter_ic_restore_disabled=1815;
    public static final int counter_ic_restore_enabled=1816;
    public static final int counter_restore_selector=1817;
    public static final int design_bottom_navigation_item_background=1818;
    public static final int design_fab_background=1819;
    public static final int design_ic_visibility=1820;
    public static final int design_ic_visibility_off=1821;
    public static final int design_password_eye=1822;
    public static final int design_snackbar_background=1823;
    public static final int divider_halfway=1824;
    public static final int divider_vertical=1825;
    public static final int error_loading_image=1826;
    public static final int fetch_notification_cancel=1827;
    public static final int fetch_notification_pause=1828;
    public static final int fetch_notification_resume=1829;
    public static final int fetch_notification_retry=1830;
    public static final int garage_selectional_partial=1831;
    public static final int garage_tiltup_partial=1832;
    public static final int gate_parking_partial=1833;
    public static final int gate_slide_partial=1834;
    public static final int gate_swing_partial=1835;
    public static final int ic_arrow_drop_down_black_24dp=1836;
    public static final int ic_arrow_drop_up_black_24dp=1837;
    public static final int ic_arrow_dropdown_white=1838;
    public static final int ic_audiotrack_dark=1839;
    public static final int ic_audiotrack_light=1840;
    public static final int ic_big_devices_receivers=1841;
    public static final int ic_calendar_black_24dp=1842;
    public static final int ic_check_sent=1843;
    public static final int ic_checked_checkbox=1844;
    public static final int ic_clear_black_24dp=1845;
    public static final int ic_close_white=1846;
    public static final int ic_devices_receivers=1847;
    public static final int ic_dialog_close_dark=1848;
    public static final int ic_dialog_close_light=1849;
    public static final int ic_done=1850;
    public static final int ic_edit=1851;
    public static final int ic_edit_black_24dp=1852;
    public static final int ic_error=1853;
    public static final int ic_error_blue=1854;
    public static final int ic_error_esclamativo=1855;
    public static final int ic_estimate_back=1856;
    public static final int ic_estimate_close=1857;
    public static final int ic_estimate_finish=1858;
    public static final int ic_estimate_forward=1859;
    public static final int ic_event_caution=1860;
    public static final int ic_event_error=1861;
    public static final int ic_event_input=1862;
    public static final int ic_event_movement=1863;
    public static final int ic_event_output=1864;
    public static final int ic_event_settings_log=1865;
    public static final int ic_expand_less=1866;
    public static final int ic_expand_more=1867;
    public static final int ic_filter=1868;
    /**
     * These sixteen frames, _00 through _15, hold 1869 through 1884, so ic_group_collapse_NN
     * equals 1869 + NN. For example, _10 is 1879. Code that steps through the frames by adding an
     * index relies on this run staying unbroken.
     */
    public static final int ic_group_collapse_00=1869;
    public static final int ic_group_collapse_01=1870;
    public static final int ic_group_collapse_02=1871;
    public static final int ic_group_collapse_03=1872;
    public static final int ic_group_collapse_04=1873;
    public static final int ic_group_collapse_05=1874;
    public static final int ic_group_collapse_06=1875;
    public static final int ic_group_collapse_07=1876;
    public static final int ic_group_collapse_08=1877;
    public static final int ic_group_collapse_09=1878;
    public static final int ic_group_collapse_10=1879;
    public static final int ic_group_collapse_11=1880;
    public static final int ic_group_collapse_12=1881;
    public static final int ic_group_collapse_13=1882;
    public static final int ic_group_collapse_14=1883;
    public static final int ic_group_collapse_15=1884;
    /**
     * The expand frames continue straight after the collapse frames, so ic_group_expand_NN equals
     * 1885 + NN. For example, _15 is 1900. The last collapse frame (1884) and the first expand
     * frame (1885) are adjacent values, but they are still separate entries.
     */
    public static final int ic_group_expand_00=1885;
    public static final int ic_group_expand_01=1886;
    public static final int ic_group_expand_02=1887;
    public static final int ic_group_expand_03=1888;
    public static final int ic_group_expand_04=1889;
    public static final int ic_group_expand_05=1890;
    public static final int ic_group_expand_06=1891;
    public static final int ic_group_expand_07=1892;
    public static final int ic_group_expand_08=1893;
    public static final int ic_group_expand_09=1894;
    public static final int ic_group_expand_10=1895;
    public static final int ic_group_expand_11=1896;
    public static final int ic_group_expand_12=1897;
    public static final int ic_group_expand_13=1898;
    public static final int ic_group_expand_14=1899;
    public static final int ic_group_expand_15=1900;
    public static final int ic_info_gray=1901;
    public static final int ic_install_back=1902;
    public static final int ic_install_back_grey=1903;
    public static final int ic_install_close=1904;
    public static final int ic_install_close_grey=1905;
    public static final int ic_install_finish=1906;
    public static final int ic_install_finish_grey=1907;
    public static final int ic_install_forward=1908;
    public static final int ic_install_forward_grey=1909;
    public static final int ic_keyboard_arrow_left_black_24dp=1910;
    public static final int ic_keyboard_arrow_right_black_24dp=1911;
    public static final int ic_launcher_background=1912;
    public static final int ic_launcher_foreground=1913;
    public static final int ic_media_pause_dark=1914;
    public static final int ic_media_pause_light=1915;
    public static final int ic_media_play_dark=1916;
    public static final int ic_media_play_light=1917;
    public static final int ic_media_stop_dark=1918;
    public static final int ic_media_stop_light=1919;
    public static final int ic_menu_arrow_down_black_24dp=1920;
    public static final int ic_menu_arrow_up_black_24dp=1921;
    /**
     * Dark and light variants alternate. For frame NN, the dark value is 1922 + 2*NN and the light
     * value is 1923 + 2*NN. For example, frame 30 gives 1982 and 1983. A dark value is always even
     * and its light partner is the next odd number.
     */
    public static final int ic_mr_button_connected_00_dark=1922;
    public static final int ic_mr_button_connected_00_light=1923;
    public static final int ic_mr_button_connected_01_dark=1924;
    public static final int ic_mr_button_connected_01_light=1925;
    public static final int ic_mr_button_connected_02_dark=1926;
    public static final int ic_mr_button_connected_02_light=1927;
    public static final int ic_mr_button_connected_03_dark=1928;
    public static final int ic_mr_button_connected_03_light=1929;
    public static final int ic_mr_button_connected_04_dark=1930;
    public static final int ic_mr_button_connected_04_light=1931;
    public static final int ic_mr_button_connected_05_dark=1932;
    public static final int ic_mr_button_connected_05_light=1933;
    public static final int ic_mr_button_connected_06_dark=1934;
    public static final int ic_mr_button_connected_06_light=1935;
    public static final int ic_mr_button_connected_07_dark=1936;
    public static final int ic_mr_button_connected_07_light=1937;
    public static final int ic_mr_button_connected_08_dark=1938;
    public static final int ic_mr_button_connected_08_light=1939;
    public static final int ic_mr_button_connected_09_dark=1940;
    public static final int ic_mr_button_connected_09_light=1941;
    public static final int ic_mr_button_connected_10_dark=1942;
    public static final int ic_mr_button_connected_10_light=1943;
    public static final int ic_mr_button_connected_11_dark=1944;
    public static final int ic_mr_button_connected_11_light=1945;
    public static final int ic_mr_button_connected_12_dark=1946;
    public static final int ic_mr_button_connected_12_light=1947;
    public static final int ic_mr_button_connected_13_dark=1948;
    public static final int ic_mr_button_connected_13_light=1949;
    public static final int ic_mr_button_connected_14_dark=1950;
    public static final int ic_mr_button_connected_14_light=1951;
    public static final int ic_mr_button_connected_15_dark=1952;
    public static final int ic_mr_button_connected_15_light=1953;
    public static final int ic_mr_button_connected_16_dark=1954;
    public static final int ic_mr_button_connected_16_light=1955;
    public static final int ic_mr_button_connected_17_dark=1956;
    public static final int ic_mr_button_connected_17_light=1957;
    public static final int ic_mr_button_connected_18_dark=1958;
    public static final int ic_mr_button_connected_18_light=1959;
    public static final int ic_mr_button_connected_19_dark=1960;
    public static final int ic_mr_button_connected_19_light=1961;
    public static final int ic_mr_button_connected_20_dark=1962;
    public static final int ic_mr_button_connected_20_light=1963;
    public static final int ic_mr_button_connected_21_dark=1964;
    public static final int ic_mr_button_connected_21_light=1965;
    public static final int ic_mr_button_connected_22_dark=1966;
    public static final int ic_mr_button_connected_22_light=1967;
    public static final int ic_mr_button_connected_23_dark=1968;
    public static final int ic_mr_button_connected_23_light=1969;
    public static final int ic_mr_button_connected_24_dark=1970;
    public static final int ic_mr_button_connected_24_light=1971;
    public static final int ic_mr_button_connected_25_dark=1972;
    public static final int ic_mr_button_connected_25_light=1973;
    public static final int ic_mr_button_connected_26_dark=1974;
    public static final int ic_mr_button_connected_26_light=1975;
    public static final int ic_mr_button_connected_27_dark=1976;
    public static final int ic_mr_button_connected_27_light=1977;
    public static final int ic_mr_button_connected_28_dark=1978;
    public static final int ic_mr_button_connected_28_light=1979;
    public static final int ic_mr_button_connected_29_dark=1980;
    public static final int ic_mr_button_connected_29_light=1981;
    public static final int ic_mr_button_connected_30_dark=1982;
    public static final int ic_mr_button_connected_30_light=1983;
    /**
     * The connecting frames follow the 31 connected frames (00 through 30, 62 values) directly.
     * For frame NN, dark is 1984 + 2*NN and light is 1985 + 2*NN. For example, frame 30 gives 2044
     * and 2045.
     */
    public static final int ic_mr_button_connecting_00_dark=1984;
    public static final int ic_mr_button_connecting_00_light=1985;
    public static final int ic_mr_button_connecting_01_dark=1986;
    public static final int ic_mr_button_connecting_01_light=1987;
    public static final int ic_mr_button_connecting_02_dark=1988;
    public static final int ic_mr_button_connecting_02_light=1989;
    public static final int ic_mr_button_connecting_03_dark=1990;
    public static final int ic_mr_button_connecting_03_light=1991;
    public static final int ic_mr_button_connecting_04_dark=1992;
    public static final int ic_mr_button_connecting_04_light=1993;
    public static final int ic_mr_button_connecting_05_dark=1994;
    public static final int ic_mr_button_connecting_05_light=1995;
    public static final int ic_mr_button_connecting_06_dark=1996;
    public static final int ic_mr_button_connecting_06_light=1997;
    public static final int ic_mr_button_connecting_07_dark=1998;
    public static final int ic_mr_button_connecting_07_light=1999;
    public static final int ic_mr_button_connecting_08_dark=2000;
    public static final int ic_mr_button_connecting_08_light=2001;
    public static final int ic_mr_button_connecting_09_dark=2002;
    public static final int ic_mr_button_connecting_09_light=2003;
    public static final int ic_mr_button_connecting_10_dark=2004;
    public static final int ic_mr_button_connecting_10_light=2005;
    public static final int ic_mr_button_connecting_11_dark=2006;
    public static final int ic_mr_button_connecting_11_light=2007;
    public static final int ic_mr_button_connecting_12_dark=2008;
    public static final int ic_mr_button_connecting_12_light=2009;
    public static final int ic_mr_button_connecting_13_dark=2010;
    public static final int ic_mr_button_connecting_13_light=2011;
    public static final int ic_mr_button_connecting_14_dark=2012;
    public static final int ic_mr_button_connecting_14_light=2013;
    public static final int ic_mr_button_connecting_15_dark=2014;
    public static final int ic_mr_button_connecting_15_light=2015;
    public static final int ic_mr_button_connecting_16_dark=2016;
    public static final int ic_mr_button_connecting_16_light=2017;
    public static final int ic_mr_button_connecting_17_dark=2018;
    public static final int ic_mr_button_connecting_17_light=2019;
    public static final int ic_mr_button_connecting_18_dark=2020;
    public static final int ic_mr_button_connecting_18_light=2021;
    public static final int ic_mr_button_connecting_19_dark=2022;
    public static final int ic_mr_button_connecting_19_light=2023;
    public static final int ic_mr_button_connecting_20_dark=2024;
    public static final int ic_mr_button_connecting_20_light=2025;
    public static final int ic_mr_button_connecting_21_dark=2026;
    public static final int ic_mr_button_connecting_21_light=2027;
    public static final int ic_mr_button_connecting_22_dark=2028;
    public static final int ic_mr_button_connecting_22_light=2029;
    public static final int ic_mr_button_connecting_23_dark=2030;
    public static final int ic_mr_button_connecting_23_light=2031;
    public static final int ic_mr_button_connecting_24_dark=2032;
    public static final int ic_mr_button_connecting_24_light=2033;
    public static final int ic_mr_button_connecting_25_dark=2034;
    public static final int ic_mr_button_connecting_25_light=2035;
    public static final int ic_mr_button_connecting_26_dark=2036;
    public static final int ic_mr_button_connecting_26_light=2037;
    public static final int ic_mr_button_connecting_27_dark=2038;
    public static final int ic_mr_button_connecting_27_light=2039;
    public static final int ic_mr_button_connecting_28_dark=2040;
    public static final int ic_mr_button_connecting_28_light=2041;
    public static final int ic_mr_button_connecting_29_dark=2042;
    public static final int ic_mr_button_connecting_29_light=2043;
    public static final int ic_mr_button_connecting_30_dark=2044;
    public static final int ic_mr_button_connecting_30_light=2045;
    /**
     * After both frame runs, the dark and light pairing continues with disabled at 2046 and 2047,
     * then disconnected at 2048 and 2049. ic_mr_button_grey at 2050 has no partner, and from there
     * the even and odd pattern no longer holds.
     */
    public static final int ic_mr_button_disabled_dark=2046;
    public static final int ic_mr_button_disabled_light=2047;
    public static final int ic_mr_button_disconnected_dark=2048;
    public static final int ic_mr_button_disconnected_light=2049;
    public static final int ic_mr_button_grey=2050;
    public static final int ic_mtrl_checked_circle=2051;
    public static final int ic_mtrl_chip_checked_black=2052;
    public static final int ic_mtrl_chip_checked_circle=2053;
    public static final int ic_mtrl_chip_close_circle=2054;
    public static final int ic_photo_placeholder=2055;
    public static final int ic_scan_placeholder_oxi=2056;
    public static final int ic_status_close=2057;
    public static final int ic_status_open=2058;
    /**
     * This is the last entry and the highest value in this class. A name sorting after it would
     * take 2060, which keeps the run consecutive without renumbering anything above.
     */
    public static final int ic_stop_download=2059;
  }
  /**
   * These values run consecutively from 2695 to 2724, giving 30 entries in name order. As in
   * drawable, each value is the first one plus the entry's position. For example, up is 2695 + 8 =
   * 2703.
   */
  public static final class id {
    /**
     * This is the lowest value in this class, and it sits above every value in drawable. Adding
     * entries before it while keeping the order would lower this base or shift the entries after
     * it. In either case, every caller that inlined a number must be rebuilt.
     */
    public static final int tv_title=2695;
    public static final int tv_type=2696;
    public static final int tv_value=2697;
    public static final int tv_value2=2698;
    public static final int tv_version=2699;
    public static final int unchecked=2700;
    public static final int uniform=2701;
    public static final int unlabeled=2702;
    public static final int up=2703;
    public static final int useLogo=2704;
    public static final int vertical=2705;
    public static final int vertical_only=2706;
    public static final int view_offset_helper=2707;
    public static final int view_transition=2708;
    public static final int view_tree_lifecycle_owner=2709;
    public static final int view_tree_saved_state_registry_owner=2710;
    public static final int view_tree_view_model_store_owner=2711;
    public static final int viewpager=2712;
    public static final int visible=2713;
    public static final int visible_removing_fragment_view_tag=2714;
    public static final int volume_item_container=2715;
    public static final int warning=2716;
    public static final int west=2717;
    public static final int withText=2718;
    public static final int withinBounds=2719;
    public static final int wrap=2720;
    public static final int wrap_content=2721;
    public static final int wrap_content_constrained=2722;
    public static final int x_left=2723;
    /**
     * This is the highest value in this class, 2724 = 2695 + 29.
     */
    public static final int x_right=2724;
  }
}
