/*
 * Feeds the in-progress downloads list from the shared AppContext.unfinishedDownloads and keeps
 * each row linked to live progress. getView attaches the reused row holder to exactly one
 * DownloadInfo. bindView then fills the texts, sets the button icon and tag from the item's state
 * (1 paused, 2 waiting, 3 downloading), hands running tasks the progressHandler and installs a
 * DownloadToggleClickListener for that index. That listener calls back into formatPercent,
 * showStopped, showResumed and updateDownloadState, and reads context, dbHelper and
 * progressHandler, which is why those are package-visible. Each notifyDataSetChanged also rewrites
 * the optional count label.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.database.DownloadTable;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;

import java.text.DecimalFormat;

/**
 * 下载管理-正在下载ListView-Adapter.
 */
public class DownloadingAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    Context context;
    /**
     * LayoutInflater
     */
    private LayoutInflater inflater;
    /**
     * 正在下载Title
     */
    private TextView countView;
    /**
     * DisplayOptions
     */
    private DisplayImageOptions imageOptions;
    /**
     * DownloadTable
     */
    DownloadTable dbHelper;
    /**
     * 下载进度更新Handler
     */
    Handler progressHandler = new DownloadProgressHandler(this);

    /**
     * dbHelper is opened on the passed context and is later used by RedownloadConfirmListener
     * through the toggle listener.
     */
    public DownloadingAdapter(Context context, TextView countView) {
        super();
        this.context = context;
        this.countView = countView;
        inflater = LayoutInflater.from(context);
        dbHelper = new DownloadTable(context);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }

    /**
     * 格式化显示文件的大小.
     *
     * @param fileSize 文件大小(单位字节)
     */
    private String formatSize(double fileSize) {
        // Uses the same scale as the finished list: 1536 bytes shows 1.5KB and 3,221,225,472 shows
        // 3GB, while values under 1024 print the raw double, such as 800.0B.
        double KSIZE = 1024d;
        double MSIZE = KSIZE * KSIZE;
        double GSIZE = MSIZE * KSIZE;
        String size;
        if (fileSize >= GSIZE) {
            size = formatNumber(fileSize / GSIZE) + "GB";
        } else if (fileSize >= MSIZE && fileSize <= GSIZE) {
            size = formatNumber(fileSize / MSIZE) + "MB";
        } else if (fileSize <= MSIZE && fileSize >= KSIZE) {
            size = formatNumber(fileSize / KSIZE) + "KB";
        } else {
            size = fileSize + "B";
        }
        return size;
    }

    /**
     * 格式化显示下载数据的百分比
     *
     * @param totalSize   文件总大小
     * @param currentSize 当前下载文件大小
     */
    String formatPercent(double totalSize, double currentSize) {
        // Truncates rather than rounds: 333 of 1000 gives 33.3 and shows 33%. A total of 0 yields
        // NaN, shown as 0%, or Infinity, which the int cast turns into Integer.MAX_VALUE.
        double current = currentSize / totalSize * 100;
        return (int) current + "%";
    }

    /**
     * 开始下载
     */
    void showStopped(View v) {
        // Stop icon with tag 0: DownloadToggleClickListener reads tag 0 as running or waiting and
        // pauses on the next click.
        v.setBackgroundResource(R.drawable.game_recommend_stop_sel);
        v.setTag(0);
    }

    /**
     * 暂停下载
     */
    void showResumed(View v) {
        // Resume icon with tag 1: the next click tries to restart the download.
        v.setBackgroundResource(R.drawable.game_recommend_goon_sel);
        v.setTag(1);
    }

    /**
     * 绑定View
     *
     * @param holder
     * @param index  索引
     */
    private void bindView(DownloadingViewHolder holder, final int index) {
        //获取DownloadInfo对象.
        DownloadInfo downloadInfo = AppContext.unfinishedDownloads.get(index);
        //赋值给holder.titleView
        holder.titleView.setText(downloadInfo.getName());
        //赋值给holder.versionView
        holder.versionView.setText(downloadInfo.getVersion());
        //赋值给holder.sizeView
        holder.sizeView.setText(formatSize(downloadInfo.getTotalSize()));
        //赋值给holder.icon
        ImageLoader.getInstance().displayImage(downloadInfo.getPic(), holder.icon, imageOptions);
        // The state decides both icon and label; any other value leaves the button and label as
        // they were.
        switch (downloadInfo.getDownloadState()) {
            case 1: //已暂停
                showResumed(holder.pauseButton);
                holder.scheduleView.setText(formatPercent(
                        downloadInfo.getTotalSize(),
                        downloadInfo.getCurrentSize()));
                break;
            case 2: //队列等待
                showStopped(holder.pauseButton);
                holder.scheduleView.setText(context.getString(R.string.download_await));
                break;
            case 3: //正在下载
                showStopped(holder.pauseButton);
                holder.scheduleView.setText(formatPercent(
                        downloadInfo.getTotalSize(),
                        downloadInfo.getCurrentSize()));
                // Every item in state 3 needs a task stored under its URL, because the lookup
                // result is used directly. Re-pointing the listener sends the task's progress to
                // this adapter's handler, which finds the holder set in getView.
                AppContext.downloadTasks.get(
                        downloadInfo.getUrl()).setListener(progressHandler);
                break;
            default:
                break;
        }
        //设置暂停/开始监听器
        holder.pauseButton.setOnClickListener(new DownloadToggleClickListener(this, index));
    }

    /**
     * 根据下载地址修改DownloadInfo的状态.
     *
     * @param url           下载地址
     * @param downloadState 下载状态
     */
    void updateDownloadState(String url, int downloadState) {
        // Only the first entry whose URL matches, ignoring case, is updated; with no match nothing
        // changes.
        int size = AppContext.unfinishedDownloads.size();
        for (int i = 0; i < size; i++) {
            String downloadUrl = AppContext.unfinishedDownloads.get(i)
                    .getUrl();
            if (url.equalsIgnoreCase(downloadUrl)) {
                AppContext.unfinishedDownloads.get(i)
                        .setDownloadState(downloadState);
                break;
            }
        }
    }

    /**
     * format decimal,hold 2 decimal
     */
    private String formatNumber(double number) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    /**
     * 得到Item的总数.
     */
    @Override
    public int getCount() {
        // Read from the shared list on every call, so any code that changes unfinishedDownloads
        // has to call notifyDataSetChanged afterwards for the rows and label to follow.
        return AppContext.unfinishedDownloads.size();
    }

    /**
     * 返回指定位置的Item
     */
    @Override
    public Object getItem(int position) {
        return AppContext.unfinishedDownloads.get(position);
    }

    /**
     * Item的唯一标识
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 返回Item的视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DownloadingViewHolder holder;
        // A new row has its six child views looked up once and stored in the tag; a reused row
        // recovers them from it.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.activity_home_view_games_download_listview_item,
                    null);
            holder = new DownloadingViewHolder(this);
            holder.pauseButton = (Button) convertView
                    .findViewById(R.id.item_mygame_btn_pause);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.item_mygame_img_pic);
            holder.scheduleView = (TextView) convertView
                    .findViewById(R.id.item_mygame_txt_schedule);
            holder.sizeView = (TextView) convertView
                    .findViewById(R.id.item_mygame_txt_size);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.item_mygame_txt_title);
            holder.versionView = (TextView) convertView
                    .findViewById(R.id.item_mygame_txt_version);
            convertView.setTag(holder);
        } else {
            holder = (DownloadingViewHolder) convertView.getTag();
        }
        //通知DownloadManger holder与DownloadInfo进行绑定,即为下载任务视图更新监听器赋值.
        // A reused row is taken from the item it showed before, so that item's progress no
        // longer writes into it.
        for (DownloadInfo info : AppContext.unfinishedDownloads) {
            if (info.getHolder() == holder)
                info.setHolder(null);
        }
        // Attached before bindView, so a running task's progress messages land in this row from
        // now on.
        AppContext.unfinishedDownloads.get(position).setHolder(holder);
        //执行绑定操作
        bindView(holder, position);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The count label uses game_tag_02 with the current number of unfinished items.
        if (countView != null) {
            countView.setText(context.getString(R.string.game_tag_02, getCount()));
        }
    }

}
