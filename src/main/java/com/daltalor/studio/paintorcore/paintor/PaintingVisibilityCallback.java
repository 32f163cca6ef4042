/*
 * Handles a boolean result by dismissing the activity's dialog, storing the result in
 * paintingState.saved, and calling onSaved only when the result is true.
 */
package com.daltalor.studio.paintorcore.paintor;

import com.daltalor.studio.file.serial.ResultCallback;

class PaintingVisibilityCallback implements ResultCallback {

    final PaintorActivity paintor;

    PaintingVisibilityCallback(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void onResult(boolean result) {
        paintor.dismissDialog();
        paintor.paintingState.saved = result;
        if (result) {
            paintor.onSaved();
        }

    }

}
