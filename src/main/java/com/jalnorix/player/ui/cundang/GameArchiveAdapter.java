/*
 * Lists one game's archives: its main list for type 0, or its extra list for any other type. Each
 * archive is marked as downloaded when its folder under external storage holds exactly one
 * .properties file, and that file's base name is kept as propsname. Rows are GameArchiveHolder
 * objects kept in each view's tag. They read this adapter's context, type, user session and image
 * options directly, which is why those fields are package-visible.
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

import java.io.File;
import java.util.List;

public class GameArchiveAdapter extends BaseAdapter{
	Context context;
	
	private GameInfo game;
	private List<GameInfo.Archive> archives;
	/**
	 * Read by GameArchiveHolder.useOrDownload, where type 1 adds a version-mismatch warning before
	 * the restore.
	 */
	int type = 0;
	
	private LayoutInflater inflater;//视图容器
	DisplayImageOptions imageOptions;//图片配置
	
	/**
	 * User session from AppContext. GameArchiveHolder checks it for an AccessKey, and
	 * CollectArchiveThread calls setLiked on it.
	 */
	AppRepository user;
	
	public GameArchiveAdapter(Context context, GameInfo game, int type) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.user = AppContext.getInstance().userSession;
		
		// This runs before imageOptions is built, which works because binding only touches the
		// archive list and files on disk.
		this.bindGame(game, type);
		
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.download_icon)
		.showImageForEmptyUri(R.drawable.download_icon)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	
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
					// with an empty propsname; only a single match sets both.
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
	
	public void bindGame(GameInfo game, int type) {
		this.game = game;
		// A null game keeps the old list and type, while the game field itself becomes null.
		if(game != null){
			this.type = type;
			
			if(type == 0)
				this.archives = game.archives;
			else
				this.archives = game.archives_more;
			refreshArchiveStatus();
		}
	}

	@Override
	public int getCount() {
		return archives == null ? 0 : archives.size();
	}

	@Override
	public Object getItem(int position) {
		return  archives == null ? null : archives.get(position) ;
	}

	@Override
	public long getItemId(int position) {
		// Ids are only row positions.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GameArchiveHolder holder = null;
		
		if(convertView==null){
			convertView = inflater.inflate(R.layout.activity_cundang_listview_item, null);
			holder = new GameArchiveHolder(this, this.context, convertView);
			convertView.setTag(holder);
		}else{
			holder = (GameArchiveHolder) convertView.getTag();
		}
		
		holder.bind(position);
		return convertView;
	}	
	
}
