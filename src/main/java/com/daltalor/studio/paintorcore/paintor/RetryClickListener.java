/*
 * Resets the painting through the activity's resetPainting method on any dialog button click.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    RetryClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.resetPainting();
    }
}
