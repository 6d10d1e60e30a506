package com.jalnorix.player;

/**
 * Animation resource IDs. Each value packs package 0x7F, type byte 0x04 and an entry index, so
 * 0x7F04000a is entry 10 of this type. A value must match the app's resource table, or lookups get
 * the wrong animation.
 */
public final class R$anim {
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
