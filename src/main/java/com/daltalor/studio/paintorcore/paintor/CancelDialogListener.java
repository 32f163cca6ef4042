/*
 * Cancels the dialog that was clicked and does nothing else; the stored activity reference is not
 * read here.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    CancelDialogListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
