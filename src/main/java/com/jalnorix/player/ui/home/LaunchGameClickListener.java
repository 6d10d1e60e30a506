/*
 * Starts the selected game when the launch button is tapped by getting the package manager's
 * launch intent for the game's package name and starting it. Nothing happens if there is no
 * selected game with a positive id, or if the package has no launch intent, which
 * getLaunchIntentForPackage signals by returning null.
 */
package com.jalnorix.player.ui.home;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.json.GameInfo;

/**
 * 启动游戏
 */
class LaunchGameClickListener implements View.OnClickListener {
    final HomeToolView homeView;

    LaunchGameClickListener(HomeToolView paramHomeToolView) {
        this.homeView = paramHomeToolView;
    }

    @Override
    public void onClick(View paramView) {
        if(homeView.gameData.getGamesJson()!=null&&homeView.gameData.getGamesJson().game!=null&&homeView.gameData.getGamesJson().game.id>0){
            GameInfo localGame = homeView.gameData.getGamesJson().game;
            if (localGame != null) {
                Intent localIntent = homeView.context.getPackageManager().getLaunchIntentForPackage(localGame.pkgname);
                if (localIntent != null)
                    homeView.context.startActivity(localIntent);
            }
        }
    }
}
