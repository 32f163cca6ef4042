/*
 * Click listener for the failed-save dialog's OK button; it holds the task but does nothing, so
 * clicking only closes the dialog.
 */
package com.daltalor.studio.file.serial;

import android.content.DialogInterface;

class SaveFailedListener implements DialogInterface.OnClickListener {

    final SaveImageTask task;

    SaveFailedListener(SaveImageTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
