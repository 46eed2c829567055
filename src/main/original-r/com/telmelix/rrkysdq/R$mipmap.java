/*
 * Maps mipmap resource names to fixed int IDs. All 67 fields take consecutive values, from
 * 2131558400 to 2131558466, in the character order of their names. The fields are constant
 * variables copied into callers at compile time, and the private constructor prevents instances.
 */
package com.telmelix.rrkysdq;

public final class R$mipmap {
  /**
   * Private and empty, so the class serves only as a holder of static fields.
   */
  private R$mipmap() {
  }

  /**
   * Holds 2131558400, the lowest value here. baseline_visibility_off_24 follows at 2131558401
   * because "off" is inserted before the _24 suffix.
   */
  public static final int baseline_visibility_24 = 2131558400;

  public static final int baseline_visibility_off_24 = 2131558401;

  public static final int bg_common = 2131558402;

  public static final int ic_about_us = 2131558403;

  public static final int ic_add_pager = 2131558404;

  public static final int ic_arrow_right = 2131558405;

  public static final int ic_back = 2131558406;

  public static final int ic_clear_history = 2131558407;

  public static final int ic_clear_select = 2131558408;

  public static final int ic_clear_select_light = 2131558409;

  public static final int ic_close = 2131558410;

  public static final int ic_contact = 2131558411;

  public static final int ic_customer = 2131558412;

  public static final int ic_delete = 2131558413;

  public static final int ic_dialog_finish = 2131558414;

  public static final int ic_dialog_warn = 2131558415;

  public static final int ic_discover = 2131558416;

  public static final int ic_discover_default = 2131558417;

  public static final int ic_down = 2131558418;

  public static final int ic_drawerlayout = 2131558419;

  public static final int ic_exit = 2131558420;

  public static final int ic_feedback = 2131558421;

  public static final int ic_font_largen = 2131558422;

  public static final int ic_font_thumb = 2131558423;

  public static final int ic_history = 2131558424;

  public static final int ic_home = 2131558425;

  public static final int ic_home_default = 2131558426;

  /**
   * ic_launcher (2131558427) is a prefix of ic_launcher_round and ic_launcher_splash, so those two
   * take the next two values.
   */
  public static final int ic_launcher = 2131558427;

  public static final int ic_launcher_round = 2131558428;

  public static final int ic_launcher_splash = 2131558429;

  /**
   * ic_left_dark and ic_left_light take 2131558430 and 2131558431. 'd' ranks below 'l' in the
   * suffix.
   */
  public static final int ic_left_dark = 2131558430;

  public static final int ic_left_light = 2131558431;

  public static final int ic_light_star = 2131558432;

  public static final int ic_login_user = 2131558433;

  /**
   * Use the name exactly as spelled. It sorts after ic_login_user because 'r' ranks above 'o' at
   * the fifth character, giving 2131558434.
   */
  public static final int ic_lright_light = 2131558434;

  public static final int ic_message = 2131558435;

  public static final int ic_message_empty = 2131558436;

  public static final int ic_message_list = 2131558437;

  public static final int ic_mine = 2131558438;

  public static final int ic_mine_default = 2131558439;

  public static final int ic_page_back = 2131558440;

  public static final int ic_page_delete = 2131558441;

  public static final int ic_play = 2131558442;

  public static final int ic_reback = 2131558443;

  public static final int ic_refresh = 2131558444;

  public static final int ic_right_dark = 2131558445;

  public static final int ic_right_light = 2131558446;

  public static final int ic_scan = 2131558447;

  public static final int ic_search = 2131558448;

  public static final int ic_selected = 2131558449;

  public static final int ic_setting = 2131558450;

  public static final int ic_star = 2131558451;

  public static final int ic_support = 2131558452;

  public static final int ic_switch_style = 2131558453;

  public static final int ic_un_selected = 2131558454;

  public static final int ic_user = 2131558455;

  public static final int ic_vip = 2131558456;

  public static final int ic_web_icon = 2131558457;

  public static final int ic_web_icon_light = 2131558458;

  public static final int ic_web_refresh = 2131558459;

  public static final int ic_web_url = 2131558460;

  public static final int ic_window = 2131558461;

  /**
   * Every iv_ field follows every ic_ field because 'v' ranks above 'c'. iv_empty therefore holds
   * 2131558462, just after ic_window.
   */
  public static final int iv_empty = 2131558462;

  public static final int iv_font_diminished = 2131558463;

  public static final int iv_line_not_select = 2131558464;

  public static final int iv_line_selected = 2131558465;

  public static final int iv_qiy = 2131558466;
}
