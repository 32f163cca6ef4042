/*
 * Cancel button of the rate dialog: it does nothing beyond closing the dialog.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class RateCancelListener implements DialogInterface.OnClickListener {
	final PrefaceActivity activity;

	RateCancelListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

	}
}
