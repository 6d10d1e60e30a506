// Stand-in for the Umeng social SDK's share image (UMImage), which no registry serves.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseShareContent {
	public UMImage(Context context, String url) {
	}
}
