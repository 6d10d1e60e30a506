/*
 * Shows the account login screen, or, when the "action" extra is 1, a mode for binding third-party
 * social accounts in which the account form is hidden. onCreate reads the isJump, action and
 * redirect_url extras and registers OpenLoginReceiver for a login broadcast action. It then calls
 * initViews, which pre-fills the name and attaches a helper listener to each button. doOpenLogin
 * runs BindAccountTask behind a new loading dialog, and loginWithName starts an avatar lookup.
 * Touches that no child view handles hide the soft keyboard.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.OpenLogin;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.LoadingDialog;

public class CenterLoginActivity extends BaseActivity {
    String redirectUrl = "";
    /**
     * Defaults to true and is replaced by the "isJump" extra, which also defaults to true.
     */
    boolean isJump = true;
    int action;// 有值表示是去绑定账户
    Button backButton;
    TextView titleView;

    LinearLayout accountLoginLayout;
    Button qqButton;
    Button weiboButton;
    Button qqWeiboButton;
    Button loginButton;

    EditText nameEdit;
    EditText pwdEdit;
    CheckBox autoLoginBox;
    TextView registerView;
    TextView retrieveView;
    LoadingDialog loadingDialog;
    InputMethodManager inputManager;

    /**
     * 登陆账户, 分别注册其他社交登陆方式成功的回调.
     */
    OpenLoginReceiver loginReceiver;// 第三方社区回调接收器


    /**
     * Reads action, so it must run after onCreate has taken the extras. The name field is
     * pre-filled from the session user's Nickname, which needs userSession.user to be non-null
     * while the activity is being created.
     */
    private void initViews() {
        backButton = (Button) findViewById(R.id.center_head_bar_back);
        titleView = (TextView) findViewById(R.id.center_head_bar_title);
        backButton.setOnClickListener(new LoginCloseListener(this));

        accountLoginLayout = (LinearLayout) findViewById(R.id.center_login_chaohaowan);
        qqButton = (Button) findViewById(R.id.center_login_qq);
        weiboButton = (Button) findViewById(R.id.center_login_weibo);
        qqWeiboButton = (Button) findViewById(R.id.center_login_qqweibo);
        loginButton = (Button) findViewById(R.id.center_login_login);

        nameEdit = (EditText) findViewById(R.id.center_login_name);
        pwdEdit = (EditText) findViewById(R.id.center_login_pwd);
        autoLoginBox = (CheckBox) findViewById(R.id.center_login_auto);
        registerView = (TextView) findViewById(R.id.center_login_register);
        retrieveView = (TextView) findViewById(R.id.center_login_retrievePwd);

        // Bind mode: only the third-party buttons remain usable.
        if (action == 1) {
            titleView.setText("绑定第三方社交账号");
            accountLoginLayout.setVisibility(View.GONE);
        }

        nameEdit.setText(AppContext.getInstance().userSession.user.Nickname);
        registerView.setOnClickListener(new RegisterClickListener(this));
        retrieveView.setOnClickListener(new RedirectClickListener(this));
        qqButton.setOnClickListener(new ThirdPartyLoginClickListener(this));
        weiboButton.setOnClickListener(new ThirdPartyLoginBClickListener(this));
        qqWeiboButton.setOnClickListener(new ThirdPartyLoginCClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * 用户名不为空时, 获取用户头像.
     */
    public void loginWithName(String nameValue) {
        // A null or empty name starts no task.
        if (!StringUtils.isEmpty(nameValue)) {
            AvatarLoadTask avatarLoadTask = new AvatarLoadTask(this, nameValue);
            avatarLoadTask.execute();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_login);

        isJump = getIntent().getBooleanExtra("isJump", true);
        action = getIntent().getIntExtra("action", 0);
        redirectUrl = getIntent().getStringExtra("redirect_url");
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        loginReceiver = new OpenLoginReceiver(this);
        // Registered before initViews and unregistered in onDestroy.
        registerReceiver(loginReceiver, new IntentFilter("com.liux.app.action.OpenLogin"));
        initViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
    }

    final void doOpenLogin(Context context, OpenLogin openLogin, UserInfo user, boolean autologon) {
        // Each call creates a new LoadingDialog on the given context, which can differ from this
        // activity, and hands both to the task.
        LoadingDialog dialog = new LoadingDialog(context);
        BindAccountTask task = new BindAccountTask(this, openLogin, user, autologon, context, dialog);
        task.execute();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view consumed. Any view's window token
        // works for hiding the keyboard, and pwdEdit is used here.
        if (inputManager.isActive()) {
            inputManager.hideSoftInputFromWindow(pwdEdit.getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
