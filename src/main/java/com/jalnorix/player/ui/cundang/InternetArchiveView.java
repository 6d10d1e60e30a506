/*
 * Builds and drives the server-archive list page, following the same pattern as the liked-archive
 * page but reading appRepository.archives. The constructor only inflates the layout; loadData must
 * run before an adapter exists. With a logged-in user, loadData attaches an ArchiveSelectAdapter
 * in mode 0, registers this object for pull-to-refresh and load-more, and starts LoadArchivesTask;
 * otherwise it shows the login prompt. The refresh, load-more and load tasks work on
 * appRepository.archives and this view's adapter, and deletion goes through showDeleteConfirm with
 * the adapter's selected map.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.AppRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyAlertDialog;
import com.jalnorix.player.widget.MyListView;

public class InternetArchiveView implements FlowScrollCallback {
	//数据Data
	AppRepository appRepository;
		
	//布局组件
	RelativeLayout loadView;
	RelativeLayout loadProgressView;
	TextView loadMsgView;
	MyListView listView;
	
	//核心组件
	AppContext appContext;
	Context context;
	private View rootView;
	
	//Adapter
	public ArchiveSelectAdapter adapter;
	

	
	public InternetArchiveView(Context context){
		this.context = context;
		appContext = AppContext.getInstance();
		appRepository = AppContext.getInstance().userSession;
		initView();
	}
	
	/**
	 * 更新显示状态
	 */
	final void updateEmptyState(String message, boolean hasNet){
		// During a global home refresh, the loading panel is forced on and no data check is done.
		if (AppContext.homeRefreshing) {
			this.listView.setVisibility(View.GONE);
			this.loadView.setVisibility(View.VISIBLE);
			return;
		}
		// The list is shown only when archives has at least one entry; null counts as empty.
		if ((this.appRepository.archives != null) && (this.appRepository.archives.size() > 0)) {
			this.listView.setVisibility(View.VISIBLE);
			this.loadView.setVisibility(View.GONE);
		}else{
			this.listView.setVisibility(View.GONE);
			this.loadProgressView.setVisibility(View.GONE);
			this.loadMsgView.setText(Html.fromHtml(message));
			// Only the logged-out message gets a click handler, which leads to login.
			if (!hasNet) {
				this.loadMsgView.setOnClickListener(new LoginClickListener2(this));
			}
		}
	}

	private void initView(){
		rootView = View.inflate(context, R.layout.activity_home_view_cundang_huifu_internet, null);
		
		loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
		loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
		loadMsgView = (TextView) rootView.findViewById(R.id.loadview_msg);

	    listView = (MyListView) rootView.findViewById(R.id.cundang_internet_listview);
	}
	
	public View getRootView() {
		return rootView;
	}
	
	/**
	 * 当刷新Adapter
	 * @param selectable
	 */
	public void refreshAdapter(boolean selectable){
		// Before a logged-in loadData there is no adapter, so the call does nothing.
		if (adapter != null) {
			adapter.setSelectable(selectable);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 将数组按降序就地排序
	 */
	public void sortDescending(int[] indexes){
		// For each slot, any larger value later in the array is swapped into it; e.g. {1,4,2}
		// becomes {4,1,2} and then {4,2,1}.
		for (int i1 = 0; i1 < indexes.length; i1++) {
			for (int i2 = i1; i2 < indexes.length; i2++) {
				if (indexes[i1] < indexes[i2]) {
					int i3 = indexes[i1];
					indexes[i1] = indexes[i2];
					indexes[i2] = i3;
				}
		    }
		}
	}
	
	public void loadData() {
		// Loading state first; updateEmptyState at the end decides what stays visible.
		this.listView.setVisibility(View.GONE);
		this.loadView.setVisibility(View.VISIBLE);
		boolean result = false;
		String message = "暂无存档";
		// The same login test as on the liked page: the repository, the user and a non-empty
		// AccessKey are all required.
		if ((this.appRepository == null) || (this.appRepository.user == null) || (StringUtils.isEmpty(this.appRepository.user.AccessKey))) {
			message = "暂无数据，点击这里<font color=\"#0000cc\">登录</font>";
		}else{
			result = true;
			// Each call replaces the adapter, and with it any earlier selection.
			this.adapter = new ArchiveSelectAdapter(this.context, 0);
			this.listView.setAdapter(this.adapter);
			this.listView.setonRefreshListener(this);
			this.listView.setOnItemClickListener(new InternetItemClickListener(this));
			// The load completes later on the UI thread, after this method has returned, so the
			// updateEmptyState call below reflects the archives present now.
			loadInternet();
		}
		updateEmptyState(message, result);
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void onFlowStarted() {
		// Pull-to-refresh callback from the list, handled by RefreshTask2.
		new RefreshTask2(this).execute();
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onFlowStopped() {
		// Load-more callback from the list, handled by LoadMoreTask2.
		new LoadMoreTask2(this).execute();
	}

	/**
	 * 加载服务器存档
	 */
	public void loadInternet() {
		new LoadArchivesTask(this).execute();
	}
	
	/**
	 * 清空选中Item
	 */
	public void clearSelection() {
		if (adapter != null) {
			// Only the selected map is emptied; no redraw is requested here.
			adapter.selected.clear();
		}
	}
	
	/**
	 * 删除提示
	 */
	public void showDeleteConfirm() {
		// Confirming hands off to DeleteConfirmListener; cancelling goes to DismissListener.
		new MyAlertDialog(this.context)
		.setTitleRes(R.string.warm_tip)
		.setContent(R.string.cundang_delete_tip)
		.setSureButton(R.string.confim,new DeleteConfirmListener(this))
		.setCancelButton(R.string.cancel,new DismissListener(this))
		.show();
	}
	
	
	
}
