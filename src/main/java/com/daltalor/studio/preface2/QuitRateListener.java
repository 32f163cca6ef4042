/*
 * Rate button of the quit-and-rate dialog: it records the rating through markRated, which also
 * opens the rating page, then finishes the activity.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class QuitRateListener implements DialogInterface.OnClickListener {
	final PrefaceActivity activity;

	QuitRateListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.markRated();
		activity.finish();
	}
}
