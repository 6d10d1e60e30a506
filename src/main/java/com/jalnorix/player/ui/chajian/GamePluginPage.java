/*
 * Builds the first tab, a list of the games in the shared repository that have tools, with a
 * loading/empty view beside it. The adapter is created once over the list that getGamesWithTools
 * returns. refresh only notifies that adapter and works out again which of the list and the load
 * view is visible.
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
 * 第一页 / 游戏插件 / 我的插件
 */
public class GamePluginPage {

    RelativeLayout loadView;
    RelativeLayout loadProgress;
    TextView loadMsg;
    MyListView listView;
    GameInfoAdapter adapter;

    private View rootView;

    Context context;
    GameRepository dataStore;// 公用数据类
    AppContext app;

    public GamePluginPage(Context context) {
        this.context = context;
        app = AppContext.getInstance();
        dataStore = app.userManager;
        initView();
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.activity_home_view_chajian_my, null);
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
        loadProgress = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
        loadMsg = (TextView) rootView.findViewById(R.id.loadview_msg);
        adapter = new GameInfoAdapter(context, dataStore.getGamesWithTools());
        listView = (MyListView) rootView.findViewById(R.id.chajian_listview);
        // Pull-to-refresh and load-more are turned off, so the list updates only through
        // refresh().
        listView.setLoadMoreEnabled(false);
        listView.setRefreshEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GamePluginItemClickListener(this));
        updateVisibility();
    }

    /**
     * There are three states. While AppContext.homeRefreshing is set, the load view shows. With a
     * non-empty list, the list shows. With a null or empty list, the list and the spinner are
     * hidden and loadMsg shows the empty text, while loadView keeps whatever visibility it already
     * had.
     */
    private void updateVisibility() {
        if (AppContext.homeRefreshing) {
            listView.setVisibility(View.GONE);
            loadView.setVisibility(View.VISIBLE);
        } else {
            if (dataStore.getGamesWithTools() != null && dataStore.getGamesWithTools().size() > 0) {
                listView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                loadProgress.setVisibility(View.GONE);
                loadMsg.setText("没有匹配到手机游戏对应的游戏插件");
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
