package com.daltalor.studio.paintorcore.gallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Turns a menu-grid tap into its drawable id via MenuIconAdapter.getItem and passes that id to
 * onMenuAction.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	GalleryItemClickListener(PaintingGalleryActivity paramc) {
		activity = paramc;
	}

	final PaintingGalleryActivity activity;
	public void onItemClick(AdapterView paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		Integer paintState = (Integer) activity.menuAdapter.getItem(paramInt);
		activity.onMenuAction(paintState);

	}
}
