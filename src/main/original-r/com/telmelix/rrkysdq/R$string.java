/*
 * Maps string resource names to fixed int IDs in the character order of the names. Names that
 * begin with '_' come first, and the values jump between some neighbours. Near-identical names,
 * such as ones that differ by a trailing underscore or a swapped letter, are separate fields with
 * separate values. Every field is a constant variable, so compiled callers embed the number. The
 * private constructor stops instances from being created.
 */
package com.telmelix.rrkysdq;

public final class R$string {
  /**
   * Private and empty; callers only read the static fields.
   */
  private R$string() {
  }

  /**
   * A leading '_' ranks below every lowercase letter, so _500 holds 2131755008, the lowest value
   * in the class.
   */
  public static final int _500 = 2131755008;

  public static final int _privacy_policy = 2131755009;

  /**
   * Holds 2131755037, which is 28 above _privacy_policy. IDs here cannot be reached from a
   * neighbour by counting.
   */
  public static final int about = 2131755037;

  public static final int about_body = 2131755038;

  public static final int about_login = 2131755039;

  public static final int about_other = 2131755040;

  public static final int about_us = 2131755041;

  public static final int account_msg = 2131755042;

  public static final int agree = 2131755043;

  public static final int agreement_and_privacy_agreement = 2131755044;

  public static final int all = 2131755045;

  /**
   * Holds 2131755047, two above all (2131755045), so even alphabetical neighbours can skip values.
   */
  public static final int anime = 2131755047;

  public static final int app_name = 2131755048;

  public static final int area = 2131755050;

  public static final int art = 2131755051;

  public static final int ask = 2131755052;

  public static final int back = 2131755053;

  public static final int baidu = 2131755054;

  public static final int bind = 2131755055;

  public static final int bing = 2131755056;

  public static final int birthday = 2131755057;

  public static final int birthday_set = 2131755058;

  public static final int book = 2131755059;

  public static final int cache_file = 2131755066;

  public static final int camera_permission_refure = 2131755074;

  public static final int camera_permission_tips = 2131755075;

  public static final int cancel = 2131755076;

  public static final int change = 2131755077;

  public static final int child = 2131755081;

  public static final int clear_cache = 2131755082;

  public static final int clear_history = 2131755083;

  public static final int clear_history_success = 2131755084;

  public static final int close = 2131755086;

  /**
   * close_all follows close directly, 2131755086 then 2131755087, because close is its prefix.
   */
  public static final int close_all = 2131755087;

  public static final int collect = 2131755088;

  public static final int collect_history = 2131755089;

  public static final int collect_url = 2131755090;

  public static final int complete = 2131755092;

  public static final int comprehensive_ranking = 2131755093;

  public static final int confirm = 2131755094;

  public static final int contact_us = 2131755095;

  public static final int contract_service = 2131755096;

  public static final int cookies = 2131755097;

  public static final int copy_to_clipboard = 2131755099;

  public static final int data_error = 2131755100;

  public static final int dear_user = 2131755101;

  public static final int degree_of_praise = 2131755102;

  public static final int discover = 2131755104;

  public static final int do_not_remind_today = 2131755105;

  public static final int email = 2131755106;

  public static final int empty_body = 2131755107;

  public static final int exit = 2131755110;

  public static final int expired_login = 2131755112;

  public static final int feedback = 2131755116;

  public static final int feedback_body = 2131755117;

  public static final int feedback_body_cant_empty = 2131755118;

  public static final int feedback_success = 2131755119;

  public static final int file_manager = 2131755120;

  public static final int font_size = 2131755121;

  public static final int game = 2131755122;

  public static final int geolocation_authorization_records = 2131755123;

  public static final int get_code = 2131755124;

  public static final int google = 2131755125;

  public static final int history = 2131755127;

  public static final int history_record = 2131755128;

  public static final int home = 2131755129;

  public static final int hongkong_taiwan = 2131755130;

  public static final int hot_anime = 2131755131;

  public static final int hot_search = 2131755132;

  public static final int hotest = 2131755133;

  public static final int i_know = 2131755134;

  public static final int inland = 2131755138;

  public static final int input_code = 2131755139;

  public static final int input_emai_phone = 2131755140;

  public static final int input_email = 2131755141;

  public static final int input_phone = 2131755142;

  public static final int input_pwd = 2131755143;

  public static final int input_record = 2131755144;

  public static final int input_url_body = 2131755145;

  public static final int introduction = 2131755146;

  public static final int korea = 2131755148;

  /**
   * Holds 2131755183, which is 35 above korea (2131755148).
   */
  public static final int kuake = 2131755183;

  public static final int language = 2131755184;

  public static final int language_setting = 2131755185;

  public static final int last_watch = 2131755186;

  public static final int load_more = 2131755189;

  public static final int loading = 2131755190;

  public static final int login_account = 2131755191;

  public static final int login_by_phone = 2131755192;

  public static final int login_now = 2131755193;

  public static final int login_out = 2131755194;

  public static final int login_out_ask = 2131755195;

  public static final int login_yet = 2131755196;

  public static final int man = 2131755213;

  public static final int message_center = 2131755236;

  public static final int mine = 2131755237;

  public static final int moonlight_id = 2131755238;

  public static final int more = 2131755239;

  public static final int more_excellent = 2131755240;

  public static final int movie = 2131755241;

  public static final int movie_play = 2131755242;

  /**
   * Holds 2131755307, which is 65 above movie_play (2131755242).
   */
  public static final int need_edit = 2131755307;

  public static final int network_error_please_check_your_network_and_try_again_later = 2131755308;

  public static final int new_pager = 2131755309;

  public static final int new_window = 2131755310;

  public static final int newest = 2131755311;

  public static final int news = 2131755312;

  public static final int nick_name = 2131755313;

  public static final int no_more_data = 2131755314;

  public static final int no_picture = 2131755315;

  public static final int normal = 2131755316;

  public static final int not_agree = 2131755317;

  public static final int not_bind = 2131755318;

  public static final int not_set = 2131755319;

  public static final int official_website = 2131755320;

  public static final int only_vip_can_login_more_device = 2131755321;

  public static final int open_vip_login_more_device = 2131755322;

  public static final int particular_year = 2131755323;

  public static final int people_search = 2131755329;

  public static final int phone = 2131755330;

  public static final int phone_error = 2131755331;

  public static final int pick_sex = 2131755332;

  public static final int play_source = 2131755333;

  public static final int please_agree_user_protocol = 2131755334;

  public static final int please_input_img_code = 2131755335;

  public static final int privacy_agreement = 2131755337;

  /**
   * privacy_agreement_ (2131755338) differs from privacy_agreement (2131755337) only by the
   * trailing underscore. A caller gets one or the other depending on that character.
   */
  public static final int privacy_agreement_ = 2131755338;

  public static final int private_browsing = 2131755339;

  public static final int private_mode = 2131755340;

  public static final int pwd_8_32_2 = 2131755341;

  public static final int pwd_login = 2131755342;

  public static final int pwd_not_same = 2131755343;

  public static final int pwd_safe = 2131755344;

  public static final int qingyunian = 2131755345;

  public static final int qr_login_ = 2131755346;

  public static final int question_and_suggestions = 2131755347;

  /**
   * rank_ (2131755348) sits before rank_list (2131755349) because it is that name's prefix. The
   * two are separate fields.
   */
  public static final int rank_ = 2131755348;

  public static final int rank_list = 2131755349;

  public static final int refresh = 2131755350;

  public static final int refresh_other = 2131755351;

  public static final int remove_account = 2131755352;

  public static final int remove_account_ask = 2131755353;

  /**
   * The s_ names come before save because, at the second character, '_' ranks below 'a'. They take
   * 2131755354 to 2131755356.
   */
  public static final int s_later_resend = 2131755354;

  public static final int s_resend = 2131755355;

  public static final int s_skin = 2131755356;

  public static final int save = 2131755357;

  public static final int save_scan_wx = 2131755358;

  public static final int saved_to_the_album = 2131755359;

  public static final int scan_code_action = 2131755360;

  public static final int search = 2131755361;

  public static final int search_360 = 2131755362;

  public static final int search_apps = 2131755363;

  public static final int search_collect_list = 2131755364;

  public static final int search_engine = 2131755365;

  public static final int search_history = 2131755366;

  /**
   * search_histroy (2131755367) is a separate field from search_history (2131755366). Use each
   * spelling exactly as declared, since the compiler accepts either.
   */
  public static final int search_histroy = 2131755367;

  public static final int service_agreement_ = 2131755372;

  public static final int setting = 2131755373;

  /**
   * settings follows setting, 2131755373 then 2131755374. A caller choosing between them gets IDs
   * one apart.
   */
  public static final int settings = 2131755374;

  public static final int sex = 2131755375;

  public static final int share_to = 2131755376;

  public static final int skin = 2131755379;

  public static final int ssl_fail_continue = 2131755397;

  public static final int style = 2131755399;

  public static final int submit_now = 2131755400;

  public static final int support_app = 2131755402;

  public static final int switch_style = 2131755403;

  public static final int teleplay = 2131755404;

  public static final int tenant = 2131755405;

  public static final int terms_of_service = 2131755406;

  public static final int thank_u_choose_our_product = 2131755407;

  public static final int the_current_service_is_not_available_in_your_area = 2131755408;

  public static final int this_is_the_latest_version = 2131755409;

  public static final int try_again = 2131755410;

  /**
   * Holds 2131755460, which is 50 above try_again. It precedes un_register because, at the second
   * character, '_' ranks below 'n'.
   */
  public static final int u_account_login_by_other_device = 2131755460;

  public static final int un_register = 2131755461;

  public static final int update_msg = 2131755462;

  public static final int update_successfully = 2131755463;

  public static final int upgrade = 2131755464;

  public static final int use_to_scan_qr_login = 2131755465;

  public static final int user_agreement = 2131755466;

  public static final int user_icon = 2131755467;

  public static final int user_id = 2131755468;

  public static final int user_msg = 2131755469;

  public static final int user_privacy = 2131755470;

  public static final int user_service_agreement = 2131755471;

  public static final int variety = 2131755474;

  public static final int version_x_build_x = 2131755475;

  public static final int watch_detail = 2131755476;

  public static final int watch_history = 2131755477;

  public static final int window = 2131755478;

  public static final int women = 2131755479;

  public static final int wuzhui = 2131755480;

  /**
   * Holds 2131755481, the highest value in this class.
   */
  public static final int youku = 2131755481;
}
