/*
 * Neutral button of the plain quit dialog: it does nothing, so the dialog just closes and the
 * activity stays open.
 */
package com.daltalor.studio.preface2;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {
	final PrefaceActivity activity;

	QuitCancelListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
	}
}
