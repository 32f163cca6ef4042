/*
 * Gallery screen whose painting selection opens the KaleidooPaintor editor and whose share text
 * comes from a string resource.
 */
package com.daltalor.studio.gallery;

import android.content.Intent;

import com.daltalor.R;
import com.daltalor.studio.paintor.KaleidooPaintor;
import com.daltalor.studio.paintorcore.gallery.PaintingGalleryActivity;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;

public class KaleidooGalleryActivity extends PaintingGalleryActivity {

	@Override
	public void openPainting(int which, boolean doEdit) {
        // Builds an explicit intent that names the chosen painting, with the edit or new-painting
        // action picked by doEdit, then finishes the gallery so it leaves the back stack.
        Intent intent = new Intent();
        intent.setClass(this, KaleidooPaintor.class);
        intent.setAction(doEdit?PaintorActivity.ACTION_EDIT_PAINTING:PaintorActivity.ACTION_NEW_PAINTING);
        intent.putExtra("paint_name", paintings.get(which).getName());
        startActivity(intent);
        finish();
	}

	@Override
	public String getShareText() {
		return getString(R.string.share_text);
	}

}
