package com.jalnorix.player;

public final class R$string {

	/** 应用名称 */ public static final int app_name = 2131492864;
	/** 软件名称*/ public static final int app_about_name = 2131492865;
	/** 软件版本号 */ public static final int app_about_version = 2131492866;
	/** 客服 */ public static final int app_about_contact = 2131492867;
	/** 版权信息 */ public static final int app_about_copyright = 2131492868;


	/** 封装提示 */
	public static final int floatview_settings_title = 2131492869;
	/** 内容 */
	public static final int floatview_settings_content = 2131492870;
	/** 【不再显示 */
	public static final int floatview_settings_no_longer_display = 2131492871;
	/** 启用 */
	public static final int floatview_settings_enable = 2131492872;
	/** 已启用 */
	public static final int floatview_settings_complete = 2131492873;

	/** 下载Tips标题 */
	public static final int download_tips_title = 2131492874;
	/** 下载Tips内容 */
	public static final int download_tips_content = 2131492875;
	/** 下载 */
	public static final int download_tips_down = 2131492876;
	/** 取消 */
	public static final int download_tips_cancel = 2131492877;

	/** 主页 */
	public static final int homepage_title = 2131492878;
	/** 游戏+ */
	public static final int homepage_title_home = 2131492879;
	/** 攻略视频 */
	public static final int homepage_title_gonglue = 2131492880;
	/** 脚本存档 */
	public static final int homepage_title_cundang = 2131492881;
	/** 内置道具 */
	public static final int homepage_title_chajian = 2131492882;
	/** 脚本数据库 */
	public static final int homepage_title_shujuku = 2131492883;
	/** 你的专用脚本 */
	public static final int homepage_title_jiaoben = 2131492884;
	/** 破解补丁 */
	public static final int homepage_title_pojie = 2131492885;
	/** 精品礼包 */
	public static final int homepage_title_giftbag = 2131492886;

	/** 社区 */
	public static final int homepage_title_shequ = 2131492887;
	/** 我的(个人中心) */
	public static final int homepage_title_center = 2131492888;

	/** 聊天室 */
	public static final int homepage_title_chatroom = 2131492889;
	/** 标签 出品 */
	public static final int homepage_title_11 = 2131492890;
	/** 标签 火热 */
	public static final int homepage_title_12 = 2131492891;


	/** 标签 硬币直充 */
	public static final int homepage_label_01 = 2131492892;
	/** 标签 游戏存档 */
	public static final int homepage_label_02 = 2131492893;
	/** 标签 临时吧 */
	public static final int homepage_label_03 = 2131492894;


	/** 标签 你的专用 */
	public static final int homepage_tag_01 = 2131492895;
	/** 标签 第一手 */
	public static final int homepage_tag_02 = 2131492896;
	/** 标签 内置道具 */
	public static final int homepage_tag_03 = 2131492897;
	/** 标签 破解补丁 */
	public static final int homepage_tag_04 = 2131492898;

	/** 标签 滑动 */
	public static final int hometool_tag_01 = 2131492899;
	/** 标签 蓄力 */
	public static final int hometool_tag_02 = 2131492900;
	/** 标签 双模 */
	public static final int hometool_tag_03 = 2131492901;
	/** 标签 滚轮 */
	public static final int hometool_tag_04 = 2131492902;
	/** 标签 可下载 */
	public static final int hometool_tag_05 = 2131492903;

	/** 攻略标签 我有新攻略成啦 */
	public static final int gonglue_tag_01 = 2131492904;
	/** 攻略标签 喵式来袭 */
	public static final int gonglue_tag_02 = 2131492905;
	/** 攻略标签 热打歼敌 */
	public static final int gonglue_tag_03 = 2131492906;

	/** 脚本存档标签 小二助手适用 */
	public static final int cundang_tag_01 = 2131492907;
	/** 脚本存档标签 单机脚本适用 */
	public static final int cundang_tag_02 = 2131492908;
	/** 脚本存档标签 需要一键加解密 */
	public static final int cundang_tag_03 = 2131492909;

	/** 内置道具 标签 无需破解 */
	public static final int chajian_tag_01 = 2131492910;
	/** 内置道具 标签 无需ROOT */
	public static final int chajian_tag_02 = 2131492911;
	/** 内置道具 标签 无需虚拟环境 */
	public static final int chajian_tag_03 = 2131492912;

	/** 破解补丁 标签 游戏破解版 */
	public static final int pojie_tag_01 = 2131492913;
	/** 破解补丁 标签 模拟器补丁 */
	public static final int pojie_tag_02 = 2131492914;
	/** 破解补丁 标签 虚拟环境补丁 */
	public static final int pojie_tag_03 = 2131492915;

	/** 你的专用脚本 标签 */
	public static final int game_tag_01 = 2131492916;
	/** 你的专用脚本 标签 一键脚本超轻松 */
	public static final int game_tag_02 = 2131492917;
	/** 你的专用脚本 标签 爽玩游戏必备 */
	public static final int game_tag_03 = 2131492918;

	/** ActionBar标题 关于 */
	public static final int headview_title_about = 2131492919;
	/** ActionBar标题 亲情助手 */
	public static final int headview_title_family = 2131492920;
	/** ActionBar标题 悬浮窗 */
	public static final int headview_title_floatview = 2131492921;

	/** ActionBar标题 攻略文章 */
	public static final int headview_title_article = 2131492922;
	/** ActionBar标题 搜索 */
	public static final int headview_title_search = 2131492923;
	/** ActionBar标题 XXX道具 */
	public static final int headview_title_chajian = 2131492924;
	/** ActionBar标题 存档 */
	public static final int headview_title_cundang = 2131492925;
	/** ActionBar标题 XXX道具 */
	public static final int headview_title_xxxChajian = 2131492926;
	/** ActionBar标题 XXX存档 */
	public static final int headview_title_xxxCundang = 2131492927;
	/** ActionBar标题 XXX攻略 */
	public static final int headview_title_xxxGonglue = 2131492928;
	/** ActionBar标题 XXX专区 */
	public static final int headview_title_xxxZone = 2131492929;


	/** 按钮 退出 */
	public static final int txt_appexit = 2131492930;
	/** 按钮 攻略频道 */
	public static final int txt_gongluechannel = 2131492931;
	/** 按钮 新攻略 */
	public static final int txt_newgonglue = 2131492932;
	/** 按钮 当前版本 */
	public static final int txt_curversion = 2131492933;
	/** 按钮 切换其它版本 */
	public static final int txt_otherversion = 2131492934;
	/** 按钮 未发现新版本 */
	public static final int txt_notfound = 2131492935;
	/** 按钮 未安装 */
	public static final int txt_notinstall = 2131492936;
	/** 按钮 返回 */
	public static final int txt_back = 2131492937;
	/** 按钮 启动 */
	public static final int txt_launch = 2131492938;
	/** 按钮 使用 */
	public static final int txt_use = 2131492939;
	/** 按钮 下载 */
	public static final int txt_download = 2131492940;
	/** 按钮 分享 */
	public static final int txt_share = 2131492941;
	/** 按钮 专区 */
	public static final int txt_zonego = 2131492942;
	/** 按钮 下载游戏 */
	public static final int txt_gamedown = 2131492943;
	/** 按钮 下载助手 */
	public static final int txt_helperdown = 2131492944;
	/** 按钮 搜索 */
	public static final int txt_search = 2131492945;
	/** 按钮 输入 搜索类型 */
	public static final int txt_searchtype = 2131492946;
	/** 按钮 热门搜索 */
	public static final int txt_hotsearch = 2131492947;
	/** 按钮 搜索中 */
	public static final int txt_searching = 2131492948;
	/** 按钮 下载XXX */
	public static final int txt_downloadxxx = 2131492949;
	/** 按钮 保存存档失败 */
	public static final int txt_savecundangfail = 2131492950;
	/** 按钮 修改XXX */
	public static final int txt_cundangxxx = 2131492951;
	/** 按钮 保存中 */
	public static final int txt_cundangsaving = 2131492952; 
	/** 按钮 解压中 */
	public static final int txt_cundangunziping = 2131492955; 
	/** 按钮 存档不存在 */
	public static final int txt_notfoundcundang = 2131492958; 
	/** 按钮 无效地址 */
	public static final int txt_notfoundurl = 2131492963; 
	/** 按钮 安装 */
	public static final int txt_install = 2131492961; 
	/** 按钮 覆盖存档成功 */
	public static final int txt_covercundangsuccess = 2131492960; 
	/** 按钮 覆盖存档失败 */
	public static final int txt_covercundangfail = 2131492959; 
	/** 按钮 安装/卸载 */
	public static final int txt_downinstall = 2131492962; 
	/** 按钮 下载存档失败 */
	public static final int txt_downcundangfail = 2131492956; 
	/** 按钮 使用存档 */
	public static final int txt_usecundang = 2131492957; 
	/** 按钮 资料包解压失败 */
	public static final int txt_datapacket_fail = 2131493065;
	/** 按钮 资料包解压成功 */
	public static final int txt_datapacket_success = 2131493066;
	/** 按钮 解压资料包中 */
	public static final int txt_datapacket_unziping = 2131493064;
	
	
	/**
	 * This id and the next one have no doc comment. Their values, 2131492953 and 2131492954, fill
	 * the gap between txt_cundangsaving (2131492952) and txt_cundangunziping (2131492955). Without
	 * them that run of ids would have holes. When adding an entry, check it against both
	 * neighbours, because reusing either number would make two names show the same string.
	 */
	public static final int txt_unzipcundangfail = 2131492953;
	/**
	 * This is one above the previous field and one below txt_cundangunziping (2131492955), so the
	 * run from 2131492952 to 2131492955 has no gaps. Keep it distinct from both when editing this
	 * block.
	 */
	public static final int txt_unzipcundangxxx = 2131492954;

	
	/** 别忘记保存这个道具哦~ */ public static final int warm_tip = 2131493069;
	/** 取消 */ public static final int cancel = 2131493068; 
	/** 确定 */ public static final int confim = 2131493067; 
	
	/**进入游戏*/	public static final int continue_str = 2131493076;
	/**分享*/	public static final int share = 2131493073;
	/**无图*/	public static final int noshare = 2131493074;
	/**没有分享成功，不能进入游戏哦*/	
	public static final int share_await= 2131493075;
	/*** 上传 */
	public static final int uploading = 2131493070;
	
	
	/**
	 * 用户中心栏目
	 */
	/** 登录 */
	public static final int usercenter_txt_login = 2131492993;
	/** 已有账号，马上登录 */
	public static final int usercenter_txt_login2 = 2131492994;
	/** 绑定账号 */
	public static final int usercenter_txt_bind = 2131492995;
	/** 密码 */
	public static final int usercenter_txt_pwd = 2131492996;
	/** 自动登录 */
	public static final int usercenter_txt_autologin= 2131492997;
	/** 忘记密码 */
	public static final int usercenter_txt_findpwd = 2131492998;
	/** 快速注册 */
	public static final int usercenter_txt_regist= 2131492999;
	/** 注册成功，立即登录 */
	public static final int usercenter_txt_registsuccess= 2131493000;
	/** 首次登录，完善资料  */
	public static final int usercenter_txt_registmsg = 2131493001;
	/** 完善知识档案 */
	public static final int usercenter_txt_registmsg2 = 2131493002;
	/** 请输入昵称 */
	public static final int usercenter_txt_inputnikename= 2131493003;
	/** 请输入密码 */
	public static final int usercenter_txt_inputpwd = 2131493004;
	/** 请再次输入密码 */
	public static final int usercenter_txt_inputpwd2= 2131493005;
	/** 更换头像 */
	public static final int usercenter_txt_touxiang= 2131493006;
	/** 性别 */
	public static final int usercenter_txt_sex= 2131493007;
	/** 男 */
	public static final int usercenter_txt_men= 2131493008;
	/** 女 */
	public static final int usercenter_txt_women= 2131493009;
	/** 昵称： */
	public static final int usercenter_txt_nikename= 2131493010;
	/** 邮箱： */
	public static final int usercenter_txt_email= 2131493011;
	/** 手机： */
	public static final int usercenter_txt_phone= 2131493012;
	
	/** 描述 */
	public static final int key_script_item_text= 2131493117;
	/** 校验科技已被毁坏。 */
	public static final int key_script_toast_msg_copy_error= 2131493116;
	/** 已保存至  */
	public static final int key_script_toast_msg_copy_ok= 2131493115;
	/** 请输入描述 */
	public static final int key_script_btn_msg_sava= 2131493105;
	/** 你还没有安装虚拟环境 */
	public static final int key_script_btn_msg_import_error= 2131493104;
	/** 取消 */
	public static final int key_script_btn_txt_cancel= 2131493100;
	/** 保存 */
	public static final int key_script_btn_txt_save= 2131493101;
	/** 导入 */
	public static final int key_script_btn_txt_import= 2131493102;
	/** 复制 */
	public static final int key_script_btn_txt_copy= 2131493103;
	/** 删除  */
	public static final int key_script_btn_text_del= 2131493106;
	/**输入描述  */
	public static final int key_script_et_msg_sava= 2131493107;
	/**保存科技失败  */
	public static final int key_script_toast_msg_creation_directory= 2131493108;
	/**保存科技失败，请先安装包含callback.dex的虚拟环境。  */
	public static final int key_script_toast_msg_import= 2131493109;
	/**保存科技失败，检测到你还没有ROOT权限。  */
	public static final int key_script_toast_msg_root= 2131493110;
	/**点击屏幕录制  */
	public static final int key_script_toast_msg_record= 2131493111;
	/**请不要退出观看DDMS中输出的录制成果。  */
	public static final int key_script_toast_msg_record_start= 2131493112;
	/**停止录制  */
	public static final int key_script_toast_msg_record_end= 2131493113;
	/**录制失败，检测到你还没有ROOT权限。  */
	public static final int key_script_toast_msg_record_debug= 2131493114;
	/**脚本未找到。  */
	public static final int key_script_toast_msg_script= 2131493118;
	/**播放完毕  */
	public static final int key_script_toast_end= 2131493119;
	/**取消备份  */
	public static final int cundang_beifeng_bfcancel = 2131493040;
	
	/**存档已经备份  */
	public static final int cundang_beifeng_bfed = 2131493037;
	/**备份存档失败  */
	public static final int cundang_beifeng_err = 2131493039;
	/**存档备份完毕  */
	public static final int cundang_beifeng_finishbf = 2131493038;
	
	/**还没有备份存档  */
	public static final int cundang_beifeng_nobf = 2131493035;
	/**此条存档有问题，跳过。  */
	public static final int cundang_beifeng_nodata = 2131493036;
	/**添加描述 描述不能为空。  */
	public static final int cundang_beifeng_noremarks = 2131493050;
	/**特别注意:  */
	public static final int cundang_beifeng_warn = 2131493052;
	/**去备份未上传存档。  */
	public static final int cundang_beifeng_top_msg = 2131493045;
	/**存档顶部提示  */
	public static final int cundang_top_tip = 2131493033;
	
	/**存档备份列表。  */
	public static final int cundang_beifeng = 2131493031;
	/**取消  */
	public static final int cundang_beifeng_canceling = 2131493054;
	/**此存档刚刚备份过哦  */
	public static final int cundang_beifeng_err_root  = 2131493055;
	/** 我的存档 */
	public static final int cundang_my_cundang  = 2131493041;
	/** 备份 */
	public static final int cundang_beifeng_bf  = 2131493034;
	
	
	/**备份中*/
	public static final int cundang_beifeng_ing  = 2131493047;
	/**请稍后*/
	public static final int cundang_beifeng_ing_msg  = 2131493046;
	/**已选存档*/
	public static final int cundang_this_cundang  = 2131493042;
	/**互联网存档*/
	public static final int cundang_Internet_cundang  = 2131493043;
	/**本地存档*/
	public static final int cundang_huifu  = 2131493032;
	
	/**点击空白区域关闭备份列表*/
	public static final int cundang_beifeng_background  = 2131493053;
	/**备注说明*/
	public static final int cundang_beifeng_hint  = 2131493051;
	/**描述***/
	public static final int cundang_beifeng_title  = 2131493048;
	/**版本描述，存档信息等***/
	public static final int cundang_beifeng_remarks  = 2131493049;
	/**服务器存档收藏**/
	public static final int cundang_collect_cundang  = 2131493044;
	
	/**选中数目(3)*/
	public static final int cundang_duoxuan  = 2131493057;
	/**,批量操作*/
	public static final int cundang_piliang  = 2131493056;
	
	
	/**取消*/
	public static final int cundang_quxiao  = 2131493058;
	/**确认要删除选中的存档吗？所有数据不可恢复*/
	public static final int cundang_delete_tip  = 2131493059;
	/**删除中*/
	public static final int cundang_delete_ing  = 2131493060;
	/**删除成功*/
	public static final int cundang_delete_succ  = 2131493061;
	/**「上传进度」*/
	public static final int cundang_delete_progress  = 2131493062;
	/**存档共2个，*/
	public static final int cundang_delete_succ_count  = 2131493063;
	/**正在恢复存档,请稍后*/
	public static final int cundang_huifu_ing  = 2131493078;
	/**恢复存档成功*/
	public static final int cundang_huifu_ed  = 2131493079;
	/**恢复存档失败*/
	public static final int cundang_huifu_err  = 2131493080;
	/**取消恢复存档*/
	public static final int cundang_huifu_cancel  = 2131493081;
	/**这条存档已经不存在。*/
	public static final int cundang_huifu_noexist  = 2131493082;
	/**你没有给存档取个名字，不能恢复哦*/
	public static final int cundang_huifu_name_empty  = 2131493083;
	/**，恢复其他存档覆盖·*/
	public static final int cundang_huifu_use_other_tip  = 2131493084;
	/**确认存档·*/
	public static final int cundang_huifu_use_tip  = 2131493085;
	
	/**，还没有上传*/
	public static final int cundang_upload_tip_confim  = 2131493086;
	/**存档上传中，请稍后*/
	public static final int cundang_upload_tip_ing  = 2131493087;
	/**上传成功*/
	public static final int cundang_upload_succ  = 2131493088;
	/**上传存档失败*/
	public static final int cundang_upload_err  = 2131493089;
	/**特别注意：*/
	public static final int cundang_upload_warn  = 2131493090;
	/**存档只能在WIFI环境下上传哦*/
	public static final int cundang_upload_tip_wifi  = 2131493091;
	/**获取上传地址*/
	public static final int cundang_upload_get  = 2131493092;
	/**此存档已在互联网存档列表，不能重复上传。*/
	public static final int cundang_upload_exist_internet  = 2131493093;
	/**备注说明*/
	public static final int cundang_operate_tip  = 2131493094;
	/**收藏成功*/
	public static final int cundang_share_succ  = 2131493095;
	/**收藏失败*/
	public static final int cundang_share_err  = 2131493096;
	/**收藏成功*/
	public static final int cundang_collect_succ  = 2131493097;
	/**收藏失败*/
	public static final int cundang_collect_err  = 2131493098;
	/**描述***/
	public static final int key_script_txt_name  = 2131493099;
	/**需要登录才能使用自己的互联网存档哦*/
	public static final int cundang_tip_login  = 2131493077;
	
	
	
	/**上拉刷新...*/
	public static final int pull_to_refresh_pull_label = 2131493154;  
	/**刷新中...*/
	public static final int pull_to_refresh_refreshing_label = 2131493156;  
	/**松开立即刷新...*/
	public static final int pull_to_refresh_release_label = 2131493155; 
	/**下拉可以刷新...*/
	public static final int pull_to_refresh_tap_label = 2131493157;
	/**下拉刷新*/
	public static final int pull_refresh = 2131492984;
	/**加载更多...*/
	public static final int loadmore_failed = 2131492987;
	/**刷新失败*/
	public static final int refresh_failed = 2131492986;
	/**上次刷新…*/
	public static final int last_update = 2131492985; 
	/**数据加载中…*/
	public static final int loading_data = 2131492983;
	/**的评论*/
	public static final int listview_item_comment = 2131492990; 
	/**提示*/
	public static final int new_data_toast_message = 2131492988;
	/**您已经看完*/
	public static final int new_data_toast_none = 2131492989; 
	
	/**分享编辑界面*/
	public static final int share_editer_title = 2131492981;
	/**添加你的描述*/
	public static final int share_editer_hint = 2131492982;
	/**此页面已经是第一页面了，请不要再点啦。*/
	public static final int page_reach_first = 2131492991;
	/**已经到最后一页面了,请不要再点啦。*/
	public static final int page_reach_last = 2131492992;
	/**分享选择栏目*/
	public static final int share_dialog_title = 2131492973;
	/**新浪*/
	public static final int share_dialog_weibo = 2131492974;
	/**腾讯*/
	public static final int share_dialog_qqweibo = 2131492975;
	/**微信*/
	public static final int share_dialog_wechat = 2131492976;
	/**朋友圈*/
	public static final int share_dialog_quan = 2131492977;
	/**QQ空间*/
	public static final int share_dialog_qqzone = 2131492978;
	/**浏览器*/
	public static final int share_dialog_browser = 2131492979;
	/**更多*/
	public static final int share_dialog_more = 2131492980;
	
	
	/**加载等待*/
	public static final int com_facebook_loading = 2131493212;
	/**网络未连接，*/
	public static final int UMBreak_Network = 2131493213;
	/**发现新版本 : */
	public static final int UMUpdateTitle = 2131493214;
	/**最新版本 : */
	public static final int UMNewVersion = 2131493215;
	/**更新内容 : */
	public static final int UMUpdateContent = 2131493216;
	/**更新大小 : */
	public static final int UMUpdateSize = 2131493217;
	/**快速下载 : */
	public static final int UMTargetSize = 2131493218;
	/**您当前是2G网络,是否要下载XXX wifi下更新 */
	public static final int UMGprsCondition = 2131493219;
	/**立即更新 */
	public static final int UMUpdateNow = 2131493220;
	/**更新提示 */
	public static final int UMAppUpdate = 2131493221;
	/**暂不更新 */
	public static final int UMNotNow = 2131493222;
	/**忽略更新 */
	public static final int UMIgnore = 2131493223;
	/**正在更新 */
	public static final int UMToast_IsUpdating = 2131493224;
	/**安装新版本 */
	public static final int UMDialog_InstallAPK = 2131493225;
	/**检查更新 */
	public static final int UMUpdateCheck = 2131493226;
	
	
	
	/** 更多字体大小 */
	public static final int font_dialog_title = 2131492964;
	/** 极小 */
	public static final int font_dialog_smaller = 2131492965;
	/** 小 */
	public static final int font_dialog_normal = 2131492966;
	/** 大 */
	public static final int font_dialog_larger = 2131492967;
	/** 很大 */
	public static final int font_dialog_largest = 2131492968;

	/** 切换网络图片显示 */
	public static final int image_dialog_title = 2131492969;
	/** 只在WiFi下自动显示 */
	public static final int image_dialog_auto = 2131492970;
	/** WiFi/2G/3G都自动显示 */
	public static final int image_dialog_wifi = 2131492971;
	/** 一直手动点击显示 */
	public static final int image_dialog_hand = 2131492972;

	/** 点击收藏 */
	public static final int collect = 2131493072;
	/** 已收藏 */
	public static final int uploaded = 2131493071;

	/** 正在下载中 */
	public static final int download_ing = 2131493022;
	/** 下载完毕 */
	public static final int download_finish = 2131493023;
	/** 下载等待中 */
	public static final int download_await = 2131493024;
	/** 下载失败，请检查网络后重新下载 */
	public static final int download_err_open = 2131493025;

	/** 我的游戏 更多 专区 */
	public static final int mygame_item_more_sub_zq = 2131493026;
	/** 我的游戏 更多 礼包 */
	public static final int mygame_item_more_sub_lb = 2131493027;
	/** 我的游戏 更多 攻略 */
	public static final int mygame_item_more_sub_gl = 2131493028;
	/** 我的游戏 更多 论坛 */
	public static final int mygame_item_more_sub_lt = 2131493029;
	/** 我的游戏 更多 下载 */
	public static final int mygame_item_more_sub_xz = 2131493030;

	/** 侧边栏  下载管理 */
	public static final int sz_item_download_title = 2131493015;
	/** 侧边栏  缓存管理 */
	public static final int sz_item_cache_title = 2131493014;
	/** 侧边栏  分享管理 */
	public static final int sz_item_share_title = 2131493016;
	/** 侧边栏  悬浮窗设置 */
	public static final int sz_item_floatview_title = 2131493017;
	/** 侧边栏  亲情助手 */
	public static final int sz_item_family_title = 2131493018;
	/** 侧边栏  意见反馈 */
	public static final int sz_item_feedback_title = 2131493019;
	/** 侧边栏  检查更新 */
	public static final int sz_item_update_title = 2131493020;
	/** 侧边栏  关于我们 */
	public static final int sz_item_about_title = 2131493021;
	/** 侧边栏   设置管理 */
	public static final int sz_item_settings_tag = 2131493013;
	
	/**存档已上传至互联网*/
	public static final int tweet_chat_posts_title = 2131493123;
	/**我说*/
	public static final int comment_head_title = 2131493124;
	/**上滑取消录音*/
	public static final int tweet_chatfooter_cancel_rcd = 2131493120;
	/**松开取消录音*/
	public static final int tweet_chatfooter_cancel_rcd_release = 2131493121;
	/**录音时间太短啦*/
	public static final int tweet_chatfooter_too_short = 2131493122;
	
	/** 当前已存在 */
	public static final int umeng_common_action_info_exist = 2131493125;  
	/** 网络异常请稍后下载 */
	public static final int umeng_common_info_interrupt = 2131493126;  
	/** 下载暂停, 点击继续 */
	public static final int umeng_common_action_pause = 2131493127;  
	/** 继续下载 */
	public static final int umeng_common_action_continue = 2131493128;
	/** 取消下载 */
	public static final int umeng_common_action_cancel = 2131493129;
	
	/** 正在下载 */
	public static final int umeng_common_download_notification_prefix = 2131493130;
	/** 下载暂停 */
	public static final int umeng_common_pause_notification_prefix = 2131493131;
	/** 开始下载 */
	public static final int umeng_common_start_download_notification = 2131493132;
	/** 开始增量更新 */
	public static final int umeng_common_start_patch_notification = 2131493133;
	/** 网络未连接，下载失败 */
	public static final int umeng_common_network_break_alert = 2131493134;
	/** 下载失败，点击重试 */
	public static final int umeng_common_download_failed = 2131493135;
	/** 下载完成，点击安装 */
	public static final int umeng_common_download_finish = 2131493136;
	/** 新版本下载完成 */
	public static final int umeng_common_patch_finish = 2131493137;
	/** 完成静默更新 */
	public static final int umeng_common_silent_download_finish = 2131493138;
	/** 下载更新 */
	public static final int umeng_common_icon = 2131493139;

	/** 反馈提示 */
	public static final int umeng_fb_contact_info_hint = 2131493140;
	/** 更新于 */
	public static final int umeng_fb_contact_update_at = 2131493141;
	/** 返回 */
	public static final int umeng_fb_back = 2131493142;
	/** 反馈 */
	public static final int umeng_fb_title = 2131493143;
	/** 联系信息 */
	public static final int umeng_fb_contact_title = 2131493144;
	/** 联系方式 */
	public static final int umeng_fb_contact_info = 2131493145;
	/** 想要告诉我们什么哇~ */
	public static final int umeng_fb_reply_content_hint = 2131493146;
	/** 发送 */
	public static final int umeng_fb_send = 2131493147;
	/** 友盟+提供反馈服务 */
	public static final int umeng_fb_reply_content_default = 2131493148;
	/** (日期) */
	public static final int umeng_fb_reply_date_default = 2131493149;
	/** 有新回复 */
	public static final int umeng_fb_notification_ticker_text = 2131493150;
	/** 友盟 */
	public static final int umeng_fb_powered_by = 2131493151;
	/** "你有一条新回复:" */
	public static final int umeng_fb_notification_content_formatter_single_msg = 2131493152;
	/** "你有%d条新回复:" */
	public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131493153;

	/** 网络未连接 */
	public static final int umeng_socialize_network_break_alert = 2131493158;
	/** 评论 */
	public static final int umeng_socialize_comment = 2131493159;
	/** 评论&赞 */
	public static final int umeng_socialize_comment_detail = 2131493160;
	/** 返回 */
	public static final int umeng_socialize_back = 2131493161;
	/** 点击@好友 */
	public static final int umeng_socialize_near_At = 2131493162;
	/** 好友 */
	public static final int umeng_socialize_friends = 2131493163;
	/** 发送 */
	public static final int umeng_socialize_send = 2131493164;
	/** 此内容已经在黑名单中 */
	public static final int umeng_socialize_tip_blacklist = 2131493165;
	/** 登陆失败啦 */
	public static final int umeng_socialize_tip_loginfailed = 2131493166;
	/** 秒 */
	public static final int umeng_socialize_msg_sec = 2131493167;
	/** 分钟 */
	public static final int umeng_socialize_msg_min = 2131493168;
	/** 小时 */
	public static final int umeng_socialize_msg_hor = 2131493169;
	/** 选择一个账号 */
	public static final int umeng_socialize_ucenter_login_title_guide = 2131493170;
	/** 使用其他平台登录 */
	public static final int umeng_socialize_ucenter_login_title_platform = 2131493171;
	/** QQ登录 */
	public static final int umeng_socialize_login_qq = 2131493173; 
	/** 注册登录 */
	public static final int umeng_socialize_login = 2131493174;
	/** 请选择你的账号 */
	public static final int umeng_socialize_text_choose_account = 2131493175;
	/** 授权 */
	public static final int umeng_socialize_text_authorize = 2131493176;
	/** 解绑 */
	public static final int umeng_socialize_text_unauthorize = 2131493177;
	/** 用户中心 */
	public static final int umeng_socialize_text_ucenter = 2131493178;
	/** 无法登录 */
	public static final int umeng_socialize_text_login_fail = 2131493179;
	/** 输入你的评论.... */
	public static final int umeng_socialize_text_comment_hint = 2131493180;
	/** 朋友列表 */
	public static final int umeng_socialize_text_friend_list = 2131493181;
	/** 无昵称 */
	public static final int umeng_socialize_text_visitor = 2131493182;
	/** 网络未连接请稍后重试 */
	public static final int umeng_socialize_text_tencent_no_connection = 2131493183;
	/** OAuth登录失败 */
	public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131493184;
	/** 此软件版本不支持QQ空间，请更新到最新版本 */
	public static final int umeng_socialize_text_tencent_version_no_match = 2131493185;
	/** 您尚未安装QQ或版本过低，请安装最新版QQ进行授权 */
	public static final int umeng_socialize_text_tencent_no_install = 2131493186;
	/** 弹出授权框页面未打开，等待进行中 */
	public static final int umeng_socialize_text_waitting = 2131493187;
	/** 微信等待中 */
	public static final int umeng_socialize_text_waitting_weixin = 2131493188;
	/** 朋友圈等待中 */
	public static final int umeng_socialize_text_waitting_weixin_circle = 2131493189;
	/** 易信等待中 */
	public static final int umeng_socialize_text_waitting_yixin = 2131493190;
	/** 易信朋友圈等待中 */
	public static final int umeng_socialize_text_waitting_yixin_circle = 2131493191;
	/** QQ空间等待中 */
	public static final int umeng_socialize_text_waitting_qq = 2131493192;
	/** 正在连接,请稍后 */
	public static final int umeng_socialize_text_waitting_redirect = 2131493193;
	/** 正在登陆 */
	public static final int umeng_socialize_text_waitting_message = 2131493194;
	/** 数据加载中 */
	public static final int umeng_socialize_text_loading_message = 2131493195;
	/** 腾讯微博key */
	public static final int umeng_socialize_text_tencent_key = 2131493196;
	/** 新浪微博key */
	public static final int umeng_socialize_text_sina_key = 2131493197;
	/** QQ key */
	public static final int umeng_socialize_text_qq_key = 2131493198;
	/** QQ空间key */
	public static final int umeng_socialize_text_qq_zone_key = 2131493199;
	/** 人人网key */
	public static final int umeng_socialize_text_renren_key = 2131493200;
	/** 豆瓣key */
	public static final int umeng_socialize_text_douban_key = 2131493201;
	/** 微信key */
	public static final int umeng_socialize_text_weixin_key = 2131493202;
	/** 朋友圈key */
	public static final int umeng_socialize_text_weixin_circle_key = 2131493203;
	/** 添加新平台 */
	public static final int umeng_socialize_text_add_custom_platform = 2131493204;

	/** 2131493205 */
	public static final int umeng_example_home_btn_plus = 2131493205;

	/** 分享到 */
	public static final int umeng_socialize_share_content = 2131493172;
	/** 发送 */
	public static final int umeng_socialize_send_btn_str = 2131493209;
	/** 取消 */
	public static final int umeng_socialize_cancel_btn_str = 2131493208;

	/** 说点什么 */
	public static final int umeng_socialize_content_hint = 2131493207;
	/** 今天你分享了吗？ */
	public static final int umeng_socialize_text_waitting_share = 2131493206;
	/** 图片 */
	public static final int umeng_socialize_img_des = 2131493210;

	/** 分享 */
	public static final int umeng_socialize_share = 2131493211;
	
}
