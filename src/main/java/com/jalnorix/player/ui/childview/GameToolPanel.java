/*
 * Shows the current app's tools as a grid inside the shared frame. Unlike ArticlePanel,
 * CundangPanel and StrategyPanel, show inflates a new view and adapter on every call. The grid
 * therefore reflects AppContext's appInfo at the moment it is shown.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.chajian.GameToolAdapter;

// 程序工具面板类
public class GameToolPanel {
    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    private GameToolAdapter adapter;
    private GridView gridView;

    public GameToolPanel(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.view_childview_gametool, null);

        adapter = new GameToolAdapter(context, AppContext.getInstance().appInfo);

        gridView = (GridView) view.findViewById(R.id.gametool_gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GameToolItemClickListener(this));
        
        adapter.notifyDataSetChanged();
    }

    // 绑定程序信息
    public void refresh() {
        adapter.setAppInfo(AppContext.getInstance().appInfo);
        adapter.notifyDataSetChanged();
    }

    // 生成GridView面板
    public void show() {
       container.removeAllViews();
       // The rebuild replaces the adapter that refresh updated, and view state such as the scroll
       // position starts over.
       initView();
       container.addView(view);
       view.requestFocus();
    }
}
