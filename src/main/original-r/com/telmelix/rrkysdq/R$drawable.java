/*
 * Maps drawable resource names to fixed int IDs. Values rise in the order the names sort by
 * character code, and they jump in places. The fields are constant variables copied into callers
 * at compile time, and the private constructor keeps the class from being instantiated.
 */
package com.telmelix.rrkysdq;

public final class R$drawable {
  /**
   * The sole constructor is private and does nothing, so only the static fields are usable.
   */
  private R$drawable() {
  }

  public static final int bg_c24_white = 2131165388;

  public static final int bg_corner_24_all_white_80 = 2131165389;

  /**
   * Holds 2131165398, nine above bg_corner_24_all_white_80. The values are not contiguous, so a
   * neighbour's ID cannot be computed from this one.
   */
  public static final int btn_select_radius_10 = 2131165398;

  public static final int divider_dialog_common = 2131165406;

  /**
   * Holds 2131165713, which is 307 above divider_dialog_common. It begins a consecutive run that
   * ends at switch_track_sign.
   */
  public static final int seek_bar_progress = 2131165713;

  public static final int select_round = 2131165714;

  /**
   * The trailing underscore makes this a separate field, 2131165715. It sorts before
   * selector_collect because a name always precedes longer names it begins.
   */
  public static final int selector_ = 2131165715;

  public static final int selector_collect = 2131165716;

  public static final int selector_dialog_btn_bg = 2131165717;

  public static final int selector_discover = 2131165718;

  public static final int selector_home = 2131165719;

  public static final int selector_icon_selected_clear = 2131165720;

  public static final int selector_left_state = 2131165721;

  public static final int selector_mine = 2131165722;

  public static final int selector_private_normal = 2131165723;

  public static final int selector_pwd_visibility = 2131165724;

  public static final int selector_right_state = 2131165725;

  public static final int selector_shape_10_ffffff_0d53ff = 2131165726;

  public static final int selector_shape_6_transparent_0d53ff = 2131165727;

  public static final int selector_web_icon = 2131165728;

  public static final int shape_circle_0d53ff = 2131165729;

  public static final int shape_circle_999999 = 2131165730;

  /**
   * The bare shape_radius_10 (2131165731) comes before its suffixed variants, 2131165732 to
   * 2131165739.
   */
  public static final int shape_radius_10 = 2131165731;

  public static final int shape_radius_10_0d53ff = 2131165732;

  public static final int shape_radius_10_40_fefefe = 2131165733;

  public static final int shape_radius_10_478bff_47c2ff = 2131165734;

  public static final int shape_radius_10_50_fefefe = 2131165735;

  public static final int shape_radius_10_fefefe = 2131165736;

  public static final int shape_radius_10_ffffff = 2131165737;

  public static final int shape_radius_10_solid_f5f9ff = 2131165738;

  public static final int shape_radius_10_stroke_222222 = 2131165739;

  public static final int shape_radius_13 = 2131165740;

  public static final int shape_radius_16 = 2131165741;

  public static final int shape_radius_16_6e5bff = 2131165742;

  public static final int shape_radius_16_eeeffc = 2131165743;

  public static final int shape_radius_16_solid_4d83ff = 2131165744;

  public static final int shape_radius_16_stroke_2 = 2131165745;

  public static final int shape_radius_16_stroke_292b41 = 2131165746;

  /**
   * Follows shape_radius_16_stroke_292b41 because, at the fourteenth character, '_' ranks above
   * '6'. It takes 2131165747.
   */
  public static final int shape_radius_1_fafafa = 2131165747;

  public static final int shape_radius_20 = 2131165748;

  public static final int shape_radius_20_478bff_47c2ff = 2131165749;

  public static final int shape_radius_20_solid_f8f8f8 = 2131165750;

  public static final int shape_radius_20_stoke_6 = 2131165751;

  public static final int shape_radius_22_30_black = 2131165752;

  public static final int shape_radius_24 = 2131165753;

  public static final int shape_radius_28 = 2131165754;

  public static final int shape_radius_28_translate_6ad4ff_4db5ff = 2131165755;

  public static final int shape_radius_4_solid_141519 = 2131165756;

  public static final int shape_radius_4_solid_f5f5f5 = 2131165757;

  public static final int shape_radius_4_stoke_2 = 2131165758;

  public static final int shape_radius_6 = 2131165759;

  public static final int shape_radius_64 = 2131165760;

  public static final int shape_radius_66 = 2131165761;

  public static final int shape_radius_6_0d53ff = 2131165762;

  public static final int shape_radius_6_c_fefefe = 2131165763;

  public static final int shape_radius_6_solid_cccccc = 2131165764;

  public static final int shape_radius_6_solid_ffffff = 2131165765;

  public static final int shape_radius_6_stroke_4d83ff = 2131165766;

  public static final int shape_radius_6_translate_6a4dff_4db5ff = 2131165767;

  public static final int shape_radius_8 = 2131165768;

  public static final int shape_radius_8_solid_0d53ff = 2131165769;

  public static final int shape_radius_8_solid_d6e4ff = 2131165770;

  public static final int shape_solid_141519_stoke_1_05ffffff = 2131165771;

  public static final int shape_stoke_1_05ffffff = 2131165772;

  public static final int shape_top_radius_20_solid_2f313a = 2131165773;

  public static final int shape_translate = 2131165774;

  public static final int switch_thumb = 2131165775;

  public static final int switch_thumb_sign = 2131165776;

  public static final int switch_track = 2131165777;

  public static final int switch_track_sign = 2131165778;

  /**
   * Holds 2131165804, which is 26 above switch_track_sign (2131165778).
   */
  public static final int version_progress_bar = 2131165804;
}
