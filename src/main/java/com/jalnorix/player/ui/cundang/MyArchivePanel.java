/*
 * Shows the games that have archives, taken from the app-wide user manager in AppContext, in a
 * list with pull refresh and load more turned off. Whether the list, the loading view or the empty
 * message is visible depends on the shared AppContext.homeRefreshing flag and on that game list.
 * refresh redraws the list and then makes this choice again.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyListView;

/**
 * “存档”-“我的存档”面板
 */
public class MyArchivePanel {
    private View view;
    Context context;
    AppContext app;
    GameRepository archiveManager;
    GameListAdapter adapter;
    MyListView listView;
    RelativeLayout loadView;
    RelativeLayout loadViewProgress;
    TextView loadViewMsg;


    public MyArchivePanel(Context context) {
        this.context = context;
        app = AppContext.getInstance();
        archiveManager = app.userManager;
        init();
    }

    private void init() {
        view = View.inflate(context, R.layout.activity_home_view_cundang_my, null);

        loadView = (RelativeLayout) view.findViewById(R.id.loadview);
        loadViewProgress = (RelativeLayout) view.findViewById(R.id.loadview_progress);
        loadViewMsg = (TextView) view.findViewById(R.id.loadview_msg);

        adapter = new GameListAdapter(context, archiveManager.getGamesWithArchives());
        listView = (MyListView) view.findViewById(R.id.cundang_listview);
        listView.setRefreshEnabled(false);
        listView.setLoadMoreEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyArchiveItemClickListener(this));
        updateVisibility();
    }

    private void updateVisibility() {
        // While the home data is refreshing, the loading view shows no matter what the list holds.
        if (AppContext.homeRefreshing) {
            listView.setVisibility(View.GONE);
            loadView.setVisibility(View.VISIBLE);
        } else if (archiveManager.getGamesWithArchives() != null && archiveManager.getGamesWithArchives().size() > 0) {
            listView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            loadViewProgress.setVisibility(View.GONE);
            loadViewMsg.setText("没有匹配到手机游戏对应的游戏存档");
        }
    }

    public View getView() {
        return view;
    }

    /**
     * 更新列表
     */
    public void refresh() {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateVisibility();
    }
}
