/*
 * HashMap of broadcast extras that also keeps a reference to the LoginTask that built it.
 */
package com.jalnorix.player.ui.center;

import java.util.HashMap;

class LoginParamsMap extends HashMap<String, Object>
{
  final LoginTask task;

  LoginParamsMap(LoginTask paramLoginTask)
  {
    this.task = paramLoginTask;
  }
}
