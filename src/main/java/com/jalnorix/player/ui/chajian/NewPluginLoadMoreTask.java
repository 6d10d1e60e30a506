/*
 * Fetches the next page of new plugins off the UI thread and reports the outcome to
 * NewPluginView's list.
 */
package com.jalnorix.player.ui.chajian;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class NewPluginLoadMoreTask extends AsyncTask<Void, Void, Integer>
{
	final NewPluginView pluginView;
	
	NewPluginLoadMoreTask(NewPluginView pluginView)
	{
		this.pluginView = pluginView;
	}
	
	
	@Override
	protected Integer doInBackground(Void... params)
	{
		// Result codes: 0 means there are no more pages, 1 means a page was fetched, and -1 means
		// the fetch failed.
		if (pluginView.dataSource.hasMorePages())
		{
			return pluginView.dataSource.fetchNextPage() ? 1 : -1;
		}
		else
			return 0;
	}
	
	@Override
	protected void onPostExecute(Integer result)
	{
		// Runs first in every case, so the list always leaves its loading-more state.
		pluginView.listView.finishLoadMore();
		
		switch (result)
		{
			case 0:
				pluginView.listView.setNoMoreData();
				break;
			case 1:
				pluginView.adapter.notifyDataSetChanged();
				break;
			case -1:
				Navigator.showToastMessage(pluginView.context, pluginView.context.getString(R.string.loadmore_failed));
				break;
		}
	}
}
