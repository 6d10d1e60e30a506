package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.callback.ResultCallback;
import com.jalnorix.player.callback.ValueSupplier;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;

public abstract class BaseApi
{
  protected String accessKey;
  protected Context context;
  protected String dkId;
  protected UserInfo userInfo;

  public BaseApi(Context context)
  {
    this.context = context;
    this.userInfo = AppContext.getInstance().getLoginUser();
    // Falls back to an empty UserInfo so that userInfo is never null below.
    if (this.userInfo == null)
      this.userInfo = new UserInfo();
    this.dkId = AppContext.openUdid;
    // Read once here, so a later login is not seen unless this field is reset.
    this.accessKey = this.userInfo.AccessKey;
  }

  // Runs the supplier on a worker thread and hands its result to the callback through a handler.
  public void fetchAsync(ValueSupplier supplier, ResultCallback callback)
  {
    CallbackHandler handler = new CallbackHandler(this, callback);
    new TaskThread(this, supplier, handler).start();
  }

  // Fills in the device and access key path segments and the channel, then replaces
  // each %d or %s placeholder in order with the next argument.
  public String formatUrl(String url, Object... args)
  {
    // String.replace swaps every occurrence; "/api/dk/list" with dkId "abc" becomes
    // "/api/abc/list".
    if (url.indexOf("/dk/") != -1)
      url = url.replace("/dk/", "/" + this.dkId + "/");
    if (url.indexOf("/ak?") != -1)
      url = url.replace("/ak?", "/" + this.accessKey + "?");
    if (url.indexOf("&channel=") != -1)
      url = url.replace("&channel=", "&channel=" + AppContext.umengChannel);
    for (int i = 0; i < args.length; i++)
    {
      // %d is always tried first, so all %d slots fill before any %s, whatever their order in the
      // url.
      if (url.indexOf("%d") != -1)
        url = url.replaceFirst("%d", "" + args[i]);
      else if (url.indexOf("%s") != -1)
        url = url.replaceFirst("%s", "" + args[i]);
      else
        new Exception("字符串格式化错误");
    }
    return url;
  }
}
