/*
 * Stand-in for the analytics service: one instance a process, handing out trackers. Nothing is
 * sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/**
	 * A new tracker set up by the given XML resource.
	 */
	public Tracker newTracker(int configResId) {
		return new Tracker(configResId);
	}
}
