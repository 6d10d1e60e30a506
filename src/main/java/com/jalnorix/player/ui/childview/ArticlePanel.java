/*
 * Holds the article view inside the floating window's shared frame: a WebView with JavaScript
 * enabled and a loading layout captioned with the article title. setArticle records url and title,
 * then starts an ArticleLoadTask. That task reads context, url, webView, loadingLayout and article
 * straight from this panel's package-private fields.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.net.UrlCache;

// 文章面板类
public class ArticlePanel {
    Context context;
    private Handler handler;
    private View view;
    private ViewGroup container;
    WebView webView;
    RelativeLayout loadingLayout;
    private TextView loadingText;
    private String title;
    UrlCache fetcher;
    String url;
    ArticleInfo article = new ArticleInfo();

    public ArticlePanel(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.view_childview_gonglue_article, null);

        loadingLayout = (RelativeLayout) view.findViewById(R.id.loadview);
        loadingText = (TextView) view.findViewById(R.id.loadview_text);

        initWebView();
    }

    private void loadArticle() {
        ArticleLoadTask task = new ArticleLoadTask(this);
        task.execute();
    }
    
    private void initWebView() {
    	webView = (WebView)view.findViewById(R.id.webview);
    	webView.getSettings().setJavaScriptEnabled(true);
    	// This client routes every link tap and hides the loading layout once a page starts
    	// rendering.
    	webView.setWebViewClient(new ArticleWebViewClient(this));
    }

    // 生成文章面板
    public void show() {
       // Clearing the container first leaves this panel as the only view shown in the shared
       // frame.
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }

	public void setArticle(ArticleInfo aij) {
        // url must be set before loadArticle, because the task's background fetch reads it; each
        // call starts a new task.
        url = aij.url;
        title = aij.title;
		loadingText.setText(title);
		loadArticle();
	}

}
