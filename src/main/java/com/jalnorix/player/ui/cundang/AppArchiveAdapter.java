/*
 * Lists the archives from one AppInfo's game info and marks each one as downloaded when its folder
 * on external storage holds exactly one .properties file. bindAppInfo takes the archive list from
 * the AppInfo by reference and reruns that disk check. getView reuses row views by keeping an
 * AppArchiveHolder in each view's tag. The holder reads the shared archives list and imageOptions
 * from this adapter directly.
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
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppArchiveAdapter extends BaseAdapter {
	//Context
	private Context context = null;
	
	private AppInfo appInfo = null;
	
	//要显示的存档列表
	List<GameInfo.Archive> archives = new ArrayList<GameInfo.Archive>();
	
	private LayoutInflater inflater;//视图容器
	DisplayImageOptions imageOptions;//图片配置
	
	public AppArchiveAdapter(Context context, AppInfo appInfo) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		// This runs before imageOptions is built, which works because binding only touches the
		// archive list and files on disk.
		this.bindAppInfo(appInfo);
		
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
				
				if(FileUtils.exists(checkFile)){
					List<File> folder = FileUtils.listFiles(checkFile,
							new String[]{".properties"});
	
					// No .properties file, or more than one, leaves the archive not downloaded
					// with an empty propsname. Only a single match counts, and its base name
					// becomes the propsname later passed to restoreArchiveFiles.
					if (folder.size() == 1) {
						status = true;
						filename = FileUtils.getFileNameWithoutExtension(folder.get(0).getName());
					}
				}
				
				item.isdownload = status;
				item.propsname = filename;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public void bindAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
		
		// A null AppInfo or game info keeps the previous archive list, even though appInfo itself
		// is replaced.
		if(appInfo!=null && appInfo.getGameInfo()!=null){
			this.archives = appInfo.getGameInfo().archives;
			this.refreshArchiveStatus();
		}
	}
	
	@Override
	public int getCount() {
		return archives==null ? 0 : archives.size();
	}

	@Override
	public Object getItem(int position) {
		return archives==null ? null : archives.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are only row positions, so they change when the list is rebound.
		return archives==null ? 0 : position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppArchiveHolder holder = null;
		
		if(convertView==null){
			// The view is inflated with no parent, so the parent's layout params are not applied
			// to it.
			convertView = inflater.inflate(R.layout.view_childview_cundang_listview_item, null);
			holder = new AppArchiveHolder(this, this.context, convertView);
			convertView.setTag(holder);
		}else{
			holder = (AppArchiveHolder) convertView.getTag();
		}
		
		holder.bind(position);
		
		return convertView;
	}

}
