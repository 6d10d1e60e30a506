/*
 * Hosts three plugin pages in a tab pager and refreshes them on demand. onCreate registers a
 * RefreshReceiver that calls refreshPage, onCreateView builds the pages and the pager, onResume
 * asks the pager to refresh, and onDestroy unregisters the receiver. The receiver is registered
 * before onCreateView runs, so a broadcast can arrive while the page fields are still null;
 * refreshPage checks each one for that reason.
 */
package com.jalnorix.player.ui.chajian;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.common.TabPagerView;

import java.util.ArrayList;
import java.util.List;

public class ChajianFragment extends Fragment {

    private Context context;
    private GamePluginPage gamePage;
    private NewPluginView toolPage;
    private HotPluginPage hotPage;
    private TabPagerView tabPager;
    private LinearLayout rootLayout;
    private String[] tabTitles;
    private RefreshReceiver refreshReceiver;
    private boolean loaded = false;

    private void initViews() {
        tabTitles = new String[]{
                context.getResources().getString(R.string.chajian_tag_01),
                context.getResources().getString(R.string.chajian_tag_02),
                context.getResources().getString(R.string.chajian_tag_03)
        };
        gamePage = new GamePluginPage(context);
        toolPage = new NewPluginView(context);
        hotPage = new HotPluginPage(context);
        // This order fixes the tab order against tabTitles and the page numbers used by
        // refreshPage: index 0 is gamePage (page 1), index 1 is toolPage (page 2), and index 2 is
        // hotPage (page 3).
        List<View> views = new ArrayList<View>();
        views.add(gamePage.getView());
        views.add(toolPage.getRootView());
        views.add(hotPage.getView());
        // The pager's view is appended to the inflated view_chajian layout, and onCreateView
        // returns that layout.
        rootLayout = (LinearLayout) View.inflate(context, R.layout.view_chajian, null);
        tabPager = new TabPagerView(context, tabTitles, views);
        rootLayout.addView(tabPager.getView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews needs context to be set first, because every page constructor and string
        // lookup uses it.
        context = getActivity();
        initViews();
        return rootLayout;
    }

    /**
     * Refresh Pages
     *
     * @param page 0=all pages,1=GamePluginPage,2=NewPluginView,3=HotPluginPage
     */
    public void refreshPage(int page) {
        loaded = true;
        // A page number outside 0 to 3 only sets loaded and refreshes nothing.
        switch (page) {
            case 0:
                if (gamePage != null) gamePage.refresh();
                if (toolPage != null) toolPage.refresh();
                if (hotPage != null) hotPage.refresh();
                break;
            case 1:
                if (gamePage != null) gamePage.refresh();
                break;
            case 2:
                if (toolPage != null) toolPage.refresh();
                break;
            case 3:
                if (hotPage != null) hotPage.refresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy(), so the receiver must be the same instance in
        // both calls.
        refreshReceiver = new RefreshReceiver(this);
        AppContext.getInstance().registerReceiverForActions(refreshReceiver,
                new String[]{"com.liux.app.action.HomeGameListView_Refresh",
                        "com.liux.app.action.UserInfoView_Refresh"});
    }

    @Override
    public void onResume() {
        super.onResume();
        // tabPager is set only in initViews, so this call is skipped until a view has been
        // created.
        if (tabPager != null)
            tabPager.refreshPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
    }

}
