/*
 * Runnable that calls update on the Gallery it was constructed with.
 */
package com.jalnorix.player.widget;

class GalleryUpdateTask implements Runnable {
    final Gallery gallery;

    GalleryUpdateTask(Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        gallery.update();
    }
}
