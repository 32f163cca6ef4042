/*
 * Dialog button handler that forwards any click, whichever button index it gets, to the activity's
 * performAction method.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class ActionClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    ActionClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.performAction();
    }
}
