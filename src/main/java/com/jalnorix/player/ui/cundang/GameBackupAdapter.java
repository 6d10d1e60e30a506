/*
 * Lists games that can be backed up, one row per GameInfo, with the installed app's name and icon,
 * a backup button, and the number of saved backups. Backup counts per package are read once from
 * BackupTable in the constructor, so they only change when the public backupCounts map is changed
 * from outside. The most recently built adapter is also reachable through the static getInstance.
 * A shared BackupClickListener handles every row's backup button and finds its game through the
 * position stored in the button tag.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.database.BackupTable;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameBackupAdapter extends BaseAdapter {
    private static GameBackupAdapter instance = null;

    public GameBackupAdapter(Context context, List<GameInfo> gameList) {
        super();
        this.gameList = gameList;
        this.context = context;
        // Each new adapter replaces the static reference, so getInstance returns the latest one,
        // or null before any has been built.
        instance = this;
        inflater = LayoutInflater.from(context);
        backupStore = new BackupTable(context);
        // Keyed by package name. A null result is replaced with an empty map, so getView can look
        // up any package without a null check on the map.
        backupCounts = this.backupStore.getPkgCounts();
        if (backupCounts == null) {
            backupCounts = new HashMap<String, Integer>();
        }
    }

    public static GameBackupAdapter getInstance() {
        return instance;
    }

    public Map<String, Integer> backupCounts;
    List<GameInfo> gameList = new ArrayList<GameInfo>();
    Context context;

    @Override
    public int getCount() {
        return gameList.size();
    }

    @Override
    public Object getItem(int position) {
        return gameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameBackupHolder holder;
        GameInfo game = gameList.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_home_view_cundang_beifen_item, null);
            holder = new GameBackupHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_beifeng_img_pic);
            holder.actionButton = (Button) convertView.findViewById(R.id.item_beifeng_btn_bf);
            holder.state = (TextView) convertView.findViewById(R.id.item_beifeng_txt_state);
            holder.title = (TextView) convertView.findViewById(R.id.item_beifeng_txt_title);
            convertView.setTag(holder);
        } else {
            holder = (GameBackupHolder) convertView.getTag();
        }

        // find the installed app matching this game's package
        AppInfo sharedApp = null;
        // Name and icon come from the first entry in AppContext.sharedApps with the same package
        // name, found by a linear scan on every bind.
        for (AppInfo info : AppContext.getInstance().sharedApps) {
            if (info.getPackageName().equals(game.pkgname)) {
                sharedApp = info;
                break;
            }
        }
        if (sharedApp != null) {
            holder.title.setText(sharedApp.getAppName());
            holder.icon.setImageDrawable(sharedApp.getDrawable());
        } else {
            // With no matching app the title and icon are cleared, so a recycled row never keeps
            // another game's data.
            holder.title.setText("");
            holder.icon.setImageDrawable(null);
        }

        holder.actionButton.setTag(position);
        holder.actionButton.setOnClickListener(itemClickListener);

        int count=0;
        // A package with no entry counts as 0 and shows the no-backup text; otherwise the count is
        // formatted into the backed-up text, e.g. 3 for three backups.
        if (backupCounts.get(game.pkgname) == null) {
        	count=0;
        }else{
        	count = backupCounts.get(game.pkgname);
        }
        holder.state.setText(count == 0 ? context.getString(R.string.cundang_beifeng_nobf)
                : String.format(context.getString(R.string.cundang_beifeng_bfed), count));


        return convertView;
    }

    private BackupTable backupStore;

    private View.OnClickListener itemClickListener = new BackupClickListener(this);

}
