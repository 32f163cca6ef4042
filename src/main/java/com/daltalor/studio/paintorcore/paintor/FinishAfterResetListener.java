/*
 * On any button click, this discards the current painting through the activity and then finishes
 * the activity, in that order.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class FinishAfterResetListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    FinishAfterResetListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.discardPainting();
        paintor.finish();
    }
}
