/*
 * A Gallery that is its own selection listener, so each new selection calls back into the owning
 * activity to refresh its title.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * The gallery of saved paintings; the activity's title follows the painting shown.
 */
public class DrawingGallery extends Gallery implements AdapterView.OnItemSelectedListener {
	public PaintingGalleryActivity activity;

	public DrawingGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemSelectedListener(this);
	}

	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// activity is a public field set after construction; until it is set, selections are
		// ignored.
		if (activity != null) {
			activity.updateTitle();
		}
	}

	public void onNothingSelected(AdapterView parent) {
	}
}
