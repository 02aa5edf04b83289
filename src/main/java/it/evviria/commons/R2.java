/*
 * Holds integer resource constants sorted into nested classes by kind. Each field is a public
 * static final int with a literal value; there are no methods, no mutable state and no call order.
 * Callers read a value by its qualified name, such as R2.string.wait or R2.id.tv_title, and pass
 * the int on. Each field is a constant variable, so javac copies its value into every class that
 * names it. An edited value therefore reaches those callers only after they are recompiled, and
 * the same fields can serve as switch case labels or annotation values.
 */
package it.evviria.commons;

/**
 * Declares no constructor, so Java supplies an implicit public no-argument one. No member depends
 * on an instance, because every member is a static nested class reached as R2.kind.name. Being
 * final, R2 cannot be subclassed. Each nested class is static and final as well, so a reference
 * needs no enclosing object and no subclass can add or hide a field under the same qualified name.
 * In the text the nested classes run styleable, layout, menu, plurals, string, bool, color, attr,
 * id. By value they run attr, id, bool, color, layout, menu, plurals, string, styleable, and their
 * ranges do not overlap.
 */
public final class R2 {
	/**
	 * Holds the largest group. Each name is built from a group prefix, an underscore and an
	 * attribute name, as in Chip_ plus rippleColor. Values span 6528 to 0x1ead (7853), and no
	 * field here takes 6567 to 6573, 7138 to 7144, 7155 to 7489 or 7500 to 7505. Literals change
	 * form twice: to zero-padded hexadecimal at ConstraintOverride_transformPivotTarget, and to
	 * short hexadecimal at MotionEffect_motionEffect_translationY. A value must therefore be
	 * converted before it is compared with one written in another form.
	 */
	public static final class styleable {
		/**
		 * Opens the Chip_ run of 39 fields, 6528 through 6566, one step per line in the order
		 * shown. A field holds 6528 plus its distance below this one. Chip_closeIcon sits 22 lines
		 * down and holds 6528 + 22 = 6550; Chip_textStartPadding sits 38 down and holds 6566.
		 * Inserting a name inside the run while keeping both the name order and the one-step
		 * pattern would shift every Chip_ value after it.
		 */
		public static final int Chip_android_ellipsize = 6528;
		public static final int Chip_android_maxWidth = 6529;
		/**
		 * Chip_android_text (6530) shares its attribute part with MotionLabel_android_text
		 * (0x1d5a, 7514), TabItem_android_text (0x1e3d, 7741) and TextEffects_android_text
		 * (0x1e6c, 7788). The attribute part repeats from group to group, but each field keeps its
		 * own number, so only the full prefixed name selects the right value. A reference with the
		 * wrong prefix still compiles, since every one of these is an int, and it silently yields
		 * another group's constant.
		 */
		public static final int Chip_android_text = 6530;
		public static final int Chip_android_textAppearance = 6531;
		public static final int Chip_android_textColor = 6532;
		/**
		 * Chip_checkedIcon, Chip_checkedIconEnabled and Chip_checkedIconVisible (6533 to 6535)
		 * have bare namesakes in attr at 184, 185 and 187. Attr places checkedIconTint at 186
		 * between them. No fixed offset maps one set onto the other: 6533 − 184 = 6349, yet 6535 −
		 * 187 = 6348, because each run is filled by its own set of names in name order.
		 */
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
		/**
		 * Chip_ensureMinTouchTargetSize (6557) sits twelve values above
		 * Chip_chipMinTouchTargetSize (6545), because each field is placed by its spelling within
		 * the run. FloatingActionButton_ensureMinTouchTargetSize (0x1bd3, 7123) is a separate
		 * constant with its own value, not another name for this one.
		 */
		public static final int Chip_ensureMinTouchTargetSize = 6557;
		public static final int Chip_hideMotionSpec = 6558;
		public static final int Chip_iconEndPadding = 6559;
		public static final int Chip_iconStartPadding = 6560;
		public static final int Chip_rippleColor = 6561;
		public static final int Chip_shapeAppearance = 6562;
		public static final int Chip_shapeAppearanceOverlay = 6563;
		public static final int Chip_showMotionSpec = 6564;
		public static final int Chip_textEndPadding = 6565;
		/**
		 * Chip_textStartPadding (6566) ends the Chip_ run. The next field in the text,
		 * CollapsingToolbarLayout_collapsedTitleGravity, holds 6574, so no field in this class
		 * takes the seven values 6567 to 6573. Every value from 6574 through 7137 is held by some
		 * field here, so that span offers no room for a new field.
		 */
		public static final int Chip_textStartPadding = 6566;
		/**
		 * Runs CollapsingToolbarLayout_ over 17 fields, 6574 to 6590. expandedTitleMargin (6578)
		 * and its four side-specific variants, Bottom, End, Start and Top (6579 to 6582), are five
		 * distinct constants. They follow in name order, so the general name comes first only
		 * because its spelling is a prefix of the others.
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
		 * Adds a second level of prefix. The CollapsingToolbarLayout_Layout_ fields (6591 and
		 * 6592) form a group of their own, although their names start with the same text as the
		 * group above. Their values simply continue from toolbarId at 6590. A text search for
		 * CollapsingToolbarLayout_ therefore matches 19 fields across both groups, not the 17 of
		 * the first.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6591;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6592;
		/**
		 * Pairs two spellings of two names: ColorStateListItem_android_alpha (6594) with
		 * ColorStateListItem_alpha (6593), and ColorStateListItem_android_lStar (6596) with
		 * ColorStateListItem_lStar (6597). Character order puts alpha before android_alpha, since
		 * l precedes n, but android_lStar before lStar, since a precedes l. The plain form is
		 * therefore first in one pair and last in the other, and the two members of each pair are
		 * different constants.
		 */
		public static final int ColorStateListItem_alpha = 6593;
		public static final int ColorStateListItem_android_alpha = 6594;
		public static final int ColorStateListItem_android_color = 6595;
		public static final int ColorStateListItem_android_lStar = 6596;
		public static final int ColorStateListItem_lStar = 6597;
		/**
		 * CompoundButton_ takes 6598 to 6601, and the next line jumps to 6725. The 123 values in
		 * between, 6602 to 6724, are each held by the Constraint_ group written further down in
		 * hexadecimal, from 0x19ca to 0x1a44. The jump leaves no free value: 6725 − 6601 − 1 =
		 * 123, which matches that group's field count exactly.
		 */
		public static final int CompoundButton_android_button = 6598;
		public static final int CompoundButton_buttonCompat = 6599;
		public static final int CompoundButton_buttonTint = 6600;
		public static final int CompoundButton_buttonTintMode = 6601;
		/**
		 * Begins ConstraintLayout_Layout_, 114 fields from 6725 to 6838. Its first 25 fields carry
		 * the android_ infix and run 6725 to 6749. The plain names start at
		 * barrierAllowsGoneWidgets (6750), because android sorts before barrier. A field added
		 * among the android_ names would move every plain name after it if the one-step-per-line
		 * pattern is to hold.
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
		/**
		 * barrierAllowsGoneWidgets appears in five places with five values: 6750 here, 6874 in
		 * ConstraintOverride_, 0x1b48 (6984) in ConstraintSet_, 0x19e7 (6631) in Constraint_ and
		 * 114 in attr. The group prefix alone decides which constant a lookup gets, and nothing in
		 * the numbers links the five.
		 */
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6750;
		public static final int ConstraintLayout_Layout_barrierDirection = 6751;
		public static final int ConstraintLayout_Layout_barrierMargin = 6752;
		public static final int ConstraintLayout_Layout_chainUseRtl = 6753;
		/**
		 * The five circularflow_ fields (6754 to 6758) are the only names of that kind in this
		 * class. Replacing the ConstraintLayout_Layout_ prefix with ConstraintOverride_,
		 * ConstraintSet_ or Constraint_ gives a name that none of the fields here carries.
		 */
		public static final int ConstraintLayout_Layout_circularflow_angles = 6754;
		public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6755;
		public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6756;
		public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6757;
		public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6758;
		public static final int ConstraintLayout_Layout_constraintSet = 6759;
		/**
		 * constraint_referenced_ids (6760) and constraint_referenced_tags (6761) are neighbours
		 * here, in ConstraintSet_ (0x1b4c, 0x1b4d) and in Constraint_ (0x19eb, 0x19ec).
		 * ConstraintOverride_ declares constraint_referenced_ids (6878) alone; its next field is
		 * drawPath at 6879.
		 */
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6760;
		public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6761;
		/**
		 * The 18 flow_ fields run 6762 to 6779. ConstraintOverride_, ConstraintSet_ and
		 * Constraint_ list the same 18 names in the same order, so each of their flow_ values sits
		 * at a fixed distance from the one here. The distances are +118 for ConstraintOverride_
		 * (flow_wrapMode 6779 + 118 = 6897), +230 for ConstraintSet_ (0x1b61, 7009) and −124 for
		 * Constraint_ (0x19ff, 6655). These distances hold only while all four runs keep identical
		 * names and order.
		 */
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
		/**
		 * ConstraintLayout_Layout_layoutDescription (6780) and MotionLayout_layoutDescription
		 * (0x1d71, 7537) share an attribute part but are 757 values apart. They are separate
		 * constants, and neither can be reached from the other by reusing the attribute name.
		 */
		public static final int ConstraintLayout_Layout_layoutDescription = 6780;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6781;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6782;
		/**
		 * The five _creator fields here (Baseline 6783, Bottom 6787, Left 6807, Right 6810, Top
		 * 6816) are not adjacent. Ordering runs over the whole name, so each one sits among the
		 * other names for its side. Collecting them by value range would pick up unrelated fields
		 * between them.
		 */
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
		/**
		 * layout_constraintHeight (6799) is a field apart from the _default, _max, _min and
		 * _percent variants that follow at 6800 to 6803. The bare name comes first because its
		 * spelling is a prefix of theirs. In ConstraintSet_ the Height names begin at
		 * layout_constraintHeight_default (0x1b74), straight after layout_constraintGuide_percent
		 * (0x1b73).
		 */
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
		/**
		 * layout_editor_absoluteX (6827) and layout_editor_absoluteY (6828) are adjacent because X
		 * sorts just before Y. ConstraintOverride_ repeats the pair at 6928 and 6929, 101 above,
		 * and ConstraintSet_ at 0x1b8e and 0x1b8f (7054, 7055). The ConstraintOverride_ distance
		 * of 101 differs from its flow_ distance of 118, so the two groups do not keep a single
		 * offset throughout.
		 */
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6827;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6828;
		/**
		 * The seven goneMargin fields take 6829 to 6835 in the order Baseline, Bottom, End, Left,
		 * Right, Start, Top, which is spelling order rather than any screen order.
		 * layout_marginBaseline (6836) comes after all of them because goneMargin sorts before
		 * marginBaseline.
		 */
		public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 6829;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6830;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6831;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6832;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6833;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6834;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6835;
		public static final int ConstraintLayout_Layout_layout_marginBaseline = 6836;
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6837;
		/**
		 * layout_wrapBehaviorInParent (6838) is the last ConstraintLayout_Layout_ value. The
		 * fields that follow carry a third level of prefix after ConstraintLayout_ and continue
		 * the count without a gap.
		 */
		public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6838;
		/**
		 * The ConstraintLayout_ReactiveGuide_ names each repeat reactiveGuide_ after the group
		 * prefix and hold 6839 to 6842. The full text has to be written out in every reference,
		 * since Java offers no shorter alias for a nested constant short of a static import.
		 */
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6839;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6840;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6841;
		public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6842;
		/**
		 * ConstraintLayout_placeholder_content (6843) and
		 * ConstraintLayout_placeholder_placeholder_emptyVisibility (6844) belong to the
		 * placeholder group. The word placeholder appears twice in the second name, once as group
		 * and once as attribute. These two values close the stretch of consecutive values that
		 * started at 6725.
		 */
		public static final int ConstraintLayout_placeholder_content = 6843;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6844;
		/**
		 * Begins ConstraintOverride_, 107 fields from 6845 to 6951. Its first 102 are decimal
		 * literals; the last four switch to hexadecimal at 0x1b24, the next value after 6947.
		 * Counting the group in one notation means converting either the decimal part to
		 * hexadecimal or the hexadecimal part to decimal.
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
		/**
		 * animateCircleAngleTo exists as five constants: 6872 here, 0x19e5 (6629) in Constraint_,
		 * 0x1b46 (6982) in ConstraintSet_, 0x1d42 (7490) in Motion_ and 82 in attr.
		 * ConstraintLayout_Layout_ has no field of that name. Each value depends on where the name
		 * falls within its own group, not on the name.
		 */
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
		/**
		 * motionProgress appears here at 6939, in ConstraintSet_ at 0x1b99 (7065), in Constraint_
		 * at 0x1a39 (6713), in MotionLayout_ at 0x1d73 (7539) and in PropertySet_ at 0x1dd1
		 * (7633). Five groups therefore carry five unrelated numbers for one attribute part.
		 */
		public static final int ConstraintOverride_motionProgress = 6939;
		public static final int ConstraintOverride_motionStagger = 6940;
		public static final int ConstraintOverride_motionTarget = 6941;
		public static final int ConstraintOverride_pathMotionArc = 6942;
		public static final int ConstraintOverride_pivotAnchor = 6943;
		public static final int ConstraintOverride_polarRelativeTo = 6944;
		public static final int ConstraintOverride_quantizeMotionInterpolator = 6945;
		public static final int ConstraintOverride_quantizeMotionPhase = 6946;
		/**
		 * This field holds 6947. Any field added has to take a value that no other field of the
		 * class holds, to keep every value distinct.
		 */
		public static final int ConstraintOverride_quantizeMotionSteps = 6947;
        /**
         * From here the literals are hexadecimal, zero-padded to eight digits and indented with
         * spaces instead of tabs; neither change affects a value. 0x00001b24 equals 0x1b24, which
         * is 6948, one above ConstraintOverride_quantizeMotionSteps, so the count runs on
         * unbroken. Padding is harmless only in this form. A decimal literal with a leading zero
         * is read as octal, so 06948 would not compile, because 9 and 8 are not octal digits.
         */
        public static final int ConstraintOverride_transformPivotTarget = 0x00001b24;
        public static final int ConstraintOverride_transitionEasing = 0x00001b25;
        public static final int ConstraintOverride_transitionPathRotate = 0x00001b26;
        /**
         * ConstraintOverride_visibilityMode, 0x1b27 or 6951, ends ConstraintOverride_. The next
         * field, ConstraintSet_ConstraintRotate, takes 0x1b28, so the two groups meet without a
         * gap. The same name in Constraint_ holds 0x1a44 (6724) and in PropertySet_ holds 0x1dd2
         * (7634).
         */
        public static final int ConstraintOverride_visibilityMode = 0x00001b27;
        /**
         * Begins ConstraintSet_, 121 fields from 0x1b28 (6952) to 0x1ba0 (7072). ConstraintRotate
         * comes before every android_ name because capital C (0x43) sorts ahead of lowercase a
         * (0x61) in character order. A new capitalised name would therefore land at the top of the
         * group rather than among its lowercase neighbours.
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
        /**
         * ConstraintSet_android_pivotX (0x1b39, 6969) and ConstraintSet_android_pivotY (0x1b3a,
         * 6970) are the only pivotX and pivotY names among the four Constraint groups.
         * ConstraintSet_ also has ConstraintSet_android_transformPivotX at 0x1b40 (6976), seven
         * above pivotX, so code must pick between the two names explicitly.
         */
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
        public static final int ConstraintSet_animateCircleAngleTo = 0x00001b46;
        public static final int ConstraintSet_animateRelativeTo = 0x00001b47;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00001b48;
        public static final int ConstraintSet_barrierDirection = 0x00001b49;
        public static final int ConstraintSet_barrierMargin = 0x00001b4a;
        public static final int ConstraintSet_chainUseRtl = 0x00001b4b;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00001b4c;
        public static final int ConstraintSet_constraint_referenced_tags = 0x00001b4d;
        /**
         * ConstraintSet_deriveConstraintsFrom (0x1b4e, 6990) has no namesake in
         * ConstraintLayout_Layout_, ConstraintOverride_ or Constraint_. Its value sits between
         * ConstraintSet_constraint_referenced_tags (0x1b4d) and ConstraintSet_drawPath (0x1b4f)
         * purely by spelling.
         */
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
        /**
         * ConstraintSet_layout_constraintHeight_default is 0x1b74 (7028), one above
         * layout_constraintGuide_percent at 0x1b73 (7027). The same name is 6800 in
         * ConstraintLayout_Layout_, 6909 in ConstraintOverride_ and 0x1a13 (6675) in Constraint_.
         * The distances are 228 and 119 above two of those and 353 above the third, so no single
         * offset holds.
         */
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
        /**
         * ConstraintSet_quantizeMotionSteps (0x1b9e, 7070) is this group's only quantize name.
         * ConstraintOverride_, Constraint_ and Motion_ each carry Interpolator, Phase and Steps
         * together: 6945 to 6947, 0x1a3e to 0x1a40 (6718 to 6720) and 0x1d48 to 0x1d4a (7496 to
         * 7498).
         */
        public static final int ConstraintSet_quantizeMotionSteps = 0x00001b9e;
        public static final int ConstraintSet_transitionEasing = 0x00001b9f;
        /**
         * ConstraintSet_transitionPathRotate, 0x1ba0 or 7072, is the highest value among the four
         * Constraint groups. The very next line drops to 0x19ca. The next value upward, 7073,
         * belongs to ControlUnitDetailOption_src, which appears only after the Constraint_ run
         * ends.
         */
        public static final int ConstraintSet_transitionPathRotate = 0x00001ba0;
        /**
         * Begins Constraint_, 123 fields from 0x19ca (6602) to 0x1a44 (6724), the span left
         * between CompoundButton_ and ConstraintLayout_Layout_. In plain character order L (0x4C),
         * O (0x4F) and S (0x53) sort before underscore (0x5F), which is why ConstraintLayout_,
         * ConstraintOverride_ and ConstraintSet_ are written above this group. By value,
         * Constraint_ comes first of all four.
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
        /**
         * Constraint_flow_wrapMode is 0x19ff (6655) and Constraint_layout_constrainedHeight is
         * 0x1a00 (6656). The step is still one, even though the last two hex digits wrap from ff
         * to 00 and the digit before them rises from 9 to a. Reading only the trailing digits
         * would wrongly suggest a large jump here.
         */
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
         * Constraint_layout_constraintHeight (0x1a12, 6674) is the bare name. It sits one below
         * the _default variant at 0x1a13 and has namesakes at 6799 in ConstraintLayout_Layout_ and
         * 6908 in ConstraintOverride_.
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
         * Constraint_quantizeMotionInterpolator (0x1a3e), _Phase (0x1a3f) and _Steps (0x1a40) are
         * consecutive because the three names share a prefix. The 0x1a3e and 0x1a40 ends lie two
         * apart, giving 6718 and 6720 in decimal.
         */
        public static final int Constraint_quantizeMotionInterpolator = 0x00001a3e;
        public static final int Constraint_quantizeMotionPhase = 0x00001a3f;
        public static final int Constraint_quantizeMotionSteps = 0x00001a40;
        public static final int Constraint_transformPivotTarget = 0x00001a41;
        public static final int Constraint_transitionEasing = 0x00001a42;
        public static final int Constraint_transitionPathRotate = 0x00001a43;
        /**
         * Constraint_visibilityMode (0x1a44, 6724) closes Constraint_, and 6725 is
         * ConstraintLayout_Layout_android_elevation, written far above. In the text, the next
         * field is ControlUnitDetailOption_src at 0x1ba1 (7073). That value continues from
         * ConstraintSet_transitionPathRotate, not from this line.
         */
        public static final int Constraint_visibilityMode = 0x00001a44;
        /**
         * ControlUnitDetailOption_ holds src, textFirstLine and textSecondLine at 0x1ba1 to 0x1ba3
         * (7073 to 7075). PageOpenerView_textFirstLine (0x1dc7, 7623) and
         * PageOpenerView_textSecondLine (0x1dc8, 7624) reuse the two text names with values 550
         * higher, in a different group.
         */
        public static final int ControlUnitDetailOption_src = 0x00001ba1;
        public static final int ControlUnitDetailOption_textFirstLine = 0x00001ba2;
        public static final int ControlUnitDetailOption_textSecondLine = 0x00001ba3;
        /**
         * The CoordinatorLayout_Layout_ fields are written before CoordinatorLayout_keylines and
         * CoordinatorLayout_statusBarBackground, because L (0x4C) sorts before k (0x6B). By value
         * they come after: keylines is 0x1ba4 (7076), statusBarBackground is 0x1ba5 (7077), and
         * the Layout_ fields run 0x1ba6 to 0x1bac (7078 to 7084).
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
         * CustomAttribute_ takes 11 fields, 0x1bad to 0x1bb7 (7085 to 7095). The custom* names
         * follow attributeName, and methodName comes last, all in spelling order.
         * DayCheckView_day_checked then follows at 0x1bb8 (7096) as a group of one field.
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
        public static final int DayCheckView_day_checked = 0x00001bb8;
        /**
         * DrawerArrowToggle_ holds eight fields, 0x1bb9 to 0x1bc0 (7097 to 7104). Its color field
         * is an int named DrawerArrowToggle_color inside styleable and has nothing to do with the
         * nested class R2.color, which is a class and not a value.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001bb9;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001bba;
        public static final int DrawerArrowToggle_barLength = 0x00001bbb;
        public static final int DrawerArrowToggle_color = 0x00001bbc;
        public static final int DrawerArrowToggle_drawableSize = 0x00001bbd;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001bbe;
        public static final int DrawerArrowToggle_spinBars = 0x00001bbf;
        public static final int DrawerArrowToggle_thickness = 0x00001bc0;
        /**
         * ExtendedFloatingActionButton_Behavior_Layout_ is written before the group's elevation
         * and motion spec fields, because B (0x42) sorts before e (0x65). Its values come later:
         * 0x1bc6 and 0x1bc7 (7110, 7111), after elevation through shrinkMotionSpec at 0x1bc1 to
         * 0x1bc5 (7105 to 7109).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bc6;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00001bc7;
        public static final int ExtendedFloatingActionButton_elevation = 0x00001bc1;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00001bc2;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00001bc3;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00001bc4;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00001bc5;
        /**
         * FieldTitleTextMessage_ holds 0x1bc8 to 0x1bca (7112 to 7114). Its fieldTitle1 keeps the
         * trailing 1 as part of the name. FieldTitleValue_fieldTitle at 0x1bcb (7115) is a
         * different field in a different group, one value higher.
         */
        public static final int FieldTitleTextMessage_fieldMessage = 0x00001bc8;
        public static final int FieldTitleTextMessage_fieldText = 0x00001bc9;
        public static final int FieldTitleTextMessage_fieldTitle1 = 0x00001bca;
        /**
         * FieldTitleValueSpinner_textFieldTitle (0x1bcd, 7117) is written before
         * FieldTitleValue_fieldTitle and FieldTitleValue_fieldValue (0x1bcb, 0x1bcc), because S
         * (0x53) sorts before underscore (0x5F). By value the spinner field follows the pair.
         */
        public static final int FieldTitleValueSpinner_textFieldTitle = 0x00001bcd;
        public static final int FieldTitleValue_fieldTitle = 0x00001bcb;
        public static final int FieldTitleValue_fieldValue = 0x00001bcc;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is written first but holds 0x1bdf
         * (7135), the top of this group. The rest of FloatingActionButton_ runs 0x1bce to 0x1bde
         * (7118 to 7134) in 17 fields. The same attribute name appears with
         * ExtendedFloatingActionButton_Behavior_Layout_ at 0x1bc6 (7110) and in attr at 117.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bdf;
        public static final int FloatingActionButton_android_enabled = 0x00001bce;
        public static final int FloatingActionButton_backgroundTint = 0x00001bcf;
        public static final int FloatingActionButton_backgroundTintMode = 0x00001bd0;
        public static final int FloatingActionButton_borderWidth = 0x00001bd1;
        /**
         * elevation belongs to four groups with four values: ExtendedFloatingActionButton_ at
         * 0x1bc1 (7105), FloatingActionButton_ at 0x1bd2 (7122), NavigationView_ at 0x1d7d (7549)
         * and SnackbarLayout_ at 0x1e1b (7707). The android_elevation names in the Constraint
         * groups are different names again.
         */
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
         * FlowLayout_itemSpacing and FlowLayout_lineSpacing hold 0x1be0 and 0x1be1 (7136, 7137).
         * FontFamilyFont_ starts at 0x1be9 (7145), so no field in this class takes the seven
         * values 0x1be2 to 0x1be8 (7138 to 7144).
         */
        public static final int FlowLayout_itemSpacing = 0x00001be0;
        public static final int FlowLayout_lineSpacing = 0x00001be1;
        /**
         * FontFamilyFont_ holds ten fields, 0x1be9 to 0x1bf2 (7145 to 7154): five android_ names,
         * then the same five without the infix. Each plain field is exactly five above its
         * android_ twin; for example FontFamilyFont_fontWeight is 0x1bf1 and
         * FontFamilyFont_android_fontWeight is 0x1bec. That relation holds only while both halves
         * keep the same names.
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
        /**
         * FontFamilyFont_ttcIndex (0x1bf2, 7154) is the last value before the widest break in this
         * class. MotionEffect_motionEffect_translationY, on the next line, is 0x1d52 (7506). No
         * field takes 7155 to 7489, Motion_ fills 7490 to 7499, and 7500 to 7505 are again held by
         * none.
         */
        public static final int FontFamilyFont_ttcIndex = 0x00001bf2;
        /**
         * From here the literals drop the padding: 0x1d52 is written in four digits, and it equals
         * 0x00001d52 and 7506. MotionEffect_ holds two fields, 7506 and 7507, and MotionHelper_
         * continues at 0x1d54 and 0x1d55 with onHide before onShow in spelling order.
         */
        public static final int MotionEffect_motionEffect_translationY = 0x1d52;
        public static final int MotionEffect_motionEffect_viewTransition = 0x1d53;
        public static final int MotionHelper_onHide = 0x1d54;
        public static final int MotionHelper_onShow = 0x1d55;
        /**
         * MotionLabel_ runs 25 fields, 0x1d56 to 0x1d6e (7510 to 7534). Its nine android_ names
         * come first and the plain names start at borderRound (0x1d5f). Within the plain names,
         * textBackground variants sort before textOutline ones, which sort before textPan and the
         * texture names, all by character comparison.
         */
        public static final int MotionLabel_android_autoSizeTextType = 0x1d56;
        public static final int MotionLabel_android_fontFamily = 0x1d57;
        public static final int MotionLabel_android_gravity = 0x1d58;
        public static final int MotionLabel_android_shadowRadius = 0x1d59;
        public static final int MotionLabel_android_text = 0x1d5a;
        public static final int MotionLabel_android_textColor = 0x1d5b;
        public static final int MotionLabel_android_textSize = 0x1d5c;
        public static final int MotionLabel_android_textStyle = 0x1d5d;
        public static final int MotionLabel_android_typeface = 0x1d5e;
        /**
         * MotionLabel_borderRound (0x1d5f, 7519) and MotionLabel_borderRoundPercent (0x1d60, 7520)
         * repeat as TextEffects_borderRound (0x1e70, 7792) and TextEffects_borderRoundPercent
         * (0x1e71, 7793), and in attr as 129 and 130. Within each group the Percent field is one
         * above the plain one, but the groups share nothing else.
         */
        public static final int MotionLabel_borderRound = 0x1d5f;
        public static final int MotionLabel_borderRoundPercent = 0x1d60;
        public static final int MotionLabel_scaleFromTextSize = 0x1d61;
        public static final int MotionLabel_textBackground = 0x1d62;
        public static final int MotionLabel_textBackgroundPanX = 0x1d63;
        public static final int MotionLabel_textBackgroundPanY = 0x1d64;
        public static final int MotionLabel_textBackgroundRotate = 0x1d65;
        public static final int MotionLabel_textBackgroundZoom = 0x1d66;
        public static final int MotionLabel_textOutlineColor = 0x1d67;
        public static final int MotionLabel_textOutlineThickness = 0x1d68;
        public static final int MotionLabel_textPanX = 0x1d69;
        public static final int MotionLabel_textPanY = 0x1d6a;
        public static final int MotionLabel_textureBlurFactor = 0x1d6b;
        public static final int MotionLabel_textureEffect = 0x1d6c;
        public static final int MotionLabel_textureHeight = 0x1d6d;
        public static final int MotionLabel_textureWidth = 0x1d6e;
        /**
         * MotionLayout_ takes 0x1d6f to 0x1d74 (7535 to 7540), continuing from
         * MotionLabel_textureWidth at 0x1d6e. MotionLabel_ sorts ahead of MotionLayout_ because b
         * precedes y. MotionScene_ and MotionTelltales_ then follow at 0x1d75 to 0x1d79 without a
         * gap.
         */
        public static final int MotionLayout_applyMotionScene = 0x1d6f;
        public static final int MotionLayout_currentState = 0x1d70;
        public static final int MotionLayout_layoutDescription = 0x1d71;
        public static final int MotionLayout_motionDebug = 0x1d72;
        public static final int MotionLayout_motionProgress = 0x1d73;
        public static final int MotionLayout_showPaths = 0x1d74;
        public static final int MotionScene_defaultDuration = 0x1d75;
        public static final int MotionScene_layoutDuringTransition = 0x1d76;
        public static final int MotionTelltales_telltales_tailColor = 0x1d77;
        public static final int MotionTelltales_telltales_tailScale = 0x1d78;
        public static final int MotionTelltales_telltales_velocityMode = 0x1d79;
        /**
         * The value, not the position in the file, decides numeric order. These Motion_ entries
         * are listed after MotionTelltales_telltales_velocityMode (0x1d79), yet they hold the
         * lowest values of this run. Motion_animateCircleAngleTo is 0x1d42, which is 0x10 below
         * MotionEffect_motionEffect_translationY at 0x1d52. A new value cannot be derived by
         * adding one to the line above.
         */
        public static final int Motion_animateCircleAngleTo = 0x1d42;
        public static final int Motion_animateRelativeTo = 0x1d43;
        public static final int Motion_drawPath = 0x1d44;
        public static final int Motion_motionPathRotate = 0x1d45;
        public static final int Motion_motionStagger = 0x1d46;
        public static final int Motion_pathMotionArc = 0x1d47;
        public static final int Motion_quantizeMotionInterpolator = 0x1d48;
        public static final int Motion_quantizeMotionPhase = 0x1d49;
        public static final int Motion_quantizeMotionSteps = 0x1d4a;
        /**
         * Motion_transitionEasing, 0x1d4b or 7499, closes the Motion_ run. The next line,
         * NavigationView_android_background at 0x1d7a, continues from
         * MotionTelltales_telltales_velocityMode (0x1d79), not from here. transitionEasing also
         * appears at 0x1b25 (6949) in ConstraintOverride_, 0x1b9f (7071) in ConstraintSet_ and
         * 0x1a42 (6722) in Constraint_.
         */
        public static final int Motion_transitionEasing = 0x1d4b;
        /**
         * NavigationView_ runs 21 fields, 0x1d7a to 0x1d8e (7546 to 7566). Its last field,
         * NavigationView_menu, is an int inside styleable and is not the nested class R2.menu,
         * whose members are the layout-independent values 2478 and 2479.
         */
        public static final int NavigationView_android_background = 0x1d7a;
        public static final int NavigationView_android_fitsSystemWindows = 0x1d7b;
        public static final int NavigationView_android_maxWidth = 0x1d7c;
        public static final int NavigationView_elevation = 0x1d7d;
        public static final int NavigationView_headerLayout = 0x1d7e;
        public static final int NavigationView_itemBackground = 0x1d7f;
        public static final int NavigationView_itemHorizontalPadding = 0x1d80;
        public static final int NavigationView_itemIconPadding = 0x1d81;
        public static final int NavigationView_itemIconSize = 0x1d82;
        public static final int NavigationView_itemIconTint = 0x1d83;
        public static final int NavigationView_itemMaxLines = 0x1d84;
        public static final int NavigationView_itemShapeAppearance = 0x1d85;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x1d86;
        public static final int NavigationView_itemShapeFillColor = 0x1d87;
        /**
         * NavigationView_itemShapeInsetBottom, End, Start and Top hold 0x1d88 to 0x1d8b (7560 to
         * 7563). The order is alphabetical, so position within the run says nothing about which
         * edge a field names beyond its spelling.
         */
        public static final int NavigationView_itemShapeInsetBottom = 0x1d88;
        public static final int NavigationView_itemShapeInsetEnd = 0x1d89;
        public static final int NavigationView_itemShapeInsetStart = 0x1d8a;
        public static final int NavigationView_itemShapeInsetTop = 0x1d8b;
        public static final int NavigationView_itemTextAppearance = 0x1d8c;
        public static final int NavigationView_itemTextColor = 0x1d8d;
        public static final int NavigationView_menu = 0x1d8e;
        /**
         * NumberPicker_ runs 31 fields, 0x1d8f to 0x1dad (7567 to 7597). Every name carries np_
         * after the group prefix, so each field here begins NumberPicker_np_, and a search for
         * NumberPicker_ alone finds exactly these.
         */
        public static final int NumberPicker_np_divider = 0x1d8f;
        public static final int NumberPicker_np_dividerColor = 0x1d90;
        public static final int NumberPicker_np_dividerDistance = 0x1d91;
        public static final int NumberPicker_np_dividerThickness = 0x1d92;
        public static final int NumberPicker_np_fadingEdgeEnabled = 0x1d93;
        public static final int NumberPicker_np_fadingEdgeStrength = 0x1d94;
        public static final int NumberPicker_np_formatter = 0x1d95;
        public static final int NumberPicker_np_height = 0x1d96;
        public static final int NumberPicker_np_hideWheelUntilFocused = 0x1d97;
        public static final int NumberPicker_np_lineSpacingMultiplier = 0x1d98;
        /**
         * NumberPicker_np_max is 0x1d99 (7577) and NumberPicker_np_min is 0x1d9b (7579), with
         * np_maxFlingVelocityCoefficient at 0x1d9a between them, because max is a prefix of the
         * longer name. The only relation between these numbers is spelling order, so comparing the
         * two constants says nothing about a picker's bounds.
         */
        public static final int NumberPicker_np_max = 0x1d99;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 0x1d9a;
        public static final int NumberPicker_np_min = 0x1d9b;
        public static final int NumberPicker_np_order = 0x1d9c;
        public static final int NumberPicker_np_orientation = 0x1d9d;
        public static final int NumberPicker_np_scrollerEnabled = 0x1d9e;
        public static final int NumberPicker_np_selectedTextAlign = 0x1d9f;
        public static final int NumberPicker_np_selectedTextColor = 0x1da0;
        public static final int NumberPicker_np_selectedTextSize = 0x1da1;
        public static final int NumberPicker_np_selectedTextStrikeThru = 0x1da2;
        public static final int NumberPicker_np_selectedTextUnderline = 0x1da3;
        public static final int NumberPicker_np_textAlign = 0x1da4;
        public static final int NumberPicker_np_textColor = 0x1da5;
        public static final int NumberPicker_np_textSize = 0x1da6;
        public static final int NumberPicker_np_textStrikeThru = 0x1da7;
        public static final int NumberPicker_np_textUnderline = 0x1da8;
        public static final int NumberPicker_np_typeface = 0x1da9;
        public static final int NumberPicker_np_value = 0x1daa;
        public static final int NumberPicker_np_wheelItemCount = 0x1dab;
        public static final int NumberPicker_np_width = 0x1dac;
        public static final int NumberPicker_np_wrapSelectorWheel = 0x1dad;
        public static final int OnClick_clickAction = 0x1dae;
        public static final int OnClick_targetId = 0x1daf;
        /**
         * OnSwipe_ runs 19 fields, 0x1db0 to 0x1dc2 (7600 to 7618), straight after
         * OnClick_clickAction and OnClick_targetId at 0x1dae and 0x1daf. The spring fields form a
         * block of five, Boundary, Damping, Mass, Stiffness and StopThreshold, at 0x1dbb to 0x1dbf
         * (7611 to 7615).
         */
        public static final int OnSwipe_autoCompleteMode = 0x1db0;
        public static final int OnSwipe_dragDirection = 0x1db1;
        public static final int OnSwipe_dragScale = 0x1db2;
        public static final int OnSwipe_dragThreshold = 0x1db3;
        public static final int OnSwipe_limitBoundsTo = 0x1db4;
        public static final int OnSwipe_maxAcceleration = 0x1db5;
        public static final int OnSwipe_maxVelocity = 0x1db6;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x1db7;
        public static final int OnSwipe_nestedScrollFlags = 0x1db8;
        public static final int OnSwipe_onTouchUp = 0x1db9;
        public static final int OnSwipe_rotationCenterId = 0x1dba;
        public static final int OnSwipe_springBoundary = 0x1dbb;
        public static final int OnSwipe_springDamping = 0x1dbc;
        public static final int OnSwipe_springMass = 0x1dbd;
        public static final int OnSwipe_springStiffness = 0x1dbe;
        public static final int OnSwipe_springStopThreshold = 0x1dbf;
        public static final int OnSwipe_touchAnchorId = 0x1dc0;
        public static final int OnSwipe_touchAnchorSide = 0x1dc1;
        public static final int OnSwipe_touchRegionId = 0x1dc2;
        public static final int PacmanProgressBar_color = 0x1dc3;
        public static final int PacmanProgressBar_current = 0x1dc4;
        public static final int PacmanProgressBar_max = 0x1dc5;
        /**
         * PageOpenerView_textColorSecondLine (0x1dc6, 7622) comes before
         * PageOpenerView_textFirstLine (0x1dc7) because C sorts before F. A field for the colour
         * of the first line would therefore land above textColorSecondLine and move the other two
         * values up.
         */
        public static final int PageOpenerView_textColorSecondLine = 0x1dc6;
        public static final int PageOpenerView_textFirstLine = 0x1dc7;
        public static final int PageOpenerView_textSecondLine = 0x1dc8;
        /**
         * PopupWindowBackgroundState_state_above_anchor is written above
         * PopupWindow_android_popupAnimationStyle, because B (0x42) sorts before underscore
         * (0x5F). Its value 0x1dcc (7628) is one past the PopupWindow_ run of 0x1dc9 to 0x1dcb
         * (7625 to 7627).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x1dcc;
        public static final int PopupWindow_android_popupAnimationStyle = 0x1dc9;
        public static final int PopupWindow_android_popupBackground = 0x1dca;
        public static final int PopupWindow_overlapAnchor = 0x1dcb;
        public static final int ProgressMessageAttrs_message = 0x1dcd;
        public static final int PropertySet_android_alpha = 0x1dce;
        public static final int PropertySet_android_visibility = 0x1dcf;
        public static final int PropertySet_layout_constraintTag = 0x1dd0;
        public static final int PropertySet_motionProgress = 0x1dd1;
        public static final int PropertySet_visibilityMode = 0x1dd2;
        /**
         * RecycleListView_ (0x1dd3, 0x1dd4) and RecyclerView_ (0x1dd5 to 0x1de0) differ in prefix
         * by one letter and sit next to each other. RecyclerView_ has 12 fields, 7637 to 7648. A
         * mistyped prefix in a reference still compiles whenever the attribute part exists in the
         * other group too.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x1dd3;
        public static final int RecycleListView_paddingTopNoTitle = 0x1dd4;
        public static final int RecyclerView_android_clipToPadding = 0x1dd5;
        public static final int RecyclerView_android_descendantFocusability = 0x1dd6;
        public static final int RecyclerView_android_orientation = 0x1dd7;
        public static final int RecyclerView_fastScrollEnabled = 0x1dd8;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x1dd9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x1dda;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x1ddb;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x1ddc;
        public static final int RecyclerView_layoutManager = 0x1ddd;
        public static final int RecyclerView_reverseLayout = 0x1dde;
        public static final int RecyclerView_spanCount = 0x1ddf;
        public static final int RecyclerView_stackFromEnd = 0x1de0;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x1de1;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x1de2;
        /**
         * SearchView_ runs 17 fields, 0x1de3 to 0x1df3 (7651 to 7667), after the one-field groups
         * ScrimInsetsFrameLayout_ (7649) and ScrollingViewBehavior_Layout_ (7650).
         * SearchView_closeIcon (0x1de7, 7655) is unrelated to Chip_closeIcon at 6550.
         */
        public static final int SearchView_android_focusable = 0x1de3;
        public static final int SearchView_android_imeOptions = 0x1de4;
        public static final int SearchView_android_inputType = 0x1de5;
        public static final int SearchView_android_maxWidth = 0x1de6;
        public static final int SearchView_closeIcon = 0x1de7;
        public static final int SearchView_commitIcon = 0x1de8;
        public static final int SearchView_defaultQueryHint = 0x1de9;
        public static final int SearchView_goIcon = 0x1dea;
        public static final int SearchView_iconifiedByDefault = 0x1deb;
        public static final int SearchView_layout = 0x1dec;
        public static final int SearchView_queryBackground = 0x1ded;
        public static final int SearchView_queryHint = 0x1dee;
        public static final int SearchView_searchHintIcon = 0x1def;
        public static final int SearchView_searchIcon = 0x1df0;
        public static final int SearchView_submitBackground = 0x1df1;
        public static final int SearchView_suggestionRowLayout = 0x1df2;
        public static final int SearchView_voiceIcon = 0x1df3;
        /**
         * ShapeAppearance_ holds ten fields, 0x1df4 to 0x1dfd (7668 to 7677): cornerFamily with
         * four corner variants, then cornerSize with the same four. Each cornerSize field is five
         * above the matching cornerFamily one; for example cornerSizeTopLeft is 0x1dfc and
         * cornerFamilyTopLeft is 0x1df7.
         */
        public static final int ShapeAppearance_cornerFamily = 0x1df4;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x1df5;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x1df6;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x1df7;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x1df8;
        public static final int ShapeAppearance_cornerSize = 0x1df9;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x1dfa;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x1dfb;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x1dfc;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x1dfd;
        /**
         * ShapeableImageView_strokeColor and ShapeableImageView_strokeWidth hold 0x1dfe and 0x1dff
         * (7678, 7679). The next line, Slider_android_stepSize, is 0x1e00 (7680). The step is one
         * even though three hex digits change at once.
         */
        public static final int ShapeableImageView_strokeColor = 0x1dfe;
        public static final int ShapeableImageView_strokeWidth = 0x1dff;
        /**
         * Slider_ runs 18 fields, 0x1e00 to 0x1e11 (7680 to 7697). The four android_ names come
         * first, then halo, label, thumb, tick and track names. tickColor, tickColorActive and
         * tickColorInactive are three separate constants, as are the three trackColor ones.
         */
        public static final int Slider_android_stepSize = 0x1e00;
        public static final int Slider_android_value = 0x1e01;
        public static final int Slider_android_valueFrom = 0x1e02;
        public static final int Slider_android_valueTo = 0x1e03;
        public static final int Slider_haloColor = 0x1e04;
        public static final int Slider_haloRadius = 0x1e05;
        public static final int Slider_labelBehavior = 0x1e06;
        public static final int Slider_labelStyle = 0x1e07;
        public static final int Slider_thumbColor = 0x1e08;
        public static final int Slider_thumbElevation = 0x1e09;
        public static final int Slider_thumbRadius = 0x1e0a;
        public static final int Slider_tickColor = 0x1e0b;
        public static final int Slider_tickColorActive = 0x1e0c;
        public static final int Slider_tickColorInactive = 0x1e0d;
        public static final int Slider_trackColor = 0x1e0e;
        public static final int Slider_trackColorActive = 0x1e0f;
        public static final int Slider_trackColorInactive = 0x1e10;
        public static final int Slider_trackHeight = 0x1e11;
        /**
         * Snackbar_ holds 0x1e12 to 0x1e14 (7698 to 7700) and SnackbarLayout_ continues at 0x1e15
         * to 0x1e1c (7701 to 7708). Here the text and the values agree, unlike the
         * CoordinatorLayout_ groups, where the nested prefix was written first but numbered later.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x1e12;
        public static final int Snackbar_snackbarStyle = 0x1e13;
        public static final int Snackbar_snackbarTextViewStyle = 0x1e14;
        public static final int SnackbarLayout_actionTextColorAlpha = 0x1e15;
        public static final int SnackbarLayout_android_maxWidth = 0x1e16;
        public static final int SnackbarLayout_animationMode = 0x1e17;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x1e18;
        public static final int SnackbarLayout_backgroundTint = 0x1e19;
        public static final int SnackbarLayout_backgroundTintMode = 0x1e1a;
        public static final int SnackbarLayout_elevation = 0x1e1b;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x1e1c;
        /**
         * Spinner_ takes 0x1e1d to 0x1e21 (7709 to 7713). Spinner_android_popupBackground (0x1e1f,
         * 7711) and PopupWindow_android_popupBackground (0x1dca, 7626) share an attribute part but
         * are distinct constants, 85 apart.
         */
        public static final int Spinner_android_dropDownWidth = 0x1e1d;
        public static final int Spinner_android_entries = 0x1e1e;
        public static final int Spinner_android_popupBackground = 0x1e1f;
        public static final int Spinner_android_prompt = 0x1e20;
        public static final int Spinner_popupTheme = 0x1e21;
        /**
         * State_ (0x1e22, 0x1e23), StateListDrawable_ (0x1e24 to 0x1e29), StateListDrawableItem_
         * (0x1e2a) and StateSet_ (0x1e2b) fill 7714 to 7723 in that order. Here each shorter
         * prefix precedes the longer one built on it, both in the text and by value.
         */
        public static final int State_android_id = 0x1e22;
        public static final int State_constraints = 0x1e23;
        public static final int StateListDrawable_android_constantSize = 0x1e24;
        public static final int StateListDrawable_android_dither = 0x1e25;
        public static final int StateListDrawable_android_enterFadeDuration = 0x1e26;
        public static final int StateListDrawable_android_exitFadeDuration = 0x1e27;
        public static final int StateListDrawable_android_variablePadding = 0x1e28;
        public static final int StateListDrawable_android_visible = 0x1e29;
        public static final int StateListDrawableItem_android_drawable = 0x1e2a;
        public static final int StateSet_defaultState = 0x1e2b;
        /**
         * SwitchCompat_ runs 14 fields, 0x1e2c to 0x1e39 (7724 to 7737). thumbTint and
         * thumbTintMode (0x1e35, 0x1e36) precede track, trackTint and trackTintMode (0x1e37 to
         * 0x1e39). SwitchMaterial_useMaterialThemeColors then takes 0x1e3a (7738), and TabItem_
         * follows at 0x1e3b to 0x1e3d.
         */
        public static final int SwitchCompat_android_textOff = 0x1e2c;
        public static final int SwitchCompat_android_textOn = 0x1e2d;
        public static final int SwitchCompat_android_thumb = 0x1e2e;
        public static final int SwitchCompat_showText = 0x1e2f;
        public static final int SwitchCompat_splitTrack = 0x1e30;
        public static final int SwitchCompat_switchMinWidth = 0x1e31;
        public static final int SwitchCompat_switchPadding = 0x1e32;
        public static final int SwitchCompat_switchTextAppearance = 0x1e33;
        public static final int SwitchCompat_thumbTextPadding = 0x1e34;
        public static final int SwitchCompat_thumbTint = 0x1e35;
        public static final int SwitchCompat_thumbTintMode = 0x1e36;
        public static final int SwitchCompat_track = 0x1e37;
        public static final int SwitchCompat_trackTint = 0x1e38;
        public static final int SwitchCompat_trackTintMode = 0x1e39;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x1e3a;
        public static final int TabItem_android_icon = 0x1e3b;
        public static final int TabItem_android_layout = 0x1e3c;
        public static final int TabItem_android_text = 0x1e3d;
        /**
         * TabLayout_ runs 25 fields, 0x1e3e to 0x1e56 (7742 to 7766). Each name begins with tab
         * after the prefix, so the order inside the group is decided by what follows that word,
         * for example Background, ContentStart, then Gravity.
         */
        public static final int TabLayout_tabBackground = 0x1e3e;
        public static final int TabLayout_tabContentStart = 0x1e3f;
        public static final int TabLayout_tabGravity = 0x1e40;
        public static final int TabLayout_tabIconTint = 0x1e41;
        public static final int TabLayout_tabIconTintMode = 0x1e42;
        public static final int TabLayout_tabIndicator = 0x1e43;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x1e44;
        public static final int TabLayout_tabIndicatorColor = 0x1e45;
        public static final int TabLayout_tabIndicatorFullWidth = 0x1e46;
        public static final int TabLayout_tabIndicatorGravity = 0x1e47;
        public static final int TabLayout_tabIndicatorHeight = 0x1e48;
        public static final int TabLayout_tabInlineLabel = 0x1e49;
        public static final int TabLayout_tabMaxWidth = 0x1e4a;
        public static final int TabLayout_tabMinWidth = 0x1e4b;
        public static final int TabLayout_tabMode = 0x1e4c;
        public static final int TabLayout_tabPadding = 0x1e4d;
        public static final int TabLayout_tabPaddingBottom = 0x1e4e;
        public static final int TabLayout_tabPaddingEnd = 0x1e4f;
        public static final int TabLayout_tabPaddingStart = 0x1e50;
        public static final int TabLayout_tabPaddingTop = 0x1e51;
        public static final int TabLayout_tabRippleColor = 0x1e52;
        public static final int TabLayout_tabSelectedTextColor = 0x1e53;
        public static final int TabLayout_tabTextAppearance = 0x1e54;
        public static final int TabLayout_tabTextColor = 0x1e55;
        public static final int TabLayout_tabUnboundedRipple = 0x1e56;
        /**
         * TextAppearance_ holds 16 fields, 0x1e57 to 0x1e66 (7767 to 7782): twelve android_ names,
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale.
         * TextAppearance_fontFamily (0x1e63) is twelve above TextAppearance_android_fontFamily
         * (0x1e57), because all twelve android_ names sort first.
         */
        public static final int TextAppearance_android_fontFamily = 0x1e57;
        public static final int TextAppearance_android_shadowColor = 0x1e58;
        public static final int TextAppearance_android_shadowDx = 0x1e59;
        public static final int TextAppearance_android_shadowDy = 0x1e5a;
        public static final int TextAppearance_android_shadowRadius = 0x1e5b;
        public static final int TextAppearance_android_textColor = 0x1e5c;
        public static final int TextAppearance_android_textColorHint = 0x1e5d;
        public static final int TextAppearance_android_textColorLink = 0x1e5e;
        public static final int TextAppearance_android_textFontWeight = 0x1e5f;
        public static final int TextAppearance_android_textSize = 0x1e60;
        public static final int TextAppearance_android_textStyle = 0x1e61;
        public static final int TextAppearance_android_typeface = 0x1e62;
        public static final int TextAppearance_fontFamily = 0x1e63;
        public static final int TextAppearance_fontVariationSettings = 0x1e64;
        public static final int TextAppearance_textAllCaps = 0x1e65;
        public static final int TextAppearance_textLocale = 0x1e66;
        /**
         * TextEffects_ runs 14 fields, 0x1e67 to 0x1e74 (7783 to 7796): nine android_ names, then
         * five plain ones. TextInputEditText_textInputLayoutFocusedRectEnabled follows alone at
         * 0x1e75 (7797) before TextInputLayout_ begins.
         */
        public static final int TextEffects_android_fontFamily = 0x1e67;
        public static final int TextEffects_android_shadowColor = 0x1e68;
        public static final int TextEffects_android_shadowDx = 0x1e69;
        public static final int TextEffects_android_shadowDy = 0x1e6a;
        public static final int TextEffects_android_shadowRadius = 0x1e6b;
        public static final int TextEffects_android_text = 0x1e6c;
        public static final int TextEffects_android_textSize = 0x1e6d;
        public static final int TextEffects_android_textStyle = 0x1e6e;
        public static final int TextEffects_android_typeface = 0x1e6f;
        public static final int TextEffects_borderRound = 0x1e70;
        public static final int TextEffects_borderRoundPercent = 0x1e71;
        public static final int TextEffects_textFillColor = 0x1e72;
        public static final int TextEffects_textOutlineColor = 0x1e73;
        public static final int TextEffects_textOutlineThickness = 0x1e74;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x1e75;
        /**
         * TextInputLayout_ runs 56 fields, 0x1e76 to 0x1ead (7798 to 7853), the longest run after
         * the Constraint groups. Its eleven box fields, 0x1e79 to 0x1e83, list the same names in
         * the same order as attr's 137 to 147, so each sits exactly 7664 above its attr namesake.
         * For example, 147 + 7664 = 7811 = 0x1e83.
         */
        public static final int TextInputLayout_android_enabled = 0x1e76;
        public static final int TextInputLayout_android_hint = 0x1e77;
        public static final int TextInputLayout_android_textColorHint = 0x1e78;
        public static final int TextInputLayout_boxBackgroundColor = 0x1e79;
        public static final int TextInputLayout_boxBackgroundMode = 0x1e7a;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x1e7b;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x1e7c;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x1e7d;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x1e7e;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x1e7f;
        public static final int TextInputLayout_boxStrokeColor = 0x1e80;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x1e81;
        public static final int TextInputLayout_boxStrokeWidth = 0x1e82;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x1e83;
        public static final int TextInputLayout_counterEnabled = 0x1e84;
        public static final int TextInputLayout_counterMaxLength = 0x1e85;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x1e86;
        public static final int TextInputLayout_counterOverflowTextColor = 0x1e87;
        public static final int TextInputLayout_counterTextAppearance = 0x1e88;
        public static final int TextInputLayout_counterTextColor = 0x1e89;
        public static final int TextInputLayout_endIconCheckable = 0x1e8a;
        public static final int TextInputLayout_endIconContentDescription = 0x1e8b;
        public static final int TextInputLayout_endIconDrawable = 0x1e8c;
        public static final int TextInputLayout_endIconMode = 0x1e8d;
        public static final int TextInputLayout_endIconTint = 0x1e8e;
        public static final int TextInputLayout_endIconTintMode = 0x1e8f;
        public static final int TextInputLayout_errorContentDescription = 0x1e90;
        public static final int TextInputLayout_errorEnabled = 0x1e91;
        public static final int TextInputLayout_errorIconDrawable = 0x1e92;
        public static final int TextInputLayout_errorIconTint = 0x1e93;
        public static final int TextInputLayout_errorIconTintMode = 0x1e94;
        public static final int TextInputLayout_errorTextAppearance = 0x1e95;
        public static final int TextInputLayout_errorTextColor = 0x1e96;
        public static final int TextInputLayout_helperText = 0x1e97;
        public static final int TextInputLayout_helperTextEnabled = 0x1e98;
        public static final int TextInputLayout_helperTextTextAppearance = 0x1e99;
        public static final int TextInputLayout_helperTextTextColor = 0x1e9a;
        public static final int TextInputLayout_hintAnimationEnabled = 0x1e9b;
        public static final int TextInputLayout_hintEnabled = 0x1e9c;
        public static final int TextInputLayout_hintTextAppearance = 0x1e9d;
        public static final int TextInputLayout_hintTextColor = 0x1e9e;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x1e9f;
        public static final int TextInputLayout_passwordToggleDrawable = 0x1ea0;
        public static final int TextInputLayout_passwordToggleEnabled = 0x1ea1;
        public static final int TextInputLayout_passwordToggleTint = 0x1ea2;
        public static final int TextInputLayout_passwordToggleTintMode = 0x1ea3;
        public static final int TextInputLayout_placeholderText = 0x1ea4;
        public static final int TextInputLayout_placeholderTextAppearance = 0x1ea5;
        public static final int TextInputLayout_placeholderTextColor = 0x1ea6;
        public static final int TextInputLayout_prefixText = 0x1ea7;
        public static final int TextInputLayout_prefixTextAppearance = 0x1ea8;
        public static final int TextInputLayout_prefixTextColor = 0x1ea9;
        public static final int TextInputLayout_shapeAppearance = 0x1eaa;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x1eab;
        public static final int TextInputLayout_startIconCheckable = 0x1eac;
        /**
         * TextInputLayout_startIconContentDescription, 0x1ead or 7853, is the highest value in R2.
         * A field placed above it by spelling would take 7854 or push this one up; any lower value
         * must avoid every range already used in styleable.
         */
        public static final int TextInputLayout_startIconContentDescription = 0x1ead;
	}

	/**
	 * Holds 142 layout constants, 2336 to 2477, as decimal literals one step per line. The field n
	 * lines below abc_action_bar_title_item holds 2336 + n, so view_title, 141 lines down, holds
	 * 2477. No field in R2 takes 1275 to 2335, the 1061 values between color's top and this
	 * class's bottom.
	 */
	public static final class layout {
		public static final int abc_action_bar_title_item = 2336;
		public static final int abc_action_bar_up_container = 2337;
		public static final int abc_action_bar_view_list_nav_layout = 2338;
		public static final int abc_action_menu_item_layout = 2339;
		public static final int abc_action_menu_layout = 2340;
		public static final int abc_action_mode_bar = 2341;
		public static final int abc_action_mode_close_item_material = 2342;
		public static final int abc_activity_chooser_view = 2343;
		public static final int abc_activity_chooser_view_list_item = 2344;
		public static final int abc_alert_dialog_button_bar_material = 2345;
		public static final int abc_alert_dialog_material = 2346;
		public static final int abc_alert_dialog_title_material = 2347;
		public static final int abc_cascading_menu_item_layout = 2348;
		public static final int abc_dialog_title_material = 2349;
		public static final int abc_expanded_menu_layout = 2350;
		public static final int abc_list_menu_item_checkbox = 2351;
		public static final int abc_list_menu_item_icon = 2352;
		public static final int abc_list_menu_item_layout = 2353;
		public static final int abc_list_menu_item_radio = 2354;
		public static final int abc_popup_menu_header_item_layout = 2355;
		public static final int abc_popup_menu_item_layout = 2356;
		public static final int abc_screen_content_include = 2357;
		public static final int abc_screen_simple = 2358;
		public static final int abc_screen_simple_overlay_action_mode = 2359;
		public static final int abc_screen_toolbar = 2360;
		public static final int abc_search_dropdown_item_icons_2line = 2361;
		public static final int abc_search_view = 2362;
		public static final int abc_select_dialog_material = 2363;
		public static final int abc_tooltip = 2364;
		/**
		 * The 29 abc_ layouts end at 2364, and the next names continue at 2365 with no spare
		 * values between prefixes. Adding a layout anywhere inside this class while keeping name
		 * order therefore moves every value after it.
		 */
		public static final int alert_adress_endpoint_chooser = 2365;
		public static final int alert_input = 2366;
		public static final int custom_dialog = 2367;
		public static final int design_bottom_navigation_item = 2368;
		public static final int design_bottom_sheet_dialog = 2369;
		public static final int design_layout_snackbar = 2370;
		public static final int design_layout_snackbar_include = 2371;
		public static final int design_layout_tab_icon = 2372;
		public static final int design_layout_tab_text = 2373;
		public static final int design_menu_item_action_area = 2374;
		public static final int design_navigation_item = 2375;
		public static final int design_navigation_item_header = 2376;
		public static final int design_navigation_item_separator = 2377;
		public static final int design_navigation_item_subheader = 2378;
		public static final int design_navigation_menu = 2379;
		public static final int design_navigation_menu_item = 2380;
		public static final int design_text_input_end_icon = 2381;
		public static final int design_text_input_info_icon = 2382;
		public static final int design_text_input_start_icon = 2383;
		/**
		 * The seven dialog_ layouts hold 2384 to 2390. They sit between the design_ names and
		 * include_divider (2391) by spelling alone.
		 */
		public static final int dialog_completion = 2384;
		public static final int dialog_delete_pin = 2385;
		public static final int dialog_info = 2386;
		public static final int dialog_progress_pacman = 2387;
		public static final int dialog_receiver_pin = 2388;
		public static final int dialog_selection_sync = 2389;
		public static final int dialog_timer = 2390;
		public static final int include_divider = 2391;
		/**
		 * layout.index_container (2392) shares its simple name with id.index_container (205). The
		 * qualifier decides which value a reference gets, and swapping the two still compiles,
		 * because both are ints.
		 */
		public static final int index_container = 2392;
		/**
		 * The 28 mtrl_ layouts run 2393 to 2420, and the ten mtrl_calendar_ names among them take
		 * 2399 to 2408. mtrl_layout_snackbar and mtrl_layout_snackbar_include (2409, 2410) fall
		 * between the calendar and picker names by spelling.
		 */
		public static final int mtrl_alert_dialog = 2393;
		public static final int mtrl_alert_dialog_actions = 2394;
		public static final int mtrl_alert_dialog_title = 2395;
		public static final int mtrl_alert_select_dialog_item = 2396;
		public static final int mtrl_alert_select_dialog_multichoice = 2397;
		public static final int mtrl_alert_select_dialog_singlechoice = 2398;
		public static final int mtrl_calendar_day = 2399;
		public static final int mtrl_calendar_day_of_week = 2400;
		public static final int mtrl_calendar_days_of_week = 2401;
		public static final int mtrl_calendar_horizontal = 2402;
		public static final int mtrl_calendar_month = 2403;
		public static final int mtrl_calendar_month_labeled = 2404;
		public static final int mtrl_calendar_month_navigation = 2405;
		public static final int mtrl_calendar_months = 2406;
		public static final int mtrl_calendar_vertical = 2407;
		public static final int mtrl_calendar_year = 2408;
		public static final int mtrl_layout_snackbar = 2409;
		public static final int mtrl_layout_snackbar_include = 2410;
		public static final int mtrl_picker_actions = 2411;
		public static final int mtrl_picker_dialog = 2412;
		public static final int mtrl_picker_fullscreen = 2413;
		public static final int mtrl_picker_header_dialog = 2414;
		public static final int mtrl_picker_header_fullscreen = 2415;
		public static final int mtrl_picker_header_selection_text = 2416;
		public static final int mtrl_picker_header_title_text = 2417;
		public static final int mtrl_picker_header_toggle = 2418;
		public static final int mtrl_picker_text_input_date = 2419;
		public static final int mtrl_picker_text_input_date_range = 2420;
		/**
		 * The fifteen notification_ layouts take 2421 to 2435. The notification_template_ names
		 * run from 2425 and follow notification_media_cancel_action, because media sorts before
		 * template.
		 */
		public static final int notification_action = 2421;
		public static final int notification_action_tombstone = 2422;
		public static final int notification_media_action = 2423;
		public static final int notification_media_cancel_action = 2424;
		public static final int notification_template_big_media = 2425;
		public static final int notification_template_big_media_custom = 2426;
		public static final int notification_template_big_media_narrow = 2427;
		public static final int notification_template_big_media_narrow_custom = 2428;
		public static final int notification_template_custom_big = 2429;
		public static final int notification_template_icon_group = 2430;
		public static final int notification_template_lines_media = 2431;
		public static final int notification_template_media = 2432;
		public static final int notification_template_media_custom = 2433;
		public static final int notification_template_part_chronometer = 2434;
		public static final int notification_template_part_time = 2435;
		public static final int number_picker_material = 2436;
		public static final int select_dialog_item_material = 2437;
		public static final int select_dialog_multichoice_material = 2438;
		public static final int select_dialog_singlechoice_material = 2439;
		public static final int simple_spinner_item = 2440;
		public static final int support_simple_spinner_dropdown_item = 2441;
		/**
		 * The seven test_ layouts hold 2442 to 2448. R2.color has its own test_mtrl_calendar_day
		 * (1262) and test_mtrl_calendar_day_selected (1263), which are separate constants in
		 * another class.
		 */
		public static final int test_action_chip = 2442;
		public static final int test_design_checkbox = 2443;
		public static final int test_reflow_chipgroup = 2444;
		public static final int test_toolbar = 2445;
		public static final int test_toolbar_custom_background = 2446;
		public static final int test_toolbar_elevation = 2447;
		public static final int test_toolbar_surface = 2448;
		public static final int text_input_dialog_layout = 2449;
		public static final int text_view_with_line_height_from_appearance = 2450;
		public static final int text_view_with_line_height_from_layout = 2451;
		public static final int text_view_with_line_height_from_style = 2452;
		public static final int text_view_with_theme_line_height = 2453;
		public static final int text_view_without_line_height = 2454;
		/**
		 * The 23 view_ layouts close the class, 2455 to 2477. Positions inside this block follow
		 * the spelling after view_, so view_banner (2456) lands between
		 * view_actual_action_status_view and view_control_unit_detail_option.
		 */
		public static final int view_actual_action_status_view = 2455;
		public static final int view_banner = 2456;
		public static final int view_control_unit_detail_option = 2457;
		public static final int view_counter = 2458;
		/**
		 * view_counter_small (2459) directly follows view_counter (2458), because the shorter name
		 * is a prefix of the longer one. view_estimate_counter (2461) and view_index_counter
		 * (2466), which end with the same word, are placed by their first word instead.
		 */
		public static final int view_counter_small = 2459;
		public static final int view_days_selection = 2460;
		public static final int view_estimate_counter = 2461;
		public static final int view_estimates_indicator = 2462;
		public static final int view_field_title_value = 2463;
		public static final int view_field_title_value_spinner = 2464;
		public static final int view_header_switch = 2465;
		public static final int view_index_counter = 2466;
		public static final int view_info_radio = 2467;
		public static final int view_installation_indicator = 2468;
		public static final int view_manual_quote_control = 2469;
		public static final int view_manual_quote_double_control = 2470;
		public static final int view_mover = 2471;
		public static final int view_pacman_progressbar = 2472;
		public static final int view_page_opener = 2473;
		public static final int view_page_opener_with_edit_icon = 2474;
		public static final int view_progress_message = 2475;
		public static final int view_range_reader = 2476;
		public static final int view_title = 2477;
	}

	/**
	 * Holds two menu constants, example_menu at 2478 and example_menu2 at 2479. These continue
	 * straight from layout's view_title at 2477, and the name without the digit sorts first.
	 */
	public static final class menu {
		public static final int example_menu = 2478;
		public static final int example_menu2 = 2479;
	}

	/**
	 * Holds one plurals constant, 2480. The next class in the text, string, begins at 5213, and no
	 * field in R2 takes the 2732 values from 2481 to 5212.
	 */
	public static final class plurals {
		public static final int mtrl_badge_content_description = 2480;
	}

	/**
	 * Holds 242 string constants, 5213 to 5454. The first name here begins with tab_ and the last
	 * with zm_, and values rise by one per line throughout, so a string's value follows directly
	 * from its position in this alphabetical run.
	 */
	public static final class string {
		public static final int tab_firmwares = 5213;
		public static final int tab_local_devices = 5214;
		public static final int tab_manuals = 5215;
		public static final int tab_remote_devices = 5216;
		/**
		 * thursday is 5217, tuesday 5286 and wednesday 5369. The weekday names sit 69 and 83
		 * values apart and in spelling order, so stepping through the week by adding to a value
		 * does not lead from one day to the next.
		 */
		public static final int thursday = 5217;
		public static final int tilting_gathering_description = 5218;
		public static final int time_programming_alias_command = 5219;
		public static final int time_programming_missing_fields = 5220;
		public static final int time_programming_select_command = 5221;
		public static final int time_programming_select_repetition = 5222;
		public static final int time_programming_select_time = 5223;
		public static final int time_programming_title = 5224;
		public static final int title_actions_more_frequent = 5225;
		public static final int title_actions_other = 5226;
		public static final int title_activity_add = 5227;
		public static final int title_activity_phone = 5228;
		public static final int title_all_backups = 5229;
		public static final int title_all_categories = 5230;
		public static final int title_association_creation = 5231;
		public static final int title_buttons_selection = 5232;
		public static final int title_control_unit_actions = 5233;
		public static final int title_control_units = 5234;
		public static final int title_create_estimate = 5235;
		public static final int title_diagnostics_bluebus = 5236;
		public static final int title_diagnostics_enter_exit = 5237;
		public static final int title_diagnostics_others = 5238;
		public static final int title_find_remote = 5239;
		public static final int title_firmware_update = 5240;
		public static final int title_histtory = 5241;
		public static final int title_install_control_unit = 5242;
		public static final int title_installed_control_unit = 5243;
		public static final int title_interfaces = 5244;
		public static final int title_maintenance_home = 5245;
		public static final int title_manuals_for_control_unit = 5246;
		public static final int title_model_selection = 5247;
		public static final int title_photos = 5248;
		public static final int title_plant = 5249;
		public static final int title_radio_receiver_control_unit_pairing = 5250;
		public static final int title_receiver = 5251;
		public static final int title_receiver_controlunit = 5252;
		public static final int title_receiver_location = 5253;
		public static final int title_remote_color_selection = 5254;
		public static final int title_remote_edit = 5255;
		public static final int too_many_scan_requests_error = 5256;
		public static final int transmitter_edit_code_final_info_message = 5257;
		public static final int transmitter_edit_code_final_info_title = 5258;
		public static final int transmitter_edit_code_info_message = 5259;
		public static final int transmitter_edit_code_info_title = 5260;
		public static final int transmitter_edit_code_number_info_message = 5261;
		public static final int transmitter_edit_code_number_info_title = 5262;
		public static final int transmitter_edit_code_step_info_message = 5263;
		public static final int transmitter_edit_code_step_info_title = 5264;
		public static final int transmitter_keys_info_message = 5265;
		public static final int transmitter_keys_info_title = 5266;
		public static final int transmitters_certificates_warning_text = 5267;
		public static final int transmitters_certificates_warning_title = 5268;
		/**
		 * The transmitter_ strings run 5257 to 5266, and the transmitters_ strings follow at 5267
		 * to 5270. Underscore (0x5F) sorts before s (0x73), so every transmitter_ name comes
		 * before every transmitters_ one.
		 */
		public static final int transmitters_first_title = 5269;
		public static final int transmitters_info = 5270;
		public static final int trasmitter_settings_copy_different_models_info_message = 5271;
		public static final int trasmitter_settings_copy_different_models_info_title = 5272;
		public static final int trasmitter_settings_enabling_code_info_message = 5273;
		public static final int trasmitter_settings_enabling_code_info_title = 5274;
		public static final int trasmitter_settings_plot_number_info_message = 5275;
		public static final int trasmitter_settings_plot_number_info_title = 5276;
		public static final int trasmitter_settings_priority_info_message = 5277;
		public static final int trasmitter_settings_priority_info_title = 5278;
		public static final int trasmitter_settings_repeater_info_message = 5279;
		public static final int trasmitter_settings_repeater_info_title = 5280;
		public static final int trasmitter_settings_rnd_info_message = 5281;
		public static final int trasmitter_settings_rnd_info_title = 5282;
		public static final int troubleshooting_reset_button = 5283;
		public static final int troubleshooting_reset_label = 5284;
		public static final int troubleshooting_title = 5285;
		public static final int tuesday = 5286;
		public static final int type_continue = 5287;
		public static final int type_installation_required = 5288;
		public static final int type_partial = 5289;
		public static final int undefined = 5290;
		public static final int update_in_progress = 5291;
		public static final int upload_an_image = 5292;
		public static final int usage_exception = 5293;
		/**
		 * user is 5294 and users is 5340, which places them 46 apart. The 45 user_ names from 5295
		 * to 5339 sort between them, since underscore (0x5F) comes before s (0x73).
		 */
		public static final int user = 5294;
		public static final int user_already_present_message = 5295;
		public static final int user_already_present_title = 5296;
		public static final int user_config_title = 5297;
		public static final int user_pending_request = 5298;
		public static final int user_request_button = 5299;
		public static final int user_request_message = 5300;
		public static final int user_request_sent = 5301;
		/**
		 * The 38 user_settings_ strings take 5302 to 5339. The company_, delete_user_, privacy and
		 * profile_ names are not blocks with their own ranges; they are simply stretches of one
		 * run ordered by spelling.
		 */
		public static final int user_settings_company_access_code_label = 5302;
		public static final int user_settings_company_access_code_title = 5303;
		public static final int user_settings_company_proview_keys_altera_hint = 5304;
		public static final int user_settings_company_proview_keys_installer_hint = 5305;
		public static final int user_settings_company_proview_keys_label_default = 5306;
		public static final int user_settings_company_proview_keys_label_not_default = 5307;
		public static final int user_settings_company_proview_keys_not_all_keys_changed = 5308;
		public static final int user_settings_company_proview_keys_out_of_range_error = 5309;
		public static final int user_settings_company_proview_keys_set_ok = 5310;
		public static final int user_settings_company_proview_keys_title = 5311;
		public static final int user_settings_company_proview_keys_update_error = 5312;
		public static final int user_settings_company_proview_keys_warning = 5313;
		public static final int user_settings_company_proview_keys_will_be_updated_on_next_sync = 5314;
		public static final int user_settings_delete_user_admin_dialog_description = 5315;
		public static final int user_settings_delete_user_dialog_1_description = 5316;
		public static final int user_settings_delete_user_dialog_2_description = 5317;
		public static final int user_settings_delete_user_dialog_2_positive_button = 5318;
		public static final int user_settings_delete_user_dialog_title = 5319;
		public static final int user_settings_delete_user_error = 5320;
		public static final int user_settings_logout = 5321;
		public static final int user_settings_password_edit = 5322;
		public static final int user_settings_privacy = 5323;
		public static final int user_settings_privacy_delete_user_dialog_description = 5324;
		public static final int user_settings_privacy_update_error = 5325;
		public static final int user_settings_profile_edit = 5326;
		public static final int user_settings_profile_edit_completed = 5327;
		public static final int user_settings_profile_edit_lastname = 5328;
		public static final int user_settings_profile_edit_lastname_error = 5329;
		public static final int user_settings_profile_edit_name = 5330;
		public static final int user_settings_profile_edit_name_error = 5331;
		public static final int user_settings_profile_new_password_confirm_hint = 5332;
		public static final int user_settings_profile_new_password_hint = 5333;
		public static final int user_settings_profile_new_password_invalid = 5334;
		public static final int user_settings_profile_new_password_not_matching = 5335;
		public static final int user_settings_profile_old_password_hint = 5336;
		public static final int user_settings_profile_old_password_invalid = 5337;
		public static final int user_settings_profile_password_changed_message = 5338;
		public static final int user_settings_profile_update_password_error = 5339;
		public static final int users = 5340;
		public static final int value_not_set = 5341;
		public static final int vat_country_spinner_empty = 5342;
		public static final int verify = 5343;
		public static final int view_manual_gathering_reverse = 5344;
		public static final int view_manual_quotes_help = 5345;
		public static final int wait = 5346;
		public static final int wait_admin_permission = 5347;
		public static final int warning_no_nfc = 5348;
		/**
		 * The 20 warning_wrong_crc_ strings run 5349 to 5368. warning_wrong_crc_title falls at
		 * 5366, between warning_wrong_crc_sun and warning_wrong_crc_vibewind, rather than at the
		 * head of the block, because placement follows spelling only.
		 */
		public static final int warning_wrong_crc_addresses = 5349;
		public static final int warning_wrong_crc_aliases = 5350;
		public static final int warning_wrong_crc_buttons = 5351;
		public static final int warning_wrong_crc_content = 5352;
		public static final int warning_wrong_crc_devices = 5353;
		public static final int warning_wrong_crc_dgn = 5354;
		public static final int warning_wrong_crc_events = 5355;
		public static final int warning_wrong_crc_general = 5356;
		public static final int warning_wrong_crc_ice = 5357;
		public static final int warning_wrong_crc_info = 5358;
		public static final int warning_wrong_crc_logs = 5359;
		public static final int warning_wrong_crc_properties = 5360;
		public static final int warning_wrong_crc_rain = 5361;
		public static final int warning_wrong_crc_settings = 5362;
		public static final int warning_wrong_crc_snow = 5363;
		public static final int warning_wrong_crc_speed = 5364;
		public static final int warning_wrong_crc_sun = 5365;
		public static final int warning_wrong_crc_title = 5366;
		public static final int warning_wrong_crc_vibewind = 5367;
		public static final int warning_wrong_crc_wind = 5368;
		public static final int wednesday = 5369;
		/**
		 * The 76 wifi_ strings take 5370 to 5445, straight after wednesday at 5369. Sub-prefixes
		 * such as wifi_setup_wizard_ share this single run with no spare values between them.
		 */
		public static final int wifi_automatic_connection_alert_title = 5370;
		public static final int wifi_automatic_connection_alert_view_interfaces = 5371;
		public static final int wifi_automatic_connection_disabled_wifi_alert_enable = 5372;
		public static final int wifi_automatic_connection_disabled_wifi_alert_text = 5373;
		public static final int wifi_automatic_connection_error = 5374;
		public static final int wifi_automatic_connection_success = 5375;
		public static final int wifi_automatic_connection_success_no_name = 5376;
		public static final int wifi_automatic_connection_title = 5377;
		public static final int wifi_disabled = 5378;
		public static final int wifi_event_filters_category_title = 5379;
		public static final int wifi_event_filters_datetime_title = 5380;
		public static final int wifi_event_filters_from_date_label = 5381;
		public static final int wifi_event_filters_from_time_label = 5382;
		public static final int wifi_event_filters_reset = 5383;
		public static final int wifi_event_filters_title = 5384;
		public static final int wifi_event_filters_to_date_label = 5385;
		public static final int wifi_event_filters_to_time_label = 5386;
		public static final int wifi_interface_disconnected_configure_action = 5387;
		public static final int wifi_interface_disconnected_connect_action = 5388;
		public static final int wifi_interface_disconnected_delete_action = 5389;
		public static final int wifi_interface_disconnected_delete_alert_text = 5390;
		public static final int wifi_interface_disconnected_delete_alert_title = 5391;
		public static final int wifi_interface_disconnected_text = 5392;
		public static final int wifi_interface_type_client = 5393;
		public static final int wifi_interface_type_standalone = 5394;
		public static final int wifi_list_item_connected_to_network = 5395;
		public static final int wifi_list_item_connecting_to_network = 5396;
		public static final int wifi_list_item_connection_to_network_failed = 5397;
		public static final int wifi_list_item_connection_to_network_not_found = 5398;
		public static final int wifi_logs_menu_action_log_export = 5399;
		public static final int wifi_manual_configuration_section_button = 5400;
		public static final int wifi_manual_configuration_section_info = 5401;
		public static final int wifi_mode_label = 5402;
		public static final int wifi_network_list_label = 5403;
		public static final int wifi_settings_configure_devices = 5404;
		public static final int wifi_settings_log_history = 5405;
		public static final int wifi_setup_proview_code_reading_manual_insert = 5406;
		public static final int wifi_setup_proview_code_reading_problem_label = 5407;
		public static final int wifi_setup_proview_code_reading_text = 5408;
		public static final int wifi_setup_proview_code_reading_title = 5409;
		public static final int wifi_setup_qrcode_not_supported_message = 5410;
		public static final int wifi_setup_verify_ap_presence_action = 5411;
		public static final int wifi_setup_verify_ap_presence_message = 5412;
		public static final int wifi_setup_verify_ap_presence_title = 5413;
		public static final int wifi_setup_wizard_configuration_in_progress = 5414;
		public static final int wifi_setup_wizard_input_setup_code = 5415;
		public static final int wifi_setup_wizard_rebooting_device = 5416;
		public static final int wifi_setup_wizard_scan_progress_connecting_to_network = 5417;
		public static final int wifi_setup_wizard_scan_progress_searching_access_points = 5418;
		public static final int wifi_setup_wizard_scan_progress_searching_devices = 5419;
		public static final int wifi_setup_wizard_select_interface_description = 5420;
		public static final int wifi_setup_wizard_select_interface_option_cu = 5421;
		public static final int wifi_setup_wizard_select_interface_option_ibt4wifi = 5422;
		public static final int wifi_setup_wizard_select_interface_option_it4wifi = 5423;
		public static final int wifi_setup_wizard_select_interface_option_proview = 5424;
		public static final int wifi_setup_wizard_select_interface_title = 5425;
		public static final int wifi_setup_wizard_setup_configuration_completed_title = 5426;
		public static final int wifi_setup_wizard_setup_error_scanning_access_point = 5427;
		public static final int wifi_setup_wizard_setup_error_valid_service_not_found = 5428;
		public static final int wifi_setup_wizard_setup_error_wifi_network_connection_error = 5429;
		public static final int wifi_setup_wizard_setup_error_wifi_network_not_found = 5430;
		public static final int wifi_setup_wizard_setup_insert_codes_title = 5431;
		public static final int wifi_setup_wizard_setup_insert_mac_address = 5432;
		public static final int wifi_setup_wizard_setup_insert_setup_code = 5433;
		public static final int wifi_setup_wizard_setup_instructions_description = 5434;
		public static final int wifi_setup_wizard_setup_instructions_title = 5435;
		public static final int wifi_setup_wizard_setup_it4wifi_configuration_completed_description = 5436;
		public static final int wifi_setup_wizard_setup_it4wifi_configuration_description = 5437;
		public static final int wifi_setup_wizard_setup_it4wifi_configuration_title = 5438;
		public static final int wifi_setup_wizard_setup_network_client_password_input_hint = 5439;
		public static final int wifi_setup_wizard_setup_network_client_password_title = 5440;
		public static final int wifi_setup_wizard_setup_network_client_selection_title = 5441;
		public static final int wifi_setup_wizard_setup_network_scan_description = 5442;
		public static final int wifi_setup_wizard_setup_network_scan_title = 5443;
		public static final int wifi_setup_wizard_title = 5444;
		public static final int wifi_setup_wizard_validating_user = 5445;
		/**
		 * wrong_credentials_error, wrong_credentials_errors_plural and
		 * wrong_credentials_errors_singular hold 5446 to 5448. They are ordinary string constants;
		 * the one field in R2.plurals (2480) is a separate value in a separate class.
		 */
		public static final int wrong_credentials_error = 5446;
		public static final int wrong_credentials_errors_plural = 5447;
		public static final int wrong_credentials_errors_singular = 5448;
		public static final int wrong_setup_code = 5449;
		public static final int you_couldnt_connect_to_interface_action = 5450;
		public static final int you_couldnt_connect_to_interface_message = 5451;
		public static final int zm_app_name = 5452;
		public static final int zm_app_sub_title = 5453;
		/**
		 * zm_msg_conf_in_progress, 5454, is the top string value. No field in R2 takes the 1073
		 * values from 5455 to 6527, below styleable's first value, and the next class in the text,
		 * bool, starts much lower.
		 */
		public static final int zm_msg_conf_in_progress = 5454;
	}

    /**
     * Holds six bool constants, 1014 to 1019. The five abc_ names precede
     * mtrl_btn_textappearance_all_caps by spelling. The class is indented with spaces, while the
     * classes above it use tabs; that difference affects nothing the compiler produces.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1014;
        public static final int abc_allow_stacked_button_bar = 1015;
        public static final int abc_config_actionMenuItemAllCaps = 1016;
        public static final int abc_config_closeDialogWhenTouchOutside = 1017;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1018;
        public static final int mtrl_btn_textappearance_all_caps = 1019;

    }

    /**
     * Holds 255 color constants from 1020, one past bool's last value, so the two classes form a
     * single consecutive run from 1014. The distance 1020 − 1014 = 6 equals bool's field count.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1020;
        public static final int abc_background_cache_hint_selector_material_light = 1021;
        public static final int abc_btn_colored_borderless_text_material = 1022;
        public static final int abc_btn_colored_text_material = 1023;
        public static final int abc_color_highlight_material = 1024;
        public static final int abc_decor_view_status_guard = 1025;
        public static final int abc_decor_view_status_guard_light = 1026;
        public static final int abc_hint_foreground_material_dark = 1027;
        public static final int abc_hint_foreground_material_light = 1028;
        public static final int abc_input_method_navigation_guard = 1029;
        public static final int abc_primary_text_disable_only_material_dark = 1030;
        public static final int abc_primary_text_disable_only_material_light = 1031;
        public static final int abc_primary_text_material_dark = 1032;
        public static final int abc_primary_text_material_light = 1033;
        public static final int abc_search_url_text = 1034;
        public static final int abc_search_url_text_normal = 1035;
        public static final int abc_search_url_text_pressed = 1036;
        public static final int abc_search_url_text_selected = 1037;
        public static final int abc_secondary_text_material_dark = 1038;
        public static final int abc_secondary_text_material_light = 1039;
        public static final int abc_tint_btn_checkable = 1040;
        public static final int abc_tint_default = 1041;
        public static final int abc_tint_edittext = 1042;
        public static final int abc_tint_seek_thumb = 1043;
        public static final int abc_tint_spinner = 1044;
        public static final int abc_tint_switch_thumb = 1045;
        public static final int abc_tint_switch_track = 1046;
        public static final int accent_material_dark = 1047;
        public static final int accent_material_light = 1048;
        public static final int active_indicator = 1049;
        public static final int androidx_core_ripple_material_light = 1050;
        public static final int androidx_core_secondary_text_default_material_light = 1051;
        public static final int background_alert = 1052;
        public static final int background_floating_material_dark = 1053;
        public static final int background_floating_material_light = 1054;
        public static final int background_material_dark = 1055;
        public static final int background_material_light = 1056;
        public static final int banner_tint = 1057;
        public static final int bright_foreground_disabled_material_dark = 1058;
        public static final int bright_foreground_disabled_material_light = 1059;
        public static final int bright_foreground_inverse_material_dark = 1060;
        public static final int bright_foreground_inverse_material_light = 1061;
        public static final int bright_foreground_material_dark = 1062;
        public static final int bright_foreground_material_light = 1063;
        public static final int button_material_dark = 1064;
        public static final int button_material_light = 1065;
        public static final int cardview_dark_background = 1066;
        public static final int cardview_light_background = 1067;
        public static final int cardview_shadow_end_color = 1068;
        public static final int cardview_shadow_start_color = 1069;
        public static final int checkbox_themeable_attribute_color = 1070;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark (1071 to 1073) are camel-case names among
         * snake-case ones. They sort between checkbox_themeable_attribute_color and
         * cornflower_blue because the comparison is case-sensitive character by character.
         */
        public static final int colorAccent = 1071;
        public static final int colorPrimary = 1072;
        public static final int colorPrimaryDark = 1073;
        public static final int cornflower_blue = 1074;
        public static final int dark_cerulean = 1075;
        public static final int design_bottom_navigation_shadow_color = 1076;
        public static final int design_box_stroke_color = 1077;
        public static final int design_dark_default_color_background = 1078;
        public static final int design_dark_default_color_error = 1079;
        public static final int design_dark_default_color_on_background = 1080;
        public static final int design_dark_default_color_on_error = 1081;
        public static final int design_dark_default_color_on_primary = 1082;
        public static final int design_dark_default_color_on_secondary = 1083;
        public static final int design_dark_default_color_on_surface = 1084;
        public static final int design_dark_default_color_primary = 1085;
        public static final int design_dark_default_color_primary_dark = 1086;
        public static final int design_dark_default_color_primary_variant = 1087;
        public static final int design_dark_default_color_secondary = 1088;
        public static final int design_dark_default_color_secondary_variant = 1089;
        public static final int design_dark_default_color_surface = 1090;
        public static final int design_default_color_background = 1091;
        public static final int design_default_color_error = 1092;
        public static final int design_default_color_on_background = 1093;
        public static final int design_default_color_on_error = 1094;
        public static final int design_default_color_on_primary = 1095;
        public static final int design_default_color_on_secondary = 1096;
        public static final int design_default_color_on_surface = 1097;
        public static final int design_default_color_primary = 1098;
        public static final int design_default_color_primary_dark = 1099;
        public static final int design_default_color_primary_variant = 1100;
        public static final int design_default_color_secondary = 1101;
        public static final int design_default_color_secondary_variant = 1102;
        public static final int design_default_color_surface = 1103;
        public static final int design_error = 1104;
        public static final int design_fab_shadow_end_color = 1105;
        public static final int design_fab_shadow_mid_color = 1106;
        public static final int design_fab_shadow_start_color = 1107;
        public static final int design_fab_stroke_end_inner_color = 1108;
        public static final int design_fab_stroke_end_outer_color = 1109;
        public static final int design_fab_stroke_top_inner_color = 1110;
        public static final int design_fab_stroke_top_outer_color = 1111;
        public static final int design_icon_tint = 1112;
        public static final int design_snackbar_background_color = 1113;
        public static final int diagnostics_default = 1114;
        public static final int diagnostics_ko = 1115;
        public static final int diagnostics_ok = 1116;
        public static final int diagnostics_on = 1117;
        /**
         * diagnostics_value_0 to diagnostics_value_3 run 1118 to 1121. diagnostics_value_0 + k
         * equals diagnostics_value_k for k from 0 to 3; for example 1118 + 2 = 1120 =
         * diagnostics_value_2. That equality holds only while the four stay adjacent and in this
         * order.
         */
        public static final int diagnostics_value_0 = 1118;
        public static final int diagnostics_value_1 = 1119;
        public static final int diagnostics_value_2 = 1120;
        public static final int diagnostics_value_3 = 1121;
        public static final int dim_foreground_disabled_material_dark = 1122;
        public static final int dim_foreground_disabled_material_light = 1123;
        public static final int dim_foreground_material_dark = 1124;
        public static final int dim_foreground_material_light = 1125;
        public static final int disabledGray = 1126;
        public static final int error_color_material_dark = 1127;
        public static final int error_color_material_light = 1128;
        public static final int error_red = 1129;
        public static final int foreground_material_dark = 1130;
        public static final int foreground_material_light = 1131;
        public static final int glitter = 1132;
        /**
         * gray (1133) and grayImage (1134) are adjacent because one name is a prefix of the other.
         * iconGray (1137), lightGray (1142), disabledGray (1126), textLightGray (1266) and
         * veryLightGray (1272) sit under their own first letters, spread across the run.
         */
        public static final int gray = 1133;
        public static final int grayImage = 1134;
        public static final int highlighted_text_material_dark = 1135;
        public static final int highlighted_text_material_light = 1136;
        public static final int iconGray = 1137;
        public static final int inactive_dot = 1138;
        public static final int inactive_indicator = 1139;
        public static final int info_icon_color = 1140;
        public static final int lapis_lazuli = 1141;
        public static final int lightGray = 1142;
        public static final int lightRed = 1143;
        public static final int material_blue_grey_800 = 1144;
        public static final int material_blue_grey_900 = 1145;
        public static final int material_blue_grey_950 = 1146;
        public static final int material_deep_teal_200 = 1147;
        public static final int material_deep_teal_500 = 1148;
        /**
         * material_grey_100, _300, _50, _600, _800, _850 and _900 hold 1149 to 1155 in that order.
         * The number in each name is compared as text, so 50 falls between 300 and 600: 1151 is
         * _50, not the lowest value.
         */
        public static final int material_grey_100 = 1149;
        public static final int material_grey_300 = 1150;
        public static final int material_grey_50 = 1151;
        public static final int material_grey_600 = 1152;
        public static final int material_grey_800 = 1153;
        public static final int material_grey_850 = 1154;
        public static final int material_grey_900 = 1155;
        public static final int material_on_background_disabled = 1156;
        public static final int material_on_background_emphasis_high_type = 1157;
        public static final int material_on_background_emphasis_medium = 1158;
        public static final int material_on_primary_disabled = 1159;
        public static final int material_on_primary_emphasis_high_type = 1160;
        public static final int material_on_primary_emphasis_medium = 1161;
        public static final int material_on_surface_disabled = 1162;
        public static final int material_on_surface_emphasis_high_type = 1163;
        public static final int material_on_surface_emphasis_medium = 1164;
        public static final int material_slider_active_tick_marks_color = 1165;
        public static final int material_slider_active_track_color = 1166;
        public static final int material_slider_halo_color = 1167;
        public static final int material_slider_inactive_tick_marks_color = 1168;
        public static final int material_slider_inactive_track_color = 1169;
        public static final int material_slider_thumb_color = 1170;
        public static final int maya_blue = 1171;
        /**
         * The 51 mtrl_ colors take 1172 to 1222. They follow maya_blue at 1171 and precede
         * not_selected_text at 1223 purely by spelling.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1172;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1173;
        public static final int mtrl_bottom_nav_item_tint = 1174;
        public static final int mtrl_bottom_nav_ripple_color = 1175;
        public static final int mtrl_btn_bg_color_selector = 1176;
        public static final int mtrl_btn_ripple_color = 1177;
        public static final int mtrl_btn_stroke_color_selector = 1178;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1179;
        public static final int mtrl_btn_text_btn_ripple_color = 1180;
        public static final int mtrl_btn_text_color_disabled = 1181;
        public static final int mtrl_btn_text_color_selector = 1182;
        public static final int mtrl_btn_transparent_bg_color = 1183;
        public static final int mtrl_calendar_item_stroke_color = 1184;
        public static final int mtrl_calendar_selected_range = 1185;
        public static final int mtrl_card_view_foreground = 1186;
        public static final int mtrl_card_view_ripple = 1187;
        public static final int mtrl_chip_background_color = 1188;
        public static final int mtrl_chip_close_icon_tint = 1189;
        public static final int mtrl_chip_ripple_color = 1190;
        public static final int mtrl_chip_surface_color = 1191;
        public static final int mtrl_chip_text_color = 1192;
        public static final int mtrl_choice_chip_background_color = 1193;
        public static final int mtrl_choice_chip_ripple_color = 1194;
        public static final int mtrl_choice_chip_text_color = 1195;
        public static final int mtrl_error = 1196;
        public static final int mtrl_fab_bg_color_selector = 1197;
        public static final int mtrl_fab_icon_text_color_selector = 1198;
        public static final int mtrl_fab_ripple_color = 1199;
        public static final int mtrl_filled_background_color = 1200;
        public static final int mtrl_filled_icon_tint = 1201;
        public static final int mtrl_filled_stroke_color = 1202;
        public static final int mtrl_indicator_text_color = 1203;
        public static final int mtrl_navigation_item_background_color = 1204;
        public static final int mtrl_navigation_item_icon_tint = 1205;
        public static final int mtrl_navigation_item_text_color = 1206;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1207;
        public static final int mtrl_outlined_icon_tint = 1208;
        public static final int mtrl_outlined_stroke_color = 1209;
        public static final int mtrl_popupmenu_overlay_color = 1210;
        public static final int mtrl_scrim_color = 1211;
        public static final int mtrl_tabs_colored_ripple_color = 1212;
        public static final int mtrl_tabs_icon_color_selector = 1213;
        public static final int mtrl_tabs_icon_color_selector_colored = 1214;
        public static final int mtrl_tabs_legacy_text_color_selector = 1215;
        public static final int mtrl_tabs_ripple_color = 1216;
        public static final int mtrl_text_btn_text_color_selector = 1217;
        public static final int mtrl_textinput_default_box_stroke_color = 1218;
        public static final int mtrl_textinput_disabled_color = 1219;
        public static final int mtrl_textinput_filled_box_default_background_color = 1220;
        public static final int mtrl_textinput_focused_box_stroke_color = 1221;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1222;
        public static final int not_selected_text = 1223;
        public static final int notification_action_color_filter = 1224;
        public static final int notification_icon_bg_color = 1225;
        public static final int notification_material_background_media_default_color = 1226;
        public static final int ok_green = 1227;
        public static final int primary_dark_material_dark = 1228;
        public static final int primary_dark_material_light = 1229;
        public static final int primary_material_dark = 1230;
        public static final int primary_material_light = 1231;
        public static final int primary_text_default_material_dark = 1232;
        public static final int primary_text_default_material_light = 1233;
        public static final int primary_text_disabled_material_dark = 1234;
        public static final int primary_text_disabled_material_light = 1235;
        public static final int red = 1236;
        public static final int ripple_material_dark = 1237;
        public static final int ripple_material_light = 1238;
        public static final int secondary_text_default_material_dark = 1239;
        public static final int secondary_text_default_material_light = 1240;
        public static final int secondary_text_disabled_material_dark = 1241;
        public static final int secondary_text_disabled_material_light = 1242;
        /**
         * The 13 selector_ colors run 1243 to 1255. selector_counter_down_bg and
         * selector_counter_down_text (1246, 1247) precede selector_counter_up_bg and
         * selector_counter_up_text (1248, 1249), since d sorts before u.
         */
        public static final int selector_alternative_button_background = 1243;
        public static final int selector_alternative_button_background_dark = 1244;
        public static final int selector_alternative_button_text = 1245;
        public static final int selector_counter_down_bg = 1246;
        public static final int selector_counter_down_text = 1247;
        public static final int selector_counter_up_bg = 1248;
        public static final int selector_counter_up_text = 1249;
        public static final int selector_day_check_text = 1250;
        public static final int selector_estimates_indicator = 1251;
        public static final int selector_installation_indicator = 1252;
        public static final int selector_manual_quote_button = 1253;
        public static final int selector_switch_thumb = 1254;
        public static final int selector_switch_track = 1255;
        public static final int switch_thumb_disabled_material_dark = 1256;
        public static final int switch_thumb_disabled_material_light = 1257;
        public static final int switch_thumb_material_dark = 1258;
        public static final int switch_thumb_material_light = 1259;
        public static final int switch_thumb_normal_material_dark = 1260;
        public static final int switch_thumb_normal_material_light = 1261;
        public static final int test_mtrl_calendar_day = 1262;
        public static final int test_mtrl_calendar_day_selected = 1263;
        public static final int textAlternativeButtonStyle = 1264;
        public static final int textColorDialog = 1265;
        public static final int textLightGray = 1266;
        public static final int tooltip_background_dark = 1267;
        public static final int tooltip_background_light = 1268;
        public static final int tufts_blue = 1269;
        public static final int tufts_grey = 1270;
        public static final int tufts_text = 1271;
        public static final int veryLightGray = 1272;
        public static final int warning_yellow = 1273;
        /**
         * At 1274, this is the highest value of bool and color and the end of the color range.
         */
        public static final int white = 1274;

    }

    /**
     * Holds 168 attr constants, 33 to 200, the lowest values in R2. No field in R2 takes 0 to 32.
     */
    public static final class attr {
        /**
         * ConstraintRotate (33), SharedValue (34) and SharedValueId (35) come before
         * actionBarDivider (36) because uppercase letters (0x41 to 0x5A) sort ahead of lowercase
         * ones (0x61 to 0x7A). A new capitalised attr name would land among these three rather
         * than under its letter in the lowercase run.
         */
        public static final int ConstraintRotate = 33;
        public static final int SharedValue = 34;
        public static final int SharedValueId = 35;
        public static final int actionBarDivider = 36;
        public static final int actionBarItemBackground = 37;
        public static final int actionBarPopupTheme = 38;
        public static final int actionBarSize = 39;
        public static final int actionBarSplitStyle = 40;
        public static final int actionBarStyle = 41;
        public static final int actionBarTabBarStyle = 42;
        public static final int actionBarTabStyle = 43;
        public static final int actionBarTabTextStyle = 44;
        public static final int actionBarTheme = 45;
        public static final int actionBarWidgetTheme = 46;
        public static final int actionButtonStyle = 47;
        public static final int actionDropDownStyle = 48;
        public static final int actionLayout = 49;
        public static final int actionMenuTextAppearance = 50;
        public static final int actionMenuTextColor = 51;
        public static final int actionModeBackground = 52;
        public static final int actionModeCloseButtonStyle = 53;
        public static final int actionModeCloseContentDescription = 54;
        public static final int actionModeCloseDrawable = 55;
        public static final int actionModeCopyDrawable = 56;
        public static final int actionModeCutDrawable = 57;
        public static final int actionModeFindDrawable = 58;
        public static final int actionModePasteDrawable = 59;
        public static final int actionModePopupWindowStyle = 60;
        public static final int actionModeSelectAllDrawable = 61;
        public static final int actionModeShareDrawable = 62;
        public static final int actionModeSplitBackground = 63;
        public static final int actionModeStyle = 64;
        public static final int actionModeTheme = 65;
        public static final int actionModeWebSearchDrawable = 66;
        public static final int actionOverflowButtonStyle = 67;
        public static final int actionOverflowMenuStyle = 68;
        public static final int actionProviderClass = 69;
        public static final int actionTextColorAlpha = 70;
        public static final int actionViewClass = 71;
        public static final int activeColor = 72;
        public static final int activityChooserViewStyle = 73;
        public static final int alertDialogButtonGroupStyle = 74;
        public static final int alertDialogCenterButtons = 75;
        public static final int alertDialogStyle = 76;
        public static final int alertDialogTheme = 77;
        public static final int allowStacking = 78;
        /**
         * attr.alpha is 79, while ColorStateListItem_alpha in styleable is 6593. Values with the
         * same attribute part in attr and styleable stand in no fixed relation.
         */
        public static final int alpha = 79;
        public static final int alphabeticModifiers = 80;
        public static final int altSrc = 81;
        public static final int animateCircleAngleTo = 82;
        public static final int animateRelativeTo = 83;
        public static final int animationMode = 84;
        public static final int appBarLayoutStyle = 85;
        public static final int applyMotionScene = 86;
        public static final int arcMode = 87;
        public static final int arrowHeadLength = 88;
        public static final int arrowShaftLength = 89;
        public static final int attributeName = 90;
        public static final int autoCompleteMode = 91;
        public static final int autoCompleteTextViewStyle = 92;
        public static final int autoSizeMaxTextSize = 93;
        public static final int autoSizeMinTextSize = 94;
        public static final int autoSizePresetSizes = 95;
        public static final int autoSizeStepGranularity = 96;
        public static final int autoSizeTextType = 97;
        public static final int autoTransition = 98;
        public static final int background = 99;
        public static final int backgroundColor = 100;
        public static final int backgroundInsetBottom = 101;
        public static final int backgroundInsetEnd = 102;
        public static final int backgroundInsetStart = 103;
        public static final int backgroundInsetTop = 104;
        public static final int backgroundOverlayColorAlpha = 105;
        public static final int backgroundSplit = 106;
        public static final int backgroundStacked = 107;
        public static final int backgroundTint = 108;
        public static final int backgroundTintMode = 109;
        public static final int badgeGravity = 110;
        public static final int badgeStyle = 111;
        public static final int badgeTextColor = 112;
        public static final int barLength = 113;
        public static final int barrierAllowsGoneWidgets = 114;
        public static final int barrierDirection = 115;
        public static final int barrierMargin = 116;
        /**
         * The eleven behavior_ attrs take 117 to 127. behavior_autoHide (117) shares its name with
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (0x1bdf, 7135) and
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (0x1bc6, 7110), three
         * different constants.
         */
        public static final int behavior_autoHide = 117;
        public static final int behavior_autoShrink = 118;
        public static final int behavior_draggable = 119;
        public static final int behavior_expandedOffset = 120;
        public static final int behavior_fitToContents = 121;
        public static final int behavior_halfExpandedRatio = 122;
        public static final int behavior_hideable = 123;
        public static final int behavior_overlapTop = 124;
        public static final int behavior_peekHeight = 125;
        public static final int behavior_saveFlags = 126;
        public static final int behavior_skipCollapsed = 127;
        public static final int blendSrc = 128;
        public static final int borderRound = 129;
        public static final int borderRoundPercent = 130;
        public static final int borderWidth = 131;
        public static final int borderlessButtonStyle = 132;
        public static final int bottomAppBarStyle = 133;
        public static final int bottomNavigationStyle = 134;
        public static final int bottomSheetDialogTheme = 135;
        public static final int bottomSheetStyle = 136;
        /**
         * The box attrs run 137 to 147, eleven names listed in the same order as
         * TextInputLayout_'s box fields. This is the one place where attr and a styleable group
         * keep a constant distance, 7664, across a whole run.
         */
        public static final int boxBackgroundColor = 137;
        public static final int boxBackgroundMode = 138;
        public static final int boxCollapsedPaddingTop = 139;
        public static final int boxCornerRadiusBottomEnd = 140;
        public static final int boxCornerRadiusBottomStart = 141;
        public static final int boxCornerRadiusTopEnd = 142;
        public static final int boxCornerRadiusTopStart = 143;
        public static final int boxStrokeColor = 144;
        public static final int boxStrokeErrorColor = 145;
        public static final int boxStrokeWidth = 146;
        public static final int boxStrokeWidthFocused = 147;
        public static final int brightness = 148;
        public static final int buttonBarButtonStyle = 149;
        public static final int buttonBarNegativeButtonStyle = 150;
        public static final int buttonBarNeutralButtonStyle = 151;
        public static final int buttonBarPositiveButtonStyle = 152;
        public static final int buttonBarStyle = 153;
        public static final int buttonCompat = 154;
        public static final int buttonGravity = 155;
        public static final int buttonIconDimen = 156;
        public static final int buttonPanelSideLayout = 157;
        public static final int buttonStyle = 158;
        public static final int buttonStyleSmall = 159;
        public static final int buttonTint = 160;
        public static final int buttonTintMode = 161;
        public static final int cardBackgroundColor = 162;
        public static final int cardCornerRadius = 163;
        public static final int cardElevation = 164;
        public static final int cardForegroundColor = 165;
        public static final int cardMaxElevation = 166;
        public static final int cardPreventCornerOverlap = 167;
        public static final int cardUseCompatPadding = 168;
        public static final int cardViewStyle = 169;
        /**
         * The ten carousel_ attrs hold 170 to 179. carousel_touchUpMode (177) precedes
         * carousel_touchUp_dampeningFactor (178) because M (0x4D) sorts before underscore (0x5F).
         */
        public static final int carousel_backwardTransition = 170;
        public static final int carousel_emptyViewsBehavior = 171;
        public static final int carousel_firstView = 172;
        public static final int carousel_forwardTransition = 173;
        public static final int carousel_infinite = 174;
        public static final int carousel_nextState = 175;
        public static final int carousel_previousState = 176;
        public static final int carousel_touchUpMode = 177;
        public static final int carousel_touchUp_dampeningFactor = 178;
        public static final int carousel_touchUp_velocityThreshold = 179;
        public static final int chainUseRtl = 180;
        public static final int checkboxStyle = 181;
        public static final int checkedButton = 182;
        public static final int checkedChip = 183;
        public static final int checkedIcon = 184;
        public static final int checkedIconEnabled = 185;
        public static final int checkedIconTint = 186;
        public static final int checkedIconVisible = 187;
        public static final int checkedTextViewStyle = 188;
        /**
         * The chip attrs run chipBackgroundColor (189) to chipSpacing (200).
         * Chip_chipBackgroundColor is 6347 above its attr twin, but Chip_chipIcon (6539) is only
         * 6346 above attr chipIcon (193). attr puts chipGroupStyle at 192, and no Chip_ field
         * carries that name.
         */
        public static final int chipBackgroundColor = 189;
        public static final int chipCornerRadius = 190;
        public static final int chipEndPadding = 191;
        public static final int chipGroupStyle = 192;
        public static final int chipIcon = 193;
        public static final int chipIconEnabled = 194;
        public static final int chipIconSize = 195;
        public static final int chipIconTint = 196;
        public static final int chipIconVisible = 197;
        public static final int chipMinHeight = 198;
        public static final int chipMinTouchTargetSize = 199;
        /**
         * chipSpacing, 200, ends attr. The id class continues at 201, so attr and id together form
         * one run of 175 consecutive values from 33 to 207.
         */
        public static final int chipSpacing = 200;

    }

	/**
	 * View ids bound through this class; their values follow the last attr value, below bool.
	 */
	public static final class id {
		/**
		 * bt_decrement, bt_increment and bt_info hold 201 to 203 in spelling order.
		 * container_switch and index_container follow at 204 and 205.
		 */
		public static final int bt_decrement = 201;
		public static final int bt_increment = 202;
		public static final int bt_info = 203;
		public static final int container_switch = 204;
		/**
		 * id.index_container is 205, while layout.index_container is 2392. Each name is unique
		 * only within its own nested class.
		 */
		public static final int index_container = 205;
		public static final int switch_reverse = 206;
		/**
		 * tv_title, 207, is the top id value. No field in R2 takes the 806 values from 208 to
		 * 1013, below bool's first field.
		 */
		public static final int tv_title = 207;
	}
}
