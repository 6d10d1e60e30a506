/*
 * Clears the owning BackPressExit's exiting flag, which closes the second-press window.
 */
package com.jalnorix.player.util;

class ResetExitFlagTask implements Runnable {
    final BackPressExit owner;

    ResetExitFlagTask(BackPressExit exit) {
        owner = exit;
    }

    @Override
    public void run() {
        owner.exiting = false;
    }
}
