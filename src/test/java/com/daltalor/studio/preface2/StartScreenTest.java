/*
 * Drives the start screen: its two buttons, a grid of house-app icons that leaves out installed
 * apps and shows at most four, and store pages for an icon and for the ads-free button. Back opens
 * a quit dialog. It becomes a rating prompt once PaintorActivity.playTime exceeds fifteen minutes
 * and enough time has passed since the last ask, which is stored under ask-rate-time. It never
 * asks again once israted is set. playTime is static, so it is reset after each test.
 */
package com.daltalor.studio.preface2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.GridView;

import com.daltalor.ads2.AdsLauncher;
import com.daltalor.studio.gallery.KaleidooThumbnailActivity;
import com.daltalor.studio.paintor.KaleidooPaintor;
import com.daltalor.studio.paintorcore.StringResources;
import com.daltalor.studio.paintorcore.ViewIds;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;
import com.daltalor.studio.preface.KaleidooPreface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	@After
	public void noPlayTime() {
		// The field is static, so a long play time set in one test would otherwise reach later
		// tests in the same process.
		PaintorActivity.playTime = 0;
	}

	private static KaleidooPreface start() {
		KaleidooPreface a = Robolectric.buildActivity(KaleidooPreface.class).setup().get();
		ShadowLooper.idleMainLooper();
		return a;
	}

	/**
	 * Registers the app's package name with the shadow package manager, so the screen treats that
	 * app as installed.
	 */
	private static void install(int appId) {
		PackageInfo info = new PackageInfo();
		info.packageName = new AdsLauncher().getPackageName(appId);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static String shownMessage() {
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	private static void back(PrefaceActivity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void press(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsItsButtonsAndARowOfAtMostFourAppsThatAreNotInstalled() {
		KaleidooPreface a = start();
		assertTrue(a.findViewById(ViewIds.preface_button_doodle_on_canvas).isShown());
		assertTrue(a.findViewById(ViewIds.preface_button_gallery).isShown());
		GridView icons = (GridView) a.findViewById(ViewIds.app_ads_grid);
		// Nothing is installed yet, so the grid is capped at four icons.
		assertEquals(4, icons.getCount());

		// all of the house apps but 104 and 105
		for (int id : new int[] { 103, 100, 101, 114, 109, 106, 112, 108, 116, 118, 122, 123 }) {
			install(id);
		}
		// A new start reads the installed packages again.
		icons = (GridView) start().findViewById(ViewIds.app_ads_grid);
		assertEquals(2, icons.getCount());
		int first = (Integer) icons.getAdapter().getItem(0);
		int second = (Integer) icons.getAdapter().getItem(1);
		// Only 104 and 105 remain, and the sum 209 accepts them in either order.
		assertEquals(104 + 105, first + second);
	}

	@Test
	public void doodleOpensThePainterAndGalleryTheSavedPaintings() {
		KaleidooPreface a = start();
		a.findViewById(ViewIds.preface_button_doodle_on_canvas).performClick();
		Intent painter = shadowOf(a).getNextStartedActivity();
		assertEquals(KaleidooPaintor.class.getName(), painter.getComponent().getClassName());
		assertEquals(PaintorActivity.ACTION_DOODLE_CANVAS, painter.getAction());
		a.findViewById(ViewIds.preface_button_gallery).performClick();
		Intent gallery = shadowOf(a).getNextStartedActivity();
		assertEquals(KaleidooThumbnailActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
	}

	@Test
	public void anAppIconAndTheAdsFreeButtonOpenTheirStorePages() {
		KaleidooPreface a = start();
		GridView icons = (GridView) a.findViewById(ViewIds.app_ads_grid);
		// The adapter item is the app id, so a tap on position 2 must open the store page whose id
		// parameter is that app's package.
		int appId = (Integer) icons.getAdapter().getItem(2);
		icons.performItemClick(icons.getChildAt(2), 2, 2);
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(new AdsLauncher().getPackageName(appId), store.getData().getQueryParameter("id"));
		// The ads-free button opens the store page of app 121.
		a.onClickAdsFreeButton(null);
		assertEquals(new AdsLauncher().getPackageName(121),
				shadowOf(a).getNextStartedActivity().getData().getQueryParameter("id"));
	}

	@Test
	public void backAsksBeforeQuitting() {
		KaleidooPreface a = start();
		back(a);
		assertEquals(a.getString(StringResources.preface_quit_msg), shownMessage());
		// Neutral dismisses the dialog and stays; positive then quits.
		press(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(a.isFinishing());
		back(a);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
	}

	@Test
	public void afterLongPaintingBackOffersToRateOnceInTenMinutes() {
		KaleidooPreface a = start();
		// Exactly 15 × 60 × 1000 = 900000 ms still gives the plain quit message, and one
		// millisecond more below brings the rating prompt, so the limit is strictly greater than.
		PaintorActivity.playTime = 15 * 60 * 1000;
		back(a);
		assertEquals(a.getString(StringResources.preface_quit_msg), shownMessage());

		PaintorActivity.playTime = 15 * 60 * 1000 + 1;
		back(a);
		assertEquals(a.getString(StringResources.preface_quit_rate_msg), shownMessage());
		// Negative declines, and the next back right after shows the plain message again.
		press(DialogInterface.BUTTON_NEGATIVE);
		back(a);
		assertEquals(a.getString(StringResources.preface_quit_msg), shownMessage());

		// Moving the last ask eleven minutes back, 660000 ms, makes the prompt come back.
		askedElevenMinutesAgo(a);
		back(a);
		assertEquals(a.getString(StringResources.preface_quit_rate_msg), shownMessage());
		// Positive finishes, opens the store page of the app's own package and stores israted.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		assertEquals("com.daltalor", shadowOf(a).getNextStartedActivity().getData().getQueryParameter("id"));
		assertTrue(a.getPreferences(0).getBoolean("israted", false));

		// Even with the last ask moved back, an app already rated gets only the plain message.
		askedElevenMinutesAgo(a);
		back(a);
		assertEquals(a.getString(StringResources.preface_quit_msg), shownMessage());
	}

	private static void askedElevenMinutesAgo(PrefaceActivity a) {
		// Mode 0 gives the activity's private preferences, and commit writes synchronously, so the
		// next back reads the new time.
		a.getPreferences(0).edit().putLong("ask-rate-time", System.currentTimeMillis() - 11 * 60 * 1000).commit();
	}
}
