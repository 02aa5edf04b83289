package it.evviria.complex_operations;

// Index constants for styleable attribute groups.
public final class R2 {

    /**
     * Each value is a compile-time constant (static final int set from a literal), so javac copies
     * the number into every class that reads it. Changing a value here has no effect on already
     * compiled callers until they are rebuilt. All values in this class are distinct. A shared
     * number would make two names indistinguishable, and any switch that used both as case labels
     * would fail to compile with a duplicate label.
     */
    public static final class styleable {

        /**
         * A ConstraintSet constant and the Constraint constant with the same suffix are not a
         * fixed distance apart, because each group has names the other lacks. For example,
         * animateCircleAngleTo is 7511 here and 7158 in Constraint, 353 apart. drawPath is 7520
         * against 7166, 354 apart. transitionEasing is 7600 against 7251, 349 apart. Look up each
         * name instead of adding an offset.
         */
        public static final int ConstraintSet_android_minHeight = 7495;
        public static final int ConstraintSet_android_minWidth = 7496;
        public static final int ConstraintSet_android_orientation = 7497;
        /**
         * pivotX and pivotY exist only in this group. Constraint has no android_pivotX or
         * android_pivotY, and its orientation and rotation are consecutive at 7146 and 7147.
         */
        public static final int ConstraintSet_android_pivotX = 7498;
        public static final int ConstraintSet_android_pivotY = 7499;
        public static final int ConstraintSet_android_rotation = 7500;
        public static final int ConstraintSet_android_rotationX = 7501;
        public static final int ConstraintSet_android_rotationY = 7502;
        public static final int ConstraintSet_android_scaleX = 7503;
        public static final int ConstraintSet_android_scaleY = 7504;
        public static final int ConstraintSet_android_transformPivotX = 7505;
        public static final int ConstraintSet_android_transformPivotY = 7506;
        public static final int ConstraintSet_android_translationX = 7507;
        public static final int ConstraintSet_android_translationY = 7508;
        public static final int ConstraintSet_android_translationZ = 7509;
        public static final int ConstraintSet_android_visibility = 7510;
        public static final int ConstraintSet_animateCircleAngleTo = 7511;
        public static final int ConstraintSet_animateRelativeTo = 7512;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7513;
        public static final int ConstraintSet_barrierDirection = 7514;
        public static final int ConstraintSet_barrierMargin = 7515;
        public static final int ConstraintSet_chainUseRtl = 7516;
        public static final int ConstraintSet_constraint_referenced_ids = 7517;
        public static final int ConstraintSet_constraint_referenced_tags = 7518;
        /**
         * deriveConstraintsFrom has no Constraint counterpart. From here on, each ConstraintSet
         * value sits one further from its Constraint twin than the names before it, for example
         * drawPath at 354 apart against 353 just above.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 7519;
        public static final int ConstraintSet_drawPath = 7520;
        public static final int ConstraintSet_flow_firstHorizontalBias = 7521;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 7522;
        public static final int ConstraintSet_flow_firstVerticalBias = 7523;
        public static final int ConstraintSet_flow_firstVerticalStyle = 7524;
        public static final int ConstraintSet_flow_horizontalAlign = 7525;
        public static final int ConstraintSet_flow_horizontalBias = 7526;
        public static final int ConstraintSet_flow_horizontalGap = 7527;
        public static final int ConstraintSet_flow_horizontalStyle = 7528;
        public static final int ConstraintSet_flow_lastHorizontalBias = 7529;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 7530;
        public static final int ConstraintSet_flow_lastVerticalBias = 7531;
        public static final int ConstraintSet_flow_lastVerticalStyle = 7532;
        public static final int ConstraintSet_flow_maxElementsWrap = 7533;
        public static final int ConstraintSet_flow_verticalAlign = 7534;
        public static final int ConstraintSet_flow_verticalBias = 7535;
        public static final int ConstraintSet_flow_verticalGap = 7536;
        public static final int ConstraintSet_flow_verticalStyle = 7537;
        public static final int ConstraintSet_flow_wrapMode = 7538;
        public static final int ConstraintSet_layout_constrainedHeight = 7539;
        public static final int ConstraintSet_layout_constrainedWidth = 7540;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7541;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7542;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 7543;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 7544;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7545;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7546;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7547;
        public static final int ConstraintSet_layout_constraintCircle = 7548;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7549;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7550;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7551;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7552;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7553;
        public static final int ConstraintSet_layout_constraintGuide_begin = 7554;
        public static final int ConstraintSet_layout_constraintGuide_end = 7555;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7556;
        public static final int ConstraintSet_layout_constraintHeight_default = 7557;
        public static final int ConstraintSet_layout_constraintHeight_max = 7558;
        public static final int ConstraintSet_layout_constraintHeight_min = 7559;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7560;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7561;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7562;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7563;
        public static final int ConstraintSet_layout_constraintLeft_creator = 7564;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7565;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7566;
        public static final int ConstraintSet_layout_constraintRight_creator = 7567;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7568;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7569;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7570;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7571;
        public static final int ConstraintSet_layout_constraintTag = 7572;
        public static final int ConstraintSet_layout_constraintTop_creator = 7573;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7574;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7575;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7576;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7577;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7578;
        public static final int ConstraintSet_layout_constraintWidth_default = 7579;
        public static final int ConstraintSet_layout_constraintWidth_max = 7580;
        public static final int ConstraintSet_layout_constraintWidth_min = 7581;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7582;
        public static final int ConstraintSet_layout_editor_absoluteX = 7583;
        public static final int ConstraintSet_layout_editor_absoluteY = 7584;
        public static final int ConstraintSet_layout_goneMarginBaseline = 7585;
        public static final int ConstraintSet_layout_goneMarginBottom = 7586;
        public static final int ConstraintSet_layout_goneMarginEnd = 7587;
        public static final int ConstraintSet_layout_goneMarginLeft = 7588;
        public static final int ConstraintSet_layout_goneMarginRight = 7589;
        public static final int ConstraintSet_layout_goneMarginStart = 7590;
        public static final int ConstraintSet_layout_goneMarginTop = 7591;
        public static final int ConstraintSet_layout_marginBaseline = 7592;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 7593;
        public static final int ConstraintSet_motionProgress = 7594;
        public static final int ConstraintSet_motionStagger = 7595;
        public static final int ConstraintSet_pathMotionArc = 7596;
        public static final int ConstraintSet_pivotAnchor = 7597;
        public static final int ConstraintSet_polarRelativeTo = 7598;
        public static final int ConstraintSet_quantizeMotionSteps = 7599;
        public static final int ConstraintSet_transitionEasing = 7600;
        public static final int ConstraintSet_transitionPathRotate = 7601;
        /**
         * The Constraint group is listed after ConstraintSet but is numbered below it. It runs
         * without a gap from 7131 to 7253, 123 entries, so the order in this file is not numeric
         * order.
         */
        public static final int Constraint_android_alpha = 7131;
        public static final int Constraint_android_elevation = 7132;
        public static final int Constraint_android_id = 7133;
        public static final int Constraint_android_layout_height = 7134;
        public static final int Constraint_android_layout_marginBottom = 7135;
        public static final int Constraint_android_layout_marginEnd = 7136;
        public static final int Constraint_android_layout_marginLeft = 7137;
        public static final int Constraint_android_layout_marginRight = 7138;
        public static final int Constraint_android_layout_marginStart = 7139;
        public static final int Constraint_android_layout_marginTop = 7140;
        public static final int Constraint_android_layout_width = 7141;
        public static final int Constraint_android_maxHeight = 7142;
        public static final int Constraint_android_maxWidth = 7143;
        public static final int Constraint_android_minHeight = 7144;
        public static final int Constraint_android_minWidth = 7145;
        public static final int Constraint_android_orientation = 7146;
        public static final int Constraint_android_rotation = 7147;
        public static final int Constraint_android_rotationX = 7148;
        public static final int Constraint_android_rotationY = 7149;
        public static final int Constraint_android_scaleX = 7150;
        public static final int Constraint_android_scaleY = 7151;
        public static final int Constraint_android_transformPivotX = 7152;
        public static final int Constraint_android_transformPivotY = 7153;
        public static final int Constraint_android_translationX = 7154;
        public static final int Constraint_android_translationY = 7155;
        public static final int Constraint_android_translationZ = 7156;
        public static final int Constraint_android_visibility = 7157;
        public static final int Constraint_animateCircleAngleTo = 7158;
        public static final int Constraint_animateRelativeTo = 7159;
        public static final int Constraint_barrierAllowsGoneWidgets = 7160;
        public static final int Constraint_barrierDirection = 7161;
        public static final int Constraint_barrierMargin = 7162;
        public static final int Constraint_chainUseRtl = 7163;
        public static final int Constraint_constraint_referenced_ids = 7164;
        public static final int Constraint_constraint_referenced_tags = 7165;
        public static final int Constraint_drawPath = 7166;
        public static final int Constraint_flow_firstHorizontalBias = 7167;
        public static final int Constraint_flow_firstHorizontalStyle = 7168;
        public static final int Constraint_flow_firstVerticalBias = 7169;
        public static final int Constraint_flow_firstVerticalStyle = 7170;
        public static final int Constraint_flow_horizontalAlign = 7171;
        public static final int Constraint_flow_horizontalBias = 7172;
        public static final int Constraint_flow_horizontalGap = 7173;
        public static final int Constraint_flow_horizontalStyle = 7174;
        public static final int Constraint_flow_lastHorizontalBias = 7175;
        public static final int Constraint_flow_lastHorizontalStyle = 7176;
        public static final int Constraint_flow_lastVerticalBias = 7177;
        public static final int Constraint_flow_lastVerticalStyle = 7178;
        public static final int Constraint_flow_maxElementsWrap = 7179;
        public static final int Constraint_flow_verticalAlign = 7180;
        public static final int Constraint_flow_verticalBias = 7181;
        public static final int Constraint_flow_verticalGap = 7182;
        public static final int Constraint_flow_verticalStyle = 7183;
        public static final int Constraint_flow_wrapMode = 7184;
        public static final int Constraint_layout_constrainedHeight = 7185;
        public static final int Constraint_layout_constrainedWidth = 7186;
        public static final int Constraint_layout_constraintBaseline_creator = 7187;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7188;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 7189;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 7190;
        public static final int Constraint_layout_constraintBottom_creator = 7191;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 7192;
        public static final int Constraint_layout_constraintBottom_toTopOf = 7193;
        public static final int Constraint_layout_constraintCircle = 7194;
        public static final int Constraint_layout_constraintCircleAngle = 7195;
        public static final int Constraint_layout_constraintCircleRadius = 7196;
        public static final int Constraint_layout_constraintDimensionRatio = 7197;
        public static final int Constraint_layout_constraintEnd_toEndOf = 7198;
        public static final int Constraint_layout_constraintEnd_toStartOf = 7199;
        public static final int Constraint_layout_constraintGuide_begin = 7200;
        public static final int Constraint_layout_constraintGuide_end = 7201;
        public static final int Constraint_layout_constraintGuide_percent = 7202;
        /**
         * layout_constraintHeight, and layout_constraintWidth at 7226, exist only in the
         * Constraint group. This is one reason the distance to the matching ConstraintSet name
         * changes along the list.
         */
        public static final int Constraint_layout_constraintHeight = 7203;
        public static final int Constraint_layout_constraintHeight_default = 7204;
        public static final int Constraint_layout_constraintHeight_max = 7205;
        public static final int Constraint_layout_constraintHeight_min = 7206;
        public static final int Constraint_layout_constraintHeight_percent = 7207;
        public static final int Constraint_layout_constraintHorizontal_bias = 7208;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 7209;
        public static final int Constraint_layout_constraintHorizontal_weight = 7210;
        public static final int Constraint_layout_constraintLeft_creator = 7211;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 7212;
        public static final int Constraint_layout_constraintLeft_toRightOf = 7213;
        public static final int Constraint_layout_constraintRight_creator = 7214;
        public static final int Constraint_layout_constraintRight_toLeftOf = 7215;
        public static final int Constraint_layout_constraintRight_toRightOf = 7216;
        public static final int Constraint_layout_constraintStart_toEndOf = 7217;
        public static final int Constraint_layout_constraintStart_toStartOf = 7218;
        public static final int Constraint_layout_constraintTag = 7219;
        public static final int Constraint_layout_constraintTop_creator = 7220;
        public static final int Constraint_layout_constraintTop_toBottomOf = 7221;
        public static final int Constraint_layout_constraintTop_toTopOf = 7222;
        public static final int Constraint_layout_constraintVertical_bias = 7223;
        public static final int Constraint_layout_constraintVertical_chainStyle = 7224;
        public static final int Constraint_layout_constraintVertical_weight = 7225;
        public static final int Constraint_layout_constraintWidth = 7226;
        public static final int Constraint_layout_constraintWidth_default = 7227;
        public static final int Constraint_layout_constraintWidth_max = 7228;
        public static final int Constraint_layout_constraintWidth_min = 7229;
        public static final int Constraint_layout_constraintWidth_percent = 7230;
        public static final int Constraint_layout_editor_absoluteX = 7231;
        public static final int Constraint_layout_editor_absoluteY = 7232;
        public static final int Constraint_layout_goneMarginBaseline = 7233;
        public static final int Constraint_layout_goneMarginBottom = 7234;
        public static final int Constraint_layout_goneMarginEnd = 7235;
        public static final int Constraint_layout_goneMarginLeft = 7236;
        public static final int Constraint_layout_goneMarginRight = 7237;
        public static final int Constraint_layout_goneMarginStart = 7238;
        public static final int Constraint_layout_goneMarginTop = 7239;
        public static final int Constraint_layout_marginBaseline = 7240;
        public static final int Constraint_layout_wrapBehaviorInParent = 7241;
        public static final int Constraint_motionProgress = 7242;
        public static final int Constraint_motionStagger = 7243;
        public static final int Constraint_pathMotionArc = 7244;
        public static final int Constraint_pivotAnchor = 7245;
        public static final int Constraint_polarRelativeTo = 7246;
        /**
         * quantizeMotionInterpolator, quantizeMotionPhase, transformPivotTarget and visibilityMode
         * appear only under Constraint. ConstraintSet goes straight from quantizeMotionSteps to
         * transitionEasing.
         */
        public static final int Constraint_quantizeMotionInterpolator = 7247;
        public static final int Constraint_quantizeMotionPhase = 7248;
        public static final int Constraint_quantizeMotionSteps = 7249;
        public static final int Constraint_transformPivotTarget = 7250;
        public static final int Constraint_transitionEasing = 7251;
        public static final int Constraint_transitionPathRotate = 7252;
        public static final int Constraint_visibilityMode = 7253;
        /**
         * From here to ImageFilterView_altSrc the values continue the ConstraintSet run with no
         * gap, 7602 up to 7706. Where a nested group is listed ahead of its parent, the numbers
         * still put the parent first, as the next groups show.
         */
        public static final int ControlUnitDetailOption_src = 7602;
        public static final int ControlUnitDetailOption_textFirstLine = 7603;
        public static final int ControlUnitDetailOption_textSecondLine = 7604;
        /**
         * These CoordinatorLayout_Layout entries are listed before keylines and
         * statusBarBackground but numbered after them. The parent holds 7605 and 7606, and the
         * Layout group takes the seven values 7607 to 7613.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7607;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7608;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7609;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7610;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7611;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7612;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7613;
        public static final int CoordinatorLayout_keylines = 7605;
        public static final int CoordinatorLayout_statusBarBackground = 7606;
        public static final int CustomAttribute_attributeName = 7614;
        public static final int CustomAttribute_customBoolean = 7615;
        public static final int CustomAttribute_customColorDrawableValue = 7616;
        public static final int CustomAttribute_customColorValue = 7617;
        public static final int CustomAttribute_customDimension = 7618;
        public static final int CustomAttribute_customFloatValue = 7619;
        public static final int CustomAttribute_customIntegerValue = 7620;
        public static final int CustomAttribute_customPixelDimension = 7621;
        public static final int CustomAttribute_customReference = 7622;
        public static final int CustomAttribute_customStringValue = 7623;
        public static final int CustomAttribute_methodName = 7624;
        /**
         * DayCheckView has a single entry, 7625, placed between CustomAttribute's 7614 to 7624 and
         * DrawerArrowToggle's 7626 to 7633.
         */
        public static final int DayCheckView_day_checked = 7625;
        public static final int DrawerArrowToggle_arrowHeadLength = 7626;
        public static final int DrawerArrowToggle_arrowShaftLength = 7627;
        public static final int DrawerArrowToggle_barLength = 7628;
        public static final int DrawerArrowToggle_color = 7629;
        public static final int DrawerArrowToggle_drawableSize = 7630;
        public static final int DrawerArrowToggle_gapBetweenBars = 7631;
        public static final int DrawerArrowToggle_spinBars = 7632;
        public static final int DrawerArrowToggle_thickness = 7633;
        /**
         * The Behavior_Layout pair, 7639 and 7640, follows the parent run of 7634 to 7638 even
         * though it is listed first.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7639;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7640;
        /**
         * The elevation suffix exists in both button groups with different numbers, 7634 here and
         * 7651 for FloatingActionButton. Match on the full name, never on the suffix alone.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7634;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7635;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7636;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7637;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7638;
        public static final int FieldTitleTextMessage_fieldMessage = 7641;
        public static final int FieldTitleTextMessage_fieldText = 7642;
        public static final int FieldTitleTextMessage_fieldTitle1 = 7643;
        /**
         * FieldTitleValueSpinner is listed ahead of FieldTitleValue but numbered after it, 7646
         * against 7644 and 7645.
         */
        public static final int FieldTitleValueSpinner_textFieldTitle = 7646;
        public static final int FieldTitleValue_fieldTitle = 7644;
        public static final int FieldTitleValue_fieldValue = 7645;
        /**
         * This entry is listed first in its group, yet 7664 is the last number of the
         * FloatingActionButton run, which starts at 7647.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7664;
        public static final int FloatingActionButton_android_enabled = 7647;
        public static final int FloatingActionButton_backgroundTint = 7648;
        public static final int FloatingActionButton_backgroundTintMode = 7649;
        public static final int FloatingActionButton_borderWidth = 7650;
        public static final int FloatingActionButton_elevation = 7651;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7652;
        public static final int FloatingActionButton_fabCustomSize = 7653;
        public static final int FloatingActionButton_fabSize = 7654;
        public static final int FloatingActionButton_hideMotionSpec = 7655;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7656;
        public static final int FloatingActionButton_maxImageSize = 7657;
        public static final int FloatingActionButton_pressedTranslationZ = 7658;
        public static final int FloatingActionButton_rippleColor = 7659;
        public static final int FloatingActionButton_shapeAppearance = 7660;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7661;
        public static final int FloatingActionButton_showMotionSpec = 7662;
        public static final int FloatingActionButton_useCompatPadding = 7663;
        public static final int FlowLayout_itemSpacing = 7665;
        public static final int FlowLayout_lineSpacing = 7666;
        /**
         * FontFamilyFont is listed ahead of FontFamily but numbered after it, 7674 to 7683 against
         * 7667 to 7673. Each android_-prefixed name and its plain twin are separate entries with
         * separate numbers, five apart: android_font is 7674 and font is 7679. Setting up one does
         * not give a value for the other.
         */
        public static final int FontFamilyFont_android_font = 7674;
        public static final int FontFamilyFont_android_fontStyle = 7675;
        public static final int FontFamilyFont_android_fontVariationSettings = 7676;
        public static final int FontFamilyFont_android_fontWeight = 7677;
        public static final int FontFamilyFont_android_ttcIndex = 7678;
        public static final int FontFamilyFont_font = 7679;
        public static final int FontFamilyFont_fontStyle = 7680;
        public static final int FontFamilyFont_fontVariationSettings = 7681;
        public static final int FontFamilyFont_fontWeight = 7682;
        public static final int FontFamilyFont_ttcIndex = 7683;
        public static final int FontFamily_fontProviderAuthority = 7667;
        public static final int FontFamily_fontProviderCerts = 7668;
        public static final int FontFamily_fontProviderFetchStrategy = 7669;
        public static final int FontFamily_fontProviderFetchTimeout = 7670;
        public static final int FontFamily_fontProviderPackage = 7671;
        public static final int FontFamily_fontProviderQuery = 7672;
        public static final int FontFamily_fontProviderSystemFontFamily = 7673;
        public static final int ForegroundLinearLayout_android_foreground = 7684;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7685;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7686;
        /**
         * Fragment holds 7687 to 7689 and FragmentContainerView follows at 7690 and 7691.
         * android_name and android_tag therefore have different numbers in the two groups.
         */
        public static final int Fragment_android_id = 7687;
        public static final int Fragment_android_name = 7688;
        public static final int Fragment_android_tag = 7689;
        public static final int FragmentContainerView_android_name = 7690;
        public static final int FragmentContainerView_android_tag = 7691;
        /**
         * GradientColor takes twelve consecutive values, 7692 to 7703, and GradientColorItem
         * continues directly at 7704 and 7705.
         */
        public static final int GradientColor_android_centerColor = 7692;
        public static final int GradientColor_android_centerX = 7693;
        public static final int GradientColor_android_centerY = 7694;
        public static final int GradientColor_android_endColor = 7695;
        public static final int GradientColor_android_endX = 7696;
        public static final int GradientColor_android_endY = 7697;
        public static final int GradientColor_android_gradientRadius = 7698;
        public static final int GradientColor_android_startColor = 7699;
        public static final int GradientColor_android_startX = 7700;
        public static final int GradientColor_android_startY = 7701;
        public static final int GradientColor_android_tileMode = 7702;
        public static final int GradientColor_android_type = 7703;
        public static final int GradientColorItem_android_color = 7704;
        public static final int GradientColorItem_android_offset = 7705;
        /**
         * At 7706 this is the highest value in the class.
         */
        public static final int ImageFilterView_altSrc = 7706;
    }
}
