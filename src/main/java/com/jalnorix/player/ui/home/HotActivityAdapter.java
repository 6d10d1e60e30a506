/*
 * Backs the hot-activity list with a list of HotActivityInfo and treats a null list as empty. Rows
 * are recycled: getView inflates a row and a HotActivityHolder only when no convertView is passed,
 * stores the holder in the row's tag, and rebinds it to the requested position on every call.
 */
package com.jalnorix.player.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.HotActivityInfo;

import java.util.List;

/**
 * 热门活动列表适配器
 */
public class HotActivityAdapter extends BaseAdapter {

    /**
     * 上下文
     */
	private Context context;
    /**
     * 元素填充器
     */
	private LayoutInflater inflater;
    /**
     * 热门活动列表
     */
	private List<HotActivityInfo> items;
	
	public HotActivityAdapter(Context context, List<HotActivityInfo> data){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = data;
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so the id of a given item changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotActivityHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.activity_home_view_homepage_hotactivity_item, null);
			holder = new HotActivityHolder(this,context, convertView);
			convertView.setTag(holder);
		}else{
			holder = (HotActivityHolder) convertView.getTag();
		}
		holder.bind(position);
		return convertView;
	}

}
