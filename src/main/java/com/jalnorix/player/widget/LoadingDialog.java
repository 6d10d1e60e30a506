/*
 * Centered dialog showing a loading layout with a message line whose text setMessage can replace
 * after construction.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.jalnorix.player.R;

public class LoadingDialog extends Dialog {

	private Context context;
	private LayoutInflater inflater;
	private TextView messageView;
	private LayoutParams layoutParams;

	public LoadingDialog(Context context) {
		super(context, R.style.Dialog);
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mView = inflater.inflate(R.layout.loadingdialog, null);
		messageView = (TextView) mView.findViewById(R.id.loading_text);
		setContentView(mView);
		// The window is centered with a dimAmount of 0 and an alpha of 1, so it is fully opaque
		// and leaves the screen behind undimmed.
		layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.dimAmount = 0.0f;
		layoutParams.alpha = 1.0f;
		getWindow().setAttributes(layoutParams);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}
}
