/*
 * Robolectric tests drive the search screen that the home header opens. openSearch starts the app,
 * clicks the search button and builds the search activity from the intent the home screen queued.
 * Each test then clicks hot tags, type-popup buttons or the search button, and polls until the
 * expected text appears anywhere in the window. showsNow advances the main looper by 50 ms before
 * each look, so queued UI work lands between polls. Result rows are clicked at position 1 because
 * position 0 is the list's pull header, and the started intent is checked for its target screen
 * and extras.
 */
package com.jalnorix.player.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.ui.chat.ChatroomTest;
import com.jalnorix.player.ui.cundang.CundangDetailActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;

public class SearchTest extends AppTestBase {

    /** The home screen's search button opens the search screen. */
    public static SearchActivity openSearch() throws Exception {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        HomeActivity home = startApp();
        home.findViewById(R.id.home_headsearch).performClick();
        // Robolectric does not run the started activity on its own, so the intent the home screen
        // queued is taken and used to build the search activity and carry it through its setup
        // lifecycle.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static boolean showsNow(SearchActivity s, String text) {
        // Each poll first runs the main-looper tasks due within the next 50 ms, so delayed posts
        // and delivered results show before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ChatroomTest.shows(s.getWindow().getDecorView(), text);
    }

    static void searchFor(final SearchActivity s, String q) throws Exception {
        s.keywordInput.setText(q);
        s.searchButton.performClick();
        // Returns once the result list turns visible, which is taken as the sign that results
        // arrived; callers then poll for the specific rows they expect.
        waitFor(() -> s.resultList.getVisibility() == View.VISIBLE);
    }

    @Test
    public void hotTagSearchesGuidesAndOpensOne() throws Exception {
        final SearchActivity s = openSearch();
        waitFor(() -> showsNow(s, "城市建造"));
        // Clicking the first hot tag copies its text into the keyword box and runs a guide search
        // for it, as the next assertions check.
        s.hotTagGrid.performItemClick(null, 0, 0);
        assertEquals("城市建造", s.keywordInput.getText().toString());
        waitFor(() -> showsNow(s, "城市建造任务指南"));
        assertTrue(showsNow(s, "城市建造新手入门"));

        // The first row below the list's pull header.
        s.resultList.performItemClick(null, 1, 0);
        Intent open = shadowOf(s).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("城市建造任务指南", open.getStringExtra("title"));
    }

    @Test
    public void forumTypeShowsItsHotTagsFindsPostsAndOpensOne() throws Exception {
        final SearchActivity s = openSearch();
        // The type popup's fifth button switches to forum search; the wait checks both that forum
        // tags appear and that the earlier guide tags are gone.
        s.typeButton.performClick();
        s.typePopupView.findViewById(R.id.iv_search_type_btn_5).performClick();
        waitFor(() -> showsNow(s, "方块消除") && !showsNow(s, "城市建造"));
        s.hotTagGrid.performItemClick(null, 0, 0);
        waitFor(() -> showsNow(s, "极速赛车最快圈速讨论"));
        s.resultList.performItemClick(null, 1, 0);
        assertEquals("http://portal.example/Forum/Post/1",
                shadowOf(s).getNextStartedActivity().getStringExtra("redirect_url"));
    }

    @Test
    public void eachTypeFindsItsItems() throws Exception {
        final SearchActivity s = openSearch();
        // buttons and found are parallel arrays: for index i the type button buttons[i] is chosen,
        // found[i][0] is searched, and found[i][1] must show; for example, index 0 picks type 2
        // and waits for its archive title.
        int[] buttons = { R.id.iv_search_type_btn_2, R.id.iv_search_type_btn_3, R.id.iv_search_type_btn_4,
                R.id.iv_search_type_btn_6, R.id.iv_search_type_btn_7, R.id.iv_search_type_btn_8 };
        String[][] found = { { "存档", "满资源存档" }, { "加速", "建造加速器" }, { "赛车", "极速赛车" },
                { "礼包", "城市建造新手礼包" }, { "脚本", "自动消除脚本" }, { "破解", "方块消除破解版" } };
        for (int i = 0; i < buttons.length; i++) {
            // The popup is opened again on every round before a type button inside it is clicked.
            s.typeButton.performClick();
            s.typePopupView.findViewById(buttons[i]).performClick();
            searchFor(s, found[i][0]);
            // Copied into a final local so the lambda can capture it.
            final String item = found[i][1];
            waitFor(() -> showsNow(s, item));
        }
        // Archives open their detail page.
        s.typeButton.performClick();
        // The archive type is picked again after the loop, so the last row clicked is an archive
        // result, which opens the archive detail screen rather than an article.
        s.typePopupView.findViewById(R.id.iv_search_type_btn_2).performClick();
        searchFor(s, "通关");
        waitFor(() -> showsNow(s, "通关存档"));
        s.resultList.performItemClick(null, 1, 0);
        assertEquals(CundangDetailActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
