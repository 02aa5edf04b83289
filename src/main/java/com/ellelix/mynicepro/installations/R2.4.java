package com.ellelix.mynicepro.installations;

/**
 * Every field below is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies the number itself into any class that reads it, not a reference to this
 * field. If a value changes here, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {
  /**
   * The 39 entries run from 34 to 72 with no gaps, so the count is 72 - 34 + 1 = 39. Within this
   * class and each of the others, names are in case-sensitive ASCII order, and the numbers rise
   * with that order.
   */
  public static final class attr {
    /**
     * Capitalised names sort before lowercase ones in ASCII, which is why ConstraintRotate,
     * SharedValue and SharedValueId come before actionBarDivider. They therefore hold the lowest
     * numbers in attr.
     */
    public static final int ConstraintRotate = 34;
    public static final int SharedValue = 35;
    public static final int SharedValueId = 36;
    public static final int actionBarDivider = 37;
    public static final int actionBarItemBackground = 38;
    public static final int actionBarPopupTheme = 39;
    public static final int actionBarSize = 40;
    public static final int actionBarSplitStyle = 41;
    public static final int actionBarStyle = 42;
    public static final int actionBarTabBarStyle = 43;
    public static final int actionBarTabStyle = 44;
    public static final int actionBarTabTextStyle = 45;
    public static final int actionBarTheme = 46;
    public static final int actionBarWidgetTheme = 47;
    public static final int actionButtonStyle = 48;
    public static final int actionDropDownStyle = 49;
    public static final int actionLayout = 50;
    public static final int actionMenuTextAppearance = 51;
    public static final int actionMenuTextColor = 52;
    public static final int actionModeBackground = 53;
    public static final int actionModeCloseButtonStyle = 54;
    public static final int actionModeCloseContentDescription = 55;
    public static final int actionModeCloseDrawable = 56;
    public static final int actionModeCopyDrawable = 57;
    public static final int actionModeCutDrawable = 58;
    public static final int actionModeFindDrawable = 59;
    public static final int actionModePasteDrawable = 60;
    public static final int actionModePopupWindowStyle = 61;
    public static final int actionModeSelectAllDrawable = 62;
    public static final int actionModeShareDrawable = 63;
    public static final int actionModeSplitBackground = 64;
    public static final int actionModeStyle = 65;
    public static final int actionModeTheme = 66;
    public static final int actionModeWebSearchDrawable = 67;
    public static final int actionOverflowButtonStyle = 68;
    public static final int actionOverflowMenuStyle = 69;
    public static final int actionProviderClass = 70;
    public static final int actionTextColorAlpha = 71;
    /**
     * This is the last attr value, 72. The next id in this file is bool's 1039, and nothing here
     * uses 73 through 1038.
     */
    public static final int actionViewClass = 72;
  }
  /**
   * The 11 entries run from 1039 to 1049 and are contiguous with color, which starts at 1050.
   */
  public static final class bool {
    /**
     * If an entry were inserted in the middle while keeping the sorted, consecutive pattern, every
     * later entry would move up by one. That shift would carry into the following classes, since
     * bool ends at 1049 and color begins at 1050.
     */
    public static final int abc_action_bar_embed_tabs = 1039;
    public static final int abc_allow_stacked_button_bar = 1040;
    public static final int abc_config_actionMenuItemAllCaps = 1041;
    public static final int abc_config_closeDialogWhenTouchOutside = 1042;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1043;
    public static final int enable_system_alarm_service_default = 1044;
    public static final int enable_system_foreground_service_default = 1045;
    public static final int enable_system_job_service_default = 1046;
    public static final int is_tablet = 1047;
    public static final int mtrl_btn_textappearance_all_caps = 1048;
    public static final int workmanager_test_configuration = 1049;
  }
  /**
   * This is the largest group: 283 entries from 1050 to 1332, so 1332 - 1050 + 1 = 283, with no
   * gaps. Any code that keeps one of these ids as a plain int compares it only by value. Nothing
   * in this file ties a number to an actual colour.
   */
  public static final class color {
    /**
     * This is the first color id, one above bool's last value of 1049. Nothing separates the two
     * groups, so growing bool by one entry would collide with this number unless color were also
     * renumbered.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1050;
    public static final int abc_background_cache_hint_selector_material_light = 1051;
    public static final int abc_btn_colored_borderless_text_material = 1052;
    public static final int abc_btn_colored_text_material = 1053;
    public static final int abc_color_highlight_material = 1054;
    public static final int abc_decor_view_status_guard = 1055;
    public static final int abc_decor_view_status_guard_light = 1056;
    public static final int abc_hint_foreground_material_dark = 1057;
    public static final int abc_hint_foreground_material_light = 1058;
    public static final int abc_input_method_navigation_guard = 1059;
    public static final int abc_primary_text_disable_only_material_dark = 1060;
    public static final int abc_primary_text_disable_only_material_light = 1061;
    public static final int abc_primary_text_material_dark = 1062;
    public static final int abc_primary_text_material_light = 1063;
    public static final int abc_search_url_text = 1064;
    public static final int abc_search_url_text_normal = 1065;
    public static final int abc_search_url_text_pressed = 1066;
    public static final int abc_search_url_text_selected = 1067;
    public static final int abc_secondary_text_material_dark = 1068;
    public static final int abc_secondary_text_material_light = 1069;
    public static final int abc_tint_btn_checkable = 1070;
    public static final int abc_tint_default = 1071;
    public static final int abc_tint_edittext = 1072;
    public static final int abc_tint_seek_thumb = 1073;
    public static final int abc_tint_spinner = 1074;
    public static final int abc_tint_switch_thumb = 1075;
    public static final int abc_tint_switch_track = 1076;
    public static final int accent_material_dark = 1077;
    public static final int accent_material_light = 1078;
    public static final int active_indicator = 1079;
    public static final int androidx_core_ripple_material_light = 1080;
    public static final int androidx_core_secondary_text_default_material_light = 1081;
    public static final int background_alert = 1082;
    public static final int background_floating_material_dark = 1083;
    public static final int background_floating_material_light = 1084;
    public static final int background_material_dark = 1085;
    public static final int background_material_light = 1086;
    public static final int banner_tint = 1087;
    public static final int bright_foreground_disabled_material_dark = 1088;
    public static final int bright_foreground_disabled_material_light = 1089;
    public static final int bright_foreground_inverse_material_dark = 1090;
    public static final int bright_foreground_inverse_material_light = 1091;
    public static final int bright_foreground_material_dark = 1092;
    public static final int bright_foreground_material_light = 1093;
    public static final int button_material_dark = 1094;
    public static final int button_material_light = 1095;
    public static final int cardview_dark_background = 1096;
    public static final int cardview_light_background = 1097;
    public static final int cardview_shadow_end_color = 1098;
    public static final int cardview_shadow_start_color = 1099;
    public static final int checkbox_themeable_attribute_color = 1100;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are camelCase among mostly snake_case names,
     * yet they still follow plain character order. In "colorAccent" versus "common_google...", the
     * third letters 'l' < 'm' decide it, and "checkbox..." comes before both.
     */
    public static final int colorAccent = 1101;
    public static final int colorPrimary = 1102;
    public static final int colorPrimaryDark = 1103;
    public static final int common_google_signin_btn_text_dark = 1104;
    public static final int common_google_signin_btn_text_dark_default = 1105;
    public static final int common_google_signin_btn_text_dark_disabled = 1106;
    public static final int common_google_signin_btn_text_dark_focused = 1107;
    public static final int common_google_signin_btn_text_dark_pressed = 1108;
    public static final int common_google_signin_btn_text_light = 1109;
    public static final int common_google_signin_btn_text_light_default = 1110;
    public static final int common_google_signin_btn_text_light_disabled = 1111;
    public static final int common_google_signin_btn_text_light_focused = 1112;
    public static final int common_google_signin_btn_text_light_pressed = 1113;
    public static final int common_google_signin_btn_tint = 1114;
    public static final int cornflower_blue = 1115;
    public static final int dark_cerulean = 1116;
    public static final int design_bottom_navigation_shadow_color = 1117;
    public static final int design_box_stroke_color = 1118;
    public static final int design_dark_default_color_background = 1119;
    public static final int design_dark_default_color_error = 1120;
    public static final int design_dark_default_color_on_background = 1121;
    public static final int design_dark_default_color_on_error = 1122;
    public static final int design_dark_default_color_on_primary = 1123;
    public static final int design_dark_default_color_on_secondary = 1124;
    public static final int design_dark_default_color_on_surface = 1125;
    public static final int design_dark_default_color_primary = 1126;
    public static final int design_dark_default_color_primary_dark = 1127;
    public static final int design_dark_default_color_primary_variant = 1128;
    public static final int design_dark_default_color_secondary = 1129;
    public static final int design_dark_default_color_secondary_variant = 1130;
    public static final int design_dark_default_color_surface = 1131;
    public static final int design_default_color_background = 1132;
    public static final int design_default_color_error = 1133;
    public static final int design_default_color_on_background = 1134;
    public static final int design_default_color_on_error = 1135;
    public static final int design_default_color_on_primary = 1136;
    public static final int design_default_color_on_secondary = 1137;
    public static final int design_default_color_on_surface = 1138;
    public static final int design_default_color_primary = 1139;
    public static final int design_default_color_primary_dark = 1140;
    public static final int design_default_color_primary_variant = 1141;
    public static final int design_default_color_secondary = 1142;
    public static final int design_default_color_secondary_variant = 1143;
    public static final int design_default_color_surface = 1144;
    public static final int design_error = 1145;
    public static final int design_fab_shadow_end_color = 1146;
    public static final int design_fab_shadow_mid_color = 1147;
    public static final int design_fab_shadow_start_color = 1148;
    public static final int design_fab_stroke_end_inner_color = 1149;
    public static final int design_fab_stroke_end_outer_color = 1150;
    public static final int design_fab_stroke_top_inner_color = 1151;
    public static final int design_fab_stroke_top_outer_color = 1152;
    public static final int design_icon_tint = 1153;
    public static final int design_snackbar_background_color = 1154;
    public static final int diagnostics_default = 1155;
    public static final int diagnostics_ko = 1156;
    public static final int diagnostics_ok = 1157;
    public static final int diagnostics_on = 1158;
    public static final int diagnostics_value_0 = 1159;
    public static final int diagnostics_value_1 = 1160;
    public static final int diagnostics_value_2 = 1161;
    public static final int diagnostics_value_3 = 1162;
    public static final int dim_foreground_disabled_material_dark = 1163;
    public static final int dim_foreground_disabled_material_light = 1164;
    public static final int dim_foreground_material_dark = 1165;
    public static final int dim_foreground_material_light = 1166;
    /**
     * disabledGray follows the dim_ entries because, after the shared "di", 's' sorts above 'm'.
     */
    public static final int disabledGray = 1167;
    public static final int error_color_material_dark = 1168;
    public static final int error_color_material_light = 1169;
    /**
     * error_red follows the two error_color_material entries because 'r' sorts above 'c' at the
     * first differing character.
     */
    public static final int error_red = 1170;
    public static final int foreground_material_dark = 1171;
    public static final int foreground_material_light = 1172;
    public static final int glitter = 1173;
    public static final int gray = 1174;
    public static final int grayImage = 1175;
    public static final int highlighted_text_material_dark = 1176;
    public static final int highlighted_text_material_light = 1177;
    public static final int iconGray = 1178;
    public static final int inactive_dot = 1179;
    public static final int inactive_indicator = 1180;
    public static final int info_icon_color = 1181;
    public static final int lapis_lazuli = 1182;
    public static final int lightGray = 1183;
    public static final int lightRed = 1184;
    public static final int material_blue_grey_800 = 1185;
    public static final int material_blue_grey_900 = 1186;
    public static final int material_blue_grey_950 = 1187;
    public static final int material_deep_teal_200 = 1188;
    public static final int material_deep_teal_500 = 1189;
    public static final int material_grey_100 = 1190;
    public static final int material_grey_300 = 1191;
    public static final int material_grey_50 = 1192;
    public static final int material_grey_600 = 1193;
    public static final int material_grey_800 = 1194;
    public static final int material_grey_850 = 1195;
    public static final int material_grey_900 = 1196;
    public static final int material_on_background_disabled = 1197;
    public static final int material_on_background_emphasis_high_type = 1198;
    public static final int material_on_background_emphasis_medium = 1199;
    public static final int material_on_primary_disabled = 1200;
    public static final int material_on_primary_emphasis_high_type = 1201;
    public static final int material_on_primary_emphasis_medium = 1202;
    public static final int material_on_surface_disabled = 1203;
    public static final int material_on_surface_emphasis_high_type = 1204;
    public static final int material_on_surface_emphasis_medium = 1205;
    public static final int material_slider_active_tick_marks_color = 1206;
    public static final int material_slider_active_track_color = 1207;
    public static final int material_slider_halo_color = 1208;
    public static final int material_slider_inactive_tick_marks_color = 1209;
    public static final int material_slider_inactive_track_color = 1210;
    public static final int material_slider_thumb_color = 1211;
    public static final int maya_blue = 1212;
    public static final int mr_cast_meta_black_scrim = 1213;
    public static final int mr_cast_meta_default_background = 1214;
    public static final int mr_cast_meta_default_text_color = 1215;
    public static final int mr_cast_progressbar_background_dark = 1216;
    public static final int mr_cast_progressbar_background_light = 1217;
    public static final int mr_cast_progressbar_progress_and_thumb_dark = 1218;
    public static final int mr_cast_progressbar_progress_and_thumb_light = 1219;
    public static final int mr_cast_route_divider_dark = 1220;
    public static final int mr_cast_route_divider_light = 1221;
    public static final int mr_dynamic_dialog_background_dark = 1222;
    public static final int mr_dynamic_dialog_background_light = 1223;
    public static final int mr_dynamic_dialog_header_text_color_dark = 1224;
    public static final int mr_dynamic_dialog_header_text_color_light = 1225;
    public static final int mr_dynamic_dialog_icon_dark = 1226;
    public static final int mr_dynamic_dialog_icon_light = 1227;
    public static final int mr_dynamic_dialog_route_text_color_dark = 1228;
    public static final int mr_dynamic_dialog_route_text_color_light = 1229;
    public static final int mtrl_bottom_nav_colored_item_tint = 1230;
    public static final int mtrl_bottom_nav_colored_ripple_color = 1231;
    public static final int mtrl_bottom_nav_item_tint = 1232;
    public static final int mtrl_bottom_nav_ripple_color = 1233;
    public static final int mtrl_btn_bg_color_selector = 1234;
    public static final int mtrl_btn_ripple_color = 1235;
    public static final int mtrl_btn_stroke_color_selector = 1236;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1237;
    public static final int mtrl_btn_text_btn_ripple_color = 1238;
    public static final int mtrl_btn_text_color_disabled = 1239;
    public static final int mtrl_btn_text_color_selector = 1240;
    public static final int mtrl_btn_transparent_bg_color = 1241;
    public static final int mtrl_calendar_item_stroke_color = 1242;
    public static final int mtrl_calendar_selected_range = 1243;
    public static final int mtrl_card_view_foreground = 1244;
    public static final int mtrl_card_view_ripple = 1245;
    public static final int mtrl_chip_background_color = 1246;
    public static final int mtrl_chip_close_icon_tint = 1247;
    public static final int mtrl_chip_ripple_color = 1248;
    public static final int mtrl_chip_surface_color = 1249;
    public static final int mtrl_chip_text_color = 1250;
    public static final int mtrl_choice_chip_background_color = 1251;
    public static final int mtrl_choice_chip_ripple_color = 1252;
    public static final int mtrl_choice_chip_text_color = 1253;
    public static final int mtrl_error = 1254;
    public static final int mtrl_fab_bg_color_selector = 1255;
    public static final int mtrl_fab_icon_text_color_selector = 1256;
    public static final int mtrl_fab_ripple_color = 1257;
    public static final int mtrl_filled_background_color = 1258;
    public static final int mtrl_filled_icon_tint = 1259;
    public static final int mtrl_filled_stroke_color = 1260;
    public static final int mtrl_indicator_text_color = 1261;
    public static final int mtrl_navigation_item_background_color = 1262;
    public static final int mtrl_navigation_item_icon_tint = 1263;
    public static final int mtrl_navigation_item_text_color = 1264;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1265;
    public static final int mtrl_outlined_icon_tint = 1266;
    public static final int mtrl_outlined_stroke_color = 1267;
    public static final int mtrl_popupmenu_overlay_color = 1268;
    public static final int mtrl_scrim_color = 1269;
    public static final int mtrl_tabs_colored_ripple_color = 1270;
    public static final int mtrl_tabs_icon_color_selector = 1271;
    public static final int mtrl_tabs_icon_color_selector_colored = 1272;
    public static final int mtrl_tabs_legacy_text_color_selector = 1273;
    public static final int mtrl_tabs_ripple_color = 1274;
    public static final int mtrl_text_btn_text_color_selector = 1275;
    public static final int mtrl_textinput_default_box_stroke_color = 1276;
    public static final int mtrl_textinput_disabled_color = 1277;
    public static final int mtrl_textinput_filled_box_default_background_color = 1278;
    public static final int mtrl_textinput_focused_box_stroke_color = 1279;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1280;
    public static final int not_selected_text = 1281;
    public static final int notification_action_color_filter = 1282;
    public static final int notification_icon_bg_color = 1283;
    public static final int notification_material_background_media_default_color = 1284;
    public static final int ok_green = 1285;
    public static final int primary_dark_material_dark = 1286;
    public static final int primary_dark_material_light = 1287;
    public static final int primary_material_dark = 1288;
    public static final int primary_material_light = 1289;
    public static final int primary_text_default_material_dark = 1290;
    public static final int primary_text_default_material_light = 1291;
    public static final int primary_text_disabled_material_dark = 1292;
    public static final int primary_text_disabled_material_light = 1293;
    public static final int red = 1294;
    public static final int ripple_material_dark = 1295;
    public static final int ripple_material_light = 1296;
    public static final int secondary_text_default_material_dark = 1297;
    public static final int secondary_text_default_material_light = 1298;
    public static final int secondary_text_disabled_material_dark = 1299;
    public static final int secondary_text_disabled_material_light = 1300;
    public static final int selector_alternative_button_background = 1301;
    public static final int selector_alternative_button_background_dark = 1302;
    public static final int selector_alternative_button_text = 1303;
    public static final int selector_counter_down_bg = 1304;
    public static final int selector_counter_down_text = 1305;
    public static final int selector_counter_up_bg = 1306;
    public static final int selector_counter_up_text = 1307;
    public static final int selector_day_check_text = 1308;
    public static final int selector_estimates_indicator = 1309;
    public static final int selector_installation_indicator = 1310;
    public static final int selector_manual_quote_button = 1311;
    public static final int selector_switch_thumb = 1312;
    public static final int selector_switch_track = 1313;
    public static final int switch_thumb_disabled_material_dark = 1314;
    public static final int switch_thumb_disabled_material_light = 1315;
    public static final int switch_thumb_material_dark = 1316;
    public static final int switch_thumb_material_light = 1317;
    public static final int switch_thumb_normal_material_dark = 1318;
    public static final int switch_thumb_normal_material_light = 1319;
    public static final int test_mtrl_calendar_day = 1320;
    public static final int test_mtrl_calendar_day_selected = 1321;
    public static final int textAlternativeButtonStyle = 1322;
    public static final int textColorDialog = 1323;
    public static final int textLightGray = 1324;
    public static final int tooltip_background_dark = 1325;
    public static final int tooltip_background_light = 1326;
    public static final int tufts_blue = 1327;
    public static final int tufts_grey = 1328;
    public static final int tufts_text = 1329;
    public static final int veryLightGray = 1330;
    public static final int warning_yellow = 1331;
    /**
     * This is the last color value, 1332. The next id here is dimen's 1639, and nothing in this
     * file uses 1333 through 1638.
     */
    public static final int white = 1332;
  }
  /**
   * The 77 entries run from 1639 to 1715, so 1715 - 1639 + 1 = 77, with no gaps. Each is only a
   * number. Whatever size or alpha the name suggests is not held in this class.
   */
  public static final class dimen {
    /**
     * This is the lowest dimen value. It starts 306 above color's last value, so changes inside
     * color alone cannot collide with anything from here on.
     */
    public static final int mtrl_low_ripple_hovered_alpha = 1639;
    public static final int mtrl_low_ripple_pressed_alpha = 1640;
    public static final int mtrl_min_touch_target_size = 1641;
    public static final int mtrl_navigation_elevation = 1642;
    public static final int mtrl_navigation_item_horizontal_padding = 1643;
    public static final int mtrl_navigation_item_icon_padding = 1644;
    public static final int mtrl_navigation_item_icon_size = 1645;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 1646;
    public static final int mtrl_navigation_item_shape_vertical_margin = 1647;
    public static final int mtrl_shape_corner_size_large_component = 1648;
    public static final int mtrl_shape_corner_size_medium_component = 1649;
    public static final int mtrl_shape_corner_size_small_component = 1650;
    public static final int mtrl_slider_halo_radius = 1651;
    public static final int mtrl_slider_label_padding = 1652;
    public static final int mtrl_slider_label_radius = 1653;
    public static final int mtrl_slider_label_square_side = 1654;
    public static final int mtrl_slider_thumb_elevation = 1655;
    public static final int mtrl_slider_thumb_radius = 1656;
    public static final int mtrl_slider_track_height = 1657;
    public static final int mtrl_slider_track_side_padding = 1658;
    public static final int mtrl_slider_track_top = 1659;
    public static final int mtrl_slider_widget_height = 1660;
    public static final int mtrl_snackbar_action_text_color_alpha = 1661;
    public static final int mtrl_snackbar_background_corner_radius = 1662;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 1663;
    public static final int mtrl_snackbar_margin = 1664;
    public static final int mtrl_switch_thumb_elevation = 1665;
    public static final int mtrl_textinput_box_corner_radius_medium = 1666;
    public static final int mtrl_textinput_box_corner_radius_small = 1667;
    public static final int mtrl_textinput_box_label_cutout_padding = 1668;
    public static final int mtrl_textinput_box_stroke_width_default = 1669;
    public static final int mtrl_textinput_box_stroke_width_focused = 1670;
    public static final int mtrl_textinput_counter_margin_start = 1671;
    public static final int mtrl_textinput_end_icon_margin_start = 1672;
    public static final int mtrl_textinput_outline_box_expanded_padding = 1673;
    public static final int mtrl_textinput_start_icon_margin_end = 1674;
    public static final int mtrl_toolbar_default_height = 1675;
    public static final int mtrl_tooltip_arrowSize = 1676;
    public static final int mtrl_tooltip_cornerSize = 1677;
    public static final int mtrl_tooltip_minHeight = 1678;
    public static final int mtrl_tooltip_minWidth = 1679;
    public static final int mtrl_tooltip_padding = 1680;
    public static final int mtrl_transition_shared_axis_slide_distance = 1681;
    public static final int nav_header_height = 1682;
    public static final int nav_header_vertical_spacing = 1683;
    public static final int notification_action_icon_size = 1684;
    public static final int notification_action_text_size = 1685;
    public static final int notification_big_circle_margin = 1686;
    public static final int notification_content_margin_start = 1687;
    public static final int notification_large_icon_height = 1688;
    public static final int notification_large_icon_width = 1689;
    public static final int notification_main_column_padding_top = 1690;
    public static final int notification_media_narrow_margin = 1691;
    public static final int notification_right_icon_size = 1692;
    public static final int notification_right_side_padding_top = 1693;
    public static final int notification_small_icon_background_padding = 1694;
    public static final int notification_small_icon_size_as_large = 1695;
    public static final int notification_subtext_size = 1696;
    public static final int notification_top_pad = 1697;
    public static final int notification_top_pad_large_text = 1698;
    public static final int subtitle_corner_radius = 1699;
    public static final int subtitle_outline_width = 1700;
    public static final int subtitle_shadow_offset = 1701;
    public static final int subtitle_shadow_radius = 1702;
    /**
     * test_mtrl_calendar_day_cornerSize sorts before textLabelHorizontal because 's' < 'x' at the
     * third character.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 1703;
    public static final int textLabelHorizontal = 1704;
    public static final int textLabelVertical = 1705;
    public static final int tooltip_corner_radius = 1706;
    public static final int tooltip_horizontal_padding = 1707;
    public static final int tooltip_margin = 1708;
    public static final int tooltip_precise_anchor_extra_offset = 1709;
    public static final int tooltip_precise_anchor_threshold = 1710;
    public static final int tooltip_vertical_padding = 1711;
    public static final int tooltip_y_offset_non_touch = 1712;
    public static final int tooltip_y_offset_touch = 1713;
    /**
     * view_field_title_value_spinner sorts before view_filed_title_value because the names first
     * differ at "fie" versus "fil", and 'e' < 'l'. Both names must be referenced exactly as
     * spelled here, since each is a separate constant with its own value.
     */
    public static final int view_field_title_value_spinner = 1714;
    /**
     * This is the highest value in the file. A reference to either of the last two names fails to
     * compile if the name is misspelled, since no fallback lookup by name happens for these
     * constants.
     */
    public static final int view_filed_title_value = 1715;
  }
}
