/*
 * Runs the action of a tapped game tool cell through the GameToolViewHolder expected in the cell
 * view's tag; any other tag type throws ClassCastException.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.ui.chajian.GameToolViewHolder;

class GameToolItemClickListener implements AdapterView.OnItemClickListener {
    final GameToolPanel panel;

    GameToolItemClickListener(GameToolPanel gametoolpanel) {
        super();
        panel = gametoolpanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        GameToolViewHolder holder = (GameToolViewHolder)view.getTag();
		holder.performAction();
	}
}
