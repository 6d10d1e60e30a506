/*
 * Robolectric tests for the settings screen and the pages it opens, each reached the way a user
 * does: the home header's menu, then the settings icon, then a row. The helpers chain these taps
 * and use CenterTest.follow to move to the activity each tap starts. The tests cover the cache
 * size shown and cleared, the helper list loaded from the server and saved to family.xml, and a
 * per-game float switch stored in PrefsHelper and read again by a new screen. They also cover the
 * version text on the about page.
 */
package com.jalnorix.player.ui.setting;

import static com.jalnorix.player.ui.center.CenterTest.follow;
import static com.jalnorix.player.ui.center.CenterTest.installGame;
import static com.jalnorix.player.ui.center.CenterTest.nextStarted;
import static com.jalnorix.player.ui.center.CenterTest.startWithGames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.PrefsHelper;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** Settings jobs and the about page, reached from the left menu. */
public class SettingTest extends AppTestBase {

    /** Opens a row of the settings screen, which the left menu's settings icon opens. */
    static <T extends Activity> T openFromSettings(HomeActivity home, int row, Class<T> cls) {
        SettingActivity settings = settings(home);
        settings.findViewById(row).performClick();
        return follow(cls);
    }

    static SettingActivity settings(HomeActivity home) {
        // The menu is opened first, and the settings icon is tapped inside it.
        home.findViewById(R.id.home_headmenu).performClick();
        home.findViewById(R.id.sml_head_setting).performClick();
        return follow(SettingActivity.class);
    }

    /**
     * The cast fails if the id is not a TextView; the result is that view's current text.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // The file is written before the app starts, so the first size computation sees its 4096
        // bytes and cannot show 0KB.
        File cached = new File(FileUtils.getSdcardPath() + "/18touch_helpers/player/page.cache");
        cached.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[4096]);
        out.close();
        final SettingActivity settings = settings(startApp());
        // The size is filled in after the screen opens, so the test waits for any text before
        // comparing.
        waitFor(() -> text(settings, R.id.setting_cache_size).length() > 0);
        assertNotEquals("0KB", text(settings, R.id.setting_cache_size));
        assertEquals("V" + AppContext.versionName, text(settings, R.id.setting_version_txt));

        settings.findViewById(R.id.setting_cache).performClick();
        // After clearing, the label drops to 0KB and the cache file itself is deleted.
        waitFor(() -> "0KB".equals(text(settings, R.id.setting_cache_size)));
        assertFalse(cached.exists());
    }

    @Test
    public void familyListComesFromServerAndOpensAHelper() throws Exception {
        SettingFamilyActivity family = openFromSettings(startApp(), R.id.setting_family, SettingFamilyActivity.class);
        final ListView list = (ListView) family.findViewById(R.id.family_view);
        waitFor(() -> list.getAdapter().getCount() == 4);  // a header, two helpers, a footer
        // The server's list is also saved as family.xml in the files folder.
        assertTrue(new File(family.getFilesDir(), "family.xml").exists());
        TextView title = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.family_item_title);
        assertEquals("游戏助手", title.getText().toString());

        // Position 2 is the second helper, since the header sits at position 0; the click opens
        // the helper's page as a view intent.
        list.performItemClick(null, 2, 2);
        Intent open = nextStarted(Intent.ACTION_VIEW);
        assertEquals("http://www.game-portal.example/helper/2", open.getDataString());
    }

    @Test
    public void floatSwitchIsKept() throws Exception {
        installGame("com.demo.citybuilder", "城市建造");
        HomeActivity home = startWithGames();
        SettingFloatviewActivity floats = openFromSettings(home, R.id.setting_floatview, SettingFloatviewActivity.class);
        ListView list = (ListView) floats.findViewById(R.id.listview);
        CheckBox box = (CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.itemSwitch);
        assertTrue(box.isChecked());
        box.performClick();
        // The switch is stored per package under the float prefix, and the default of true matches
        // the box starting checked.
        assertFalse(PrefsHelper.getInstance().getBoolean2("app_floatview_com.demo.citybuilder", true));

        // A second screen reads the stored value again, so the unchecked box shows the switch was
        // kept, not just drawn.
        floats = openFromSettings(home, R.id.setting_floatview, SettingFloatviewActivity.class);
        list = (ListView) floats.findViewById(R.id.listview);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("城市建造", ((TextView) row.findViewById(R.id.itemName)).getText().toString());
        assertFalse(((CheckBox) row.findViewById(R.id.itemSwitch)).isChecked());
    }

    @Test
    public void aboutShowsVersion() throws Exception {
        SettingAboutActivity about = openFromSettings(startApp(), R.id.setting_about, SettingAboutActivity.class);
        assertEquals("软件版本号：" + AppContext.versionName, text(about, R.id.about_app_version));
        // The test app's version name is 1.0, which the about and settings texts include.
        assertEquals("1.0", AppContext.versionName);
    }
}
