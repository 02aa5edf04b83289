package it.evviria.commons;

/**
 * Every field in this class is a static final int with a constant initializer. Callers therefore
 * compile the number into their own code, so changing a value here means recompiling every class
 * that reads it. These constant fields can also appear in switch case labels and annotation
 * arguments, which plain int fields cannot.
 */
public final class R2 {
    /**
     * The constants are listed by name, not by value. A later line can hold a smaller number; for
     * example, Constraint_android_alpha is 0x19ca but comes after the whole 0x1b.. ConstraintSet
     * run. Never assume the next line is the previous value plus one. Within one name prefix the
     * values are consecutive and none repeat.
     */
    public static final class styleable {
        /**
         * The four ConstraintOverride entries run 0x1b24 to 0x1b27. The ConstraintSet run starts
         * right after, at 0x1b28, so a new value inserted here would clash with
         * ConstraintSet_ConstraintRotate.
         */
        public static final int ConstraintOverride_transformPivotTarget = 0x00001b24;
        public static final int ConstraintOverride_transitionEasing = 0x00001b25;
        public static final int ConstraintOverride_transitionPathRotate = 0x00001b26;
        public static final int ConstraintOverride_visibilityMode = 0x00001b27;
        /**
         * The ConstraintSet run covers 0x1b28 to 0x1ba0. That span is 0x78 = 120, so there are 121
         * entries with no gaps. The suffixes look like those of the Constraint_ entries, but the
         * values differ. ConstraintSet_android_alpha is 0x1b29 and Constraint_android_alpha is
         * 0x19ca, so a value from one prefix cannot stand in for the other.
         */
        public static final int ConstraintSet_ConstraintRotate = 0x00001b28;
        public static final int ConstraintSet_android_alpha = 0x00001b29;
        public static final int ConstraintSet_android_elevation = 0x00001b2a;
        public static final int ConstraintSet_android_id = 0x00001b2b;
        public static final int ConstraintSet_android_layout_height = 0x00001b2c;
        public static final int ConstraintSet_android_layout_marginBottom = 0x00001b2d;
        public static final int ConstraintSet_android_layout_marginEnd = 0x00001b2e;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00001b2f;
        public static final int ConstraintSet_android_layout_marginRight = 0x00001b30;
        public static final int ConstraintSet_android_layout_marginStart = 0x00001b31;
        public static final int ConstraintSet_android_layout_marginTop = 0x00001b32;
        public static final int ConstraintSet_android_layout_width = 0x00001b33;
        public static final int ConstraintSet_android_maxHeight = 0x00001b34;
        public static final int ConstraintSet_android_maxWidth = 0x00001b35;
        public static final int ConstraintSet_android_minHeight = 0x00001b36;
        public static final int ConstraintSet_android_minWidth = 0x00001b37;
        public static final int ConstraintSet_android_orientation = 0x00001b38;
        public static final int ConstraintSet_android_pivotX = 0x00001b39;
        public static final int ConstraintSet_android_pivotY = 0x00001b3a;
        public static final int ConstraintSet_android_rotation = 0x00001b3b;
        public static final int ConstraintSet_android_rotationX = 0x00001b3c;
        public static final int ConstraintSet_android_rotationY = 0x00001b3d;
        public static final int ConstraintSet_android_scaleX = 0x00001b3e;
        public static final int ConstraintSet_android_scaleY = 0x00001b3f;
        public static final int ConstraintSet_android_transformPivotX = 0x00001b40;
        public static final int ConstraintSet_android_transformPivotY = 0x00001b41;
        public static final int ConstraintSet_android_translationX = 0x00001b42;
        public static final int ConstraintSet_android_translationY = 0x00001b43;
        public static final int ConstraintSet_android_translationZ = 0x00001b44;
        public static final int ConstraintSet_android_visibility = 0x00001b45;
        /**
         * These suffixes also appear under Constraint_, but the two sets are not identical. For
         * example, deriveConstraintsFrom and android_pivotX/Y exist only in this run, so a loop
         * that pairs the two prefixes by position would drift.
         */
        public static final int ConstraintSet_animateCircleAngleTo = 0x00001b46;
        public static final int ConstraintSet_animateRelativeTo = 0x00001b47;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00001b48;
        public static final int ConstraintSet_barrierDirection = 0x00001b49;
        public static final int ConstraintSet_barrierMargin = 0x00001b4a;
        public static final int ConstraintSet_chainUseRtl = 0x00001b4b;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00001b4c;
        public static final int ConstraintSet_constraint_referenced_tags = 0x00001b4d;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00001b4e;
        public static final int ConstraintSet_drawPath = 0x00001b4f;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00001b50;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x00001b51;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x00001b52;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x00001b53;
        public static final int ConstraintSet_flow_horizontalAlign = 0x00001b54;
        public static final int ConstraintSet_flow_horizontalBias = 0x00001b55;
        public static final int ConstraintSet_flow_horizontalGap = 0x00001b56;
        public static final int ConstraintSet_flow_horizontalStyle = 0x00001b57;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x00001b58;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x00001b59;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x00001b5a;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x00001b5b;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x00001b5c;
        public static final int ConstraintSet_flow_verticalAlign = 0x00001b5d;
        public static final int ConstraintSet_flow_verticalBias = 0x00001b5e;
        public static final int ConstraintSet_flow_verticalGap = 0x00001b5f;
        public static final int ConstraintSet_flow_verticalStyle = 0x00001b60;
        public static final int ConstraintSet_flow_wrapMode = 0x00001b61;
        public static final int ConstraintSet_layout_constrainedHeight = 0x00001b62;
        public static final int ConstraintSet_layout_constrainedWidth = 0x00001b63;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00001b64;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00001b65;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 0x00001b66;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 0x00001b67;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00001b68;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00001b69;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00001b6a;
        public static final int ConstraintSet_layout_constraintCircle = 0x00001b6b;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x00001b6c;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x00001b6d;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00001b6e;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00001b6f;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00001b70;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x00001b71;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x00001b72;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00001b73;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x00001b74;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00001b75;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00001b76;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00001b77;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00001b78;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00001b79;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00001b7a;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00001b7b;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00001b7c;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00001b7d;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x00001b7e;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00001b7f;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00001b80;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00001b81;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00001b82;
        public static final int ConstraintSet_layout_constraintTag = 0x00001b83;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00001b84;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00001b85;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00001b86;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00001b87;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00001b88;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00001b89;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00001b8a;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00001b8b;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00001b8c;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00001b8d;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x00001b8e;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x00001b8f;
        public static final int ConstraintSet_layout_goneMarginBaseline = 0x00001b90;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x00001b91;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x00001b92;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x00001b93;
        public static final int ConstraintSet_layout_goneMarginRight = 0x00001b94;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00001b95;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00001b96;
        public static final int ConstraintSet_layout_marginBaseline = 0x00001b97;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 0x00001b98;
        public static final int ConstraintSet_motionProgress = 0x00001b99;
        public static final int ConstraintSet_motionStagger = 0x00001b9a;
        public static final int ConstraintSet_pathMotionArc = 0x00001b9b;
        public static final int ConstraintSet_pivotAnchor = 0x00001b9c;
        public static final int ConstraintSet_polarRelativeTo = 0x00001b9d;
        public static final int ConstraintSet_quantizeMotionSteps = 0x00001b9e;
        public static final int ConstraintSet_transitionEasing = 0x00001b9f;
        public static final int ConstraintSet_transitionPathRotate = 0x00001ba0;
        /**
         * The Constraint_ run is listed after ConstraintSet but holds lower numbers, 0x19ca to
         * 0x1a44. 0x1a44 - 0x19ca = 0x7a = 122, so there are 123 entries, two more than
         * ConstraintSet.
         */
        public static final int Constraint_android_alpha = 0x000019ca;
        public static final int Constraint_android_elevation = 0x000019cb;
        public static final int Constraint_android_id = 0x000019cc;
        public static final int Constraint_android_layout_height = 0x000019cd;
        public static final int Constraint_android_layout_marginBottom = 0x000019ce;
        public static final int Constraint_android_layout_marginEnd = 0x000019cf;
        public static final int Constraint_android_layout_marginLeft = 0x000019d0;
        public static final int Constraint_android_layout_marginRight = 0x000019d1;
        public static final int Constraint_android_layout_marginStart = 0x000019d2;
        public static final int Constraint_android_layout_marginTop = 0x000019d3;
        public static final int Constraint_android_layout_width = 0x000019d4;
        public static final int Constraint_android_maxHeight = 0x000019d5;
        public static final int Constraint_android_maxWidth = 0x000019d6;
        public static final int Constraint_android_minHeight = 0x000019d7;
        public static final int Constraint_android_minWidth = 0x000019d8;
        public static final int Constraint_android_orientation = 0x000019d9;
        public static final int Constraint_android_rotation = 0x000019da;
        public static final int Constraint_android_rotationX = 0x000019db;
        public static final int Constraint_android_rotationY = 0x000019dc;
        public static final int Constraint_android_scaleX = 0x000019dd;
        public static final int Constraint_android_scaleY = 0x000019de;
        public static final int Constraint_android_transformPivotX = 0x000019df;
        public static final int Constraint_android_transformPivotY = 0x000019e0;
        public static final int Constraint_android_translationX = 0x000019e1;
        public static final int Constraint_android_translationY = 0x000019e2;
        public static final int Constraint_android_translationZ = 0x000019e3;
        public static final int Constraint_android_visibility = 0x000019e4;
        public static final int Constraint_animateCircleAngleTo = 0x000019e5;
        public static final int Constraint_animateRelativeTo = 0x000019e6;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x000019e7;
        public static final int Constraint_barrierDirection = 0x000019e8;
        public static final int Constraint_barrierMargin = 0x000019e9;
        public static final int Constraint_chainUseRtl = 0x000019ea;
        public static final int Constraint_constraint_referenced_ids = 0x000019eb;
        public static final int Constraint_constraint_referenced_tags = 0x000019ec;
        public static final int Constraint_drawPath = 0x000019ed;
        public static final int Constraint_flow_firstHorizontalBias = 0x000019ee;
        public static final int Constraint_flow_firstHorizontalStyle = 0x000019ef;
        public static final int Constraint_flow_firstVerticalBias = 0x000019f0;
        public static final int Constraint_flow_firstVerticalStyle = 0x000019f1;
        public static final int Constraint_flow_horizontalAlign = 0x000019f2;
        public static final int Constraint_flow_horizontalBias = 0x000019f3;
        public static final int Constraint_flow_horizontalGap = 0x000019f4;
        public static final int Constraint_flow_horizontalStyle = 0x000019f5;
        public static final int Constraint_flow_lastHorizontalBias = 0x000019f6;
        public static final int Constraint_flow_lastHorizontalStyle = 0x000019f7;
        public static final int Constraint_flow_lastVerticalBias = 0x000019f8;
        public static final int Constraint_flow_lastVerticalStyle = 0x000019f9;
        public static final int Constraint_flow_maxElementsWrap = 0x000019fa;
        public static final int Constraint_flow_verticalAlign = 0x000019fb;
        public static final int Constraint_flow_verticalBias = 0x000019fc;
        public static final int Constraint_flow_verticalGap = 0x000019fd;
        public static final int Constraint_flow_verticalStyle = 0x000019fe;
        public static final int Constraint_flow_wrapMode = 0x000019ff;
        public static final int Constraint_layout_constrainedHeight = 0x00001a00;
        public static final int Constraint_layout_constrainedWidth = 0x00001a01;
        public static final int Constraint_layout_constraintBaseline_creator = 0x00001a02;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x00001a03;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x00001a04;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x00001a05;
        public static final int Constraint_layout_constraintBottom_creator = 0x00001a06;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x00001a07;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x00001a08;
        public static final int Constraint_layout_constraintCircle = 0x00001a09;
        public static final int Constraint_layout_constraintCircleAngle = 0x00001a0a;
        public static final int Constraint_layout_constraintCircleRadius = 0x00001a0b;
        public static final int Constraint_layout_constraintDimensionRatio = 0x00001a0c;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x00001a0d;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x00001a0e;
        public static final int Constraint_layout_constraintGuide_begin = 0x00001a0f;
        public static final int Constraint_layout_constraintGuide_end = 0x00001a10;
        public static final int Constraint_layout_constraintGuide_percent = 0x00001a11;
        /**
         * layout_constraintHeight and layout_constraintWidth (0x1a29) exist only under this
         * prefix. Each shifts every later Constraint_ value up by one compared with the matching
         * ConstraintSet suffix.
         */
        public static final int Constraint_layout_constraintHeight = 0x00001a12;
        public static final int Constraint_layout_constraintHeight_default = 0x00001a13;
        public static final int Constraint_layout_constraintHeight_max = 0x00001a14;
        public static final int Constraint_layout_constraintHeight_min = 0x00001a15;
        public static final int Constraint_layout_constraintHeight_percent = 0x00001a16;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x00001a17;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x00001a18;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x00001a19;
        public static final int Constraint_layout_constraintLeft_creator = 0x00001a1a;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x00001a1b;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x00001a1c;
        public static final int Constraint_layout_constraintRight_creator = 0x00001a1d;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x00001a1e;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x00001a1f;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x00001a20;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x00001a21;
        public static final int Constraint_layout_constraintTag = 0x00001a22;
        public static final int Constraint_layout_constraintTop_creator = 0x00001a23;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x00001a24;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x00001a25;
        public static final int Constraint_layout_constraintVertical_bias = 0x00001a26;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x00001a27;
        public static final int Constraint_layout_constraintVertical_weight = 0x00001a28;
        public static final int Constraint_layout_constraintWidth = 0x00001a29;
        public static final int Constraint_layout_constraintWidth_default = 0x00001a2a;
        public static final int Constraint_layout_constraintWidth_max = 0x00001a2b;
        public static final int Constraint_layout_constraintWidth_min = 0x00001a2c;
        public static final int Constraint_layout_constraintWidth_percent = 0x00001a2d;
        public static final int Constraint_layout_editor_absoluteX = 0x00001a2e;
        public static final int Constraint_layout_editor_absoluteY = 0x00001a2f;
        public static final int Constraint_layout_goneMarginBaseline = 0x00001a30;
        public static final int Constraint_layout_goneMarginBottom = 0x00001a31;
        public static final int Constraint_layout_goneMarginEnd = 0x00001a32;
        public static final int Constraint_layout_goneMarginLeft = 0x00001a33;
        public static final int Constraint_layout_goneMarginRight = 0x00001a34;
        public static final int Constraint_layout_goneMarginStart = 0x00001a35;
        public static final int Constraint_layout_goneMarginTop = 0x00001a36;
        public static final int Constraint_layout_marginBaseline = 0x00001a37;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x00001a38;
        public static final int Constraint_motionProgress = 0x00001a39;
        public static final int Constraint_motionStagger = 0x00001a3a;
        public static final int Constraint_pathMotionArc = 0x00001a3b;
        public static final int Constraint_pivotAnchor = 0x00001a3c;
        public static final int Constraint_polarRelativeTo = 0x00001a3d;
        /**
         * quantizeMotionInterpolator and quantizeMotionPhase, like transformPivotTarget and
         * visibilityMode below, have no ConstraintSet counterpart in this class. Only
         * quantizeMotionSteps appears under both prefixes.
         */
        public static final int Constraint_quantizeMotionInterpolator = 0x00001a3e;
        public static final int Constraint_quantizeMotionPhase = 0x00001a3f;
        public static final int Constraint_quantizeMotionSteps = 0x00001a40;
        public static final int Constraint_transformPivotTarget = 0x00001a41;
        public static final int Constraint_transitionEasing = 0x00001a42;
        public static final int Constraint_transitionPathRotate = 0x00001a43;
        public static final int Constraint_visibilityMode = 0x00001a44;
        /**
         * This run picks up at 0x1ba1, one past ConstraintSet_transitionPathRotate (0x1ba0), and
         * covers three values up to 0x1ba3.
         */
        public static final int ControlUnitDetailOption_src = 0x00001ba1;
        public static final int ControlUnitDetailOption_textFirstLine = 0x00001ba2;
        public static final int ControlUnitDetailOption_textSecondLine = 0x00001ba3;
        /**
         * The CoordinatorLayout_Layout entries (0x1ba6 to 0x1bac) are listed before
         * CoordinatorLayout_keylines and statusBarBackground. Those two hold the lower values
         * 0x1ba4 and 0x1ba5, because the upper-case 'L' sorts ahead of lower-case letters in the
         * names.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001ba6;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001ba7;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001ba8;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001ba9;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001baa;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001bab;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001bac;
        public static final int CoordinatorLayout_keylines = 0x00001ba4;
        public static final int CoordinatorLayout_statusBarBackground = 0x00001ba5;
        /**
         * The CustomAttribute run holds eleven consecutive values, 0x1bad to 0x1bb7. 0x1bb7 -
         * 0x1bad = 10.
         */
        public static final int CustomAttribute_attributeName = 0x00001bad;
        public static final int CustomAttribute_customBoolean = 0x00001bae;
        public static final int CustomAttribute_customColorDrawableValue = 0x00001baf;
        public static final int CustomAttribute_customColorValue = 0x00001bb0;
        public static final int CustomAttribute_customDimension = 0x00001bb1;
        public static final int CustomAttribute_customFloatValue = 0x00001bb2;
        public static final int CustomAttribute_customIntegerValue = 0x00001bb3;
        public static final int CustomAttribute_customPixelDimension = 0x00001bb4;
        public static final int CustomAttribute_customReference = 0x00001bb5;
        public static final int CustomAttribute_customStringValue = 0x00001bb6;
        public static final int CustomAttribute_methodName = 0x00001bb7;
        /**
         * This is the only DayCheckView constant. It takes the single value 0x1bb8, between
         * CustomAttribute and DrawerArrowToggle.
         */
        public static final int DayCheckView_day_checked = 0x00001bb8;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001bb9;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001bba;
        public static final int DrawerArrowToggle_barLength = 0x00001bbb;
        public static final int DrawerArrowToggle_color = 0x00001bbc;
        public static final int DrawerArrowToggle_drawableSize = 0x00001bbd;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001bbe;
        public static final int DrawerArrowToggle_spinBars = 0x00001bbf;
        public static final int DrawerArrowToggle_thickness = 0x00001bc0;
        /**
         * Both Behavior_Layout entries are listed first but hold the highest values of this
         * prefix, 0x1bc6 and 0x1bc7. The plain entries run 0x1bc1 to 0x1bc5. Both Extended and
         * plain FloatingActionButton name an elevation constant, with different values, 0x1bc1 and
         * 0x1bd2.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bc6;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00001bc7;
        public static final int ExtendedFloatingActionButton_elevation = 0x00001bc1;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00001bc2;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00001bc3;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00001bc4;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00001bc5;
        /**
         * FieldTitleTextMessage covers 0x1bc8 to 0x1bca. Its last name ends in a digit,
         * fieldTitle1, which keeps it apart from FieldTitleValue_fieldTitle at 0x1bcb.
         */
        public static final int FieldTitleTextMessage_fieldMessage = 0x00001bc8;
        public static final int FieldTitleTextMessage_fieldText = 0x00001bc9;
        public static final int FieldTitleTextMessage_fieldTitle1 = 0x00001bca;
        /**
         * FieldTitleValueSpinner is listed before FieldTitleValue_ because 'S' sorts before '_'.
         * Its value, 0x1bcd, still follows the two FieldTitleValue values, 0x1bcb and 0x1bcc.
         */
        public static final int FieldTitleValueSpinner_textFieldTitle = 0x00001bcd;
        public static final int FieldTitleValue_fieldTitle = 0x00001bcb;
        public static final int FieldTitleValue_fieldValue = 0x00001bcc;
        /**
         * The Behavior_Layout entry is listed first but holds this prefix's highest value, 0x1bdf.
         * The remaining seventeen FloatingActionButton values run 0x1bce to 0x1bde.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bdf;
        public static final int FloatingActionButton_android_enabled = 0x00001bce;
        public static final int FloatingActionButton_backgroundTint = 0x00001bcf;
        public static final int FloatingActionButton_backgroundTintMode = 0x00001bd0;
        public static final int FloatingActionButton_borderWidth = 0x00001bd1;
        public static final int FloatingActionButton_elevation = 0x00001bd2;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00001bd3;
        public static final int FloatingActionButton_fabCustomSize = 0x00001bd4;
        public static final int FloatingActionButton_fabSize = 0x00001bd5;
        public static final int FloatingActionButton_hideMotionSpec = 0x00001bd6;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x00001bd7;
        public static final int FloatingActionButton_maxImageSize = 0x00001bd8;
        public static final int FloatingActionButton_pressedTranslationZ = 0x00001bd9;
        public static final int FloatingActionButton_rippleColor = 0x00001bda;
        public static final int FloatingActionButton_shapeAppearance = 0x00001bdb;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00001bdc;
        public static final int FloatingActionButton_showMotionSpec = 0x00001bdd;
        public static final int FloatingActionButton_useCompatPadding = 0x00001bde;
        /**
         * FlowLayout has two consecutive values, 0x1be0 and 0x1be1, directly after
         * FloatingActionButton_Behavior_Layout_behavior_autoHide.
         */
        public static final int FlowLayout_itemSpacing = 0x00001be0;
        public static final int FlowLayout_lineSpacing = 0x00001be1;
        /**
         * Each font attribute appears twice, once with the android_ prefix and once without. The
         * two forms are different constants five apart; for example, android_font is 0x1be9 and
         * font is 0x1bee. Reading one never yields the other's value.
         */
        public static final int FontFamilyFont_android_font = 0x00001be9;
        public static final int FontFamilyFont_android_fontStyle = 0x00001bea;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001beb;
        public static final int FontFamilyFont_android_fontWeight = 0x00001bec;
        public static final int FontFamilyFont_android_ttcIndex = 0x00001bed;
        public static final int FontFamilyFont_font = 0x00001bee;
        public static final int FontFamilyFont_fontStyle = 0x00001bef;
        public static final int FontFamilyFont_fontVariationSettings = 0x00001bf0;
        public static final int FontFamilyFont_fontWeight = 0x00001bf1;
        public static final int FontFamilyFont_ttcIndex = 0x00001bf2;
    }
}
