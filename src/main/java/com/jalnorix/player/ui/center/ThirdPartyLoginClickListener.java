/*
 * Click listener that hands the login activity to ShareHelper.shareQq and keeps no other state.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.util.ShareHelper;

class ThirdPartyLoginClickListener
  implements View.OnClickListener
{
  final CenterLoginActivity activity;

  ThirdPartyLoginClickListener(CenterLoginActivity paramCenterLoginActivity)
  {
    this.activity = paramCenterLoginActivity;
  }

  public void onClick(View paramView)
  {
    ShareHelper.shareQq(this.activity);
  }
}
