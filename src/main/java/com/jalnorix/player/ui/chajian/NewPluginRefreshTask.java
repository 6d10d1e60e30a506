/*
 * Pull-to-refresh: reloads the first page off the UI thread, always ends the list's refresh state,
 * and then reports the outcome in a toast.
 */
package com.jalnorix.player.ui.chajian;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class NewPluginRefreshTask extends AsyncTask<Void, Void, Boolean>
{
	final NewPluginView pluginView;
	
	NewPluginRefreshTask(NewPluginView pluginView)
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
		pluginView.listView.finishRefresh();
		
		if (!result)
		{
			Navigator.showToastMessage(pluginView.context, pluginView.context.getString(R.string.refresh_failed));
		}
		else
		{
			// Rows are redrawn only when newItemCount is positive, and that count fills the
			// message, so 3 new plugins give the new-data message with 3; updateEmptyState is not
			// called here.
			if (pluginView.dataSource.newItemCount > 0)
			{
				pluginView.adapter.notifyDataSetChanged();
				Navigator.showToastMessage(pluginView.context, pluginView.context.getString(R.string.new_data_toast_message, pluginView.dataSource.newItemCount));
			}
			else
			{
				Navigator.showToastMessage(pluginView.context, pluginView.context.getString(R.string.new_data_toast_none));
			}
		}
	}
}
