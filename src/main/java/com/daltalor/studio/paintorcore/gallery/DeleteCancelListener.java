/*
 * Handles the delete dialog's negative button by cancelling the dialog, leaving the painting list
 * and the store untouched.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
	final PaintingGalleryActivity activity;

	DeleteCancelListener(PaintingGalleryActivity gallery) {
		activity = gallery;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
