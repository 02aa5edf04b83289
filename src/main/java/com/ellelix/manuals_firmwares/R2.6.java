package com.ellelix.manuals_firmwares;

/**
 * Resource identifier constants, grouped by resource type in nested classes
 * for dimensions, colors, booleans and attributes.
 */
public final class R2 {
	/**
	 * The attribute identifiers run from 34 through 82 with no gaps or repeats, one value per
	 * name. Each field is a static final int with a constant initializer, so javac copies the
	 * number into every class that reads it. Editing a value here changes nothing in callers that
	 * are already compiled until they are recompiled too.
	 */
	public static final class attr {
		public static final int SharedValue=35;
		public static final int SharedValueId=36;
		/**
		 * This is the lowest attribute value (34), though it is listed after 35 and 36.
		 * Declaration order carries no meaning here; only the assigned numbers do. Keep them
		 * unique rather than sorted.
		 */
		public static final int ConstraintRotate=34;
		/**
		 * From here to the end of the group the values rise by one per line, in alphabetical order
		 * of name. Inserting a name in the middle means renumbering everything after it, or taking
		 * an unused number instead.
		 */
		public static final int actionBarDivider=37;
		public static final int actionBarItemBackground=38;
		public static final int actionBarPopupTheme=39;
		public static final int actionBarSize=40;
		public static final int actionBarSplitStyle=41;
		public static final int actionBarStyle=42;
		public static final int actionBarTabBarStyle=43;
		public static final int actionBarTabStyle=44;
		public static final int actionBarTabTextStyle=45;
		public static final int actionBarTheme=46;
		public static final int actionBarWidgetTheme=47;
		public static final int actionButtonStyle=48;
		public static final int actionDropDownStyle=49;
		public static final int actionLayout=50;
		public static final int actionMenuTextAppearance=51;
		public static final int actionMenuTextColor=52;
		public static final int actionModeBackground=53;
		public static final int actionModeCloseButtonStyle=54;
		public static final int actionModeCloseContentDescription=55;
		public static final int actionModeCloseDrawable=56;
		public static final int actionModeCopyDrawable=57;
		public static final int actionModeCutDrawable=58;
		public static final int actionModeFindDrawable=59;
		public static final int actionModePasteDrawable=60;
		public static final int actionModePopupWindowStyle=61;
		public static final int actionModeSelectAllDrawable=62;
		public static final int actionModeShareDrawable=63;
		public static final int actionModeSplitBackground=64;
		public static final int actionModeStyle=65;
		public static final int actionModeTheme=66;
		public static final int actionModeWebSearchDrawable=67;
		public static final int actionOverflowButtonStyle=68;
		public static final int actionOverflowMenuStyle=69;
		public static final int actionProviderClass=70;
		public static final int actionTextColorAlpha=71;
		public static final int actionViewClass=72;
		public static final int activeColor=73;
		public static final int activityChooserViewStyle=74;
		public static final int alertDialogButtonGroupStyle=75;
		public static final int alertDialogCenterButtons=76;
		public static final int alertDialogStyle=77;
		public static final int alertDialogTheme=78;
		public static final int allowStacking=79;
		public static final int alpha=80;
		public static final int alphabeticModifiers=81;
		public static final int altSrc=82;
	}
	/**
	 * The boolean identifiers take 1046 through 1056, 11 entries. That range does not overlap the
	 * attribute range or the color range that starts at 1057.
	 */
	public static final class bool {
		/**
		 * These values are constant expressions, so they can serve as switch case labels and
		 * annotation arguments. A switch that names two identifiers with the same value will not
		 * compile. That is one reason values must stay distinct across all groups, not only within
		 * one.
		 */
		public static final int abc_action_bar_embed_tabs=1046;
		public static final int abc_allow_stacked_button_bar=1047;
		public static final int abc_config_actionMenuItemAllCaps=1048;
		public static final int abc_config_closeDialogWhenTouchOutside=1049;
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1050;
		public static final int enable_system_alarm_service_default=1051;
		public static final int enable_system_foreground_service_default=1052;
		public static final int enable_system_job_service_default=1053;
		public static final int is_tablet=1054;
		public static final int mtrl_btn_textappearance_all_caps=1055;
		/**
		 * This is the last boolean value (1056). The color group starts at 1057, so a new boolean
		 * with the next number would clash with the first color.
		 */
		public static final int workmanager_test_configuration=1056;
	}
	/**
	 * The color identifiers take 1057 through 1328, 272 entries (1328 - 1057 + 1), each one higher
	 * than the line before it. No group in this class uses 1329 through 1646, so those numbers can
	 * take new entries without shifting any existing value.
	 */
	public static final class color {
		/**
		 * The first color value follows straight on from the last boolean (1056 + 1 = 1057).
		 * Renumbering either group has to keep the two ranges apart.
		 */
		public static final int abc_background_cache_hint_selector_material_dark=1057;
		public static final int abc_background_cache_hint_selector_material_light=1058;
		public static final int abc_btn_colored_borderless_text_material=1059;
		public static final int abc_btn_colored_text_material=1060;
		public static final int abc_color_highlight_material=1061;
		public static final int abc_decor_view_status_guard=1062;
		public static final int abc_decor_view_status_guard_light=1063;
		public static final int abc_hint_foreground_material_dark=1064;
		public static final int abc_hint_foreground_material_light=1065;
		public static final int abc_input_method_navigation_guard=1066;
		public static final int abc_primary_text_disable_only_material_dark=1067;
		public static final int abc_primary_text_disable_only_material_light=1068;
		public static final int abc_primary_text_material_dark=1069;
		public static final int abc_primary_text_material_light=1070;
		public static final int abc_search_url_text=1071;
		public static final int abc_search_url_text_normal=1072;
		public static final int abc_search_url_text_pressed=1073;
		public static final int abc_search_url_text_selected=1074;
		public static final int abc_secondary_text_material_dark=1075;
		public static final int abc_secondary_text_material_light=1076;
		public static final int abc_tint_btn_checkable=1077;
		public static final int abc_tint_default=1078;
		public static final int abc_tint_edittext=1079;
		public static final int abc_tint_seek_thumb=1080;
		public static final int abc_tint_spinner=1081;
		public static final int abc_tint_switch_thumb=1082;
		public static final int abc_tint_switch_track=1083;
		public static final int accent_material_dark=1084;
		public static final int accent_material_light=1085;
		public static final int active_indicator=1086;
		public static final int androidx_core_ripple_material_light=1087;
		public static final int androidx_core_secondary_text_default_material_light=1088;
		public static final int background_alert=1089;
		public static final int background_floating_material_dark=1090;
		public static final int background_floating_material_light=1091;
		public static final int background_material_dark=1092;
		public static final int background_material_light=1093;
		public static final int banner_tint=1094;
		public static final int bright_foreground_disabled_material_dark=1095;
		public static final int bright_foreground_disabled_material_light=1096;
		public static final int bright_foreground_inverse_material_dark=1097;
		public static final int bright_foreground_inverse_material_light=1098;
		public static final int bright_foreground_material_dark=1099;
		public static final int bright_foreground_material_light=1100;
		public static final int button_material_dark=1101;
		public static final int button_material_light=1102;
		public static final int cardview_dark_background=1103;
		public static final int cardview_light_background=1104;
		public static final int cardview_shadow_end_color=1105;
		public static final int cardview_shadow_start_color=1106;
		public static final int checkbox_themeable_attribute_color=1107;
		public static final int colorAccent=1108;
		public static final int colorPrimary=1109;
		public static final int colorPrimaryDark=1110;
		public static final int cornflower_blue=1111;
		public static final int dark_cerulean=1112;
		public static final int design_bottom_navigation_shadow_color=1113;
		public static final int design_box_stroke_color=1114;
		public static final int design_dark_default_color_background=1115;
		public static final int design_dark_default_color_error=1116;
		public static final int design_dark_default_color_on_background=1117;
		public static final int design_dark_default_color_on_error=1118;
		public static final int design_dark_default_color_on_primary=1119;
		public static final int design_dark_default_color_on_secondary=1120;
		public static final int design_dark_default_color_on_surface=1121;
		public static final int design_dark_default_color_primary=1122;
		public static final int design_dark_default_color_primary_dark=1123;
		public static final int design_dark_default_color_primary_variant=1124;
		public static final int design_dark_default_color_secondary=1125;
		public static final int design_dark_default_color_secondary_variant=1126;
		public static final int design_dark_default_color_surface=1127;
		public static final int design_default_color_background=1128;
		public static final int design_default_color_error=1129;
		public static final int design_default_color_on_background=1130;
		public static final int design_default_color_on_error=1131;
		public static final int design_default_color_on_primary=1132;
		public static final int design_default_color_on_secondary=1133;
		public static final int design_default_color_on_surface=1134;
		public static final int design_default_color_primary=1135;
		public static final int design_default_color_primary_dark=1136;
		public static final int design_default_color_primary_variant=1137;
		public static final int design_default_color_secondary=1138;
		public static final int design_default_color_secondary_variant=1139;
		public static final int design_default_color_surface=1140;
		public static final int design_error=1141;
		public static final int design_fab_shadow_end_color=1142;
		public static final int design_fab_shadow_mid_color=1143;
		public static final int design_fab_shadow_start_color=1144;
		public static final int design_fab_stroke_end_inner_color=1145;
		public static final int design_fab_stroke_end_outer_color=1146;
		public static final int design_fab_stroke_top_inner_color=1147;
		public static final int design_fab_stroke_top_outer_color=1148;
		public static final int design_icon_tint=1149;
		public static final int design_snackbar_background_color=1150;
		public static final int diagnostics_default=1151;
		public static final int diagnostics_ko=1152;
		public static final int diagnostics_ok=1153;
		public static final int diagnostics_on=1154;
		/**
		 * These four names differ only by their numeric suffix. The suffix is part of the name and
		 * has no fixed link to the identifier values 1155 through 1158.
		 */
		public static final int diagnostics_value_0=1155;
		public static final int diagnostics_value_1=1156;
		public static final int diagnostics_value_2=1157;
		public static final int diagnostics_value_3=1158;
		public static final int dim_foreground_disabled_material_dark=1159;
		public static final int dim_foreground_disabled_material_light=1160;
		public static final int dim_foreground_material_dark=1161;
		public static final int dim_foreground_material_light=1162;
		public static final int disabledGray=1163;
		public static final int error_color_material_dark=1164;
		public static final int error_color_material_light=1165;
		public static final int error_red=1166;
		public static final int foreground_material_dark=1167;
		public static final int foreground_material_light=1168;
		public static final int glitter=1169;
		public static final int gray=1170;
		public static final int grayImage=1171;
		public static final int highlighted_text_material_dark=1172;
		public static final int highlighted_text_material_light=1173;
		public static final int iconGray=1174;
		public static final int inactive_dot=1175;
		public static final int inactive_indicator=1176;
		public static final int info_icon_color=1177;
		public static final int lapis_lazuli=1178;
		public static final int lightGray=1179;
		public static final int lightRed=1180;
		public static final int material_blue_grey_800=1181;
		public static final int material_blue_grey_900=1182;
		public static final int material_blue_grey_950=1183;
		public static final int material_deep_teal_200=1184;
		public static final int material_deep_teal_500=1185;
		public static final int material_grey_100=1186;
		public static final int material_grey_300=1187;
		public static final int material_grey_50=1188;
		public static final int material_grey_600=1189;
		public static final int material_grey_800=1190;
		public static final int material_grey_850=1191;
		public static final int material_grey_900=1192;
		public static final int material_on_background_disabled=1193;
		public static final int material_on_background_emphasis_high_type=1194;
		public static final int material_on_background_emphasis_medium=1195;
		public static final int material_on_primary_disabled=1196;
		public static final int material_on_primary_emphasis_high_type=1197;
		public static final int material_on_primary_emphasis_medium=1198;
		public static final int material_on_surface_disabled=1199;
		public static final int material_on_surface_emphasis_high_type=1200;
		public static final int material_on_surface_emphasis_medium=1201;
		public static final int material_slider_active_tick_marks_color=1202;
		public static final int material_slider_active_track_color=1203;
		public static final int material_slider_halo_color=1204;
		public static final int material_slider_inactive_tick_marks_color=1205;
		public static final int material_slider_inactive_track_color=1206;
		public static final int material_slider_thumb_color=1207;
		public static final int maya_blue=1208;
		public static final int mr_cast_meta_black_scrim=1209;
		public static final int mr_cast_meta_default_background=1210;
		public static final int mr_cast_meta_default_text_color=1211;
		public static final int mr_cast_progressbar_background_dark=1212;
		public static final int mr_cast_progressbar_background_light=1213;
		public static final int mr_cast_progressbar_progress_and_thumb_dark=1214;
		public static final int mr_cast_progressbar_progress_and_thumb_light=1215;
		public static final int mr_cast_route_divider_dark=1216;
		public static final int mr_cast_route_divider_light=1217;
		public static final int mr_dynamic_dialog_background_dark=1218;
		public static final int mr_dynamic_dialog_background_light=1219;
		public static final int mr_dynamic_dialog_header_text_color_dark=1220;
		public static final int mr_dynamic_dialog_header_text_color_light=1221;
		public static final int mr_dynamic_dialog_icon_dark=1222;
		public static final int mr_dynamic_dialog_icon_light=1223;
		public static final int mr_dynamic_dialog_route_text_color_dark=1224;
		public static final int mr_dynamic_dialog_route_text_color_light=1225;
		public static final int mtrl_bottom_nav_colored_item_tint=1226;
		public static final int mtrl_bottom_nav_colored_ripple_color=1227;
		public static final int mtrl_bottom_nav_item_tint=1228;
		public static final int mtrl_bottom_nav_ripple_color=1229;
		public static final int mtrl_btn_bg_color_selector=1230;
		public static final int mtrl_btn_ripple_color=1231;
		public static final int mtrl_btn_stroke_color_selector=1232;
		public static final int mtrl_btn_text_btn_bg_color_selector=1233;
		public static final int mtrl_btn_text_btn_ripple_color=1234;
		public static final int mtrl_btn_text_color_disabled=1235;
		public static final int mtrl_btn_text_color_selector=1236;
		public static final int mtrl_btn_transparent_bg_color=1237;
		public static final int mtrl_calendar_item_stroke_color=1238;
		public static final int mtrl_calendar_selected_range=1239;
		public static final int mtrl_card_view_foreground=1240;
		public static final int mtrl_card_view_ripple=1241;
		public static final int mtrl_chip_background_color=1242;
		public static final int mtrl_chip_close_icon_tint=1243;
		public static final int mtrl_chip_ripple_color=1244;
		public static final int mtrl_chip_surface_color=1245;
		public static final int mtrl_chip_text_color=1246;
		public static final int mtrl_choice_chip_background_color=1247;
		public static final int mtrl_choice_chip_ripple_color=1248;
		public static final int mtrl_choice_chip_text_color=1249;
		public static final int mtrl_error=1250;
		public static final int mtrl_fab_bg_color_selector=1251;
		public static final int mtrl_fab_icon_text_color_selector=1252;
		public static final int mtrl_fab_ripple_color=1253;
		public static final int mtrl_filled_background_color=1254;
		public static final int mtrl_filled_icon_tint=1255;
		public static final int mtrl_filled_stroke_color=1256;
		public static final int mtrl_indicator_text_color=1257;
		public static final int mtrl_navigation_item_background_color=1258;
		public static final int mtrl_navigation_item_icon_tint=1259;
		public static final int mtrl_navigation_item_text_color=1260;
		public static final int mtrl_on_primary_text_btn_text_color_selector=1261;
		public static final int mtrl_outlined_icon_tint=1262;
		public static final int mtrl_outlined_stroke_color=1263;
		public static final int mtrl_popupmenu_overlay_color=1264;
		public static final int mtrl_scrim_color=1265;
		public static final int mtrl_tabs_colored_ripple_color=1266;
		public static final int mtrl_tabs_icon_color_selector=1267;
		public static final int mtrl_tabs_icon_color_selector_colored=1268;
		public static final int mtrl_tabs_legacy_text_color_selector=1269;
		public static final int mtrl_tabs_ripple_color=1270;
		public static final int mtrl_text_btn_text_color_selector=1271;
		public static final int mtrl_textinput_default_box_stroke_color=1272;
		public static final int mtrl_textinput_disabled_color=1273;
		public static final int mtrl_textinput_filled_box_default_background_color=1274;
		public static final int mtrl_textinput_focused_box_stroke_color=1275;
		public static final int mtrl_textinput_hovered_box_stroke_color=1276;
		public static final int not_selected_text=1277;
		public static final int notification_action_color_filter=1278;
		public static final int notification_icon_bg_color=1279;
		public static final int notification_material_background_media_default_color=1280;
		public static final int ok_green=1281;
		public static final int primary_dark_material_dark=1282;
		public static final int primary_dark_material_light=1283;
		public static final int primary_material_dark=1284;
		public static final int primary_material_light=1285;
		public static final int primary_text_default_material_dark=1286;
		public static final int primary_text_default_material_light=1287;
		public static final int primary_text_disabled_material_dark=1288;
		public static final int primary_text_disabled_material_light=1289;
		public static final int red=1290;
		public static final int ripple_material_dark=1291;
		public static final int ripple_material_light=1292;
		public static final int secondary_text_default_material_dark=1293;
		public static final int secondary_text_default_material_light=1294;
		public static final int secondary_text_disabled_material_dark=1295;
		public static final int secondary_text_disabled_material_light=1296;
		public static final int selector_alternative_button_background=1297;
		public static final int selector_alternative_button_background_dark=1298;
		public static final int selector_alternative_button_text=1299;
		public static final int selector_counter_down_bg=1300;
		public static final int selector_counter_down_text=1301;
		public static final int selector_counter_up_bg=1302;
		public static final int selector_counter_up_text=1303;
		public static final int selector_day_check_text=1304;
		public static final int selector_estimates_indicator=1305;
		public static final int selector_installation_indicator=1306;
		public static final int selector_manual_quote_button=1307;
		public static final int selector_switch_thumb=1308;
		public static final int selector_switch_track=1309;
		public static final int switch_thumb_disabled_material_dark=1310;
		public static final int switch_thumb_disabled_material_light=1311;
		public static final int switch_thumb_material_dark=1312;
		public static final int switch_thumb_material_light=1313;
		public static final int switch_thumb_normal_material_dark=1314;
		public static final int switch_thumb_normal_material_light=1315;
		public static final int test_mtrl_calendar_day=1316;
		public static final int test_mtrl_calendar_day_selected=1317;
		public static final int textAlternativeButtonStyle=1318;
		public static final int textColorDialog=1319;
		public static final int textLightGray=1320;
		public static final int tooltip_background_dark=1321;
		public static final int tooltip_background_light=1322;
		public static final int tufts_blue=1323;
		public static final int tufts_grey=1324;
		public static final int tufts_text=1325;
		public static final int veryLightGray=1326;
		public static final int warning_yellow=1327;
		/**
		 * This is the highest color value (1328). The next group begins at 1647, not 1329.
		 */
		public static final int white=1328;
	}
	/**
	 * The dimension identifiers take 1647 through 1727, 81 entries (1727 - 1647 + 1), again one
	 * apart with no repeats. Because they are inlined constants like the others, a changed number
	 * only reaches callers once those callers are rebuilt.
	 */
	public static final class dimen {
		public static final int mtrl_high_ripple_pressed_alpha=1647;
		public static final int mtrl_large_touch_target=1648;
		public static final int mtrl_low_ripple_default_alpha=1649;
		public static final int mtrl_low_ripple_focused_alpha=1650;
		public static final int mtrl_low_ripple_hovered_alpha=1651;
		
		/**
		 * The sequence goes on unbroken across the blank line above (1651 then 1652), so the blank
		 * line does not mark a sub-range.
		 */
		public static final int mtrl_low_ripple_pressed_alpha=1652;
		public static final int mtrl_min_touch_target_size=1653;
		public static final int mtrl_navigation_elevation=1654;
		public static final int mtrl_navigation_item_horizontal_padding=1655;
		public static final int mtrl_navigation_item_icon_padding=1656;
		public static final int mtrl_navigation_item_icon_size=1657;
		public static final int mtrl_navigation_item_shape_horizontal_margin=1658;
		public static final int mtrl_navigation_item_shape_vertical_margin=1659;
		public static final int mtrl_shape_corner_size_large_component=1660;
		public static final int mtrl_shape_corner_size_medium_component=1661;
		public static final int mtrl_shape_corner_size_small_component=1662;
		public static final int mtrl_slider_halo_radius=1663;
		public static final int mtrl_slider_label_padding=1664;
		public static final int mtrl_slider_label_radius=1665;
		public static final int mtrl_slider_label_square_side=1666;
		public static final int mtrl_slider_thumb_elevation=1667;
		public static final int mtrl_slider_thumb_radius=1668;
		public static final int mtrl_slider_track_height=1669;
		public static final int mtrl_slider_track_side_padding=1670;
		public static final int mtrl_slider_track_top=1671;
		public static final int mtrl_slider_widget_height=1672;
		public static final int mtrl_snackbar_action_text_color_alpha=1673;
		public static final int mtrl_snackbar_background_corner_radius=1674;
		public static final int mtrl_snackbar_background_overlay_color_alpha=1675;
		public static final int mtrl_snackbar_margin=1676;
		public static final int mtrl_switch_thumb_elevation=1677;
		public static final int mtrl_textinput_box_corner_radius_medium=1678;
		public static final int mtrl_textinput_box_corner_radius_small=1679;
		public static final int mtrl_textinput_box_label_cutout_padding=1680;
		public static final int mtrl_textinput_box_stroke_width_default=1681;
		public static final int mtrl_textinput_box_stroke_width_focused=1682;
		public static final int mtrl_textinput_counter_margin_start=1683;
		public static final int mtrl_textinput_end_icon_margin_start=1684;
		public static final int mtrl_textinput_outline_box_expanded_padding=1685;
		public static final int mtrl_textinput_start_icon_margin_end=1686;
		public static final int mtrl_toolbar_default_height=1687;
		public static final int mtrl_tooltip_arrowSize=1688;
		public static final int mtrl_tooltip_cornerSize=1689;
		public static final int mtrl_tooltip_minHeight=1690;
		public static final int mtrl_tooltip_minWidth=1691;
		public static final int mtrl_tooltip_padding=1692;
		public static final int mtrl_transition_shared_axis_slide_distance=1693;
		public static final int nav_header_height=1694;
		public static final int nav_header_vertical_spacing=1695;
		public static final int notification_action_icon_size=1696;
		public static final int notification_action_text_size=1697;
		public static final int notification_big_circle_margin=1698;
		public static final int notification_content_margin_start=1699;
		public static final int notification_large_icon_height=1700;
		public static final int notification_large_icon_width=1701;
		public static final int notification_main_column_padding_top=1702;
		public static final int notification_media_narrow_margin=1703;
		public static final int notification_right_icon_size=1704;
		public static final int notification_right_side_padding_top=1705;
		public static final int notification_small_icon_background_padding=1706;
		public static final int notification_small_icon_size_as_large=1707;
		public static final int notification_subtext_size=1708;
		public static final int notification_top_pad=1709;
		public static final int notification_top_pad_large_text=1710;
		public static final int subtitle_corner_radius=1711;
		public static final int subtitle_outline_width=1712;
		public static final int subtitle_shadow_offset=1713;
		public static final int subtitle_shadow_radius=1714;
		public static final int test_mtrl_calendar_day_cornerSize=1715;
		public static final int textLabelHorizontal=1716;
		public static final int textLabelVertical=1717;
		public static final int tooltip_corner_radius=1718;
		public static final int tooltip_horizontal_padding=1719;
		public static final int tooltip_margin=1720;
		public static final int tooltip_precise_anchor_extra_offset=1721;
		public static final int tooltip_precise_anchor_threshold=1722;
		public static final int tooltip_vertical_padding=1723;
		public static final int tooltip_y_offset_non_touch=1724;
		public static final int tooltip_y_offset_touch=1725;
		public static final int view_field_title_value_spinner=1726;
		/**
		 * This is the highest value in the class (1727). A new dimension added after it would take
		 * 1728, which no group here uses.
		 */
		public static final int view_filed_title_value=1727;
	}

}
