package com.jalnorix.player;

/**
 * Array resource IDs, type byte 0x06, entries 0 through 3.
 */
public final class R$array {
    public static final int font_size = 0x7F060000;
    public static final int font_size_name = 0x7F060001;
    public static final int image_load = 0x7F060002;
    public static final int image_load_name = 0x7F060003;
}
