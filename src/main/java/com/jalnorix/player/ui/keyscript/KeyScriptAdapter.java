/*
 * Supplies key-script rows from an AppInfo's game info to a list view, inflating each row once and
 * binding it through a KeyScriptViewHolder stored in the row's tag. The selected row index lives
 * in the adapter and is read by the holder during bind. The static hasSelection flag is shared by
 * every adapter instance.
 */
package com.jalnorix.player.ui.keyscript;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class KeyScriptAdapter extends BaseAdapter {
    
    private Context context = null;

    public List<GameInfo.Keysprite> keysprites = new ArrayList<>();

    /**
     * Static, so it is shared by all instances. The view holder sets it to true when it binds the
     * selected row, and nothing here resets it.
     */
    public static boolean hasSelection = false;
    private LayoutInflater inflater;
    /**
     * -1 means no row is selected, because no bound position ever equals -1.
     */
    int selectedPosition = -1;// 选中的位置

    /**
     * The list starts empty. When the AppInfo carries game info, setAppInfo replaces it with that
     * object's keysprits list itself, not a copy.
     */
    public KeyScriptAdapter(Context context, AppInfo appInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        keysprites.clear();
        setAppInfo(appInfo);
    }
    /**
     * notifyDataSetChanged makes the list rebind its visible rows so the highlight moves.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setAppInfo(AppInfo appInfo) {
        // This can leave keysprites null, which getCount, getItem and getItemId treat as empty. It
        // does not call notifyDataSetChanged.
        if (appInfo != null) {
            if (appInfo.getGameInfo() != null)
                keysprites = appInfo.getGameInfo().keysprits;
        }
    }

    @Override
    public int getCount() {
        return keysprites == null ? 0 : keysprites.size();
    }

    @Override
    public Object getItem(int position) {
        return keysprites == null ? null : keysprites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return keysprites == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyScriptViewHolder holder;
        // A recycled row already carries its holder in its tag, so inflation and view lookups
        // happen only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_childview_keyscript_listview_item, null);
            holder = new KeyScriptViewHolder(this,context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (KeyScriptViewHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }    
}
