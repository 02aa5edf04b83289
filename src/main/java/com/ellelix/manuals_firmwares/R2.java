package com.ellelix.manuals_firmwares;

/**
 * Only compile-time int constants live here, so any class that reads one gets the number copied in
 * when it is compiled. Changing a value here does not reach callers that are already compiled
 * until they are rebuilt.
 */
public final class R2 {
    /**
     * Every field is a constant expression, so these names can be used in annotation arguments and
     * switch case labels, where a non-constant field would not compile. Each number appears only
     * once in this class. If two names shared a value, using both as case labels in one switch
     * would fail to compile as a duplicate label.
     */
    public static final class styleable {
        /**
         * This line is written first but numbered after the whole ActionBar_ run (6832 through
         * 6860), so the order of the lines says nothing about the order of the values. Reordering
         * lines changes no value, because each number is a literal and does not depend on
         * initialization order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6861;
        /**
         * The ActionBar_ run goes from 6832 to 6860, 29 names that each step up by one. For
         * example, ActionBar_title is 6832 + 27 = 6859. Each number is written out in full rather
         * than computed from its neighbour, so editing one value moves no other.
         */
        public static final int ActionBar_background = 6832;
        public static final int ActionBar_backgroundSplit = 6833;
        public static final int ActionBar_backgroundStacked = 6834;
        public static final int ActionBar_contentInsetEnd = 6835;
        public static final int ActionBar_contentInsetEndWithActions = 6836;
        public static final int ActionBar_contentInsetLeft = 6837;
        public static final int ActionBar_contentInsetRight = 6838;
        public static final int ActionBar_contentInsetStart = 6839;
        public static final int ActionBar_contentInsetStartWithNavigation = 6840;
        public static final int ActionBar_customNavigationLayout = 6841;
        public static final int ActionBar_displayOptions = 6842;
        public static final int ActionBar_divider = 6843;
        public static final int ActionBar_elevation = 6844;
        public static final int ActionBar_height = 6845;
        public static final int ActionBar_hideOnContentScroll = 6846;
        public static final int ActionBar_homeAsUpIndicator = 6847;
        public static final int ActionBar_homeLayout = 6848;
        public static final int ActionBar_icon = 6849;
        public static final int ActionBar_indeterminateProgressStyle = 6850;
        public static final int ActionBar_itemPadding = 6851;
        public static final int ActionBar_logo = 6852;
        public static final int ActionBar_navigationMode = 6853;
        public static final int ActionBar_popupTheme = 6854;
        public static final int ActionBar_progressBarPadding = 6855;
        public static final int ActionBar_progressBarStyle = 6856;
        public static final int ActionBar_subtitle = 6857;
        public static final int ActionBar_subtitleTextStyle = 6858;
        public static final int ActionBar_title = 6859;
        public static final int ActionBar_titleTextStyle = 6860;
        /**
         * This continues at 6862, directly after ActionBarLayout_android_layout_gravity at 6861.
         * That places those two names between the ActionBar_ run and the ActionMode_ run that
         * starts at 6863.
         */
        public static final int ActionMenuItemView_android_minWidth = 6862;
        public static final int ActionMode_background = 6863;
        public static final int ActionMode_backgroundSplit = 6864;
        public static final int ActionMode_closeItemLayout = 6865;
        public static final int ActionMode_height = 6866;
        public static final int ActionMode_subtitleTextStyle = 6867;
        public static final int ActionMode_titleTextStyle = 6868;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6869;
        public static final int ActivityChooserView_initialActivityCount = 6870;
        public static final int ActualStatusAttrs_textFirstLine = 6871;
        public static final int ActualStatusAttrs_textSecondLine = 6872;
        public static final int AlertDialog_android_layout = 6873;
        public static final int AlertDialog_buttonIconDimen = 6874;
        public static final int AlertDialog_buttonPanelSideLayout = 6875;
        public static final int AlertDialog_listItemLayout = 6876;
        public static final int AlertDialog_listLayout = 6877;
        public static final int AlertDialog_multiChoiceItemLayout = 6878;
        public static final int AlertDialog_showTitle = 6879;
        public static final int AlertDialog_singleChoiceItemLayout = 6880;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6881;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6882;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6883;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6884;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6885;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6886;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6887;
        public static final int AnimatedStateListDrawableItem_android_id = 6888;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6889;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6890;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6891;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6892;
        /**
         * These four names (6901 to 6904) are written above the AppBarLayout_ run but numbered
         * after it (6893 to 6900). The two AppBarLayout_Layout_ names then continue at 6905 and
         * 6906.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6901;
        public static final int AppBarLayoutStates_state_collapsible = 6902;
        public static final int AppBarLayoutStates_state_liftable = 6903;
        public static final int AppBarLayoutStates_state_lifted = 6904;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6905;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6906;
        /**
         * This is the first of the AppBarLayout_ run at 6893, one past
         * AnimatedStateListDrawableTransition_android_toId at 6892.
         */
        public static final int AppBarLayout_android_background = 6893;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6894;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6895;
        public static final int AppBarLayout_elevation = 6896;
        public static final int AppBarLayout_expanded = 6897;
        public static final int AppBarLayout_liftOnScroll = 6898;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6899;
        public static final int AppBarLayout_statusBarForeground = 6900;
        /**
         * From here the values rise by exactly one per line, with no gap, up to Chip_chipIconTint
         * at 7158. That is 7158 - 6907 + 1 = 252 names in one unbroken run.
         */
        public static final int AppCompatImageView_android_src = 6907;
        public static final int AppCompatImageView_srcCompat = 6908;
        public static final int AppCompatImageView_tint = 6909;
        public static final int AppCompatImageView_tintMode = 6910;
        public static final int AppCompatSeekBar_android_thumb = 6911;
        public static final int AppCompatSeekBar_tickMark = 6912;
        public static final int AppCompatSeekBar_tickMarkTint = 6913;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6914;
        public static final int AppCompatTextHelper_android_drawableBottom = 6915;
        public static final int AppCompatTextHelper_android_drawableEnd = 6916;
        public static final int AppCompatTextHelper_android_drawableLeft = 6917;
        public static final int AppCompatTextHelper_android_drawableRight = 6918;
        public static final int AppCompatTextHelper_android_drawableStart = 6919;
        public static final int AppCompatTextHelper_android_drawableTop = 6920;
        public static final int AppCompatTextHelper_android_textAppearance = 6921;
        public static final int AppCompatTextView_android_textAppearance = 6922;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6923;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6924;
        public static final int AppCompatTextView_autoSizePresetSizes = 6925;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6926;
        public static final int AppCompatTextView_autoSizeTextType = 6927;
        public static final int AppCompatTextView_drawableBottomCompat = 6928;
        public static final int AppCompatTextView_drawableEndCompat = 6929;
        public static final int AppCompatTextView_drawableLeftCompat = 6930;
        public static final int AppCompatTextView_drawableRightCompat = 6931;
        public static final int AppCompatTextView_drawableStartCompat = 6932;
        public static final int AppCompatTextView_drawableTint = 6933;
        public static final int AppCompatTextView_drawableTintMode = 6934;
        public static final int AppCompatTextView_drawableTopCompat = 6935;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6936;
        public static final int AppCompatTextView_fontFamily = 6937;
        public static final int AppCompatTextView_fontVariationSettings = 6938;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6939;
        public static final int AppCompatTextView_lineHeight = 6940;
        public static final int AppCompatTextView_textAllCaps = 6941;
        public static final int AppCompatTextView_textLocale = 6942;
        /**
         * AppCompatTheme_ is the longest run in the class: 6943 to 7069, which is 7069 - 6943 + 1
         * = 127 names.
         */
        public static final int AppCompatTheme_actionBarDivider = 6943;
        public static final int AppCompatTheme_actionBarItemBackground = 6944;
        public static final int AppCompatTheme_actionBarPopupTheme = 6945;
        public static final int AppCompatTheme_actionBarSize = 6946;
        public static final int AppCompatTheme_actionBarSplitStyle = 6947;
        public static final int AppCompatTheme_actionBarStyle = 6948;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6949;
        public static final int AppCompatTheme_actionBarTabStyle = 6950;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6951;
        public static final int AppCompatTheme_actionBarTheme = 6952;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6953;
        public static final int AppCompatTheme_actionButtonStyle = 6954;
        public static final int AppCompatTheme_actionDropDownStyle = 6955;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6956;
        public static final int AppCompatTheme_actionMenuTextColor = 6957;
        public static final int AppCompatTheme_actionModeBackground = 6958;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6959;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 6960;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6961;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6962;
        public static final int AppCompatTheme_actionModeCutDrawable = 6963;
        public static final int AppCompatTheme_actionModeFindDrawable = 6964;
        public static final int AppCompatTheme_actionModePasteDrawable = 6965;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6966;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6967;
        public static final int AppCompatTheme_actionModeShareDrawable = 6968;
        public static final int AppCompatTheme_actionModeSplitBackground = 6969;
        public static final int AppCompatTheme_actionModeStyle = 6970;
        public static final int AppCompatTheme_actionModeTheme = 6971;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6972;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6973;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6974;
        public static final int AppCompatTheme_activityChooserViewStyle = 6975;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6976;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6977;
        public static final int AppCompatTheme_alertDialogStyle = 6978;
        public static final int AppCompatTheme_alertDialogTheme = 6979;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6980;
        public static final int AppCompatTheme_android_windowIsFloating = 6981;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6982;
        public static final int AppCompatTheme_borderlessButtonStyle = 6983;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6984;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6985;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6986;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6987;
        public static final int AppCompatTheme_buttonBarStyle = 6988;
        public static final int AppCompatTheme_buttonStyle = 6989;
        public static final int AppCompatTheme_buttonStyleSmall = 6990;
        public static final int AppCompatTheme_checkboxStyle = 6991;
        public static final int AppCompatTheme_checkedTextViewStyle = 6992;
        public static final int AppCompatTheme_colorAccent = 6993;
        public static final int AppCompatTheme_colorBackgroundFloating = 6994;
        public static final int AppCompatTheme_colorButtonNormal = 6995;
        public static final int AppCompatTheme_colorControlActivated = 6996;
        public static final int AppCompatTheme_colorControlHighlight = 6997;
        public static final int AppCompatTheme_colorControlNormal = 6998;
        public static final int AppCompatTheme_colorError = 6999;
        public static final int AppCompatTheme_colorPrimary = 7000;
        public static final int AppCompatTheme_colorPrimaryDark = 7001;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7002;
        public static final int AppCompatTheme_controlBackground = 7003;
        public static final int AppCompatTheme_dialogCornerRadius = 7004;
        public static final int AppCompatTheme_dialogPreferredPadding = 7005;
        public static final int AppCompatTheme_dialogTheme = 7006;
        public static final int AppCompatTheme_dividerHorizontal = 7007;
        public static final int AppCompatTheme_dividerVertical = 7008;
        public static final int AppCompatTheme_dropDownListViewStyle = 7009;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7010;
        public static final int AppCompatTheme_editTextBackground = 7011;
        public static final int AppCompatTheme_editTextColor = 7012;
        public static final int AppCompatTheme_editTextStyle = 7013;
        public static final int AppCompatTheme_homeAsUpIndicator = 7014;
        public static final int AppCompatTheme_imageButtonStyle = 7015;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7016;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7017;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7018;
        public static final int AppCompatTheme_listDividerAlertDialog = 7019;
        public static final int AppCompatTheme_listMenuViewStyle = 7020;
        public static final int AppCompatTheme_listPopupWindowStyle = 7021;
        public static final int AppCompatTheme_listPreferredItemHeight = 7022;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7023;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7024;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7025;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7026;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7027;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7028;
        public static final int AppCompatTheme_panelBackground = 7029;
        public static final int AppCompatTheme_panelMenuListTheme = 7030;
        public static final int AppCompatTheme_panelMenuListWidth = 7031;
        public static final int AppCompatTheme_popupMenuStyle = 7032;
        public static final int AppCompatTheme_popupWindowStyle = 7033;
        public static final int AppCompatTheme_radioButtonStyle = 7034;
        public static final int AppCompatTheme_ratingBarStyle = 7035;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7036;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7037;
        public static final int AppCompatTheme_searchViewStyle = 7038;
        public static final int AppCompatTheme_seekBarStyle = 7039;
        public static final int AppCompatTheme_selectableItemBackground = 7040;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7041;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7042;
        public static final int AppCompatTheme_spinnerStyle = 7043;
        public static final int AppCompatTheme_switchStyle = 7044;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7045;
        public static final int AppCompatTheme_textAppearanceListItem = 7046;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7047;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7048;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7049;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7050;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7051;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7052;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7053;
        public static final int AppCompatTheme_textColorSearchUrl = 7054;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7055;
        public static final int AppCompatTheme_toolbarStyle = 7056;
        public static final int AppCompatTheme_tooltipForegroundColor = 7057;
        public static final int AppCompatTheme_tooltipFrameBackground = 7058;
        public static final int AppCompatTheme_viewInflaterClass = 7059;
        public static final int AppCompatTheme_windowActionBar = 7060;
        public static final int AppCompatTheme_windowActionBarOverlay = 7061;
        public static final int AppCompatTheme_windowActionModeOverlay = 7062;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7063;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7064;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7065;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7066;
        public static final int AppCompatTheme_windowMinWidthMajor = 7067;
        public static final int AppCompatTheme_windowMinWidthMinor = 7068;
        public static final int AppCompatTheme_windowNoTitle = 7069;
        /**
         * Badge_ picks up at 7070, one past AppCompatTheme_windowNoTitle at 7069. Where one group
         * ends, the next begins at the following number.
         */
        public static final int Badge_backgroundColor = 7070;
        public static final int Badge_badgeGravity = 7071;
        public static final int Badge_badgeTextColor = 7072;
        public static final int Badge_horizontalOffset = 7073;
        public static final int Badge_maxCharacterCount = 7074;
        public static final int Badge_number = 7075;
        public static final int Badge_verticalOffset = 7076;
        public static final int BannerAlertAttrs_image = 7077;
        public static final int BannerAlertAttrs_textFirstLine = 7078;
        public static final int BannerAlertAttrs_textSecondLine = 7079;
        public static final int BannerAttrs_textFirstLine = 7080;
        public static final int BannerAttrs_textSecondLine = 7081;
        public static final int BottomAppBar_backgroundTint = 7082;
        public static final int BottomAppBar_elevation = 7083;
        public static final int BottomAppBar_fabAlignmentMode = 7084;
        public static final int BottomAppBar_fabAnimationMode = 7085;
        public static final int BottomAppBar_fabCradleMargin = 7086;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7087;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7088;
        public static final int BottomAppBar_hideOnScroll = 7089;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7090;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7091;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7092;
        public static final int BottomNavigationView_backgroundTint = 7093;
        public static final int BottomNavigationView_elevation = 7094;
        public static final int BottomNavigationView_itemBackground = 7095;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7096;
        public static final int BottomNavigationView_itemIconSize = 7097;
        public static final int BottomNavigationView_itemIconTint = 7098;
        public static final int BottomNavigationView_itemRippleColor = 7099;
        public static final int BottomNavigationView_itemTextAppearanceActive = 7100;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 7101;
        public static final int BottomNavigationView_itemTextColor = 7102;
        public static final int BottomNavigationView_labelVisibilityMode = 7103;
        public static final int BottomNavigationView_menu = 7104;
        public static final int BottomSheetBehavior_Layout_android_elevation = 7105;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7106;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7107;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7108;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7109;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7110;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7111;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7112;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7113;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7114;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7115;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7116;
        public static final int ButtonBarLayout_allowStacking = 7117;
        public static final int Capability_queryPatterns = 7118;
        public static final int Capability_shortcutMatchRequired = 7119;
        public static final int CardView_android_minHeight = 7120;
        public static final int CardView_android_minWidth = 7121;
        public static final int CardView_cardBackgroundColor = 7122;
        public static final int CardView_cardCornerRadius = 7123;
        public static final int CardView_cardElevation = 7124;
        public static final int CardView_cardMaxElevation = 7125;
        public static final int CardView_cardPreventCornerOverlap = 7126;
        public static final int CardView_cardUseCompatPadding = 7127;
        public static final int CardView_contentPadding = 7128;
        public static final int CardView_contentPaddingBottom = 7129;
        public static final int CardView_contentPaddingLeft = 7130;
        public static final int CardView_contentPaddingRight = 7131;
        public static final int CardView_contentPaddingTop = 7132;
        public static final int Carousel_carousel_backwardTransition = 7133;
        public static final int Carousel_carousel_emptyViewsBehavior = 7134;
        public static final int Carousel_carousel_firstView = 7135;
        public static final int Carousel_carousel_forwardTransition = 7136;
        public static final int Carousel_carousel_infinite = 7137;
        public static final int Carousel_carousel_nextState = 7138;
        public static final int Carousel_carousel_previousState = 7139;
        public static final int Carousel_carousel_touchUpMode = 7140;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 7141;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 7142;
        public static final int Chip_android_checkable = 7143;
        public static final int Chip_android_ellipsize = 7144;
        public static final int Chip_android_maxWidth = 7145;
        public static final int Chip_android_text = 7146;
        public static final int Chip_android_textAppearance = 7147;
        public static final int Chip_android_textColor = 7148;
        public static final int Chip_checkedIcon = 7149;
        public static final int Chip_checkedIconEnabled = 7150;
        public static final int Chip_checkedIconVisible = 7151;
        public static final int Chip_chipBackgroundColor = 7152;
        public static final int Chip_chipCornerRadius = 7153;
        public static final int Chip_chipEndPadding = 7154;
        public static final int Chip_chipIcon = 7155;
        public static final int Chip_chipIconEnabled = 7156;
        public static final int Chip_chipIconSize = 7157;
        public static final int Chip_chipIconTint = 7158;
        /**
         * ChipGroup_ starts at 7183 rather than 7159, the number after Chip_chipIconTint. No name
         * in this class holds 7159 through 7182, so the values are not contiguous across every
         * group. Do not work out one group's numbers from another group's range.
         */
        public static final int ChipGroup_checkedChip = 7183;
        public static final int ChipGroup_chipSpacing = 7184;
        public static final int ChipGroup_chipSpacingHorizontal = 7185;
        public static final int ChipGroup_chipSpacingVertical = 7186;
        public static final int ChipGroup_selectionRequired = 7187;
        public static final int ChipGroup_singleLine = 7188;
        /**
         * This is the highest value in the class at 7189; the lowest is ActionBar_background at
         * 6832.
         */
        public static final int ChipGroup_singleSelection = 7189;
    }
}
