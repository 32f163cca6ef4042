/*
 * When an interstitial ad closes, this records the ad as shown with AdsScheduler, schedules the
 * next InterstitialDialog show, and then finishes the activity.
 */
package com.daltalor.studio.paintorcore.paintor;

import com.daltalor.ads2.InterstitialDialog;
import com.daltalor.studio.ads.AdsScheduler;
import com.google.android.gms.ads.AdListener;

class AdClosedExitListener extends AdListener {
    final PaintorActivity paintor;

    AdClosedExitListener(PaintorActivity activity) {
        paintor = activity;
    }

    public void onAdClosed() {
        AdsScheduler.onAdsShown();
        InterstitialDialog.scheduleNextShow();
        paintor.finish();

    }
}
