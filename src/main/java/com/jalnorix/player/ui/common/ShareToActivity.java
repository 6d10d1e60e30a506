/*
 * Adds nothing to BaseActivity and sets no layout of its own.
 */
package com.jalnorix.player.ui.common;

import com.jalnorix.player.ui.BaseActivity;

public class ShareToActivity extends BaseActivity
{
	
}
