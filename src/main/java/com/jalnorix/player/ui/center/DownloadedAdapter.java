/*
 * Feeds the finished-downloads list. Each row shows the name, version, a readable size and an icon
 * for the entry at the same index of AppContext.finishedDownloads. That list is read fresh on
 * every call, so changes to it appear after notifyDataSetChanged. Rows are recycled through a
 * DownloadedViewHolder stored as the view tag, and each data refresh also rewrites the optional
 * count label from the game_tag_03 string with the current total.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;

import java.text.DecimalFormat;

/**
 * 下载管理-已经完成ListView-Adapter.
 */
public class DownloadedAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 标签控件
     */
    private TextView countView;
    /**
     * view连接器
     */
    private LayoutInflater inflater;
    /**
     * ImageLoader-DisplayOptions
     */
    private DisplayImageOptions imageOptions;

    /**
     * 构造方法
     *
     * @param context
     * @param countView
     */
    public DownloadedAdapter(Context context, TextView countView) {
        super();
        this.context = context;
        this.countView = countView;
        inflater = LayoutInflater.from(context);
        //初始化提供图片加载的相关参数.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.download_icon)
                .showImageForEmptyUri(R.drawable.download_icon)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }

    /**
     * 格式化显示文件的大小
     *
     * @param fileSize
     * @return
     */
    private String formatSize(double fileSize) {
        // Picks the largest binary unit not above the size and shows at most two decimals. For
        // example, 1536 gives 1.5KB and 5,000,000 gives 4.77MB. Exactly 1048576 gives 1MB because
        // the MB test comes before the KB test, which also matches there. Below 1024 the raw
        // double is printed, so 512 shows as 512.0B.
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
     * 绑定View
     *
     * @param holder
     * @param index  索引
     */
    private void bindView(DownloadedViewHolder holder, final int index) {
        // Every field is rewritten on each bind so a recycled row keeps nothing of its previous
        // item; the image shows the download_icon placeholder while loading or when the URI is
        // empty.
        DownloadInfo downloadInfo = AppContext.finishedDownloads.get(index);
        holder.titleView.setText(downloadInfo.getName());
        holder.versionView.setText(downloadInfo.getVersion());
        holder.sizeView.setText(formatSize(downloadInfo.getTotalSize()));
        ImageLoader.getInstance().displayImage(downloadInfo.getPic(), holder.icon, imageOptions);
    }

    /**
     * 格式化数字为,保留两位小数
     *
     * @param number
     * @return
     */
    private String formatNumber(double number) {
        // The #.## pattern drops trailing zeros and keeps at most two places: 2.0 prints 2 and
        // 4.768 prints 4.77.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    /**
     * The total number of Items of the adapter
     */
    @Override
    public int getCount() {
        return AppContext.finishedDownloads.size();
    }

    /**
     * Returns the Item at position {@code position}
     */
    @Override
    public Object getItem(int position) {
        return AppContext.finishedDownloads.get(position);
    }

    /**
     * @return The id of the item at {@code position}
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row index rather than the item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DownloadedViewHolder holder;
        // A new row is inflated without a parent and its child views are stored in a holder tag,
        // so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.activity_home_view_games_downloaded_listview_item,
                    null);
            holder = new DownloadedViewHolder(this);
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
            holder = (DownloadedViewHolder) convertView.getTag();
        }
        //执行绑定操作
        bindView(holder, position);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The label is optional; when present, it is refreshed after every data change with the
        // count from getCount.
        if (countView != null) {
            countView.setText(context.getString(R.string.game_tag_03,
                    getCount()));
        }
    }

}
