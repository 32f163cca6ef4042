/*
 * Handles the delete dialog's positive button: it deletes the painting at the activity's
 * currentIndex, which onMenuAction set before showing the dialog, then dismisses it.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final PaintingGalleryActivity activity;

	DeleteConfirmListener(PaintingGalleryActivity gallery) {
		activity = gallery;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.deletePainting(activity.currentIndex);
		dialog.dismiss();
	}
}
