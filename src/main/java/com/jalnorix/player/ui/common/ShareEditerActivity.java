/*
 * Lets the user edit share text prefilled from the "share_content" extra, with an image whose path
 * comes from the "share_image" extra. ShareImageLoadTask runs at startup with this activity, and
 * decodeBitmap turns a file path into a Bitmap. The back and publish buttons use listener classes.
 * The system back key returns RESULT_CANCELED with the launching intent.
 */
package com.jalnorix.player.ui.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ShareEditerActivity extends BaseActivity
{
	
	private ImageView backButton;
	private Button publishButton;
	EditText contentEdit;
	ImageView imageView;
	
	private String shareContent;
	String shareImage;
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.share_editer );
		
		shareContent = this.getIntent().getStringExtra( "share_content" );
		shareImage = this.getIntent().getStringExtra( "share_image" );
		
		backButton = (ImageView) this.findViewById( R.id.share_editer_back );
		publishButton = (Button) this.findViewById( R.id.share_editer_pub );
		contentEdit = (EditText) this.findViewById( R.id.share_editer_content );
		imageView = (ImageView) this.findViewById( R.id.share_editer_image );
		
		backButton.setOnClickListener( new BackClickListener( this ) );
		publishButton.setOnClickListener( new ShareConfirmClickListener( this ) );
		
		contentEdit.setText( shareContent );
		
		new ShareImageLoadTask( this ).execute();
	}
	
	/**
	 * Returns null if the file is missing, decoding fails or memory runs out. The stream is closed
	 * in finally, and close errors are ignored. A null path throws NullPointerException from the
	 * File constructor, which is not caught.
	 */
	public Bitmap decodeBitmap( String path )
	{
		Bitmap bitmap = null;
		FileInputStream fs = null;
		try
		{
			File file = new File( path );
			fs = new FileInputStream( file );
			if( fs != null )
				bitmap = BitmapFactory.decodeStream( fs );
		}
		catch( FileNotFoundException e )
		{
			e.printStackTrace();
		}
		catch( OutOfMemoryError e )
		{
			e.printStackTrace();
		}
		finally
		{
			if( fs != null )
			{
				try
				{
					fs.close();
				}
				catch( Exception e )
				{}
			}
		}
		
		return bitmap;
	}
	
	@Override
	public void onBackPressed()
	{
		// Sends RESULT_CANCELED with the original intent and finishes, without calling the
		// superclass handler.
		this.setResult( RESULT_CANCELED, getIntent() );
		this.finish();
	}
	
}
