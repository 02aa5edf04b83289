package com.ellelix.mynicepro.installations;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant. It
 * can be used as an annotation argument or a switch case label, and javac copies the number into
 * every class that reads it. Changing a value has no effect on callers that are already compiled
 * until they are recompiled. Each reference is written as R2.<block>.<name>, so renaming a nested
 * class or a field breaks those references at compile time.
 */
public final class R2 {

    /**
     * In each block the names run in ascending character-code order, and the value rises by
     * exactly one per name. Inserting or removing a name in the middle renumbers every later entry
     * in that block. It also renumbers any block that continues the same count.
     */
    public static final class anim {
        /**
         * anim holds 32 names valued 1 through 32, from abc_fade_in = 1 to
         * mtrl_card_lowers_interpolator = 32, with no gaps.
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
        /**
         * 32 is the highest anim value. The array block picks up from here with 33, so renumbering
         * anim would also move array.
         */
        public static final int mtrl_card_lowers_interpolator = 32;
    }

    /**
     * This block continues the count started in anim. Its single entry takes the next free number
     * after anim's last value.
     */
    public static final class array {
        public static final int supported_wifi_ap_modes = 33;
    }

    /**
     * attr spans 576 to 1038 inclusive, which is 1038 − 576 + 1 = 463 names. All of these lie
     * above the 1–33 used by anim and array, so no value here repeats one from another block. Two
     * equal values would fail to compile in any switch that used both as case labels, since Java
     * rejects duplicate case constants.
     */
    public static final class attr {
        /**
         * layout_goneMarginTop opens the attr numbering at 576. A name sorting before it would
         * take 576 and push every later attr value up by one.
         */
        public static final int layout_goneMarginTop = 576;
        public static final int layout_insetEdge = 577;
        public static final int layout_keyline = 578;
        public static final int layout_marginBaseline = 579;
        public static final int layout_optimizationLevel = 580;
        public static final int layout_scrollFlags = 581;
        public static final int layout_scrollInterpolator = 582;
        public static final int layout_wrapBehaviorInParent = 583;
        public static final int liftOnScroll = 584;
        public static final int liftOnScrollTargetViewId = 585;
        public static final int limitBoundsTo = 586;
        public static final int lineHeight = 587;
        public static final int lineSpacing = 588;
        public static final int listChoiceBackgroundIndicator = 589;
        public static final int listChoiceIndicatorMultipleAnimated = 590;
        public static final int listChoiceIndicatorSingleAnimated = 591;
        public static final int listDividerAlertDialog = 592;
        public static final int listItemLayout = 593;
        public static final int listLayout = 594;
        public static final int listMenuViewStyle = 595;
        public static final int listPopupWindowStyle = 596;
        public static final int listPreferredItemHeight = 597;
        public static final int listPreferredItemHeightLarge = 598;
        public static final int listPreferredItemHeightSmall = 599;
        public static final int listPreferredItemPaddingEnd = 600;
        public static final int listPreferredItemPaddingLeft = 601;
        public static final int listPreferredItemPaddingRight = 602;
        public static final int listPreferredItemPaddingStart = 603;
        public static final int logo = 604;
        public static final int logoDescription = 605;
        public static final int materialAlertDialogBodyTextStyle = 606;
        public static final int materialAlertDialogTheme = 607;
        public static final int materialAlertDialogTitleIconStyle = 608;
        public static final int materialAlertDialogTitlePanelStyle = 609;
        public static final int materialAlertDialogTitleTextStyle = 610;
        public static final int materialButtonOutlinedStyle = 611;
        public static final int materialButtonStyle = 612;
        public static final int materialButtonToggleGroupStyle = 613;
        public static final int materialCalendarDay = 614;
        public static final int materialCalendarFullscreenTheme = 615;
        public static final int materialCalendarHeaderConfirmButton = 616;
        public static final int materialCalendarHeaderDivider = 617;
        public static final int materialCalendarHeaderLayout = 618;
        public static final int materialCalendarHeaderSelection = 619;
        public static final int materialCalendarHeaderTitle = 620;
        public static final int materialCalendarHeaderToggleButton = 621;
        public static final int materialCalendarStyle = 622;
        public static final int materialCalendarTheme = 623;
        public static final int materialCardViewStyle = 624;
        public static final int materialThemeOverlay = 625;
        public static final int max = 626;
        public static final int maxAcceleration = 627;
        public static final int maxActionInlineWidth = 628;
        public static final int maxButtonHeight = 629;
        public static final int maxCharacterCount = 630;
        public static final int maxHeight = 631;
        public static final int maxImageSize = 632;
        public static final int maxLines = 633;
        public static final int maxVelocity = 634;
        public static final int maxWidth = 635;
        public static final int measureWithLargestChild = 636;
        public static final int mediaRouteAudioTrackDrawable = 637;
        public static final int mediaRouteBodyTextAppearance = 638;
        public static final int mediaRouteButtonStyle = 639;
        public static final int mediaRouteButtonTint = 640;
        public static final int mediaRouteCloseDrawable = 641;
        public static final int mediaRouteControlPanelThemeOverlay = 642;
        public static final int mediaRouteDefaultIconDrawable = 643;
        public static final int mediaRouteDividerColor = 644;
        public static final int mediaRouteHeaderTextAppearance = 645;
        public static final int mediaRoutePauseDrawable = 646;
        public static final int mediaRoutePlayDrawable = 647;
        public static final int mediaRouteSpeakerGroupIconDrawable = 648;
        public static final int mediaRouteSpeakerIconDrawable = 649;
        public static final int mediaRouteStopDrawable = 650;
        public static final int mediaRouteTheme = 651;
        public static final int mediaRouteTvIconDrawable = 652;
        public static final int menu = 653;
        public static final int message = 654;
        public static final int methodName = 655;
        public static final int minHeight = 656;
        public static final int minTouchTargetSize = 657;
        public static final int minWidth = 658;
        /**
         * The mock_ names (659–664) sit between minWidth and motionDebug. "mo" sorts after "mi",
         * and within "mo" the 'c' of mock sorts before the 't' of motion.
         */
        public static final int mock_diagonalsColor = 659;
        public static final int mock_label = 660;
        public static final int mock_labelBackgroundColor = 661;
        public static final int mock_labelColor = 662;
        public static final int mock_showDiagonals = 663;
        public static final int mock_showLabel = 664;
        public static final int motionDebug = 665;
        public static final int motionEffect_alpha = 666;
        public static final int motionEffect_end = 667;
        public static final int motionEffect_move = 668;
        public static final int motionEffect_start = 669;
        public static final int motionEffect_strict = 670;
        public static final int motionEffect_translationX = 671;
        public static final int motionEffect_translationY = 672;
        public static final int motionEffect_viewTransition = 673;
        public static final int motionInterpolator = 674;
        public static final int motionPathRotate = 675;
        public static final int motionProgress = 676;
        public static final int motionStagger = 677;
        public static final int motionTarget = 678;
        /**
         * motion_postLayoutCollision follows motionTarget because names are ordered by character
         * code, and an uppercase letter sorts before an underscore ('T' is 0x54, '_' is 0x5F). A
         * new name must be slotted in by the same rule, or the running numbers stop matching the
         * order of the names.
         */
        public static final int motion_postLayoutCollision = 679;
        public static final int motion_triggerOnCollision = 680;
        public static final int moveWhenScrollAtTop = 681;
        public static final int multiChoiceItemLayout = 682;
        public static final int navigationContentDescription = 683;
        public static final int navigationIcon = 684;
        public static final int navigationMode = 685;
        public static final int navigationViewStyle = 686;
        public static final int nestedScrollFlags = 687;
        public static final int nestedScrollViewStyle = 688;
        public static final int np_divider = 689;
        public static final int np_dividerColor = 690;
        public static final int np_dividerDistance = 691;
        public static final int np_dividerThickness = 692;
        public static final int np_fadingEdgeEnabled = 693;
        public static final int np_fadingEdgeStrength = 694;
        public static final int np_formatter = 695;
        public static final int np_height = 696;
        public static final int np_hideWheelUntilFocused = 697;
        public static final int np_lineSpacingMultiplier = 698;
        public static final int np_max = 699;
        public static final int np_maxFlingVelocityCoefficient = 700;
        public static final int np_min = 701;
        public static final int np_order = 702;
        public static final int np_orientation = 703;
        public static final int np_scrollerEnabled = 704;
        public static final int np_selectedTextAlign = 705;
        public static final int np_selectedTextColor = 706;
        public static final int np_selectedTextSize = 707;
        public static final int np_selectedTextStrikeThru = 708;
        public static final int np_selectedTextUnderline = 709;
        public static final int np_textAlign = 710;
        public static final int np_textColor = 711;
        public static final int np_textSize = 712;
        public static final int np_textStrikeThru = 713;
        public static final int np_textUnderline = 714;
        public static final int np_typeface = 715;
        public static final int np_value = 716;
        public static final int np_wheelItemCount = 717;
        public static final int np_width = 718;
        public static final int np_wrapSelectorWheel = 719;
        public static final int number = 720;
        public static final int numberPickerStyle = 721;
        public static final int numericModifiers = 722;
        public static final int onCross = 723;
        public static final int onHide = 724;
        public static final int onNegativeCross = 725;
        public static final int onPositiveCross = 726;
        public static final int onShow = 727;
        public static final int onStateTransition = 728;
        public static final int onTouchUp = 729;
        public static final int overlapAnchor = 730;
        public static final int overlay = 731;
        public static final int paddingBottomNoButtons = 732;
        public static final int paddingBottomSystemWindowInsets = 733;
        public static final int paddingEnd = 734;
        public static final int paddingLeftSystemWindowInsets = 735;
        public static final int paddingRightSystemWindowInsets = 736;
        public static final int paddingStart = 737;
        public static final int paddingTopNoTitle = 738;
        public static final int panelBackground = 739;
        public static final int panelMenuListTheme = 740;
        public static final int panelMenuListWidth = 741;
        public static final int passwordToggleContentDescription = 742;
        public static final int passwordToggleDrawable = 743;
        public static final int passwordToggleEnabled = 744;
        public static final int passwordToggleTint = 745;
        public static final int passwordToggleTintMode = 746;
        public static final int pathMotionArc = 747;
        public static final int path_percent = 748;
        public static final int percentHeight = 749;
        public static final int percentWidth = 750;
        public static final int percentX = 751;
        public static final int percentY = 752;
        public static final int perpendicularPath_percent = 753;
        public static final int pivotAnchor = 754;
        public static final int placeholderText = 755;
        public static final int placeholderTextAppearance = 756;
        public static final int placeholderTextColor = 757;
        /**
         * The same character-code rule applies here. placeholderTextColor (757) comes before
         * placeholder_emptyVisibility (758) because 'T' sorts before '_'.
         */
        public static final int placeholder_emptyVisibility = 758;
        public static final int polarRelativeTo = 759;
        public static final int popupMenuBackground = 760;
        public static final int popupMenuStyle = 761;
        public static final int popupTheme = 762;
        public static final int popupWindowStyle = 763;
        public static final int prefixText = 764;
        public static final int prefixTextAppearance = 765;
        public static final int prefixTextColor = 766;
        public static final int preserveIconSpacing = 767;
        public static final int pressedTranslationZ = 768;
        public static final int progressBarPadding = 769;
        public static final int progressBarStyle = 770;
        public static final int quantizeMotionInterpolator = 771;
        public static final int quantizeMotionPhase = 772;
        public static final int quantizeMotionSteps = 773;
        public static final int queryBackground = 774;
        public static final int queryHint = 775;
        public static final int queryPatterns = 776;
        public static final int radioButtonStyle = 777;
        public static final int rangeFillColor = 778;
        public static final int ratingBarStyle = 779;
        public static final int ratingBarStyleIndicator = 780;
        public static final int ratingBarStyleSmall = 781;
        public static final int reactiveGuide_animateChange = 782;
        public static final int reactiveGuide_applyToAllConstraintSets = 783;
        public static final int reactiveGuide_applyToConstraintSet = 784;
        public static final int reactiveGuide_valueId = 785;
        public static final int recyclerViewStyle = 786;
        public static final int region_heightLessThan = 787;
        public static final int region_heightMoreThan = 788;
        public static final int region_widthLessThan = 789;
        public static final int region_widthMoreThan = 790;
        public static final int reverseLayout = 791;
        public static final int rippleColor = 792;
        public static final int rotationCenterId = 793;
        public static final int round = 794;
        public static final int roundPercent = 795;
        public static final int saturation = 796;
        public static final int scaleFromTextSize = 797;
        public static final int scopeUris = 798;
        public static final int scrimAnimationDuration = 799;
        public static final int scrimBackground = 800;
        public static final int scrimVisibleHeightTrigger = 801;
        public static final int searchHintIcon = 802;
        public static final int searchIcon = 803;
        public static final int searchViewStyle = 804;
        public static final int seekBarStyle = 805;
        public static final int selectableItemBackground = 806;
        public static final int selectableItemBackgroundBorderless = 807;
        public static final int selectionRequired = 808;
        public static final int setsTag = 809;
        public static final int shapeAppearance = 810;
        public static final int shapeAppearanceLargeComponent = 811;
        public static final int shapeAppearanceMediumComponent = 812;
        public static final int shapeAppearanceOverlay = 813;
        public static final int shapeAppearanceSmallComponent = 814;
        public static final int shortcutMatchRequired = 815;
        public static final int showAsAction = 816;
        public static final int showDividers = 817;
        public static final int showMotionSpec = 818;
        public static final int showPaths = 819;
        public static final int showText = 820;
        public static final int showTitle = 821;
        public static final int shrinkMotionSpec = 822;
        public static final int singleChoiceItemLayout = 823;
        public static final int singleLine = 824;
        public static final int singleSelection = 825;
        public static final int sizePercent = 826;
        public static final int sliderStyle = 827;
        public static final int snackbarButtonStyle = 828;
        public static final int snackbarStyle = 829;
        public static final int snackbarTextViewStyle = 830;
        public static final int spanCount = 831;
        public static final int spinBars = 832;
        public static final int spinnerDropDownItemStyle = 833;
        public static final int spinnerStyle = 834;
        public static final int splitTrack = 835;
        public static final int springBoundary = 836;
        public static final int springDamping = 837;
        public static final int springMass = 838;
        public static final int springStiffness = 839;
        public static final int springStopThreshold = 840;
        public static final int src = 841;
        public static final int srcCompat = 842;
        public static final int stackFromEnd = 843;
        public static final int staggered = 844;
        public static final int startIconCheckable = 845;
        public static final int startIconContentDescription = 846;
        public static final int startIconDrawable = 847;
        public static final int startIconTint = 848;
        public static final int startIconTintMode = 849;
        public static final int state_above_anchor = 850;
        public static final int state_collapsed = 851;
        public static final int state_collapsible = 852;
        public static final int state_dragged = 853;
        public static final int state_liftable = 854;
        public static final int state_lifted = 855;
        public static final int statusBarBackground = 856;
        public static final int statusBarForeground = 857;
        public static final int statusBarScrim = 858;
        public static final int strokeColor = 859;
        public static final int strokeWidth = 860;
        public static final int subMenuArrow = 861;
        public static final int submitBackground = 862;
        public static final int subtitle = 863;
        public static final int subtitleTextAppearance = 864;
        public static final int subtitleTextColor = 865;
        public static final int subtitleTextStyle = 866;
        public static final int suffixText = 867;
        public static final int suffixTextAppearance = 868;
        public static final int suffixTextColor = 869;
        public static final int suggestionRowLayout = 870;
        public static final int switchMinWidth = 871;
        public static final int switchPadding = 872;
        public static final int switchStyle = 873;
        public static final int switchTextAppearance = 874;
        public static final int tabBackground = 875;
        public static final int tabContentStart = 876;
        public static final int tabGravity = 877;
        public static final int tabIconTint = 878;
        public static final int tabIconTintMode = 879;
        public static final int tabIndicator = 880;
        public static final int tabIndicatorAnimationDuration = 881;
        public static final int tabIndicatorColor = 882;
        public static final int tabIndicatorFullWidth = 883;
        public static final int tabIndicatorGravity = 884;
        public static final int tabIndicatorHeight = 885;
        public static final int tabInlineLabel = 886;
        public static final int tabMaxWidth = 887;
        public static final int tabMinWidth = 888;
        public static final int tabMode = 889;
        public static final int tabPadding = 890;
        public static final int tabPaddingBottom = 891;
        public static final int tabPaddingEnd = 892;
        public static final int tabPaddingStart = 893;
        public static final int tabPaddingTop = 894;
        public static final int tabRippleColor = 895;
        public static final int tabSelectedTextColor = 896;
        public static final int tabStyle = 897;
        public static final int tabTextAppearance = 898;
        public static final int tabTextColor = 899;
        public static final int tabUnboundedRipple = 900;
        public static final int targetId = 901;
        public static final int telltales_tailColor = 902;
        public static final int telltales_tailScale = 903;
        public static final int telltales_velocityMode = 904;
        public static final int textAllCaps = 905;
        public static final int textAppearanceBody1 = 906;
        public static final int textAppearanceBody2 = 907;
        public static final int textAppearanceButton = 908;
        public static final int textAppearanceCaption = 909;
        public static final int textAppearanceHeadline1 = 910;
        public static final int textAppearanceHeadline2 = 911;
        public static final int textAppearanceHeadline3 = 912;
        public static final int textAppearanceHeadline4 = 913;
        public static final int textAppearanceHeadline5 = 914;
        public static final int textAppearanceHeadline6 = 915;
        public static final int textAppearanceLargePopupMenu = 916;
        public static final int textAppearanceLineHeightEnabled = 917;
        public static final int textAppearanceListItem = 918;
        public static final int textAppearanceListItemSecondary = 919;
        public static final int textAppearanceListItemSmall = 920;
        public static final int textAppearanceOverline = 921;
        public static final int textAppearancePopupMenuHeader = 922;
        public static final int textAppearanceSearchResultSubtitle = 923;
        public static final int textAppearanceSearchResultTitle = 924;
        public static final int textAppearanceSmallPopupMenu = 925;
        public static final int textAppearanceSubtitle1 = 926;
        public static final int textAppearanceSubtitle2 = 927;
        public static final int textBackground = 928;
        public static final int textBackgroundPanX = 929;
        public static final int textBackgroundPanY = 930;
        public static final int textBackgroundRotate = 931;
        public static final int textBackgroundZoom = 932;
        public static final int textColorAlertDialogListItem = 933;
        public static final int textColorSearchUrl = 934;
        public static final int textColorSecondLine = 935;
        public static final int textEndPadding = 936;
        public static final int textFieldTitle = 937;
        public static final int textFillColor = 938;
        public static final int textFirstLine = 939;
        public static final int textInputLayoutFocusedRectEnabled = 940;
        public static final int textInputStyle = 941;
        public static final int textLocale = 942;
        public static final int textOutlineColor = 943;
        public static final int textOutlineThickness = 944;
        public static final int textPanX = 945;
        public static final int textPanY = 946;
        public static final int textSecondLine = 947;
        public static final int textStartPadding = 948;
        /**
         * textureBlurFactor follows textStartPadding because uppercase 'S' sorts before lowercase
         * 'u'. A case-insensitive order would place the texture names elsewhere and shift every
         * value from here to the end of the block.
         */
        public static final int textureBlurFactor = 949;
        public static final int textureEffect = 950;
        public static final int textureHeight = 951;
        public static final int textureWidth = 952;
        public static final int theme = 953;
        public static final int themeLineHeight = 954;
        public static final int thickness = 955;
        public static final int thumbColor = 956;
        public static final int thumbElevation = 957;
        public static final int thumbRadius = 958;
        public static final int thumbTextPadding = 959;
        public static final int thumbTint = 960;
        public static final int thumbTintMode = 961;
        public static final int tickColor = 962;
        public static final int tickColorActive = 963;
        public static final int tickColorInactive = 964;
        public static final int tickMark = 965;
        public static final int tickMarkTint = 966;
        public static final int tickMarkTintMode = 967;
        public static final int tint = 968;
        public static final int tintMode = 969;
        public static final int title = 970;
        public static final int titleEnabled = 971;
        public static final int titleMargin = 972;
        public static final int titleMarginBottom = 973;
        public static final int titleMarginEnd = 974;
        public static final int titleMarginStart = 975;
        public static final int titleMarginTop = 976;
        public static final int titleMargins = 977;
        public static final int titleTextAppearance = 978;
        public static final int titleTextColor = 979;
        public static final int titleTextStyle = 980;
        public static final int toolbarId = 981;
        public static final int toolbarNavigationButtonStyle = 982;
        public static final int toolbarStyle = 983;
        public static final int tooltipForegroundColor = 984;
        public static final int tooltipFrameBackground = 985;
        public static final int tooltipStyle = 986;
        public static final int tooltipText = 987;
        public static final int touchAnchorId = 988;
        public static final int touchAnchorSide = 989;
        public static final int touchRegionId = 990;
        public static final int track = 991;
        public static final int trackColor = 992;
        public static final int trackColorActive = 993;
        public static final int trackColorInactive = 994;
        public static final int trackHeight = 995;
        public static final int trackTint = 996;
        public static final int trackTintMode = 997;
        public static final int transformPivotTarget = 998;
        public static final int transitionDisable = 999;
        public static final int transitionEasing = 1000;
        public static final int transitionFlags = 1001;
        public static final int transitionPathRotate = 1002;
        public static final int transitionShapeAppearance = 1003;
        public static final int triggerId = 1004;
        public static final int triggerReceiver = 1005;
        public static final int triggerSlack = 1006;
        public static final int ttcIndex = 1007;
        public static final int upDuration = 1008;
        public static final int useCompatPadding = 1009;
        public static final int useMaterialThemeColors = 1010;
        public static final int verticalOffset = 1011;
        public static final int viewInflaterClass = 1012;
        public static final int viewTransitionMode = 1013;
        public static final int viewTransitionOnCross = 1014;
        public static final int viewTransitionOnNegativeCross = 1015;
        public static final int viewTransitionOnPositiveCross = 1016;
        public static final int visibilityMode = 1017;
        public static final int voiceIcon = 1018;
        public static final int warmth = 1019;
        public static final int waveDecay = 1020;
        public static final int waveOffset = 1021;
        public static final int wavePeriod = 1022;
        public static final int wavePhase = 1023;
        public static final int waveShape = 1024;
        public static final int waveVariesBy = 1025;
        public static final int windowActionBar = 1026;
        public static final int windowActionBarOverlay = 1027;
        public static final int windowActionModeOverlay = 1028;
        public static final int windowFixedHeightMajor = 1029;
        public static final int windowFixedHeightMinor = 1030;
        public static final int windowFixedWidthMajor = 1031;
        public static final int windowFixedWidthMinor = 1032;
        public static final int windowMinWidthMajor = 1033;
        public static final int windowMinWidthMinor = 1034;
        public static final int windowNoTitle = 1035;
        public static final int yearSelectedStyle = 1036;
        public static final int yearStyle = 1037;
        /**
         * yearTodayStyle = 1038 closes the block. A name sorting after it would take 1039 and
         * leave every existing value unchanged, so appending at the end of a block adds a name
         * without renumbering anything.
         */
        public static final int yearTodayStyle = 1038;
    }
}
