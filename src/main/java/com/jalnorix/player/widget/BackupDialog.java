/*
 * Shows a backup dialog in one of three screens, picked by mode in onCreate: 0 asks for a backup
 * name, 1 runs a restore with a wait screen, 2 confirms an upload with name and remarks prefilled.
 * onCreate sets the layout and binds the views, and only then calls the mode's show method,
 * because those methods use the bound fields. Click listeners and handlers are separate classes,
 * each built with this dialog so it can reach these package-private fields. While a restore runs,
 * the restoring flag makes the dialog ignore the Back key.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.database.BackupTable;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;

/**
 * Archive Dialog
 *
 */

public class BackupDialog extends Dialog {

    /**
     * Read only in onCreate's switch. Any value other than 0, 1 or 2 leaves the inflated layout as
     * it is, with no listeners attached.
     */
    int mode;
    Context context;
    Backups backup;
    BackupTable backupTable;
    InputMethodManager inputMethodManager;

    ImageView closeView;
    EditText nameEdit;
    EditText remarksEdit;

    TextView titleView;
    TextView messageView;

    Button confirmButton;
    Button cancelButton;

    LinearLayout waitLayout;
    LinearLayout infoLayout;


    /**
     * Set to true once showRestoreProgress has started the restore. While it is true,
     * dispatchKeyEvent swallows Back key presses.
     */
    boolean restoring = false;

    /**
     * Dismissed in onStop whenever it is non-null.
     */
    MyAlertDialog progressDialog = null;

    /**
     * 还原进度Handler
     */
    private Handler restoreHandler = new ArchiveRestoreHandler(this);

    /**
     * Used by both the close icon and the cancel button in modes 0 and 2.
     */
    private View.OnClickListener closeClickListener = new DismissClickListener(this);

    private View.OnClickListener uploadClickListener = new ArchiveSaveClickListener(this);

    private View.OnClickListener confirmClickListener = new ArchiveUploadClickListener(this);

    Handler progressHandler = new ArchiveUploadHandler(this);

    Handler uploadResultHandler = new BackupResultHandler(this);

    /**
     * Stays null unless the four-argument constructor is used.
     */
    Handler callback;

    /**
     * Runs the three-argument constructor first, so the theme, backup and mode are set before the
     * callback is stored.
     */
    public BackupDialog(Context context, Backups backup, int mode, Handler callback) {
        this(context, backup, mode);
        this.callback = callback;
    }

    public BackupDialog(Context context, Backups backup, int mode) {
        super(context, R.style.Dialog);
        this.backup = backup;
        this.context = context;
        this.mode = mode;
    }

    /**
     * 显示还原进度界面
     */
    private void showRestoreProgress() {
        // Hides every control and the input area, so the user can take no action during the
        // restore; only the wait layout stays visible.
        closeView.setVisibility(View.GONE);
        titleView.setText(context.getString(R.string.warm_tip));
        messageView.setText(context.getString(R.string.cundang_huifu_ing));
        confirmButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        waitLayout.setVisibility(View.VISIBLE);
        // Restore progress is reported to restoreHandler. The restoring flag is set right after
        // this call starts the restore.
        AppContext.getInstance().restoreBackup(backup, restoreHandler);
        restoring = true;
    }

    /**
     * 显示输入备份信息界面
     */
    private void showNameInput() {
        // Mode 0 keeps the layout's own title and confirm text and only wires the buttons.
        closeView.setOnClickListener(closeClickListener);
        cancelButton.setOnClickListener(closeClickListener);
        confirmButton.setOnClickListener(confirmClickListener);
        // The name field starts with the backup's getName value.
        nameEdit.setText(backup.getName());
    }

    /**
     * 显示上传备份界面
     */
    private void showUploadView() {
        // Mode 2 fills the fields from getBkname and getDescribe, and the confirm button gets
        // uploadClickListener instead of confirmClickListener.
        closeView.setOnClickListener(closeClickListener);
        cancelButton.setOnClickListener(closeClickListener);
        titleView.setText(context.getString(R.string.cundang_upload_tip_confim));
        messageView.setText(context.getString(R.string.cundang_upload_tip_ing));
        nameEdit.setText(backup.getBkname());
        remarksEdit.setText(backup.getDescribe());
        confirmButton.setText(context.getString(R.string.uploading));
        confirmButton.setOnClickListener(uploadClickListener);
    }

    /**
     * Must run after setContentView. The show methods dereference these fields, so calling them
     * first would throw a NullPointerException.
     */
    private void bindViews() {
        closeView = (ImageView) this.findViewById(R.id.dialog_close);
        confirmButton = (Button) this.findViewById(R.id.dialog_sure);
        cancelButton = (Button) this.findViewById(R.id.dialog_cancel);

        nameEdit = (EditText) this.findViewById(R.id.dialog_et_name);
        remarksEdit = (EditText) this.findViewById(R.id.dialog_et_remarks);

        titleView = (TextView) this.findViewById(R.id.dialog_title);

        waitLayout = (LinearLayout) this.findViewById(R.id.dialog_ll_await);
        infoLayout = (LinearLayout) this.findViewById(R.id.dialog_ll_info);

        messageView = (TextView) this.findViewById(R.id.dialog_txt_msg);
    }

    /**
     * 验证信息是否填写
     *
     * @return 名称为空时返回 true
     */
    final boolean validateName() {
        // Returns true when the name is missing and shows a toast as a side effect, so callers
        // should go on only when it returns false. For example, "" gives true and a toast, while
        // "a" gives false with no toast.
        boolean isAble = nameEdit.getText() == null
                || nameEdit.getText().toString().equals("");
        if (isAble)
            Navigator.showToast(context, R.string.cundang_huifu_name_empty);
        return isAble;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Back key's ACTION_DOWN is consumed while restoring; every other key event goes
        // on to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN && restoring) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 点击事件
     */
    View.OnClickListener dialogClickListener = new BackupStartListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before bindViews can find any views.
        setContentView(R.layout.dialog_backups_msg);
        backupTable = new BackupTable(context);
        // Touches outside the dialog don't dismiss it, so only the listeners wired here, or Back
        // when not restoring, can close it.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wParams = getWindow().getAttributes();
        wParams.gravity = Gravity.CENTER;
        // A dimAmount of 0 leaves the screen behind the dialog undimmed, and an alpha of 1 keeps
        // the window fully opaque.
        wParams.dimAmount = 0.0f;
        wParams.alpha = 1.0f;
        getWindow().setAttributes(wParams);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        bindViews();

        switch (mode) {
            case 0:

                showNameInput();
                break;
            case 1:
                showRestoreProgress();
                break;
            case 2:
                showUploadView();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any progress dialog still showing, so it doesn't outlive this dialog's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
