/*
 * Lists the messages of one chat room from ChatMessageRepository. The list is pulled again from
 * the store on construction and on every notifyDataSetChanged, and rows are rendered by a
 * MessageViewHolder kept in each row's tag.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.jalnorix.player.R;
import com.jalnorix.player.json.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChatroomAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	Context context;

	private List<MessageInfo> messages;
	private ChatMessageRepository messageStore;
	
	/**
	 * Shared by every holder to print message times as HH:mm:ss.
	 */
	SimpleDateFormat timeFormat=new SimpleDateFormat("HH:mm:ss");
	EditText inputText;

	/**
	 * Written by MessageViewHolder.bind from the current session, and compared with each message's
	 * Sender to choose a side.
	 */
	int senderId;
	
	
	public ChatroomAdapter(Context context,ChatMessageRepository messageStore,EditText inputText) {
		this.context=context;
		this.inflater=LayoutInflater.from(context);
		
		this.messageStore=messageStore;
		this.inputText=inputText;
		
		refreshMessages();
	}

	private void refreshMessages() {
		this.messages=this.messageStore.getVisibleMessages();		
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty.
		return this.messages==null? 0:this.messages.size();
	}

	@Override
	public Object getItem(int position) {
		// Only a null list gives null. An index outside a non-null list throws.
		return this.messages==null? null:this.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so ids are not stable when messages are inserted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewgroup) {
		MessageViewHolder holder;
		// Recycled rows reuse the holder from their tag, and only new rows are inflated.
		if (convertView == null) {
        	convertView=this.inflater.inflate(
        		R.layout.center_chat_chatroom_listview_item,null);
        	holder=new MessageViewHolder(this,context,convertView);
        	convertView.setTag(holder);
        } else {
        	holder=(MessageViewHolder)convertView.getTag();
        }
        holder.bind(position);
        return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		refreshMessages();
		super.notifyDataSetChanged();
	}
}
