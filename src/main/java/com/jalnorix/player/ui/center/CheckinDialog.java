/*
 * Shows a centered check-in popup from the center_checkin_dialog layout that does not dim the
 * screen behind it. Its check-in button and close icon get listeners that receive this dialog.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.jalnorix.player.R;

public class CheckinDialog extends Dialog
{
  Context context;
  private LayoutInflater inflater;
  private WindowManager.LayoutParams layoutParams;
  private Button checkinButton;
  private ImageView closeButton;

  public CheckinDialog(Context paramContext)
  {
    super(paramContext, R.style.Dialog);
    this.context = paramContext;
    this.inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    View localView = this.inflater.inflate(R.layout.center_checkin_dialog, null);
    this.closeButton = ((ImageView)localView.findViewById(R.id.dialog_close));
    this.checkinButton = ((Button)localView.findViewById(R.id.dialog_checkin));
    setContentView(localView);
    // Touching outside does not cancel, so it closes only through its own buttons or the back key.
    setCanceledOnTouchOutside(false);
    this.layoutParams = getWindow().getAttributes();
    // 17 is Gravity.CENTER. A dimAmount of 0 leaves the background undimmed, and an alpha of 1
    // keeps the dialog fully opaque.
    this.layoutParams.gravity = 17;
    this.layoutParams.dimAmount = 0.0F;
    this.layoutParams.alpha = 1.0F;
    getWindow().setAttributes(this.layoutParams);
    this.checkinButton.setOnClickListener(new CheckinDialogClickListener(this));
    this.closeButton.setOnClickListener(new CenterDialogDismissListener(this));
  }
}
