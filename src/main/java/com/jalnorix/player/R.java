package com.jalnorix.player;

/** Application resource ID class. */
public final class R {

    /**
     * Animation resource IDs. Each value packs package 0x7F, type byte 0x04 and an entry index, so
     * 0x7F04000a is entry 10 of this type. A value must match the app's resource table, or lookups get
     * the wrong animation.
     */
    public static final class anim {
        public static final int audio_animation_asc = 0x7F040000;
        public static final int audio_animation_asc_left = 0x7F040001;
        public static final int grow_from_top = 0x7F040002;
        public static final int grow_from_topleft_to_bottomright = 0x7F040003;
        public static final int loading = 0x7F040004;
        public static final int shrink_from_bottom = 0x7F040005;
        public static final int shrink_from_bottomright_to_topleft = 0x7F040006;
        public static final int umeng_fb_slide_in_from_left = 0x7F040007;
        public static final int umeng_fb_slide_in_from_right = 0x7F040008;
        public static final int umeng_fb_slide_out_from_left = 0x7F040009;
        public static final int umeng_fb_slide_out_from_right = 0x7F04000a;
        public static final int umeng_socialize_fade_in = 0x7F04000b;
        public static final int umeng_socialize_fade_out = 0x7F04000c;
        public static final int umeng_socialize_shareboard_animation_in = 0x7F04000d;
        public static final int umeng_socialize_shareboard_animation_out = 0x7F04000e;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7F04000f;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7F040010;
    }

    /**
     * Array resource IDs, type byte 0x06, entries 0 through 3.
     */
    public static final class array {
        public static final int font_size = 0x7F060000;
        public static final int font_size_name = 0x7F060001;
        public static final int image_load = 0x7F060002;
        public static final int image_load_name = 0x7F060003;
    }

    /**
     * Attribute IDs use type byte 0x01. Fields are sorted by name, but entry indexes follow a
     * different order: vpiCirclePageIndicatorStyle is entry 0 and activeRadius is 0x39, the last. That
     * makes 58 entries with no gaps, matching the 58 fields here. Code must refer to attributes by
     * these names and never rely on field order.
     */
    public static final class attr {
        public static final int activeColor = 0x7f010031;
        public static final int activeRadius = 0x7f010039;
        public static final int activeType = 0x7f010037;
        public static final int behindOffset = 0x7f010020;
        public static final int behindScrollScale = 0x7f010022;
        public static final int behindWidth = 0x7f010021;
        public static final int border_color = 0x7f01002c;
        public static final int border_width = 0x7f01002b;
        public static final int centered = 0x7f010034;
        public static final int circleSeparation = 0x7f010038;
        public static final int clipPadding = 0x7f01000f;
        public static final int fadeDegree = 0x7f010028;
        public static final int fadeDelay = 0x7f01001b;
        public static final int fadeEnabled = 0x7f010027;
        public static final int fadeLength = 0x7f01001c;
        public static final int fadeOut = 0x7f010035;
        public static final int fades = 0x7f01001a;
        public static final int fillColor = 0x7f010009;
        public static final int footerColor = 0x7f010010;
        public static final int footerIndicatorHeight = 0x7f010013;
        public static final int footerIndicatorStyle = 0x7f010012;
        public static final int footerIndicatorUnderlinePadding = 0x7f010014;
        public static final int footerLineHeight = 0x7f010011;
        public static final int footerPadding = 0x7f010015;
        public static final int gapWidth = 0x7f01000e;
        public static final int gif = 0x7f01002d;
        public static final int gifViewStyle = 0x7f01002f;
        public static final int inactiveColor = 0x7f010032;
        public static final int inactiveType = 0x7f010036;
        public static final int linePosition = 0x7f010016;
        public static final int lineWidth = 0x7f01000d;
        public static final int mode = 0x7f01001d;
        public static final int pageColor = 0x7f01000a;
        public static final int paused = 0x7f01002e;
        public static final int radius = 0x7f010033;
        public static final int selectedBold = 0x7f010017;
        public static final int selectedColor = 0x7f010006;
        public static final int selectorDrawable = 0x7f01002a;
        public static final int selectorEnabled = 0x7f010029;
        public static final int shadowDrawable = 0x7f010025;
        public static final int shadowWidth = 0x7f010026;
        public static final int sidebuffer = 0x7f010030;
        public static final int snap = 0x7f01000b;
        public static final int strokeColor = 0x7f01000c;
        public static final int strokeWidth = 0x7f010007;
        public static final int titlePadding = 0x7f010018;
        public static final int topPadding = 0x7f010019;
        public static final int touchModeAbove = 0x7f010023;
        public static final int touchModeBehind = 0x7f010024;
        public static final int unselectedColor = 0x7f010008;
        public static final int viewAbove = 0x7f01001e;
        public static final int viewBehind = 0x7f01001f;
        /**
         * The six vpi*Style attributes fill entries 0 through 5 as circle, icon, line, title, tab,
         * underline. Title (3) comes ahead of tab (4), although the fields below list tab first.
         */
        public static final int vpiCirclePageIndicatorStyle = 0x7f010000;
        public static final int vpiIconPageIndicatorStyle = 0x7f010001;
        public static final int vpiLinePageIndicatorStyle = 0x7f010002;
        public static final int vpiTabPageIndicatorStyle = 0x7f010004;
        public static final int vpiTitlePageIndicatorStyle = 0x7f010003;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f010005;
    }

    /**
     * Boolean resource IDs, type byte 0x08, entries 0 and 1.
     */
    public static final class bool {
        public static final int default_circle_indicator_centered = 0x7f080000;
        public static final int default_circle_indicator_snap = 0x7f080001;
    }

    /**
     * Color resource IDs under type byte 0x09. These ints are references, not ARGB colors. Pass one to
     * a resource lookup to get the real color; using the ID itself as a color draws a meaningless
     * value.
     */
    public static final class color {
        public static final int black = 0x7f090003;
        public static final int blue = 0x7f090006;
        public static final int button_gray = 0x7f090042;
        public static final int center_head_bar_bottom_divider = 0x7f090021;
        public static final int center_head_bar_title = 0x7f090022;
        public static final int dialog_head_bg = 0x7f090010;
        public static final int gold = 0x7f090009;
        public static final int gray = 0x7f09000a;
        public static final int green = 0x7f090005;
        public static final int half_transparent = 0x7f090001;
        public static final int headview_bg = 0x7f090026;
        public static final int headview_border = 0x7f090027;
        public static final int headview_title = 0x7f090028;
        public static final int homeview_bg = 0x7f09002f;
        public static final int homeview_launch_title = 0x7f090030;
        public static final int homeview_launch_title2 = 0x7f090031;
        public static final int light_gray = 0x7f09000f;
        public static final int light_red = 0x7f09000d;
        public static final int light_yellow = 0x7f09000e;
        public static final int listview_bg = 0x7f090011;
        public static final int listview_bg_transparent = 0x7f090012;
        public static final int listview_divider = 0x7f090019;
        public static final int listview_footview_bg = 0x7f090016;
        public static final int listview_footview_tips = 0x7f090017;
        public static final int listview_headview_bg = 0x7f090013;
        public static final int listview_headview_lastUpdated = 0x7f090015;
        public static final int listview_headview_tips = 0x7f090014;
        /**
         * Selector-named entries such as this one still carry type byte 0x09, so they resolve through
         * the same color lookup as the plain colors.
         */
        public static final int listview_item_selector = 0x7f090018;
        public static final int listview_listitem_author_date = 0x7f090020;
        public static final int listview_listitem_read = 0x7f09001c;
        public static final int listview_listitem_select_bg = 0x7f09001b;
        public static final int listview_listitem_select_flag = 0x7f09001a;
        public static final int listview_listitem_title = 0x7f09001d;
        public static final int listview_listitem_title1 = 0x7f09001e;
        public static final int listview_listitem_title_flag = 0x7f09001f;
        public static final int mainview_bg = 0x7f09002e;
        public static final int orange = 0x7f090007;
        public static final int orangered = 0x7f090008;
        public static final int red = 0x7f090004;
        public static final int shadow = 0x7f09000c;
        public static final int sm_item_bg_normal = 0x7f09003c;
        public static final int sm_item_bg_pressed = 0x7f09003d;
        public static final int sm_item_flag_normal = 0x7f09003e;
        public static final int sm_item_flag_pressed = 0x7f09003f;
        public static final int sm_item_title_normal = 0x7f090040;
        public static final int sm_item_title_pressed = 0x7f090041;
        public static final int sm_left_bg = 0x7f090038;
        public static final int sm_left_head_bg = 0x7f09003a;
        public static final int sm_right_bg = 0x7f090039;
        public static final int sm_right_user_bg = 0x7f09003b;
        public static final int smoke = 0x7f09000b;
        public static final int tag_text_black = 0x7f090032;
        public static final int tag_text_blue = 0x7f090036;
        public static final int tag_text_green = 0x7f090034;
        public static final int tag_text_orange = 0x7f090035;
        public static final int tag_text_purple = 0x7f090037;
        public static final int tag_text_red = 0x7f090033;
        public static final int tagview_bg = 0x7f090029;
        public static final int tagview_border = 0x7f09002c;
        public static final int tagview_cursor = 0x7f09002d;
        public static final int tagview_title = 0x7f09002a;
        public static final int tagview_title_selector = 0x7f09002b;
        /**
         * transparent is entry 0 of the color type. Entries run without gaps up to 0x51 at
         * umeng_socialize_grid_divider_line, 82 in all, so index order differs from the alphabetical
         * field order.
         */
        public static final int transparent = 0x7f090000;
        public static final int umeng_socialize_color_group = 0x7f090046;
        public static final int umeng_socialize_comments_bg = 0x7f090045;
        public static final int umeng_socialize_divider = 0x7f090049;
        public static final int umeng_socialize_edit_bg = 0x7f090050;
        public static final int umeng_socialize_grid_divider_line = 0x7f090051;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f090048;
        public static final int umeng_socialize_list_item_textcolor = 0x7f090047;
        public static final int umeng_socialize_text_friends_list = 0x7f09004c;
        public static final int umeng_socialize_text_share_content = 0x7f09004d;
        public static final int umeng_socialize_text_time = 0x7f09004a;
        public static final int umeng_socialize_text_title = 0x7f09004b;
        public static final int umeng_socialize_text_ucenter = 0x7f09004f;
        public static final int umeng_socialize_ucenter_bg = 0x7f09004e;
        public static final int usercenter_body_bg = 0x7f090023;
        public static final int usercenter_text_color1 = 0x7f090024;
        public static final int usercenter_text_color2 = 0x7f090025;
        public static final int weight_bar_buttondown = 0x7f090044;
        public static final int weight_bar_buttonup = 0x7f090043;
        public static final int white = 0x7f090002;
    }

    /**
     * Dimension resource IDs, type byte 0x0a. Each value is an ID, not a size. The size comes from a
     * resource lookup, which may convert units for the screen density. Treating the ID as pixels gives
     * a huge wrong number.
     */
    public static final class dimen {
        public static final int alphabet_size = 0x7f0a005c;
        public static final int bei_btn_height = 0x7f0a005a;
        public static final int check_box_height = 0x7f0a0058;
        public static final int check_box_width = 0x7f0a0057;
        public static final int dialog_width = 0x7f0a0059;
        public static final int floatview_size = 0x7f0a001b;
        public static final int frame_height = 0x7f0a005b;
        public static final int gametool_gridview_columnHeight = 0x7f0a0027;
        public static final int gametool_gridview_columnWidth = 0x7f0a0026;
        public static final int gametool_gridview_height = 0x7f0a0025;
        public static final int gametool_gridview_horizontalSpacing = 0x7f0a0028;
        public static final int gametool_gridview_verticalSpacing = 0x7f0a0029;
        public static final int gametool_gridview_width = 0x7f0a0024;
        public static final int gametoolview_maxHeight = 0x7f0a0023;
        public static final int gametoolview_maxWidth = 0x7f0a0022;
        public static final int gametoolview_middleHeight = 0x7f0a0021;
        public static final int gametoolview_middleWidth = 0x7f0a0020;
        public static final int gametoolview_minHeight = 0x7f0a001f;
        public static final int gametoolview_minWidth = 0x7f0a001e;
        public static final int gonglue_headimage_height = 0x7f0a001a;
        public static final int home_banner_circle_radius = 0x7f0a0008;
        public static final int home_banner_height = 0x7f0a0001;
        public static final int home_banner_paddingBottom = 0x7f0a0005;
        public static final int home_banner_paddingLeft = 0x7f0a0003;
        public static final int home_banner_paddingRight = 0x7f0a0004;
        public static final int home_banner_paddingTop = 0x7f0a0002;
        public static final int home_banner_title_height = 0x7f0a0006;
        public static final int home_banner_title_size = 0x7f0a0007;
        /**
         * home_banner_width is entry 0. The home_banner_* group fills entries 0 through 8 in this
         * order: width, height, paddingTop, paddingLeft, paddingRight, paddingBottom, title_height,
         * title_size, circle_radius.
         */
        public static final int home_banner_width = 0x7f0a0000;
        public static final int home_footview_height = 0x7f0a000d;
        public static final int home_footview_width = 0x7f0a000c;
        public static final int home_gridview_columnHeight = 0x7f0a0011;
        public static final int home_gridview_columnWidth = 0x7f0a0010;
        public static final int home_gridview_horizontalSpacing = 0x7f0a0012;
        public static final int home_gridview_verticalSpacing = 0x7f0a0013;
        public static final int home_headview_height = 0x7f0a000a;
        public static final int home_headview_title_size = 0x7f0a000b;
        public static final int home_headview_width = 0x7f0a0009;
        public static final int home_tabview_height = 0x7f0a000e;
        public static final int home_tabview_title_size = 0x7f0a000f;
        public static final int home_zoneview_columnHeight = 0x7f0a0015;
        public static final int home_zoneview_columnWidth = 0x7f0a0014;
        public static final int home_zoneview_horizontalSpacing = 0x7f0a0016;
        public static final int home_zoneview_imageHeight = 0x7f0a0019;
        public static final int home_zoneview_imageWidth = 0x7f0a0018;
        public static final int home_zoneview_verticalSpacing = 0x7f0a0017;
        public static final int keysprite_recording_view_height = 0x7f0a001d;
        public static final int keysprite_recording_view_width = 0x7f0a001c;
        public static final int list_padding = 0x7f0a002f;
        public static final int main_btn_height = 0x7f0a0055;
        public static final int main_btn_width = 0x7f0a0054;
        /**
         * The main_text_size_* entries rise in index from tiny at 0x4b through small, normal, large,
         * xlarge, xxlarge and xxxlarge to xxxxlarge at 0x52. The alphabetical field order here hides
         * that sequence.
         */
        public static final int main_text_size_large = 0x7f0a004e;
        public static final int main_text_size_normal = 0x7f0a004d;
        public static final int main_text_size_small = 0x7f0a004c;
        public static final int main_text_size_tiny = 0x7f0a004b;
        public static final int main_text_size_xlarge = 0x7f0a004f;
        public static final int main_text_size_xxlarge = 0x7f0a0050;
        public static final int main_text_size_xxxlarge = 0x7f0a0051;
        public static final int main_text_size_xxxxlarge = 0x7f0a0052;
        /**
         * This name is referenced exactly as spelled. Changing it means changing the resource name and
         * every reference to it together.
         */
        public static final int mian_logo_width = 0x7f0a0053;
        public static final int search_bar_height = 0x7f0a0046;
        public static final int search_type_item_size = 0x7f0a0047;
        public static final int shadow_width = 0x7f0a0030;
        public static final int slidingmenu_offset = 0x7f0a002e;
        public static final int sm_item_flag_marginRight = 0x7f0a0043;
        public static final int sm_item_flag_width = 0x7f0a0042;
        public static final int sm_item_height = 0x7f0a003e;
        public static final int sm_item_icon_size = 0x7f0a003f;
        public static final int sm_item_margin_left = 0x7f0a003b;
        public static final int sm_item_margin_right = 0x7f0a003c;
        public static final int sm_item_title = 0x7f0a0040;
        public static final int sm_item_title_marginLeft = 0x7f0a0041;
        public static final int sm_item_user_info = 0x7f0a003a;
        public static final int sm_item_user_space = 0x7f0a0039;
        public static final int sm_left_head_title = 0x7f0a0031;
        public static final int sm_right_avatar_size = 0x7f0a0032;
        public static final int sm_right_checkin_size = 0x7f0a0033;
        public static final int sm_right_libao_icon_size = 0x7f0a0037;
        public static final int sm_right_libao_title_size = 0x7f0a0038;
        public static final int sm_right_userinfo_icon_size = 0x7f0a0036;
        public static final int sm_right_userinfo_nickname = 0x7f0a0034;
        public static final int sm_right_userinfo_other = 0x7f0a0035;
        public static final int sm_tag_height = 0x7f0a003d;
        public static final int sm_user_icon_size = 0x7f0a0044;
        public static final int sm_user_icon_title = 0x7f0a0045;
        public static final int small_img_width = 0x7f0a0056;
        public static final int umeng_socialize_pad_window_height = 0x7f0a005d;
        /**
         * 0x5e is the highest index, so the 95 dimension entries are numbered 0 through 0x5e with no
         * gaps.
         */
        public static final int umeng_socialize_pad_window_width = 0x7f0a005e;
        public static final int usercenter_btn_height = 0x7f0a002b;
        public static final int usercenter_btn_width = 0x7f0a002a;
        public static final int usercenter_loginbtn_height = 0x7f0a002d;
        public static final int usercenter_loginbtn_width = 0x7f0a002c;
        public static final int zone_tag_height = 0x7f0a004a;
        public static final int zone_tag_width = 0x7f0a0049;
        public static final int zone_tips_height = 0x7f0a0048;
    }

    public static final class drawable {
    	/**
    	 * Index 0 of the drawable type, so any id here minus 2130837504 gives its position in the
    	 * sorted table. For example, arrow is 2130837508 - 2130837504 = 4.
    	 */
    	public final static int activity_home_view_anjian_bg=2130837504;
    	public final static int activity_home_view_anjian_btn_bg=2130837505;
    	public final static int activity_home_view_anjian_btn_bg_hover=2130837506;
    	public final static int activity_home_view_anjian_btn_bg_ico=2130837507;
    	public final static int arrow=2130837508;
    	public final static int audio0=2130837509;
    	public final static int audio1=2130837510;
    	public final static int audio2=2130837511;
    	public final static int audio_left0=2130837512;
    	public final static int audio_left1=2130837513;
    	public final static int audio_left2=2130837514;
    	public final static int banner_default=2130837515;
    	public final static int banner_title_bg=2130837516;
    	public final static int beifen_ico=2130837517;
    	public final static int btn_switch=2130837518;
    	public final static int btn_switch_close=2130837519;
    	/**
    	 * A plain name and its _hover variant are adjacent here (2130837520 and 2130837521) only
    	 * because nothing else sorts between them. The hover id is not reliably the base id plus 1, as
    	 * gametool_btn1 and shape_home_launch_border show.
    	 */
    	public final static int button_green=2130837520;
    	public final static int button_green_hover=2130837521;
    	public final static int button_red=2130837522;
    	public final static int button_red_hover=2130837523;
    	public final static int checkbox_no=2130837524;
    	public final static int checkbox_yes=2130837525;
    	public final static int close_ico=2130837526;
    	public final static int default2_icon=2130837527;
    	public final static int default_icon=2130837528;
    	public final static int delete_ico=2130837529;
    	public final static int download_icon=2130837530;
    	/**
    	 * f_001 to f_084 form one unbroken run of 84 ids, 2130837531 to 2130837614 (2130837531 + 83 =
    	 * 2130837614). The three-digit zero padding keeps string order equal to numeric order. Offset
    	 * arithmetic over this run, such as f_001 + n - 1 for the nth entry, holds only while no other
    	 * drawable name sorts between f_001 and f_084. Without the padding, the run would reorder like
    	 * the gametool_btn entries.
    	 */
    	public final static int f_001=2130837531;
    	public final static int f_002=2130837532;
    	public final static int f_003=2130837533;
    	public final static int f_004=2130837534;
    	public final static int f_005=2130837535;
    	public final static int f_006=2130837536;
    	public final static int f_007=2130837537;
    	public final static int f_008=2130837538;
    	public final static int f_009=2130837539;
    	public final static int f_010=2130837540;
    	public final static int f_011=2130837541;
    	public final static int f_012=2130837542;
    	public final static int f_013=2130837543;
    	public final static int f_014=2130837544;
    	public final static int f_015=2130837545;
    	public final static int f_016=2130837546;
    	public final static int f_017=2130837547;
    	public final static int f_018=2130837548;
    	public final static int f_019=2130837549;
    	public final static int f_020=2130837550;
    	public final static int f_021=2130837551;
    	public final static int f_022=2130837552;
    	public final static int f_023=2130837553;
    	public final static int f_024=2130837554;
    	public final static int f_025=2130837555;
    	public final static int f_026=2130837556;
    	public final static int f_027=2130837557;
    	public final static int f_028=2130837558;
    	public final static int f_029=2130837559;
    	public final static int f_030=2130837560;
    	public final static int f_031=2130837561;
    	public final static int f_032=2130837562;
    	public final static int f_033=2130837563;
    	public final static int f_034=2130837564;
    	public final static int f_035=2130837565;
    	public final static int f_036=2130837566;
    	public final static int f_037=2130837567;
    	public final static int f_038=2130837568;
    	public final static int f_039=2130837569;
    	public final static int f_040=2130837570;
    	public final static int f_041=2130837571;
    	public final static int f_042=2130837572;
    	public final static int f_043=2130837573;
    	public final static int f_044=2130837574;
    	public final static int f_045=2130837575;
    	public final static int f_046=2130837576;
    	public final static int f_047=2130837577;
    	public final static int f_048=2130837578;
    	public final static int f_049=2130837579;
    	public final static int f_050=2130837580;
    	public final static int f_051=2130837581;
    	public final static int f_052=2130837582;
    	public final static int f_053=2130837583;
    	public final static int f_054=2130837584;
    	public final static int f_055=2130837585;
    	public final static int f_056=2130837586;
    	public final static int f_057=2130837587;
    	public final static int f_058=2130837588;
    	public final static int f_059=2130837589;
    	public final static int f_060=2130837590;
    	public final static int f_061=2130837591;
    	public final static int f_062=2130837592;
    	public final static int f_063=2130837593;
    	public final static int f_064=2130837594;
    	public final static int f_065=2130837595;
    	public final static int f_066=2130837596;
    	public final static int f_067=2130837597;
    	public final static int f_068=2130837598;
    	public final static int f_069=2130837599;
    	public final static int f_070=2130837600;
    	public final static int f_071=2130837601;
    	public final static int f_072=2130837602;
    	public final static int f_073=2130837603;
    	public final static int f_074=2130837604;
    	public final static int f_075=2130837605;
    	public final static int f_076=2130837606;
    	public final static int f_077=2130837607;
    	public final static int f_078=2130837608;
    	public final static int f_079=2130837609;
    	public final static int f_080=2130837610;
    	public final static int f_081=2130837611;
    	public final static int f_082=2130837612;
    	public final static int f_083=2130837613;
    	/**
    	 * Last of the f_ run. The next name, floating_ico, follows because '_' sorts before 'l'. Any
    	 * new name starting with "f_" and sorting past "f_084" lands here and shifts everything below.
    	 */
    	public final static int f_084=2130837614;
    	public final static int floating_ico=2130837615;
    	public final static int floatview_bg=2130837616;
    	public final static int floatview_head_bg=2130837617;
    	public final static int footbtn_bbs=2130837618;
    	public final static int footbtn_bbs_hover=2130837619;
    	public final static int footbtn_bg=2130837620;
    	public final static int footbtn_bg_hover=2130837621;
    	public final static int footbtn_chajian=2130837622;
    	public final static int footbtn_chajian_hover=2130837623;
    	public final static int footbtn_comment=2130837624;
    	public final static int footbtn_comment_hover=2130837625;
    	public final static int footbtn_cundang=2130837626;
    	public final static int footbtn_cundang_hover=2130837627;
    	public final static int footbtn_down=2130837628;
    	public final static int footbtn_down_hover=2130837629;
    	public final static int footbtn_games=2130837630;
    	public final static int footbtn_games_hover=2130837631;
    	public final static int footbtn_gonglue=2130837632;
    	public final static int footbtn_gonglue_hover=2130837633;
    	public final static int footbtn_home=2130837634;
    	public final static int footbtn_home_hover=2130837635;
    	public final static int footbtn_more=2130837636;
    	public final static int footbtn_more_hover=2130837637;
    	public final static int footbtn_open=2130837638;
    	public final static int footbtn_open_hover=2130837639;
    	public final static int footbtn_setup=2130837640;
    	public final static int footbtn_setup_hover=2130837641;
    	public final static int footbtn_share=2130837642;
    	public final static int footbtn_share_hover=2130837643;
    	public final static int footbtn_use=2130837644;
    	public final static int footbtn_use_hover=2130837645;
    	public final static int game_recommend_goon_sel=2130837646;
    	public final static int game_recommend_stop_sel=2130837647;
    	public final static int game_size_icon=2130837648;
    	/**
    	 * Order is by string comparison, not by number. gametool_btn10 (2130837650) and
    	 * gametool_btn10_hover sort between gametool_btn1 (2130837649) and gametool_btn1_hover
    	 * (2130837652) because '0' precedes '_'. Here the hover id is the base id plus 3, so each id
    	 * must be taken from its own field, never computed from a neighbour.
    	 */
    	public final static int gametool_btn1=2130837649;
    	public final static int gametool_btn10=2130837650;
    	public final static int gametool_btn10_hover=2130837651;
    	public final static int gametool_btn1_hover=2130837652;
    	public final static int gametool_btn2=2130837653;
    	public final static int gametool_btn2_hover=2130837654;
    	public final static int gametool_btn3=2130837655;
    	public final static int gametool_btn3_hover=2130837656;
    	public final static int gametool_btn4=2130837657;
    	public final static int gametool_btn4_hover=2130837658;
    	public final static int gametool_btn5=2130837659;
    	public final static int gametool_btn5_hover=2130837660;
    	public final static int gametool_btn6=2130837661;
    	public final static int gametool_btn6_hover=2130837662;
    	public final static int gametool_btn7=2130837663;
    	public final static int gametool_btn7_hover=2130837664;
    	public final static int gametool_btn8=2130837665;
    	public final static int gametool_btn8_hover=2130837666;
    	public final static int gametool_btn9=2130837667;
    	/**
    	 * gametool_btn9 and its hover end the group. A gametool_btn11 would sort between
    	 * gametool_btn10_hover and gametool_btn1_hover, shifting gametool_btn1_hover and every entry
    	 * after it.
    	 */
    	public final static int gametool_btn9_hover=2130837668;
    	public final static int guide_dot_black=2130837669;
    	public final static int guide_dot_gray=2130837670;
    	public final static int guide_dot_white=2130837671;
    	public final static int guide_round=2130837672;
    	public final static int headbar_back_ico=2130837673;
    	public final static int headbar_sure_ico=2130837674;
    	public final static int headbar_sure_icon_n=2130837675;
    	public final static int headbar_sure_icon_s=2130837676;
    	public final static int headview_back=2130837677;
    	public final static int headview_back_hover=2130837678;
    	public final static int headview_menu=2130837679;
    	public final static int headview_menu_hover=2130837680;
    	public final static int headview_refresh=2130837681;
    	public final static int headview_refresh_hover=2130837682;
    	public final static int headview_search=2130837683;
    	public final static int headview_search_hover=2130837684;
    	public final static int headview_setting=2130837685;
    	public final static int headview_setting_hover=2130837686;
    	public final static int headview_share=2130837687;
    	public final static int headview_share_hover=2130837688;
    	public final static int headview_sure=2130837689;
    	public final static int headview_sure_hover=2130837690;
    	public final static int headview_user=2130837691;
    	public final static int headview_user_hover=2130837692;
    	public final static int headview_user_msg=2130837693;
    	public final static int hotgame_back=2130837694;
    	public final static int hotgame_back_hover=2130837695;
    	public final static int hotgame_down=2130837696;
    	public final static int hotgame_down_hover=2130837697;
    	public final static int hotgame_go=2130837698;
    	public final static int hotgame_go_hover=2130837699;
    	public final static int hotgame_helper=2130837700;
    	public final static int hotgame_helper_hover=2130837701;
    	public final static int huifu_ico=2130837702;
    	public final static int ic_launcher=2130837703;
    	public final static int ic_protrait=2130837704;
    	public final static int ico_bbs=2130837705;
    	public final static int ico_bbs_hover=2130837706;
    	public final static int ico_close=2130837707;
    	public final static int ico_close_hover=2130837708;
    	public final static int ico_floating=2130837709;
    	public final static int ico_floating_hover=2130837710;
    	public final static int ico_gift=2130837711;
    	public final static int ico_gift_hover=2130837712;
    	public final static int ico_hot=2130837713;
    	public final static int ico_qiandao=2130837714;
    	public final static int ico_qiandao_hover=2130837715;
    	public final static int ico_setting=2130837716;
    	public final static int ico_setting_hover=2130837717;
    	public final static int ico_time=2130837718;
    	public final static int ico_time_hover=2130837719;
    	public final static int img_tips_miui=2130837720;
    	public final static int info_ico=2130837721;
    	public final static int key_script__folder_up__ico=2130837722;
    	public final static int key_script_btn_bg=2130837723;
    	public final static int key_script_btn_bg_hover=2130837724;
    	public final static int key_script_btn_bg_ico=2130837725;
    	public final static int key_script_btn_class_ico=2130837726;
    	public final static int key_script_btn_import_ico=2130837727;
    	public final static int key_script_btn_list_ico=2130837728;
    	public final static int key_script_btn_record_ico=2130837729;
    	public final static int key_script_btn_replay_ico=2130837730;
    	public final static int key_script_btn_stop_ico=2130837731;
    	public final static int key_script_class=2130837732;
    	public final static int key_script_class_hover=2130837733;
    	public final static int key_script_file_ico=2130837734;
    	public final static int key_script_float_pause=2130837735;
    	public final static int key_script_folder_ico=2130837736;
    	public final static int key_script_import=2130837737;
    	public final static int key_script_import_hover=2130837738;
    	public final static int key_script_list=2130837739;
    	public final static int key_script_list_hover=2130837740;
    	public final static int key_script_listview_selector=2130837741;
    	public final static int key_script_record=2130837742;
    	public final static int key_script_record_hover=2130837743;
    	public final static int key_script_recording=2130837744;
    	public final static int key_script_replay=2130837745;
    	public final static int key_script_replay_hover=2130837746;
    	public final static int key_script_replaying=2130837747;
    	public final static int key_script_save_edittext_bg=2130837748;
    	public final static int key_script_stop=2130837749;
    	public final static int key_script_stop_hover=2130837750;
    	public final static int list_arrow=2130837751;
    	public final static int listview_bg=2130837752;
    	public final static int listview_divider=2130837753;
    	public final static int listview_divider_line=2130837754;
    	public final static int listview_divider_line1=2130837755;
    	public final static int listview_divider_line2=2130837756;
    	public final static int listview_divider_line3=2130837757;
    	public final static int listview_selector=2130837758;
    	public final static int loading2_icon=2130837759;
    	/**
    	 * loading_0 to loading_7 are consecutive, 2130837760 to 2130837767. Single-digit suffixes keep
    	 * numeric order only up to 9: a loading_10 would sort between loading_1 and loading_2 and
    	 * break any index-by-offset use. loading_bg follows loading_7 because letters sort after
    	 * digits.
    	 */
    	public final static int loading_0=2130837760;
    	public final static int loading_1=2130837761;
    	public final static int loading_2=2130837762;
    	public final static int loading_3=2130837763;
    	public final static int loading_4=2130837764;
    	public final static int loading_5=2130837765;
    	public final static int loading_6=2130837766;
    	public final static int loading_7=2130837767;
    	public final static int loading_bg=2130837768;
    	public final static int loading_icon=2130837769;
    	public final static int loading_icon_tweet=2130837770;
    	public final static int loading_icon_tweet_right=2130837771;
    	public final static int mmfooter_listtotexticon_pressed=2130837772;
    	public final static int msg_btn_add=2130837773;
    	public final static int msg_btn_face=2130837774;
    	public final static int msg_btn_face_delete=2130837775;
    	public final static int msg_btn_face_empty=2130837776;
    	public final static int msg_btn_face_send=2130837777;
    	public final static int msg_btn_keyboard=2130837778;
    	public final static int msg_btn_send=2130837779;
    	public final static int msg_btn_send_hover=2130837780;
    	public final static int msg_edit_bg=2130837781;
    	public final static int msg_send_error_ico=2130837782;
    	public final static int msg_txt_left_bg=2130837783;
    	public final static int msg_txt_left_bg_hover=2130837784;
    	public final static int msg_txt_right_bg=2130837785;
    	public final static int msg_txt_right_bg_hover=2130837786;
    	public final static int mygame_btn=2130837787;
    	public final static int mygame_btn_hover=2130837788;
    	public final static int mygame_icon_area=2130837789;
    	public final static int mygame_icon_area_dis=2130837790;
    	public final static int mygame_icon_bbs=2130837791;
    	public final static int mygame_icon_bbs_dis=2130837792;
    	public final static int mygame_icon_gift=2130837793;
    	public final static int mygame_icon_gift_dis=2130837794;
    	public final static int mygame_icon_strategy=2130837795;
    	public final static int mygame_icon_strategy_dis=2130837796;
    	public final static int mygame_icon_uninstall=2130837797;
    	public final static int mygame_icon_uninstall_dis=2130837798;
    	public final static int mygame_more_item=2130837799;
    	public final static int mygame_more_item_hover=2130837800;
    	public final static int push=2130837801;
    	public final static int review_bg_blue=2130837802;
    	public final static int save_image=2130837803;
    	public final static int search=2130837804;
    	public final static int search_arrow=2130837805;
    	public final static int search_clear=2130837806;
    	public final static int search_content=2130837807;
    	public final static int search_hover=2130837808;
    	public final static int search_ht_bg=2130837809;
    	public final static int search_type_anjian=2130837810;
    	public final static int search_type_anjian_hover=2130837811;
    	public final static int search_type_bg=2130837812;
    	public final static int search_type_chajian=2130837813;
    	public final static int search_type_chajian_hover=2130837814;
    	public final static int search_type_cundang=2130837815;
    	public final static int search_type_cundang_hover=2130837816;
    	public final static int search_type_gonglue=2130837817;
    	public final static int search_type_gonglue_hover=2130837818;
    	public final static int search_type_libao=2130837819;
    	public final static int search_type_libao_hover=2130837820;
    	public final static int search_type_pojie=2130837821;
    	public final static int search_type_pojie_hover=2130837822;
    	public final static int search_type_shequ=2130837823;
    	public final static int search_type_shequ_hover=2130837824;
    	public final static int search_type_tag_anjian=2130837825;
    	public final static int search_type_tag_chajian=2130837826;
    	public final static int search_type_tag_cundang=2130837827;
    	public final static int search_type_tag_gonglue=2130837828;
    	public final static int search_type_tag_libao=2130837829;
    	public final static int search_type_tag_pojie=2130837830;
    	public final static int search_type_tag_shequ=2130837831;
    	public final static int search_type_tag_youxi=2130837832;
    	public final static int search_type_youxi=2130837833;
    	public final static int search_type_youxi_hover=2130837834;
    	public final static int selector_btn_switch=2130837835;
    	public final static int selector_button_green=2130837836;
    	public final static int selector_button_red=2130837837;
    	public final static int selector_cundang_btn=2130837838;
    	public final static int selector_dialog_item=2130837839;
    	public final static int selector_floatview_settings_complete=2130837840;
    	public final static int selector_floatview_settings_enable=2130837841;
    	public final static int selector_footbtn_bbs=2130837842;
    	public final static int selector_footbtn_bg=2130837843;
    	public final static int selector_footbtn_chajian=2130837844;
    	public final static int selector_footbtn_comment=2130837845;
    	public final static int selector_footbtn_cundang=2130837846;
    	public final static int selector_footbtn_down=2130837847;
    	public final static int selector_footbtn_games=2130837848;
    	public final static int selector_footbtn_gonglue=2130837849;
    	public final static int selector_footbtn_home=2130837850;
    	public final static int selector_footbtn_more=2130837851;
    	public final static int selector_footbtn_open=2130837852;
    	public final static int selector_footbtn_setup=2130837853;
    	public final static int selector_footbtn_share=2130837854;
    	public final static int selector_footbtn_use=2130837855;
    	public final static int selector_gametool10_ico=2130837856;
    	public final static int selector_gametool1_ico=2130837857;
    	public final static int selector_gametool2_ico=2130837858;
    	public final static int selector_gametool3_ico=2130837859;
    	public final static int selector_gametool4_ico=2130837860;
    	public final static int selector_gametool5_ico=2130837861;
    	public final static int selector_gametool6_ico=2130837862;
    	public final static int selector_gametool7_ico=2130837863;
    	public final static int selector_gametool8_ico=2130837864;
    	public final static int selector_gametool9_ico=2130837865;
    	public final static int selector_headview_back=2130837866;
    	public final static int selector_headview_menu=2130837867;
    	public final static int selector_headview_refresh=2130837868;
    	public final static int selector_headview_search=2130837869;
    	public final static int selector_headview_setting=2130837870;
    	public final static int selector_headview_share=2130837871;
    	public final static int selector_headview_sure=2130837872;
    	public final static int selector_headview_user=2130837873;
    	public final static int selector_headview_user_avatar=2130837874;
    	public final static int selector_home_launch_button=2130837875;
    	public final static int selector_home_launch_button2=2130837876;
    	public final static int selector_hotgame_back=2130837877;
    	public final static int selector_hotgame_down=2130837878;
    	public final static int selector_hotgame_go=2130837879;
    	public final static int selector_hotgame_helper=2130837880;
    	public final static int selector_ico_bbs=2130837881;
    	public final static int selector_ico_gift=2130837882;
    	public final static int selector_ico_qiandao=2130837883;
    	public final static int selector_ico_time=2130837884;
    	public final static int selector_msg_txt_left=2130837885;
    	public final static int selector_msg_txt_right=2130837886;
    	public final static int selector_msgeditbar_send=2130837887;
    	public final static int selector_mygame_btn=2130837888;
    	public final static int selector_mygame_more_item=2130837889;
    	public final static int selector_search=2130837890;
    	public final static int selector_search_type_item_anjian=2130837891;
    	public final static int selector_search_type_item_chajian=2130837892;
    	public final static int selector_search_type_item_cundang=2130837893;
    	public final static int selector_search_type_item_gonglue=2130837894;
    	public final static int selector_search_type_item_libao=2130837895;
    	public final static int selector_search_type_item_pojie=2130837896;
    	public final static int selector_search_type_item_shequ=2130837897;
    	public final static int selector_search_type_item_youxi=2130837898;
    	public final static int selector_sm_ad=2130837899;
    	public final static int selector_sm_item=2130837900;
    	public final static int selector_sm_item_flag=2130837901;
    	public final static int selector_sm_user_item=2130837902;
    	public final static int selector_sm_user_login=2130837903;
    	public final static int selector_sm_user_msg=2130837904;
    	public final static int setting_ico=2130837905;
    	public final static int setting_icon_about=2130837906;
    	public final static int setting_icon_cache=2130837907;
    	public final static int setting_icon_download=2130837908;
    	public final static int setting_icon_family=2130837909;
    	public final static int setting_icon_feedback=2130837910;
    	public final static int setting_icon_floatview=2130837911;
    	public final static int setting_icon_floatvoew=2130837912;
    	public final static int setting_icon_share=2130837913;
    	public final static int setting_icon_update=2130837914;
    	public final static int shadow=2130837915;
    	public final static int shape_floatview_settings_complete=2130837916;
    	public final static int shape_floatview_settings_complete_hover=2130837917;
    	public final static int shape_floatview_settings_enable=2130837918;
    	public final static int shape_floatview_settings_enable_hover=2130837919;
    	public final static int shape_headview_border=2130837920;
    	/**
    	 * shape_home_launch_border is 2130837921 but its hover variant is 2130837924.
    	 * shape_home_launch_border2 and shape_home_launch_border2_hover sit between them because '2'
    	 * sorts before '_'.
    	 */
    	public final static int shape_home_launch_border=2130837921;
    	public final static int shape_home_launch_border2=2130837922;
    	public final static int shape_home_launch_border2_hover=2130837923;
    	public final static int shape_home_launch_border_hover=2130837924;
    	public final static int shape_listview_divider_line=2130837925;
    	public final static int shape_listview_divider_line2=2130837926;
    	public final static int shape_listview_divider_line3=2130837927;
    	public final static int shape_listview_divider_line4=2130837928;
    	public final static int shape_listview_item_border=2130837929;
    	public final static int shape_msgeditbar_border=2130837930;
    	public final static int shape_tagview_border=2130837931;
    	public final static int shape_zoneview_item_border=2130837932;
    	public final static int shape_zoneview_item_border2=2130837933;
    	public final static int share_browser=2130837934;
    	public final static int share_more=2130837935;
    	public final static int share_qqweibo=2130837936;
    	public final static int share_qqzone=2130837937;
    	public final static int share_wechat=2130837938;
    	public final static int share_weibo=2130837939;
    	public final static int shezhi=2130837940;
    	public final static int sidebar_left=2130837941;
    	public final static int sidebar_right=2130837942;
    	public final static int sm_ad=2130837943;
    	public final static int sm_ad_hover=2130837944;
    	public final static int sm_bg_left=2130837945;
    	public final static int sm_bg_right=2130837946;
    	public final static int sm_chatroom_msg=2130837947;
    	public final static int sm_divider_line1=2130837948;
    	public final static int sm_divider_line2=2130837949;
    	public final static int sm_icon_anjian=2130837950;
    	public final static int sm_icon_chajian=2130837951;
    	public final static int sm_icon_cundang=2130837952;
    	public final static int sm_icon_data=2130837953;
    	public final static int sm_icon_fujin=2130837954;
    	public final static int sm_icon_gonglue=2130837955;
    	public final static int sm_icon_home=2130837956;
    	public final static int sm_icon_liaotian=2130837957;
    	public final static int sm_icon_libao=2130837958;
    	public final static int sm_icon_meinv=2130837959;
    	public final static int sm_icon_pojie=2130837960;
    	public final static int sm_icon_shequ=2130837961;
    	public final static int sm_item_icon_arrow=2130837962;
    	public final static int sm_item_icon_hd=2130837963;
    	public final static int sm_item_icon_lb=2130837964;
    	public final static int sm_user_coin=2130837965;
    	public final static int sm_user_collect=2130837966;
    	public final static int sm_user_default_avatar=2130837967;
    	public final static int sm_user_download=2130837968;
    	public final static int sm_user_fatie=2130837969;
    	public final static int sm_user_gender_1=2130837970;
    	public final static int sm_user_gender_2=2130837971;
    	public final static int sm_user_gentie=2130837972;
    	public final static int sm_user_haoyou=2130837973;
    	public final static int sm_user_libao=2130837974;
    	public final static int sm_user_login=2130837975;
    	public final static int sm_user_login_hover=2130837976;
    	public final static int sm_user_msg=2130837977;
    	public final static int sm_user_msg_unread=2130837978;
    	public final static int sm_user_point=2130837979;
    	public final static int sm_user_space=2130837980;
    	public final static int splash_ad=2130837981;
    	public final static int splash_logo=2130837982;
    	public final static int table_above_bg=2130837983;
    	public final static int table_above_nor=2130837984;
    	public final static int table_above_sel=2130837985;
    	public final static int table_below_bg=2130837986;
    	public final static int table_below_nor=2130837987;
    	public final static int table_below_sel=2130837988;
    	public final static int table_bg=2130837989;
    	public final static int table_bg_nor=2130837990;
    	public final static int table_bg_sel=2130837991;
    	public final static int table_mid_bg=2130837992;
    	public final static int table_mid_nor=2130837993;
    	public final static int table_mid_sel=2130837994;
    	public final static int toolbar_back=2130837995;
    	public final static int toolbar_back_n=2130837996;
    	public final static int toolbar_back_s=2130837997;
    	public final static int toolbar_bg=2130837998;
    	public final static int toolbar_cancel=2130837999;
    	public final static int toolbar_cancel_n=2130838000;
    	public final static int toolbar_cancel_s=2130838001;
    	public final static int toolbar_collect=2130838002;
    	public final static int toolbar_collect_h=2130838003;
    	public final static int toolbar_collect_n=2130838004;
    	public final static int toolbar_collect_s=2130838005;
    	public final static int toolbar_comment=2130838006;
    	public final static int toolbar_comment_n=2130838007;
    	public final static int toolbar_comment_s=2130838008;
    	public final static int toolbar_font=2130838009;
    	public final static int toolbar_font_n=2130838010;
    	public final static int toolbar_font_s=2130838011;
    	public final static int toolbar_like=2130838012;
    	public final static int toolbar_like_h=2130838013;
    	public final static int toolbar_like_n=2130838014;
    	public final static int toolbar_like_s=2130838015;
    	public final static int toolbar_post=2130838016;
    	public final static int toolbar_post_n=2130838017;
    	public final static int toolbar_post_s=2130838018;
    	public final static int toolbar_refresh=2130838019;
    	public final static int toolbar_refresh_n=2130838020;
    	public final static int toolbar_refresh_s=2130838021;
    	public final static int toolbar_share=2130838022;
    	public final static int toolbar_share_n=2130838023;
    	public final static int toolbar_share_s=2130838024;
    	/**
    	 * tweet_amp1 to tweet_amp7 are consecutive, 2130838025 to 2130838031. Like loading_, this
    	 * stays true only while the suffix is one digit; a tweet_amp10 would sort directly after
    	 * tweet_amp1.
    	 */
    	public final static int tweet_amp1=2130838025;
    	public final static int tweet_amp2=2130838026;
    	public final static int tweet_amp3=2130838027;
    	public final static int tweet_amp4=2130838028;
    	public final static int tweet_amp5=2130838029;
    	public final static int tweet_amp6=2130838030;
    	public final static int tweet_amp7=2130838031;
    	public final static int tweet_confirm_dialog_load=2130838032;
    	public final static int tweet_custom_loading=2130838033;
    	public final static int tweet_rcd_cancel_bg=2130838034;
    	public final static int tweet_rcd_cancel_icon=2130838035;
    	public final static int tweet_voice_rcd_hint=2130838036;
    	public final static int tweet_voice_rcd_hint_bg=2130838037;
    	public final static int tweet_voice_to_short=2130838038;
    	/**
    	 * The umeng_ entries share the same sorted numbering as the rest. Adding or removing one also
    	 * shifts every usercenter_, widget_ and zone_ id that follows.
    	 */
    	public final static int umeng_common_gradient_green=2130838039;
    	public final static int umeng_common_gradient_orange=2130838040;
    	public final static int umeng_common_gradient_red=2130838041;
    	public final static int umeng_fb_arrow_right=2130838042;
    	public final static int umeng_fb_logo=2130838043;
    	public final static int umeng_fb_reply_left_bg=2130838044;
    	public final static int umeng_fb_reply_right_bg=2130838045;
    	public final static int umeng_fb_statusbar_icon=2130838046;
    	public final static int umeng_socialize_action_back=2130838047;
    	public final static int umeng_socialize_at_button=2130838048;
    	public final static int umeng_socialize_at_label_bg=2130838049;
    	public final static int umeng_socialize_at_normal=2130838050;
    	public final static int umeng_socialize_at_search_bg=2130838051;
    	public final static int umeng_socialize_at_selected=2130838052;
    	public final static int umeng_socialize_button_grey_blue=2130838053;
    	public final static int umeng_socialize_button_login=2130838054;
    	public final static int umeng_socialize_button_login_normal=2130838055;
    	public final static int umeng_socialize_button_login_pressed=2130838056;
    	public final static int umeng_socialize_button_red_blue=2130838057;
    	public final static int umeng_socialize_button_white_blue=2130838058;
    	public final static int umeng_socialize_checked=2130838059;
    	public final static int umeng_socialize_default_avatar=2130838060;
    	public final static int umeng_socialize_douban_off=2130838061;
    	public final static int umeng_socialize_douban_on=2130838062;
    	public final static int umeng_socialize_facebook=2130838063;
    	public final static int umeng_socialize_facebook_close=2130838064;
    	public final static int umeng_socialize_facebook_off=2130838065;
    	public final static int umeng_socialize_fetch_image=2130838066;
    	public final static int umeng_socialize_fetch_image_disabled=2130838067;
    	public final static int umeng_socialize_fetch_location=2130838068;
    	public final static int umeng_socialize_fetch_location_disabled=2130838069;
    	public final static int umeng_socialize_follow_check=2130838070;
    	public final static int umeng_socialize_follow_off=2130838071;
    	public final static int umeng_socialize_follow_on=2130838072;
    	public final static int umeng_socialize_gmail=2130838073;
    	public final static int umeng_socialize_gmail_off=2130838074;
    	public final static int umeng_socialize_google=2130838075;
    	public final static int umeng_socialize_google_off=2130838076;
    	public final static int umeng_socialize_location_grey=2130838077;
    	public final static int umeng_socialize_location_ic=2130838078;
    	public final static int umeng_socialize_location_mark=2130838079;
    	public final static int umeng_socialize_location_off=2130838080;
    	public final static int umeng_socialize_location_on=2130838081;
    	public final static int umeng_socialize_oauth_check=2130838082;
    	public final static int umeng_socialize_oauth_check_off=2130838083;
    	public final static int umeng_socialize_oauth_check_on=2130838084;
    	public final static int umeng_socialize_qq_login=2130838085;
    	public final static int umeng_socialize_qq_off=2130838086;
    	public final static int umeng_socialize_qq_on=2130838087;
    	public final static int umeng_socialize_qzone_off=2130838088;
    	public final static int umeng_socialize_qzone_on=2130838089;
    	public final static int umeng_socialize_refersh=2130838090;
    	public final static int umeng_socialize_renren_off=2130838091;
    	public final static int umeng_socialize_renren_on=2130838092;
    	public final static int umeng_socialize_search_icon=2130838093;
    	public final static int umeng_socialize_shape_bt=2130838094;
    	public final static int umeng_socialize_shape_cyan=2130838095;
    	public final static int umeng_socialize_shape_hollow_grey=2130838096;
    	public final static int umeng_socialize_shape_red=2130838097;
    	public final static int umeng_socialize_shape_solid_black=2130838098;
    	public final static int umeng_socialize_shape_solid_grey=2130838099;
    	public final static int umeng_socialize_shape_yellow=2130838100;
    	public final static int umeng_socialize_share_music=2130838101;
    	public final static int umeng_socialize_share_pic=2130838102;
    	public final static int umeng_socialize_share_to_button=2130838103;
    	public final static int umeng_socialize_share_transparent_corner=2130838104;
    	public final static int umeng_socialize_share_video=2130838105;
    	public final static int umeng_socialize_shareboard_item_background=2130838106;
    	public final static int umeng_socialize_sidebar_normal=2130838107;
    	public final static int umeng_socialize_sidebar_selected=2130838108;
    	public final static int umeng_socialize_sidebar_selector=2130838109;
    	public final static int umeng_socialize_sina_off=2130838110;
    	public final static int umeng_socialize_sina_on=2130838111;
    	public final static int umeng_socialize_sms=2130838112;
    	public final static int umeng_socialize_sms_off=2130838113;
    	public final static int umeng_socialize_switchbutton_bottom=2130838114;
    	public final static int umeng_socialize_switchbutton_btn_pressed=2130838115;
    	public final static int umeng_socialize_switchbutton_btn_unpressed=2130838116;
    	public final static int umeng_socialize_switchbutton_frame=2130838117;
    	public final static int umeng_socialize_switchbutton_mask=2130838118;
    	public final static int umeng_socialize_switchimage_choose=2130838119;
    	public final static int umeng_socialize_switchimage_unchoose=2130838120;
    	public final static int umeng_socialize_title_tab_button_left=2130838121;
    	public final static int umeng_socialize_title_tab_button_right=2130838122;
    	public final static int umeng_socialize_title_tab_left_normal=2130838123;
    	public final static int umeng_socialize_title_tab_left_pressed=2130838124;
    	public final static int umeng_socialize_title_tab_right_normal=2130838125;
    	public final static int umeng_socialize_title_tab_right_pressed=2130838126;
    	public final static int umeng_socialize_twitter=2130838127;
    	public final static int umeng_socialize_twitter_off=2130838128;
    	public final static int umeng_socialize_tx_off=2130838129;
    	public final static int umeng_socialize_tx_on=2130838130;
    	public final static int umeng_socialize_wechat=2130838131;
    	public final static int umeng_socialize_wechat_gray=2130838132;
    	public final static int umeng_socialize_window_shadow_pad=2130838133;
    	public final static int umeng_socialize_wxcircle=2130838134;
    	public final static int umeng_socialize_wxcircle_gray=2130838135;
    	public final static int umeng_socialize_x_button=2130838136;
    	public final static int umeng_update_btn_check_off_focused_holo_light=2130838137;
    	public final static int umeng_update_btn_check_off_holo_light=2130838138;
    	public final static int umeng_update_btn_check_off_pressed_holo_light=2130838139;
    	public final static int umeng_update_btn_check_on_focused_holo_light=2130838140;
    	public final static int umeng_update_btn_check_on_holo_light=2130838141;
    	public final static int umeng_update_btn_check_on_pressed_holo_light=2130838142;
    	public final static int umeng_update_button_cancel_bg_focused=2130838143;
    	public final static int umeng_update_button_cancel_bg_normal=2130838144;
    	public final static int umeng_update_button_cancel_bg_selector=2130838145;
    	public final static int umeng_update_button_cancel_bg_tap=2130838146;
    	public final static int umeng_update_button_check_selector=2130838147;
    	public final static int umeng_update_button_close_bg_selector=2130838148;
    	public final static int umeng_update_button_ok_bg_focused=2130838149;
    	public final static int umeng_update_button_ok_bg_normal=2130838150;
    	public final static int umeng_update_button_ok_bg_selector=2130838151;
    	public final static int umeng_update_button_ok_bg_tap=2130838152;
    	public final static int umeng_update_close_bg_normal=2130838153;
    	public final static int umeng_update_close_bg_tap=2130838154;
    	public final static int umeng_update_dialog_bg=2130838155;
    	public final static int umeng_update_title_bg=2130838156;
    	public final static int umeng_update_wifi_disable=2130838157;
    	public final static int usercenter_back=2130838158;
    	public final static int usercenter_back_divider=2130838159;
    	public final static int usercenter_back_n=2130838160;
    	public final static int usercenter_back_s=2130838161;
    	public final static int usercenter_btn1=2130838162;
    	public final static int usercenter_btn1_hover=2130838163;
    	public final static int usercenter_btn1_ico=2130838164;
    	public final static int usercenter_btn2=2130838165;
    	public final static int usercenter_btn2_hover=2130838166;
    	public final static int usercenter_btn2_ico=2130838167;
    	public final static int usercenter_btn3=2130838168;
    	public final static int usercenter_btn3_hover=2130838169;
    	public final static int usercenter_btn3_ico=2130838170;
    	public final static int usercenter_btn4=2130838171;
    	public final static int usercenter_btn4_hover=2130838172;
    	public final static int usercenter_btn4_ico=2130838173;
    	public final static int usercenter_btn5=2130838174;
    	public final static int usercenter_btn5_hover=2130838175;
    	public final static int usercenter_btn5_ico=2130838176;
    	public final static int usercenter_btn6=2130838177;
    	public final static int usercenter_btn6_hover=2130838178;
    	public final static int usercenter_btn6_ico=2130838179;
    	public final static int usercenter_btn7=2130838180;
    	public final static int usercenter_btn7_hover=2130838181;
    	public final static int usercenter_btn7_ico=2130838182;
    	public final static int usercenter_btn8=2130838183;
    	public final static int usercenter_btn8_hover=2130838184;
    	public final static int usercenter_btn8_ico=2130838185;
    	public final static int usercenter_close=2130838186;
    	public final static int usercenter_close_hover=2130838187;
    	public final static int usercenter_close_icon=2130838188;
    	public final static int usercenter_default=2130838189;
    	public final static int usercenter_default2=2130838190;
    	public final static int usercenter_footbtn_bg=2130838191;
    	public final static int usercenter_footbtn_bg_n=2130838192;
    	public final static int usercenter_footbtn_bg_s=2130838193;
    	public final static int usercenter_footbtn_home=2130838194;
    	public final static int usercenter_footbtn_home_n=2130838195;
    	public final static int usercenter_footbtn_home_s=2130838196;
    	public final static int usercenter_head_bg=2130838197;
    	public final static int usercenter_headview_border=2130838198;
    	public final static int usercenter_hover=2130838199;
    	public final static int usercenter_login=2130838200;
    	public final static int usercenter_login_n=2130838201;
    	public final static int usercenter_login_s=2130838202;
    	public final static int usercenter_msg=2130838203;
    	public final static int usercenter_portrait_bg=2130838204;
    	public final static int usercenter_portrait_default=2130838205;
    	public final static int usercenter_progressbar_horizontal_blue=2130838206;
    	public final static int usercenter_radio_checked=2130838207;
    	public final static int usercenter_radio_icon=2130838208;
    	public final static int usercenter_radio_unchecked=2130838209;
    	public final static int usercenter_refresh=2130838210;
    	public final static int usercenter_refresh_n=2130838211;
    	public final static int usercenter_refresh_s=2130838212;
    	public final static int usercenter_signin=2130838213;
    	public final static int usercenter_signin_n=2130838214;
    	public final static int usercenter_signin_s=2130838215;
    	public final static int widget_bar_bg=2130838216;
    	public final static int widget_bar_bg_n=2130838217;
    	public final static int widget_bar_bg_p=2130838218;
    	public final static int zone_list_item_tag=2130838219;
    	public final static int zone_tag=2130838220;
    	public final static int zone_tip=2130838221;
    	public final static int zone_tip_hover=2130838222;
    	public final static int zone_tips_ico=2130838223;
    	/**
    	 * Highest index, 720 (0x2D0). The 16-bit entry field allows 65536 drawables in this type, far
    	 * above the 721 used here, so growth cannot overflow into the type byte.
    	 */
    	public final static int zoneview_item_bg=2130838224;
    }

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
    public static final class id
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

    /**
     * Resource IDs for the layout files under res/layout, one constant per file name. The Android
     * build tools generate this class from the resource set, so any hand edit is lost on the next
     * build. Each value is a compile-time constant and gets inlined into every class that reads it.
     * Callers compiled against an older copy keep the old numbers until they are rebuilt.
     */
    public static final class layout {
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

    /**
     * Raw resource IDs use type byte 0x05, so beep is 0x7f050000.
     */
    public static final class raw {
    	public static final int beep = 2131034112;
    	public static final int newdatatoast = 2131034113;
    	public static final int notificationsound = 2131034114;
    }

    public static final class string {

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

    /**
     * Style resource ids, kept as fixed values so code and layouts that reference a style by this id
     * stay in step with the packaged resources.
     */
    public static final class style
    {
      public static final int Animations = 2131427334;
      public static final int Animations_GrowFromTop = 2131427335;
      public static final int AppTheme = 2131427329;
      public static final int HomePage = 2131427337;
      public static final int NewDialog = 2131427333;
      public static final int Theme_Transparent = 2131427330;
      public static final int Theme_UMDefault = 2131427350;
      public static final int Theme_UMDialog = 2131427349;
      public static final int Transparent = 2131427331;
      public static final int loading_small = 2131427339;
      public static final int main_footbar_image = 2131427340;
      public static final int tweet_largeCustomProgressBar = 2131427338;
      public static final int umeng_socialize_action_bar_item_im = 2131427342;
      public static final int umeng_socialize_action_bar_item_tv = 2131427343;
      public static final int umeng_socialize_action_bar_itemlayout = 2131427341;
      public static final int umeng_socialize_dialog_anim_fade = 2131427347;
      public static final int umeng_socialize_dialog_animations = 2131427346;
      public static final int umeng_socialize_divider = 2131427351;
      public static final int umeng_socialize_edit_padding = 2131427353;
      public static final int umeng_socialize_list_item = 2131427352;
      public static final int umeng_socialize_popup_dialog = 2131427345;
      public static final int umeng_socialize_popup_dialog_anim = 2131427344;
      public static final int umeng_socialize_shareboard_animation = 2131427348;

      /**
       * These three are assigned in the static block, so they are not compile-time constants: they are
       * read at run time and cannot serve as switch case labels.
       */
      public static final int Animations_GrowFromTopLeft;

      public static final int Dialog;

      public static final int Widget_GifView;

      static
      {
        Animations_GrowFromTopLeft = 2131427336;
        Dialog = 2131427332;
        Widget_GifView = 2131427328;
      }
    }

    public static final class styleable
    {
      /**
       * Each int[] lists attribute ids in the order Android's obtainStyledAttributes expects, and the
       * matching index constant is a position in that array; for example SlidingMenu_mode = 0 selects
       * SlidingMenu[0], 2130771997.
       */
      public static final int[] CircleImageView = { 2130772011, 2130772012 };
      public static final int CircleImageView_border_color = 1;
      public static final int CircleImageView_border_width = 0;
      public static final int[] CustomTheme = { 2130772015 };
      public static final int CustomTheme_gifViewStyle = 0;
      public static final int[] GifView = { 2130772013, 2130772014 };
      public static final int GifView_gif = 0;
      public static final int GifView_paused = 1;
      /**
       * Reordering this array shifts every SlidingMenu_ index, so the fourteen constants below must
       * stay matched to these positions.
       */
      public static final int[] SlidingMenu = { 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010 };
      public static final int SlidingMenu_behindOffset = 3;
      public static final int SlidingMenu_behindScrollScale = 5;
      public static final int SlidingMenu_behindWidth = 4;
      public static final int SlidingMenu_fadeDegree = 11;
      public static final int SlidingMenu_fadeEnabled = 10;
      public static final int SlidingMenu_mode = 0;
      public static final int SlidingMenu_selectorDrawable = 13;
      public static final int SlidingMenu_selectorEnabled = 12;
      public static final int SlidingMenu_shadowDrawable = 8;
      public static final int SlidingMenu_shadowWidth = 9;
      public static final int SlidingMenu_touchModeAbove = 6;
      public static final int SlidingMenu_touchModeBehind = 7;
      public static final int SlidingMenu_viewAbove = 1;
      public static final int SlidingMenu_viewBehind = 2;
      public static final int[] ViewFlow = { 2130772016 };
      /**
       * The array contents can still be written despite final, and any change affects every reader of
       * these indices.
       */
      public static final int[] ViewFlowCircleIndicator = { 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025 };
      public static final int ViewFlowCircleIndicator_activeColor = 0;
      public static final int ViewFlowCircleIndicator_activeRadius = 8;
      public static final int ViewFlowCircleIndicator_activeType = 6;
      public static final int ViewFlowCircleIndicator_centered = 3;
      public static final int ViewFlowCircleIndicator_circleSeparation = 7;
      public static final int ViewFlowCircleIndicator_fadeOut = 4;
      public static final int ViewFlowCircleIndicator_inactiveColor = 1;
      public static final int ViewFlowCircleIndicator_inactiveType = 5;
      public static final int ViewFlowCircleIndicator_radius = 2;
      public static final int ViewFlow_sidebuffer = 0;
    }
}
