/*
 * Unlikes a set of liked archives one by one in the background while a cancellable progress dialog
 * counts through them. On the UI thread it then drops the successful ones from the adapter's
 * selection and from appRepository.likedArchives, redraws, and toasts how many succeeded and how
 * many did not. ids are positions in likedArchives; DialogConfirmListener sorts them before
 * passing them in. Cancelling is cooperative: DeleteCancelListener sets cancelled, and the loop
 * stops before the next item.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.DialogClickListener;
import com.jalnorix.player.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

class DeleteArchivesTask extends AsyncTask<Void, Integer, Integer> {
    final CollectArchiveView collectView;
    /**
     * Written by the dialog's cancel button on the UI thread and read by the background loop
     * between items; an unlike already in progress still completes.
     */
    boolean cancelled = false;
    /**
     * Successful unlikes; ids.length minus this is the second count in the toast, so skipped items
     * after a cancel count there too.
     */
    private int deletedCount = 0;
    /**
     * Positions unliked on the server. The lists the list view shows lose them on the UI thread,
     * in showDeleteResult, not here in the background.
     */
    private List<Integer> deleted = new ArrayList<Integer>();
    private DialogClickListener cancelListener;
    private Context context;
    private int[] ids;
    private MyAlertDialog progressDialog;

    public DeleteArchivesTask(CollectArchiveView collectView, Context context, int[] ids) {
        this.cancelListener = new DeleteCancelListener(this);
        this.collectView = collectView;
        this.context = context;
        this.ids = ids;
        this.progressDialog = new MyAlertDialog(context);
        // Before any work runs, the dialog shows the first item of the total: {A} becomes 1 and
        // {B} becomes ids.length.
        this.progressDialog.setContent(context.getString(R.string.cundang_delete_progress).replace("{A}", "1").replace("{B}", "" + ids.length)).useContentAsMessage().setCancelButton(R.string.cancel, this.cancelListener);
    }

    protected Integer deleteArchives(Void... params) {
        int i = 0;
        // Once cancelled is set, the loop ends after the current item; items not reached are
        // neither unliked nor removed.
        while ((i < this.ids.length) && (!this.cancelled)) {
            // Looking up by position is valid here because the list is not changed until
            // showDeleteResult runs.
            GameInfo.Archive archive = this.collectView.appRepository.likedArchives.get(this.ids[i]);

            // Only a true return counts as deleted; on false the row stays in the list and in the
            // selection.
            if (this.collectView.appRepository.unlikeArchive(archive.id)) {
                this.deleted.add(this.ids[i]);
                this.deletedCount += 1;
            }
            // Publishes the 1-based number of the next item and skips this after the last one;
            // with three ids the dialog moves from 1 to 2 to 3.
            if (i != this.ids.length - 1)
                publishProgress(new Integer[]{Integer.valueOf(i + 2)});
            i += 1;
        }

        return null;
    }

    protected void showDeleteResult(Integer result) {
        super.onPostExecute(result);
        // Descending, as unliked, so each removal leaves the positions still to remove unchanged.
        for (int index : this.deleted) {
            // This removes a map key by Integer, and List.remove(int) below removes by position.
            this.collectView.adapter.selected.remove(Integer.valueOf(index));
            this.collectView.appRepository.likedArchives.remove(index);
        }
        this.collectView.adapter.notifyDataSetChanged();
        // {A} gets the success count and {B} the remainder; e.g. 5 ids with 4 unliked gives 4 and
        // 1.
        String msg = this.context.getString(R.string.cundang_delete_succ_count).replace("{A}", "" + this.deletedCount).replace("{B}", "" + (this.ids.length - this.deletedCount));
        Navigator.showToastMessage(this.context, msg);
        // Dismissed only here, so after a cancel the dialog stays up until the loop has exited.
        this.progressDialog.dismiss();
    }

    protected void updateDeleteProgress(Integer[] values) {
        super.onProgressUpdate(values);
        // Rebuilds the progress text from the template with the published item number and the
        // total.
        String content = String.format(this.context.getString(R.string.cundang_delete_progress).replace("{A}", "" + values[0]).replace("{B}", "" + this.ids.length));
        this.progressDialog.setContent(content);
        // Redraws on each step.
        this.collectView.adapter.notifyDataSetChanged();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return deleteArchives(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showDeleteResult(result);
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is visible for the whole loop.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateDeleteProgress(values);
    }
}
