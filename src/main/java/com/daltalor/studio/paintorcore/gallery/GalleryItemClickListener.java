/*
 * Turns a tap on the gallery's menu grid into an action: the adapter item at that position is a
 * drawable ID, and PaintingGalleryActivity.onMenuAction chooses what to do from it.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	GalleryItemClickListener(PaintingGalleryActivity gallery) {
		activity = gallery;
	}

	final PaintingGalleryActivity activity;
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		Integer iconId = (Integer) activity.menuAdapter.getItem(position);
		activity.onMenuAction(iconId);

	}
}
