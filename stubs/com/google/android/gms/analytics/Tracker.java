/*
 * Stand-in for the analytics service's tracker. It keeps the resource that configures it and
 * sends nothing.
 */
package com.google.android.gms.analytics;

public class Tracker {
	public final int configResId;

	Tracker(int configResId) {
		this.configResId = configResId;
	}
}
