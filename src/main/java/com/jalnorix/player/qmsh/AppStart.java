/*
 * Launch screen that marks the app ready, opens HomeActivity, then finishes so Back from
 * HomeActivity does not return here.
 */
package com.jalnorix.player.qmsh;

import android.content.Intent;
import android.os.Bundle;

import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.ui.base.HomeActivity;

public class AppStart extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before startActivity, so the ready mark is set before HomeActivity is launched.
        AppStartFlags.markReady();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
