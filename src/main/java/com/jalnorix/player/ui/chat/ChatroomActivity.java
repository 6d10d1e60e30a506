/*
 * Runs one chat room screen. onCreate reads the current room from the app context, creates the
 * message store, registers a refresh receiver, builds the list, the input bar, the emoji panel and
 * the voice controls, and then loads messages. Outgoing images and voice clips are first added to
 * the store as placeholder messages and shown at the end of the list, then handed to background
 * threads with a handler. postMessage runs a task for a message that is already built. The emoji
 * panel's open state is kept in the face toggle's tag, where null means hidden, and every show,
 * hide and toggle path reads or writes that tag.
 */
package com.jalnorix.player.ui.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalnorix.player.R;
import com.jalnorix.player.json.ChatroomInfo;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.receiver.GexinSdkMsgReceiver;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.VoiceController;
import com.jalnorix.player.widget.FlowPositionListener;
import com.jalnorix.player.widget.FlowScrollCallback;
import com.jalnorix.player.widget.MyListView;
import com.jalnorix.player.widget.ScrollLayout;

import java.io.File;

public class ChatroomActivity extends BaseActivity implements
		FlowScrollCallback {
	ChatroomAdapter adapter;
	/**
	 * Owned by this activity and shared with the adapter, which re-reads the store's visible
	 * messages each time the adapter is notified.
	 */
	ChatMessageRepository messageStore;
	MyListView listView;
	RoomBroadcastReceiver refreshReceiver;

	ChatroomInfo chatroom;
	int roomId;
	String title;

	DisplayMetrics displayMetrics;
	//录制与播放
	private FrameLayout recordingHint;
	RelativeLayout recordingAnimArea;
	private ImageView recordingAnim;
	private RelativeLayout cancelArea;
	RelativeLayout tooShortArea;
	TextView recordTimeText;
	/**
	 * Static, so it is shared by every instance, and each run of initViews replaces it with the
	 * view of the most recently created activity.
	 */
	public static LinearLayout messageBar;
	VoiceController recorder;
	Handler handler;
	File recordFile,tempFile;
	String recordName,recordDir;
	String audioName,audioDir;
	
	//文件夹
    public final static String pictureDir = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/18touch_helpers/picture/";
    
    //图片载入方式
    DisplayImageOptions displayOptions;
    
    //标题
    ImageView backButton;
    TextView titleText;
    
    //消息编辑区域
    InputMethodManager inputMethodManager;
    EditText replyInput;
    Button sendButton;
    ImageView faceToggle,addButton,textPubButton,tweetPubButton;
    Button voiceButton;
    
    //表情面板
    LinearLayout facePanel;
    ScrollLayout faceScroll;
    LinearLayout faceIndicator;
    RelativeLayout faceBar;
    ImageView[] indicatorViews;
    Button faceDeleteButton,faceEmptyButton,faceSendButton;
    /**
     * pageCount is the number of indicator icons. currentPage indexes indicatorViews, and the icon
     * at that index is the disabled one.
     */
    int pageCount,currentPage;
    private View.OnClickListener faceItemClick=new TagClickListener(this);
    private FlowPositionListener facePageListener=new ItemActionAdapterListener(this);
    
    //点击事件
    private View.OnClickListener backClick=new CloseClickListener(this);
    private View.OnClickListener addClick=new SendClickListener2(this);
    private View.OnClickListener faceToggleClick=new ActionClickListener(this);
    private View.OnClickListener faceDeleteClick=new BackspaceClickListener(this);
    private View.OnClickListener faceEmptyClick=new SpaceClickListener(this);
    private View.OnClickListener sendClick=new SendClickListener(this);
    
    Context context;
    

    boolean touchDown = false;
    /**
     * Cleared by sendVoice when a recording is turned into an outgoing message.
     */
    boolean waitingSend = false;
    
    /**
     * Casting to int truncates, so 5.9 becomes 5 and shows amp3. Each pair of levels shares one
     * image. Negative values and values above 12 fall to the default and show amp7.
     */
    void setVolumeLevel(double db) {
        switch ((int)db) {
        case 0:
        case 1:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp1);
             break;
         case 2:
         case 3:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp2);
             break;
         case 4:
         case 5:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp3);
             break;
         case 6:
         case 7:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp4);
             break;
         case 8:
         case 9:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp5);
             break;
         case 10:
         case 11:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp6);
             break;
         default:
         case 12:
        	 recordingAnim.setImageResource(R.drawable.tweet_amp7);
             break;
        }
    }
    
    
    /**
     * Ignores out-of-range or unchanged indexes. For example, with 3 pages and page 0 current,
     * setCurrentPage(2) re-enables icon 0, disables icon 2 and stores 2.
     */
    void setCurrentPage(int pageIndex) {
    	if (pageIndex>=0 && pageIndex<=pageCount-1 && currentPage!=pageIndex) {
    		indicatorViews[currentPage].setEnabled(true);
    		indicatorViews[pageIndex].setEnabled(false);
    		currentPage=pageIndex;
    	}
    }
    
    
    /**
     * Adds an image placeholder (ContentType 1) for the logged-in user at once, so the list shows
     * it before the thumbnail thread runs with the picker's request code and result data.
     */
    private void sendImage(int requestCode,int resultCode,Intent data) {
    	ChatHandler loadHandler=new ChatHandler(this);
    	
    	//初始化
        UserInfo user=AppContext.getInstance().userSession.user;
    	MessageInfo message=new MessageInfo();
    	message.RoomID=roomId;
        message.Sender=user.UserId;
        message.Avatar=user.Profile.Avatar;
        message.ContentType=1;

        this.messageStore.addMessage(message);
        this.adapter.notifyDataSetChanged();
        // Selecting the index equal to the count scrolls to the last row, so the new placeholder
        // comes into view.
        this.listView.setSelection(listView.getCount());
        
    	// The thread gets the same placeholder object that was added to the store, and the handler
    	// created at the top of this method.
    	new ImageThumbnailThread(this, requestCode, data, message, loadHandler).start();   	
    }
    
    
    /**
     * Does nothing for a null token. HIDE_NOT_ALWAYS hides the keyboard unless the user forced it
     * open.
     */
    private void hideKeyboard(IBinder token) { 
    	if (token != null) { 
    		InputMethodManager im = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); 
    		im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS); 
    	} 
     } 

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle. The
     * comparisons are strict, so a touch exactly on an edge counts as outside. A null or
     * non-EditText view gives false.
     */
    private boolean isOutsideEditText(View v, MotionEvent event) { 
    	 if (v != null && v instanceof EditText) { 
    		 int[] l = { 0, 0 }; 
    		 v.getLocationInWindow(l); 
    		 int left = l[0]; 
    		 int top = l[1]; 
    		 int bottom = top + v.getHeight(); 
    		 int right = left + v.getWidth(); 
    		 if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) { 
    			 return false; 
    		 } else { 
    			 return true; 
    		 } 
    	 } 
    	 return false; 
     } 

    /**
     * newMessage is passed through to the refresh task, and onCreate passes true.
     */
    void loadMessages(boolean newMessage) {
        new RefreshMessagesTask(this,newMessage).execute();
    }
    
    /**
     * Does nothing when no record directory is set or the recording flag is set. Otherwise it
     * starts the recorder with s as the name and schedules the two recording runnables, 300 ms and
     * 1000 ms later. stopRecording removes both.
     */
    final void sendMessage(String s) {
    	if (StringUtils.isEmpty(recordDir) || recording) return;
    	recorder.startRecording(recordDir, s);
    	handler.postDelayed(stopRecordTask, 300L);
    	handler.postDelayed(recordTimeTask, 1000L);
    }
    
    /**
     * Must run after messageStore is created, because the adapter built here reads from it at
     * once.
     */
    private void initViews() {
        //初始化控件
		this.backButton=(ImageView)findViewById(R.id.headview_back);
		this.titleText=(TextView)findViewById(R.id.headview_title);	
		this.replyInput=(EditText)findViewById(R.id.msg_reply_content);		
		this.sendButton=(Button)findViewById(R.id.msg_send);
		this.faceToggle=(ImageView)findViewById(R.id.msg_face);
		this.addButton=(ImageView)findViewById(R.id.msg_add);
		
        //基本属性
        this.titleText.setText(title);
        this.backButton.setOnClickListener(backClick);
        this.sendButton.setOnClickListener(sendClick);
        this.faceToggle.setOnClickListener(faceToggleClick);
        this.addButton.setOnClickListener(addClick);
        this.replyInput.setOnFocusChangeListener(new ChatroomFocusListener(this));
        this.replyInput.setOnClickListener(new ChatroomClickListener(this));
		
		//消息列表
        this.adapter=new ChatroomAdapter(context, messageStore,replyInput);
        this.listView=(MyListView)findViewById(R.id.center_listview);
        this.listView.setLoadMoreEnabled(false);
        this.listView.setAdapter(adapter);
        // The activity itself is the pull callback, so onFlowStarted fires the older-message
        // refresh task.
        this.listView.setonRefreshListener(this);
        this.adapter.notifyDataSetChanged();
        this.listView.setSelection(listView.getCount());
		
        //语音编辑区
        this.textPubButton=(ImageView)findViewById(R.id.img_text_pub);
        this.textPubButton.setOnClickListener(new ShowInputClickListener(this));
        this.tweetPubButton=(ImageView)findViewById(R.id.img_tweet_pub);
        this.tweetPubButton.setOnClickListener(new LoginCheckClickListener(this));
        
        this.handler = new Handler();
        this.recordingHint = ((FrameLayout)findViewById(R.id.tweet_pub_voice_rcd_hint_rcding));
        this.recordingAnimArea = ((RelativeLayout)findViewById(R.id.tweet_pub_voice_rcd_hint_anim_area));
        this.recordingAnim = ((ImageView)findViewById(R.id.tweet_pub_voice_rcd_hint_anim));      
        this.recordTimeText = ((TextView)findViewById(R.id.tweet_pub_record_status_time_mes));
        this.cancelArea = ((RelativeLayout)findViewById(R.id.tweet_pub_voice_rcd_hint_cancel_area));
        this.tooShortArea = ((RelativeLayout)findViewById(R.id.tweet_pub_voice_rcd_hint_tooshort));
        messageBar = ((LinearLayout)findViewById(R.id.tweet_pub_message));
        
        this.voiceButton=(Button)findViewById(R.id.tweet_pub_footbar_recarder);
        this.voiceButton.setOnTouchListener(voiceTouchListener);
        displayMetrics = new DisplayMetrics(); 
        // Fills displayMetrics with the size of the default display.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.recorder = new VoiceController();
    }       
    
    /**
     * Builds one FacePanel per indicator icon, adds each to the scroll layout and wires the icons,
     * so the page count comes from the layout's indicator children.
     */
    private void initFacePanel() {
    	//初始化控件
    	facePanel=(LinearLayout)findViewById(R.id.faceview);
    	faceScroll=(ScrollLayout)findViewById(R.id.face_scrolllayout);
    	faceIndicator=(LinearLayout)findViewById(R.id.face_indicator);
    	faceBar=(RelativeLayout)findViewById(R.id.face_bar);
    	faceDeleteButton=(Button)findViewById(R.id.face_delete);
    	faceEmptyButton=(Button)findViewById(R.id.face_empty);
    	faceSendButton=(Button)findViewById(R.id.face_send);
    	
        //翻页监听
        faceScroll.setPositionListener(facePageListener);
        
        //工具栏按钮事件
        faceDeleteButton.setOnClickListener(this.faceDeleteClick);
        faceEmptyButton.setOnClickListener(this.faceEmptyClick);
        faceSendButton.setOnClickListener(this.sendClick);
        
        //页面初始化
        pageCount=faceIndicator.getChildCount();
        indicatorViews=new ImageView[pageCount];
        FacePanel panel;
        
        for(int i=0; i<pageCount; i++) {
        	//初始化表情Panel
        	panel=new FacePanel(context,replyInput,i);
        	faceScroll.addView(panel.getRootView());

        	//初始化导航栏图标
        	indicatorViews[i]=(ImageView)faceIndicator.getChildAt(i);
        	indicatorViews[i].setEnabled(true);
        	indicatorViews[i].setOnClickListener(faceItemClick);//导航栏点击事件
        	// The page index stored in each tag lets one shared click listener tell which icon was
        	// tapped.
        	indicatorViews[i].setTag(Integer.valueOf(i));//为图标设定TAG
        }
        currentPage=0;//当前页
        indicatorViews[currentPage].setEnabled(false);
    }
    
    
    /**
     * Setting the tag to non-null before toggling forces the else branch, so focusing the input
     * always brings up the keyboard and closes the emoji panel.
     */
    final void onEditFocused() {
    	faceToggle.setTag(1);
    	toggleFacePanel();
    }
    
    
    private void showFacePanel() {
		faceToggle.setImageResource(R.drawable.msg_btn_keyboard);
		faceToggle.setTag(1);
    	facePanel.setVisibility(View.VISIBLE);
    }
    
    private void hideFacePanel() {
		faceToggle.setImageResource(R.drawable.msg_btn_face);
		faceToggle.setTag(null);
		facePanel.setVisibility(View.GONE);
    }
    
    /**
     * A null tag means the panel is closed, so it hides the keyboard and opens the panel.
     * Otherwise it shows the keyboard and closes the panel.
     */
    final void toggleFacePanel() {
		if (faceToggle.getTag()==null) {
			//隐藏键盘
			inputMethodManager.hideSoftInputFromWindow(
					replyInput.getWindowToken(), 0);
			showFacePanel();
		}
		else {
			//弹出键盘
			inputMethodManager.showSoftInput(replyInput, 0);
			hideFacePanel();
		}
    }
    
    
    
    /**
     * 0 shows the level animation, 1 shows the too-short hint, and 3 shows the cancel hint. Any
     * other value, including 2, changes nothing.
     */
    void setRecordState(byte state) { 
        switch (state) {
        case 0:
     	   this.recordingAnimArea.setVisibility(View.VISIBLE);
     	   
     	   this.cancelArea.setVisibility(View.GONE);
            break;
        case 1:
     	   this.tooShortArea.setVisibility(View.VISIBLE);
     	   this.recordingAnimArea.setVisibility(View.GONE);
            // HideHintRunnable runs 2 seconds later on the same handler.
            handler.postDelayed(new HideHintRunnable(this),2000L);
            break;
        case 3:
     	   this.recordingAnimArea.setVisibility(View.GONE);
     	   this.cancelArea.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
     }
    
    
    /**
     * Adds a voice placeholder (ContentType 2) for the logged-in user, scrolls to it, and passes
     * the placeholder and the duration to SendVoiceThread.
     */
    void sendVoice(byte state, long duration) {
    	waitingSend=false;
    	
    	this.recordingAnimArea.setVisibility(View.GONE);
        
        ChatroomHandler handler=new ChatroomHandler(this);
        
    	UserInfo user=AppContext.getInstance().userSession.user;
    	MessageInfo message=new MessageInfo();
    	message.RoomID=roomId;
        message.Sender=user.UserId;
        message.Avatar=user.Profile.Avatar;
        message.ContentType=2;        
        messageStore.addMessage(message);
        this.adapter.notifyDataSetChanged();
        this.listView.setSelection(listView.getCount());	
        new SendVoiceThread(this, message, duration, handler).start();
    }
    
    
    final void stopRecording() {
    	this.cancelArea.setVisibility(View.GONE);
		// Removing both pending runnables stops them from firing after the recorder has stopped.
		handler.removeCallbacks(stopRecordTask);
		handler.removeCallbacks(recordTimeTask);
		recorder.stopRecording();
		this.recordFile=new File(recordDir, recordName);
		// Resets the level image to the lowest level for the next recording.
		this.recordingAnim.setImageResource(R.drawable.tweet_amp1);
    }
    
    final void deleteRecording() {
		// The path is built by plain string concatenation, unlike the two-argument File
		// constructor used in stopRecording.
		new File(recordDir + recordName).delete();
    }
    
    final String getPictureDir() {
    	return pictureDir;
    }
    

    
    /**
     * Checked by sendMessage, which refuses to start while it is set.
     */
    boolean recording;
    Runnable stopRecordTask=new VolumeUpdater(this);
    Runnable recordTimeTask=new RecordCountdown(this);
    /**
     * Public so that code outside this class can attach the same listener.
     */
    public View.OnTouchListener voiceTouchListener=new VoiceTouchListener(this);
    
    public void postMessage(MessageInfo message) {
    	new PostMessageTask(this, message).execute();
    }

    @Override
	public void onFlowStarted() {
		new RefreshMessagesTask2(this).execute();	
	}
    
    @Override
    public void onFlowStopped() {
    	
    }
    
    
    /**
     * On each ACTION_DOWN, a touch outside the focused EditText hides the keyboard. A null focus
     * view gives false from isOutsideEditText, so getWindowToken is never called on null.
     */
    @Override
	public boolean dispatchTouchEvent(MotionEvent event) { 
		if (event.getAction() == MotionEvent.ACTION_DOWN) { 
			View v = getCurrentFocus(); 
			if (isOutsideEditText(v, event)) { 
				hideKeyboard(v.getWindowToken());	
			} 
		} 
		// Always forwards the event, so hiding the keyboard never swallows the touch.
		return super.dispatchTouchEvent(event); 
	}
    
    
    public void showImageSourceDialog() {
    	CharSequence[] items = new CharSequence[] { "手机相册", "手机拍照" };
    	// ImagePickerDialogListener receives the tapped index, 0 for the first item and 1 for the
    	// second.
    	AlertDialog dlg=new AlertDialog.Builder(this).setItems(items, new ImagePickerDialogListener(this)).create();
        dlg.show();
    }
    

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Cancelled or failed picks send nothing.
    	if (resultCode==RESULT_OK){
    		sendImage(requestCode, resultCode, data);
    	}
     }
    
    @Override
    public void onBackPressed() {
    	// A visible emoji panel takes the first back press, and only the next press leaves the
    	// screen.
    	if (this.facePanel!=null && this.facePanel.getVisibility()==View.VISIBLE)
    		hideFacePanel();
    	else
    		super.onBackPressed();
    }
    
    
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.center_chat_chatroom);
        
	    //初始化参数
	    context=this;
        
        // If the picture folder cannot be created, a toast is shown and onCreate returns before
        // the store, the receiver and the views are set up.
        if (!FileUtils.mkdirs(getPictureDir())){
        	showShortToast("无法创建资源文件夹，请检查SD卡是否挂载");
        	return;
        }
        
        //获取聊天室基本信息
        chatroom= AppContext.getInstance().chatroomInfo;
        // With no current room, roomId stays 0, no title is set, and the message store is still
        // created for room 0.
        if (chatroom!=null) {
        	this.roomId=chatroom.ID;
        	this.title=chatroom.Name+"聊天室";
            GexinSdkMsgReceiver.registerChatroomTag(this, roomId);
        }
   
        
        //获得聊天信息管理类
        messageStore = new ChatMessageRepository(this, roomId);
        
        this.refreshReceiver=new RoomBroadcastReceiver(this);
        // The receiver is registered with the app's local broadcast manager, so onDestroy has to
        // unregister it there.
        AppContext.getInstance().registerReceiver(this.refreshReceiver,"com.liux.app.action.ChatroomView_Refresh");
        
        //图片显示方法
        displayOptions=new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        
        // Must be set before the face toggle is used, because toggleFacePanel calls it directly.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        
      	// initViews runs before initFacePanel because each FacePanel receives replyInput.
      	// loadMessages runs last, once the adapter exists.
      	initViews();	
        initFacePanel();
        loadMessages(true);
    } 
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Both static image views are hidden together whenever the ad view exists.
    	if (AppContext.adImageView!=null) {
			AppContext.adImageView.setVisibility(View.GONE);
			AppContext.previewImageView.setVisibility(View.GONE);
		}
        AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
    }
}
