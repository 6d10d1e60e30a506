/*
 * Handles taps on the fragment's tab titles. It matches the clicked view's id against tabIds,
 * moves the pager to the matching index, colors that title as selected and colors every other
 * title as normal.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;

class TabClickListener implements View.OnClickListener {
        final PojieFragment fragment;

        TabClickListener(PojieFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Every title is recolored on each tap, so at most one stays selected. An id missing
            // from tabIds leaves the pager in place and colors all titles normal.
            for (int i = 0; i < fragment.tabIds.length; ++ i) {
                if (v.getId() == fragment.tabIds[i]) {
                    // The index in tabIds doubles as the pager page index, which relies on the
                    // fragment adding its pages in the same order.
                    fragment.viewPager.setCurrentItem(i);
                    TextView tab = (TextView) fragment.rootView.findViewById(fragment.tabIds[i]);
                    tab.setTextColor(fragment.context.getResources().getColor(R.color.tagview_title_selector));
                } else {
                    TextView tab = (TextView) fragment.rootView.findViewById(fragment.tabIds[i]);
                    tab.setTextColor(fragment.context.getResources().getColor(R.color.tagview_title));
                }
            }
        }
    }
