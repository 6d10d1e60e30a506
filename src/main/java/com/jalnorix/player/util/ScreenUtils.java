/*
 * Reports the default display width of an activity's window in pixels.
 */
package com.jalnorix.player.util;

import android.app.Activity;

/**
 * @功能: 提供屏幕相关的一些工具函数
 * 
 */
public class ScreenUtils {

	// 获取屏幕宽
	public static int getScreenWidth(Activity activity) {
		return activity.getWindowManager().getDefaultDisplay().getWidth();
		
	}


}
