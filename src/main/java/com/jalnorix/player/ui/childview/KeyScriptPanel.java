package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.keyscript.KeyScriptAdapter;

// 按键脚本面板类
public class KeyScriptPanel {
    /**
     * When true, back and message 317 reload the list; reload() clears it.
     */
    public static boolean scriptsChanged = false;

    private Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    /**
     * Package-private so KeyScriptItemClickListener can mark the tapped row.
     */
    KeyScriptAdapter adapter;
    private ListView listView;

    public KeyScriptPanel(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.view_childview_keyscript, null);

        // appInfo may be null at this point; reload() rebinds the adapter later.
        adapter = new KeyScriptAdapter(context, AppContext.getInstance().appInfo);

        listView = (ListView) view.findViewById(R.id.keysprite_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new KeyScriptItemClickListener(this));

        adapter.notifyDataSetChanged();
    }

    // 重新读取当前程序的脚本
    public void reload() {
        adapter.setAppInfo(AppContext.getInstance().appInfo);
        scriptsChanged = false;
        adapter.notifyDataSetChanged();
    }

    // 清除选中
    public void reset() {
        KeyScriptAdapter.hasSelection = false;
        adapter.setSelectedPosition(-1);
    }

    // 生成按键脚本面板
    public void show() {
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }
}
