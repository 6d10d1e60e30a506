/*
 * Wraps one row of the my-games list. The constructor looks up the row's child views and attaches
 * one listener each for launching, strategy, game page, guide, forum and uninstall, all built with
 * this holder. bind fills the row for a position and records it in the position field. All
 * listeners but ExecClickListener read that field at click time, so a recycled row acts on the
 * game it currently shows.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;

/**
 * 用户中心-我的游戏ListView-itemView对应ViewHolder.
 */
public class GameItemViewHolder {
    /**
     * ListView的父对象Adapter
     */
    final GameListAdapter adapter;
    /**
     * 上下文
     */
    Context context;
    /**
     * ListView-itemView -rootView
     */
    private View view;
    /**
     * 执行游戏按钮
     */
    private Button execButton;
    /**
     * 更多内容按钮
     */
    private View moreView;
    /**
     * 游戏名称
     */
    private TextView nameView;
    /**
     * 游戏版本
     */
    private TextView versionView;
    /**
     * 游戏存档个数
     */
    private TextView countView;
    /**
     * 游戏图标
     */
    private ImageView iconView;
    /**
     * 攻略中心
     */
    private View strategyView;
    /**
     * 游戏详情
     */
    private View gameDetailView;
    /**
     * 游戏攻略
     */
    private View guideView;
    /**
     * 游戏论坛
     */
    private View forumView;
    /**
     * 游戏卸载
     */
    private View uninstallView;

    /**
     * 构造方法，主要用于绑定控件
     *
     * @param adapter ListView-Adapter
     * @param context ListView-itemView依附的Activity
     * @param view    itemView根对象
     */
    public GameItemViewHolder(GameListAdapter adapter,
                              Context context, View view) {
        super();
        this.adapter = adapter;
        this.context = context;
        this.view = view;
        //游戏名称
        nameView = (TextView) view.findViewById(R.id.itemName);
        //存档个数
        countView = (TextView) view.findViewById(R.id.itemCount);
        //版本号
        versionView = (TextView) view.findViewById(R.id.itemDescript);
        //图标
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
        //执行游戏
        execButton = (Button) view.findViewById(R.id.itemExec);
        // The launch button carries its position in its tag instead of reading the holder field.
        execButton.setOnClickListener(new ExecClickListener(this, adapter));
        //更多内容
        moreView = view.findViewById(R.id.itemMore);
        //攻略中心
        strategyView = moreView.findViewById(R.id.itemMoreSubZq);
        // The more-menu entries are looked up under moreView, so in the layout they must be its
        // descendants.
        strategyView.setOnClickListener(new GonglueClickListener(this, adapter));
        //游戏详情
        gameDetailView = moreView.findViewById(R.id.itemMoreSubLb);
        gameDetailView.setOnClickListener(new GameWebClickListener(this, adapter));
        //游戏攻略
        guideView = moreView.findViewById(R.id.itemMoreSubGl);
        guideView.setOnClickListener(new GonglueFallbackClickListener(this, adapter));
        //游戏论坛
        forumView = moreView.findViewById(R.id.itemMoreSubLt);
        forumView.setOnClickListener(new ForumClickListener(this, adapter));
        //游戏卸载
        uninstallView = moreView.findViewById(R.id.itemMoreSubXz);
        uninstallView.setOnClickListener(new UninstallClickListener(this, adapter));
    }

    /**
     * 绑定数据
     */
    final void bind(int position) {
        // Positions at or beyond getCount are ignored, leaving the earlier data and position in
        // place.
        if (position < adapter.getCount()) {
            this.position = position;
            //传递position值到执行游戏按钮Tag中
            execButton.setTag(position);
            //根据position值获取GameInfo信息
            GameInfo gameInfo = (GameInfo) adapter.getItem(position);
            nameView.setText(gameInfo.name);
            versionView.setText(gameInfo.version);
            //获取存档个数
            int total = gameInfo.archives != null ? gameInfo.archives.size() : 0;
            // A null archive list counts as 0, so the label reads 0个.
            countView.setText(total + "个");
            //判断本地列表是否拥有该游戏的信息
            AppInfo selectAppInfo = null;
            // An installed app with the same package name supplies its own icon; the first match
            // wins.
            for (AppInfo appInfo : AppContext.getInstance().sharedApps) {
                if (appInfo.getPackageName().equals(gameInfo.pkgname)) {
                    selectAppInfo = appInfo;
                    break;
                }
            }
            if (selectAppInfo != null) {
                iconView.setImageDrawable(selectAppInfo.getDrawable());
            } else {
                // Otherwise the icon URL is loaded with the adapter's shared display options.
                ImageLoader.getInstance().displayImage(gameInfo.icon, iconView,
                        adapter.imageOptions);
            }
        }
    }

    /**
     * Index last passed to bind; it is 0 until then, so a click before any bind targets item 0.
     */
    int position;

}
