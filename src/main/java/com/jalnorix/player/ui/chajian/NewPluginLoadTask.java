/*
 * Performs the first fetch when NewPluginView is built. On success it redraws the list and
 * replaces the empty message with it; on failure nothing changes.
 */
package com.jalnorix.player.ui.chajian;

import android.os.AsyncTask;

class NewPluginLoadTask extends AsyncTask<Void, Void, Boolean>
{
	final NewPluginView pluginView;
	
	NewPluginLoadTask(NewPluginView pluginView)
	{
		this.pluginView = pluginView;
	}
	
	
	@Override
	protected Boolean doInBackground(Void... params)
	{
		return pluginView.dataSource.fetchFirstPage();
	}
	
	@Override
	protected void onPostExecute(Boolean result)
	{
		if (result)
		{
			pluginView.adapter.notifyDataSetChanged();
			pluginView.updateEmptyState();
		}
	}
}
