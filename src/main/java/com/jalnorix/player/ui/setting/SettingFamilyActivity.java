/*
 * Lists family entries from a FamilyRepository: the adapter starts from whatever getFamilies
 * holds, then a FamilyLoadThread fetches the list with a FamilyLoadCallback, and refresh rebinds a
 * new copy. Load-more and pull-to-refresh are turned off on the list.
 */
package com.jalnorix.player.ui.setting;

import android.os.Bundle;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.FamilyInfo;
import com.jalnorix.player.repository.FamilyRepository;
import com.jalnorix.player.ui.BaseActivity;
import com.jalnorix.player.widget.MyListView;

import java.util.ArrayList;

public class SettingFamilyActivity extends BaseActivity {
	private ImageView backButton;
	private MyListView familyList;
	FamilyRepository helperLoader;
	private FamilyAdapter adapter;

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.headview_back);
		backButton.setOnClickListener(new FamilyBackClickListener(this));

		// 列表的数据源
		helperLoader = new FamilyRepository(this, "http://www.game-portal.example/api/l/helpers/");
		// The adapter holds a copy of getFamilies, which FamilyLoadThread refills off the UI
		// thread; refresh() hands it the new copy on the UI thread.
		adapter = new FamilyAdapter(this, new ArrayList<FamilyInfo>(helperLoader.getFamilies()));
		familyList = (MyListView) findViewById(R.id.family_view);
		familyList.setLoadMoreEnabled(false);
		familyList.setRefreshEnabled(false);
		familyList.setAdapter(adapter);
		familyList.setOnItemClickListener(new FamilyItemClickListener(this));

		// 加载数据
		loadFamilies();
	}

	/**
	 * 加载列表
	 */
	private void loadFamilies() {
		// Called at the end of initViews, after the adapter is set on the list.
		FamilyLoadCallback cb = new FamilyLoadCallback(this);
		new FamilyLoadThread(this, cb).start();
	}

	public void refresh() {
		// Skips the update if initViews has not yet created the adapter.
		if (adapter != null) {
			adapter.setFamilies(new ArrayList<FamilyInfo>(helperLoader.getFamilies()));
			// notifyDataSetChanged makes the list rebuild its rows from the copy just set.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_family);

		initViews();
	}
}
