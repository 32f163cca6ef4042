package com.daltalor.studio.paintorcore.gallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on the painting shows or hides the menu.
 */
class PaintingClickListener implements AdapterView.OnItemClickListener {
	final PaintingGalleryActivity activity;

	PaintingClickListener(PaintingGalleryActivity gallery) {
		activity = gallery;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.toggleMenu();
	}
}
