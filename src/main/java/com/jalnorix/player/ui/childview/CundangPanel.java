/*
 * Shows a list of archive entries for the current app inside the shared frame. The adapter is
 * built once from AppContext's appInfo. refresh rebinds it to whatever appInfo holds at that
 * moment, and show swaps this view into the container.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.cundang.AppArchiveAdapter;

// 存档面板类
public class CundangPanel {
    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    private AppArchiveAdapter adapter;
    private ListView listView;

    public CundangPanel(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initViews();
    }

    private void initViews() {
        view = View.inflate(context, R.layout.view_childview_cundang, null);

        // This binds whatever appInfo holds at construction; later app changes reach the list only
        // through refresh.
        adapter = new AppArchiveAdapter(context, AppContext.getInstance().appInfo);

        // 初始化ListView
        listView = (ListView) view.findViewById(R.id.cundang_listview);
        listView.setAdapter(adapter);
        // 添加事件监听器
        listView.setOnItemClickListener(new CundangItemClickListener(this));
        
        adapter.notifyDataSetChanged();
    }

    // 绑定程序信息
    public void refresh() {
        adapter.bindAppInfo(AppContext.getInstance().appInfo);
        adapter.notifyDataSetChanged();
    }

    // 生成存档面板
    public void show() {
       // Removing all views first keeps the panels that share this container from stacking.
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }
}
