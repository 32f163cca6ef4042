package com.daltalor.studio.ads;

/**
 * When the next ad is due: the first one delay after preloadAds, each later one interval after
 * the last one shown. All times are in milliseconds.
 */
public final class AdsScheduler {
	public static String adUnitId;
	private static long interval = 10 * 60 * 1000;
	private static long firstDelay = 60 * 1000;
	private static long startTime;
	private static long lastShownTime;

	private AdsScheduler() {
	}

	public static void preloadAds() {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
	}

	public static void setAdUnitId(String id) {
		adUnitId = id;
	}

	public static void setAdIntervals(long intervalMillis, long firstDelayMillis) {
		interval = intervalMillis;
		firstDelay = firstDelayMillis;
	}

	public static void onAdsShown() {
		lastShownTime = System.currentTimeMillis();
	}

	/**
	 * The delay until the next ad is due, 0 when it is due now.
	 */
	public static long showAds() {
		preloadAds();
		long due = lastShownTime == 0 ? startTime + firstDelay : lastShownTime + interval;
		return Math.max(0, due - System.currentTimeMillis());
	}
}
