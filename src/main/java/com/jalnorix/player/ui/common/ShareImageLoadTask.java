/*
 * Background task that loads the share editor's preview image and shows it only when decoding
 * yields a bitmap; an empty shareImage leaves the image view untouched.
 */
package com.jalnorix.player.ui.common;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

class ShareImageLoadTask extends AsyncTask<Void, Integer, Bitmap> {
		
		/*
		 * Variables
		 */
		final ShareEditerActivity activity;
		
		/*
		 * Constructor
		 */
		ShareImageLoadTask(ShareEditerActivity activity) {
			this.activity = activity;
		}
		
		
		protected Bitmap loadImage(Void... params) {
			if (StringUtils.isEmpty(activity.shareImage)) {
				return null;
			}
			// An http: or https: anywhere in the value marks it as remote. It is cached first, and
			// shareImage is replaced by the returned value, which the confirm click later returns.
			if (activity.shareImage.contains("http:") || activity.shareImage.contains("https:")) {
				//download image
				activity.shareImage = Navigator.cacheRemoteFile(activity.shareImage);
			}
			return activity.decodeBitmap(activity.shareImage);
		}
		
		protected void showImage(Bitmap result) {	
			if (result != null) {
				activity.imageView.setImageBitmap(result);
				activity.imageView.setVisibility(View.VISIBLE);
			}
		}
		
		@Override
		protected Bitmap doInBackground(Void... params) {
			return loadImage(params);
		}
		
		@Override
		protected void onPostExecute(Bitmap result) {
			showImage(result);
		}
		
	}
