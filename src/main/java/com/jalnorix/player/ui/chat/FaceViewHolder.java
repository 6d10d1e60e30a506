/*
 * Per-cell holder for the emoji grid. showFace draws the icon and remembers the position.
 * insertFace later types that emoji into an input box as its bracketed name, covered by an image
 * span.
 */
package com.jalnorix.player.ui.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalnorix.player.R;

public class FaceViewHolder {

    final FaceGridAdapter adapter;

    private ImageView faceImage;

    private View itemView;

    private Context context;

    /**
     * Set only by showFace, so insertFace uses whatever position the cell was last shown at.
     */
    private int position;

    public FaceViewHolder(FaceGridAdapter faceGridAdapter, Context context, View convertView) {
        adapter = faceGridAdapter;
        this.context = context;
        this.itemView = convertView;
        faceImage = (ImageView) convertView.findViewById(R.id.itemFace);
    }

    void showFace(int i) {
        // Positions past the page size are ignored, which leaves the old image and position.
        if (i < adapter.getCount()) {
            position = i;

            faceImage.setImageResource(adapter.currentIds[i]);
        }
    }

    public void insertFace(EditText editText) {
        String faceName = adapter.currentNames[position];

        SpannableString spannableString = new SpannableString(faceName);

        int faceDrawable = adapter.currentIds[position];
        Drawable drawable = context.getResources().getDrawable(faceDrawable);
        // Fixed 40×40 pixel bounds; the span draws the icon at this size.
        drawable.setBounds(0, 0, 40, 40);

        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

        // The span covers the whole name, so the text still holds e.g. "[OK]" while showing the
        // icon, and sending the text sends the name.
        spannableString.setSpan(imageSpan, 0, faceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int index = editText.getSelectionStart(); // 获取光标所在位置
        Editable edit_text = editText.getText();
        // Inserts at the selection start, so any selected range is kept rather than replaced.
        edit_text.insert(index, spannableString);
    }
}
