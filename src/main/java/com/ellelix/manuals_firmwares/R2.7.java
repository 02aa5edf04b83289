package com.ellelix.manuals_firmwares;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it rather than looking it up at run
 * time. After a value here changes, any class compiled against the old value keeps the old number
 * until it is recompiled too. Because they are constant expressions, these fields can also serve
 * as switch case labels and annotation arguments, where a plain static field cannot.
 */
public final class R2 {
    /**
     * Entries run 1 through 32 with no gaps, one per name, in character order of the names. The
     * first is abc_fade_in = 1 and the last is mtrl_card_lowers_interpolator = 32. Keep the run
     * contiguous: inserting a name in sorted position means renumbering every entry after it, and
     * then also the single array entry, which continues at 33.
     */
    public static final class anim {
        /**
         * The sequence starts at 1, not 0, so no entry in this file has the value zero.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        /**
         * The btn_checkbox_* and btn_radio_* names still sort after abc_* and before design_*, so
         * the plain ascending run continues through these long names as well.
         */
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

    /**
     * This one entry takes 33, the next number after the last anim value. As shown, no number is
     * shared between anim, array and attr, so a bare int from this file names exactly one entry.
     */
    public static final class array {
        /**
         * If another array entry is added in sorted order, check that its number does not land
         * inside the anim range of 1 to 32 or the attr range of 584 to 1045.
         */
        public static final int supported_wifi_ap_modes = 33;
    }

    /**
     * Entries run 584 through 1045 with no gaps: 1045 - 584 + 1 = 462 names, one per line. They
     * are sorted by plain character code, so upper case comes before lower case and both come
     * before the underscore.
     */
    public static final class attr {
        /**
         * The first value here is 584. Anything that depends on the attr range must take 584 as
         * the lower bound, not 34.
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
        /**
         * In character-code order 'T' (0x54) sorts before '_' (0x5F), so motionTarget = 680 comes
         * just before motion_postLayoutCollision = 681. Keep this rule when inserting names with
         * underscores, or the numbering stops matching the sort.
         */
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
         * The np_* group follows nestedScrollViewStyle because 'p' sorts after 'e' in the second
         * letter. The group holds 691 to 721, 31 names, and number = 722 follows because 'u' sorts
         * after 'p'.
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
        /**
         * Same underscore rule as above: pathMotionArc = 749 sorts before path_percent = 750
         * because 'M' comes before '_'.
         */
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
        /**
         * placeholderTextColor = 759 sorts before placeholder_emptyVisibility = 760, again because
         * upper-case 'T' comes before '_'.
         */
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
        /**
         * The sb_* names sort after saturation, since 'b' follows 'a' in the second letter, and
         * before scaleFromTextSize, since 'b' comes before 'c'.
         */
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
        /**
         * Sorting is case-sensitive: textStartPadding = 955 sorts before textureBlurFactor = 956
         * because upper-case 'S' (0x53) comes before lower-case 'u' (0x75). A case-insensitive
         * sort would put these names in a different order.
         */
        public static final int textureBlurFactor = 956;
        public static final int textureEffect = 957;
        public static final int textureHeight = 958;
        public static final int textureWidth = 959;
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
        /**
         * visibilityMode = 1024 is just the next number in the run. Nothing in this class gives it
         * a special meaning, even though it is a power of two.
         */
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
         * This is the last attr value, 1045. A new name that sorts after yearTodayStyle would take
         * 1046 without renumbering any existing entry.
         */
        public static final int yearTodayStyle = 1045;
    }
}
