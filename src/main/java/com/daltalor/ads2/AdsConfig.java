package com.daltalor.ads2;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen and ads settings: small screens go full screen, and ads are off once the ads-free app
 * (121) is installed.
 */
public final class AdsConfig {

	private AdsConfig() {
	}

	public static boolean isLargeScreen(Context c) {
		int size = c.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean useFullscreen(Context c) {
		return !isLargeScreen(c);
	}

	public static boolean showStatusBar(Context c) {
		return isLargeScreen(c);
	}

	public static boolean isAdsEnabled(Context c) {
		return !AppInstallChecker.isAppInstalled(c, 121);
	}
}
