/*
 * Looks up a house app's row by id for its icon, poster and package name, and opens store pages
 * with view intents. The launch method tags the store link with a referrer built from the static
 * strings that callers set beforehand.
 */
package com.daltalor.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.daltalor.ads.DrawableIds;

/**
 * The house apps by id (100 to 123; 121 is the ads-free app), and the store pages that open them.
 */
public class AdsLauncher {
	public static String adSource;
	public static String appName;
	public static String sourceTag;
	public static String launchSource;
	public static boolean adsEnabled = true;

	/**
	 * One row an app: id, icon, poster (0 where the app has none).
	 */
	private static final int[][] APPS = {
			{100, DrawableIds.app_kidsdoodle, DrawableIds.kidsdoodle_poster},
			{101, DrawableIds.app_kaleidoo, DrawableIds.kaleidoo_poster},
			{103, DrawableIds.app_kaleido, DrawableIds.kaleidomagic_poster},
			{104, DrawableIds.app_sketchguru, DrawableIds.sketchguru_poster},
			{105, DrawableIds.app_xmas_doodle, DrawableIds.xmas_doodle_poster},
			{106, DrawableIds.app_coloring_bunny, DrawableIds.coloring_bonny_poster},
			{108, DrawableIds.app_coloring_princess, DrawableIds.coloring_princess_poster},
			{109, DrawableIds.app_coloring_xmas, DrawableIds.coloring_xmas_poster},
			{110, DrawableIds.app_cobo1, 0},
			{112, DrawableIds.app_zoo, DrawableIds.coloring_zoo_poster},
			{113, DrawableIds.app_cobo2, 0},
			{114, DrawableIds.app_coloring_girl, DrawableIds.coloringbook_v1},
			{116, DrawableIds.app_kaleido2, DrawableIds.paintjoy_poster},
			{118, DrawableIds.app_coloring_pets, DrawableIds.kidsglow_poster},
			{121, DrawableIds.app_kaleido_bk, 0},
			{122, DrawableIds.app_cobo3, 0},
			{123, DrawableIds.app_cobo4, 0},
	};

	/**
	 * A linear scan of APPS; an id with no row, such as 102, throws instead of returning 0.
	 */
	private static int[] find(int id) {
		for (int[] app : APPS) {
			if (app[0] == id) {
				return app;
			}
		}
		throw new IllegalArgumentException("No house app " + id);
	}

	public int getIconResId(int id) {
		return find(id)[1];
	}

	public int getPosterResId(int id) {
		return find(id)[2];
	}

	/**
	 * The package name ends in the id itself, so 114 gives a name ending in app114.
	 */
	public String getPackageName(int id) {
		return "com.daltalor.house.app" + find(id)[0];
	}

	/**
	 * Opens the store page of the app, naming where the tap came from.
	 */
	public void launch(Context c, int id) {
		// The four values are joined unencoded, and then the whole query is encoded once as the
		// referrer parameter, so its own & and = do not split the store URI; a null field shows as
		// the text null.
		String referrer = "utm_source=" + adSource + "&utm_medium=" + launchSource
				+ "&utm_campaign=" + appName + "&utm_content=" + sourceTag;
		openStore(c, "market://details?id=" + getPackageName(id) + "&referrer=" + Uri.encode(referrer));
	}

	public void openApp(Activity a, int id) {
		launch(a, id);
	}

	public static void showMoreGames(Activity a) {
		openStore(a, "market://search?q=pub:daltalor");
	}

	public void rateApp(Context c) {
		openStore(c, "market://details?id=" + c.getPackageName());
	}

	private static void openStore(Context c, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// Needed when c is not an activity, since starting an activity from another context needs
		// a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}
}
