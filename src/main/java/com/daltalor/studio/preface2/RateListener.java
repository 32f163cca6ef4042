/*
 * Rate button of the rate dialog: it calls markRated and leaves the activity open.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class RateListener implements DialogInterface.OnClickListener {
	final PrefaceActivity activity;

	RateListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.markRated();
	}
}
