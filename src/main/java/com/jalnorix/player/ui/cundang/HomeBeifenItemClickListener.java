package com.jalnorix.player.ui.cundang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.Backups;
import com.jalnorix.player.json.GameInfo;

/**
 * Opens the backup detail screen for the tapped game in the backup list.
 */
class HomeBeifenItemClickListener implements AdapterView.OnItemClickListener {
    final HomeViewCundangBeifen beifen;

    HomeBeifenItemClickListener(HomeViewCundangBeifen beifen){
        this.beifen = beifen;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Backups backups = new Backups();
        // The row position is used directly as an index into getMainGames(), so that list must be
        // in the same order as the list rows.
        GameInfo info = (GameInfo)this.beifen.gameRepository.getMainGames().get(position);
        backups.setPkname(info.pkgname);
        backups.setName(info.name);
        backups.setIcon(info.icon);

        Intent intent = new Intent(beifen.context, HomeViewCundangBeifenInfo.class);
        Bundle bundle = new Bundle();
        // The Backups object is passed under the key "data", and the receiving screen must read
        // the same key.
        bundle.putSerializable("data", backups);
        intent.putExtras(bundle);
        beifen.startActivity(intent);
    }
}
