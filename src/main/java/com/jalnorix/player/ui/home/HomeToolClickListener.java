/*
 * Opens portal pages from HomeToolView's gift, check-in and forum buttons through Navigator. When
 * the user manager has a current game with a positive id, the gift and forum pages are built for
 * that game id; otherwise the general gift and forum pages open.
 */
package com.jalnorix.player.ui.home;

import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.Navigator;

/**
 * 礼包，签到，论坛点击处理
 */
class HomeToolClickListener implements View.OnClickListener {
    final HomeToolView homeView;

    HomeToolClickListener(HomeToolView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onClick(View v) {
        // 当前选中的游戏
        GameInfo currentGame = null;
        if (homeView.gameData.getGamesJson() != null && homeView.gameData.getGamesJson().game != null) {
            currentGame = homeView.gameData.getGamesJson().game;
        }
        // An id of 0 or below counts as no game, which is the same test updateLaunchButton and
        // LaunchGameClickListener use.
        if (currentGame != null && currentGame.id > 0) {
            if (v.getId() == R.id.home_tabbutton_gift) {
                Navigator.openCenterHomeWithUrl(homeView.context, String.format("http://portal.example/Activity/Game/%d", currentGame.id));
            } else if (v.getId() == R.id.home_tabbutton_time) {
                // The check-in page is the same with or without a game.
                Navigator.openCenterHomeWithUrl(homeView.context, "http://portal.example/Account/Checkin");
            } else if (v.getId() == R.id.home_tabbutton_bbs) {
                Navigator.openCenterHomeWithUrl(homeView.context, String.format("http://portal.example/Forum/%d", currentGame.id));
            }
        } else {
            // A click from any view other than the three buttons matches no branch and opens
            // nothing.
            if (v.getId() == R.id.home_tabbutton_gift) {
                Navigator.openCenterHomeWithUrl(homeView.context, "http://portal.example/Activity");
            } else if (v.getId() == R.id.home_tabbutton_time) {
                Navigator.openCenterHomeWithUrl(homeView.context, "http://portal.example/Account/Checkin");
            } else if (v.getId() == R.id.home_tabbutton_bbs) {
                Navigator.openCenterHomeWithUrl(homeView.context, "http://portal.example/Forum");
            }
        }
    }
}
