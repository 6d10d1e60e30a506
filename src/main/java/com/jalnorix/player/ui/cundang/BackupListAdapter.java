/*
 * A list adapter that turns a list of Backups into rows showing an icon, name, remark, creation
 * date and the size of the backup file on disk. Row views are recycled through an ArchiveItemViews
 * holder stored as the view tag. Edit mode shows a checkbox per row in place of the operate
 * buttons. Checked rows are recorded in backupPaths by position. The adapter also builds the
 * restore-confirm and missing-file dialogs, passing itself and the chosen backup to their button
 * listeners.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.database.BackupTable;
import com.jalnorix.player.json.Backups;
import com.jalnorix.player.repository.AppRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.MyAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackupListAdapter extends BaseAdapter {
    List<Backups> backups = new ArrayList<Backups>();
    /**
     * Keyed by list position, not by backup identity; getView treats any non-null entry as a
     * checked row.
     */
    public Map<Integer, String> backupPaths = new HashMap<Integer, String>();

    public BackupListAdapter(Context context, List<Backups> backups) {
        this(context, backups, false);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so getCount and getView always read its
     * current contents. The image options show download_icon while loading or when the URI is
     * empty, and cache images in memory and on disk.
     */
    public BackupListAdapter(Context context, List<Backups> backups, boolean editMode) {
        this.context = context;
        this.backups = backups;
        this.editMode = editMode;

        inflater = LayoutInflater.from(this.context);

        this.backupStore = new BackupTable(context);

        // Read once from the application singleton at construction; a later change to userSession
        // is not picked up here.
        this.urlResolver = AppContext.getInstance().userSession;

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    int selectedPosition = -1;

    /**
     * The continue button receives both this adapter and the backup to restore; cancel receives
     * only the adapter.
     */
    void showRestoreConfirm(Backups backups) {

        MyAlertDialog dialog = new MyAlertDialog(this.context);
        dialog.setTitleRes(R.string.warm_tip);
        dialog.setContent(R.string.cundang_huifu_use_tip);
        dialog.setSureButton(R.string.continue_str, new RestoreConfirmListener2(this, backups));
        dialog.setCancelButton(R.string.cancel, new RestoreCancelListener2(this));
        dialog.show();
    }

    boolean ready = false;


    // 选中
    private View.OnClickListener checkListener = new BackupCheckListener(this);

    // 恢复动作
    private View.OnClickListener actionListener = new BackupActionListener(this);



    // 上传动作
    private View.OnClickListener uploadListener = new BackupClickListener2(this);

    /**
     * Created when the adapter is constructed, so with the no-argument Handler constructor it
     * binds to that thread's Looper.
     */
    Handler handler = new BackupListRefreshHandler(this);

    


    /**
     * Fills the noexist message with the backup's name. The confirm action receives the backup and
     * its position.
     */
    final void showMissingDialog(Backups backups, int position) {
        MyAlertDialog dialogA = new MyAlertDialog(context);
        dialogA.setTitle(context.getString(R.string.warm_tip));
        dialogA.setContent(String.format(context.getString(R.string.cundang_huifu_noexist), backups.getBkname()));
        dialogA.setSureButton(context.getString(R.string.confim), new BackupDeleteConfirm(this, backups, position));
        dialogA.setCancelButton(context.getString(R.string.cancel), new BackupDismissAction(this));
        dialogA.show();
    }

    /**
     * 当前上下文
     */
    Context context;
    /**
     * 视图容器，用于读取item布局
     */
    private LayoutInflater inflater;
    /**
     * 数据库
     */
    BackupTable backupStore;

    AppRepository urlResolver;

    private DisplayImageOptions imageOptions;

    private boolean editMode = false;

    /**
     * Only stores the flag; visible rows switch between checkbox and buttons the next time getView
     * binds them, so the list must be refreshed after calling this.
     */
    public void setEditMode(boolean mode) {
        this.editMode = mode;
    }

    @Override
    public int getCount() {
        return backups.size();
    }

    @Override
    public Object getItem(int pos) {
        return backups.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The id is the row position, so ids are not stable if the list is reordered.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArchiveItemViews holder;
        if (convertView == null) {
            // 获得item布局
            convertView = inflater.inflate(R.layout.activity_home_view_cundang_beifen_info_item,
                    null);
            holder = new ArchiveItemViews(this);


            holder.icon = (ImageView) convertView.findViewById(R.id.itemIcon);
            holder.name = (TextView) convertView.findViewById(R.id.itemName);
            holder.descript = (TextView) convertView.findViewById(R.id.itemDescript);
            holder.author = (TextView) convertView.findViewById(R.id.itemAuthor);
            holder.time = (TextView) convertView.findViewById(R.id.itemTime);
            holder.action = (Button) convertView.findViewById(R.id.itemAction);


            holder.checkBox = (CheckBox) convertView.findViewById(R.id.itemCb);
            holder.container = (LinearLayout) convertView.findViewById(R.id.itemOperate);
            holder.collect = (Button) convertView.findViewById(R.id.itemCollect);

            holder.layout = (RelativeLayout) convertView.findViewById(R.id.itemFileSize);
            holder.label = (TextView) convertView.findViewById(R.id.itemTxtSize);

            // Keeping the holder as the tag lets recycled rows skip the findViewById lookups in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ArchiveItemViews) convertView.getTag();
        }


        Backups backups = this.backups.get(position);

        // The literal text "null" is treated like an empty icon.
        if (!StringUtils.isEmpty(backups.getIcon()) && !"null".equals(backups.getIcon())) {
            holder.icon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(backups.getIcon(), holder.icon, this.imageOptions);
        } else {
            // Cancelling the pending load stops a recycled view from later receiving the image of
            // the row it showed before.
            ImageLoader.getInstance().cancelDisplayTask(holder.icon);
            holder.icon.setImageDrawable(null);
            holder.icon.setVisibility(View.GONE);
        }

        holder.name.setText(backups.getBkname());
        // An empty remark shows a placeholder string; getDescribe must not return null or equals
        // throws.
        holder.descript.setText(backups.getDescribe().equals("") ? context.getString(R.string.cundang_beifeng_noremarks) : backups.getDescribe());
        holder.time.setText(backups.getCreatedate());


        // Set on every bind because a recycled checkbox still holds the state of its previous row.
        holder.checkBox.setChecked(backupPaths.get(position) != null);
        // The checkbox, action and collect views carry their row position as a tag before the
        // shared listener instances are attached.
        holder.checkBox.setTag(position);
        holder.action.setTag(position);

        holder.collect.setTag(position);

        holder.checkBox.setOnClickListener(checkListener);
        holder.action.setOnClickListener(actionListener);

        // Text, listener and background are reset on every bind so the button never keeps state
        // left over from another row.
        holder.collect.setText(context.getString(R.string.uploading));
        holder.collect.setOnClickListener(uploadListener);
        holder.collect.setBackgroundResource(R.drawable.selector_button_green);

        // In edit mode, for example, the operate container is hidden and only the checkbox shows.
        if (editMode) {
            holder.container.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }


        // 文件大小
        holder.layout.setVisibility(View.VISIBLE);
        // The size is read from disk on every bind. File.length returns 0 for a missing file, so a
        // missing backup shows a zero size rather than failing, while a null path throws.
        File f = new File(backups.getPath());
        holder.label.setText(FileUtils.formatFileSize(f.length()));


        return convertView;
    }

}
