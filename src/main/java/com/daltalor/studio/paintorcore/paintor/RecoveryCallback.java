/*
 * Stores a boolean result in paintingState.saved and dismisses the dialog; when true it resets the
 * painting before calling onSaved, and when false it does nothing more.
 */
package com.daltalor.studio.paintorcore.paintor;

import com.daltalor.studio.file.serial.ResultCallback;

class RecoveryCallback implements ResultCallback {
    final PaintorActivity paintor;

    RecoveryCallback(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onResult(boolean result) {
        paintor.paintingState.saved = result;
        paintor.dismissDialog();
        if (result) {
            paintor.resetPainting();
            paintor.onSaved();
        }
    }

}
