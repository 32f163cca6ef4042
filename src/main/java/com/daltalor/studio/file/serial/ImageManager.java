/*
 * Saves a painting as a PNG of its backing layer plus a stroke document, both named after the
 * painting, in the app's external pictures folder, and reads them back. save stores the document,
 * a bitmap copy and the callback in fields, then runs a SaveImageTask; saveToFile writes from
 * those fields, and finishSave connects a MediaScannerConnection with a MediaScanClient.
 * loadPaintings lists the folder for the gallery.
 */
package com.daltalor.studio.file.serial;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.daltalor.studio.render.GalleryPaint;
import com.daltalor.studio.render.PaintDocument;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved paintings in the app's pictures folder: each is NAME.png, its picture, and
 * NAME.kdo, its strokes. A save runs in a SaveImageTask, then has the media scanner scan the
 * folder.
 */
public class ImageManager {
	public static final String IMAGE_EXT = ".png";
	public static final String DOCUMENT_EXT = ".kdo";

	final Context context;
	final String folder;
	MediaScannerConnection scanner;
	Uri scannedUri;
	boolean scanning;
	SaveImageTask saveTask;
	ResultCallback resultCallback;
	private PaintDocument document;
	private Bitmap image;

	public ImageManager(Context context) {
		this.context = context;
		// The folder path is fixed when the manager is built; every file name below resolves
		// inside it.
		this.folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
	}

	void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public File getFile(String name, String ext) {
		return new File(folder, name + ext);
	}

	/**
	 * Saves the painting under its name in the background, then tells the callback.
	 */
	public void save(PaintDocument doc, ResultCallback callback) {
		document = doc;
		// A copy of the layer, not the live one, so later drawing cannot change what the
		// background task compresses; false makes the copy immutable.
		image = doc.backingLayer.copy(Bitmap.Config.ARGB_8888, false);
		resultCallback = callback;
		saveTask = new SaveImageTask(this);
		saveTask.execute();
	}

	boolean saveToFile() throws IOException {
		// Creates the folder and any missing parents, and does nothing when it already exists; the
		// PNG is written before the document.
		new File(folder).mkdirs();
		writeImage(image, getFile(document.name, IMAGE_EXT));
		writeDocument(document, getFile(document.name, DOCUMENT_EXT));
		// Always true; a failed write surfaces as an IOException instead.
		return true;
	}

	void finishSave() {
		// The flag is set before connect, since the connection reports back asynchronously.
		scanning = true;
		scanner = new MediaScannerConnection(context, new MediaScanClient(this));
		scanner.connect();
	}

	public static void writeImage(Bitmap image, File file) throws IOException {
		OutputStream png = new FileOutputStream(file);
		try {
			// The quality of 100 does not matter for PNG, which is lossless.
			image.compress(Bitmap.CompressFormat.PNG, 100, png);
		} finally {
			png.close();
		}
	}

	public static void writeDocument(PaintDocument doc, File file) throws IOException {
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
		try {
			new PaintFileCodec().writeDocument(doc, out);
		} finally {
			out.close();
		}
	}

	public static PaintDocument readDocument(File file) throws IOException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
		try {
			PaintDocument doc = new PaintDocument();
			new PaintFileCodec().readDocument(doc, in);
			// The layers are built only after the codec has filled in the document.
			doc.createLayers();
			return doc;
		} finally {
			in.close();
		}
	}

	/**
	 * Adds the saved paintings to the list, sorted by name.
	 */
	public void loadPaintings(ArrayList<GalleryPaint> list) {
		File[] files = new File(folder).listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			String name = f.getName();
			if (name.endsWith(IMAGE_EXT)) {
				// Only .png files count, so a painting whose document is missing still appears and
				// a lone .kdo does not; for example, cat.png adds cat.
				list.add(new GalleryPaint(name.substring(0, name.length() - IMAGE_EXT.length())));
			}
		}
		// The sort covers the whole list, including entries it held before this call.
		Collections.sort(list, new ImageComparator());
	}
}
