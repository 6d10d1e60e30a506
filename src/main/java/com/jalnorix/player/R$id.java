package com.jalnorix.player;

/**
 * Holds one int constant per view id in the app. Each value must match the id of the same name in
 * the packaged resource table. Lookups such as findViewById receive the number, not the name, so
 * an edited value finds a different view or none at all (findViewById then returns null). The
 * class is final and has only static members, so nothing instantiates or extends it. Every field
 * is a static final int set to a literal, so each is a compile-time constant. The Java compiler
 * copies the number into every class that reads it, and the field can serve as a switch case
 * label. A changed value here does not reach classes built against the old one until they are
 * rebuilt.
 */
public final class R$id
{
    /**
     * Entries are sorted by name, not by value, and uppercase sorts first, which is why this one
     * leads. The 680 constants run from 2131165184 (none) to 2131165863 (viewflow_image), a span
     * of exactly 680 values. In hex that is 0x7F070000 to 0x7F0702A7. Under Android's
     * package/type/entry id layout, all of them share the top two bytes, 0x7F and 0x07, and differ
     * only in the low 16 bits. This id is distinct from relativeLayout1 (2131165222). Java names
     * are case-sensitive and so are the resource names they mirror, so picking the wrong one
     * compiles but targets another view.
     */
    public static final int RelativeLayout1 = 2131165335;
    public static final int about_app_contact = 2131165200;
    public static final int about_app_copyright = 2131165201;
    public static final int about_app_name = 2131165198;
    public static final int about_app_version = 2131165199;
    public static final int anjian_play = 2131165304;
    public static final int app_logo = 2131165581;
    public static final int app_logo_province = 2131165582;
    public static final int app_name = 2131165583;
    public static final int app_name_title = 2131165580;
    public static final int app_need_size = 2131165586;
    public static final int app_progress = 2131165587;
    public static final int app_size = 2131165585;
    public static final int app_version = 2131165584;
    public static final int article_list_listview = 2131165207;
    public static final int article_list_loadview = 2131165208;
    public static final int bannerview = 2131165305;
    public static final int bannerview_viewflow = 2131165306;
    public static final int bannerview_viewflowindic = 2131165308;
    public static final int bannerview_viewflowtitle = 2131165307;
    public static final int bottom = 2131165187;
    public static final int btn_close = 2131165577;
    public static final int btn_comment = 2131165225;
    public static final int btn_cundang_info_comment = 2131165246;
    public static final int btn_cundang_info_operate = 2131165247;
    public static final int btn_cundang_info_share = 2131165248;
    public static final int btn_save = 2131165578;
    public static final int buttonCollect = 2131165739;
    public static final int buttonComment = 2131165737;
    public static final int buttonFont = 2131165741;
    public static final int buttonHome = 2131165736;
    public static final int buttonLike = 2131165738;
    public static final int buttonRefresh = 2131165742;
    public static final int buttonShare = 2131165740;
    public static final int center_head_bar_back = 2131165489;
    public static final int center_head_bar_layout = 2131165488;
    public static final int center_head_bar_title = 2131165490;
    public static final int center_listview = 2131165438;
    public static final int center_login_auto = 2131165516;
    public static final int center_login_chaohaowan = 2131165513;
    public static final int center_login_login = 2131165517;
    public static final int center_login_name = 2131165514;
    public static final int center_login_pwd = 2131165515;
    public static final int center_login_qq = 2131165510;
    public static final int center_login_qqweibo = 2131165512;
    public static final int center_login_register = 2131165519;
    public static final int center_login_retrievePwd = 2131165518;
    public static final int center_login_thirdparty = 2131165509;
    public static final int center_login_weibo = 2131165511;
    public static final int center_register_goon = 2131165525;
    public static final int center_register_msg = 2131165520;
    public static final int center_register_name = 2131165521;
    public static final int center_register_portrait = 2131165526;
    public static final int center_register_pwd = 2131165522;
    public static final int center_register_pwd2 = 2131165523;
    public static final int center_register_reg = 2131165524;
    public static final int center_setting_email = 2131165531;
    public static final int center_setting_logout = 2131165534;
    public static final int center_setting_name = 2131165530;
    public static final int center_setting_phone = 2131165532;
    public static final int center_setting_portrait = 2131165527;
    public static final int center_setting_save = 2131165533;
    public static final int center_setting_sex_men = 2131165528;
    public static final int center_setting_sex_women = 2131165529;
    public static final int center_webcenter_webview = 2131165503;
    public static final int chajian_headcursor = 2131165314;
    public static final int chajian_headtitle1 = 2131165311;
    public static final int chajian_headtitle2 = 2131165312;
    public static final int chajian_headtitle3 = 2131165313;
    /**
     * The unsuffixed chajian_listview (2131165309) is not part of the numbered pair
     * chajian_listview1 (2131165216) and chajian_listview2 (2131165219). It lies far from both and
     * is not interchangeable with either.
     */
    public static final int chajian_listview = 2131165309;
    public static final int chajian_listview1 = 2131165216;
    public static final int chajian_listview2 = 2131165219;
    public static final int chajian_scrolllayout = 2131165315;
    public static final int chajian_tabview1 = 2131165215;
    public static final int chajian_tabview2 = 2131165218;
    public static final int click_down = 2131165599;
    public static final int click_down_img = 2131165600;
    public static final int click_upload = 2131165588;
    public static final int close = 2131165627;
    public static final int cundang_collect_listview = 2131165342;
    public static final int cundang_headcursor = 2131165339;
    public static final int cundang_headtitle1 = 2131165336;
    public static final int cundang_headtitle2 = 2131165337;
    public static final int cundang_headtitle3 = 2131165338;
    public static final int cundang_internet_listview = 2131165343;
    public static final int cundang_listview = 2131165333;
    public static final int cundang_listview1 = 2131165236;
    public static final int cundang_listview2 = 2131165238;
    public static final int cundang_ll_beifeng = 2131165329;
    public static final int cundang_ll_delete = 2131165332;
    public static final int cundang_ll_huifu = 2131165330;
    public static final int cundang_ll_list = 2131165316;
    public static final int cundang_ll_piliang = 2131165331;
    public static final int cundang_lv_infos = 2131165320;
    public static final int cundang_lv_list = 2131165318;
    public static final int cundang_scrolllayout = 2131165340;
    public static final int cundang_tabview1 = 2131165235;
    public static final int cundang_tabview2 = 2131165237;
    public static final int cundang_this_listview = 2131165344;
    public static final int cundang_txt_beifen_count = 2131165317;
    public static final int cundang_txt_nodata = 2131165319;
    public static final int dialog_cancel = 2131165553;
    public static final int dialog_checkin = 2131165487;
    public static final int dialog_close = 2131165486;
    public static final int dialog_content = 2131165630;
    public static final int dialog_display = 2131165631;
    public static final int dialog_et_content = 2131165548;
    public static final int dialog_et_name = 2131165556;
    public static final int dialog_et_remarks = 2131165558;
    public static final int dialog_ll_await = 2131165559;
    public static final int dialog_ll_content = 2131165547;
    public static final int dialog_ll_info = 2131165554;
    public static final int dialog_ll_loading = 2131165549;
    public static final int dialog_sure = 2131165552;
    public static final int dialog_title = 2131165546;
    public static final int dialog_txt1 = 2131165555;
    public static final int dialog_txt2 = 2131165557;
    public static final int dialog_txt_msg = 2131165551;
    public static final int down_click_linearLayout = 2131165594;
    public static final int downlaod_progress_horizontal = 2131165661;
    public static final int download_app_name = 2131165659;
    public static final int download_app_version = 2131165660;
    public static final int download_back = 2131165426;
    public static final int download_icon = 2131165431;
    public static final int download_layout = 2131165655;
    public static final int download_name = 2131165432;
    public static final int download_tips_cancel = 2131165563;
    public static final int download_tips_close = 2131165560;
    public static final int download_tips_display = 2131165561;
    public static final int download_tips_down = 2131165562;
    public static final int editview = 2131165447;
    public static final int et_comment_content = 2131165224;
    public static final int et_search_keyword = 2131165409;
    public static final int face_bar = 2131165458;
    public static final int face_delete = 2131165459;
    public static final int face_empty = 2131165460;
    public static final int face_gridView = 2131165462;
    public static final int face_indicator = 2131165457;
    public static final int face_scrolllayout = 2131165456;
    public static final int face_send = 2131165461;
    public static final int faceview = 2131165455;
    public static final int family_item_description = 2131165254;
    public static final int family_item_download = 2131165255;
    public static final int family_item_image = 2131165252;
    public static final int family_item_title = 2131165253;
    public static final int family_view = 2131165251;
    public static final int fill = 2131165195;
    public static final int float_back = 2131165836;
    public static final int float_close = 2131165838;
    public static final int float_mainframe = 2131165839;
    /**
     * The suffixes skip 3: float_mainframe1, 2, 4, 5 and 6 exist, plus an unsuffixed
     * float_mainframe (2131165839). A loop over 1..n that builds names or ids would miss or
     * misname one.
     */
    public static final int float_mainframe1 = 2131165843;
    public static final int float_mainframe2 = 2131165845;
    public static final int float_mainframe4 = 2131165847;
    public static final int float_mainframe5 = 2131165849;
    public static final int float_mainframe6 = 2131165851;
    public static final int float_mainlayout = 2131165834;
    public static final int float_setting = 2131165835;
    public static final int float_title = 2131165837;
    public static final int floatview_imgbtn_part = 2131165844;
    public static final int floatview_imgbtn_record = 2131165848;
    public static final int floatview_imgbtn_replay = 2131165846;
    public static final int floatview_imgbtn_script_import = 2131165852;
    public static final int floatview_imgbtn_script_list = 2131165850;
    public static final int floatview_imgbtn_stop = 2131165856;
    public static final int floatview_settings_close = 2131165564;
    public static final int floatview_settings_complete = 2131165568;
    public static final int floatview_settings_display = 2131165565;
    public static final int floatview_settings_displaytext = 2131165566;
    public static final int floatview_settings_enable = 2131165567;
    public static final int fontdialog_larger = 2131165571;
    public static final int fontdialog_largest = 2131165572;
    public static final int fontdialog_normal = 2131165570;
    public static final int fontdialog_smaller = 2131165569;
    public static final int foot_contentLayout = 2131165632;
    public static final int foot_progressBar = 2131165634;
    public static final int foot_tipsTextView = 2131165635;
    public static final int footbtn_01 = 2131165240;
    public static final int footbtn_02 = 2131165241;
    public static final int footbtn_03 = 2131165242;
    public static final int footview = 2131165446;
    public static final int frame_content = 2131165301;
    public static final int fullscreen = 2131165192;
    public static final int games_headcursor = 2131165355;
    public static final int games_headtitle1 = 2131165352;
    public static final int games_headtitle2 = 2131165353;
    public static final int games_headtitle3 = 2131165354;
    public static final int games_listview = 2131165357;
    public static final int games_scrolllayout = 2131165356;
    public static final int gametool_gridView = 2131165840;
    public static final int gonglue_articlelist_listview = 2131165841;
    public static final int gonglue_articlelist_loadview = 2131165842;
    public static final int gonglue_channelview = 2131165260;
    public static final int gonglue_gridView = 2131165365;
    public static final int gonglue_gridView1 = 2131165262;
    public static final int gonglue_headimage = 2131165259;
    public static final int gonglue_listview = 2131165364;
    public static final int gonglue_listview1 = 2131165264;
    public static final int gonglue_loadview = 2131165265;
    public static final int gonglue_tabview1 = 2131165261;
    public static final int gonglue_tabview2 = 2131165263;
    public static final int gonglue_view = 2131165258;
    public static final int gonglue_zone_layout = 2131165266;
    public static final int gv_search_hottag = 2131165412;
    public static final int head_arrowImageView = 2131165637;
    public static final int head_contentLayout = 2131165636;
    public static final int head_lastUpdatedTextView = 2131165640;
    public static final int head_progressBar = 2131165638;
    public static final int head_tipsTextView = 2131165639;
    public static final int header = 2131165781;
    public static final int headview = 2131165202;
    public static final int headview_back = 2131165196;
    public static final int headview_right = 2131165334;
    public static final int headview_share = 2131165203;
    public static final int headview_title = 2131165197;
    public static final int home_footbtn_01 = 2131165504;
    public static final int home_footbtn_02 = 2131165505;
    public static final int home_footbtn_03 = 2131165506;
    public static final int home_footbtn_04 = 2131165507;
    public static final int home_footbtn_05 = 2131165508;
    public static final int home_head_back = 2131165491;
    public static final int home_head_login = 2131165494;
    public static final int home_head_lv = 2131165498;
    public static final int home_head_lvpoint = 2131165497;
    public static final int home_head_msg = 2131165502;
    public static final int home_head_point = 2131165500;
    public static final int home_head_portrait = 2131165501;
    public static final int home_head_progressbar = 2131165499;
    public static final int home_head_refresh = 2131165492;
    public static final int home_head_signin = 2131165496;
    public static final int home_head_title = 2131165493;
    public static final int home_head_user = 2131165495;
    public static final int home_headcursor = 2131165368;
    public static final int home_headmenu = 2131165295;
    public static final int home_headsearch = 2131165300;
    public static final int home_headtitle = 2131165297;
    public static final int home_headtitle1 = 2131165366;
    public static final int home_headtitle2 = 2131165367;
    public static final int home_headuser = 2131165298;
    public static final int home_headuser_avatar = 2131165299;
    public static final int home_scrolllayout = 2131165369;
    public static final int home_tabbutton_bbs = 2131165374;
    public static final int home_tabbutton_gift = 2131165372;
    public static final int home_tabbutton_time = 2131165373;
    public static final int home_view_ad = 2131165302;
    public static final int homepage_gallery1 = 2131165378;
    public static final int homepage_gallery2 = 2131165385;
    public static final int homepage_launch_all = 2131165376;
    public static final int homepage_launch_single = 2131165380;
    public static final int homepage_listview1 = 2131165383;
    public static final int homepage_listview2 = 2131165386;
    /**
     * Suffix numbers do not follow value order. homepage_listview3 is 2131165394, while
     * homepage_listview4 is 2131165392. Never derive one id from another by adding an offset.
     * Refer to each constant by its name.
     */
    public static final int homepage_listview3 = 2131165394;
    public static final int homepage_listview4 = 2131165392;
    public static final int homepage_scrollview = 2131165370;
    public static final int homepage_tabview = 2131165371;
    public static final int homepage_tabview_shequ = 2131165387;
    public static final int homepage_tagview1 = 2131165375;
    public static final int homepage_tagview2 = 2131165382;
    public static final int homepage_tagview3 = 2131165384;
    public static final int homepage_tagview_hotgame = 2131165395;
    public static final int homepage_tagview_launch = 2131165388;
    public static final int homepage_tagview_newchajian = 2131165390;
    public static final int homepage_tagview_newcundang = 2131165393;
    public static final int homepage_tagview_newlibao = 2131165389;
    public static final int homepage_tagview_newpojie = 2131165391;
    public static final int imageAD = 2131165429;
    public static final int imageLogo = 2131165430;
    public static final int imageView1 = 2131165322;
    public static final int imageViewPicture = 2131165303;
    public static final int imagezoomdialog_image = 2131165575;
    public static final int imagezoomdialog_progress = 2131165574;
    public static final int imagezoomdialog_toolbar = 2131165576;
    public static final int imagezoomdialog_view_switcher = 2131165573;
    public static final int img_text_pub = 2131165449;
    public static final int img_tweet_pub = 2131165448;
    public static final int img_web_close = 2131165404;
    public static final int img_web_save = 2131165405;
    public static final int include1 = 2131165341;
    public static final int itemAction = 2131165231;
    public static final int itemAuthor = 2131165233;
    public static final int itemButton = 2131165256;
    public static final int itemButton1 = 2131165400;
    public static final int itemButton2 = 2131165401;
    public static final int itemButton3 = 2131165402;
    public static final int itemButton3_text = 2131165403;
    public static final int itemCb = 2131165324;
    public static final int itemCollect = 2131165250;
    public static final int itemCount = 2131165310;
    public static final int itemDescript = 2131165232;
    public static final int itemDown = 2131165833;
    public static final int itemExec = 2131165345;
    public static final int itemFace = 2131165463;
    public static final int itemFileSize = 2131165321;
    public static final int itemIcon = 2131165229;
    public static final int itemImage = 2131165399;
    public static final int itemMore = 2131165346;
    public static final int itemMoreSubGl = 2131165349;
    public static final int itemMoreSubLb = 2131165348;
    public static final int itemMoreSubLt = 2131165350;
    public static final int itemMoreSubXz = 2131165351;
    public static final int itemMoreSubZq = 2131165347;
    public static final int itemName = 2131165230;
    public static final int itemOperate = 2131165249;
    public static final int itemSwitch = 2131165428;
    public static final int itemTime = 2131165234;
    public static final int itemTitle = 2131165257;
    public static final int itemTxtSize = 2131165323;
    public static final int item_beifeng_btn_bf = 2131165326;
    public static final int item_beifeng_img_pic = 2131165325;
    public static final int item_beifeng_txt_state = 2131165328;
    public static final int item_beifeng_txt_title = 2131165327;
    public static final int item_content1 = 2131165469;
    public static final int item_content2 = 2131165479;
    public static final int item_date1 = 2131165467;
    public static final int item_face1 = 2131165464;
    public static final int item_face2 = 2131165485;
    public static final int item_image1 = 2131165470;
    public static final int item_image2 = 2131165480;
    /**
     * item_image3 (2131165468) is lower than item_image1 (2131165470) and item_image2
     * (2131165480). The numeral in the name says nothing about position in the id range.
     */
    public static final int item_image3 = 2131165468;
    public static final int item_image4 = 2131165481;
    public static final int item_iv_my_posts_picture = 2131165483;
    public static final int item_iv_posts_picture = 2131165473;
    public static final int item_layout1 = 2131165465;
    public static final int item_layout2 = 2131165475;
    public static final int item_ly_Posts = 2131165471;
    public static final int item_ly_my_Posts = 2131165482;
    public static final int item_mygame_btn_pause = 2131165362;
    public static final int item_mygame_img_pic = 2131165358;
    public static final int item_mygame_txt_schedule = 2131165363;
    public static final int item_mygame_txt_size = 2131165361;
    public static final int item_mygame_txt_title = 2131165359;
    public static final int item_mygame_txt_version = 2131165360;
    public static final int item_name1 = 2131165466;
    public static final int item_state = 2131165476;
    public static final int item_state_error = 2131165477;
    public static final int item_state_sending = 2131165478;
    public static final int item_tv_my_posts_content = 2131165484;
    public static final int item_tv_posts_content = 2131165474;
    public static final int item_tv_posts_title = 2131165472;
    public static final int iv_comment_item_ico = 2131165226;
    public static final int iv_cundang_info_ico = 2131165243;
    public static final int iv_search_btn = 2131165406;
    public static final int iv_search_clear = 2131165410;
    public static final int iv_search_type = 2131165407;
    /**
     * These eight happen to be consecutive, 2131165668 to 2131165675. That adjacency comes only
     * from the current resource table, so code should still name each constant rather than count
     * from iv_search_type_btn_1.
     */
    public static final int iv_search_type_btn_1 = 2131165668;
    public static final int iv_search_type_btn_2 = 2131165669;
    public static final int iv_search_type_btn_3 = 2131165670;
    public static final int iv_search_type_btn_4 = 2131165671;
    public static final int iv_search_type_btn_5 = 2131165672;
    public static final int iv_search_type_btn_6 = 2131165673;
    public static final int iv_search_type_btn_7 = 2131165674;
    public static final int iv_search_type_btn_8 = 2131165675;
    public static final int iv_search_type_tag = 2131165408;
    public static final int key_script_btn_cancel = 2131165854;
    public static final int key_script_btn_ok = 2131165855;
    public static final int key_script_et_script_name = 2131165858;
    public static final int key_script_tv_tname = 2131165857;
    public static final int keysprite_listview = 2131165853;
    public static final int launch_single = 2131165381;
    public static final int layout_content = 2131165862;
    public static final int left = 2131165189;
    public static final int libao_listview = 2131165859;
    public static final int linearLayout1 = 2131165633;
    /**
     * Distinct from listview (2131165427) on the next line; this one is 2131165774. The two names
     * differ only in letter case.
     */
    public static final int listView = 2131165774;
    public static final int listview = 2131165427;
    public static final int ll_search_hottag = 2131165411;
    public static final int ll_search_loading = 2131165413;
    public static final int loading_bar = 2131165628;
    public static final int loading_text = 2131165629;
    public static final int loadview = 2131165205;
    public static final int loadview_msg = 2131165397;
    public static final int loadview_progress = 2131165396;
    public static final int loadview_text = 2131165206;
    public static final int lv_comment_list = 2131165223;
    public static final int m_background = 2131165579;
    public static final int manage_app = 2131165596;
    public static final int margin = 2131165191;
    public static final int maybe = 2131165601;
    public static final int maybe_list = 2131165602;
    public static final int mlv_search_result = 2131165414;
    public static final int msg_add = 2131165450;
    public static final int msg_face = 2131165453;
    public static final int msg_reply_content = 2131165451;
    public static final int msg_send = 2131165454;
    public static final int next_time = 2131165598;
    /**
     * This is the lowest value in the class, 2131165184 (0x7F070000). The twelve values 2131165184
     * to 2131165195 belong to none, triangle, underline, bottom, top, left, right, margin,
     * fullscreen, selected_view, stroke and fill, in that value order. For example, fill is offset
     * 11 from none.
     */
    public static final int none = 2131165184;
    public static final int notification_background = 2131165641;
    public static final int notification_diffsize = 2131165652;
    public static final int notification_fullsize = 2131165651;
    public static final int notification_icon = 2131165643;
    public static final int notification_layout = 2131165642;
    public static final int notification_name = 2131165645;
    public static final int notification_right = 2131165646;
    public static final int notification_right_left = 2131165647;
    public static final int notification_right_top_left = 2131165648;
    public static final int notification_right_under_left = 2131165650;
    public static final int notification_title = 2131165644;
    public static final int notification_update_icon = 2131165653;
    public static final int notification_update_text = 2131165654;
    public static final int notification_version = 2131165649;
    public static final int other_operation = 2131165595;
    /**
     * progressBar (2131165682), progressBar1 (2131165550) and tweet_pub_progressBar1 (2131165744)
     * are three separate ids despite the similar names.
     */
    public static final int progressBar = 2131165682;
    public static final int progressBar1 = 2131165550;
    public static final int progress_bar_parent = 2131165785;
    public static final int rec_install1 = 2131165605;
    public static final int rec_install2 = 2131165611;
    public static final int rec_install3 = 2131165617;
    public static final int rec_install4 = 2131165623;
    public static final int recommend1 = 2131165608;
    public static final int recommend2 = 2131165614;
    public static final int recommend3 = 2131165620;
    public static final int recommend4 = 2131165626;
    /**
     * Each of the four recommend groups currently spans six consecutive values. Group 1 runs from
     * recommend_lin1 (2131165603) to recommend1 (2131165608), and recommend_lin2 starts the next
     * group at 2131165609. Inside a group the value order is lin, logo, rec_install, pro, status,
     * recommend. That stride of 6 is a property of the resource table, not a rule code may rely
     * on.
     */
    public static final int recommend_lin1 = 2131165603;
    public static final int recommend_lin2 = 2131165609;
    public static final int recommend_lin3 = 2131165615;
    public static final int recommend_lin4 = 2131165621;
    public static final int recommend_logo1 = 2131165604;
    public static final int recommend_logo2 = 2131165610;
    public static final int recommend_logo3 = 2131165616;
    public static final int recommend_logo4 = 2131165622;
    public static final int recommend_pro1 = 2131165606;
    public static final int recommend_pro2 = 2131165612;
    public static final int recommend_pro3 = 2131165618;
    public static final int recommend_pro4 = 2131165624;
    public static final int relativeLayout1 = 2131165222;
    public static final int right = 2131165190;
    public static final int rl_head_bar = 2131165221;
    public static final int screen_image = 2131165860;
    public static final int screen_share = 2131165861;
    public static final int scrollview = 2131165214;
    public static final int search_text = 2131165773;
    public static final int section = 2131165768;
    public static final int selected_view = 2131165193;
    public static final int setting_about = 2131165425;
    public static final int setting_cache = 2131165416;
    public static final int setting_cache_progressBar = 2131165418;
    public static final int setting_cache_size = 2131165417;
    public static final int setting_download = 2131165415;
    public static final int setting_family = 2131165421;
    public static final int setting_feedback = 2131165422;
    public static final int setting_floatview = 2131165420;
    public static final int setting_share = 2131165419;
    public static final int setting_version = 2131165423;
    public static final int setting_version_txt = 2131165424;
    public static final int setup_app_name = 2131165663;
    public static final int setup_app_version = 2131165664;
    public static final int setup_icon = 2131165666;
    public static final int setup_layout = 2131165662;
    public static final int setup_message = 2131165665;
    public static final int setup_text = 2131165667;
    public static final int share_editer_back = 2131165678;
    public static final int share_editer_content = 2131165680;
    public static final int share_editer_header = 2131165677;
    public static final int share_editer_image = 2131165681;
    public static final int share_editer_pub = 2131165679;
    public static final int sharedialog_browser = 2131165540;
    public static final int sharedialog_more = 2131165541;
    public static final int sharedialog_qqweibo = 2131165536;
    public static final int sharedialog_qqzone = 2131165539;
    public static final int sharedialog_wechat = 2131165537;
    public static final int sharedialog_wechat_quan = 2131165538;
    public static final int sharedialog_weibo = 2131165535;
    public static final int sidebar_view = 2131165683;
    public static final int sidebar_view_left = 2131165684;
    public static final int sidebar_view_right = 2131165685;
    public static final int slideBar = 2131165775;
    public static final int slidingmenumain = 2131165734;
    public static final int sm_user_collect = 2131165726;
    public static final int sm_user_collect_icon = 2131165727;
    public static final int sm_user_download = 2131165732;
    public static final int sm_user_download_icon = 2131165733;
    public static final int sm_user_fatie = 2131165722;
    public static final int sm_user_fatie_icon = 2131165723;
    public static final int sm_user_gentie = 2131165724;
    public static final int sm_user_gentie_icon = 2131165725;
    public static final int sm_user_haoyou = 2131165730;
    public static final int sm_user_haoyou_icon = 2131165731;
    public static final int sm_user_libao = 2131165728;
    public static final int sm_user_libao_icon = 2131165729;
    public static final int sm_user_msg = 2131165720;
    public static final int sm_user_msg_icon = 2131165721;
    public static final int sml_head_setting = 2131165686;
    public static final int sml_item_anjian = 2131165692;
    public static final int sml_item_center = 2131165700;
    public static final int sml_item_chajian = 2131165688;
    public static final int sml_item_cundang = 2131165689;
    public static final int sml_item_data = 2131165691;
    public static final int sml_item_fujin = 2131165699;
    public static final int sml_item_gonglue = 2131165690;
    public static final int sml_item_home = 2131165687;
    public static final int sml_item_liaotian = 2131165695;
    public static final int sml_item_liaotian_msg = 2131165696;
    public static final int sml_item_liaotian_msg_top = 2131165296;
    public static final int sml_item_libao = 2131165694;
    public static final int sml_item_meinv = 2131165698;
    public static final int sml_item_pojie = 2131165693;
    public static final int sml_item_shequ = 2131165697;
    public static final int sml_iv_ad = 2131165702;
    public static final int sml_ll_ad = 2131165701;
    public static final int sml_tv_version = 2131165703;
    public static final int smr_activity_item1 = 2131165716;
    public static final int smr_activity_item2 = 2131165718;
    public static final int smr_activity_title1 = 2131165717;
    public static final int smr_activity_title2 = 2131165719;
    public static final int smr_civ_user_avatar = 2131165704;
    public static final int smr_civ_user_checkin = 2131165705;
    public static final int smr_iv_user_space_coin = 2131165714;
    public static final int smr_iv_user_space_gender = 2131165709;
    public static final int smr_iv_user_space_login = 2131165707;
    public static final int smr_iv_user_space_point = 2131165712;
    public static final int smr_tv_user_space_coin = 2131165715;
    public static final int smr_tv_user_space_lv = 2131165711;
    public static final int smr_tv_user_space_name = 2131165710;
    public static final int smr_tv_user_space_point = 2131165713;
    public static final int smr_v_user_space_info = 2131165708;
    public static final int smr_v_user_space_login = 2131165706;
    public static final int status = 2131165656;
    public static final int status1 = 2131165607;
    public static final int status2 = 2131165613;
    public static final int status3 = 2131165619;
    public static final int status4 = 2131165625;
    public static final int status_img = 2131165657;
    public static final int status_txt = 2131165658;
    public static final int stroke = 2131165194;
    public static final int tabview_loading = 2131165377;
    public static final int tabview_msg = 2131165379;
    public static final int tabview_msg1 = 2131165217;
    public static final int tabview_msg2 = 2131165220;
    public static final int textViewAuthor = 2131165211;
    public static final int textViewComment = 2131165213;
    public static final int textViewTime = 2131165212;
    public static final int textViewTitle = 2131165210;
    /**
     * The bare name title (2131165771) is separate from every prefixed *_title id, such as
     * headview_title and dialog_title. Use the one whose layout is actually inflated.
     */
    public static final int title = 2131165771;
    public static final int toolbar_view = 2131165735;
    public static final int top = 2131165188;
    public static final int triangle = 2131165185;
    public static final int tv_comment_item_content = 2131165228;
    public static final int tv_comment_item_name = 2131165227;
    public static final int tv_cundang_info_describe = 2131165245;
    public static final int tv_cundang_info_name = 2131165244;
    public static final int tv_search_hot_tag = 2131165676;
    public static final int tweet_pub_footbar_recarder = 2131165452;
    public static final int tweet_pub_message = 2131165436;
    public static final int tweet_pub_progressBar1 = 2131165744;
    public static final int tweet_pub_record_status_time_mes = 2131165439;
    public static final int tweet_pub_voice_rcd_hint_anim = 2131165441;
    public static final int tweet_pub_voice_rcd_hint_anim_area = 2131165440;
    public static final int tweet_pub_voice_rcd_hint_cancel_area = 2131165443;
    public static final int tweet_pub_voice_rcd_hint_cancel_icon = 2131165444;
    public static final int tweet_pub_voice_rcd_hint_cancel_text = 2131165445;
    public static final int tweet_pub_voice_rcd_hint_loading = 2131165743;
    public static final int tweet_pub_voice_rcd_hint_rcding = 2131165437;
    public static final int tweet_pub_voice_rcd_hint_tooshort = 2131165442;
    public static final int umeng_common_icon_view = 2131165745;
    public static final int umeng_common_notification = 2131165749;
    public static final int umeng_common_notification_controller = 2131165746;
    public static final int umeng_common_progress_bar = 2131165752;
    public static final int umeng_common_progress_text = 2131165751;
    public static final int umeng_common_rich_notification_cancel = 2131165748;
    public static final int umeng_common_rich_notification_continue = 2131165747;
    public static final int umeng_common_title = 2131165750;
    public static final int umeng_fb_back = 2131165754;
    public static final int umeng_fb_contact_header = 2131165753;
    public static final int umeng_fb_contact_info = 2131165756;
    public static final int umeng_fb_contact_update_at = 2131165757;
    public static final int umeng_fb_conversation_contact_entry = 2131165759;
    public static final int umeng_fb_conversation_header = 2131165758;
    public static final int umeng_fb_conversation_list_wrapper = 2131165760;
    public static final int umeng_fb_conversation_umeng_logo = 2131165765;
    public static final int umeng_fb_list_reply_header = 2131165766;
    public static final int umeng_fb_reply_content = 2131165764;
    public static final int umeng_fb_reply_content_wrapper = 2131165762;
    public static final int umeng_fb_reply_date = 2131165767;
    public static final int umeng_fb_reply_list = 2131165761;
    public static final int umeng_fb_save = 2131165755;
    public static final int umeng_fb_send = 2131165763;
    public static final int umeng_socialize_alert_body = 2131165778;
    public static final int umeng_socialize_alert_button = 2131165780;
    public static final int umeng_socialize_alert_footer = 2131165779;
    public static final int umeng_socialize_avatar_imv = 2131165769;
    public static final int umeng_socialize_divider = 2131165825;
    public static final int umeng_socialize_follow = 2131165783;
    public static final int umeng_socialize_follow_check = 2131165784;
    public static final int umeng_socialize_follow_layout = 2131165790;
    public static final int umeng_socialize_ic = 2131165812;
    public static final int umeng_socialize_icon = 2131165822;
    public static final int umeng_socialize_line_serach = 2131165772;
    public static final int umeng_socialize_load_error = 2131165810;
    public static final int umeng_socialize_location_ic = 2131165792;
    public static final int umeng_socialize_location_progressbar = 2131165793;
    public static final int umeng_socialize_loginAddr = 2131165817;
    public static final int umeng_socialize_loginButton = 2131165816;
    public static final int umeng_socialize_loginNm = 2131165814;
    public static final int umeng_socialize_login_switch = 2131165815;
    public static final int umeng_socialize_msg = 2131165823;
    public static final int umeng_socialize_post_fetch_image = 2131165789;
    public static final int umeng_socialize_progress = 2131165776;
    public static final int umeng_socialize_share_area = 2131165818;
    public static final int umeng_socialize_share_at = 2131165794;
    public static final int umeng_socialize_share_bottom_area = 2131165788;
    public static final int umeng_socialize_share_config_area = 2131165821;
    public static final int umeng_socialize_share_edittext = 2131165798;
    public static final int umeng_socialize_share_location = 2131165791;
    public static final int umeng_socialize_share_previewImg = 2131165795;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131165797;
    public static final int umeng_socialize_share_previewImg_remove = 2131165796;
    public static final int umeng_socialize_share_root = 2131165786;
    public static final int umeng_socialize_share_titlebar = 2131165787;
    public static final int umeng_socialize_share_tv = 2131165819;
    public static final int umeng_socialize_share_word_num = 2131165799;
    public static final int umeng_socialize_shareboard_image = 2131165800;
    public static final int umeng_socialize_shareboard_pltform_name = 2131165801;
    public static final int umeng_socialize_text_view = 2131165770;
    public static final int umeng_socialize_tipinfo = 2131165777;
    public static final int umeng_socialize_title = 2131165809;
    public static final int umeng_socialize_title_bar_leftBt = 2131165802;
    public static final int umeng_socialize_title_bar_middleTv = 2131165803;
    public static final int umeng_socialize_title_bar_middle_tab = 2131165804;
    public static final int umeng_socialize_title_bar_rightBt = 2131165807;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131165808;
    public static final int umeng_socialize_title_middle_left = 2131165805;
    public static final int umeng_socialize_title_middle_right = 2131165806;
    public static final int umeng_socialize_title_tv = 2131165813;
    public static final int umeng_socialize_titlebar = 2131165782;
    public static final int umeng_socialize_toggle = 2131165824;
    public static final int umeng_socialize_ucenter_info = 2131165811;
    public static final int umeng_update_content = 2131165828;
    public static final int umeng_update_id_cancel = 2131165831;
    public static final int umeng_update_id_check = 2131165829;
    public static final int umeng_update_id_close = 2131165827;
    public static final int umeng_update_id_ignore = 2131165832;
    public static final int umeng_update_id_ok = 2131165830;
    public static final int umeng_update_wifi_indicator = 2131165826;
    public static final int umeng_xp_ScrollView = 2131165820;
    public static final int underline = 2131165186;
    public static final int update = 2131165590;
    public static final int update_msg = 2131165591;
    public static final int update_msg1 = 2131165592;
    public static final int update_msg2 = 2131165593;
    public static final int update_notification_progressbar = 2131165435;
    public static final int update_notification_progressblock = 2131165434;
    public static final int update_notification_progresstext = 2131165433;
    public static final int upload_status = 2131165589;
    public static final int viewPager = 2131165398;
    public static final int viewSelecter = 2131165209;
    public static final int viewflow_image = 2131165863;
    /**
     * Distinct from webview (2131165239); this one is 2131165204. Only letter case tells them
     * apart.
     */
    public static final int webView = 2131165204;
    public static final int webcenter_head_back = 2131165543;
    public static final int webcenter_head_layout = 2131165542;
    public static final int webcenter_head_refresh = 2131165545;
    public static final int webcenter_head_title = 2131165544;
    public static final int webview = 2131165239;
    public static final int wifi_download = 2131165597;
    public static final int zone_layout_more = 2131165289;
    /**
     * The four zone tag blocks are four values apart. zone_layout_tag01 is 2131165273, followed by
     * zone_txt_tag01, zone_txt_more01 and zone_listview1 up to 2131165276. zone_layout_tag02 then
     * starts at 2131165277. The zone_listview_moreNN ids (2131165290 to 2131165293) sit outside
     * those blocks, so the block spacing cannot locate them.
     */
    public static final int zone_layout_tag01 = 2131165273;
    public static final int zone_layout_tag02 = 2131165277;
    public static final int zone_layout_tag03 = 2131165281;
    public static final int zone_layout_tag04 = 2131165285;
    public static final int zone_listview1 = 2131165276;
    public static final int zone_listview2 = 2131165280;
    public static final int zone_listview3 = 2131165284;
    public static final int zone_listview4 = 2131165288;
    public static final int zone_listview_more01 = 2131165290;
    public static final int zone_listview_more02 = 2131165291;
    public static final int zone_listview_more03 = 2131165292;
    public static final int zone_listview_more04 = 2131165293;
    public static final int zone_loadview = 2131165294;
    public static final int zone_txt_more01 = 2131165275;
    public static final int zone_txt_more02 = 2131165279;
    public static final int zone_txt_more03 = 2131165283;
    public static final int zone_txt_more04 = 2131165287;
    public static final int zone_txt_tag01 = 2131165274;
    public static final int zone_txt_tag02 = 2131165278;
    public static final int zone_txt_tag03 = 2131165282;
    public static final int zone_txt_tag04 = 2131165286;
    /**
     * zone_txt_tip (2131165267) directly precedes zone_txt_tip01 to zone_txt_tip04 (2131165268 to
     * 2131165271), but it is a separate id, not an alias for tip01.
     */
    public static final int zone_txt_tip = 2131165267;
    public static final int zone_txt_tip01 = 2131165268;
    public static final int zone_txt_tip02 = 2131165269;
    public static final int zone_txt_tip03 = 2131165270;
    public static final int zone_txt_tip04 = 2131165271;
    public static final int zone_view = 2131165272;
}
