/*
 * Binds one crack row, showing its name, description, author, time and icon, and sets up its
 * button according to the entry's installed flag. An installed entry gets a green launch button
 * wired to handleAction, which either launches the package or starts a download. Any other entry
 * gets a red install button that opens the crack's detail page. That detail page is a shared
 * detail activity that receives a fixed title, the entry's detail URL and type 2. Each successful
 * bind replaces the button's listener, so a recycled row's button points at its new entry.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.json.GameInfo.Cracks;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.util.Navigator;

public class CrackItemHolder {
    final CrackAdapter adapter;
    private View view;
    private Context context;

    private int position;
    
    private TextView nameView;
    private TextView descriptView;
    private TextView authorView;
    private TextView timeView;
    private ImageView iconView;
    private Button actionButton;
    
    public CrackItemHolder(CrackAdapter adapter, Context context, View view) {
        this.adapter = adapter;
        this.context = context;
        this.view = view;

        nameView = (TextView) view.findViewById(R.id.itemName);
        descriptView = (TextView) view.findViewById(R.id.itemDescript);
        authorView = (TextView) view.findViewById(R.id.itemAuthor);
        timeView = (TextView) view.findViewById(R.id.itemTime);
        iconView = (ImageView) view.findViewById(R.id.itemIcon);
        actionButton = (Button) view.findViewById(R.id.itemAction);
    }

    final void bind(int position) {
        // Past the end, the row keeps whatever it showed before.
        if (position >= adapter.getCount()) {
            return;
        }
        
        this.position = position;
        
        Cracks crackInfo = (Cracks) adapter.getItem(position); 
        
        nameView.setText(crackInfo.name);
        descriptView.setText(crackInfo.descript);
        authorView.setText(crackInfo.author);
        timeView.setText(crackInfo.time);
        
        ImageLoader.getInstance().displayImage(crackInfo.icon, iconView, adapter.imageOptions);
        
        if (crackInfo.isdownload) {
        	actionButton.setBackgroundResource(R.drawable.selector_button_green);
        	actionButton.setText(R.string.txt_launch);
            // This listener captures the entry directly, while the detail path looks the entry up
            // again by the stored position.
            actionButton.setOnClickListener(new CrackActionListener(this, crackInfo));
        }
        else {
        	actionButton.setBackgroundResource(R.drawable.selector_button_red);
        	actionButton.setText(R.string.txt_install);
        	actionButton.setClickable(false);
            actionButton.setOnClickListener(new CrackDetailListener(this));
        }
    }
    
    // launches the installed package, otherwise starts its download
    void handleAction(Cracks crackInfo) {
        // The package is checked again with the package manager, because it may have been removed
        // since the last markInstalled; if it is missing, a download starts instead.
        if (crackInfo.isdownload) {
            String packageName = crackInfo.pkgname;
        	PackageInfo packageInfo = null;
        	try {
        		packageInfo = AppContext.getInstance().getPackageInfoOrNull(packageName);
			} catch (Exception e) {
			}
            if (packageInfo == null) {
                // Builds the same download request as the not-installed branch below: type 1 with
                // the entry's name, icon and URL.
                DownloadInfo down = new DownloadInfo();
                down.setType(1);
                down.setName(crackInfo.name);
                down.setPic(crackInfo.icon);
                down.setUrl(crackInfo.url);
            	Navigator.handleDownload(this.context, down);
            }
            else {
                Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
                // A package with no launchable activity returns no intent, and then the click does
                // nothing.
                if(intent !=null) {
                	this.context.startActivity(intent);
                }
            }
        }
        else {
            DownloadInfo down = new DownloadInfo();
            down.setType(1);
            down.setName(crackInfo.name);
            down.setPic(crackInfo.icon);
            down.setUrl(crackInfo.url);
        	Navigator.handleDownload(this.context, down);
        }
    }
    
	public void showDetail() {
		// Only delegates to openDetail.
		openDetail();

	}
	
    public void openDetail() {
        // Reads the entry at the position from the last bind.
        Cracks crackInfo = (Cracks) adapter.getItem(position);
        Intent detailPage = new Intent(context, CundangDetailActivity.class);
        detailPage.putExtra("title", "汉化破解简介");
        detailPage.putExtra("url", crackInfo.detail_url);
        detailPage.putExtra("type", 2);
        context.startActivity(detailPage);
    }
}
