/*
 * Builds the in-progress downloads page. The constructor inflates a layout and wires its list to a
 * DownloadingAdapter, which reads the shared AppContext.unfinishedDownloads list. It also
 * publishes that adapter as AppContext.userCenterPage so other code can refresh it. A long press
 * on a row opens a confirm dialog whose sure button hands this view and the row's DownloadInfo to
 * RemoveConfirmListener, which uses this view's dbHelper, appContext and context to drop the
 * download. The host takes the finished page from getRootView.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.database.DownloadTable;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.MyAlertDialog;

/**
 * 用户中心-我的游戏-下载管理View.
 */
public class DownloadManagerView implements AdapterView.OnItemLongClickListener {
    /**
     * DownloadManager上下文
     */
    Context context;
    /**
     * ListView 游戏列表
     */
    ListView listView;
    /**
     * DownloadingAdapter listView数据源提供Adapter
     */
    private DownloadingAdapter adapter;
    /**
     * 总数标签.
     */
    TextView countView;
    /**
     * DownloadTable数据库操作类
     */
    DownloadTable dbHelper;
    /**
     * DownloadManager 视图对象
     */
    private View rootView;
    /**
     * AppContext
     */
    AppContext appContext;

    /**
     * 构造方法
     *
     * @param context
     */
    public DownloadManagerView(Context context, TextView countView) {

        super();
        this.context = context;
        this.countView = countView;
        appContext = AppContext.getInstance();
        // 数据库获取工具类
        dbHelper = new DownloadTable(appContext);
        // Runs last because it reads context and countView, which must already be assigned;
        // countView may be null, since the adapter only writes the count label when it is present.
        setupListView();
    }

    private void showRemoveConfirm(DownloadInfo downloadInfo) {
        MyAlertDialog dialog = new MyAlertDialog(context);
        dialog.setTitle("温馨提示");
        //设置提示文案
        dialog.setContent("该文件还在下载中,确定要移除下载项: "
                + downloadInfo.getName() + "？");
        //确定按钮名称及监听器
        dialog.setSureButton("确定", new RemoveConfirmListener(this, downloadInfo));
        //取消按钮名称及监听器.
        dialog.setCancelButton("取消",
                new RemoveCancelListener(this));
        dialog.show();
    }

    /**
     * 配置ListView控件.
     */
    private void setupListView() {
        rootView = View.inflate(context,
                R.layout.activity_home_view_games_download, null);
        listView = (ListView) rootView.findViewById(R.id.games_listview);
        listView.setOnItemLongClickListener(this);
        adapter = new DownloadingAdapter(context, countView);
        //给用户中心DownloadingPage赋值
        AppContext.userCenterPage = adapter;
        listView.setAdapter(adapter);
        // Called once at setup so the count label shows the starting total of unfinishedDownloads
        // right away.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取根视图.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * ListView长按弹出对话框
     *
     * @param adapterView
     * @param view
     * @param position
     * @param id
     * @return
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view,
                                   int position, long id) {
        // The row position is used directly as an index into AppContext.unfinishedDownloads, the
        // list the adapter shows one row per entry of.
        DownloadInfo downloadInfo = AppContext.unfinishedDownloads.get(position);
        //弹出对话框
        showRemoveConfirm(downloadInfo);
        // Returning false reports the long press to the ListView as not consumed.
        return false;
    }
}
