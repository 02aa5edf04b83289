package it.evviria.commons;

/**
 * Holds only int constants and no behaviour. The class is final, so it cannot be subclassed, but
 * it declares no constructor, so Java still gives it a public no-argument one.
 */
public final class R2 {
	/**
	 * Every field here is static final and set from an int literal, so each is a compile-time
	 * constant. Java copies such values into the classes that read them at compile time. If a
	 * value is changed here, callers compiled earlier keep the old number until they are rebuilt.
	 */
	public static final class styleable {
		/**
		 * Each field name is a prefix, an underscore, then an attribute name. Within a prefix the
		 * fields run in alphabetical order with consecutive values. For example, the Chip_ fields
		 * cover 6528 to 6566, which is 39 entries. Adding a field inside a run means renumbering
		 * everything after it, or its value will clash with its neighbour.
		 */
		public static final int Chip_android_ellipsize = 6528;
		public static final int Chip_android_maxWidth = 6529;
		public static final int Chip_android_text = 6530;
		public static final int Chip_android_textAppearance = 6531;
		public static final int Chip_android_textColor = 6532;
		public static final int Chip_checkedIcon = 6533;
		public static final int Chip_checkedIconEnabled = 6534;
		public static final int Chip_checkedIconVisible = 6535;
		public static final int Chip_chipBackgroundColor = 6536;
		public static final int Chip_chipCornerRadius = 6537;
		public static final int Chip_chipEndPadding = 6538;
		public static final int Chip_chipIcon = 6539;
		public static final int Chip_chipIconEnabled = 6540;
		public static final int Chip_chipIconSize = 6541;
		public static final int Chip_chipIconTint = 6542;
		public static final int Chip_chipIconVisible = 6543;
		public static final int Chip_chipMinHeight = 6544;
		public static final int Chip_chipMinTouchTargetSize = 6545;
		public static final int Chip_chipStartPadding = 6546;
		public static final int Chip_chipStrokeColor = 6547;
		public static final int Chip_chipStrokeWidth = 6548;
		public static final int Chip_chipSurfaceColor = 6549;
		public static final int Chip_closeIcon = 6550;
		public static final int Chip_closeIconEnabled = 6551;
		public static final int Chip_closeIconEndPadding = 6552;
		public static final int Chip_closeIconSize = 6553;
		public static final int Chip_closeIconStartPadding = 6554;
		public static final int Chip_closeIconTint = 6555;
		public static final int Chip_closeIconVisible = 6556;
		public static final int Chip_ensureMinTouchTargetSize = 6557;
		public static final int Chip_hideMotionSpec = 6558;
		public static final int Chip_iconEndPadding = 6559;
		public static final int Chip_iconStartPadding = 6560;
		public static final int Chip_rippleColor = 6561;
		public static final int Chip_shapeAppearance = 6562;
		public static final int Chip_shapeAppearanceOverlay = 6563;
		public static final int Chip_showMotionSpec = 6564;
		public static final int Chip_textEndPadding = 6565;
		public static final int Chip_textStartPadding = 6566;
		/**
		 * The numbering jumps here, from 6566 to 6574. One field's value therefore cannot be
		 * worked out from another group's value by a fixed offset. Read each value by its name.
		 */
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6574;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6575;
		public static final int CollapsingToolbarLayout_contentScrim = 6576;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 6577;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 6578;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6579;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6580;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6581;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6582;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6583;
		public static final int CollapsingToolbarLayout_maxLines = 6584;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6585;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6586;
		public static final int CollapsingToolbarLayout_statusBarScrim = 6587;
		public static final int CollapsingToolbarLayout_title = 6588;
		public static final int CollapsingToolbarLayout_titleEnabled = 6589;
		public static final int CollapsingToolbarLayout_toolbarId = 6590;
		/**
		 * These two CollapsingToolbarLayout_Layout_ fields carry on straight from
		 * CollapsingToolbarLayout_toolbarId (6590), taking 6591 and 6592. The longer prefix does
		 * not start a new number range.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6591;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6592;
		/**
		 * ColorStateListItem_alpha (6593) and ColorStateListItem_android_alpha (6594) are separate
		 * constants, and so are lStar (6597) and android_lStar (6596). Code that reads one does
		 * not cover the other.
		 */
		public static final int ColorStateListItem_alpha = 6593;
		public static final int ColorStateListItem_android_alpha = 6594;
		public static final int ColorStateListItem_android_color = 6595;
		public static final int ColorStateListItem_android_lStar = 6596;
		public static final int ColorStateListItem_lStar = 6597;
		/**
		 * CompoundButton_ carries on from ColorStateListItem_ with no gap (6597 to 6598). The last
		 * value here is 6601.
		 */
		public static final int CompoundButton_android_button = 6598;
		public static final int CompoundButton_buttonCompat = 6599;
		public static final int CompoundButton_buttonTint = 6600;
		public static final int CompoundButton_buttonTintMode = 6601;
		/**
		 * The numbering jumps again, from 6601 to 6725. From here through the end of the class,
		 * the values run without a break from 6725 to 6947.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 6725;
		public static final int ConstraintLayout_Layout_android_layout_height = 6726;
		public static final int ConstraintLayout_Layout_android_layout_margin = 6727;
		public static final int ConstraintLayout_Layout_android_layout_marginBottom = 6728;
		public static final int ConstraintLayout_Layout_android_layout_marginEnd = 6729;
		public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 6730;
		public static final int ConstraintLayout_Layout_android_layout_marginLeft = 6731;
		public static final int ConstraintLayout_Layout_android_layout_marginRight = 6732;
		public static final int ConstraintLayout_Layout_android_layout_marginStart = 6733;
		public static final int ConstraintLayout_Layout_android_layout_marginTop = 6734;
		public static final int ConstraintLayout_Layout_android_layout_marginVertical = 6735;
		public static final int ConstraintLayout_Layout_android_layout_width = 6736;
		public static final int ConstraintLayout_Layout_android_maxHeight = 6737;
		public static final int ConstraintLayout_Layout_android_maxWidth = 6738;
		public static final int ConstraintLayout_Layout_android_minHeight = 6739;
		public static final int ConstraintLayout_Layout_android_minWidth = 6740;
		public static final int ConstraintLayout_Layout_android_orientation = 6741;
		public static final int ConstraintLayout_Layout_android_padding = 6742;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 6743;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 6744;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 6745;
		public static final int ConstraintLayout_Layout_android_paddingRight = 6746;
		public static final int ConstraintLayout_Layout_android_paddingStart = 6747;
		public static final int ConstraintLayout_Layout_android_paddingTop = 6748;
		public static final int ConstraintLayout_Layout_android_visibility = 6749;
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6750;
		public static final int ConstraintLayout_Layout_barrierDirection = 6751;
		public static final int ConstraintLayout_Layout_barrierMargin = 6752;
		public static final int ConstraintLayout_Layout_chainUseRtl = 6753;
		public static final int ConstraintLayout_Layout_circularflow_angles = 6754;
		public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6755;
		public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6756;
		public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6757;
		public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6758;
		public static final int ConstraintLayout_Layout_constraintSet = 6759;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6760;
		public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6761;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6762;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6763;
		public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6764;
		public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6765;
		public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6766;
		public static final int ConstraintLayout_Layout_flow_horizontalBias = 6767;
		public static final int ConstraintLayout_Layout_flow_horizontalGap = 6768;
		public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6769;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6770;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6771;
		public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6772;
		public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6773;
		public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6774;
		public static final int ConstraintLayout_Layout_flow_verticalAlign = 6775;
		public static final int ConstraintLayout_Layout_flow_verticalBias = 6776;
		public static final int ConstraintLayout_Layout_flow_verticalGap = 6777;
		public static final int ConstraintLayout_Layout_flow_verticalStyle = 6778;
		public static final int ConstraintLayout_Layout_flow_wrapMode = 6779;
		public static final int ConstraintLayout_Layout_layoutDescription = 6780;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6781;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6782;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6783;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6784;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 6785;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 6786;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6787;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6788;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6789;
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 6790;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6791;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6792;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6793;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6794;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6795;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6796;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6797;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6798;
		public static final int ConstraintLayout_Layout_layout_constraintHeight = 6799;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6800;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6801;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6802;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6803;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6804;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6805;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6806;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6807;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6808;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6809;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6810;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6811;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6812;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6813;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6814;
		public static final int ConstraintLayout_Layout_layout_constraintTag = 6815;
		public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6816;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6817;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6818;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6819;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6820;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6821;
		public static final int ConstraintLayout_Layout_layout_constraintWidth = 6822;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6823;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6824;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6825;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6826;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6827;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6828;
		public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 6829;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6830;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6831;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6832;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6833;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6834;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6835;
		public static final int ConstraintLayout_Layout_layout_marginBaseline = 6836;
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6837;
		public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6838;
		/**
		 * The ConstraintLayout_ReactiveGuide_ fields carry on from
		 * ConstraintLayout_Layout_layout_wrapBehaviorInParent (6838) with no gap. Only the prefix
		 * changes.
		 */
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6839;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6840;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6841;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6842;
		/**
		 * The two ConstraintLayout_placeholder_ fields take 6843 and 6844. The next prefix,
		 * ConstraintOverride_, then starts at 6845.
		 */
		public static final int ConstraintLayout_placeholder_content = 6843;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6844;
		/**
		 * ConstraintOverride_ reuses many attribute names that also appear under
		 * ConstraintLayout_Layout_, but every one has its own value. For example, barrierDirection
		 * is 6751 under one prefix and 6875 under the other. A value from one group must not be
		 * used for the same attribute in the other.
		 */
		public static final int ConstraintOverride_android_alpha = 6845;
		public static final int ConstraintOverride_android_elevation = 6846;
		public static final int ConstraintOverride_android_id = 6847;
		public static final int ConstraintOverride_android_layout_height = 6848;
		public static final int ConstraintOverride_android_layout_marginBottom = 6849;
		public static final int ConstraintOverride_android_layout_marginEnd = 6850;
		public static final int ConstraintOverride_android_layout_marginLeft = 6851;
		public static final int ConstraintOverride_android_layout_marginRight = 6852;
		public static final int ConstraintOverride_android_layout_marginStart = 6853;
		public static final int ConstraintOverride_android_layout_marginTop = 6854;
		public static final int ConstraintOverride_android_layout_width = 6855;
		public static final int ConstraintOverride_android_maxHeight = 6856;
		public static final int ConstraintOverride_android_maxWidth = 6857;
		public static final int ConstraintOverride_android_minHeight = 6858;
		public static final int ConstraintOverride_android_minWidth = 6859;
		public static final int ConstraintOverride_android_orientation = 6860;
		public static final int ConstraintOverride_android_rotation = 6861;
		public static final int ConstraintOverride_android_rotationX = 6862;
		public static final int ConstraintOverride_android_rotationY = 6863;
		public static final int ConstraintOverride_android_scaleX = 6864;
		public static final int ConstraintOverride_android_scaleY = 6865;
		public static final int ConstraintOverride_android_transformPivotX = 6866;
		public static final int ConstraintOverride_android_transformPivotY = 6867;
		public static final int ConstraintOverride_android_translationX = 6868;
		public static final int ConstraintOverride_android_translationY = 6869;
		public static final int ConstraintOverride_android_translationZ = 6870;
		public static final int ConstraintOverride_android_visibility = 6871;
		public static final int ConstraintOverride_animateCircleAngleTo = 6872;
		public static final int ConstraintOverride_animateRelativeTo = 6873;
		public static final int ConstraintOverride_barrierAllowsGoneWidgets = 6874;
		public static final int ConstraintOverride_barrierDirection = 6875;
		public static final int ConstraintOverride_barrierMargin = 6876;
		public static final int ConstraintOverride_chainUseRtl = 6877;
		public static final int ConstraintOverride_constraint_referenced_ids = 6878;
		public static final int ConstraintOverride_drawPath = 6879;
		public static final int ConstraintOverride_flow_firstHorizontalBias = 6880;
		public static final int ConstraintOverride_flow_firstHorizontalStyle = 6881;
		public static final int ConstraintOverride_flow_firstVerticalBias = 6882;
		public static final int ConstraintOverride_flow_firstVerticalStyle = 6883;
		public static final int ConstraintOverride_flow_horizontalAlign = 6884;
		public static final int ConstraintOverride_flow_horizontalBias = 6885;
		public static final int ConstraintOverride_flow_horizontalGap = 6886;
		public static final int ConstraintOverride_flow_horizontalStyle = 6887;
		public static final int ConstraintOverride_flow_lastHorizontalBias = 6888;
		public static final int ConstraintOverride_flow_lastHorizontalStyle = 6889;
		public static final int ConstraintOverride_flow_lastVerticalBias = 6890;
		public static final int ConstraintOverride_flow_lastVerticalStyle = 6891;
		public static final int ConstraintOverride_flow_maxElementsWrap = 6892;
		public static final int ConstraintOverride_flow_verticalAlign = 6893;
		public static final int ConstraintOverride_flow_verticalBias = 6894;
		public static final int ConstraintOverride_flow_verticalGap = 6895;
		public static final int ConstraintOverride_flow_verticalStyle = 6896;
		public static final int ConstraintOverride_flow_wrapMode = 6897;
		/**
		 * Unlike the ConstraintLayout_Layout_ run, this group has no toBottomOf, toTopOf or
		 * similar anchor fields. Only the creator fields remain, such as
		 * layout_constraintBaseline_creator (6900).
		 */
		public static final int ConstraintOverride_layout_constrainedHeight = 6898;
		public static final int ConstraintOverride_layout_constrainedWidth = 6899;
		public static final int ConstraintOverride_layout_constraintBaseline_creator = 6900;
		public static final int ConstraintOverride_layout_constraintBottom_creator = 6901;
		public static final int ConstraintOverride_layout_constraintCircleAngle = 6902;
		public static final int ConstraintOverride_layout_constraintCircleRadius = 6903;
		public static final int ConstraintOverride_layout_constraintDimensionRatio = 6904;
		public static final int ConstraintOverride_layout_constraintGuide_begin = 6905;
		public static final int ConstraintOverride_layout_constraintGuide_end = 6906;
		public static final int ConstraintOverride_layout_constraintGuide_percent = 6907;
		public static final int ConstraintOverride_layout_constraintHeight = 6908;
		public static final int ConstraintOverride_layout_constraintHeight_default = 6909;
		public static final int ConstraintOverride_layout_constraintHeight_max = 6910;
		public static final int ConstraintOverride_layout_constraintHeight_min = 6911;
		public static final int ConstraintOverride_layout_constraintHeight_percent = 6912;
		public static final int ConstraintOverride_layout_constraintHorizontal_bias = 6913;
		public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 6914;
		public static final int ConstraintOverride_layout_constraintHorizontal_weight = 6915;
		public static final int ConstraintOverride_layout_constraintLeft_creator = 6916;
		public static final int ConstraintOverride_layout_constraintRight_creator = 6917;
		public static final int ConstraintOverride_layout_constraintTag = 6918;
		public static final int ConstraintOverride_layout_constraintTop_creator = 6919;
		public static final int ConstraintOverride_layout_constraintVertical_bias = 6920;
		public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 6921;
		public static final int ConstraintOverride_layout_constraintVertical_weight = 6922;
		public static final int ConstraintOverride_layout_constraintWidth = 6923;
		public static final int ConstraintOverride_layout_constraintWidth_default = 6924;
		public static final int ConstraintOverride_layout_constraintWidth_max = 6925;
		public static final int ConstraintOverride_layout_constraintWidth_min = 6926;
		public static final int ConstraintOverride_layout_constraintWidth_percent = 6927;
		public static final int ConstraintOverride_layout_editor_absoluteX = 6928;
		public static final int ConstraintOverride_layout_editor_absoluteY = 6929;
		public static final int ConstraintOverride_layout_goneMarginBaseline = 6930;
		public static final int ConstraintOverride_layout_goneMarginBottom = 6931;
		public static final int ConstraintOverride_layout_goneMarginEnd = 6932;
		public static final int ConstraintOverride_layout_goneMarginLeft = 6933;
		public static final int ConstraintOverride_layout_goneMarginRight = 6934;
		public static final int ConstraintOverride_layout_goneMarginStart = 6935;
		public static final int ConstraintOverride_layout_goneMarginTop = 6936;
		public static final int ConstraintOverride_layout_marginBaseline = 6937;
		public static final int ConstraintOverride_layout_wrapBehaviorInParent = 6938;
		public static final int ConstraintOverride_motionProgress = 6939;
		public static final int ConstraintOverride_motionStagger = 6940;
		public static final int ConstraintOverride_motionTarget = 6941;
		public static final int ConstraintOverride_pathMotionArc = 6942;
		public static final int ConstraintOverride_pivotAnchor = 6943;
		public static final int ConstraintOverride_polarRelativeTo = 6944;
		public static final int ConstraintOverride_quantizeMotionInterpolator = 6945;
		public static final int ConstraintOverride_quantizeMotionPhase = 6946;
		/**
		 * This field holds the largest value in the class, 6947. Any field added after it has to
		 * start at 6948 or above to keep every value distinct.
		 */
		public static final int ConstraintOverride_quantizeMotionSteps = 6947;
	}
}
