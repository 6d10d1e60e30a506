// Stand-in for the Umeng social SDK's WeChat platform handler (UMWXHandler), which no registry serves.
package com.umeng.socialize.controller;

public class UMWXHandler {
	public void setWXTitle(String title) {
	}

	public void setCircleTitle(String title) {
	}
}
