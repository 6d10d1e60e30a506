/*
 * Builds the third tab, a list of hot plugins from the shared repository, with a loading/empty
 * view beside it. The adapter wraps the list from getHotPlugins once. refresh notifies it and runs
 * the visibility choice again. Clicks go to HotPluginItemClickListener, which reads this page's
 * adapter and context.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyListView;

/**
 * 第三页 / 热门插件页
 */
public class HotPluginPage {

    RelativeLayout loadView;
    RelativeLayout loadProgress;
    TextView loadMsg;
    MyListView listView;
    HotPluginAdapter adapter;

    private View rootView;

    Context context;
    GameRepository dataStore;// 公用数据类
    AppContext app;

    public HotPluginPage(Context context) {
        this.context = context;
        app = AppContext.getInstance();
        dataStore = app.userManager;
        initView();
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.activity_home_view_chajian_hot, null);
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
        loadProgress = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
        loadMsg = (TextView) rootView.findViewById(R.id.loadview_msg);
        adapter = new HotPluginAdapter(context, dataStore.getHotPlugins());
        listView = (MyListView) rootView.findViewById(R.id.chajian_listview);
        // Pulling and load-more are disabled, so the list changes only through refresh().
        listView.setLoadMoreEnabled(false);
        listView.setRefreshEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HotPluginItemClickListener(this));
        updateVisibility();
    }

    /**
     * While AppContext.homeRefreshing is set, the load view is shown whatever the data. Otherwise
     * a non-empty list is shown. A null or empty list hides the list and the spinner and sets the
     * empty message, and loadView's visibility stays as it was.
     */
    private void updateVisibility() {
        if (AppContext.homeRefreshing) {
            listView.setVisibility(View.GONE);
            loadView.setVisibility(View.VISIBLE);
        } else {
            if (dataStore.getHotPlugins() != null && dataStore.getHotPlugins().size() > 0) {
                listView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                loadProgress.setVisibility(View.GONE);
                loadMsg.setText("暂无推荐插件");
            }
        }
    }

    public View getView() {
        return rootView;
    }

    public void refresh() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
        updateVisibility();
    }

}
