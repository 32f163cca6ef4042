package com.daltalor.studio.analytics;

/**
 * Enum used to identify the tracker that needs to be used for tracking.
 *
 */
public enum TrackerTarget {
	/**
	 * Only target; getTracker maps it to the app tracker.
	 */
	APP,
}
