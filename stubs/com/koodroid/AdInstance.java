/*
 * Stand-in for a third-party interstitial ad network. No ad loads in this build, so there is
 * never an ad to show.
 */
package com.koodroid;

import android.app.Activity;

public final class AdInstance {
	private AdInstance() {
	}

	public static void showIntAd(Activity activity) {
	}
}
