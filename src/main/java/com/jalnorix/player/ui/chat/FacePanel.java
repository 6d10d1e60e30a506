/*
 * Builds one emoji page. It inflates the face layout, fills its grid with a FaceGridAdapter for
 * the given page type, and routes taps so they insert into the given EditText. Everything is built
 * once in the constructor; callers place getRootView() in their own container.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.MyGridView;

public class FacePanel {

    private MyGridView faceGrid;
    private View rootView;

    private FaceGridAdapter faceAdapter;

    private int faceType;

    private Context context;

    /**
     * Package-visible so FaceItemClickListener can reach the target input box.
     */
    EditText inputEdit;

    public FacePanel(Context context, EditText editText, int type) {
        this.context = context;
        this.faceType = type;
        this.inputEdit = editText;

        initView();
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.center_chat_chatroom_faceview, null);

        faceAdapter = new FaceGridAdapter(context, faceType);
        faceGrid = (MyGridView) rootView.findViewById(R.id.face_gridView);
        faceGrid.setAdapter(faceAdapter);

        faceGrid.setOnItemClickListener(new FaceItemClickListener(this));
    }

    /**
     * @return the rootView
     */
    public View getRootView() {
        return rootView;
    }
}
