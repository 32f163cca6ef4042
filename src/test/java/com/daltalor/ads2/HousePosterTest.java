/*
 * Drives InterstitialDialog's house-app posters from a running painter. Each test makes a poster
 * due through configure and scheduleNextShow, then shows it through the painter's handler or
 * through maybeShowPoster. The app shown is identified by matching the poster drawable's resource
 * id against each app's poster id. Tests replace the static primaryAdIds list to control which
 * apps take turns. They install app packages in the shadow package manager so that the dialog
 * skips those apps.
 */
package com.daltalor.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.daltalor.ads.ViewIds;
import com.daltalor.studio.paintor.KaleidooPaintor;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HousePosterTest {
	/**
	 * JUnit makes a new instance for each test, so this holds the list as it was before that test
	 * replaced it.
	 */
	private final int[] primary = InterstitialDialog.primaryAdIds;

	@After
	public void restore() {
		// The static list outlives the test; if it stayed replaced, later tests would rotate over
		// the wrong ids.
		InterstitialDialog.primaryAdIds = primary;
	}

	/** The painter, with a poster due at every call. */
	private static KaleidooPaintor painter() {
		KaleidooPaintor a = Robolectric.buildActivity(KaleidooPaintor.class,
				new Intent(PaintorActivity.ACTION_DOODLE_CANVAS)).setup().get();
		InterstitialDialog.configure(a, 0, 0);
		InterstitialDialog.scheduleNextShow();
		return a;
	}

	private static int shownApp() {
		// Matches against allAdIds rather than primaryAdIds, so a poster from any house app is
		// recognised; the first matching id wins.
		InterstitialDialog dialog = (InterstitialDialog) ShadowDialog.getLatestDialog();
		ImageView poster = (ImageView) dialog.findViewById(ViewIds.interstitialDefaultImageView);
		int resId = shadowOf(poster.getDrawable()).getCreatedFromResId();
		for (int id : InterstitialDialog.allAdIds) {
			if (new AdsLauncher().getPosterResId(id) == resId) {
				return id;
			}
		}
		throw new AssertionError("no app has poster " + resId);
	}

	@Test
	public void thePainterShowsTheNextPosterAndATapAfterASecondOpensItsStorePage() throws Exception {
		KaleidooPaintor a = painter();
		// Idling the main looper runs the handler's work for message 194, which has to leave the
		// poster showing.
		a.handler.sendEmptyMessage(194);
		ShadowLooper.idleMainLooper();
		InterstitialDialog dialog = (InterstitialDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		int app = shownApp();
		assertEquals(InterstitialDialog.primaryAdIds[0], app);

		ImageView poster = (ImageView) dialog.findViewById(ViewIds.interstitialDefaultImageView);
		// A tap right after showing is ignored; after a real wait of 1100 ms the same tap
		// dismisses the dialog and starts the store activity.
		poster.performClick();
		assertTrue(dialog.isShowing());
		Thread.sleep(1100);
		poster.performClick();
		assertFalse(dialog.isShowing());
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(new AdsLauncher().getPackageName(app), store.getData().getQueryParameter("id"));
	}

	@Test
	public void closeAndBackDismissThePoster() {
		KaleidooPaintor a = painter();
		InterstitialDialog.maybeShowPoster(a);
		InterstitialDialog dialog = (InterstitialDialog) ShadowDialog.getLatestDialog();
		dialog.findViewById(ViewIds.defaultCloseButton).performClick();
		assertFalse(dialog.isShowing());
		InterstitialDialog.maybeShowPoster(a);
		dialog = (InterstitialDialog) ShadowDialog.getLatestDialog();
		dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void postersTakeTurnsWrapAroundAndSkipInstalledApps() {
		InterstitialDialog.primaryAdIds = new int[] { 100, 101, 103 };
		PackageInfo installed = new PackageInfo();
		installed.packageName = new AdsLauncher().getPackageName(101);
		KaleidooPaintor a = painter();
		// The package is installed after the painter is set up, so the dialog has to check
		// installs when each poster is shown.
		shadowOf(a.getPackageManager()).installPackage(installed);
		int[] shown = new int[5];
		for (int i = 0; i < shown.length; i++) {
			assertTrue(InterstitialDialog.maybeShowPoster(a));
			shown[i] = shownApp();
		}
		// App 101 is never shown, and after 103 the turn wraps back to 100.
		assertEquals("[100, 103, 100, 103, 100]", java.util.Arrays.toString(shown));
	}

	@Test
	public void noPosterBeforeItIsDueOrWhenEveryAppIsInstalled() {
		KaleidooPaintor a = painter();
		InterstitialDialog.configure(a, 60000, 0);
		// With 60000 as the first argument, the poster scheduled in painter() still shows, but a
		// second call straight after finds none due.
		assertTrue(InterstitialDialog.maybeShowPoster(a));
		assertFalse(InterstitialDialog.maybeShowPoster(a));

		InterstitialDialog.primaryAdIds = new int[] { 100 };
		InterstitialDialog.configure(a, 0, 0);
		InterstitialDialog.scheduleNextShow();
		PackageInfo installed = new PackageInfo();
		installed.packageName = new AdsLauncher().getPackageName(100);
		shadowOf(a.getPackageManager()).installPackage(installed);
		// A poster is due, but the only listed app is installed, so nothing shows.
		assertFalse(InterstitialDialog.maybeShowPoster(a));
	}
}
