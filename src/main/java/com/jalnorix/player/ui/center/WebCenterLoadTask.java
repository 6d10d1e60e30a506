/*
 * Picks the web center's start URL according to activity.urlType and loads it into the WebView on
 * the UI thread. The background step returns null, so the URL chosen never depends on the data
 * argument.
 */
package com.jalnorix.player.ui.center;

import android.os.AsyncTask;

import com.jalnorix.player.ui.AppContext;

class WebCenterLoadTask extends AsyncTask<Void, Void, byte[]> {
    final CenterWebCenterActivity activity;
    WebCenterLoadTask(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    /* Background Thread */
    protected byte[] doInBackground(Void... params) {
        return prepareData(params);
    }

    @Override
    protected void onPostExecute(byte[] result) {
        loadContent(result);
    }

    protected byte[] prepareData(Void... params) {
        return null;
    }

    protected void loadContent(byte[] data) {
        String url = "";
        // 0, 1 and 2 select fixed session pages, -1 builds a URL from redirectUrl and -2 loads
        // assetUrl directly; any other type loads the empty string.
        switch (activity.urlType) {
            case 0:
                url = AppContext.getInstance().userSession.getHomeUrl();
                break;

            case 1:
                url = AppContext.getInstance().userSession.getQaUrl();
                break;

            case 2:
                url = AppContext.getInstance().userSession.getTucaoUrl();
                break;

            case -1:
                url = AppContext.getInstance().userSession.buildUrl(activity.redirectUrl);
                break;

            case -2:
                url = activity.assetUrl;
                break;
        }

        activity.webView.loadUrl(url);
    }
}
