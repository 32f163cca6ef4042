/*
 * When run, this writes one info log line under the activity's tag and changes no activity state.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.util.Log;

class AdsDaemonRunnable implements Runnable {
    final PaintorActivity paintor;

    AdsDaemonRunnable(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void run() {
        Log.i(paintor.tag, "Ads daemon");
        if (paintor.adView == null) {
        }
    }

}
