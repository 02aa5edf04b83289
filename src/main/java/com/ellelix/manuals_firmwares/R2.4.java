package com.ellelix.manuals_firmwares;

/*
 * Resource ID constants for styleable attributes and styles.
 */
public final class R2 {
    /**
     * Each constant here is a compile-time constant, so javac copies its value into every class
     * that reads it. After a number changes, every class that uses it must be recompiled, or it
     * keeps the old value.
     */
    public static final class styleable {
        /**
         * The values run without a gap from 8538 to 8591, which is 54 constants, each one above
         * the one declared before it. Constants are grouped by the name before the first
         * underscore, and each group takes the next run of numbers. For example, Transform_ uses
         * 8538 to 8547, which is ten values.
         */
        public static final int Transform_android_rotationX = 8538;

        public static final int Transform_android_rotationY = 8539;

        public static final int Transform_android_scaleX = 8540;

        public static final int Transform_android_scaleY = 8541;

        public static final int Transform_android_transformPivotX = 8542;

        public static final int Transform_android_transformPivotY = 8543;

        public static final int Transform_android_translationX = 8544;

        public static final int Transform_android_translationY = 8545;

        public static final int Transform_android_translationZ = 8546;

        public static final int Transform_transformPivotTarget = 8547;

        /**
         * Transition_ continues straight from the last Transform_ value, 8547 + 1 = 8548, and ends
         * at 8558. Adding an entry in the middle means renumbering every constant after it by
         * hand, because nothing here computes these values.
         */
        public static final int Transition_android_id = 8548;

        public static final int Transition_autoTransition = 8549;

        public static final int Transition_constraintSetEnd = 8550;

        public static final int Transition_constraintSetStart = 8551;

        public static final int Transition_duration = 8552;

        public static final int Transition_layoutDuringTransition = 8553;

        public static final int Transition_motionInterpolator = 8554;

        public static final int Transition_pathMotionArc = 8555;

        public static final int Transition_staggered = 8556;

        public static final int Transition_transitionDisable = 8557;

        public static final int Transition_transitionFlags = 8558;

        /**
         * Variant_ covers 8559 to 8563, five values.
         */
        public static final int Variant_constraints = 8559;

        public static final int Variant_region_heightLessThan = 8560;

        public static final int Variant_region_heightMoreThan = 8561;

        public static final int Variant_region_widthLessThan = 8562;

        public static final int Variant_region_widthMoreThan = 8563;

        public static final int View_android_focusable = 8564;

        public static final int View_android_theme = 8565;

        public static final int View_paddingEnd = 8566;

        public static final int View_paddingStart = 8567;

        public static final int View_theme = 8568;

        /**
         * View_ ends at 8568 and ViewBackgroundHelper_ starts at 8569, even though 'B' sorts
         * before '_'. Groups are kept together rather than ordered by the character codes of the
         * full names, so a new View_ entry belongs before this line, not among the ViewB entries.
         */
        public static final int ViewBackgroundHelper_android_background = 8569;

        public static final int ViewBackgroundHelper_backgroundTint = 8570;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8571;

        public static final int ViewPager2_android_orientation = 8572;

        public static final int ViewStubCompat_android_id = 8573;

        public static final int ViewStubCompat_android_inflatedId = 8574;

        public static final int ViewStubCompat_android_layout = 8575;

        /**
         * ViewTransition_ is the largest group here, with 15 values from 8576 to 8590.
         */
        public static final int ViewTransition_SharedValue = 8576;

        public static final int ViewTransition_SharedValueId = 8577;

        public static final int ViewTransition_android_id = 8578;

        public static final int ViewTransition_clearsTag = 8579;

        public static final int ViewTransition_duration = 8580;

        public static final int ViewTransition_ifTagNotSet = 8581;

        public static final int ViewTransition_ifTagSet = 8582;

        public static final int ViewTransition_motionInterpolator = 8583;

        public static final int ViewTransition_motionTarget = 8584;

        public static final int ViewTransition_onStateTransition = 8585;

        public static final int ViewTransition_pathMotionArc = 8586;

        public static final int ViewTransition_setsTag = 8587;

        public static final int ViewTransition_transitionDisable = 8588;

        public static final int ViewTransition_upDuration = 8589;

        public static final int ViewTransition_viewTransitionMode = 8590;

        /**
         * A name that starts lowercase comes after all the capitalised groups, so this constant
         * holds the highest value in the class, 8591.
         */
        public static final int include_constraintSet = 8591;
    }

    /**
     * Style values run without a gap from 6048 to 6296, which is 249 constants, and stay below the
     * styleable range starting at 8538, so no value is shared between the two nested classes.
     * Because every value shown is distinct and constant, these can appear together as case labels
     * in one switch. A duplicate value would be a compile error there.
     */
    public static final class style {
        /**
         * Names are in character-code order, where an uppercase letter sorts before an underscore.
         * That is why AlternativeButtonStyleWithStroke (6052) comes before
         * AlternativeButtonStyle_Big (6053).
         */
        public static final int AccessCodeTextView = 6048;
        public static final int AlertDialog_AppCompat = 6049;
        public static final int AlertDialog_AppCompat_Light = 6050;
        public static final int AlternativeButtonStyle = 6051;
        public static final int AlternativeButtonStyleWithStroke = 6052;
        public static final int AlternativeButtonStyle_Big = 6053;
        public static final int AlternativeDarkBlueButtonStyle = 6054;
        public static final int AlternativeDarkBlueButtonStyle_Big = 6055;
        public static final int AlternativeDarkButtonStyle = 6056;
        public static final int AndroidThemeColorAccentYellow = 6057;
        public static final int Animation_AppCompat_Dialog = 6058;
        public static final int Animation_AppCompat_DropDownUp = 6059;
        public static final int Animation_AppCompat_Tooltip = 6060;
        public static final int Animation_Design_BottomSheetDialog = 6061;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6062;
        public static final int AppTheme = 6063;
        /**
         * BaseTextHeader (6064) and the other BaseText names come before
         * Base_AlertDialog_AppCompat (6075) for the same reason: 'T' sorts before '_'.
         */
        public static final int BaseTextHeader = 6064;
        public static final int BaseTextSubhead = 6065;
        public static final int BaseTextSubhead_Blue = 6066;
        public static final int BaseTextSubhead_Dark = 6067;
        public static final int BaseTextSubhead_Light = 6068;
        public static final int BaseTextSubtext = 6069;
        public static final int BaseTextSubtext_Dark = 6070;
        public static final int BaseTextSubtext_Green = 6071;
        public static final int BaseTextSubtext_Light = 6072;
        public static final int BaseTextSubtext_Primary = 6073;
        public static final int BaseTextSubtext_Red = 6074;
        public static final int Base_AlertDialog_AppCompat = 6075;
        public static final int Base_AlertDialog_AppCompat_Light = 6076;
        public static final int Base_Animation_AppCompat_Dialog = 6077;
        public static final int Base_Animation_AppCompat_DropDownUp = 6078;
        public static final int Base_Animation_AppCompat_Tooltip = 6079;
        public static final int Base_CardView = 6080;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6081;
        public static final int Base_DialogWindowTitle_AppCompat = 6082;
        /**
         * Only the Title_ entries of this family appear, at 6083 to 6085, and they sit between the
         * AppCompat dialog titles and Base_TextAppearance_ because 'M' sorts between 'D' and 'T'.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6083;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6084;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6085;
        public static final int Base_TextAppearance_AppCompat = 6086;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6087;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6088;
        public static final int Base_TextAppearance_AppCompat_Button = 6089;
        public static final int Base_TextAppearance_AppCompat_Caption = 6090;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6091;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6092;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6093;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6094;
        public static final int Base_TextAppearance_AppCompat_Headline = 6095;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6096;
        public static final int Base_TextAppearance_AppCompat_Large = 6097;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6098;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6099;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6100;
        public static final int Base_TextAppearance_AppCompat_Medium = 6101;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6102;
        public static final int Base_TextAppearance_AppCompat_Menu = 6103;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6104;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6105;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6106;
        public static final int Base_TextAppearance_AppCompat_Small = 6107;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6108;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6109;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6110;
        public static final int Base_TextAppearance_AppCompat_Title = 6111;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6112;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6113;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6114;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6115;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6116;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6117;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6118;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6119;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6120;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6121;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6122;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6123;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6124;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6125;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6126;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6127;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6128;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6129;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6130;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6131;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6132;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6133;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6134;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6135;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6136;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6137;
        public static final int Base_ThemeOverlay_AppCompat = 6138;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6139;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6140;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6141;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6142;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6143;
        public static final int Base_ThemeOverlay_AppCompat_Light = 6144;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6145;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6146;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6147;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6148;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6149;
        public static final int Base_Theme_AppCompat = 6150;
        public static final int Base_Theme_AppCompat_CompactMenu = 6151;
        public static final int Base_Theme_AppCompat_Dialog = 6152;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6153;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6154;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6155;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6156;
        public static final int Base_Theme_AppCompat_Light = 6157;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6158;
        public static final int Base_Theme_AppCompat_Light_Dialog = 6159;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6160;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6161;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6162;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6163;
        public static final int Base_Theme_MaterialComponents = 6164;
        public static final int Base_Theme_MaterialComponents_Bridge = 6165;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6166;
        public static final int Base_Theme_MaterialComponents_Dialog = 6167;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6168;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6169;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6170;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6171;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6172;
        public static final int Base_Theme_MaterialComponents_Light = 6173;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6174;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6175;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6176;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6177;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6178;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6179;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6180;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6181;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6182;
        /**
         * Version-tagged names sort as text, not by number, so V11 and V12 come before V14 and
         * V21. The same rule puts V28 (6217) directly before V7 (6218).
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 6183;
        public static final int Base_V11_Theme_AppCompat_Dialog = 6184;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 6185;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 6186;
        public static final int Base_V12_Widget_AppCompat_EditText = 6187;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6188;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6189;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6190;
        public static final int Base_V14_Theme_MaterialComponents = 6191;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6192;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6193;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6194;
        public static final int Base_V14_Theme_MaterialComponents_Light = 6195;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6196;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6197;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6198;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6199;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6200;
        public static final int Base_V21_Theme_AppCompat = 6201;
        public static final int Base_V21_Theme_AppCompat_Dialog = 6202;
        public static final int Base_V21_Theme_AppCompat_Light = 6203;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6204;
        public static final int Base_V21_Theme_MaterialComponents = 6205;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6206;
        public static final int Base_V21_Theme_MaterialComponents_Light = 6207;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6208;
        public static final int Base_V22_Theme_AppCompat = 6209;
        public static final int Base_V22_Theme_AppCompat_Light = 6210;
        public static final int Base_V23_Theme_AppCompat = 6211;
        public static final int Base_V23_Theme_AppCompat_Light = 6212;
        public static final int Base_V26_Theme_AppCompat = 6213;
        public static final int Base_V26_Theme_AppCompat_Light = 6214;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 6215;
        public static final int Base_V28_Theme_AppCompat = 6216;
        public static final int Base_V28_Theme_AppCompat_Light = 6217;
        /**
         * Base_V7_ follows Base_V28_ because the character '7' sorts after '2'. A new V3x entry
         * would belong between these two groups, not after V7.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6218;
        public static final int Base_V7_Theme_AppCompat = 6219;
        public static final int Base_V7_Theme_AppCompat_Dialog = 6220;
        public static final int Base_V7_Theme_AppCompat_Light = 6221;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6222;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6223;
        public static final int Base_V7_Widget_AppCompat_EditText = 6224;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 6225;
        /**
         * Base_Widget_ follows Base_V7_ because 'W' sorts after 'V'. Within it, AppCompat, then
         * Design, then MaterialComponents entries follow the same character order.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 6226;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 6227;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6228;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 6229;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 6230;
        public static final int Base_Widget_AppCompat_ActionButton = 6231;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6232;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6233;
        public static final int Base_Widget_AppCompat_ActionMode = 6234;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 6235;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6236;
        public static final int Base_Widget_AppCompat_Button = 6237;
        public static final int Base_Widget_AppCompat_ButtonBar = 6238;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6239;
        /**
         * Button_Borderless (6240) comes after ButtonBar_AlertDialog (6239) because 'B' sorts
         * before '_'. Names that share a prefix are not always next to each other.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless = 6240;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6241;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6242;
        public static final int Base_Widget_AppCompat_Button_Colored = 6243;
        public static final int Base_Widget_AppCompat_Button_Small = 6244;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6245;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6246;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6247;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6248;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6249;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6250;
        public static final int Base_Widget_AppCompat_EditText = 6251;
        public static final int Base_Widget_AppCompat_ImageButton = 6252;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 6253;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6254;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6255;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6256;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6257;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6258;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 6259;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6260;
        public static final int Base_Widget_AppCompat_ListMenuView = 6261;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 6262;
        public static final int Base_Widget_AppCompat_ListView = 6263;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 6264;
        public static final int Base_Widget_AppCompat_ListView_Menu = 6265;
        public static final int Base_Widget_AppCompat_PopupMenu = 6266;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6267;
        public static final int Base_Widget_AppCompat_PopupWindow = 6268;
        public static final int Base_Widget_AppCompat_ProgressBar = 6269;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6270;
        public static final int Base_Widget_AppCompat_RatingBar = 6271;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6272;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 6273;
        public static final int Base_Widget_AppCompat_SearchView = 6274;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6275;
        public static final int Base_Widget_AppCompat_SeekBar = 6276;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6277;
        public static final int Base_Widget_AppCompat_Spinner = 6278;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6279;
        public static final int Base_Widget_AppCompat_TextView = 6280;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6281;
        public static final int Base_Widget_AppCompat_Toolbar = 6282;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6283;
        public static final int Base_Widget_Design_TabLayout = 6284;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6285;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6286;
        public static final int Base_Widget_MaterialComponents_Chip = 6287;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 6288;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6289;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6290;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6291;
        public static final int Base_Widget_MaterialComponents_Slider = 6292;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6293;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6294;
        public static final int Base_Widget_MaterialComponents_TextView = 6295;
        /**
         * CardView takes 6296, the top of the style range. If entries were added after it and
         * numbered on, the 2242nd new one would reach 8538 and share its value with
         * Transform_android_rotationX.
         */
        public static final int CardView = 6296;
    }
}
