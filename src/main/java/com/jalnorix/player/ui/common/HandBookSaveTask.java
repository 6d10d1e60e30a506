/*
 * Background task that writes the activity's assembled listHtml to listHtmlPath and, when the
 * write succeeds, shows that file in the web view; listHtml must be built before this runs.
 */
package com.jalnorix.player.ui.common;

import android.os.AsyncTask;

import com.jalnorix.player.util.FileUtils;

class HandBookSaveTask extends AsyncTask<Void, Integer, Boolean> {


		/*
		 * Variables
		 */
		final PageHandBookActivity activity;
		
		/*
		 * Constructor
		 */
		HandBookSaveTask(PageHandBookActivity activity) {
			this.activity = activity;
		}
		
		
		protected Boolean saveToFile(Void... params) {
			// Only an existing file is overwritten; if nothing is at the path, nothing is written
			// and the page is not reloaded.
			if (!FileUtils.exists(activity.listHtmlPath)) {
				return false;
			}
	
			return FileUtils.writeBytes(activity.listHtml.getBytes(), activity.listHtmlPath);
		}
		
		protected void onSaved(Boolean result) {	
			if (result) {
				activity.webView.loadUrl("file://" + activity.listHtmlPath);
			}
		}
		
		//this runs in the other thread
		@Override
		protected Boolean doInBackground(Void... params) {
			return saveToFile(params);
		}
		
		//this runs in the UI thread
		@Override
		protected void onPostExecute(Boolean result) {
			onSaved(result);
		}
	}
