/*
 * Dialog click handler with an empty onClick, so a click has no effect on the dialog or the
 * activity.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    NoOpClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
