/*
 * String-keyed map of object values that keeps a reference to the BindAccountTask it was built
 * for.
 */
package com.jalnorix.player.ui.center;

import java.util.HashMap;

class AuthParamsMap extends HashMap<String, Object> {
    final BindAccountTask task;

    AuthParamsMap(BindAccountTask bindAccountTask) {
        this.task = bindAccountTask;
    }
}
