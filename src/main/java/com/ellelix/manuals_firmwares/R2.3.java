package com.ellelix.manuals_firmwares;

/**
 * All fields here are compile-time constants (static final int with a literal), so javac copies
 * each value into every class that reads it. Changing a number here has no effect on
 * already-compiled callers until they are rebuilt too. Because of this, reading a field never
 * triggers class initialization.
 */
public final class R2 {
    /**
     * Each value in this class must differ from every other. Callers may use these constants as
     * switch case labels or annotation arguments, which only accept constant expressions. A
     * duplicate value would make a switch over two of them fail to compile.
     */
    public static final class styleable {
        /**
         * Each group shares a name prefix before the first underscore, and its values rise by one
         * in source order. Motion_ runs from 0x1fba to 0x1fc3, which is ten entries.
         */
        public static final int Motion_animateCircleAngleTo = 0x00001fba;
        public static final int Motion_animateRelativeTo = 0x00001fbb;
        public static final int Motion_drawPath = 0x00001fbc;
        public static final int Motion_motionPathRotate = 0x00001fbd;
        public static final int Motion_motionStagger = 0x00001fbe;
        public static final int Motion_pathMotionArc = 0x00001fbf;
        public static final int Motion_quantizeMotionInterpolator = 0x00001fc0;
        public static final int Motion_quantizeMotionPhase = 0x00001fc1;
        public static final int Motion_quantizeMotionSteps = 0x00001fc2;
        public static final int Motion_transitionEasing = 0x00001fc3;
        /**
         * The numbering does not continue from the previous group. Motion_ ends at 0x1fc3 and this
         * group starts at 0x1ff0. Do not assume that adjacent groups have adjacent values when
         * computing an index from a neighbouring field.
         */
        public static final int MotionTelltales_telltales_tailScale = 0x00001ff0;
        public static final int MotionTelltales_telltales_velocityMode = 0x00001ff1;
        /**
         * From here the values are contiguous across group boundaries: NavigationView_ starts at
         * 0x1ff2, right after MotionTelltales_ ends at 0x1ff1. Within a group, the android_
         * entries come first.
         */
        public static final int NavigationView_android_background = 0x00001ff2;
        public static final int NavigationView_android_fitsSystemWindows = 0x00001ff3;
        public static final int NavigationView_android_maxWidth = 0x00001ff4;
        public static final int NavigationView_elevation = 0x00001ff5;
        public static final int NavigationView_headerLayout = 0x00001ff6;
        public static final int NavigationView_itemBackground = 0x00001ff7;
        public static final int NavigationView_itemHorizontalPadding = 0x00001ff8;
        public static final int NavigationView_itemIconPadding = 0x00001ff9;
        public static final int NavigationView_itemIconSize = 0x00001ffa;
        public static final int NavigationView_itemIconTint = 0x00001ffb;
        public static final int NavigationView_itemMaxLines = 0x00001ffc;
        public static final int NavigationView_itemShapeAppearance = 0x00001ffd;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00001ffe;
        /**
         * The group crosses 0x1fff here, so the next entry is 0x2000. The hex digits roll over,
         * but the sequence stays one apart.
         */
        public static final int NavigationView_itemShapeFillColor = 0x00001fff;
        public static final int NavigationView_itemShapeInsetBottom = 0x00002000;
        public static final int NavigationView_itemShapeInsetEnd = 0x00002001;
        public static final int NavigationView_itemShapeInsetStart = 0x00002002;
        public static final int NavigationView_itemShapeInsetTop = 0x00002003;
        public static final int NavigationView_itemTextAppearance = 0x00002004;
        public static final int NavigationView_itemTextColor = 0x00002005;
        public static final int NavigationView_menu = 0x00002006;
        /**
         * This group holds 31 entries, from 0x2007 to 0x2025 (0x25 − 0x07 = 30, plus one).
         */
        public static final int NumberPicker_np_divider = 0x00002007;
        public static final int NumberPicker_np_dividerColor = 0x00002008;
        public static final int NumberPicker_np_dividerDistance = 0x00002009;
        public static final int NumberPicker_np_dividerThickness = 0x0000200a;
        public static final int NumberPicker_np_fadingEdgeEnabled = 0x0000200b;
        public static final int NumberPicker_np_fadingEdgeStrength = 0x0000200c;
        public static final int NumberPicker_np_formatter = 0x0000200d;
        public static final int NumberPicker_np_height = 0x0000200e;
        public static final int NumberPicker_np_hideWheelUntilFocused = 0x0000200f;
        public static final int NumberPicker_np_lineSpacingMultiplier = 0x00002010;
        public static final int NumberPicker_np_max = 0x00002011;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 0x00002012;
        public static final int NumberPicker_np_min = 0x00002013;
        public static final int NumberPicker_np_order = 0x00002014;
        public static final int NumberPicker_np_orientation = 0x00002015;
        public static final int NumberPicker_np_scrollerEnabled = 0x00002016;
        public static final int NumberPicker_np_selectedTextAlign = 0x00002017;
        public static final int NumberPicker_np_selectedTextColor = 0x00002018;
        public static final int NumberPicker_np_selectedTextSize = 0x00002019;
        public static final int NumberPicker_np_selectedTextStrikeThru = 0x0000201a;
        public static final int NumberPicker_np_selectedTextUnderline = 0x0000201b;
        public static final int NumberPicker_np_textAlign = 0x0000201c;
        public static final int NumberPicker_np_textColor = 0x0000201d;
        public static final int NumberPicker_np_textSize = 0x0000201e;
        public static final int NumberPicker_np_textStrikeThru = 0x0000201f;
        public static final int NumberPicker_np_textUnderline = 0x00002020;
        public static final int NumberPicker_np_typeface = 0x00002021;
        public static final int NumberPicker_np_value = 0x00002022;
        public static final int NumberPicker_np_wheelItemCount = 0x00002023;
        public static final int NumberPicker_np_width = 0x00002024;
        public static final int NumberPicker_np_wrapSelectorWheel = 0x00002025;
        public static final int OnClick_clickAction = 0x00002026;
        public static final int OnClick_targetId = 0x00002027;
        public static final int OnSwipe_autoCompleteMode = 0x00002028;
        public static final int OnSwipe_dragDirection = 0x00002029;
        public static final int OnSwipe_dragScale = 0x0000202a;
        public static final int OnSwipe_dragThreshold = 0x0000202b;
        public static final int OnSwipe_limitBoundsTo = 0x0000202c;
        public static final int OnSwipe_maxAcceleration = 0x0000202d;
        public static final int OnSwipe_maxVelocity = 0x0000202e;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x0000202f;
        public static final int OnSwipe_nestedScrollFlags = 0x00002030;
        public static final int OnSwipe_onTouchUp = 0x00002031;
        public static final int OnSwipe_rotationCenterId = 0x00002032;
        public static final int OnSwipe_springBoundary = 0x00002033;
        public static final int OnSwipe_springDamping = 0x00002034;
        public static final int OnSwipe_springMass = 0x00002035;
        public static final int OnSwipe_springStiffness = 0x00002036;
        public static final int OnSwipe_springStopThreshold = 0x00002037;
        public static final int OnSwipe_touchAnchorId = 0x00002038;
        public static final int OnSwipe_touchAnchorSide = 0x00002039;
        public static final int OnSwipe_touchRegionId = 0x0000203a;
        /**
         * PacmanProgressBar_max (0x203d) and NumberPicker_np_max (0x2011) are separate constants.
         * Match on the full field name, not on the part after the prefix.
         */
        public static final int PacmanProgressBar_color = 0x0000203b;
        public static final int PacmanProgressBar_current = 0x0000203c;
        public static final int PacmanProgressBar_max = 0x0000203d;
        public static final int PageOpenerView_textColorSecondLine = 0x0000203e;
        public static final int PageOpenerView_textFirstLine = 0x0000203f;
        public static final int PageOpenerView_textSecondLine = 0x00002040;
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002041;
        public static final int PopupWindow_android_popupBackground = 0x00002042;
        public static final int PopupWindow_overlapAnchor = 0x00002043;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002044;
        public static final int ProgressMessageAttrs_message = 0x00002045;
        public static final int PropertySet_android_alpha = 0x00002046;
        public static final int PropertySet_android_visibility = 0x00002047;
        public static final int PropertySet_layout_constraintTag = 0x00002048;
        public static final int PropertySet_motionProgress = 0x00002049;
        public static final int PropertySet_visibilityMode = 0x0000204a;
        public static final int RecycleListView_paddingBottomNoButtons = 0x0000204b;
        public static final int RecycleListView_paddingTopNoTitle = 0x0000204c;
        public static final int RecyclerView_android_clipToPadding = 0x0000204d;
        public static final int RecyclerView_android_descendantFocusability = 0x0000204e;
        public static final int RecyclerView_android_orientation = 0x0000204f;
        public static final int RecyclerView_fastScrollEnabled = 0x00002050;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002051;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002052;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002053;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002054;
        public static final int RecyclerView_layoutManager = 0x00002055;
        public static final int RecyclerView_reverseLayout = 0x00002056;
        public static final int RecyclerView_spanCount = 0x00002057;
        public static final int RecyclerView_stackFromEnd = 0x00002058;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002059;
        public static final int ScrollBar_sb_handlerColor = 0x0000205a;
        public static final int ScrollBar_sb_horizontal = 0x0000205b;
        public static final int ScrollBar_sb_indicatorColor = 0x0000205c;
        public static final int ScrollBar_sb_indicatorTextColor = 0x0000205d;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x0000205e;
        public static final int SearchView_android_focusable = 0x0000205f;
        public static final int SearchView_android_imeOptions = 0x00002060;
        public static final int SearchView_android_inputType = 0x00002061;
        public static final int SearchView_android_maxWidth = 0x00002062;
        public static final int SearchView_closeIcon = 0x00002063;
        public static final int SearchView_commitIcon = 0x00002064;
        public static final int SearchView_defaultQueryHint = 0x00002065;
        public static final int SearchView_goIcon = 0x00002066;
        public static final int SearchView_iconifiedByDefault = 0x00002067;
        public static final int SearchView_layout = 0x00002068;
        public static final int SearchView_queryBackground = 0x00002069;
        public static final int SearchView_queryHint = 0x0000206a;
        public static final int SearchView_searchHintIcon = 0x0000206b;
        public static final int SearchView_searchIcon = 0x0000206c;
        public static final int SearchView_submitBackground = 0x0000206d;
        public static final int SearchView_suggestionRowLayout = 0x0000206e;
        public static final int SearchView_voiceIcon = 0x0000206f;
        public static final int ShapeAppearance_cornerFamily = 0x00002070;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00002071;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00002072;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x00002073;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002074;
        public static final int ShapeAppearance_cornerSize = 0x00002075;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002076;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002077;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002078;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002079;
        public static final int ShapeableImageView_strokeColor = 0x0000207a;
        public static final int ShapeableImageView_strokeWidth = 0x0000207b;
        /**
         * The four android_ entries take 0x207c to 0x207f, and Slider_haloColor follows at 0x2080.
         * Inserting an entry inside a group would shift every later value in that group.
         */
        public static final int Slider_android_stepSize = 0x0000207c;
        public static final int Slider_android_value = 0x0000207d;
        public static final int Slider_android_valueFrom = 0x0000207e;
        public static final int Slider_android_valueTo = 0x0000207f;
        public static final int Slider_haloColor = 0x00002080;
        public static final int Slider_haloRadius = 0x00002081;
        public static final int Slider_labelBehavior = 0x00002082;
        public static final int Slider_labelStyle = 0x00002083;
        public static final int Slider_thumbColor = 0x00002084;
        public static final int Slider_thumbElevation = 0x00002085;
        public static final int Slider_thumbRadius = 0x00002086;
        public static final int Slider_tickColor = 0x00002087;
        public static final int Slider_tickColorActive = 0x00002088;
        public static final int Slider_tickColorInactive = 0x00002089;
        public static final int Slider_trackColor = 0x0000208a;
        public static final int Slider_trackColorActive = 0x0000208b;
        public static final int Slider_trackColorInactive = 0x0000208c;
        public static final int Slider_trackHeight = 0x0000208d;
        public static final int Snackbar_snackbarButtonStyle = 0x0000208e;
        public static final int Snackbar_snackbarStyle = 0x0000208f;
        public static final int Snackbar_snackbarTextViewStyle = 0x00002090;
        public static final int SnackbarLayout_actionTextColorAlpha = 0x00002091;
        public static final int SnackbarLayout_android_maxWidth = 0x00002092;
        public static final int SnackbarLayout_animationMode = 0x00002093;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x00002094;
        public static final int SnackbarLayout_backgroundTint = 0x00002095;
        public static final int SnackbarLayout_backgroundTintMode = 0x00002096;
        public static final int SnackbarLayout_elevation = 0x00002097;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x00002098;
        public static final int Spinner_android_dropDownWidth = 0x00002099;
        public static final int Spinner_android_entries = 0x0000209a;
        public static final int Spinner_android_popupBackground = 0x0000209b;
        public static final int Spinner_android_prompt = 0x0000209c;
        public static final int Spinner_popupTheme = 0x0000209d;
        /**
         * The source order here does not match the value order. This group starts at 0x20a0, while
         * the State_ fields written below it hold the lower values 0x209e and 0x209f. Do not
         * renumber by position in the file.
         */
        public static final int StateListDrawable_android_constantSize = 0x000020a0;
        public static final int StateListDrawable_android_dither = 0x000020a1;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000020a2;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000020a3;
        public static final int StateListDrawable_android_variablePadding = 0x000020a4;
        public static final int StateListDrawable_android_visible = 0x000020a5;
        public static final int StateListDrawableItem_android_drawable = 0x000020a6;
        public static final int StateSet_defaultState = 0x000020a7;
        /**
         * These two values fill the slot between Spinner_popupTheme (0x209d) and
         * StateListDrawable_android_constantSize (0x20a0), even though they appear after StateSet_
         * in the source.
         */
        public static final int State_android_id = 0x0000209e;
        public static final int State_constraints = 0x0000209f;
        public static final int SwitchCompat_android_textOff = 0x000020a8;
        public static final int SwitchCompat_android_textOn = 0x000020a9;
        public static final int SwitchCompat_android_thumb = 0x000020aa;
        public static final int SwitchCompat_showText = 0x000020ab;
        public static final int SwitchCompat_splitTrack = 0x000020ac;
        public static final int SwitchCompat_switchMinWidth = 0x000020ad;
        public static final int SwitchCompat_switchPadding = 0x000020ae;
        public static final int SwitchCompat_switchTextAppearance = 0x000020af;
        public static final int SwitchCompat_thumbTextPadding = 0x000020b0;
        public static final int SwitchCompat_thumbTint = 0x000020b1;
        public static final int SwitchCompat_thumbTintMode = 0x000020b2;
        public static final int SwitchCompat_track = 0x000020b3;
        public static final int SwitchCompat_trackTint = 0x000020b4;
        public static final int SwitchCompat_trackTintMode = 0x000020b5;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000020b6;
        public static final int TabItem_android_icon = 0x000020b7;
        public static final int TabItem_android_layout = 0x000020b8;
        public static final int TabItem_android_text = 0x000020b9;
        public static final int TabLayout_tabBackground = 0x000020ba;
        public static final int TabLayout_tabContentStart = 0x000020bb;
        public static final int TabLayout_tabGravity = 0x000020bc;
        public static final int TabLayout_tabIconTint = 0x000020bd;
        public static final int TabLayout_tabIconTintMode = 0x000020be;
        public static final int TabLayout_tabIndicator = 0x000020bf;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000020c0;
        public static final int TabLayout_tabIndicatorColor = 0x000020c1;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000020c2;
        public static final int TabLayout_tabIndicatorGravity = 0x000020c3;
        public static final int TabLayout_tabIndicatorHeight = 0x000020c4;
        public static final int TabLayout_tabInlineLabel = 0x000020c5;
        public static final int TabLayout_tabMaxWidth = 0x000020c6;
        public static final int TabLayout_tabMinWidth = 0x000020c7;
        public static final int TabLayout_tabMode = 0x000020c8;
        public static final int TabLayout_tabPadding = 0x000020c9;
        public static final int TabLayout_tabPaddingBottom = 0x000020ca;
        public static final int TabLayout_tabPaddingEnd = 0x000020cb;
        public static final int TabLayout_tabPaddingStart = 0x000020cc;
        public static final int TabLayout_tabPaddingTop = 0x000020cd;
        public static final int TabLayout_tabRippleColor = 0x000020ce;
        public static final int TabLayout_tabSelectedTextColor = 0x000020cf;
        public static final int TabLayout_tabTextAppearance = 0x000020d0;
        public static final int TabLayout_tabTextColor = 0x000020d1;
        public static final int TabLayout_tabUnboundedRipple = 0x000020d2;
        /**
         * TextAppearance_android_fontFamily (0x20d3) and TextAppearance_fontFamily (0x20df) are
         * two separate entries with different values. The same applies to the other android_ and
         * unprefixed pairs that share a suffix, such as SearchView_android_maxWidth and
         * NavigationView_android_maxWidth across groups.
         */
        public static final int TextAppearance_android_fontFamily = 0x000020d3;
        public static final int TextAppearance_android_shadowColor = 0x000020d4;
        public static final int TextAppearance_android_shadowDx = 0x000020d5;
        public static final int TextAppearance_android_shadowDy = 0x000020d6;
        public static final int TextAppearance_android_shadowRadius = 0x000020d7;
        public static final int TextAppearance_android_textColor = 0x000020d8;
        public static final int TextAppearance_android_textColorHint = 0x000020d9;
        public static final int TextAppearance_android_textColorLink = 0x000020da;
        public static final int TextAppearance_android_textFontWeight = 0x000020db;
        public static final int TextAppearance_android_textSize = 0x000020dc;
        public static final int TextAppearance_android_textStyle = 0x000020dd;
        public static final int TextAppearance_android_typeface = 0x000020de;
        public static final int TextAppearance_fontFamily = 0x000020df;
        public static final int TextAppearance_fontVariationSettings = 0x000020e0;
        public static final int TextAppearance_textAllCaps = 0x000020e1;
        public static final int TextAppearance_textLocale = 0x000020e2;
        /**
         * TextEffects_ repeats several suffixes from TextAppearance_ (fontFamily, shadowColor,
         * textSize and others), but each one has its own value 16 higher, for example 0x20d3
         * versus 0x20e3. Code must pick the constant from the right group.
         */
        public static final int TextEffects_android_fontFamily = 0x000020e3;
        public static final int TextEffects_android_shadowColor = 0x000020e4;
        public static final int TextEffects_android_shadowDx = 0x000020e5;
        public static final int TextEffects_android_shadowDy = 0x000020e6;
        public static final int TextEffects_android_shadowRadius = 0x000020e7;
        public static final int TextEffects_android_text = 0x000020e8;
        public static final int TextEffects_android_textSize = 0x000020e9;
        public static final int TextEffects_android_textStyle = 0x000020ea;
        public static final int TextEffects_android_typeface = 0x000020eb;
        public static final int TextEffects_borderRound = 0x000020ec;
        public static final int TextEffects_borderRoundPercent = 0x000020ed;
        public static final int TextEffects_textFillColor = 0x000020ee;
        public static final int TextEffects_textOutlineColor = 0x000020ef;
        public static final int TextEffects_textOutlineThickness = 0x000020f0;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x000020f1;
        /**
         * This is the largest group shown: 62 entries, from 0x20f2 to 0x212f (0x3d = 61, plus
         * one).
         */
        public static final int TextInputLayout_android_enabled = 0x000020f2;
        public static final int TextInputLayout_android_hint = 0x000020f3;
        public static final int TextInputLayout_android_textColorHint = 0x000020f4;
        public static final int TextInputLayout_boxBackgroundColor = 0x000020f5;
        public static final int TextInputLayout_boxBackgroundMode = 0x000020f6;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x000020f7;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x000020f8;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x000020f9;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x000020fa;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x000020fb;
        public static final int TextInputLayout_boxStrokeColor = 0x000020fc;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x000020fd;
        public static final int TextInputLayout_boxStrokeWidth = 0x000020fe;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x000020ff;
        public static final int TextInputLayout_counterEnabled = 0x00002100;
        public static final int TextInputLayout_counterMaxLength = 0x00002101;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x00002102;
        public static final int TextInputLayout_counterOverflowTextColor = 0x00002103;
        public static final int TextInputLayout_counterTextAppearance = 0x00002104;
        public static final int TextInputLayout_counterTextColor = 0x00002105;
        public static final int TextInputLayout_endIconCheckable = 0x00002106;
        public static final int TextInputLayout_endIconContentDescription = 0x00002107;
        public static final int TextInputLayout_endIconDrawable = 0x00002108;
        public static final int TextInputLayout_endIconMode = 0x00002109;
        public static final int TextInputLayout_endIconTint = 0x0000210a;
        public static final int TextInputLayout_endIconTintMode = 0x0000210b;
        public static final int TextInputLayout_errorContentDescription = 0x0000210c;
        public static final int TextInputLayout_errorEnabled = 0x0000210d;
        public static final int TextInputLayout_errorIconDrawable = 0x0000210e;
        public static final int TextInputLayout_errorIconTint = 0x0000210f;
        public static final int TextInputLayout_errorIconTintMode = 0x00002110;
        public static final int TextInputLayout_errorTextAppearance = 0x00002111;
        public static final int TextInputLayout_errorTextColor = 0x00002112;
        public static final int TextInputLayout_helperText = 0x00002113;
        public static final int TextInputLayout_helperTextEnabled = 0x00002114;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00002115;
        public static final int TextInputLayout_helperTextTextColor = 0x00002116;
        public static final int TextInputLayout_hintAnimationEnabled = 0x00002117;
        public static final int TextInputLayout_hintEnabled = 0x00002118;
        public static final int TextInputLayout_hintTextAppearance = 0x00002119;
        public static final int TextInputLayout_hintTextColor = 0x0000211a;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000211b;
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000211c;
        public static final int TextInputLayout_passwordToggleEnabled = 0x0000211d;
        public static final int TextInputLayout_passwordToggleTint = 0x0000211e;
        public static final int TextInputLayout_passwordToggleTintMode = 0x0000211f;
        public static final int TextInputLayout_placeholderText = 0x00002120;
        public static final int TextInputLayout_placeholderTextAppearance = 0x00002121;
        public static final int TextInputLayout_placeholderTextColor = 0x00002122;
        public static final int TextInputLayout_prefixText = 0x00002123;
        public static final int TextInputLayout_prefixTextAppearance = 0x00002124;
        public static final int TextInputLayout_prefixTextColor = 0x00002125;
        public static final int TextInputLayout_shapeAppearance = 0x00002126;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x00002127;
        public static final int TextInputLayout_startIconCheckable = 0x00002128;
        public static final int TextInputLayout_startIconContentDescription = 0x00002129;
        public static final int TextInputLayout_startIconDrawable = 0x0000212a;
        public static final int TextInputLayout_startIconTint = 0x0000212b;
        public static final int TextInputLayout_startIconTintMode = 0x0000212c;
        public static final int TextInputLayout_suffixText = 0x0000212d;
        public static final int TextInputLayout_suffixTextAppearance = 0x0000212e;
        public static final int TextInputLayout_suffixTextColor = 0x0000212f;
        public static final int ThemeEnforcement_android_textAppearance = 0x00002130;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x00002131;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x00002132;
        /**
         * This group holds 30 entries, from 0x2133 to 0x2150. Toolbar_menu (0x2141) and
         * NavigationView_menu (0x2006) share a suffix but are not interchangeable.
         */
        public static final int Toolbar_android_gravity = 0x00002133;
        public static final int Toolbar_android_minHeight = 0x00002134;
        public static final int Toolbar_buttonGravity = 0x00002135;
        public static final int Toolbar_collapseContentDescription = 0x00002136;
        public static final int Toolbar_collapseIcon = 0x00002137;
        public static final int Toolbar_contentInsetEnd = 0x00002138;
        public static final int Toolbar_contentInsetEndWithActions = 0x00002139;
        public static final int Toolbar_contentInsetLeft = 0x0000213a;
        public static final int Toolbar_contentInsetRight = 0x0000213b;
        public static final int Toolbar_contentInsetStart = 0x0000213c;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x0000213d;
        public static final int Toolbar_logo = 0x0000213e;
        public static final int Toolbar_logoDescription = 0x0000213f;
        public static final int Toolbar_maxButtonHeight = 0x00002140;
        public static final int Toolbar_menu = 0x00002141;
        public static final int Toolbar_navigationContentDescription = 0x00002142;
        public static final int Toolbar_navigationIcon = 0x00002143;
        public static final int Toolbar_popupTheme = 0x00002144;
        public static final int Toolbar_subtitle = 0x00002145;
        public static final int Toolbar_subtitleTextAppearance = 0x00002146;
        public static final int Toolbar_subtitleTextColor = 0x00002147;
        public static final int Toolbar_title = 0x00002148;
        public static final int Toolbar_titleMargin = 0x00002149;
        public static final int Toolbar_titleMarginBottom = 0x0000214a;
        public static final int Toolbar_titleMarginEnd = 0x0000214b;
        public static final int Toolbar_titleMarginStart = 0x0000214c;
        public static final int Toolbar_titleMarginTop = 0x0000214d;
        public static final int Toolbar_titleMargins = 0x0000214e;
        public static final int Toolbar_titleTextAppearance = 0x0000214f;
        public static final int Toolbar_titleTextColor = 0x00002150;
        public static final int Tooltip_android_layout_margin = 0x00002151;
        public static final int Tooltip_android_minHeight = 0x00002152;
        public static final int Tooltip_android_minWidth = 0x00002153;
        public static final int Tooltip_android_padding = 0x00002154;
        public static final int Tooltip_android_text = 0x00002155;
        public static final int Tooltip_android_textAppearance = 0x00002156;
        public static final int Tooltip_backgroundTint = 0x00002157;
        /**
         * Transform_ starts at 0x2158, one past Tooltip_backgroundTint at 0x2157. This keeps the
         * run from NavigationView_ onward unbroken, apart from the State_ ordering noted above.
         */
        public static final int Transform_android_elevation = 0x00002158;
        public static final int Transform_android_rotation = 0x00002159;
    }
}
