/*
 * Image loader callback for one hot-game card. Only a completed load is acted on: it marks the
 * card loaded and swaps the loading view for the image.
 */
package com.jalnorix.player.ui.common;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
		
		
		/*
		 * Variables 
		 */
		final HotGameItemView itemView;
		
		
		/*
		 * Constructor
		 */
		ImageLoadListener(HotGameItemView itemView) {
			this.itemView = itemView;
		}
		
		
		/*
		 * Public
		 */
		@Override
		public void onLoadingStarted(String imageUri, View view) {
			
		}
		
		//image loaded: hide the loading screen
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			itemView.imageLoaded = true;
			itemView.updateVisibility();
		}
		
		/**
		 * Failure and cancellation leave imageLoaded false, so the loading view stays and the next
		 * loadZoneImage call requests the image again.
		 */
		@Override
		public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
			
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			
		}
		
	}
