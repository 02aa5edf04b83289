package com.ellelix.mynicepro.installations;

/**
 * Resource identifier constants for styleable attributes and style definitions.
 */
public final class R2 {
  /**
   * Each field below is a static final int set from a literal, so it is a compile-time constant.
   * The Java compiler copies its value into every class that reads it, and such a field may serve
   * as a switch case label or an annotation argument. Changing a value here does not reach callers
   * until they are recompiled as well.
   */
  public static final class style {
    /**
     * Values in this class run without gaps from 6069 here to 6330 on the last field, one value
     * per name: 6330 - 6069 + 1 = 262 constants. Adding a name in order means shifting every later
     * value by one. Two names sharing a value would make their case labels collide in any switch
     * that uses both, which is a compile error.
     */
    public static final int AccessCodeTextView = 6069;

    public static final int AlertDialog_AppCompat = 6070;

    public static final int AlertDialog_AppCompat_Light = 6071;

    public static final int AlternativeButtonStyle = 6072;

    public static final int AlternativeButtonStyleWithStroke = 6073;

    /**
     * Names are ordered by plain character code, and values rise with that order.
     * AlternativeButtonStyleWithStroke (6073) comes before AlternativeButtonStyle_Big (6074)
     * because 'W' sorts before '_'. For the same reason every BaseText name sits ahead of every
     * Base_ name.
     */
    public static final int AlternativeButtonStyle_Big = 6074;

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

    /**
     * This is the first Base_ name. It follows BaseTextSubtext_Red (6095) directly, since the two
     * names first differ at 'T' against '_'.
     */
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

    public static final int Base_TextAppearance_MaterialComponents_Badge = 6152;

    public static final int Base_TextAppearance_MaterialComponents_Button = 6153;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6154;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6155;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6156;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6157;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6158;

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

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6239;

    public static final int Base_V7_Theme_AppCompat = 6240;

    public static final int Base_V7_Theme_AppCompat_Dialog = 6241;

    public static final int Base_V7_Theme_AppCompat_Light = 6242;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6243;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6244;

    public static final int Base_V7_Widget_AppCompat_EditText = 6245;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 6246;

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
     * CardView takes the next value after the last Base_ entry (6316). The ordering goes by full
     * name, not by any grouping the underscores suggest.
     */
    public static final int CardView = 6317;

    public static final int CardView_Dark = 6318;

    public static final int CardView_Light = 6319;

    public static final int CounterDownStyle = 6320;

    public static final int CounterDownStyleSmall = 6321;

    public static final int CounterUpStyle = 6322;

    public static final int CounterUpStyleSmall = 6323;

    public static final int CustomTabTexStyle = 6324;

    public static final int EmptyTheme = 6325;

    public static final int Estimate_Radio = 6326;

    public static final int FlatButtonStyle = 6327;

    public static final int MaterialAlertDialog_MaterialComponents = 6328;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6329;

    /**
     * This is the highest value in this class. The first value in the styleable class is 8564, so
     * the two ranges do not overlap. An int taken from this file therefore belongs to one class
     * only.
     */
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6330;
  }

  /**
   * These fields are single ints named owner_attribute, not arrays. They are ordered by owner
   * first and then by attribute within each owner. View_theme (8580) comes before
   * ViewBackgroundHelper_android_background (8581) even though '_' sorts after 'B', because all
   * View entries are kept together.
   */
  public static final class styleable {
    /**
     * Values here run without gaps from 8564 to 8603: 8603 - 8564 + 1 = 40 constants. A new entry
     * placed inside an owner's group shifts every later value by one, including entries of other
     * owners.
     */
    public static final int Transition_duration = 8564;

    public static final int Transition_layoutDuringTransition = 8565;

    public static final int Transition_motionInterpolator = 8566;

    public static final int Transition_pathMotionArc = 8567;

    public static final int Transition_staggered = 8568;

    public static final int Transition_transitionDisable = 8569;

    public static final int Transition_transitionFlags = 8570;

    public static final int Variant_constraints = 8571;

    public static final int Variant_region_heightLessThan = 8572;

    public static final int Variant_region_heightMoreThan = 8573;

    public static final int Variant_region_widthLessThan = 8574;

    public static final int Variant_region_widthMoreThan = 8575;

    /**
     * Within an owner, attribute names are in character-code order. So android_focusable and
     * android_theme come before paddingEnd, paddingStart and theme.
     */
    public static final int View_android_focusable = 8576;

    public static final int View_android_theme = 8577;

    public static final int View_paddingEnd = 8578;

    public static final int View_paddingStart = 8579;

    public static final int View_theme = 8580;

    public static final int ViewBackgroundHelper_android_background = 8581;

    public static final int ViewBackgroundHelper_backgroundTint = 8582;

    public static final int ViewBackgroundHelper_backgroundTintMode = 8583;

    public static final int ViewPager2_android_orientation = 8584;

    public static final int ViewStubCompat_android_id = 8585;

    public static final int ViewStubCompat_android_inflatedId = 8586;

    public static final int ViewStubCompat_android_layout = 8587;

    /**
     * Uppercase attribute names sort before lowercase ones. That is why SharedValue and
     * SharedValueId take the first two ViewTransition values, ahead of android_id.
     */
    public static final int ViewTransition_SharedValue = 8588;

    public static final int ViewTransition_SharedValueId = 8589;

    public static final int ViewTransition_android_id = 8590;

    public static final int ViewTransition_clearsTag = 8591;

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
     * An owner name starting with a lowercase letter sorts after every owner that starts with an
     * uppercase letter. That is why include_constraintSet holds the last value, 8603.
     */
    public static final int include_constraintSet = 8603;
  }
}
