/*
 * Shows and edits the logged-in user's profile: nickname, email, phone, gender and portrait.
 * onCreate sets context, userInfo from the session and the image options before initViews, because
 * initViews reads all three to fill the form. If the session has no user, an empty UserInfo is
 * used so the listeners always get a non-null object. A new portrait comes from the gallery
 * (request 0) or the camera followed by a crop (requests 1 then 2). cameraUri and cropUri persist
 * across recreation, and uploads run on an AvatarUploadThread2 reporting to an
 * AvatarUploadHandler2.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.LoadingDialog;

import java.io.File;

public class CenterSettingActivity extends BaseActivity
{
  /**
   * Built once at class load from the external storage root, ending in a slash so a file name can
   * be appended.
   */
  static final String PORTRAIT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_helpers/portrait/";
  String portraitUrl;
  Context context;
  Bitmap portraitBitmap;
  Button backButton;
  Button saveButton;
  Button logoutButton;
  TextView titleView;
  EditText nameEdit;
  EditText emailEdit;
  EditText phoneEdit;
  RadioButton sexMenRadio;
  RadioButton sexWomenRadio;
  File portraitFile;
  LoadingDialog loadingDialog;
  ImageView portraitView;
  /**
   * Taken from the session in onCreate, or replaced with a new empty UserInfo in initViews when
   * the session has none.
   */
  UserInfo userInfo;
  /**
   * Built in onCreate to reset the view before loading and to cache in memory and on disc, used
   * when the avatar is not in the local cache.
   */
  private DisplayImageOptions imageOptions;
  Uri cameraUri;
  Uri cropUri;

  /**
   * Gallery pick with crop extras for a 1:1 square scaled to 200 by 200, written to paramUri,
   * returning with request code 0.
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
   * Crops paramUri1 into paramUri2 as a 200 by 200 square, returning with request code 2.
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
   * The camera writes to paramUri. Request code 1 leads on to startCrop in onActivityResult.
   */
  void startCamera(Uri paramUri)
  {
    Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    localIntent.putExtra("output", paramUri);
    startActivityForResult(localIntent, 1);
  }

  private void initViews()
  {
    this.logoutButton = ((Button)findViewById(R.id.center_setting_logout));
    this.saveButton = ((Button)findViewById(R.id.center_setting_save));
    this.backButton = ((Button)findViewById(R.id.center_head_bar_back));
    this.titleView = ((TextView)findViewById(R.id.center_head_bar_title));
    this.portraitView = ((ImageView)findViewById(R.id.center_setting_portrait));
    this.nameEdit = ((EditText)findViewById(R.id.center_setting_name));
    this.emailEdit = ((EditText)findViewById(R.id.center_setting_email));
    this.phoneEdit = ((EditText)findViewById(R.id.center_setting_phone));
    this.sexMenRadio = ((RadioButton)findViewById(R.id.center_setting_sex_men));
    this.sexWomenRadio = ((RadioButton)findViewById(R.id.center_setting_sex_women));
    this.titleView.setText("个人设置");
    // Only a session user fills the form. Otherwise every field keeps its layout default.
    if (this.userInfo != null) {
      this.nameEdit.setText(this.userInfo.Profile.Nickname);
      this.emailEdit.setText(this.userInfo.Profile.Email);
      // An empty phone or the value "0" leaves the phone field blank instead of showing 0.
      if ((!StringUtils.isEmpty(this.userInfo.Profile.Phone)) && (!"0".equals(this.userInfo.Profile.Phone))) {
        this.phoneEdit.setText(this.userInfo.Profile.Phone);
      }
      // Only Gender 1 checks the men radio. Any other value, 0 or 2 for example, checks the women
      // radio.
      if (this.userInfo.Profile.Gender == 1) {
        this.sexMenRadio.setChecked(true);
        this.sexWomenRadio.setChecked(false);
      } else {
        this.sexMenRadio.setChecked(false);
        this.sexWomenRadio.setChecked(true);
      }
      if (!StringUtils.isEmpty(this.userInfo.Profile.Avatar))
      {
        // Prefer the cached avatar file, otherwise load it from the network
        Bitmap localBitmap = ImageUtils.loadInternalBitmap(this.context, Md5Utils.md5(this.userInfo.Profile.Avatar));
        if (localBitmap != null) {
          this.portraitView.setImageBitmap(localBitmap);
        } else {
          // The URL is stored as the view's tag before the network load starts.
          this.portraitView.setTag(this.userInfo.Profile.Avatar);
          ImageLoader.getInstance().displayImage(this.userInfo.Profile.Avatar, this.portraitView, this.imageOptions);
        }
      }
    } else {
      this.userInfo = new UserInfo();
    }
    // The listeners get this activity and can reach the form fields and userInfo through it.
    this.backButton.setOnClickListener(new CloseSettingListener(this));
    this.logoutButton.setOnClickListener(new LogoutClickListener(this));
    this.saveButton.setOnClickListener(new SaveProfileClickListener(this));
    this.sexMenRadio.setOnClickListener(new GenderBoxListener(this));
    this.sexWomenRadio.setOnClickListener(new SecondGenderBoxListener(this));
    this.portraitView.setOnClickListener(new CenterSettingClickListener(this));
  }

  private void uploadPortrait()
  {
    // The handler is created on the UI thread and given to the worker thread.
    AvatarUploadHandler2 localAvatarUploadHandler2 = new AvatarUploadHandler2(this);
    // Without a loadingDialog the upload still runs, with no progress shown.
    if (this.loadingDialog != null) {
      this.loadingDialog.setMessage("正在上传头像···");
      this.loadingDialog.show();
    }
    new AvatarUploadThread2(this, localAvatarUploadHandler2).start();
  }

  public void showPortraitDialog()
  {
    CharSequence[] arrayOfCharSequence = { "手机相册", "手机拍照" };
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setTitle("上传头像");
    localBuilder.setIcon(R.drawable.ic_protrait);
    localBuilder.setItems(arrayOfCharSequence, new AvatarSourceClickListener(this));
    localBuilder.create().show();
  }

  // Request codes: 0 = gallery pick, 1 = camera capture, 2 = crop
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // -1 is Activity.RESULT_OK. Any other result code ignores the request.
    if (paramInt2 == -1)
    {
      switch (paramInt1)
      {
        case 0:
          uploadPortrait();
          break;
        case 1:
          // The camera image at cameraUri is cropped into cropUri, and code 2 then uploads it.
          startCrop(this.cameraUri, this.cropUri);
          break;
        case 2:
          uploadPortrait();
          break;
      }
    }
  }

  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    paramBundle.putParcelable("cameraUri", this.cameraUri);
    paramBundle.putParcelable("cropUri", this.cropUri);
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // On recreation the camera and crop URIs come back before any pending result reaches
    // onActivityResult.
    if (paramBundle != null) {
      this.cameraUri = paramBundle.getParcelable("cameraUri");
      this.cropUri = paramBundle.getParcelable("cropUri");
    }
    setContentView(R.layout.center_setting);
    // Must come before initViews, since loadInternalBitmap there is passed this.context.
    this.context = this;
    this.userInfo = AppContext.getInstance().userSession.user;
    this.imageOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisc(true).build();
    initViews();
  }
}
