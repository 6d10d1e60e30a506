/*
 * Adds no behavior of its own; all callback handling comes from WXCallbackActivity.
 */
package com.jalnorix.player.qmsh.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{}
