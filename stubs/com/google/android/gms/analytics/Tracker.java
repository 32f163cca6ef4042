/*
 * Stand-in for the analytics service's tracker. It keeps the settings that configure it and
 * sends nothing.
 */
package com.google.android.gms.analytics;

public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	/**
	 * The value of a tracker parameter: "&tid" is the tracking id; others are unset.
	 */
	public String get(String key) {
		return "&tid".equals(key) ? trackingId : null;
	}
}
