package com.jalnorix.player;

/**
 * Raw resource IDs use type byte 0x05, so beep is 0x7f050000.
 */
public final class R$raw {
	public static final int beep = 2131034112;
	public static final int newdatatoast = 2131034113;
	public static final int notificationsound = 2131034114;
}
