/*
 * Forwards a dialog click, for any button index, to the activity's checkDrawing method and does
 * nothing else.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class CheckClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    CheckClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.checkDrawing();
    }

}
