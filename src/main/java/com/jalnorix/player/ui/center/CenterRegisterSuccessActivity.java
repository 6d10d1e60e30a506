/*
 * Lets a newly registered user set a portrait from the gallery or the camera and upload it. Three
 * activity requests form the flow. Gallery (0) crops in the picker and uploads at once. Camera (1)
 * writes to cameraUri and is then cropped into cropUri (2), which uploads. cameraUri and cropUri
 * are saved and restored with the instance state, so a recreated activity can still finish the
 * camera-then-crop step. The upload runs on an AvatarUploadThread that reports through an
 * AvatarUploadHandler.
 */
package com.jalnorix.player.ui.center;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.LoadingDialog;

import java.io.File;

public class CenterRegisterSuccessActivity extends BaseActivity
{
  /**
   * Built once at class load from the external storage root, ending in a slash so a file name can
   * be appended directly.
   */
  static final String PORTRAIT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_helpers/portrait/";

  Button backButton;
  Context context;
  File portraitFile;
  ImageButton portraitButton;
  Bitmap portraitBitmap;
  Button goOnButton;
  String portraitPath;
  TextView titleView;
  LoadingDialog loadingDialog;
  /**
   * Target of the camera capture and source for the crop. Must be set before startCamera, and it
   * survives recreation through onSaveInstanceState.
   */
  Uri cameraUri;
  /**
   * Where the crop writes its square result, read as the crop target when the camera result
   * arrives.
   */
  Uri cropUri;

  /**
   * Asks for a gallery image with crop extras for a 1:1 square scaled to 200 by 200, written to
   * paramUri. The chooser result returns with request code 0.
   */
  void startPickImage(Uri paramUri)
  {
    Intent localIntent1 = new Intent("android.intent.action.PICK");
    localIntent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    localIntent1.putExtra("output", paramUri);
    localIntent1.putExtra("crop", "true");
    localIntent1.putExtra("aspectX", 1);
    localIntent1.putExtra("aspectY", 1);
    localIntent1.putExtra("outputX", 200);
    localIntent1.putExtra("outputY", 200);
    Intent localIntent2 = Intent.createChooser(localIntent1, "选择图片");
    startActivityForResult(localIntent2, 0);
  }

  /**
   * Crops the image at paramUri1 into paramUri2 with the same 1:1, 200 by 200 extras as the
   * gallery pick, returning with request code 2.
   */
  private void startCrop(Uri paramUri1, Uri paramUri2)
  {
    Intent localIntent = new Intent("com.android.camera.action.CROP");
    localIntent.setDataAndType(paramUri1, "image/*");
    localIntent.putExtra("output", paramUri2);
    localIntent.putExtra("crop", "true");
    localIntent.putExtra("aspectX", 1);
    localIntent.putExtra("aspectY", 1);
    localIntent.putExtra("outputX", 200);
    localIntent.putExtra("outputY", 200);
    startActivityForResult(localIntent, 2);
  }

  /**
   * The camera writes the full image to paramUri, and request code 1 then sends it on to
   * startCrop.
   */
  void startCamera(Uri paramUri)
  {
    Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    localIntent.putExtra("output", paramUri);
    startActivityForResult(localIntent, 1);
  }

  private void initViews()
  {
    this.backButton = ((Button)findViewById(R.id.center_head_bar_back));
    this.titleView = ((TextView)findViewById(R.id.center_head_bar_title));
    this.backButton.setOnClickListener(new RegisterSuccessCloseListener(this));
    this.titleView.setText("注册");
    this.goOnButton = ((Button)findViewById(R.id.center_register_goon));
    this.portraitButton = ((ImageButton)findViewById(R.id.center_register_portrait));
    this.goOnButton.setOnClickListener(new OpenWebCenterListener(this));
    this.portraitButton.setOnClickListener(new ChooseAvatarListener(this));
  }

  private void uploadPortrait()
  {
    // The handler is created here on the UI thread and handed to the worker thread along with this
    // activity.
    AvatarUploadHandler localAvatarUploadHandler = new AvatarUploadHandler(this);
    // With no loadingDialog set, the upload still starts but shows no progress dialog.
    if (this.loadingDialog != null)
    {
      this.loadingDialog.setMessage("正在上传头像···");
      this.loadingDialog.show();
    }
    new AvatarUploadThread(this, localAvatarUploadHandler).start();
  }

  public void showPortraitDialog()
  {
    CharSequence[] arrayOfCharSequence = { "手机相册", "手机拍照" };
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setTitle("上传头像");
    localBuilder.setIcon(R.drawable.ic_protrait);
    localBuilder.setItems(arrayOfCharSequence, new AvatarSourceListener(this));
    localBuilder.create().show();
  }

  // Request codes: 0 = gallery pick, 1 = camera capture, 2 = crop
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // -1 is Activity.RESULT_OK. Cancelled or failed results start neither a crop nor an upload.
    if (paramInt2 == -1)
    {
        switch (paramInt1)
        {
            case 0:
                uploadPortrait();
                break;
            case 1:
                // A null cameraUri or cropUri here, for example if neither was set before the
                // camera started, passes nulls to the crop intent.
                startCrop(this.cameraUri, this.cropUri);
                break;
            case 2:
                uploadPortrait();
                break;
        }
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // A non-null bundle means the activity is being recreated, so the URIs saved in
    // onSaveInstanceState are read back before any result is handled.
    if (paramBundle != null)
    {
      this.cameraUri = paramBundle.getParcelable("cameraUri");
      this.cropUri = paramBundle.getParcelable("cropUri");
    }
    setContentView(R.layout.center_register_success);
    this.context = this;
    initViews();
  }

  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    paramBundle.putParcelable("cameraUri", this.cameraUri);
    paramBundle.putParcelable("cropUri", this.cropUri);
  }
}
