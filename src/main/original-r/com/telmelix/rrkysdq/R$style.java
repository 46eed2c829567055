/*
 * Maps style resource names to fixed int IDs. Names with an uppercase first letter all come before
 * names with a lowercase one, since uppercase ranks lower by character code. The values jump
 * between some neighbours. The fields are constant variables, and the private constructor prevents
 * instances.
 */
package com.telmelix.rrkysdq;

public final class R$style {
  /**
   * Private and empty, so only the static fields are used.
   */
  private R$style() {
  }

  public static final int AgreementTextView = 2131820545;

  public static final int AppTheme = 2131820558;

  /**
   * Follows AppTheme directly, 2131820558 then 2131820559, because AppTheme is its prefix.
   */
  public static final int AppTheme_Translucent = 2131820559;

  /**
   * Holds 2131820844, which is 285 above AppTheme_Translucent, so no ID here can be derived by
   * adding to another.
   */
  public static final int Base_Theme_AppCompat_Empty = 2131820844;

  public static final int BottomSheetDialogBg = 2131820846;

  public static final int ButtonAreaCode = 2131820848;

  public static final int ButtonGetCode = 2131820849;

  public static final int ButtonParent = 2131820850;

  public static final int ButtonStyleAccount = 2131820851;

  public static final int ButtonStyleBlue = 2131820852;

  public static final int ButtonStyleExtend = 2131820853;

  public static final int ButtonStyleSelected = 2131820854;

  /**
   * Placed after ButtonStyleSelected because, at the twelfth character, '_' ranks above 'S'. That
   * gives 2131820855.
   */
  public static final int ButtonStyle_Mine = 2131820855;

  public static final int CommonMargin_24 = 2131820859;

  public static final int DataPickerTextColor = 2131820860;

  public static final int DialogBg = 2131820864;

  public static final int DialogBtnBlueStyle = 2131820865;

  public static final int DialogBtnWhiteStyle = 2131820866;

  public static final int DialogModeBtn = 2131820868;

  public static final int EditViewStyle = 2131820876;

  public static final int EditViewStylePhone = 2131820877;

  public static final int Font10Dominant = 2131820879;

  public static final int Font12Dominant = 2131820880;

  public static final int Font12White = 2131820881;

  public static final int Font13Dominant = 2131820882;

  public static final int Font14Dominant = 2131820883;

  public static final int Font14White = 2131820884;

  public static final int Font15Dominant = 2131820885;

  public static final int Font16Dominant = 2131820886;

  public static final int Font16White = 2131820887;

  public static final int Font18Dominant = 2131820888;

  public static final int Font18White = 2131820889;

  public static final int Font20Dominant = 2131820890;

  public static final int Font22Dominant = 2131820891;

  public static final int Font22White = 2131820892;

  public static final int Font24Dominant = 2131820893;

  public static final int Font24White = 2131820894;

  public static final int Font26Dominant = 2131820895;

  public static final int Font28Dominant = 2131820896;

  public static final int FontRuleBodyStyle = 2131820897;

  public static final int FontRuleTitleStyle = 2131820898;

  public static final int GamePingLayoutView = 2131820899;

  public static final int MainTab = 2131820900;

  public static final int RegisterBtnTypeStyle = 2131820967;

  public static final int RegisterLabelStyle = 2131820968;

  public static final int RegisterLinearGroupStyle = 2131820969;

  public static final int RegisterSelectedView = 2131820970;

  public static final int TextColorDominant = 2131821179;

  public static final int TextColorWhite = 2131821180;

  public static final int TextViewHintError = 2131821181;

  public static final int TextViewMoreSettingsDes = 2131821182;

  public static final int Theme_SplashScreen_Demo = 2131821292;

  public static final int Theme_YY_Start = 2131821294;

  public static final int ThirdBindTextStyle = 2131821409;

  public static final int TimeUnit = 2131821410;

  public static final int Vip6PowerGroup = 2131821412;

  public static final int Vip6PowerImageView = 2131821413;

  public static final int Vip6PowerTextView = 2131821414;

  public static final int VipPowerFirstLine = 2131821415;

  public static final int VipPowerImageview = 2131821416;

  public static final int Widget_MaterialComponents_Chip_Choice_SagerNet = 2131821711;

  /**
   * The first lowercase-initial name. It comes after the Widget_ entry, 2131821711, with
   * 2131821806.
   */
  public static final int bottomSheetStyleWrapper = 2131821806;

  /**
   * dialogStyle (2131821809) precedes dialog_animation because 'S' ranks below '_'.
   * dialog_animation_in then follows dialog_animation.
   */
  public static final int dialogStyle = 2131821809;

  public static final int dialog_animation = 2131821810;

  public static final int dialog_animation_in = 2131821811;
}
