// Stand-in for the Umeng feedback SDK (FeedbackAgent), which no registry serves.
// There is no feedback service behind it: sync and the feedback screen do nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	public FeedbackAgent(Context context) {
	}

	public void sync() {
	}

	public void startFeedbackActivity() {
	}
}
