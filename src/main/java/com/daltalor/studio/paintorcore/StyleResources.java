/*
 * Integer IDs of the app's style resources, kept as compile-time constants;
 * ThumbnailGalleryActivity.configureGrid reads its grid attributes from PaintingThumbnailGallery.
 */
package com.daltalor.studio.paintorcore;

public final class StyleResources {
	public static final int AppBaseTheme = 0x7f090004;
	public static final int AppTheme = 0x7f090005;
	public static final int NotificationText = 0x7f090006;
	public static final int NotificationTitle = 0x7f090007;
	/**
	 * If this style leaves numColumns unset, configureGrid falls back to 3 columns.
	 */
	public static final int PaintingThumbnailGallery = 0x7f090000;
	public static final int PlaybackBigButtons = 0x7f090001;
	public static final int PlaybackLargeButtons = 0x7f090008;
	public static final int PlaybackSmallButtons = 0x7f090002;
	public static final int PrefaceButtonFont = 0x7f090009;
	public static final int PrefaceButtons = 0x7f090003;
	public static final int Theme_IAPTheme = 0x7f09000a;
}
