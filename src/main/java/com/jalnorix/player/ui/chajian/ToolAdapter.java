/*
 * Lists the tools of one game from an AppInfo and marks each one as installed or not.
 * ToolViewHolder binds the rows by reading tools directly. setAppInfo takes the list reference
 * from the game info and refreshes install status, writing isdownload onto those same Tool
 * objects. After installs or removals, call refreshDownloadStatus again and notify the list so the
 * buttons change.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.ui.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ToolAdapter extends BaseAdapter {

	private Context context = null;
	private AppInfo appInfo = null;
	List<Tool> tools = new ArrayList<Tool>();

	private LayoutInflater inflater;
	
	public ToolAdapter(Context context, AppInfo appInfo) {
		super();
		this.context = context;

		inflater = LayoutInflater.from(context);
		
		setAppInfo(appInfo);
	}

	public void refreshDownloadStatus() {
		if(tools != null) {
			// An exception from the package lookup is swallowed and leaves info null, so that tool
			// counts as not installed.
			for(Tool tool : tools) {
				PackageInfo info = null;
				try
				{
					info = AppContext.getInstance().getPackageInfoOrNull(tool.pkgname);
				}
				catch (Exception e) {
				}
				if(info != null) {
					tool.isdownload = true;
				}
				else {
					tool.isdownload = false;
				}
				
			}
		}
	}
	
	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
		// With a null appInfo or no game info, the previous tools list is kept rather than
		// cleared.
		if(appInfo != null && appInfo.getGameInfo() != null) {
			// This is the same list object as the game info's, so the isdownload flags set below
			// are seen by anything else that holds that GameInfo.
			tools = appInfo.getGameInfo().tools;
			
			refreshDownloadStatus();
		}
		
	}

	@Override
	public int getCount() {
		return tools == null ? 0 : tools.size();
	}

	@Override
	public Object getItem(int position) {
		return tools == null ? null : tools.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A null list has no rows, so the zero branch is never reached by a list widget.
		return tools == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ToolViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_childview_chajian_listview_item, null);
            holder = new ToolViewHolder(this, context, convertView); 
            convertView.setTag(holder);
        } else {
            holder = (ToolViewHolder) convertView.getTag();
        }
        holder.bind(position);
		return convertView;
	}
	

}
