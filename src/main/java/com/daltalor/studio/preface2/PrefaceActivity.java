/*
 * Acts as the app's start screen: button taps lead to the painting activity, the photo picker, a
 * more-games page or a rate dialog, and an icon grid opens other apps. Pressing back shows either
 * a plain quit dialog or one that also asks for a rating. Which one appears depends on the stored
 * rated flag, the painter's play time and the time of the last ask. The rated flag, ask time and
 * more-games clicks persist in this activity's private preferences. skipAdOnResume is set before
 * some flows leave the screen and is cleared at the end of onResume, so it affects only the next
 * resume.
 */
package com.daltalor.studio.preface2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import com.daltalor.ads.AdsPicker;
import com.daltalor.ads.AppState;
import com.daltalor.ads2.AdsConfig;
import com.daltalor.ads2.AdsLauncher;
import com.daltalor.ads2.AppIconAdapter;
import com.daltalor.ads2.InterstitialDialog;
import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.studio.paintorcore.StringResources;
import com.daltalor.studio.paintorcore.StyleResources;
import com.daltalor.studio.paintorcore.ViewIds;
import com.daltalor.studio.paintorcore.license.LicenseCheck;
import com.daltalor.studio.paintorcore.gallery.ThumbnailGalleryActivity;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;

public class PrefaceActivity extends Activity implements View.OnClickListener {
	private boolean rated = false;
	/**
	 * Fifteen minutes in milliseconds (15 * 60 * 1000 = 900000). Play time must exceed this before
	 * the rate prompt can appear.
	 */
	public static long playTimeThreshold = 15 * 60 * 1000;
	/**
	 * Ten minutes (600000 ms) that must pass between two rate prompts on back.
	 */
	public static long rateAskInterval = 10 * 60 * 1000;

	// ad icons variables
	GridView adsGrid;
	AppIconAdapter adsAdapter;

	public InterstitialAd interstitialAd;

	public PrefaceActivity() {
	}

	/**
	 * Needs adsAdapter from initAdsGrid, which onCreate reaches through scheduleAds before
	 * onResume calls this method. Setting the column count to the item count lays all icons out in
	 * one row.
	 */
	private void setupAdsGrid() {
		adsGrid.setAdapter(adsAdapter);
		adsAdapter.shuffle(this);
		adsGrid.setNumColumns(adsAdapter.getCount());
	}

	int resumeCount = 0;

	protected boolean skipAdOnResume = false;

	public void initAds() {
		AdsLauncher.sourceTag = "DJS";
	}

	private int moreGameClicks;

	private void openMoreGames() {
		// onResume reloads the count from preferences, so it keeps growing across launches.
		// Committing at once keeps the new value even though the app then leaves for the
		// more-games page.
		moreGameClicks++;
		SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("moregame_click_number", moreGameClicks);
		editor.commit();
		if (AdsConfig.isAdsEnabled(this)) {
			if (LicenseCheck.isLicensed()) {
				AdsLauncher.showMoreGames(this);
			}else{
				AdsLauncher.showMoreGames(this);
			}
		} else {
			AdsLauncher.showMoreGames(this);
		}
	}
	
	
	protected void onAppIconClicked(int appId) {
		// Set first so that the resume after returning from the opened app skips the ad check.
		this.skipAdOnResume = true;
		AdsLauncher adsLauncher = new AdsLauncher();
		// Static tag that AdsLauncher reads, so it is set before openApp.
		AdsLauncher.adSource = "icon_ads";
		adsLauncher.openApp(this, appId);
	}

	public void launchAction(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.setClass(this, PaintorActivity.class);
		this.startActivity(intent);
	}

	public void launchActionWithData(String action, Uri data) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.setData(data);
		intent.setClass(this, PaintorActivity.class);
		this.startActivity(intent);
	}

	public void preloadAds() {

	}

	public void showAds() {

	}

	public void scheduleAds() {
		preloadAds();
		showAds();

		// 10 minutes
		long duration = 10 * 60 * 1000;
		// 1 minute
		long delay = 1 * 60 * 1000;
		// Passes 600000 ms and 60000 ms; both fit in an int, so the casts lose nothing.
		InterstitialDialog.configure(getApplicationContext(), (int) duration,
				(int) delay);

		// Must run after the layout is set, because it looks up the grid view in it.
		initAdsGrid();

		onAdsShown();
	}

	public void onAdsShown() {

	}

	public void onAdsDismissed() {
	}

	public void setPrefaceLayout() {
		setContentView(LayoutResources.preface);
	}

	public void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setClass(this, ThumbnailGalleryActivity.class);
		startActivityForResult(intent, 2);
	}

	protected void initAdsGrid() {
		adsGrid = (GridView) findViewById(ViewIds.app_ads_grid);
		adsAdapter = new AppIconAdapter(this);
		adsGrid.setOnItemClickListener(new AdsItemClickListener(this));
	}

	public void startPhotoDoodle() {
		// Request code 400 is the one onActivityResult checks before starting a photo doodle.
		AdsPicker.pickImage(PrefaceActivity.this, 400);
	}

	public long getPlayTime() {
		return PaintorActivity.playTime;
	}

	private boolean hasPlayedLongEnough() {
		// Strictly greater, so exactly 900000 ms of play does not count.
		return getPlayTime() > playTimeThreshold;
	}

	private long getLastRateAskTime() {
		SharedPreferences shared = getPreferences(MODE_PRIVATE);
		return shared.getLong("ask-rate-time", 0);
	}

	private void saveRateAskTime() {
		long now = System.currentTimeMillis();
		SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("ask-rate-time", now);
		editor.commit();
	}

	private boolean shouldAskRate() {
		long lastTime = getLastRateAskTime();
		// With no stored time, the default of 0 makes the span the whole current epoch time, so
		// the first check passes.
		long timeSpan = System.currentTimeMillis() - lastTime;
		return timeSpan > rateAskInterval;
	}

	private void showQuitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.preface_quit_title);
		builder.setMessage(StringResources.preface_quit_msg)
				.setCancelable(true)
				.setPositiveButton(StringResources.preface_quit_yes,
						new QuitConfirmListener(this))
				.setNeutralButton(StringResources.preface_quit_cancel,
						new QuitCancelListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void showQuitRateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.preface_quit_title);
		builder.setMessage(StringResources.preface_quit_rate_msg)
				.setCancelable(true)
				.setNeutralButton(StringResources.preface_quit_yes,
						new QuitRateYesListener(this))
				.setNegativeButton(StringResources.preface_quit_cancel,
						new QuitRateCancelListener(this))
				.setPositiveButton(StringResources.preface_quit_rate,
						new QuitRateListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void showRateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.preface_rate_title);
		builder.setMessage(StringResources.preface_rate_msg)
				.setCancelable(true)
				.setPositiveButton(StringResources.preface_rate_cancel,
						new RateCancelListener(this))
				.setNeutralButton(StringResources.preface_rate,
						new RateListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void loadRated() {
		SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);
		// Reread from preferences on every back press and resume, so the field follows the stored
		// flag.
		rated = prefs.getBoolean("israted", false);
	}

	private void saveRated() {
		SharedPreferences.Editor editor = getPreferences(Activity.MODE_PRIVATE)
				.edit();
		editor.putBoolean("israted", rated);
		editor.commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the photo picker's request code 400 is handled. On RESULT_OK its URI opens the
		// painter in photo-doodle mode; any other result does nothing.
		if (requestCode == 400) {
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = data.getData();
				launchActionWithData(PaintorActivity.ACTION_DOODLE_PHOTO, uri);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Ids are tested one by one and each match returns; a view with any other id does nothing.
		if (v.getId() == ViewIds.preface_button_doodle_on_canvas) {
			launchAction(PaintorActivity.ACTION_DOODLE_CANVAS);
			return;
		}
		if (v.getId() == ViewIds.preface_button_doodle_on_photo) {
			// Setting this before leaving makes the next onResume skip its ad check.
			skipAdOnResume = true;
			startPhotoDoodle();
			return;
		}
		if (v.getId() == ViewIds.preface_button_more_games) {
			skipAdOnResume = true;
			openMoreGames();
			return;
		}
		if (v.getId() == ViewIds.preface_button_gallery) {
			pickPhoto();
			return;
		}
		if (v.getId() == ViewIds.preface_button_rate) {
			skipAdOnResume = true;
			showRateDialog();
			return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which setPrefaceLayout calls
		// below.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		boolean isLargeScreen = AdsConfig.isLargeScreen(this);

		// Only screens that are not large go full screen.
		if (!isLargeScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		AdsLauncher.adsEnabled = AdsConfig.isAdsEnabled(this);

		setPrefaceLayout();

		Button doodleOnCanvasButton = (Button) findViewById(ViewIds.preface_button_doodle_on_canvas);
		doodleOnCanvasButton.setOnClickListener(this);
		Button doodleOnPhotoButton = (Button) findViewById(ViewIds.preface_button_doodle_on_photo);
		// This is the only button checked for null, so a layout without it still loads. The other
		// buttons must exist, or the null from findViewById throws.
		if (doodleOnPhotoButton != null) {
			doodleOnPhotoButton.setOnClickListener(this);
		}
		Button galleryButton = (Button) findViewById(ViewIds.preface_button_gallery);
		galleryButton.setOnClickListener(this);
		Button moreGameButton = (Button) findViewById(ViewIds.preface_button_more_games);
		moreGameButton.setOnClickListener(this);

		ImageView rateButton = (ImageView) findViewById(ViewIds.preface_button_rate);
		rateButton.setOnClickListener(this);

		scheduleAds();

		TypedArray typedArray = obtainStyledAttributes(
				StyleResources.PaintingThumbnailGallery, new int[] {
						android.R.attr.numColumns, android.R.attr.padding });

		// Index 0 is numColumns, the first attribute requested, with a default of 3 when the style
		// lacks it. The array is recycled right after it is read.
		int itemsInRow = typedArray.getInt(0, 3);
		typedArray.recycle();
		AppState.setIconsPerRow(itemsInRow);
		initAds();
	}

	@Override
	public void onDestroy() {
		// Saves the interstitial position before the activity is destroyed.
		InterstitialDialog.saveCurrentIndex(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back-key down is handled here. Both branches consume it, so the default back
		// action never finishes the activity; only the dialogs' buttons can.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			loadRated();
			if (rated == false && hasPlayedLongEnough() && shouldAskRate()) {
				// The ask time is saved as the prompt opens, so the next prompt waits ten minutes
				// from now whatever the user picks.
				saveRateAskTime();
				showQuitRateDialog();
				return true;
			} else {
				showQuitDialog();
				return true;
			}
		}
		super.onKeyDown(keyCode, event);
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();

		ImageView rateButton = (ImageView) findViewById(ViewIds.preface_button_rate);
		loadRated();
		if ((!rated) && hasPlayedLongEnough()) {
			rateButton.setVisibility(View.GONE);
		} else {
			rateButton.setVisibility(View.GONE);
		}

		Button moregameButton = (Button) findViewById(ViewIds.preface_button_more_games);
		if (hasPlayedLongEnough()) {
			moregameButton.setVisibility(View.GONE);
		} else {
			moregameButton.setVisibility(View.GONE);
		}
		setupAdsGrid();
		resumeCount++;
		SharedPreferences shared = getPreferences(MODE_PRIVATE);
		// Restores the click count that openMoreGames saves.
		moreGameClicks = shared.getInt("moregame_click_number", 0);
		if (!skipAdOnResume) {
			try {
				if (!LicenseCheck.isLicensed()) {
					onAdsDismissed();
				}
			} catch (Exception e) {
			} catch (Error e) {
			}
		}
		// Cleared after use, so only the one resume that follows a flagged action is affected.
		skipAdOnResume = false;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Sets the flag, opens the rating page, then stores the flag. Called from the rate buttons of
	 * both rate dialogs.
	 */
	void markRated() {
		rated = true;
		new AdsLauncher().rateApp(getApplicationContext());
		saveRated();
	}
}
