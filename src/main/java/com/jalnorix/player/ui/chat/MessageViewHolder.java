/*
 * Holds the views of one chat list row and fills them for a message in bind. Messages whose Sender
 * equals the logged-in user's id use the right-hand views and send-state icons, and all others use
 * the left-hand views with name and time. ContentType selects the content: 0 is emoji text, 1 is a
 * thumbnail image, 2 is a voice length and 3 is a post with title and optional picture. Rows are
 * recycled, so each branch sets the visibility of every content view it owns.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.DateUtils;
import com.jalnorix.player.util.EmojiHelper;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.StringUtils;

public class MessageViewHolder {
	private ImageView leftAvatar;
	private ImageView rightAvatar;
	private ImageView leftImage;
	private ImageView rightImage;
	private ImageView leftVoiceIcon;
	private ImageView rightVoiceIcon;
	private ImageView sendErrorIcon;
	
	private LinearLayout leftBubble;
	private LinearLayout rightBubble;
	private LinearLayout sendStateLayout;//发送状态布局
	
	private ImageView leftPostImage;//游客消息
	
	private ProgressBar sendingProgress;
	private TextView leftText;
	private TextView rightText;
	
	private LinearLayout leftPostLayout;//游客消息布局
	private TextView leftPostText;//游客消息文字
	private LinearLayout rightPostLayout;//自己消息布局
	private TextView rightPostText;//自己消息文字
	private TextView nameText;
	private TextView dateText;
	private ImageView rightPostImage; //自己分享的图片
	
	private View itemView;
	
	final ChatroomAdapter adapter;
	
	private int position;//item位置
	MessageInfo message;
	Context context;
	

	private View.OnLongClickListener longClickListener;
	private View.OnClickListener imageClickListener;
	private View.OnClickListener postClickListener;
	private View.OnClickListener voiceClickListener;

	
	/**
	 * Click and long-click listeners are made once per holder. They read the holder's current
	 * message and position when they fire, not when they are created.
	 */
	public MessageViewHolder(final ChatroomAdapter adapter,Context context,View itemView) {
		this.adapter=adapter;
		
		this.longClickListener=new NicknameInsertListener(this);
		this.imageClickListener=new ImagePreviewClickListener(this);
		this.postClickListener=new CopyUrlClickListener(this);
		this.voiceClickListener=new ImageLoadClickListener(this);
		this.context=context;
		this.itemView=itemView;
		
		this.leftAvatar=(ImageView) itemView.findViewById(R.id.item_face1);
		this.rightAvatar=(ImageView) itemView.findViewById(R.id.item_face2);
		this.leftImage=(ImageView) itemView.findViewById(R.id.item_image1);
		this.rightImage=(ImageView) itemView.findViewById(R.id.item_image2);
		this.leftVoiceIcon=(ImageView) itemView.findViewById(R.id.item_image3);
		this.rightVoiceIcon=(ImageView) itemView.findViewById(R.id.item_image4);
		this.leftBubble=(LinearLayout) itemView.findViewById(R.id.item_layout1);
		this.rightBubble=(LinearLayout) itemView.findViewById(R.id.item_layout2);
		this.sendStateLayout=(LinearLayout) itemView.findViewById(R.id.item_state);
		this.sendErrorIcon=(ImageView) itemView.findViewById(R.id.item_state_error);
		this.sendingProgress=(ProgressBar) itemView.findViewById(R.id.item_state_sending);
		this.leftText=(TextView) itemView.findViewById(R.id.item_content1);
		this.rightText=(TextView) itemView.findViewById(R.id.item_content2);
		
		this.leftPostLayout=(LinearLayout) itemView.findViewById(R.id.item_ly_Posts);
		this.leftPostText=(TextView) itemView.findViewById(R.id.item_tv_posts_content);
		this.rightPostLayout=(LinearLayout) itemView.findViewById(R.id.item_ly_my_Posts);
		this.rightPostText=(TextView) itemView.findViewById(R.id.item_tv_my_posts_content);
		
		this.nameText=(TextView) itemView.findViewById(R.id.item_name1);
		this.dateText=(TextView) itemView.findViewById(R.id.item_date1);
		this.leftPostImage=(ImageView) itemView.findViewById(R.id.item_iv_posts_picture);
		this.rightPostImage=(ImageView) itemView.findViewById(R.id.item_iv_my_posts_picture);
		
		// The long-press listener goes on the left avatar only, so only other users' avatars react
		// to it.
		this.leftAvatar.setOnLongClickListener(this.longClickListener);
		this.leftImage.setOnClickListener(this.imageClickListener);
		this.rightImage.setOnClickListener(this.imageClickListener);
	}

	final void bind(int position) {
		
		// Positions at or past the count leave the holder untouched.
		if (position<adapter.getCount()) {
			this.position=position;
			message=(MessageInfo)adapter.getItem(position);
		} else return;
		
		if (message!=null) {
			// adapter.senderId is refreshed on every bind while a user is logged in. Otherwise it
			// keeps its last value, which starts at 0.
			if (AppContext.getInstance().userSession!=null && 
					AppContext.getInstance().userSession.user!=null) {
				adapter.senderId=AppContext.getInstance().userSession.user.UserId;
			}
			
			if (message.Sender==adapter.senderId) {
				//如果是本地用户的信息
				leftAvatar.setVisibility(View.GONE);
				leftBubble.setVisibility(View.GONE);
				rightAvatar.setVisibility(View.VISIBLE);
				rightBubble.setVisibility(View.VISIBLE);
				if (message.ContentType==0) { 
					rightText.setVisibility(View.VISIBLE);
					rightImage.setVisibility(View.GONE);

					// Converts the text into a spannable with emoji images for display.
					rightText.setText(EmojiHelper.toEmojiSpannable(context,message.Text));
					rightVoiceIcon.setVisibility(View.GONE);
					rightPostLayout.setVisibility(View.GONE);
				} else if (message.ContentType==1) {
					rightText.setVisibility(View.GONE);
					rightVoiceIcon.setVisibility(View.GONE);
					rightImage.setVisibility(View.VISIBLE);
					
					if (!StringUtils.isEmpty(message.CdnFileSrc)){
						// The thumbnail is requested by adding "-200x200" to the file address. The
						// loading icon shows until it arrives, and also stands in when no address
						// is set.
						ImageUtils.displayImageWithIcon(rightImage, 
								message.CdnFileSrc+"-200x200",R.drawable.loading_icon);
					} else {
						rightImage.setImageResource(R.drawable.loading_icon);
					}
					rightPostLayout.setVisibility(View.GONE);
				} else if (message.ContentType==2) {
					rightText.setVisibility(View.VISIBLE);
					rightImage.setVisibility(View.GONE);
					rightVoiceIcon.setVisibility(View.VISIBLE);
					// The length is shown with a trailing double quote, so a SoundLength of 5
					// shows 5".
					rightText.setText(message.SoundLength+"\"");
					// Only voice rows set this bubble listener, and other content types leave it
					// as it was.
					rightBubble.setOnClickListener(voiceClickListener);
					rightPostLayout.setVisibility(View.GONE);
				} else if (message.ContentType==3){
					rightText.setVisibility(View.GONE);
					rightImage.setVisibility(View.GONE);
					if (!message.CdnFileSrc.equals("")) {
						rightPostImage.setVisibility(View.VISIBLE);
						ImageUtils.displayImage(rightPostImage,message.CdnFileSrc);  //显示自己消息中的图片
					} else {
						rightPostImage.setVisibility(View.GONE);
					}
					rightPostLayout.setVisibility(View.VISIBLE);
					rightPostText.setText(EmojiHelper.toEmojiSpannable(context,message.Title));
					rightPostLayout.setOnClickListener(postClickListener);
				}
				
				if (!StringUtils.isEmpty(message.Avatar)) {
					ImageUtils.displayImage(rightAvatar, message.Avatar);

				} else {
					rightAvatar.setImageResource(R.drawable.download_icon);
				}
				
				// Only unsaved messages (ID at or below 0) not marked sent (SendState 1) show a
				// state. SendState 0 shows the spinner, and any other value shows the error icon,
				// so ID 0 with SendState 2 shows the error icon. Any message with an ID above 0
				// hides the state area.
				if (message.ID<=0 && message.SendState!=1) {
					sendStateLayout.setVisibility(View.VISIBLE);
					if (message.SendState==0) {
						sendingProgress.setVisibility(View.VISIBLE);
						sendErrorIcon.setVisibility(View.GONE);
					} else {
						sendingProgress.setVisibility(View.GONE);
						sendErrorIcon.setVisibility(View.VISIBLE);
					}
				} else {
					//发布成功的信息，隐藏状态标签
					sendStateLayout.setVisibility(View.GONE);
				}
			} else {
				//如果是其他用户的信息
				rightAvatar.setVisibility(View.GONE);
				rightBubble.setVisibility(View.GONE);
				leftAvatar.setVisibility(View.VISIBLE);
				leftBubble.setVisibility(View.VISIBLE);
				//设置发言人
				nameText.setText(message.NicknameX);
				//设置时间
				try {
					// The T between date and time is replaced by a space before parsing, and only
					// the time of day is printed. A parse failure is printed and leaves the
					// recycled row's previous text.
					dateText.setText(adapter.timeFormat.format(DateUtils.parseDateTime(message.CreateTime.replace("T", " "))));
				} catch (Exception ex) {ex.printStackTrace();}
				//设置内容
				if (message.ContentType==0) {
					leftText.setVisibility(View.VISIBLE);
					leftImage.setVisibility(View.GONE);
					leftText.setText(EmojiHelper.toEmojiSpannable(context,message.Text));
					leftVoiceIcon.setVisibility(View.GONE);
					leftPostLayout.setVisibility(View.GONE);
				} else if (message.ContentType==1) {
					leftText.setVisibility(View.GONE);
					leftImage.setVisibility(View.VISIBLE);
					leftVoiceIcon.setVisibility(View.GONE);
					leftPostLayout.setVisibility(View.GONE);
					if (!StringUtils.isEmpty(message.CdnFileSrc)){						
						ImageUtils.displayImageWithIcon(leftImage,
								message.CdnFileSrc+"-200x200", R.drawable.loading_icon);
					} else {						
						leftImage.setImageResource(R.drawable.loading_icon);
					}
				} else if (message.ContentType==2) {
					leftText.setVisibility(View.VISIBLE);
					leftVoiceIcon.setVisibility(View.VISIBLE);
					leftImage.setVisibility(View.GONE);
					leftText.setText(message.SoundLength+"\"");
					leftBubble.setOnClickListener(voiceClickListener);
					leftPostLayout.setVisibility(View.GONE);
				} else if (message.ContentType==3){
					leftText.setVisibility(View.GONE);
					leftVoiceIcon.setVisibility(View.GONE);
					leftImage.setVisibility(View.GONE);
					leftPostLayout.setVisibility(View.VISIBLE);
					leftPostText.setText(EmojiHelper.toEmojiSpannable(context,message.Title));
					leftPostLayout.setOnClickListener(postClickListener);
					// An empty address hides the picture, so the recycled view does not show an
					// older image.
					if (!message.CdnFileSrc.equals("")) {

						leftPostImage.setVisibility(View.VISIBLE);
						ImageUtils.displayImage(leftPostImage,message.CdnFileSrc);  //显示游客消息中的图片
					} else {
						leftPostImage.setVisibility(View.GONE);
					}
					
				}
				//设置头像
				if (!StringUtils.isEmpty(message.Avatar)){
					ImageUtils.displayImage(leftAvatar, message.Avatar);
				} else {
					leftAvatar.setImageResource(R.drawable.download_icon);
				}
			}
		} else return;
	}
	
}
