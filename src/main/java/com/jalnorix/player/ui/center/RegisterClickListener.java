/*
 * Opens CenterRegisterActivity on top of the login activity when clicked, without finishing the
 * login screen.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.view.View;

class RegisterClickListener
  implements View.OnClickListener
{
  final CenterLoginActivity activity;

  RegisterClickListener(CenterLoginActivity paramCenterLoginActivity)
  {
    this.activity = paramCenterLoginActivity;
  }

  public void onClick(View paramView)
  {
    this.activity.startActivity(new Intent(paramView.getContext(), CenterRegisterActivity.class));
  }
}
