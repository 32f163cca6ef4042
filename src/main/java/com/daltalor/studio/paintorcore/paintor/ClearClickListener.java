/*
 * Forwards a dialog click, for any button index, to the activity's clearDrawing method and does
 * nothing else.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class ClearClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    ClearClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.clearDrawing();
    }
}
