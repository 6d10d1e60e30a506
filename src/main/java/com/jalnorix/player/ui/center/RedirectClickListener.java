package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;

import java.util.Map;

class RedirectClickListener
  implements View.OnClickListener
{
  final CenterLoginActivity activity;

  RedirectClickListener(CenterLoginActivity paramCenterLoginActivity)
  {
    this.activity = paramCenterLoginActivity;
  }

  public void onClick(View paramView)
  {
    // Broadcasts action 0 with the session's password retrieval URL on tq.redirect_url, which
    // CenterWebCenterActivity registers for. It then closes the login screen.
    Map<String, Object> map = new RedirectParamsMap(this);
    map.put("action", Integer.valueOf(0));
    map.put("redirect_url", AppContext.getInstance().userSession.getPasswordUrl());
    Navigator.sendBroadcastWithExtras(paramView.getContext(), "tq.redirect_url", map);
    this.activity.finish();
  }
}
