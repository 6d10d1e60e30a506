/*
 * Robolectric tests for the pojie section of the home screen and for PojieActivity, using
 * ChajianTest's helpers to install games, open a menu section, pull a list and read rows. The
 * first test checks the section's three pages (mine, newest, hot) against the server's data, then
 * its refresh toast, paging to the last page and opening a detail. The second follows a game row
 * into PojieActivity. It checks that one crack row's button launches the game, offers a download
 * once the package is gone, and turns into install after the package-change broadcast.
 */
package com.jalnorix.player.ui.pojie;

import static com.jalnorix.player.ui.chajian.ChajianTest.clickRow;
import static com.jalnorix.player.ui.chajian.ChajianTest.footText;
import static com.jalnorix.player.ui.chajian.ChajianTest.installGames;
import static com.jalnorix.player.ui.chajian.ChajianTest.openSection;
import static com.jalnorix.player.ui.chajian.ChajianTest.pull;
import static com.jalnorix.player.ui.chajian.ChajianTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.receiver.AppBroadcastReceiver;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.widget.DownloadDialog2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PojieTest extends AppTestBase {

    /**
     * Shared by both tests as the installed game whose cracks are listed.
     */
    static final String RACER = "com.demo.racer";

    private static PojieFragment fragment(HomeActivity home) {
        return (PojieFragment) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_pojie));
    }

    @Test
    public void cracksTabListsMineNewestAndHot() throws Exception {
        installGames(RACER, "com.demo.blocks");
        HomeActivity home = openSection(R.id.sml_item_pojie);
        PojieFragment tab = fragment(home);
        // The newest page loads last, so its count of 2 marks the moment all three pages can be
        // read.
        waitFor(() -> tab.newPage.adapter.getCount() == 2);

        assertEquals(View.VISIBLE, tab.myPage.listView.getVisibility());
        assertEquals("极速赛车", rowText(tab.myPage.listView, 0, R.id.itemName));
        assertEquals(2, tab.myPage.adapter.getCount());
        // 方块消除 has one crack and no plugin: its row counts the cracks.
        assertEquals("1个", rowText(tab.myPage.listView, 1, R.id.itemCount));
        assertEquals("赛车内购破解", rowText(tab.newPage.listView, 0, R.id.itemName));
        assertEquals("方块消除破解版", rowText(tab.hotPage.listView, 0, R.id.itemName));

        // A pull with nothing new only shows the no-data toast.
        pull(tab.newPage.listView);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.new_data_toast_none), ShadowToast.getTextOfLatestToast());
        // Tapping the footer asks for the next page, and with none left the footer shows the
        // last-page text.
        tab.newPage.listView.findViewById(R.id.foot_contentLayout).performClick();
        waitFor(() -> footText(tab.newPage.listView).equals(home.getString(R.string.page_reach_last)));

        clickRow(tab.hotPage.listView, 1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CundangDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Type 2 is what the hot row passes to the detail screen.
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    @Test
    public void gameCracksLaunchOrDownload() throws Exception {
        installGames(RACER);
        HomeActivity home = openSection(R.id.sml_item_pojie);
        clickRow(fragment(home).myPage.listView, 0);
        // The row click only starts an intent, so the activity is built from that intent; setup
        // runs it through create, start and resume.
        PojieActivity game = Robolectric.buildActivity(PojieActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("极速赛车汉化破解", ((TextView) game.findViewById(R.id.headview_title)).getText().toString());

        // getView with a null convert view builds a fresh row, so its button shows the current
        // state.
        TextView action = (TextView) game.crackList1.getAdapter().getView(1, null, game.crackList1)
                .findViewById(R.id.itemAction);
        assertEquals(game.getString(R.string.txt_launch), action.getText().toString());
        action.performClick();
        assertEquals(RACER, shadowOf(game).getNextStartedActivity().getPackage());

        shadowOf(game.getPackageManager()).removePackage(RACER);
        // The package is gone but no broadcast was sent, so the row still reads launch; the click
        // checks installation at that moment and opens the download dialog.
        action.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog2);

        // The package-change broadcast turns the button into install, which opens the detail.
        new AppBroadcastReceiver().onReceive(game, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + RACER)));
        // A fresh row is built on each poll, because an old row view keeps its old label.
        waitFor(() -> ((TextView) game.crackList1.getAdapter().getView(1, null, game.crackList1)
                .findViewById(R.id.itemAction)).getText().toString().equals(game.getString(R.string.txt_install)));
        game.crackList1.getAdapter().getView(1, null, game.crackList1).findViewById(R.id.itemAction).performClick();
        assertEquals(CundangDetailActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
