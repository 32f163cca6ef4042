package com.daltalor.studio.render;

import android.graphics.Bitmap;

/**
 * A saved painting in a gallery: its name, and its thumbnail while one is shown.
 */
public class GalleryPaint {
	private final String name;
	public Bitmap thumbnail;

	public GalleryPaint(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void release() {
		thumbnail = null;
	}
}
