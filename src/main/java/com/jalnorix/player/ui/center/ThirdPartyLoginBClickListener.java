/*
 * Click listener that hands the login activity to ShareHelper.shareWeibo and keeps no other state.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.util.ShareHelper;

class ThirdPartyLoginBClickListener
  implements View.OnClickListener
{
  final CenterLoginActivity activity;

  ThirdPartyLoginBClickListener(CenterLoginActivity paramCenterLoginActivity)
  {
    this.activity = paramCenterLoginActivity;
  }

  public void onClick(View paramView)
  {
    ShareHelper.shareWeibo(this.activity);
  }
}
