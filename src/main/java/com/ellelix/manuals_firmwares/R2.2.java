package com.ellelix.manuals_firmwares;

/**
 * Every field below is a compile-time constant, so code that reads one gets the number copied into
 * its own class file when it is compiled. Changing a value here reaches callers only after they
 * are recompiled as well.
 */
public final class R2 {
    /**
     * Each name is a prefix, an underscore and an attribute suffix. Values are unique in this
     * class and rise by one through each prefix's block, so any two fields can sit as case labels
     * in the same switch. A repeated number would make such a switch fail to compile.
     */
    public static final class styleable {
        /**
         * The Constraint_ block runs from 7218 to 7340, which is 123 fields. For example,
         * Constraint_android_id is 7220, two past the first entry.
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
        public static final int Constraint_motionProgress = 7329;
        public static final int Constraint_motionStagger = 7330;
        public static final int Constraint_pathMotionArc = 7331;
        public static final int Constraint_pivotAnchor = 7332;
        public static final int Constraint_polarRelativeTo = 7333;
        public static final int Constraint_quantizeMotionInterpolator = 7334;
        public static final int Constraint_quantizeMotionPhase = 7335;
        public static final int Constraint_quantizeMotionSteps = 7336;
        public static final int Constraint_transformPivotTarget = 7337;
        public static final int Constraint_transitionEasing = 7338;
        public static final int Constraint_transitionPathRotate = 7339;
        public static final int Constraint_visibilityMode = 7340;
        /**
         * The numbers jump here from 7340 to 7589, so the 248 values from 7341 to 7588 belong to
         * no field in this class. Fields with the same suffix in the two blocks hold different
         * numbers: ConstraintSet_android_rotationX is 7589 while Constraint_android_rotationX is
         * 7235. A constant from one prefix therefore can't stand in for the other.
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
        /**
         * The suffix sets of the two blocks differ: ConstraintSet_ has
         * layout_constraintHeight_default here but no bare layout_constraintHeight, while
         * Constraint_ has both (7290 and 7291). Don't build a ConstraintSet_ name by swapping the
         * prefix on a Constraint_ name.
         */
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
        public static final int ConstraintSet_quantizeMotionSteps = 7687;
        public static final int ConstraintSet_transitionEasing = 7688;
        public static final int ConstraintSet_transitionPathRotate = 7689;
        public static final int ControlUnitDetailOption_src = 7690;
        public static final int ControlUnitDetailOption_textFirstLine = 7691;
        public static final int ControlUnitDetailOption_textSecondLine = 7692;
        public static final int CoordinatorLayout_keylines = 7693;
        public static final int CoordinatorLayout_statusBarBackground = 7694;
        /**
         * CoordinatorLayout_Layout_ is its own prefix even though it starts like
         * CoordinatorLayout_. Its block runs from 7695 to 7701, directly after 7694.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7695;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7696;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7697;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7698;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7699;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7700;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7701;
        /**
         * The CustomAttribute_ block spans 7702 to 7712, eleven fields, with attributeName at the
         * start and methodName at the end.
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
         * A block can hold a single field. DayCheckView_ has only this one, at 7713, between the
         * 7712 that closes CustomAttribute_ and the 7714 that opens DrawerArrowToggle_.
         */
        public static final int DayCheckView_day_checked = 7713;
        public static final int DrawerArrowToggle_arrowHeadLength = 7714;
        public static final int DrawerArrowToggle_arrowShaftLength = 7715;
        public static final int DrawerArrowToggle_barLength = 7716;
        public static final int DrawerArrowToggle_color = 7717;
        public static final int DrawerArrowToggle_drawableSize = 7718;
        public static final int DrawerArrowToggle_gapBetweenBars = 7719;
        public static final int DrawerArrowToggle_spinBars = 7720;
        public static final int DrawerArrowToggle_thickness = 7721;
        /**
         * ExtendedFloatingActionButton_elevation is 7722, while FloatingActionButton_elevation is
         * 7748. The suffix alone does not fix the value.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7722;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7723;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7724;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7725;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7726;
        /**
         * The Behavior_Layout fields follow directly after their owner's own fields. This one is
         * 7727, while FloatingActionButton_Behavior_Layout_behavior_autoHide is 7761, so the two
         * autoHide constants are not interchangeable.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7727;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7728;
        public static final int FastScroller_bubbleColor = 7729;
        public static final int FastScroller_bubbleSize = 7730;
        public static final int FastScroller_bubbleTextColor = 7731;
        public static final int FastScroller_bubbleTextSize = 7732;
        public static final int FastScroller_handleColor = 7733;
        public static final int FastScroller_hideScrollbar = 7734;
        public static final int FastScroller_showBubble = 7735;
        public static final int FastScroller_showTrack = 7736;
        public static final int FastScroller_trackColor = 7737;
        public static final int FieldTitleTextMessage_fieldMessage = 7738;
        public static final int FieldTitleTextMessage_fieldText = 7739;
        public static final int FieldTitleTextMessage_fieldTitle1 = 7740;
        public static final int FieldTitleValue_fieldTitle = 7741;
        public static final int FieldTitleValue_fieldValue = 7742;
        public static final int FieldTitleValueSpinner_textFieldTitle = 7743;
        /**
         * This is the only android_ field in the FloatingActionButton_ block.
         * FloatingActionButton_elevation at 7748 is a plain suffix, so it is not the Extended one
         * at 7722.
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
        /**
         * FloatingActionButton_Behavior_Layout_ comes right after
         * FloatingActionButton_useCompatPadding at 7760. As with the extended button, the behavior
         * field has its own number, separate from the button's own fields.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7761;
        public static final int FlowLayout_itemSpacing = 7762;
        public static final int FlowLayout_lineSpacing = 7763;
        /**
         * The FontFamily_ block (7764 to 7770) and the FontFamilyFont_ block (7771 to 7780) are
         * separate prefixes that meet without a gap. The first FontFamilyFont_ value is one above
         * the last FontFamily_ value.
         */
        public static final int FontFamily_fontProviderAuthority = 7764;
        public static final int FontFamily_fontProviderCerts = 7765;
        public static final int FontFamily_fontProviderFetchStrategy = 7766;
        public static final int FontFamily_fontProviderFetchTimeout = 7767;
        public static final int FontFamily_fontProviderPackage = 7768;
        public static final int FontFamily_fontProviderQuery = 7769;
        public static final int FontFamily_fontProviderSystemFontFamily = 7770;
        /**
         * The five android_ suffixes (7771 to 7775) are followed by the same five suffixes without
         * android_ (7776 to 7780), so each plain field is exactly five above its android_ partner.
         * For example, FontFamilyFont_font is 7776 and FontFamilyFont_android_font is 7771. They
         * are distinct constants, so pick them by their exact name.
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
        public static final int ForegroundLinearLayout_android_foreground = 7781;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7782;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7783;
        /**
         * Fragment_android_id is 7784, not the 7220 of Constraint_android_id. Fields with the same
         * android_ suffix under different prefixes never share a number in this class.
         */
        public static final int Fragment_android_id = 7784;
        public static final int Fragment_android_name = 7785;
        public static final int Fragment_android_tag = 7786;
        /**
         * FragmentContainerView_android_name is 7787, two above Fragment_android_name at 7785. The
         * tag fields follow the same pattern, with 7788 and 7786.
         */
        public static final int FragmentContainerView_android_name = 7787;
        public static final int FragmentContainerView_android_tag = 7788;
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
        /**
         * GradientColorItem_ follows straight on from GradientColor_, which ends at 7800. Its two
         * fields, 7801 and 7802, share no numbers with the twelve GradientColor_ fields at 7789 to
         * 7800.
         */
        public static final int GradientColorItem_android_color = 7801;
        public static final int GradientColorItem_android_offset = 7802;
        /**
         * The ImageFilterView_ block starts at 7803, straight after 7802 closes
         * GradientColorItem_.
         */
        public static final int ImageFilterView_altSrc = 7803;
        public static final int ImageFilterView_blendSrc = 7804;
        /**
         * This is the highest value in the class, 7806 minus one. Inserting a field inside a block
         * instead of after it would shift every later number if the rise by one is kept, and all
         * code using those later fields would need recompiling.
         */
        public static final int ImageFilterView_brightness = 7805;
    }
}
