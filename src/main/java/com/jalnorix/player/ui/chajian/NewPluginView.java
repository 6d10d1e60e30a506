/*
 * Builds and drives the new-plugin tab, where a GamePluginRepository for the "new" list feeds a
 * GamePluginAdapter shown in a MyListView. Construction inflates the views and then starts
 * NewPluginLoadTask. As the list's FlowScrollCallback, onFlowStarted runs NewPluginRefreshTask and
 * onFlowStopped runs NewPluginLoadMoreTask. Those tasks read this class's package-level fields
 * directly.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GamePluginRepository;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;

public class NewPluginView implements FlowScrollCallback
{
	Context context;
	MyListView listView;
	RelativeLayout loadView;
	RelativeLayout loadProgressView;
	TextView loadMsgView;
	GamePluginAdapter adapter;
	private View rootView;
	GamePluginRepository dataSource;
	
	
	public NewPluginView(Context context)
	{
		this.context = context;
		this.dataSource = new GamePluginRepository(context, 0, 4, "new");
		// initView must run before loadData, because the load task's result uses adapter, listView
		// and loadView.
		initView();
		loadData();
	}
	
	private void initView()
	{
		rootView = View.inflate(context, R.layout.activity_home_view_chajian_new, null);
		loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
		loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
		loadMsgView = (TextView) rootView.findViewById(R.id.loadview_msg);
		
		adapter = new GamePluginAdapter(context, dataSource);
		listView = (MyListView) rootView.findViewById(R.id.chajian_listview);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(this);
		listView.setOnItemClickListener(new NewPluginItemClickListener(this));
		adapter.notifyDataSetChanged();
		// Runs before any data arrives, so if the repository is still empty the message "暂无最新插件"
		// shows until the first load succeeds.
		updateEmptyState();
	}
	
	private void loadData()
	{
		new NewPluginLoadTask(this).execute();
	}
	
	final void updateEmptyState()
	{
		// loadView is only ever hidden here, never shown again; in the empty case just its
		// progress part is hidden and the message text is set.
		if (dataSource.getPlugins() != null && dataSource.getPlugins().size() > 0)
		{
			listView.setVisibility(View.VISIBLE);
			loadView.setVisibility(View.GONE);
		}
		else
		{
			listView.setVisibility(View.GONE);
			loadProgressView.setVisibility(View.GONE);
			loadMsgView.setText("暂无最新插件");
		}
	}
	
	public View getRootView()
	{
		return rootView;
	}
	
	public void refresh()
	{
		if (adapter != null)
			adapter.notifyDataSetChanged();
		updateEmptyState();
	}

	@Override
	public void onFlowStarted()
	{
		new NewPluginRefreshTask(this).execute();
	}

	@Override
	public void onFlowStopped()
	{
		new NewPluginLoadMoreTask(this).execute();
	}
}
