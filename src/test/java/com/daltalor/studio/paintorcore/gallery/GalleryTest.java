/*
 * Exercises the paintings gallery: ImageManager saves small documents, then the thumbnail grid and
 * the single-painting gallery are opened as activities and driven through item clicks and dialogs.
 * AsyncTask work runs inline on the calling thread, so a save finishes inside save(), and idling
 * the main looper then delivers its results. The tests use gallery menu positions 0 for delete, 1
 * for share, 2 for replay and 3 for edit.
 */
package com.daltalor.studio.paintorcore.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.daltalor.R;
import com.daltalor.studio.file.serial.ImageManager;
import com.daltalor.studio.gallery.KaleidooGalleryActivity;
import com.daltalor.studio.gallery.KaleidooThumbnailActivity;
import com.daltalor.studio.paintor.KaleidooPaintor;
import com.daltalor.studio.paintorcore.ViewIds;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;
import com.daltalor.studio.render.GalleryPaint;
import com.daltalor.studio.render.PaintDocument;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	@Before
	public void saveAtOnce() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static void saved(String... names) {
		for (String name : names) {
			PaintDocument doc = new PaintDocument(40, 30);
			doc.name = name;
			new ImageManager(RuntimeEnvironment.getApplication()).save(doc, null);
		}
		// Runs the results the save tasks posted to the main thread before any activity reads the
		// folder.
		ShadowLooper.idleMainLooper();
	}

	private static KaleidooThumbnailActivity thumbnails() {
		return Robolectric.buildActivity(KaleidooThumbnailActivity.class, new Intent(Intent.ACTION_PICK))
				.setup().get();
	}

	private static PaintingGalleryActivity gallery(int index) {
		PaintingGalleryActivity a = Robolectric.buildActivity(KaleidooGalleryActivity.class,
				new Intent().putExtra("paint_index", index)).setup().get();
		ShadowLooper.idleMainLooper();
		return a;
	}

	private static String title(PaintingGalleryActivity a) {
		return ((TextView) a.findViewById(ViewIds.gallery_view_title)).getText().toString();
	}

	private static void menu(PaintingGalleryActivity a, int item) {
		a.menuGrid.performItemClick(null, item, item);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void thumbnailsOfTheSavedPaintingsAreSortedByName() {
		KaleidooThumbnailActivity empty = thumbnails();
		assertEquals(View.VISIBLE, empty.findViewById(ViewIds.no_images).getVisibility());
		assertEquals("0 Painting", empty.titleView.getText().toString());

		saved("b", "c", "a");
		KaleidooThumbnailActivity a = thumbnails();
		assertEquals(View.GONE, a.findViewById(ViewIds.no_images).getVisibility());
		assertEquals("3 Painting", a.titleView.getText().toString());
		GridView grid = (GridView) a.findViewById(ViewIds.albums);
		assertEquals(3, grid.getCount());
		for (int i = 0; i < 3; i++) {
			// The paintings were saved in the order b, c, a, yet the grid lists a, b, c.
			assertEquals("abc".substring(i, i + 1), ((GalleryPaint) grid.getItemAtPosition(i)).getName());
		}
	}

	@Test
	public void aTapOnAThumbnailOpensThatPainting() {
		saved("a", "b");
		KaleidooThumbnailActivity a = thumbnails();
		GridView grid = (GridView) a.findViewById(ViewIds.albums);
		// getChildAt(1) exists because setup laid out the grid; the click must open the gallery on
		// the second painting, as the 2/2 title below shows.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(KaleidooGalleryActivity.class.getName(), open.getComponent().getClassName());

		PaintingGalleryActivity g = Robolectric.buildActivity(KaleidooGalleryActivity.class, open).setup().get();
		ShadowLooper.idleMainLooper();
		assertEquals("2/2", title(g));
		// Each tap on the picture toggles the menu bar, hiding it first and showing it again.
		g.galleryView.performItemClick(null, 1, 1);
		assertEquals(View.INVISIBLE, g.menuBar.getVisibility());
		g.galleryView.performItemClick(null, 1, 1);
		assertEquals(View.VISIBLE, g.menuBar.getVisibility());
	}

	@Test
	public void deleteAsksFirstAndTheLastPaintingStepsBack() {
		saved("a", "b");
		PaintingGalleryActivity g = gallery(1);
		menu(g, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The negative button cancels the delete, so both paintings remain.
		assertEquals(2, g.paintings.size());

		menu(g, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Deleting b, the last painting, moves currentIndex back to 0 and the title to 1/1; both
		// of b's files are gone while a's image stays.
		assertEquals(1, g.paintings.size());
		assertEquals(0, g.currentIndex);
		assertEquals("1/1", title(g));
		assertFalse(new ImageManager(g).getFile("b", ImageManager.IMAGE_EXT).exists());
		assertFalse(new ImageManager(g).getFile("b", ImageManager.DOCUMENT_EXT).exists());
		assertTrue(new ImageManager(g).getFile("a", ImageManager.IMAGE_EXT).exists());
	}

	@Test
	public void shareSendsThePictureOnceInFiveSeconds() throws Exception {
		saved("a");
		PaintingGalleryActivity g = gallery(0);
		menu(g, 1);
		Intent chooser = shadowOf(g).getNextStartedActivity();
		// The started intent is a chooser, and the send intent sits inside it under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(g.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
		// The stream points at the painting's PNG, which is named after the painting.
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("a.png"));
		menu(g, 1);
		// A second share straight away starts no activity.
		assertNull(shadowOf(g).getNextStartedActivity());
		// Moving the last share time 5000 ms back counts as five seconds passing, which lets the
		// next share through.
		g.lastShareTime -= 5000;
		menu(g, 1);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(g).getNextStartedActivity().getAction());
	}

	@Test
	public void replayAndEditOpenThePainterOnThePainting() {
		saved("a");
		PaintingGalleryActivity g = gallery(0);
		menu(g, 2);
		Intent replay = shadowOf(g).getNextStartedActivity();
		assertEquals(KaleidooPaintor.class.getName(), replay.getComponent().getClassName());
		assertEquals(PaintorActivity.ACTION_REPLAY, replay.getAction());
		assertEquals("a", replay.getStringExtra("paint_name"));
		g = gallery(0);
		menu(g, 3);
		Intent edit = shadowOf(g).getNextStartedActivity();
		assertEquals(PaintorActivity.ACTION_EDIT, edit.getAction());
		assertEquals("a", edit.getStringExtra("paint_name"));
	}
}
