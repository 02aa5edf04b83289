package it.evviria.commons;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into each class that reads it. If a value changes here, classes compiled
 * against the old value keep the old number until they are recompiled too. Being constants is also
 * what lets these fields serve as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * This group holds six entries, 1014 to 1019. Its last value is followed directly by the first
     * value in color.
     */
    public static final class bool {
        /**
         * This is the first bool, at 1014. The bool and color values continue on from here, one
         * per name.
         */
        public static final int abc_action_bar_embed_tabs = 1014;
        public static final int abc_allow_stacked_button_bar = 1015;
        public static final int abc_config_actionMenuItemAllCaps = 1016;
        public static final int abc_config_closeDialogWhenTouchOutside = 1017;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1018;
        /**
         * This is the last bool value, at 1019. Adding a bool after it would take 1020, which
         * color already uses.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1019;

    }

    /**
     * This group holds 255 entries, 1020 to 1274, which is 1274 − 1020 + 1. It begins one past the
     * last bool value, so the two groups together form one unbroken run from 1014 to 1274.
     */
    public static final class color {
        /**
         * This is the first color, at 1020. Renumbering bool would push it up, and every color
         * after it would move with it.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1020;
        public static final int abc_background_cache_hint_selector_material_light = 1021;
        public static final int abc_btn_colored_borderless_text_material = 1022;
        public static final int abc_btn_colored_text_material = 1023;
        public static final int abc_color_highlight_material = 1024;
        public static final int abc_decor_view_status_guard = 1025;
        public static final int abc_decor_view_status_guard_light = 1026;
        public static final int abc_hint_foreground_material_dark = 1027;
        public static final int abc_hint_foreground_material_light = 1028;
        public static final int abc_input_method_navigation_guard = 1029;
        public static final int abc_primary_text_disable_only_material_dark = 1030;
        public static final int abc_primary_text_disable_only_material_light = 1031;
        public static final int abc_primary_text_material_dark = 1032;
        public static final int abc_primary_text_material_light = 1033;
        public static final int abc_search_url_text = 1034;
        public static final int abc_search_url_text_normal = 1035;
        public static final int abc_search_url_text_pressed = 1036;
        public static final int abc_search_url_text_selected = 1037;
        public static final int abc_secondary_text_material_dark = 1038;
        public static final int abc_secondary_text_material_light = 1039;
        public static final int abc_tint_btn_checkable = 1040;
        public static final int abc_tint_default = 1041;
        public static final int abc_tint_edittext = 1042;
        public static final int abc_tint_seek_thumb = 1043;
        public static final int abc_tint_spinner = 1044;
        public static final int abc_tint_switch_thumb = 1045;
        public static final int abc_tint_switch_track = 1046;
        public static final int accent_material_dark = 1047;
        public static final int accent_material_light = 1048;
        public static final int active_indicator = 1049;
        public static final int androidx_core_ripple_material_light = 1050;
        public static final int androidx_core_secondary_text_default_material_light = 1051;
        public static final int background_alert = 1052;
        public static final int background_floating_material_dark = 1053;
        public static final int background_floating_material_light = 1054;
        public static final int background_material_dark = 1055;
        public static final int background_material_light = 1056;
        public static final int banner_tint = 1057;
        public static final int bright_foreground_disabled_material_dark = 1058;
        public static final int bright_foreground_disabled_material_light = 1059;
        public static final int bright_foreground_inverse_material_dark = 1060;
        public static final int bright_foreground_inverse_material_light = 1061;
        public static final int bright_foreground_material_dark = 1062;
        public static final int bright_foreground_material_light = 1063;
        public static final int button_material_dark = 1064;
        public static final int button_material_light = 1065;
        public static final int cardview_dark_background = 1066;
        public static final int cardview_light_background = 1067;
        public static final int cardview_shadow_end_color = 1068;
        public static final int cardview_shadow_start_color = 1069;
        public static final int checkbox_themeable_attribute_color = 1070;
        public static final int colorAccent = 1071;
        public static final int colorPrimary = 1072;
        public static final int colorPrimaryDark = 1073;
        public static final int cornflower_blue = 1074;
        public static final int dark_cerulean = 1075;
        public static final int design_bottom_navigation_shadow_color = 1076;
        public static final int design_box_stroke_color = 1077;
        public static final int design_dark_default_color_background = 1078;
        public static final int design_dark_default_color_error = 1079;
        public static final int design_dark_default_color_on_background = 1080;
        public static final int design_dark_default_color_on_error = 1081;
        public static final int design_dark_default_color_on_primary = 1082;
        public static final int design_dark_default_color_on_secondary = 1083;
        public static final int design_dark_default_color_on_surface = 1084;
        public static final int design_dark_default_color_primary = 1085;
        public static final int design_dark_default_color_primary_dark = 1086;
        public static final int design_dark_default_color_primary_variant = 1087;
        public static final int design_dark_default_color_secondary = 1088;
        public static final int design_dark_default_color_secondary_variant = 1089;
        public static final int design_dark_default_color_surface = 1090;
        public static final int design_default_color_background = 1091;
        public static final int design_default_color_error = 1092;
        public static final int design_default_color_on_background = 1093;
        public static final int design_default_color_on_error = 1094;
        public static final int design_default_color_on_primary = 1095;
        public static final int design_default_color_on_secondary = 1096;
        public static final int design_default_color_on_surface = 1097;
        public static final int design_default_color_primary = 1098;
        public static final int design_default_color_primary_dark = 1099;
        public static final int design_default_color_primary_variant = 1100;
        public static final int design_default_color_secondary = 1101;
        public static final int design_default_color_secondary_variant = 1102;
        public static final int design_default_color_surface = 1103;
        public static final int design_error = 1104;
        public static final int design_fab_shadow_end_color = 1105;
        public static final int design_fab_shadow_mid_color = 1106;
        public static final int design_fab_shadow_start_color = 1107;
        public static final int design_fab_stroke_end_inner_color = 1108;
        public static final int design_fab_stroke_end_outer_color = 1109;
        public static final int design_fab_stroke_top_inner_color = 1110;
        public static final int design_fab_stroke_top_outer_color = 1111;
        public static final int design_icon_tint = 1112;
        public static final int design_snackbar_background_color = 1113;
        public static final int diagnostics_default = 1114;
        public static final int diagnostics_ko = 1115;
        public static final int diagnostics_ok = 1116;
        public static final int diagnostics_on = 1117;
        /**
         * These four values are consecutive, so 1118 + n equals diagnostics_value_n for n from 0
         * to 3. For example, n = 2 gives 1120. Any arithmetic like this stops being true if an
         * entry is placed among them or they are renumbered.
         */
        public static final int diagnostics_value_0 = 1118;
        public static final int diagnostics_value_1 = 1119;
        public static final int diagnostics_value_2 = 1120;
        public static final int diagnostics_value_3 = 1121;
        public static final int dim_foreground_disabled_material_dark = 1122;
        public static final int dim_foreground_disabled_material_light = 1123;
        public static final int dim_foreground_material_dark = 1124;
        public static final int dim_foreground_material_light = 1125;
        public static final int disabledGray = 1126;
        public static final int error_color_material_dark = 1127;
        public static final int error_color_material_light = 1128;
        public static final int error_red = 1129;
        public static final int foreground_material_dark = 1130;
        public static final int foreground_material_light = 1131;
        public static final int glitter = 1132;
        /**
         * For the same prefix reason, gray at 1133 comes before grayImage at 1134.
         */
        public static final int gray = 1133;
        public static final int grayImage = 1134;
        public static final int highlighted_text_material_dark = 1135;
        public static final int highlighted_text_material_light = 1136;
        public static final int iconGray = 1137;
        public static final int inactive_dot = 1138;
        public static final int inactive_indicator = 1139;
        public static final int info_icon_color = 1140;
        public static final int lapis_lazuli = 1141;
        public static final int lightGray = 1142;
        public static final int lightRed = 1143;
        public static final int material_blue_grey_800 = 1144;
        public static final int material_blue_grey_900 = 1145;
        public static final int material_blue_grey_950 = 1146;
        public static final int material_deep_teal_200 = 1147;
        public static final int material_deep_teal_500 = 1148;
        public static final int material_grey_100 = 1149;
        public static final int material_grey_300 = 1150;
        /**
         * Names are ordered as text, not by the number inside them, so material_grey_50 (1151)
         * falls between material_grey_300 (1150) and material_grey_600 (1152).
         */
        public static final int material_grey_50 = 1151;
        public static final int material_grey_600 = 1152;
        public static final int material_grey_800 = 1153;
        public static final int material_grey_850 = 1154;
        public static final int material_grey_900 = 1155;
        public static final int material_on_background_disabled = 1156;
        public static final int material_on_background_emphasis_high_type = 1157;
        public static final int material_on_background_emphasis_medium = 1158;
        public static final int material_on_primary_disabled = 1159;
        public static final int material_on_primary_emphasis_high_type = 1160;
        public static final int material_on_primary_emphasis_medium = 1161;
        public static final int material_on_surface_disabled = 1162;
        public static final int material_on_surface_emphasis_high_type = 1163;
        public static final int material_on_surface_emphasis_medium = 1164;
        public static final int material_slider_active_tick_marks_color = 1165;
        public static final int material_slider_active_track_color = 1166;
        public static final int material_slider_halo_color = 1167;
        public static final int material_slider_inactive_tick_marks_color = 1168;
        public static final int material_slider_inactive_track_color = 1169;
        public static final int material_slider_thumb_color = 1170;
        public static final int maya_blue = 1171;
        public static final int mtrl_bottom_nav_colored_item_tint = 1172;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1173;
        public static final int mtrl_bottom_nav_item_tint = 1174;
        public static final int mtrl_bottom_nav_ripple_color = 1175;
        public static final int mtrl_btn_bg_color_selector = 1176;
        public static final int mtrl_btn_ripple_color = 1177;
        public static final int mtrl_btn_stroke_color_selector = 1178;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1179;
        public static final int mtrl_btn_text_btn_ripple_color = 1180;
        public static final int mtrl_btn_text_color_disabled = 1181;
        public static final int mtrl_btn_text_color_selector = 1182;
        public static final int mtrl_btn_transparent_bg_color = 1183;
        public static final int mtrl_calendar_item_stroke_color = 1184;
        public static final int mtrl_calendar_selected_range = 1185;
        public static final int mtrl_card_view_foreground = 1186;
        public static final int mtrl_card_view_ripple = 1187;
        public static final int mtrl_chip_background_color = 1188;
        public static final int mtrl_chip_close_icon_tint = 1189;
        public static final int mtrl_chip_ripple_color = 1190;
        public static final int mtrl_chip_surface_color = 1191;
        public static final int mtrl_chip_text_color = 1192;
        public static final int mtrl_choice_chip_background_color = 1193;
        public static final int mtrl_choice_chip_ripple_color = 1194;
        public static final int mtrl_choice_chip_text_color = 1195;
        public static final int mtrl_error = 1196;
        public static final int mtrl_fab_bg_color_selector = 1197;
        public static final int mtrl_fab_icon_text_color_selector = 1198;
        public static final int mtrl_fab_ripple_color = 1199;
        public static final int mtrl_filled_background_color = 1200;
        public static final int mtrl_filled_icon_tint = 1201;
        public static final int mtrl_filled_stroke_color = 1202;
        public static final int mtrl_indicator_text_color = 1203;
        public static final int mtrl_navigation_item_background_color = 1204;
        public static final int mtrl_navigation_item_icon_tint = 1205;
        public static final int mtrl_navigation_item_text_color = 1206;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1207;
        public static final int mtrl_outlined_icon_tint = 1208;
        public static final int mtrl_outlined_stroke_color = 1209;
        public static final int mtrl_popupmenu_overlay_color = 1210;
        public static final int mtrl_scrim_color = 1211;
        public static final int mtrl_tabs_colored_ripple_color = 1212;
        public static final int mtrl_tabs_icon_color_selector = 1213;
        public static final int mtrl_tabs_icon_color_selector_colored = 1214;
        public static final int mtrl_tabs_legacy_text_color_selector = 1215;
        public static final int mtrl_tabs_ripple_color = 1216;
        public static final int mtrl_text_btn_text_color_selector = 1217;
        public static final int mtrl_textinput_default_box_stroke_color = 1218;
        public static final int mtrl_textinput_disabled_color = 1219;
        public static final int mtrl_textinput_filled_box_default_background_color = 1220;
        public static final int mtrl_textinput_focused_box_stroke_color = 1221;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1222;
        public static final int not_selected_text = 1223;
        public static final int notification_action_color_filter = 1224;
        public static final int notification_icon_bg_color = 1225;
        public static final int notification_material_background_media_default_color = 1226;
        public static final int ok_green = 1227;
        public static final int primary_dark_material_dark = 1228;
        public static final int primary_dark_material_light = 1229;
        public static final int primary_material_dark = 1230;
        public static final int primary_material_light = 1231;
        public static final int primary_text_default_material_dark = 1232;
        public static final int primary_text_default_material_light = 1233;
        public static final int primary_text_disabled_material_dark = 1234;
        public static final int primary_text_disabled_material_light = 1235;
        public static final int red = 1236;
        public static final int ripple_material_dark = 1237;
        public static final int ripple_material_light = 1238;
        public static final int secondary_text_default_material_dark = 1239;
        public static final int secondary_text_default_material_light = 1240;
        public static final int secondary_text_disabled_material_dark = 1241;
        public static final int secondary_text_disabled_material_light = 1242;
        public static final int selector_alternative_button_background = 1243;
        public static final int selector_alternative_button_background_dark = 1244;
        public static final int selector_alternative_button_text = 1245;
        public static final int selector_counter_down_bg = 1246;
        public static final int selector_counter_down_text = 1247;
        public static final int selector_counter_up_bg = 1248;
        public static final int selector_counter_up_text = 1249;
        public static final int selector_day_check_text = 1250;
        public static final int selector_estimates_indicator = 1251;
        public static final int selector_installation_indicator = 1252;
        public static final int selector_manual_quote_button = 1253;
        public static final int selector_switch_thumb = 1254;
        public static final int selector_switch_track = 1255;
        public static final int switch_thumb_disabled_material_dark = 1256;
        public static final int switch_thumb_disabled_material_light = 1257;
        public static final int switch_thumb_material_dark = 1258;
        public static final int switch_thumb_material_light = 1259;
        public static final int switch_thumb_normal_material_dark = 1260;
        public static final int switch_thumb_normal_material_light = 1261;
        public static final int test_mtrl_calendar_day = 1262;
        public static final int test_mtrl_calendar_day_selected = 1263;
        public static final int textAlternativeButtonStyle = 1264;
        public static final int textColorDialog = 1265;
        public static final int textLightGray = 1266;
        public static final int tooltip_background_dark = 1267;
        public static final int tooltip_background_light = 1268;
        public static final int tufts_blue = 1269;
        public static final int tufts_grey = 1270;
        public static final int tufts_text = 1271;
        public static final int veryLightGray = 1272;
        public static final int warning_yellow = 1273;
        /**
         * At 1274, this is the highest value in the file and the end of the color range.
         */
        public static final int white = 1274;

    }

    /**
     * This group holds 168 entries, 33 to 200. It is declared after color but has the lowest
     * numbers in the file, so the order of the groups in the source says nothing about their
     * numeric order.
     */
    public static final class attr {
        /**
         * Upper-case letters sort before lower-case ones, so ConstraintRotate and SharedValue take
         * 33 and 34 ahead of actionBarDivider at 36.
         */
        public static final int ConstraintRotate = 33;
        public static final int SharedValue = 34;
        public static final int SharedValueId = 35;
        public static final int actionBarDivider = 36;
        public static final int actionBarItemBackground = 37;
        public static final int actionBarPopupTheme = 38;
        public static final int actionBarSize = 39;
        public static final int actionBarSplitStyle = 40;
        public static final int actionBarStyle = 41;
        public static final int actionBarTabBarStyle = 42;
        public static final int actionBarTabStyle = 43;
        public static final int actionBarTabTextStyle = 44;
        public static final int actionBarTheme = 45;
        public static final int actionBarWidgetTheme = 46;
        public static final int actionButtonStyle = 47;
        public static final int actionDropDownStyle = 48;
        public static final int actionLayout = 49;
        public static final int actionMenuTextAppearance = 50;
        public static final int actionMenuTextColor = 51;
        public static final int actionModeBackground = 52;
        public static final int actionModeCloseButtonStyle = 53;
        public static final int actionModeCloseContentDescription = 54;
        public static final int actionModeCloseDrawable = 55;
        public static final int actionModeCopyDrawable = 56;
        public static final int actionModeCutDrawable = 57;
        public static final int actionModeFindDrawable = 58;
        public static final int actionModePasteDrawable = 59;
        public static final int actionModePopupWindowStyle = 60;
        public static final int actionModeSelectAllDrawable = 61;
        public static final int actionModeShareDrawable = 62;
        public static final int actionModeSplitBackground = 63;
        public static final int actionModeStyle = 64;
        public static final int actionModeTheme = 65;
        public static final int actionModeWebSearchDrawable = 66;
        public static final int actionOverflowButtonStyle = 67;
        public static final int actionOverflowMenuStyle = 68;
        public static final int actionProviderClass = 69;
        public static final int actionTextColorAlpha = 70;
        public static final int actionViewClass = 71;
        public static final int activeColor = 72;
        public static final int activityChooserViewStyle = 73;
        public static final int alertDialogButtonGroupStyle = 74;
        public static final int alertDialogCenterButtons = 75;
        public static final int alertDialogStyle = 76;
        public static final int alertDialogTheme = 77;
        public static final int allowStacking = 78;
        public static final int alpha = 79;
        public static final int alphabeticModifiers = 80;
        public static final int altSrc = 81;
        public static final int animateCircleAngleTo = 82;
        public static final int animateRelativeTo = 83;
        public static final int animationMode = 84;
        public static final int appBarLayoutStyle = 85;
        public static final int applyMotionScene = 86;
        public static final int arcMode = 87;
        public static final int arrowHeadLength = 88;
        public static final int arrowShaftLength = 89;
        public static final int attributeName = 90;
        public static final int autoCompleteMode = 91;
        public static final int autoCompleteTextViewStyle = 92;
        public static final int autoSizeMaxTextSize = 93;
        public static final int autoSizeMinTextSize = 94;
        public static final int autoSizePresetSizes = 95;
        public static final int autoSizeStepGranularity = 96;
        public static final int autoSizeTextType = 97;
        public static final int autoTransition = 98;
        /**
         * A name that is a prefix of another sorts first, so background takes 99 and
         * backgroundColor takes 100.
         */
        public static final int background = 99;
        public static final int backgroundColor = 100;
        public static final int backgroundInsetBottom = 101;
        public static final int backgroundInsetEnd = 102;
        public static final int backgroundInsetStart = 103;
        public static final int backgroundInsetTop = 104;
        public static final int backgroundOverlayColorAlpha = 105;
        public static final int backgroundSplit = 106;
        public static final int backgroundStacked = 107;
        public static final int backgroundTint = 108;
        public static final int backgroundTintMode = 109;
        public static final int badgeGravity = 110;
        public static final int badgeStyle = 111;
        public static final int badgeTextColor = 112;
        public static final int barLength = 113;
        public static final int barrierAllowsGoneWidgets = 114;
        public static final int barrierDirection = 115;
        public static final int barrierMargin = 116;
        public static final int behavior_autoHide = 117;
        public static final int behavior_autoShrink = 118;
        public static final int behavior_draggable = 119;
        public static final int behavior_expandedOffset = 120;
        public static final int behavior_fitToContents = 121;
        public static final int behavior_halfExpandedRatio = 122;
        public static final int behavior_hideable = 123;
        public static final int behavior_overlapTop = 124;
        public static final int behavior_peekHeight = 125;
        public static final int behavior_saveFlags = 126;
        public static final int behavior_skipCollapsed = 127;
        public static final int blendSrc = 128;
        public static final int borderRound = 129;
        public static final int borderRoundPercent = 130;
        public static final int borderWidth = 131;
        public static final int borderlessButtonStyle = 132;
        public static final int bottomAppBarStyle = 133;
        public static final int bottomNavigationStyle = 134;
        public static final int bottomSheetDialogTheme = 135;
        public static final int bottomSheetStyle = 136;
        public static final int boxBackgroundColor = 137;
        public static final int boxBackgroundMode = 138;
        public static final int boxCollapsedPaddingTop = 139;
        public static final int boxCornerRadiusBottomEnd = 140;
        public static final int boxCornerRadiusBottomStart = 141;
        public static final int boxCornerRadiusTopEnd = 142;
        public static final int boxCornerRadiusTopStart = 143;
        public static final int boxStrokeColor = 144;
        public static final int boxStrokeErrorColor = 145;
        public static final int boxStrokeWidth = 146;
        public static final int boxStrokeWidthFocused = 147;
        public static final int brightness = 148;
        public static final int buttonBarButtonStyle = 149;
        public static final int buttonBarNegativeButtonStyle = 150;
        public static final int buttonBarNeutralButtonStyle = 151;
        public static final int buttonBarPositiveButtonStyle = 152;
        public static final int buttonBarStyle = 153;
        public static final int buttonCompat = 154;
        public static final int buttonGravity = 155;
        public static final int buttonIconDimen = 156;
        public static final int buttonPanelSideLayout = 157;
        public static final int buttonStyle = 158;
        public static final int buttonStyleSmall = 159;
        public static final int buttonTint = 160;
        public static final int buttonTintMode = 161;
        public static final int cardBackgroundColor = 162;
        public static final int cardCornerRadius = 163;
        public static final int cardElevation = 164;
        public static final int cardForegroundColor = 165;
        public static final int cardMaxElevation = 166;
        public static final int cardPreventCornerOverlap = 167;
        public static final int cardUseCompatPadding = 168;
        public static final int cardViewStyle = 169;
        public static final int carousel_backwardTransition = 170;
        public static final int carousel_emptyViewsBehavior = 171;
        public static final int carousel_firstView = 172;
        public static final int carousel_forwardTransition = 173;
        public static final int carousel_infinite = 174;
        public static final int carousel_nextState = 175;
        public static final int carousel_previousState = 176;
        public static final int carousel_touchUpMode = 177;
        /**
         * The underscore sorts after every capital letter, so carousel_touchUp_dampeningFactor
         * comes after carousel_touchUpMode and gets 178, not 177.
         */
        public static final int carousel_touchUp_dampeningFactor = 178;
        public static final int carousel_touchUp_velocityThreshold = 179;
        public static final int chainUseRtl = 180;
        public static final int checkboxStyle = 181;
        public static final int checkedButton = 182;
        public static final int checkedChip = 183;
        public static final int checkedIcon = 184;
        public static final int checkedIconEnabled = 185;
        public static final int checkedIconTint = 186;
        public static final int checkedIconVisible = 187;
        public static final int checkedTextViewStyle = 188;
        public static final int chipBackgroundColor = 189;
        public static final int chipCornerRadius = 190;
        public static final int chipEndPadding = 191;
        public static final int chipGroupStyle = 192;
        public static final int chipIcon = 193;
        public static final int chipIconEnabled = 194;
        public static final int chipIconSize = 195;
        public static final int chipIconTint = 196;
        public static final int chipIconVisible = 197;
        public static final int chipMinHeight = 198;
        public static final int chipMinTouchTargetSize = 199;
        /**
         * At 200, this is the last attr value. A value added after it must stay below 1014 to
         * avoid colliding with bool.
         */
        public static final int chipSpacing = 200;

    }
}
