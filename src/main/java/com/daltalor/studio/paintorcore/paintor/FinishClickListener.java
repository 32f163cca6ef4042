/*
 * Finishes the activity on any dialog click, without cancelling or dismissing the dialog itself.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    FinishClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        paintor.finish();
    }
}
