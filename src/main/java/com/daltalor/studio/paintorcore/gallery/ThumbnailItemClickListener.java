/*
 * Opens the tapped thumbnail by passing its grid position to
 * ThumbnailGalleryActivity.openPainting. The log call reads the painting's name first, so position
 * must be a valid index into the activity's current list.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.view.View;
import android.widget.AdapterView;

class ThumbnailItemClickListener implements AdapterView.OnItemClickListener {
	ThumbnailItemClickListener(ThumbnailGalleryActivity gallery) {
		activity = gallery;
	}

	final ThumbnailGalleryActivity activity;

	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		activity.log("GalleryPicker",
				"Grid View click imte " + position + " " + activity.paintings.get(position).getName());

		activity.openPainting(position);
	}

}
