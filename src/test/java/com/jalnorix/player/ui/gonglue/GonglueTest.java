/*
 * Robolectric tests cover the guides section, using setup and list helpers from ChajianTest. They
 * exercise the hot tab's banner, paged article list and zone grid, a game's guide screen with its
 * articles and channel buttons, the zone screen and its more-list, the channel article list, and
 * the article screen. openGuides installs the city game, opens the section from the left menu and
 * waits until the hot tab has its five articles and no pending new-post count. openCityGuide then
 * opens that game's guide from the my-games tab. Tabs are read by reflection from the fragment
 * tagged with the guides title, and links inside pages reach the WebView clients directly through
 * their shadows.
 */
package com.jalnorix.player.ui.gonglue;

import static com.jalnorix.player.ui.chajian.ChajianTest.clickRow;
import static com.jalnorix.player.ui.chajian.ChajianTest.footText;
import static com.jalnorix.player.ui.chajian.ChajianTest.installGames;
import static com.jalnorix.player.ui.chajian.ChajianTest.openSection;
import static com.jalnorix.player.ui.chajian.ChajianTest.pull;
import static com.jalnorix.player.ui.chajian.ChajianTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.widget.WidgetTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class GonglueTest extends AppTestBase {

    static final String CITY = "com.demo.citybuilder";

    /**
     * Reads a named field of the guides fragment, found by the tag equal to its title string; the
     * caller's target type decides the cast, so a wrong type fails at the assignment.
     */
    private static <T> T tab(HomeActivity home, String field) {
        return ReflectionHelpers.getField(home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.homepage_title_gonglue)), field);
    }

    /** Follows the screen the activity just started. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The title of the first article row the list shows. */
    private static TextView shownTitle(ListView list) {
        // Only children actually laid out are searched, skipping rows such as headers that have no
        // title view; if none has one, the test fails instead of getting null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.textViewTitle);
            if (title != null) {
                return (TextView) title;
            }
        }
        throw new AssertionError("no article row shown");
    }

    private static void clickCell(GridView grid, int position) {
        // Builds the cell's view fresh and passes the position as id too, so listeners reading
        // either argument see the intended cell.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /**
     * Opens the guides section with the city game installed, once the hot tab has loaded its
     * articles twice (on creation and on the home data's refresh broadcast).
     */
    private static HomeActivity openGuides() throws Exception {
        installGames(CITY);
        HomeActivity home = openSection(R.id.sml_item_gonglue);
        GonglueHotPage hot = tab(home, "hotTab");
        // Both conditions are waited on, so the second load after the refresh broadcast has
        // finished before a test acts on the list.
        waitFor(() -> hot.listAdapter.getCount() == 5 && hot.dataSource.newPostCount == 0);
        return home;
    }

    private static GonglueActivity openCityGuide() throws Exception {
        HomeActivity home = openGuides();
        GonglueMyPage mine = tab(home, "gameTab");
        assertEquals(View.VISIBLE, mine.listView.getVisibility());
        clickRow(mine.listView, 0);
        GonglueActivity guide = follow(home, GonglueActivity.class);
        // The city game's guide screen holds two articles.
        waitFor(() -> guide.listAdapter.getCount() == 2);
        return guide;
    }

    @Test
    public void guidesTabShowsBannerPagedArticlesAndZones() throws Exception {
        HomeActivity home = openGuides();
        GonglueHotPage hot = tab(home, "hotTab");

        // The banner page shown first opens the article screen by url. The 300 px drag then flips
        // to the next page, and 1500 ms of frames let the scroll settle, which changes the banner
        // title.
        hot.viewFlow.getSelectedView().performClick();
        Intent banner = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("http://www.portal.example/api/g/post/?n=1005", banner.getStringExtra("url"));
        assertEquals("城市建造任务指南", hot.bannerTitle.getText().toString());
        WidgetTest.drag(hot.viewFlow, 300, 20, 20, 20);
        WidgetTest.frames(home, 1500);
        assertEquals("城市建造资源规划", hot.bannerTitle.getText().toString());

        // Row 4 is the fifth and last article loaded.
        assertEquals("城市建造新手入门", rowText(hot.listView, 4, R.id.itemTitle));
        clickRow(hot.listView, 4);
        assertEquals("城市建造新手入门", shadowOf(home).getNextStartedActivity().getStringExtra("title"));
        // A pull finds no new articles, and the footer then finds no next page.
        pull(hot.listView);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.new_data_toast_none), ShadowToast.getTextOfLatestToast());
        hot.listView.findViewById(R.id.foot_contentLayout).performClick();
        waitFor(() -> footText(hot.listView).equals(home.getString(R.string.page_reach_last)));

        GonglueZonePage zones = tab(home, "zoneTab");
        // Three zone cells: cell 1 opens a game's guide screen, cell 0 the zone screen.
        assertEquals(3, zones.gridAdapter.getCount());
        clickCell(zones.gridView, 1);
        assertEquals(GonglueActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        clickCell(zones.gridView, 0);
        assertEquals(GonglueZoneActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameGuideListsChannels() throws Exception {
        GonglueActivity guide = openCityGuide();
        assertEquals("城市建造攻略", ((TextView) guide.findViewById(R.id.headview_title)).getText().toString());
        assertEquals("城市建造任务指南", rowText(guide.listView, 0, R.id.itemTitle));
        clickRow(guide.listView, 1);
        // Article rows pass their index as the position extra, so row 1 sends 1.
        assertEquals(1, shadowOf(guide).getNextStartedActivity().getIntExtra("position", -1));

        View channel = guide.gridView.getAdapter().getView(0, null, guide.gridView).findViewById(R.id.itemButton);
        assertEquals("高手进阶", ((TextView) channel).getText().toString());
        channel.performClick();
        Intent list = shadowOf(guide).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("高手进阶", list.getStringExtra("channel_name"));
    }

    @Test
    public void zoneSectionsAndMoreList() throws Exception {
        HomeActivity home = openGuides();
        clickCell(((GonglueZonePage) tab(home, "zoneTab")).gridView, 0);
        GonglueZoneActivity zone = follow(home, GonglueZoneActivity.class);
        // adapter2 stays null until its section loads, so it is checked before its count is read.
        waitFor(() -> zone.adapter1.getCount() == 2 && zone.adapter2 != null && zone.adapter2.getCount() == 1);
        assertEquals("城市建造专区", ((TextView) zone.findViewById(R.id.headview_title)).getText().toString());
        assertEquals("新手攻略", zone.tagView1.getText().toString());
        assertEquals(View.VISIBLE, zone.scrollView.getVisibility());
        assertEquals(View.GONE, zone.tagLayout3.getVisibility());

        // The first section's more link opens the more layout with its own paged list and selects
        // the first tip.
        zone.moreView1.performClick();
        waitFor(() -> zone.moreAdapter1.getCount() == 2);
        assertEquals(View.VISIBLE, zone.moreLayout.getVisibility());
        assertTrue(zone.tipView1.isSelected());
        pull(zone.moreListView1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(zone.getString(R.string.new_data_toast_none), ShadowToast.getTextOfLatestToast());
        zone.moreListView1.findViewById(R.id.foot_contentLayout).performClick();
        waitFor(() -> footText(zone.moreListView1).equals(zone.getString(R.string.page_reach_last)));
        clickRow(zone.moreListView1, 1);
        // Rows in the more list send their index as position, as on the guide screen.
        assertEquals(1, shadowOf(zone).getNextStartedActivity().getIntExtra("position", -1));

        // The tip view closes the more layout again.
        zone.tipView.performClick();
        assertEquals(View.GONE, zone.moreLayout.getVisibility());
    }

    @Test
    public void articleListMarksReadArticle() throws Exception {
        GonglueActivity guide = openCityGuide();
        guide.gridView.getAdapter().getView(0, null, guide.gridView).findViewById(R.id.itemButton).performClick();
        ArticleListActivity list = follow(guide, ArticleListActivity.class);
        waitFor(() -> list.adapter.getCount() == 1);
        // The extra 100 ms lets the list lay out its rows, so shownTitle finds a child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("城市建造资源规划", shownTitle(list.listView).getText().toString());
        // The title starts in the unread colour; once the article is opened and its page starts
        // loading, the same row takes the read colour.
        assertEquals(list.getResources().getColor(R.color.listview_listitem_title), shownTitle(list.listView).getCurrentTextColor());

        clickRow(list.listView, 0);
        ArticleActivity article = follow(list, ArticleActivity.class);
        waitFor(() -> shadowOf(article.webView).getLastLoadDataWithBaseURL() != null);
        // The page starts loading in the WebView, which tells its client.
        shadowOf(article.webView).getWebViewClient().onPageStarted(article.webView, null, null);
        // A second of looper time lets work posted on page start run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, article.webView.getVisibility());
        assertEquals(list.getResources().getColor(R.color.listview_listitem_read), shownTitle(list.listView).getCurrentTextColor());
    }

    @Test
    public void articleShowsServerTextAndFollowsLinks() throws Exception {
        GonglueActivity guide = openCityGuide();
        clickRow(guide.listView, 1);
        ArticleActivity article = follow(guide, ArticleActivity.class);
        waitFor(() -> shadowOf(article.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>先造民居，再造工厂。</p>", shadowOf(article.webView).getLastLoadDataWithBaseURL().data);
        // The article screen keeps the loaded article; the second guide row is id 1001.
        assertEquals(1001, article.article.id);

        shadowOf(article.webView).getWebViewClient().shouldOverrideUrlLoading(article.webView,
                "api://http%3A%2F%2Fwww.portal.example%2Fapi%2Fg%2Fpost%2F%3Fn%3D1002");
        assertEquals("http://www.portal.example/api/g/post/?n=1002",
                shadowOf(article).getNextStartedActivity().getStringExtra("url"));
    }
}
