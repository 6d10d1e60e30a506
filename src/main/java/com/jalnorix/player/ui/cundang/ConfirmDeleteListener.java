/*
 * Performs the confirmed deletion of the selected local backups on the UI thread. The dialog first
 * switches to a loading state. Each selected backup's folder is then deleted, and its entry leaves
 * both the adapter's selection map and the panel's list. The collected records are removed from
 * BackupTable in one call, after which the list redraws and a toast confirms the deletion.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.R;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.DialogClickListener;
import com.jalnorix.player.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 确认删除备份对话框监听器
 */
class ConfirmDeleteListener implements DialogClickListener {
    final BackupListPanel panel;
    ConfirmDeleteListener(BackupListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(Dialog dialog) {
        ((MyAlertDialog) dialog).hideSureButton().showLoading(R.string.cundang_delete_ing);

        if (panel.adapter != null) {
            Set<Integer> positionsToDel = panel.adapter.backupPaths.keySet();
            int[] indexes = new int[positionsToDel.size()];
            int j = 0;
            Iterator<Integer> itt = positionsToDel.iterator();
            while (itt.hasNext()) {
                indexes[j++] = (Integer) itt.next();
            }
            // Highest position first: for the selection {1, 3}, item 3 is removed before item 1,
            // so position 1 still names the same backup when its turn comes.
            panel.sortDescending(indexes); //降序
            List<Backups> backupsNeedToRemove = new ArrayList<Backups>();
            for (int i = 0; i < indexes.length; i++) {
                //删除数据文件夹
                FileUtils.deletePath(panel.adapter.backupPaths.get(indexes[i]));
                panel.adapter.backupPaths.remove(indexes[i]);
                backupsNeedToRemove.add(panel.backups.get(indexes[i]));
                panel.backups.remove(indexes[i]);
            }
            //删除数据库中的上述备份记录
            panel.backupStore.removeBackups(backupsNeedToRemove);
            panel.adapter.notifyDataSetChanged();
            Navigator.showToastWithDuration(panel.context, R.string.cundang_delete_succ, 2000);
            dialog.dismiss();
        }
    }
}
