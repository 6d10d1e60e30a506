/*
 * Keeps the activity's clear button in step with the search text: hidden while the text is empty,
 * and visible once it has any character.
 */
package com.jalnorix.player.ui.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher{
	final SearchActivity activity;
	
	SearchTextWatcher(SearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if(s.toString().length() == 0){
			// Each visibility check skips setVisibility when the button is already in the wanted
			// state.
			if(activity.clearButton.getVisibility() == View.VISIBLE){
				activity.clearButton.setVisibility(View.GONE);
			}
		}else{
			if(activity.clearButton.getVisibility() != View.VISIBLE){
				activity.clearButton.setVisibility(View.VISIBLE);
			}
		}			
	}
	
	/**
	 * This callback and onTextChanged are empty; only the final text decides the button state.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
};
