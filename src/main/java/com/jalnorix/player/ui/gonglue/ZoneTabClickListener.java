/*
 * Switches a GonglueZoneActivity between its tip view and four list tabs, each tied to one of the
 * first four entries of game.articles and reached through either a tip or a more button. Each
 * click first clears all selections and hides all lists. It then selects the tip view, builds a
 * new ChannelFeed and ZoneChannelAdapter for a list-type entry, or passes a non-list entry to
 * Navigator.openByType and returns. The moreLoaded flags set here make loadSecondChannels run only
 * on the first opening of each tab.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.repository.ChannelFeed;
import com.jalnorix.player.util.Navigator;

class ZoneTabClickListener implements View.OnClickListener {
	final GonglueZoneActivity activity;
	
	ZoneTabClickListener(GonglueZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Clearing everything first leaves at most one tab selected once the click is handled, and
		// none when a non-list entry is opened.
		activity.tipView.setSelected(false);
		activity.tipView1.setSelected(false);
		activity.tipView2.setSelected(false);
		activity.tipView3.setSelected(false);
		activity.tipView4.setSelected(false);
		activity.moreListView1.setVisibility(View.GONE);
		activity.moreListView2.setVisibility(View.GONE);
		activity.moreListView3.setVisibility(View.GONE);
		activity.moreListView4.setVisibility(View.GONE);

		boolean firstLoad = false;
		int viewId = view.getId();
		
		if (viewId == R.id.zone_txt_tip) {
			activity.slideInHeader();
			activity.moreLayout.setVisibility(View.GONE);
			activity.tipView.setSelected(true);
			// currentTab 0 marks the tip view; 1 to 4 name the tab whose list ZoneLoadMoreTask
			// pages.
			activity.currentTab = 0;
		} else if (viewId == R.id.zone_txt_tip01 || viewId == R.id.zone_txt_more01) {
			// list entries open in a tab, anything else is opened by its type
			if (activity.game.articles.get(0).type.contains("list")) {
				ChannelInfo channel = new ChannelInfo();
				// The channel id is game.id * 100 plus the entry index; for game id 7 the four
				// tabs get 700, 701, 702 and 703.
				channel.id = activity.game.id * 100;
				channel.url = activity.game.articles.get(0).url;
				
				activity.currentTab = 1;
				activity.moreListView1.setVisibility(View.VISIBLE);
				// The feed and adapter are rebuilt on every click of this tab, but moreLoaded1
				// stays true after the first, so only the first opening counts as a first load.
				activity.moreFeed1 = new ChannelFeed(activity.context, channel);
				activity.moreAdapter1 = new ZoneChannelAdapter(activity.context, activity.moreFeed1);
				activity.moreListView1.setAdapter(activity.moreAdapter1);
				if (!activity.moreLoaded1) {
					activity.moreLoaded1 = true;
					firstLoad = true;
				}
				activity.tipView1.setSelected(true);
			} else {
				// A non-list entry returns here with all tabs deselected and lists hidden, and the
				// header and currentTab are left as they were.
				Navigator.openByType(activity.context, activity.game.articles.get(0).type, activity.game.articles.get(0).url);
				return;
			}
		} else if (viewId == R.id.zone_txt_tip02 || viewId == R.id.zone_txt_more02) {
			if (activity.game.articles.get(1).type.contains("list")) {
				ChannelInfo channel = new ChannelInfo();
				channel.id = activity.game.id * 100 + 1;
				channel.url = activity.game.articles.get(1).url;
				
				activity.currentTab = 2;
				activity.moreListView2.setVisibility(View.VISIBLE);
				activity.moreFeed2 = new ChannelFeed(activity.context, channel);
				activity.moreAdapter2 = new ZoneChannelAdapter(activity.context, activity.moreFeed2);
				activity.moreListView2.setAdapter(activity.moreAdapter2);
				if (!activity.moreLoaded2) {
					activity.moreLoaded2 = true;
					firstLoad = true;
				}
				activity.tipView2.setSelected(true);
			} else {
				Navigator.openByType(activity.context, activity.game.articles.get(1).type, activity.game.articles.get(1).url);
				return;
			}
		} else if (viewId == R.id.zone_txt_tip03 || viewId == R.id.zone_txt_more03) {
			if (activity.game.articles.get(2).type.contains("list")) {
				ChannelInfo channel = new ChannelInfo();
				channel.id = activity.game.id * 100 + 2;
				channel.url = activity.game.articles.get(2).url;
				
				activity.currentTab = 3;
				activity.moreListView3.setVisibility(View.VISIBLE);
				activity.moreFeed3 = new ChannelFeed(activity.context, channel);
				activity.moreAdapter3 = new ZoneChannelAdapter(activity.context, activity.moreFeed3);
				activity.moreListView3.setAdapter(activity.moreAdapter3);
				if (!activity.moreLoaded3) {
					activity.moreLoaded3 = true;
					firstLoad = true;
				}
				activity.tipView3.setSelected(true);
			} else {
				Navigator.openByType(activity.context, activity.game.articles.get(2).type, activity.game.articles.get(2).url);
				return;
			}
		} else if (viewId == R.id.zone_txt_tip04 || viewId == R.id.zone_txt_more04) {
			if (activity.game.articles.get(3).type.contains("list")) {
				ChannelInfo channel = new ChannelInfo();
				channel.id = activity.game.id * 100 + 3;
				channel.url = activity.game.articles.get(3).url;
				
				activity.currentTab = 4;
				activity.moreListView4.setVisibility(View.VISIBLE);
				activity.moreFeed4 = new ChannelFeed(activity.context, channel);
				activity.moreAdapter4 = new ZoneChannelAdapter(activity.context, activity.moreFeed4);
				activity.moreListView4.setAdapter(activity.moreAdapter4);
				if (!activity.moreLoaded4) {
					activity.moreLoaded4 = true;
					firstLoad = true;
				}
				activity.tipView4.setSelected(true);
			} else {
				Navigator.openByType(activity.context, activity.game.articles.get(3).type, activity.game.articles.get(3).url);
				return;
			}
		}
		
		// Every path that reaches here other than the tip view, including a view id that matched
		// no branch, slides the header out and shows moreLayout.
		if (view.getId() != R.id.zone_txt_tip) {
			activity.slideOutHeader();
			activity.moreLayout.setVisibility(View.VISIBLE);
			activity.loadView.setVisibility(View.GONE);
		}
		
		// firstLoad is set only together with a currentTab from 1 to 4, so loadSecondChannels runs
		// once per tab, on its first opening.
		if (activity.currentTab != 0 && firstLoad) {
			activity.loadSecondChannels();
		}
	}
}
