package com.daltalor.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Asks the system for an image; the result comes back to the activity under requestCode.
 */
public final class AdsPicker {

	private AdsPicker() {
	}

	private static Intent imageIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		return intent;
	}

	public static void pickImage(Activity a, int requestCode) {
		a.startActivityForResult(imageIntent(), requestCode);
	}

	/**
	 * The same request through the chooser, so the user picks the app that supplies the image.
	 */
	public static void show(Activity a, int requestCode) {
		a.startActivityForResult(Intent.createChooser(imageIntent(), null), requestCode);
	}
}
