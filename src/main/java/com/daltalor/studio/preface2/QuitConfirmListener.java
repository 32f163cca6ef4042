/*
 * Positive button of the plain quit dialog: it finishes the preface activity.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener {

	final PrefaceActivity activity;

	QuitConfirmListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int id) {
		activity.finish();
	}
}
