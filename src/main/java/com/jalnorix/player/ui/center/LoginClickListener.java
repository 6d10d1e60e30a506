/*
 * Reads the login form, rejects an empty name or password with a toast, and otherwise starts a
 * LoginTask with the name, password, auto-login flag and the clicked view.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

class LoginClickListener
  implements View.OnClickListener
{
  final CenterLoginActivity activity;

  LoginClickListener(CenterLoginActivity paramCenterLoginActivity)
  {
    this.activity = paramCenterLoginActivity;
  }

  public void onClick(View paramView)
  {
    String str1 = this.activity.nameEdit.getText().toString();
    String str2 = this.activity.pwdEdit.getText().toString();
    boolean bool = this.activity.autoLoginBox.isChecked();
    // The name is checked before the password, so with both empty only the name prompt appears.
    if (StringUtils.isEmpty(str1))
    {
      Navigator.showToastMessage(paramView.getContext(), "请输入昵称！");
      return;
    }
    if (StringUtils.isEmpty(str2))
    {
      Navigator.showToastMessage(paramView.getContext(), "请输入密码！");
      return;
    }
    new LoginTask(this, str1, str2, bool, paramView).execute(new Void[0]);
  }
}
