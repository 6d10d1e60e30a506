/*
 * Deletes the selected online archives one by one in the background, under a progress dialog whose
 * cancel button sets a flag that the loop checks before each item. For every archive the
 * repository reports as deleted, the matching local backup folder is removed and its position is
 * recorded. The shared archive list and selection map are changed only later, in showDeleteResult,
 * back on the UI thread. The index array must arrive sorted highest first, as
 * DeleteConfirmListener provides it.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.DialogClickListener;
import com.jalnorix.player.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除网络存档任务
 */
class DeleteArchivesTask2 extends AsyncTask<Void, Integer, Integer> {
    final InternetArchiveView owner;
    //要删除的存档在列表中的索引数组
    private int[] indexes;
    private int deletedCount = 0;
    /**
     * Positions deleted on the server. The lists the list view shows lose them on the UI thread,
     * in showDeleteResult, not here in the background.
     */
    private List<Integer> deleted = new ArrayList<Integer>();
    private Context context;
    private MyAlertDialog progressDialog;
    boolean canceled = false;
    private DialogClickListener cancelListener = new DeleteCancelListener2(this);

    public DeleteArchivesTask2(InternetArchiveView archiveView, Context context, int[] indexes) {
        this.owner = archiveView;
        this.context = context;
        this.indexes = indexes;

        progressDialog = new MyAlertDialog(context);
        String message = context.getString(R.string.cundang_delete_progress);
        // The dialog opens showing item 1 of the total, for example 1 of 3.
        message = message.replace("{A}", "1");
        message = message.replace("{B}", indexes.length + "");
        progressDialog.setContent(message).hideSureButton()
                .setCancelButton(R.string.cancel, cancelListener);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        String content = String.format(context.getString(R.string.cundang_delete_progress).replace("{A}", values[0] + "").replace("{B}", indexes.length + ""));
        progressDialog.setContent(content);
        // Redraws on each step.
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        for (int i = 0; i < indexes.length; i++) {
            if (canceled) { //如果用户点击取消按钮，则停止删除操作
                break;
            }
            GameInfo.Archive curArchive = owner.appRepository.archives.get(indexes[i]);
            //删除存档
            if (owner.appRepository.deletePlugin(curArchive.id)) {
                //组装数据备份文件夹路径：/18touch_helpers/archive/<存档文件名>
                int start = curArchive.url.lastIndexOf("/");
                int end = curArchive.url.lastIndexOf(".");
                // For a url ending in /files/save1.zip, the text between the last slash and the
                // last dot, save1, names the folder.
                String folder = curArchive.url.substring(start + 1, end);
                FileUtils.deletePath(Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/" + folder);
                deleted.add(indexes[i]);
                deletedCount += 1;
            }
            // Progress is 1-based and names the next item: with 3 items it publishes 2, then 3,
            // and nothing after the last item.
            if (i != indexes.length - 1) {
                publishProgress(i + 2);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        showDeleteResult(result);
    }

    private void showDeleteResult(Integer result) {
        // Descending, as deleted, so each removal leaves the positions still to remove unchanged.
        for (int index : deleted) {
            owner.adapter.selected.remove(index); //删除成功，则把这个存档从已选择的列表中去掉
            owner.appRepository.archives.remove(index);
        }
        owner.adapter.notifyDataSetChanged();
        // Failures are counted as the rest of the requested total, so archives skipped by
        // cancelling are counted among them: cancelling after 1 of 3 deletions reports 1 deleted
        // and 2 not deleted.
        String msg = context.getString(R.string.cundang_delete_succ_count).replace("{A}", deletedCount + "").replace("{B}", indexes.length - deletedCount + "");
        Navigator.showToastMessage(context, msg);

        progressDialog.dismiss();
    }
}
