/*
 * Shows the current app's strategy zones as a list inside the shared frame. The adapter is bound
 * from AppContext's appInfo when built and rebound by refresh. show only swaps the existing view
 * into the container, so refresh must run before show for a new app, as FloatWindow.showForApp
 * does.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.gonglue.ZoneAdapter;

// 攻略面板类
public class StrategyPanel {
    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    private ZoneAdapter adapter;
    /**
     * Package-private so StrategyItemClickListener can read its header count.
     */
    ListView listView;

    public StrategyPanel(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.view_childview_gonglue, null);

        adapter = new ZoneAdapter(context, AppContext.getInstance().appInfo);

        listView = (ListView) view.findViewById(R.id.gonglue_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StrategyItemClickListener(this));
        
        adapter.notifyDataSetChanged();
    }

    // 绑定程序信息
    public void refresh() {
        adapter.setData(AppContext.getInstance().appInfo);
        adapter.notifyDataSetChanged();
    }

    // 生成攻略面板
    public void show() {
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }
}
