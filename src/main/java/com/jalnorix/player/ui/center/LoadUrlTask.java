/*
 * Chooses and loads the WebView page for the activity's urlType. The background step does nothing,
 * so all the work runs in onPostExecute on the main thread. The URL comes from assetUrl, the
 * session-built redirectUrl, or the session's home, QA or Tucao URL.
 */
package com.jalnorix.player.ui.center;

import android.os.AsyncTask;

import com.jalnorix.player.ui.AppContext;

class LoadUrlTask extends AsyncTask<Void, Void, byte[]> {

	final CenterHomeActivity activity;

	LoadUrlTask(CenterHomeActivity cha) {
		this.activity = cha;
	}
	
	@Override
	protected void onPreExecute() {}

	/**
	 * Returns null; showResult never reads its argument.
	 */
	protected byte[] fetchData(Void... params) {
		return null;
	}

	protected void showResult(byte[] result) {
		String url = "";
		// urlType picks the page: -2 asset, -1 redirect, 0 home, 1 QA, 2 Tucao. Any other
		// value leaves url empty.
		switch (activity.urlType) {
		case -2:
			url = activity.assetUrl;
			break;
		case -1:
			url = AppContext.getInstance().userSession
					.buildUrl(activity.redirectUrl);
			break;
		case 0:
			url = AppContext.getInstance().userSession.getHomeUrl();
			break;
		case 1:
			url = AppContext.getInstance().userSession.getQaUrl();
			break;
		case 2:
			url = AppContext.getInstance().userSession.getTucaoUrl();
			break;
		default:
			break;
		}
		activity.webView.loadUrl(url);

	}

	@Override
	protected byte[] doInBackground(Void... arg0) {
		return fetchData(arg0);
	}

	@Override
	protected void onPostExecute(byte[] result) {
		showResult(result);
	}

}
