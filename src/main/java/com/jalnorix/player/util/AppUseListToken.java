package com.jalnorix.player.util;

import com.google.gson.reflect.TypeToken;
import com.jalnorix.player.json.AppUseInfo;

import java.util.ArrayList;

/**
 * Carries the ArrayList<AppUseInfo> element type that load() passes to FileUtils.readJsonFile.
 */
class AppUseListToken extends TypeToken<ArrayList<AppUseInfo>> {
    final AppUseRecorder owner;

    AppUseListToken(AppUseRecorder recorder) {
        owner = recorder;
    }
}
