/*
 * Quit button of the quit-and-rate dialog: it finishes the activity without rating.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class QuitRateYesListener implements DialogInterface.OnClickListener {
	final PrefaceActivity activity;

	QuitRateYesListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}
