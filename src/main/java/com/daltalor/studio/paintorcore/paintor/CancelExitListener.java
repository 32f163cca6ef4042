/*
 * Click handler that only cancels its dialog and leaves the activity running; the held activity is
 * not read here.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class CancelExitListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    CancelExitListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
