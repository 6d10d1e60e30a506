package com.jalnorix.player.ui.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.util.Navigator;

import java.net.URLDecoder;

class WebCenterWebViewClient extends WebViewClient {
    final CenterWebCenterActivity activity;

    WebCenterWebViewClient(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<script>");
        sb.append("function back(){location.href='tq://close'} ");
        // The failing URL is escaped because it is placed inside a single-quoted JavaScript string
        // within inline HTML.
        sb.append("function reload(){location.href='" + escapeJsString(failingUrl) + "';}");
        sb.append("</script>");
        sb.append("<body><h2>页面加载出错啦！</h2><a href='#' onclick='reload();'>重试</a>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<a href='#' onclick='back();'>返回</a></body>");
        sb.append("</html>");

        String data = sb.toString();
        activity.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private static String escapeJsString(String value) {
        if (value == null)
            return "";
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Characters below 0x20 and the separators U+2028 and U+2029 are included because they
            // can act as line terminators in JavaScript source.
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
                    || c == '/' || c < 0x20 || c == '\u2028' || c == '\u2029')
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        return out.toString();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String newUrl = "";

        // A null or empty URL is still passed to buildUrl, and the result is loaded.
        if ("" == url || url == null) {
            newUrl = AppContext.getInstance().userSession.buildUrl(url);
            activity.webView.loadUrl(newUrl);
        } else if (url.startsWith("api://")) {
            try {
                newUrl = URLDecoder.decode(url.replace("api://", ""), "utf-8");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("img://")) {
            try {
                newUrl = URLDecoder.decode(url.replace("img://", ""), "utf-8");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.endsWith(".mp3")) {
            activity.playAudio(url);
        } else if (url.startsWith("tq://")) {
            newUrl = url;

            if (newUrl.startsWith("tq://login")) {
                try {
                    String loginUrl = URLDecoder.decode(newUrl, "utf-8").replace("tq://login/", "");

                    LoginLoadingDialog loadingDialog = new LoginLoadingDialog(activity.context, loginUrl);
                    loadingDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (newUrl.startsWith("tq://close"))
                activity.finish();
            else if (newUrl.startsWith("tq://avatar"))
                activity.startActivity(new Intent(view.getContext(), CenterSettingActivity.class));
            else if (newUrl.startsWith("tq://profile"))
                activity.startActivity(new Intent(view.getContext(), CenterSettingActivity.class));
            else if (newUrl.startsWith("tq://pay"))
                activity.showShortToast("此功能暂未开放");
            else if (newUrl.startsWith("tq://clipboard")) {
                // Everything after the clipboard prefix is copied as is, without URL-decoding, and
                // is echoed in a toast.
                ClipboardManager clipBoard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipBoard.setText(newUrl.replace("tq://clipboard/", ""));

                activity.showShortToast("已复制: " + newUrl.replace("tq://clipboard/", ""));
            }
            else if (newUrl.startsWith("tq://toast")) {
                try {
                    newUrl = URLDecoder.decode(newUrl.replace("tq://toast/", ""), "utf-8");

                    activity.showShortToast(newUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (newUrl.startsWith("tq://share")) {
                try {
                    // Parameters are split on & and then on the first =, so text=a%20b&url=x gives
                    // weibotext "a b" and visiturl "x". Unknown keys are ignored, and a text, img
                    // or url key with no = throws, which abandons the whole share in the catch.
                    String[] param = newUrl.replace("tq://share/?", "").split("&");

                    ArticleInfo shareInfo = new ArticleInfo();
                    for(String string : param) {
                        String[] kv = string.split("=", 2);

                        if ("text".equals(kv[0]))
                            shareInfo.weibotext = URLDecoder.decode(kv[1], "utf-8");
                        else if ("img".equals(kv[0]))
                            shareInfo.weiboimg = URLDecoder.decode(kv[1], "utf-8");
                        else if ("url".equals(kv[0]))
                            shareInfo.visiturl = URLDecoder.decode(kv[1], "utf-8");
                    }

                    Navigator.openArticle(activity.context, shareInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (newUrl.startsWith("tq://uploadimage")) {
                try {
                    // The decoded value after g= becomes lastUrl, the target that
                    // ImageThumbnailThread later uploads to, and the picture source dialog is
                    // opened.
                    activity.lastUrl = URLDecoder.decode(newUrl.replace("tq://uploadimage/?g=", ""), "utf-8");

                    activity.showPictureDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (newUrl.startsWith("tq://hidebar")) {
                activity.loadingLayout.setVisibility(View.GONE);
            }
        } else if (url.startsWith("http://www.portal.example") && url.endsWith(".html")) {
            // Portal article pages ending in .html open natively in ArticleActivity with the page
            // name as the n parameter of the post API; for example, a page abc.html gives n=abc.
            String realUrl = String.format("http://www.portal.example/api/g/post/?n=%s", url.replace("http://www.portal.example/", "").replace(".html", ""));

            Intent intent = new Intent(activity.context, ArticleActivity.class);
            intent.putExtra("url", realUrl);

            activity.startActivity(intent);
        }
        else if (url.startsWith("http://v.youku.com/v_show/id_") && url.endsWith(".html")) {
            // Video pages ending in .html are converted to an m3u8 stream URL for the ID between
            // id_ and .html, and are played natively.
            String realUrl = String.format("http://v.youku.com/player/getRealM3U8/vid/%s/type/mp4/v.m3u8", url.replace("http://v.youku.com/v_show/id_", "").replace(".html", ""));

            Navigator.openVideo(activity.context, realUrl);
        }
        else if (url.startsWith("http://tools.portal.example/Game/Plugin/")) {
            // Plugin links open in CundangDetailActivity with the Plugin path segment replaced by
            // PluginBox, and type 1.
            String realUrl = url.replace("http://tools.portal.example/Game/Plugin/", "http://tools.portal.example/Game/PluginBox/");

            Intent intent = new Intent(activity.context, CundangDetailActivity.class);
            intent.putExtra("title", "插件简介");
            intent.putExtra("url", realUrl);
            intent.putExtra("type", 1);
            activity.context.startActivity(intent);
        }
        else {
            // Every other URL is passed through userSession.buildUrl before it is loaded.
            newUrl = AppContext.getInstance().userSession.buildUrl(url);
            activity.webView.loadUrl(newUrl);
        }

        // Returning true on every path tells the WebView that the URL was handled here.
        return true;
    }
}
