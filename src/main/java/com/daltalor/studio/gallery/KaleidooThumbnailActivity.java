/*
 * Thumbnail grid that opens KaleidooGalleryActivity at the tapped painting's index, passed as the
 * "paint_index" extra, and stays on the back stack.
 */
package com.daltalor.studio.gallery;

import android.content.Intent;

import com.daltalor.studio.paintorcore.gallery.ThumbnailGalleryActivity;

public class KaleidooThumbnailActivity extends ThumbnailGalleryActivity{


	@Override
	public void openPainting(int which) {
        Intent intent = new Intent();
        intent.setClass(this, KaleidooGalleryActivity.class);
        intent.putExtra("paint_index", which);
        startActivity(intent);
	}
}
