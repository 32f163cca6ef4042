/*
 * Preface screen that sets up ads and launches the painting and gallery screens. initAds sets the
 * ad launcher's source and app name. scheduleAds preloads ads, sets the unit id and intervals,
 * shows an interstitial, then gives InterstitialDialog its ids and timings. launchAction starts
 * KaleidooPaintor with the given intent action, and pickPhoto starts the thumbnail gallery for a
 * result under request code 2.
 */
package com.daltalor.studio.preface;

import android.content.Intent;
import android.view.View;

import com.daltalor.R;
import com.daltalor.ads2.AdsLauncher;
import com.daltalor.ads2.InterstitialDialog;
import com.daltalor.studio.ads.AdsScheduler;
import com.daltalor.studio.gallery.KaleidooThumbnailActivity;
import com.daltalor.studio.preface2.PrefaceActivity;
import com.daltalor.studio.paintor.KaleidooPaintor;
import com.koodroid.AdInstance;

public class KaleidooPreface extends PrefaceActivity {

    /**
     * Assigned to InterstitialDialog.primaryAdIds both during grid setup and again each time
     * onAdsShown runs.
     */
    public static int[] resourceIds = {100, 101, 106, 114, 109, 118};

    @Override
    public void initAds() {
        AdsLauncher.adSource = "house_ads";
        AdsLauncher.appName = "KidsDoodle";
    }

    @Override
    public void launchAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setClass(this, KaleidooPaintor.class);
        startActivity(intent);
    }

    @Override
    public void scheduleAds() {
        AdsScheduler.preloadAds();
        AdsScheduler.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdsScheduler.setAdIntervals(480000L, 240000L);
        // The interstitial is requested before InterstitialDialog receives its ids and timings
        // below.
        openMoreGames();
        setupAdsGrid();
        initAdsGrid();
    }

    @Override
    public void onAdsShown() {
        InterstitialDialog.primaryAdIds = resourceIds;
    }

    @Override
    public void onAdsDismissed() {

    }

    @Override
    public void setPrefaceLayout() {
        setContentView(R.layout.new_preface);
    }

    @Override
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setClass(this, KaleidooThumbnailActivity.class);
        // The result handler must match this request code.
        startActivityForResult(intent, 2);
    }

    public void setupAdsGrid() {
        InterstitialDialog.primaryAdIds = resourceIds;
        InterstitialDialog.configure(getApplicationContext(), 480000, 300000);
    }

    protected void openMoreGames() {
        AdInstance.showIntAd(this);
    }

    protected void markRated() {

    }

    public void onClickAdsFreeButton(View view) {
        this.onAppIconClicked(121);
    }

}
