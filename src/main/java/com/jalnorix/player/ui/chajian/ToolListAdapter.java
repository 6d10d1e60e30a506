/*
 * Feeds the list of tools for one game in one of two modes: mode 0 shows the game info's tools and
 * any other value shows tools_more. setGameInfo picks the list and refreshes each tool's
 * isdownload from installed packages. ToolItemViewHolder then reads items through getCount and
 * getItem to fill the rows and set up their buttons.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.json.Tool;
import com.jalnorix.player.ui.AppContext;

import java.util.List;

public class ToolListAdapter extends BaseAdapter {

	private Context context = null;

	private LayoutInflater inflater;

	private GameInfo gameInfo;
	private List<Tool> tools;
	private int mode = 0;  // 0 常用插件  ,其他更多插件

	public ToolListAdapter(Context context, GameInfo gameInfo, int mode) {
		super();
		this.context = context;

		inflater = LayoutInflater.from(context);

		setGameInfo(gameInfo, mode);
	}
	
	public void refreshDownloadStatus() {
		if(tools != null) {
			for(Tool tool : tools) {
				PackageInfo info = null;
				try
				{
					// An exception from the lookup is swallowed and leaves info null, so that tool
					// is marked not installed.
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
	


	public void setGameInfo(GameInfo gameInfo, int mode) {
		this.gameInfo = gameInfo;
		// With a null gameInfo, the mode argument is ignored and the previous mode and list stay
		// in place; only the gameInfo field changes.
		if(gameInfo !=null){
			this.mode = mode;
			if (mode == 0) {
				// The chosen list is shared with gameInfo, so isdownload changes apply to its Tool
				// objects.
				tools = gameInfo.tools;
			} else {
				tools = gameInfo.tools_more;
			}
			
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ToolItemViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_chajian_listview_item, null);
			holder = new ToolItemViewHolder(this, context, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ToolItemViewHolder) convertView.getTag();
		}
		// The holder is rebound on every call, so a recycled view shows the row at the new
		// position.
		holder.bindItem(position);

		return convertView;
	}

}
