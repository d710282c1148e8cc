/*
 * Gives fixed int values names, so other code can refer to a value by field name instead of by the
 * raw number. The class has no methods and no mutable state, and callers only read its fields.
 * Nearly every field has a literal initializer, so Java copies its value into each caller when
 * that caller is compiled. ThemeOverlay_BottomSheetDialog_Rounded has no initializer; the static
 * block at the end sets it, and callers read it from this class at run time. Fields mostly follow
 * plain character-code order of their names, and that order differs in places from the order of
 * their numbers.
 */
package ui.style;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one; an instance holds nothing, because every member is static. Callers read the
 * fields as StyleIds.Name without creating an object.
 */
public final class StyleIds {
    /**
     * A literal initializer on a static final int makes this a constant expression. Java writes
     * 2132017152 directly into every class that reads ActionButton when that class is compiled. If
     * this value is changed here, callers compiled earlier keep the old number until they are
     * recompiled. Such constants can also be used as switch case labels.
     */
    public static final int ActionButton = 2132017152;
    /**
     * Values do not step by one from field to field: ActionButton is 2132017152 and this is
     * 2132017158, a gap of six. Code should always name the field it wants and never compute one
     * value by adding an offset to another.
     */
    public static final int AlertDialog_AppCompat = 2132017158;
    public static final int AlertDialog_AppCompat_Light = 2132017159;
    public static final int AndroidThemeColorAccentYellow = 2132017160;
    public static final int Animation_AppCompat_Dialog = 2132017161;
    public static final int Animation_AppCompat_DropDownUp = 2132017162;
    public static final int Animation_AppCompat_Tooltip = 2132017163;
    public static final int Animation_AppTheme_BottomSheet_Modal = 2132017164;
    public static final int Animation_Design_BottomSheetDialog = 2132017165;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017166;
    public static final int AppCompatImageViewStyle = 2132017167;
    /**
     * From AppTheme through AppTheme_PopupOverlay, the five values run 2132017168 to 2132017172
     * with no gap. Here name order and number order agree, because no name in the run has a letter
     * where another has an underscore.
     */
    public static final int AppTheme = 2132017168;
    public static final int AppTheme_AppBarOverlay = 2132017169;
    public static final int AppTheme_Base = 2132017170;
    public static final int AppTheme_NoActionBar = 2132017171;
    public static final int AppTheme_PopupOverlay = 2132017172;
    /**
     * BUTTON comes before BaseTypeFace in the listing because the listing compares raw character
     * codes, and uppercase 'U' (85) is lower than lowercase 'a' (97). Its number 2132017174 fits
     * that too, since it sits one below Base_AlertDialog_AppCompat at 2132017175.
     */
    public static final int BUTTON = 2132017174;
    /**
     * The listing places BaseTypeFace here, but its number 2132017452 is far above its neighbours
     * 2132017174 and 2132017175. It sits one above Base_Widget_MaterialComponents_TextView
     * (2132017451), the last Base_ field. The two orders disagree on underscores. The listing puts
     * 'T' (84) before '_' (95), while the numbering puts every Base_ name, and so the underscore,
     * ahead of BaseTypeFace.
     */
    public static final int BaseTypeFace = 2132017452;
    public static final int Base_AlertDialog_AppCompat = 2132017175;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017176;
    public static final int Base_Animation_AppCompat_Dialog = 2132017177;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017178;
    public static final int Base_Animation_AppCompat_Tooltip = 2132017179;
    public static final int Base_CardView = 2132017180;
    /**
     * Same underscore rule, traced: "Base_DialogWindowTitleBackground_AppCompat" and
     * "Base_DialogWindowTitle_AppCompat" first differ after "Title", at 'B' versus '_'. The
     * listing puts 'B' (66) first, so this field comes first. The numbering puts '_' first, so the
     * next line's field gets 2132017181 and this one 2132017182.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017182;
    public static final int Base_DialogWindowTitle_AppCompat = 2132017181;
    /**
     * The three Base_MaterialAlertDialog fields come before Base_Material_Button in the listing
     * because 'A' (65) is below '_' (95). Their numbers, 2132017194 to 2132017196, come after the
     * Base_Material_ block (2132017183 to 2132017193), because the numbering ranks the underscore
     * first.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017194;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017195;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017196;
    public static final int Base_Material_Button_Primary = 2132017183;
    /**
     * PrimaryTextButton is listed between Base_Material_Button_Primary and Primary_Green because
     * 'T' is below '_'. Its number 2132017192 falls after Primary_Review (2132017191), the last of
     * the Primary_ names. Looking a value up by its position in the list therefore gives the wrong
     * neighbour.
     */
    public static final int Base_Material_Button_PrimaryTextButton = 2132017192;
    public static final int Base_Material_Button_Primary_Green = 2132017184;
    public static final int Base_Material_Button_Primary_Large = 2132017185;
    public static final int Base_Material_Button_Primary_LightBlue = 2132017186;
    public static final int Base_Material_Button_Primary_Orange = 2132017187;
    public static final int Base_Material_Button_Primary_Outline = 2132017188;
    public static final int Base_Material_Button_Primary_Outline_Grey = 2132017189;
    public static final int Base_Material_Button_Primary_Pink = 2132017190;
    public static final int Base_Material_Button_Primary_Review = 2132017191;
    /**
     * Base_Material_TextInputLayout takes 2132017193, directly after PrimaryTextButton's
     * 2132017192. That closes the Base_Material_ block before the Base_MaterialAlertDialog numbers
     * at 2132017194.
     */
    public static final int Base_Material_TextInputLayout = 2132017193;
    public static final int Base_TextAppearance_AppCompat = 2132017197;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017198;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017199;
    public static final int Base_TextAppearance_AppCompat_Button = 2132017200;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132017201;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017202;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017203;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017204;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017205;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132017206;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017207;
    public static final int Base_TextAppearance_AppCompat_Large = 2132017208;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017209;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017210;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017211;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132017212;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017213;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132017214;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017215;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017216;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017217;
    public static final int Base_TextAppearance_AppCompat_Small = 2132017218;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017219;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017220;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017221;
    public static final int Base_TextAppearance_AppCompat_Title = 2132017222;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017223;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017224;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017225;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017226;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017227;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017228;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017229;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017230;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017231;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017232;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017233;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017234;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017235;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017236;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017237;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017238;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017239;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017240;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017241;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017242;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017243;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017244;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017245;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017246;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017247;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017248;
    /**
     * The Base_ThemeOverlay fields are listed before Base_Theme_, because 'O' (79) is below '_'
     * (95). Their numbers, 2132017293 to 2132017308, follow the Base_Theme_ block (2132017249 to
     * 2132017292) on the lines below.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017293;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017294;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017295;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017296;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017297;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017298;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017299;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017300;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017301;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2132017302;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017303;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017304;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017305;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017306;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017307;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017308;
    /**
     * Base_Theme_AppCompat at 2132017249 is one above
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (2132017248). So the Base_Theme_ numbers
     * continue straight on from the text-appearance run, even though the Base_ThemeOverlay lines
     * sit between them in the listing.
     */
    public static final int Base_Theme_AppCompat = 2132017249;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017250;
    public static final int Base_Theme_AppCompat_Dialog = 2132017251;
    /**
     * DialogWhenLarge (2132017255) is listed before Dialog_Alert (2132017252), Dialog_FixedSize
     * (253) and Dialog_MinWidth (254), since 'W' is below '_' by character code. Numerically it
     * comes after all three Dialog_ variants.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017255;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017252;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017253;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017254;
    /**
     * The Light variants run 2132017256 to 2132017262, with Light_DialogWhenLarge at 262 again
     * listed ahead of the Light_Dialog_ names it follows in number.
     */
    public static final int Base_Theme_AppCompat_Light = 2132017256;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017257;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017258;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017262;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017259;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017260;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017261;
    /**
     * Base_Theme_Material3 names come after Base_Theme_AppCompat in both orders, because 'M' is
     * above 'A'. They run 2132017263 to 2132017268 without a gap.
     */
    public static final int Base_Theme_Material3_Dark = 2132017263;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017264;
    public static final int Base_Theme_Material3_Dark_Dialog = 2132017265;
    public static final int Base_Theme_Material3_Light = 2132017266;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017267;
    public static final int Base_Theme_Material3_Light_Dialog = 2132017268;
    public static final int Base_Theme_MaterialCardView = 2132017269;
    public static final int Base_Theme_MaterialCardView_elevated = 2132017270;
    public static final int Base_Theme_MaterialComponents = 2132017271;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132017272;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017273;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132017274;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017279;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017275;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017276;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017277;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017278;
    public static final int Base_Theme_MaterialComponents_Light = 2132017280;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017281;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017282;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017283;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017284;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017289;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017285;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017286;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017287;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017288;
    public static final int Base_Theme_TextInputLayout = 2132017291;
    public static final int Base_Theme_TextInputLayout_Dense = 2132017292;
    /**
     * The Base_V14_ThemeOverlay fields (2132017324 to 2132017328) are listed before
     * Base_V14_Theme_ (2132017309 to 2132017323). This is the same 'O'-before-'_' listing rule
     * against the underscore-first numbering seen at the Base_ThemeOverlay block.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017324;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017325;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017326;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017327;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017328;
    public static final int Base_V14_Theme_Material3_Dark = 2132017309;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017310;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017311;
    public static final int Base_V14_Theme_Material3_Light = 2132017312;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017313;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017314;
    public static final int Base_V14_Theme_MaterialComponents = 2132017315;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017316;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017317;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017318;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017319;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017320;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017321;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017322;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017323;
    /**
     * Base_V21_ThemeOverlay (2132017337 to 2132017339) follows the same pattern. It is listed
     * before the V21_Theme fields but numbered after the last of them, Light_Dialog at 2132017336.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017337;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017338;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017339;
    public static final int Base_V21_Theme_AppCompat = 2132017329;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017330;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017331;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017332;
    public static final int Base_V21_Theme_MaterialComponents = 2132017333;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017334;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017335;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017336;
    /**
     * From V22 through V28 the numbers run without a gap, 2132017340 to 2132017352. The version
     * parts are compared character by character, so "V24" precedes "V26" because '4' is below '6'.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017340;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017341;
    public static final int Base_V23_Theme_AppCompat = 2132017342;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017343;
    public static final int Base_V24_Theme_Material3_Dark = 2132017344;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017345;
    public static final int Base_V24_Theme_Material3_Light = 2132017346;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017347;
    public static final int Base_V26_Theme_AppCompat = 2132017348;
    public static final int Base_V26_Theme_AppCompat_Light = 2132017349;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017350;
    public static final int Base_V28_Theme_AppCompat = 2132017351;
    public static final int Base_V28_Theme_AppCompat_Light = 2132017352;
    /**
     * The Base_V7_ fields come after Base_V28 in both orders, because comparison is per character,
     * not per number. "V7" and "V28" first differ at '7' (55) versus '2' (50), so V7 sorts later
     * even though 7 is less than 28. Their numbers run 2132017353 to 2132017360.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017357;
    public static final int Base_V7_Theme_AppCompat = 2132017353;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017354;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017355;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017356;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017358;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017359;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017360;
    public static final int Base_Widget_AppCompat_ActionBar = 2132017361;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017362;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017363;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017364;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017365;
    public static final int Base_Widget_AppCompat_ActionButton = 2132017366;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017367;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017368;
    public static final int Base_Widget_AppCompat_ActionMode = 2132017369;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017370;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017371;
    public static final int Base_Widget_AppCompat_Button = 2132017372;
    /**
     * ButtonBar (2132017378) and ButtonBar_AlertDialog (2132017379) are listed before the Button_
     * variants (2132017373 to 2132017377). The listing puts 'B' ahead of '_', and the numbering
     * does the reverse.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017378;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017379;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017373;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017374;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017375;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132017376;
    public static final int Base_Widget_AppCompat_Button_Small = 2132017377;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017380;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017381;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017382;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017383;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017384;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017385;
    public static final int Base_Widget_AppCompat_EditText = 2132017386;
    public static final int Base_Widget_AppCompat_ImageButton = 2132017387;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017388;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017389;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017390;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017391;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017392;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017393;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017394;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017395;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132017396;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017397;
    public static final int Base_Widget_AppCompat_ListView = 2132017398;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017399;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017400;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132017401;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017402;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132017403;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132017404;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017405;
    public static final int Base_Widget_AppCompat_RatingBar = 2132017406;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017407;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017408;
    public static final int Base_Widget_AppCompat_SearchView = 2132017409;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017410;
    public static final int Base_Widget_AppCompat_SeekBar = 2132017411;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017412;
    public static final int Base_Widget_AppCompat_Spinner = 2132017413;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017414;
    public static final int Base_Widget_AppCompat_TextView = 2132017415;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017416;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017417;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017418;
    /**
     * Base_Widget_Design_TabLayout at 2132017419 separates the AppCompat widget names from the
     * Material3 ones. 'D' is below 'M', so it precedes them in both orders.
     */
    public static final int Base_Widget_Design_TabLayout = 2132017419;
    public static final int Base_Widget_Material3_ActionBar_Solid = 2132017420;
    public static final int Base_Widget_Material3_ActionMode = 2132017421;
    public static final int Base_Widget_Material3_CardView = 2132017422;
    public static final int Base_Widget_Material3_Chip = 2132017423;
    public static final int Base_Widget_Material3_CollapsingToolbar = 2132017424;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017425;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017426;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017427;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017428;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017429;
    public static final int Base_Widget_Material3_FloatingActionButton = 2132017430;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017431;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017432;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017433;
    public static final int Base_Widget_Material3_Snackbar = 2132017434;
    public static final int Base_Widget_Material3_TabLayout = 2132017435;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017436;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017437;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017438;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017439;
    public static final int Base_Widget_MaterialComponents_Chip = 2132017440;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017441;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017442;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017443;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017444;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017445;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017446;
    public static final int Base_Widget_MaterialComponents_Slider = 2132017447;
    public static final int Base_Widget_MaterialComponents_Snackbar = 2132017448;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017449;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017450;
    public static final int Base_Widget_MaterialComponents_TextView = 2132017451;
    /**
     * Beyeu_ThemeOverlay (2132017454) is listed before Beyeu_Theme_TextInputLayout (2132017453).
     * Numbering continues from BaseTypeFace at 2132017452, so BaseTypeFace and the two Beyeu
     * fields hold three consecutive values.
     */
    public static final int Beyeu_ThemeOverlay = 2132017454;
    public static final int Beyeu_Theme_TextInputLayout = 2132017453;
    public static final int Body1 = 2132017455;
    public static final int Body2 = 2132017456;
    public static final int Body3 = 2132017457;
    public static final int BottomBar = 2132017458;
    public static final int BottomNavigationViewActiveInactive = 2132017459;
    public static final int Button_Text_Primary_1 = 2132017460;
    public static final int Button_Text_Primary_2 = 2132017461;
    public static final int Button_Text_Secondary_0 = 2132017462;
    public static final int Button_Text_Secondary_1 = 2132017463;
    public static final int Button_Text_Secondary_2 = 2132017464;
    public static final int Button_Text_White_0 = 2132017465;
    public static final int Button_Text_White_1 = 2132017466;
    public static final int Button_Text_White_2 = 2132017467;
    public static final int Caption = 2132017468;
    public static final int Caption_1 = 2132017469;
    public static final int Caption_2 = 2132017470;
    public static final int Caption_3 = 2132017471;
    public static final int CardView = 2132017472;
    public static final int CardView_Dark = 2132017473;
    public static final int CardView_Light = 2132017474;
    public static final int Code = 2132017475;
    public static final int CollapsedAppBar = 2132017476;
    public static final int CollapsedAppBarWithWhiteColor = 2132017477;
    public static final int ComposerDark = 2132017478;
    public static final int ComposerLight = 2132017479;
    public static final int CustomBottomSheetDialogTheme = 2132017480;
    public static final int CustomBottomSheetStyle = 2132017481;
    public static final int DefaultMaterialButtonShape = 2132017482;
    public static final int DefaultMaterialButtonShapeLarge = 2132017483;
    public static final int Dexter_Internal_Theme_Transparent = 2132017484;
    public static final int DialogButtonStyledNegative = 2132017485;
    public static final int DialogButtonStyledPositive = 2132017486;
    public static final int DialogWindowTheme = 2132017487;
    public static final int EmptyTheme = 2132017488;
    public static final int ErrorAppearance = 2132017489;
    public static final int FeedUser = 2132017490;
    public static final int FloatingDialogTheme = 2132017491;
    public static final int FloatingDialogWindowTheme = 2132017492;
    public static final int FlutterTheme = 2132017493;
    /**
     * H3 through H6 take 2132017494 to 2132017497. They precede Headline3 because 'e' (101) is
     * above '3' (51) and the other digits, so "H3" is lower than "He".
     */
    public static final int H3 = 2132017494;
    public static final int H4 = 2132017495;
    public static final int H5 = 2132017496;
    public static final int H6 = 2132017497;
    /**
     * Evdezo_SeekBarDiscrete and Evdezo_Theme_Flat_Button (2132017498, 2132017499) break the name
     * order of the listing. A name starting with 'E' would sort before every 'H' name, yet these
     * two sit between H6 (497) and Headline3 (500), which matches their numbers. Finding a field
     * by alphabetical position can therefore fail here; search by its full name instead.
     */
    public static final int Evdezo_SeekBarDiscrete = 2132017498;
    public static final int Evdezo_Theme_Flat_Button = 2132017499;
    public static final int Headline3 = 2132017500;
    public static final int Headline3_SemiBold = 2132017501;
    public static final int Headline4 = 2132017502;
    public static final int Headline4_SemiBold = 2132017503;
    public static final int Headline5 = 2132017504;
    public static final int Headline5_SemiBold = 2132017505;
    public static final int Headline6 = 2132017506;
    public static final int Headline_7 = 2132017507;
    /**
     * The three Healing fields hold 2132017508 to 2132017510. The next listed field,
     * LinearProgress, is 2132017512, so the values step by two across this line boundary.
     */
    public static final int HealingLossDatePickerDialogStyle = 2132017508;
    public static final int HealingNegativeButtonStyle = 2132017509;
    public static final int HealingPositiveButtonStyle = 2132017510;
    public static final int LinearProgress = 2132017512;
    public static final int LytFeedUser = 2132017513;
    /**
     * MaterialAlertDialog_ fields (2132017533 to 2132017552, including
     * MaterialCircularShapeDefault) are listed before Material_ fields (2132017514 to 2132017532).
     * The listing ranks 'A' below '_', and the numbering ranks the underscore first.
     */
    public static final int MaterialAlertDialog_Material3 = 2132017533;
    public static final int MaterialAlertDialog_Material3_Body_Text = 2132017534;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017535;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017536;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017537;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017538;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017539;
    public static final int MaterialAlertDialog_Material3_Title_Text = 2132017540;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017541;
    public static final int MaterialAlertDialog_MaterialComponents = 2132017542;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017543;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017544;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017545;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017546;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017547;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017548;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017549;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017550;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017551;
    public static final int MaterialCircularShapeDefault = 2132017552;
    /**
     * Material_Button_Dynamic_Form_Verify at 2132017514 begins the Material_ numbers. It is two
     * above LytFeedUser (2132017513)? No: it is one above LytFeedUser's 2132017513, so the
     * Material_ block continues directly from it.
     */
    public static final int Material_Button_Dynamic_Form_Verify = 2132017514;
    public static final int Material_Button_Primary_Blue = 2132017515;
    public static final int Material_Button_Primary_Blue_Outlined = 2132017516;
    public static final int Material_Button_Primary_ConceiveStep = 2132017517;
    public static final int Material_Button_Primary_KidsStep = 2132017518;
    public static final int Material_Button_Primary_Pink = 2132017519;
    public static final int Material_Button_Primary_PregnancyStep = 2132017520;
    public static final int Material_Button_Primary_Purple = 2132017521;
    public static final int Material_Button_Primary_White = 2132017522;
    /**
     * The numbering is case-sensitive, with uppercase before lowercase. Primary_White_Border gets
     * 2132017523 and Primary_light_Purple gets 2132017524, because 'W' (87) is below 'l' (108). A
     * case-insensitive order would have put "light" before "White".
     */
    public static final int Material_Button_Primary_White_Border = 2132017523;
    public static final int Material_Button_Primary_light_Purple = 2132017524;
    public static final int Material_Button_Secondary_Accent_Color_Stroke = 2132017525;
    public static final int Material_Button_Secondary_ConceiveStep = 2132017526;
    public static final int Material_Button_Secondary_KidsStep = 2132017527;
    public static final int Material_Button_Secondary_PregnancyStep = 2132017528;
    public static final int Material_Button_Secondary_Product_Color_Stroke = 2132017529;
    public static final int Material_Button_Secondary_White_Stroke = 2132017530;
    public static final int Material_LoginButton = 2132017531;
    public static final int Material_TextInputLayout_Form_Field = 2132017532;
    /**
     * MediaTheme at 2132017553 is one above MaterialCircularShapeDefault (2132017552). This
     * confirms that the MaterialAlertDialog and MaterialCircular names were numbered after the
     * Material_ block rather than before it.
     */
    public static final int MediaTheme = 2132017553;
    public static final int MyAppearance = 2132017554;
    public static final int NegativeButtonStyle = 2132017555;
    public static final int NumberPickerDialogStyle = 2132017556;
    public static final int NumberPickerStyle = 2132017557;
    public static final int NumberPickerStyleHealing = 2132017558;
    public static final int NumberPickerStylePregnancy = 2132017559;
    /**
     * OutlinedMaterialButtonShape is 2132017562 and NumberPickerStylePregnancy, listed just above
     * it, is 2132017559. Consecutive lines here differ by three.
     */
    public static final int OutlinedMaterialButtonShape = 2132017562;
    /**
     * The Platform_ fields run 2132017563 to 2132017576. Platform_V21 precedes Platform_V25 and
     * both precede Platform_Widget, because digits are below uppercase letters in character code.
     */
    public static final int Platform_AppCompat = 2132017563;
    public static final int Platform_AppCompat_Light = 2132017564;
    public static final int Platform_MaterialComponents = 2132017565;
    public static final int Platform_MaterialComponents_Dialog = 2132017566;
    public static final int Platform_MaterialComponents_Light = 2132017567;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132017568;
    public static final int Platform_ThemeOverlay_AppCompat = 2132017569;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017570;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017571;
    public static final int Platform_V21_AppCompat = 2132017572;
    public static final int Platform_V21_AppCompat_Light = 2132017573;
    public static final int Platform_V25_AppCompat = 2132017574;
    public static final int Platform_V25_AppCompat_Light = 2132017575;
    public static final int Platform_Widget_AppCompat_Spinner = 2132017576;
    public static final int PositiveButtonStyle = 2132017577;
    public static final int PregnancyDueDateDatePickerDialogStyle = 2132017578;
    public static final int PregnancyNegativeButtonStyle = 2132017579;
    public static final int PregnancyPositiveButtonStyle = 2132017580;
    /**
     * RatingBar is 2132017582, two above PregnancyPositiveButtonStyle (2132017580).
     */
    public static final int RatingBar = 2132017582;
    public static final int RewardsDesignationRedeemTextStyle = 2132017583;
    public static final int RewardsDesignationTextStyle = 2132017584;
    public static final int RippleTouch = 2132017585;
    public static final int RoundButton = 2132017586;
    public static final int RoundButtonWhite = 2132017587;
    /**
     * In the RtlOverlay_ block, SearchView_MagIcon (2132017602) is listed before Search_DropDown
     * (2132017597 to 2132017601). "SearchV" and "Search_" differ at 'V' (86) versus '_' (95), and
     * the numbering again ranks the underscore first.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017588;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017589;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017590;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017591;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017592;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017593;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017594;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017595;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017596;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017602;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017597;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017598;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017599;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017600;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017601;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017603;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017604;
    /**
     * The ShapeAppearanceOverlay fields (2132017641 to 2132017661) are listed ahead of
     * ShapeAppearance_ (2132017605 to 2132017640), on the same 'O'-before-'_' listing rule. Their
     * numbers are all higher.
     */
    public static final int ShapeAppearanceOverlay = 2132017641;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017642;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017643;
    public static final int ShapeAppearanceOverlay_Cut = 2132017644;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017645;
    public static final int ShapeAppearanceOverlay_Material3_Button = 2132017646;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017647;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017648;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017649;
    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132017650;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017651;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017652;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017653;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017654;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017655;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017656;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017657;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017658;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017659;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017660;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017661;
    public static final int ShapeAppearance_BottomSheet_Shape = 2132017605;
    public static final int ShapeAppearance_BottomSheet_Shape_Rounded_Tops = 2132017606;
    public static final int ShapeAppearance_Cut_Corners = 2132017607;
    /**
     * "M3_Sys" is listed and numbered before "Material3", because the names first differ at '3'
     * (51) versus 'a' (97). Both orders agree here.
     */
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017608;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132017609;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017610;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132017611;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017612;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017613;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132017614;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132017615;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017616;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017617;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017618;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017619;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017620;
    public static final int ShapeAppearance_Material3_Corner_Full = 2132017621;
    public static final int ShapeAppearance_Material3_Corner_Large = 2132017622;
    public static final int ShapeAppearance_Material3_Corner_Medium = 2132017623;
    public static final int ShapeAppearance_Material3_Corner_None = 2132017624;
    public static final int ShapeAppearance_Material3_Corner_Small = 2132017625;
    public static final int ShapeAppearance_Material3_LargeComponent = 2132017626;
    public static final int ShapeAppearance_Material3_MediumComponent = 2132017627;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017628;
    public static final int ShapeAppearance_Material3_SmallComponent = 2132017629;
    public static final int ShapeAppearance_Material3_Tooltip = 2132017630;
    public static final int ShapeAppearance_MaterialComponents = 2132017631;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017632;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017633;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017634;
    public static final int ShapeAppearance_MaterialComponents_Test = 2132017635;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017636;
    public static final int ShapeAppearance_Partial_Cut_Corners = 2132017637;
    public static final int ShapeAppearance_Partial_Rounded_Corners = 2132017638;
    public static final int ShapeAppearance_Rounded_Corners = 2132017639;
    public static final int ShapeAppearance_Rounded_Tops = 2132017640;
    /**
     * ShareExperienceRatingBar at 2132017662 follows
     * ShapeAppearanceOverlay_TopRightDifferentCornerSize (2132017661). "Share" sorts after "Shape"
     * on 'r' versus 'p', so the Shape fields come before it in both orders.
     */
    public static final int ShareExperienceRatingBar = 2132017662;
    public static final int SmtNotificationTheme = 2132017663;
    public static final int SmtTransparentCompatTheme = 2132017664;
    public static final int SourceSansPro = 2132017665;
    public static final int SplashTheme = 2132017666;
    public static final int Sticky_header_title_style = 2132017667;
    public static final int Subtitle1 = 2132017668;
    public static final int Subtitle2 = 2132017669;
    /**
     * The TestStyle and TestTheme fields (2132017676 to 2132017681) are listed before Test_
     * (2132017671 to 2132017675). The listing puts 'S' and 'T' before '_', while their numbers are
     * higher.
     */
    public static final int TestStyleWithLineHeight = 2132017676;
    public static final int TestStyleWithLineHeightAppearance = 2132017677;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132017678;
    public static final int TestStyleWithoutLineHeight = 2132017679;
    public static final int TestThemeWithLineHeight = 2132017680;
    public static final int TestThemeWithLineHeightDisabled = 2132017681;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017671;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017672;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017673;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017674;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017675;
    public static final int TextAppearance_AppCompat = 2132017682;
    public static final int TextAppearance_AppCompat_Body1 = 2132017683;
    public static final int TextAppearance_AppCompat_Body2 = 2132017684;
    public static final int TextAppearance_AppCompat_Button = 2132017685;
    public static final int TextAppearance_AppCompat_Caption = 2132017686;
    public static final int TextAppearance_AppCompat_Display1 = 2132017687;
    public static final int TextAppearance_AppCompat_Display2 = 2132017688;
    public static final int TextAppearance_AppCompat_Display3 = 2132017689;
    public static final int TextAppearance_AppCompat_Display4 = 2132017690;
    public static final int TextAppearance_AppCompat_Headline = 2132017691;
    public static final int TextAppearance_AppCompat_Inverse = 2132017692;
    public static final int TextAppearance_AppCompat_Large = 2132017693;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132017694;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017695;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017696;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017697;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017698;
    public static final int TextAppearance_AppCompat_Medium = 2132017699;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017700;
    public static final int TextAppearance_AppCompat_Menu = 2132017701;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017702;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017703;
    public static final int TextAppearance_AppCompat_Small = 2132017704;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132017705;
    public static final int TextAppearance_AppCompat_Subhead = 2132017706;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017707;
    public static final int TextAppearance_AppCompat_Title = 2132017708;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132017709;
    public static final int TextAppearance_AppCompat_Tooltip = 2132017710;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017711;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017712;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017713;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017714;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017715;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017716;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017717;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017718;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017719;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132017720;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017721;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017722;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017723;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017724;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017725;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017726;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017727;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132017728;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017729;
    public static final int TextAppearance_Compat_Notification = 2132017730;
    public static final int TextAppearance_Compat_Notification_Info = 2132017731;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132017732;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017733;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017734;
    public static final int TextAppearance_Compat_Notification_Media = 2132017735;
    public static final int TextAppearance_Compat_Notification_Time = 2132017736;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132017737;
    public static final int TextAppearance_Compat_Notification_Title = 2132017738;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132017739;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017740;
    public static final int TextAppearance_Design_Counter = 2132017741;
    public static final int TextAppearance_Design_Counter_Overflow = 2132017742;
    public static final int TextAppearance_Design_Error = 2132017743;
    public static final int TextAppearance_Design_HelperText = 2132017744;
    public static final int TextAppearance_Design_Hint = 2132017745;
    public static final int TextAppearance_Design_Placeholder = 2132017746;
    public static final int TextAppearance_Design_Prefix = 2132017747;
    public static final int TextAppearance_Design_Snackbar_Message = 2132017748;
    public static final int TextAppearance_Design_Suffix = 2132017749;
    public static final int TextAppearance_Design_Tab = 2132017750;
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017751;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017752;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017753;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017754;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017755;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017756;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017757;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017758;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017759;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017760;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017761;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017762;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017763;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017764;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017765;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017766;
    public static final int TextAppearance_Material3_ActionBar_Title = 2132017767;
    public static final int TextAppearance_Material3_BodyLarge = 2132017768;
    public static final int TextAppearance_Material3_BodyMedium = 2132017769;
    public static final int TextAppearance_Material3_BodySmall = 2132017770;
    public static final int TextAppearance_Material3_DisplayLarge = 2132017771;
    public static final int TextAppearance_Material3_DisplayMedium = 2132017772;
    public static final int TextAppearance_Material3_DisplaySmall = 2132017773;
    public static final int TextAppearance_Material3_HeadlineLarge = 2132017774;
    public static final int TextAppearance_Material3_HeadlineMedium = 2132017775;
    public static final int TextAppearance_Material3_HeadlineSmall = 2132017776;
    public static final int TextAppearance_Material3_LabelLarge = 2132017777;
    public static final int TextAppearance_Material3_LabelMedium = 2132017778;
    public static final int TextAppearance_Material3_LabelSmall = 2132017779;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017780;
    public static final int TextAppearance_Material3_TitleLarge = 2132017781;
    public static final int TextAppearance_Material3_TitleMedium = 2132017782;
    public static final int TextAppearance_Material3_TitleSmall = 2132017783;
    /**
     * TextAppearance_MaterialComponents_Badge is 2132017787, while the line above holds
     * 2132017783. It is the one place in the TextAppearance_ block where consecutive lines differ
     * by more than one.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2132017787;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132017788;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132017789;
    public static final int TextAppearance_MaterialComponents_Button = 2132017790;
    public static final int TextAppearance_MaterialComponents_Caption = 2132017791;
    public static final int TextAppearance_MaterialComponents_Chip = 2132017792;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132017793;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132017794;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132017795;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132017796;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132017797;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132017798;
    public static final int TextAppearance_MaterialComponents_Overline = 2132017799;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017800;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017801;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017802;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132017803;
    public static final int TextAppearance_Test_NoTextSize = 2132017804;
    public static final int TextAppearance_Test_UsesDp = 2132017805;
    public static final int TextAppearance_Test_UsesSP = 2132017806;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017807;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017808;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017809;
    /**
     * TextInputCursorColor at 2132017810 is one above
     * TextAppearance_Widget_AppCompat_Toolbar_Title (2132017809). "TextI" sorts after "TextA", so
     * both orders agree.
     */
    public static final int TextInputCursorColor = 2132017810;
    public static final int TextInputLayout = 2132017811;
    public static final int TextInputLayout_Form_Field = 2132017812;
    public static final int TextInputLayout_Form_Fields = 2132017813;
    public static final int TextMedicineAlphabetFont = 2132017814;
    /**
     * ThemeOverlay at 2132017924 is the lowest ThemeOverlay number. The ThemeOverlay_ fields on
     * the lines below use 2132017925 to 2132018029, and all the Theme_ fields listed after them
     * (2132017815 to 2132017920) have lower numbers.
     */
    public static final int ThemeOverlay = 2132017924;
    public static final int ThemeOverlayColorAccentRed = 2132018030;
    public static final int ThemeOverlay_AppCompat = 2132017925;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132017926;
    public static final int ThemeOverlay_AppCompat_Dark = 2132017927;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017928;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132017929;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017930;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132017931;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017932;
    public static final int ThemeOverlay_AppCompat_Light = 2132017933;
    public static final int ThemeOverlay_BottomSheetDialog = 2132017934;
    /**
     * This is a blank final with no initializer, so it is not a constant expression. Callers read
     * it from this class at run time instead of copying a number in. It cannot be used as a switch
     * case label, and the first read of it causes this class to initialise, which runs the static
     * block. Java requires that block to assign it exactly once; removing the assignment stops
     * this file from compiling.
     */
    public static final int ThemeOverlay_BottomSheetDialog_Rounded;
    /**
     * ThemeOverlay_Design_TextInputEditText is 2132017936. With ThemeOverlay_BottomSheetDialog at
     * 2132017934 two lines up, the value the static block gives to the Rounded field, 2132017935,
     * lies between its two listed neighbours.
     */
    public static final int ThemeOverlay_Design_TextInputEditText = 2132017936;
    public static final int ThemeOverlay_Material3 = 2132017937;
    public static final int ThemeOverlay_Material3_ActionBar = 2132017938;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132017939;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017940;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017941;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017942;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017943;
    public static final int ThemeOverlay_Material3_BottomAppBar = 2132017944;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132017945;
    public static final int ThemeOverlay_Material3_Button = 2132017946;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132017947;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2132017948;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132017949;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2132017950;
    public static final int ThemeOverlay_Material3_Chip = 2132017951;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2132017952;
    public static final int ThemeOverlay_Material3_Dark = 2132017953;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132017954;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132017955;
    public static final int ThemeOverlay_Material3_Dialog = 2132017956;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2132017957;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132017958;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132017959;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132017960;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132017961;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132017962;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132017963;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132017964;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132017965;
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2132017966;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132017967;
    public static final int ThemeOverlay_Material3_Light = 2132017968;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132017969;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132017970;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132017971;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2132017972;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132017973;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132017974;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132017975;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132017976;
    public static final int ThemeOverlay_Material3_NavigationView = 2132017977;
    public static final int ThemeOverlay_Material3_Snackbar = 2132017978;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2132017979;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132017980;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132017981;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132017982;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132017983;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132017984;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132017985;
    public static final int ThemeOverlay_MaterialCardView_Cut_Corner = 2132017986;
    public static final int ThemeOverlay_MaterialCardView_Partial_Cut_Corner = 2132017987;
    public static final int ThemeOverlay_MaterialCardView_Partial_Rounded = 2132017988;
    public static final int ThemeOverlay_MaterialCardView_Rounded = 2132017989;
    public static final int ThemeOverlay_MaterialComponents = 2132017990;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132017991;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132017992;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132017993;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132017994;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132017995;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132017996;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132017997;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132017998;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132017999;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018000;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018001;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132018002;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018003;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018004;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018005;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018006;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018007;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132018008;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018009;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018010;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018011;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018012;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018013;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018014;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018015;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018016;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018017;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018018;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018019;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018020;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018021;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018022;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018023;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018024;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018025;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018026;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018027;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018028;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018029;
    /**
     * Theme_ fields are listed after all ThemeOverlay fields, but their numbers, 2132017815 to
     * 2132017920, are lower. Both follow from the same rule: "ThemeO" sorts before "Theme_" in the
     * listing and after it in the numbering.
     */
    public static final int Theme_AppCompat = 2132017815;
    public static final int Theme_AppCompat_CompactMenu = 2132017816;
    public static final int Theme_AppCompat_DayNight = 2132017817;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017818;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132017819;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017822;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017820;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017821;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017823;
    public static final int Theme_AppCompat_Dialog = 2132017824;
    public static final int Theme_AppCompat_DialogWhenLarge = 2132017827;
    public static final int Theme_AppCompat_Dialog_Alert = 2132017825;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132017826;
    public static final int Theme_AppCompat_Empty = 2132017828;
    public static final int Theme_AppCompat_Light = 2132017829;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
    public static final int Theme_AppCompat_Light_Dialog = 2132017831;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
    public static final int Theme_AppCompat_NoActionBar = 2132017836;
    public static final int Theme_Design = 2132017837;
    public static final int Theme_Design_BottomSheetDialog = 2132017838;
    public static final int Theme_Design_Light = 2132017839;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132017840;
    public static final int Theme_Design_Light_NoActionBar = 2132017841;
    public static final int Theme_Design_NoActionBar = 2132017842;
    /**
     * Theme_Dialog_Translucent is 2132017843 and Theme_IAPTheme 2132017845;
     * Theme_InvisibleActivity is 2132017846 and Theme_Material3_Dark 2132017848. These lines
     * advance by one or two, so no number here can be derived by counting lines.
     */
    public static final int Theme_Dialog_Translucent = 2132017843;
    public static final int Theme_IAPTheme = 2132017845;
    public static final int Theme_InvisibleActivity = 2132017846;
    public static final int Theme_Material3_Dark = 2132017848;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017849;
    public static final int Theme_Material3_Dark_Dialog = 2132017850;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017853;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2132017851;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017852;
    public static final int Theme_Material3_Dark_NoActionBar = 2132017854;
    public static final int Theme_Material3_DayNight = 2132017855;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017856;
    public static final int Theme_Material3_DayNight_Dialog = 2132017857;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017860;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017858;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017859;
    public static final int Theme_Material3_DayNight_NoActionBar = 2132017861;
    public static final int Theme_Material3_DynamicColors_Dark = 2132017862;
    public static final int Theme_Material3_DynamicColors_DayNight = 2132017863;
    public static final int Theme_Material3_DynamicColors_Light = 2132017864;
    public static final int Theme_Material3_Light = 2132017865;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2132017866;
    public static final int Theme_Material3_Light_Dialog = 2132017867;
    public static final int Theme_Material3_Light_DialogWhenLarge = 2132017870;
    public static final int Theme_Material3_Light_Dialog_Alert = 2132017868;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017869;
    public static final int Theme_Material3_Light_NoActionBar = 2132017871;
    public static final int Theme_MaterialComponents = 2132017872;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017873;
    public static final int Theme_MaterialComponents_Bridge = 2132017874;
    public static final int Theme_MaterialComponents_CompactMenu = 2132017875;
    public static final int Theme_MaterialComponents_DayNight = 2132017876;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017877;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017878;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017879;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017880;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017881;
    /**
     * Theme_MaterialComponents_DayNight_DialogWhenLarge (2132017889) is listed before Dialog_Alert
     * (2132017882) through Dialog_MinWidth_Bridge (2132017888), since 'W' sorts before '_' in the
     * listing.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017889;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017882;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017883;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017884;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017885;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017886;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017887;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017888;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017890;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017891;
    public static final int Theme_MaterialComponents_Dialog = 2132017892;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017900;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132017893;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017894;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017895;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017896;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017897;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017898;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017899;
    public static final int Theme_MaterialComponents_Light = 2132017901;
    public static final int Theme_MaterialComponents_Light_BarSize = 2132017902;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017903;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132017904;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017905;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017906;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132017907;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017915;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017908;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017909;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017910;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017911;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017912;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017913;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017914;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017916;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017917;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017918;
    public static final int Theme_MaterialComponents_NoActionBar = 2132017919;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017920;
    /**
     * TimePickerDialogTheme is 2132018031, one above ThemeOverlayColorAccentRed (2132018030).
     * ToolbarTitleTextAppearance is 2132018034, three above it.
     */
    public static final int TimePickerDialogTheme = 2132018031;
    public static final int ToolbarTitleTextAppearance = 2132018034;
    public static final int TrackerCardActionButton = 2132018035;
    public static final int TrackerCardActionButtonWhite = 2132018036;
    public static final int TrackerCardLinkButton = 2132018037;
    public static final int TransparentCompatTheme = 2132018038;
    /**
     * The two Vip_Job_BottomSheet fields take 2132018039 and 2132018040. They are the only names
     * starting with 'V', so they sit between the T names and the Widget_ names in both orders.
     */
    public static final int Vip_Job_BottomSheet_Info_Details = 2132018039;
    public static final int Vip_Job_BottomSheet_Info_Value_Details = 2132018040;
    /**
     * Widget_AppCompat_ fields run 2132018041 to 2132018113. As in the Base_ widget block,
     * ButtonBar (2132018058) is listed ahead of the Button_ variants (2132018053 to 2132018057).
     */
    public static final int Widget_AppCompat_ActionBar = 2132018041;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132018042;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132018043;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132018044;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132018045;
    public static final int Widget_AppCompat_ActionButton = 2132018046;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018047;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132018048;
    public static final int Widget_AppCompat_ActionMode = 2132018049;
    public static final int Widget_AppCompat_ActivityChooserView = 2132018050;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132018051;
    public static final int Widget_AppCompat_Button = 2132018052;
    public static final int Widget_AppCompat_ButtonBar = 2132018058;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018059;
    public static final int Widget_AppCompat_Button_Borderless = 2132018053;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018054;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018055;
    public static final int Widget_AppCompat_Button_Colored = 2132018056;
    public static final int Widget_AppCompat_Button_Small = 2132018057;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018060;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018061;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132018062;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132018063;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018064;
    public static final int Widget_AppCompat_EditText = 2132018065;
    public static final int Widget_AppCompat_ImageButton = 2132018066;
    public static final int Widget_AppCompat_Light_ActionBar = 2132018067;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018068;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018069;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018070;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018071;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018072;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018073;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018074;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018075;
    public static final int Widget_AppCompat_Light_ActionButton = 2132018076;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018077;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018078;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018079;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018080;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018081;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018082;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018083;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018084;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132018085;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018086;
    public static final int Widget_AppCompat_Light_SearchView = 2132018087;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018088;
    public static final int Widget_AppCompat_ListMenuView = 2132018089;
    public static final int Widget_AppCompat_ListPopupWindow = 2132018090;
    public static final int Widget_AppCompat_ListView = 2132018091;
    public static final int Widget_AppCompat_ListView_DropDown = 2132018092;
    public static final int Widget_AppCompat_ListView_Menu = 2132018093;
    public static final int Widget_AppCompat_PopupMenu = 2132018094;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018095;
    public static final int Widget_AppCompat_PopupWindow = 2132018096;
    public static final int Widget_AppCompat_ProgressBar = 2132018097;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018098;
    public static final int Widget_AppCompat_RatingBar = 2132018099;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132018100;
    public static final int Widget_AppCompat_RatingBar_Small = 2132018101;
    public static final int Widget_AppCompat_SearchView = 2132018102;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132018103;
    public static final int Widget_AppCompat_SeekBar = 2132018104;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132018105;
    public static final int Widget_AppCompat_Spinner = 2132018106;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132018107;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018108;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132018109;
    public static final int Widget_AppCompat_TextView = 2132018110;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018111;
    public static final int Widget_AppCompat_Toolbar = 2132018112;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018113;
    /**
     * Widget_Compat_ (2132018114, 2132018115) follows Widget_AppCompat_ because "Co" sorts after
     * "Ap". The Widget_Design_ fields then continue at 2132018116.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132018114;
    public static final int Widget_Compat_NotificationActionText = 2132018115;
    public static final int Widget_Design_AppBarLayout = 2132018116;
    public static final int Widget_Design_BottomNavigationView = 2132018117;
    public static final int Widget_Design_BottomSheet_Modal = 2132018118;
    public static final int Widget_Design_CollapsingToolbar = 2132018119;
    public static final int Widget_Design_FloatingActionButton = 2132018120;
    public static final int Widget_Design_NavigationView = 2132018121;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018122;
    public static final int Widget_Design_Snackbar = 2132018123;
    public static final int Widget_Design_TabLayout = 2132018124;
    public static final int Widget_Design_TextInputEditText = 2132018125;
    public static final int Widget_Design_TextInputLayout = 2132018126;
    public static final int Widget_Material3_ActionBar_Solid = 2132018127;
    public static final int Widget_Material3_ActionMode = 2132018128;
    public static final int Widget_Material3_AppBarLayout = 2132018129;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018130;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018131;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018132;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018133;
    public static final int Widget_Material3_Badge = 2132018134;
    public static final int Widget_Material3_BottomAppBar = 2132018135;
    public static final int Widget_Material3_BottomNavigationView = 2132018136;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018137;
    public static final int Widget_Material3_BottomSheet = 2132018138;
    public static final int Widget_Material3_BottomSheet_Modal = 2132018139;
    public static final int Widget_Material3_Button = 2132018140;
    public static final int Widget_Material3_Button_ElevatedButton = 2132018141;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018142;
    public static final int Widget_Material3_Button_Icon = 2132018143;
    public static final int Widget_Material3_Button_IconButton = 2132018144;
    public static final int Widget_Material3_Button_OutlinedButton = 2132018145;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018146;
    public static final int Widget_Material3_Button_TextButton = 2132018147;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2132018148;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018149;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018150;
    public static final int Widget_Material3_Button_TextButton_Icon = 2132018151;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018152;
    public static final int Widget_Material3_Button_TonalButton = 2132018153;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2132018154;
    public static final int Widget_Material3_Button_UnelevatedButton = 2132018155;
    public static final int Widget_Material3_CardView_Elevated = 2132018156;
    public static final int Widget_Material3_CardView_Filled = 2132018157;
    public static final int Widget_Material3_CardView_Outlined = 2132018158;
    public static final int Widget_Material3_CheckedTextView = 2132018159;
    /**
     * Widget_Material3_ChipGroup (2132018170) is listed before the Chip_ variants (2132018160 to
     * 2132018169) because 'G' is below '_'. Its number comes after the whole Chip_ group.
     */
    public static final int Widget_Material3_ChipGroup = 2132018170;
    public static final int Widget_Material3_Chip_Assist = 2132018160;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2132018161;
    public static final int Widget_Material3_Chip_Filter = 2132018162;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2132018163;
    public static final int Widget_Material3_Chip_Input = 2132018164;
    public static final int Widget_Material3_Chip_Input_Elevated = 2132018165;
    public static final int Widget_Material3_Chip_Input_Icon = 2132018166;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018167;
    public static final int Widget_Material3_Chip_Suggestion = 2132018168;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018169;
    public static final int Widget_Material3_CircularProgressIndicator = 2132018171;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018172;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018173;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018174;
    public static final int Widget_Material3_CollapsingToolbar = 2132018175;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2132018176;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018177;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2132018178;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2132018179;
    public static final int Widget_Material3_CompoundButton_Switch = 2132018180;
    public static final int Widget_Material3_DrawerLayout = 2132018181;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018182;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018183;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018184;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018185;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018186;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018187;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018188;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018189;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018190;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018191;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018192;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018193;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2132018194;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018195;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2132018196;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018197;
    public static final int Widget_Material3_Light_ActionBar_Solid = 2132018198;
    public static final int Widget_Material3_LinearProgressIndicator = 2132018199;
    public static final int Widget_Material3_MaterialCalendar = 2132018200;
    public static final int Widget_Material3_MaterialCalendar_Day = 2132018201;
    /**
     * DayOfWeekLabel (2132018205) and DayTextView (2132018206) are listed before Day_Invalid
     * (2132018202), Day_Selected (203) and Day_Today (204), on the letter-before-underscore
     * listing rule.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018205;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018206;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018202;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018203;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018204;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018207;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018208;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018209;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018210;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018211;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018212;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018213;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018214;
    public static final int Widget_Material3_MaterialCalendar_Item = 2132018215;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018216;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018217;
    public static final int Widget_Material3_MaterialCalendar_Year = 2132018218;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018221;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018219;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018220;
    public static final int Widget_Material3_MaterialDivider = 2132018222;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2132018223;
    public static final int Widget_Material3_MaterialTimePicker = 2132018224;
    public static final int Widget_Material3_MaterialTimePicker_Button = 2132018225;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018226;
    public static final int Widget_Material3_MaterialTimePicker_Display = 2132018227;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018228;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018229;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018230;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018231;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018232;
    public static final int Widget_Material3_NavigationRailView = 2132018233;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018234;
    public static final int Widget_Material3_NavigationView = 2132018235;
    public static final int Widget_Material3_PopupMenu = 2132018236;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018237;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018238;
    public static final int Widget_Material3_PopupMenu_Overflow = 2132018239;
    public static final int Widget_Material3_Slider = 2132018240;
    public static final int Widget_Material3_Snackbar = 2132018241;
    public static final int Widget_Material3_Snackbar_FullWidth = 2132018242;
    public static final int Widget_Material3_Snackbar_TextView = 2132018243;
    public static final int Widget_Material3_TabLayout = 2132018244;
    public static final int Widget_Material3_TabLayout_OnSurface = 2132018245;
    public static final int Widget_Material3_TabLayout_Secondary = 2132018246;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018247;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018248;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018249;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018250;
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018251;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018252;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018253;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018254;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018255;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018256;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018257;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018258;
    public static final int Widget_Material3_Toolbar = 2132018259;
    public static final int Widget_Material3_Toolbar_OnSurface = 2132018260;
    public static final int Widget_Material3_Toolbar_Surface = 2132018261;
    public static final int Widget_Material3_Tooltip = 2132018262;
    /**
     * Widget_MaterialComponents_ fields run 2132018263 to 2132018387. The first value is one above
     * Widget_Material3_Tooltip (2132018262).
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018263;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018264;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018265;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018266;
    public static final int Widget_MaterialComponents_ActionMode = 2132018267;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018268;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018269;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018270;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018271;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018272;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018273;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018274;
    public static final int Widget_MaterialComponents_Badge = 2132018275;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132018276;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018277;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018278;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132018279;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018280;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018281;
    public static final int Widget_MaterialComponents_BottomSheet = 2132018282;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018283;
    public static final int Widget_MaterialComponents_Button = 2132018284;
    public static final int Widget_MaterialComponents_Button_Icon = 2132018285;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018286;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018287;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132018288;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018289;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018290;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018291;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018292;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018293;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018294;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018295;
    public static final int Widget_MaterialComponents_CardView = 2132018296;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132018297;
    /**
     * Widget_MaterialComponents_ChipGroup (2132018302) is listed ahead of the Chip_ fields
     * (2132018298 to 2132018301), matching the same pattern in the Material3 block.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132018302;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018298;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132018299;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132018300;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132018301;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018303;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018304;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018305;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018306;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018307;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018308;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018309;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018310;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018311;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018312;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132018313;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018314;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018315;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018316;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018317;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018318;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018322;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018323;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018319;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018320;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018321;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018324;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018325;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018326;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018327;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018328;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018329;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018330;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018331;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018332;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018333;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018334;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018335;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018336;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018339;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018337;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018338;
    public static final int Widget_MaterialComponents_MaterialDivider = 2132018340;
    public static final int Widget_MaterialComponents_NavigationRailView = 2132018341;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018342;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018343;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018344;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018345;
    public static final int Widget_MaterialComponents_NavigationView = 2132018346;
    public static final int Widget_MaterialComponents_PopupMenu = 2132018347;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018348;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018349;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018350;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2132018351;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018352;
    public static final int Widget_MaterialComponents_Slider = 2132018353;
    public static final int Widget_MaterialComponents_Snackbar = 2132018354;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018355;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018356;
    public static final int Widget_MaterialComponents_TabLayout = 2132018357;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018358;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018359;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018360;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018361;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018362;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018363;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018364;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018365;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018366;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018367;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018368;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018369;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018370;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018371;
    public static final int Widget_MaterialComponents_TextView = 2132018372;
    public static final int Widget_MaterialComponents_TimePicker = 2132018373;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2132018374;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018375;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2132018376;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018377;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018378;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018379;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018380;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018381;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018382;
    public static final int Widget_MaterialComponents_Toolbar = 2132018383;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018384;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018385;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018386;
    public static final int Widget_MaterialComponents_Tooltip = 2132018387;
    /**
     * Widget_Support_CoordinatorLayout at 2132018388 is the last field whose name starts with an
     * uppercase letter.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132018388;
    /**
     * Names starting with a lowercase letter come after every uppercase-start name, because 'c'
     * (99) is above 'W' (87) and also above '_' (95). circleImageView is 2132018390, two above
     * Widget_Support_CoordinatorLayout (2132018388).
     */
    public static final int circleImageView = 2132018390;
    public static final int circleImageViewLarge = 2132018391;
    /**
     * The com_ fields hold 2132018392 to 2132018397, continuing from circleImageViewLarge
     * (2132018391).
     */
    public static final int com_facebook_activity_theme = 2132018392;
    public static final int com_facebook_auth_dialog = 2132018393;
    public static final int com_facebook_auth_dialog_instructions_textview = 2132018394;
    public static final int com_facebook_button = 2132018395;
    public static final int com_facebook_button_like = 2132018396;
    public static final int com_facebook_loginview_default_style = 2132018397;
    /**
     * Callers refer to this field by its exact identifier, customDailog. Renaming it is a source
     * change that stops every caller naming it from compiling, whereas changing only its value
     * affects callers when they are recompiled.
     */
    public static final int customDailog = 2132018398;
    public static final int editTextHint = 2132018399;
    /**
     * tooltip_bubble_text is 2132018401, two above editTextHint (2132018399). It sorts before the
     * tw__ names because 'o' (111) is below 'w' (119).
     */
    public static final int tooltip_bubble_text = 2132018401;
    /**
     * The tw__ fields use a double underscore and run 2132018402 to 2132018447. They come before
     * txtHeader because "tw" and "tx" differ at 'w' (119) versus 'x' (120).
     */
    public static final int tw__AttributionText = 2132018402;
    public static final int tw__Badge = 2132018403;
    public static final int tw__Badge_VideoDuration = 2132018404;
    public static final int tw__CompactAttributionLine = 2132018405;
    public static final int tw__ComposerAvatar = 2132018406;
    public static final int tw__ComposerCharCount = 2132018407;
    public static final int tw__ComposerCharCountOverflow = 2132018408;
    public static final int tw__ComposerClose = 2132018409;
    public static final int tw__ComposerDivider = 2132018410;
    public static final int tw__ComposerToolbar = 2132018411;
    public static final int tw__ComposerTweetButton = 2132018412;
    public static final int tw__EditTweet = 2132018413;
    public static final int tw__QuoteAttributionLine = 2132018414;
    public static final int tw__QuoteTweetContainer = 2132018415;
    public static final int tw__QuoteTweetContainer_Compact = 2132018416;
    public static final int tw__TweetActionButton = 2132018417;
    /**
     * TweetActionButtonBar (2132018420) is listed before TweetActionButton_Heart (2132018418) and
     * TweetActionButton_Share (2132018419). The listing puts 'B' before '_', while the numbering
     * gives the two underscore names the lower values.
     */
    public static final int tw__TweetActionButtonBar = 2132018420;
    public static final int tw__TweetActionButtonBar_Compact = 2132018421;
    public static final int tw__TweetActionButton_Heart = 2132018418;
    public static final int tw__TweetActionButton_Share = 2132018419;
    public static final int tw__TweetAvatar = 2132018422;
    public static final int tw__TweetAvatar_Compact = 2132018423;
    public static final int tw__TweetBadge = 2132018424;
    public static final int tw__TweetDarkStyle = 2132018425;
    public static final int tw__TweetDarkWithActionsStyle = 2132018426;
    public static final int tw__TweetFillWidth = 2132018427;
    public static final int tw__TweetFullName = 2132018428;
    /**
     * tw__TweetFullNameBase (2132018430) is listed ahead of tw__TweetFullName_Compact
     * (2132018429), on the same rule.
     */
    public static final int tw__TweetFullNameBase = 2132018430;
    public static final int tw__TweetFullName_Compact = 2132018429;
    public static final int tw__TweetLightStyle = 2132018431;
    public static final int tw__TweetLightWithActionsStyle = 2132018432;
    public static final int tw__TweetMedia = 2132018433;
    public static final int tw__TweetMediaContainer = 2132018434;
    public static final int tw__TweetMediaContainer_Compact = 2132018435;
    public static final int tw__TweetMediaContainer_Quote = 2132018436;
    public static final int tw__TweetRetweetedBy = 2132018437;
    public static final int tw__TweetRetweetedBy_Compact = 2132018438;
    public static final int tw__TweetScreenName = 2132018439;
    public static final int tw__TweetScreenName_Compact = 2132018440;
    public static final int tw__TweetText = 2132018441;
    public static final int tw__TweetText_Compact = 2132018442;
    public static final int tw__TweetText_Quote = 2132018443;
    public static final int tw__TweetTimestamp = 2132018444;
    public static final int tw__TweetTimestamp_Compact = 2132018445;
    public static final int tw__TwitterLogo = 2132018446;
    public static final int tw__TwitterLogo_Compact = 2132018447;
    public static final int txtHeader = 2132018448;

    static {
        // This runs once, when the class initialises, and gives the blank final its only value,
        // 2132017935. The number lies between ThemeOverlay_BottomSheetDialog (2132017934) and
        // ThemeOverlay_Design_TextInputEditText (2132017936), matching the field's place in the
        // listing.
        ThemeOverlay_BottomSheetDialog_Rounded = 2132017935;
    }
}
