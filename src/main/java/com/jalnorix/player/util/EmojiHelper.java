/*
 * Builds a map from emoji code to drawable id when the class loads, using FaceGridAdapter's three
 * name and id array pairs. It then scans text for bracketed codes and replaces each known one with
 * an image span.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.jalnorix.player.ui.chat.FaceGridAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat emoji codes such as "[微笑]" and the face icons they stand for, as the face panel
 * (FaceGridAdapter) pairs them.
 */
public class EmojiHelper {

	/**
	 * One '[', then one or more characters that are not brackets, then ']': "[微笑]" matches, "[]"
	 * does not, and in "[[a]" only "[a]" matches.
	 */
	private static final Pattern CODE_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

	private static final Map<String, Integer> FACES = new HashMap<String, Integer>();

	static {
		// Index i of each names array pairs with index i of its ids array; a name repeated in a
		// later pair overwrites the earlier id.
		addFaces(FaceGridAdapter.emojiNames1, FaceGridAdapter.emojiIds1);
		addFaces(FaceGridAdapter.emojiNames2, FaceGridAdapter.emojiIds2);
		addFaces(FaceGridAdapter.emojiNames3, FaceGridAdapter.emojiIds3);
	}

	private static void addFaces(String[] names, int[] ids) {
		for (int i = 0; i < names.length; i++) {
			FACES.put(names[i], ids[i]);
		}
	}

	/**
	 * text with each known emoji code shown as its face icon, drawn as the face panel inserts it;
	 * unknown codes stay as text. Null gives null.
	 */
	public static CharSequence toEmojiSpannable(Context context, String text) {
		if (text == null) {
			return null;
		}
		// Spans are laid over a copy of the text, so the result still holds the original
		// characters.
		SpannableString spannableString = new SpannableString(text);
		Matcher matcher = CODE_PATTERN.matcher(text);
		while (matcher.find()) {
			Integer faceDrawable = FACES.get(matcher.group());
			if (faceDrawable != null) {
				Drawable drawable = context.getResources().getDrawable(faceDrawable);
				// Fixed at 40 by 40 pixels, not scaled by screen density.
				drawable.setBounds(0, 0, 40, 40);
				// The span covers the whole code including its brackets, so the icon takes the
				// place of all of it.
				spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
						matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannableString;
	}
}
