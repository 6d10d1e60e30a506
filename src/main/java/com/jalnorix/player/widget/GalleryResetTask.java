/*
 * Runnable that clears the gallery's selectionSuppressed flag and then calls its notifySelection.
 */
package com.jalnorix.player.widget;

class GalleryResetTask implements Runnable {
    final Gallery gallery;

    GalleryResetTask(Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        gallery.selectionSuppressed = false;
        gallery.notifySelection();
    }
}
