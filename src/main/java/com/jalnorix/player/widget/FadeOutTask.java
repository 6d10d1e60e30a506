/*
 * Waits in the background until a counter reaches the indicator's autoScrollInterval, then fades
 * the circle indicator out on the UI thread. The counter advances once per one-millisecond sleep,
 * and resetCount restarts the wait.
 */
package com.jalnorix.player.widget;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;

class FadeOutTask extends AsyncTask<Void, Void, Void> {
	
	final ViewFlowCircleIndicator indicator;
	
	// 定时计时器
	private int count = 0;
	boolean running = true;
	
	FadeOutTask(ViewFlowCircleIndicator indicator){
		this.indicator = indicator;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		while(running){
			try {
				Thread.sleep(1);
				// The loop ends only when the incremented count equals autoScrollInterval exactly
				// or running is cleared; with 3000, that takes about 3000 sleeps unless the count
				// is reset.
				if(++count == indicator.autoScrollInterval) running = false;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	// 重置计时器
	public void resetCount(){
		count = 0;
	}
	
	// 隐藏当前的指示器
	@Override
	protected void onPostExecute(Void result) {
		indicator.fadeOutAnimation = AnimationUtils.loadAnimation(indicator.getContext(), android.R.anim.fade_out);
		indicator.fadeOutAnimation.setAnimationListener(indicator.animationListener);
		indicator.startAnimation(indicator.fadeOutAnimation);
	}

}
