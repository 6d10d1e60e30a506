/*
 * Builds the registration form, with a name field, two password fields, a message line and a
 * register button, and attaches a helper listener, constructed with this activity, to each field
 * and to the button. The name field gets focus, text-change and click listeners. The two nickname
 * state flags start false, and nothing in this class changes them.
 */
package com.jalnorix.player.ui.center;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.LoadingDialog;

public class CenterRegisterActivity extends BaseActivity {

    Button backButton;
    TextView titleView;
    EditText nameEdit;
    EditText pwdEdit;
    EditText pwd2Edit;
    Button registerButton;
    TextView msgView;
    LoadingDialog loadingDialog;

    /**
     * All three flags are package-private and start false; the name listeners that receive this
     * activity are the only other code here that holds it.
     */
    boolean nicknameChanged = false;
    boolean nicknameChecked = false;
    boolean nicknameAvailable = false;

    /**
     * Must run after setContentView. Each password field gets its own click listener, separate
     * from the name field's.
     */
    private void initViews() {
        backButton = (Button) findViewById(R.id.center_head_bar_back);
        titleView = (TextView) findViewById(R.id.center_head_bar_title);
        backButton.setOnClickListener(new BackClickListener(this));
        titleView.setText("注册");

        nameEdit = (EditText) findViewById(R.id.center_register_name);
        pwdEdit = (EditText) findViewById(R.id.center_register_pwd);
        pwd2Edit = (EditText) findViewById(R.id.center_register_pwd2);
        registerButton = (Button) findViewById(R.id.center_register_reg);
        msgView = (TextView) findViewById(R.id.center_register_msg);

        nameEdit.setOnFocusChangeListener(new NicknameFocusListener(this));
        nameEdit.addTextChangedListener(new NameTextWatcher(this));
        nameEdit.setOnClickListener(new ResetInputBackgroundClickListener(this));
        pwdEdit.setOnClickListener(new ResetFieldBackgroundClickListener(this));
        pwd2Edit.setOnClickListener(new ResetViewBackgroundClickListener(this));

        registerButton.setOnClickListener(new RegisterClickListener2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_register);

        initViews();
    }
}
