package com.jalnorix.player.ui.common;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener implements com.b.a.b.f.a {
		
		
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
		public void a(String imageUri, View view) {
			
		}
		
		//image loaded: hide the loading screen
		@Override
		public void a(String imageUri, View view, Bitmap loadedImage) {
			itemView.imageLoaded = true;
			itemView.updateVisibility();
		}
		
		@Override
		public void a(String imageUri, View view, com.b.a.b.a.b failReason) {
			
		}

		@Override
		public void b(String imageUri, View view) {
			
		}
		
	}
