/*
 * Starts saving the drawing by calling the activity's saveDrawing method, whatever button index
 * the dialog passes.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class SaveClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    SaveClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.saveDrawing();
    }
}
