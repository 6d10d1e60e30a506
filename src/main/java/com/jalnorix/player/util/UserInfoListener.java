/*
 * Umeng user-info callback that closes the login loading dialog, copies the returned profile
 * fields into ShareHelper's static fields, and sends them out with Navigator.sendLoginBroadcast.
 */
package com.jalnorix.player.util;

import android.app.Activity;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

final class UserInfoListener implements SocializeListeners.UMDataListener {
    final Activity activity;
    final String loginType;
    
    UserInfoListener(Activity activity, String loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onComplete(int code, Map<String, Object> info) {
    	if(ShareHelper.loadingDialog.isShowing()) ShareHelper.loadingDialog.dismiss();
    	
    	// Only code 200 with a non-null map updates and broadcasts; otherwise the dialog closes
    	// and nothing is sent. Keys missing from the map leave ShareHelper's earlier values in
    	// place.
    	if(code == 200 && info != null){
            for(String key : info.keySet()){
            	if("uid".equals(key)) {
            		ShareHelper.uid = info.get(key).toString();
            	}else if("access_token".equals(key)) {
            		ShareHelper.pendingUrl = info.get(key).toString();
            	}else if("screen_name".equals(key)) {
            		ShareHelper.pendingContent = info.get(key).toString();
            	}else if("profile_image_url".equals(key)) {
            		ShareHelper.pendingImage = info.get(key).toString();
            	}else if("gender".equals(key)) {
            		ShareHelper.shareMode = StringUtils.toInt(info.get(key).toString(), 1);
            	}
            	// Recomputed on every key, ending as the time at the last key plus 1296000 ms;
            	// e.g. at 1000000000000 it becomes the string 1000001296000.
            	ShareHelper.pendingTag = (System.currentTimeMillis() + 1296000L) +"";
            }
            
            Navigator.sendLoginBroadcast(activity, loginType, ShareHelper.uid,
            		ShareHelper.pendingUrl, ShareHelper.pendingTag,
            		ShareHelper.pendingContent, ShareHelper.shareMode, ShareHelper.pendingImage);
		}
    }

	@Override
	public void onStart() {
	}
}
