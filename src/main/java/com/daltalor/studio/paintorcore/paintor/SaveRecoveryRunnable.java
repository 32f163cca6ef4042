/*
 * When run, this only writes a "save recovery" info log line under the activity's tag.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.util.Log;

class SaveRecoveryRunnable implements Runnable {
    final PaintorActivity paintor;

    SaveRecoveryRunnable(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void run() {
        try {
            Log.i(paintor.tag, "save recovery");
        } catch (Exception e) {
        }
    }
}
