/*
 * Shows the image at the "url" extra in a zoomable WebView on a black background, with close and
 * save buttons handled by listener classes. The layout is inflated by hand, so its views are
 * looked up before setContentView installs it. Loading is handed to ImageLoadTask together with
 * the URL. The bitmap field is not assigned in this class.
 */
package com.jalnorix.player.ui.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.BaseActivity;

public class ImageActivity extends BaseActivity
{
	
	String url;
	WebView webView;
	RelativeLayout loadView;
	private Button closeButton;
	private Button saveButton;
	
	private RelativeLayout rootLayout;
	
	Bitmap bitmap;
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		
		url = getIntent().getStringExtra( "url" );
		
		// Inflated without a parent, so its views can be configured before the layout becomes the
		// content view.
		View simpleView = getLayoutInflater().inflate( R.layout.activity_image, null );
		
		rootLayout = (RelativeLayout) simpleView.findViewById( R.id.RelativeLayout1 );
		
		rootLayout.setBackgroundColor( this.getResources().getColor( R.color.black ) );
		
		webView = (WebView) simpleView.findViewById( R.id.webView );
		webView.setBackgroundColor( this.getResources().getColor( R.color.black ) );
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom( true );
		webSettings.setBuiltInZoomControls( true ); // 为用户启用内置的缩放机制
		// JavaScript and automatic image loading are switched on for the page the WebView shows.
		webSettings.setJavaScriptEnabled( true );
		webSettings.setBlockNetworkImage( false );
		webSettings.setLoadsImagesAutomatically( true );
		
		loadView = (RelativeLayout) simpleView.findViewById( R.id.loadview );
		closeButton = (Button) simpleView.findViewById( R.id.img_web_close );
		saveButton = (Button) simpleView.findViewById( R.id.img_web_save );
		
		this.setContentView( simpleView );
		
		closeButton.setOnClickListener( new ImageCloseClickListener( this ) );
		saveButton.setOnClickListener( new SaveImageClickListener( this ) );
		
		loadImage();
	}
	
	private void loadImage()
	{
		// url is null if the intent carried no "url" extra; the task receives it as given.
		new ImageLoadTask( this ).execute( url );
	}
	
}
