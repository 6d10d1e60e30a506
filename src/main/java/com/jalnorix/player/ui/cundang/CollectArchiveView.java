/*
 * Builds and drives the liked-archives list page. The constructor only inflates the layout, so
 * loadData must be called before the list has an adapter or starts loading. When the repository's
 * user has a non-empty AccessKey, loadData creates an ArchiveSelectAdapter, registers this object
 * for pull-to-refresh and load-more, and starts CollectLoadTask; otherwise it shows a clickable
 * login prompt. The tasks write appRepository.likedArchives and then call back into the adapter
 * and updateEmptyState, so the list view, the adapter and the repository list are shared state.
 * Deletion runs from showDeleteConfirm through DialogConfirmListener to DeleteArchivesTask, using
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

public class CollectArchiveView implements FlowScrollCallback {
	//核心组件
	Context context;
	AppContext appContext;
	
	//数据Data
	AppRepository appRepository;
	
	//布局组件
	private View rootView;
	RelativeLayout loadView;
	RelativeLayout loadProgressView;
	TextView loadMsgView;
	MyListView listView;
	
	//Adapter
	public ArchiveSelectAdapter adapter;
	
	public CollectArchiveView(Context context) {
		this.context = context;
		appContext = AppContext.getInstance();
		appRepository = appContext.userSession;
		initView();
	}
	
	/**
	 * 更新页面布局
	 */
	final void updateEmptyState(String message, boolean hasNet) {
		// While the global home refresh flag is set, the loading panel stays up and the list stays
		// hidden, even if items are already loaded.
		if (AppContext.homeRefreshing) {
			listView.setVisibility(View.GONE);
			loadView.setVisibility(View.VISIBLE);
		} else {
			// The list is shown only when likedArchives has at least one entry; a null list counts
			// as empty.
			if (appRepository.likedArchives != null && appRepository.likedArchives.size() > 0) {
				listView.setVisibility(View.VISIBLE);
				loadView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.GONE);
				loadProgressView.setVisibility(View.GONE);
				// The message is parsed as HTML so the font tag in the login prompt renders as
				// coloured text.
				loadMsgView.setText(Html.fromHtml(message));
				// hasNet is true only when loadData found a user with an access key, so only the
				// logged-out message becomes a link to the login screen.
				if (!hasNet) {
					loadMsgView.setOnClickListener(new LoginClickListener(this));
				}
			}
		}
	}

	
	/**
	 * 初始化页面
	 */
	private void initView() {
		rootView = View.inflate(context, R.layout.activity_home_view_cundang_huifu_collect, null);
		
		loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
		loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
		loadMsgView = (TextView) rootView.findViewById(R.id.loadview_msg);

		listView = (MyListView) rootView.findViewById(R.id.cundang_collect_listview);		
	}
	
	public View getRootView() {
		return rootView;
	}
	
	/**
	 * 当刷新Adapter
	 * @param needUpdate
	 */
	public void refreshAdapter(boolean needUpdate) {
		// No adapter exists before a logged-in loadData, so this does nothing while logged out.
		if (adapter != null) {
			adapter.setSelectable(needUpdate);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 将数组按降序就地排序
	 */
	public void sortDescending(int[] indexes) {
		// Each pass i swaps larger later values into slot i, leaving the largest remaining value
		// there; e.g. {2,5,3} becomes {5,2,3} and then {5,3,2}.
		for (int i = 0; i < indexes.length; i++) {
			for (int j = i; j < indexes.length; j++) {
				if (indexes[i] < indexes[j]) {
					int k = indexes[i];
					indexes[i] = indexes[j];
					indexes[j] = k;
				}
			}
		}
	}
		
	/**
	 * 加载页面
	 */
	public void loadData() {
		// Starts in the loading state; updateEmptyState below picks the final visibility.
		listView.setVisibility(View.GONE);
		loadView.setVisibility(View.VISIBLE);
		
		boolean hasNet = false;
		String message = "暂无收藏";		
		// All three are needed before any network load: a repository, a user, and a non-empty
		// AccessKey.
		if (appRepository != null && appRepository.user != null && !StringUtils.isEmpty(appRepository.user.AccessKey)){
			hasNet = true;
			
			// A new adapter is made on every call, replacing the previous one together with its
			// selected map.
			adapter = new ArchiveSelectAdapter(context, 1);
			listView.setAdapter(adapter);
			listView.setonRefreshListener(this);
			listView.setOnItemClickListener(new CollectItemClickListener(this));
			// The task's result is handled on the UI thread only after this method returns, so the
			// updateEmptyState call below sees likedArchives as it is now; CollectLoadTask calls
			// updateEmptyState again when done.
			loadCollect();
		} else {
			message = "暂无数据，点击这里<font color=\"#0000cc\">登录</font>";
		}
		updateEmptyState(message, hasNet);
	}
	
	/**
	 * 刷新数据
	 */
	@Override
	public void onFlowStarted() {
		// Pull-to-refresh callback from the list; RefreshTask ends the refresh indicator when it
		// finishes.
		new RefreshTask(this).execute();
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onFlowStopped() {
		// Load-more callback from the list; LoadMoreTask calls finishLoadMore once it has a
		// result.
		new LoadMoreTask(this).execute();
	}
	
	/**
	 * 加载收藏数据
	 */
	public void loadCollect() {
		new CollectLoadTask(this).execute();
	}
	
	/**
	 * 清空选中Item
	 */
	public void clearSelection() {
		if (adapter != null) {
			// Only empties the selected map; no redraw is requested here.
			adapter.selected.clear();
		}
	}
	
	/**
	 * 显示删除确认对话框
	 */
	public void showDeleteConfirm() {
		// Confirming passes the current selection to DialogConfirmListener, which starts the
		// delete task; cancelling only dismisses the dialog.
		new MyAlertDialog(context)
		.setTitleRes(R.string.warm_tip)
		.setContent(R.string.cundang_delete_tip)
		.setSureButton(R.string.confim,new DialogConfirmListener(this))
		.setCancelButton(R.string.cancel,new DialogCancelListener(this))
		.show();
	}


	
}
