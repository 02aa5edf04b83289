/*
 * Holds a table of int constants split into fourteen public static nested classes, each named for
 * one kind of value, with no methods and no mutable state. Every field is public static final with
 * a literal initializer, so Java treats it as a constant variable. Other code may use it in switch
 * case labels and annotation arguments, and that code gets the number fixed when it is itself
 * compiled, so a changed value here reaches a reader only after the reader is rebuilt. No two
 * fields in the document share a value, and inside each nested class the values rise in
 * declaration order.
 */
package com.ellelix.mynicepro.installations;


/**
 * R2 is final, so it can't be subclassed, and callers reach a value through two levels of names,
 * as in R2.layout.view_title. The nested class name decides which of several same-named fields is
 * meant: colorAccent is 233 in attr but 1101 in color, and view_field_title_value_spinner is 3016
 * in layout but 1714 in dimen. A reference with the wrong class still compiles and silently yields
 * the other number, so the class part of a name carries as much weight as the field part.
 */
public final class R2 {
    /**
    * Resource identifier constants for styleable attributes and style definitions.
    */

    public static final class styleable {
        /**
         * Values in this class are written as eight-digit hex literals up to
         * Transition_constraintSetStart and as decimal after it. Leading zeros in a hex literal
         * don't change the value. Worked: 0x00001fcf is 1×4096 + 15×256 + 12×16 + 15 = 8143, and
         * Motion_transitionEasing below is 8144. These two are the smallest values in the class,
         * and include_constraintSet at 8603, its last entry, is the largest.
         */
        public static final int Motion_quantizeMotionSteps = 0x00001fcf;
        /**
         * The attr class also has quantizeMotionSteps (773) and transitionEasing (1000), which
         * share these suffixes but not their values. Every value in this class lies between 8143
         * and 8603, while every attr value lies between 34 and 1038, so an entry here never equals
         * the attr field whose name ends its own. Code that expects one of them must not be handed
         * the other.
         */
        public static final int Motion_transitionEasing = 0x00001fd0;
        /**
         * Here the hex digits roll over. 0x1fff is 8191, and
         * NavigationView_android_fitsSystemWindows below is 0x2000, which is 8192, still a step of
         * one. From this line to Transition_constraintSetStart, each entry is one more than the
         * entry above it: 0x2173 − 0x1fff = 372, so the run holds 373 entries. Any value in the
         * run therefore follows from its position in it.
         */
        public static final int NavigationView_android_background = 0x00001fff;
        public static final int NavigationView_android_fitsSystemWindows = 0x00002000;
        public static final int NavigationView_android_maxWidth = 0x00002001;
        /**
         * Within a group, entries follow by the spelling after the prefix, so android_ entries
         * fall among the rest by their letters rather than being put first. For example,
         * SnackbarLayout_actionTextColorAlpha (0x209d) comes before
         * SnackbarLayout_android_maxWidth (0x209e). NavigationView_elevation (0x2002 = 8194),
         * SnackbarLayout_elevation (0x20a3 = 8355) and attr.elevation (349) are three separate
         * fields that share a suffix but no value.
         */
        public static final int NavigationView_elevation = 0x00002002;
        public static final int NavigationView_headerLayout = 0x00002003;
        public static final int NavigationView_itemBackground = 0x00002004;
        public static final int NavigationView_itemHorizontalPadding = 0x00002005;
        public static final int NavigationView_itemIconPadding = 0x00002006;
        public static final int NavigationView_itemIconSize = 0x00002007;
        public static final int NavigationView_itemIconTint = 0x00002008;
        public static final int NavigationView_itemMaxLines = 0x00002009;
        public static final int NavigationView_itemShapeAppearance = 0x0000200a;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x0000200b;
        public static final int NavigationView_itemShapeFillColor = 0x0000200c;
        public static final int NavigationView_itemShapeInsetBottom = 0x0000200d;
        public static final int NavigationView_itemShapeInsetEnd = 0x0000200e;
        public static final int NavigationView_itemShapeInsetStart = 0x0000200f;
        public static final int NavigationView_itemShapeInsetTop = 0x00002010;
        public static final int NavigationView_itemTextAppearance = 0x00002011;
        public static final int NavigationView_itemTextColor = 0x00002012;
        /**
         * Three fields end in menu with three values. NavigationView_menu is 0x2013 = 8211,
         * Toolbar_menu is 0x214d = 8525, and attr.menu is 653. There is also a nested class named
         * menu. Inside R2.attr, the simple name menu means the int field, because Java prefers a
         * variable over a type of the same name there, so the class must be written R2.menu from
         * that scope. The same applies to layout and color.
         */
        public static final int NavigationView_menu = 0x00002013;
        /**
         * The 31 NumberPicker_np_ entries run from 0x2014 (8212) to 0x2032 (8242). They match the
         * 31 np_ fields in attr (689 to 719) in the same order, so each pair differs by exactly
         * 8212 − 689 = 7523. That fixed gap holds only for this group; in TabLayout the gap shifts
         * partway through. A value here therefore can't in general be computed from an attr value.
         */
        public static final int NumberPicker_np_divider = 0x00002014;
        public static final int NumberPicker_np_dividerColor = 0x00002015;
        public static final int NumberPicker_np_dividerDistance = 0x00002016;
        public static final int NumberPicker_np_dividerThickness = 0x00002017;
        public static final int NumberPicker_np_fadingEdgeEnabled = 0x00002018;
        public static final int NumberPicker_np_fadingEdgeStrength = 0x00002019;
        public static final int NumberPicker_np_formatter = 0x0000201a;
        public static final int NumberPicker_np_height = 0x0000201b;
        public static final int NumberPicker_np_hideWheelUntilFocused = 0x0000201c;
        public static final int NumberPicker_np_lineSpacingMultiplier = 0x0000201d;
        /**
         * NumberPicker_np_max (0x201e = 8222) and NumberPicker_np_min (0x2020 = 8224) are not
         * adjacent, because np_maxFlingVelocityCoefficient sorts between them.
         * PacmanProgressBar_max (0x204a = 8266) and attr.max (626) are separate fields that only
         * share the last word, so none of the three can stand in for another.
         */
        public static final int NumberPicker_np_max = 0x0000201e;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 0x0000201f;
        public static final int NumberPicker_np_min = 0x00002020;
        public static final int NumberPicker_np_order = 0x00002021;
        public static final int NumberPicker_np_orientation = 0x00002022;
        public static final int NumberPicker_np_scrollerEnabled = 0x00002023;
        public static final int NumberPicker_np_selectedTextAlign = 0x00002024;
        public static final int NumberPicker_np_selectedTextColor = 0x00002025;
        public static final int NumberPicker_np_selectedTextSize = 0x00002026;
        public static final int NumberPicker_np_selectedTextStrikeThru = 0x00002027;
        public static final int NumberPicker_np_selectedTextUnderline = 0x00002028;
        public static final int NumberPicker_np_textAlign = 0x00002029;
        public static final int NumberPicker_np_textColor = 0x0000202a;
        public static final int NumberPicker_np_textSize = 0x0000202b;
        public static final int NumberPicker_np_textStrikeThru = 0x0000202c;
        public static final int NumberPicker_np_textUnderline = 0x0000202d;
        public static final int NumberPicker_np_typeface = 0x0000202e;
        public static final int NumberPicker_np_value = 0x0000202f;
        public static final int NumberPicker_np_wheelItemCount = 0x00002030;
        public static final int NumberPicker_np_width = 0x00002031;
        public static final int NumberPicker_np_wrapSelectorWheel = 0x00002032;
        /**
         * OnClick_clickAction is 0x2033 = 8243 and OnClick_targetId is 8244. The attr fields
         * clickAction (219) and targetId (901) are far apart, because attr orders all its names in
         * one list. This class keeps the two OnClick entries side by side under their shared
         * prefix.
         */
        public static final int OnClick_clickAction = 0x00002033;
        public static final int OnClick_targetId = 0x00002034;
        /**
         * The OnSwipe group holds 19 entries, from 0x2035 (8245) through 0x2047 (8263). The
         * distance to the attr field with the same suffix changes inside the group.
         * OnSwipe_onTouchUp is 0x203e = 8254 against attr.onTouchUp at 729, a gap of 7525.
         * OnSwipe_springBoundary is 0x2040 = 8256 against attr.springBoundary at 836, a gap of
         * 7420, because other attr names fall between them.
         */
        public static final int OnSwipe_autoCompleteMode = 0x00002035;
        public static final int OnSwipe_dragDirection = 0x00002036;
        public static final int OnSwipe_dragScale = 0x00002037;
        public static final int OnSwipe_dragThreshold = 0x00002038;
        public static final int OnSwipe_limitBoundsTo = 0x00002039;
        public static final int OnSwipe_maxAcceleration = 0x0000203a;
        public static final int OnSwipe_maxVelocity = 0x0000203b;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x0000203c;
        public static final int OnSwipe_nestedScrollFlags = 0x0000203d;
        public static final int OnSwipe_onTouchUp = 0x0000203e;
        public static final int OnSwipe_rotationCenterId = 0x0000203f;
        public static final int OnSwipe_springBoundary = 0x00002040;
        public static final int OnSwipe_springDamping = 0x00002041;
        public static final int OnSwipe_springMass = 0x00002042;
        public static final int OnSwipe_springStiffness = 0x00002043;
        public static final int OnSwipe_springStopThreshold = 0x00002044;
        public static final int OnSwipe_touchAnchorId = 0x00002045;
        public static final int OnSwipe_touchAnchorSide = 0x00002046;
        public static final int OnSwipe_touchRegionId = 0x00002047;
        /**
         * PacmanProgressBar has three entries, 0x2048 to 0x204a (8264 to 8266): color, current and
         * max. Each of these is distinct from the attr fields color (232), current (297) and max
         * (626), from the nested class color, and from the layout fields view_pacman_progressbar
         * (3024) and dialog_progress_pacman (2886), so each use has to name the class it means.
         */
        public static final int PacmanProgressBar_color = 0x00002048;
        public static final int PacmanProgressBar_current = 0x00002049;
        public static final int PacmanProgressBar_max = 0x0000204a;
        /**
         * The three PageOpenerView entries, 0x204b to 0x204d (8267 to 8269), keep the same
         * relative order as attr.textColorSecondLine (935), attr.textFirstLine (939) and
         * attr.textSecondLine (947). The attr values are not consecutive, because other text names
         * sit between them there. The layout fields view_page_opener (3025) and
         * view_page_opener_with_edit_icon (3026) are two more distinct values.
         */
        public static final int PageOpenerView_textColorSecondLine = 0x0000204b;
        public static final int PageOpenerView_textFirstLine = 0x0000204c;
        public static final int PageOpenerView_textSecondLine = 0x0000204d;
        /**
         * The PopupWindow_ entries (0x204e to 0x2050) come before
         * PopupWindowBackgroundState_state_above_anchor (0x2051), even though by character code
         * 'B' sorts before '_'. This class orders whole groups first, by the part before the first
         * underscore, and a group whose name extends another's comes after it. The same holds for
         * Snackbar before SnackbarLayout, for State, StateListDrawable, StateListDrawableItem and
         * StateSet, and for View before ViewBackgroundHelper.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x0000204e;
        public static final int PopupWindow_android_popupBackground = 0x0000204f;
        public static final int PopupWindow_overlapAnchor = 0x00002050;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002051;
        /**
         * ProgressMessageAttrs is a one-entry group at 0x2052 = 8274. It is unrelated to
         * attr.message (654) and to layout.view_progress_message (3027), although all three names
         * point at a message.
         */
        public static final int ProgressMessageAttrs_message = 0x00002052;
        /**
         * PropertySet has five entries, 0x2053 to 0x2057 (8275 to 8279). Its suffixes also exist
         * in attr with scattered values: alpha 80, layout_constraintTag 555, motionProgress 676
         * and visibilityMode 1017. The two android_ entries have no attr counterpart under the
         * same suffix in this table.
         */
        public static final int PropertySet_android_alpha = 0x00002053;
        public static final int PropertySet_android_visibility = 0x00002054;
        public static final int PropertySet_layout_constraintTag = 0x00002055;
        public static final int PropertySet_motionProgress = 0x00002056;
        public static final int PropertySet_visibilityMode = 0x00002057;
        /**
         * RecycleListView, with two entries at 8280 and 8281, is a different group from
         * RecyclerView, which starts right after at 0x205a. It comes first because in "RecycleL"
         * against "Recycler" the capital 'L' sorts before 'r'. The names differ by one letter, so
         * check the prefix before reusing a value.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002058;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002059;
        /**
         * RecyclerView has twelve entries, 0x205a to 0x2065 (8282 to 8293). These are separate
         * from id.recyclerView (8605) and attr.recyclerViewStyle (786).
         * RecyclerView_android_orientation (0x205c = 8284) and ViewPager2_android_orientation
         * (8584) share a suffix but belong to different groups.
         */
        public static final int RecyclerView_android_clipToPadding = 0x0000205a;
        public static final int RecyclerView_android_descendantFocusability = 0x0000205b;
        public static final int RecyclerView_android_orientation = 0x0000205c;
        public static final int RecyclerView_fastScrollEnabled = 0x0000205d;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x0000205e;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x0000205f;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002060;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002061;
        /**
         * RecyclerView_layoutManager is 0x2062 = 8290, while attr.layoutManager is 515. Mixing the
         * two compiles but gives a number outside the other's range.
         */
        public static final int RecyclerView_layoutManager = 0x00002062;
        public static final int RecyclerView_reverseLayout = 0x00002063;
        public static final int RecyclerView_spanCount = 0x00002064;
        public static final int RecyclerView_stackFromEnd = 0x00002065;
        /**
         * ScrimInsetsFrameLayout is a one-entry group at 0x2066 = 8294. The attr field
         * insetForeground (478) has the same suffix but a separate value.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002066;
        /**
         * This group prefix, ScrollingViewBehavior_Layout, contains an underscore itself, so
         * splitting names at the first underscore would misread where the group ends. The value is
         * 0x2067 = 8295, and attr.behavior_overlapTop is 125.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002067;
        /**
         * SearchView has 17 entries, 0x2068 to 0x2078 (8296 to 8312). Four of them are android_
         * entries. SearchView_layout (0x2071 = 8305) is neither attr.layout (512) nor the nested
         * class layout. SearchView_android_focusable (8296) and View_android_focusable (8576) are
         * also distinct.
         */
        public static final int SearchView_android_focusable = 0x00002068;
        public static final int SearchView_android_imeOptions = 0x00002069;
        public static final int SearchView_android_inputType = 0x0000206a;
        public static final int SearchView_android_maxWidth = 0x0000206b;
        public static final int SearchView_closeIcon = 0x0000206c;
        public static final int SearchView_commitIcon = 0x0000206d;
        public static final int SearchView_defaultQueryHint = 0x0000206e;
        public static final int SearchView_goIcon = 0x0000206f;
        public static final int SearchView_iconifiedByDefault = 0x00002070;
        public static final int SearchView_layout = 0x00002071;
        public static final int SearchView_queryBackground = 0x00002072;
        public static final int SearchView_queryHint = 0x00002073;
        public static final int SearchView_searchHintIcon = 0x00002074;
        public static final int SearchView_searchIcon = 0x00002075;
        public static final int SearchView_submitBackground = 0x00002076;
        public static final int SearchView_suggestionRowLayout = 0x00002077;
        public static final int SearchView_voiceIcon = 0x00002078;
        /**
         * Ten corner entries run from 0x2079 (8313) to 0x2082 (8322). Against attr, the gap moves
         * partway through. ShapeAppearance_cornerFamily (8313) minus attr.cornerFamily (279) is
         * 8034, but ShapeAppearance_cornerSize (0x207e = 8318) minus attr.cornerSize (285) is
         * 8033. That is because attr has cornerRadius (284) between the family and size names, and
         * this group has no entry for it.
         */
        public static final int ShapeAppearance_cornerFamily = 0x00002079;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x0000207a;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x0000207b;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x0000207c;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x0000207d;
        public static final int ShapeAppearance_cornerSize = 0x0000207e;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x0000207f;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002080;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002081;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002082;
        /**
         * ShapeableImageView holds strokeColor at 8323 and strokeWidth at 8324. The attr fields
         * strokeColor (859) and strokeWidth (860) are also adjacent but sit 7464 lower, a gap that
         * applies only to this pair.
         */
        public static final int ShapeableImageView_strokeColor = 0x00002083;
        public static final int ShapeableImageView_strokeWidth = 0x00002084;
        /**
         * SignInButton has three entries, 0x2085 to 0x2087 (8325 to 8327). The matching attr
         * fields buttonSize (159), colorScheme (250) and scopeUris (798) are far apart, because
         * attr mixes all groups into one list by name.
         */
        public static final int SignInButton_buttonSize = 0x00002085;
        public static final int SignInButton_colorScheme = 0x00002086;
        public static final int SignInButton_scopeUris = 0x00002087;
        /**
         * Slider has 18 entries, 0x2088 to 0x2099 (8328 to 8345). Its four android_ entries come
         * first only because they start with 'a'. Slider_android_value (8329) precedes
         * Slider_android_valueFrom (8330), because a name that is a prefix of another sorts before
         * it.
         */
        public static final int Slider_android_stepSize = 0x00002088;
        public static final int Slider_android_value = 0x00002089;
        public static final int Slider_android_valueFrom = 0x0000208a;
        public static final int Slider_android_valueTo = 0x0000208b;
        public static final int Slider_haloColor = 0x0000208c;
        public static final int Slider_haloRadius = 0x0000208d;
        public static final int Slider_labelBehavior = 0x0000208e;
        public static final int Slider_labelStyle = 0x0000208f;
        /**
         * The thumb, tick and track entries follow the same prefix rule. For example, trackColor
         * (0x2096 = 8342) is followed by trackColorActive (8343) and trackColorInactive (8344),
         * and trackHeight (8345) ends the group.
         */
        public static final int Slider_thumbColor = 0x00002090;
        public static final int Slider_thumbElevation = 0x00002091;
        public static final int Slider_thumbRadius = 0x00002092;
        public static final int Slider_tickColor = 0x00002093;
        public static final int Slider_tickColorActive = 0x00002094;
        public static final int Slider_tickColorInactive = 0x00002095;
        public static final int Slider_trackColor = 0x00002096;
        public static final int Slider_trackColorActive = 0x00002097;
        public static final int Slider_trackColorInactive = 0x00002098;
        public static final int Slider_trackHeight = 0x00002099;
        /**
         * The three Snackbar entries, 0x209a to 0x209c (8346 to 8348), line up with
         * attr.snackbarButtonStyle, snackbarStyle and snackbarTextViewStyle (828 to 830). Both
         * runs are consecutive and in the same order, so each pair differs by 7518. SnackbarLayout
         * follows as a separate group.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x0000209a;
        public static final int Snackbar_snackbarStyle = 0x0000209b;
        public static final int Snackbar_snackbarTextViewStyle = 0x0000209c;
        /**
         * SnackbarLayout has eight entries, 0x209d to 0x20a4 (8349 to 8356). actionTextColorAlpha
         * comes before android_maxWidth because 'c' sorts before 'n'.
         * SnackbarLayout_backgroundTint (0x20a1 = 8353) is one of four backgroundTint fields,
         * along with Tooltip (8547), ViewBackgroundHelper (8582) and attr (109).
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x0000209d;
        public static final int SnackbarLayout_android_maxWidth = 0x0000209e;
        public static final int SnackbarLayout_animationMode = 0x0000209f;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x000020a0;
        public static final int SnackbarLayout_backgroundTint = 0x000020a1;
        public static final int SnackbarLayout_backgroundTintMode = 0x000020a2;
        public static final int SnackbarLayout_elevation = 0x000020a3;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x000020a4;
        /**
         * Spinner has five entries, 0x20a5 to 0x20a9 (8357 to 8361). Spinner_popupTheme (8361),
         * Toolbar_popupTheme (0x2150 = 8528) and attr.popupTheme (762) are three separate values
         * for one suffix.
         */
        public static final int Spinner_android_dropDownWidth = 0x000020a5;
        public static final int Spinner_android_entries = 0x000020a6;
        public static final int Spinner_android_popupBackground = 0x000020a7;
        public static final int Spinner_android_prompt = 0x000020a8;
        public static final int Spinner_popupTheme = 0x000020a9;
        /**
         * Four groups each have an android_id entry: State (0x20aa = 8362), Transition (0x2170 =
         * 8560), ViewStubCompat (8585) and ViewTransition (8590). State_constraints (8363),
         * Variant_constraints (8571) and attr.constraints (261) are likewise separate.
         */
        public static final int State_android_id = 0x000020aa;
        public static final int State_constraints = 0x000020ab;
        /**
         * StateListDrawable's six android_ entries run from 0x20ac to 0x20b1 (8364 to 8369).
         * StateListDrawableItem_android_drawable follows at 8370 as its own one-entry group,
         * because its prefix extends StateListDrawable.
         */
        public static final int StateListDrawable_android_constantSize = 0x000020ac;
        public static final int StateListDrawable_android_dither = 0x000020ad;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000020ae;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000020af;
        public static final int StateListDrawable_android_variablePadding = 0x000020b0;
        public static final int StateListDrawable_android_visible = 0x000020b1;
        public static final int StateListDrawableItem_android_drawable = 0x000020b2;
        /**
         * StateSet is a one-entry group at 0x20b3 = 8371. It follows the StateList groups because
         * "StateS" sorts after "StateL". attr.defaultState is 317.
         */
        public static final int StateSet_defaultState = 0x000020b3;
        /**
         * SwitchCompat has 14 entries, 0x20b4 to 0x20c1 (8372 to 8385). SwitchCompat_android_thumb
         * (8374) and SwitchCompat_thumbTint (0x20bd = 8381) are different entries. track (8383),
         * trackTint (8384) and trackTintMode (8385) show a name coming before its longer
         * extensions.
         */
        public static final int SwitchCompat_android_textOff = 0x000020b4;
        public static final int SwitchCompat_android_textOn = 0x000020b5;
        public static final int SwitchCompat_android_thumb = 0x000020b6;
        public static final int SwitchCompat_showText = 0x000020b7;
        public static final int SwitchCompat_splitTrack = 0x000020b8;
        public static final int SwitchCompat_switchMinWidth = 0x000020b9;
        public static final int SwitchCompat_switchPadding = 0x000020ba;
        public static final int SwitchCompat_switchTextAppearance = 0x000020bb;
        public static final int SwitchCompat_thumbTextPadding = 0x000020bc;
        public static final int SwitchCompat_thumbTint = 0x000020bd;
        public static final int SwitchCompat_thumbTintMode = 0x000020be;
        public static final int SwitchCompat_track = 0x000020bf;
        public static final int SwitchCompat_trackTint = 0x000020c0;
        public static final int SwitchCompat_trackTintMode = 0x000020c1;
        /**
         * SwitchMaterial is a one-entry group at 0x20c2 = 8386. attr.useMaterialThemeColors is
         * 1010.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000020c2;
        /**
         * TabItem holds three android_ entries, 0x20c3 to 0x20c5 (8387 to 8389).
         * TabItem_android_layout (8388) is a third value alongside SearchView_layout (8305) and
         * attr.layout (512).
         */
        public static final int TabItem_android_icon = 0x000020c3;
        public static final int TabItem_android_layout = 0x000020c4;
        public static final int TabItem_android_text = 0x000020c5;
        /**
         * TabLayout has 25 entries, 0x20c6 to 0x20de (8390 to 8414). Against attr,
         * TabLayout_tabBackground (8390) minus attr.tabBackground (875) gives 7515. That gap holds
         * down to tabSelectedTextColor, then drops to 7514.
         */
        public static final int TabLayout_tabBackground = 0x000020c6;
        public static final int TabLayout_tabContentStart = 0x000020c7;
        public static final int TabLayout_tabGravity = 0x000020c8;
        public static final int TabLayout_tabIconTint = 0x000020c9;
        public static final int TabLayout_tabIconTintMode = 0x000020ca;
        public static final int TabLayout_tabIndicator = 0x000020cb;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000020cc;
        public static final int TabLayout_tabIndicatorColor = 0x000020cd;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000020ce;
        public static final int TabLayout_tabIndicatorGravity = 0x000020cf;
        public static final int TabLayout_tabIndicatorHeight = 0x000020d0;
        public static final int TabLayout_tabInlineLabel = 0x000020d1;
        public static final int TabLayout_tabMaxWidth = 0x000020d2;
        public static final int TabLayout_tabMinWidth = 0x000020d3;
        public static final int TabLayout_tabMode = 0x000020d4;
        public static final int TabLayout_tabPadding = 0x000020d5;
        public static final int TabLayout_tabPaddingBottom = 0x000020d6;
        public static final int TabLayout_tabPaddingEnd = 0x000020d7;
        public static final int TabLayout_tabPaddingStart = 0x000020d8;
        public static final int TabLayout_tabPaddingTop = 0x000020d9;
        public static final int TabLayout_tabRippleColor = 0x000020da;
        public static final int TabLayout_tabSelectedTextColor = 0x000020db;
        /**
         * TabLayout_tabTextAppearance is 0x20dc = 8412, and attr.tabTextAppearance is 898, a gap
         * of 7514. One line up, tabSelectedTextColor is 8411 against 896, a gap of 7515.
         * attr.tabStyle (897) sits between them in attr and has no entry in this group, which
         * shifts the gap by one.
         */
        public static final int TabLayout_tabTextAppearance = 0x000020dc;
        public static final int TabLayout_tabTextColor = 0x000020dd;
        public static final int TabLayout_tabUnboundedRipple = 0x000020de;
        /**
         * TextAppearance has 16 entries, 0x20df to 0x20ee (8415 to 8430).
         * TextAppearance_android_fontFamily (8415) and TextAppearance_fontFamily (0x20eb = 8427)
         * are both present and 12 apart. Using the bare suffix fontFamily without the android_
         * part picks the other entry.
         */
        public static final int TextAppearance_android_fontFamily = 0x000020df;
        public static final int TextAppearance_android_shadowColor = 0x000020e0;
        public static final int TextAppearance_android_shadowDx = 0x000020e1;
        public static final int TextAppearance_android_shadowDy = 0x000020e2;
        public static final int TextAppearance_android_shadowRadius = 0x000020e3;
        public static final int TextAppearance_android_textColor = 0x000020e4;
        public static final int TextAppearance_android_textColorHint = 0x000020e5;
        public static final int TextAppearance_android_textColorLink = 0x000020e6;
        public static final int TextAppearance_android_textFontWeight = 0x000020e7;
        public static final int TextAppearance_android_textSize = 0x000020e8;
        public static final int TextAppearance_android_textStyle = 0x000020e9;
        public static final int TextAppearance_android_typeface = 0x000020ea;
        public static final int TextAppearance_fontFamily = 0x000020eb;
        public static final int TextAppearance_fontVariationSettings = 0x000020ec;
        public static final int TextAppearance_textAllCaps = 0x000020ed;
        public static final int TextAppearance_textLocale = 0x000020ee;
        /**
         * TextEffects has 14 entries, 0x20ef to 0x20fc (8431 to 8444).
         * TextEffects_android_fontFamily (8431) is 16 past TextAppearance_android_fontFamily
         * (8415), which equals the size of the TextAppearance group in between.
         */
        public static final int TextEffects_android_fontFamily = 0x000020ef;
        public static final int TextEffects_android_shadowColor = 0x000020f0;
        public static final int TextEffects_android_shadowDx = 0x000020f1;
        public static final int TextEffects_android_shadowDy = 0x000020f2;
        public static final int TextEffects_android_shadowRadius = 0x000020f3;
        public static final int TextEffects_android_text = 0x000020f4;
        public static final int TextEffects_android_textSize = 0x000020f5;
        public static final int TextEffects_android_textStyle = 0x000020f6;
        public static final int TextEffects_android_typeface = 0x000020f7;
        /**
         * TextEffects_borderRound (0x20f8 = 8440) and TextEffects_borderRoundPercent (8441) pair
         * with attr.borderRound (130) and attr.borderRoundPercent (131). The gap for this pair is
         * 8310.
         */
        public static final int TextEffects_borderRound = 0x000020f8;
        public static final int TextEffects_borderRoundPercent = 0x000020f9;
        public static final int TextEffects_textFillColor = 0x000020fa;
        public static final int TextEffects_textOutlineColor = 0x000020fb;
        public static final int TextEffects_textOutlineThickness = 0x000020fc;
        /**
         * TextInputEditText is a one-entry group at 0x20fd = 8445. It comes before TextInputLayout
         * because 'E' sorts before 'L'. attr.textInputLayoutFocusedRectEnabled is 940.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x000020fd;
        /**
         * TextInputLayout is the largest group, with 62 entries from 0x20fe (8446) to 0x213b
         * (8507), since 0x213b − 0x20fe = 61. Its three android_ entries lead, and the box,
         * counter, endIcon, error, helper, hint, passwordToggle, placeholder, prefix, shape,
         * startIcon and suffix runs follow by name.
         */
        public static final int TextInputLayout_android_enabled = 0x000020fe;
        public static final int TextInputLayout_android_hint = 0x000020ff;
        public static final int TextInputLayout_android_textColorHint = 0x00002100;
        /**
         * The eleven box entries run from 0x2101 (8449) to 0x210b (8459). They match
         * attr.boxBackgroundColor through attr.boxStrokeWidthFocused (138 to 148) one for one, so
         * here each pair differs by 8311.
         */
        public static final int TextInputLayout_boxBackgroundColor = 0x00002101;
        public static final int TextInputLayout_boxBackgroundMode = 0x00002102;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00002103;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00002104;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00002105;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00002106;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00002107;
        public static final int TextInputLayout_boxStrokeColor = 0x00002108;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x00002109;
        public static final int TextInputLayout_boxStrokeWidth = 0x0000210a;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x0000210b;
        /**
         * The six counter entries, 0x210c to 0x2111 (8460 to 8465), pair with attr 290 to 295, a
         * gap of 8170. That differs from the box run's 8311 because other attr names sort between
         * the two runs.
         */
        public static final int TextInputLayout_counterEnabled = 0x0000210c;
        public static final int TextInputLayout_counterMaxLength = 0x0000210d;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x0000210e;
        public static final int TextInputLayout_counterOverflowTextColor = 0x0000210f;
        public static final int TextInputLayout_counterTextAppearance = 0x00002110;
        public static final int TextInputLayout_counterTextColor = 0x00002111;
        /**
         * The six endIcon entries, 0x2112 to 0x2117 (8466 to 8471), pair with
         * attr.endIconCheckable through attr.endIconTintMode (352 to 357), a gap of 8114.
         */
        public static final int TextInputLayout_endIconCheckable = 0x00002112;
        public static final int TextInputLayout_endIconContentDescription = 0x00002113;
        public static final int TextInputLayout_endIconDrawable = 0x00002114;
        public static final int TextInputLayout_endIconMode = 0x00002115;
        public static final int TextInputLayout_endIconTint = 0x00002116;
        public static final int TextInputLayout_endIconTintMode = 0x00002117;
        /**
         * The seven error entries, 0x2118 to 0x211e (8472 to 8478), pair with attr 361 to 367, a
         * gap of 8111. TextInputLayout_errorEnabled (8473) is not the same field as
         * attr.errorEnabled (362).
         */
        public static final int TextInputLayout_errorContentDescription = 0x00002118;
        public static final int TextInputLayout_errorEnabled = 0x00002119;
        public static final int TextInputLayout_errorIconDrawable = 0x0000211a;
        public static final int TextInputLayout_errorIconTint = 0x0000211b;
        public static final int TextInputLayout_errorIconTintMode = 0x0000211c;
        public static final int TextInputLayout_errorTextAppearance = 0x0000211d;
        public static final int TextInputLayout_errorTextColor = 0x0000211e;
        /**
         * The helper and hint entries run from 0x211f to 0x2126 (8479 to 8486). helperText (8479)
         * comes before helperTextEnabled (8480), following the same rule that a name precedes its
         * extensions.
         */
        public static final int TextInputLayout_helperText = 0x0000211f;
        public static final int TextInputLayout_helperTextEnabled = 0x00002120;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00002121;
        public static final int TextInputLayout_helperTextTextColor = 0x00002122;
        public static final int TextInputLayout_hintAnimationEnabled = 0x00002123;
        public static final int TextInputLayout_hintEnabled = 0x00002124;
        public static final int TextInputLayout_hintTextAppearance = 0x00002125;
        public static final int TextInputLayout_hintTextColor = 0x00002126;
        /**
         * The five passwordToggle entries, 0x2127 to 0x212b (8487 to 8491), pair with attr 742 to
         * 746, a gap of 7745.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 0x00002127;
        public static final int TextInputLayout_passwordToggleDrawable = 0x00002128;
        public static final int TextInputLayout_passwordToggleEnabled = 0x00002129;
        public static final int TextInputLayout_passwordToggleTint = 0x0000212a;
        public static final int TextInputLayout_passwordToggleTintMode = 0x0000212b;
        /**
         * The placeholder and prefix entries run from 0x212c to 0x2131 (8492 to 8497).
         * attr.placeholderText (755) and attr.prefixText (764) are not adjacent, because attr
         * places other p-names between them.
         */
        public static final int TextInputLayout_placeholderText = 0x0000212c;
        public static final int TextInputLayout_placeholderTextAppearance = 0x0000212d;
        public static final int TextInputLayout_placeholderTextColor = 0x0000212e;
        public static final int TextInputLayout_prefixText = 0x0000212f;
        public static final int TextInputLayout_prefixTextAppearance = 0x00002130;
        public static final int TextInputLayout_prefixTextColor = 0x00002131;
        /**
         * TextInputLayout_shapeAppearance (8498) and TextInputLayout_shapeAppearanceOverlay (8499)
         * are adjacent here. In attr they are 810 and 813, because
         * attr.shapeAppearanceLargeComponent and attr.shapeAppearanceMediumComponent sort between
         * them.
         */
        public static final int TextInputLayout_shapeAppearance = 0x00002132;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x00002133;
        /**
         * The startIcon entries run from 0x2134 to 0x2138 (8500 to 8504), and the suffix entries
         * close the group at 0x2139 to 0x213b (8505 to 8507).
         */
        public static final int TextInputLayout_startIconCheckable = 0x00002134;
        public static final int TextInputLayout_startIconContentDescription = 0x00002135;
        public static final int TextInputLayout_startIconDrawable = 0x00002136;
        public static final int TextInputLayout_startIconTint = 0x00002137;
        public static final int TextInputLayout_startIconTintMode = 0x00002138;
        public static final int TextInputLayout_suffixText = 0x00002139;
        public static final int TextInputLayout_suffixTextAppearance = 0x0000213a;
        public static final int TextInputLayout_suffixTextColor = 0x0000213b;
        /**
         * ThemeEnforcement has three entries, 0x213c to 0x213e (8508 to 8510).
         * ThemeEnforcement_android_textAppearance (8508) is separate from
         * Tooltip_android_textAppearance (0x2162 = 8546).
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x0000213c;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x0000213d;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x0000213e;
        /**
         * Toolbar has 30 entries, 0x213f to 0x215c (8511 to 8540). Toolbar_android_minHeight
         * (8512) and Tooltip_android_minHeight (8542) are separate, and attr.minHeight is 656.
         */
        public static final int Toolbar_android_gravity = 0x0000213f;
        public static final int Toolbar_android_minHeight = 0x00002140;
        public static final int Toolbar_buttonGravity = 0x00002141;
        public static final int Toolbar_collapseContentDescription = 0x00002142;
        public static final int Toolbar_collapseIcon = 0x00002143;
        /**
         * The six contentInset entries run from 0x2144 to 0x2149 (8516 to 8521). They pair with
         * attr.contentInsetEnd through attr.contentInsetStartWithNavigation (264 to 269), a gap of
         * 8252.
         */
        public static final int Toolbar_contentInsetEnd = 0x00002144;
        public static final int Toolbar_contentInsetEndWithActions = 0x00002145;
        public static final int Toolbar_contentInsetLeft = 0x00002146;
        public static final int Toolbar_contentInsetRight = 0x00002147;
        public static final int Toolbar_contentInsetStart = 0x00002148;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x00002149;
        public static final int Toolbar_logo = 0x0000214a;
        public static final int Toolbar_logoDescription = 0x0000214b;
        public static final int Toolbar_maxButtonHeight = 0x0000214c;
        public static final int Toolbar_menu = 0x0000214d;
        public static final int Toolbar_navigationContentDescription = 0x0000214e;
        public static final int Toolbar_navigationIcon = 0x0000214f;
        public static final int Toolbar_popupTheme = 0x00002150;
        public static final int Toolbar_subtitle = 0x00002151;
        public static final int Toolbar_subtitleTextAppearance = 0x00002152;
        public static final int Toolbar_subtitleTextColor = 0x00002153;
        public static final int Toolbar_title = 0x00002154;
        public static final int Toolbar_titleMargin = 0x00002155;
        public static final int Toolbar_titleMarginBottom = 0x00002156;
        public static final int Toolbar_titleMarginEnd = 0x00002157;
        public static final int Toolbar_titleMarginStart = 0x00002158;
        public static final int Toolbar_titleMarginTop = 0x00002159;
        /**
         * Toolbar_titleMargins (0x215a = 8538) comes after Toolbar_titleMarginTop (8537), not
         * right after Toolbar_titleMargin (8533). After the shared "titleMargin", the capitals B,
         * E, S and T sort before the lowercase 's'. attr shows the same order: titleMargin is 972
         * and titleMargins is 977.
         */
        public static final int Toolbar_titleMargins = 0x0000215a;
        public static final int Toolbar_titleTextAppearance = 0x0000215b;
        public static final int Toolbar_titleTextColor = 0x0000215c;
        /**
         * Tooltip has seven entries, 0x215d to 0x2163 (8541 to 8547). Six of them are android_
         * entries, and Tooltip_backgroundTint (8547) closes the group.
         */
        public static final int Tooltip_android_layout_margin = 0x0000215d;
        public static final int Tooltip_android_minHeight = 0x0000215e;
        public static final int Tooltip_android_minWidth = 0x0000215f;
        public static final int Tooltip_android_padding = 0x00002160;
        public static final int Tooltip_android_text = 0x00002161;
        public static final int Tooltip_android_textAppearance = 0x00002162;
        public static final int Tooltip_backgroundTint = 0x00002163;
        /**
         * Transform has twelve entries, 0x2164 to 0x216f (8548 to 8559). Eleven are android_
         * entries, and Transform_transformPivotTarget (8559) comes last because 't' sorts after
         * 'a'. It pairs with attr.transformPivotTarget (998).
         */
        public static final int Transform_android_elevation = 0x00002164;
        public static final int Transform_android_rotation = 0x00002165;
        public static final int Transform_android_rotationX = 0x00002166;
        public static final int Transform_android_rotationY = 0x00002167;
        public static final int Transform_android_scaleX = 0x00002168;
        public static final int Transform_android_scaleY = 0x00002169;
        public static final int Transform_android_transformPivotX = 0x0000216a;
        public static final int Transform_android_transformPivotY = 0x0000216b;
        public static final int Transform_android_translationX = 0x0000216c;
        public static final int Transform_android_translationY = 0x0000216d;
        public static final int Transform_android_translationZ = 0x0000216e;
        public static final int Transform_transformPivotTarget = 0x0000216f;
        /**
         * Transition has eleven entries, 8560 to 8570. The first four are written in hex and the
         * last seven in decimal, so the group spans both literal styles.
         */
        public static final int Transition_android_id = 0x00002170;
        public static final int Transition_autoTransition = 0x00002171;
        public static final int Transition_constraintSetEnd = 0x00002172;
        /**
         * Transition_constraintSetStart is 0x2173 = 8563, the last hex literal in this class.
         * Transition_constraintSetEnd (8562) comes before it because 'E' sorts before 'S', and
         * attr.constraintSetEnd and attr.constraintSetStart are 257 and 258.
         */
        public static final int Transition_constraintSetStart = 0x00002173;

        /**
         * From here the class switches to decimal literals, and the run continues unbroken: 8564
         * is 0x2174, one past 0x2173 above. Neither the base of a literal nor the blank lines
         * between fields change any value or its order.
         */
        public static final int Transition_duration = 8564;

        public static final int Transition_layoutDuringTransition = 8565;

        public static final int Transition_motionInterpolator = 8566;

        /**
         * Transition_pathMotionArc (8567), ViewTransition_pathMotionArc (8598) and
         * attr.pathMotionArc (747) are three separate values for one suffix.
         */
        public static final int Transition_pathMotionArc = 8567;

        public static final int Transition_staggered = 8568;

        /**
         * Transition_transitionDisable (8569), ViewTransition_transitionDisable (8600) and
         * attr.transitionDisable (999) are three separate values for one suffix.
         */
        public static final int Transition_transitionDisable = 8569;

        public static final int Transition_transitionFlags = 8570;

        /**
         * Variant has five entries, 8571 to 8575: constraints plus four region_ entries. The
         * region_ entries pair with attr 787 to 790, a gap of 7785.
         */
        public static final int Variant_constraints = 8571;

        public static final int Variant_region_heightLessThan = 8572;

        public static final int Variant_region_heightMoreThan = 8573;

        public static final int Variant_region_widthLessThan = 8574;

        public static final int Variant_region_widthMoreThan = 8575;

        /**
         * View has five entries, 8576 to 8580. View_android_theme (8577) and View_theme (8580) are
         * both present and distinct, and attr.theme (953) is a third value. View_paddingEnd (8578)
         * pairs with attr.paddingEnd (734).
         */
        public static final int View_android_focusable = 8576;

        public static final int View_android_theme = 8577;

        public static final int View_paddingEnd = 8578;

        public static final int View_paddingStart = 8579;

        public static final int View_theme = 8580;

        /**
         * ViewBackgroundHelper has three entries, 8581 to 8583. It follows View because its prefix
         * extends "View". ViewBackgroundHelper_android_background (8581) differs from
         * NavigationView_android_background (8191).
         */
        public static final int ViewBackgroundHelper_android_background = 8581;

        public static final int ViewBackgroundHelper_backgroundTint = 8582;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8583;

        /**
         * ViewPager2 is a one-entry group at 8584. Its orientation value differs from
         * RecyclerView_android_orientation (8284) and from attr's values, so one can't stand in
         * for another.
         */
        public static final int ViewPager2_android_orientation = 8584;

        /**
         * ViewStubCompat has three android_ entries, 8585 to 8587: id, inflatedId and layout, in
         * that spelling order.
         */
        public static final int ViewStubCompat_android_id = 8585;

        public static final int ViewStubCompat_android_inflatedId = 8586;

        public static final int ViewStubCompat_android_layout = 8587;

        /**
         * ViewTransition has 15 entries, 8588 to 8602. SharedValue and SharedValueId lead because
         * the capital 'S' sorts before lowercase 'a'. For the same reason, attr.SharedValue (35)
         * and attr.SharedValueId (36) sit near the top of attr.
         */
        public static final int ViewTransition_SharedValue = 8588;

        public static final int ViewTransition_SharedValueId = 8589;

        public static final int ViewTransition_android_id = 8590;

        public static final int ViewTransition_clearsTag = 8591;

        /**
         * ViewTransition_duration (8592), Transition_duration (8564) and attr.duration (345) are
         * three separate values for one suffix.
         */
        public static final int ViewTransition_duration = 8592;

        public static final int ViewTransition_ifTagNotSet = 8593;

        public static final int ViewTransition_ifTagSet = 8594;

        public static final int ViewTransition_motionInterpolator = 8595;

        public static final int ViewTransition_motionTarget = 8596;

        public static final int ViewTransition_onStateTransition = 8597;

        public static final int ViewTransition_pathMotionArc = 8598;

        public static final int ViewTransition_setsTag = 8599;

        public static final int ViewTransition_transitionDisable = 8600;

        public static final int ViewTransition_upDuration = 8601;

        public static final int ViewTransition_viewTransitionMode = 8602;

        /**
         * This is the only group whose prefix starts with a lowercase letter, and it comes after
         * every capitalised group. Its 8603 is the largest value in this class. attr.constraintSet
         * is 256.
         */
        public static final int include_constraintSet = 8603;

    }

    /**
     * Holds 262 entries, 6069 to 6330, each one more than the entry before it. 6069 continues
     * directly from string.zm_msg_conf_in_progress (6068), so the two classes don't overlap.
     * Entries here are in plain character-code order: uppercase letters sort before '_', and '_'
     * sorts before lowercase letters.
     */
    public static final class style {
        public static final int AccessCodeTextView = 6069;

        /**
         * AlertDialog_AppCompat (6070) and Base_AlertDialog_AppCompat (6096) are different
         * entries. A leading Base_ moves a name into the Base block further down rather than next
         * to its counterpart.
         */
        public static final int AlertDialog_AppCompat = 6070;

        public static final int AlertDialog_AppCompat_Light = 6071;

        /**
         * The order of the next three entries follows character codes. AlternativeButtonStyle
         * (6072) comes first as the shortest. AlternativeButtonStyleWithStroke (6073) precedes
         * AlternativeButtonStyle_Big (6074) because 'W' (87) sorts before '_' (95).
         */
        public static final int AlternativeButtonStyle = 6072;

        public static final int AlternativeButtonStyleWithStroke = 6073;

        public static final int AlternativeButtonStyle_Big = 6074;

        /**
         * AlternativeDarkBlueButtonStyle (6075) and its _Big form (6076) come before
         * AlternativeDarkButtonStyle (6077), because in "Bl" against "Bu", 'l' sorts before 'u'.
         */
        public static final int AlternativeDarkBlueButtonStyle = 6075;

        public static final int AlternativeDarkBlueButtonStyle_Big = 6076;

        public static final int AlternativeDarkButtonStyle = 6077;

        public static final int AndroidThemeColorAccentYellow = 6078;

        public static final int Animation_AppCompat_Dialog = 6079;

        public static final int Animation_AppCompat_DropDownUp = 6080;

        public static final int Animation_AppCompat_Tooltip = 6081;

        public static final int Animation_Design_BottomSheetDialog = 6082;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 6083;

        public static final int AppTheme = 6084;

        /**
         * The BaseText entries, 6085 to 6095, all come before Base_AlertDialog_AppCompat (6096),
         * because 'T' (84) sorts before '_' (95). Names with and without the underscore after
         * "Base" therefore form two separate blocks.
         */
        public static final int BaseTextHeader = 6085;

        public static final int BaseTextSubhead = 6086;

        public static final int BaseTextSubhead_Blue = 6087;

        public static final int BaseTextSubhead_Dark = 6088;

        public static final int BaseTextSubhead_Light = 6089;

        public static final int BaseTextSubtext = 6090;

        public static final int BaseTextSubtext_Dark = 6091;

        public static final int BaseTextSubtext_Green = 6092;

        public static final int BaseTextSubtext_Light = 6093;

        public static final int BaseTextSubtext_Primary = 6094;

        public static final int BaseTextSubtext_Red = 6095;

        public static final int Base_AlertDialog_AppCompat = 6096;

        public static final int Base_AlertDialog_AppCompat_Light = 6097;

        public static final int Base_Animation_AppCompat_Dialog = 6098;

        public static final int Base_Animation_AppCompat_DropDownUp = 6099;

        public static final int Base_Animation_AppCompat_Tooltip = 6100;

        public static final int Base_CardView = 6101;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 6102;

        public static final int Base_DialogWindowTitle_AppCompat = 6103;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6104;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6105;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6106;

        /**
         * Base_TextAppearance_AppCompat starts a run at 6107. Display1 to Display4 take 6112 to
         * 6115, and the single digits keep their numeric order here.
         */
        public static final int Base_TextAppearance_AppCompat = 6107;

        public static final int Base_TextAppearance_AppCompat_Body1 = 6108;

        public static final int Base_TextAppearance_AppCompat_Body2 = 6109;

        public static final int Base_TextAppearance_AppCompat_Button = 6110;

        public static final int Base_TextAppearance_AppCompat_Caption = 6111;

        public static final int Base_TextAppearance_AppCompat_Display1 = 6112;

        public static final int Base_TextAppearance_AppCompat_Display2 = 6113;

        public static final int Base_TextAppearance_AppCompat_Display3 = 6114;

        public static final int Base_TextAppearance_AppCompat_Display4 = 6115;

        public static final int Base_TextAppearance_AppCompat_Headline = 6116;

        public static final int Base_TextAppearance_AppCompat_Inverse = 6117;

        public static final int Base_TextAppearance_AppCompat_Large = 6118;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6119;

        /**
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (6120) sits between
         * Large_Inverse (6119) and Medium (6122). That is because "La" sorts before "Li", which
         * sorts before "Me", even though it names a widget rather than a size.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6120;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6121;

        public static final int Base_TextAppearance_AppCompat_Medium = 6122;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6123;

        public static final int Base_TextAppearance_AppCompat_Menu = 6124;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 6125;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6126;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6127;

        public static final int Base_TextAppearance_AppCompat_Small = 6128;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6129;

        public static final int Base_TextAppearance_AppCompat_Subhead = 6130;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6131;

        public static final int Base_TextAppearance_AppCompat_Title = 6132;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6133;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 6134;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6135;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6136;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6137;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6138;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6139;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6140;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6141;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6142;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6143;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6144;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6145;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6146;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6147;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6148;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6149;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6150;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6151;

        /**
         * Base_TextAppearance_MaterialComponents_Badge (6152) follows
         * AppCompat_Widget_TextView_SpinnerItem (6151) and precedes
         * Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item (6156), since 'A' sorts before
         * 'M', which sorts before 'W'.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6152;

        public static final int Base_TextAppearance_MaterialComponents_Button = 6153;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6154;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6155;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6156;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6157;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6158;

        /**
         * The Base_ThemeOverlay block (6159 to 6170) comes before Base_Theme_AppCompat (6171),
         * because after "Base_Theme" the 'O' (79) sorts before '_' (95).
         */
        public static final int Base_ThemeOverlay_AppCompat = 6159;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6160;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 6161;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6162;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6163;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6164;

        public static final int Base_ThemeOverlay_AppCompat_Light = 6165;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6166;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6167;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6168;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6169;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6170;

        public static final int Base_Theme_AppCompat = 6171;

        public static final int Base_Theme_AppCompat_CompactMenu = 6172;

        public static final int Base_Theme_AppCompat_Dialog = 6173;

        /**
         * Base_Theme_AppCompat_DialogWhenLarge (6174) sits between Dialog (6173) and Dialog_Alert
         * (6175), because 'W' sorts before '_'.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6174;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 6175;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6176;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6177;

        public static final int Base_Theme_AppCompat_Light = 6178;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6179;

        public static final int Base_Theme_AppCompat_Light_Dialog = 6180;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6181;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6182;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6183;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6184;

        /**
         * The Base_Theme_MaterialComponents block runs from 6185 to 6203. Bridge variants sit
         * right after the name they extend, as with Light (6194) and Light_Bridge (6195).
         */
        public static final int Base_Theme_MaterialComponents = 6185;

        public static final int Base_Theme_MaterialComponents_Bridge = 6186;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 6187;

        public static final int Base_Theme_MaterialComponents_Dialog = 6188;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6189;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6190;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6191;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6192;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6193;

        public static final int Base_Theme_MaterialComponents_Light = 6194;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6195;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6196;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6197;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6198;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6199;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6200;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6201;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6202;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6203;

        /**
         * The Base_V blocks are ordered by text, not by number: V11 (6204) through V28 (6238) come
         * first, and V7 follows at 6239 to 6246.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 6204;

        public static final int Base_V11_Theme_AppCompat_Dialog = 6205;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 6206;

        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 6207;

        public static final int Base_V12_Widget_AppCompat_EditText = 6208;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6209;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6210;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6211;

        public static final int Base_V14_Theme_MaterialComponents = 6212;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6213;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6214;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6215;

        public static final int Base_V14_Theme_MaterialComponents_Light = 6216;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6217;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6218;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6219;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6220;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6221;

        public static final int Base_V21_Theme_AppCompat = 6222;

        public static final int Base_V21_Theme_AppCompat_Dialog = 6223;

        public static final int Base_V21_Theme_AppCompat_Light = 6224;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6225;

        public static final int Base_V21_Theme_MaterialComponents = 6226;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6227;

        public static final int Base_V21_Theme_MaterialComponents_Light = 6228;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6229;

        public static final int Base_V22_Theme_AppCompat = 6230;

        public static final int Base_V22_Theme_AppCompat_Light = 6231;

        public static final int Base_V23_Theme_AppCompat = 6232;

        public static final int Base_V23_Theme_AppCompat_Light = 6233;

        public static final int Base_V26_Theme_AppCompat = 6234;

        public static final int Base_V26_Theme_AppCompat_Light = 6235;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 6236;

        public static final int Base_V28_Theme_AppCompat = 6237;

        public static final int Base_V28_Theme_AppCompat_Light = 6238;

        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog (6239) comes after Base_V28_Theme_AppCompat_Light
         * (6238). The digit '7' is compared with '2' of "28" and sorts after it, so V7 lands after
         * V28.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6239;

        public static final int Base_V7_Theme_AppCompat = 6240;

        public static final int Base_V7_Theme_AppCompat_Dialog = 6241;

        public static final int Base_V7_Theme_AppCompat_Light = 6242;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6243;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6244;

        public static final int Base_V7_Widget_AppCompat_EditText = 6245;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 6246;

        /**
         * Base_Widget_AppCompat_ActionBar opens at 6247. Its _Solid, _TabBar, _TabText and
         * _TabView entries (6248 to 6251) come before ActionButton (6252), because "ActionBa"
         * sorts before "ActionBu".
         */
        public static final int Base_Widget_AppCompat_ActionBar = 6247;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 6248;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6249;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 6250;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 6251;

        public static final int Base_Widget_AppCompat_ActionButton = 6252;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6253;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6254;

        public static final int Base_Widget_AppCompat_ActionMode = 6255;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 6256;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6257;

        /**
         * Button (6258) comes before ButtonBar (6259) and ButtonBar_AlertDialog (6260), and only
         * then Button_Borderless (6261). The shorter name goes first, and 'B' sorts before '_'.
         */
        public static final int Base_Widget_AppCompat_Button = 6258;

        public static final int Base_Widget_AppCompat_ButtonBar = 6259;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6260;

        public static final int Base_Widget_AppCompat_Button_Borderless = 6261;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6262;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6263;

        public static final int Base_Widget_AppCompat_Button_Colored = 6264;

        public static final int Base_Widget_AppCompat_Button_Small = 6265;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6266;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6267;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6268;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6269;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6270;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6271;

        public static final int Base_Widget_AppCompat_EditText = 6272;

        public static final int Base_Widget_AppCompat_ImageButton = 6273;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 6274;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6275;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6276;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6277;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6278;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6279;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 6280;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6281;

        public static final int Base_Widget_AppCompat_ListMenuView = 6282;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 6283;

        public static final int Base_Widget_AppCompat_ListView = 6284;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 6285;

        public static final int Base_Widget_AppCompat_ListView_Menu = 6286;

        public static final int Base_Widget_AppCompat_PopupMenu = 6287;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6288;

        public static final int Base_Widget_AppCompat_PopupWindow = 6289;

        public static final int Base_Widget_AppCompat_ProgressBar = 6290;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6291;

        public static final int Base_Widget_AppCompat_RatingBar = 6292;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6293;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 6294;

        public static final int Base_Widget_AppCompat_SearchView = 6295;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6296;

        public static final int Base_Widget_AppCompat_SeekBar = 6297;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6298;

        public static final int Base_Widget_AppCompat_Spinner = 6299;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6300;

        public static final int Base_Widget_AppCompat_TextView = 6301;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6302;

        public static final int Base_Widget_AppCompat_Toolbar = 6303;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6304;

        /**
         * Base_Widget_Design_TabLayout (6305) sits between the AppCompat and MaterialComponents
         * widget blocks, because 'D' falls between 'A' and 'M'.
         */
        public static final int Base_Widget_Design_TabLayout = 6305;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6306;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6307;

        public static final int Base_Widget_MaterialComponents_Chip = 6308;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 6309;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6310;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6311;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6312;

        public static final int Base_Widget_MaterialComponents_Slider = 6313;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6314;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6315;

        public static final int Base_Widget_MaterialComponents_TextView = 6316;

        /**
         * CardView (6317), CardView_Dark (6318) and CardView_Light (6319) are distinct from
         * Base_CardView (6101) and from attr.cardViewStyle (171).
         */
        public static final int CardView = 6317;

        public static final int CardView_Dark = 6318;

        public static final int CardView_Light = 6319;

        /**
         * CounterDownStyle (6320) comes before CounterDownStyleSmall (6321), and CounterUpStyle
         * (6322) before CounterUpStyleSmall (6323). The layout fields view_counter (3010) and
         * view_counter_small (3011) have similar names but are separate values.
         */
        public static final int CounterDownStyle = 6320;

        public static final int CounterDownStyleSmall = 6321;

        public static final int CounterUpStyle = 6322;

        public static final int CounterUpStyleSmall = 6323;

        public static final int CustomTabTexStyle = 6324;

        public static final int EmptyTheme = 6325;

        /**
         * Estimate_Radio (6326) follows EmptyTheme (6325) because "Em" sorts before "Es".
         * layout.view_estimate_counter (3013) and color.selector_estimates_indicator (1309) are
         * unrelated values.
         */
        public static final int Estimate_Radio = 6326;

        public static final int FlatButtonStyle = 6327;

        public static final int MaterialAlertDialog_MaterialComponents = 6328;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6329;

        /**
         * At 6330 this is the last and largest entry in this class. The numbering here has no
         * continuation in the other classes shown.
         */
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6330;

    }

    /**
     * Holds 77 entries. The first 75 run consecutively from 2173 to 2247, and recyclerView and
     * tv_empty at the end take 8605 and 8606. All-capital names such as BOTTOM_END come first
     * because capitals sort before lowercase letters.
     */
    public static final class id {
        public static final int BOTTOM_END = 2173;
        public static final int BOTTOM_START = 2174;
        public static final int NO_DEBUG = 2175;
        public static final int SHOW_ALL = 2176;
        public static final int SHOW_PATH = 2177;
        public static final int SHOW_PROGRESS = 2178;
        public static final int TOP_END = 2179;
        public static final int TOP_START = 2180;
        /**
         * accelerate (2181) directly follows TOP_START (2180). It is the first lowercase name, and
         * the rest of the run follows by character code.
         */
        public static final int accelerate = 2181;
        public static final int accessibility_action_clickable_span = 2182;
        /**
         * The 32 accessibility_custom_action_ entries take 2183 to 2214 in text order, not numeric
         * order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. The suffix
         * number therefore doesn't give the value by addition. Worked: _1 is 2184, but _2 is 2195.
         */
        public static final int accessibility_custom_action_0 = 2183;
        public static final int accessibility_custom_action_1 = 2184;
        public static final int accessibility_custom_action_10 = 2185;
        public static final int accessibility_custom_action_11 = 2186;
        public static final int accessibility_custom_action_12 = 2187;
        public static final int accessibility_custom_action_13 = 2188;
        public static final int accessibility_custom_action_14 = 2189;
        public static final int accessibility_custom_action_15 = 2190;
        public static final int accessibility_custom_action_16 = 2191;
        public static final int accessibility_custom_action_17 = 2192;
        public static final int accessibility_custom_action_18 = 2193;
        public static final int accessibility_custom_action_19 = 2194;
        public static final int accessibility_custom_action_2 = 2195;
        public static final int accessibility_custom_action_20 = 2196;
        public static final int accessibility_custom_action_21 = 2197;
        public static final int accessibility_custom_action_22 = 2198;
        public static final int accessibility_custom_action_23 = 2199;
        public static final int accessibility_custom_action_24 = 2200;
        public static final int accessibility_custom_action_25 = 2201;
        public static final int accessibility_custom_action_26 = 2202;
        public static final int accessibility_custom_action_27 = 2203;
        public static final int accessibility_custom_action_28 = 2204;
        public static final int accessibility_custom_action_29 = 2205;
        /**
         * _3 is 2206, between _29 (2205) and _30 (2207). From _4 (2209) to _9 (2214) the values
         * rise with the digit again, because no two-digit suffix in this run starts with 4 through
         * 9.
         */
        public static final int accessibility_custom_action_3 = 2206;
        public static final int accessibility_custom_action_30 = 2207;
        public static final int accessibility_custom_action_31 = 2208;
        public static final int accessibility_custom_action_4 = 2209;
        public static final int accessibility_custom_action_5 = 2210;
        public static final int accessibility_custom_action_6 = 2211;
        public static final int accessibility_custom_action_7 = 2212;
        public static final int accessibility_custom_action_8 = 2213;
        public static final int accessibility_custom_action_9 = 2214;
        /**
         * action0 (2215) comes before actionDown (2216), because '0' sorts before 'D'. actionDown,
         * actionDownUp and actionUp (2216 to 2218) all precede action_bar (2219), since 'D' and
         * 'U' sort before '_'.
         */
        public static final int action0 = 2215;
        public static final int actionDown = 2216;
        public static final int actionDownUp = 2217;
        public static final int actionUp = 2218;
        /**
         * The action_bar entries run from 2219 to 2225. They are distinct from attr names such as
         * actionBarSize (40) and from the style entries for action bars.
         */
        public static final int action_bar = 2219;
        public static final int action_bar_activity_content = 2220;
        public static final int action_bar_container = 2221;
        public static final int action_bar_root = 2222;
        public static final int action_bar_spinner = 2223;
        public static final int action_bar_subtitle = 2224;
        public static final int action_bar_title = 2225;
        public static final int action_container = 2226;
        public static final int action_context_bar = 2227;
        /**
         * action_delete (2228) and action_delete_selection (2229) are distinct from
         * menu.menu_installations_delete (3034) and menu.menu_installations_delete_selection
         * (3035), although the names pair up.
         */
        public static final int action_delete = 2228;
        public static final int action_delete_selection = 2229;
        public static final int action_divider = 2230;
        public static final int action_image = 2231;
        public static final int action_menu_divider = 2232;
        public static final int action_menu_presenter = 2233;
        public static final int action_mode_bar = 2234;
        public static final int action_mode_bar_stub = 2235;
        public static final int action_mode_close_button = 2236;
        /**
         * action_save (2237) is distinct from menu.menu_installation_save (3033) and
         * layout.view_save_button (3029).
         */
        public static final int action_save = 2237;
        public static final int action_text = 2238;
        /**
         * actions (2239) comes after action_text (2238), because '_' (95) sorts before 's' (115).
         */
        public static final int actions = 2239;
        public static final int activity_chooser_view_content = 2240;
        public static final int add = 2241;
        public static final int adjust_height = 2242;
        public static final int adjust_width = 2243;
        public static final int alertTitle = 2244;
        public static final int aligned = 2245;
        /**
         * allStates (2246) precedes all_button (2247), because 'S' sorts before '_'.
         * attr.allowStacking (79) is unrelated.
         */
        public static final int allStates = 2246;
        public static final int all_button = 2247;

        /**
         * At 8605 this value is higher than every entry in styleable, whose largest is 8603, so
         * the two classes don't collide. It is also distinct from the RecyclerView_ entries (8282
         * to 8293) and from attr.recyclerViewStyle (786).
         */
        public static final int recyclerView = 8605;
        /**
         * tv_empty is one past recyclerView and is the largest value in this class. It is distinct
         * from layout.section_empty (2977).
         */
        public static final int tv_empty = 8606;
    }

    /**
     * Holds 27 entries, 2805 to 2831, each one more than the one before. layout continues at 2832,
     * so the two classes form one unbroken run.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2805;
        public static final int abc_config_activityShortDur = 2806;
        public static final int app_bar_elevation_anim_duration = 2807;
        public static final int bottom_sheet_slide_duration = 2808;
        public static final int cancel_button_image_alpha = 2809;
        public static final int config_tooltipAnimTime = 2810;
        public static final int design_snackbar_text_max_lines = 2811;
        public static final int design_tab_indicator_anim_duration_ms = 2812;
        public static final int google_play_services_version = 2813;
        public static final int hide_password_duration = 2814;
        public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2815;
        public static final int mr_controller_volume_group_list_animation_duration_ms = 2816;
        public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2817;
        public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2818;
        public static final int mr_update_routes_delay_ms = 2819;
        /**
         * mtrl_badge_max_character_count (2820) is separate from attr.maxCharacterCount (630) and
         * plurals.mtrl_badge_content_description (3037).
         */
        public static final int mtrl_badge_max_character_count = 2820;
        public static final int mtrl_btn_anim_delay_ms = 2821;
        public static final int mtrl_btn_anim_duration_ms = 2822;
        public static final int mtrl_calendar_header_orientation = 2823;
        public static final int mtrl_calendar_selection_text_lines = 2824;
        public static final int mtrl_calendar_year_selector_span = 2825;
        public static final int mtrl_card_anim_delay_ms = 2826;
        public static final int mtrl_card_anim_duration_ms = 2827;
        public static final int mtrl_chip_anim_duration = 2828;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2829;
        /**
         * show_password_duration (2830) and hide_password_duration (2814) are far apart, because
         * entries are ordered by name and 'h' and 's' sit far apart.
         */
        public static final int show_password_duration = 2830;
        public static final int status_bar_notification_info_maxnum = 2831;

    }

    /**
     * Holds 199 entries, 2832 to 3030, each one more than the one before. It starts right after
     * integer's last value (2831), and menu picks up at 3031.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 2832;
        public static final int abc_action_bar_up_container = 2833;
        public static final int abc_action_bar_view_list_nav_layout = 2834;
        public static final int abc_action_menu_item_layout = 2835;
        public static final int abc_action_menu_layout = 2836;
        public static final int abc_action_mode_bar = 2837;
        public static final int abc_action_mode_close_item_material = 2838;
        public static final int abc_activity_chooser_view = 2839;
        public static final int abc_activity_chooser_view_list_item = 2840;
        public static final int abc_alert_dialog_button_bar_material = 2841;
        public static final int abc_alert_dialog_material = 2842;
        public static final int abc_alert_dialog_title_material = 2843;
        public static final int abc_cascading_menu_item_layout = 2844;
        public static final int abc_dialog_title_material = 2845;
        public static final int abc_expanded_menu_layout = 2846;
        public static final int abc_list_menu_item_checkbox = 2847;
        public static final int abc_list_menu_item_icon = 2848;
        public static final int abc_list_menu_item_layout = 2849;
        public static final int abc_list_menu_item_radio = 2850;
        public static final int abc_popup_menu_header_item_layout = 2851;
        public static final int abc_popup_menu_item_layout = 2852;
        public static final int abc_screen_content_include = 2853;
        public static final int abc_screen_simple = 2854;
        public static final int abc_screen_simple_overlay_action_mode = 2855;
        public static final int abc_screen_toolbar = 2856;
        public static final int abc_search_dropdown_item_icons_2line = 2857;
        public static final int abc_search_view = 2858;
        public static final int abc_select_dialog_material = 2859;
        public static final int abc_tooltip = 2860;
        /**
         * activity_container, activity_steps and activity_tabs (2861 to 2863) are distinct from
         * id.activity_chooser_view_content (2240) and layout.abc_activity_chooser_view (2839).
         */
        public static final int activity_container = 2861;
        public static final int activity_steps = 2862;
        public static final int activity_tabs = 2863;
        public static final int alert_adress_endpoint_chooser = 2864;
        public static final int alert_input = 2865;
        public static final int custom_dialog = 2866;
        public static final int design_bottom_navigation_item = 2867;
        public static final int design_bottom_sheet_dialog = 2868;
        public static final int design_layout_snackbar = 2869;
        public static final int design_layout_snackbar_include = 2870;
        public static final int design_layout_tab_icon = 2871;
        public static final int design_layout_tab_text = 2872;
        public static final int design_menu_item_action_area = 2873;
        public static final int design_navigation_item = 2874;
        public static final int design_navigation_item_header = 2875;
        public static final int design_navigation_item_separator = 2876;
        public static final int design_navigation_item_subheader = 2877;
        public static final int design_navigation_menu = 2878;
        public static final int design_navigation_menu_item = 2879;
        public static final int design_text_input_end_icon = 2880;
        public static final int design_text_input_info_icon = 2881;
        public static final int design_text_input_start_icon = 2882;
        /**
         * The seven dialog_ layouts take 2883 to 2889. dialog_progress_pacman (2886) is distinct
         * from view_pacman_progressbar (3024).
         */
        public static final int dialog_completion = 2883;
        public static final int dialog_delete_pin = 2884;
        public static final int dialog_info = 2885;
        public static final int dialog_progress_pacman = 2886;
        public static final int dialog_receiver_pin = 2887;
        public static final int dialog_selection_sync = 2888;
        public static final int dialog_timer = 2889;
        /**
         * The ten fragment_ layouts take 2890 to 2899. fragment_local_devices (2896) is separate
         * from the layout_local_devices_ entries (2909 to 2913).
         */
        public static final int fragment_backup_creation = 2890;
        public static final int fragment_backup_restore = 2891;
        public static final int fragment_backup_selection = 2892;
        public static final int fragment_create_association = 2893;
        public static final int fragment_installation_location_selection = 2894;
        public static final int fragment_list = 2895;
        public static final int fragment_local_devices = 2896;
        public static final int fragment_receiver_manual_selection = 2897;
        public static final int fragment_remote_pairing_list = 2898;
        public static final int fragment_remotes_step = 2899;
        /**
         * include_app_bar_main (2900), include_divider (2901) and include_secondary_toolbar (2902)
         * are separate from styleable.include_constraintSet (8603).
         */
        public static final int include_app_bar_main = 2900;
        public static final int include_divider = 2901;
        public static final int include_secondary_toolbar = 2902;
        public static final int index_container = 2903;
        public static final int item_checkable_with_drawable = 2904;
        public static final int item_remotes_child = 2905;
        public static final int item_remotes_header = 2906;
        public static final int item_troubleshooting_section_item = 2907;
        public static final int item_troubleshooting_section_reset = 2908;
        /**
         * The five layout_local_devices_ entries take 2909 to 2913, each one more than the one
         * before.
         */
        public static final int layout_local_devices_choose_interface = 2909;
        public static final int layout_local_devices_error = 2910;
        public static final int layout_local_devices_no_configured_interface = 2911;
        public static final int layout_local_devices_no_interfaces = 2912;
        public static final int layout_local_devices_offline = 2913;
        public static final int mr_cast_dialog = 2914;
        public static final int mr_cast_group_item = 2915;
        public static final int mr_cast_group_volume_item = 2916;
        public static final int mr_cast_header_item = 2917;
        public static final int mr_cast_media_metadata = 2918;
        public static final int mr_cast_route_item = 2919;
        public static final int mr_chooser_dialog = 2920;
        public static final int mr_chooser_list_item = 2921;
        public static final int mr_controller_material_dialog_b = 2922;
        public static final int mr_controller_volume_item = 2923;
        public static final int mr_picker_dialog = 2924;
        public static final int mr_picker_header_item = 2925;
        public static final int mr_picker_route_item = 2926;
        public static final int mr_playback_control = 2927;
        public static final int mr_volume_control = 2928;
        public static final int mtrl_alert_dialog = 2929;
        public static final int mtrl_alert_dialog_actions = 2930;
        public static final int mtrl_alert_dialog_title = 2931;
        public static final int mtrl_alert_select_dialog_item = 2932;
        public static final int mtrl_alert_select_dialog_multichoice = 2933;
        public static final int mtrl_alert_select_dialog_singlechoice = 2934;
        public static final int mtrl_calendar_day = 2935;
        public static final int mtrl_calendar_day_of_week = 2936;
        public static final int mtrl_calendar_days_of_week = 2937;
        public static final int mtrl_calendar_horizontal = 2938;
        public static final int mtrl_calendar_month = 2939;
        public static final int mtrl_calendar_month_labeled = 2940;
        public static final int mtrl_calendar_month_navigation = 2941;
        public static final int mtrl_calendar_months = 2942;
        public static final int mtrl_calendar_vertical = 2943;
        public static final int mtrl_calendar_year = 2944;
        public static final int mtrl_layout_snackbar = 2945;
        public static final int mtrl_layout_snackbar_include = 2946;
        public static final int mtrl_picker_actions = 2947;
        public static final int mtrl_picker_dialog = 2948;
        public static final int mtrl_picker_fullscreen = 2949;
        public static final int mtrl_picker_header_dialog = 2950;
        public static final int mtrl_picker_header_fullscreen = 2951;
        public static final int mtrl_picker_header_selection_text = 2952;
        public static final int mtrl_picker_header_title_text = 2953;
        public static final int mtrl_picker_header_toggle = 2954;
        public static final int mtrl_picker_text_input_date = 2955;
        public static final int mtrl_picker_text_input_date_range = 2956;
        public static final int notification_action = 2957;
        public static final int notification_action_tombstone = 2958;
        public static final int notification_media_action = 2959;
        public static final int notification_media_cancel_action = 2960;
        public static final int notification_template_big_media = 2961;
        public static final int notification_template_big_media_custom = 2962;
        public static final int notification_template_big_media_narrow = 2963;
        public static final int notification_template_big_media_narrow_custom = 2964;
        public static final int notification_template_custom_big = 2965;
        public static final int notification_template_icon_group = 2966;
        public static final int notification_template_lines_media = 2967;
        public static final int notification_template_media = 2968;
        public static final int notification_template_media_custom = 2969;
        public static final int notification_template_part_chronometer = 2970;
        public static final int notification_template_part_time = 2971;
        public static final int number_picker_material = 2972;
        /**
         * The 16 section_ layouts run from 2973 to 2988. section_empty (2977), section_error
         * (2978) and section_loading (2986) fall inside that run by spelling.
         */
        public static final int section_archive_child = 2973;
        public static final int section_backup_child = 2974;
        public static final int section_device_not_installed_child = 2975;
        public static final int section_devices_scan = 2976;
        public static final int section_empty = 2977;
        public static final int section_error = 2978;
        public static final int section_firmare_check = 2979;
        public static final int section_firmware_child = 2980;
        public static final int section_firmware_installed = 2981;
        public static final int section_header = 2982;
        public static final int section_installation_detail = 2983;
        public static final int section_installation_location_child = 2984;
        public static final int section_installation_location_plant_child = 2985;
        public static final int section_loading = 2986;
        public static final int section_receiver_manual_selection = 2987;
        public static final int section_title = 2988;
        public static final int select_dialog_item_material = 2989;
        public static final int select_dialog_multichoice_material = 2990;
        public static final int select_dialog_singlechoice_material = 2991;
        public static final int simple_spinner_item = 2992;
        public static final int support_simple_spinner_dropdown_item = 2993;
        /**
         * The seven test_ layouts take 2994 to 3000. The values are consecutive, with test_toolbar
         * (2997) before its longer extensions.
         */
        public static final int test_action_chip = 2994;
        public static final int test_design_checkbox = 2995;
        public static final int test_reflow_chipgroup = 2996;
        public static final int test_toolbar = 2997;
        public static final int test_toolbar_custom_background = 2998;
        public static final int test_toolbar_elevation = 2999;
        public static final int test_toolbar_surface = 3000;
        public static final int text_input_dialog_layout = 3001;
        public static final int text_view_with_line_height_from_appearance = 3002;
        public static final int text_view_with_line_height_from_layout = 3003;
        public static final int text_view_with_line_height_from_style = 3004;
        public static final int text_view_with_theme_line_height = 3005;
        public static final int text_view_without_line_height = 3006;
        /**
         * The 24 view_ layouts close this class, from 3007 to 3030.
         */
        public static final int view_actual_action_status_view = 3007;
        public static final int view_banner = 3008;
        public static final int view_control_unit_detail_option = 3009;
        public static final int view_counter = 3010;
        public static final int view_counter_small = 3011;
        public static final int view_days_selection = 3012;
        public static final int view_estimate_counter = 3013;
        public static final int view_estimates_indicator = 3014;
        public static final int view_field_title_value = 3015;
        /**
         * This field is 3016, while dimen.view_field_title_value_spinner is 1714. The two share a
         * name, so only the class decides which is read.
         */
        public static final int view_field_title_value_spinner = 3016;
        public static final int view_header_switch = 3017;
        public static final int view_index_counter = 3018;
        public static final int view_info_radio = 3019;
        public static final int view_installation_indicator = 3020;
        public static final int view_manual_quote_control = 3021;
        public static final int view_manual_quote_double_control = 3022;
        public static final int view_mover = 3023;
        public static final int view_pacman_progressbar = 3024;
        public static final int view_page_opener = 3025;
        public static final int view_page_opener_with_edit_icon = 3026;
        public static final int view_progress_message = 3027;
        public static final int view_range_reader = 3028;
        public static final int view_save_button = 3029;
        public static final int view_title = 3030;

    }

    /**
     * Holds six entries, 3031 to 3036. example_menu (3031) precedes example_menu2 (3032), since a
     * name sorts before its extensions.
     */
    public static final class menu {
        public static final int example_menu = 3031;
        public static final int example_menu2 = 3032;
        public static final int menu_installation_save = 3033;
        public static final int menu_installations_delete = 3034;
        public static final int menu_installations_delete_selection = 3035;
        public static final int menu_plants = 3036;

    }

    /**
     * Holds a single entry at 3037, one past menu's last value.
     * string.wrong_credentials_errors_plural (6061) is a string field, not part of this class.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3037;

    }

    /**
     * Holds 105 entries, 5964 to 6068, each one more than the one before. The 19
     * warning_wrong_crc_ entries take 5964 to 5982.
     */
    public static final class string {
        public static final int warning_wrong_crc_aliases = 5964;
        public static final int warning_wrong_crc_buttons = 5965;
        public static final int warning_wrong_crc_content = 5966;
        public static final int warning_wrong_crc_devices = 5967;
        public static final int warning_wrong_crc_dgn = 5968;
        public static final int warning_wrong_crc_events = 5969;
        public static final int warning_wrong_crc_general = 5970;
        public static final int warning_wrong_crc_ice = 5971;
        public static final int warning_wrong_crc_info = 5972;
        public static final int warning_wrong_crc_logs = 5973;
        public static final int warning_wrong_crc_properties = 5974;
        public static final int warning_wrong_crc_rain = 5975;
        public static final int warning_wrong_crc_settings = 5976;
        public static final int warning_wrong_crc_snow = 5977;
        public static final int warning_wrong_crc_speed = 5978;
        public static final int warning_wrong_crc_sun = 5979;
        public static final int warning_wrong_crc_title = 5980;
        public static final int warning_wrong_crc_vibewind = 5981;
        public static final int warning_wrong_crc_wind = 5982;
        /**
         * wednesday (5983) sits between warning_ and wifi_, because "we" sorts after "wa" and
         * before "wi".
         */
        public static final int wednesday = 5983;
        /**
         * The wifi_ entries run from here (5984) to wifi_setup_wizard_validating_user (6059), 76
         * values in all.
         */
        public static final int wifi_automatic_connection_alert_title = 5984;
        public static final int wifi_automatic_connection_alert_view_interfaces = 5985;
        public static final int wifi_automatic_connection_disabled_wifi_alert_enable = 5986;
        public static final int wifi_automatic_connection_disabled_wifi_alert_text = 5987;
        public static final int wifi_automatic_connection_error = 5988;
        public static final int wifi_automatic_connection_success = 5989;
        public static final int wifi_automatic_connection_success_no_name = 5990;
        public static final int wifi_automatic_connection_title = 5991;
        public static final int wifi_disabled = 5992;
        public static final int wifi_event_filters_category_title = 5993;
        public static final int wifi_event_filters_datetime_title = 5994;
        public static final int wifi_event_filters_from_date_label = 5995;
        public static final int wifi_event_filters_from_time_label = 5996;
        public static final int wifi_event_filters_reset = 5997;
        public static final int wifi_event_filters_title = 5998;
        public static final int wifi_event_filters_to_date_label = 5999;
        public static final int wifi_event_filters_to_time_label = 6000;
        public static final int wifi_interface_disconnected_configure_action = 6001;
        public static final int wifi_interface_disconnected_connect_action = 6002;
        public static final int wifi_interface_disconnected_delete_action = 6003;
        public static final int wifi_interface_disconnected_delete_alert_text = 6004;
        public static final int wifi_interface_disconnected_delete_alert_title = 6005;
        public static final int wifi_interface_disconnected_text = 6006;
        public static final int wifi_interface_type_client = 6007;
        public static final int wifi_interface_type_standalone = 6008;
        public static final int wifi_list_item_connected_to_network = 6009;
        public static final int wifi_list_item_connecting_to_network = 6010;
        public static final int wifi_list_item_connection_to_network_failed = 6011;
        public static final int wifi_list_item_connection_to_network_not_found = 6012;
        public static final int wifi_logs_menu_action_log_export = 6013;
        public static final int wifi_manual_configuration_section_button = 6014;
        public static final int wifi_manual_configuration_section_info = 6015;
        public static final int wifi_mode_label = 6016;
        public static final int wifi_network_list_label = 6017;
        public static final int wifi_settings_configure_devices = 6018;
        public static final int wifi_settings_log_history = 6019;
        /**
         * The wifi_setup_proview_ entries (6020 to 6023) are distinct from
         * wifi_setup_wizard_select_interface_option_proview (6038), although both names contain
         * proview.
         */
        public static final int wifi_setup_proview_code_reading_manual_insert = 6020;
        public static final int wifi_setup_proview_code_reading_problem_label = 6021;
        public static final int wifi_setup_proview_code_reading_text = 6022;
        public static final int wifi_setup_proview_code_reading_title = 6023;
        public static final int wifi_setup_qrcode_not_supported_message = 6024;
        public static final int wifi_setup_verify_ap_presence_action = 6025;
        public static final int wifi_setup_verify_ap_presence_message = 6026;
        public static final int wifi_setup_verify_ap_presence_title = 6027;
        public static final int wifi_setup_wizard_configuration_in_progress = 6028;
        public static final int wifi_setup_wizard_input_setup_code = 6029;
        public static final int wifi_setup_wizard_rebooting_device = 6030;
        public static final int wifi_setup_wizard_scan_progress_connecting_to_network = 6031;
        public static final int wifi_setup_wizard_scan_progress_searching_access_points = 6032;
        public static final int wifi_setup_wizard_scan_progress_searching_devices = 6033;
        public static final int wifi_setup_wizard_select_interface_description = 6034;
        public static final int wifi_setup_wizard_select_interface_option_cu = 6035;
        public static final int wifi_setup_wizard_select_interface_option_ibt4wifi = 6036;
        public static final int wifi_setup_wizard_select_interface_option_it4wifi = 6037;
        public static final int wifi_setup_wizard_select_interface_option_proview = 6038;
        public static final int wifi_setup_wizard_select_interface_title = 6039;
        public static final int wifi_setup_wizard_setup_configuration_completed_title = 6040;
        public static final int wifi_setup_wizard_setup_error_scanning_access_point = 6041;
        public static final int wifi_setup_wizard_setup_error_valid_service_not_found = 6042;
        public static final int wifi_setup_wizard_setup_error_wifi_network_connection_error = 6043;
        public static final int wifi_setup_wizard_setup_error_wifi_network_not_found = 6044;
        public static final int wifi_setup_wizard_setup_insert_codes_title = 6045;
        public static final int wifi_setup_wizard_setup_insert_mac_address = 6046;
        public static final int wifi_setup_wizard_setup_insert_setup_code = 6047;
        public static final int wifi_setup_wizard_setup_instructions_description = 6048;
        public static final int wifi_setup_wizard_setup_instructions_title = 6049;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_completed_description = 6050;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_description = 6051;
        public static final int wifi_setup_wizard_setup_it4wifi_configuration_title = 6052;
        public static final int wifi_setup_wizard_setup_network_client_password_input_hint = 6053;
        public static final int wifi_setup_wizard_setup_network_client_password_title = 6054;
        public static final int wifi_setup_wizard_setup_network_client_selection_title = 6055;
        public static final int wifi_setup_wizard_setup_network_scan_description = 6056;
        public static final int wifi_setup_wizard_setup_network_scan_title = 6057;
        public static final int wifi_setup_wizard_title = 6058;
        public static final int wifi_setup_wizard_validating_user = 6059;
        /**
         * wrong_credentials_error (6060), wrong_credentials_errors_plural (6061) and
         * wrong_credentials_errors_singular (6062) are three separate values.
         */
        public static final int wrong_credentials_error = 6060;
        public static final int wrong_credentials_errors_plural = 6061;
        public static final int wrong_credentials_errors_singular = 6062;
        public static final int wrong_setup_code = 6063;
        public static final int you_couldnt_connect_to_interface_action = 6064;
        public static final int you_couldnt_connect_to_interface_message = 6065;
        /**
         * The zm_ entries (6066 to 6068) are the last in this class, and style continues at 6069.
         */
        public static final int zm_app_name = 6066;
        public static final int zm_app_sub_title = 6067;
        public static final int zm_msg_conf_in_progress = 6068;

    }

    /**
     * Holds 1005 entries, 34 to 1038, each one more than the one before. 34 continues from
     * array.supported_wifi_ap_modes (33), and bool picks up at 1039. ConstraintRotate, SharedValue
     * and SharedValueId lead because capital letters sort before lowercase ones.
     */
    public static final class attr {
        public static final int ConstraintRotate = 34;
        public static final int SharedValue = 35;
        public static final int SharedValueId = 36;
        public static final int actionBarDivider = 37;
        public static final int actionBarItemBackground = 38;
        public static final int actionBarPopupTheme = 39;
        public static final int actionBarSize = 40;
        public static final int actionBarSplitStyle = 41;
        public static final int actionBarStyle = 42;
        public static final int actionBarTabBarStyle = 43;
        public static final int actionBarTabStyle = 44;
        public static final int actionBarTabTextStyle = 45;
        public static final int actionBarTheme = 46;
        public static final int actionBarWidgetTheme = 47;
        public static final int actionButtonStyle = 48;
        public static final int actionDropDownStyle = 49;
        public static final int actionLayout = 50;
        public static final int actionMenuTextAppearance = 51;
        public static final int actionMenuTextColor = 52;
        public static final int actionModeBackground = 53;
        public static final int actionModeCloseButtonStyle = 54;
        public static final int actionModeCloseContentDescription = 55;
        public static final int actionModeCloseDrawable = 56;
        public static final int actionModeCopyDrawable = 57;
        public static final int actionModeCutDrawable = 58;
        public static final int actionModeFindDrawable = 59;
        public static final int actionModePasteDrawable = 60;
        public static final int actionModePopupWindowStyle = 61;
        public static final int actionModeSelectAllDrawable = 62;
        public static final int actionModeShareDrawable = 63;
        public static final int actionModeSplitBackground = 64;
        public static final int actionModeStyle = 65;
        public static final int actionModeTheme = 66;
        public static final int actionModeWebSearchDrawable = 67;
        public static final int actionOverflowButtonStyle = 68;
        public static final int actionOverflowMenuStyle = 69;
        public static final int actionProviderClass = 70;
        public static final int actionTextColorAlpha = 71;
        public static final int actionViewClass = 72;

        /**
         * This single declaration holds 503 declarators, 73 to 575. Each one is public static
         * final int exactly as if written on its own line. activeColor (73) follows
         * actionViewClass (72) above, and layout_goneMarginStart (575) is followed by
         * layout_goneMarginTop (576), so the run stays unbroken across the change in style.
         */
        public static final int activeColor=73,activityChooserViewStyle=74,
        alertDialogButtonGroupStyle=75,alertDialogCenterButtons=76,
        alertDialogStyle=77,alertDialogTheme=78,allowStacking=79,
        alpha=80,alphabeticModifiers=81,altSrc=82,
        animateCircleAngleTo=83,animateRelativeTo=84,animationMode=85,
        appBarLayoutStyle=86,applyMotionScene=87,arcMode=88,
        arrowHeadLength=89,arrowShaftLength=90,attributeName=91,
        autoCompleteMode=92,autoCompleteTextViewStyle=93,
        autoSizeMaxTextSize=94,autoSizeMinTextSize=95,
        autoSizePresetSizes=96,autoSizeStepGranularity=97,
        autoSizeTextType=98,autoTransition=99,background=100,
        backgroundColor=101,backgroundInsetBottom=102,
        backgroundInsetEnd=103,backgroundInsetStart=104,
        backgroundInsetTop=105,backgroundOverlayColorAlpha=106,
        backgroundSplit=107,backgroundStacked=108,backgroundTint=109,
        backgroundTintMode=110,badgeGravity=111,badgeStyle=112,
        badgeTextColor=113,barLength=114,barrierAllowsGoneWidgets=115,
        barrierDirection=116,barrierMargin=117,behavior_autoHide=118,
        behavior_autoShrink=119,behavior_draggable=120,
        behavior_expandedOffset=121,behavior_fitToContents=122,
        behavior_halfExpandedRatio=123,behavior_hideable=124,
        behavior_overlapTop=125,behavior_peekHeight=126,
        behavior_saveFlags=127,behavior_skipCollapsed=128,
        blendSrc=129,borderRound=130,borderRoundPercent=131,
        borderWidth=132,borderlessButtonStyle=133,bottomAppBarStyle=134,
        bottomNavigationStyle=135,bottomSheetDialogTheme=136,
        bottomSheetStyle=137,boxBackgroundColor=138,boxBackgroundMode=139,
        boxCollapsedPaddingTop=140,boxCornerRadiusBottomEnd=141,
        boxCornerRadiusBottomStart=142,boxCornerRadiusTopEnd=143,
        boxCornerRadiusTopStart=144,boxStrokeColor=145,
        boxStrokeErrorColor=146,boxStrokeWidth=147,
        boxStrokeWidthFocused=148,brightness=149,
        buttonBarButtonStyle=150,buttonBarNegativeButtonStyle=151,
        buttonBarNeutralButtonStyle=152,buttonBarPositiveButtonStyle=153,
        buttonBarStyle=154,buttonCompat=155,buttonGravity=156,
        buttonIconDimen=157,buttonPanelSideLayout=158,
        buttonSize=159,buttonStyle=160,buttonStyleSmall=161,
        buttonTint=162,buttonTintMode=163,cardBackgroundColor=164,
        cardCornerRadius=165,cardElevation=166,
        cardForegroundColor=167,cardMaxElevation=168,
        cardPreventCornerOverlap=169,cardUseCompatPadding=170,
        cardViewStyle=171,carousel_backwardTransition=172,
        carousel_emptyViewsBehavior=173,carousel_firstView=174,
        carousel_forwardTransition=175,carousel_infinite=176,
        carousel_nextState=177,carousel_previousState=178,
        carousel_touchUpMode=179,carousel_touchUp_dampeningFactor=180,
        carousel_touchUp_velocityThreshold=181,chainUseRtl=182,
        checkboxStyle=183,checkedButton=184,checkedChip=185,
        checkedIcon=186,checkedIconEnabled=187,checkedIconTint=188,
        checkedIconVisible=189,checkedTextViewStyle=190,
        chipBackgroundColor=191,chipCornerRadius=192,
        chipEndPadding=193,chipGroupStyle=194,chipIcon=195,
        chipIconEnabled=196,chipIconSize=197,chipIconTint=198,
        chipIconVisible=199,chipMinHeight=200,
        chipMinTouchTargetSize=201,chipSpacing=202,
        chipSpacingHorizontal=203,chipSpacingVertical=204,
        chipStandaloneStyle=205,chipStartPadding=206,
        chipStrokeColor=207,chipStrokeWidth=208,
        chipStyle=209,chipSurfaceColor=210,
        circleCrop=211,circleRadius=212,
        circularflow_angles=213,circularflow_defaultAngle=214,
        circularflow_defaultRadius=215,circularflow_radiusInDP=216,
        circularflow_viewCenter=217,clearsTag=218,clickAction=219,
        closeIcon=220,closeIconEnabled=221,closeIconEndPadding=222,
        closeIconSize=223,closeIconStartPadding=224,
        closeIconTint=225,closeIconVisible=226,closeItemLayout=227,
        collapseContentDescription=228,collapseIcon=229,
        collapsedTitleGravity=230,collapsedTitleTextAppearance=231,
        color=232,colorAccent=233,colorBackgroundFloating=234,
        colorButtonNormal=235,colorControlActivated=236,
        colorControlHighlight=237,colorControlNormal=238,
        colorError=239,colorOnBackground=240,colorOnError=241,
        colorOnPrimary=242,colorOnPrimarySurface=243,
        colorOnSecondary=244,colorOnSurface=245,colorPrimary=246,
        colorPrimaryDark=247,colorPrimarySurface=248,
        colorPrimaryVariant=249,colorScheme=250,colorSecondary=251,
        colorSecondaryVariant=252,colorSurface=253,
        colorSwitchThumbNormal=254,commitIcon=255,
        constraintSet=256,constraintSetEnd=257,
        constraintSetStart=258,constraint_referenced_ids=259,
        constraint_referenced_tags=260,constraints=261,
        content=262,contentDescription=263,contentInsetEnd=264,
        contentInsetEndWithActions=265,contentInsetLeft=266,
        contentInsetRight=267,contentInsetStart=268,
        contentInsetStartWithNavigation=269,contentPadding=270,
        contentPaddingBottom=271,contentPaddingLeft=272,
        contentPaddingRight=273,contentPaddingTop=274,
        contentScrim=275,contrast=276,controlBackground=277,
        coordinatorLayoutStyle=278,cornerFamily=279,
        cornerFamilyBottomLeft=280,cornerFamilyBottomRight=281,
        cornerFamilyTopLeft=282,cornerFamilyTopRight=283,
        cornerRadius=284,cornerSize=285,cornerSizeBottomLeft=286,
        cornerSizeBottomRight=287,cornerSizeTopLeft=288,
        cornerSizeTopRight=289,counterEnabled=290,
        counterMaxLength=291,counterOverflowTextAppearance=292,
        counterOverflowTextColor=293,counterTextAppearance=294,
        counterTextColor=295,crossfade=296,current=297,
        currentState=298,curveFit=299,customBoolean=300,
        customColorDrawableValue=301,customColorValue=302,
        customDimension=303,customFloatValue=304,
        customIntegerValue=305,customNavigationLayout=306,
        customPixelDimension=307,customReference=308,
        customStringValue=309,dayInvalidStyle=310,
        daySelectedStyle=311,dayStyle=312,dayTodayStyle=313,
        day_checked=314,defaultDuration=315,defaultQueryHint=316,
        defaultState=317,deltaPolarAngle=318,deltaPolarRadius=319,
        deriveConstraintsFrom=320,dialogCornerRadius=321,
        dialogPreferredPadding=322,dialogTheme=323,
        displayOptions=324,divider=325,dividerHorizontal=326,
        dividerPadding=327,dividerVertical=328,
        dragDirection=329,dragScale=330,dragThreshold=331,
        drawPath=332,drawableBottomCompat=333,
        drawableEndCompat=334,drawableLeftCompat=335,
        drawableRightCompat=336,drawableSize=337,
        drawableStartCompat=338,drawableTint=339,
        drawableTintMode=340,drawableTopCompat=341,
        drawerArrowStyle=342,dropDownListViewStyle=343,
        dropdownListPreferredItemHeight=344,duration=345,
        editTextBackground=346,editTextColor=347,
        editTextStyle=348,elevation=349,
        elevationOverlayColor=350,elevationOverlayEnabled=351,
        endIconCheckable=352,endIconContentDescription=353,
        endIconDrawable=354,endIconMode=355,
        endIconTint=356,endIconTintMode=357,
        enforceMaterialTheme=358,enforceTextAppearance=359,
        ensureMinTouchTargetSize=360,errorContentDescription=361,
        errorEnabled=362,errorIconDrawable=363,
        errorIconTint=364,errorIconTintMode=365,
        errorTextAppearance=366,errorTextColor=367,
        expandActivityOverflowButtonDrawable=368,expanded=369,
        expandedTitleGravity=370,expandedTitleMargin=371,
        expandedTitleMarginBottom=372,expandedTitleMarginEnd=373,
        expandedTitleMarginStart=374,expandedTitleMarginTop=375,
        expandedTitleTextAppearance=376,extendMotionSpec=377,
        extendedFloatingActionButtonStyle=378,externalRouteEnabledDrawable=379,
        externalRouteEnabledDrawableStatic=380,fabAlignmentMode=381,
        fabAnimationMode=382,fabCradleMargin=383,
        fabCradleRoundedCornerRadius=384,fabCradleVerticalOffset=385,
        fabCustomSize=386,fabSize=387,fastScrollEnabled=388,
        fastScrollHorizontalThumbDrawable=389,fastScrollHorizontalTrackDrawable=390,
        fastScrollVerticalThumbDrawable=391,fastScrollVerticalTrackDrawable=392,
        fieldMessage=393,fieldText=394,fieldTitle=395,
        fieldTitle1=396,fieldValue=397,firstBaselineToTopHeight=398,
        floatingActionButtonStyle=399,flow_firstHorizontalBias=400,
        flow_firstHorizontalStyle=401,flow_firstVerticalBias=402,
        flow_firstVerticalStyle=403,flow_horizontalAlign=404,
        flow_horizontalBias=405,flow_horizontalGap=406,
        flow_horizontalStyle=407,flow_lastHorizontalBias=408,
        flow_lastHorizontalStyle=409,flow_lastVerticalBias=410,
        flow_lastVerticalStyle=411,flow_maxElementsWrap=412,
        flow_padding=413,flow_verticalAlign=414,
        flow_verticalBias=415,flow_verticalGap=416,
        flow_verticalStyle=417,flow_wrapMode=418,
        font=419,fontFamily=420,fontProviderAuthority=421,
        fontProviderCerts=422,fontProviderFetchStrategy=423,
        fontProviderFetchTimeout=424,fontProviderPackage=425,
        fontProviderQuery=426,fontProviderSystemFontFamily=427,
        fontStyle=428,fontVariationSettings=429,fontWeight=430,
        foregroundInsidePadding=431,framePosition=432,
        gapBetweenBars=433,goIcon=434,haloColor=435,
        haloRadius=436,headerLayout=437,height=438,
        helperText=439,helperTextEnabled=440,helperTextTextAppearance=441,
        helperTextTextColor=442,hideMotionSpec=443,
        hideOnContentScroll=444,hideOnScroll=445,
        hintAnimationEnabled=446,hintEnabled=447,
        hintTextAppearance=448,hintTextColor=449,
        homeAsUpIndicator=450,homeLayout=451,
        horizontalOffset=452,hoveredFocusedTranslationZ=453,
        icon=454,iconEndPadding=455,iconGravity=456,
        iconPadding=457,iconSize=458,iconStartPadding=459,
        iconTint=460,iconTintMode=461,iconifiedByDefault=462,
        ifTagNotSet=463,ifTagSet=464,image=465,
        imageAspectRatio=466,imageAspectRatioAdjust=467,
        imageButtonStyle=468,imagePanX=469,imagePanY=470,
        imageRotate=471,imageZoom=472,inactiveColor=473,
        indeterminateProgressStyle=474,indicatorSize=475,
        info=476,initialActivityCount=477,
        insetForeground=478,isLightTheme=479,
        isMaterialTheme=480,itemBackground=481,
        itemFillColor=482,itemHorizontalPadding=483,
        itemHorizontalTranslationEnabled=484,itemIconPadding=485,
        itemIconSize=486,itemIconTint=487,
        itemMaxLines=488,itemPadding=489,
        itemRippleColor=490,itemShapeAppearance=491,
        itemShapeAppearanceOverlay=492,itemShapeFillColor=493,
        itemShapeInsetBottom=494,itemShapeInsetEnd=495,
        itemShapeInsetStart=496,itemShapeInsetTop=497,
        itemSpacing=498,itemStrokeColor=499,
        itemStrokeWidth=500,itemTextAppearance=501,
        itemTextAppearanceActive=502,itemTextAppearanceInactive=503,
        itemTextColor=504,keyPositionType=505,keylines=506,
        lStar=507,labelBehavior=508,labelStyle=509,
        labelVisibilityMode=510,lastBaselineToBottomHeight=511,
        layout=512,layoutDescription=513,layoutDuringTransition=514,
        layoutManager=515,layout_anchor=516,layout_anchorGravity=517,
        layout_behavior=518,layout_collapseMode=519,
        layout_collapseParallaxMultiplier=520,layout_constrainedHeight=521,
        layout_constrainedWidth=522,layout_constraintBaseline_creator=523,
        layout_constraintBaseline_toBaselineOf=524,layout_constraintBaseline_toBottomOf=525,
        layout_constraintBaseline_toTopOf=526,layout_constraintBottom_creator=527,
        layout_constraintBottom_toBottomOf=528,layout_constraintBottom_toTopOf=529,
        layout_constraintCircle=530,layout_constraintCircleAngle=531,
        layout_constraintCircleRadius=532,layout_constraintDimensionRatio=533,
        layout_constraintEnd_toEndOf=534,layout_constraintEnd_toStartOf=535,
        layout_constraintGuide_begin=536,layout_constraintGuide_end=537,
        layout_constraintGuide_percent=538,layout_constraintHeight=539,
        layout_constraintHeight_default=540,layout_constraintHeight_max=541,
        layout_constraintHeight_min=542,layout_constraintHeight_percent=543,
        layout_constraintHorizontal_bias=544,layout_constraintHorizontal_chainStyle=545,
        layout_constraintHorizontal_weight=546,layout_constraintLeft_creator=547,
        layout_constraintLeft_toLeftOf=548,layout_constraintLeft_toRightOf=549,
        layout_constraintRight_creator=550,layout_constraintRight_toLeftOf=551,
        layout_constraintRight_toRightOf=552,layout_constraintStart_toEndOf=553,
        layout_constraintStart_toStartOf=554,layout_constraintTag=555,
        layout_constraintTop_creator=556,layout_constraintTop_toBottomOf=557,
        layout_constraintTop_toTopOf=558,layout_constraintVertical_bias=559,
        layout_constraintVertical_chainStyle=560,layout_constraintVertical_weight=561,
        layout_constraintWidth=562,layout_constraintWidth_default=563,
        layout_constraintWidth_max=564,layout_constraintWidth_min=565,
        layout_constraintWidth_percent=566,layout_dodgeInsetEdges=567,
        layout_editor_absoluteX=568,layout_editor_absoluteY=569,
        layout_goneMarginBaseline=570,layout_goneMarginBottom=571,
        layout_goneMarginEnd=572,layout_goneMarginLeft=573,
        layout_goneMarginRight=574,layout_goneMarginStart=575;

        /**
         * The one-per-line style resumes at 576, directly after the last declarator above.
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
        /**
         * The 31 np_ entries take 689 to 719. They match the NumberPicker_np_ entries in styleable
         * one for one, at a fixed gap of 7523.
         */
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
        /**
         * quantizeMotionInterpolator, quantizeMotionPhase and quantizeMotionSteps take 771 to 773.
         * styleable.Motion_quantizeMotionSteps (8143) is unrelated.
         */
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
        /**
         * shapeAppearance (810) and shapeAppearanceOverlay (813) are split by the LargeComponent
         * (811) and MediumComponent (812) entries, while SmallComponent (814) comes after Overlay
         * because "O" sorts before "S".
         */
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
        /**
         * The tab entries take 875 to 900. They include tabStyle (897), which has no TabLayout_
         * counterpart in styleable, and this is why the styleable gap shifts by one around it.
         */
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
         * yearTodayStyle (1038) is the last and largest value in this class, and bool continues at
         * 1039.
         */
        public static final int yearTodayStyle = 1038;

    }

    /**
     * Holds eleven entries, 1039 to 1049, each one more than the one before. color continues at
     * 1050.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1039;
        public static final int abc_allow_stacked_button_bar = 1040;
        public static final int abc_config_actionMenuItemAllCaps = 1041;
        public static final int abc_config_closeDialogWhenTouchOutside = 1042;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1043;
        public static final int enable_system_alarm_service_default = 1044;
        public static final int enable_system_foreground_service_default = 1045;
        public static final int enable_system_job_service_default = 1046;
        public static final int is_tablet = 1047;
        public static final int mtrl_btn_textappearance_all_caps = 1048;
        public static final int workmanager_test_configuration = 1049;

    }

    /**
     * Holds 283 entries, 1050 to 1332, each one more than the one before.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1050;
        public static final int abc_background_cache_hint_selector_material_light = 1051;
        public static final int abc_btn_colored_borderless_text_material = 1052;
        public static final int abc_btn_colored_text_material = 1053;
        public static final int abc_color_highlight_material = 1054;
        public static final int abc_decor_view_status_guard = 1055;
        public static final int abc_decor_view_status_guard_light = 1056;
        public static final int abc_hint_foreground_material_dark = 1057;
        public static final int abc_hint_foreground_material_light = 1058;
        public static final int abc_input_method_navigation_guard = 1059;
        public static final int abc_primary_text_disable_only_material_dark = 1060;
        public static final int abc_primary_text_disable_only_material_light = 1061;
        public static final int abc_primary_text_material_dark = 1062;
        public static final int abc_primary_text_material_light = 1063;
        public static final int abc_search_url_text = 1064;
        public static final int abc_search_url_text_normal = 1065;
        public static final int abc_search_url_text_pressed = 1066;
        public static final int abc_search_url_text_selected = 1067;
        public static final int abc_secondary_text_material_dark = 1068;
        public static final int abc_secondary_text_material_light = 1069;
        public static final int abc_tint_btn_checkable = 1070;
        public static final int abc_tint_default = 1071;
        public static final int abc_tint_edittext = 1072;
        public static final int abc_tint_seek_thumb = 1073;
        public static final int abc_tint_spinner = 1074;
        public static final int abc_tint_switch_thumb = 1075;
        public static final int abc_tint_switch_track = 1076;
        public static final int accent_material_dark = 1077;
        public static final int accent_material_light = 1078;
        public static final int active_indicator = 1079;
        public static final int androidx_core_ripple_material_light = 1080;
        public static final int androidx_core_secondary_text_default_material_light = 1081;
        public static final int background_alert = 1082;
        public static final int background_floating_material_dark = 1083;
        public static final int background_floating_material_light = 1084;
        public static final int background_material_dark = 1085;
        public static final int background_material_light = 1086;
        public static final int banner_tint = 1087;
        public static final int bright_foreground_disabled_material_dark = 1088;
        public static final int bright_foreground_disabled_material_light = 1089;
        public static final int bright_foreground_inverse_material_dark = 1090;
        public static final int bright_foreground_inverse_material_light = 1091;
        public static final int bright_foreground_material_dark = 1092;
        public static final int bright_foreground_material_light = 1093;
        public static final int button_material_dark = 1094;
        public static final int button_material_light = 1095;
        public static final int cardview_dark_background = 1096;
        public static final int cardview_light_background = 1097;
        public static final int cardview_shadow_end_color = 1098;
        public static final int cardview_shadow_start_color = 1099;
        public static final int checkbox_themeable_attribute_color = 1100;
        /**
         * colorAccent (1101), colorPrimary (1102) and colorPrimaryDark (1103) share names with
         * attr.colorAccent (233), attr.colorPrimary (246) and attr.colorPrimaryDark (247). The
         * values differ, so the class name decides which one is read.
         */
        public static final int colorAccent = 1101;
        public static final int colorPrimary = 1102;
        public static final int colorPrimaryDark = 1103;
        public static final int common_google_signin_btn_text_dark = 1104;
        public static final int common_google_signin_btn_text_dark_default = 1105;
        public static final int common_google_signin_btn_text_dark_disabled = 1106;
        public static final int common_google_signin_btn_text_dark_focused = 1107;
        public static final int common_google_signin_btn_text_dark_pressed = 1108;
        public static final int common_google_signin_btn_text_light = 1109;
        public static final int common_google_signin_btn_text_light_default = 1110;
        public static final int common_google_signin_btn_text_light_disabled = 1111;
        public static final int common_google_signin_btn_text_light_focused = 1112;
        public static final int common_google_signin_btn_text_light_pressed = 1113;
        public static final int common_google_signin_btn_tint = 1114;
        public static final int cornflower_blue = 1115;
        public static final int dark_cerulean = 1116;
        public static final int design_bottom_navigation_shadow_color = 1117;
        public static final int design_box_stroke_color = 1118;
        public static final int design_dark_default_color_background = 1119;
        public static final int design_dark_default_color_error = 1120;
        public static final int design_dark_default_color_on_background = 1121;
        public static final int design_dark_default_color_on_error = 1122;
        public static final int design_dark_default_color_on_primary = 1123;
        public static final int design_dark_default_color_on_secondary = 1124;
        public static final int design_dark_default_color_on_surface = 1125;
        public static final int design_dark_default_color_primary = 1126;
        public static final int design_dark_default_color_primary_dark = 1127;
        public static final int design_dark_default_color_primary_variant = 1128;
        public static final int design_dark_default_color_secondary = 1129;
        public static final int design_dark_default_color_secondary_variant = 1130;
        public static final int design_dark_default_color_surface = 1131;
        public static final int design_default_color_background = 1132;
        public static final int design_default_color_error = 1133;
        public static final int design_default_color_on_background = 1134;
        public static final int design_default_color_on_error = 1135;
        public static final int design_default_color_on_primary = 1136;
        public static final int design_default_color_on_secondary = 1137;
        public static final int design_default_color_on_surface = 1138;
        public static final int design_default_color_primary = 1139;
        public static final int design_default_color_primary_dark = 1140;
        public static final int design_default_color_primary_variant = 1141;
        public static final int design_default_color_secondary = 1142;
        public static final int design_default_color_secondary_variant = 1143;
        public static final int design_default_color_surface = 1144;
        public static final int design_error = 1145;
        public static final int design_fab_shadow_end_color = 1146;
        public static final int design_fab_shadow_mid_color = 1147;
        public static final int design_fab_shadow_start_color = 1148;
        public static final int design_fab_stroke_end_inner_color = 1149;
        public static final int design_fab_stroke_end_outer_color = 1150;
        public static final int design_fab_stroke_top_inner_color = 1151;
        public static final int design_fab_stroke_top_outer_color = 1152;
        public static final int design_icon_tint = 1153;
        public static final int design_snackbar_background_color = 1154;
        public static final int diagnostics_default = 1155;
        public static final int diagnostics_ko = 1156;
        public static final int diagnostics_ok = 1157;
        public static final int diagnostics_on = 1158;
        /**
         * diagnostics_value_0 to diagnostics_value_3 take 1159 to 1162. With single-digit
         * suffixes, the text order matches the numeric order here, so _N is 1159 + N.
         */
        public static final int diagnostics_value_0 = 1159;
        public static final int diagnostics_value_1 = 1160;
        public static final int diagnostics_value_2 = 1161;
        public static final int diagnostics_value_3 = 1162;
        public static final int dim_foreground_disabled_material_dark = 1163;
        public static final int dim_foreground_disabled_material_light = 1164;
        public static final int dim_foreground_material_dark = 1165;
        public static final int dim_foreground_material_light = 1166;
        public static final int disabledGray = 1167;
        public static final int error_color_material_dark = 1168;
        public static final int error_color_material_light = 1169;
        public static final int error_red = 1170;
        public static final int foreground_material_dark = 1171;
        public static final int foreground_material_light = 1172;
        public static final int glitter = 1173;
        public static final int gray = 1174;
        public static final int grayImage = 1175;
        public static final int highlighted_text_material_dark = 1176;
        public static final int highlighted_text_material_light = 1177;
        public static final int iconGray = 1178;
        public static final int inactive_dot = 1179;
        public static final int inactive_indicator = 1180;
        public static final int info_icon_color = 1181;
        public static final int lapis_lazuli = 1182;
        public static final int lightGray = 1183;
        public static final int lightRed = 1184;
        public static final int material_blue_grey_800 = 1185;
        public static final int material_blue_grey_900 = 1186;
        public static final int material_blue_grey_950 = 1187;
        public static final int material_deep_teal_200 = 1188;
        public static final int material_deep_teal_500 = 1189;
        public static final int material_grey_100 = 1190;
        public static final int material_grey_300 = 1191;
        /**
         * material_grey_50 (1192) sits after material_grey_300 (1191) and before material_grey_600
         * (1193), because names compare digit by digit and '5' sorts after '3'. material_grey_100
         * (1190) comes first.
         */
        public static final int material_grey_50 = 1192;
        public static final int material_grey_600 = 1193;
        public static final int material_grey_800 = 1194;
        public static final int material_grey_850 = 1195;
        public static final int material_grey_900 = 1196;
        public static final int material_on_background_disabled = 1197;
        public static final int material_on_background_emphasis_high_type = 1198;
        public static final int material_on_background_emphasis_medium = 1199;
        public static final int material_on_primary_disabled = 1200;
        public static final int material_on_primary_emphasis_high_type = 1201;
        public static final int material_on_primary_emphasis_medium = 1202;
        public static final int material_on_surface_disabled = 1203;
        public static final int material_on_surface_emphasis_high_type = 1204;
        public static final int material_on_surface_emphasis_medium = 1205;
        public static final int material_slider_active_tick_marks_color = 1206;
        public static final int material_slider_active_track_color = 1207;
        public static final int material_slider_halo_color = 1208;
        public static final int material_slider_inactive_tick_marks_color = 1209;
        public static final int material_slider_inactive_track_color = 1210;
        public static final int material_slider_thumb_color = 1211;
        public static final int maya_blue = 1212;
        public static final int mr_cast_meta_black_scrim = 1213;
        public static final int mr_cast_meta_default_background = 1214;
        public static final int mr_cast_meta_default_text_color = 1215;
        public static final int mr_cast_progressbar_background_dark = 1216;
        public static final int mr_cast_progressbar_background_light = 1217;
        public static final int mr_cast_progressbar_progress_and_thumb_dark = 1218;
        public static final int mr_cast_progressbar_progress_and_thumb_light = 1219;
        public static final int mr_cast_route_divider_dark = 1220;
        public static final int mr_cast_route_divider_light = 1221;
        public static final int mr_dynamic_dialog_background_dark = 1222;
        public static final int mr_dynamic_dialog_background_light = 1223;
        public static final int mr_dynamic_dialog_header_text_color_dark = 1224;
        public static final int mr_dynamic_dialog_header_text_color_light = 1225;
        public static final int mr_dynamic_dialog_icon_dark = 1226;
        public static final int mr_dynamic_dialog_icon_light = 1227;
        public static final int mr_dynamic_dialog_route_text_color_dark = 1228;
        public static final int mr_dynamic_dialog_route_text_color_light = 1229;
        public static final int mtrl_bottom_nav_colored_item_tint = 1230;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1231;
        public static final int mtrl_bottom_nav_item_tint = 1232;
        public static final int mtrl_bottom_nav_ripple_color = 1233;
        public static final int mtrl_btn_bg_color_selector = 1234;
        public static final int mtrl_btn_ripple_color = 1235;
        public static final int mtrl_btn_stroke_color_selector = 1236;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1237;
        public static final int mtrl_btn_text_btn_ripple_color = 1238;
        public static final int mtrl_btn_text_color_disabled = 1239;
        public static final int mtrl_btn_text_color_selector = 1240;
        public static final int mtrl_btn_transparent_bg_color = 1241;
        public static final int mtrl_calendar_item_stroke_color = 1242;
        public static final int mtrl_calendar_selected_range = 1243;
        public static final int mtrl_card_view_foreground = 1244;
        public static final int mtrl_card_view_ripple = 1245;
        public static final int mtrl_chip_background_color = 1246;
        public static final int mtrl_chip_close_icon_tint = 1247;
        public static final int mtrl_chip_ripple_color = 1248;
        public static final int mtrl_chip_surface_color = 1249;
        public static final int mtrl_chip_text_color = 1250;
        public static final int mtrl_choice_chip_background_color = 1251;
        public static final int mtrl_choice_chip_ripple_color = 1252;
        public static final int mtrl_choice_chip_text_color = 1253;
        public static final int mtrl_error = 1254;
        public static final int mtrl_fab_bg_color_selector = 1255;
        public static final int mtrl_fab_icon_text_color_selector = 1256;
        public static final int mtrl_fab_ripple_color = 1257;
        public static final int mtrl_filled_background_color = 1258;
        public static final int mtrl_filled_icon_tint = 1259;
        public static final int mtrl_filled_stroke_color = 1260;
        public static final int mtrl_indicator_text_color = 1261;
        public static final int mtrl_navigation_item_background_color = 1262;
        public static final int mtrl_navigation_item_icon_tint = 1263;
        public static final int mtrl_navigation_item_text_color = 1264;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1265;
        public static final int mtrl_outlined_icon_tint = 1266;
        public static final int mtrl_outlined_stroke_color = 1267;
        public static final int mtrl_popupmenu_overlay_color = 1268;
        public static final int mtrl_scrim_color = 1269;
        public static final int mtrl_tabs_colored_ripple_color = 1270;
        public static final int mtrl_tabs_icon_color_selector = 1271;
        public static final int mtrl_tabs_icon_color_selector_colored = 1272;
        public static final int mtrl_tabs_legacy_text_color_selector = 1273;
        public static final int mtrl_tabs_ripple_color = 1274;
        public static final int mtrl_text_btn_text_color_selector = 1275;
        public static final int mtrl_textinput_default_box_stroke_color = 1276;
        public static final int mtrl_textinput_disabled_color = 1277;
        public static final int mtrl_textinput_filled_box_default_background_color = 1278;
        public static final int mtrl_textinput_focused_box_stroke_color = 1279;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1280;
        public static final int not_selected_text = 1281;
        public static final int notification_action_color_filter = 1282;
        public static final int notification_icon_bg_color = 1283;
        public static final int notification_material_background_media_default_color = 1284;
        public static final int ok_green = 1285;
        public static final int primary_dark_material_dark = 1286;
        public static final int primary_dark_material_light = 1287;
        public static final int primary_material_dark = 1288;
        public static final int primary_material_light = 1289;
        public static final int primary_text_default_material_dark = 1290;
        public static final int primary_text_default_material_light = 1291;
        public static final int primary_text_disabled_material_dark = 1292;
        public static final int primary_text_disabled_material_light = 1293;
        public static final int red = 1294;
        public static final int ripple_material_dark = 1295;
        public static final int ripple_material_light = 1296;
        public static final int secondary_text_default_material_dark = 1297;
        public static final int secondary_text_default_material_light = 1298;
        public static final int secondary_text_disabled_material_dark = 1299;
        public static final int secondary_text_disabled_material_light = 1300;
        /**
         * The thirteen selector_ entries take 1301 to 1313, each one more than the one before.
         */
        public static final int selector_alternative_button_background = 1301;
        public static final int selector_alternative_button_background_dark = 1302;
        public static final int selector_alternative_button_text = 1303;
        public static final int selector_counter_down_bg = 1304;
        public static final int selector_counter_down_text = 1305;
        public static final int selector_counter_up_bg = 1306;
        public static final int selector_counter_up_text = 1307;
        public static final int selector_day_check_text = 1308;
        public static final int selector_estimates_indicator = 1309;
        public static final int selector_installation_indicator = 1310;
        public static final int selector_manual_quote_button = 1311;
        public static final int selector_switch_thumb = 1312;
        public static final int selector_switch_track = 1313;
        public static final int switch_thumb_disabled_material_dark = 1314;
        public static final int switch_thumb_disabled_material_light = 1315;
        public static final int switch_thumb_material_dark = 1316;
        public static final int switch_thumb_material_light = 1317;
        public static final int switch_thumb_normal_material_dark = 1318;
        public static final int switch_thumb_normal_material_light = 1319;
        public static final int test_mtrl_calendar_day = 1320;
        public static final int test_mtrl_calendar_day_selected = 1321;
        public static final int textAlternativeButtonStyle = 1322;
        public static final int textColorDialog = 1323;
        public static final int textLightGray = 1324;
        public static final int tooltip_background_dark = 1325;
        public static final int tooltip_background_light = 1326;
        public static final int tufts_blue = 1327;
        public static final int tufts_grey = 1328;
        public static final int tufts_text = 1329;
        public static final int veryLightGray = 1330;
        public static final int warning_yellow = 1331;
        /**
         * white (1332) is the last and largest value in this class.
         */
        public static final int white = 1332;

    }

    /**
     * Holds 77 entries, 1639 to 1715, each one more than the one before.
     */
    public static final class dimen {
        public static final int mtrl_low_ripple_hovered_alpha = 1639;
        public static final int mtrl_low_ripple_pressed_alpha = 1640;
        public static final int mtrl_min_touch_target_size = 1641;
        public static final int mtrl_navigation_elevation = 1642;
        public static final int mtrl_navigation_item_horizontal_padding = 1643;
        public static final int mtrl_navigation_item_icon_padding = 1644;
        public static final int mtrl_navigation_item_icon_size = 1645;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 1646;
        public static final int mtrl_navigation_item_shape_vertical_margin = 1647;
        public static final int mtrl_shape_corner_size_large_component = 1648;
        public static final int mtrl_shape_corner_size_medium_component = 1649;
        public static final int mtrl_shape_corner_size_small_component = 1650;
        public static final int mtrl_slider_halo_radius = 1651;
        public static final int mtrl_slider_label_padding = 1652;
        public static final int mtrl_slider_label_radius = 1653;
        public static final int mtrl_slider_label_square_side = 1654;
        public static final int mtrl_slider_thumb_elevation = 1655;
        public static final int mtrl_slider_thumb_radius = 1656;
        public static final int mtrl_slider_track_height = 1657;
        public static final int mtrl_slider_track_side_padding = 1658;
        public static final int mtrl_slider_track_top = 1659;
        public static final int mtrl_slider_widget_height = 1660;
        public static final int mtrl_snackbar_action_text_color_alpha = 1661;
        public static final int mtrl_snackbar_background_corner_radius = 1662;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1663;
        public static final int mtrl_snackbar_margin = 1664;
        public static final int mtrl_switch_thumb_elevation = 1665;
        public static final int mtrl_textinput_box_corner_radius_medium = 1666;
        public static final int mtrl_textinput_box_corner_radius_small = 1667;
        public static final int mtrl_textinput_box_label_cutout_padding = 1668;
        public static final int mtrl_textinput_box_stroke_width_default = 1669;
        public static final int mtrl_textinput_box_stroke_width_focused = 1670;
        public static final int mtrl_textinput_counter_margin_start = 1671;
        public static final int mtrl_textinput_end_icon_margin_start = 1672;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1673;
        public static final int mtrl_textinput_start_icon_margin_end = 1674;
        public static final int mtrl_toolbar_default_height = 1675;
        public static final int mtrl_tooltip_arrowSize = 1676;
        public static final int mtrl_tooltip_cornerSize = 1677;
        public static final int mtrl_tooltip_minHeight = 1678;
        public static final int mtrl_tooltip_minWidth = 1679;
        public static final int mtrl_tooltip_padding = 1680;
        public static final int mtrl_transition_shared_axis_slide_distance = 1681;
        public static final int nav_header_height = 1682;
        public static final int nav_header_vertical_spacing = 1683;
        public static final int notification_action_icon_size = 1684;
        public static final int notification_action_text_size = 1685;
        public static final int notification_big_circle_margin = 1686;
        public static final int notification_content_margin_start = 1687;
        public static final int notification_large_icon_height = 1688;
        public static final int notification_large_icon_width = 1689;
        public static final int notification_main_column_padding_top = 1690;
        public static final int notification_media_narrow_margin = 1691;
        public static final int notification_right_icon_size = 1692;
        public static final int notification_right_side_padding_top = 1693;
        public static final int notification_small_icon_background_padding = 1694;
        public static final int notification_small_icon_size_as_large = 1695;
        public static final int notification_subtext_size = 1696;
        public static final int notification_top_pad = 1697;
        public static final int notification_top_pad_large_text = 1698;
        public static final int subtitle_corner_radius = 1699;
        public static final int subtitle_outline_width = 1700;
        public static final int subtitle_shadow_offset = 1701;
        public static final int subtitle_shadow_radius = 1702;
        public static final int test_mtrl_calendar_day_cornerSize = 1703;
        public static final int textLabelHorizontal = 1704;
        public static final int textLabelVertical = 1705;
        public static final int tooltip_corner_radius = 1706;
        public static final int tooltip_horizontal_padding = 1707;
        public static final int tooltip_margin = 1708;
        public static final int tooltip_precise_anchor_extra_offset = 1709;
        public static final int tooltip_precise_anchor_threshold = 1710;
        public static final int tooltip_vertical_padding = 1711;
        public static final int tooltip_y_offset_non_touch = 1712;
        public static final int tooltip_y_offset_touch = 1713;
        /**
         * view_field_title_value_spinner (1714) shares its name with
         * layout.view_field_title_value_spinner (3016). view_filed_title_value (1715) follows it
         * because "fie" sorts before "fil".
         */
        public static final int view_field_title_value_spinner = 1714;
        public static final int view_filed_title_value = 1715;

    }

    /**
     * Holds 32 entries, 1 to 32, each one more than the one before. These are the smallest values
     * in the document.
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
        public static final int mtrl_card_lowers_interpolator = 32;

    }

    /**
     * Holds one entry at 33, one past anim's last value and one below attr's first value (34).
     */
    public static final class array {
        public static final int supported_wifi_ap_modes = 33;

    }
}
