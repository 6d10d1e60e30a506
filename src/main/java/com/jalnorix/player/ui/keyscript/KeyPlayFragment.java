/*
 * Inflates the key-script play panel and wires its play button to PlayClickListener. The host
 * activity is kept as context so the listener can reach it.
 */
package com.jalnorix.player.ui.keyscript;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalnorix.player.R;

public class KeyPlayFragment extends Fragment {

    private View rootView;
    Context context;
    Button playButton;
    boolean ready = false;
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    	context = getActivity();
    	initViews();
        return rootView;
    }
    
    @Override
    public View getView() {
        return rootView;
    }

    
    private void initViews() {
        rootView = View.inflate(context, R.layout.activity_home_view_anjian, null);
        playButton = (Button)rootView.findViewById(R.id.anjian_play);
        playButton.setOnClickListener(new PlayClickListener(this));
    }
}
