/*
 * On ad close, this updates both ad schedulers and queues message 194, which PaintorHandler routes
 * to showNextAd, so another ad follows.
 */
package com.daltalor.studio.paintorcore.paintor;

import com.daltalor.ads2.InterstitialDialog;
import com.daltalor.studio.ads.AdsScheduler;
import com.google.android.gms.ads.AdListener;

class AdClosedNextListener extends AdListener {
    final PaintorActivity paintor;

    AdClosedNextListener(PaintorActivity activity) {
        paintor = activity;
    }

    public void onAdClosed() {
        InterstitialDialog.scheduleNextShow();
        AdsScheduler.onAdsShown();
        // The delay is the value showAds() returns, less 5000 ms; for example, 60000 gives a 55000
        // ms delay.
        paintor.handler.sendEmptyMessageDelayed(194,
                AdsScheduler.showAds() - 5000L);
    }
}
