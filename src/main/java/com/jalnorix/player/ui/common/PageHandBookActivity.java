/*
 * Shows an offline handbook whose directory comes from the "DataPacketUrl" extra. It loads the
 * page for the handbook number into a WebView and starts HandBookPageTask on that directory's
 * book.json. parseBook reads the JSON into bookData through Gson. openChannel then uses bookData
 * either to fetch a remote channel, filling a list template split at a marker, or to load a local
 * page directly. listHtmlPath records the generated list page, which is deleted when switching to
 * a local page and when the activity is destroyed.
 */
package com.jalnorix.player.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.json.DataPacketBookJson;
import com.jalnorix.player.repository.ChannelFeed;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.FileUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;

public class PageHandBookActivity extends BaseActivity
{

	Context context;
	WebView webView;
	ChannelFeed bookLoader;
	DataPacketBookJson bookData;
	ArticleInfo articleInfo;
	private DisplayMetrics displayMetrics;

	float designWidth = 640;
	float designHeight = 1094;
	String bookDir = "";
	String listHtmlPrefix = "<ul id=\"news-ul\">";

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.page_datapacket );

		this.context = this;

		displayMetrics = getResources().getDisplayMetrics();

		bookDir = getIntent().getStringExtra( "DataPacketUrl" );

		int handbook = getIntent().getIntExtra( "handbook", 1 );
		
		loadHandbook( handbook );
		
		new HandBookPageTask( this ).execute( bookDir + "/book.json" );
	}

	/**
	 * Returns null if the file does not exist or if Gson reports an IO or syntax error (logged);
	 * any other runtime exception propagates to the caller.
	 */
	public static Object parseJson( String jsonPath, Class toObjectClass )
	{
		com.google.gson.stream.JsonReader reader = null;
		try
		{
			reader = new com.google.gson.stream.JsonReader( new FileReader( jsonPath ) );
		}
		catch( FileNotFoundException e )
		{
			return null;
		}

		Object result = null;
		com.google.gson.Gson gson = new com.google.gson.Gson();
		try
		{
			result = gson.fromJson( reader, toObjectClass );
		}
		catch( com.google.gson.JsonIOException e )
		{
			e.printStackTrace();
		}
		catch( com.google.gson.JsonSyntaxException e )
		{
			e.printStackTrace();
		}

		return result;
	}
	
	private void loadHandbook( int handbook )
	{
		webView = (WebView) findViewById( R.id.webview );
		webView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
		
		WebSettings webSettings0 = webView.getSettings();
		webSettings0.setJavaScriptEnabled( true );
    	webView.setWebViewClient( new HandBookWebViewClient( this ) );
    	
    	String filename = "";
    	// Only handbook 1 maps to a file (index.html); any other value leaves filename empty, so
    	// the bare directory URL is loaded.
    	switch ( handbook )
		{
		case 1:
			filename = "index.html";
			break;
		}
		webView.loadUrl( "file://" + bookDir + "/" + filename );
	}

	final void loadBookJson()
	{
		new HandBookSaveTask( this ).execute();
	}

	public boolean parseBook( String path )
	{
		if( "" == path )
			return false;
		// A null result from parseJson makes this return false, leaving bookData null.
		bookData = (DataPacketBookJson) parseJson( path, DataPacketBookJson.class );
		return bookData != null;
	}

	// 打开一个频道
	void openChannel( int categoryId )
	{
		ChannelInfo channelInfo = new ChannelInfo();
		// The channel id packs the book id and category: gid "12" with category 3 gives 12003. A
		// non-numeric gid throws NumberFormatException.
		channelInfo.id = Integer.parseInt( bookData.gid ) * 1000 + categoryId;
		// Categories 0 to 9 pick page1 to page10 of the first api entry. Any other category leaves
		// url null, which falls through to the local-page branch.
		switch ( categoryId )
		{
			case 0:
				channelInfo.url = bookData.api.get( 0 ).page1;
				break;
			case 1:
				channelInfo.url = bookData.api.get( 0 ).page2;
				break;
			case 2:
				channelInfo.url = bookData.api.get( 0 ).page3;
				break;
			case 3:
				channelInfo.url = bookData.api.get( 0 ).page4;
				break;
			case 4:
				channelInfo.url = bookData.api.get( 0 ).page5;
				break;
			case 5:
				channelInfo.url = bookData.api.get( 0 ).page6;
				break;
			case 6:
				channelInfo.url = bookData.api.get( 0 ).page7;
				break;
			case 7:
				channelInfo.url = bookData.api.get( 0 ).page8;
				break;
			case 8:
				channelInfo.url = bookData.api.get( 0 ).page9;
				break;
			case 9:
				channelInfo.url = bookData.api.get( 0 ).page10;
				break;
		}

		this.previousPage = listHtmlPrefix;

		if( channelInfo.url != null && !channelInfo.url.equals( "" ) )
		{
			bookLoader = new ChannelFeed( context, channelInfo );
			// The generated list page lives in the book directory under this path, which is what
			// the later deletions remove.
			listHtmlPath = bookDir + "/ListDefault.html";
			listHtml = FileUtils.readFile( bookDir + "/" + bookData.directory.get( categoryId ).file ).toString();
			// 23 is the length of the marker, so the head ends just after it and the tail starts
			// there. If the marker is absent, indexOf gives -1 and both cuts fall at index 22.
			listHtmlHead = listHtml.substring( 0, listHtml.indexOf( "<!-- news_data_list -->" ) + 23 );
			listHtmlTail = listHtml.substring( listHtml.indexOf( "<!-- news_data_list -->" ) + 23 );

			new HandBookListTask( this ).execute();
		}
		else
		{
			if( this.listHtmlPath != null && !this.listHtmlPath.equals( "" ) )
				FileUtils.deletePath( this.listHtmlPath );

			String url = "file://" + bookDir + "/" + bookData.directory.get( categoryId ).file;
			webView.loadUrl( url );
		}
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		return super.onKeyDown( keyCode, event );
	}

	String previousPage = "";

	String listHtml = "";
	String listHtmlHead = "";
	String listHtmlTail = "";

	String listHtmlPath = "";

	@Override
	protected void onDestroy()
	{
		// Deletes the generated list page, if any, so it does not outlive the activity.
		if( this.listHtmlPath != null && !this.listHtmlPath.equals( "" ) )
		{
			FileUtils.deletePath( this.listHtmlPath );
			this.listHtml = "";
		}

		super.onDestroy();
	}

}
