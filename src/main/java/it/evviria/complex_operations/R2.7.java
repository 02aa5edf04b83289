package it.evviria.complex_operations;

/**
 * R2 holds only int constants in three nested classes, each declared public static final with a
 * literal initializer, so every field is a compile-time constant. The Java compiler copies such
 * values into each class that reads them, so changing a number here does not reach already
 * compiled callers until they are recompiled too. Being constants is also what lets these fields
 * appear in annotation arguments and switch case labels. Replacing any initializer with a computed
 * expression would stop those uses from compiling. Across the three nested classes every value is
 * distinct, and the numbers only grow from the first field to the last, so a value maps back to
 * exactly one name. Keep that when adding entries, because reusing a number would make two names
 * compare equal.
 */
public final class R2 {
    /**
     * Entries are sorted by name and numbered from 1 without gaps, so each value equals the
     * entry's position in the list. The 32 entries here take 1 through 32. Inserting a name in its
     * sorted place means shifting every later number by one, which here includes the array entry
     * that follows.
     */
    public static final class anim {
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
        /**
         * This is the last anim value. The next number, 33, is already taken by the array entry,
         * so a new anim entry keeps the sequence unbroken only if that entry moves to 34. No field
         * in this file uses 34.
         */
        public static final int mtrl_card_lowers_interpolator = 32;
    }

    /**
     * This class continues the same counter as anim, so its single entry takes 33, one past the
     * last anim value. A further entry here would take 34, which no field in this file uses.
     */
    public static final class array {
        public static final int supported_wifi_ap_modes = 33;
    }

    /**
     * Entries are sorted by name in plain character-code order and numbered without gaps from 578
     * to 1032, which gives 1032 - 578 + 1 = 455 entries. Because the sort compares raw character
     * codes, an uppercase letter sorts before an underscore, and an underscore sorts before a
     * lowercase letter. New names must follow the same rule, or the one-to-one match between
     * sorted position and number breaks.
     */
    public static final class attr {
        /**
         * This is the first and lowest attr value. A name that sorts before it needs either a
         * number below 578, which no field in this file uses from 34 upward, or a shift of all 455
         * attr numbers by one.
         */
        public static final int layout_wrapBehaviorInParent = 578;
        public static final int liftOnScroll = 579;
        public static final int liftOnScrollTargetViewId = 580;
        public static final int limitBoundsTo = 581;
        public static final int lineHeight = 582;
        public static final int lineSpacing = 583;
        public static final int listChoiceBackgroundIndicator = 584;
        public static final int listChoiceIndicatorMultipleAnimated = 585;
        public static final int listChoiceIndicatorSingleAnimated = 586;
        public static final int listDividerAlertDialog = 587;
        public static final int listItemLayout = 588;
        public static final int listLayout = 589;
        public static final int listMenuViewStyle = 590;
        public static final int listPopupWindowStyle = 591;
        public static final int listPreferredItemHeight = 592;
        public static final int listPreferredItemHeightLarge = 593;
        public static final int listPreferredItemHeightSmall = 594;
        public static final int listPreferredItemPaddingEnd = 595;
        public static final int listPreferredItemPaddingLeft = 596;
        public static final int listPreferredItemPaddingRight = 597;
        public static final int listPreferredItemPaddingStart = 598;
        public static final int logo = 599;
        public static final int logoDescription = 600;
        public static final int materialAlertDialogBodyTextStyle = 601;
        public static final int materialAlertDialogTheme = 602;
        public static final int materialAlertDialogTitleIconStyle = 603;
        public static final int materialAlertDialogTitlePanelStyle = 604;
        public static final int materialAlertDialogTitleTextStyle = 605;
        public static final int materialButtonOutlinedStyle = 606;
        public static final int materialButtonStyle = 607;
        public static final int materialButtonToggleGroupStyle = 608;
        public static final int materialCalendarDay = 609;
        public static final int materialCalendarFullscreenTheme = 610;
        public static final int materialCalendarHeaderConfirmButton = 611;
        public static final int materialCalendarHeaderDivider = 612;
        public static final int materialCalendarHeaderLayout = 613;
        public static final int materialCalendarHeaderSelection = 614;
        public static final int materialCalendarHeaderTitle = 615;
        public static final int materialCalendarHeaderToggleButton = 616;
        public static final int materialCalendarStyle = 617;
        public static final int materialCalendarTheme = 618;
        public static final int materialCardViewStyle = 619;
        public static final int materialThemeOverlay = 620;
        public static final int max = 621;
        public static final int maxAcceleration = 622;
        public static final int maxActionInlineWidth = 623;
        public static final int maxButtonHeight = 624;
        public static final int maxCharacterCount = 625;
        public static final int maxHeight = 626;
        public static final int maxImageSize = 627;
        public static final int maxLines = 628;
        public static final int maxVelocity = 629;
        public static final int maxWidth = 630;
        public static final int measureWithLargestChild = 631;
        public static final int mediaRouteAudioTrackDrawable = 632;
        public static final int mediaRouteBodyTextAppearance = 633;
        public static final int mediaRouteButtonStyle = 634;
        public static final int mediaRouteButtonTint = 635;
        public static final int mediaRouteCloseDrawable = 636;
        public static final int mediaRouteControlPanelThemeOverlay = 637;
        public static final int mediaRouteDefaultIconDrawable = 638;
        public static final int mediaRouteDividerColor = 639;
        public static final int mediaRouteHeaderTextAppearance = 640;
        public static final int mediaRoutePauseDrawable = 641;
        public static final int mediaRoutePlayDrawable = 642;
        public static final int mediaRouteSpeakerGroupIconDrawable = 643;
        public static final int mediaRouteSpeakerIconDrawable = 644;
        public static final int mediaRouteStopDrawable = 645;
        public static final int mediaRouteTheme = 646;
        public static final int mediaRouteTvIconDrawable = 647;
        public static final int menu = 648;
        public static final int message = 649;
        public static final int methodName = 650;
        public static final int minHeight = 651;
        public static final int minTouchTargetSize = 652;
        public static final int minWidth = 653;
        public static final int mock_diagonalsColor = 654;
        public static final int mock_label = 655;
        public static final int mock_labelBackgroundColor = 656;
        public static final int mock_labelColor = 657;
        public static final int mock_showDiagonals = 658;
        public static final int mock_showLabel = 659;
        public static final int motionDebug = 660;
        public static final int motionEffect_alpha = 661;
        public static final int motionEffect_end = 662;
        public static final int motionEffect_move = 663;
        public static final int motionEffect_start = 664;
        public static final int motionEffect_strict = 665;
        public static final int motionEffect_translationX = 666;
        public static final int motionEffect_translationY = 667;
        public static final int motionEffect_viewTransition = 668;
        public static final int motionInterpolator = 669;
        public static final int motionPathRotate = 670;
        public static final int motionProgress = 671;
        public static final int motionStagger = 672;
        public static final int motionTarget = 673;
        /**
         * This name follows motionTarget (673) because '_' has a higher character code than 'T'.
         * Under a case-insensitive sort the two would swap and their numbers would no longer rise
         * with the names.
         */
        public static final int motion_postLayoutCollision = 674;
        public static final int motion_triggerOnCollision = 675;
        public static final int moveWhenScrollAtTop = 676;
        public static final int multiChoiceItemLayout = 677;
        public static final int navigationContentDescription = 678;
        public static final int navigationIcon = 679;
        public static final int navigationMode = 680;
        public static final int navigationViewStyle = 681;
        public static final int nestedScrollFlags = 682;
        public static final int nestedScrollViewStyle = 683;
        public static final int np_divider = 684;
        public static final int np_dividerColor = 685;
        public static final int np_dividerDistance = 686;
        public static final int np_dividerThickness = 687;
        public static final int np_fadingEdgeEnabled = 688;
        public static final int np_fadingEdgeStrength = 689;
        public static final int np_formatter = 690;
        public static final int np_height = 691;
        public static final int np_hideWheelUntilFocused = 692;
        public static final int np_lineSpacingMultiplier = 693;
        public static final int np_max = 694;
        public static final int np_maxFlingVelocityCoefficient = 695;
        public static final int np_min = 696;
        public static final int np_order = 697;
        public static final int np_orientation = 698;
        public static final int np_scrollerEnabled = 699;
        public static final int np_selectedTextAlign = 700;
        public static final int np_selectedTextColor = 701;
        public static final int np_selectedTextSize = 702;
        public static final int np_selectedTextStrikeThru = 703;
        public static final int np_selectedTextUnderline = 704;
        public static final int np_textAlign = 705;
        public static final int np_textColor = 706;
        public static final int np_textSize = 707;
        public static final int np_textStrikeThru = 708;
        public static final int np_textUnderline = 709;
        public static final int np_typeface = 710;
        public static final int np_value = 711;
        public static final int np_wheelItemCount = 712;
        public static final int np_width = 713;
        public static final int np_wrapSelectorWheel = 714;
        public static final int number = 715;
        public static final int numberPickerStyle = 716;
        public static final int numericModifiers = 717;
        public static final int onCross = 718;
        public static final int onHide = 719;
        public static final int onNegativeCross = 720;
        public static final int onPositiveCross = 721;
        public static final int onShow = 722;
        public static final int onStateTransition = 723;
        public static final int onTouchUp = 724;
        public static final int overlapAnchor = 725;
        public static final int overlay = 726;
        public static final int paddingBottomNoButtons = 727;
        public static final int paddingBottomSystemWindowInsets = 728;
        public static final int paddingEnd = 729;
        public static final int paddingLeftSystemWindowInsets = 730;
        public static final int paddingRightSystemWindowInsets = 731;
        public static final int paddingStart = 732;
        public static final int paddingTopNoTitle = 733;
        public static final int panelBackground = 734;
        public static final int panelMenuListTheme = 735;
        public static final int panelMenuListWidth = 736;
        public static final int passwordToggleContentDescription = 737;
        public static final int passwordToggleDrawable = 738;
        public static final int passwordToggleEnabled = 739;
        public static final int passwordToggleTint = 740;
        public static final int passwordToggleTintMode = 741;
        public static final int pathMotionArc = 742;
        /**
         * The same character-code rule puts this name after pathMotionArc (742), since 'M' sorts
         * before '_'.
         */
        public static final int path_percent = 743;
        public static final int percentHeight = 744;
        public static final int percentWidth = 745;
        public static final int percentX = 746;
        public static final int percentY = 747;
        public static final int perpendicularPath_percent = 748;
        public static final int pivotAnchor = 749;
        public static final int placeholderText = 750;
        public static final int placeholderTextAppearance = 751;
        public static final int placeholderTextColor = 752;
        /**
         * This name follows placeholderTextColor (752) for the same reason: 'T' has a lower
         * character code than '_'.
         */
        public static final int placeholder_emptyVisibility = 753;
        public static final int polarRelativeTo = 754;
        public static final int popupMenuBackground = 755;
        public static final int popupMenuStyle = 756;
        public static final int popupTheme = 757;
        public static final int popupWindowStyle = 758;
        public static final int prefixText = 759;
        public static final int prefixTextAppearance = 760;
        public static final int prefixTextColor = 761;
        public static final int preserveIconSpacing = 762;
        public static final int pressedTranslationZ = 763;
        public static final int progressBarPadding = 764;
        public static final int progressBarStyle = 765;
        public static final int quantizeMotionInterpolator = 766;
        public static final int quantizeMotionPhase = 767;
        public static final int quantizeMotionSteps = 768;
        public static final int queryBackground = 769;
        public static final int queryHint = 770;
        public static final int queryPatterns = 771;
        public static final int radioButtonStyle = 772;
        public static final int rangeFillColor = 773;
        public static final int ratingBarStyle = 774;
        public static final int ratingBarStyleIndicator = 775;
        public static final int ratingBarStyleSmall = 776;
        public static final int reactiveGuide_animateChange = 777;
        public static final int reactiveGuide_applyToAllConstraintSets = 778;
        public static final int reactiveGuide_applyToConstraintSet = 779;
        public static final int reactiveGuide_valueId = 780;
        public static final int recyclerViewStyle = 781;
        public static final int region_heightLessThan = 782;
        public static final int region_heightMoreThan = 783;
        public static final int region_widthLessThan = 784;
        public static final int region_widthMoreThan = 785;
        public static final int reverseLayout = 786;
        public static final int rippleColor = 787;
        public static final int rotationCenterId = 788;
        public static final int round = 789;
        public static final int roundPercent = 790;
        public static final int saturation = 791;
        public static final int scaleFromTextSize = 792;
        public static final int scrimAnimationDuration = 793;
        public static final int scrimBackground = 794;
        public static final int scrimVisibleHeightTrigger = 795;
        public static final int searchHintIcon = 796;
        public static final int searchIcon = 797;
        public static final int searchViewStyle = 798;
        public static final int seekBarStyle = 799;
        public static final int selectableItemBackground = 800;
        public static final int selectableItemBackgroundBorderless = 801;
        public static final int selectionRequired = 802;
        public static final int setsTag = 803;
        public static final int shapeAppearance = 804;
        public static final int shapeAppearanceLargeComponent = 805;
        public static final int shapeAppearanceMediumComponent = 806;
        public static final int shapeAppearanceOverlay = 807;
        public static final int shapeAppearanceSmallComponent = 808;
        public static final int shortcutMatchRequired = 809;
        public static final int showAsAction = 810;
        public static final int showDividers = 811;
        public static final int showMotionSpec = 812;
        public static final int showPaths = 813;
        public static final int showText = 814;
        public static final int showTitle = 815;
        public static final int shrinkMotionSpec = 816;
        public static final int singleChoiceItemLayout = 817;
        public static final int singleLine = 818;
        public static final int singleSelection = 819;
        public static final int sizePercent = 820;
        public static final int sliderStyle = 821;
        public static final int snackbarButtonStyle = 822;
        public static final int snackbarStyle = 823;
        public static final int snackbarTextViewStyle = 824;
        public static final int spanCount = 825;
        public static final int spinBars = 826;
        public static final int spinnerDropDownItemStyle = 827;
        public static final int spinnerStyle = 828;
        public static final int splitTrack = 829;
        public static final int springBoundary = 830;
        public static final int springDamping = 831;
        public static final int springMass = 832;
        public static final int springStiffness = 833;
        public static final int springStopThreshold = 834;
        public static final int src = 835;
        public static final int srcCompat = 836;
        public static final int stackFromEnd = 837;
        public static final int staggered = 838;
        public static final int startIconCheckable = 839;
        public static final int startIconContentDescription = 840;
        public static final int startIconDrawable = 841;
        public static final int startIconTint = 842;
        public static final int startIconTintMode = 843;
        public static final int state_above_anchor = 844;
        public static final int state_collapsed = 845;
        public static final int state_collapsible = 846;
        public static final int state_dragged = 847;
        public static final int state_liftable = 848;
        public static final int state_lifted = 849;
        public static final int statusBarBackground = 850;
        public static final int statusBarForeground = 851;
        public static final int statusBarScrim = 852;
        public static final int strokeColor = 853;
        public static final int strokeWidth = 854;
        public static final int subMenuArrow = 855;
        public static final int submitBackground = 856;
        public static final int subtitle = 857;
        public static final int subtitleTextAppearance = 858;
        public static final int subtitleTextColor = 859;
        public static final int subtitleTextStyle = 860;
        public static final int suffixText = 861;
        public static final int suffixTextAppearance = 862;
        public static final int suffixTextColor = 863;
        public static final int suggestionRowLayout = 864;
        public static final int switchMinWidth = 865;
        public static final int switchPadding = 866;
        public static final int switchStyle = 867;
        public static final int switchTextAppearance = 868;
        public static final int tabBackground = 869;
        public static final int tabContentStart = 870;
        public static final int tabGravity = 871;
        public static final int tabIconTint = 872;
        public static final int tabIconTintMode = 873;
        public static final int tabIndicator = 874;
        public static final int tabIndicatorAnimationDuration = 875;
        public static final int tabIndicatorColor = 876;
        public static final int tabIndicatorFullWidth = 877;
        public static final int tabIndicatorGravity = 878;
        public static final int tabIndicatorHeight = 879;
        public static final int tabInlineLabel = 880;
        public static final int tabMaxWidth = 881;
        public static final int tabMinWidth = 882;
        public static final int tabMode = 883;
        public static final int tabPadding = 884;
        public static final int tabPaddingBottom = 885;
        public static final int tabPaddingEnd = 886;
        public static final int tabPaddingStart = 887;
        public static final int tabPaddingTop = 888;
        public static final int tabRippleColor = 889;
        public static final int tabSelectedTextColor = 890;
        public static final int tabStyle = 891;
        public static final int tabTextAppearance = 892;
        public static final int tabTextColor = 893;
        public static final int tabUnboundedRipple = 894;
        public static final int targetId = 895;
        public static final int telltales_tailColor = 896;
        public static final int telltales_tailScale = 897;
        public static final int telltales_velocityMode = 898;
        public static final int textAllCaps = 899;
        public static final int textAppearanceBody1 = 900;
        public static final int textAppearanceBody2 = 901;
        public static final int textAppearanceButton = 902;
        public static final int textAppearanceCaption = 903;
        public static final int textAppearanceHeadline1 = 904;
        public static final int textAppearanceHeadline2 = 905;
        public static final int textAppearanceHeadline3 = 906;
        public static final int textAppearanceHeadline4 = 907;
        public static final int textAppearanceHeadline5 = 908;
        public static final int textAppearanceHeadline6 = 909;
        public static final int textAppearanceLargePopupMenu = 910;
        public static final int textAppearanceLineHeightEnabled = 911;
        public static final int textAppearanceListItem = 912;
        public static final int textAppearanceListItemSecondary = 913;
        public static final int textAppearanceListItemSmall = 914;
        public static final int textAppearanceOverline = 915;
        public static final int textAppearancePopupMenuHeader = 916;
        public static final int textAppearanceSearchResultSubtitle = 917;
        public static final int textAppearanceSearchResultTitle = 918;
        public static final int textAppearanceSmallPopupMenu = 919;
        public static final int textAppearanceSubtitle1 = 920;
        public static final int textAppearanceSubtitle2 = 921;
        public static final int textBackground = 922;
        public static final int textBackgroundPanX = 923;
        public static final int textBackgroundPanY = 924;
        public static final int textBackgroundRotate = 925;
        public static final int textBackgroundZoom = 926;
        public static final int textColorAlertDialogListItem = 927;
        public static final int textColorSearchUrl = 928;
        public static final int textColorSecondLine = 929;
        public static final int textEndPadding = 930;
        public static final int textFieldTitle = 931;
        public static final int textFillColor = 932;
        public static final int textFirstLine = 933;
        public static final int textInputLayoutFocusedRectEnabled = 934;
        public static final int textInputStyle = 935;
        public static final int textLocale = 936;
        public static final int textOutlineColor = 937;
        public static final int textOutlineThickness = 938;
        public static final int textPanX = 939;
        public static final int textPanY = 940;
        public static final int textSecondLine = 941;
        public static final int textStartPadding = 942;
        public static final int textureBlurFactor = 943;
        public static final int textureEffect = 944;
        public static final int textureHeight = 945;
        public static final int textureWidth = 946;
        public static final int theme = 947;
        public static final int themeLineHeight = 948;
        public static final int thickness = 949;
        public static final int thumbColor = 950;
        public static final int thumbElevation = 951;
        public static final int thumbRadius = 952;
        public static final int thumbTextPadding = 953;
        public static final int thumbTint = 954;
        public static final int thumbTintMode = 955;
        public static final int tickColor = 956;
        public static final int tickColorActive = 957;
        public static final int tickColorInactive = 958;
        public static final int tickMark = 959;
        public static final int tickMarkTint = 960;
        public static final int tickMarkTintMode = 961;
        public static final int tint = 962;
        public static final int tintMode = 963;
        public static final int title = 964;
        public static final int titleEnabled = 965;
        public static final int titleMargin = 966;
        public static final int titleMarginBottom = 967;
        public static final int titleMarginEnd = 968;
        public static final int titleMarginStart = 969;
        public static final int titleMarginTop = 970;
        public static final int titleMargins = 971;
        public static final int titleTextAppearance = 972;
        public static final int titleTextColor = 973;
        public static final int titleTextStyle = 974;
        public static final int toolbarId = 975;
        public static final int toolbarNavigationButtonStyle = 976;
        public static final int toolbarStyle = 977;
        public static final int tooltipForegroundColor = 978;
        public static final int tooltipFrameBackground = 979;
        public static final int tooltipStyle = 980;
        public static final int tooltipText = 981;
        public static final int touchAnchorId = 982;
        public static final int touchAnchorSide = 983;
        public static final int touchRegionId = 984;
        public static final int track = 985;
        public static final int trackColor = 986;
        public static final int trackColorActive = 987;
        public static final int trackColorInactive = 988;
        public static final int trackHeight = 989;
        public static final int trackTint = 990;
        public static final int trackTintMode = 991;
        public static final int transformPivotTarget = 992;
        public static final int transitionDisable = 993;
        public static final int transitionEasing = 994;
        public static final int transitionFlags = 995;
        public static final int transitionPathRotate = 996;
        public static final int transitionShapeAppearance = 997;
        public static final int triggerId = 998;
        public static final int triggerReceiver = 999;
        public static final int triggerSlack = 1000;
        public static final int ttcIndex = 1001;
        public static final int upDuration = 1002;
        public static final int useCompatPadding = 1003;
        public static final int useMaterialThemeColors = 1004;
        public static final int verticalOffset = 1005;
        public static final int viewInflaterClass = 1006;
        public static final int viewTransitionMode = 1007;
        public static final int viewTransitionOnCross = 1008;
        public static final int viewTransitionOnNegativeCross = 1009;
        public static final int viewTransitionOnPositiveCross = 1010;
        public static final int visibilityMode = 1011;
        public static final int voiceIcon = 1012;
        public static final int warmth = 1013;
        public static final int waveDecay = 1014;
        public static final int waveOffset = 1015;
        public static final int wavePeriod = 1016;
        public static final int wavePhase = 1017;
        public static final int waveShape = 1018;
        public static final int waveVariesBy = 1019;
        public static final int windowActionBar = 1020;
        public static final int windowActionBarOverlay = 1021;
        public static final int windowActionModeOverlay = 1022;
        public static final int windowFixedHeightMajor = 1023;
        public static final int windowFixedHeightMinor = 1024;
        public static final int windowFixedWidthMajor = 1025;
        public static final int windowFixedWidthMinor = 1026;
        public static final int windowMinWidthMajor = 1027;
        public static final int windowMinWidthMinor = 1028;
        public static final int windowNoTitle = 1029;
        public static final int yearSelectedStyle = 1030;
        public static final int yearStyle = 1031;
        /**
         * This is the last and highest value in the file. A name that sorts after it can take 1033
         * without renumbering anything.
         */
        public static final int yearTodayStyle = 1032;
    }
}
