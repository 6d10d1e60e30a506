/*
 * Builds the new-archives list, backed by a GamePluginRepository set up for new items and drawn by
 * a NewArchiveAdapter that reads the repository's list. Once the view is built, a background task
 * fetches the first page at once. After that, list callbacks start a refresh task when a flow
 * starts and a load-more task when it stops. Each task reaches back into dataSource, adapter and
 * listView, and updateVisibility decides from the repository's list whether the list or the empty
 * message shows.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GamePluginRepository;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;

/**
 * “存档”-“最新存档”面板
 */
public class NewArchivePanel implements FlowScrollCallback {
    Context context;
    private View view;
    GamePluginRepository dataSource;
    NewArchiveAdapter adapter;
    MyListView listView;
    RelativeLayout loadView;
    RelativeLayout loadViewProgress;
    TextView loadViewMsg;

    public NewArchivePanel(Context context) {
        this.context = context;
        dataSource = new GamePluginRepository(context, 0, 3, "new");
        init();
        // init must run first, because the fetch task redraws the adapter and views that init
        // creates.
        loadNewData();
    }

    private void init() {
        view = View.inflate(context, R.layout.activity_home_view_cundang_new, null);

        loadView = (RelativeLayout) view.findViewById(R.id.loadview);
        loadViewProgress = (RelativeLayout) view.findViewById(R.id.loadview_progress);
        loadViewMsg = (TextView) view.findViewById(R.id.loadview_msg);

        adapter = new NewArchiveAdapter(context, dataSource);
        listView = (MyListView) view.findViewById(R.id.cundang_listview);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(this);
        listView.setOnItemClickListener(new NewArchiveItemClickListener(this));

        // Shows whatever the repository already holds before the first fetch returns.
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    /**
     * 后台静默加载数据（立即执行）
     */
    private void loadNewData() {
        CheckNewArchivesTask task = new CheckNewArchivesTask(this);
        task.execute();
    }

    final void updateVisibility() {
        if (dataSource.getPlugins() != null && dataSource.getPlugins().size() > 0) {
            listView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
        } else {
            // Empty or null data hides the list and the spinner and leaves the load view with the
            // no-data text.
            listView.setVisibility(View.GONE);
            loadViewProgress.setVisibility(View.GONE);
            loadViewMsg.setText("暂无最新存档");
        }
    }

    public View getView() {
        return view;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateVisibility();
    }

    @Override
    public void onFlowStarted() {
        RefreshNewArchivesTask task = new RefreshNewArchivesTask(this);
        task.execute();
    }

    @Override
    public void onFlowStopped() {
        LoadMoreNewArchivesTask task = new LoadMoreNewArchivesTask(this);
        task.execute();
    }
}
