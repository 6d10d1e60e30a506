package com.jalnorix.player;

/** Application resource ID class. */
public final class R {
}
