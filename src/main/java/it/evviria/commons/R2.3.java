package it.evviria.commons;

/**
 * Every field here is a public static final int with a constant initializer, so the Java compiler
 * copies each value into every class that reads it instead of looking it up at run time. Changing
 * a value therefore has no effect on callers until they are recompiled too. Because the values are
 * compile-time constants, they can also be used where Java requires constants, such as annotation
 * arguments and switch case labels.
 */
public final class R2 {
    /**
     * Within this class each value is distinct. From 0x1d52 through 0x1ead every integer appears
     * exactly once, and the Motion_ entries use 0x1d42 to 0x1d4b. Keep values unique, because Java
     * rejects a switch with two case labels of equal value. Two names sharing a value would make
     * that switch fail to compile wherever both appear as cases.
     */
    public static final class styleable {
        /**
         * This run from 0x1d52 to 0x1d79 is contiguous. It covers MotionEffect_, MotionHelper_,
         * MotionLabel_, MotionLayout_, MotionScene_ and MotionTelltales_, increasing by one per
         * line.
         */
        public static final int MotionEffect_motionEffect_translationY = 0x1d52;
        public static final int MotionEffect_motionEffect_viewTransition = 0x1d53;
        public static final int MotionHelper_onHide = 0x1d54;
        public static final int MotionHelper_onShow = 0x1d55;
        /**
         * MotionLabel_ lists both android_ attributes (0x1d56 to 0x1d5e) and unprefixed attributes
         * (0x1d5f to 0x1d6e) in one unbroken run. The android_ ones come first and take the lower
         * values.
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
         * lowest values in the class. Motion_animateCircleAngleTo is 0x1d42, which is 0x10 below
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
        public static final int Motion_transitionEasing = 0x1d4b;
        /**
         * NavigationView_android_maxWidth (0x1d7c), SearchView_android_maxWidth (0x1de6) and
         * SnackbarLayout_android_maxWidth (0x1e16) share a suffix but are three separate
         * constants. The group prefix is part of the identity, so one cannot stand in for another.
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
        public static final int NavigationView_itemShapeInsetBottom = 0x1d88;
        public static final int NavigationView_itemShapeInsetEnd = 0x1d89;
        public static final int NavigationView_itemShapeInsetStart = 0x1d8a;
        public static final int NavigationView_itemShapeInsetTop = 0x1d8b;
        public static final int NavigationView_itemTextAppearance = 0x1d8c;
        public static final int NavigationView_itemTextColor = 0x1d8d;
        public static final int NavigationView_menu = 0x1d8e;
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
        public static final int PageOpenerView_textColorSecondLine = 0x1dc6;
        public static final int PageOpenerView_textFirstLine = 0x1dc7;
        public static final int PageOpenerView_textSecondLine = 0x1dc8;
        /**
         * This is another place where listing order and numeric order disagree.
         * PopupWindowBackgroundState_state_above_anchor is 0x1dcc but sits before the three
         * PopupWindow_ entries (0x1dc9 to 0x1dcb). Numerically, the next value after it is
         * ProgressMessageAttrs_message at 0x1dcd.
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
        /**
         * This name contains more than one underscore before the attribute part. Splitting names
         * at the first underscore does not reliably separate the group from the attribute;
         * MotionEffect_motionEffect_translationY and MotionTelltales_telltales_tailColor show the
         * same pattern.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x1de2;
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
        public static final int ShapeableImageView_strokeColor = 0x1dfe;
        public static final int ShapeableImageView_strokeWidth = 0x1dff;
        /**
         * The Slider_android_ entries (0x1e00 to 0x1e03) again come before the unprefixed Slider_
         * entries, continuing directly from ShapeableImageView_strokeWidth at 0x1dff.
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
         * The listing is not sorted by a single character order. Here Snackbar_ comes before
         * SnackbarLayout_, while Motion_ comes after MotionTelltales_ and
         * PopupWindowBackgroundState_ comes before PopupWindow_. Search by full name rather than
         * by expected position.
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
        public static final int Spinner_android_dropDownWidth = 0x1e1d;
        public static final int Spinner_android_entries = 0x1e1e;
        public static final int Spinner_android_popupBackground = 0x1e1f;
        public static final int Spinner_android_prompt = 0x1e20;
        public static final int Spinner_popupTheme = 0x1e21;
        /**
         * State_ entries come before StateListDrawable_ entries here, which is the opposite of how
         * the Motion_ group is placed relative to the longer Motion names. In both cases the
         * values still rise in step with the lines that follow.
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
         * Entries with android_ in the name are distinct from same-named entries without it. For
         * example, TextAppearance_android_fontFamily is 0x1e57 while TextAppearance_fontFamily is
         * 0x1e63. Merging or renaming one must not change the other.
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
         * TextEffects_ repeats several attribute names from TextAppearance_ (fontFamily,
         * shadowColor, shadowDx, shadowDy, shadowRadius, textSize, textStyle, typeface). Each
         * group has its own values, 0x1e67 to 0x1e6f here versus 0x1e57 to 0x1e62 above, so a
         * value from one group does not apply to the other.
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
        /**
         * TextEffects_borderRound (0x1e70) and MotionLabel_borderRound (0x1d5f) also share an
         * attribute name across groups with different values. The same holds for textOutlineColor
         * and textOutlineThickness.
         */
        public static final int TextEffects_borderRound = 0x1e70;
        public static final int TextEffects_borderRoundPercent = 0x1e71;
        public static final int TextEffects_textFillColor = 0x1e72;
        public static final int TextEffects_textOutlineColor = 0x1e73;
        public static final int TextEffects_textOutlineThickness = 0x1e74;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x1e75;
        /**
         * TextInputLayout_ starts at 0x1e76 and runs past the end of this class. The last line
         * here is TextInputLayout_startIconContentDescription at 0x1ead. TextInputEditText_
         * directly before it holds the single value 0x1e75.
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
         * 0x1ead is the highest value held in this class. Any new constant must not reuse a value
         * already taken anywhere above, including the lower Motion_ range.
         */
        public static final int TextInputLayout_startIconContentDescription = 0x1ead;
    }
}
