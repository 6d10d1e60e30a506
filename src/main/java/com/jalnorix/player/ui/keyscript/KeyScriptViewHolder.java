/*
 * Binds one key-script row: it reads the entry at the given position from the adapter's shared
 * list and shows its name and icon resource. It paints a grey background when the position matches
 * the adapter's selection and white otherwise.
 */
package com.jalnorix.player.ui.keyscript;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;

public class KeyScriptViewHolder {

    private GameInfo.Keysprite item;
    private Context context;
    private TextView nameView;
    private ImageView iconView;
    private View itemView;
    final KeyScriptAdapter adapter;


    public KeyScriptViewHolder(KeyScriptAdapter adapter, Context context, View itemView) {
        this.adapter = adapter;
        this.item = null;
        this.context = context;
        this.itemView = itemView;
        nameView = (TextView) itemView.findViewById(R.id.itemName);
        iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
    }

    public void bind(int position) {
        // Reads the adapter's list directly, so the position must be below its current size.
        this.item = this.adapter.keysprites.get(position);
        nameView.setText(item.getScriptName());
        // getFileIco must return a drawable resource id.
        iconView.setImageResource(item.getFileIco());
        if(position == this.adapter.selectedPosition){
            // The selected row also raises the adapter's static flag, which stays true afterwards.
            KeyScriptAdapter.hasSelection = true;
            itemView.setBackgroundColor(Color.GRAY);//选中
        }
        else if(position == -2)
        {
        	itemView.setBackgroundColor(Color.WHITE);
        }
        else{
            itemView.setBackgroundColor(Color.WHITE);//未选中
        }
    }
}
