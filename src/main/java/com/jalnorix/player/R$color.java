package com.jalnorix.player;

/**
 * Color resource IDs under type byte 0x09. These ints are references, not ARGB colors. Pass one to
 * a resource lookup to get the real color; using the ID itself as a color draws a meaningless
 * value.
 */
public final class R$color {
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
