/*
 * Checks the registration form and, if every check passes, starts RegisterTask with the nickname
 * and password. Invalid fields are marked with a red background.
 */
package com.jalnorix.player.ui.center;

import android.graphics.Color;
import android.view.View;

import com.jalnorix.player.util.StringUtils;

class RegisterClickListener2 implements View.OnClickListener {
    final CenterRegisterActivity activity;

    RegisterClickListener2(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void onClick(View view) {
        String nickname = this.activity.nameEdit.getText().toString();
        String pwd = this.activity.pwdEdit.getText().toString();
        String pwd2 = this.activity.pwd2Edit.getText().toString();
        // Checks stop at the first problem, in this order: empty nickname, nickname not confirmed
        // available, empty password, empty confirmation, then mismatch.
        if (StringUtils.isEmpty(nickname)) {
            this.activity.nameEdit.setBackgroundColor(Color.RED);
        } else if (this.activity.nicknameChecked && this.activity.nicknameAvailable) {
            if (StringUtils.isEmpty(pwd)) {
                this.activity.pwdEdit.setBackgroundColor(Color.RED);
            } else if (StringUtils.isEmpty(pwd2)) {
                this.activity.pwd2Edit.setBackgroundColor(Color.RED);
            } else if (pwd.equals(pwd2)) {
                new RegisterTask(this, nickname, pwd, view).execute(new Void[0]);
            } else {
                // Mismatched entries such as abc123 and abc124 mark both password fields red.
                this.activity.pwdEdit.setBackgroundColor(Color.RED);
                this.activity.pwd2Edit.setBackgroundColor(Color.RED);
            }
        } else {
            // When the nickname is unchecked or taken, focus moves to the register button. This
            // takes focus off the nickname field and lets NicknameFocusListener start a check if
            // the name changed.
            this.activity.registerButton.setFocusable(true);
            this.activity.registerButton.setFocusableInTouchMode(true);
            this.activity.registerButton.requestFocus();
            this.activity.registerButton.requestFocusFromTouch();
        }
    }
}
