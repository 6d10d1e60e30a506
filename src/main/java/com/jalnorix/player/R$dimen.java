package com.jalnorix.player;

/**
 * Dimension resource IDs, type byte 0x0a. Each value is an ID, not a size. The size comes from a
 * resource lookup, which may convert units for the screen density. Treating the ID as pixels gives
 * a huge wrong number.
 */
public final class R$dimen {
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
