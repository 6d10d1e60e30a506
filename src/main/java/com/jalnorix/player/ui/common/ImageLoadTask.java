/*
 * Background task for the image viewer. It fetches the image bytes through UrlCache, decodes them
 * into activity.bitmap for later saving, and returns a small HTML page that centers the image
 * inside a link to img. On the UI thread the page is loaded into the web view, an
 * ImageWebViewClient is installed so tapping the image closes the viewer, and the loading view is
 * swapped for the web view.
 */
package com.jalnorix.player.ui.common;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.net.UrlCache;

class ImageLoadTask extends AsyncTask<String, Integer, String> {
		
		
		/*
		 * Variables 
		 */
		final ImageActivity activity;
		
		
		/*
		 * Constructor
		 */
		ImageLoadTask(ImageActivity activity) {
			this.activity = activity;
		}
		
		
		protected String decodeImage(String... params) {
			UrlCache imageCache = new UrlCache(activity, params[0]);
			byte[] data = imageCache.loadBytes();
			activity.bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			return "<table width='100%' height='100%'><tr><td align='center'><a href='img'><img src='" + params[0] + "'/></a></td></tr></table>";
		}
		
		protected void showHtml(String result) {
			activity.webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
			activity.webView.setWebViewClient(new ImageWebViewClient(this));
			activity.webView.setVisibility(View.VISIBLE);
			activity.loadView.setVisibility(View.GONE);
			
		}
		
		//this runs in the other thread
		@Override
		protected String doInBackground(String... params) {
			return decodeImage(params);
		}
		
		//this runs in UI thread
		@Override
		protected void onPostExecute(String result) {
			showHtml(result);
		}
		
	}
