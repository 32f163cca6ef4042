/*
 * Keeps one process-wide registry of Google Analytics trackers. initialize must run exactly once
 * before getInstance. getTracker then builds a target's tracker on its first request and returns
 * the cached one after that. All three methods are synchronized, so two first requests arriving
 * together still produce a single tracker per target.
 */
package com.daltalor.studio.analytics;

import android.content.Context;

import app.tracker.AppTrackerIds;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to access {@link Tracker} instances used in this application.
 *
 * This class is thread-safe.
 *
 */
public final class AnalyticsTrackers {
	private static AnalyticsTrackers instance;

	public static synchronized AnalyticsTrackers getInstance() {
		if (instance == null) {
			throw new IllegalStateException("Call initialize() before getInstance()");
		}

		return instance;
	}

	public static synchronized void initialize(Context context) {
		if (instance != null) {
			throw new IllegalStateException("Extra call to initialize analytics trackers");
		}

		instance = new AnalyticsTrackers(context);
	}

	private final Context appContext;
	private final Map<TrackerTarget, Tracker> trackers = new HashMap<TrackerTarget, Tracker>();

	private AnalyticsTrackers(Context context) {
		// Keeps the application context rather than the one passed in, so the static instance does
		// not hold an activity alive.
		appContext = context.getApplicationContext();
	}

	public synchronized Tracker getTracker(TrackerTarget target) {
		if (!trackers.containsKey(target)) {
			Tracker tracker;
			switch (target) {
				case APP:
					tracker = GoogleAnalytics.getInstance(appContext).newTracker(AppTrackerIds.app_tracker);
					break;
				default:
					throw new IllegalArgumentException("Unhandled analytics target " + target);
			}
			trackers.put(target, tracker);
		}

		return trackers.get(target);
	}
}
