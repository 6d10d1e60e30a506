package com.jalnorix.player;

import static org.junit.Assert.assertNotNull;

import com.jalnorix.player.ui.base.HomeActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launchOpensHome() throws Exception {
        HomeActivity home = startApp();
        assertNotNull(home);
    }
}
