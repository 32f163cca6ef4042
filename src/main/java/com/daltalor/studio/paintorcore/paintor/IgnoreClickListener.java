/*
 * Click handler that ignores every button press; it touches neither the dialog nor the held
 * activity.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;

class IgnoreClickListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;

    IgnoreClickListener(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no op
    }
}
