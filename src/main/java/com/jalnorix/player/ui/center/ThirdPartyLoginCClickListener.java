/*
 * Click listener that hands the login activity to ShareHelper.shareTqq and keeps no other state.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.util.ShareHelper;

class ThirdPartyLoginCClickListener
  implements View.OnClickListener
{
  final CenterLoginActivity activity;

  ThirdPartyLoginCClickListener(CenterLoginActivity paramCenterLoginActivity)
  {
    this.activity = paramCenterLoginActivity;
  }

  public void onClick(View paramView)
  {
    ShareHelper.shareTqq(this.activity);
  }
}
