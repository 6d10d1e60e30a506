package com.jalnorix.player.util;

import com.a.a.c.a;
import com.jalnorix.player.json.AppUseInfo;

import java.util.ArrayList;

/**
 * Carries the ArrayList<AppUseInfo> element type that load() passes to FileUtils.readObject.
 */
class AppUseListToken extends a<ArrayList<AppUseInfo>> {
    final AppUseRecorder owner;

    AppUseListToken(AppUseRecorder recorder) {
        owner = recorder;
    }
}
