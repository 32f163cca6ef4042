/*
 * Wraps an ImageManager over the same pictures folder, so the galleries can list, load, locate and
 * delete saved paintings by name.
 */
package com.daltalor.studio.painting.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daltalor.studio.file.serial.ImageManager;
import com.daltalor.studio.render.GalleryPaint;

import java.util.ArrayList;

/**
 * The saved paintings as the galleries see them.
 */
public class PaintingStore {
	private ImageManager manager;

	public PaintingStore(Context context) {
		manager = new ImageManager(context);
	}

	public void loadPaintings(ArrayList<GalleryPaint> list) {
		manager.loadPaintings(list);
	}

	public Bitmap loadThumbnail(String name) {
		// decodeFile returns null when the file is missing or cannot be decoded.
		return BitmapFactory.decodeFile(getImagePath(name));
	}

	public String getImagePath(String name) {
		return manager.getFile(name, ImageManager.IMAGE_EXT).getPath();
	}

	public void deletePainting(String name) {
		manager.getFile(name, ImageManager.IMAGE_EXT).delete();
		// Removes the picture and the stroke document; a missing file makes its delete return
		// false without throwing.
		manager.getFile(name, ImageManager.DOCUMENT_EXT).delete();
	}

	public void close() {
		manager = null;
	}
}
