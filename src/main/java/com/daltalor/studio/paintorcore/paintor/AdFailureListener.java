/*
 * Ad listener whose failed-load and opened callbacks do nothing, so neither event changes the
 * activity.
 */
package com.daltalor.studio.paintorcore.paintor;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {
    final PaintorActivity paintor;

    AdFailureListener(PaintorActivity activity) {
        paintor = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

}
