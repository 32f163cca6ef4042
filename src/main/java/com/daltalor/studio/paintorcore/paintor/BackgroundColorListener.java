/*
 * Handles a pick from a background-color list: it toasts the chosen name, then sets the activity's
 * backgroundColor to white for index 0 or black for index 1.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Toast;

class BackgroundColorListener implements DialogInterface.OnClickListener {
    final PaintorActivity paintor;
    final CharSequence[] colorNames;

    BackgroundColorListener(PaintorActivity paintor, CharSequence[] colorNames) {
        this.paintor = paintor;
        this.colorNames = colorNames;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // colorNames[which] is read before the switch, so the array needs an entry for each index
        // the dialog passes; an index other than 0 or 1 only toasts.
        Toast.makeText(paintor.getApplicationContext(), colorNames[which] + " background will take effect from next painting",
                Toast.LENGTH_SHORT).show();
        switch (which) {
            case 0:
                paintor.backgroundColor = Color.WHITE;
                break;
            case 1:
                paintor.backgroundColor = Color.BLACK;
                break;
        }
    }
}
