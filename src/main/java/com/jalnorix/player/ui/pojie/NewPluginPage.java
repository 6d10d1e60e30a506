/*
 * Builds the newest-entries tab around a GamePluginRepository and drives its loading with three
 * tasks. InitialLoadTask runs at construction, RefreshTask runs when the list reports a pull
 * (onFlowStarted), and LoadMoreTask runs when it asks for more (onFlowStopped). Each task writes
 * back through this page's package-visible fields to refresh the adapter, the list and the
 * visibility.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.repository.GamePluginRepository;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;

public class NewPluginPage implements FlowScrollCallback {
    /**
     * Package-visible because the tasks use it for their toast messages.
     */
    Context context;
    private View rootView;

    RelativeLayout loadView;
    RelativeLayout loadProgressView;
    TextView messageText;
    MyListView listView;
    NewPluginAdapter adapter;

    GamePluginRepository loader;

    public NewPluginPage(Context context) {
        super();
        this.context = context;
        loader = new GamePluginRepository(context, 0, 8, "new");

        initView();
        // initView has to come first, because the load task touches listView, adapter and the
        // visibility views when it finishes.
        loadData();
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.activity_home_view_chajian_new, null);
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadview);
        loadProgressView = (RelativeLayout) rootView.findViewById(R.id.loadview_progress);
        messageText = (TextView) rootView.findViewById(R.id.loadview_msg);

        adapter = new NewPluginAdapter(context, loader);
        listView = (MyListView) rootView.findViewById(R.id.chajian_listview);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(this);
        listView.setOnItemClickListener(new NewPluginItemClickListener(this));
        // Shows whatever the loader already holds before the first fetch returns.
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    private void loadData() {
        new InitialLoadTask(this).execute();
    }

    final void updateVisibility() {
        // Unlike the other two tabs, this page does not check the global refresh flag. Only the
        // loader's list decides what is shown.
        if (loader.getPlugins() == null || loader.getPlugins().size() <= 0) {
            listView.setVisibility(View.GONE);
            loadProgressView.setVisibility(View.GONE);
            messageText.setText("暂无最新破解");
        } else {
            listView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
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

    @Override
    public void onFlowStarted() {
        // Reloads the first page. RefreshTask then reports, in a toast, how many new items
        // arrived.
        new RefreshTask(this).execute();
    }

    @Override
    public void onFlowStopped() {
        // Fetches the next page. LoadMoreTask marks the end of the data when the loader reports no
        // more pages.
        new LoadMoreTask(this).execute();
    }

}
