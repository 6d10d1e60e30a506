/*
 * Builds the local backup list screen. It inflates the layout, reads every backup record from
 * BackupTable and hands that list to a BackupListAdapter, whose selection map drives deletion. The
 * panel's backups list and the adapter's backupPaths map are shared with ConfirmDeleteListener,
 * which removes entries from both. sortDescending puts the selected positions in the order that
 * this removal needs. Edit mode, selection clearing and the delete dialog are forwarded to the
 * adapter or to the dialog listeners.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * “存档”-备份列表面板
 */
public class BackupListPanel {

    Context context;
    private View view;
    com.jalnorix.player.database.BackupTable backupStore;
    List<Backups> backups = new ArrayList<Backups>();
    ListView listView;
    RelativeLayout loadView;
    RelativeLayout loadViewProgress;
    BackupListAdapter adapter;
    TextView loadViewMsg;

    public BackupListPanel(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        view = View.inflate(context, R.layout.activity_home_view_cundang_huifu_this, null);
        listView = (ListView) view.findViewById(R.id.cundang_this_listview);
        loadView = (RelativeLayout) view.findViewById(R.id.loadview);
        loadViewProgress = (RelativeLayout) view.findViewById(R.id.loadview_progress);
        loadViewMsg = (TextView) view.findViewById(R.id.loadview_msg);
        backupStore = new com.jalnorix.player.database.BackupTable(context);
        // Must run before the adapter is built, so the adapter receives the list just queried
        // rather than the empty initial list.
        loadBackups();
        adapter = new BackupListAdapter(context, backups);
        listView.setAdapter(adapter);
        updateVisibility();
    }

    private List<Backups> loadBackups() {
        backups = backupStore.queryAll();
        return backups;
    }

    private void updateVisibility() {
        if (backups != null && backups.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            loadViewProgress.setVisibility(View.GONE);
            loadViewMsg.setText(context.getString(R.string.cundang_beifeng_nodata));
        }
    }

    public View getView() {
        return view;
    }

    /**
     * 设置是否编辑需模式
     *
     * @param editMode true=编辑模式
     */
    public void setEditMode(boolean editMode) {
        if (adapter != null) {
            adapter.setEditMode(editMode);
            adapter.notifyDataSetChanged();
        }
    }

    //传入索引数组，对索引进行降序操作
    public void sortDescending(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            for (int j = i; j < indexes.length; j++) {
                if (indexes[i] < indexes[j]) {
                    int temp = indexes[i];
                    indexes[i] = indexes[j];
                    indexes[j] = temp;
                }
            }
        }
    }

    /**
     * 清除已选择项目
     */
    public void clearSelection() {
        if (adapter != null) {
            adapter.backupPaths.clear();
        }
    }

    /**
     * 展示删除对话框
     */
    public void showDeleteDialog() {
        MyAlertDialog dialog = new MyAlertDialog(context);
        dialog.setTitleRes(R.string.warm_tip)
                .setContent(R.string.cundang_delete_tip)
                .setSureButton(R.string.confim, new ConfirmDeleteListener(this))
                .setCancelButton(R.string.cancel, new CancelDialogListener2(this))
                .show();
    }
}
