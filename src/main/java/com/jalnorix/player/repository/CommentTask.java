/*
 * Fetches the comments of one resource. get builds the request URL from resourceId through
 * loader.formatUrl, posts requestTag's bytes there and parses the reply into a CommentJson. It
 * returns null when no bytes come back.
 */
package com.jalnorix.player.repository;

import com.jalnorix.player.json.CommentJson;
import com.jalnorix.player.callback.ValueSupplier;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpRequester;

class CommentTask implements ValueSupplier {

    final PageLoader loader;
    final int resourceId;
    final String requestTag;

    CommentTask(PageLoader loader, int resourceId, String requestTag) {
        this.loader = loader;
        this.resourceId = resourceId;
        this.requestTag = requestTag;
    }

    @Override
    public Object get() {
        String url = loader.formatUrl("http://api.gamehelper.example/api/ResourceComment/dk/ak?id=%d", resourceId);
        // getBytes encodes the tag with the platform default charset.
        byte[] data = (new HttpRequester()).postBytes(url, requestTag.getBytes());
        if (data == null) {
            return null;
        }
        new CommentJson();
        return FileUtils.parseJson(data, CommentJson.class);
    }

}
