/*
 * Extras map for LoginTask2's redirect broadcast, holding the task that created it.
 */
package com.jalnorix.player.ui.center;

import java.util.HashMap;

class RedirectParamsMap2 extends HashMap<String, Object> {
    final LoginTask2 task;

    RedirectParamsMap2(LoginTask2 loginTask2) {
        this.task = loginTask2;
    }
}
