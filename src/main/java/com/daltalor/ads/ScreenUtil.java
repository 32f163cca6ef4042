package com.daltalor.ads;

import android.content.Context;

/**
 * Screen size in pixels and density, from the display metrics.
 */
public final class ScreenUtil {

	private ScreenUtil() {
	}

	public static int getScreenWidth(Context c) {
		return c.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context c) {
		return c.getResources().getDisplayMetrics().heightPixels;
	}

	public static float getDensity(Context c) {
		return c.getResources().getDisplayMetrics().density;
	}
}
