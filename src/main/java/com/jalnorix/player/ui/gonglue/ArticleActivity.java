/*
 * Shows one article in a WebView. The URL and title come from intent extras or, when no URL is
 * passed, from the download manager's article at the passed position. onCreate looks up the header
 * and web views and attaches listeners that are given this activity, then starts ArticleLoader.
 * The package-visible fields are what those helper classes can reach.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.UrlCache;

public class ArticleActivity
        extends BaseActivity
{
    String title;
    String url;
    private int position;
    UrlCache urlCache;
    ArticleInfo article = new ArticleInfo();
    WebView webView;
    RelativeLayout loadView;
    TextView loadText;
    private ImageView backView;
    private ImageView shareView;
    private TextView titleView;
    Context context;

    private void initHeader()
    {
        this.backView = ((ImageView)findViewById(R.id.headview_back));
        this.shareView = ((ImageView)findViewById(R.id.headview_share));
        this.titleView = ((TextView)findViewById(R.id.headview_title));
        this.backView.setOnClickListener(new ArticleBackListener(this));
        this.shareView.setOnClickListener(new ArticleBackClickListener(this));
    }

    private void loadArticle()
    {
        new ArticleLoader(this).execute(new Void[0]);
    }

    private void initWebView()
    {
        this.loadView = ((RelativeLayout)findViewById(R.id.loadview));
        this.loadText = ((TextView)findViewById(R.id.loadview_text));
        this.webView = ((WebView)findViewById(R.id.webView));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new ArticleWebViewClient(this));
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_article);
        this.context = this;
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        // -1 is the default when no position extra is passed, and the check below treats any
        // negative value as absent.
        this.position = getIntent().getIntExtra("position", -1);
        // All three conditions must hold for the fallback; otherwise url and title stay as passed,
        // possibly null.
        if ((StringUtils.isEmpty(this.url)) &&
                (this.position >= 0) && (AppContext.getInstance().downloadManager != null))
        {
            this.url = AppContext.getInstance().downloadManager.getArticle(this.position).url;
            this.title = AppContext.getInstance().downloadManager.getArticle(this.position).title;
        }
        // Views are looked up before loadArticle starts the task, so they are already set when the
        // task runs.
        initHeader();
        initWebView();
        loadArticle();
    }
}
