/*
 * Stand-in for the ad service's AdListener: the callbacks that the painter's listeners override.
 * No ad loads in this build, so the service never calls them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}
}
