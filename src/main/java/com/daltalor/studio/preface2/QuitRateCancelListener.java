/*
 * Negative button of the quit-and-rate dialog: it does nothing, leaving the activity open once the
 * dialog closes.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class QuitRateCancelListener implements DialogInterface.OnClickListener {
	final PrefaceActivity activity;

	QuitRateCancelListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

	}
}
