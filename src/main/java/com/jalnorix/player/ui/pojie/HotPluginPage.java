/*
 * Builds the hot tab page. It inflates the layout and shows the repository's hot-crack list in a
 * MyListView with pull-to-refresh and load-more turned off, plus a panel for loading and empty
 * states. The adapter keeps the list that getHotCracks returned at construction. refresh only
 * notifies the adapter and recomputes visibility, so new data appears only if it lands in that
 * same list. Visibility checks AppContext.homeRefreshing first and the list size second.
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

public class HotPluginPage {

    private Context context;
    private View rootView;

    RelativeLayout loadView;
    RelativeLayout loadProgressView;
    TextView messageText;
    MyListView listView;
    HotPluginAdapter adapter;

    AppContext appContext;
    GameRepository repository;

    public HotPluginPage(Context context) {
        this.context = context;
        appContext = AppContext.getInstance();
        // The repository comes from the application-wide AppContext. MyPluginPage reads the same
        // userManager object.
        repository = appContext.userManager;

        initView();
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.activity_home_view_chajian_hot, null);
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
        loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
        messageText = (TextView) rootView.findViewById(R.id.loadview_msg);

        adapter = new HotPluginAdapter(context, repository.getHotCracks());
        listView = (MyListView) rootView.findViewById(R.id.chajian_listview);
        listView.setRefreshEnabled(false);
        listView.setLoadMoreEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HotPluginItemClickListener(this));

        // Runs once at construction, so the first frame already matches the current refresh flag
        // and list size.
        updateVisibility();
    }

    private void updateVisibility() {
        // While the global home refresh flag is set, the list is hidden and the spinner shows,
        // however many entries the list holds.
        if (AppContext.homeRefreshing) {
            listView.setVisibility(View.GONE);
            loadView.setVisibility(View.VISIBLE);
            loadProgressView.setVisibility(View.VISIBLE);
        } else {
            // A null list and an empty list both show the message panel with the spinner hidden.
            if (repository.getHotCracks() == null || repository.getHotCracks().size() <= 0) {
                listView.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
                loadProgressView.setVisibility(View.GONE);
                messageText.setText("暂无推荐插件");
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
