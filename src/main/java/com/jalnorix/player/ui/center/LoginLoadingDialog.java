/*
 * Loading dialog that starts the login flow as soon as it is shown. If the session user has
 * auto-login on, it runs AutoLoginTask, which dismisses the dialog when the refresh completes.
 * Otherwise it opens CenterLoginActivity, forwarding any redirect URL, and dismisses itself
 * immediately. AutoLoginTask reads context and redirectUrl directly, which is why those fields are
 * package-visible.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.StringUtils;

public class LoginLoadingDialog extends Dialog {
    Context context;
    private LayoutInflater inflater;
    private TextView loadingText;
    /**
     * The constructor argument replaces this value. When it is empty, a successful login goes to
     * the default screen instead of a redirect.
     */
    String redirectUrl = "";
    private WindowManager.LayoutParams windowParams;

    public LoginLoadingDialog(Context context, String redirectUrl) {
        super(context, R.style.Dialog);
        this.context = context;
        this.redirectUrl = redirectUrl;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loadingView = this.inflater.inflate(R.layout.loadingdialog, null);
        this.loadingText = (TextView) loadingView.findViewById(R.id.loading_text);
        setContentView(loadingView);
        // The dialog's own window params are changed and then reapplied: gravity is set,
        // background dimming is turned off, and opacity is full.
        this.windowParams = getWindow().getAttributes();
        this.windowParams.gravity = 17;
        this.windowParams.dimAmount = 0.0f;
        this.windowParams.alpha = 1.0f;
        getWindow().setAttributes(this.windowParams);
        setMessage("正在登录中···");
    }

    private void startLoginFlow() {
        if (AppContext.getInstance().userSession.user.isAutoLogin) {
            // Returns early because AutoLoginTask owns the dismissal once it finishes.
            new AutoLoginTask(this).execute(new Void[0]);
            return;
        }

        Intent intent = new Intent(this.context, CenterLoginActivity.class);
        if (!StringUtils.isEmpty(this.redirectUrl)) {
            intent.putExtra("redirect_url", this.redirectUrl);
        }
        this.context.startActivity(intent);
        dismiss();
    }

    public void setMessage(String msg) {
        this.loadingText.setText(msg);
    }

    /**
     * Login starts from show, so every call to show begins a new flow.
     */
    public void show() {
        super.show();
        startLoginFlow();
    }
}
