package com.jalnorix.player.ui.center;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the nickname as changed, so the nickname check runs when the field loses focus.
 */
class NameTextWatcher implements TextWatcher {
    final CenterRegisterActivity activity;

    NameTextWatcher(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void afterTextChanged(Editable s) {
        this.activity.nicknameChanged = true;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
