/*
 * Holds a flat table of named int constants whose values run without gaps from 2131296256 to
 * 2131296919, one per name, with the names listed in character-code order so that each value
 * equals 2131296256 plus the name's position in the list.
 */
package app.core;

/**
 * Has only static final int fields and no methods, so it carries no state beyond the constants.
 * Each field is set from a literal, which makes it a compile-time constant. The Java compiler
 * copies such a number into every class that reads it, so a changed value only reaches a caller
 * once that caller is recompiled. Because they are constants, these fields can also serve as case
 * labels in a switch over an int.
 */
public final class ViewIds {
  /**
   * Rank 0 of the list and the base of the numbering. Every later constant equals 2131296256 plus
   * its rank, so the 664 constants end at 2131296256 + 663 = 2131296919. All values are positive
   * and stay about sixteen million below the int maximum of 2147483647, so none of them wraps to a
   * negative number.
   */
  public static final int ALT = 2131296256;

  /**
   * Names are ordered by character code, not by case-folded spelling. That is why the all-capital
   * names come first: 'A' to 'Z' are codes 65 to 90, which sort below 'a' at 97. CTRL has rank 1,
   * giving 2131296256 + 1 = 2131296257.
   */
  public static final int CTRL = 2131296257;

  public static final int FUNCTION = 2131296258;

  public static final int META = 2131296259;

  public static final int NO_DEBUG = 2131296260;

  public static final int SHIFT = 2131296261;

  public static final int SHOW_ALL = 2131296262;

  public static final int SHOW_PATH = 2131296263;

  public static final int SHOW_PROGRESS = 2131296264;

  /**
   * Last of the ten capitalized names, at rank 9, so its value is 2131296265. The next name begins
   * with a lowercase letter and takes the next number, 2131296266. Inside this block SHOW_ALL
   * follows SHIFT because 'H' (72) sorts below 'O' (79) at the third letter.
   */
  public static final int SYM = 2131296265;

  /**
   * First lowercase name, at rank 10. Its value, 2131296266, is the last capital name's value plus
   * one, because the run has no gap where the letter case changes.
   */
  public static final int about_tv = 2131296266;

  public static final int ac_photo_preview_cb = 2131296267;

  public static final int ac_photo_preview_count = 2131296268;

  public static final int ac_preview_bottom_layout = 2131296269;

  public static final int ac_preview_pager = 2131296270;

  public static final int accelerate = 2131296271;

  public static final int accordion = 2131296272;

  public static final int acreage_idc_iv = 2131296273;

  public static final int acreage_tv = 2131296274;

  public static final int action_bar = 2131296275;

  public static final int action_bar_activity_content = 2131296276;

  public static final int action_bar_container = 2131296277;

  public static final int action_bar_root = 2131296278;

  public static final int action_bar_spinner = 2131296279;

  public static final int action_bar_subtitle = 2131296280;

  public static final int action_bar_title = 2131296281;

  public static final int action_business_contract = 2131296282;

  public static final int action_confirm = 2131296283;

  public static final int action_container = 2131296284;

  public static final int action_context_bar = 2131296285;

  public static final int action_divider = 2131296286;

  public static final int action_filter = 2131296287;

  public static final int action_generic = 2131296288;

  public static final int action_image = 2131296289;

  public static final int action_indicator = 2131296290;

  public static final int action_menu_divider = 2131296291;

  public static final int action_menu_presenter = 2131296292;

  public static final int action_mode_bar = 2131296293;

  public static final int action_mode_bar_stub = 2131296294;

  public static final int action_mode_close_button = 2131296295;

  public static final int action_now_contract = 2131296296;

  public static final int action_residential_contract = 2131296297;

  public static final int action_search = 2131296298;

  public static final int action_text = 2131296299;

  /**
   * Sits after action_text rather than among the earlier action names because '_' is code 95 and
   * 'b' is 98, so every name starting with action_ sorts lower. Rank 44 gives 2131296256 + 44 =
   * 2131296300, exactly one above action_text.
   */
  public static final int actionbarLayoutId = 2131296300;

  public static final int actions = 2131296301;

  public static final int activity_chooser_view_content = 2131296302;

  public static final int add = 2131296303;

  public static final int address_tv = 2131296304;

  public static final int agentweb_webview_id = 2131296305;

  public static final int alertTitle = 2131296306;

  public static final int aligned = 2131296307;

  public static final int alipay_rb = 2131296308;

  /**
   * all has rank 53 and value 2131296309. always, alwaysHide, alwaysShow and alwaysShowAfterTouch
   * take the next four numbers, 2131296310 to 2131296313. Each longer name comes after the shorter
   * name it extends, and Hide comes before Show because 'H' precedes 'S'.
   */
  public static final int all = 2131296309;

  public static final int always = 2131296310;

  public static final int alwaysHide = 2131296311;

  public static final int alwaysShow = 2131296312;

  public static final int alwaysShowAfterTouch = 2131296313;

  public static final int amount_idc_iv = 2131296314;

  public static final int amount_tv = 2131296315;

  public static final int animateToEnd = 2131296316;

  public static final int animateToStart = 2131296317;

  public static final int area_idc_tv = 2131296318;

  public static final int area_tv = 2131296319;

  public static final int asConfigured = 2131296320;

  public static final int as_company_line = 2131296321;

  public static final int as_company_rb = 2131296322;

  public static final int as_company_txt = 2131296323;

  public static final int as_personal_line = 2131296324;

  public static final int as_personal_rb = 2131296325;

  public static final int as_personal_txt = 2131296326;

  public static final int async = 2131296327;

  public static final int attachment_layout = 2131296328;

  public static final int auto = 2131296329;

  public static final int autoComplete = 2131296330;

  public static final int autoCompleteToEnd = 2131296331;

  public static final int autoCompleteToStart = 2131296332;

  public static final int avatar_iv = 2131296333;

  public static final int b_discount_lay = 2131296334;

  public static final int b_rent_lay = 2131296335;

  public static final int banner = 2131296336;

  public static final int barrier = 2131296337;

  public static final int base_content_container = 2131296338;

  public static final int base_nav_btn = 2131296339;

  public static final int base_recycler_view = 2131296340;

  /**
   * Precedes base_root_layout because the two names first differ where this one has the capital
   * 'L' (code 76) and the other has '_' (code 95). Their ranks are 85 and 86, giving 2131296341
   * and 2131296342. The names look alike, but their values stay distinct. Java requires that when
   * both appear as case labels in one switch, since duplicate labels fail to compile.
   */
  public static final int base_rootLayout = 2131296341;

  public static final int base_root_layout = 2131296342;

  public static final int base_statusView = 2131296343;

  public static final int base_swipeRefreshLayout = 2131296344;

  public static final int base_toolbar = 2131296345;

  public static final int baseline = 2131296346;

  public static final int beginOnFirstDraw = 2131296347;

  public static final int beginning = 2131296348;

  public static final int bill_adjustment_tv = 2131296349;

  public static final int bill_money_txt = 2131296350;

  public static final int bill_period_tv = 2131296351;

  public static final int bill_title_tv = 2131296352;

  public static final int bills_msg_tv = 2131296353;

  public static final int bills_tv = 2131296354;

  public static final int blank_view = 2131296355;

  public static final int blocking = 2131296356;

  public static final int bottom = 2131296357;

  public static final int bottom_ops_layout = 2131296358;

  public static final int bottom_sheet_container = 2131296359;

  public static final int bottom_sheet_custom_layout = 2131296360;

  public static final int bottom_sheet_item_divider = 2131296361;

  public static final int bottom_sheet_item_text = 2131296362;

  public static final int bottom_sheet_picker_loop_view_1 = 2131296363;

  public static final int bottom_sheet_picker_loop_view_2 = 2131296364;

  public static final int bottom_sheet_picker_loop_view_3 = 2131296365;

  public static final int bottom_sheet_recycler_view = 2131296366;

  public static final int bottom_sheet_title_confirm_text = 2131296367;

  public static final int bottom_sheet_title_text = 2131296368;

  public static final int bounce = 2131296369;

  /**
   * btn1, btn2 and btn4 hold the consecutive values 2131296370, 2131296371 and 2131296372. Each
   * value follows the name's position in the list, not the digit in the name, so btn4 is only one
   * more than btn2. Arithmetic that tried to derive one of these constants from another by its
   * suffix would land on a different constant.
   */
  public static final int btn1 = 2131296370;

  public static final int btn2 = 2131296371;

  public static final int btn4 = 2131296372;

  public static final int btn_cancel = 2131296373;

  public static final int btn_done = 2131296374;

  public static final int business_rb = 2131296375;

  public static final int buttonPanel = 2131296376;

  public static final int button_scan_copy = 2131296377;

  public static final int bvp_layout_indicator = 2131296378;

  public static final int call_btn = 2131296379;

  public static final int call_company_iv = 2131296380;

  public static final int cancel = 2131296381;

  public static final int cancel_btn = 2131296382;

  public static final int center = 2131296383;

  public static final int center_horizontal = 2131296384;

  public static final int center_vertical = 2131296385;

  public static final int chain = 2131296386;

  public static final int chains = 2131296387;

  public static final int change_password_tv = 2131296388;

  public static final int change_phone_tv = 2131296389;

  public static final int check_contract_detail_btn = 2131296390;

  public static final int checkbox = 2131296391;

  public static final int chip = 2131296392;

  public static final int chronometer = 2131296393;

  public static final int circle = 2131296394;

  public static final int city_tv = 2131296395;

  /**
   * class_closed_rb, class_finished_rb, class_rg and class_unfinished_rb hold 2131296396 to
   * 2131296399. class_rg falls between the other three purely because of its spelling: 'r' sorts
   * after 'f' and before 'u'.
   */
  public static final int class_closed_rb = 2131296396;

  public static final int class_finished_rb = 2131296397;

  public static final int class_rg = 2131296398;

  public static final int class_unfinished_rb = 2131296399;

  public static final int clear_search_history_btn = 2131296400;

  public static final int clip_horizontal = 2131296401;

  public static final int clip_vertical = 2131296402;

  public static final int close_btn = 2131296403;

  /**
   * Rank 148 gives 2131296404. Subtracting the base from any value here gives a count of the names
   * before it; for code_ed that count is 148.
   */
  public static final int code_ed = 2131296404;

  public static final int collapseActionView = 2131296405;

  public static final int column = 2131296406;

  public static final int column_reverse = 2131296407;

  public static final int company_address_tv = 2131296408;

  public static final int company_invoice_purpose_type_container = 2131296409;

  public static final int company_logo_iv = 2131296410;

  public static final int company_name_et = 2131296411;

  public static final int company_name_tv = 2131296412;

  public static final int contact_msg_tv = 2131296413;

  public static final int contact_name_et = 2131296414;

  public static final int contact_name_txt = 2131296415;

  public static final int contact_phone_tv = 2131296416;

  public static final int contact_tv = 2131296417;

  public static final int container = 2131296418;

  /**
   * content, contentPanel and content_container take 2131296419, 2131296420 and 2131296421. A name
   * that is a prefix of another sorts before it, and after that 'P' (80) sorts ahead of '_' (95).
   */
  public static final int content = 2131296419;

  public static final int contentPanel = 2131296420;

  public static final int content_container = 2131296421;

  public static final int content_tv = 2131296422;

  public static final int coordinator = 2131296423;

  public static final int cos = 2131296424;

  public static final int credit_points_tv = 2131296425;

  public static final int credit_points_view = 2131296426;

  public static final int crop_image = 2131296427;

  public static final int custom = 2131296428;

  public static final int customPanel = 2131296429;

  public static final int custom_number = 2131296430;

  public static final int dash = 2131296431;

  public static final int dataBinding = 2131296432;

  public static final int date_desc_tv = 2131296433;

  public static final int date_tv = 2131296434;

  public static final int decelerate = 2131296435;

  public static final int decelerateAndComplete = 2131296436;

  public static final int decor_content_parent = 2131296437;

  public static final int default_activity_button = 2131296438;

  public static final int del_all_history = 2131296439;

  public static final int del_single_item = 2131296440;

  public static final int deltaRelative = 2131296441;

  public static final int demands_cg = 2131296442;

  public static final int depth = 2131296443;

  public static final int description = 2131296444;

  public static final int design_bottom_sheet = 2131296445;

  public static final int design_menu_item_action_area = 2131296446;

  public static final int design_menu_item_action_area_stub = 2131296447;

  public static final int design_menu_item_text = 2131296448;

  public static final int design_navigation_view = 2131296449;

  public static final int dialog_anim_view = 2131296450;

  public static final int dialog_cancel_btn = 2131296451;

  public static final int dialog_confirm_btn = 2131296452;

  public static final int dialog_hint_tv = 2131296453;

  public static final int dialog_msg_tv = 2131296454;

  public static final int dialog_title_tv = 2131296455;

  public static final int dimensions = 2131296456;

  public static final int direct = 2131296457;

  public static final int disableHome = 2131296458;

  public static final int disablePostScroll = 2131296459;

  public static final int disableScroll = 2131296460;

  public static final int discount_lay = 2131296461;

  public static final int display_iv = 2131296462;

  /**
   * Has rank 207 and value 2131296463. divider1 and divider2 follow with last digits 464 and 465,
   * because a name that is a prefix of a longer name always comes first in this ordering.
   */
  public static final int divider = 2131296463;

  public static final int divider1 = 2131296464;

  public static final int divider2 = 2131296465;

  public static final int dragDown = 2131296466;

  public static final int dragEnd = 2131296467;

  public static final int dragLeft = 2131296468;

  public static final int dragRight = 2131296469;

  public static final int dragStart = 2131296470;

  public static final int dragUp = 2131296471;

  public static final int easeIn = 2131296472;

  public static final int easeInOut = 2131296473;

  public static final int easeOut = 2131296474;

  public static final int edit_query = 2131296475;

  /**
   * end is 2131296476 and end_time_tv is 2131296477. enterAlways follows at 2131296478 because 'd'
   * sorts below 't' at the third character, so every name starting with end precedes every name
   * starting with ent.
   */
  public static final int end = 2131296476;

  public static final int end_time_tv = 2131296477;

  public static final int enterAlways = 2131296478;

  public static final int enterAlwaysCollapsed = 2131296479;

  public static final int equipments_cg = 2131296480;

  public static final int error_icon = 2131296481;

  public static final int evaluation_info_layout = 2131296482;

  public static final int exitUntilCollapsed = 2131296483;

  public static final int expand_activities_button = 2131296484;

  public static final int expanded_menu = 2131296485;

  public static final int expenses_container = 2131296486;

  public static final int fee_desc_tv = 2131296487;

  public static final int fee_desc_tv_txt = 2131296488;

  public static final int fee_hint_tv = 2131296489;

  public static final int fee_item_container = 2131296490;

  public static final int fee_to_pay_tv = 2131296491;

  public static final int fee_tv = 2131296492;

  public static final int feedback_tv = 2131296493;

  public static final int fill = 2131296494;

  public static final int fill_horizontal = 2131296495;

  public static final int fill_vertical = 2131296496;

  public static final int filled = 2131296497;

  public static final int filter_layout = 2131296498;

  public static final int filter_list_fragment = 2131296499;

  public static final int fingerprint_layout = 2131296500;

  public static final int fingerprint_switch = 2131296501;

  public static final int fingerprint_switch_mask = 2131296502;

  public static final int fixed = 2131296503;

  public static final int flex_end = 2131296504;

  public static final int flex_start = 2131296505;

  public static final int flip = 2131296506;

  public static final int for_company_rb = 2131296507;

  public static final int for_dedicated = 2131296508;

  public static final int for_normal = 2131296509;

  public static final int for_person_rb = 2131296510;

  public static final int forever = 2131296511;

  /**
   * Rank 256 places this at 2131296256 + 256 = 2131296512, the first value after the 256 names
   * that open the table. The sequence simply continues here; no break in the numbering falls at
   * this point.
   */
  public static final int forgot_gesture_btn = 2131296512;

  public static final int forgot_password_btn = 2131296513;

  public static final int form_container = 2131296514;

  public static final int fragment_container = 2131296515;

  public static final int fullWebView = 2131296516;

  public static final int gathering_or_pay_txt = 2131296517;

  public static final int gender_tv = 2131296518;

  public static final int gestureHintTv = 2131296519;

  public static final int gestureLockView = 2131296520;

  public static final int gestureReplicaView = 2131296521;

  public static final int gesture_layout = 2131296522;

  public static final int gesture_switch = 2131296523;

  public static final int gesture_switch_mask = 2131296524;

  public static final int ghost_view = 2131296525;

  public static final int glide_custom_view_target_tag = 2131296526;

  public static final int go_back_btn = 2131296527;

  public static final int go_rating_btn = 2131296528;

  public static final int go_search_tv = 2131296529;

  public static final int go_sure_authentication = 2131296530;

  public static final int go_user_info_view = 2131296531;

  public static final int go_work_order_life_list_tv = 2131296532;

  public static final int gone = 2131296533;

  public static final int graph = 2131296534;

  public static final int graph_wrap = 2131296535;

  public static final int group_divider = 2131296536;

  public static final int groups = 2131296537;

  public static final int guide_line = 2131296538;

  public static final int guideline_end = 2131296539;

  public static final int guideline_start = 2131296540;

  public static final int header_iv = 2131296541;

  public static final int helps_tv = 2131296542;

  public static final int hint_im = 2131296543;

  public static final int hint_tv = 2131296544;

  public static final int history_content = 2131296545;

  public static final int history_lay = 2131296546;

  /**
   * home, homeAsUp and honorRequest take 2131296547 through 2131296549. homeAsUp follows home
   * because it is a longer name with the same prefix. honorRequest follows both because 'n' comes
   * after 'm' at the third letter.
   */
  public static final int home = 2131296547;

  public static final int homeAsUp = 2131296548;

  public static final int honorRequest = 2131296549;

  public static final int horizontal = 2131296550;

  public static final int host_company_tv = 2131296551;

  public static final int house_location_tv = 2131296552;

  /**
   * Rank 297 gives 2131296256 + 297 = 2131296553. Because the field is a compile-time constant,
   * compiled callers hold the number 2131296553 itself rather than a reference to icon.
   */
  public static final int icon = 2131296553;

  public static final int icon_group = 2131296554;

  public static final int icon_text = 2131296555;

  public static final int ifRoom = 2131296556;

  public static final int ignore = 2131296557;

  public static final int ignoreRequest = 2131296558;

  public static final int image = 2131296559;

  public static final int image_scan_back = 2131296560;

  public static final int imgRichpushBtnBack = 2131296561;

  public static final int imgView = 2131296562;

  public static final int incept_lay = 2131296563;

  public static final int indexable_layout = 2131296564;

  public static final int indicator_mark = 2131296565;

  public static final int indicator_tv = 2131296566;

  public static final int info = 2131296567;

  public static final int input_et = 2131296568;

  public static final int invisible = 2131296569;

  public static final int invoice_header_radio_group = 2131296570;

  public static final int invoice_msg_tv = 2131296571;

  public static final int invoice_tv = 2131296572;

  public static final int invoice_type_field_container = 2131296573;

  public static final int italic = 2131296574;

  public static final int item_lay = 2131296575;

  public static final int item_photo_item_recycler_view = 2131296576;

  public static final int item_touch_helper_previous_elevation = 2131296577;

  public static final int iv = 2131296578;

  public static final int iv_album_la = 2131296579;

  public static final int iv_index_la = 2131296580;

  public static final int jumpToEnd = 2131296581;

  public static final int jumpToStart = 2131296582;

  /**
   * Digits sort below '_', so key1_tv (rank 327, value 2131296583) and key2_tv (2131296584) come
   * before key_tv (2131296585). key_tv in turn precedes key_tv1 and key_tv2, whose last digits are
   * 586 and 587. The digits in these names say nothing about their values.
   */
  public static final int key1_tv = 2131296583;

  public static final int key2_tv = 2131296584;

  public static final int key_tv = 2131296585;

  public static final int key_tv1 = 2131296586;

  public static final int key_tv2 = 2131296587;

  public static final int label = 2131296588;

  public static final int labeled = 2131296589;

  public static final int largeLabel = 2131296590;

  public static final int layout = 2131296591;

  public static final int layout1 = 2131296592;

  public static final int layout2 = 2131296593;

  public static final int layout3 = 2131296594;

  public static final int layout4 = 2131296595;

  public static final int layout5 = 2131296596;

  public static final int layout_album_ar = 2131296597;

  public static final int layout_scan_title = 2131296598;

  public static final int lease_type_rg = 2131296599;

  public static final int left = 2131296600;

  public static final int left_ops_btn = 2131296601;

  public static final int line1 = 2131296602;

  public static final int line2 = 2131296603;

  public static final int line3 = 2131296604;

  public static final int linear = 2131296605;

  public static final int listMode = 2131296606;

  public static final int list_item = 2131296607;

  public static final int load_more_progress_bar = 2131296608;

  public static final int load_more_tv = 2131296609;

  public static final int locate_hint_tv = 2131296610;

  public static final int locate_layout = 2131296611;

  public static final int location_tv = 2131296612;

  public static final int lock_tv = 2131296613;

  public static final int login_btn = 2131296614;

  public static final int logout_btn = 2131296615;

  public static final int lv_ablum_ar = 2131296616;

  public static final int main_bottom_tab_layout = 2131296617;

  /**
   * main_tab_1 through main_tab_4 occupy four adjacent values starting at 2131296618. So
   * main_tab_4 minus main_tab_1 is 3, and all four lie within the inclusive range 2131296618 to
   * 2131296621.
   */
  public static final int main_tab_1 = 2131296618;

  public static final int main_tab_2 = 2131296619;

  public static final int main_tab_3 = 2131296620;

  public static final int main_tab_4 = 2131296621;

  public static final int mainframe_error_container_id = 2131296622;

  public static final int mainframe_error_viewsub_id = 2131296623;

  public static final int map_view = 2131296624;

  public static final int masked = 2131296625;

  public static final int message = 2131296626;

  public static final int middle = 2131296627;

  public static final int mini = 2131296628;

  public static final int more_btn1 = 2131296629;

  public static final int more_btn2 = 2131296630;

  public static final int more_btn3 = 2131296631;

  public static final int more_btn4 = 2131296632;

  public static final int motion_base = 2131296633;

  public static final int msg_code_et = 2131296634;

  public static final int msg_code_tv = 2131296635;

  public static final int msg_rv = 2131296636;

  public static final int msg_status_view = 2131296637;

  public static final int mtrl_child_content_container = 2131296638;

  public static final int mtrl_internal_children_alpha_tag = 2131296639;

  public static final int multi_page = 2131296640;

  public static final int multi_page_overlap = 2131296641;

  public static final int multi_page_scale = 2131296642;

  public static final int multipleLay = 2131296643;

  public static final int multiply = 2131296644;

  public static final int my_info_tv = 2131296645;

  public static final int name_cg = 2131296646;

  public static final int name_tv = 2131296647;

  public static final int navigation_header_container = 2131296648;

  public static final int never = 2131296649;

  /**
   * Follows never because the third letters decide the order: 'v' sorts before 'w'. Rank 394 gives
   * 2131296650.
   */
  public static final int new_incpet_lay = 2131296650;

  public static final int new_password_et = 2131296651;

  public static final int nickname_tv = 2131296652;

  public static final int none = 2131296653;

  /**
   * normal has rank 398 and value 2131296654. normal_or_special_tv takes 2131296655 as the longer
   * name with the same prefix.
   */
  public static final int normal = 2131296654;

  public static final int normal_or_special_tv = 2131296655;

  public static final int notice_unread_mark = 2131296656;

  public static final int notification_background = 2131296657;

  public static final int notification_main_column = 2131296658;

  public static final int notification_main_column_container = 2131296659;

  public static final int nowrap = 2131296660;

  public static final int number = 2131296661;

  public static final int number_tv = 2131296662;

  public static final int ok_btn = 2131296663;

  public static final int old_password_et = 2131296664;

  public static final int onAttachStateChangeListener = 2131296665;

  public static final int onDateChanged = 2131296666;

  public static final int ops_btn = 2131296667;

  public static final int option_btn = 2131296668;

  public static final int other = 2131296669;

  public static final int outline = 2131296670;

  public static final int packed = 2131296671;

  public static final int parallax = 2131296672;

  public static final int parent = 2131296673;

  public static final int parentPanel = 2131296674;

  public static final int parentRelative = 2131296675;

  public static final int parent_layout = 2131296676;

  public static final int parent_matrix = 2131296677;

  public static final int password_et = 2131296678;

  public static final int path = 2131296679;

  public static final int pathRelative = 2131296680;

  /**
   * Rank 425 gives 2131296681. The pay_ names after it, pay_status_tv at 2131296682 and pay_way_rg
   * at 2131296683, sit next to it only because they share its spelling prefix. What the names
   * refer to plays no part in the order.
   */
  public static final int pay_btn = 2131296681;

  public static final int pay_status_tv = 2131296682;

  public static final int pay_way_rg = 2131296683;

  public static final int payment_deadline_layout = 2131296684;

  public static final int payment_item_container = 2131296685;

  public static final int payment_period_container = 2131296686;

  public static final int penalty_mark_tv = 2131296687;

  public static final int percent = 2131296688;

  public static final int person_radio_group = 2131296689;

  public static final int phoneTv = 2131296690;

  public static final int phone_et = 2131296691;

  public static final int photo_grid_selector = 2131296692;

  public static final int pin = 2131296693;

  public static final int popLayoutId = 2131296694;

  public static final int position = 2131296695;

  public static final int postLayout = 2131296696;

  public static final int price_tv = 2131296697;

  public static final int progress_circular = 2131296698;

  public static final int progress_horizontal = 2131296699;

  public static final int purpose_radio_group = 2131296700;

  public static final int pushPrograssBar = 2131296701;

  public static final int qr_code_belong_to_tv = 2131296702;

  public static final int r_discount_lay = 2131296703;

  public static final int radio = 2131296704;

  public static final int radio_1 = 2131296705;

  public static final int radio_2 = 2131296706;

  public static final int range = 2131296707;

  public static final int rating_bar = 2131296708;

  public static final int ratio = 2131296709;

  public static final int real_name_et = 2131296710;

  public static final int rectangles = 2131296711;

  public static final int recycler_view = 2131296712;

  public static final int refund_latest = 2131296713;

  public static final int region_idc_tv = 2131296714;

  public static final int region_tv = 2131296715;

  public static final int register_as_rg = 2131296716;

  public static final int register_btn = 2131296717;

  public static final int remember_bk = 2131296718;

  public static final int remember_password = 2131296719;

  public static final int remove_btn = 2131296720;

  public static final int rent_lay = 2131296721;

  public static final int request_invoice_btn = 2131296722;

  public static final int reset_btn = 2131296723;

  public static final int residential_rb = 2131296724;

  public static final int reverseSawtooth = 2131296725;

  public static final int right = 2131296726;

  public static final int right_icon = 2131296727;

  public static final int right_ops_btn = 2131296728;

  public static final int right_side = 2131296729;

  public static final int rlRichpushTitleBar = 2131296730;

  public static final int round_rect = 2131296731;

  public static final int row = 2131296732;

  public static final int row_reverse = 2131296733;

  public static final int rv = 2131296734;

  public static final int rv_verify_list = 2131296735;

  public static final int save_image_matrix = 2131296736;

  public static final int save_non_transition_alpha = 2131296737;

  public static final int save_scale_type = 2131296738;

  public static final int sawtooth = 2131296739;

  public static final int sb_range_3 = 2131296740;

  public static final int scale_in = 2131296741;

  public static final int scan_btn = 2131296742;

  public static final int scan_view = 2131296743;

  public static final int screen = 2131296744;

  /**
   * scroll has rank 489 and value 2131296745. The longer names that follow run
   * scrollIndicatorDown, scrollIndicatorUp, scrollView, then scrollable. Every capital letter,
   * including 'V' at 86, sorts below lowercase 'a' at 97, so scrollable gets 2131296749, the
   * largest of the five.
   */
  public static final int scroll = 2131296745;

  public static final int scrollIndicatorDown = 2131296746;

  public static final int scrollIndicatorUp = 2131296747;

  public static final int scrollView = 2131296748;

  public static final int scrollable = 2131296749;

  public static final int search_badge = 2131296750;

  public static final int search_bar = 2131296751;

  public static final int search_button = 2131296752;

  public static final int search_city_fragment = 2131296753;

  public static final int search_close_btn = 2131296754;

  public static final int search_edit_frame = 2131296755;

  public static final int search_go_btn = 2131296756;

  public static final int search_history_cg = 2131296757;

  public static final int search_history_lay = 2131296758;

  public static final int search_mag_icon = 2131296759;

  public static final int search_plate = 2131296760;

  public static final int search_src_text = 2131296761;

  public static final int search_voice_btn = 2131296762;

  public static final int section_cb = 2131296763;

  public static final int section_rb = 2131296764;

  public static final int section_tv = 2131296765;

  public static final int security_center_tv = 2131296766;

  public static final int select_dialog_listview = 2131296767;

  /**
   * Rank 512 gives 2131296256 + 512 = 2131296768. Every constant in the table satisfies value −
   * 2131296256 = rank, which makes the table easy to check after a change: if any later name
   * breaks that equation, the run is no longer gapless.
   */
  public static final int selected = 2131296768;

  public static final int send_msg_code_tv = 2131296769;

  public static final int send_phone_code = 2131296770;

  public static final int service_tv = 2131296771;

  public static final int shadow_view = 2131296772;

  public static final int shortcut = 2131296773;

  public static final int showCustom = 2131296774;

  public static final int showHome = 2131296775;

  public static final int showTitle = 2131296776;

  public static final int showWhenTouch = 2131296777;

  public static final int sin = 2131296778;

  public static final int single = 2131296779;

  public static final int smallLabel = 2131296780;

  /**
   * smooth has rank 525 and value 2131296781. snackbar_action and snackbar_text follow at
   * 2131296782 and 2131296783, then snap at 2131296784. Both snack and snap begin with sna, and
   * 'c' before 'p' at the fourth letter decides the order; snapMargins comes next at 2131296785.
   */
  public static final int smooth = 2131296781;

  public static final int snackbar_action = 2131296782;

  public static final int snackbar_text = 2131296783;

  public static final int snap = 2131296784;

  public static final int snapMargins = 2131296785;

  public static final int sort_idc_tv = 2131296786;

  public static final int sort_tv = 2131296787;

  public static final int space = 2131296788;

  public static final int space_around = 2131296789;

  public static final int space_between = 2131296790;

  public static final int space_evenly = 2131296791;

  public static final int spacer = 2131296792;

  public static final int spline = 2131296793;

  public static final int split_action_bar = 2131296794;

  public static final int spread = 2131296795;

  public static final int spread_inside = 2131296796;

  public static final int square = 2131296797;

  public static final int src_atop = 2131296798;

  public static final int src_in = 2131296799;

  public static final int src_over = 2131296800;

  public static final int stack = 2131296801;

  public static final int standard = 2131296802;

  /**
   * start, startHorizontal, startVertical and start_time_tv fill 2131296803 to 2131296806. 'H'
   * sorts before 'V', and both capitals sort ahead of the underscore.
   */
  public static final int start = 2131296803;

  public static final int startHorizontal = 2131296804;

  public static final int startVertical = 2131296805;

  public static final int start_time_tv = 2131296806;

  public static final int staticLayout = 2131296807;

  public static final int staticPostLayout = 2131296808;

  public static final int status_and_from_tv = 2131296809;

  public static final int status_cg = 2131296810;

  public static final int status_hint_tv = 2131296811;

  public static final int status_loading_view = 2131296812;

  public static final int status_reload_btn = 2131296813;

  public static final int status_tv = 2131296814;

  public static final int status_view = 2131296815;

  public static final int stop = 2131296816;

  public static final int stretch = 2131296817;

  public static final int submenuarrow = 2131296818;

  public static final int submit_area = 2131296819;

  public static final int subtitle = 2131296820;

  public static final int surface_view_scan = 2131296821;

  public static final int swipe_refresh_layout = 2131296822;

  public static final int switch_env_view = 2131296823;

  public static final int switch_host_company_tv = 2131296824;

  public static final int tabMode = 2131296825;

  public static final int tab_layout = 2131296826;

  public static final int tag_cg = 2131296827;

  public static final int tag_transition_group = 2131296828;

  public static final int tag_unhandled_key_event_manager = 2131296829;

  public static final int tag_unhandled_key_listeners = 2131296830;

  /**
   * text, text2, textSpacerNoButtons, textSpacerNoTitle, textStart, textWatcher and
   * text_input_password_toggle fill 2131296831 to 2131296837 in that order. The digit '2' (50)
   * sorts below capitals. 'p' before 't' puts the two textSp names ahead of textStart. '_' at 95
   * comes after every capital, including 'W' at 87.
   */
  public static final int text = 2131296831;

  public static final int text2 = 2131296832;

  public static final int textSpacerNoButtons = 2131296833;

  public static final int textSpacerNoTitle = 2131296834;

  public static final int textStart = 2131296835;

  public static final int textWatcher = 2131296836;

  public static final int text_input_password_toggle = 2131296837;

  public static final int text_length_tv = 2131296838;

  public static final int text_view_scan_album = 2131296839;

  public static final int text_view_scan_result = 2131296840;

  public static final int text_view_scan_title = 2131296841;

  public static final int textinput_counter = 2131296842;

  public static final int textinput_error = 2131296843;

  public static final int textinput_helper_text = 2131296844;

  public static final int time = 2131296845;

  public static final int time_tv = 2131296846;

  /**
   * title, at rank 591, is 2131296847. titleDividerNoCustom follows at 2131296848 and title_layout
   * at 2131296849, again because a capital letter sorts ahead of the underscore.
   */
  public static final int title = 2131296847;

  public static final int titleDividerNoCustom = 2131296848;

  public static final int title_layout = 2131296849;

  public static final int title_template = 2131296850;

  public static final int title_tv = 2131296851;

  public static final int title_type_tv = 2131296852;

  public static final int todo_rv = 2131296853;

  public static final int todo_status_view = 2131296854;

  public static final int toggle = 2131296855;

  public static final int toolbar = 2131296856;

  public static final int top = 2131296857;

  public static final int topPanel = 2131296858;

  public static final int touch_outside = 2131296859;

  public static final int transitionToEnd = 2131296860;

  public static final int transitionToStart = 2131296861;

  public static final int transition_current_scene = 2131296862;

  public static final int transition_layout_save = 2131296863;

  public static final int transition_position = 2131296864;

  public static final int transition_scene_layoutid_cache = 2131296865;

  public static final int transition_transform = 2131296866;

  public static final int treaty_txt = 2131296867;

  public static final int triangle = 2131296868;

  public static final int tv = 2131296869;

  /**
   * tv1 through tv5 run from 2131296870 to 2131296874, one apart. The next name takes 2131296875
   * because the digit '5' sorts below the capital that starts its suffix, and that capital in turn
   * sorts below the underscore names after it.
   */
  public static final int tv1 = 2131296870;

  public static final int tv2 = 2131296871;

  public static final int tv3 = 2131296872;

  public static final int tv4 = 2131296873;

  public static final int tv5 = 2131296874;

  public static final int tvRichpushTitle = 2131296875;

  public static final int tv_album_ar = 2131296876;

  public static final int tv_count_la = 2131296877;

  public static final int tv_item_verify_name = 2131296878;

  public static final int tv_item_verify_status = 2131296879;

  public static final int tv_name_la = 2131296880;

  public static final int tv_preview_ar = 2131296881;

  public static final int tv_user_agreement = 2131296882;

  public static final int type_iv = 2131296883;

  public static final int type_tv = 2131296884;

  public static final int uniform = 2131296885;

  public static final int unlabeled = 2131296886;

  public static final int uoko_lib__image_previewer__photo_view = 2131296887;

  public static final int uoko_lib__image_previewer__progress_bar = 2131296888;

  public static final int uoko_lib__photo_dir_camera_layout = 2131296889;

  public static final int uoko_lib__photo_dir_item_ck_box = 2131296890;

  public static final int uoko_lib__photo_dir_item_mask = 2131296891;

  public static final int uoko_lib__photo_dir_item_root_layout = 2131296892;

  public static final int uoko_lib__photo_dir_item_ultra_img = 2131296893;

  public static final int uoko_lib_item_photo_dir_root_layout = 2131296894;

  public static final int up = 2131296895;

  public static final int upload_btn = 2131296896;

  public static final int useLogo = 2131296897;

  public static final int userAvatarIv = 2131296898;

  public static final int value1_tv = 2131296899;

  public static final int value2_tv = 2131296900;

  public static final int value_tv = 2131296901;

  public static final int value_tv1 = 2131296902;

  public static final int value_tv2 = 2131296903;

  public static final int verification_hint_tv = 2131296904;

  public static final int verify_by_fingerprint_btn = 2131296905;

  public static final int version_tv = 2131296906;

  /**
   * vertical (2131296907) precedes view_offset_helper (2131296908) because 'e' comes before 'i' at
   * the second letter. The spelling alone decides the value.
   */
  public static final int vertical = 2131296907;

  public static final int view_offset_helper = 2131296908;

  public static final int view_pager = 2131296909;

  /**
   * visible (2131296910) and vp_main (2131296911) are adjacent because 'i' precedes 'p' at the
   * second letter, and no other name falls between them.
   */
  public static final int visible = 2131296910;

  public static final int vp_main = 2131296911;

  public static final int web_parent_layout_id = 2131296912;

  public static final int wechat_rb = 2131296913;

  public static final int whom_and_from_tv = 2131296914;

  public static final int withText = 2131296915;

  /**
   * wrap, wrap_content and wrap_reverse take 2131296916 to 2131296918. withText comes before them
   * because 'i' precedes 'r'. The final entry comes after them because 'r' precedes 'v'.
   */
  public static final int wrap = 2131296916;

  public static final int wrap_content = 2131296917;

  public static final int wrap_reverse = 2131296918;

  /**
   * Rank 663 and the largest value, 2131296919, closing a run of 664 distinct numbers with no
   * gaps. A new constant given 2131296920 would keep the run gapless. Any number from 2131296256
   * to 2131296919 already belongs to another name here, so it could not share a switch with that
   * name.
   */
  public static final int wvPopwin = 2131296919;
}
