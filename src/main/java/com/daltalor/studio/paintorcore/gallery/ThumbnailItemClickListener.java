package com.daltalor.studio.paintorcore.gallery;

import android.view.View;
import android.widget.AdapterView;

import com.daltalor.studio.render.GalleryPaint;

class ThumbnailItemClickListener implements AdapterView.OnItemClickListener {
	ThumbnailItemClickListener(ThumbnailGalleryActivity paramc) {
		activity = paramc;
	}

	final ThumbnailGalleryActivity activity;

	/**
	 * The position indexes activity.paintings, so the grid must stay bound to that same list.
	 */
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		activity.log("GalleryPicker",
				"Grid View click imte " + paramInt + " " + ((GalleryPaint) activity.paintings.get(paramInt)).getName());

		activity.openPainting(paramInt);
	}

}
