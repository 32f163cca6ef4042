/*
 * Handles a boolean result: it records the result in paintingState.saved, closes the activity's
 * dialog, then calls onExitConfirmed when true or finishes the activity when false.
 */
package com.daltalor.studio.paintorcore.paintor;

import com.daltalor.studio.file.serial.ResultCallback;

class ConfirmExitCallback implements ResultCallback {
    final PaintorActivity paintor;

    ConfirmExitCallback(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onResult(boolean result) {
        paintor.paintingState.saved = result;
        paintor.dismissDialog();
        if (result) {
            paintor.onExitConfirmed();
        } else {
            paintor.finish();
        }
    }
}
