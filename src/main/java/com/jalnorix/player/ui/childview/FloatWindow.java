/*
 * Builds the full-screen overlay window that hosts every panel of the floating UI and switches
 * between them. The constructor sets up system-alert layout params and inflates a frame whose
 * mainFrame container all ten panels draw into. handleMessage maps a screen code to a panel and
 * hides the setting button on inner screens. It also stores in the back button's tag the code of
 * the screen to return to. show and hide add and remove the root view through the WindowManager.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.ui.AppContext;

// 外壳类
public class FloatWindow {
    private Context context;
    /**
     * Package-private so the click listeners can post to it; every button press becomes a message
     * code on this handler.
     */
    Handler handler;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;
    private LinearLayout mainLayout;
    private LinearLayout mainFrame;
    private ImageView settingButton;
    private ImageView closeButton;
    private Button backButton;
    private TextView titleView;
    private GameToolPanel toolPanel;
    private SettingView helpPanel;
    private ScreenshotView textPanel;
    private StrategyPanel strategyPanel;
    private ArticleListPanel channelPanel;
    private ArticlePanel articlePanel;
    private PluginView pluginPanel;
    private CundangPanel cundangPanel;
    private KeyScriptPanel listPanel;
    private LibaoView historyPanel;
    private View.OnClickListener emptyClickListener;
    private View.OnClickListener settingClickListener;
    private View.OnClickListener closeClickListener;
    private View.OnClickListener backClickListener;

    public FloatWindow(Context context, Handler handler) {
        super();
        windowManager = null;
        layoutParams = null;
        // The listeners only keep a reference to this window and read handler when clicked, so
        // creating them before handler is assigned is fine.
        emptyClickListener = new EmptyClickListener(this);
        settingClickListener = new SettingClickListener(this);
        closeClickListener = new CloseClickListener(this);
        backClickListener = new BackClickListener(this);

        this.context = context;
        this.handler = handler;
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // 新建LayoutParams对象
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT draws the view above other apps' windows, which needs the system alert
        // window permission; MATCH_PARENT in both directions makes it cover the screen.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.RGBA_8888;

        initViews();
    }

    private void initViews() {
        view = View.inflate(context, R.layout.view_childview_frame, null);

        mainLayout = (LinearLayout) view.findViewById(R.id.float_mainlayout);
        mainFrame = (LinearLayout) view.findViewById(R.id.float_mainframe);
        settingButton = (ImageView) view.findViewById(R.id.float_setting);
        closeButton = (ImageView) view.findViewById(R.id.float_close);
        backButton = (Button) view.findViewById(R.id.float_back);
        titleView = (TextView) view.findViewById(R.id.float_title);

        // The root view covers the whole screen, so a tap anywhere outside mainLayout posts the
        // close code, while mainLayout's empty listener absorbs taps on the panel area.
        view.setOnClickListener(closeClickListener);
        mainLayout.setOnClickListener(emptyClickListener);
        settingButton.setOnClickListener(settingClickListener);
        closeButton.setOnClickListener(closeClickListener);
        backButton.setOnClickListener(backClickListener);
        
        // All ten panels are created here against the same mainFrame container and handler.
        toolPanel = new GameToolPanel(context, mainFrame, handler);
        helpPanel = new SettingView(context, mainFrame, handler);
        textPanel = new ScreenshotView(context, mainFrame, handler);
        strategyPanel = new StrategyPanel(context, mainFrame, handler);
        channelPanel = new ArticleListPanel(context, mainFrame, handler);
        articlePanel = new ArticlePanel(context, mainFrame, handler);
        pluginPanel = new PluginView(context, mainFrame, handler);
        cundangPanel = new CundangPanel(context, mainFrame, handler);
        listPanel = new KeyScriptPanel(context, mainFrame, handler);
        historyPanel = new LibaoView(context, mainFrame, handler);
    }

    public void showForApp() {
        // appInfo must be non-null here; FloatMessageHandler's code 0 sets it to null, and
        // PackageCheckTask sets it when a listed app is in front.
        titleView.setText(AppContext.getInstance().appInfo.getAppName());
        // Each refresh rebinds a panel to the current app before the tool panel is shown and the
        // window is added.
        toolPanel.refresh();
        strategyPanel.refresh();
        pluginPanel.refresh();
        cundangPanel.refresh();
        historyPanel.refresh();
        toolPanel.show();
        settingButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        show();
    }

    /**
     * The tags form a back chain through these codes: 314 opens an article with tag 313, 313 shows
     * the channel list with tag 312, 312 shows the strategy panel with tag 311, and 311 shows the
     * tool panel and hides the back button.
     */
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        String pic_path;
        switch (message.what) {
            case 311:
                toolPanel.show();
                settingButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                break;
            case 310:
                helpPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            case 319:
                // message.obj must be non-null; its string form is the picture path handed to the
                // ScreenshotView.
                pic_path = message.obj.toString();
                textPanel.setPicPath(pic_path);
                textPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            case 312:
                strategyPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            case 313:
    			ChannelInfo chj = (ChannelInfo)message.obj;
				// A null obj keeps the channel set last time and just shows the list again, as
				// happens when the back button posts an empty 313.
				if (chj != null) {
					channelPanel.setChannel(chj);
				}
    			channelPanel.show();
    			settingButton.setVisibility(View.GONE);
    			backButton.setVisibility(View.VISIBLE);
    			backButton.setTag(312);
                break;
            case 314:
            	ArticleInfo aij = (ArticleInfo)message.obj;
        		// obj must be a non-null ArticleInfo, because setArticle reads its url and title
        		// at once.
        		articlePanel.setArticle(aij);
    			articlePanel.show();
    			settingButton.setVisibility(View.GONE);
    			backButton.setVisibility(View.VISIBLE);
				backButton.setTag(313);
                break;
            case 315:
                pluginPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            case 316:
                cundangPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            case 317:
                // The list is reloaded unless arg1 is 317 and no script has changed; a message
                // sent with sendEmptyMessage has arg1 0, so it always reloads.
                if (message.arg1 != 317 || KeyScriptPanel.scriptsChanged)
                	listPanel.reload();
                listPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            case 324:
				// reset runs in place of reload, then the list is shown as for code 317.
				listPanel.reset();
				listPanel.show();
				settingButton.setVisibility(View.GONE);
				backButton.setVisibility(View.VISIBLE);
				backButton.setTag(311);
				break;
            case 318:
                historyPanel.show();
                settingButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                backButton.setTag(311);
                break;
            // Any other code is ignored and leaves the current panel in place.
            default:
                break;
        }
    }

    public void show() {
        // WindowManager throws when a view that is already attached is added again, so each show
        // must be paired with a hide or dismiss.
        windowManager.addView(view, layoutParams);
    }

    public void hide() {
       windowManager.removeView(view);
    }

    /**
     * Same removal as hide; removing a view that is not attached throws IllegalArgumentException.
     */
    public void dismiss() {
        windowManager.removeView(view);
    }
}
