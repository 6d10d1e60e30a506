/*
 * Settings panel: a list of the shared apps, each with a switch, that show() swaps into the shared
 * container. The list is built once over AppContext's sharedApps. Because the adapter holds that
 * same list, entries added or removed elsewhere appear once show() asks the adapter to redraw.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.setting.AppAdapter;

// 设置面板类
public class SettingView {
    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    private AppAdapter adapter;
    private ListView listView;

    public SettingView(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    /**
     * One switch per shared app, the same "app_floatview_" prefs as SettingFloatviewActivity. The
     * adapter keeps AppContext's sharedApps list itself, which is changed in place.
     */
    private void initView() {
        view = View.inflate(context, R.layout.view_childview_setting, null);

        adapter = new AppAdapter(context, R.layout.view_childview_setting_listview_item,
                AppContext.getInstance().sharedApps);

        listView = (ListView) view.findViewById(R.id.listview);
        // The adapter is set once here; show() only asks it to redraw.
        listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    // 生成设置面板
    public void show() {
       // The list and the switches are redrawn from sharedApps and the prefs on every showing.
       adapter.notifyDataSetChanged();
       // Same swap as the other panels: clear the container, add this view, then give it focus so
       // key input lands on the list.
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }
}
