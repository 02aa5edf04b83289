package it.evviria.complex_operations;

/**
 * R2 holds only int constants and has no state or behaviour. Each field is static final and set
 * from a literal, so javac copies the number into every class that reads it. A changed value
 * therefore reaches other classes only after they are recompiled.
 */
public final class R2 {
    /**
     * Because every field is a constant expression, it can be used as a switch case label or as an
     * annotation element value. A switch that uses several of them compiles only while those
     * values differ. Every value in this class is distinct.
     */
    public static final class styleable {
        /**
         * Values rise in the order that results from sorting by group name first and then by the
         * attribute name after the underscore. So Motion sorts before MotionLayout and PopupWindow
         * before PopupWindowBackgroundState. This Motion run covers 8024 to 8033, one apart.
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
         * The numbers jump here from 8033 to 8073, so the class is not one unbroken range. From
         * this line to the end, values run without a gap from 8073 to 8430, one per field.
         */
        public static final int MotionLayout_motionProgress = 8073;
        public static final int MotionLayout_showPaths = 8074;

        public static final int MotionScene_defaultDuration = 8075;
        public static final int MotionScene_layoutDuringTransition = 8076;

        public static final int MotionTelltales_telltales_tailColor = 8077;
        public static final int MotionTelltales_telltales_tailScale = 8078;
        public static final int MotionTelltales_telltales_velocityMode = 8079;

        /**
         * The same attribute name can appear under several group prefixes with different values.
         * For example, android_maxWidth is 8082 here, 8188 under SearchView and 8236 under
         * SnackbarLayout. Always use the constant whose prefix matches the group being read.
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
         * This is distinct from Toolbar_menu (8411) even though the attribute name is the same.
         */
        public static final int NavigationView_menu = 8100;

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
        public static final int NumberPicker_np_max = 8111;
        public static final int NumberPicker_np_maxFlingVelocityCoefficient = 8112;
        public static final int NumberPicker_np_min = 8113;
        public static final int NumberPicker_np_order = 8114;
        public static final int NumberPicker_np_orientation = 8115;
        public static final int NumberPicker_np_scrollerEnabled = 8116;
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

        public static final int OnClick_clickAction = 8132;
        public static final int OnClick_targetId = 8133;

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
        public static final int OnSwipe_springBoundary = 8145;
        public static final int OnSwipe_springDamping = 8146;
        public static final int OnSwipe_springMass = 8147;
        public static final int OnSwipe_springStiffness = 8148;
        public static final int OnSwipe_springStopThreshold = 8149;
        public static final int OnSwipe_touchAnchorId = 8150;
        public static final int OnSwipe_touchAnchorSide = 8151;
        public static final int OnSwipe_touchRegionId = 8152;

        public static final int PacmanProgressBar_color = 8153;
        public static final int PacmanProgressBar_current = 8154;
        public static final int PacmanProgressBar_max = 8155;

        public static final int PageOpenerView_textColorSecondLine = 8156;
        public static final int PageOpenerView_textFirstLine = 8157;
        public static final int PageOpenerView_textSecondLine = 8158;

        /**
         * Declaration order and value order differ here. PopupWindowBackgroundState (8162) is
         * declared before the three PopupWindow fields (8159 to 8161), because the shorter group
         * name sorts first. Code that depends on value order must not rely on the order of these
         * lines.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8162;
        public static final int PopupWindow_android_popupAnimationStyle = 8159;
        public static final int PopupWindow_android_popupBackground = 8160;
        public static final int PopupWindow_overlapAnchor = 8161;

        public static final int ProgressMessageAttrs_message = 8163;

        public static final int PropertySet_android_alpha = 8164;
        public static final int PropertySet_android_visibility = 8165;
        public static final int PropertySet_layout_constraintTag = 8166;
        /**
         * This shares its attribute name with MotionLayout_motionProgress (8073) but not its
         * value, so the two cannot be swapped.
         */
        public static final int PropertySet_motionProgress = 8167;
        public static final int PropertySet_visibilityMode = 8168;

        public static final int RecycleListView_paddingBottomNoButtons = 8169;
        public static final int RecycleListView_paddingTopNoTitle = 8170;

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

        public static final int ScrimInsetsFrameLayout_insetForeground = 8183;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8184;

        public static final int SearchView_android_focusable = 8185;
        public static final int SearchView_android_imeOptions = 8186;
        public static final int SearchView_android_inputType = 8187;
        public static final int SearchView_android_maxWidth = 8188;
        public static final int SearchView_closeIcon = 8189;
        public static final int SearchView_commitIcon = 8190;
        public static final int SearchView_defaultQueryHint = 8191;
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

        public static final int ShapeableImageView_strokeColor = 8212;
        public static final int ShapeableImageView_strokeWidth = 8213;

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
        public static final int Slider_tickColor = 8225;
        public static final int Slider_tickColorActive = 8226;
        public static final int Slider_tickColorInactive = 8227;
        public static final int Slider_trackColor = 8228;
        public static final int Slider_trackColorActive = 8229;
        public static final int Slider_trackColorInactive = 8230;
        public static final int Slider_trackHeight = 8231;

        public static final int Snackbar_snackbarButtonStyle = 8232;
        public static final int Snackbar_snackbarStyle = 8233;
        public static final int Snackbar_snackbarTextViewStyle = 8234;

        public static final int SnackbarLayout_actionTextColorAlpha = 8235;
        public static final int SnackbarLayout_android_maxWidth = 8236;
        public static final int SnackbarLayout_animationMode = 8237;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8238;
        public static final int SnackbarLayout_backgroundTint = 8239;
        public static final int SnackbarLayout_backgroundTintMode = 8240;
        public static final int SnackbarLayout_elevation = 8241;
        public static final int SnackbarLayout_maxActionInlineWidth = 8242;

        public static final int Spinner_android_dropDownWidth = 8243;
        public static final int Spinner_android_entries = 8244;
        public static final int Spinner_android_popupBackground = 8245;
        public static final int Spinner_android_prompt = 8246;
        public static final int Spinner_popupTheme = 8247;

        /**
         * The same mismatch applies in this block. By value, State comes first (8248, 8249), then
         * StateListDrawable (8250 to 8255), StateListDrawableItem (8256) and StateSet (8257). The
         * lines are declared in a different order.
         */
        public static final int StateListDrawableItem_android_drawable = 8256;
        public static final int StateListDrawable_android_constantSize = 8250;
        public static final int StateListDrawable_android_dither = 8251;
        public static final int StateListDrawable_android_enterFadeDuration = 8252;
        public static final int StateListDrawable_android_exitFadeDuration = 8253;
        public static final int StateListDrawable_android_variablePadding = 8254;
        public static final int StateListDrawable_android_visible = 8255;
        public static final int StateSet_defaultState = 8257;
        /**
         * These two are the lowest values in the State block even though they are declared last.
         */
        public static final int State_android_id = 8248;
        public static final int State_constraints = 8249;

        /**
         * SwitchCompat values follow the same rule as the other groups. The android_ attributes
         * sort before the rest, so they take 8258 to 8260 before showText at 8261.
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
        public static final int SwitchCompat_thumbTint = 8267;
        public static final int SwitchCompat_thumbTintMode = 8268;
        public static final int SwitchCompat_track = 8269;
        public static final int SwitchCompat_trackTint = 8270;
        public static final int SwitchCompat_trackTintMode = 8271;

        public static final int SwitchMaterial_useMaterialThemeColors = 8272;

        public static final int TabItem_android_icon = 8273;
        public static final int TabItem_android_layout = 8274;
        public static final int TabItem_android_text = 8275;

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
        public static final int TabLayout_tabTextAppearance = 8298;
        public static final int TabLayout_tabTextColor = 8299;
        public static final int TabLayout_tabUnboundedRipple = 8300;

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
        public static final int TextAppearance_fontFamily = 8313;
        public static final int TextAppearance_fontVariationSettings = 8314;
        public static final int TextAppearance_textAllCaps = 8315;
        public static final int TextAppearance_textLocale = 8316;

        public static final int TextEffects_android_fontFamily = 8317;
        public static final int TextEffects_android_shadowColor = 8318;
        public static final int TextEffects_android_shadowDx = 8319;
        public static final int TextEffects_android_shadowDy = 8320;
        public static final int TextEffects_android_shadowRadius = 8321;
        public static final int TextEffects_android_text = 8322;
        public static final int TextEffects_android_textSize = 8323;
        public static final int TextEffects_android_textStyle = 8324;
        public static final int TextEffects_android_typeface = 8325;
        public static final int TextEffects_borderRound = 8326;
        public static final int TextEffects_borderRoundPercent = 8327;
        public static final int TextEffects_textFillColor = 8328;
        public static final int TextEffects_textOutlineColor = 8329;
        public static final int TextEffects_textOutlineThickness = 8330;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8331;

        /**
         * This is the longest run in the class: 62 constants from 8332 to 8393, one per line, with
         * no gaps.
         */
        public static final int TextInputLayout_android_enabled = 8332;
        public static final int TextInputLayout_android_hint = 8333;
        public static final int TextInputLayout_android_textColorHint = 8334;
        public static final int TextInputLayout_boxBackgroundColor = 8335;
        public static final int TextInputLayout_boxBackgroundMode = 8336;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8337;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8338;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8339;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8340;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8341;
        public static final int TextInputLayout_boxStrokeColor = 8342;
        public static final int TextInputLayout_boxStrokeErrorColor = 8343;
        public static final int TextInputLayout_boxStrokeWidth = 8344;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8345;
        public static final int TextInputLayout_counterEnabled = 8346;
        public static final int TextInputLayout_counterMaxLength = 8347;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8348;
        public static final int TextInputLayout_counterOverflowTextColor = 8349;
        public static final int TextInputLayout_counterTextAppearance = 8350;
        public static final int TextInputLayout_counterTextColor = 8351;
        public static final int TextInputLayout_endIconCheckable = 8352;
        public static final int TextInputLayout_endIconContentDescription = 8353;
        public static final int TextInputLayout_endIconDrawable = 8354;
        public static final int TextInputLayout_endIconMode = 8355;
        public static final int TextInputLayout_endIconTint = 8356;
        public static final int TextInputLayout_endIconTintMode = 8357;
        public static final int TextInputLayout_errorContentDescription = 8358;
        public static final int TextInputLayout_errorEnabled = 8359;
        public static final int TextInputLayout_errorIconDrawable = 8360;
        public static final int TextInputLayout_errorIconTint = 8361;
        public static final int TextInputLayout_errorIconTintMode = 8362;
        public static final int TextInputLayout_errorTextAppearance = 8363;
        public static final int TextInputLayout_errorTextColor = 8364;
        public static final int TextInputLayout_helperText = 8365;
        public static final int TextInputLayout_helperTextEnabled = 8366;
        public static final int TextInputLayout_helperTextTextAppearance = 8367;
        public static final int TextInputLayout_helperTextTextColor = 8368;
        public static final int TextInputLayout_hintAnimationEnabled = 8369;
        public static final int TextInputLayout_hintEnabled = 8370;
        public static final int TextInputLayout_hintTextAppearance = 8371;
        public static final int TextInputLayout_hintTextColor = 8372;
        public static final int TextInputLayout_passwordToggleContentDescription = 8373;
        public static final int TextInputLayout_passwordToggleDrawable = 8374;
        public static final int TextInputLayout_passwordToggleEnabled = 8375;
        public static final int TextInputLayout_passwordToggleTint = 8376;
        public static final int TextInputLayout_passwordToggleTintMode = 8377;
        public static final int TextInputLayout_placeholderText = 8378;
        public static final int TextInputLayout_placeholderTextAppearance = 8379;
        public static final int TextInputLayout_placeholderTextColor = 8380;
        public static final int TextInputLayout_prefixText = 8381;
        public static final int TextInputLayout_prefixTextAppearance = 8382;
        public static final int TextInputLayout_prefixTextColor = 8383;
        public static final int TextInputLayout_shapeAppearance = 8384;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8385;
        public static final int TextInputLayout_startIconCheckable = 8386;
        public static final int TextInputLayout_startIconContentDescription = 8387;
        public static final int TextInputLayout_startIconDrawable = 8388;
        public static final int TextInputLayout_startIconTint = 8389;
        public static final int TextInputLayout_startIconTintMode = 8390;
        public static final int TextInputLayout_suffixText = 8391;
        public static final int TextInputLayout_suffixTextAppearance = 8392;
        public static final int TextInputLayout_suffixTextColor = 8393;

        public static final int ThemeEnforcement_android_textAppearance = 8394;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8395;
        public static final int ThemeEnforcement_enforceTextAppearance = 8396;

        public static final int Toolbar_android_gravity = 8397;
        public static final int Toolbar_android_minHeight = 8398;
        public static final int Toolbar_buttonGravity = 8399;
        public static final int Toolbar_collapseContentDescription = 8400;
        public static final int Toolbar_collapseIcon = 8401;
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
        public static final int Toolbar_subtitle = 8415;
        public static final int Toolbar_subtitleTextAppearance = 8416;
        public static final int Toolbar_subtitleTextColor = 8417;
        public static final int Toolbar_title = 8418;
        public static final int Toolbar_titleMargin = 8419;
        public static final int Toolbar_titleMarginBottom = 8420;
        public static final int Toolbar_titleMarginEnd = 8421;
        public static final int Toolbar_titleMarginStart = 8422;
        public static final int Toolbar_titleMarginTop = 8423;
        public static final int Toolbar_titleMargins = 8424;
        public static final int Toolbar_titleTextAppearance = 8425;
        public static final int Toolbar_titleTextColor = 8426;

        /**
         * Tooltip_android_padding, at 8430, is the highest value in the class. Any range check
         * that spans the whole table has to include it, and the lowest value is
         * Motion_animateCircleAngleTo at 8024.
         */
        public static final int Tooltip_android_layout_margin = 8427;
        public static final int Tooltip_android_minHeight = 8428;
        public static final int Tooltip_android_minWidth = 8429;
        public static final int Tooltip_android_padding = 8430;
    }
}
