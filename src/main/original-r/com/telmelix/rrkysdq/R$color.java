/*
 * Maps each colour resource name to a fixed int ID, so callers pass the field around instead of a
 * literal number. Values climb down the file in the order the names sort by character code.
 * Uppercase letters rank below '_', and '_' ranks below lowercase letters, so a field's place
 * follows its spelling rather than its meaning. Every field is a static final int set from a
 * literal, which makes it a constant variable: classes that refer to it copy the number in at
 * compile time and can use it as a switch case label. The private constructor stops instances from
 * being created.
 */
package com.telmelix.rrkysdq;

public final class R$color {
  /**
   * The only constructor is private and empty, so no outside code can instantiate the class;
   * everything is reached through the static fields.
   */
  private R$color() {
  }

  /**
   * The digits in the name are not the stored value: this field holds 2131034112, the lowest in
   * the class. Code must read the field rather than build a number from the name.
   */
  public static final int C_00091F = 2131034112;

  /**
   * A name that extends another name sorts right after it. So the _60, _80 and _99 variants take
   * 2131034113 to 2131034115, directly after the bare C_00091F.
   */
  public static final int C_00091F_60 = 2131034113;

  public static final int C_00091F_80 = 2131034114;

  public static final int C_00091F_99 = 2131034115;

  public static final int C_092E8A = 2131034116;

  public static final int C_0C0C0E = 2131034117;

  public static final int C_0D0D0D = 2131034118;

  public static final int C_0D53FF = 2131034119;

  /**
   * Sits after C_0D53FF because '_' (code 95) ranks above 'D' (code 68) at the fourth character,
   * giving it 2131034120.
   */
  public static final int C_0_eeeef7 = 2131034120;

  /**
   * 'F' ranks below '_', so C_10FFFFFF (2131034121) comes before the C_10_ names, which start at
   * 2131034122.
   */
  public static final int C_10FFFFFF = 2131034121;

  public static final int C_10_1C57EF = 2131034122;

  public static final int C_10_878E9E = 2131034123;

  public static final int C_10_EEEFFC = 2131034124;

  public static final int C_10_FEE5C8 = 2131034125;

  /**
   * Lowercase letters rank above uppercase ones. So C_10_eeeef7 (2131034126) follows C_10_FEE5C8
   * (2131034125), even though e comes before F when case is ignored.
   */
  public static final int C_10_eeeef7 = 2131034126;

  public static final int C_13_9595BD = 2131034127;

  public static final int C_141519 = 2131034128;

  public static final int C_151621 = 2131034129;

  public static final int C_1677ff = 2131034130;

  public static final int C_17FFFFFF = 2131034131;

  public static final int C_19191A = 2131034132;

  public static final int C_191c2a = 2131034133;

  /**
   * Follows C_191c2a because, at the fourth character, 'A' (65) ranks above '9' (57). That gives
   * 2131034134.
   */
  public static final int C_1AEF4C00 = 2131034134;

  public static final int C_1C57EF = 2131034135;

  public static final int C_1F2124 = 2131034136;

  /**
   * Lands after C_1C57EF and C_1F2124 because a lowercase 'a' ranks above every uppercase letter.
   * Java names are case-sensitive, so this field and C_1AEF4C00 are unrelated.
   */
  public static final int C_1a1a1a = 2131034137;

  public static final int C_20_EDF7FF = 2131034138;

  public static final int C_20_FED917 = 2131034139;

  public static final int C_20_eeeef7 = 2131034140;

  public static final int C_212234 = 2131034141;

  public static final int C_222222 = 2131034142;

  public static final int C_227BD5 = 2131034143;

  public static final int C_232323 = 2131034144;

  public static final int C_252531 = 2131034145;

  public static final int C_25262F = 2131034146;

  public static final int C_252638 = 2131034147;

  public static final int C_252c3f = 2131034148;

  /**
   * Comes after C_252c3f because, at the fifth character, '_' ranks above the digit '2'. That
   * gives 2131034149.
   */
  public static final int C_25_595974 = 2131034149;

  public static final int C_262736 = 2131034150;

  public static final int C_28C445 = 2131034151;

  /**
   * C_292B41 292B41
   */
  public static final int C_292b41 = 2131034152;

  public static final int C_293F66 = 2131034153;

  /**
   * C_2A2A2B 2A2A2B
   */
  public static final int C_2A2A2B = 2131034154;

  public static final int C_2D2C33 = 2131034155;

  public static final int C_2D2D3D = 2131034156;

  /**
   * #2D374E
   */
  public static final int C_2D374E = 2131034157;

  public static final int C_2F313A = 2131034158;

  public static final int C_303030 = 2131034159;

  public static final int C_30_222323 = 2131034160;

  public static final int C_30_FAC490 = 2131034161;

  public static final int C_30_eeeef7 = 2131034162;

  public static final int C_31200E = 2131034163;

  public static final int C_313248 = 2131034164;

  public static final int C_333333 = 2131034165;

  public static final int C_343645 = 2131034166;

  public static final int C_353648 = 2131034167;

  public static final int C_393A4B = 2131034168;

  public static final int C_3C90F8 = 2131034169;

  public static final int C_3D3D3D = 2131034170;

  public static final int C_40_131313 = 2131034171;

  public static final int C_40_1C57EF = 2131034172;

  public static final int C_40_212234 = 2131034173;

  public static final int C_40_EEEFFC = 2131034174;

  public static final int C_40_FEFEFE = 2131034175;

  public static final int C_40_eeeef7 = 2131034176;

  public static final int C_424361 = 2131034177;

  public static final int C_434345 = 2131034178;

  public static final int C_464646 = 2131034179;

  public static final int C_478BFF = 2131034180;

  public static final int C_47C2FF = 2131034181;

  public static final int C_4CB782 = 2131034182;

  public static final int C_4D6080 = 2131034183;

  /**
   * C_4D83FF 4D83FF
   */
  public static final int C_4D83FF = 2131034184;

  public static final int C_4DB5FF = 2131034185;

  public static final int C_4e5060 = 2131034186;

  public static final int C_50516E = 2131034187;

  public static final int C_50FFFFFF = 2131034188;

  public static final int C_50_0D53FF = 2131034189;

  public static final int C_50_478BFF = 2131034190;

  public static final int C_50_47C2FF = 2131034191;

  public static final int C_50_4D83FF = 2131034192;

  public static final int C_50_4DB5FF = 2131034193;

  public static final int C_50_666BE2 = 2131034194;

  public static final int C_50_6A4DFF = 2131034195;

  /**
   * C_50_878E9E (2131034196) is a different field from C_878E9E_50 (2131034217). Where the 50 sits
   * in the name decides which field, and which value, a caller gets.
   */
  public static final int C_50_878E9E = 2131034196;

  /**
   * C_50_8A8B8C 8A8B8C  50%透明度
   */
  public static final int C_50_8A8B8C = 2131034197;

  public static final int C_50_EEEFFC = 2131034198;

  public static final int C_50_FEFEFE = 2131034199;

  public static final int C_50_eeeef7 = 2131034200;

  public static final int C_575BC7 = 2131034201;

  public static final int C_60_151621 = 2131034202;

  public static final int C_60_eeeef7 = 2131034203;

  public static final int C_666666 = 2131034204;

  public static final int C_6A4DFF = 2131034205;

  public static final int C_6C79FF = 2131034206;

  public static final int C_70_212234 = 2131034207;

  public static final int C_70_575BC7 = 2131034208;

  public static final int C_70_EEEFFC = 2131034209;

  public static final int C_70_d2d3e0 = 2131034210;

  public static final int C_70_eeeef7 = 2131034211;

  /**
   * C_80FFFFFF (2131034212) precedes C_80_EEEFFC (2131034213) because 'F' ranks below '_' at the
   * fifth character.
   */
  public static final int C_80FFFFFF = 2131034212;

  public static final int C_80_EEEFFC = 2131034213;

  public static final int C_858699 = 2131034214;

  public static final int C_878E9E = 2131034215;

  /**
   * 878E9E 10%的透明度
   */
  public static final int C_878E9E_10 = 2131034216;

  /**
   * 878E9E 50%透明度
   */
  public static final int C_878E9E_50 = 2131034217;

  public static final int C_8A8B8C = 2131034218;

  public static final int C_8D8BA3 = 2131034219;

  public static final int C_909090 = 2131034220;

  public static final int C_9595BD = 2131034221;

  public static final int C_95_191c2a = 2131034222;

  public static final int C_95_252638 = 2131034223;

  public static final int C_95_323235 = 2131034224;

  public static final int C_95_E4E7ED = 2131034225;

  public static final int C_999999 = 2131034226;

  /**
   * #9AA5B8
   */
  public static final int C_9AA5B8 = 2131034227;

  public static final int C_ABB7CC = 2131034228;

  public static final int C_B0B0B1 = 2131034229;

  public static final int C_BB5F35 = 2131034230;

  /**
   * Placed after C_BB5F35 because, at the fourth character, 'G' ranks above 'B'. The values run
   * 2131034230, then 2131034231.
   */
  public static final int C_BG_2A2A2B = 2131034231;

  public static final int C_BG_white = 2131034232;

  public static final int C_C0C3CE = 2131034233;

  public static final int C_C2C2C2 = 2131034234;

  public static final int C_CCCCCC = 2131034235;

  public static final int C_D0D0D1 = 2131034236;

  public static final int C_D2D1E8 = 2131034237;

  public static final int C_D6E4FF = 2131034238;

  public static final int C_E0E1EC = 2131034239;

  public static final int C_E1E2ED = 2131034240;

  public static final int C_E1E4EB = 2131034241;

  public static final int C_E4DABE = 2131034242;

  public static final int C_E4E4E5 = 2131034243;

  public static final int C_E4E5EE = 2131034244;

  public static final int C_E4E7ED = 2131034245;

  public static final int C_E5E5E5 = 2131034246;

  public static final int C_E5EDFF = 2131034247;

  public static final int C_E6E6EF = 2131034248;

  public static final int C_E6EDFF = 2131034249;

  /**
   * C_EAE5FF EAE5FF
   */
  public static final int C_EAE5FF = 2131034250;

  public static final int C_EBEBF2 = 2131034251;

  public static final int C_ECF0FB = 2131034252;

  public static final int C_EDEDED = 2131034253;

  public static final int C_EF4C00 = 2131034254;

  public static final int C_F0F0F0 = 2131034255;

  public static final int C_F0F3FA = 2131034256;

  public static final int C_F1CB6A = 2131034257;

  public static final int C_F2994A = 2131034258;

  public static final int C_F2F4F5 = 2131034259;

  public static final int C_F3F3F3 = 2131034260;

  public static final int C_F4F6FF = 2131034261;

  public static final int C_F5F5F5 = 2131034262;

  /**
   * C_F5F9FF F5F9FF
   */
  public static final int C_F5F9FF = 2131034263;

  public static final int C_F6C38F = 2131034264;

  public static final int C_F6CB86 = 2131034265;

  public static final int C_F8F8F8 = 2131034266;

  public static final int C_FA6563 = 2131034267;

  public static final int C_FAAD14 = 2131034268;

  public static final int C_FAC490 = 2131034269;

  public static final int C_FAFAFA = 2131034270;

  public static final int C_FD7E0E = 2131034271;

  public static final int C_FED39F = 2131034272;

  public static final int C_FEE5C8 = 2131034273;

  public static final int C_FEE6C6 = 2131034274;

  public static final int C_FEFEFE = 2131034275;

  public static final int C_FF4D4F = 2131034276;

  public static final int C_FF5A60 = 2131034277;

  public static final int C_FFFAF4 = 2131034278;

  /**
   * The double underscore places this field after C_FFFAF4 and before C_d2d3e0, since '_' ranks
   * between the uppercase and lowercase letters. Its value is 2131034279.
   */
  public static final int C__80_eeeef7 = 2131034279;

  public static final int C__90_eeeef7 = 2131034280;

  public static final int C_d2d3e0 = 2131034281;

  /**
   * Sorts after C_d2d3e0 because, at the fifth character, 'b' ranks above '2'. That gives
   * 2131034282, one below C_e84749.
   */
  public static final int C_db3dof = 2131034282;

  public static final int C_e84749 = 2131034283;

  public static final int C_eeeef7 = 2131034284;

  public static final int C_f23030 = 2131034285;

  public static final int C_f43136 = 2131034286;

  public static final int C_f6c25a = 2131034287;

  public static final int C_f8f8f8 = 2131034288;

  public static final int C_faad14 = 2131034289;

  /**
   * Lacks the C_ prefix, so it follows every C_ name ('F' ranks above 'C') and holds 2131034290.
   */
  public static final int FFFFFF = 2131034290;

  /**
   * Holds 2131034324, which is 34 above FFFFFF. Values in this class are not contiguous, so no
   * code may reach a neighbouring field's ID by adding 1.
   */
  public static final int black = 2131034324;

  public static final int black10 = 2131034325;

  public static final int black30 = 2131034326;

  public static final int black50 = 2131034327;

  public static final int black60 = 2131034328;

  public static final int black70 = 2131034329;

  /**
   * black8 (2131034330) sits between black70 and black80. '8' ranks above '7', and black8 is a
   * prefix of black80.
   */
  public static final int black8 = 2131034330;

  public static final int black80 = 2131034331;

  public static final int black90 = 2131034332;

  public static final int blueGray = 2131034333;

  public static final int blueGray10 = 2131034334;

  /**
   * Follows blueGray10 because 'G' (71) ranks below '_' (95) at the fifth character.
   */
  public static final int blue_grey_600 = 2131034335;

  public static final int colorAccent = 2131034350;

  public static final int colorConfirm = 2131034351;

  /**
   * 错误色
   */
  public static final int colorFail = 2131034352;

  public static final int colorNavBarDefault = 2131034353;

  public static final int colorPrimary = 2131034354;

  public static final int colorPrimaryDark = 2131034355;

  public static final int divider = 2131034398;

  public static final int grayD8 = 2131034404;

  public static final int log_blue = 2131034441;

  public static final int log_blue_light = 2131034442;

  public static final int log_green = 2131034443;

  public static final int log_purple = 2131034444;

  public static final int log_red = 2131034445;

  public static final int log_red_light = 2131034446;

  public static final int log_white = 2131034447;

  public static final int log_yellow = 2131034448;

  public static final int nav_item_color_state = 2131035103;

  /**
   * navigation_item (2131035104) follows nav_item_color_state (2131035103) because '_' ranks below
   * 'i' at the fourth character.
   */
  public static final int navigation_item = 2131035104;

  public static final int seed = 2131035126;

  public static final int select_switch_proxy_app = 2131035127;

  public static final int selector_btn_line_mode_color = 2131035128;

  /**
   * The selector_color_ names run consecutively from 2131035129 to 2131035148, ordered by the
   * characters after the prefix. Digits sort before letters, so selector_color_0d53ff_500d53ff
   * comes first and selector_color_transparent_52c41a comes last.
   */
  public static final int selector_color_0d53ff_500d53ff = 2131035129;

  public static final int selector_color_0d53ff_90ffffff = 2131035130;

  public static final int selector_color_1a1a1a_2b2b2b = 2131035131;

  public static final int selector_color_1e6bff_2b2b2b = 2131035132;

  public static final int selector_color_222222_0d53ff = 2131035133;

  public static final int selector_color_222222_999999 = 2131035134;

  public static final int selector_color_222222_ffffff = 2131035135;

  public static final int selector_color_2d2d2d_353648 = 2131035136;

  public static final int selector_color_4d83ff_eeeffc = 2131035137;

  public static final int selector_color_4d83ff_ffffff = 2131035138;

  public static final int selector_color_666be2_5066be2 = 2131035139;

  public static final int selector_color_70eeeffc_000000 = 2131035140;

  public static final int selector_color_878e9e_primary = 2131035141;

  public static final int selector_color_8a8b8c_d0d0d1 = 2131035142;

  public static final int selector_color_deep_like = 2131035143;

  public static final int selector_color_eeeffc_191c2a = 2131035144;

  public static final int selector_color_eeeffc_70eeeffc = 2131035145;

  public static final int selector_color_enable_878e9e_white = 2131035146;

  public static final int selector_color_ffffff_222222 = 2131035147;

  public static final int selector_color_transparent_52c41a = 2131035148;

  public static final int selector_main_tab = 2131035149;

  public static final int selector_video_from_desc = 2131035150;

  public static final int selector_video_from_title = 2131035151;

  /**
   * transpant (2131035162) and transparent (2131035163) are separate fields one value apart.
   * Picking the other spelling compiles without error but yields the other ID.
   */
  public static final int transpant = 2131035162;

  public static final int transparent = 2131035163;

  /**
   * white holds 2131035175. The eleven suffixed white names below it take the consecutive values
   * 2131035176 to 2131035186, ending with white95.
   */
  public static final int white = 2131035175;

  public static final int white05 = 2131035176;

  public static final int white10 = 2131035177;

  public static final int white20 = 2131035178;

  public static final int white30 = 2131035179;

  public static final int white40 = 2131035180;

  public static final int white50 = 2131035181;

  public static final int white60 = 2131035182;

  public static final int white80 = 2131035183;

  public static final int white85 = 2131035184;

  public static final int white90 = 2131035185;

  public static final int white95 = 2131035186;
}
