/*
 * Gift panel that inflates its list view once and swaps that same view into the shared container
 * whenever show() is called. The adapter is first built from AppContext's appInfo. refresh() later
 * points it at whatever appInfo holds at that moment and redraws. Taps on rows go to
 * LibaoItemClickListener.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.gonglue.GiftAdapter;

// 礼包面板类
public class LibaoView {
    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    private GiftAdapter adapter;
    private ListView listView;

    /**
     * Builds its view once and show() reuses it, so refresh() must run when the current app
     * changes.
     */
    public LibaoView(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        // Inflated with no parent, so show() is the only place the view gets attached.
        view = View.inflate(context, R.layout.view_childview_libao, null);

        // appInfo may be null at this point; refresh() rebinds the adapter later.
        adapter = new GiftAdapter(context, AppContext.getInstance().appInfo);

        listView = (ListView) view.findViewById(R.id.libao_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LibaoItemClickListener(this));

        adapter.notifyDataSetChanged();
    }

    // 绑定程序信息
    public void refresh() {
        adapter.setData(AppContext.getInstance().appInfo);
        adapter.notifyDataSetChanged();
    }

    // 生成礼包面板
    public void show() {
       // removeAllViews drops whatever panel was showing, including this view from an earlier
       // show(), so addView never gets a view that still has a parent.
       container.removeAllViews();
       container.addView(view);
       // Focus moves to the panel that was just added, so key input reaches it rather than the
       // panel that was removed.
       view.requestFocus();
    }
}
