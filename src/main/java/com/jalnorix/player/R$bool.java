package com.jalnorix.player;

/**
 * Boolean resource IDs, type byte 0x08, entries 0 and 1.
 */
public final class R$bool {
    public static final int default_circle_indicator_centered = 0x7f080000;
    public static final int default_circle_indicator_snap = 0x7f080001;
}
