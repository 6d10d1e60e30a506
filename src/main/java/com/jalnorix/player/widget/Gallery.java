/*
 * Gallery widget with a flag that holds back selection callbacks, plus two helpers.
 * notifySelection replays the current selection to the listener by hand. update forces a new
 * layout and redraw.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A Gallery whose selection notices can be held back (selectionSuppressed) and sent later
 * (GalleryResetTask), and whose layout can be redone from a posted task (GalleryUpdateTask).
 */
public class Gallery extends android.widget.Gallery {

	boolean selectionSuppressed = false;

	public Gallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Tells the item selected listener about the current selection, unless notices are held back.
	 */
	void notifySelection() {
		// Nothing is sent while selectionSuppressed is true or no listener is set, and nothing is
		// queued for later.
		if (selectionSuppressed || getOnItemSelectedListener() == null) {
			return;
		}
		int position = getSelectedItemPosition();
		// getSelectedItemPosition returns -1 when nothing is selected, for example with an empty
		// adapter; the listener then gets onNothingSelected.
		if (position >= 0) {
			getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
		} else {
			getOnItemSelectedListener().onNothingSelected(this);
		}
	}

	/**
	 * Lays the items out again.
	 */
	void update() {
		requestLayout();
		invalidate();
	}
}
