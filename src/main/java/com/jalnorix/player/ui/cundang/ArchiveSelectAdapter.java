/*
 * Shows archives from the app-wide user session: the user's own list for tab 0, or the liked list
 * for any other tab, both taken by reference. Each row is an ArchiveItemHolder that is given this
 * adapter and the context. The selected map is filled by ArchiveCheckClickListener, keyed by each
 * checkbox's tag. In this adapter an archive counts as downloaded as soon as its folder exists; no
 * .properties file is needed.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.repository.AppRepository;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArchiveSelectAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<GameInfo.Archive> archives;//用户的网络存档
	
	int tab = 0;
	
	boolean showSelect;
	
	AppRepository appData;
	
	/**
	 * Keyed by checkbox tag. ArchiveCheckClickListener stores a fixed value, so only whether a key
	 * is present matters.
	 */
	public Map<Integer, String> selected = new HashMap<Integer, String>();
	
	/**
	 * A single listener instance is created per adapter rather than one per row.
	 */
	View.OnClickListener checkListener = new ArchiveCheckClickListener(this);
	
	DisplayImageOptions imageOptions;
	
	public ArchiveSelectAdapter(Context context, int tab) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		this.tab = tab;
		
		appData = AppContext.getInstance().userSession;
		
		// The constructor does not call refreshArchiveStatus, so isdownload flags keep their old
		// values until selectTab runs.
		if(tab == 0)
			this.archives = appData.archives;
		else
			this.archives = appData.likedArchives;
		
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.download_icon)
		.showImageForEmptyUri(R.drawable.download_icon)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	
	//刷新下载状态
	public void refreshArchiveStatus(){
		try{
			String baseDir = Environment.getExternalStorageDirectory() + "/18touch_helpers/archive/";
			for(GameInfo.Archive item : archives){
				String url = item.url;
				String checkFile = baseDir + FileUtils.getFileNameWithoutExtension(url);
				boolean status = false;
				String filename = "";
				
				// Folder existence alone marks the archive as downloaded, and propsname is always
				// left empty on this path.
				if(FileUtils.exists(checkFile)){
					status = true;
					filename = "";
				}
				
				item.isdownload = status;
				item.propsname = filename;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Switches the list reference and rechecks the disk state; this method does not call
	 * notifyDataSetChanged.
	 */
	public void selectTab(int tab) {
		if(tab == 0)
			this.archives = appData.archives;
		else
			this.archives = appData.likedArchives;
		
		this.refreshArchiveStatus();
	}
	
	/**
	 * Only stores the flag and does not redraw.
	 */
	public void setSelectable(boolean showSelect) {
		this.showSelect = showSelect;
	}
	
	@Override
	public int getCount() {
		return archives == null ? 0 : archives.size();
	}

	@Override
	public Object getItem(int position) {
		return archives == null ? null : archives.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are only row positions.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArchiveItemHolder holder = null;
		
		if(convertView == null){
			convertView = inflater.inflate(R.layout.activity_home_view_cundang_beifen_info_item, null);
			holder = new ArchiveItemHolder(this, context, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ArchiveItemHolder)convertView.getTag();
		}
		
		holder.bindItem(position);
		
		return convertView;
	}

}
