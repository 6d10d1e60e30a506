/*
 * Builds the my-games tab: a MyListView without refresh or load-more, backed by PojieGameAdapter
 * over the repository's games-with-cracks list, plus a panel for loading and empty states. The
 * adapter keeps the list it received at construction, and refresh re-notifies it and recomputes
 * which view shows. Visibility checks AppContext.homeRefreshing first, then whether the list is
 * null or empty.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GameRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyListView;

public class MyPluginPage {
    private Context context;
    private View rootView;

    RelativeLayout loadView;
    RelativeLayout loadProgressView;
    TextView messageText;
    MyListView listView;
    PojieGameAdapter adapter;

    AppContext appContext;
    GameRepository repository;

    public MyPluginPage(Context context) {
        this.context = context;
        appContext = AppContext.getInstance();
        // This is the same userManager object that HotPluginPage reads, taken from the
        // application-wide AppContext.
        repository = appContext.userManager;

        initView();
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.activity_home_view_chajian_my, null);
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
        loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
        messageText = (TextView) rootView.findViewById(R.id.loadview_msg);

        adapter = new PojieGameAdapter(context, repository.getGamesWithCracks());
        listView = (MyListView) rootView.findViewById(R.id.chajian_listview);
        listView.setRefreshEnabled(false);
        listView.setLoadMoreEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyPluginItemClickListener(this));

        updateVisibility();
    }

    private void updateVisibility() {
        if (AppContext.homeRefreshing) {
            // During a home refresh, only the list and the panel are toggled. The spinner is left
            // in whatever state it had.
            listView.setVisibility(View.GONE);
            loadView.setVisibility(View.VISIBLE);
        } else {
            // A null list and an empty list are handled alike: the list and the spinner are hidden
            // and the message text is set.
            if (repository.getGamesWithCracks() == null || repository.getGamesWithCracks().size() <= 0) {
                listView.setVisibility(View.GONE);
                loadProgressView.setVisibility(View.GONE);
                messageText.setText("没有匹配到手机游戏对应的汉化破解");
            } else {
                listView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void refresh() {
        if(adapter != null)
            adapter.notifyDataSetChanged();
        updateVisibility();
    }
}
