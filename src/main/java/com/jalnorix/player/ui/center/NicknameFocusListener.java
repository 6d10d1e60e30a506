/*
 * Starts a nickname availability check when the nickname field loses focus.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.util.StringUtils;

class NicknameFocusListener implements View.OnFocusChangeListener {
    final CenterRegisterActivity activity;

    NicknameFocusListener(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        String nickname = this.activity.nameEdit.getText().toString();
        // All three conditions must hold: the text is not empty, focus was lost, and the nickname
        // changed since the last check. This avoids repeat server calls for the same name.
        if (!StringUtils.isEmpty(nickname) && !hasFocus && this.activity.nicknameChanged) {
            new NicknameCheckTask(this, nickname, view).execute(new Void[0]);
        }
    }
}
