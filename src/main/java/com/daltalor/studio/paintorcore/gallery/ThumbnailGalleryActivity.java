/*
 * Shows all saved paintings as a grid of thumbnails, using the plain or pro layout depending on
 * the license, and opens PaintingGalleryActivity at the tapped position. onCreate finds the views,
 * creates the store and adapter and sizes the grid. onResume reloads the painting list, rebinds
 * the adapter and scrolls back to the position saved in onPause. onPause and onDestroy release the
 * paintings' resources. Members such as setupAds, log and applyFullscreen are overridable public
 * methods.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltalor.ads.AppState;
import com.daltalor.ads2.AdsConfig;
import com.daltalor.studio.render.GalleryPaint;
import com.daltalor.studio.painting.storage.PaintingStore;
import com.daltalor.studio.paintorcore.DrawableResources;
import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.studio.paintorcore.StyleResources;
import com.daltalor.studio.paintorcore.ViewIds;
import com.daltalor.studio.paintorcore.license.LicenseCheck;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ThumbnailGalleryActivity extends Activity {

	protected ArrayList<GalleryPaint> paintings = new ArrayList<GalleryPaint>();
	protected PaintingStore paintingStore;
	protected GridView albumGrid;
	protected ThumbnailAdapter adapter;
	protected Drawable defaultDrawable;
	protected View emptyView;
	protected TextView titleView;
	protected Drawable maskDrawable;
	protected int thumbnailSize;
	protected int spacing;
	/**
	 * Grid position saved in onPause and scrolled back to in onResume, after it is clamped to the
	 * reloaded list.
	 */
	protected int firstVisibleIndex;
	public RelativeLayout adsContainer;
	public AdView adView;
	protected SharedPreferences preferences;
	private long lastClickTime = 0;

	public ThumbnailGalleryActivity() {
	}

	public void applyFullscreen() {
		if (AdsConfig.useFullscreen(this))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Reads numColumns from the PaintingThumbnailGallery style, falling back to 3, and passes it
	 * with the grid's left padding to AppState to size the thumbnails. albumGrid must already be
	 * found, which onCreate does before calling this.
	 */
	public void configureGrid() {
		int gridPadding = albumGrid.getPaddingLeft();
		TypedArray attrs = obtainStyledAttributes(StyleResources.PaintingThumbnailGallery, new int[] {
				android.R.attr.numColumns, android.R.attr.padding });

		int columns = attrs.getInt(0, 3);
		attrs.getDimensionPixelSize(1, 5);
		attrs.recycle();
		AppState.setColumnCount(columns);
		thumbnailSize = AppState.computeThumbnailSize(this, columns, gridPadding);
		spacing = AppState.computeSpacing(this);

		AppState.setColumnCount(columns);
		albumGrid.setNumColumns(columns);
	}

	public void log(String tag, String msg) {
	}

	public void loadDrawables(Resources resources) {
		maskDrawable = resources.getDrawable(DrawableResources.frame_gallery_preview_album_mask);

		defaultDrawable = resources.getDrawable(android.R.drawable.gallery_thumb);
	}

	/**
	 * Releases the current entries before clearing so their resources are freed, then refills the
	 * list from the store and shows the count, such as 12 Painting.
	 */
	public void reloadPaintings() {
		releasePaintings();
		paintings.clear();
		paintingStore.loadPaintings(paintings);

		titleView.setText(paintings.size() + " Painting");
	}

	public void releasePaintings() {
		for (GalleryPaint paint : paintings) {
			paint.release();
		}
	}

	public void setupAds() {
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		applyFullscreen();

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The free and pro layouts must each contain every view ID looked up below.
		if (!LicenseCheck.isPro())
			setContentView(LayoutResources.drawing_thumbnail);
		else
			setContentView(LayoutResources.drawing_thumbnail_pro);
		emptyView = findViewById(ViewIds.no_images);
		albumGrid = (GridView) findViewById(ViewIds.albums);
		titleView = (TextView) findViewById(ViewIds.thumbnail_view_title);
		albumGrid.setOnItemClickListener(new ThumbnailItemClickListener(this));

		Intent intent = getIntent();

		if (Intent.ACTION_PICK.equals(intent.getAction()))
			log("GalleryPicker", "pick a image");

		paintingStore = new PaintingStore(this);

		adapter = new ThumbnailAdapter(this, this);

		configureGrid();

		adsContainer = (RelativeLayout) findViewById(ViewIds.gallery_ads_container);

		setupAds();
	}

	public void onDestroy() {
		super.onDestroy();

		if (!LicenseCheck.isPro()) {
		}

		releasePaintings();
		paintingStore.close();
		paintingStore = null;
		paintings = null;
		adapter = null;
		System.gc();
	}

	public void onPause() {
		super.onPause();
		// Saved before the paintings are released so that onResume can return to the same place.
		firstVisibleIndex = albumGrid.getFirstVisiblePosition();
		log("GalleryPicker", "free thumbnails");
		releasePaintings();
		System.gc();
	}

	public void onResume() {
		super.onResume();

		reloadPaintings();
		adapter.setPaintings(paintings);
		albumGrid.setAdapter(adapter);
		loadDrawables(getResources());
		emptyView.setVisibility(View.GONE);

		int i = adapter.paintings.size();
		if (i == 0) {
			emptyView.setVisibility(View.VISIBLE);
		}
		// Clamps the saved position to the last index: 10 paintings and a saved 14 give 9, and an
		// empty list gives -1 because i - 1 is -1.
		firstVisibleIndex = Math.min(i - 1, firstVisibleIndex);

		albumGrid.invalidateViews();
		albumGrid.setSelection(firstVisibleIndex);
		log("GalleryPicker", "GridView w, h " + albumGrid.getWidth() + albumGrid.getHeight());

		if (LicenseCheck.isPro()) {
		}
	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		Log.i("GalleryPicker", "onStop");
		super.onStop();
	}

	/**
	 * Passes only the grid position. PaintingGalleryActivity reloads the list itself, so the index
	 * picks the same painting only if the store returns paintings in the same order both times.
	 */
	public void openPainting(int position) {
		Intent intent = new Intent();
		intent.setClass(this, PaintingGalleryActivity.class);

		intent.putExtra("paint_index", position);
		startActivity(intent);
	}

}
