/*
 * Handles a tap on a backup row, whose view tag holds the row position, and picks one of four
 * paths: a missing-file dialog, a login prompt, a network prompt, or the upload itself. It shares
 * the adapter's selectedPosition and ready fields with the dialog actions it creates, each of
 * which is given this listener.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.BackupDialog;
import com.jalnorix.player.widget.MyAlertDialog;

import java.io.File;

class BackupClickListener2 implements View.OnClickListener {
    final BackupListAdapter adapter;

    BackupClickListener2(BackupListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer row index set on the view; any other tag fails the cast.
        final int position = (int) v.getTag();
        final Backups backups = (Backups) this.adapter.backups.get(position);
        // Set before any branch, so it holds the tapped row whichever path follows.
        this.adapter.selectedPosition = position;
        // The file check comes first, so a missing local file is reported even when no user is
        // logged in.
        if (!new File(backups.getPath()).exists()) {
            this.adapter.showMissingDialog(backups, position);
        } else if (this.adapter.urlResolver == null || this.adapter.urlResolver.user == null || StringUtils.isEmpty(this.adapter.urlResolver.user.AccessKey)) {
            new MyAlertDialog(this.adapter.context).setTitleRes(R.string.warm_tip).setContent(R.string.cundang_tip_login).setSureButton(R.string.usercenter_txt_login, new LoginRedirectListener(this)).setCancelButton(R.string.cancel, new BackupDismissListener(this)).show();
        } else {
            // Off wifi the upload waits for this prompt: continue sets ready and runs the tap
            // again, which goes on and clears ready for the next tap.
            if (1 != AppContext.getInstance().getNetworkType() && !this.adapter.ready) {
                new MyAlertDialog(this.adapter.context).setTitleRes(R.string.warm_tip).setContent(R.string.cundang_upload_tip_wifi).setSureButton(R.string.continue_str, new DismissDialogListener(this, v)).setCancelButton(R.string.cancel, new BackupCancelAction(this)).show();
            } else {
                this.adapter.ready = false;
                // A zero internet id opens BackupDialog straight away with the value 2. Any other
                // id first shows a loading dialog and starts a task for that id, then hands the
                // dialog to BackupUploadCheckHandler.
                if (backups.getInternetid() == 0) {
                    new BackupDialog(this.adapter.context, backups, 2, this.adapter.handler).show();
                } else {
                    final MyAlertDialog alertDialog = new MyAlertDialog(this.adapter.context);
                    alertDialog.setTitleRes(R.string.warm_tip).showLoading(R.string.cundang_upload_get).show();
                    AppContext.getInstance().startTask(backups.getInternetid(), new BackupUploadCheckHandler(this, backups, alertDialog));
                }
            }
        }
    }
}
