package com.jalnorix.player;

/**
 * Resource IDs for the layout files under res/layout, one constant per file name. The Android
 * build tools generate this class from the resource set, so any hand edit is lost on the next
 * build. Each value is a compile-time constant and gets inlined into every class that reads it.
 * Callers compiled against an older copy keep the old numbers until they are rebuilt.
 */
public final class R$layout {
	/**
	 * Each ID follows the Android 0xPPTTEEEE form: package byte 0x7f, type byte 0x03 for layouts
	 * in this build, then a 16-bit entry index. 2130903040 is 0x7f030000, which is entry 0.
	 * Entries are numbered in name order, so adding, removing or renaming a layout shifts the ID
	 * of every later name. A number saved by one build can therefore point at a different layout
	 * in the next, so only the constant names are stable.
	 */
	public static final int activity_about = 2130903040;
	public static final int activity_article = 2130903041;
	public static final int activity_articlelist = 2130903042;
	public static final int activity_articlelist_item = 2130903043;
	public static final int activity_chajian = 2130903044;
	public static final int activity_chajian_comment = 2130903045;
	public static final int activity_chajian_comment_item = 2130903046;
	public static final int activity_chajian_listview_item = 2130903047;
	public static final int activity_cundang = 2130903048;
	public static final int activity_cundang_detail = 2130903049;
	public static final int activity_cundang_info = 2130903050;
	public static final int activity_cundang_listview_item = 2130903051;
	public static final int activity_family = 2130903052;
	public static final int activity_family_item = 2130903053;
	public static final int activity_gonglue = 2130903054;
	public static final int activity_gonglue_gridview_item = 2130903055;
	public static final int activity_gonglue_listview_item = 2130903056;
	public static final int activity_gonglue_template_default = 2130903057;
	public static final int activity_gonglue_type = 2130903058;
	public static final int activity_gonglue_zone_listview_item = 2130903059;
	public static final int activity_gonglue_zonemore_listview_item = 2130903060;
	public static final int activity_home = 2130903061;
	public static final int activity_home_gridview_item = 2130903062;
	public static final int activity_home_view_anjian = 2130903063;
	public static final int activity_home_view_bannerview = 2130903064;
	public static final int activity_home_view_chajian_hot = 2130903065;
	public static final int activity_home_view_chajian_listview_item = 2130903066;
	public static final int activity_home_view_chajian_my = 2130903067;
	public static final int activity_home_view_chajian_new = 2130903068;
	public static final int activity_home_view_common = 2130903069;
	public static final int activity_home_view_cundang_beifen = 2130903070;
	public static final int activity_home_view_cundang_beifen_info = 2130903071;
	public static final int activity_home_view_cundang_beifen_info_item = 2130903072;
	public static final int activity_home_view_cundang_beifen_item = 2130903073;
	public static final int activity_home_view_cundang_bottom = 2130903074;
	public static final int activity_home_view_cundang_bottom_delete = 2130903075;
	public static final int activity_home_view_cundang_hot = 2130903076;
	public static final int activity_home_view_cundang_huifu = 2130903077;
	public static final int activity_home_view_cundang_huifu_collect = 2130903078;
	public static final int activity_home_view_cundang_huifu_internet = 2130903079;
	public static final int activity_home_view_cundang_huifu_this = 2130903080;
	public static final int activity_home_view_cundang_listview_item = 2130903081;
	public static final int activity_home_view_cundang_my = 2130903082;
	public static final int activity_home_view_cundang_new = 2130903083;
	public static final int activity_home_view_game_my_listview_item = 2130903084;
	public static final int activity_home_view_games = 2130903085;
	public static final int activity_home_view_games_download = 2130903086;
	public static final int activity_home_view_games_download_listview_item = 2130903087;
	public static final int activity_home_view_games_downloaded = 2130903088;
	public static final int activity_home_view_games_downloaded_listview_item = 2130903089;
	public static final int activity_home_view_games_my = 2130903090;
	public static final int activity_home_view_gonglue_hot = 2130903091;
	public static final int activity_home_view_gonglue_listview_item = 2130903092;
	public static final int activity_home_view_gonglue_my = 2130903093;
	public static final int activity_home_view_gonglue_zone = 2130903094;
	public static final int activity_home_view_home = 2130903095;
	public static final int activity_home_view_homepage = 2130903096;
	public static final int activity_home_view_homepage_hotactivity_item = 2130903097;
	public static final int activity_home_view_homepage_hotnews_item = 2130903098;
	public static final int activity_home_view_hometool = 2130903099;
	public static final int activity_home_view_hometool_newtool_item = 2130903100;
	public static final int activity_home_view_loadview = 2130903101;
	public static final int activity_home_view_pojie = 2130903102;
	public static final int activity_home_view_zoneview_item = 2130903103;
	public static final int activity_hot_game = 2130903104;
	public static final int activity_hot_game_item = 2130903105;
	public static final int activity_image = 2130903106;
	public static final int activity_search = 2130903107;
	public static final int activity_setting = 2130903108;
	public static final int activity_setting_download = 2130903109;
	public static final int activity_setting_floatview = 2130903110;
	public static final int activity_setting_floatview_listview_item = 2130903111;
	public static final int activity_start = 2130903112;
	public static final int app_download_notification = 2130903113;
	public static final int center_chat_chatroom = 2130903114;
	public static final int center_chat_chatroom_faceview = 2130903115;
	public static final int center_chat_chatroom_faceview_item = 2130903116;
	public static final int center_chat_chatroom_listview_item = 2130903117;
	public static final int center_checkin_dialog = 2130903118;
	public static final int center_head_bar = 2130903119;
	public static final int center_home = 2130903120;
	public static final int center_login = 2130903121;
	public static final int center_register = 2130903122;
	public static final int center_register_success = 2130903123;
	public static final int center_setting = 2130903124;
	public static final int center_share_dialog = 2130903125;
	public static final int center_webcenter = 2130903126;
	public static final int comment_dialog = 2130903127;
	public static final int dialog_backups_msg = 2130903128;
	public static final int download_tips_dialog = 2130903129;
	public static final int floatview_setting_dialog = 2130903130;
	public static final int font_dialog = 2130903131;
	public static final int image_zoom_dialog = 2130903132;
	public static final int increment_popup_dialog = 2130903133;
	public static final int loadingdialog = 2130903134;
	public static final int my_alert_dialog = 2130903135;
	public static final int mylistview_foot = 2130903136;
	public static final int mylistview_head = 2130903137;
	public static final int notification = 2130903138;
	public static final int notification_inc = 2130903139;
	public static final int page_datapacket = 2130903140;
	public static final int popup_search_types = 2130903141;
	public static final int search_hot_tag_item = 2130903142;
	public static final int search_result_chajian_item = 2130903143;
	public static final int search_result_cundang_item = 2130903144;
	public static final int search_result_gonglue_item = 2130903145;
	public static final int search_result_libao_item = 2130903146;
	public static final int search_result_shequ_item = 2130903147;
	public static final int search_result_youxi_item = 2130903148;
	public static final int share_dialog = 2130903149;
	public static final int share_editer = 2130903150;
	public static final int shareto = 2130903151;
	public static final int sidebar = 2130903152;
	public static final int slidingmenu_left = 2130903153;
	public static final int slidingmenu_left_template = 2130903154;
	public static final int slidingmenu_right = 2130903155;
	public static final int slidingmenu_right_template = 2130903156;
	public static final int slidingmenumain = 2130903157;
	public static final int toolbar = 2130903158;
	public static final int tweet_pub_voice_rcd_hint_window = 2130903159;
	/**
	 * The umeng_ names are numbered in the same 0x7f03 range as every other layout here and follow
	 * the same ordering rule. Renaming one of these layout files drops its constant and renumbers
	 * the entries after it, so any code that refers to the old name stops compiling.
	 */
	public static final int umeng_common_download_notification = 2130903160;
	public static final int umeng_fb_activity_contact = 2130903161;
	public static final int umeng_fb_activity_conversation = 2130903162;
	public static final int umeng_fb_list_header = 2130903163;
	public static final int umeng_fb_list_item = 2130903164;
	public static final int umeng_socialize_at_item = 2130903165;
	public static final int umeng_socialize_at_overlay = 2130903166;
	public static final int umeng_socialize_at_view = 2130903167;
	public static final int umeng_socialize_base_alert_dialog = 2130903168;
	public static final int umeng_socialize_base_alert_dialog_button = 2130903169;
	public static final int umeng_socialize_composer_header = 2130903170;
	public static final int umeng_socialize_failed_load_page = 2130903171;
	public static final int umeng_socialize_full_curtain = 2130903172;
	public static final int umeng_socialize_oauth_dialog = 2130903173;
	public static final int umeng_socialize_post_share = 2130903174;
	public static final int umeng_socialize_shareboard_item = 2130903175;
	public static final int umeng_socialize_titile_bar = 2130903176;
	public static final int umeng_socialize_ucenter = 2130903177;
	public static final int umeng_socialize_ucenter_platform_item = 2130903178;
	public static final int umeng_update_dialog = 2130903179;
	public static final int view_chajian = 2130903180;
	public static final int view_childview_chajian = 2130903181;
	public static final int view_childview_chajian_listview_item = 2130903182;
	public static final int view_childview_cundang = 2130903183;
	public static final int view_childview_cundang_listview_item = 2130903184;
	public static final int view_childview_frame = 2130903185;
	public static final int view_childview_gametool = 2130903186;
	public static final int view_childview_gametool_item = 2130903187;
	public static final int view_childview_gonglue = 2130903188;
	public static final int view_childview_gonglue_article = 2130903189;
	public static final int view_childview_gonglue_articlelist = 2130903190;
	public static final int view_childview_gonglue_articlelist_listview_item = 2130903191;
	public static final int view_childview_gonglue_listview_item = 2130903192;
	public static final int view_childview_keyscript = 2130903193;
	public static final int view_childview_keyscript_listview = 2130903194;
	public static final int view_childview_keyscript_listview_item = 2130903195;
	public static final int view_childview_keyscript_recording = 2130903196;
	public static final int view_childview_keyscript_save = 2130903197;
	public static final int view_childview_libao = 2130903198;
	public static final int view_childview_libao_listview_item = 2130903199;
	public static final int view_childview_screen = 2130903200;
	public static final int view_childview_setting = 2130903201;
	public static final int view_childview_setting_listview_item = 2130903202;
	public static final int view_cundang = 2130903203;
	/**
	 * This is the last entry. 2130903204 is 0x7f0300a4, index 164, so the table holds 165 layouts
	 * with consecutive indices from 0 to 164 and no gaps. A new layout whose name sorts after this
	 * one would take index 165, 0x7f0300a5.
	 */
	public static final int viewflow_imageitem = 2130903204;

}
