/*
 * Hosts three tab pages (MyPluginPage, NewPluginPage and HotPluginPage) in a MyViewPager, with a
 * row of three title views and a sliding cursor under them. onCreate registers a RefreshReceiver
 * and onDestroy unregisters it, while onCreateView builds the header and the pages. Title taps go
 * through TabClickListener, which moves the pager and recolors the titles. RefreshReceiver calls
 * selectTab(0), which refreshes all three pages.
 */
package com.jalnorix.player.ui.pojie;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.common.TabPagerAdapter;
import com.jalnorix.player.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class PojieFragment extends Fragment {
    Context context;
    View rootView;

    int currentTab = 0;
    MyViewPager viewPager;
    View cursorView = null;
    Animation animation = null;
    /**
     * The order matches the order in which pages are added to the pager, so index i here is pager
     * page i. TabClickListener relies on this.
     */
    int[] tabIds = new int[] {R.id.chajian_headtitle1, R.id.chajian_headtitle2, R.id.chajian_headtitle3};
    MyPluginPage myPage;
    NewPluginPage newPage;
    HotPluginPage hotPage;
    private TextView[] tabTitles;
    int cursorOffset;
    /**
     * Set by initCursor to the screen width divided by the tab count. For example, 1080 px over 3
     * tabs gives 360 px, and any remainder is dropped by integer division.
     */
    int tabWidth;

    private boolean needRefresh = false;
    private RefreshReceiver refreshReceiver;
    private View.OnClickListener tabClickListener = new TabClickListener(this);

    private void initViews() {
        rootView = View.inflate(context, R.layout.activity_home_view_pojie, null);
        TextView titleText = (TextView)rootView.findViewById(R.id.chajian_headtitle1);
        // Only the first title's text is set from a string resource. The other two keep the text
        // from the layout.
        titleText.setText(context.getString(R.string.pojie_tag_01));

        tabTitles = new TextView[] {
                (TextView) rootView.findViewById(R.id.chajian_headtitle1),
                (TextView) rootView.findViewById(R.id.chajian_headtitle2),
                (TextView) rootView.findViewById(R.id.chajian_headtitle3),
        };

        // Must run after rootView is inflated and before the pager adapter is built, because
        // setIndicator receives the tabWidth and cursorView that it sets.
        initCursor();

        viewPager = (MyViewPager) rootView.findViewById(R.id.viewPager);
        myPage = new MyPluginPage(context);
        // Constructing NewPluginPage also starts its first background load.
        newPage = new NewPluginPage(context);
        hotPage = new HotPluginPage(context);

        List<View> pages = new ArrayList<View>();
        pages.add(myPage.getRootView());
        pages.add(newPage.getRootView());
        pages.add(hotPage.getRootView());
        final TabPagerAdapter adapter = new TabPagerAdapter(
                pages,
                viewPager, getActivity(), tabTitles);
        adapter.setIndicator(cursorOffset, tabWidth, cursorView);
        viewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The host activity serves as the context for every page and for initCursor, so it is set
        // before initViews.
        context = getActivity();

        initViews();

        return rootView;
    }

    public void selectTab(int position) {
        // Set on every call, whichever position is passed.
        needRefresh = true;
        switch (position) {
            // Position 0 refreshes all three pages. Positions 1, 2 and 3 each refresh one page, in
            // the order my, new, hot.
            case 0:
                if(myPage != null)
                    myPage.refresh();
                if(newPage != null)
                    newPage.refresh();
                if(hotPage != null)
                    hotPage.refresh();
                break;
            case 1:
                if(myPage != null)
                    myPage.refresh();

                break;
            case 2:
                if(newPage != null)
                    newPage.refresh();
                break;
            case 3:
                if(hotPage != null)
                    hotPage.refresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播
        refreshReceiver = new RefreshReceiver(this);
        // RefreshReceiver does not compare the intent's action. It checks a string extra named
        // "action" and reacts only to the first of these values.
        String[] actions = new String[] { "com.liux.app.action.HomeGameListView_Refresh", "com.liux.app.action.UserInfoView_Refresh" };
        AppContext.getInstance().registerReceiverForActions(refreshReceiver, actions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate(). The two calls must stay paired.
        AppContext.getInstance().unregisterLocalReceiver(refreshReceiver);
    }

    public void initCursor() {
        int count = tabIds.length;

        TextView tab = (TextView) rootView.findViewById(tabIds[0]);
        // The first title starts out highlighted, which matches the pager's initial page 0.
        tab.setTextColor(context.getResources().getColor(R.color.tagview_title_selector));

        for(int i = 0; i < tabIds.length; i ++) {
            // Every title shares one listener, which tells the titles apart by view id.
            rootView.findViewById(tabIds[i]).setOnClickListener(tabClickListener);
        }

        tabWidth = (context.getResources().getDisplayMetrics().widthPixels) / count;
        cursorView = rootView.findViewById(R.id.chajian_headcursor);
        ViewGroup.LayoutParams para = cursorView.getLayoutParams();
        para.width = tabWidth;
        // The cursor is resized to one tab's width so that it spans exactly one title.
        cursorView.setLayoutParams(para);
    }
}
