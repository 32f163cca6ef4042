/*
 * Shows saved paintings one at a time in a swipe gallery, with a title bar showing the position
 * and a menu bar for delete, share, replay and edit. onResume reloads the list from PaintingStore,
 * rebinds the adapter and selects currentIndex, while onPause releases each painting, so the list
 * is rebuilt whenever the screen returns. Menu taps reach onMenuAction through
 * GalleryItemClickListener, which stores the selected position in currentIndex; the delete
 * dialog's confirm listener later reads that field.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.daltalor.ads.ScreenUtil;
import com.daltalor.ads2.AdsConfig;
import com.daltalor.studio.render.GalleryPaint;
import com.daltalor.studio.painting.storage.PaintingStore;
import com.daltalor.studio.paintorcore.DrawableResources;
import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.studio.paintorcore.StringResources;
import com.daltalor.studio.paintorcore.ViewIds;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;

import java.io.File;
import java.util.ArrayList;

public class PaintingGalleryActivity extends Activity {

	public ArrayList<GalleryPaint> paintings = new ArrayList<GalleryPaint>();
	DrawingGallery galleryView;
	PaintingStore paintingStore;
	GalleryImageAdapter galleryAdapter;
	SharedPreferences preferences;
	View topBar;
	GridView menuGrid;
	View menuBar;
	MenuIconAdapter menuAdapter;
	/**
	 * Starts from the paint_index extra, or 0 if the extra is absent. Afterwards it holds the
	 * position a menu action applies to, set by onMenuAction before deletePainting runs.
	 */
	int currentIndex;
	/**
	 * Millisecond time of the last accepted share; starting at 0 lets the first share through.
	 */
	long lastShareTime;

	/**
	 * The only caller passes currentIndex, so position and currentIndex name the same painting.
	 * Resetting the adapter makes the gallery see the shorter list. If the last item was removed,
	 * the selection steps back one: 3 paintings at index 2 leave 2 paintings at index 1, and
	 * removing the only painting leaves -1.
	 */
	final void deletePainting(int position) {
		paintingStore.deletePainting(paintings.get(position).getName());
		paintings.remove(currentIndex);
		galleryView.setAdapter(galleryAdapter);
		if (currentIndex >= paintings.size())
			currentIndex--;
		galleryView.setSelection(currentIndex);
		updateTitle();
	}

	private void loadPaintings() {
		paintings.clear();
		paintingStore.loadPaintings(paintings);
	}

	private void releasePaintings() {
		for (GalleryPaint paint : paintings)
			paint.release();
	}

	/**
	 * Shows a 1-based counter, so position 0 of 5 reads 1/5. With no selection,
	 * getSelectedItemPosition returns INVALID_POSITION (-1) and the title reads 0/5.
	 */
	void updateTitle() {
		int current = galleryView.getSelectedItemPosition();
		TextView titleView = (TextView) findViewById(ViewIds.gallery_view_title);
		titleView.setText((current + 1) + "/" + paintings.size());
	}

	public String getShareText()	{
		return null;
	}
	private void sharePainting(int index) {

		// ignore repeated share requests within five seconds
		if ( System.currentTimeMillis() - lastShareTime < 5000 )
			return;

		// The time is recorded before the intent is built, so a share that fails afterwards still
		// blocks the next one for five seconds.
		lastShareTime = System.currentTimeMillis();


		String path = paintingStore.getImagePath(paintings.get(index).getName());
		Uri uri = Uri.fromFile(new File(path));
		String text = getShareText();

		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("image/png");
		shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
		// EXTRA_TEXT carries getShareText's result, which is null unless a subclass overrides it.
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);

		String shareTitle = "Share Painting";

		Intent chooseIntent = Intent.createChooser(shareIntent, shareTitle);

		startActivity(chooseIntent);
	}

	/**
	 * Sends the painting's name as the paint_name extra with the edit or replay action, then
	 * finishes this activity so it is no longer on the back stack.
	 */
	public void openPainting(int position, boolean edit) {
		Intent intent = new Intent();
		intent.setClass(this, PaintorActivity.class);
		String action = edit ? PaintorActivity.ACTION_EDIT : PaintorActivity.ACTION_REPLAY;
		intent.setAction(action);

		intent.putExtra("paint_name", paintings.get(position).getName());
		startActivity(intent);
		finish();
	}

	/**
	 * Acts on the gallery's selected painting, not on the position of the tapped menu cell; with
	 * no selection it does nothing. icon_id is a drawable ID served by MenuIconAdapter, so it is
	 * compared to the same DrawableResources constants.
	 */
	void onMenuAction(int icon_id) {
		int position = galleryView.getSelectedItemPosition();
		if (position == AdapterView.INVALID_POSITION)
			return;
		currentIndex = position;
		if (icon_id == DrawableResources.gallery_delete) {
			// The dialog only asks. DeleteConfirmListener does the deleting, using the
			// currentIndex set just above.
			showDeleteDialog(null);
		} else if (icon_id == DrawableResources.gallery_edit) {
			openPainting(currentIndex, true);
		} else if (icon_id == DrawableResources.gallery_replay) {
			openPainting(currentIndex, false);
		} else if (icon_id == DrawableResources.gallery_share) {
			sharePainting(currentIndex);
		}

	}

	public void onPause() {
		releasePaintings();
		super.onPause();
	}

	public void setMenuVisible(boolean visible) {
		updateTitle();
		if (visible) {
			menuBar.setVisibility(View.VISIBLE);
			topBar.setVisibility(View.VISIBLE);
		} else {
			menuBar.setVisibility(View.INVISIBLE);
			topBar.setVisibility(View.INVISIBLE);
		}
	}

	public void toggleMenu() {
		boolean visible = menuBar.getVisibility() == View.VISIBLE;
		visible = !visible;
		setMenuVisible(visible);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (!AdsConfig.showStatusBar(this))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		setContentView(LayoutResources.drawing_gallery);
		galleryView = (DrawingGallery) findViewById(ViewIds.drawing_gallery);
		galleryView.activity = this;
		galleryAdapter = new GalleryImageAdapter(this, this);

		int height = ScreenUtil.getScreenHeight(this);
		int width = ScreenUtil.getScreenWidth(this);
		float density = ScreenUtil.getDensity(this);
		// Screens whose longer side exceeds 1500 pixels get width/8 + 20 with integer division, so
		// 1080 wide gives 135 + 20 = 155. Smaller screens get 40 density-independent units, which
		// is 80 pixels at density 2.
		if (Math.max(height, width) > 1500) {
			galleryView.setSpacing(width / 4 / 2 + 20);
		} else {
			galleryView.setSpacing((int) (density * 40));
		}

		currentIndex = getIntent().getIntExtra("paint_index", 0);
		topBar = findViewById(ViewIds.gallery_view_topbar);
		menuBar = findViewById(ViewIds.gallery_menu_bar);
		setMenuVisible(true);
		menuGrid = (GridView) findViewById(ViewIds.painting_menu_bar_buttons);
		menuAdapter = new MenuIconAdapter(this, this);
		menuGrid.setOnItemClickListener(new GalleryItemClickListener(this));
		paintingStore = new PaintingStore(this);
		lastShareTime = 0;
	}

	private void showDeleteDialog(String folder) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.gallery_delete_title);
		builder.setMessage(StringResources.gallery_delete_msg)
				.setCancelable(true)
				.setPositiveButton(StringResources.gallery_delete_yes,
						new DeleteConfirmListener(this))
				.setNegativeButton(StringResources.gallery_delete_no,
						new DeleteCancelListener(this));

		AlertDialog alert = builder.create();
		alert.show();
	}

	public void onDestroy() {
		paintingStore.close();
		paintingStore = null;
		paintings = null;
		galleryAdapter = null;
		galleryView = null;
		super.onDestroy();
		System.gc();
	}

	public void onResume() {
		loadPaintings();
		galleryAdapter.setPaintings(paintings);
		galleryView.setAdapter(galleryAdapter);
		galleryView.setSelection(currentIndex);

		menuGrid.setAdapter(menuAdapter);
		galleryView.setOnItemClickListener(new PaintingClickListener(this));
		galleryView.invalidate();
		setMenuVisible(true);
		super.onResume();
	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}
}
