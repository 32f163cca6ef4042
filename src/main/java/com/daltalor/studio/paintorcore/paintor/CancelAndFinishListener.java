/*
 * Cancels the clicked dialog and then finishes the activity, whichever button index was pressed.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class CancelAndFinishListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    CancelAndFinishListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        paintor.finish();
    }
}
