/*
 * Orders games by lasttime, newest first: a game used at 200 sorts before one used at 100.
 */
package com.jalnorix.player.util;

import com.jalnorix.player.json.GameInfo;

import java.util.Comparator;

class RecentUseComparator implements Comparator<GameInfo> {
    final AppUseRecorder owner;

    RecentUseComparator(AppUseRecorder recorder) {
        owner = recorder;
    }

    @Override
    public int compare(GameInfo first, GameInfo second) {
        return new Long(second.lasttime).compareTo(new Long(first.lasttime));
    }
}
