/*
 * Decides when to show a full-screen poster for one app and handles that poster as a dialog.
 * Static fields shared by all instances hold the next show time, the interval and the current
 * index into primaryAdIds. configure sets these up and reloads the index from preferences. On each
 * maybeShowPoster call, the method checks the clock and asks findNextUnshown for the next app
 * whose package is not installed. It then opens a dialog whose onCreate reads currentIndex to load
 * that app's poster. Tapping the poster launches the app through AdsLauncher, while the close
 * button or the back key dismisses the dialog.
 */
package com.daltalor.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.ads.ViewIds;

public class InterstitialDialog extends Dialog implements android.view.View.OnClickListener {
	private static final String APP_NAME = "InHouse Ads";
	public static int primaryAdIds[] = {103, 100, 101, 114, 109, 106, 112, 105, 108, 116, 104};
	public static int secondaryAdIds[] = {106, 114, 118, 122, 109, 112, 110, 113, 105, 123};

	private long openTime = 0;
	private ImageView backgroundView;
	private ImageButton closeButton;
	private ImageView posterView;

	private RelativeLayout rootLayout;
	private static long intervalMillis = DateUtils.MINUTE_IN_MILLIS * 10;
	/**
	 * Zero means nothing is scheduled yet. configure sets the first show time only while it is
	 * zero, and maybeShowPoster treats zero as already due.
	 */
	private static long nextShowTime = 0;
	/**
	 * Starting at -1 makes the first search begin at index 0.
	 */
	private static int currentIndex = -1;
	private static Handler handler = new MessageHandler();
	public static int[] allAdIds = {103, 100, 101, 114, 109, 106, 112, 105, 108,  116, 104, 118, 122, 123};
	
	public static void scheduleNextShow() {
		nextShowTime = System.currentTimeMillis() + intervalMillis;
		
	}
	/**
	 * findNextUnshown changes currentIndex only in memory, so the choice survives a restart only
	 * if this is called.
	 */
	public static void saveCurrentIndex(Context c) {
		SharedPreferences prefs = c.getSharedPreferences("ads_status", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("current_app_index", currentIndex);
		editor.commit();
		
	}
	/**
	 * interval and delay are in milliseconds, since they are added to currentTimeMillis. delay
	 * sets the first show time only while nothing is scheduled, but the stored index is reloaded
	 * on every call.
	 */
	public static void configure(Context c, int interval, int delay) {
		intervalMillis = interval;
		
		long now = System.currentTimeMillis();
		if (nextShowTime == 0) {
			nextShowTime = now + delay;
		}
		loadCurrentIndex(c);
	}
	public InterstitialDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
	}
	
	private static void loadCurrentIndex(Context c) {
		SharedPreferences prefs = c.getSharedPreferences("ads_status", Context.MODE_PRIVATE);
		currentIndex = prefs.getInt("current_app_index", -1);
	}

	public static  boolean maybeShowPoster(Context c) {
		long now = System.currentTimeMillis();
		if (APP_NAME != null)
		Log.i(APP_NAME, "now " + now + ", timeShowNextPoster " + nextShowTime + ", interv " + intervalMillis);

		// When no app is found, nextShowTime stays unchanged, so the next call searches again.
		if (now - nextShowTime >= 0) {
			boolean selected = findNextUnshown(c);
			if (selected) {
				InterstitialDialog dialog = new InterstitialDialog(c);
				dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				dialog.show();

				nextShowTime = now + intervalMillis;
				return true;
			} else {
				return false;
			}

		}
		return false;
	}

	/**
	 * Trace with 11 entries and currentIndex 9: index runs from 10 to 19, giving slots 10, 0, 1
	 * ... 9. Flagged apps are skipped. An app found installed gets flagged, so later searches skip
	 * it.
	 */
	private static boolean findNextUnshown(Context c) {
		AdsLauncher la = new AdsLauncher();
		int nextIndex = 0;
		int appId = 0;
		String pkgName;
		final int maxAttempts = primaryAdIds.length;
		// visit every app once, starting after the current one and wrapping around
		for (int index = currentIndex+1; index <= currentIndex+maxAttempts; index++) {
			nextIndex = index % primaryAdIds.length;
			appId = primaryAdIds[nextIndex];
			pkgName = la.getPackageName(appId);
			
			if (hasShown(c, appId)){
				continue;
			}
			if (!AppInstallChecker.isPackageInstalled(c, pkgName)) {
				currentIndex = nextIndex;
				return true;
			}
			else {
				markShown(c, appId);
			}
		}
		return false;
	}
	
	private static String buildPrefKey(int id){
		return "App_"+id;
	}

	private static boolean hasShown(Context c, int id) {
		String key = buildPrefKey(id);
		// The context must be an Activity. The flags live in that activity's own preferences,
		// separate from ads_status, and are set only by markShown.
		SharedPreferences prefs = ((Activity) c).getPreferences(Context.MODE_PRIVATE);
		return prefs.getBoolean(key, false);
	}
	private static void markShown(Context c, int id) {
		String key = buildPrefKey(id);
		SharedPreferences prefs = ((Activity) c).getPreferences(Context.MODE_PRIVATE);
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putBoolean(key, true);
	      editor.commit();
		
	}
	/**
	 * A plain rectangle at alpha 180 of 255 becomes the window background, a see-through backdrop
	 * behind the poster.
	 */
	private Drawable createBackground() {
		RectShape bgShape = new RectShape();
		ShapeDrawable shapeDrawable = new ShapeDrawable(bgShape);
		shapeDrawable.setAlpha(180);
		return shapeDrawable;
	}

	// handle onCreate event
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openTime = System.currentTimeMillis();

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// root layout
		RelativeLayout rlayout = new RelativeLayout(getContext());

		LinearLayout layout = new LinearLayout(getContext());
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dfLayout = li.inflate(LayoutResources.djinterstitial, null);
		layout.addView(dfLayout);
		// get poster container
		rootLayout = (RelativeLayout) layout.findViewById(ViewIds.interstitialDefault);
		// get poster image view
		posterView = (ImageView) layout.findViewById(ViewIds.interstitialDefaultImageView);
		// set on click listener
		posterView.setOnClickListener(this);
		rlayout.addView(layout);
		// show the current app's poster
		setupPoster();
		// get close button
		closeButton = (ImageButton) layout.findViewById(ViewIds.defaultCloseButton);
		// set on-click listener
		closeButton.setOnClickListener(this);
		// add content view
		addContentView(rlayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// set background
		getWindow().getAttributes().dimAmount=0;
		// With dimAmount set to 0 just above, this translucent drawable is the only layer over
		// what lies behind.
		getWindow().setBackgroundDrawable(createBackground());
	}

	/**
	 * Relies on maybeShowPoster having selected an app, and must run after rootLayout and
	 * posterView are found. With the initial index of -1, the array access throws; the exception
	 * is caught and the poster stays empty.
	 */
	private boolean setupPoster() {
		try {
			rootLayout.setVisibility(View.VISIBLE);
			int resId = new AdsLauncher().getPosterResId(primaryAdIds[currentIndex]);
			posterView.setImageResource(resId);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	// Catch back hard-key
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == backgroundView || v == closeButton) {
			dismiss();
		}
		// if user selects on interstitial
		else if (v == posterView) {
			// Taps within 1000 ms of onCreate are ignored, so a tap that lands as the poster
			// appears launches nothing.
			if (System.currentTimeMillis() - openTime > 1000) {
				AdsLauncher a = new AdsLauncher();
				AdsLauncher.launchSource = "poster";
				a.launch(getContext(), primaryAdIds[currentIndex]);
				dismiss();				
			}
		}

	}
}
