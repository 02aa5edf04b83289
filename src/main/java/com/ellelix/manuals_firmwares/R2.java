/*
 * Maps each resource name to a fixed int, with one nested class per resource type, so code can
 * write R2.layout.fragment_list or R2.styleable.Toolbar_title instead of a bare number. Every
 * field is a public static final int with a literal initializer, which makes it a compile-time
 * constant. It can serve as a switch case label or an annotation value, and javac copies the
 * number into each class that reads it, so a changed value reaches other classes only when they
 * are recompiled. All nested classes draw on one numbering, from anim's 1 up to drawable's 8601.
 * There is no state, no method and no call order.
 */
package com.ellelix.manuals_firmwares;

/**
 * The nested classes are not declared in numeric order. styleable comes first although its values
 * run from 6832 to 8591, and anim comes near the end although it holds 1 to 32, so a class's place
 * in this file says nothing about its range. Reading a field such as
 * R2.array.supported_wifi_ap_modes keeps a caller in step with this table, where a copied literal
 * 33 would not follow a renumbering.
 */
public final class R2 {
    /*
    * Resource ID constants for styleable attributes and styles.
    */
    /**
    * Generated resource constants: the string, plurals, menu, layout, integer and id
    * resource classes, with fixed numeric ids.
    */
    /**
    * Resource identifier constants, grouped by resource type in nested classes
    * for dimensions, colors, booleans and attributes.
    */

    public static final class styleable {
        /**
         * Two different orders meet here. Fields are declared in the text order of their full
         * names, but numbers follow the owner prefix first and the attribute second.
         * "ActionBarLayout_android_layout_gravity" sorts before "ActionBar_background" because 'L'
         * (0x4C) comes before '_' (0x5F), so it is declared first. As an owner, though,
         * "ActionBar" comes before "ActionBarLayout", so this entry gets 6861, one past the last
         * ActionBar value, 6860. A neighbour's number is never a reliable way to work out a
         * field's value.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6861;
        /**
         * The ActionBar entries form one unbroken run of 29 values, 6832 through 6860, ordered by
         * attribute name. For example, ActionBar_title is 6859, which is 6832 plus 27, its
         * position counted from zero. 6832 is also the lowest number in the whole styleable class.
         * No styleable constant falls below it, so the class's range starts just above style's
         * highest value, 6296, with nothing declared in between.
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
         * 6862 is one past ActionBarLayout's 6861. The owner-name order therefore runs ActionBar,
         * then ActionBarLayout, then ActionMenuItemView, even though ActionBarLayout's line sits
         * above all the ActionBar lines. The same owner order predicts every number from here to
         * ActionMode.
         */
        public static final int ActionMenuItemView_android_minWidth = 6862;
        /**
         * The six ActionMode entries run 6863 to 6868. Several attribute suffixes here also appear
         * under ActionBar with other numbers, for example ActionBar_background at 6832 against
         * ActionMode_background at 6863. Each owner gets its own block, and a shared suffix never
         * implies a shared value.
         */
        public static final int ActionMode_background = 6863;
        public static final int ActionMode_backgroundSplit = 6864;
        public static final int ActionMode_closeItemLayout = 6865;
        public static final int ActionMode_height = 6866;
        public static final int ActionMode_subtitleTextStyle = 6867;
        public static final int ActionMode_titleTextStyle = 6868;
        /**
         * ActivityChooserView takes 6869 and 6870, and ActualStatusAttrs follows directly with
         * 6871 and 6872. Both sort between ActionMode and AlertDialog by owner name ("Acti" before
         * "Actu" before "Al"), which is why these four numbers sit in this stretch.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6869;
        public static final int ActivityChooserView_initialActivityCount = 6870;
        /**
         * textFirstLine and textSecondLine recur under several owners: here at 6871 and 6872,
         * under BannerAlertAttrs at 7078 and 7079, under BannerAttrs at 7080 and 7081, and under
         * ControlUnitDetailOption at 7691 and 7692. Each copy is a separate constant, so code must
         * pick the one whose owner prefix matches what it reads.
         */
        public static final int ActualStatusAttrs_textFirstLine = 6871;
        public static final int ActualStatusAttrs_textSecondLine = 6872;
        /**
         * AlertDialog occupies 6873 to 6880, eight values. android_layout sorts first among them
         * because "android_" precedes "buttonIconDimen" by text order.
         */
        public static final int AlertDialog_android_layout = 6873;
        public static final int AlertDialog_buttonIconDimen = 6874;
        public static final int AlertDialog_buttonPanelSideLayout = 6875;
        public static final int AlertDialog_listItemLayout = 6876;
        public static final int AlertDialog_listLayout = 6877;
        public static final int AlertDialog_multiChoiceItemLayout = 6878;
        public static final int AlertDialog_showTitle = 6879;
        public static final int AlertDialog_singleChoiceItemLayout = 6880;
        /**
         * These six AnimatedStateListDrawableCompat entries (6881 to 6886) carry the same six
         * suffixes, in the same order, as StateListDrawable at 8352 to 8357. The two runs differ
         * by a constant 1471: android_constantSize is 6881 here and 8352 there. That offset holds
         * only between these two shown runs and is no rule of the table.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6881;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6882;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6883;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6884;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6885;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6886;
        /**
         * The owner "AnimatedStateListDrawableItem" sorts before
         * "AnimatedStateListDrawableTransition", so Item gets 6887 and 6888 and Transition gets
         * 6889 to 6892. Together with the Compat run above, the animated state-list family fills
         * 6881 to 6892 without a gap.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6887;
        public static final int AnimatedStateListDrawableItem_android_id = 6888;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6889;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6890;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6891;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6892;
        /**
         * These lines break numeric order. AppBarLayoutStates is declared before AppBarLayout_
         * because 'S' (0x53) sorts before '_' (0x5F) in the full field names. By owner name
         * "AppBarLayout" comes first, so its entries got 6893 to 6900, AppBarLayoutStates got 6901
         * to 6904, and AppBarLayout_Layout got 6905 and 6906. Reading down the file, 6904 is
         * followed by 6905 and then drops back to 6893.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6901;
        public static final int AppBarLayoutStates_state_collapsible = 6902;
        public static final int AppBarLayoutStates_state_liftable = 6903;
        public static final int AppBarLayoutStates_state_lifted = 6904;
        /**
         * The two AppBarLayout_Layout entries, 6905 and 6906, come after the States block
         * numerically. As owner names, "AppBarLayoutStates" sorts before "AppBarLayout_Layout" for
         * the same 'S'-before-'_' reason, yet their field names put them in the opposite order
         * here.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6905;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6906;
        /**
         * The eight AppBarLayout entries fill 6893 to 6900. Together with the States and Layout
         * blocks above, the AppBarLayout family covers 6893 to 6906 as one unbroken span, despite
         * being written in three out-of-order pieces.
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
         * AppCompatImageView resumes plain ascending order at 6907, one past
         * AppBarLayout_Layout_layout_scrollInterpolator (6906), and runs to 6910. From here to the
         * Chip entries, each declared line is exactly one above the previous.
         */
        public static final int AppCompatImageView_android_src = 6907;
        public static final int AppCompatImageView_srcCompat = 6908;
        public static final int AppCompatImageView_tint = 6909;
        public static final int AppCompatImageView_tintMode = 6910;
        /**
         * AppCompatSeekBar takes 6911 to 6914. android_thumb comes first because "android_" sorts
         * before "tickMark".
         */
        public static final int AppCompatSeekBar_android_thumb = 6911;
        public static final int AppCompatSeekBar_tickMark = 6912;
        public static final int AppCompatSeekBar_tickMarkTint = 6913;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6914;
        /**
         * AppCompatTextHelper spans 6915 to 6921. Its last entry, android_textAppearance at 6921,
         * has a twin under AppCompatTextView at 6922, and further twins under TextAppearance-like
         * owners elsewhere. The owner prefix is what tells them apart.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6915;
        public static final int AppCompatTextHelper_android_drawableEnd = 6916;
        public static final int AppCompatTextHelper_android_drawableLeft = 6917;
        public static final int AppCompatTextHelper_android_drawableRight = 6918;
        public static final int AppCompatTextHelper_android_drawableStart = 6919;
        public static final int AppCompatTextHelper_android_drawableTop = 6920;
        public static final int AppCompatTextHelper_android_textAppearance = 6921;
        /**
         * AppCompatTextView runs 22 entries, 6922 to 6943 would be one too many; it actually ends
         * at 6942 with textLocale, 21 entries in all. android_textAppearance leads because of the
         * "android_" prefix.
         */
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
         * AppCompatTheme is the largest block so far: 127 entries from 6943 to 7069. A value can
         * be checked by its position counted from zero. colorPrimary sits 57 places in, giving
         * 6943 + 57 = 7000, which matches its initializer. Adding or removing a name inside a
         * block would shift every later number, so the literals cannot be edited one at a time.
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
        /**
         * The two android_ entries here are not grouped at the top of AppCompatTheme. They sort
         * after alertDialogTheme (6979) because "al" precedes "an", giving
         * android_windowAnimationStyle 6980 and android_windowIsFloating 6981.
         * autoCompleteTextViewStyle then continues at 6982.
         */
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
         * Badge occupies 7070 to 7076, starting one past AppCompatTheme_windowNoTitle (7069).
         * maxCharacterCount here (7074) is a different constant from attr.maxCharacterCount (632)
         * and integer.mtrl_badge_max_character_count (2809), even though the names echo each
         * other.
         */
        public static final int Badge_backgroundColor = 7070;
        public static final int Badge_badgeGravity = 7071;
        public static final int Badge_badgeTextColor = 7072;
        public static final int Badge_horizontalOffset = 7073;
        public static final int Badge_maxCharacterCount = 7074;
        public static final int Badge_number = 7075;
        public static final int Badge_verticalOffset = 7076;
        /**
         * "BannerAlertAttrs" sorts before "BannerAttrs" because 'l' precedes 't', so
         * BannerAlertAttrs holds 7077 to 7079 and BannerAttrs 7080 to 7081. Only the alert variant
         * carries an image entry.
         */
        public static final int BannerAlertAttrs_image = 7077;
        public static final int BannerAlertAttrs_textFirstLine = 7078;
        public static final int BannerAlertAttrs_textSecondLine = 7079;
        public static final int BannerAttrs_textFirstLine = 7080;
        public static final int BannerAttrs_textSecondLine = 7081;
        /**
         * BottomAppBar spans 7082 to 7092, eleven entries. The three padding...SystemWindowInsets
         * entries (7090 to 7092) also exist as attr constants at 735, 737 and 738, again with
         * unrelated numbers.
         */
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
        /**
         * BottomNavigationView runs 7093 to 7104. Its menu entry at 7104 is one of several menu
         * constants in this file, besides NavigationView_menu (8198), Toolbar_menu (8513) and
         * attr.menu (655), and none of them equals another.
         */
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
        /**
         * BottomSheetBehavior_Layout takes 7105 to 7116. Its android_elevation entry sorts first
         * among the twelve, ahead of backgroundTint, because of the "android_" prefix.
         */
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
        /**
         * ButtonBarLayout has a single entry, 7117, and Capability follows at 7118 and 7119. Both
         * owners sit between BottomSheetBehavior_Layout and CardView in owner-name order.
         */
        public static final int ButtonBarLayout_allowStacking = 7117;
        public static final int Capability_queryPatterns = 7118;
        public static final int Capability_shortcutMatchRequired = 7119;
        /**
         * CardView runs 7120 to 7132. The bare name CardView also exists as a field of the style
         * class with value 6296, so R2.style.CardView and R2.styleable.CardView_cardElevation are
         * unrelated numbers despite the shared word.
         */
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
        /**
         * Carousel covers 7133 to 7142. Within it, carousel_touchUpMode (7140) comes before
         * carousel_touchUp_dampeningFactor (7141) because 'M' (0x4D) sorts before '_' (0x5F).
         */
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
        /**
         * Chip runs 7143 to 7158, sixteen entries, and then the sequence jumps. The next declared
         * value is ChipGroup_checkedChip at 7183, so the 24 numbers 7159 to 7182 have no field in
         * this class. A numeric value in that range cannot be mapped back to a name through R2.
         */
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
         * ChipGroup occupies 7183 to 7189. After singleSelection at 7189 the sequence jumps again:
         * the next declared value, Constraint_android_alpha, is 7218, so 7190 to 7217 (28 numbers)
         * are not declared here either.
         */
        public static final int ChipGroup_checkedChip = 7183;
        public static final int ChipGroup_chipSpacing = 7184;
        public static final int ChipGroup_chipSpacingHorizontal = 7185;
        public static final int ChipGroup_chipSpacingVertical = 7186;
        public static final int ChipGroup_selectionRequired = 7187;
        public static final int ChipGroup_singleLine = 7188;
        public static final int ChipGroup_singleSelection = 7189;

        /**
         * The Constraint block is large and unbroken: 123 entries from 7218 to 7340, with its
         * android_ attributes first (7218 to 7244) and the rest after. Because the entries are
         * consecutive, any one of them equals 7218 plus its position counted from zero;
         * android_visibility is entry 26, giving 7244.
         */
        public static final int Constraint_android_alpha = 7218;
        public static final int Constraint_android_elevation = 7219;
        public static final int Constraint_android_id = 7220;
        public static final int Constraint_android_layout_height = 7221;
        public static final int Constraint_android_layout_marginBottom = 7222;
        public static final int Constraint_android_layout_marginEnd = 7223;
        public static final int Constraint_android_layout_marginLeft = 7224;
        public static final int Constraint_android_layout_marginRight = 7225;
        public static final int Constraint_android_layout_marginStart = 7226;
        public static final int Constraint_android_layout_marginTop = 7227;
        public static final int Constraint_android_layout_width = 7228;
        public static final int Constraint_android_maxHeight = 7229;
        public static final int Constraint_android_maxWidth = 7230;
        public static final int Constraint_android_minHeight = 7231;
        public static final int Constraint_android_minWidth = 7232;
        public static final int Constraint_android_orientation = 7233;
        public static final int Constraint_android_rotation = 7234;
        public static final int Constraint_android_rotationX = 7235;
        public static final int Constraint_android_rotationY = 7236;
        public static final int Constraint_android_scaleX = 7237;
        public static final int Constraint_android_scaleY = 7238;
        public static final int Constraint_android_transformPivotX = 7239;
        public static final int Constraint_android_transformPivotY = 7240;
        public static final int Constraint_android_translationX = 7241;
        public static final int Constraint_android_translationY = 7242;
        public static final int Constraint_android_translationZ = 7243;
        public static final int Constraint_android_visibility = 7244;
        /**
         * Non-android attributes start here at 7245, immediately after android_visibility (7244).
         * "android_" sorts ahead of "animateCircleAngleTo" because 'd' precedes 'i' in the third
         * letter.
         */
        public static final int Constraint_animateCircleAngleTo = 7245;
        public static final int Constraint_animateRelativeTo = 7246;
        public static final int Constraint_barrierAllowsGoneWidgets = 7247;
        public static final int Constraint_barrierDirection = 7248;
        public static final int Constraint_barrierMargin = 7249;
        public static final int Constraint_chainUseRtl = 7250;
        public static final int Constraint_constraint_referenced_ids = 7251;
        public static final int Constraint_constraint_referenced_tags = 7252;
        public static final int Constraint_drawPath = 7253;
        public static final int Constraint_flow_firstHorizontalBias = 7254;
        public static final int Constraint_flow_firstHorizontalStyle = 7255;
        public static final int Constraint_flow_firstVerticalBias = 7256;
        public static final int Constraint_flow_firstVerticalStyle = 7257;
        public static final int Constraint_flow_horizontalAlign = 7258;
        public static final int Constraint_flow_horizontalBias = 7259;
        public static final int Constraint_flow_horizontalGap = 7260;
        public static final int Constraint_flow_horizontalStyle = 7261;
        public static final int Constraint_flow_lastHorizontalBias = 7262;
        public static final int Constraint_flow_lastHorizontalStyle = 7263;
        public static final int Constraint_flow_lastVerticalBias = 7264;
        public static final int Constraint_flow_lastVerticalStyle = 7265;
        public static final int Constraint_flow_maxElementsWrap = 7266;
        public static final int Constraint_flow_verticalAlign = 7267;
        public static final int Constraint_flow_verticalBias = 7268;
        public static final int Constraint_flow_verticalGap = 7269;
        public static final int Constraint_flow_verticalStyle = 7270;
        public static final int Constraint_flow_wrapMode = 7271;
        /**
         * The layout_ attributes of Constraint span 7272 (layout_constrainedHeight) to 7328
         * (layout_wrapBehaviorInParent). Inside them, "layout_constrained..." sorts before
         * "layout_constraint..." because 'e' precedes 'i', which is why constrainedHeight and
         * constrainedWidth precede every constraint... entry.
         */
        public static final int Constraint_layout_constrainedHeight = 7272;
        public static final int Constraint_layout_constrainedWidth = 7273;
        public static final int Constraint_layout_constraintBaseline_creator = 7274;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7275;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 7276;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 7277;
        public static final int Constraint_layout_constraintBottom_creator = 7278;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 7279;
        public static final int Constraint_layout_constraintBottom_toTopOf = 7280;
        public static final int Constraint_layout_constraintCircle = 7281;
        public static final int Constraint_layout_constraintCircleAngle = 7282;
        public static final int Constraint_layout_constraintCircleRadius = 7283;
        public static final int Constraint_layout_constraintDimensionRatio = 7284;
        public static final int Constraint_layout_constraintEnd_toEndOf = 7285;
        public static final int Constraint_layout_constraintEnd_toStartOf = 7286;
        public static final int Constraint_layout_constraintGuide_begin = 7287;
        public static final int Constraint_layout_constraintGuide_end = 7288;
        public static final int Constraint_layout_constraintGuide_percent = 7289;
        /**
         * Constraint has a bare layout_constraintHeight (7290), which ConstraintSet lacks, so the
         * two owners' matching entries are not a fixed distance apart.
         * Constraint_layout_constrainedHeight is 7272 and ConstraintSet's is 7627, a gap of 355.
         * Constraint_layout_constraintHeight_default is 7291 against ConstraintSet's 7645, a gap
         * of only 354. One owner's numbers cannot be converted into the other's by a constant
         * offset.
         */
        public static final int Constraint_layout_constraintHeight = 7290;
        public static final int Constraint_layout_constraintHeight_default = 7291;
        public static final int Constraint_layout_constraintHeight_max = 7292;
        public static final int Constraint_layout_constraintHeight_min = 7293;
        public static final int Constraint_layout_constraintHeight_percent = 7294;
        public static final int Constraint_layout_constraintHorizontal_bias = 7295;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 7296;
        public static final int Constraint_layout_constraintHorizontal_weight = 7297;
        public static final int Constraint_layout_constraintLeft_creator = 7298;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 7299;
        public static final int Constraint_layout_constraintLeft_toRightOf = 7300;
        public static final int Constraint_layout_constraintRight_creator = 7301;
        public static final int Constraint_layout_constraintRight_toLeftOf = 7302;
        public static final int Constraint_layout_constraintRight_toRightOf = 7303;
        public static final int Constraint_layout_constraintStart_toEndOf = 7304;
        public static final int Constraint_layout_constraintStart_toStartOf = 7305;
        public static final int Constraint_layout_constraintTag = 7306;
        public static final int Constraint_layout_constraintTop_creator = 7307;
        public static final int Constraint_layout_constraintTop_toBottomOf = 7308;
        public static final int Constraint_layout_constraintTop_toTopOf = 7309;
        public static final int Constraint_layout_constraintVertical_bias = 7310;
        public static final int Constraint_layout_constraintVertical_chainStyle = 7311;
        public static final int Constraint_layout_constraintVertical_weight = 7312;
        /**
         * Constraint_layout_constraintWidth (7313) is the second bare dimension entry missing from
         * ConstraintSet. It sorts before its _default, _max, _min and _percent variants because
         * the shorter name is a prefix of the longer ones.
         */
        public static final int Constraint_layout_constraintWidth = 7313;
        public static final int Constraint_layout_constraintWidth_default = 7314;
        public static final int Constraint_layout_constraintWidth_max = 7315;
        public static final int Constraint_layout_constraintWidth_min = 7316;
        public static final int Constraint_layout_constraintWidth_percent = 7317;
        public static final int Constraint_layout_editor_absoluteX = 7318;
        public static final int Constraint_layout_editor_absoluteY = 7319;
        public static final int Constraint_layout_goneMarginBaseline = 7320;
        public static final int Constraint_layout_goneMarginBottom = 7321;
        public static final int Constraint_layout_goneMarginEnd = 7322;
        public static final int Constraint_layout_goneMarginLeft = 7323;
        public static final int Constraint_layout_goneMarginRight = 7324;
        public static final int Constraint_layout_goneMarginStart = 7325;
        public static final int Constraint_layout_goneMarginTop = 7326;
        public static final int Constraint_layout_marginBaseline = 7327;
        public static final int Constraint_layout_wrapBehaviorInParent = 7328;
        /**
         * motionProgress at 7329 begins the last stretch of Constraint, which ends at
         * visibilityMode, 7340. After that the sequence jumps to 7589 for ConstraintSet, so the
         * 248 numbers 7341 to 7588 have no field in this class.
         */
        public static final int Constraint_motionProgress = 7329;
        public static final int Constraint_motionStagger = 7330;
        public static final int Constraint_pathMotionArc = 7331;
        public static final int Constraint_pivotAnchor = 7332;
        public static final int Constraint_polarRelativeTo = 7333;
        public static final int Constraint_quantizeMotionInterpolator = 7334;
        /**
         * quantizeMotionInterpolator (7334) and quantizeMotionPhase (7335) appear under Constraint
         * but have no ConstraintSet counterpart. There, quantizeMotionSteps (7687) directly
         * follows polarRelativeTo (7686).
         */
        public static final int Constraint_quantizeMotionPhase = 7335;
        public static final int Constraint_quantizeMotionSteps = 7336;
        public static final int Constraint_transformPivotTarget = 7337;
        public static final int Constraint_transitionEasing = 7338;
        public static final int Constraint_transitionPathRotate = 7339;
        public static final int Constraint_visibilityMode = 7340;
        /**
         * The first shown ConstraintSet entry is android_rotationX at 7589, and the run continues
         * unbroken to transitionPathRotate at 7689, 101 entries. Unlike Constraint, no
         * ConstraintSet android_alpha through android_orientation lines appear here, so the
         * android_ stretch of this owner starts at rotationX.
         */
        public static final int ConstraintSet_android_rotationX = 7589;
        public static final int ConstraintSet_android_rotationY = 7590;
        public static final int ConstraintSet_android_scaleX = 7591;
        public static final int ConstraintSet_android_scaleY = 7592;
        public static final int ConstraintSet_android_transformPivotX = 7593;
        public static final int ConstraintSet_android_transformPivotY = 7594;
        public static final int ConstraintSet_android_translationX = 7595;
        public static final int ConstraintSet_android_translationY = 7596;
        public static final int ConstraintSet_android_translationZ = 7597;
        public static final int ConstraintSet_android_visibility = 7598;
        public static final int ConstraintSet_animateCircleAngleTo = 7599;
        public static final int ConstraintSet_animateRelativeTo = 7600;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7601;
        public static final int ConstraintSet_barrierDirection = 7602;
        public static final int ConstraintSet_barrierMargin = 7603;
        public static final int ConstraintSet_chainUseRtl = 7604;
        public static final int ConstraintSet_constraint_referenced_ids = 7605;
        public static final int ConstraintSet_constraint_referenced_tags = 7606;
        /**
         * deriveConstraintsFrom (7607) exists under ConstraintSet only, so every ConstraintSet
         * entry after it is pushed one further from its Constraint twin. chainUseRtl, just before
         * it, is 7250 versus 7604, a gap of 354. drawPath, just after it, is 7253 versus 7608, a
         * gap of 355.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 7607;
        public static final int ConstraintSet_drawPath = 7608;
        public static final int ConstraintSet_flow_firstHorizontalBias = 7609;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 7610;
        public static final int ConstraintSet_flow_firstVerticalBias = 7611;
        public static final int ConstraintSet_flow_firstVerticalStyle = 7612;
        public static final int ConstraintSet_flow_horizontalAlign = 7613;
        public static final int ConstraintSet_flow_horizontalBias = 7614;
        public static final int ConstraintSet_flow_horizontalGap = 7615;
        public static final int ConstraintSet_flow_horizontalStyle = 7616;
        public static final int ConstraintSet_flow_lastHorizontalBias = 7617;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 7618;
        public static final int ConstraintSet_flow_lastVerticalBias = 7619;
        public static final int ConstraintSet_flow_lastVerticalStyle = 7620;
        public static final int ConstraintSet_flow_maxElementsWrap = 7621;
        public static final int ConstraintSet_flow_verticalAlign = 7622;
        public static final int ConstraintSet_flow_verticalBias = 7623;
        public static final int ConstraintSet_flow_verticalGap = 7624;
        public static final int ConstraintSet_flow_verticalStyle = 7625;
        public static final int ConstraintSet_flow_wrapMode = 7626;
        public static final int ConstraintSet_layout_constrainedHeight = 7627;
        public static final int ConstraintSet_layout_constrainedWidth = 7628;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7629;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7630;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 7631;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 7632;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7633;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7634;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7635;
        public static final int ConstraintSet_layout_constraintCircle = 7636;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7637;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7638;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7639;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7640;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7641;
        public static final int ConstraintSet_layout_constraintGuide_begin = 7642;
        public static final int ConstraintSet_layout_constraintGuide_end = 7643;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7644;
        public static final int ConstraintSet_layout_constraintHeight_default = 7645;
        public static final int ConstraintSet_layout_constraintHeight_max = 7646;
        public static final int ConstraintSet_layout_constraintHeight_min = 7647;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7648;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7649;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7650;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7651;
        public static final int ConstraintSet_layout_constraintLeft_creator = 7652;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7653;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7654;
        public static final int ConstraintSet_layout_constraintRight_creator = 7655;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7656;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7657;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7658;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7659;
        public static final int ConstraintSet_layout_constraintTag = 7660;
        public static final int ConstraintSet_layout_constraintTop_creator = 7661;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7662;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7663;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7664;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7665;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7666;
        public static final int ConstraintSet_layout_constraintWidth_default = 7667;
        public static final int ConstraintSet_layout_constraintWidth_max = 7668;
        public static final int ConstraintSet_layout_constraintWidth_min = 7669;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7670;
        public static final int ConstraintSet_layout_editor_absoluteX = 7671;
        public static final int ConstraintSet_layout_editor_absoluteY = 7672;
        public static final int ConstraintSet_layout_goneMarginBaseline = 7673;
        public static final int ConstraintSet_layout_goneMarginBottom = 7674;
        public static final int ConstraintSet_layout_goneMarginEnd = 7675;
        public static final int ConstraintSet_layout_goneMarginLeft = 7676;
        public static final int ConstraintSet_layout_goneMarginRight = 7677;
        public static final int ConstraintSet_layout_goneMarginStart = 7678;
        public static final int ConstraintSet_layout_goneMarginTop = 7679;
        public static final int ConstraintSet_layout_marginBaseline = 7680;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 7681;
        public static final int ConstraintSet_motionProgress = 7682;
        public static final int ConstraintSet_motionStagger = 7683;
        public static final int ConstraintSet_pathMotionArc = 7684;
        public static final int ConstraintSet_pivotAnchor = 7685;
        public static final int ConstraintSet_polarRelativeTo = 7686;
        /**
         * ConstraintSet_quantizeMotionSteps is 7687, one past polarRelativeTo (7686), since this
         * owner has no quantizeMotionInterpolator or quantizeMotionPhase entries. The block then
         * closes with transitionEasing (7688) and transitionPathRotate (7689).
         */
        public static final int ConstraintSet_quantizeMotionSteps = 7687;
        public static final int ConstraintSet_transitionEasing = 7688;
        public static final int ConstraintSet_transitionPathRotate = 7689;
        /**
         * ControlUnitDetailOption occupies 7690 to 7692 and resumes the one-step ascent right
         * after ConstraintSet ends. Its src entry (7690) is separate from attr.src (848).
         */
        public static final int ControlUnitDetailOption_src = 7690;
        public static final int ControlUnitDetailOption_textFirstLine = 7691;
        public static final int ControlUnitDetailOption_textSecondLine = 7692;
        /**
         * CoordinatorLayout's own entries (keylines 7693, statusBarBackground 7694) are declared
         * and numbered before CoordinatorLayout_Layout (7695 to 7701). In full field names, 'L'
         * (0x4C) would sort before 'k' (0x6B), so this order comes from comparing owner names
         * first: "CoordinatorLayout" is a prefix of "CoordinatorLayout_Layout" and sorts ahead of
         * it.
         */
        public static final int CoordinatorLayout_keylines = 7693;
        public static final int CoordinatorLayout_statusBarBackground = 7694;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7695;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7696;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7697;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7698;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7699;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7700;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7701;
        /**
         * CustomAttribute spans 7702 to 7712, eleven entries, ordered by attribute name from
         * attributeName to methodName.
         */
        public static final int CustomAttribute_attributeName = 7702;
        public static final int CustomAttribute_customBoolean = 7703;
        public static final int CustomAttribute_customColorDrawableValue = 7704;
        public static final int CustomAttribute_customColorValue = 7705;
        public static final int CustomAttribute_customDimension = 7706;
        public static final int CustomAttribute_customFloatValue = 7707;
        public static final int CustomAttribute_customIntegerValue = 7708;
        public static final int CustomAttribute_customPixelDimension = 7709;
        public static final int CustomAttribute_customReference = 7710;
        public static final int CustomAttribute_customStringValue = 7711;
        public static final int CustomAttribute_methodName = 7712;
        /**
         * DayCheckView has a single entry, 7713, immediately followed by DrawerArrowToggle at 7714
         * to 7721.
         */
        public static final int DayCheckView_day_checked = 7713;
        /**
         * DrawerArrowToggle runs eight entries, 7714 to 7721. Its color entry (7717) is distinct
         * from PacmanProgressBar_color (8251); the plain suffix "color" belongs to each owner
         * separately.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7714;
        public static final int DrawerArrowToggle_arrowShaftLength = 7715;
        public static final int DrawerArrowToggle_barLength = 7716;
        public static final int DrawerArrowToggle_color = 7717;
        public static final int DrawerArrowToggle_drawableSize = 7718;
        public static final int DrawerArrowToggle_gapBetweenBars = 7719;
        public static final int DrawerArrowToggle_spinBars = 7720;
        public static final int DrawerArrowToggle_thickness = 7721;
        /**
         * ExtendedFloatingActionButton spans 7722 to 7726, and its Behavior_Layout sub-owner
         * follows at 7727 and 7728. The same owner-before-suffixed-owner rule as CoordinatorLayout
         * keeps the sub-owner after the main block.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7722;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7723;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7724;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7725;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7726;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7727;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7728;
        /**
         * FastScroller covers 7729 to 7737, nine entries. It is unrelated by number to
         * layout.fast_scroller (2880) and id.fast_scroller (8595), which share only the idea in
         * their names.
         */
        public static final int FastScroller_bubbleColor = 7729;
        public static final int FastScroller_bubbleSize = 7730;
        public static final int FastScroller_bubbleTextColor = 7731;
        public static final int FastScroller_bubbleTextSize = 7732;
        public static final int FastScroller_handleColor = 7733;
        public static final int FastScroller_hideScrollbar = 7734;
        public static final int FastScroller_showBubble = 7735;
        public static final int FastScroller_showTrack = 7736;
        public static final int FastScroller_trackColor = 7737;
        /**
         * FieldTitleTextMessage (7738 to 7740), FieldTitleValue (7741 and 7742) and
         * FieldTitleValueSpinner (7743) run back to back. "FieldTitleT" sorts before
         * "FieldTitleV", and "FieldTitleValue" is a prefix of "FieldTitleValueSpinner", so it
         * comes first.
         */
        public static final int FieldTitleTextMessage_fieldMessage = 7738;
        public static final int FieldTitleTextMessage_fieldText = 7739;
        public static final int FieldTitleTextMessage_fieldTitle1 = 7740;
        public static final int FieldTitleValue_fieldTitle = 7741;
        public static final int FieldTitleValue_fieldValue = 7742;
        public static final int FieldTitleValueSpinner_textFieldTitle = 7743;
        /**
         * FloatingActionButton takes 7744 to 7760, and its Behavior_Layout_behavior_autoHide is
         * 7761. Several suffixes repeat from ExtendedFloatingActionButton with other values; for
         * example, hideMotionSpec is 7724 there and 7752 here.
         */
        public static final int FloatingActionButton_android_enabled = 7744;
        public static final int FloatingActionButton_backgroundTint = 7745;
        public static final int FloatingActionButton_backgroundTintMode = 7746;
        public static final int FloatingActionButton_borderWidth = 7747;
        public static final int FloatingActionButton_elevation = 7748;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7749;
        public static final int FloatingActionButton_fabCustomSize = 7750;
        public static final int FloatingActionButton_fabSize = 7751;
        public static final int FloatingActionButton_hideMotionSpec = 7752;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7753;
        public static final int FloatingActionButton_maxImageSize = 7754;
        public static final int FloatingActionButton_pressedTranslationZ = 7755;
        public static final int FloatingActionButton_rippleColor = 7756;
        public static final int FloatingActionButton_shapeAppearance = 7757;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7758;
        public static final int FloatingActionButton_showMotionSpec = 7759;
        public static final int FloatingActionButton_useCompatPadding = 7760;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7761;
        /**
         * FlowLayout has two entries, 7762 and 7763. Its lineSpacing entry differs from
         * attr.lineSpacing (590), as with every styleable entry and its same-named attr in this
         * file.
         */
        public static final int FlowLayout_itemSpacing = 7762;
        public static final int FlowLayout_lineSpacing = 7763;
        /**
         * FontFamily runs 7764 to 7770. The owner "FontFamily" is a prefix of "FontFamilyFont", so
         * these seven come before FontFamilyFont's 7771 to 7780.
         */
        public static final int FontFamily_fontProviderAuthority = 7764;
        public static final int FontFamily_fontProviderCerts = 7765;
        public static final int FontFamily_fontProviderFetchStrategy = 7766;
        public static final int FontFamily_fontProviderFetchTimeout = 7767;
        public static final int FontFamily_fontProviderPackage = 7768;
        public static final int FontFamily_fontProviderQuery = 7769;
        public static final int FontFamily_fontProviderSystemFontFamily = 7770;
        /**
         * FontFamilyFont lists five attributes twice, once with the android_ prefix (7771 to 7775)
         * and once without (7776 to 7780). Each plain entry is exactly five above its android_
         * twin; for example, android_font is 7771 and font is 7776.
         */
        public static final int FontFamilyFont_android_font = 7771;
        public static final int FontFamilyFont_android_fontStyle = 7772;
        public static final int FontFamilyFont_android_fontVariationSettings = 7773;
        public static final int FontFamilyFont_android_fontWeight = 7774;
        public static final int FontFamilyFont_android_ttcIndex = 7775;
        public static final int FontFamilyFont_font = 7776;
        public static final int FontFamilyFont_fontStyle = 7777;
        public static final int FontFamilyFont_fontVariationSettings = 7778;
        public static final int FontFamilyFont_fontWeight = 7779;
        public static final int FontFamilyFont_ttcIndex = 7780;
        /**
         * ForegroundLinearLayout occupies 7781 to 7783, and the two android_ entries sort ahead of
         * foregroundInsidePadding.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7781;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7782;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7783;
        /**
         * Fragment holds 7784 to 7786. FragmentContainerView follows at 7787 and 7788 because
         * "Fragment" is a prefix of its name.
         */
        public static final int Fragment_android_id = 7784;
        public static final int Fragment_android_name = 7785;
        public static final int Fragment_android_tag = 7786;
        public static final int FragmentContainerView_android_name = 7787;
        public static final int FragmentContainerView_android_tag = 7788;
        /**
         * GradientColor spans 7789 to 7800, twelve android_ entries, and GradientColorItem follows
         * at 7801 and 7802.
         */
        public static final int GradientColor_android_centerColor = 7789;
        public static final int GradientColor_android_centerX = 7790;
        public static final int GradientColor_android_centerY = 7791;
        public static final int GradientColor_android_endColor = 7792;
        public static final int GradientColor_android_endX = 7793;
        public static final int GradientColor_android_endY = 7794;
        public static final int GradientColor_android_gradientRadius = 7795;
        public static final int GradientColor_android_startColor = 7796;
        public static final int GradientColor_android_startX = 7797;
        public static final int GradientColor_android_startY = 7798;
        public static final int GradientColor_android_tileMode = 7799;
        public static final int GradientColor_android_type = 7800;
        public static final int GradientColorItem_android_color = 7801;
        public static final int GradientColorItem_android_offset = 7802;
        /**
         * ImageFilterView's three entries, 7803 to 7805, are the last decimal literals in this
         * stretch. The next line jumps to 8122, so 7806 to 8121 (316 numbers) have no field in
         * this class.
         */
        public static final int ImageFilterView_altSrc = 7803;
        public static final int ImageFilterView_blendSrc = 7804;
        public static final int ImageFilterView_brightness = 7805;

        /**
         * From here on the initializers are written as hexadecimal literals, but an int literal's
         * notation does not change its type or value. 0x00001fba is 8122, so Motion_ covers 8122
         * (0x1fba) to 8131 (0x1fc3). Comparing against decimal values elsewhere requires
         * converting first: 0x1fba is 1×4096 + 15×256 + 11×16 + 10 = 8122.
         */
        public static final int Motion_animateCircleAngleTo = 0x00001fba;
        public static final int Motion_animateRelativeTo = 0x00001fbb;
        public static final int Motion_drawPath = 0x00001fbc;
        public static final int Motion_motionPathRotate = 0x00001fbd;
        public static final int Motion_motionStagger = 0x00001fbe;
        public static final int Motion_pathMotionArc = 0x00001fbf;
        public static final int Motion_quantizeMotionInterpolator = 0x00001fc0;
        public static final int Motion_quantizeMotionPhase = 0x00001fc1;
        public static final int Motion_quantizeMotionSteps = 0x00001fc2;
        /**
         * Motion_transitionEasing is 0x1fc3, which is 8131. The next line is 0x1ff0, which is
         * 8176, so the 44 numbers 8132 to 8175 have no field here.
         */
        public static final int Motion_transitionEasing = 0x00001fc3;
        /**
         * MotionTelltales takes 0x1ff0 and 0x1ff1, which are 8176 and 8177. NavigationView then
         * starts at 0x1ff2, 8178.
         */
        public static final int MotionTelltales_telltales_tailScale = 0x00001ff0;
        public static final int MotionTelltales_telltales_velocityMode = 0x00001ff1;
        /**
         * NavigationView runs 0x1ff2 to 0x2006, which is 8178 to 8198, 21 entries. The step from
         * itemShapeFillColor 0x1fff to itemShapeInsetBottom 0x2000 is an ordinary +1 (8191 to
         * 8192); only the hex digits roll over.
         */
        public static final int NavigationView_android_background = 0x00001ff2;
        public static final int NavigationView_android_fitsSystemWindows = 0x00001ff3;
        public static final int NavigationView_android_maxWidth = 0x00001ff4;
        public static final int NavigationView_elevation = 0x00001ff5;
        public static final int NavigationView_headerLayout = 0x00001ff6;
        public static final int NavigationView_itemBackground = 0x00001ff7;
        public static final int NavigationView_itemHorizontalPadding = 0x00001ff8;
        public static final int NavigationView_itemIconPadding = 0x00001ff9;
        public static final int NavigationView_itemIconSize = 0x00001ffa;
        public static final int NavigationView_itemIconTint = 0x00001ffb;
        public static final int NavigationView_itemMaxLines = 0x00001ffc;
        public static final int NavigationView_itemShapeAppearance = 0x00001ffd;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00001ffe;
        public static final int NavigationView_itemShapeFillColor = 0x00001fff;
        public static final int NavigationView_itemShapeInsetBottom = 0x00002000;
        public static final int NavigationView_itemShapeInsetEnd = 0x00002001;
        public static final int NavigationView_itemShapeInsetStart = 0x00002002;
        public static final int NavigationView_itemShapeInsetTop = 0x00002003;
        public static final int NavigationView_itemTextAppearance = 0x00002004;
        public static final int NavigationView_itemTextColor = 0x00002005;
        public static final int NavigationView_menu = 0x00002006;
        /**
         * NumberPicker spans 0x2007 to 0x2025, 8199 to 8229. Its 31 np_ suffixes match attr's
         * np_divider to np_wrapSelectorWheel (691 to 721) name for name and in the same order, and
         * each styleable value is exactly 7508 above its attr twin; for example, np_max is 8209
         * here and 701 in attr. Only these two shown lists bear this out, and it follows from both
         * being consecutive runs of the same sorted names.
         */
        public static final int NumberPicker_np_divider = 0x00002007;
        public static final int NumberPicker_np_dividerColor = 0x00002008;
        public static final int NumberPicker_np_dividerDistance = 0x00002009;
        public static final int NumberPicker_np_dividerThickness = 0x0000200a;
        public static final int NumberPicker_np_fadingEdgeEnabled = 0x0000200b;
        public static final int NumberPicker_np_fadingEdgeStrength = 0x0000200c;
        public static final int NumberPicker_np_formatter = 0x0000200d;
        public static final int NumberPicker_np_height = 0x0000200e;
        public static final int NumberPicker_np_hideWheelUntilFocused = 0x0000200f;
        public static final int NumberPicker_np_lineSpacingMultiplier = 0x00002010;
        public static final int NumberPicker_np_max = 0x00002011;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 0x00002012;
        public static final int NumberPicker_np_min = 0x00002013;
        public static final int NumberPicker_np_order = 0x00002014;
        public static final int NumberPicker_np_orientation = 0x00002015;
        public static final int NumberPicker_np_scrollerEnabled = 0x00002016;
        public static final int NumberPicker_np_selectedTextAlign = 0x00002017;
        public static final int NumberPicker_np_selectedTextColor = 0x00002018;
        public static final int NumberPicker_np_selectedTextSize = 0x00002019;
        public static final int NumberPicker_np_selectedTextStrikeThru = 0x0000201a;
        public static final int NumberPicker_np_selectedTextUnderline = 0x0000201b;
        public static final int NumberPicker_np_textAlign = 0x0000201c;
        public static final int NumberPicker_np_textColor = 0x0000201d;
        public static final int NumberPicker_np_textSize = 0x0000201e;
        public static final int NumberPicker_np_textStrikeThru = 0x0000201f;
        public static final int NumberPicker_np_textUnderline = 0x00002020;
        public static final int NumberPicker_np_typeface = 0x00002021;
        public static final int NumberPicker_np_value = 0x00002022;
        public static final int NumberPicker_np_wheelItemCount = 0x00002023;
        public static final int NumberPicker_np_width = 0x00002024;
        public static final int NumberPicker_np_wrapSelectorWheel = 0x00002025;
        /**
         * OnClick holds 0x2026 and 0x2027, which are 8230 and 8231. OnSwipe follows from 0x2028
         * (8232).
         */
        public static final int OnClick_clickAction = 0x00002026;
        public static final int OnClick_targetId = 0x00002027;
        /**
         * OnSwipe covers 0x2028 to 0x203a, which is 8232 to 8250, 19 entries. Its spring...
         * attributes (8243 to 8247) sort after rotationCenterId because 'r' precedes 's'.
         */
        public static final int OnSwipe_autoCompleteMode = 0x00002028;
        public static final int OnSwipe_dragDirection = 0x00002029;
        public static final int OnSwipe_dragScale = 0x0000202a;
        public static final int OnSwipe_dragThreshold = 0x0000202b;
        public static final int OnSwipe_limitBoundsTo = 0x0000202c;
        public static final int OnSwipe_maxAcceleration = 0x0000202d;
        public static final int OnSwipe_maxVelocity = 0x0000202e;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x0000202f;
        public static final int OnSwipe_nestedScrollFlags = 0x00002030;
        public static final int OnSwipe_onTouchUp = 0x00002031;
        public static final int OnSwipe_rotationCenterId = 0x00002032;
        public static final int OnSwipe_springBoundary = 0x00002033;
        public static final int OnSwipe_springDamping = 0x00002034;
        public static final int OnSwipe_springMass = 0x00002035;
        public static final int OnSwipe_springStiffness = 0x00002036;
        public static final int OnSwipe_springStopThreshold = 0x00002037;
        public static final int OnSwipe_touchAnchorId = 0x00002038;
        public static final int OnSwipe_touchAnchorSide = 0x00002039;
        public static final int OnSwipe_touchRegionId = 0x0000203a;
        /**
         * PacmanProgressBar takes 0x203b to 0x203d (8251 to 8253), and PageOpenerView follows at
         * 0x203e to 0x2040 (8254 to 8256). "Pac" sorts before "Pag" because 'c' precedes 'g'.
         */
        public static final int PacmanProgressBar_color = 0x0000203b;
        public static final int PacmanProgressBar_current = 0x0000203c;
        public static final int PacmanProgressBar_max = 0x0000203d;
        public static final int PageOpenerView_textColorSecondLine = 0x0000203e;
        public static final int PageOpenerView_textFirstLine = 0x0000203f;
        public static final int PageOpenerView_textSecondLine = 0x00002040;
        /**
         * PopupWindow spans 0x2041 to 0x2043 (8257 to 8259).
         * PopupWindowBackgroundState_state_above_anchor is 0x2044 (8260), after it because
         * "PopupWindow" is a prefix of the longer owner name.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002041;
        public static final int PopupWindow_android_popupBackground = 0x00002042;
        public static final int PopupWindow_overlapAnchor = 0x00002043;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002044;
        /**
         * ProgressMessageAttrs has one entry, 0x2045 (8261), and PropertySet follows with 0x2046
         * to 0x204a (8262 to 8266).
         */
        public static final int ProgressMessageAttrs_message = 0x00002045;
        public static final int PropertySet_android_alpha = 0x00002046;
        public static final int PropertySet_android_visibility = 0x00002047;
        public static final int PropertySet_layout_constraintTag = 0x00002048;
        public static final int PropertySet_motionProgress = 0x00002049;
        public static final int PropertySet_visibilityMode = 0x0000204a;
        /**
         * RecycleListView (0x204b and 0x204c, 8267 and 8268) comes before RecyclerView because the
         * two names first differ at 'L' versus 'r', and uppercase letters sort before lowercase.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x0000204b;
        public static final int RecycleListView_paddingTopNoTitle = 0x0000204c;
        /**
         * RecyclerView covers 0x204d to 0x2058, 8269 to 8280, twelve entries. The value for
         * R2.id.recyclerView is 8596, which is unrelated despite the similar name.
         */
        public static final int RecyclerView_android_clipToPadding = 0x0000204d;
        public static final int RecyclerView_android_descendantFocusability = 0x0000204e;
        public static final int RecyclerView_android_orientation = 0x0000204f;
        public static final int RecyclerView_fastScrollEnabled = 0x00002050;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002051;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002052;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002053;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002054;
        public static final int RecyclerView_layoutManager = 0x00002055;
        public static final int RecyclerView_reverseLayout = 0x00002056;
        public static final int RecyclerView_spanCount = 0x00002057;
        public static final int RecyclerView_stackFromEnd = 0x00002058;
        /**
         * ScrimInsetsFrameLayout (0x2059, 8281), ScrollBar (0x205a to 0x205d, 8282 to 8285) and
         * ScrollingViewBehavior_Layout (0x205e, 8286) follow one another in owner-name order:
         * "Scri" before "Scro", and "ScrollB" before "Scrolli" since 'B' precedes 'i'.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002059;
        public static final int ScrollBar_sb_handlerColor = 0x0000205a;
        public static final int ScrollBar_sb_horizontal = 0x0000205b;
        public static final int ScrollBar_sb_indicatorColor = 0x0000205c;
        public static final int ScrollBar_sb_indicatorTextColor = 0x0000205d;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x0000205e;
        /**
         * SearchView runs 0x205f to 0x206f, which is 8287 to 8303, seventeen entries with the four
         * android_ ones first.
         */
        public static final int SearchView_android_focusable = 0x0000205f;
        public static final int SearchView_android_imeOptions = 0x00002060;
        public static final int SearchView_android_inputType = 0x00002061;
        public static final int SearchView_android_maxWidth = 0x00002062;
        public static final int SearchView_closeIcon = 0x00002063;
        public static final int SearchView_commitIcon = 0x00002064;
        public static final int SearchView_defaultQueryHint = 0x00002065;
        public static final int SearchView_goIcon = 0x00002066;
        public static final int SearchView_iconifiedByDefault = 0x00002067;
        public static final int SearchView_layout = 0x00002068;
        public static final int SearchView_queryBackground = 0x00002069;
        public static final int SearchView_queryHint = 0x0000206a;
        public static final int SearchView_searchHintIcon = 0x0000206b;
        public static final int SearchView_searchIcon = 0x0000206c;
        public static final int SearchView_submitBackground = 0x0000206d;
        public static final int SearchView_suggestionRowLayout = 0x0000206e;
        public static final int SearchView_voiceIcon = 0x0000206f;
        /**
         * ShapeAppearance spans 0x2070 to 0x2079 (8304 to 8313). ShapeableImageView follows at
         * 0x207a and 0x207b (8314 and 8315) because "ShapeA" sorts before "Shapea": uppercase
         * before lowercase.
         */
        public static final int ShapeAppearance_cornerFamily = 0x00002070;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00002071;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00002072;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x00002073;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002074;
        public static final int ShapeAppearance_cornerSize = 0x00002075;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002076;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002077;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002078;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002079;
        public static final int ShapeableImageView_strokeColor = 0x0000207a;
        public static final int ShapeableImageView_strokeWidth = 0x0000207b;
        /**
         * Slider takes 0x207c to 0x208d, which is 8316 to 8333, 18 entries. Its four android_
         * entries lead the block.
         */
        public static final int Slider_android_stepSize = 0x0000207c;
        public static final int Slider_android_value = 0x0000207d;
        public static final int Slider_android_valueFrom = 0x0000207e;
        public static final int Slider_android_valueTo = 0x0000207f;
        public static final int Slider_haloColor = 0x00002080;
        public static final int Slider_haloRadius = 0x00002081;
        public static final int Slider_labelBehavior = 0x00002082;
        public static final int Slider_labelStyle = 0x00002083;
        public static final int Slider_thumbColor = 0x00002084;
        public static final int Slider_thumbElevation = 0x00002085;
        public static final int Slider_thumbRadius = 0x00002086;
        public static final int Slider_tickColor = 0x00002087;
        public static final int Slider_tickColorActive = 0x00002088;
        public static final int Slider_tickColorInactive = 0x00002089;
        public static final int Slider_trackColor = 0x0000208a;
        public static final int Slider_trackColorActive = 0x0000208b;
        public static final int Slider_trackColorInactive = 0x0000208c;
        public static final int Slider_trackHeight = 0x0000208d;
        /**
         * Snackbar holds 0x208e to 0x2090 (8334 to 8336). SnackbarLayout follows at 0x2091 to
         * 0x2098 (8337 to 8344) because "Snackbar" is a prefix of it.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x0000208e;
        public static final int Snackbar_snackbarStyle = 0x0000208f;
        public static final int Snackbar_snackbarTextViewStyle = 0x00002090;
        public static final int SnackbarLayout_actionTextColorAlpha = 0x00002091;
        public static final int SnackbarLayout_android_maxWidth = 0x00002092;
        public static final int SnackbarLayout_animationMode = 0x00002093;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x00002094;
        public static final int SnackbarLayout_backgroundTint = 0x00002095;
        public static final int SnackbarLayout_backgroundTintMode = 0x00002096;
        public static final int SnackbarLayout_elevation = 0x00002097;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x00002098;
        /**
         * Spinner covers 0x2099 to 0x209d, 8345 to 8349. The next value in owner order is State_,
         * at 0x209e, but that line appears further down.
         */
        public static final int Spinner_android_dropDownWidth = 0x00002099;
        public static final int Spinner_android_entries = 0x0000209a;
        public static final int Spinner_android_popupBackground = 0x0000209b;
        public static final int Spinner_android_prompt = 0x0000209c;
        public static final int Spinner_popupTheme = 0x0000209d;
        /**
         * StateListDrawable is declared before State_ although its numbers are higher. In full
         * field names 'L' sorts before '_', but the owner "State" sorts before
         * "StateListDrawable". So StateListDrawable gets 0x20a0 to 0x20a5 (8352 to 8357),
         * StateListDrawableItem gets 0x20a6 (8358), StateSet gets 0x20a7 (8359), and State_ keeps
         * 8350 and 8351 two lines below.
         */
        public static final int StateListDrawable_android_constantSize = 0x000020a0;
        public static final int StateListDrawable_android_dither = 0x000020a1;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000020a2;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000020a3;
        public static final int StateListDrawable_android_variablePadding = 0x000020a4;
        public static final int StateListDrawable_android_visible = 0x000020a5;
        public static final int StateListDrawableItem_android_drawable = 0x000020a6;
        /**
         * StateSet_defaultState is 0x20a7 (8359). Reading on, the next two declared values drop
         * back to 0x209e and 0x209f, which is the State_ block placed out of numeric order.
         */
        public static final int StateSet_defaultState = 0x000020a7;
        /**
         * State_android_id and State_constraints are 0x209e and 0x209f, which are 8350 and 8351.
         * They fill the gap between Spinner's 8349 and StateListDrawable's 8352, so the S owners
         * form one unbroken span from 8345 to 8359.
         */
        public static final int State_android_id = 0x0000209e;
        public static final int State_constraints = 0x0000209f;
        /**
         * SwitchCompat spans 0x20a8 to 0x20b5, 8360 to 8373, fourteen entries. SwitchMaterial's
         * single entry follows at 0x20b6 (8374).
         */
        public static final int SwitchCompat_android_textOff = 0x000020a8;
        public static final int SwitchCompat_android_textOn = 0x000020a9;
        public static final int SwitchCompat_android_thumb = 0x000020aa;
        public static final int SwitchCompat_showText = 0x000020ab;
        public static final int SwitchCompat_splitTrack = 0x000020ac;
        public static final int SwitchCompat_switchMinWidth = 0x000020ad;
        public static final int SwitchCompat_switchPadding = 0x000020ae;
        public static final int SwitchCompat_switchTextAppearance = 0x000020af;
        public static final int SwitchCompat_thumbTextPadding = 0x000020b0;
        public static final int SwitchCompat_thumbTint = 0x000020b1;
        public static final int SwitchCompat_thumbTintMode = 0x000020b2;
        public static final int SwitchCompat_track = 0x000020b3;
        public static final int SwitchCompat_trackTint = 0x000020b4;
        public static final int SwitchCompat_trackTintMode = 0x000020b5;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000020b6;
        /**
         * TabItem takes 0x20b7 to 0x20b9 (8375 to 8377). "TabI" sorts before "TabL", so TabLayout
         * starts afterwards at 0x20ba.
         */
        public static final int TabItem_android_icon = 0x000020b7;
        public static final int TabItem_android_layout = 0x000020b8;
        public static final int TabItem_android_text = 0x000020b9;
        /**
         * TabLayout runs 0x20ba to 0x20d2, which is 8378 to 8402, 25 entries from tabBackground to
         * tabUnboundedRipple.
         */
        public static final int TabLayout_tabBackground = 0x000020ba;
        public static final int TabLayout_tabContentStart = 0x000020bb;
        public static final int TabLayout_tabGravity = 0x000020bc;
        public static final int TabLayout_tabIconTint = 0x000020bd;
        public static final int TabLayout_tabIconTintMode = 0x000020be;
        public static final int TabLayout_tabIndicator = 0x000020bf;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000020c0;
        public static final int TabLayout_tabIndicatorColor = 0x000020c1;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000020c2;
        public static final int TabLayout_tabIndicatorGravity = 0x000020c3;
        public static final int TabLayout_tabIndicatorHeight = 0x000020c4;
        public static final int TabLayout_tabInlineLabel = 0x000020c5;
        public static final int TabLayout_tabMaxWidth = 0x000020c6;
        public static final int TabLayout_tabMinWidth = 0x000020c7;
        public static final int TabLayout_tabMode = 0x000020c8;
        public static final int TabLayout_tabPadding = 0x000020c9;
        public static final int TabLayout_tabPaddingBottom = 0x000020ca;
        public static final int TabLayout_tabPaddingEnd = 0x000020cb;
        public static final int TabLayout_tabPaddingStart = 0x000020cc;
        public static final int TabLayout_tabPaddingTop = 0x000020cd;
        public static final int TabLayout_tabRippleColor = 0x000020ce;
        public static final int TabLayout_tabSelectedTextColor = 0x000020cf;
        public static final int TabLayout_tabTextAppearance = 0x000020d0;
        public static final int TabLayout_tabTextColor = 0x000020d1;
        public static final int TabLayout_tabUnboundedRipple = 0x000020d2;
        /**
         * TextAppearance covers 0x20d3 to 0x20e2 (8403 to 8418), with twelve android_ entries
         * followed by four plain ones. TextAppearance_fontFamily (8416) and
         * TextAppearance_android_fontFamily (8403) are separate constants.
         */
        public static final int TextAppearance_android_fontFamily = 0x000020d3;
        public static final int TextAppearance_android_shadowColor = 0x000020d4;
        public static final int TextAppearance_android_shadowDx = 0x000020d5;
        public static final int TextAppearance_android_shadowDy = 0x000020d6;
        public static final int TextAppearance_android_shadowRadius = 0x000020d7;
        public static final int TextAppearance_android_textColor = 0x000020d8;
        public static final int TextAppearance_android_textColorHint = 0x000020d9;
        public static final int TextAppearance_android_textColorLink = 0x000020da;
        public static final int TextAppearance_android_textFontWeight = 0x000020db;
        public static final int TextAppearance_android_textSize = 0x000020dc;
        public static final int TextAppearance_android_textStyle = 0x000020dd;
        public static final int TextAppearance_android_typeface = 0x000020de;
        public static final int TextAppearance_fontFamily = 0x000020df;
        public static final int TextAppearance_fontVariationSettings = 0x000020e0;
        public static final int TextAppearance_textAllCaps = 0x000020e1;
        public static final int TextAppearance_textLocale = 0x000020e2;
        /**
         * TextEffects spans 0x20e3 to 0x20f0, 8419 to 8432. It starts one past
         * TextAppearance_textLocale (8418).
         */
        public static final int TextEffects_android_fontFamily = 0x000020e3;
        public static final int TextEffects_android_shadowColor = 0x000020e4;
        public static final int TextEffects_android_shadowDx = 0x000020e5;
        public static final int TextEffects_android_shadowDy = 0x000020e6;
        public static final int TextEffects_android_shadowRadius = 0x000020e7;
        public static final int TextEffects_android_text = 0x000020e8;
        public static final int TextEffects_android_textSize = 0x000020e9;
        public static final int TextEffects_android_textStyle = 0x000020ea;
        public static final int TextEffects_android_typeface = 0x000020eb;
        public static final int TextEffects_borderRound = 0x000020ec;
        public static final int TextEffects_borderRoundPercent = 0x000020ed;
        public static final int TextEffects_textFillColor = 0x000020ee;
        public static final int TextEffects_textOutlineColor = 0x000020ef;
        public static final int TextEffects_textOutlineThickness = 0x000020f0;
        /**
         * TextInputEditText has one entry, 0x20f1 (8433). TextInputLayout then runs from 0x20f2
         * (8434) to 0x212f (8495), 62 entries; 0x212f is 8192 + 303.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x000020f1;
        /**
         * Within TextInputLayout, the step from boxStrokeWidthFocused (0x20ff) to counterEnabled
         * (0x2100) is a plain +1, 8447 to 8448. Entries are ordered by attribute name, so the
         * box..., counter..., endIcon..., error..., helper..., hint..., password...,
         * placeholder..., prefix..., shape..., startIcon... and suffix... groups each sit
         * together.
         */
        public static final int TextInputLayout_android_enabled = 0x000020f2;
        public static final int TextInputLayout_android_hint = 0x000020f3;
        public static final int TextInputLayout_android_textColorHint = 0x000020f4;
        public static final int TextInputLayout_boxBackgroundColor = 0x000020f5;
        public static final int TextInputLayout_boxBackgroundMode = 0x000020f6;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x000020f7;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x000020f8;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x000020f9;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x000020fa;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x000020fb;
        public static final int TextInputLayout_boxStrokeColor = 0x000020fc;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x000020fd;
        public static final int TextInputLayout_boxStrokeWidth = 0x000020fe;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x000020ff;
        public static final int TextInputLayout_counterEnabled = 0x00002100;
        public static final int TextInputLayout_counterMaxLength = 0x00002101;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x00002102;
        public static final int TextInputLayout_counterOverflowTextColor = 0x00002103;
        public static final int TextInputLayout_counterTextAppearance = 0x00002104;
        public static final int TextInputLayout_counterTextColor = 0x00002105;
        public static final int TextInputLayout_endIconCheckable = 0x00002106;
        public static final int TextInputLayout_endIconContentDescription = 0x00002107;
        public static final int TextInputLayout_endIconDrawable = 0x00002108;
        public static final int TextInputLayout_endIconMode = 0x00002109;
        public static final int TextInputLayout_endIconTint = 0x0000210a;
        public static final int TextInputLayout_endIconTintMode = 0x0000210b;
        public static final int TextInputLayout_errorContentDescription = 0x0000210c;
        public static final int TextInputLayout_errorEnabled = 0x0000210d;
        public static final int TextInputLayout_errorIconDrawable = 0x0000210e;
        public static final int TextInputLayout_errorIconTint = 0x0000210f;
        public static final int TextInputLayout_errorIconTintMode = 0x00002110;
        public static final int TextInputLayout_errorTextAppearance = 0x00002111;
        public static final int TextInputLayout_errorTextColor = 0x00002112;
        public static final int TextInputLayout_helperText = 0x00002113;
        public static final int TextInputLayout_helperTextEnabled = 0x00002114;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00002115;
        public static final int TextInputLayout_helperTextTextColor = 0x00002116;
        public static final int TextInputLayout_hintAnimationEnabled = 0x00002117;
        public static final int TextInputLayout_hintEnabled = 0x00002118;
        public static final int TextInputLayout_hintTextAppearance = 0x00002119;
        public static final int TextInputLayout_hintTextColor = 0x0000211a;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000211b;
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000211c;
        public static final int TextInputLayout_passwordToggleEnabled = 0x0000211d;
        public static final int TextInputLayout_passwordToggleTint = 0x0000211e;
        public static final int TextInputLayout_passwordToggleTintMode = 0x0000211f;
        public static final int TextInputLayout_placeholderText = 0x00002120;
        public static final int TextInputLayout_placeholderTextAppearance = 0x00002121;
        public static final int TextInputLayout_placeholderTextColor = 0x00002122;
        public static final int TextInputLayout_prefixText = 0x00002123;
        public static final int TextInputLayout_prefixTextAppearance = 0x00002124;
        public static final int TextInputLayout_prefixTextColor = 0x00002125;
        public static final int TextInputLayout_shapeAppearance = 0x00002126;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x00002127;
        public static final int TextInputLayout_startIconCheckable = 0x00002128;
        public static final int TextInputLayout_startIconContentDescription = 0x00002129;
        public static final int TextInputLayout_startIconDrawable = 0x0000212a;
        public static final int TextInputLayout_startIconTint = 0x0000212b;
        public static final int TextInputLayout_startIconTintMode = 0x0000212c;
        public static final int TextInputLayout_suffixText = 0x0000212d;
        public static final int TextInputLayout_suffixTextAppearance = 0x0000212e;
        public static final int TextInputLayout_suffixTextColor = 0x0000212f;
        /**
         * ThemeEnforcement occupies 0x2130 to 0x2132, 8496 to 8498, directly after
         * TextInputLayout's last value, 8495.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x00002130;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x00002131;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x00002132;
        /**
         * Toolbar spans 0x2133 to 0x2150, which is 8499 to 8528, thirty entries. Several suffixes
         * repeat ActionBar's with other numbers: ActionBar_contentInsetEnd is 6835, while
         * Toolbar_contentInsetEnd is 0x2138, that is 8504.
         */
        public static final int Toolbar_android_gravity = 0x00002133;
        public static final int Toolbar_android_minHeight = 0x00002134;
        public static final int Toolbar_buttonGravity = 0x00002135;
        public static final int Toolbar_collapseContentDescription = 0x00002136;
        public static final int Toolbar_collapseIcon = 0x00002137;
        public static final int Toolbar_contentInsetEnd = 0x00002138;
        public static final int Toolbar_contentInsetEndWithActions = 0x00002139;
        public static final int Toolbar_contentInsetLeft = 0x0000213a;
        public static final int Toolbar_contentInsetRight = 0x0000213b;
        public static final int Toolbar_contentInsetStart = 0x0000213c;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x0000213d;
        public static final int Toolbar_logo = 0x0000213e;
        public static final int Toolbar_logoDescription = 0x0000213f;
        public static final int Toolbar_maxButtonHeight = 0x00002140;
        public static final int Toolbar_menu = 0x00002141;
        public static final int Toolbar_navigationContentDescription = 0x00002142;
        public static final int Toolbar_navigationIcon = 0x00002143;
        public static final int Toolbar_popupTheme = 0x00002144;
        public static final int Toolbar_subtitle = 0x00002145;
        public static final int Toolbar_subtitleTextAppearance = 0x00002146;
        public static final int Toolbar_subtitleTextColor = 0x00002147;
        public static final int Toolbar_title = 0x00002148;
        public static final int Toolbar_titleMargin = 0x00002149;
        public static final int Toolbar_titleMarginBottom = 0x0000214a;
        public static final int Toolbar_titleMarginEnd = 0x0000214b;
        public static final int Toolbar_titleMarginStart = 0x0000214c;
        public static final int Toolbar_titleMarginTop = 0x0000214d;
        public static final int Toolbar_titleMargins = 0x0000214e;
        public static final int Toolbar_titleTextAppearance = 0x0000214f;
        public static final int Toolbar_titleTextColor = 0x00002150;
        /**
         * Tooltip covers 0x2151 to 0x2157, 8529 to 8535. Transform begins at 0x2158 (8536) on the
         * next lines.
         */
        public static final int Tooltip_android_layout_margin = 0x00002151;
        public static final int Tooltip_android_minHeight = 0x00002152;
        public static final int Tooltip_android_minWidth = 0x00002153;
        public static final int Tooltip_android_padding = 0x00002154;
        public static final int Tooltip_android_text = 0x00002155;
        public static final int Tooltip_android_textAppearance = 0x00002156;
        public static final int Tooltip_backgroundTint = 0x00002157;
        /**
         * Transform_android_elevation is 0x2158 (8536) and Transform_android_rotation is 0x2159
         * (8537). The decimal 8538 two lines down continues the same run, so the change of
         * notation leaves no gap and no overlap.
         */
        public static final int Transform_android_elevation = 0x00002158;
        public static final int Transform_android_rotation = 0x00002159;

        /**
         * Decimal literals resume at 8538, exactly one past 0x2159 (8537). Anyone renumbering
         * entries must compare decimal and hex values on one scale; 8538 written in hex would be
         * 0x215a.
         */
        public static final int Transform_android_rotationX = 8538;

        public static final int Transform_android_rotationY = 8539;

        public static final int Transform_android_scaleX = 8540;

        public static final int Transform_android_scaleY = 8541;

        public static final int Transform_android_transformPivotX = 8542;

        public static final int Transform_android_transformPivotY = 8543;

        public static final int Transform_android_translationX = 8544;

        public static final int Transform_android_translationY = 8545;

        public static final int Transform_android_translationZ = 8546;

        /**
         * Transform ends at transformPivotTarget, 8547. Over 0x2158 to 8547 it holds twelve
         * entries, eleven android_ ones and this one.
         */
        public static final int Transform_transformPivotTarget = 8547;

        /**
         * Transition occupies 8548 to 8558, eleven entries. Its pathMotionArc (8555) differs from
         * Constraint_pathMotionArc (7331), ConstraintSet_pathMotionArc (7684),
         * Motion_pathMotionArc (0x1fbf, 8127), ViewTransition_pathMotionArc (8586) and
         * attr.pathMotionArc (749).
         */
        public static final int Transition_android_id = 8548;

        public static final int Transition_autoTransition = 8549;

        public static final int Transition_constraintSetEnd = 8550;

        public static final int Transition_constraintSetStart = 8551;

        public static final int Transition_duration = 8552;

        public static final int Transition_layoutDuringTransition = 8553;

        public static final int Transition_motionInterpolator = 8554;

        public static final int Transition_pathMotionArc = 8555;

        public static final int Transition_staggered = 8556;

        public static final int Transition_transitionDisable = 8557;

        public static final int Transition_transitionFlags = 8558;

        /**
         * Variant covers 8559 to 8563. Its region_ entries match attr's region_heightLessThan to
         * region_widthMoreThan (789 to 792) by name only; the numbers share nothing.
         */
        public static final int Variant_constraints = 8559;

        public static final int Variant_region_heightLessThan = 8560;

        public static final int Variant_region_heightMoreThan = 8561;

        public static final int Variant_region_widthLessThan = 8562;

        public static final int Variant_region_widthMoreThan = 8563;

        /**
         * View spans 8564 to 8568. "View" is a prefix of every following owner, so its own five
         * entries come before ViewBackgroundHelper, ViewPager2, ViewStubCompat and ViewTransition.
         */
        public static final int View_android_focusable = 8564;

        public static final int View_android_theme = 8565;

        public static final int View_paddingEnd = 8566;

        public static final int View_paddingStart = 8567;

        public static final int View_theme = 8568;

        /**
         * ViewBackgroundHelper takes 8569 to 8571. ViewPager2's single entry follows at 8572
         * because "ViewB" sorts before "ViewP".
         */
        public static final int ViewBackgroundHelper_android_background = 8569;

        public static final int ViewBackgroundHelper_backgroundTint = 8570;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8571;

        public static final int ViewPager2_android_orientation = 8572;

        /**
         * ViewStubCompat holds 8573 to 8575, three android_ entries, between ViewPager2 and
         * ViewTransition in owner-name order.
         */
        public static final int ViewStubCompat_android_id = 8573;

        public static final int ViewStubCompat_android_inflatedId = 8574;

        public static final int ViewStubCompat_android_layout = 8575;

        /**
         * ViewTransition runs 8576 to 8590. SharedValue and SharedValueId sort first because
         * uppercase 'S' comes before every lowercase letter. attr.SharedValue (35) and
         * attr.SharedValueId (36) are separate constants.
         */
        public static final int ViewTransition_SharedValue = 8576;

        public static final int ViewTransition_SharedValueId = 8577;

        public static final int ViewTransition_android_id = 8578;

        public static final int ViewTransition_clearsTag = 8579;

        public static final int ViewTransition_duration = 8580;

        public static final int ViewTransition_ifTagNotSet = 8581;

        public static final int ViewTransition_ifTagSet = 8582;

        public static final int ViewTransition_motionInterpolator = 8583;

        public static final int ViewTransition_motionTarget = 8584;

        public static final int ViewTransition_onStateTransition = 8585;

        public static final int ViewTransition_pathMotionArc = 8586;

        public static final int ViewTransition_setsTag = 8587;

        public static final int ViewTransition_transitionDisable = 8588;

        public static final int ViewTransition_upDuration = 8589;

        public static final int ViewTransition_viewTransitionMode = 8590;

        /**
         * include_constraintSet, at 8591, is the highest styleable value. Its owner name starts
         * with a lowercase letter, which sorts after every uppercase owner. The numbering then
         * carries on into the id class, whose second run starts at 8592.
         */
        public static final int include_constraintSet = 8591;

    }

    public static final class style {
        /**
         * The style constants run from 6048 to 6296, 249 entries. Here declaration order and
         * numeric order agree line by line, so each value is 6048 plus its position counted from
         * zero. The run begins one past string.zm_msg_conf_in_progress (6047) and ends below
         * styleable's lowest value, 6832.
         */
        public static final int AccessCodeTextView = 6048;
        public static final int AlertDialog_AppCompat = 6049;
        public static final int AlertDialog_AppCompat_Light = 6050;
        public static final int AlternativeButtonStyle = 6051;
        public static final int AlternativeButtonStyleWithStroke = 6052;
        /**
         * AlternativeButtonStyle_Big (6053) comes after AlternativeButtonStyleWithStroke (6052)
         * because 'W' (0x57) sorts before '_' (0x5F). A name that reads like a variant of another
         * is not necessarily its numeric neighbour.
         */
        public static final int AlternativeButtonStyle_Big = 6053;
        public static final int AlternativeDarkBlueButtonStyle = 6054;
        public static final int AlternativeDarkBlueButtonStyle_Big = 6055;
        public static final int AlternativeDarkButtonStyle = 6056;
        public static final int AndroidThemeColorAccentYellow = 6057;
        public static final int Animation_AppCompat_Dialog = 6058;
        public static final int Animation_AppCompat_DropDownUp = 6059;
        public static final int Animation_AppCompat_Tooltip = 6060;
        public static final int Animation_Design_BottomSheetDialog = 6061;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6062;
        public static final int AppTheme = 6063;
        /**
         * BaseTextHeader and the BaseText... styles (6064 to 6074) sort before every Base_ style
         * (from 6075) because 'T' precedes '_'. The eleven BaseText entries therefore sit between
         * AppTheme (6063) and Base_AlertDialog_AppCompat (6075).
         */
        public static final int BaseTextHeader = 6064;
        public static final int BaseTextSubhead = 6065;
        public static final int BaseTextSubhead_Blue = 6066;
        public static final int BaseTextSubhead_Dark = 6067;
        public static final int BaseTextSubhead_Light = 6068;
        public static final int BaseTextSubtext = 6069;
        public static final int BaseTextSubtext_Dark = 6070;
        public static final int BaseTextSubtext_Green = 6071;
        public static final int BaseTextSubtext_Light = 6072;
        public static final int BaseTextSubtext_Primary = 6073;
        public static final int BaseTextSubtext_Red = 6074;
        public static final int Base_AlertDialog_AppCompat = 6075;
        public static final int Base_AlertDialog_AppCompat_Light = 6076;
        public static final int Base_Animation_AppCompat_Dialog = 6077;
        public static final int Base_Animation_AppCompat_DropDownUp = 6078;
        public static final int Base_Animation_AppCompat_Tooltip = 6079;
        public static final int Base_CardView = 6080;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6081;
        public static final int Base_DialogWindowTitle_AppCompat = 6082;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6083;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6084;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6085;
        public static final int Base_TextAppearance_AppCompat = 6086;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6087;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6088;
        public static final int Base_TextAppearance_AppCompat_Button = 6089;
        public static final int Base_TextAppearance_AppCompat_Caption = 6090;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6091;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6092;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6093;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6094;
        public static final int Base_TextAppearance_AppCompat_Headline = 6095;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6096;
        public static final int Base_TextAppearance_AppCompat_Large = 6097;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6098;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6099;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6100;
        public static final int Base_TextAppearance_AppCompat_Medium = 6101;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6102;
        public static final int Base_TextAppearance_AppCompat_Menu = 6103;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6104;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6105;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6106;
        public static final int Base_TextAppearance_AppCompat_Small = 6107;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6108;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6109;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6110;
        public static final int Base_TextAppearance_AppCompat_Title = 6111;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6112;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6113;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6114;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6115;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6116;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6117;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6118;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6119;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6120;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6121;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6122;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6123;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6124;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6125;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6126;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6127;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6128;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6129;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6130;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6131;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6132;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6133;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6134;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6135;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6136;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6137;
        public static final int Base_ThemeOverlay_AppCompat = 6138;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6139;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6140;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6141;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6142;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6143;
        public static final int Base_ThemeOverlay_AppCompat_Light = 6144;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6145;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6146;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6147;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6148;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6149;
        public static final int Base_Theme_AppCompat = 6150;
        public static final int Base_Theme_AppCompat_CompactMenu = 6151;
        public static final int Base_Theme_AppCompat_Dialog = 6152;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6153;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6154;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6155;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6156;
        public static final int Base_Theme_AppCompat_Light = 6157;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6158;
        public static final int Base_Theme_AppCompat_Light_Dialog = 6159;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6160;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6161;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6162;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6163;
        public static final int Base_Theme_MaterialComponents = 6164;
        public static final int Base_Theme_MaterialComponents_Bridge = 6165;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6166;
        public static final int Base_Theme_MaterialComponents_Dialog = 6167;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6168;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6169;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6170;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6171;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6172;
        public static final int Base_Theme_MaterialComponents_Light = 6173;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6174;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6175;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6176;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6177;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6178;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6179;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6180;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6181;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6182;
        /**
         * The Base_V.. styles sort by text, not by the number after V. V11, V12, V14, V21, V22,
         * V23, V26 and V28 take 6183 to 6217, and Base_V7 only follows at 6218 to 6225, since '7'
         * sorts after '2'. Going by the digits, V7 would come first; by text it comes last.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 6183;
        public static final int Base_V11_Theme_AppCompat_Dialog = 6184;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 6185;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 6186;
        public static final int Base_V12_Widget_AppCompat_EditText = 6187;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6188;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6189;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6190;
        public static final int Base_V14_Theme_MaterialComponents = 6191;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6192;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6193;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6194;
        public static final int Base_V14_Theme_MaterialComponents_Light = 6195;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6196;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6197;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6198;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6199;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6200;
        public static final int Base_V21_Theme_AppCompat = 6201;
        public static final int Base_V21_Theme_AppCompat_Dialog = 6202;
        public static final int Base_V21_Theme_AppCompat_Light = 6203;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6204;
        public static final int Base_V21_Theme_MaterialComponents = 6205;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6206;
        public static final int Base_V21_Theme_MaterialComponents_Light = 6207;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6208;
        public static final int Base_V22_Theme_AppCompat = 6209;
        public static final int Base_V22_Theme_AppCompat_Light = 6210;
        public static final int Base_V23_Theme_AppCompat = 6211;
        public static final int Base_V23_Theme_AppCompat_Light = 6212;
        public static final int Base_V26_Theme_AppCompat = 6213;
        public static final int Base_V26_Theme_AppCompat_Light = 6214;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 6215;
        public static final int Base_V28_Theme_AppCompat = 6216;
        public static final int Base_V28_Theme_AppCompat_Light = 6217;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 6218, one past Base_V28_Theme_AppCompat_Light
         * (6217). This is where the text sort of the version segment lands V7 after V28.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6218;
        public static final int Base_V7_Theme_AppCompat = 6219;
        public static final int Base_V7_Theme_AppCompat_Dialog = 6220;
        public static final int Base_V7_Theme_AppCompat_Light = 6221;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6222;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6223;
        public static final int Base_V7_Widget_AppCompat_EditText = 6224;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 6225;
        public static final int Base_Widget_AppCompat_ActionBar = 6226;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 6227;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6228;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 6229;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 6230;
        public static final int Base_Widget_AppCompat_ActionButton = 6231;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6232;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6233;
        public static final int Base_Widget_AppCompat_ActionMode = 6234;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 6235;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6236;
        public static final int Base_Widget_AppCompat_Button = 6237;
        public static final int Base_Widget_AppCompat_ButtonBar = 6238;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6239;
        public static final int Base_Widget_AppCompat_Button_Borderless = 6240;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6241;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6242;
        public static final int Base_Widget_AppCompat_Button_Colored = 6243;
        public static final int Base_Widget_AppCompat_Button_Small = 6244;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6245;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6246;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6247;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6248;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6249;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6250;
        public static final int Base_Widget_AppCompat_EditText = 6251;
        public static final int Base_Widget_AppCompat_ImageButton = 6252;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 6253;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6254;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6255;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6256;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6257;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6258;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 6259;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6260;
        public static final int Base_Widget_AppCompat_ListMenuView = 6261;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 6262;
        public static final int Base_Widget_AppCompat_ListView = 6263;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 6264;
        public static final int Base_Widget_AppCompat_ListView_Menu = 6265;
        public static final int Base_Widget_AppCompat_PopupMenu = 6266;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6267;
        public static final int Base_Widget_AppCompat_PopupWindow = 6268;
        public static final int Base_Widget_AppCompat_ProgressBar = 6269;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6270;
        public static final int Base_Widget_AppCompat_RatingBar = 6271;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6272;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 6273;
        public static final int Base_Widget_AppCompat_SearchView = 6274;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6275;
        public static final int Base_Widget_AppCompat_SeekBar = 6276;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6277;
        public static final int Base_Widget_AppCompat_Spinner = 6278;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6279;
        public static final int Base_Widget_AppCompat_TextView = 6280;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6281;
        public static final int Base_Widget_AppCompat_Toolbar = 6282;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6283;
        public static final int Base_Widget_Design_TabLayout = 6284;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6285;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6286;
        public static final int Base_Widget_MaterialComponents_Chip = 6287;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 6288;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6289;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6290;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6291;
        public static final int Base_Widget_MaterialComponents_Slider = 6292;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6293;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6294;
        public static final int Base_Widget_MaterialComponents_TextView = 6295;
        /**
         * CardView, at 6296, is the last style value. The styleable class's entries begin at 6832,
         * so 6297 to 6831 have no field anywhere in this file.
         */
        public static final int CardView = 6296;

    }

    public static final class string {
        /**
         * The string constants span 5940 to 6047, 108 entries in name order, ending with the zm_
         * entries. The class's top value, 6047, is followed directly by style's first value, 6048.
         */
        public static final int wait_admin_permission = 5940;
        public static final int warning_no_nfc = 5941;
        /**
         * The twenty warning_wrong_crc_ entries run 5942 to 5961 in alphabetical order of their
         * last word (addresses, aliases, buttons, and so on). Their order carries no meaning
         * beyond that sort.
         */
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
         * wrong_credentials_errors_plural (6040) and _singular (6041) are plain string constants.
         * The plurals class holds only mtrl_badge_content_description (3034), so code that wants a
         * quantity string must not look for these names there.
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

    public static final class menu {
        /**
         * Menus occupy 3027 to 3033. The run starts one past layout's last value (view_title,
         * 3026) and ends just below plurals' single value, 3034.
         */
        public static final int example_menu = 3027;
        public static final int example_menu2 = 3028;
        public static final int menu_delete = 3029;
        public static final int menu_delete_selection = 3030;
        public static final int menu_fake_search = 3031;
        public static final int menu_filter = 3032;
        public static final int menu_search = 3033;

    }

    public static final class layout {
        /**
         * The layout constants run 2821 to 3026, 206 consecutive entries in name order, so each
         * equals 2821 plus its position counted from zero. The run follows integer's last value
         * (2820) directly.
         */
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
        /**
         * layout.fast_scroller is 2880, while id.fast_scroller is 8595. Two nested classes may
         * reuse a name because each is a separate scope, so the class qualifier, not the name
         * alone, picks the number.
         */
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

    public static final class plurals {
        /**
         * Plurals has a single entry, 3034, one past menu.menu_search (3033).
         */
        public static final int mtrl_badge_content_description = 3034;

    }

    public static final class integer {
        /**
         * The integer constants take 2795 to 2820 and continue directly into layout's 2821. The
         * numbers here are this table's identifiers, in the same shared sequence as every other
         * class, not the durations or counts their names mention.
         */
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

    public static final class id {
        /**
         * The id constants first run from 2177 to 2238, 62 entries. The all-uppercase names
         * (BOTTOM_END to TOP_START, 2177 to 2184) come first because uppercase letters sort before
         * lowercase.
         */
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
         * The accessibility_custom_action_ suffixes sort as text, so the numbers do not follow the
         * digits. _0 is 2187, _1 is 2188, _10 through _19 are 2189 to 2198, and _2 is 2199. Adding
         * a fixed offset to a suffix gives a wrong id; each value has to be read by name.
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
        /**
         * accessibility_custom_action_2 is 2199, eleven above _1 (2188), because the ten _1x names
         * sort between them. Likewise _3 is 2210, after _20 to _29.
         */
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
         * The action... ids continue at 2219 and run to action_menu_presenter, 2238, the last
         * value of this first id run.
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

        /**
         * The id class has a second run, 8592 to 8599, and no id between 2239 and 8591. The run
         * starts one past styleable.include_constraintSet (8591) and ends just below drawable's
         * 8600. Its recyclerView (8596) and fast_scroller (8595) differ from the styleable and
         * layout constants with related names.
         */
        public static final int bottom_sheet = 8592;
        public static final int container_categories = 8593;
        public static final int content = 8594;
        public static final int fast_scroller = 8595;
        public static final int recyclerView = 8596;
        public static final int toolbar = 8597;
        public static final int tv_empty = 8598;
        public static final int tv_filter = 8599;
    }

    public static final class attr {
        /**
         * SharedValue (35) and SharedValueId (36) are declared before ConstraintRotate (34), so
         * the attr lines are not in numeric order at the start. By name, "ConstraintRotate" sorts
         * before "SharedValue", matching the numbers, but the declarations do not follow that
         * order here.
         */
        public static final int SharedValue=35;
        public static final int SharedValueId=36;
        /**
         * ConstraintRotate is 34, one past array.supported_wifi_ap_modes (33). From anim's 1 up to
         * here, with SharedValue and SharedValueId at 35 and 36, the low numbers run without a
         * gap.
         */
        public static final int ConstraintRotate=34;
        /**
         * The first attr run continues in name order from actionBarDivider (37) to altSrc (82),
         * all lowercase names after the three that start with uppercase letters.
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

        /**
         * attr jumps from altSrc (82) to layout_scrollInterpolator (584), so the 501 numbers 83 to
         * 583 have no field in this class. The second run then climbs one by one, 462 entries, to
         * yearTodayStyle (1045).
         */
        public static final int layout_scrollInterpolator = 584;
        public static final int layout_wrapBehaviorInParent = 585;
        public static final int liftOnScroll = 586;
        public static final int liftOnScrollTargetViewId = 587;
        public static final int limitBoundsTo = 588;
        public static final int lineHeight = 589;
        public static final int lineSpacing = 590;
        public static final int listChoiceBackgroundIndicator = 591;
        public static final int listChoiceIndicatorMultipleAnimated = 592;
        public static final int listChoiceIndicatorSingleAnimated = 593;
        public static final int listDividerAlertDialog = 594;
        public static final int listItemLayout = 595;
        public static final int listLayout = 596;
        public static final int listMenuViewStyle = 597;
        public static final int listPopupWindowStyle = 598;
        public static final int listPreferredItemHeight = 599;
        public static final int listPreferredItemHeightLarge = 600;
        public static final int listPreferredItemHeightSmall = 601;
        public static final int listPreferredItemPaddingEnd = 602;
        public static final int listPreferredItemPaddingLeft = 603;
        public static final int listPreferredItemPaddingRight = 604;
        public static final int listPreferredItemPaddingStart = 605;
        public static final int logo = 606;
        public static final int logoDescription = 607;
        public static final int materialAlertDialogBodyTextStyle = 608;
        public static final int materialAlertDialogTheme = 609;
        public static final int materialAlertDialogTitleIconStyle = 610;
        public static final int materialAlertDialogTitlePanelStyle = 611;
        public static final int materialAlertDialogTitleTextStyle = 612;
        public static final int materialButtonOutlinedStyle = 613;
        public static final int materialButtonStyle = 614;
        public static final int materialButtonToggleGroupStyle = 615;
        public static final int materialCalendarDay = 616;
        public static final int materialCalendarFullscreenTheme = 617;
        public static final int materialCalendarHeaderConfirmButton = 618;
        public static final int materialCalendarHeaderDivider = 619;
        public static final int materialCalendarHeaderLayout = 620;
        public static final int materialCalendarHeaderSelection = 621;
        public static final int materialCalendarHeaderTitle = 622;
        public static final int materialCalendarHeaderToggleButton = 623;
        public static final int materialCalendarStyle = 624;
        public static final int materialCalendarTheme = 625;
        public static final int materialCardViewStyle = 626;
        public static final int materialThemeOverlay = 627;
        /**
         * attr.max is 628, while NumberPicker_np_max is 8209 and PacmanProgressBar_max is 8253. An
         * attr constant and a styleable constant with a matching suffix never share a value in the
         * shown entries.
         */
        public static final int max = 628;
        public static final int maxAcceleration = 629;
        public static final int maxActionInlineWidth = 630;
        public static final int maxButtonHeight = 631;
        public static final int maxCharacterCount = 632;
        public static final int maxHeight = 633;
        public static final int maxImageSize = 634;
        public static final int maxLines = 635;
        public static final int maxVelocity = 636;
        public static final int maxWidth = 637;
        public static final int measureWithLargestChild = 638;
        public static final int mediaRouteAudioTrackDrawable = 639;
        public static final int mediaRouteBodyTextAppearance = 640;
        public static final int mediaRouteButtonStyle = 641;
        public static final int mediaRouteButtonTint = 642;
        public static final int mediaRouteCloseDrawable = 643;
        public static final int mediaRouteControlPanelThemeOverlay = 644;
        public static final int mediaRouteDefaultIconDrawable = 645;
        public static final int mediaRouteDividerColor = 646;
        public static final int mediaRouteHeaderTextAppearance = 647;
        public static final int mediaRoutePauseDrawable = 648;
        public static final int mediaRoutePlayDrawable = 649;
        public static final int mediaRouteSpeakerGroupIconDrawable = 650;
        public static final int mediaRouteSpeakerIconDrawable = 651;
        public static final int mediaRouteStopDrawable = 652;
        public static final int mediaRouteTheme = 653;
        public static final int mediaRouteTvIconDrawable = 654;
        public static final int menu = 655;
        public static final int message = 656;
        public static final int methodName = 657;
        public static final int minHeight = 658;
        public static final int minTouchTargetSize = 659;
        public static final int minWidth = 660;
        public static final int mock_diagonalsColor = 661;
        public static final int mock_label = 662;
        public static final int mock_labelBackgroundColor = 663;
        public static final int mock_labelColor = 664;
        public static final int mock_showDiagonals = 665;
        public static final int mock_showLabel = 666;
        public static final int motionDebug = 667;
        public static final int motionEffect_alpha = 668;
        public static final int motionEffect_end = 669;
        public static final int motionEffect_move = 670;
        public static final int motionEffect_start = 671;
        public static final int motionEffect_strict = 672;
        public static final int motionEffect_translationX = 673;
        public static final int motionEffect_translationY = 674;
        public static final int motionEffect_viewTransition = 675;
        public static final int motionInterpolator = 676;
        public static final int motionPathRotate = 677;
        public static final int motionProgress = 678;
        public static final int motionStagger = 679;
        public static final int motionTarget = 680;
        public static final int motion_postLayoutCollision = 681;
        public static final int motion_triggerOnCollision = 682;
        public static final int moveWhenScrollAtTop = 683;
        public static final int multiChoiceItemLayout = 684;
        public static final int navigationContentDescription = 685;
        public static final int navigationIcon = 686;
        public static final int navigationMode = 687;
        public static final int navigationViewStyle = 688;
        public static final int nestedScrollFlags = 689;
        public static final int nestedScrollViewStyle = 690;
        /**
         * The np_ attrs take 691 to 721, a run of 31 that mirrors NumberPicker's styleable np_
         * entries name for name. Keep both lists in the same order when adding or removing names,
         * or the constant 7508 gap between them breaks.
         */
        public static final int np_divider = 691;
        public static final int np_dividerColor = 692;
        public static final int np_dividerDistance = 693;
        public static final int np_dividerThickness = 694;
        public static final int np_fadingEdgeEnabled = 695;
        public static final int np_fadingEdgeStrength = 696;
        public static final int np_formatter = 697;
        public static final int np_height = 698;
        public static final int np_hideWheelUntilFocused = 699;
        public static final int np_lineSpacingMultiplier = 700;
        public static final int np_max = 701;
        public static final int np_maxFlingVelocityCoefficient = 702;
        public static final int np_min = 703;
        public static final int np_order = 704;
        public static final int np_orientation = 705;
        public static final int np_scrollerEnabled = 706;
        public static final int np_selectedTextAlign = 707;
        public static final int np_selectedTextColor = 708;
        public static final int np_selectedTextSize = 709;
        public static final int np_selectedTextStrikeThru = 710;
        public static final int np_selectedTextUnderline = 711;
        public static final int np_textAlign = 712;
        public static final int np_textColor = 713;
        public static final int np_textSize = 714;
        public static final int np_textStrikeThru = 715;
        public static final int np_textUnderline = 716;
        public static final int np_typeface = 717;
        public static final int np_value = 718;
        public static final int np_wheelItemCount = 719;
        public static final int np_width = 720;
        public static final int np_wrapSelectorWheel = 721;
        public static final int number = 722;
        public static final int numberPickerStyle = 723;
        public static final int numericModifiers = 724;
        public static final int onCross = 725;
        public static final int onHide = 726;
        public static final int onNegativeCross = 727;
        public static final int onPositiveCross = 728;
        public static final int onShow = 729;
        public static final int onStateTransition = 730;
        public static final int onTouchUp = 731;
        public static final int overlapAnchor = 732;
        public static final int overlay = 733;
        public static final int paddingBottomNoButtons = 734;
        public static final int paddingBottomSystemWindowInsets = 735;
        public static final int paddingEnd = 736;
        public static final int paddingLeftSystemWindowInsets = 737;
        public static final int paddingRightSystemWindowInsets = 738;
        public static final int paddingStart = 739;
        public static final int paddingTopNoTitle = 740;
        public static final int panelBackground = 741;
        public static final int panelMenuListTheme = 742;
        public static final int panelMenuListWidth = 743;
        public static final int passwordToggleContentDescription = 744;
        public static final int passwordToggleDrawable = 745;
        public static final int passwordToggleEnabled = 746;
        public static final int passwordToggleTint = 747;
        public static final int passwordToggleTintMode = 748;
        public static final int pathMotionArc = 749;
        public static final int path_percent = 750;
        public static final int percentHeight = 751;
        public static final int percentWidth = 752;
        public static final int percentX = 753;
        public static final int percentY = 754;
        public static final int perpendicularPath_percent = 755;
        public static final int pivotAnchor = 756;
        public static final int placeholderText = 757;
        public static final int placeholderTextAppearance = 758;
        public static final int placeholderTextColor = 759;
        public static final int placeholder_emptyVisibility = 760;
        public static final int polarRelativeTo = 761;
        public static final int popupMenuBackground = 762;
        public static final int popupMenuStyle = 763;
        public static final int popupTheme = 764;
        public static final int popupWindowStyle = 765;
        public static final int prefixText = 766;
        public static final int prefixTextAppearance = 767;
        public static final int prefixTextColor = 768;
        public static final int preserveIconSpacing = 769;
        public static final int pressedTranslationZ = 770;
        public static final int progressBarPadding = 771;
        public static final int progressBarStyle = 772;
        public static final int quantizeMotionInterpolator = 773;
        public static final int quantizeMotionPhase = 774;
        public static final int quantizeMotionSteps = 775;
        public static final int queryBackground = 776;
        public static final int queryHint = 777;
        public static final int queryPatterns = 778;
        public static final int radioButtonStyle = 779;
        public static final int rangeFillColor = 780;
        public static final int ratingBarStyle = 781;
        public static final int ratingBarStyleIndicator = 782;
        public static final int ratingBarStyleSmall = 783;
        public static final int reactiveGuide_animateChange = 784;
        public static final int reactiveGuide_applyToAllConstraintSets = 785;
        public static final int reactiveGuide_applyToConstraintSet = 786;
        public static final int reactiveGuide_valueId = 787;
        public static final int recyclerViewStyle = 788;
        public static final int region_heightLessThan = 789;
        public static final int region_heightMoreThan = 790;
        public static final int region_widthLessThan = 791;
        public static final int region_widthMoreThan = 792;
        public static final int reverseLayout = 793;
        public static final int rippleColor = 794;
        public static final int rotationCenterId = 795;
        public static final int round = 796;
        public static final int roundPercent = 797;
        public static final int saturation = 798;
        public static final int sb_handlerColor = 799;
        public static final int sb_horizontal = 800;
        public static final int sb_indicatorColor = 801;
        public static final int sb_indicatorTextColor = 802;
        public static final int scaleFromTextSize = 803;
        public static final int scrimAnimationDuration = 804;
        public static final int scrimBackground = 805;
        public static final int scrimVisibleHeightTrigger = 806;
        public static final int searchHintIcon = 807;
        public static final int searchIcon = 808;
        public static final int searchViewStyle = 809;
        public static final int seekBarStyle = 810;
        public static final int selectableItemBackground = 811;
        public static final int selectableItemBackgroundBorderless = 812;
        public static final int selectionRequired = 813;
        public static final int setsTag = 814;
        public static final int shapeAppearance = 815;
        public static final int shapeAppearanceLargeComponent = 816;
        public static final int shapeAppearanceMediumComponent = 817;
        public static final int shapeAppearanceOverlay = 818;
        public static final int shapeAppearanceSmallComponent = 819;
        public static final int shortcutMatchRequired = 820;
        public static final int showAsAction = 821;
        public static final int showBubble = 822;
        public static final int showDividers = 823;
        public static final int showMotionSpec = 824;
        public static final int showPaths = 825;
        public static final int showText = 826;
        public static final int showTitle = 827;
        public static final int showTrack = 828;
        public static final int shrinkMotionSpec = 829;
        public static final int singleChoiceItemLayout = 830;
        public static final int singleLine = 831;
        public static final int singleSelection = 832;
        public static final int sizePercent = 833;
        public static final int sliderStyle = 834;
        public static final int snackbarButtonStyle = 835;
        public static final int snackbarStyle = 836;
        public static final int snackbarTextViewStyle = 837;
        public static final int spanCount = 838;
        public static final int spinBars = 839;
        public static final int spinnerDropDownItemStyle = 840;
        public static final int spinnerStyle = 841;
        public static final int splitTrack = 842;
        public static final int springBoundary = 843;
        public static final int springDamping = 844;
        public static final int springMass = 845;
        public static final int springStiffness = 846;
        public static final int springStopThreshold = 847;
        /**
         * src (848) and srcCompat (849) are adjacent because "src" is a prefix of "srcCompat".
         * styleable.ControlUnitDetailOption_src (7690) and AppCompatImageView_srcCompat (6908) are
         * unrelated numbers.
         */
        public static final int src = 848;
        public static final int srcCompat = 849;
        public static final int stackFromEnd = 850;
        public static final int staggered = 851;
        public static final int startIconCheckable = 852;
        public static final int startIconContentDescription = 853;
        public static final int startIconDrawable = 854;
        public static final int startIconTint = 855;
        public static final int startIconTintMode = 856;
        public static final int state_above_anchor = 857;
        public static final int state_collapsed = 858;
        public static final int state_collapsible = 859;
        public static final int state_dragged = 860;
        public static final int state_liftable = 861;
        public static final int state_lifted = 862;
        public static final int statusBarBackground = 863;
        public static final int statusBarForeground = 864;
        public static final int statusBarScrim = 865;
        public static final int strokeColor = 866;
        public static final int strokeWidth = 867;
        public static final int subMenuArrow = 868;
        public static final int submitBackground = 869;
        public static final int subtitle = 870;
        public static final int subtitleTextAppearance = 871;
        public static final int subtitleTextColor = 872;
        public static final int subtitleTextStyle = 873;
        public static final int suffixText = 874;
        public static final int suffixTextAppearance = 875;
        public static final int suffixTextColor = 876;
        public static final int suggestionRowLayout = 877;
        public static final int switchMinWidth = 878;
        public static final int switchPadding = 879;
        public static final int switchStyle = 880;
        public static final int switchTextAppearance = 881;
        public static final int tabBackground = 882;
        public static final int tabContentStart = 883;
        public static final int tabGravity = 884;
        public static final int tabIconTint = 885;
        public static final int tabIconTintMode = 886;
        public static final int tabIndicator = 887;
        public static final int tabIndicatorAnimationDuration = 888;
        public static final int tabIndicatorColor = 889;
        public static final int tabIndicatorFullWidth = 890;
        public static final int tabIndicatorGravity = 891;
        public static final int tabIndicatorHeight = 892;
        public static final int tabInlineLabel = 893;
        public static final int tabMaxWidth = 894;
        public static final int tabMinWidth = 895;
        public static final int tabMode = 896;
        public static final int tabPadding = 897;
        public static final int tabPaddingBottom = 898;
        public static final int tabPaddingEnd = 899;
        public static final int tabPaddingStart = 900;
        public static final int tabPaddingTop = 901;
        public static final int tabRippleColor = 902;
        public static final int tabSelectedTextColor = 903;
        public static final int tabStyle = 904;
        public static final int tabTextAppearance = 905;
        public static final int tabTextColor = 906;
        public static final int tabUnboundedRipple = 907;
        public static final int targetId = 908;
        public static final int telltales_tailColor = 909;
        public static final int telltales_tailScale = 910;
        public static final int telltales_velocityMode = 911;
        public static final int textAllCaps = 912;
        public static final int textAppearanceBody1 = 913;
        public static final int textAppearanceBody2 = 914;
        public static final int textAppearanceButton = 915;
        public static final int textAppearanceCaption = 916;
        public static final int textAppearanceHeadline1 = 917;
        public static final int textAppearanceHeadline2 = 918;
        public static final int textAppearanceHeadline3 = 919;
        public static final int textAppearanceHeadline4 = 920;
        public static final int textAppearanceHeadline5 = 921;
        public static final int textAppearanceHeadline6 = 922;
        public static final int textAppearanceLargePopupMenu = 923;
        public static final int textAppearanceLineHeightEnabled = 924;
        public static final int textAppearanceListItem = 925;
        public static final int textAppearanceListItemSecondary = 926;
        public static final int textAppearanceListItemSmall = 927;
        public static final int textAppearanceOverline = 928;
        public static final int textAppearancePopupMenuHeader = 929;
        public static final int textAppearanceSearchResultSubtitle = 930;
        public static final int textAppearanceSearchResultTitle = 931;
        public static final int textAppearanceSmallPopupMenu = 932;
        public static final int textAppearanceSubtitle1 = 933;
        public static final int textAppearanceSubtitle2 = 934;
        public static final int textBackground = 935;
        public static final int textBackgroundPanX = 936;
        public static final int textBackgroundPanY = 937;
        public static final int textBackgroundRotate = 938;
        public static final int textBackgroundZoom = 939;
        public static final int textColorAlertDialogListItem = 940;
        public static final int textColorSearchUrl = 941;
        public static final int textColorSecondLine = 942;
        public static final int textEndPadding = 943;
        public static final int textFieldTitle = 944;
        public static final int textFillColor = 945;
        public static final int textFirstLine = 946;
        public static final int textInputLayoutFocusedRectEnabled = 947;
        public static final int textInputStyle = 948;
        public static final int textLocale = 949;
        public static final int textOutlineColor = 950;
        public static final int textOutlineThickness = 951;
        public static final int textPanX = 952;
        public static final int textPanY = 953;
        public static final int textSecondLine = 954;
        public static final int textStartPadding = 955;
        public static final int textureBlurFactor = 956;
        public static final int textureEffect = 957;
        public static final int textureHeight = 958;
        public static final int textureWidth = 959;
        /**
         * theme is 960. The styleable entries View_theme (8568) and View_android_theme (8565) are
         * different constants, and code reading a theme must use whichever one the surrounding
         * calls expect.
         */
        public static final int theme = 960;
        public static final int themeLineHeight = 961;
        public static final int thickness = 962;
        public static final int thumbColor = 963;
        public static final int thumbElevation = 964;
        public static final int thumbRadius = 965;
        public static final int thumbTextPadding = 966;
        public static final int thumbTint = 967;
        public static final int thumbTintMode = 968;
        public static final int tickColor = 969;
        public static final int tickColorActive = 970;
        public static final int tickColorInactive = 971;
        public static final int tickMark = 972;
        public static final int tickMarkTint = 973;
        public static final int tickMarkTintMode = 974;
        public static final int tint = 975;
        public static final int tintMode = 976;
        public static final int title = 977;
        public static final int titleEnabled = 978;
        public static final int titleMargin = 979;
        public static final int titleMarginBottom = 980;
        public static final int titleMarginEnd = 981;
        public static final int titleMarginStart = 982;
        public static final int titleMarginTop = 983;
        public static final int titleMargins = 984;
        public static final int titleTextAppearance = 985;
        public static final int titleTextColor = 986;
        public static final int titleTextStyle = 987;
        public static final int toolbarId = 988;
        public static final int toolbarNavigationButtonStyle = 989;
        public static final int toolbarStyle = 990;
        public static final int tooltipForegroundColor = 991;
        public static final int tooltipFrameBackground = 992;
        public static final int tooltipStyle = 993;
        public static final int tooltipText = 994;
        public static final int touchAnchorId = 995;
        public static final int touchAnchorSide = 996;
        public static final int touchRegionId = 997;
        public static final int track = 998;
        public static final int trackColor = 999;
        public static final int trackColorActive = 1000;
        public static final int trackColorInactive = 1001;
        public static final int trackHeight = 1002;
        public static final int trackTint = 1003;
        public static final int trackTintMode = 1004;
        public static final int transformPivotTarget = 1005;
        public static final int transitionDisable = 1006;
        public static final int transitionEasing = 1007;
        public static final int transitionFlags = 1008;
        public static final int transitionPathRotate = 1009;
        public static final int transitionShapeAppearance = 1010;
        public static final int triggerId = 1011;
        public static final int triggerReceiver = 1012;
        public static final int triggerSlack = 1013;
        public static final int ttcIndex = 1014;
        public static final int upDuration = 1015;
        public static final int useCompatPadding = 1016;
        public static final int useMaterialThemeColors = 1017;
        public static final int verticalOffset = 1018;
        public static final int viewInflaterClass = 1019;
        public static final int viewTransitionMode = 1020;
        public static final int viewTransitionOnCross = 1021;
        public static final int viewTransitionOnNegativeCross = 1022;
        public static final int viewTransitionOnPositiveCross = 1023;
        public static final int visibilityMode = 1024;
        public static final int voiceIcon = 1025;
        public static final int warmth = 1026;
        public static final int waveDecay = 1027;
        public static final int waveOffset = 1028;
        public static final int wavePeriod = 1029;
        public static final int wavePhase = 1030;
        public static final int waveShape = 1031;
        public static final int waveVariesBy = 1032;
        public static final int windowActionBar = 1033;
        public static final int windowActionBarOverlay = 1034;
        public static final int windowActionModeOverlay = 1035;
        public static final int windowFixedHeightMajor = 1036;
        public static final int windowFixedHeightMinor = 1037;
        public static final int windowFixedWidthMajor = 1038;
        public static final int windowFixedWidthMinor = 1039;
        public static final int windowMinWidthMajor = 1040;
        public static final int windowMinWidthMinor = 1041;
        public static final int windowNoTitle = 1042;
        public static final int yearSelectedStyle = 1043;
        public static final int yearStyle = 1044;
        /**
         * yearTodayStyle, 1045, is the highest attr value. bool begins at 1046 on the next class,
         * so attr and bool together cover 34 to 1056 apart from the 83 to 583 gap.
         */
        public static final int yearTodayStyle = 1045;

    }

    public static final class bool {
        /**
         * The bool constants run 1046 to 1056, eleven entries. Each value is an identifier in the
         * shared numbering, not the true or false the resource holds.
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
        public static final int workmanager_test_configuration=1056;

    }

    public static final class color {
        /**
         * The color constants span 1057 to 1328, 272 consecutive entries, starting one past bool's
         * 1056. The values are identifiers, not colour components, so they cannot be passed where
         * a colour value is expected.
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
         * diagnostics_value_0 to diagnostics_value_3 get 1155 to 1158 in digit order, since single
         * digits sort the same as text and as numbers. With ten or more such suffixes, the
         * accessibility_custom_action pattern would break that match.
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
        public static final int white=1328;

    }

    public static final class dimen {
        /**
         * The dimen constants run 1647 to 1727, 81 entries. They start after a gap of 318 unused
         * numbers (1329 to 1646) following color's 1328, and another gap follows before id's 2177.
         */
        public static final int mtrl_high_ripple_pressed_alpha=1647;
        public static final int mtrl_large_touch_target=1648;
        public static final int mtrl_low_ripple_default_alpha=1649;
        public static final int mtrl_low_ripple_focused_alpha=1650;
        public static final int mtrl_low_ripple_hovered_alpha=1651;

        /**
         * The blank line above leaves the sequence unbroken: mtrl_low_ripple_hovered_alpha is 1651
         * and this entry is 1652.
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
        /**
         * dimen.view_field_title_value_spinner (1726) shares its name with
         * layout.view_field_title_value_spinner (3012). The similar view_filed_title_value (1727)
         * matches neither layout.view_field_title_value (3011) nor any other name exactly, so it
         * must be referenced with this exact spelling.
         */
        public static final int view_field_title_value_spinner=1726;
        public static final int view_filed_title_value=1727;

    }

    public static final class anim {
        /**
         * anim holds the lowest values in the file, 1 to 32, in name order. abc_fade_in is 1, so
         * no constant in R2 is 0 among the shown entries.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fragment_fast_out_extra_slow_in = 29;
        public static final int mtrl_bottom_sheet_slide_in = 30;
        public static final int mtrl_bottom_sheet_slide_out = 31;
        public static final int mtrl_card_lowers_interpolator = 32;

    }

    public static final class array {
        /**
         * array has one entry, 33, bridging anim's last value (32) and attr's ConstraintRotate
         * (34).
         */
        public static final int supported_wifi_ap_modes = 33;

    }

    public static final class drawable {
        /**
         * drawable's two entries, 8600 and 8601, are the highest values here and follow
         * id.tv_filter (8599). Adding an id after tv_filter would need 8600, which
         * ic_download_center already holds, so the whole numbering above that point would have to
         * move.
         */
        public static final int ic_download_center = 8600;
        public static final int ic_download_white = 8601;
    }
}
