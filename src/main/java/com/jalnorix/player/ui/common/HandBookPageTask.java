/*
 * Background task that passes its first argument to the activity's parseBook off the UI thread and
 * hands the boolean result to onPageLoaded on the UI thread.
 */
package com.jalnorix.player.ui.common;

import android.os.AsyncTask;

class HandBookPageTask extends AsyncTask<String, Integer, Boolean> {


		/*
		 * Variables
		 */
		final PageHandBookActivity activity;
		
		/*
		 * Constructor
		 */
		HandBookPageTask(PageHandBookActivity activity) {
			this.activity = activity;
		}
		
		
		protected Boolean loadPage(String... params) {	
			// execute must be given at least one string, or params[0] throws.
			return activity.parseBook(params[0]);
		}
		
		protected void onPageLoaded(Boolean result) {	
			if (result) {
			}
		}
		
		//this runs in the other thread
		@Override
		protected Boolean doInBackground(String... params) {
			return loadPage(params);
		}
		
		//this runs in UI thread
		@Override
		protected void onPostExecute(Boolean result) {
			onPageLoaded(result);
		}
	}
