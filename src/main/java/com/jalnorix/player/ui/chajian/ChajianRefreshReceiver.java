/*
 * On the refresh broadcast, makes each existing ToolListAdapter re-read its download status and
 * then redraw its rows.
 */
package com.jalnorix.player.ui.chajian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChajianRefreshReceiver extends BroadcastReceiver 
{
	final ChajianActivity activity;
	
	public ChajianRefreshReceiver(ChajianActivity activity) 
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// The null checks cover broadcasts that arrive before ChajianActivity.initViews has built
		// the adapters.
		if (activity.toolAdapter != null)
		{
			activity.toolAdapter.refreshDownloadStatus();
			activity.toolAdapter.notifyDataSetChanged();
		}
		if (activity.moreToolAdapter != null)
		{
			activity.moreToolAdapter.refreshDownloadStatus();
			activity.moreToolAdapter.notifyDataSetChanged();
		}
	}
}
