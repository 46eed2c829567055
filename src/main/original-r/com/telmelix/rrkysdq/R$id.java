/*
 * Maps view ID names to fixed int values. Names sharing a prefix such as btn_, iv_, label_, tv_ or
 * value_ cluster together because values follow the character order of the names. Several names
 * differ only by prefix, case or an underscore, yet each is a separate field with its own value.
 * The fields are constant variables, so code compiled against them holds the numbers directly and
 * can switch on them. The private constructor prevents instances.
 */
package com.telmelix.rrkysdq;

public final class R$id {
  /**
   * Private and empty; callers only read the static fields.
   */
  private R$id() {
  }

  /**
   * body (2131230821) and btn_body (2131230836) are unrelated fields. A view found by one name is
   * not found by the other.
   */
  public static final int body = 2131230821;

  public static final int btn_about = 2131230828;

  public static final int btn_about_us = 2131230829;

  public static final int btn_account = 2131230830;

  public static final int btn_agree = 2131230832;

  public static final int btn_anime = 2131230833;

  public static final int btn_avatar = 2131230834;

  public static final int btn_back = 2131230835;

  public static final int btn_body = 2131230836;

  public static final int btn_cache_file = 2131230837;

  public static final int btn_cancel = 2131230838;

  public static final int btn_change_area = 2131230839;

  public static final int btn_clear = 2131230840;

  public static final int btn_clear_history = 2131230841;

  public static final int btn_close = 2131230842;

  public static final int btn_collect = 2131230843;

  public static final int btn_confirm = 2131230844;

  public static final int btn_cookies = 2131230845;

  public static final int btn_copy = 2131230846;

  public static final int btn_detail = 2131230847;

  public static final int btn_discover = 2131230848;

  public static final int btn_feedback = 2131230849;

  public static final int btn_geolocation = 2131230850;

  public static final int btn_get_code = 2131230851;

  public static final int btn_history = 2131230852;

  public static final int btn_home = 2131230853;

  public static final int btn_img_code = 2131230854;

  public static final int btn_input_record = 2131230855;

  public static final int btn_last_video_watch = 2131230856;

  public static final int btn_login = 2131230857;

  public static final int btn_login_out = 2131230858;

  public static final int btn_main = 2131230859;

  public static final int btn_man = 2131230860;

  public static final int btn_message = 2131230861;

  public static final int btn_mine = 2131230862;

  public static final int btn_movie = 2131230863;

  public static final int btn_movie_refresh = 2131230864;

  public static final int btn_other = 2131230865;

  /**
   * btn_pager_0 to btn_pager_2 hold the consecutive values 2131230866 to 2131230868. The digit
   * suffix ranks them in numeric order here because each suffix is a single digit.
   */
  public static final int btn_pager_0 = 2131230866;

  public static final int btn_pager_1 = 2131230867;

  public static final int btn_pager_2 = 2131230868;

  public static final int btn_pay_check1 = 2131230869;

  public static final int btn_play = 2131230870;

  public static final int btn_privacy = 2131230871;

  public static final int btn_privacy_policy = 2131230872;

  public static final int btn_rank = 2131230873;

  public static final int btn_save_to_album = 2131230874;

  public static final int btn_search = 2131230875;

  public static final int btn_setting = 2131230876;

  public static final int btn_skip = 2131230877;

  public static final int btn_submit = 2131230878;

  public static final int btn_support_app = 2131230879;

  public static final int btn_teleplay = 2131230880;

  public static final int btn_title = 2131230881;

  public static final int btn_un_register = 2131230882;

  public static final int btn_user_agreement = 2131230883;

  public static final int btn_variety = 2131230884;

  public static final int btn_woman = 2131230885;

  public static final int close = 2131230911;

  public static final int control_area = 2131230926;

  public static final int data_picker = 2131230936;

  public static final int empty_image = 2131230977;

  public static final int empty_value = 2131230978;

  public static final int empty_view = 2131230979;

  public static final int fragment_holder = 2131231004;

  public static final int frame_layout = 2131231005;

  /**
   * Use the name exactly as spelled. It sorts before group because 'o' ranks below 'r' at the
   * second character, giving 2131231012.
   */
  public static final int gorup_star = 2131231012;

  public static final int group = 2131231015;

  public static final int group_about = 2131231016;

  public static final int group_ad = 2131231017;

  public static final int group_bottom = 2131231018;

  public static final int group_des = 2131231019;

  /**
   * Holds 2131231021, two above group_des (2131231019). Values in a prefix group are not always
   * consecutive.
   */
  public static final int group_express_ad = 2131231021;

  public static final int group_last_video = 2131231022;

  public static final int group_more = 2131231023;

  public static final int group_phone = 2131231024;

  public static final int group_setting = 2131231025;

  public static final int group_splash_ad = 2131231026;

  public static final int group_top = 2131231027;

  public static final int guide_horizontal_50 = 2131231030;

  public static final int guide_top = 2131231031;

  public static final int history_recycler_view = 2131231035;

  public static final int icon = 2131231041;

  public static final int input_code = 2131231052;

  public static final int input_contact_type = 2131231053;

  public static final int input_feedback_body = 2131231054;

  public static final int input_img_code = 2131231055;

  public static final int input_layout = 2131231056;

  public static final int input_phone = 2131231057;

  public static final int input_search = 2131231058;

  public static final int iv_banner = 2131231065;

  public static final int iv_empty_view = 2131231067;

  public static final int iv_end_function = 2131231068;

  public static final int iv_icon = 2131231069;

  public static final int iv_last_video = 2131231070;

  public static final int iv_logo = 2131231071;

  public static final int iv_movie = 2131231072;

  public static final int iv_movie_0 = 2131231073;

  public static final int iv_movie_1 = 2131231074;

  public static final int iv_movie_2 = 2131231075;

  public static final int iv_qrcode = 2131231077;

  public static final int iv_reward_vip = 2131231078;

  public static final int iv_selector = 2131231079;

  public static final int iv_splash = 2131231080;

  public static final int iv_warn = 2131231081;

  /**
   * Holds 2131231697, which is 616 above iv_warn (2131231081). This jump shows that IDs cannot be
   * counted from one another.
   */
  public static final int label_contact_type = 2131231697;

  public static final int label_feedback_body = 2131231698;

  public static final int label_hot_search = 2131231699;

  public static final int label_icon = 2131231700;

  public static final int label_message = 2131231701;

  public static final int label_nick_name = 2131231702;

  public static final int label_question = 2131231703;

  public static final int label_search_history = 2131231704;

  public static final int label_sex = 2131231705;

  public static final int label_title = 2131231706;

  /**
   * loadingText (2131231721) precedes loading_view (2131231722) because 'T' ranks below '_'. The
   * two names are separate fields.
   */
  public static final int loadingText = 2131231721;

  public static final int loading_view = 2131231722;

  /**
   * lvalue_name (2131231725) and value_name (2131232063) are distinct. The leading l changes both
   * the place and the value.
   */
  public static final int lvalue_name = 2131231725;

  public static final int message = 2131231753;

  public static final int nested_scroll_view = 2131231798;

  public static final int parent_group = 2131231837;

  public static final int progress_bar = 2131231855;

  /**
   * recyclerView (2131231861) and recycler_view (2131231862) differ only in case and underscore.
   * They are still two IDs, so code and layouts must agree on which one they use.
   */
  public static final int recyclerView = 2131231861;

  public static final int recycler_view = 2131231862;

  public static final int recycler_view_category = 2131231863;

  public static final int recycler_view_tag_area = 2131231864;

  public static final int recycler_view_tag_ordered = 2131231865;

  public static final int recycler_view_tag_type = 2131231866;

  public static final int recycler_view_tag_year = 2131231867;

  public static final int refresh_layout = 2131231868;

  public static final int screenshot = 2131231885;

  public static final int scroll_view = 2131231890;

  public static final int search_history_group = 2131231898;

  public static final int text_message = 2131231987;

  /**
   * title, btn_title, label_title, tv_title and value_title hold five different values. Only the
   * exact name matches a given view.
   */
  public static final int title = 2131231995;

  public static final int toast = 2131231999;

  public static final int toast_body = 2131232000;

  public static final int tv_end_function = 2131232037;

  public static final int tv_reward_vip_desc = 2131232041;

  public static final int tv_reward_vip_title = 2131232042;

  public static final int tv_title = 2131232043;

  /**
   * tv_title_0 to tv_title_2 take 2131232044 to 2131232046, directly after tv_title, which is
   * their common prefix.
   */
  public static final int tv_title_0 = 2131232044;

  public static final int tv_title_1 = 2131232045;

  public static final int tv_title_2 = 2131232046;

  public static final int value_actor = 2131232056;

  public static final int value_cache = 2131232057;

  public static final int value_des = 2131232058;

  public static final int value_des_detail = 2131232059;

  public static final int value_last_title = 2131232060;

  public static final int value_link = 2131232061;

  public static final int value_more = 2131232062;

  public static final int value_name = 2131232063;

  public static final int value_nick_name = 2131232064;

  public static final int value_score = 2131232065;

  public static final int value_sex = 2131232066;

  public static final int value_source = 2131232067;

  public static final int value_tag_area = 2131232068;

  public static final int value_tag_ordered = 2131232069;

  public static final int value_tag_type = 2131232070;

  public static final int value_tag_year = 2131232071;

  public static final int value_title = 2131232072;

  public static final int value_type = 2131232073;

  public static final int value_url = 2131232074;

  public static final int view_pager = 2131232079;

  public static final int view_phone_bg = 2131232080;

  public static final int view_top = 2131232083;

  public static final int warn_toast = 2131232091;

  /**
   * Holds 2131232092, the highest value in this class.
   */
  public static final int webview = 2131232092;
}
