/*
 * Reusable alert dialog with a title, a content area that can be swapped for a loading line,
 * optional sure and cancel buttons, and a close icon. Setters return the dialog so calls chain
 * before show(). The sure and cancel buttons stay hidden until their setters give them text and a
 * DialogClickListener, which the package's click listeners call with the dialog itself.
 * setBackCancelable(false) blocks the back key.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorix.player.R;

public class MyAlertDialog extends Dialog {

	private Context context;
	private LayoutInflater inflater;

	private ImageView closeView, displayView;
	private TextView titleView, contentView, loadingText;
	private Button sureButton, cancelButton;
	private LinearLayout contentLayout, loadingLayout;

	private LayoutParams layoutParams;
	/**
	 * Read only by dispatchKeyEvent; it is separate from the flag behind Dialog.setCancelable.
	 */
	private boolean cancelable = true;

	/**
	 * Package-visible so ConfirmClickListener, CancelClickListener and CloseClickListener can read
	 * them; a null value means no callback.
	 */
	DialogClickListener confirmListener, cancelListener;

	public MyAlertDialog(Context context) {
		super(context, R.style.Dialog);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.my_alert_dialog, null);

		closeView = (ImageView) view.findViewById(R.id.dialog_close);
		displayView = (ImageView) view.findViewById(R.id.dialog_display);
		sureButton = (Button) view.findViewById(R.id.dialog_sure);
		cancelButton = (Button) view.findViewById(R.id.dialog_cancel);
		titleView = (TextView) view.findViewById(R.id.dialog_title);
		contentView = (TextView) view.findViewById(R.id.dialog_content);
		contentLayout = (LinearLayout) view.findViewById(R.id.dialog_ll_content);
		loadingLayout = (LinearLayout) view.findViewById(R.id.dialog_ll_loading);
		loadingText = (TextView) view.findViewById(R.id.dialog_txt_msg);

		setContentView(view);
		// Touches outside the window never close it; only the buttons, the close icon, or the back
		// key (unless blocked) do.
		setCanceledOnTouchOutside(false);

		// 设置窗口属性
		layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.dimAmount = 0.0f;
		layoutParams.alpha = 1.0f;
		getWindow().setAttributes(layoutParams);

		// Both buttons start hidden, and setSureButton and setCancelButton reveal them.
		sureButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);

		// 设置监听器
		sureButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		// Without a cancelListener, the close icon dismisses the dialog, while the cancel button
		// does nothing.
		closeView.setOnClickListener(new CloseClickListener(this));
		displayView.setOnClickListener(new DisplayClickListener(this));
	}

	/**
	 * Reuses the current content text as the loading message and switches to the loading layout.
	 */
	public MyAlertDialog useContentAsMessage() {
		return showLoading(contentView.getText().toString());
	}

	public MyAlertDialog setTitleRes(int title) {
		return setTitle(context.getString(title));
	}

	public MyAlertDialog setTitle(String title) {
		titleView.setText(title);
		return this;
	}

	public MyAlertDialog setContent(int content) {
		return setContent(context.getString(content));
	}

	/**
	 * Also fills the loading line, so the text shows whichever layout is visible.
	 */
	public MyAlertDialog setContent(String content) {
		contentView.setText(content);
		loadingText.setText(content);
		return this;
	}

	public MyAlertDialog setSureButton(int sure, DialogClickListener listener) {
		return setSureButton(context.getString(sure), listener);
	}

	public MyAlertDialog setSureButton(String sure, DialogClickListener listener) {
		sureButton.setVisibility(View.VISIBLE);
		sureButton.setText(sure);
		confirmListener = listener;
		return this;
	}

	public MyAlertDialog setBackCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * Hides only the button; confirmListener keeps its value.
	 */
	public MyAlertDialog hideSureButton() {
		sureButton.setVisibility(View.GONE);
		return this;
	}

	public MyAlertDialog setCancelButton(int cancel, DialogClickListener listener) {
		return setCancelButton(context.getString(cancel), listener);
	}

	public MyAlertDialog setCancelButton(String cancel, DialogClickListener listener) {
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText(cancel);
		cancelListener = listener;
		return this;
	}

	public MyAlertDialog hideCloseButton() {
		closeView.setVisibility(View.GONE);
		return this;
	}

	public MyAlertDialog showLoading(int message) {
		return showLoading(context.getString(message));
	}

	/**
	 * Swaps the content area for the loading area; no method here switches back.
	 */
	public MyAlertDialog showLoading(String message) {
		contentLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		loadingText.setText(message);
		return this;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Swallows the back key's down event while cancelable is false; every other event goes to
		// Dialog's usual handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!cancelable)
				return true;
		}
		return super.dispatchKeyEvent(event);
	}

}
