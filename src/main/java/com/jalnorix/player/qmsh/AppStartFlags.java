/*
 * Exposes a single static call, markReady, that switches the shared isFlagA on.
 */
package com.jalnorix.player.qmsh;

import com.jalnorix.player.ui.PrefsHelper;

public class AppStartFlags extends PrefsHelper {

    public static void markReady() {
        // static flag inherited from PrefsHelper
        isFlagA = true;
    }
}
