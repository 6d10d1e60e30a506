/*
 * Click handler that saves the viewer's decoded bitmap, set earlier by ImageLoadTask, at quality
 * 100 into a picture folder under the SD card path, using the name FileUtils.getFileName gives for
 * activity.url. It then shows a toast with the saved path, or a failure toast on IOException.
 */
package com.jalnorix.player.ui.common;

import android.view.View;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.Navigator;

import java.io.File;
import java.io.IOException;

class SaveImageClickListener implements android.view.View.OnClickListener {


	/*
	 *	Variables 
	 */
	final ImageActivity activity;
	
	/*
	 * Constructor
	 */
	SaveImageClickListener(ImageActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		try {
			String picPath = FileUtils.getSdcardPath() + "/18touch_helpers/picture";
			File filePath = new File(picPath);

			//判断文件目录是否存在
			if (!filePath.isDirectory()) {
				// Creates the folder and any missing parents before the write.
				filePath.mkdirs();
			}
			ImageUtils.saveBitmapToFile(picPath + File.separator + FileUtils.getFileName(activity.url), activity.bitmap, 100);
			
			Navigator.showToastMessage(activity, "保存成功: \nsdcard/18touch_helpers/picture" + File.separator + FileUtils.getFileName(activity.url));
		} catch (IOException e) {
			e.printStackTrace();
			Navigator.showToastMessage(activity, "保存失败");
		}
	}
}
