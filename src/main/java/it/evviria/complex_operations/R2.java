/*
 * Holds only int constants, grouped into seven static nested classes that callers read as
 * R2.group.name, with no methods, no mutable state and no call order to respect. Every field is
 * public static final with a literal value, so the Java compiler copies the number into each class
 * that reads it, and a changed value reaches those classes only once they are recompiled. Inside
 * each block the values form one unbroken run, mostly rising by one per line. No two fields in the
 * whole class share a value, because the blocks sit in separate ranges between 1 and 8438.
 */
package it.evviria.complex_operations;

// Index constants for styleable attribute groups.
public final class R2 {

    /**
     * Each name here is a group prefix, such as ConstraintSet, NumberPicker or TextInputLayout,
     * then an underscore and an entry name. The lines are not kept in value order: the
     * ConstraintSet_ block (7495 to 7601) is printed above the Constraint_ block (7131 to 7253),
     * and a few groups print a nested Group_Sub_ block above smaller numbers. Finding a field by
     * its number therefore means searching rather than reading down.
     */
    public static final class styleable {
        /**
         * Starts a run that climbs by one per line, from 7495 here to 7601 at
         * ConstraintSet_transitionPathRotate, which makes 107 fields. The run then carries
         * straight on into ControlUnitDetailOption_ at 7602, not into the Constraint_ block
         * printed just below.
         */
        public static final int ConstraintSet_android_minHeight = 7495;
        /**
         * The sixteen android_-prefixed ConstraintSet_ fields fill 7495 to 7510 in character
         * order; minHeight comes before minWidth because H sorts before W.
         */
        public static final int ConstraintSet_android_minWidth = 7496;
        public static final int ConstraintSet_android_orientation = 7497;
        public static final int ConstraintSet_android_pivotX = 7498;
        /**
         * pivotX and pivotY (7498 and 7499) appear only in this group and have no Constraint_
         * twin, while transformPivotX and transformPivotY further down exist in both groups.
         */
        public static final int ConstraintSet_android_pivotY = 7499;
        public static final int ConstraintSet_android_rotation = 7500;
        public static final int ConstraintSet_android_rotationX = 7501;
        public static final int ConstraintSet_android_rotationY = 7502;
        public static final int ConstraintSet_android_scaleX = 7503;
        public static final int ConstraintSet_android_scaleY = 7504;
        /**
         * transformPivotX sorts ahead of translationX because the names differ at the sixth
         * letter, f before l, which is why 7505 and 7506 precede the three translation fields.
         */
        public static final int ConstraintSet_android_transformPivotX = 7505;
        public static final int ConstraintSet_android_transformPivotY = 7506;
        public static final int ConstraintSet_android_translationX = 7507;
        public static final int ConstraintSet_android_translationY = 7508;
        public static final int ConstraintSet_android_translationZ = 7509;
        public static final int ConstraintSet_android_visibility = 7510;
        /**
         * The first name without the android_ prefix continues at 7511, because android sorts
         * ahead of animate at the third letter, d before m.
         */
        public static final int ConstraintSet_animateCircleAngleTo = 7511;
        public static final int ConstraintSet_animateRelativeTo = 7512;
        /**
         * The three barrier fields sit at 7513 to 7515 here and at 7160 to 7162 under Constraint_,
         * 353 apart. That distance is not fixed for every shared name, as the later entries of
         * both blocks show.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7513;
        public static final int ConstraintSet_barrierDirection = 7514;
        public static final int ConstraintSet_barrierMargin = 7515;
        public static final int ConstraintSet_chainUseRtl = 7516;
        /**
         * constraint_referenced_ids and constraint_referenced_tags are 7517 and 7518 here and 7164
         * and 7165 under Constraint_, still 353 apart.
         */
        public static final int ConstraintSet_constraint_referenced_ids = 7517;
        public static final int ConstraintSet_constraint_referenced_tags = 7518;
        /**
         * deriveConstraintsFrom (7519) has no twin under Constraint_, so from the next line each
         * shared name sits 354 above its Constraint_ counterpart instead of 353; drawPath is 7520
         * here and 7166 below.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 7519;
        public static final int ConstraintSet_drawPath = 7520;
        /**
         * The flow_ fields fill 7521 to 7538, 18 in all, with first, last and plain variants of
         * HorizontalBias, HorizontalStyle, VerticalBias and VerticalStyle interleaved by character
         * order.
         */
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
        /**
         * flow_maxElementsWrap (7533) sits between the last* fields and flow_verticalAlign only
         * because m falls between l and v.
         */
        public static final int ConstraintSet_flow_maxElementsWrap = 7533;
        public static final int ConstraintSet_flow_verticalAlign = 7534;
        public static final int ConstraintSet_flow_verticalBias = 7535;
        public static final int ConstraintSet_flow_verticalGap = 7536;
        public static final int ConstraintSet_flow_verticalStyle = 7537;
        public static final int ConstraintSet_flow_wrapMode = 7538;
        /**
         * The layout_ fields run from 7539 to 7593, 55 in all, two fewer than the Constraint_
         * layout_ block because that block also has layout_constraintHeight and
         * layout_constraintWidth.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 7539;
        public static final int ConstraintSet_layout_constrainedWidth = 7540;
        /**
         * The Baseline entries take four values, 7541 to 7544 (creator, toBaselineOf, toBottomOf,
         * toTopOf), while the Bottom entries that follow take three, 7545 to 7547.
         */
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7541;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7542;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 7543;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 7544;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7545;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7546;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7547;
        /**
         * The circle trio, constraintCircle, constraintCircleAngle and constraintCircleRadius,
         * fills 7548 to 7550; a bare name sorts ahead of its longer forms.
         */
        public static final int ConstraintSet_layout_constraintCircle = 7548;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7549;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7550;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7551;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7552;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7553;
        /**
         * The Guide_ trio, begin, end and percent, fills 7554 to 7556.
         */
        public static final int ConstraintSet_layout_constraintGuide_begin = 7554;
        public static final int ConstraintSet_layout_constraintGuide_end = 7555;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7556;
        /**
         * The four Height_ fields (7557 to 7560) mirror the four Width_ fields (7579 to 7582),
         * always 22 apart. Against Constraint_ the distance drops back to 353 here, because that
         * group places layout_constraintHeight at 7203 just before its own Height_default at 7204.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 7557;
        public static final int ConstraintSet_layout_constraintHeight_max = 7558;
        public static final int ConstraintSet_layout_constraintHeight_min = 7559;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7560;
        /**
         * bias, chainStyle and weight for Horizontal_ fill 7561 to 7563, and their Vertical_
         * copies fill 7576 to 7578, 15 higher.
         */
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7561;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7562;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7563;
        /**
         * The Left_ trio fills 7564 to 7566 and the Right_ trio fills 7567 to 7569, each as
         * creator, then toLeftOf, then toRightOf.
         */
        public static final int ConstraintSet_layout_constraintLeft_creator = 7564;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7565;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7566;
        public static final int ConstraintSet_layout_constraintRight_creator = 7567;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7568;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7569;
        /**
         * Start_toEndOf (7570) precedes Start_toStartOf (7571) because E sorts before S, the same
         * order End_toEndOf and End_toStartOf take at 7552 and 7553.
         */
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7570;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7571;
        public static final int ConstraintSet_layout_constraintTag = 7572;
        /**
         * The Top_ trio (creator, toBottomOf, toTopOf) fills 7573 to 7575.
         */
        public static final int ConstraintSet_layout_constraintTop_creator = 7573;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7574;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7575;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7576;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7577;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7578;
        /**
         * Against Constraint_ these four Width_ fields sit 352 higher (7579 against 7227), because
         * that group inserts layout_constraintWidth at 7226.
         */
        public static final int ConstraintSet_layout_constraintWidth_default = 7579;
        public static final int ConstraintSet_layout_constraintWidth_max = 7580;
        public static final int ConstraintSet_layout_constraintWidth_min = 7581;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7582;
        /**
         * editor_absoluteX and editor_absoluteY take 7583 and 7584.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 7583;
        public static final int ConstraintSet_layout_editor_absoluteY = 7584;
        /**
         * Seven goneMargin fields fill 7585 to 7591, one per side name in character order:
         * Baseline, Bottom, End, Left, Right, Start, Top.
         */
        public static final int ConstraintSet_layout_goneMarginBaseline = 7585;
        public static final int ConstraintSet_layout_goneMarginBottom = 7586;
        public static final int ConstraintSet_layout_goneMarginEnd = 7587;
        public static final int ConstraintSet_layout_goneMarginLeft = 7588;
        public static final int ConstraintSet_layout_goneMarginRight = 7589;
        public static final int ConstraintSet_layout_goneMarginStart = 7590;
        public static final int ConstraintSet_layout_goneMarginTop = 7591;
        /**
         * With no android_layout_margin fields in this group, marginBaseline (7592) is its only
         * margin entry apart from the seven goneMargin ones.
         */
        public static final int ConstraintSet_layout_marginBaseline = 7592;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 7593;
        /**
         * The last eight names, from motionProgress (7594) to transitionPathRotate (7601), follow
         * the layout_ block in character order.
         */
        public static final int ConstraintSet_motionProgress = 7594;
        public static final int ConstraintSet_motionStagger = 7595;
        public static final int ConstraintSet_pathMotionArc = 7596;
        public static final int ConstraintSet_pivotAnchor = 7597;
        public static final int ConstraintSet_polarRelativeTo = 7598;
        /**
         * This group carries only quantizeMotionSteps (7599), while Constraint_ has Interpolator,
         * Phase and Steps at 7247 to 7249, so here the gap to the Constraint_ twin is 350.
         */
        public static final int ConstraintSet_quantizeMotionSteps = 7599;
        public static final int ConstraintSet_transitionEasing = 7600;
        /**
         * Closes the group at 7601. Its Constraint_ twin is 7252, 349 lower, four less than the
         * 353 seen at the start, so one value cannot be computed from the other.
         */
        public static final int ConstraintSet_transitionPathRotate = 7601;
        /**
         * The Constraint_ block runs from 7131 to 7253, 123 fields, and is printed after
         * ConstraintSet_ despite lower values, because in character order the underscore (0x5F)
         * comes after S (0x53). Its first 27 entries carry android_ and include alpha, elevation,
         * id, two layout sizes, six margins and two max sizes that ConstraintSet_ lacks.
         */
        public static final int Constraint_android_alpha = 7131;
        public static final int Constraint_android_elevation = 7132;
        /**
         * The tail android_id has three distinct values in this class: 7133 here, 7687 under
         * Fragment_ and 8248 under State_.
         */
        public static final int Constraint_android_id = 7133;
        /**
         * layout_height (7134) and layout_width (7141) bracket the six margin fields, because
         * layout_h sorts before layout_m and layout_m before layout_w.
         */
        public static final int Constraint_android_layout_height = 7134;
        /**
         * The six margin fields fill 7135 to 7140 in side-name order: Bottom, End, Left, Right,
         * Start, Top.
         */
        public static final int Constraint_android_layout_marginBottom = 7135;
        public static final int Constraint_android_layout_marginEnd = 7136;
        public static final int Constraint_android_layout_marginLeft = 7137;
        public static final int Constraint_android_layout_marginRight = 7138;
        public static final int Constraint_android_layout_marginStart = 7139;
        public static final int Constraint_android_layout_marginTop = 7140;
        public static final int Constraint_android_layout_width = 7141;
        /**
         * maxHeight and maxWidth (7142, 7143) precede minHeight and minWidth (7144, 7145), because
         * a sorts before i at the second letter.
         */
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
        /**
         * animateCircleAngleTo is 7158 here and 7511 under ConstraintSet_, 353 apart.
         */
        public static final int Constraint_animateCircleAngleTo = 7158;
        public static final int Constraint_animateRelativeTo = 7159;
        public static final int Constraint_barrierAllowsGoneWidgets = 7160;
        public static final int Constraint_barrierDirection = 7161;
        public static final int Constraint_barrierMargin = 7162;
        public static final int Constraint_chainUseRtl = 7163;
        public static final int Constraint_constraint_referenced_ids = 7164;
        public static final int Constraint_constraint_referenced_tags = 7165;
        /**
         * With no deriveConstraintsFrom in this group, drawPath follows constraint_referenced_tags
         * directly at 7166. The same tail appears as ConstraintSet_drawPath (7520) and
         * Motion_drawPath (8026).
         */
        public static final int Constraint_drawPath = 7166;
        /**
         * The 18 flow_ fields fill 7167 to 7184, matching ConstraintSet_'s 7521 to 7538 name for
         * name at a distance of 354.
         */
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
        /**
         * The layout_ block runs from 7185 to 7241, 57 fields.
         */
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
         * layout_constraintHeight (7203) has no ConstraintSet_ twin and sorts ahead of
         * Height_default, because a name that is a prefix of another comes first.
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
        /**
         * layout_constraintWidth (7226) is the second field with no ConstraintSet_ twin and shifts
         * every later shared name, putting Width_default 352 below ConstraintSet_'s 7579.
         */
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
        /**
         * The tail wrapBehaviorInParent appears three times with different values: 7241 here, 7593
         * under ConstraintSet_, and 578 as the first field of the attr class.
         */
        public static final int Constraint_layout_wrapBehaviorInParent = 7241;
        /**
         * The tail motionProgress takes five values across the class: 7242 here, 7594 under
         * ConstraintSet_, 8073 under MotionLayout_, 8167 under PropertySet_ and 671 in attr.
         */
        public static final int Constraint_motionProgress = 7242;
        public static final int Constraint_motionStagger = 7243;
        public static final int Constraint_pathMotionArc = 7244;
        public static final int Constraint_pivotAnchor = 7245;
        public static final int Constraint_polarRelativeTo = 7246;
        /**
         * The quantize trio fills 7247 to 7249 here, 8030 to 8032 under Motion_, and 766 to 768 in
         * attr, the same three names in the same order each time.
         */
        public static final int Constraint_quantizeMotionInterpolator = 7247;
        public static final int Constraint_quantizeMotionPhase = 7248;
        public static final int Constraint_quantizeMotionSteps = 7249;
        /**
         * transformPivotTarget (7250) exists in no other styleable group; attr lists the same name
         * at 992.
         */
        public static final int Constraint_transformPivotTarget = 7250;
        public static final int Constraint_transitionEasing = 7251;
        public static final int Constraint_transitionPathRotate = 7252;
        /**
         * Ends the Constraint_ block at 7253. The tail visibilityMode recurs as
         * PropertySet_visibilityMode (8168) and in attr (1011).
         */
        public static final int Constraint_visibilityMode = 7253;
        /**
         * ControlUnitDetailOption_ fills 7602 to 7604, picking up from ConstraintSet_'s 7601
         * rather than from 7253. Its textFirstLine and textSecondLine tails recur under
         * PageOpenerView_ at 8157 and 8158.
         */
        public static final int ControlUnitDetailOption_src = 7602;
        public static final int ControlUnitDetailOption_textFirstLine = 7603;
        public static final int ControlUnitDetailOption_textSecondLine = 7604;
        /**
         * The seven CoordinatorLayout_Layout_ fields (7607 to 7613) are printed above
         * CoordinatorLayout_keylines and statusBarBackground, since capital L sorts before
         * lowercase k and s, yet the two plain fields hold the lower numbers 7605 and 7606.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7607;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7608;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7609;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7610;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7611;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7612;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7613;
        /**
         * keylines (7605) and statusBarBackground (7606) are the first two CoordinatorLayout
         * values even though they are printed after the nested Layout_ fields; attr repeats
         * statusBarBackground at 850.
         */
        public static final int CoordinatorLayout_keylines = 7605;
        public static final int CoordinatorLayout_statusBarBackground = 7606;
        /**
         * CustomAttribute_ fills 7614 to 7624, 11 fields: attributeName, nine custom* value fields
         * in character order, then methodName, which attr repeats at 650.
         */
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
         * DayCheckView_ is a one-field group at 7625.
         */
        public static final int DayCheckView_day_checked = 7625;
        /**
         * DrawerArrowToggle_ fills 7626 to 7633, eight fields; its color tail (7629) differs from
         * PacmanProgressBar_color (8153).
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7626;
        public static final int DrawerArrowToggle_arrowShaftLength = 7627;
        public static final int DrawerArrowToggle_barLength = 7628;
        public static final int DrawerArrowToggle_color = 7629;
        public static final int DrawerArrowToggle_drawableSize = 7630;
        public static final int DrawerArrowToggle_gapBetweenBars = 7631;
        public static final int DrawerArrowToggle_spinBars = 7632;
        public static final int DrawerArrowToggle_thickness = 7633;
        /**
         * As with CoordinatorLayout, the nested Behavior_Layout_ pair (7639, 7640) is printed
         * before the plain ExtendedFloatingActionButton_ fields that start at 7634.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7639;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7640;
        /**
         * The tail elevation has four distinct values here: 7634 for this group, 7651 under
         * FloatingActionButton_, 8083 under NavigationView_ and 8241 under SnackbarLayout_, so the
         * prefix alone decides which one is meant.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7634;
        /**
         * Four motion-spec fields (extend, hide, show, shrink) fill 7635 to 7638.
         * FloatingActionButton_ below has only hide and show, at 7655 and 7662.
         */
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7635;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7636;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7637;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7638;
        /**
         * FieldTitleTextMessage_ fills 7641 to 7643; its fieldTitle1 tail is a separate name from
         * FieldTitleValue_fieldTitle at 7644.
         */
        public static final int FieldTitleTextMessage_fieldMessage = 7641;
        public static final int FieldTitleTextMessage_fieldText = 7642;
        public static final int FieldTitleTextMessage_fieldTitle1 = 7643;
        /**
         * FieldTitleValueSpinner_ (7646) is printed above FieldTitleValue_ (7644, 7645) because S
         * (0x53) sorts before the underscore (0x5F), while the numbers put the shorter prefix
         * first.
         */
        public static final int FieldTitleValueSpinner_textFieldTitle = 7646;
        public static final int FieldTitleValue_fieldTitle = 7644;
        public static final int FieldTitleValue_fieldValue = 7645;
        /**
         * The nested Behavior_Layout_ field holds 7664, the highest value of the
         * FloatingActionButton family, although it is printed first.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7664;
        /**
         * The plain FloatingActionButton_ fields run from 7647 to 7663, 17 in all, one android_
         * field followed by sixteen bare names.
         */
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
        /**
         * The shapeAppearance pair (7660, 7661) recurs under TextInputLayout_ at 8384 and 8385 and
         * in attr as shapeAppearance (804) and shapeAppearanceOverlay (807).
         */
        public static final int FloatingActionButton_shapeAppearance = 7660;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7661;
        public static final int FloatingActionButton_showMotionSpec = 7662;
        public static final int FloatingActionButton_useCompatPadding = 7663;
        /**
         * FlowLayout_ holds itemSpacing (7665) and lineSpacing (7666); attr has its own
         * lineSpacing at 583.
         */
        public static final int FlowLayout_itemSpacing = 7665;
        public static final int FlowLayout_lineSpacing = 7666;
        /**
         * FontFamilyFont_ fills 7674 to 7683 and holds five names twice, once with android_ and
         * once bare, always 5 apart: android_font is 7674 and font is 7679, android_ttcIndex is
         * 7678 and ttcIndex is 7683.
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
        /**
         * FontFamily_ takes 7667 to 7673, seven fontProvider fields. It is printed below
         * FontFamilyFont_ because F sorts before the underscore, yet it is numbered first.
         */
        public static final int FontFamily_fontProviderAuthority = 7667;
        public static final int FontFamily_fontProviderCerts = 7668;
        public static final int FontFamily_fontProviderFetchStrategy = 7669;
        public static final int FontFamily_fontProviderFetchTimeout = 7670;
        public static final int FontFamily_fontProviderPackage = 7671;
        public static final int FontFamily_fontProviderQuery = 7672;
        public static final int FontFamily_fontProviderSystemFontFamily = 7673;
        /**
         * ForegroundLinearLayout_ fills 7684 to 7686, two android_ fields and one bare.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7684;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7685;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7686;
        /**
         * Fragment_ (7687 to 7689) is printed before FragmentContainerView_ (7690, 7691) in value
         * order, although character order would put the C first. Printed order in this class
         * follows no single rule.
         */
        public static final int Fragment_android_id = 7687;
        public static final int Fragment_android_name = 7688;
        public static final int Fragment_android_tag = 7689;
        public static final int FragmentContainerView_android_name = 7690;
        public static final int FragmentContainerView_android_tag = 7691;
        /**
         * GradientColor_ fills 7692 to 7703, twelve android_ fields from centerColor to type.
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
        /**
         * GradientColorItem_ continues at 7704 and 7705, printed after GradientColor_ like the
         * Fragment pair above.
         */
        public static final int GradientColorItem_android_color = 7704;
        public static final int GradientColorItem_android_offset = 7705;
        /**
         * ImageFilterView_altSrc closes the run that began at 7495; 7706 minus 7495 plus one gives
         * 212 consecutive values.
         */
        public static final int ImageFilterView_altSrc = 7706;

        /**
         * Motion_ takes 8024 to 8033, ten fields, as a separate run that does not continue from
         * 7706. Its motionPathRotate tail is 8027 here and 670 in attr.
         */
        public static final int Motion_animateCircleAngleTo = 8024;
        public static final int Motion_animateRelativeTo = 8025;
        public static final int Motion_drawPath = 8026;
        public static final int Motion_motionPathRotate = 8027;
        public static final int Motion_motionStagger = 8028;
        public static final int Motion_pathMotionArc = 8029;
        public static final int Motion_quantizeMotionInterpolator = 8030;
        public static final int Motion_quantizeMotionPhase = 8031;
        public static final int Motion_quantizeMotionSteps = 8032;
        public static final int Motion_transitionEasing = 8033;

        /**
         * MotionLayout_ opens the longest run in the class, 358 values from 8073 up to
         * Tooltip_android_padding at 8430; attr repeats showPaths at 813.
         */
        public static final int MotionLayout_motionProgress = 8073;
        public static final int MotionLayout_showPaths = 8074;

        /**
         * MotionScene_ holds defaultDuration (8075) and layoutDuringTransition (8076).
         */
        public static final int MotionScene_defaultDuration = 8075;
        public static final int MotionScene_layoutDuringTransition = 8076;

        /**
         * The three telltales_ fields (8077 to 8079) appear in attr at 896 to 898 in the same
         * order, 7181 lower each.
         */
        public static final int MotionTelltales_telltales_tailColor = 8077;
        public static final int MotionTelltales_telltales_tailScale = 8078;
        public static final int MotionTelltales_telltales_velocityMode = 8079;

        /**
         * NavigationView_ fills 8080 to 8100, 21 fields: three android_, then elevation,
         * headerLayout, fifteen item* fields and menu.
         */
        public static final int NavigationView_android_background = 8080;
        public static final int NavigationView_android_fitsSystemWindows = 8081;
        public static final int NavigationView_android_maxWidth = 8082;
        public static final int NavigationView_elevation = 8083;
        public static final int NavigationView_headerLayout = 8084;
        public static final int NavigationView_itemBackground = 8085;
        public static final int NavigationView_itemHorizontalPadding = 8086;
        public static final int NavigationView_itemIconPadding = 8087;
        public static final int NavigationView_itemIconSize = 8088;
        public static final int NavigationView_itemIconTint = 8089;
        public static final int NavigationView_itemMaxLines = 8090;
        /**
         * The seven itemShape fields fill 8091 to 8097: Appearance, AppearanceOverlay, FillColor,
         * then the four insets Bottom, End, Start, Top.
         */
        public static final int NavigationView_itemShapeAppearance = 8091;
        public static final int NavigationView_itemShapeAppearanceOverlay = 8092;
        public static final int NavigationView_itemShapeFillColor = 8093;
        public static final int NavigationView_itemShapeInsetBottom = 8094;
        public static final int NavigationView_itemShapeInsetEnd = 8095;
        public static final int NavigationView_itemShapeInsetStart = 8096;
        public static final int NavigationView_itemShapeInsetTop = 8097;
        public static final int NavigationView_itemTextAppearance = 8098;
        public static final int NavigationView_itemTextColor = 8099;
        /**
         * The tail menu has three values: 8100 here, 8411 under Toolbar_ and 648 in attr.
         */
        public static final int NavigationView_menu = 8100;

        /**
         * NumberPicker_ fills 8101 to 8131, 31 np_ fields. attr lists the same 31 np_ names in the
         * same order at 684 to 714, so each value here is its attr twin plus 7417; np_divider is
         * 684 + 7417 = 8101.
         */
        public static final int NumberPicker_np_divider = 8101;
        public static final int NumberPicker_np_dividerColor = 8102;
        public static final int NumberPicker_np_dividerDistance = 8103;
        public static final int NumberPicker_np_dividerThickness = 8104;
        public static final int NumberPicker_np_fadingEdgeEnabled = 8105;
        public static final int NumberPicker_np_fadingEdgeStrength = 8106;
        public static final int NumberPicker_np_formatter = 8107;
        public static final int NumberPicker_np_height = 8108;
        public static final int NumberPicker_np_hideWheelUntilFocused = 8109;
        public static final int NumberPicker_np_lineSpacingMultiplier = 8110;
        /**
         * np_maxFlingVelocityCoefficient (8112) falls between np_max (8111) and np_min (8113)
         * because max is a prefix of the longer name and a sorts before i.
         */
        public static final int NumberPicker_np_max = 8111;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 8112;
        public static final int NumberPicker_np_min = 8113;
        public static final int NumberPicker_np_order = 8114;
        public static final int NumberPicker_np_orientation = 8115;
        public static final int NumberPicker_np_scrollerEnabled = 8116;
        /**
         * The five np_selectedText fields (8117 to 8121) and the five np_text fields (8122 to
         * 8126) share suffixes in the same order, so each selected value is 5 below its plain one:
         * selectedTextAlign 8117, textAlign 8122.
         */
        public static final int NumberPicker_np_selectedTextAlign = 8117;
        public static final int NumberPicker_np_selectedTextColor = 8118;
        public static final int NumberPicker_np_selectedTextSize = 8119;
        public static final int NumberPicker_np_selectedTextStrikeThru = 8120;
        public static final int NumberPicker_np_selectedTextUnderline = 8121;
        public static final int NumberPicker_np_textAlign = 8122;
        public static final int NumberPicker_np_textColor = 8123;
        public static final int NumberPicker_np_textSize = 8124;
        public static final int NumberPicker_np_textStrikeThru = 8125;
        public static final int NumberPicker_np_textUnderline = 8126;
        public static final int NumberPicker_np_typeface = 8127;
        public static final int NumberPicker_np_value = 8128;
        public static final int NumberPicker_np_wheelItemCount = 8129;
        public static final int NumberPicker_np_width = 8130;
        public static final int NumberPicker_np_wrapSelectorWheel = 8131;

        /**
         * OnClick_ holds clickAction (8132) and targetId (8133); attr repeats targetId at 895.
         */
        public static final int OnClick_clickAction = 8132;
        public static final int OnClick_targetId = 8133;

        /**
         * OnSwipe_ fills 8134 to 8152, 19 fields. Most of its names also appear in attr at
         * unrelated positions, for example limitBoundsTo at 581 and onTouchUp at 724.
         */
        public static final int OnSwipe_autoCompleteMode = 8134;
        public static final int OnSwipe_dragDirection = 8135;
        public static final int OnSwipe_dragScale = 8136;
        public static final int OnSwipe_dragThreshold = 8137;
        public static final int OnSwipe_limitBoundsTo = 8138;
        public static final int OnSwipe_maxAcceleration = 8139;
        public static final int OnSwipe_maxVelocity = 8140;
        public static final int OnSwipe_moveWhenScrollAtTop = 8141;
        public static final int OnSwipe_nestedScrollFlags = 8142;
        public static final int OnSwipe_onTouchUp = 8143;
        public static final int OnSwipe_rotationCenterId = 8144;
        /**
         * The five spring fields fill 8145 to 8149 and sit in attr at 830 to 834 in the same
         * order, 7315 apart.
         */
        public static final int OnSwipe_springBoundary = 8145;
        public static final int OnSwipe_springDamping = 8146;
        public static final int OnSwipe_springMass = 8147;
        public static final int OnSwipe_springStiffness = 8148;
        public static final int OnSwipe_springStopThreshold = 8149;
        /**
         * touchAnchorId, touchAnchorSide and touchRegionId (8150 to 8152) close OnSwipe_ and
         * appear in attr at 982 to 984, 7168 apart.
         */
        public static final int OnSwipe_touchAnchorId = 8150;
        public static final int OnSwipe_touchAnchorSide = 8151;
        public static final int OnSwipe_touchRegionId = 8152;

        /**
         * PacmanProgressBar_ holds color, current and max at 8153 to 8155; attr has a separate max
         * at 621.
         */
        public static final int PacmanProgressBar_color = 8153;
        public static final int PacmanProgressBar_current = 8154;
        public static final int PacmanProgressBar_max = 8155;

        /**
         * PageOpenerView_ fills 8156 to 8158. Its three tails are spread through attr at 929, 933
         * and 941, because other attr names sort between them.
         */
        public static final int PageOpenerView_textColorSecondLine = 8156;
        public static final int PageOpenerView_textFirstLine = 8157;
        public static final int PageOpenerView_textSecondLine = 8158;

        /**
         * PopupWindowBackgroundState_ (8162) is printed above PopupWindow_ (8159 to 8161) because
         * B sorts before the underscore; attr lists state_above_anchor at 844.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8162;
        public static final int PopupWindow_android_popupAnimationStyle = 8159;
        public static final int PopupWindow_android_popupBackground = 8160;
        /**
         * overlapAnchor is 8161 here and 725 in attr.
         */
        public static final int PopupWindow_overlapAnchor = 8161;

        /**
         * ProgressMessageAttrs_ is a one-field group at 8163; attr has message at 649.
         */
        public static final int ProgressMessageAttrs_message = 8163;

        /**
         * PropertySet_ fills 8164 to 8168 and reuses five Constraint_ tails with new values:
         * android_alpha 7131 becomes 8164, and visibilityMode 7253 becomes 8168.
         */
        public static final int PropertySet_android_alpha = 8164;
        public static final int PropertySet_android_visibility = 8165;
        public static final int PropertySet_layout_constraintTag = 8166;
        public static final int PropertySet_motionProgress = 8167;
        public static final int PropertySet_visibilityMode = 8168;

        /**
         * RecycleListView_ (8169, 8170) is a different prefix from RecyclerView_ and is printed
         * first because capital L sorts before lowercase r; attr places its two names at 727 and
         * 733.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 8169;
        public static final int RecycleListView_paddingTopNoTitle = 8170;

        /**
         * RecyclerView_ fills 8171 to 8182, 12 fields: three android_, then fastScrollEnabled,
         * four fastScroll drawables and four layout fields.
         */
        public static final int RecyclerView_android_clipToPadding = 8171;
        public static final int RecyclerView_android_descendantFocusability = 8172;
        public static final int RecyclerView_android_orientation = 8173;
        public static final int RecyclerView_fastScrollEnabled = 8174;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8175;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8176;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8177;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8178;
        public static final int RecyclerView_layoutManager = 8179;
        public static final int RecyclerView_reverseLayout = 8180;
        public static final int RecyclerView_spanCount = 8181;
        public static final int RecyclerView_stackFromEnd = 8182;

        /**
         * ScrimInsetsFrameLayout_ is a one-field group at 8183.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8183;

        /**
         * ScrollingViewBehavior_Layout_ is a one-field group at 8184.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8184;

        /**
         * SearchView_ fills 8185 to 8201, 17 fields, four android_ first. Its android_maxWidth
         * (8188) is separate from NavigationView_'s 8082 and SnackbarLayout_'s 8236.
         */
        public static final int SearchView_android_focusable = 8185;
        public static final int SearchView_android_imeOptions = 8186;
        public static final int SearchView_android_inputType = 8187;
        public static final int SearchView_android_maxWidth = 8188;
        public static final int SearchView_closeIcon = 8189;
        public static final int SearchView_commitIcon = 8190;
        public static final int SearchView_defaultQueryHint = 8191;
        /**
         * The icon fields are interleaved by name rather than grouped: closeIcon 8189, commitIcon
         * 8190, goIcon 8192, searchHintIcon 8197, searchIcon 8198, voiceIcon 8201.
         */
        public static final int SearchView_goIcon = 8192;
        public static final int SearchView_iconifiedByDefault = 8193;
        public static final int SearchView_layout = 8194;
        public static final int SearchView_queryBackground = 8195;
        public static final int SearchView_queryHint = 8196;
        public static final int SearchView_searchHintIcon = 8197;
        public static final int SearchView_searchIcon = 8198;
        public static final int SearchView_submitBackground = 8199;
        public static final int SearchView_suggestionRowLayout = 8200;
        public static final int SearchView_voiceIcon = 8201;

        /**
         * ShapeAppearance_ fills 8202 to 8211: cornerFamily plus four per-corner variants, then
         * cornerSize plus four. Each cornerSize field is 5 above its cornerFamily twin, for
         * example BottomLeft is 8203 and 8208.
         */
        public static final int ShapeAppearance_cornerFamily = 8202;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8203;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8204;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8205;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8206;
        public static final int ShapeAppearance_cornerSize = 8207;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8208;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8209;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8210;
        public static final int ShapeAppearance_cornerSizeTopRight = 8211;

        /**
         * ShapeableImageView_ holds strokeColor (8212) and strokeWidth (8213); attr has them at
         * 853 and 854.
         */
        public static final int ShapeableImageView_strokeColor = 8212;
        public static final int ShapeableImageView_strokeWidth = 8213;

        /**
         * Slider_ fills 8214 to 8231, 18 fields, the four android_ value fields (stepSize, value,
         * valueFrom, valueTo) first.
         */
        public static final int Slider_android_stepSize = 8214;
        public static final int Slider_android_value = 8215;
        public static final int Slider_android_valueFrom = 8216;
        public static final int Slider_android_valueTo = 8217;
        public static final int Slider_haloColor = 8218;
        public static final int Slider_haloRadius = 8219;
        public static final int Slider_labelBehavior = 8220;
        public static final int Slider_labelStyle = 8221;
        public static final int Slider_thumbColor = 8222;
        public static final int Slider_thumbElevation = 8223;
        public static final int Slider_thumbRadius = 8224;
        /**
         * tickColor, tickColorActive and tickColorInactive (8225 to 8227) and the three trackColor
         * fields (8228 to 8230) match attr's 956 to 958 and 986 to 988 in order.
         */
        public static final int Slider_tickColor = 8225;
        public static final int Slider_tickColorActive = 8226;
        public static final int Slider_tickColorInactive = 8227;
        public static final int Slider_trackColor = 8228;
        public static final int Slider_trackColorActive = 8229;
        public static final int Slider_trackColorInactive = 8230;
        /**
         * trackHeight ends Slider_ at 8231; attr has it at 989.
         */
        public static final int Slider_trackHeight = 8231;

        /**
         * Snackbar_ fills 8232 to 8234 with three style fields that attr lists at 822 to 824, each
         * exactly 7410 lower.
         */
        public static final int Snackbar_snackbarButtonStyle = 8232;
        public static final int Snackbar_snackbarStyle = 8233;
        public static final int Snackbar_snackbarTextViewStyle = 8234;

        /**
         * SnackbarLayout_ fills 8235 to 8242, eight fields, printed after Snackbar_ in value
         * order.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8235;
        public static final int SnackbarLayout_android_maxWidth = 8236;
        public static final int SnackbarLayout_animationMode = 8237;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8238;
        public static final int SnackbarLayout_backgroundTint = 8239;
        public static final int SnackbarLayout_backgroundTintMode = 8240;
        public static final int SnackbarLayout_elevation = 8241;
        public static final int SnackbarLayout_maxActionInlineWidth = 8242;

        /**
         * Spinner_ fills 8243 to 8247: four android_ fields then popupTheme, whose tail is 8414
         * under Toolbar_ and 757 in attr.
         */
        public static final int Spinner_android_dropDownWidth = 8243;
        public static final int Spinner_android_entries = 8244;
        public static final int Spinner_android_popupBackground = 8245;
        public static final int Spinner_android_prompt = 8246;
        public static final int Spinner_popupTheme = 8247;

        /**
         * Four State prefixes are printed in character order (StateListDrawableItem_,
         * StateListDrawable_, StateSet_, State_), while their values run the other way for the
         * ends: State_ 8248, StateListDrawable_ 8250, StateListDrawableItem_ 8256, StateSet_ 8257.
         */
        public static final int StateListDrawableItem_android_drawable = 8256;
        /**
         * StateListDrawable_ fills 8250 to 8255, six android_ fields.
         */
        public static final int StateListDrawable_android_constantSize = 8250;
        public static final int StateListDrawable_android_dither = 8251;
        public static final int StateListDrawable_android_enterFadeDuration = 8252;
        public static final int StateListDrawable_android_exitFadeDuration = 8253;
        public static final int StateListDrawable_android_variablePadding = 8254;
        public static final int StateListDrawable_android_visible = 8255;
        /**
         * StateSet_defaultState (8257) is the highest of the four State groups.
         */
        public static final int StateSet_defaultState = 8257;
        /**
         * State_ holds the lowest values of the four, 8248 and 8249, although it is printed last.
         */
        public static final int State_android_id = 8248;
        public static final int State_constraints = 8249;

        /**
         * SwitchCompat_ fills 8258 to 8271, 14 fields: android_textOff, android_textOn and
         * android_thumb, then eleven bare names.
         */
        public static final int SwitchCompat_android_textOff = 8258;
        public static final int SwitchCompat_android_textOn = 8259;
        public static final int SwitchCompat_android_thumb = 8260;
        public static final int SwitchCompat_showText = 8261;
        public static final int SwitchCompat_splitTrack = 8262;
        public static final int SwitchCompat_switchMinWidth = 8263;
        public static final int SwitchCompat_switchPadding = 8264;
        public static final int SwitchCompat_switchTextAppearance = 8265;
        public static final int SwitchCompat_thumbTextPadding = 8266;
        /**
         * thumbTint and thumbTintMode (8267, 8268) pair with trackTint and trackTintMode (8270,
         * 8271); attr keeps the same pairs at 954 and 955 and at 990 and 991.
         */
        public static final int SwitchCompat_thumbTint = 8267;
        public static final int SwitchCompat_thumbTintMode = 8268;
        public static final int SwitchCompat_track = 8269;
        public static final int SwitchCompat_trackTint = 8270;
        public static final int SwitchCompat_trackTintMode = 8271;

        /**
         * SwitchMaterial_ is a one-field group at 8272; attr has useMaterialThemeColors at 1004.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8272;

        /**
         * TabItem_ fills 8273 to 8275 with android_icon, android_layout and android_text.
         */
        public static final int TabItem_android_icon = 8273;
        public static final int TabItem_android_layout = 8274;
        public static final int TabItem_android_text = 8275;

        /**
         * TabLayout_ fills 8276 to 8300, 25 fields. Each matches an attr tab* name at 7407 apart
         * until tabSelectedTextColor (890 + 7407 = 8297). After that the distance is 7406, because
         * attr places tabStyle at 891 and this group has no such field.
         */
        public static final int TabLayout_tabBackground = 8276;
        public static final int TabLayout_tabContentStart = 8277;
        public static final int TabLayout_tabGravity = 8278;
        public static final int TabLayout_tabIconTint = 8279;
        public static final int TabLayout_tabIconTintMode = 8280;
        public static final int TabLayout_tabIndicator = 8281;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8282;
        public static final int TabLayout_tabIndicatorColor = 8283;
        public static final int TabLayout_tabIndicatorFullWidth = 8284;
        public static final int TabLayout_tabIndicatorGravity = 8285;
        public static final int TabLayout_tabIndicatorHeight = 8286;
        public static final int TabLayout_tabInlineLabel = 8287;
        public static final int TabLayout_tabMaxWidth = 8288;
        public static final int TabLayout_tabMinWidth = 8289;
        public static final int TabLayout_tabMode = 8290;
        public static final int TabLayout_tabPadding = 8291;
        public static final int TabLayout_tabPaddingBottom = 8292;
        public static final int TabLayout_tabPaddingEnd = 8293;
        public static final int TabLayout_tabPaddingStart = 8294;
        public static final int TabLayout_tabPaddingTop = 8295;
        public static final int TabLayout_tabRippleColor = 8296;
        public static final int TabLayout_tabSelectedTextColor = 8297;
        /**
         * tabTextAppearance is 8298 here and 892 in attr, the first pair 7406 apart rather than
         * 7407.
         */
        public static final int TabLayout_tabTextAppearance = 8298;
        public static final int TabLayout_tabTextColor = 8299;
        public static final int TabLayout_tabUnboundedRipple = 8300;

        /**
         * TextAppearance_ fills 8301 to 8316: twelve android_ fields (8301 to 8312), then four
         * bare ones (8313 to 8316).
         */
        public static final int TextAppearance_android_fontFamily = 8301;
        public static final int TextAppearance_android_shadowColor = 8302;
        public static final int TextAppearance_android_shadowDx = 8303;
        public static final int TextAppearance_android_shadowDy = 8304;
        public static final int TextAppearance_android_shadowRadius = 8305;
        public static final int TextAppearance_android_textColor = 8306;
        public static final int TextAppearance_android_textColorHint = 8307;
        public static final int TextAppearance_android_textColorLink = 8308;
        public static final int TextAppearance_android_textFontWeight = 8309;
        public static final int TextAppearance_android_textSize = 8310;
        public static final int TextAppearance_android_textStyle = 8311;
        public static final int TextAppearance_android_typeface = 8312;
        /**
         * The bare fontFamily (8313) is 12 above android_fontFamily (8301) in the same group;
         * TextEffects_android_fontFamily is yet another value, 8317.
         */
        public static final int TextAppearance_fontFamily = 8313;
        public static final int TextAppearance_fontVariationSettings = 8314;
        public static final int TextAppearance_textAllCaps = 8315;
        public static final int TextAppearance_textLocale = 8316;

        /**
         * TextEffects_ fills 8317 to 8330, 14 fields: nine android_ (8317 to 8325) then five bare
         * ones.
         */
        public static final int TextEffects_android_fontFamily = 8317;
        public static final int TextEffects_android_shadowColor = 8318;
        public static final int TextEffects_android_shadowDx = 8319;
        public static final int TextEffects_android_shadowDy = 8320;
        public static final int TextEffects_android_shadowRadius = 8321;
        public static final int TextEffects_android_text = 8322;
        public static final int TextEffects_android_textSize = 8323;
        public static final int TextEffects_android_textStyle = 8324;
        public static final int TextEffects_android_typeface = 8325;
        /**
         * borderRound and borderRoundPercent (8326, 8327) are distinct from attr's round (789) and
         * roundPercent (790).
         */
        public static final int TextEffects_borderRound = 8326;
        public static final int TextEffects_borderRoundPercent = 8327;
        public static final int TextEffects_textFillColor = 8328;
        public static final int TextEffects_textOutlineColor = 8329;
        public static final int TextEffects_textOutlineThickness = 8330;

        /**
         * TextInputEditText_ is a one-field group at 8331.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8331;

        /**
         * TextInputLayout_ is the largest styleable group, 8332 to 8393, 62 fields, opening with
         * three android_ fields.
         */
        public static final int TextInputLayout_android_enabled = 8332;
        public static final int TextInputLayout_android_hint = 8333;
        public static final int TextInputLayout_android_textColorHint = 8334;
        /**
         * The eleven box fields fill 8335 to 8345: two background fields, boxCollapsedPaddingTop,
         * four corner radii and four stroke fields.
         */
        public static final int TextInputLayout_boxBackgroundColor = 8335;
        public static final int TextInputLayout_boxBackgroundMode = 8336;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8337;
        /**
         * The four corner radii are ordered by name, BottomEnd, BottomStart, TopEnd, TopStart, at
         * 8338 to 8341.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8338;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8339;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8340;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8341;
        public static final int TextInputLayout_boxStrokeColor = 8342;
        public static final int TextInputLayout_boxStrokeErrorColor = 8343;
        public static final int TextInputLayout_boxStrokeWidth = 8344;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8345;
        /**
         * The six counter fields fill 8346 to 8351.
         */
        public static final int TextInputLayout_counterEnabled = 8346;
        public static final int TextInputLayout_counterMaxLength = 8347;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8348;
        public static final int TextInputLayout_counterOverflowTextColor = 8349;
        public static final int TextInputLayout_counterTextAppearance = 8350;
        public static final int TextInputLayout_counterTextColor = 8351;
        /**
         * The endIcon fields fill 8352 to 8357, six in all, including endIconMode; the startIcon
         * set further down has five and no Mode field.
         */
        public static final int TextInputLayout_endIconCheckable = 8352;
        public static final int TextInputLayout_endIconContentDescription = 8353;
        public static final int TextInputLayout_endIconDrawable = 8354;
        public static final int TextInputLayout_endIconMode = 8355;
        public static final int TextInputLayout_endIconTint = 8356;
        public static final int TextInputLayout_endIconTintMode = 8357;
        /**
         * The seven error fields fill 8358 to 8364.
         */
        public static final int TextInputLayout_errorContentDescription = 8358;
        public static final int TextInputLayout_errorEnabled = 8359;
        public static final int TextInputLayout_errorIconDrawable = 8360;
        public static final int TextInputLayout_errorIconTint = 8361;
        public static final int TextInputLayout_errorIconTintMode = 8362;
        public static final int TextInputLayout_errorTextAppearance = 8363;
        public static final int TextInputLayout_errorTextColor = 8364;
        /**
         * Four helper fields (8365 to 8368) are followed directly by four hint fields (8369 to
         * 8372).
         */
        public static final int TextInputLayout_helperText = 8365;
        public static final int TextInputLayout_helperTextEnabled = 8366;
        public static final int TextInputLayout_helperTextTextAppearance = 8367;
        public static final int TextInputLayout_helperTextTextColor = 8368;
        public static final int TextInputLayout_hintAnimationEnabled = 8369;
        public static final int TextInputLayout_hintEnabled = 8370;
        public static final int TextInputLayout_hintTextAppearance = 8371;
        public static final int TextInputLayout_hintTextColor = 8372;
        /**
         * The five passwordToggle fields fill 8373 to 8377 and appear in attr at 737 to 741, 7636
         * apart.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8373;
        public static final int TextInputLayout_passwordToggleDrawable = 8374;
        public static final int TextInputLayout_passwordToggleEnabled = 8375;
        public static final int TextInputLayout_passwordToggleTint = 8376;
        public static final int TextInputLayout_passwordToggleTintMode = 8377;
        /**
         * The three placeholder fields fill 8378 to 8380; attr lists the same three at 750 to 752
         * and adds placeholder_emptyVisibility at 753.
         */
        public static final int TextInputLayout_placeholderText = 8378;
        public static final int TextInputLayout_placeholderTextAppearance = 8379;
        public static final int TextInputLayout_placeholderTextColor = 8380;
        /**
         * The prefix trio (8381 to 8383) and the suffix trio (8391 to 8393) sit at different
         * distances from their attr twins: 7622 for prefixText (759) and 7530 for suffixText
         * (861).
         */
        public static final int TextInputLayout_prefixText = 8381;
        public static final int TextInputLayout_prefixTextAppearance = 8382;
        public static final int TextInputLayout_prefixTextColor = 8383;
        /**
         * shapeAppearance and shapeAppearanceOverlay take 8384 and 8385 here and 7660 and 7661
         * under FloatingActionButton_.
         */
        public static final int TextInputLayout_shapeAppearance = 8384;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8385;
        /**
         * The five startIcon fields fill 8386 to 8390 and match attr's 839 to 843 in the same
         * order, 7547 apart.
         */
        public static final int TextInputLayout_startIconCheckable = 8386;
        public static final int TextInputLayout_startIconContentDescription = 8387;
        public static final int TextInputLayout_startIconDrawable = 8388;
        public static final int TextInputLayout_startIconTint = 8389;
        public static final int TextInputLayout_startIconTintMode = 8390;
        /**
         * The suffix trio closes TextInputLayout_ at 8393.
         */
        public static final int TextInputLayout_suffixText = 8391;
        public static final int TextInputLayout_suffixTextAppearance = 8392;
        public static final int TextInputLayout_suffixTextColor = 8393;

        /**
         * ThemeEnforcement_ fills 8394 to 8396: android_textAppearance, then two enforce fields.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8394;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8395;
        public static final int ThemeEnforcement_enforceTextAppearance = 8396;

        /**
         * Toolbar_ fills 8397 to 8426, 30 fields, two android_ fields first.
         */
        public static final int Toolbar_android_gravity = 8397;
        public static final int Toolbar_android_minHeight = 8398;
        public static final int Toolbar_buttonGravity = 8399;
        public static final int Toolbar_collapseContentDescription = 8400;
        public static final int Toolbar_collapseIcon = 8401;
        /**
         * The six contentInset fields fill 8402 to 8407: End, EndWithActions, Left, Right, Start,
         * StartWithNavigation, where each longer name follows the name it extends.
         */
        public static final int Toolbar_contentInsetEnd = 8402;
        public static final int Toolbar_contentInsetEndWithActions = 8403;
        public static final int Toolbar_contentInsetLeft = 8404;
        public static final int Toolbar_contentInsetRight = 8405;
        public static final int Toolbar_contentInsetStart = 8406;
        public static final int Toolbar_contentInsetStartWithNavigation = 8407;
        public static final int Toolbar_logo = 8408;
        public static final int Toolbar_logoDescription = 8409;
        public static final int Toolbar_maxButtonHeight = 8410;
        public static final int Toolbar_menu = 8411;
        public static final int Toolbar_navigationContentDescription = 8412;
        public static final int Toolbar_navigationIcon = 8413;
        public static final int Toolbar_popupTheme = 8414;
        /**
         * The subtitle trio takes 8415 to 8417 and title takes 8418, because subtitle sorts before
         * title.
         */
        public static final int Toolbar_subtitle = 8415;
        public static final int Toolbar_subtitleTextAppearance = 8416;
        public static final int Toolbar_subtitleTextColor = 8417;
        public static final int Toolbar_title = 8418;
        /**
         * The six titleMargin fields, ending with the plural titleMargins, fill 8419 to 8424 and
         * match attr's 966 to 971, 7453 apart.
         */
        public static final int Toolbar_titleMargin = 8419;
        public static final int Toolbar_titleMarginBottom = 8420;
        public static final int Toolbar_titleMarginEnd = 8421;
        public static final int Toolbar_titleMarginStart = 8422;
        public static final int Toolbar_titleMarginTop = 8423;
        public static final int Toolbar_titleMargins = 8424;
        public static final int Toolbar_titleTextAppearance = 8425;
        public static final int Toolbar_titleTextColor = 8426;

        /**
         * Tooltip_ fills 8427 to 8430, the last four styleable values. The second id block below
         * starts at 8431, one higher.
         */
        public static final int Tooltip_android_layout_margin = 8427;
        public static final int Tooltip_android_minHeight = 8428;
        public static final int Tooltip_android_minWidth = 8429;
        public static final int Tooltip_android_padding = 8430;

    }

    /**
     * Holds three blocks separated by blank lines: upper-case names at 0x0ba4 to 0x0d35 (2980 to
     * 3381, 402 fields), lower-case names at 0x11fa to 0x137c (4602 to 4988, 387 fields), and
     * lower-case names at 0x1518 to 0x16b3 (5400 to 5811, 412 fields). Inside and across the
     * blocks the names rise in character order and the values rise with them.
     */
    public static final class string {
        /**
         * Values in this group are hexadecimal; the leading zero after 0x changes nothing. A
         * decimal literal with a leading zero would instead be read as octal.
         */
        public static final int AUTOMATION_STATUS_DIAG_OK=0x0ba4;
        public static final int AUTOMATION_STATUS_DIAG_PHOTO_INTERVENTION=0x0ba5;
        public static final int BAD_PARAMETER=0x0ba6;
        public static final int BAR=0x0ba7;
        public static final int BATTERY=0x0ba8;
        public static final int BATTERY_INFO=0x0ba9;
        /**
         * BBCMD1 to BBCMD4 (0x0baa to 0x0bad) reappear with the LOG_EVT_STATE_CAUSE_ prefix at
         * 0x0c98 to 0x0c9b, 238 higher each, for example 2986 against 3224.
         */
        public static final int BBCMD1=0x0baa;
        public static final int BBCMD2=0x0bab;
        public static final int BBCMD3=0x0bac;
        public static final int BBCMD4=0x0bad;
        /**
         * BBTAST1 to BBTAST4 (0x0bae to 0x0bb1) keep the same 238 distance to their
         * LOG_EVT_STATE_CAUSE_ copies, while BRDSENS two lines down sits 233 below its copy at
         * 0x0ca0.
         */
        public static final int BBTAST1=0x0bae;
        public static final int BBTAST2=0x0baf;
        public static final int BBTAST3=0x0bb0;
        public static final int BBTAST4=0x0bb1;
        /**
         * Three BLK_ fields precede two BLOCK_ fields, because BLK sorts before BLOCK at the third
         * letter, K before O.
         */
        public static final int BLK_CND=0x0bb2;
        public static final int BLK_OFF=0x0bb3;
        public static final int BLK_ON=0x0bb4;
        public static final int BLOCK_CND=0x0bb5;
        public static final int BLOCK_LOCKED=0x0bb6;
        public static final int BRDSENS=0x0bb7;
        /**
         * BUTTON_1 to BUTTON_3 take 0x0bb8 to 0x0bba.
         */
        public static final int BUTTON_1=0x0bb8;
        public static final int BUTTON_2=0x0bb9;
        public static final int BUTTON_3=0x0bba;
        public static final int C2=0x0bbb;
        /**
         * The twelve CANC_ fields fill 0x0bbc to 0x0bc7; CANC_ALL_VEL follows CANC_ALL because a
         * name that is a prefix of another sorts first.
         */
        public static final int CANC_ALL=0x0bbc;
        public static final int CANC_ALL_VEL=0x0bbd;
        public static final int CANC_CONF_NO_RADIO_CODES=0x0bbe;
        public static final int CANC_DEV=0x0bbf;
        public static final int CANC_ENC=0x0bc0;
        public static final int CANC_FNC=0x0bc1;
        public static final int CANC_MAP=0x0bc2;
        public static final int CANC_NONE=0x0bc3;
        public static final int CANC_POS=0x0bc4;
        public static final int CANC_RADIO_CODES_NO_CONF=0x0bc5;
        public static final int CANC_RST=0x0bc6;
        public static final int CANC_SLW=0x0bc7;
        public static final int CCND1=0x0bc8;
        public static final int CCND2=0x0bc9;
        /**
         * CHN_1 to CHN_4 fill 0x0bca to 0x0bcd.
         */
        public static final int CHN_1=0x0bca;
        public static final int CHN_2=0x0bcb;
        public static final int CHN_3=0x0bcc;
        public static final int CHN_4=0x0bcd;
        public static final int CLASS_NOT_SUPPORTED=0x0bce;
        public static final int CLOSING_IN_PROGRESS=0x0bcf;
        /**
         * The CLS group has eight fields, from CLS at 0x0bd0 to CLS_UNB at 0x0bd7.
         */
        public static final int CLS=0x0bd0;
        public static final int CLS_ALL=0x0bd1;
        public static final int CLS_BLK=0x0bd2;
        public static final int CLS_I1=0x0bd3;
        public static final int CLS_I2=0x0bd4;
        public static final int CLS_I3=0x0bd5;
        public static final int CLS_SAVE=0x0bd6;
        public static final int CLS_UNB=0x0bd7;
        /**
         * CMD_1 to CMD_4 take 0x0bd8 to 0x0bdb, and CMD_FAILED follows at 0x0bdc.
         */
        public static final int CMD_1=0x0bd8;
        public static final int CMD_2=0x0bd9;
        public static final int CMD_3=0x0bda;
        public static final int CMD_4=0x0bdb;
        public static final int CMD_FAILED=0x0bdc;
        public static final int CONFIG_PASSWORD_NEEDED=0x0bdd;
        public static final int CONNECTION_ERROR=0x0bde;
        public static final int CRC_ERROR=0x0bdf;
        public static final int CSC=0x0be0;
        /**
         * The CTRL_ group fills 0x0be1 to 0x0c05, 37 fields.
         */
        public static final int CTRL_ALT=0x0be1;
        public static final int CTRL_BLOCK=0x0be2;
        public static final int CTRL_CLOSE=0x0be3;
        public static final int CTRL_CLOSE_BLOCK=0x0be4;
        public static final int CTRL_CLOSE_MASTER_DOOR=0x0be5;
        public static final int CTRL_CLOSE_PARTIAL_1=0x0be6;
        public static final int CTRL_CLOSE_PARTIAL_2=0x0be7;
        public static final int CTRL_CLOSE_PARTIAL_3=0x0be8;
        public static final int CTRL_CLOSE_SLAVE_DOOR=0x0be9;
        public static final int CTRL_EMERGENCY_ALT=0x0bea;
        public static final int CTRL_FOTO=0x0beb;
        public static final int CTRL_FOTO_1=0x0bec;
        public static final int CTRL_FOTO_2=0x0bed;
        public static final int CTRL_FOTO_3=0x0bee;
        public static final int CTRL_FOTO_OPEN=0x0bef;
        public static final int CTRL_LOOP_OFF=0x0bf0;
        public static final int CTRL_LOOP_ON=0x0bf1;
        public static final int CTRL_ON_OFF_COURTESY_LIGHT=0x0bf2;
        public static final int CTRL_OPEN=0x0bf3;
        public static final int CTRL_OPEN_BLOCK=0x0bf4;
        public static final int CTRL_OPEN_MASTER_DOOR=0x0bf5;
        public static final int CTRL_OPEN_PARTIAL_1=0x0bf6;
        public static final int CTRL_OPEN_PARTIAL_2=0x0bf7;
        public static final int CTRL_OPEN_PARTIAL_3=0x0bf8;
        public static final int CTRL_OPEN_SLAVE_DOOR=0x0bf9;
        public static final int CTRL_OPNC_OFF=0x0bfa;
        public static final int CTRL_OPNC_ON=0x0bfb;
        public static final int CTRL_STEP_STEP=0x0bfc;
        public static final int CTRL_STEP_STEP_CONDOMINIUM=0x0bfd;
        public static final int CTRL_STEP_STEP_HIGH_PRIORITY=0x0bfe;
        public static final int CTRL_STEP_STEP_MASTER_DOOR=0x0bff;
        /**
         * 0x0bff to 0x0c00 is an ordinary carry into the next hex digit, a step of one like any
         * other line (3071 to 3072).
         */
        public static final int CTRL_STEP_STEP_SLAVE_DOOR=0x0c00;
        public static final int CTRL_STOP=0x0c01;
        public static final int CTRL_TIMER_COURTESY_LIGHT=0x0c02;
        public static final int CTRL_UNBLOCK=0x0c03;
        public static final int CTRL_UNBLOCK_AND_CLOSE=0x0c04;
        public static final int CTRL_UNBLOCK_AND_OPEN=0x0c05;
        public static final int CUP=0x0c06;
        public static final int DATA_NOT_USABLE=0x0c07;
        public static final int DEVICES_SEARCH_ENDED=0x0c08;
        public static final int DEVICES_SEARCH_ERROR=0x0c09;
        public static final int DEVICES_SEARCH_IN_PROGRESS=0x0c0a;
        /**
         * The DIAG_1_ group fills 0x0c0b to 0x0c22, 24 fields. The mixed-case Hz50 and Hz60 sort
         * between ERR and KO by character code, since H falls between E and K.
         */
        public static final int DIAG_1_ERR=0x0c0b;
        public static final int DIAG_1_Hz50=0x0c0c;
        public static final int DIAG_1_Hz60=0x0c0d;
        public static final int DIAG_1_KO=0x0c0e;
        public static final int DIAG_1_NO_ERR=0x0c0f;
        public static final int DIAG_1_OFF=0x0c10;
        public static final int DIAG_1_OK=0x0c11;
        public static final int DIAG_1_ON=0x0c12;
        /**
         * The seven SA_ entries fill 0x0c13 to 0x0c19; B1 and B2 sort before BORDER_OSE because
         * digits precede letters.
         */
        public static final int DIAG_1_SA_B1=0x0c13;
        public static final int DIAG_1_SA_B2=0x0c14;
        public static final int DIAG_1_SA_BORDER_OSE=0x0c15;
        public static final int DIAG_1_SA_NC=0x0c16;
        public static final int DIAG_1_SA_NO=0x0c17;
        public static final int DIAG_1_SA_NOT_SET=0x0c18;
        public static final int DIAG_1_SA_OUT_OF_RANGE=0x0c19;
        public static final int DIAG_1_SEL_DIR_DX=0x0c1a;
        public static final int DIAG_1_SEL_DIR_SX=0x0c1b;
        /**
         * SEL_ENG_M1 and SEL_ENG_M2 are followed by four SLM_ fields at 0x0c1e to 0x0c21 and
         * DIAG_1_UNDEFINED at 0x0c22.
         */
        public static final int DIAG_1_SEL_ENG_M1=0x0c1c;
        public static final int DIAG_1_SEL_ENG_M2=0x0c1d;
        public static final int DIAG_1_SLM_ALARM_ENGINE=0x0c1e;
        public static final int DIAG_1_SLM_OK=0x0c1f;
        public static final int DIAG_1_SLM_THRESHOLD_1=0x0c20;
        public static final int DIAG_1_SLM_THRESHOLD_2=0x0c21;
        public static final int DIAG_1_UNDEFINED=0x0c22;
        /**
         * The seven DIAG_BB_ fields fill 0x0c23 to 0x0c29.
         */
        public static final int DIAG_BB_IN_ERROR=0x0c23;
        public static final int DIAG_BB_NOT_PRESENT=0x0c24;
        public static final int DIAG_BB_NOT_WORKING=0x0c25;
        public static final int DIAG_BB_OFF=0x0c26;
        public static final int DIAG_BB_ON=0x0c27;
        public static final int DIAG_BB_STAND_BY=0x0c28;
        public static final int DIAG_BB_UNDEFINED=0x0c29;
        /**
         * ELB_1, ELB_2, ELS_1 and ELS_2 take 0x0c2a to 0x0c2d.
         */
        public static final int ELB_1=0x0c2a;
        public static final int ELB_2=0x0c2b;
        public static final int ELS_1=0x0c2c;
        public static final int ELS_2=0x0c2d;
        /**
         * EM, EM_CLS and EM_OPN fill 0x0c2e to 0x0c30, then EOF at 0x0c31.
         */
        public static final int EM=0x0c2e;
        public static final int EM_CLS=0x0c2f;
        public static final int EM_OPN=0x0c30;
        public static final int EOF=0x0c31;
        /**
         * The seven ERR_ fields fill 0x0c32 to 0x0c38.
         */
        public static final int ERR_ALT=0x0c32;
        public static final int ERR_BLUEBUS=0x0c33;
        public static final int ERR_FUNCTIONS=0x0c34;
        public static final int ERR_MAP_1=0x0c35;
        public static final int ERR_MAP_2=0x0c36;
        public static final int ERR_POSITIONS=0x0c37;
        public static final int ERR_REGULATIONS=0x0c38;
        /**
         * The EVT_ group fills 0x0c39 to 0x0c4d, 21 fields.
         */
        public static final int EVT_ALARM=0x0c39;
        public static final int EVT_CHANGE_STATE=0x0c3a;
        public static final int EVT_CHANNEL=0x0c3b;
        public static final int EVT_COMMAND=0x0c3c;
        public static final int EVT_MASTER_SLAVE=0x0c3d;
        public static final int EVT_MOVE_IN_PROGRESS=0x0c3e;
        public static final int EVT_MOVE_MAN_PRESENT=0x0c3f;
        public static final int EVT_PWR_ON=0x0c40;
        public static final int EVT_RADIO_CHANNEL_CHANGE_RELE=0x0c41;
        public static final int EVT_RADIO_CHANNEL_MODE_1=0x0c42;
        public static final int EVT_RADIO_CHANNEL_MODE_2=0x0c43;
        /**
         * The radio names are ordered FLO, FLOR, FLOR_0, FLOR_0_INFO, FLOR_INFO, since the digit 0
         * sorts before I. The lower-case log_event_radio_code_ names further down keep a different
         * order of their own.
         */
        public static final int EVT_RADIO_FLO=0x0c44;
        public static final int EVT_RADIO_FLOR=0x0c45;
        public static final int EVT_RADIO_FLOR_0=0x0c46;
        public static final int EVT_RADIO_FLOR_0_INFO=0x0c47;
        public static final int EVT_RADIO_FLOR_INFO=0x0c48;
        public static final int EVT_RADIO_HCS=0x0c49;
        public static final int EVT_RADIO_POWER_UP=0x0c4a;
        public static final int EVT_RELE=0x0c4b;
        public static final int EVT_TICK=0x0c4c;
        public static final int EVT_TIMER=0x0c4d;
        /**
         * FCA_M1 and FCA_M2 precede FCC_M1 and FCC_M2, 0x0c4e to 0x0c51.
         */
        public static final int FCA_M1=0x0c4e;
        public static final int FCA_M2=0x0c4f;
        public static final int FCC_M1=0x0c50;
        public static final int FCC_M2=0x0c51;
        /**
         * The three FILE_ fields fill 0x0c52 to 0x0c54.
         */
        public static final int FILE_APPLICATION_NOT_SUPPORTED=0x0c52;
        public static final int FILE_EMPTY=0x0c53;
        public static final int FILE_OVERFLOW=0x0c54;
        public static final int FORMAT_EXCEPTION=0x0c55;
        /**
         * FOTO and FOTO1 to FOTO3 (0x0c56 to 0x0c59) are separate fields from the PHOTO group at
         * 0x0d08 to 0x0d0f.
         */
        public static final int FOTO=0x0c56;
        public static final int FOTO1=0x0c57;
        public static final int FOTO2=0x0c58;
        public static final int FOTO3=0x0c59;
        public static final int FREQ=0x0c5a;
        /**
         * The FT group fills 0x0c5b to 0x0c64; FT_CMD comes last because the underscore sorts
         * after every letter.
         */
        public static final int FTA=0x0c5b;
        public static final int FTAALT=0x0c5c;
        public static final int FTA_PHOTO=0x0c5d;
        public static final int FTB=0x0c5e;
        public static final int FTBALT=0x0c5f;
        public static final int FTB_PHOTO=0x0c60;
        public static final int FTC=0x0c61;
        public static final int FTCALT=0x0c62;
        public static final int FTC_PHOTO=0x0c63;
        public static final int FT_CMD=0x0c64;
        public static final int GREEN_LIGHT_SIGNAL=0x0c65;
        public static final int HEATING=0x0c66;
        public static final int HEAVY=0x0c67;
        /**
         * The ING group fills 0x0c68 to 0x0c71, ten fields; ING1_PP to ING3_CH come before ING_ALT
         * because digits sort before the underscore.
         */
        public static final int ING1_PP=0x0c68;
        public static final int ING2_AP=0x0c69;
        public static final int ING3_CH=0x0c6a;
        public static final int ING_ALT=0x0c6b;
        public static final int ING_ALT_INFO=0x0c6c;
        public static final int ING_ENC_M1=0x0c6d;
        public static final int ING_ENC_M2=0x0c6e;
        public static final int ING_RADIO=0x0c6f;
        public static final int ING_T4M1=0x0c70;
        public static final int ING_T4M2=0x0c71;
        public static final int INS_FIELD_NOT_SUPPORTED=0x0c72;
        /**
         * INTLOCK_2_PORTS (0x0c73) sorts before INT_C because L sorts before the underscore.
         */
        public static final int INTLOCK_2_PORTS=0x0c73;
        public static final int INT_C=0x0c74;
        public static final int INT_CO=0x0c75;
        public static final int INV=0x0c76;
        public static final int INV1=0x0c77;
        /**
         * The ten INVALID_ fields fill 0x0c78 to 0x0c81.
         */
        public static final int INVALID_BLOCK_ADDRESS=0x0c78;
        public static final int INVALID_CCFILE=0x0c79;
        public static final int INVALID_CMD_FOR_FILE=0x0c7a;
        public static final int INVALID_CMD_PARAM=0x0c7b;
        public static final int INVALID_DATA=0x0c7c;
        public static final int INVALID_DATA_PARAM=0x0c7d;
        public static final int INVALID_ERROR_CODE=0x0c7e;
        public static final int INVALID_NDEF_DATA=0x0c7f;
        public static final int INVALID_P1_P2=0x0c80;
        public static final int INVALID_USE_CONTEXT=0x0c81;
        public static final int IO_EXCEPTION=0x0c82;
        /**
         * The nine ISO15693_ fields fill 0x0c83 to 0x0c8b.
         */
        public static final int ISO15693_BLOCK_ALREADY_LOCKED=0x0c83;
        public static final int ISO15693_BLOCK_IS_LOCKED=0x0c84;
        public static final int ISO15693_BLOCK_LOCKING_FAILED=0x0c85;
        public static final int ISO15693_BLOCK_NOT_AVAILABLE=0x0c86;
        public static final int ISO15693_BLOCK_PROGRAMMING_FAILED=0x0c87;
        public static final int ISO15693_BLOCK_PROTECTED=0x0c88;
        public static final int ISO15693_CMD_NOT_RECOGNIZED=0x0c89;
        public static final int ISO15693_CMD_NOT_SUPPORTED=0x0c8a;
        public static final int ISO15693_CMD_OPTION_NOT_SUPPORTED=0x0c8b;
        /**
         * Three LDC fields (0x0c8c to 0x0c8e) are followed by seven LGT fields (0x0c8f to 0x0c95);
         * LGT1 and LGT24V precede the LGT_ names because digits sort before the underscore.
         */
        public static final int LDC=0x0c8c;
        public static final int LDC_ON=0x0c8d;
        public static final int LDC_PP=0x0c8e;
        public static final int LGT=0x0c8f;
        public static final int LGT1=0x0c90;
        public static final int LGT24V=0x0c91;
        public static final int LGT_1_WAY_CANADA=0x0c92;
        public static final int LGT_1_WAY_FLASH=0x0c93;
        public static final int LGT_1_WAY_IN=0x0c94;
        public static final int LGT_ALT_WAY=0x0c95;
        public static final int LIGHT=0x0c96;
        public static final int LIGHT_OF_COURTESY=0x0c97;
        /**
         * The LOG_EVT_STATE_CAUSE_ group fills 0x0c98 to 0x0cc0, 41 fields ending with UNDEFINED,
         * and reuses many shorter names that also stand alone in this block at other values.
         */
        public static final int LOG_EVT_STATE_CAUSE_BBCMD1=0x0c98;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD2=0x0c99;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD3=0x0c9a;
        public static final int LOG_EVT_STATE_CAUSE_BBCMD4=0x0c9b;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST1=0x0c9c;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST2=0x0c9d;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST3=0x0c9e;
        public static final int LOG_EVT_STATE_CAUSE_BBTAST4=0x0c9f;
        public static final int LOG_EVT_STATE_CAUSE_BRDSENS=0x0ca0;
        public static final int LOG_EVT_STATE_CAUSE_FTA=0x0ca1;
        public static final int LOG_EVT_STATE_CAUSE_FTAALT=0x0ca2;
        public static final int LOG_EVT_STATE_CAUSE_FTB=0x0ca3;
        public static final int LOG_EVT_STATE_CAUSE_FTBALT=0x0ca4;
        public static final int LOG_EVT_STATE_CAUSE_FTC=0x0ca5;
        public static final int LOG_EVT_STATE_CAUSE_FTCALT=0x0ca6;
        public static final int LOG_EVT_STATE_CAUSE_LOOP1=0x0ca7;
        public static final int LOG_EVT_STATE_CAUSE_LOOP2=0x0ca8;
        /**
         * LOG_EVT_STATE_CAUSE_MOFB1 is 0x0ca9 while the bare MOFB1 is 0x0ccd, 36 apart.
         */
        public static final int LOG_EVT_STATE_CAUSE_MOFB1=0x0ca9;
        public static final int LOG_EVT_STATE_CAUSE_MOFB1OPN=0x0caa;
        public static final int LOG_EVT_STATE_CAUSE_MOFB2=0x0cab;
        public static final int LOG_EVT_STATE_CAUSE_MOFB2OPN=0x0cac;
        public static final int LOG_EVT_STATE_CAUSE_MOFB3=0x0cad;
        public static final int LOG_EVT_STATE_CAUSE_MOFB4=0x0cae;
        public static final int LOG_EVT_STATE_CAUSE_MOFB5=0x0caf;
        public static final int LOG_EVT_STATE_CAUSE_MOFB6=0x0cb0;
        public static final int LOG_EVT_STATE_CAUSE_MOFB7=0x0cb1;
        /**
         * This prefix carries MORS1 to MORS4 (0x0cb2 to 0x0cb5), while the bare MORS names further
         * down stop at MORS3 (0x0cd8).
         */
        public static final int LOG_EVT_STATE_CAUSE_MORS1=0x0cb2;
        public static final int LOG_EVT_STATE_CAUSE_MORS2=0x0cb3;
        public static final int LOG_EVT_STATE_CAUSE_MORS3=0x0cb4;
        public static final int LOG_EVT_STATE_CAUSE_MORS4=0x0cb5;
        public static final int LOG_EVT_STATE_CAUSE_NONE=0x0cb6;
        public static final int LOG_EVT_STATE_CAUSE_OVIEW=0x0cb7;
        public static final int LOG_EVT_STATE_CAUSE_RADIO=0x0cb8;
        /**
         * RADIO1 to RADIO5 fill 0x0cb9 to 0x0cbd after the plain RADIO entry at 0x0cb8.
         */
        public static final int LOG_EVT_STATE_CAUSE_RADIO1=0x0cb9;
        public static final int LOG_EVT_STATE_CAUSE_RADIO2=0x0cba;
        public static final int LOG_EVT_STATE_CAUSE_RADIO3=0x0cbb;
        public static final int LOG_EVT_STATE_CAUSE_RADIO4=0x0cbc;
        public static final int LOG_EVT_STATE_CAUSE_RADIO5=0x0cbd;
        public static final int LOG_EVT_STATE_CAUSE_TST_BOX1=0x0cbe;
        public static final int LOG_EVT_STATE_CAUSE_TST_BOX2=0x0cbf;
        public static final int LOG_EVT_STATE_CAUSE_UNDEFINED=0x0cc0;
        /**
         * The seven LOOP fields fill 0x0cc1 to 0x0cc7. LOOP1 (0x0cc2) and LOOP_1 (0x0cc4) are
         * distinct fields with distinct values.
         */
        public static final int LOOP=0x0cc1;
        public static final int LOOP1=0x0cc2;
        public static final int LOOP2=0x0cc3;
        public static final int LOOP_1=0x0cc4;
        public static final int LOOP_2=0x0cc5;
        public static final int LOOP_OFF=0x0cc6;
        public static final int LOOP_ON=0x0cc7;
        /**
         * MANEUVER, MANU, MEAN_CURRENT_BUS, MEMORY_ALLOCATION_FAILURE and MNVR fill 0x0cc8 to
         * 0x0ccc in character order.
         */
        public static final int MANEUVER=0x0cc8;
        public static final int MANU=0x0cc9;
        public static final int MEAN_CURRENT_BUS=0x0cca;
        public static final int MEMORY_ALLOCATION_FAILURE=0x0ccb;
        public static final int MNVR=0x0ccc;
        /**
         * The nine MOFB fields fill 0x0ccd to 0x0cd5, with MOFB1OPN after MOFB1 and MOFB2OPN after
         * MOFB2.
         */
        public static final int MOFB1=0x0ccd;
        public static final int MOFB1OPN=0x0cce;
        public static final int MOFB2=0x0ccf;
        public static final int MOFB2OPN=0x0cd0;
        public static final int MOFB3=0x0cd1;
        public static final int MOFB4=0x0cd2;
        public static final int MOFB5=0x0cd3;
        public static final int MOFB6=0x0cd4;
        public static final int MOFB7=0x0cd5;
        public static final int MORS1=0x0cd6;
        public static final int MORS2=0x0cd7;
        public static final int MORS3=0x0cd8;
        /**
         * The three MS_ fields fill 0x0cd9 to 0x0cdb, then MTC and MTO.
         */
        public static final int MS_CLS=0x0cd9;
        public static final int MS_OPN=0x0cda;
        public static final int MS_PP=0x0cdb;
        public static final int MTC=0x0cdc;
        public static final int MTO=0x0cdd;
        public static final int NDEF_MESSAGE_TOO_BIG=0x0cde;
        public static final int NONE=0x0cdf;
        public static final int NOT_IMPLEMENTED=0x0ce0;
        public static final int NOT_SUPPORTED=0x0ce1;
        /**
         * OFF (0x0ce2) and ON (0x0ce3) sit next to each other because F sorts before N.
         */
        public static final int OFF=0x0ce2;
        public static final int ON=0x0ce3;
        /**
         * OPEN and OPENING_IN_PROGRESS precede OPN and its eight variants (0x0ce6 to 0x0cee),
         * since E sorts before N.
         */
        public static final int OPEN=0x0ce4;
        public static final int OPENING_IN_PROGRESS=0x0ce5;
        public static final int OPN=0x0ce6;
        public static final int OPN_ALL=0x0ce7;
        public static final int OPN_ALL_2=0x0ce8;
        public static final int OPN_BLK=0x0ce9;
        public static final int OPN_DIS=0x0cea;
        public static final int OPN_I1=0x0ceb;
        public static final int OPN_I2=0x0cec;
        public static final int OPN_I3=0x0ced;
        public static final int OPN_UNB=0x0cee;
        /**
         * OUTPUT_M1 and OUTPUT_M2 precede the OUT_ fields because P sorts before the underscore;
         * the whole OUT group fills 0x0cef to 0x0cf9.
         */
        public static final int OUTPUT_M1=0x0cef;
        public static final int OUTPUT_M2=0x0cf0;
        public static final int OUT_1=0x0cf1;
        public static final int OUT_2=0x0cf2;
        public static final int OUT_3=0x0cf3;
        public static final int OUT_BUZZ=0x0cf4;
        public static final int OUT_CENTR_STATE=0x0cf5;
        public static final int OUT_FAN=0x0cf6;
        public static final int OUT_LOOP_1=0x0cf7;
        public static final int OUT_LOOP_2=0x0cf8;
        public static final int OUT_PORT_STATE=0x0cf9;
        /**
         * Three OVERLOAD_OUT_ and four OVERTRAVEL_ fields fill 0x0cfa to 0x0d00, then OVIEW at
         * 0x0d01.
         */
        public static final int OVERLOAD_OUT_1=0x0cfa;
        public static final int OVERLOAD_OUT_2=0x0cfb;
        public static final int OVERLOAD_OUT_3=0x0cfc;
        public static final int OVERTRAVEL_HIGH_ENC_M1=0x0cfd;
        public static final int OVERTRAVEL_HIGH_ENC_M2=0x0cfe;
        public static final int OVERTRAVEL_LOW_ENC_M1=0x0cff;
        public static final int OVERTRAVEL_LOW_ENC_M2=0x0d00;
        public static final int OVIEW=0x0d01;
        public static final int OXI=0x0d02;
        public static final int OXIR10=0x0d03;
        public static final int OXI_BIDI=0x0d04;
        public static final int OXI_LORA=0x0d05;
        public static final int PASSWORD_NEEDED=0x0d06;
        public static final int PERMANENTLY_LOCKED=0x0d07;
        /**
         * The PHOTO group fills 0x0d08 to 0x0d0f, eight fields.
         */
        public static final int PHOTO=0x0d08;
        public static final int PHOTO_1=0x0d09;
        public static final int PHOTO_1_II=0x0d0a;
        public static final int PHOTO_2=0x0d0b;
        public static final int PHOTO_2_II=0x0d0c;
        public static final int PHOTO_3=0x0d0d;
        public static final int PHOTO_II=0x0d0e;
        public static final int PHOTO_TEST=0x0d0f;
        /**
         * The three POSITIONS_SEARCH_ fields (0x0d10 to 0x0d12) use the same suffixes in the same
         * order as DEVICES_SEARCH_ (0x0c08 to 0x0c0a), 264 higher.
         */
        public static final int POSITIONS_SEARCH_ENDED=0x0d10;
        public static final int POSITIONS_SEARCH_ERROR=0x0d11;
        public static final int POSITIONS_SEARCH_IN_PROGRESS=0x0d12;
        public static final int POSITION_M1=0x0d13;
        public static final int POSITION_M2=0x0d14;
        /**
         * The six PP fields fill 0x0d15 to 0x0d1a.
         */
        public static final int PP=0x0d15;
        public static final int PP2=0x0d16;
        public static final int PP_CND=0x0d17;
        public static final int PP_CND1=0x0d18;
        public static final int PP_CND2=0x0d19;
        public static final int PP_HP=0x0d1a;
        public static final int PRE_FLASH_ACTIVE=0x0d1b;
        public static final int RADIO=0x0d1c;
        public static final int RAD_BIDI_INTEGRATED_CM=0x0d1d;
        public static final int RAD_MONO_INTEGRATED_LOW_COST=0x0d1e;
        public static final int RAD_OX2=0x0d1f;
        public static final int RAD_OX2FM=0x0d20;
        public static final int RAD_OX2T=0x0d21;
        public static final int RAD_OX2TFM=0x0d22;
        public static final int RAD_OX4=0x0d23;
        public static final int RAD_OX4T=0x0d24;
        public static final int RAD_OXI=0x0d25;
        public static final int RAD_OXIFM=0x0d26;
        public static final int RAD_OXIT=0x0d27;
        public static final int RAD_OXITFM=0x0d28;
        public static final int RAD_SMXIA=0x0d29;
        /**
         * RED_LIGHT_SIGNAL (0x0d2a) and GREEN_LIGHT_SIGNAL (0x0c65) are placed by initial letter,
         * far apart.
         */
        public static final int RED_LIGHT_SIGNAL=0x0d2a;
        public static final int RFREADER_FAILURE=0x0d2b;
        public static final int RST=0x0d2c;
        /**
         * SBA, three SBY_ fields, three SCA fields and SEC fill 0x0d2d to 0x0d34.
         */
        public static final int SBA=0x0d2d;
        public static final int SBY_BB=0x0d2e;
        public static final int SBY_HRD=0x0d2f;
        public static final int SBY_SEC=0x0d30;
        public static final int SCA=0x0d31;
        public static final int SCA1=0x0d32;
        public static final int SCA2=0x0d33;
        public static final int SEC=0x0d34;
        /**
         * SELECTION_DIRECTION closes the upper-case block at 0x0d35, which is 3381.
         */
        public static final int SELECTION_DIRECTION=0x0d35;

        /**
         * The second block starts at 0x11fa (4602) with lower-case names, which sort after every
         * upper-case name above, and runs to 0x137c.
         */
        public static final int install_master_slave_selection_slave=0x11fa;
        public static final int install_master_slave_selection_solo=0x11fb;
        public static final int install_master_slave_title=0x11fc;
        /**
         * The installation_ fields fill 0x11fd to 0x1206; installation_location_ sorts before
         * installation_locations because the underscore comes before s.
         */
        public static final int installation_automatic_quote_gathering=0x11fd;
        public static final int installation_location_installation_key_hint=0x11fe;
        public static final int installation_location_installation_update_position=0x11ff;
        public static final int installation_locations=0x1200;
        public static final int installation_locations_control_units_empty=0x1201;
        public static final int installation_locations_empty=0x1202;
        public static final int installation_name=0x1203;
        public static final int installation_procedure_not_found=0x1204;
        public static final int installation_type=0x1205;
        public static final int installation_update_keys_warning=0x1206;
        public static final int integrated_receivers=0x1207;
        public static final int internet_connection_lost_message=0x1208;
        public static final int internet_connection_lost_title=0x1209;
        public static final int invalid_password=0x120a;
        public static final int invalid_response_length_exception=0x120b;
        public static final int it4wifi_label=0x120c;
        public static final int item_fixed_code=0x120d;
        public static final int item_fixed_name=0x120e;
        /**
         * The item_interface_ group fills 0x120f to 0x1219, eleven fields.
         */
        public static final int item_interface_configured_authorized=0x120f;
        public static final int item_interface_configured_not_authorized=0x1210;
        public static final int item_interface_not_configured=0x1211;
        public static final int item_interface_status_connected=0x1212;
        public static final int item_interface_status_finish_setup=0x1213;
        public static final int item_interface_status_not_connected=0x1214;
        public static final int item_interface_status_request_access=0x1215;
        public static final int item_interface_status_request_pending=0x1216;
        public static final int item_interface_status_start_setup=0x1217;
        public static final int item_interface_to_update=0x1218;
        public static final int item_interface_version_not_supported=0x1219;
        public static final int label_network_authentication=0x121a;
        public static final int label_remote_commands=0x121b;
        public static final int label_remote_model=0x121c;
        public static final int label_remote_name=0x121d;
        public static final int label_remote_receivers=0x121e;
        public static final int label_slave=0x121f;
        public static final int last_config_date_time=0x1220;
        public static final int link_diagnostics=0x1221;
        public static final int local_firmwares_text=0x1222;
        public static final int local_firmwares_title=0x1223;
        public static final int local_manuals_text=0x1224;
        public static final int local_manuals_title=0x1225;
        /**
         * The log_event_ group fills 0x1226 to 0x1263, 62 fields.
         */
        public static final int log_event_ack_from_slave=0x1226;
        public static final int log_event_active_preflashing=0x1227;
        public static final int log_event_after_reboot=0x1228;
        public static final int log_event_answer_from_slave=0x1229;
        public static final int log_event_blocked_for_command_stop=0x122a;
        public static final int log_event_blocked_for_input_alt=0x122b;
        /**
         * The nine log_event_categories_ fields fill 0x122c to 0x1234.
         */
        public static final int log_event_categories_all=0x122c;
        public static final int log_event_categories_configuration=0x122d;
        public static final int log_event_categories_error=0x122e;
        public static final int log_event_categories_input=0x122f;
        public static final int log_event_categories_instant_position=0x1230;
        public static final int log_event_categories_movement=0x1231;
        public static final int log_event_categories_output=0x1232;
        public static final int log_event_categories_uncategorized=0x1233;
        public static final int log_event_categories_warning=0x1234;
        public static final int log_event_close=0x1235;
        public static final int log_event_close_man_present_m1=0x1236;
        public static final int log_event_close_man_present_m2=0x1237;
        public static final int log_event_closing_for_photo_intervent=0x1238;
        public static final int log_event_closing_from_automatic_closing=0x1239;
        public static final int log_event_closing_from_command=0x123a;
        public static final int log_event_closing_in_progress=0x123b;
        public static final int log_event_command=0x123c;
        public static final int log_event_force_limiter_intervent=0x123d;
        public static final int log_event_fototest_failed=0x123e;
        public static final int log_event_open=0x123f;
        public static final int log_event_open_man_present_m1=0x1240;
        public static final int log_event_open_man_present_m2=0x1241;
        public static final int log_event_open_partial_1=0x1242;
        public static final int log_event_opening_for_photo_intervent=0x1243;
        public static final int log_event_opening_from_command=0x1244;
        public static final int log_event_opening_in_progress=0x1245;
        public static final int log_event_preflashing_slave_active=0x1246;
        public static final int log_event_radio_code_flo=0x1247;
        public static final int log_event_radio_code_flor=0x1248;
        public static final int log_event_radio_code_flor_info=0x1249;
        public static final int log_event_radio_code_flor_type_0=0x124a;
        public static final int log_event_radio_code_flor_type_0_info=0x124b;
        /**
         * research_ and searching_ names sit apart by initial letter: research_* at 0x124c to
         * 0x124f, searching_* at 0x1250 and 0x1251.
         */
        public static final int log_event_research_devices_error=0x124c;
        public static final int log_event_research_devices_finished=0x124d;
        public static final int log_event_research_positions_error=0x124e;
        public static final int log_event_research_positions_finished=0x124f;
        public static final int log_event_searching_devices=0x1250;
        public static final int log_event_searching_positions=0x1251;
        /**
         * The six log_event_slave_ fields fill 0x1252 to 0x1257.
         */
        public static final int log_event_slave_closing=0x1252;
        public static final int log_event_slave_not_present=0x1253;
        public static final int log_event_slave_opening=0x1254;
        public static final int log_event_slave_stopped=0x1255;
        public static final int log_event_slave_stopped_in_closed=0x1256;
        public static final int log_event_slave_stopped_in_opened=0x1257;
        public static final int log_event_step_step=0x1258;
        public static final int log_event_stop_m1=0x1259;
        public static final int log_event_stop_m2=0x125a;
        public static final int log_event_stopped=0x125b;
        public static final int log_event_stopped_for_command_arrival=0x125c;
        /**
         * Six stopped_in_ fields fill 0x125d to 0x1262, ending with stopped_in_pause_time.
         */
        public static final int log_event_stopped_in_closed=0x125d;
        public static final int log_event_stopped_in_opened=0x125e;
        public static final int log_event_stopped_in_partial_1=0x125f;
        public static final int log_event_stopped_in_partial_2=0x1260;
        public static final int log_event_stopped_in_partial_3=0x1261;
        public static final int log_event_stopped_in_pause_time=0x1262;
        public static final int log_event_unknown=0x1263;
        /**
         * The login_ group fills 0x1264 to 0x12cb, 104 fields; log_event_ comes before it because
         * the underscore sorts before i.
         */
        public static final int login_confirm_email_alert_message=0x1264;
        public static final int login_confirm_email_alert_retry=0x1265;
        public static final int login_confirm_email_alert_title=0x1266;
        public static final int login_continue=0x1267;
        public static final int login_create_company_already_present=0x1268;
        public static final int login_create_company_not_present=0x1269;
        public static final int login_email_check_header=0x126a;
        public static final int login_email_check_help_action=0x126b;
        public static final int login_email_check_subheader=0x126c;
        public static final int login_error_code_prefix=0x126d;
        public static final int login_first_configuration_begin=0x126e;
        public static final int login_first_configuration_dialog_text=0x126f;
        public static final int login_first_configuration_dialog_title=0x1270;
        public static final int login_first_configuration_header=0x1271;
        public static final int login_first_configuration_skip=0x1272;
        public static final int login_first_configuration_subheader=0x1273;
        public static final int login_handbook_fetch_error=0x1274;
        public static final int login_request_cancel=0x1275;
        public static final int login_request_cancel_message=0x1276;
        public static final int login_request_pending_message=0x1277;
        /**
         * The login_signin_ fields fill 0x1278 to 0x1289, plus
         * user_not_found_or_wrong_password_message at 0x128b after the two user_blocked fields.
         */
        public static final int login_signin_email_hint=0x1278;
        public static final int login_signin_forgotten_password_email_error=0x1279;
        public static final int login_signin_forgotten_password_email_sent=0x127a;
        public static final int login_signin_forgotten_password_message=0x127b;
        public static final int login_signin_forgotten_password_title=0x127c;
        public static final int login_signin_guest_forgotten_password=0x127d;
        public static final int login_signin_guest_header=0x127e;
        public static final int login_signin_guest_password_hint=0x127f;
        public static final int login_signin_guest_subheader=0x1280;
        public static final int login_signin_normal_forgotten_password=0x1281;
        public static final int login_signin_normal_header=0x1282;
        public static final int login_signin_normal_password_hint=0x1283;
        public static final int login_signin_normal_subheader=0x1284;
        public static final int login_signin_privacy_terms_not_given_message=0x1285;
        public static final int login_signin_signin=0x1286;
        public static final int login_signin_signup=0x1287;
        public static final int login_signin_signup_title=0x1288;
        public static final int login_signin_user_blocked_or_canceled_message=0x1289;
        public static final int login_signin_user_blocked_or_canceled_title=0x128a;
        public static final int login_signin_user_not_found_or_wrong_password_message=0x128b;
        /**
         * The login_signup_ fields fill 0x128c to 0x12c9, 62 fields.
         */
        public static final int login_signup_all_fields_required=0x128c;
        public static final int login_signup_company_category_selection_header=0x128d;
        public static final int login_signup_company_category_selection_option_guest=0x128e;
        public static final int login_signup_company_category_selection_option_installer=0x128f;
        public static final int login_signup_company_category_selection_subheader=0x1290;
        public static final int login_signup_company_hint=0x1291;
        public static final int login_signup_company_selection_hint=0x1292;
        public static final int login_signup_company_selection_option_is_not_registered=0x1293;
        public static final int login_signup_company_selection_option_is_registered=0x1294;
        public static final int login_signup_company_title=0x1295;
        public static final int login_signup_completed_header=0x1296;
        public static final int login_signup_completed_header_request_sent=0x1297;
        public static final int login_signup_completed_subheader=0x1298;
        public static final int login_signup_completed_subheader_access_code=0x1299;
        public static final int login_signup_completed_subheader_request_sent=0x129a;
        public static final int login_signup_guest_header=0x129b;
        public static final int login_signup_guest_subheader=0x129c;
        public static final int login_signup_invalid_mandatory_fields=0x129d;
        public static final int login_signup_label_optional_fields=0x129e;
        public static final int login_signup_lastname_hint=0x129f;
        public static final int login_signup_name_hint=0x12a0;
        public static final int login_signup_password_confirm_hint=0x12a1;
        public static final int login_signup_password_hint=0x12a2;
        public static final int login_signup_password_not_equal=0x12a3;
        public static final int login_signup_privacy_gdpr_see_terms=0x12a4;
        public static final int login_signup_privacy_information_text=0x12a5;
        public static final int login_signup_privacy_main_text=0x12a6;
        public static final int login_signup_privacy_marketing_text=0x12a7;
        public static final int login_signup_request=0x12a8;
        public static final int login_signup_request_access_header=0x12a9;
        public static final int login_signup_request_access_subheader=0x12aa;
        public static final int login_signup_signup_header=0x12ab;
        public static final int login_signup_signup_subheader=0x12ac;
        public static final int login_signup_start_header=0x12ad;
        public static final int login_signup_start_subheader=0x12ae;
        public static final int login_signup_validation_error=0x12af;
        /**
         * The login_signup_vat_ fields fill 0x12b0 to 0x12be; vatcode_selection_ sorts after them
         * because the underscore comes before c.
         */
        public static final int login_signup_vat_accesscode_hint=0x12b0;
        public static final int login_signup_vat_accesscode_label=0x12b1;
        public static final int login_signup_vat_already_client_checkbox=0x12b2;
        public static final int login_signup_vat_country_hint=0x12b3;
        public static final int login_signup_vat_deliverycode_input_hint=0x12b4;
        public static final int login_signup_vat_deliverycode_optional=0x12b5;
        public static final int login_signup_vat_erpcode_input_hint=0x12b6;
        public static final int login_signup_vat_erpcode_too_short_error=0x12b7;
        public static final int login_signup_vat_header=0x12b8;
        public static final int login_signup_vat_province_hint=0x12b9;
        public static final int login_signup_vat_region_hint=0x12ba;
        public static final int login_signup_vat_subheader=0x12bb;
        public static final int login_signup_vat_too_many_requests_message=0x12bc;
        public static final int login_signup_vat_too_many_requests_title=0x12bd;
        public static final int login_signup_vat_vatcode_input_hint=0x12be;
        public static final int login_signup_vatcode_selection_hint=0x12bf;
        public static final int login_signup_vatcode_selection_option_has_no_vatcode=0x12c0;
        public static final int login_signup_vatcode_selection_option_has_vatcode=0x12c1;
        /**
         * Eight wrong_ fields fill 0x12c2 to 0x12c9; wrong_password sits between wrong_name_format
         * and wrong_password_format because a prefix sorts first.
         */
        public static final int login_signup_wrong_accesscode_format=0x12c2;
        public static final int login_signup_wrong_company_format=0x12c3;
        public static final int login_signup_wrong_email_format=0x12c4;
        public static final int login_signup_wrong_lastname_format=0x12c5;
        public static final int login_signup_wrong_name_format=0x12c6;
        public static final int login_signup_wrong_password=0x12c7;
        public static final int login_signup_wrong_password_format=0x12c8;
        public static final int login_signup_wrong_vat_format=0x12c9;
        /**
         * login_user_not_found and login_with_especialista close the login_ group, and
         * logs_activity_title follows because s sorts after i.
         */
        public static final int login_user_not_found=0x12ca;
        public static final int login_with_especialista=0x12cb;
        public static final int logs_activity_title=0x12cc;
        public static final int logs_fetching_error=0x12cd;
        /**
         * The maintenance_ group fills 0x12ce to 0x12e0, 19 fields.
         */
        public static final int maintenance_diagnostics_advanced_logs=0x12ce;
        public static final int maintenance_diagnostics_inverter=0x12cf;
        public static final int maintenance_diagnostics_option_1=0x12d0;
        public static final int maintenance_diagnostics_option_2=0x12d1;
        public static final int maintenance_diagnostics_option_3=0x12d2;
        public static final int maintenance_diagnostics_visible=0x12d3;
        public static final int maintenance_diagnostics_visual=0x12d4;
        public static final int maintenance_diagnostics_visual_info=0x12d5;
        public static final int maintenance_firmware_update=0x12d6;
        public static final int maintenance_history_proview=0x12d7;
        public static final int maintenance_label=0x12d8;
        public static final int maintenance_label_counter=0x12d9;
        public static final int maintenance_label_diagnostics=0x12da;
        public static final int maintenance_label_partial_counter=0x12db;
        public static final int maintenance_last_8_maneuvers_description=0x12dc;
        public static final int maintenance_last_8_maneuvers_title=0x12dd;
        public static final int maintenance_type_automatic=0x12de;
        public static final int maintenance_type_extended_status=0x12df;
        public static final int maintenance_type_manual=0x12e0;
        /**
         * The eight maneuvers_ fields fill 0x12e1 to 0x12e8, three sections then five subsections.
         */
        public static final int maneuvers_section_advanced=0x12e1;
        public static final int maneuvers_section_close=0x12e2;
        public static final int maneuvers_section_open=0x12e3;
        public static final int maneuvers_subsection_force=0x12e4;
        public static final int maneuvers_subsection_partials=0x12e5;
        public static final int maneuvers_subsection_pedestrian=0x12e6;
        public static final int maneuvers_subsection_quotes=0x12e7;
        public static final int maneuvers_subsection_speed=0x12e8;
        public static final int manual_selection=0x12e9;
        public static final int manual_selection_text=0x12ea;
        public static final int manuals_check_button=0x12eb;
        public static final int manuals_check_label=0x12ec;
        public static final int menu_receiver_action_copy_codes=0x12ed;
        public static final int menu_receiver_action_reset=0x12ee;
        /**
         * The merge_configuration_transmitter_ group fills 0x12ef to 0x1304, 22 fields.
         */
        public static final int merge_configuration_transmitter_continue=0x12ef;
        public static final int merge_configuration_transmitter_finish=0x12f0;
        public static final int merge_configuration_transmitter_image_status_text=0x12f1;
        public static final int merge_configuration_transmitter_image_status_text_error=0x12f2;
        public static final int merge_configuration_transmitter_image_status_text_error_exist_certificate=0x12f3;
        public static final int merge_configuration_transmitter_image_status_text_error_invalid_certificates=0x12f4;
        public static final int merge_configuration_transmitter_image_status_text_error_single=0x12f5;
        public static final int merge_configuration_transmitter_image_status_text_error_too_many_certificates=0x12f6;
        public static final int merge_configuration_transmitter_image_status_text_single=0x12f7;
        public static final int merge_configuration_transmitter_interrupt=0x12f8;
        public static final int merge_configuration_transmitter_place_next_message=0x12f9;
        public static final int merge_configuration_transmitter_progress_status_text=0x12fa;
        public static final int merge_configuration_transmitter_progress_status_text_single=0x12fb;
        public static final int merge_configuration_transmitter_retry=0x12fc;
        public static final int merge_configuration_transmitter_text=0x12fd;
        public static final int merge_configuration_transmitter_title_multiple_codes_first=0x12fe;
        public static final int merge_configuration_transmitter_title_multiple_codes_other=0x12ff;
        public static final int merge_configuration_transmitter_title_single_code=0x1300;
        public static final int merge_configuration_transmitter_title_update_done=0x1301;
        public static final int merge_configuration_transmitter_title_update_failed=0x1302;
        public static final int merge_configuration_transmitter_type_certificate=0x1303;
        public static final int merge_configuration_transmitter_type_code=0x1304;
        public static final int message_scanning_interfaces=0x1305;
        public static final int model_motor=0x1306;
        public static final int model_motor_one=0x1307;
        /**
         * monday (0x1308) lies alone in this block, and the other day names are spread through the
         * third block by initial letter.
         */
        public static final int monday=0x1308;
        /**
         * The motor_advanced_ group fills 0x1309 to 0x134b, 67 fields.
         */
        public static final int motor_advanced_addresses=0x1309;
        public static final int motor_advanced_addresses_lh_addr=0x130a;
        public static final int motor_advanced_addresses_lh_endpoint=0x130b;
        public static final int motor_advanced_addresses_mac=0x130c;
        public static final int motor_advanced_addresses_mac_logic=0x130d;
        public static final int motor_advanced_addresses_title=0x130e;
        public static final int motor_advanced_addresses_tlc_addr=0x130f;
        public static final int motor_advanced_addresses_tlc_addr_delete_message=0x1310;
        public static final int motor_advanced_addresses_tlc_addr_delete_message_single=0x1311;
        public static final int motor_advanced_addresses_tlc_addr_menu_delete=0x1312;
        public static final int motor_advanced_addresses_tlc_addr_range=0x1313;
        public static final int motor_advanced_addresses_tlc_addr_title=0x1314;
        public static final int motor_advanced_addresses_ttb_addr=0x1315;
        public static final int motor_advanced_addresses_ttb_addr_insert_cancel=0x1316;
        public static final int motor_advanced_addresses_ttb_addr_insert_not_valid=0x1317;
        public static final int motor_advanced_addresses_ttb_addr_insert_positive=0x1318;
        public static final int motor_advanced_addresses_ttb_addr_insert_title=0x1319;
        public static final int motor_advanced_addresses_ttb_addr_not_configured=0x131a;
        public static final int motor_advanced_block_motor=0x131b;
        public static final int motor_advanced_block_remotes=0x131c;
        public static final int motor_advanced_dry_type=0x131d;
        /**
         * dry_type_a to dry_type_f each pair with a _text field, twelve values from 0x131e to
         * 0x1329, and dry_type_title follows at 0x132a.
         */
        public static final int motor_advanced_dry_type_a=0x131e;
        public static final int motor_advanced_dry_type_a_text=0x131f;
        public static final int motor_advanced_dry_type_b=0x1320;
        public static final int motor_advanced_dry_type_b_text=0x1321;
        public static final int motor_advanced_dry_type_c=0x1322;
        public static final int motor_advanced_dry_type_c_text=0x1323;
        public static final int motor_advanced_dry_type_d=0x1324;
        public static final int motor_advanced_dry_type_d_text=0x1325;
        public static final int motor_advanced_dry_type_e=0x1326;
        public static final int motor_advanced_dry_type_e_text=0x1327;
        public static final int motor_advanced_dry_type_f=0x1328;
        public static final int motor_advanced_dry_type_f_text=0x1329;
        public static final int motor_advanced_dry_type_title=0x132a;
        public static final int motor_advanced_nominal_torque=0x132b;
        public static final int motor_advanced_reduction_mode_minimum=0x132c;
        public static final int motor_advanced_reduction_mode_minimum_desc=0x132d;
        public static final int motor_advanced_reduction_mode_ultra=0x132e;
        public static final int motor_advanced_reduction_mode_ultra_desc=0x132f;
        public static final int motor_advanced_reduction_mode_ultra_reverse=0x1330;
        public static final int motor_advanced_reduction_mode_ultra_reverse_desc=0x1331;
        public static final int motor_advanced_reduction_mode_ultra_short_reverse=0x1332;
        public static final int motor_advanced_reduction_mode_ultra_short_reverse_desc=0x1333;
        public static final int motor_advanced_torque_reduction=0x1334;
        public static final int motor_advanced_torque_reduction_off=0x1335;
        public static final int motor_advanced_torque_reduction_off_desc=0x1336;
        public static final int motor_advanced_torque_reduction_on=0x1337;
        public static final int motor_advanced_torque_reduction_title=0x1338;
        public static final int motor_advanced_torque_unit=0x1339;
        public static final int motor_advanced_weather=0x133a;
        public static final int motor_advanced_weather_sun_auto=0x133b;
        public static final int motor_advanced_weather_sun_level=0x133c;
        public static final int motor_advanced_weather_sun_level_title=0x133d;
        public static final int motor_advanced_weather_sun_settings=0x133e;
        public static final int motor_advanced_weather_sun_settings_dark=0x133f;
        public static final int motor_advanced_weather_sun_settings_light=0x1340;
        public static final int motor_advanced_weather_sun_settings_title=0x1341;
        public static final int motor_advanced_weather_sun_settings_value_close=0x1342;
        public static final int motor_advanced_weather_sun_settings_value_no_action=0x1343;
        public static final int motor_advanced_weather_sun_settings_value_open=0x1344;
        /**
         * partial1 to partial6 fill 0x1345 to 0x134a.
         */
        public static final int motor_advanced_weather_sun_settings_value_partial1=0x1345;
        public static final int motor_advanced_weather_sun_settings_value_partial2=0x1346;
        public static final int motor_advanced_weather_sun_settings_value_partial3=0x1347;
        public static final int motor_advanced_weather_sun_settings_value_partial4=0x1348;
        public static final int motor_advanced_weather_sun_settings_value_partial5=0x1349;
        public static final int motor_advanced_weather_sun_settings_value_partial6=0x134a;
        public static final int motor_advanced_weather_title=0x134b;
        /**
         * The motor_diagnostics_ group fills 0x134c to 0x1359, fourteen fields.
         */
        public static final int motor_diagnostics_errors=0x134c;
        public static final int motor_diagnostics_errors_title=0x134d;
        public static final int motor_diagnostics_motor_lifetime=0x134e;
        public static final int motor_diagnostics_motor_lifetime_format=0x134f;
        public static final int motor_diagnostics_movements_num=0x1350;
        public static final int motor_diagnostics_quotes=0x1351;
        public static final int motor_diagnostics_quotes_acquired=0x1352;
        public static final int motor_diagnostics_quotes_automatic=0x1353;
        public static final int motor_diagnostics_quotes_closed=0x1354;
        public static final int motor_diagnostics_quotes_combo=0x1355;
        public static final int motor_diagnostics_quotes_manual=0x1356;
        public static final int motor_diagnostics_quotes_not_acquired=0x1357;
        public static final int motor_diagnostics_quotes_open=0x1358;
        public static final int motor_diagnostics_quotes_title=0x1359;
        /**
         * The motor_general_ group fills 0x135a to 0x1366, thirteen fields.
         */
        public static final int motor_general_func_slider=0x135a;
        public static final int motor_general_func_slider_position=0x135b;
        public static final int motor_general_func_slider_speed=0x135c;
        public static final int motor_general_func_slider_title=0x135d;
        public static final int motor_general_rf_mod_type=0x135e;
        public static final int motor_general_rf_mod_type_american=0x135f;
        public static final int motor_general_rf_mod_type_european=0x1360;
        public static final int motor_general_rf_mod_type_switch_european_american=0x1361;
        public static final int motor_general_rf_mod_type_title=0x1362;
        public static final int motor_general_scheduling=0x1363;
        public static final int motor_general_scheduling_open=0x1364;
        public static final int motor_general_scheduling_step_by_step=0x1365;
        public static final int motor_general_scheduling_title=0x1366;
        /**
         * Five motor_menu_ fields fill 0x1367 to 0x136b.
         */
        public static final int motor_menu_advanced=0x1367;
        public static final int motor_menu_diagnostics=0x1368;
        public static final int motor_menu_general=0x1369;
        public static final int motor_menu_properties=0x136a;
        public static final int motor_menu_speed=0x136b;
        public static final int motor_model_name=0x136c;
        /**
         * The motor_properties_ group fills 0x136d to 0x137c, sixteen fields.
         */
        public static final int motor_properties_bar_code_data=0x136d;
        public static final int motor_properties_fw_version=0x136e;
        public static final int motor_properties_hw_version=0x136f;
        public static final int motor_properties_inst_date=0x1370;
        public static final int motor_properties_label_insert_cancel=0x1371;
        public static final int motor_properties_label_insert_positive=0x1372;
        public static final int motor_properties_label_insert_title=0x1373;
        public static final int motor_properties_max_electro_temp=0x1374;
        public static final int motor_properties_max_electro_temp_unit=0x1375;
        public static final int motor_properties_max_motor_temp=0x1376;
        public static final int motor_properties_max_voltage=0x1377;
        public static final int motor_properties_max_voltage_unit=0x1378;
        public static final int motor_properties_motor_family=0x1379;
        public static final int motor_properties_motor_label=0x137a;
        public static final int motor_properties_motor_label_insert_not_valid=0x137b;
        /**
         * Closes the second block at 0x137c, which is 4988.
         */
        public static final int motor_properties_motor_label_none=0x137c;

        /**
         * The third block starts at 0x1518 (5400) and runs to 0x16b3 (5811); its lines put spaces
         * around the equals sign, which Java ignores.
         */
        public static final int proview_keys_keys_check_wrong_keys_alert_title = 0x1518;
        public static final int proview_keys_set_codes_are_set_alert_message = 0x1519;
        public static final int proview_keys_set_end = 0x151a;
        public static final int proview_keys_set_installation_banner_text = 0x151b;
        /**
         * The four receiver_detail_ fields (0x151e to 0x1521) and the four transmitter_detail_
         * fields (0x1526 to 0x1529) share suffixes in the same order, 8 apart.
         */
        public static final int proview_keys_set_key_header_completed = 0x151c;
        public static final int proview_keys_set_key_header_error = 0x151d;
        public static final int proview_keys_set_key_receiver_detail_completed = 0x151e;
        public static final int proview_keys_set_key_receiver_detail_error = 0x151f;
        public static final int proview_keys_set_key_receiver_detail_progress = 0x1520;
        public static final int proview_keys_set_key_receiver_detail_waiting = 0x1521;
        public static final int proview_keys_set_key_receiver_header_progress = 0x1522;
        public static final int proview_keys_set_key_receiver_text_description = 0x1523;
        public static final int proview_keys_set_key_title_change = 0x1524;
        public static final int proview_keys_set_key_title_restore = 0x1525;
        public static final int proview_keys_set_key_transmitter_detail_completed = 0x1526;
        public static final int proview_keys_set_key_transmitter_detail_error = 0x1527;
        public static final int proview_keys_set_key_transmitter_detail_progress = 0x1528;
        public static final int proview_keys_set_key_transmitter_detail_waiting = 0x1529;
        public static final int proview_keys_set_key_transmitter_header_progress = 0x152a;
        public static final int proview_keys_set_key_transmitter_text_description = 0x152b;
        public static final int proview_keys_set_retry = 0x152c;
        public static final int proview_keys_set_write_next = 0x152d;
        public static final int proview_keys_settings_button_change_keys = 0x152e;
        public static final int proview_keys_settings_button_restore_keys = 0x152f;
        public static final int proview_keys_settings_installation_key_label = 0x1530;
        public static final int proview_keys_settings_status_label = 0x1531;
        public static final int proview_keys_settings_title = 0x1532;
        /**
         * The single-word label at 0x1533 ends the key-setting names, and the four settings_label
         * and opera_keys names follow it.
         */
        public static final int proview_label = 0x1533;
        public static final int proview_settings_label_installer_key = 0x1534;
        public static final int proview_settings_label_opera_keys = 0x1535;
        public static final int proview_settings_label_plant_key = 0x1536;
        public static final int proview_settings_opera_keys_title = 0x1537;
        /**
         * province_required_v1 and v2 take 0x1538 and 0x1539.
         */
        public static final int province_required_v1 = 0x1538;
        public static final int province_required_v2 = 0x1539;
        public static final int quote_measurement_title = 0x153a;
        /**
         * The quotes_ group fills 0x153b to 0x1549, fifteen fields; quote_measurement_title comes
         * before it because the underscore sorts before s.
         */
        public static final int quotes_auto_error_message = 0x153b;
        public static final int quotes_auto_problems_label = 0x153c;
        public static final int quotes_auto_retry_button = 0x153d;
        public static final int quotes_instructions_auto_barrier = 0x153e;
        public static final int quotes_instructions_auto_sectional = 0x153f;
        public static final int quotes_instructions_auto_slider = 0x1540;
        public static final int quotes_instructions_auto_swing = 0x1541;
        public static final int quotes_instructions_auto_tilt = 0x1542;
        public static final int quotes_instructions_manual_sectional_close = 0x1543;
        public static final int quotes_instructions_manual_sectional_open = 0x1544;
        public static final int quotes_instructions_manual_tilt_close = 0x1545;
        public static final int quotes_instructions_manual_tilt_open = 0x1546;
        public static final int quotes_instructions_subtitle_close = 0x1547;
        public static final int quotes_instructions_subtitle_open = 0x1548;
        public static final int quotes_instructions_title = 0x1549;
        /**
         * The seven radio_label_ fields fill 0x154a to 0x1550.
         */
        public static final int radio_label_address = 0x154a;
        public static final int radio_label_endpoint = 0x154b;
        public static final int radio_label_firmware = 0x154c;
        public static final int radio_label_group = 0x154d;
        public static final int radio_label_hardware = 0x154e;
        public static final int radio_label_serial = 0x154f;
        public static final int radio_label_switch_t4 = 0x1550;
        public static final int radio_receivers = 0x1551;
        public static final int range_default_reset = 0x1552;
        /**
         * The receiver_ group fills 0x1553 to 0x15bc, 106 fields.
         */
        public static final int receiver_archive_chooser_archive_subtext = 0x1553;
        public static final int receiver_archive_chooser_select_archive_title = 0x1554;
        public static final int receiver_certificates_info_message = 0x1555;
        public static final int receiver_certificates_info_title = 0x1556;
        public static final int receiver_certificates_name = 0x1557;
        public static final int receiver_certificates_text_certificate = 0x1558;
        public static final int receiver_certificates_title = 0x1559;
        public static final int receiver_certificates_title_certificate = 0x155a;
        public static final int receiver_copy_codes_alert_confirmation_message = 0x155b;
        public static final int receiver_copy_codes_select_destination = 0x155c;
        public static final int receiver_copy_codes_select_source = 0x155d;
        public static final int receiver_copy_codes_title = 0x155e;
        /**
         * The receiver_info_ group fills 0x1557 to 0x1587, and each message field precedes its
         * title field because m sorts before t.
         */
        public static final int receiver_info_address = 0x155f;
        public static final int receiver_info_advance_settings_disable_management_message = 0x1560;
        public static final int receiver_info_advance_settings_disable_management_title = 0x1561;
        public static final int receiver_info_advance_settings_enable_management_message = 0x1562;
        public static final int receiver_info_advance_settings_enable_management_title = 0x1563;
        public static final int receiver_info_advance_settings_repeater_message = 0x1564;
        public static final int receiver_info_advance_settings_repeater_title = 0x1565;
        public static final int receiver_info_advance_settings_sync_message = 0x1566;
        public static final int receiver_info_advance_settings_sync_title = 0x1567;
        public static final int receiver_info_alias = 0x1568;
        public static final int receiver_info_base_settings_disable_rnd_message = 0x1569;
        public static final int receiver_info_base_settings_disable_rnd_title = 0x156a;
        public static final int receiver_info_base_settings_enable_only_message = 0x156b;
        public static final int receiver_info_base_settings_enable_only_title = 0x156c;
        public static final int receiver_info_codyng_type = 0x156d;
        public static final int receiver_info_description = 0x156e;
        public static final int receiver_info_endpoint = 0x156f;
        public static final int receiver_info_firmware_version = 0x1570;
        public static final int receiver_info_group = 0x1571;
        public static final int receiver_info_hardware_version = 0x1572;
        public static final int receiver_info_memorization_block_abilitation_code_message = 0x1573;
        public static final int receiver_info_memorization_block_abilitation_code_title = 0x1574;
        public static final int receiver_info_memorization_block_certificate_message = 0x1575;
        public static final int receiver_info_memorization_block_certificate_title = 0x1576;
        public static final int receiver_info_memorization_block_memory_message = 0x1577;
        public static final int receiver_info_memorization_block_memory_title = 0x1578;
        public static final int receiver_info_model = 0x1579;
        public static final int receiver_info_serial_number = 0x157a;
        public static final int receiver_info_settings_bus_authorization_group_message = 0x157b;
        public static final int receiver_info_settings_bus_authorization_group_title = 0x157c;
        public static final int receiver_info_settings_bus_code_receive_message = 0x157d;
        public static final int receiver_info_settings_bus_code_receive_title = 0x157e;
        public static final int receiver_info_settings_bus_code_repetition_message = 0x157f;
        public static final int receiver_info_settings_bus_code_repetition_title = 0x1580;
        public static final int receiver_info_timer_1_message = 0x1581;
        public static final int receiver_info_timer_1_title = 0x1582;
        public static final int receiver_info_timer_2_message = 0x1583;
        public static final int receiver_info_timer_2_title = 0x1584;
        public static final int receiver_info_title = 0x1585;
        public static final int receiver_info_window_rnd_message = 0x1586;
        public static final int receiver_info_window_rnd_title = 0x1587;
        public static final int receiver_installation_chooser_installation_subtext = 0x1588;
        public static final int receiver_keys_info_message = 0x1589;
        public static final int receiver_keys_info_title = 0x158a;
        public static final int receiver_menu_model_name = 0x158b;
        /**
         * The receiver_protection_ group fills 0x158c to 0x1599, fourteen fields.
         */
        public static final int receiver_protection_alert_delete_pin = 0x158c;
        public static final int receiver_protection_alert_msg = 0x158d;
        public static final int receiver_protection_menu_action = 0x158e;
        public static final int receiver_protection_new_pin = 0x158f;
        public static final int receiver_protection_new_pin_error = 0x1590;
        public static final int receiver_protection_new_psw_error = 0x1591;
        public static final int receiver_protection_old_pin = 0x1592;
        public static final int receiver_protection_old_pin_error = 0x1593;
        public static final int receiver_protection_old_psw_error = 0x1594;
        public static final int receiver_protection_repeat_new_pin = 0x1595;
        public static final int receiver_protection_repeat_new_pin_error = 0x1596;
        public static final int receiver_protection_repeat_new_psw_error = 0x1597;
        public static final int receiver_protection_set_pin = 0x1598;
        public static final int receiver_protection_title = 0x1599;
        public static final int receiver_search_blank_text_error = 0x159a;
        /**
         * The receiver_settings_ group fills 0x159b to 0x15bc, 34 fields.
         */
        public static final int receiver_settings_advance = 0x159b;
        /**
         * receiver_settings_advance_Alter comes before _disable_management because capital A sorts
         * before every lower-case letter.
         */
        public static final int receiver_settings_advance_Alter = 0x159c;
        public static final int receiver_settings_advance_disable_management = 0x159d;
        public static final int receiver_settings_advance_enable_management = 0x159e;
        public static final int receiver_settings_advance_native = 0x159f;
        public static final int receiver_settings_advance_repeater = 0x15a0;
        public static final int receiver_settings_advance_syncronize = 0x15a1;
        public static final int receiver_settings_base = 0x15a2;
        public static final int receiver_settings_base_disable_rnd = 0x15a3;
        public static final int receiver_settings_base_enable_only = 0x15a4;
        public static final int receiver_settings_base_timer_1 = 0x15a5;
        public static final int receiver_settings_base_timer_2 = 0x15a6;
        public static final int receiver_settings_base_windows_rnd = 0x15a7;
        public static final int receiver_settings_bus_setting = 0x15a8;
        public static final int receiver_settings_bus_setting_authorization_group = 0x15a9;
        public static final int receiver_settings_bus_setting_cede_recive = 0x15aa;
        public static final int receiver_settings_bus_setting_code_repetition = 0x15ab;
        public static final int receiver_settings_bus_setting_transmitting = 0x15ac;
        public static final int receiver_settings_memorization = 0x15ad;
        public static final int receiver_settings_memorization_abilitation_code = 0x15ae;
        public static final int receiver_settings_memorization_certifacate = 0x15af;
        public static final int receiver_settings_memorization_distance = 0x15b0;
        public static final int receiver_settings_memorization_memory_block = 0x15b1;
        /**
         * The receiver_settings_option_menu_ fields fill 0x15b2 to 0x15ba.
         */
        public static final int receiver_settings_option_menu_default_value = 0x15b2;
        public static final int receiver_settings_option_menu_synchronize_all = 0x15b3;
        public static final int receiver_settings_option_menu_synchronize_memory_codes_only = 0x15b4;
        public static final int receiver_settings_option_menu_synchronize_msg = 0x15b5;
        public static final int receiver_settings_option_menu_synchronize_settings_only = 0x15b6;
        public static final int receiver_settings_option_menu_synchronize_snackbar_finish_sync = 0x15b7;
        public static final int receiver_settings_option_menu_synchronize_snackbar_on_sync = 0x15b8;
        public static final int receiver_settings_option_menu_synchronize_snackbar_stop_sync = 0x15b9;
        public static final int receiver_settings_option_menu_synchronize_title = 0x15ba;
        public static final int receiver_settings_tag_paragraph = 0x15bb;
        public static final int receiver_settings_title = 0x15bc;
        public static final int registered_in_the_controlunit_not_in_app = 0x15bd;
        /**
         * The remote_ group fills 0x15be to 0x1609, 76 fields.
         */
        public static final int remote_battery_with_unit = 0x15be;
        public static final int remote_buttons_associated_devices = 0x15bf;
        public static final int remote_buttons_name = 0x15c0;
        public static final int remote_buttons_name4_default = 0x15c1;
        public static final int remote_buttons_name_hint = 0x15c2;
        public static final int remote_buttons_selection_label = 0x15c3;
        /**
         * remote_buttons_title1 to title4 fill 0x15c4 to 0x15c7.
         */
        public static final int remote_buttons_title1 = 0x15c4;
        public static final int remote_buttons_title2 = 0x15c5;
        public static final int remote_buttons_title3 = 0x15c6;
        public static final int remote_buttons_title4 = 0x15c7;
        public static final int remote_control_unit_generic_error = 0x15c8;
        public static final int remote_control_unit_not_connected = 0x15c9;
        public static final int remote_delete = 0x15ca;
        public static final int remote_detail_title = 0x15cb;
        public static final int remote_device_conflicting_addresses = 0x15cc;
        public static final int remote_device_data_acquisition = 0x15cd;
        public static final int remote_device_retry_connection = 0x15ce;
        /**
         * The remote_function_ fields start with none at 0x15cf, then two numbered series of 14
         * and 15 fields (0x15d0 to 0x15dd and 0x15de to 0x15ec). Two-digit numbering keeps 10 to
         * 15 after 09 in character order.
         */
        public static final int remote_function_none = 0x15cf;
        public static final int remote_function_ox4t_01 = 0x15d0;
        public static final int remote_function_ox4t_02 = 0x15d1;
        public static final int remote_function_ox4t_03 = 0x15d2;
        public static final int remote_function_ox4t_04 = 0x15d3;
        public static final int remote_function_ox4t_05 = 0x15d4;
        public static final int remote_function_ox4t_06 = 0x15d5;
        public static final int remote_function_ox4t_07 = 0x15d6;
        public static final int remote_function_ox4t_08 = 0x15d7;
        public static final int remote_function_ox4t_09 = 0x15d8;
        public static final int remote_function_ox4t_10 = 0x15d9;
        public static final int remote_function_ox4t_11 = 0x15da;
        public static final int remote_function_ox4t_12 = 0x15db;
        public static final int remote_function_ox4t_13 = 0x15dc;
        public static final int remote_function_ox4t_14 = 0x15dd;
        public static final int remote_function_oxit_01 = 0x15de;
        public static final int remote_function_oxit_02 = 0x15df;
        public static final int remote_function_oxit_03 = 0x15e0;
        public static final int remote_function_oxit_04 = 0x15e1;
        public static final int remote_function_oxit_05 = 0x15e2;
        public static final int remote_function_oxit_06 = 0x15e3;
        public static final int remote_function_oxit_07 = 0x15e4;
        public static final int remote_function_oxit_08 = 0x15e5;
        public static final int remote_function_oxit_09 = 0x15e6;
        public static final int remote_function_oxit_10 = 0x15e7;
        public static final int remote_function_oxit_11 = 0x15e8;
        public static final int remote_function_oxit_12 = 0x15e9;
        public static final int remote_function_oxit_13 = 0x15ea;
        public static final int remote_function_oxit_14 = 0x15eb;
        public static final int remote_function_oxit_15 = 0x15ec;
        public static final int remote_function_selection_message = 0x15ed;
        /**
         * The remote_installation_ fields fill 0x15ee to 0x15f6.
         */
        public static final int remote_installation_connected = 0x15ee;
        public static final int remote_installation_connected_missing_parameters = 0x15ef;
        public static final int remote_installation_locations_empty = 0x15f0;
        public static final int remote_installation_locations_empty_control_units = 0x15f1;
        public static final int remote_installation_locations_empty_radio_receivers = 0x15f2;
        public static final int remote_installation_locations_error = 0x15f3;
        public static final int remote_installation_locations_error_control_units = 0x15f4;
        public static final int remote_installation_locations_error_radio_receivers = 0x15f5;
        public static final int remote_installation_not_connected = 0x15f6;
        public static final int remote_interface_permissions_error = 0x15f7;
        public static final int remote_list_empty_message = 0x15f8;
        public static final int remote_menu_battery = 0x15f9;
        public static final int remote_menu_buttons = 0x15fa;
        public static final int remote_menu_name = 0x15fb;
        public static final int remote_menu_name_none = 0x15fc;
        public static final int remote_menu_serial_number = 0x15fd;
        public static final int remote_model_name = 0x15fe;
        public static final int remote_name_insert_cancel = 0x15ff;
        public static final int remote_name_insert_not_valid = 0x1600;
        public static final int remote_name_insert_positive = 0x1601;
        public static final int remote_name_insert_title = 0x1602;
        public static final int remote_pairing_already_paired_message = 0x1603;
        public static final int remote_pairing_empty_message = 0x1604;
        public static final int remote_pairing_title = 0x1605;
        public static final int remote_product = 0x1606;
        public static final int remote_product_section_title = 0x1607;
        public static final int remote_receiver_generic_error = 0x1608;
        public static final int remote_receiver_not_connected = 0x1609;
        /**
         * Short single-word names are placed by character order among the longer groups: reset at
         * 0x160a, retry at 0x160c, save at 0x160f.
         */
        public static final int reset = 0x160a;
        public static final int reset_activity_title = 0x160b;
        public static final int retry = 0x160c;
        public static final int revoke = 0x160d;
        /**
         * saturday (0x160e) is separated from sunday (0x163b) by every name in between.
         */
        public static final int saturday = 0x160e;
        public static final int save = 0x160f;
        public static final int save_activity_title = 0x1610;
        public static final int save_backup_title = 0x1611;
        public static final int saving_code_number = 0x1612;
        public static final int scan_again = 0x1613;
        public static final int search = 0x1614;
        public static final int search_menu_title = 0x1615;
        /**
         * The eight section_about_ fields fill 0x1616 to 0x161d.
         */
        public static final int section_about_address = 0x1616;
        public static final int section_about_endpoint = 0x1617;
        public static final int section_about_firmware = 0x1618;
        public static final int section_about_hardware = 0x1619;
        public static final int section_about_location = 0x161a;
        public static final int section_about_model = 0x161b;
        public static final int section_about_name = 0x161c;
        public static final int section_about_serial = 0x161d;
        public static final int section_installed_firmware = 0x161e;
        public static final int section_local_firmware = 0x161f;
        public static final int section_online_firmware = 0x1620;
        public static final int section_online_manuals = 0x1621;
        public static final int sectionals_gathering_description = 0x1622;
        public static final int security_section_advanced = 0x1623;
        public static final int security_section_inversion = 0x1624;
        public static final int see_all = 0x1625;
        public static final int select_an_image = 0x1626;
        public static final int select_filter = 0x1627;
        public static final int select_motor = 0x1628;
        public static final int set_sole_admin_as_user_message = 0x1629;
        public static final int set_sole_admin_as_user_message_add_one = 0x162a;
        public static final int set_sole_admin_as_user_title = 0x162b;
        public static final int settings_activity_title = 0x162c;
        public static final int signup_gdpr_text = 0x162d;
        public static final int slider_gathering_instructions = 0x162e;
        public static final int speed_activity_title = 0x162f;
        public static final int spinner_action_header = 0x1630;
        public static final int start = 0x1631;
        public static final int status_bar_notification_info_overflow = 0x1632;
        public static final int step_maneuvers_completed = 0x1633;
        public static final int step_maneuvers_description = 0x1634;
        public static final int step_maneuvers_problems = 0x1635;
        public static final int step_maneuvers_title = 0x1636;
        public static final int step_motor_number_selection_title = 0x1637;
        public static final int step_motor_type_selection_title = 0x1638;
        public static final int subtitle_radio_receiver_control_unit_pairing = 0x1639;
        public static final int sun_subtitle_placeholder = 0x163a;
        public static final int sunday = 0x163b;
        public static final int swinger_gathering_description = 0x163c;
        public static final int switch_mode_button = 0x163d;
        public static final int switch_mode_homekit_nhk_msg = 0x163e;
        public static final int switch_mode_homekit_nhk_title = 0x163f;
        /**
         * The sync_ group fills 0x1640 to 0x1654, 21 fields.
         */
        public static final int sync = 0x1640;
        public static final int sync_attempts_and_status = 0x1641;
        /**
         * The six sync_status_ fields fill 0x1642 to 0x1647.
         */
        public static final int sync_status_blocked = 0x1642;
        public static final int sync_status_cancelled = 0x1643;
        public static final int sync_status_enqueued = 0x1644;
        public static final int sync_status_failed = 0x1645;
        public static final int sync_status_running = 0x1646;
        public static final int sync_status_succeded = 0x1647;
        public static final int sync_subtitle = 0x1648;
        /**
         * The eleven sync_tag_ fields fill 0x1649 to 0x1653; work_last comes after work_6_ because
         * l sorts after any digit.
         */
        public static final int sync_tag_photo_upload = 0x1649;
        public static final int sync_tag_unknown = 0x164a;
        public static final int sync_tag_work_1_refresh = 0x164b;
        public static final int sync_tag_work_2_catalog = 0x164c;
        public static final int sync_tag_work_3_insert = 0x164d;
        public static final int sync_tag_work_4_delete = 0x164e;
        public static final int sync_tag_work_4_update = 0x164f;
        public static final int sync_tag_work_5_get = 0x1650;
        public static final int sync_tag_work_6_backup = 0x1651;
        public static final int sync_tag_work_6_interventions = 0x1652;
        public static final int sync_tag_work_last = 0x1653;
        public static final int sync_title = 0x1654;
        public static final int t4_addressing_label = 0x1655;
        /**
         * Five tab_ fields fill 0x1656 to 0x165a.
         */
        public static final int tab_configuration_archive = 0x1656;
        public static final int tab_firmwares = 0x1657;
        public static final int tab_local_devices = 0x1658;
        public static final int tab_manuals = 0x1659;
        public static final int tab_remote_devices = 0x165a;
        public static final int thursday = 0x165b;
        public static final int tilting_gathering_description = 0x165c;
        /**
         * The six time_programming_ fields fill 0x165d to 0x1662.
         */
        public static final int time_programming_alias_command = 0x165d;
        public static final int time_programming_missing_fields = 0x165e;
        public static final int time_programming_select_command = 0x165f;
        public static final int time_programming_select_repetition = 0x1660;
        public static final int time_programming_select_time = 0x1661;
        public static final int time_programming_title = 0x1662;
        /**
         * The title_ group fills 0x1663 to 0x1681, 31 fields.
         */
        public static final int title_actions_more_frequent = 0x1663;
        public static final int title_actions_other = 0x1664;
        public static final int title_activity_add = 0x1665;
        public static final int title_activity_phone = 0x1666;
        public static final int title_all_backups = 0x1667;
        public static final int title_all_categories = 0x1668;
        public static final int title_association_creation = 0x1669;
        public static final int title_buttons_selection = 0x166a;
        public static final int title_control_unit_actions = 0x166b;
        public static final int title_control_units = 0x166c;
        public static final int title_create_estimate = 0x166d;
        public static final int title_diagnostics_bluebus = 0x166e;
        public static final int title_diagnostics_enter_exit = 0x166f;
        public static final int title_diagnostics_others = 0x1670;
        public static final int title_find_remote = 0x1671;
        public static final int title_firmware_update = 0x1672;
        public static final int title_histtory = 0x1673;
        public static final int title_install_control_unit = 0x1674;
        public static final int title_installed_control_unit = 0x1675;
        public static final int title_interfaces = 0x1676;
        public static final int title_maintenance_home = 0x1677;
        public static final int title_manuals_for_control_unit = 0x1678;
        public static final int title_model_selection = 0x1679;
        public static final int title_photos = 0x167a;
        public static final int title_plant = 0x167b;
        public static final int title_radio_receiver_control_unit_pairing = 0x167c;
        public static final int title_receiver = 0x167d;
        public static final int title_receiver_controlunit = 0x167e;
        public static final int title_receiver_location = 0x167f;
        public static final int title_remote_color_selection = 0x1680;
        public static final int title_remote_edit = 0x1681;
        public static final int too_many_scan_requests_error = 0x1682;
        /**
         * The transmitter_ fields fill 0x1683 to 0x1690.
         */
        public static final int transmitter_edit_code_final_info_message = 0x1683;
        public static final int transmitter_edit_code_final_info_title = 0x1684;
        public static final int transmitter_edit_code_info_message = 0x1685;
        public static final int transmitter_edit_code_info_title = 0x1686;
        public static final int transmitter_edit_code_number_info_message = 0x1687;
        public static final int transmitter_edit_code_number_info_title = 0x1688;
        public static final int transmitter_edit_code_step_info_message = 0x1689;
        public static final int transmitter_edit_code_step_info_title = 0x168a;
        public static final int transmitter_keys_info_message = 0x168b;
        public static final int transmitter_keys_info_title = 0x168c;
        public static final int transmitters_certificates_warning_text = 0x168d;
        public static final int transmitters_certificates_warning_title = 0x168e;
        public static final int transmitters_first_title = 0x168f;
        public static final int transmitters_info = 0x1690;
        /**
         * The twelve trasmitter_settings_ fields fill 0x1691 to 0x169c as message and title pairs.
         * The spelling trasmitter sorts after transmitter because s comes after n at the fifth
         * letter.
         */
        public static final int trasmitter_settings_copy_different_models_info_message = 0x1691;
        public static final int trasmitter_settings_copy_different_models_info_title = 0x1692;
        public static final int trasmitter_settings_enabling_code_info_message = 0x1693;
        public static final int trasmitter_settings_enabling_code_info_title = 0x1694;
        public static final int trasmitter_settings_plot_number_info_message = 0x1695;
        public static final int trasmitter_settings_plot_number_info_title = 0x1696;
        public static final int trasmitter_settings_priority_info_message = 0x1697;
        public static final int trasmitter_settings_priority_info_title = 0x1698;
        public static final int trasmitter_settings_repeater_info_message = 0x1699;
        public static final int trasmitter_settings_repeater_info_title = 0x169a;
        public static final int trasmitter_settings_rnd_info_message = 0x169b;
        public static final int trasmitter_settings_rnd_info_title = 0x169c;
        /**
         * Three troubleshooting_ fields fill 0x169d to 0x169f.
         */
        public static final int troubleshooting_reset_button = 0x169d;
        public static final int troubleshooting_reset_label = 0x169e;
        public static final int troubleshooting_title = 0x169f;
        public static final int tuesday = 0x16a0;
        public static final int type_continue = 0x16a1;
        public static final int type_installation_required = 0x16a2;
        public static final int type_partial = 0x16a3;
        public static final int undefined = 0x16a4;
        public static final int update_in_progress = 0x16a5;
        public static final int upload_an_image = 0x16a6;
        public static final int usage_exception = 0x16a7;
        /**
         * The user group fills 0x16a8 to 0x16b3, twelve fields.
         */
        public static final int user = 0x16a8;
        public static final int user_already_present_message = 0x16a9;
        public static final int user_already_present_title = 0x16aa;
        public static final int user_config_title = 0x16ab;
        public static final int user_pending_request = 0x16ac;
        public static final int user_request_button = 0x16ad;
        public static final int user_request_message = 0x16ae;
        public static final int user_request_sent = 0x16af;
        public static final int user_settings_company_access_code_label = 0x16b0;
        public static final int user_settings_company_access_code_title = 0x16b1;
        public static final int user_settings_company_proview_keys_altera_hint = 0x16b2;
        /**
         * Closes the class at 0x16b3, which is 5811.
         */
        public static final int user_settings_company_proview_keys_installer_hint = 0x16b3;

    }

    /**
     * Uses decimal values from 1699 to 2059, 361 fields in one run, with names in character order.
     */
    public static final class drawable {
        /**
         * The abc_ group fills 1699 to 1789, 91 fields.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=1699;
        public static final int abc_action_bar_item_background_material=1700;
        public static final int abc_btn_borderless_material=1701;
        public static final int abc_btn_check_material=1702;
        public static final int abc_btn_check_material_anim=1703;
        /**
         * Zero-padded suffixes such as _000 and _015 keep numbered frames in numeric order under
         * character sorting.
         */
        public static final int abc_btn_check_to_on_mtrl_000=1704;
        public static final int abc_btn_check_to_on_mtrl_015=1705;
        public static final int abc_btn_colored_material=1706;
        public static final int abc_btn_default_mtrl_shape=1707;
        public static final int abc_btn_radio_material=1708;
        public static final int abc_btn_radio_material_anim=1709;
        public static final int abc_btn_radio_to_on_mtrl_000=1710;
        public static final int abc_btn_radio_to_on_mtrl_015=1711;
        public static final int abc_btn_switch_to_on_mtrl_00001=1712;
        public static final int abc_btn_switch_to_on_mtrl_00012=1713;
        public static final int abc_cab_background_internal_bg=1714;
        public static final int abc_cab_background_top_material=1715;
        public static final int abc_cab_background_top_mtrl_alpha=1716;
        public static final int abc_control_background_material=1717;
        public static final int abc_dialog_material_background=1718;
        public static final int abc_edit_text_material=1719;
        public static final int abc_ic_ab_back_material=1720;
        public static final int abc_ic_arrow_drop_right_black_24dp=1721;
        public static final int abc_ic_clear_material=1722;
        public static final int abc_ic_commit_search_api_mtrl_alpha=1723;
        public static final int abc_ic_go_search_api_material=1724;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=1725;
        public static final int abc_ic_menu_cut_mtrl_alpha=1726;
        public static final int abc_ic_menu_overflow_material=1727;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=1728;
        public static final int abc_ic_menu_selectall_mtrl_alpha=1729;
        public static final int abc_ic_menu_share_mtrl_alpha=1730;
        public static final int abc_ic_search_api_material=1731;
        public static final int abc_ic_star_black_16dp=1732;
        public static final int abc_ic_star_black_36dp=1733;
        public static final int abc_ic_star_black_48dp=1734;
        public static final int abc_ic_star_half_black_16dp=1735;
        public static final int abc_ic_star_half_black_36dp=1736;
        public static final int abc_ic_star_half_black_48dp=1737;
        public static final int abc_ic_voice_search_api_material=1738;
        public static final int abc_item_background_holo_dark=1739;
        public static final int abc_item_background_holo_light=1740;
        public static final int abc_list_divider_material=1741;
        public static final int abc_list_divider_mtrl_alpha=1742;
        public static final int abc_list_focused_holo=1743;
        public static final int abc_list_longpressed_holo=1744;
        public static final int abc_list_pressed_holo_dark=1745;
        public static final int abc_list_pressed_holo_light=1746;
        public static final int abc_list_selector_background_transition_holo_dark=1747;
        public static final int abc_list_selector_background_transition_holo_light=1748;
        public static final int abc_list_selector_disabled_holo_dark=1749;
        public static final int abc_list_selector_disabled_holo_light=1750;
        public static final int abc_list_selector_holo_dark=1751;
        public static final int abc_list_selector_holo_light=1752;
        public static final int abc_menu_hardkey_panel_mtrl_mult=1753;
        public static final int abc_popup_background_mtrl_mult=1754;
        public static final int abc_ratingbar_indicator_material=1755;
        public static final int abc_ratingbar_material=1756;
        public static final int abc_ratingbar_small_material=1757;
        public static final int abc_scrubber_control_off_mtrl_alpha=1758;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=1759;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=1760;
        public static final int abc_scrubber_primary_mtrl_alpha=1761;
        public static final int abc_scrubber_track_mtrl_alpha=1762;
        public static final int abc_seekbar_thumb_material=1763;
        public static final int abc_seekbar_tick_mark_material=1764;
        public static final int abc_seekbar_track_material=1765;
        public static final int abc_spinner_mtrl_am_alpha=1766;
        public static final int abc_spinner_textfield_background_material=1767;
        public static final int abc_star_black_48dp=1768;
        public static final int abc_star_half_black_48dp=1769;
        public static final int abc_switch_thumb_material=1770;
        public static final int abc_switch_track_mtrl_alpha=1771;
        public static final int abc_tab_indicator_material=1772;
        public static final int abc_tab_indicator_mtrl_alpha=1773;
        public static final int abc_text_cursor_material=1774;
        public static final int abc_text_select_handle_left_mtrl=1775;
        public static final int abc_text_select_handle_left_mtrl_dark=1776;
        public static final int abc_text_select_handle_left_mtrl_light=1777;
        public static final int abc_text_select_handle_middle_mtrl=1778;
        public static final int abc_text_select_handle_middle_mtrl_dark=1779;
        public static final int abc_text_select_handle_middle_mtrl_light=1780;
        public static final int abc_text_select_handle_right_mtrl=1781;
        public static final int abc_text_select_handle_right_mtrl_dark=1782;
        public static final int abc_text_select_handle_right_mtrl_light=1783;
        public static final int abc_textfield_activated_mtrl_alpha=1784;
        public static final int abc_textfield_default_mtrl_alpha=1785;
        public static final int abc_textfield_search_activated_mtrl_alpha=1786;
        public static final int abc_textfield_search_default_mtrl_alpha=1787;
        public static final int abc_textfield_search_material=1788;
        public static final int abc_vector_test=1789;
        /**
         * avd_hide_password and avd_show_password take 1790 and 1791.
         */
        public static final int avd_hide_password=1790;
        public static final int avd_show_password=1791;
        /**
         * Six bg_ fields fill 1792 to 1797.
         */
        public static final int bg_access_code=1792;
        public static final int bg_action_status_banner=1793;
        public static final int bg_action_status_list=1794;
        public static final int bg_manual_quote_control=1795;
        public static final int bg_manual_quote_control_switch=1796;
        public static final int bg_view_day_selector=1797;
        /**
         * Eight btn_ fields fill 1798 to 1805, followed by button_dark_outline and button_shape.
         */
        public static final int btn_checkbox_checked_mtrl=1798;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=1799;
        public static final int btn_checkbox_unchecked_mtrl=1800;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=1801;
        public static final int btn_radio_off_mtrl=1802;
        public static final int btn_radio_off_to_on_mtrl_animation=1803;
        public static final int btn_radio_on_mtrl=1804;
        public static final int btn_radio_on_to_off_mtrl_animation=1805;
        public static final int button_dark_outline=1806;
        public static final int button_shape=1807;
        public static final int circle_blue=1808;
        public static final int circle_grey=1809;
        public static final int circle_ring=1810;
        /**
         * Seven counter_ fields fill 1811 to 1817.
         */
        public static final int counter_ic_arrow_down=1811;
        public static final int counter_ic_arrow_down_inactive=1812;
        public static final int counter_ic_arrow_up=1813;
        public static final int counter_ic_arrow_up_inactive=1814;
        public static final int counter_ic_restore_disabled=1815;
        public static final int counter_ic_restore_enabled=1816;
        public static final int counter_restore_selector=1817;
        /**
         * Six design_ fields fill 1818 to 1823.
         */
        public static final int design_bottom_navigation_item_background=1818;
        public static final int design_fab_background=1819;
        public static final int design_ic_visibility=1820;
        public static final int design_ic_visibility_off=1821;
        public static final int design_password_eye=1822;
        public static final int design_snackbar_background=1823;
        public static final int divider_halfway=1824;
        public static final int divider_vertical=1825;
        public static final int error_loading_image=1826;
        /**
         * Four fetch_notification_ fields fill 1827 to 1830.
         */
        public static final int fetch_notification_cancel=1827;
        public static final int fetch_notification_pause=1828;
        public static final int fetch_notification_resume=1829;
        public static final int fetch_notification_retry=1830;
        /**
         * Five partial fields fill 1831 to 1835, two garage_ then three gate_.
         */
        public static final int garage_selectional_partial=1831;
        public static final int garage_tiltup_partial=1832;
        public static final int gate_parking_partial=1833;
        public static final int gate_slide_partial=1834;
        public static final int gate_swing_partial=1835;
        /**
         * The ic_ group runs from 1836 to the end of the class at 2059, 224 fields.
         */
        public static final int ic_arrow_drop_down_black_24dp=1836;
        public static final int ic_arrow_drop_up_black_24dp=1837;
        public static final int ic_arrow_dropdown_white=1838;
        public static final int ic_audiotrack_dark=1839;
        public static final int ic_audiotrack_light=1840;
        public static final int ic_big_devices_receivers=1841;
        public static final int ic_calendar_black_24dp=1842;
        public static final int ic_check_sent=1843;
        public static final int ic_checked_checkbox=1844;
        public static final int ic_clear_black_24dp=1845;
        public static final int ic_close_white=1846;
        public static final int ic_devices_receivers=1847;
        public static final int ic_dialog_close_dark=1848;
        public static final int ic_dialog_close_light=1849;
        public static final int ic_done=1850;
        public static final int ic_edit=1851;
        public static final int ic_edit_black_24dp=1852;
        public static final int ic_error=1853;
        public static final int ic_error_blue=1854;
        public static final int ic_error_esclamativo=1855;
        public static final int ic_estimate_back=1856;
        public static final int ic_estimate_close=1857;
        public static final int ic_estimate_finish=1858;
        public static final int ic_estimate_forward=1859;
        public static final int ic_event_caution=1860;
        public static final int ic_event_error=1861;
        public static final int ic_event_input=1862;
        public static final int ic_event_movement=1863;
        public static final int ic_event_output=1864;
        public static final int ic_event_settings_log=1865;
        public static final int ic_expand_less=1866;
        public static final int ic_expand_more=1867;
        public static final int ic_filter=1868;
        /**
         * ic_group_collapse_00 to _15 fill 1869 to 1884 and ic_group_expand_00 to _15 fill 1885 to
         * 1900, so each expand frame is 16 above its collapse frame.
         */
        public static final int ic_group_collapse_00=1869;
        public static final int ic_group_collapse_01=1870;
        public static final int ic_group_collapse_02=1871;
        public static final int ic_group_collapse_03=1872;
        public static final int ic_group_collapse_04=1873;
        public static final int ic_group_collapse_05=1874;
        public static final int ic_group_collapse_06=1875;
        public static final int ic_group_collapse_07=1876;
        public static final int ic_group_collapse_08=1877;
        public static final int ic_group_collapse_09=1878;
        public static final int ic_group_collapse_10=1879;
        public static final int ic_group_collapse_11=1880;
        public static final int ic_group_collapse_12=1881;
        public static final int ic_group_collapse_13=1882;
        public static final int ic_group_collapse_14=1883;
        public static final int ic_group_collapse_15=1884;
        public static final int ic_group_expand_00=1885;
        public static final int ic_group_expand_01=1886;
        public static final int ic_group_expand_02=1887;
        public static final int ic_group_expand_03=1888;
        public static final int ic_group_expand_04=1889;
        public static final int ic_group_expand_05=1890;
        public static final int ic_group_expand_06=1891;
        public static final int ic_group_expand_07=1892;
        public static final int ic_group_expand_08=1893;
        public static final int ic_group_expand_09=1894;
        public static final int ic_group_expand_10=1895;
        public static final int ic_group_expand_11=1896;
        public static final int ic_group_expand_12=1897;
        public static final int ic_group_expand_13=1898;
        public static final int ic_group_expand_14=1899;
        public static final int ic_group_expand_15=1900;
        public static final int ic_info_gray=1901;
        /**
         * The eight ic_install_ fields pair each plain icon with a _grey one exactly one higher:
         * back 1902 and back_grey 1903, forward 1908 and forward_grey 1909.
         */
        public static final int ic_install_back=1902;
        public static final int ic_install_back_grey=1903;
        public static final int ic_install_close=1904;
        public static final int ic_install_close_grey=1905;
        public static final int ic_install_finish=1906;
        public static final int ic_install_finish_grey=1907;
        public static final int ic_install_forward=1908;
        public static final int ic_install_forward_grey=1909;
        public static final int ic_keyboard_arrow_left_black_24dp=1910;
        public static final int ic_keyboard_arrow_right_black_24dp=1911;
        public static final int ic_launcher_background=1912;
        public static final int ic_launcher_foreground=1913;
        /**
         * Six ic_media_ fields fill 1914 to 1919, a dark and a light for pause, play and stop.
         */
        public static final int ic_media_pause_dark=1914;
        public static final int ic_media_pause_light=1915;
        public static final int ic_media_play_dark=1916;
        public static final int ic_media_play_light=1917;
        public static final int ic_media_stop_dark=1918;
        public static final int ic_media_stop_light=1919;
        public static final int ic_menu_arrow_down_black_24dp=1920;
        public static final int ic_menu_arrow_up_black_24dp=1921;
        /**
         * ic_mr_button_connected_ frames 00 to 30 each have a dark and a light value, 62 fields
         * from 1922 to 1983. Frame n dark is 1922 + 2n and light is one more, so frame 10 dark is
         * 1942.
         */
        public static final int ic_mr_button_connected_00_dark=1922;
        public static final int ic_mr_button_connected_00_light=1923;
        public static final int ic_mr_button_connected_01_dark=1924;
        public static final int ic_mr_button_connected_01_light=1925;
        public static final int ic_mr_button_connected_02_dark=1926;
        public static final int ic_mr_button_connected_02_light=1927;
        public static final int ic_mr_button_connected_03_dark=1928;
        public static final int ic_mr_button_connected_03_light=1929;
        public static final int ic_mr_button_connected_04_dark=1930;
        public static final int ic_mr_button_connected_04_light=1931;
        public static final int ic_mr_button_connected_05_dark=1932;
        public static final int ic_mr_button_connected_05_light=1933;
        public static final int ic_mr_button_connected_06_dark=1934;
        public static final int ic_mr_button_connected_06_light=1935;
        public static final int ic_mr_button_connected_07_dark=1936;
        public static final int ic_mr_button_connected_07_light=1937;
        public static final int ic_mr_button_connected_08_dark=1938;
        public static final int ic_mr_button_connected_08_light=1939;
        public static final int ic_mr_button_connected_09_dark=1940;
        public static final int ic_mr_button_connected_09_light=1941;
        public static final int ic_mr_button_connected_10_dark=1942;
        public static final int ic_mr_button_connected_10_light=1943;
        public static final int ic_mr_button_connected_11_dark=1944;
        public static final int ic_mr_button_connected_11_light=1945;
        public static final int ic_mr_button_connected_12_dark=1946;
        public static final int ic_mr_button_connected_12_light=1947;
        public static final int ic_mr_button_connected_13_dark=1948;
        public static final int ic_mr_button_connected_13_light=1949;
        public static final int ic_mr_button_connected_14_dark=1950;
        public static final int ic_mr_button_connected_14_light=1951;
        public static final int ic_mr_button_connected_15_dark=1952;
        public static final int ic_mr_button_connected_15_light=1953;
        public static final int ic_mr_button_connected_16_dark=1954;
        public static final int ic_mr_button_connected_16_light=1955;
        public static final int ic_mr_button_connected_17_dark=1956;
        public static final int ic_mr_button_connected_17_light=1957;
        public static final int ic_mr_button_connected_18_dark=1958;
        public static final int ic_mr_button_connected_18_light=1959;
        public static final int ic_mr_button_connected_19_dark=1960;
        public static final int ic_mr_button_connected_19_light=1961;
        public static final int ic_mr_button_connected_20_dark=1962;
        public static final int ic_mr_button_connected_20_light=1963;
        public static final int ic_mr_button_connected_21_dark=1964;
        public static final int ic_mr_button_connected_21_light=1965;
        public static final int ic_mr_button_connected_22_dark=1966;
        public static final int ic_mr_button_connected_22_light=1967;
        public static final int ic_mr_button_connected_23_dark=1968;
        public static final int ic_mr_button_connected_23_light=1969;
        public static final int ic_mr_button_connected_24_dark=1970;
        public static final int ic_mr_button_connected_24_light=1971;
        public static final int ic_mr_button_connected_25_dark=1972;
        public static final int ic_mr_button_connected_25_light=1973;
        public static final int ic_mr_button_connected_26_dark=1974;
        public static final int ic_mr_button_connected_26_light=1975;
        public static final int ic_mr_button_connected_27_dark=1976;
        public static final int ic_mr_button_connected_27_light=1977;
        public static final int ic_mr_button_connected_28_dark=1978;
        public static final int ic_mr_button_connected_28_light=1979;
        public static final int ic_mr_button_connected_29_dark=1980;
        public static final int ic_mr_button_connected_29_light=1981;
        public static final int ic_mr_button_connected_30_dark=1982;
        public static final int ic_mr_button_connected_30_light=1983;
        /**
         * The connecting_ frames follow the same layout from 1984: frame n dark is 1984 + 2n, so
         * frame 30 light is 1984 + 60 + 1 = 2045.
         */
        public static final int ic_mr_button_connecting_00_dark=1984;
        public static final int ic_mr_button_connecting_00_light=1985;
        public static final int ic_mr_button_connecting_01_dark=1986;
        public static final int ic_mr_button_connecting_01_light=1987;
        public static final int ic_mr_button_connecting_02_dark=1988;
        public static final int ic_mr_button_connecting_02_light=1989;
        public static final int ic_mr_button_connecting_03_dark=1990;
        public static final int ic_mr_button_connecting_03_light=1991;
        public static final int ic_mr_button_connecting_04_dark=1992;
        public static final int ic_mr_button_connecting_04_light=1993;
        public static final int ic_mr_button_connecting_05_dark=1994;
        public static final int ic_mr_button_connecting_05_light=1995;
        public static final int ic_mr_button_connecting_06_dark=1996;
        public static final int ic_mr_button_connecting_06_light=1997;
        public static final int ic_mr_button_connecting_07_dark=1998;
        public static final int ic_mr_button_connecting_07_light=1999;
        public static final int ic_mr_button_connecting_08_dark=2000;
        public static final int ic_mr_button_connecting_08_light=2001;
        public static final int ic_mr_button_connecting_09_dark=2002;
        public static final int ic_mr_button_connecting_09_light=2003;
        public static final int ic_mr_button_connecting_10_dark=2004;
        public static final int ic_mr_button_connecting_10_light=2005;
        public static final int ic_mr_button_connecting_11_dark=2006;
        public static final int ic_mr_button_connecting_11_light=2007;
        public static final int ic_mr_button_connecting_12_dark=2008;
        public static final int ic_mr_button_connecting_12_light=2009;
        public static final int ic_mr_button_connecting_13_dark=2010;
        public static final int ic_mr_button_connecting_13_light=2011;
        public static final int ic_mr_button_connecting_14_dark=2012;
        public static final int ic_mr_button_connecting_14_light=2013;
        public static final int ic_mr_button_connecting_15_dark=2014;
        public static final int ic_mr_button_connecting_15_light=2015;
        public static final int ic_mr_button_connecting_16_dark=2016;
        public static final int ic_mr_button_connecting_16_light=2017;
        public static final int ic_mr_button_connecting_17_dark=2018;
        public static final int ic_mr_button_connecting_17_light=2019;
        public static final int ic_mr_button_connecting_18_dark=2020;
        public static final int ic_mr_button_connecting_18_light=2021;
        public static final int ic_mr_button_connecting_19_dark=2022;
        public static final int ic_mr_button_connecting_19_light=2023;
        public static final int ic_mr_button_connecting_20_dark=2024;
        public static final int ic_mr_button_connecting_20_light=2025;
        public static final int ic_mr_button_connecting_21_dark=2026;
        public static final int ic_mr_button_connecting_21_light=2027;
        public static final int ic_mr_button_connecting_22_dark=2028;
        public static final int ic_mr_button_connecting_22_light=2029;
        public static final int ic_mr_button_connecting_23_dark=2030;
        public static final int ic_mr_button_connecting_23_light=2031;
        public static final int ic_mr_button_connecting_24_dark=2032;
        public static final int ic_mr_button_connecting_24_light=2033;
        public static final int ic_mr_button_connecting_25_dark=2034;
        public static final int ic_mr_button_connecting_25_light=2035;
        public static final int ic_mr_button_connecting_26_dark=2036;
        public static final int ic_mr_button_connecting_26_light=2037;
        public static final int ic_mr_button_connecting_27_dark=2038;
        public static final int ic_mr_button_connecting_27_light=2039;
        public static final int ic_mr_button_connecting_28_dark=2040;
        public static final int ic_mr_button_connecting_28_light=2041;
        public static final int ic_mr_button_connecting_29_dark=2042;
        public static final int ic_mr_button_connecting_29_light=2043;
        public static final int ic_mr_button_connecting_30_dark=2044;
        public static final int ic_mr_button_connecting_30_light=2045;
        /**
         * disabled, disconnected and grey fill 2046 to 2050 after the animated frames.
         */
        public static final int ic_mr_button_disabled_dark=2046;
        public static final int ic_mr_button_disabled_light=2047;
        public static final int ic_mr_button_disconnected_dark=2048;
        public static final int ic_mr_button_disconnected_light=2049;
        public static final int ic_mr_button_grey=2050;
        /**
         * Four ic_mtrl_ fields fill 2051 to 2054.
         */
        public static final int ic_mtrl_checked_circle=2051;
        public static final int ic_mtrl_chip_checked_black=2052;
        public static final int ic_mtrl_chip_checked_circle=2053;
        public static final int ic_mtrl_chip_close_circle=2054;
        public static final int ic_photo_placeholder=2055;
        public static final int ic_scan_placeholder_oxi=2056;
        public static final int ic_status_close=2057;
        public static final int ic_status_open=2058;
        /**
         * ic_stop_download closes the drawable class at 2059.
         */
        public static final int ic_stop_download=2059;

    }

    /**
     * Holds two blocks: 2695 to 2724 (30 fields, tv_title to x_right) and 8431 to 8438 (8 fields).
     * The second block restarts character order at all_button, and its first value is one above
     * Tooltip_android_padding's 8430.
     */
    public static final class id {
        public static final int tv_title=2695;
        public static final int tv_type=2696;
        public static final int tv_value=2697;
        public static final int tv_value2=2698;
        public static final int tv_version=2699;
        public static final int unchecked=2700;
        public static final int uniform=2701;
        public static final int unlabeled=2702;
        public static final int up=2703;
        public static final int useLogo=2704;
        public static final int vertical=2705;
        public static final int vertical_only=2706;
        public static final int view_offset_helper=2707;
        /**
         * The view_ fields fill 2707 to 2711; viewpager follows at 2712 because the underscore
         * sorts before p.
         */
        public static final int view_transition=2708;
        public static final int view_tree_lifecycle_owner=2709;
        public static final int view_tree_saved_state_registry_owner=2710;
        public static final int view_tree_view_model_store_owner=2711;
        public static final int viewpager=2712;
        /**
         * visible precedes visible_removing_fragment_view_tag because a name that is a prefix of
         * another sorts first.
         */
        public static final int visible=2713;
        public static final int visible_removing_fragment_view_tag=2714;
        public static final int volume_item_container=2715;
        public static final int warning=2716;
        public static final int west=2717;
        public static final int withText=2718;
        /**
         * withText (2718) precedes withinBounds (2719) because capital T sorts before lowercase i.
         */
        public static final int withinBounds=2719;
        /**
         * wrap, wrap_content and wrap_content_constrained fill 2720 to 2722, each extending the
         * one before.
         */
        public static final int wrap=2720;
        public static final int wrap_content=2721;
        public static final int wrap_content_constrained=2722;
        public static final int x_left=2723;
        public static final int x_right=2724;

        /**
         * The second id block is in character order on its own, from all_button at 8431 to
         * radio_button at 8438.
         */
        public static final int all_button = 8431;
        public static final int btAction = 8432;
        public static final int control_unit_botton = 8433;
        public static final int et_notes = 8434;
        public static final int group_progress_bar = 8435;
        public static final int progressBar = 8436;
        /**
         * radioGroup (8437) precedes radio_button (8438) because capital G sorts before the
         * underscore.
         */
        public static final int radioGroup = 8437;
        public static final int radio_button = 8438;
    }

    /**
     * Values run from 1 to 32, one per line, in character order, the lowest values in the class.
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
        /**
         * Six btn_checkbox_ fields fill 13 to 18 and six btn_radio_ fields fill 19 to 24. Each
         * to_on radio field is 3 above its to_off twin: dot_group is 19 and 22.
         */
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
        /**
         * Four design_ fields fill 25 to 28, then fragment_fast_out_extra_slow_in at 29.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fragment_fast_out_extra_slow_in = 29;
        /**
         * Three mtrl_ fields fill 30 to 32.
         */
        public static final int mtrl_bottom_sheet_slide_in = 30;
        public static final int mtrl_bottom_sheet_slide_out = 31;
        public static final int mtrl_card_lowers_interpolator = 32;

    }

    /**
     * Holds one field at 33, one above anim's highest value of 32.
     */
    public static final class array {
        public static final int supported_wifi_ap_modes = 33;

    }

    /**
     * Values run from 578 to 1032, 455 fields in character order. Many names here recur as tails
     * of styleable entries at unrelated numbers, so an attr value cannot be turned into a
     * styleable value.
     */
    public static final class attr {
        /**
         * layout_wrapBehaviorInParent opens the class at 578; the same tail is 7241 under
         * Constraint_ and 7593 under ConstraintSet_.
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
        /**
         * The material group fills 601 to 620, twenty fields.
         */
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
        /**
         * The max fields fill 621 to 630: max itself, then its longer forms in character order.
         */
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
        /**
         * The sixteen mediaRoute fields fill 632 to 647.
         */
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
        /**
         * Six mock_ fields fill 654 to 659.
         */
        public static final int mock_diagonalsColor = 654;
        public static final int mock_label = 655;
        public static final int mock_labelBackgroundColor = 656;
        public static final int mock_labelColor = 657;
        public static final int mock_showDiagonals = 658;
        public static final int mock_showLabel = 659;
        /**
         * The motion fields fill 660 to 675, with motionEffect_ names before motionInterpolator
         * and the motion_ names last because the underscore sorts after the letters.
         */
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
        /**
         * The 31 np_ fields fill 684 to 714 in the same order as NumberPicker_ in styleable, 7417
         * lower each.
         */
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
        /**
         * Seven on fields fill 718 to 724, onCross to onTouchUp.
         */
        public static final int onCross = 718;
        public static final int onHide = 719;
        public static final int onNegativeCross = 720;
        public static final int onPositiveCross = 721;
        public static final int onShow = 722;
        public static final int onStateTransition = 723;
        public static final int onTouchUp = 724;
        public static final int overlapAnchor = 725;
        public static final int overlay = 726;
        /**
         * The padding fields fill 727 to 733, mixing NoButtons, SystemWindowInsets and plain side
         * names in character order.
         */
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
        /**
         * The five passwordToggle fields fill 737 to 741.
         */
        public static final int passwordToggleContentDescription = 737;
        public static final int passwordToggleDrawable = 738;
        public static final int passwordToggleEnabled = 739;
        public static final int passwordToggleTint = 740;
        public static final int passwordToggleTintMode = 741;
        public static final int pathMotionArc = 742;
        /**
         * path_percent sits at 743, then percentHeight to percentY at 744 to 747, then
         * perpendicularPath_percent at 748.
         */
        public static final int path_percent = 743;
        public static final int percentHeight = 744;
        public static final int percentWidth = 745;
        public static final int percentX = 746;
        public static final int percentY = 747;
        public static final int perpendicularPath_percent = 748;
        public static final int pivotAnchor = 749;
        /**
         * The four placeholder fields fill 750 to 753; placeholder_emptyVisibility comes last
         * because the underscore sorts after T.
         */
        public static final int placeholderText = 750;
        public static final int placeholderTextAppearance = 751;
        public static final int placeholderTextColor = 752;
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
        /**
         * The quantize trio fills 766 to 768.
         */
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
        /**
         * Four reactiveGuide_ fields fill 777 to 780.
         */
        public static final int reactiveGuide_animateChange = 777;
        public static final int reactiveGuide_applyToAllConstraintSets = 778;
        public static final int reactiveGuide_applyToConstraintSet = 779;
        public static final int reactiveGuide_valueId = 780;
        public static final int recyclerViewStyle = 781;
        /**
         * Four region_ fields fill 782 to 785.
         */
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
        /**
         * Five shapeAppearance fields fill 804 to 808; Overlay at 807 sits between MediumComponent
         * and SmallComponent by name.
         */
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
        /**
         * The five spring fields fill 830 to 834.
         */
        public static final int springBoundary = 830;
        public static final int springDamping = 831;
        public static final int springMass = 832;
        public static final int springStiffness = 833;
        public static final int springStopThreshold = 834;
        public static final int src = 835;
        public static final int srcCompat = 836;
        public static final int stackFromEnd = 837;
        public static final int staggered = 838;
        /**
         * The five startIcon fields fill 839 to 843.
         */
        public static final int startIconCheckable = 839;
        public static final int startIconContentDescription = 840;
        public static final int startIconDrawable = 841;
        public static final int startIconTint = 842;
        public static final int startIconTintMode = 843;
        /**
         * The six state_ fields fill 844 to 849.
         */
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
        /**
         * The tab fields fill 869 to 894, 26 names, including tabStyle at 891, which TabLayout_ in
         * styleable does not have.
         */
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
        /**
         * The textAppearance fields fill 900 to 921, 22 names in character order.
         */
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
        /**
         * The four texture fields fill 943 to 946 after textStartPadding, because capital S sorts
         * before lowercase u.
         */
        public static final int textureBlurFactor = 943;
        public static final int textureEffect = 944;
        public static final int textureHeight = 945;
        public static final int textureWidth = 946;
        public static final int theme = 947;
        public static final int themeLineHeight = 948;
        public static final int thickness = 949;
        /**
         * Six thumb fields fill 950 to 955.
         */
        public static final int thumbColor = 950;
        public static final int thumbElevation = 951;
        public static final int thumbRadius = 952;
        public static final int thumbTextPadding = 953;
        public static final int thumbTint = 954;
        public static final int thumbTintMode = 955;
        /**
         * Six tick fields fill 956 to 961.
         */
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
        /**
         * The six titleMargin fields fill 966 to 971, with the plural titleMargins last.
         */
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
        /**
         * touchAnchorId, touchAnchorSide and touchRegionId fill 982 to 984.
         */
        public static final int touchAnchorId = 982;
        public static final int touchAnchorSide = 983;
        public static final int touchRegionId = 984;
        /**
         * Seven track fields fill 985 to 991.
         */
        public static final int track = 985;
        public static final int trackColor = 986;
        public static final int trackColorActive = 987;
        public static final int trackColorInactive = 988;
        public static final int trackHeight = 989;
        public static final int trackTint = 990;
        public static final int trackTintMode = 991;
        public static final int transformPivotTarget = 992;
        /**
         * Five transition fields fill 993 to 997.
         */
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
        /**
         * Three viewTransitionOn fields fill 1008 to 1010.
         */
        public static final int viewTransitionOnCross = 1008;
        public static final int viewTransitionOnNegativeCross = 1009;
        public static final int viewTransitionOnPositiveCross = 1010;
        public static final int visibilityMode = 1011;
        public static final int voiceIcon = 1012;
        public static final int warmth = 1013;
        /**
         * Six wave fields fill 1014 to 1019.
         */
        public static final int waveDecay = 1014;
        public static final int waveOffset = 1015;
        public static final int wavePeriod = 1016;
        public static final int wavePhase = 1017;
        public static final int waveShape = 1018;
        public static final int waveVariesBy = 1019;
        /**
         * Ten window fields fill 1020 to 1029.
         */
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
        /**
         * The three year fields close the class at 1030 to 1032.
         */
        public static final int yearSelectedStyle = 1030;
        public static final int yearStyle = 1031;
        public static final int yearTodayStyle = 1032;

    }
}
