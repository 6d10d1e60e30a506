/*
 * Keeps ArchiveSelectAdapter.selected in step with a row's checkbox. The checkbox's Integer tag is
 * the key: it is added when the box is checked and removed when it is unchecked. Only whether the
 * key is present matters.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.CheckBox;

class ArchiveCheckClickListener implements View.OnClickListener {
	
	final ArchiveSelectAdapter owner;
	
	ArchiveCheckClickListener(ArchiveSelectAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		CheckBox checkBox = (CheckBox)v;
		int id = (Integer)v.getTag();
		
			if(checkBox.isChecked())
				owner.selected.put(id, "suibian");
			else{
				if(owner.selected.get((Integer)id) != null)
					owner.selected.remove((Integer)id);
			}
	}

}
