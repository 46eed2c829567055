/*
 * Maps layout resource names to fixed int IDs. The activity_, dialog_, fragment_, item_ and
 * layout_ groups each take a consecutive run of values, with jumps between the groups. The fields
 * are constant variables inlined into callers, and the private constructor blocks instances.
 */
package com.telmelix.rrkysdq;

public final class R$layout {
  /**
   * Private and empty, so only the static fields are reachable.
   */
  private R$layout() {
  }

  /**
   * The fifteen activity_ layouts run from 2131427356 here to 2131427370 at activity_webview.
   */
  public static final int activity_about = 2131427356;

  public static final int activity_common_refresh_recycler = 2131427357;

  public static final int activity_feedback = 2131427358;

  public static final int activity_history = 2131427359;

  public static final int activity_history_collect = 2131427360;

  public static final int activity_login = 2131427361;

  public static final int activity_main = 2131427362;

  public static final int activity_message = 2131427363;

  public static final int activity_movie_detail = 2131427364;

  public static final int activity_search = 2131427365;

  public static final int activity_settings = 2131427366;

  public static final int activity_share_webview = 2131427367;

  public static final int activity_splash = 2131427368;

  public static final int activity_user_msg = 2131427369;

  public static final int activity_webview = 2131427370;

  /**
   * Holds 2131427388, which is 18 above activity_webview. The nine dialog_ fields follow
   * consecutively up to 2131427396.
   */
  public static final int dialog_authorization = 2131427388;

  public static final int dialog_bottom_common = 2131427389;

  public static final int dialog_clear_history = 2131427390;

  public static final int dialog_common_layout = 2131427391;

  public static final int dialog_progress = 2131427392;

  public static final int dialog_qr_code = 2131427393;

  public static final int dialog_reward_vip = 2131427394;

  public static final int dialog_sex = 2131427395;

  public static final int dialog_timer_picker = 2131427396;

  public static final int fragment_collect_history = 2131427398;

  public static final int fragment_discover = 2131427399;

  public static final int fragment_discover_discover = 2131427400;

  public static final int fragment_discover_rank = 2131427401;

  public static final int fragment_home = 2131427402;

  public static final int fragment_home_common = 2131427403;

  public static final int fragment_home_main = 2131427404;

  public static final int fragment_hot_search = 2131427405;

  public static final int fragment_mine = 2131427406;

  public static final int fragment_search = 2131427407;

  public static final int fragment_web_view = 2131427408;

  /**
   * The sixteen item_ fields take 2131427412 to 2131427427, four above the last fragment_ field.
   */
  public static final int item_banner = 2131427412;

  public static final int item_collect_or_history = 2131427413;

  public static final int item_customer_service = 2131427414;

  public static final int item_discover_category = 2131427415;

  public static final int item_express_ad = 2131427416;

  public static final int item_fragment_grid_page = 2131427417;

  public static final int item_fragment_page = 2131427418;

  public static final int item_history = 2131427419;

  public static final int item_home_main = 2131427420;

  public static final int item_hot = 2131427421;

  public static final int item_movie = 2131427422;

  public static final int item_movie_common = 2131427423;

  public static final int item_search_history = 2131427424;

  public static final int item_search_hot = 2131427425;

  public static final int item_search_result = 2131427426;

  public static final int item_tag_title = 2131427427;

  /**
   * Holds 2131427585, which is 158 above item_tag_title. The layout_ fields then run consecutively
   * to 2131427595.
   */
  public static final int layout_empty = 2131427585;

  public static final int layout_empty_view = 2131427586;

  public static final int layout_footer = 2131427587;

  public static final int layout_hot_pager = 2131427588;

  public static final int layout_link_dialog = 2131427589;

  public static final int layout_loading = 2131427590;

  public static final int layout_toast = 2131427591;

  public static final int layout_top_nav = 2131427592;

  public static final int layout_top_nav_with_icon = 2131427593;

  public static final int layout_top_status_bar = 2131427594;

  public static final int layout_warn = 2131427595;
}
