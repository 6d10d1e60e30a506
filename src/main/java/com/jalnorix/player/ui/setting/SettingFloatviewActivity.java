/*
 * Shows the float-view management list: each app in AppContext's sharedApps gets a row with a
 * switch, built by AppAdapter from the floatview list item layout.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;

/**
 * 设置-管理浮标
 */
public class SettingFloatviewActivity extends BaseActivity {
    ImageView backButton;
    TextView titleView;
    ListView appList;
    AppAdapter appAdapter;
    Context context;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.headview_back);
        titleView = (TextView) findViewById(R.id.headview_title);

        // 事件
        backButton.setOnClickListener(backListener);

        // app列表
        appAdapter = new AppAdapter(context, R.layout.activity_setting_floatview_listview_item,
                AppContext.getInstance().sharedApps);
        // The adapter is given sharedApps itself, not a copy, so rows reflect that list as it
        // stands when they are drawn.
        appList = (ListView) findViewById(R.id.listview);
        appList.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_floatview);
        // context must be set first; initViews passes it to AppAdapter for inflating rows.
        context = this;
        initViews();
    }


    /**
     * 返回监听器
     */
    private View.OnClickListener backListener = new FloatviewBackClickListener(this);
   

}
