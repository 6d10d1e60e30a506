/*
 * Builds the finished-downloads list and handles its gestures. The adapter is published as
 * AppContext.centerPage so DeleteConfirmCallback can refresh it after a deletion. A tap tries to
 * open the file and offers deletion only if opening fails. A long press always asks to delete.
 * Both handlers index AppContext.finishedDownloads by row position, so the adapter must show that
 * list in the same order.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.database.DownloadTable;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.widget.MyAlertDialog;

public class DownloadedGamesPanel implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {
	private Context context;
	private View view;
	private DownloadedAdapter adapter;
	/**
	 * Table of download records; DeleteConfirmCallback removes rows through it.
	 */
	DownloadTable downloadStore;
	ListView listView;
	TextView messageView;
	AppContext appContext;

	public DownloadedGamesPanel(Context context, TextView messageView) {
		this.context = context;
		this.messageView = messageView;
		this.appContext = AppContext.getInstance();
		downloadStore = new DownloadTable(appContext);
		initView();
	}

	private void initView() {
		view = View.inflate(context, R.layout.activity_home_view_games_downloaded, null);

		// 已下载游戏
		listView = (ListView) view.findViewById(R.id.games_listview);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		adapter = new DownloadedAdapter(appContext, messageView);
		// Each new panel overwrites this shared slot, so only the latest panel's adapter is
		// refreshed after a deletion.
		AppContext.centerPage = adapter;
		listView.setAdapter(adapter);

		adapter.notifyDataSetChanged();
	}

	public View getView() {
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DownloadInfo ds = AppContext.finishedDownloads.get(position);
		// When openFile reports failure, the tap turns into a delete prompt for the stale entry.
		if (!FileUtils.openFile(context, ds.getPath())) {
			showConfirmDialog(ds, "该文件不存在或已被删除，是否删除：" + ds.getName() + "？");
		} 
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		DownloadInfo ds = AppContext.finishedDownloads.get(position);
		showConfirmDialog(ds, "确定要删除：" + ds.getName() + "？");
		// Returning true consumes the long press so the click handler does not also run.
		return true;
	}
	
	/**
	 * Each prompt gets fresh callbacks; only the sure button deletes anything.
	 */
	private void showConfirmDialog(final DownloadInfo info, String msg) {
		MyAlertDialog dialog = new MyAlertDialog(context);
    	dialog.setTitle("温馨提示");
    	dialog.setContent(msg);
        dialog.setSureButton("确定", new DeleteConfirmCallback(this, info));
        dialog.setCancelButton("取消", new CancelDialogCallback(this));
        dialog.show();
	}
}
