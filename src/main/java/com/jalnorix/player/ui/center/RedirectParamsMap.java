/*
 * HashMap of broadcast extras that keeps a reference to the RedirectClickListener that built it.
 */
package com.jalnorix.player.ui.center;

import java.util.HashMap;

class RedirectParamsMap extends HashMap<String, Object>
{
  final RedirectClickListener listener;

  RedirectParamsMap(RedirectClickListener paramRedirectClickListener)
  {
    this.listener = paramRedirectClickListener;
  }
}
