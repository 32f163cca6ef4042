package com.daltalor.ads;

import android.app.Activity;

/**
 * Layout state shared by the screens: grid columns, icons per row and thumbnail sizes.
 */
public final class AppState {
	public static boolean initialized = false;
	public static int columnCount = 3;
	public static int iconsPerRow = 3;

	private AppState() {
	}

	public static void setColumnCount(int columns) {
		columnCount = columns;
	}

	public static void setIconsPerRow(int icons) {
		iconsPerRow = icons;
	}

	/**
	 * The width of one thumbnail when columns of them, with spacing between, fill the screen
	 * width less the padding on both sides.
	 */
	public static int computeThumbnailSize(Activity a, int columns, int padding) {
		int free = ScreenUtil.getScreenWidth(a) - 2 * padding - (columns - 1) * computeSpacing(a);
		return free / columns;
	}

	public static int computeSpacing(Activity a) {
		return (int) (4 * ScreenUtil.getDensity(a));
	}
}
