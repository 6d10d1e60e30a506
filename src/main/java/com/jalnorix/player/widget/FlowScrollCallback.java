/*
 * Pair of callbacks announcing when flow scrolling starts and when it stops.
 */
package com.jalnorix.player.widget;

public interface FlowScrollCallback {

	public void onFlowStarted();

	public void onFlowStopped();

}
