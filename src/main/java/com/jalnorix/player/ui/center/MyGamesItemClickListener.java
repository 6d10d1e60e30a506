/*
 * Passes the tapped row view, not its position, to the panel adapter's toggleItemMore; position
 * and id are unused.
 */
package com.jalnorix.player.ui.center;

import android.view.View;
import android.widget.AdapterView;

class MyGamesItemClickListener implements AdapterView.OnItemClickListener {
	final MyGamesPanel owner;

	MyGamesItemClickListener(MyGamesPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.adapter.toggleItemMore(view);
	}
}
