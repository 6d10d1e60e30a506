/*
 * Converts dp values to pixels for the current screen.
 */
package com.jalnorix.player.util;

import android.content.Context;

public class DensityUtils {

	/**
	 * dp to whole pixels for the context's screen density, rounded.
	 */
	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 is 4.5 + 0.5, giving 5.
		return (int) (dp * density + 0.5f);
	}
}
