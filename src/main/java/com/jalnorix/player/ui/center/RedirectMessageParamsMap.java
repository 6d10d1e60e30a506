/*
 * String-keyed extras map for AutoLoginTask's redirect broadcast. It keeps a reference to the task
 * that built it.
 */
package com.jalnorix.player.ui.center;

import java.util.HashMap;

class RedirectMessageParamsMap extends HashMap<String, Object> {
    final AutoLoginTask task;

    RedirectMessageParamsMap(AutoLoginTask autoLoginTask) {
        this.task = autoLoginTask;
    }
}
