/*
 * Runs the painting screen. onCreate sets up the handler, the views and the subclass hooks, then
 * posts delayedCreateRunnable; createPainting loads a named painting, recovers the auto-save, or
 * starts a blank one. The shown PaintDocument lives in paintingState and is given this activity's
 * handler, so its stroke and replay messages come back here. While state is 2 (a replay),
 * onToolSelected ignores every tool. Saving goes through ImageManager with a callback chosen by
 * the caller, and an auto-save file keeps the painting across pauses until discardPainting deletes
 * it.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.Toast;

import com.daltalor.ads2.AdsLauncher;
import com.daltalor.ads2.InterstitialDialog;
import com.daltalor.studio.ads.AdsScheduler;
import com.daltalor.studio.brush.Brush;
import com.daltalor.studio.file.serial.ImageManager;
import com.daltalor.studio.file.serial.ResultCallback;
import com.daltalor.studio.paintorcore.DrawableResources;
import com.daltalor.studio.paintorcore.StringResources;
import com.daltalor.studio.paintorcore.ViewIds;
import com.daltalor.studio.paintorcore.gallery.ThumbnailGalleryActivity;
import com.daltalor.studio.render.PaintDocument;
import com.daltalor.studio.render.PaintingView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The painter: a painting view, a menu bar of tools, and the dialogs to start, save and leave a
 * painting. A subclass gives the layout, the brush source and the brush settings it keeps.
 */
public class PaintorActivity extends Activity implements View.OnClickListener {
	public static final String ACTION_DOODLE_CANVAS = "com.daltalor.action.DOODLE_CANVAS";
	public static final String ACTION_DOODLE_PHOTO = "com.daltalor.action.DOODLE_PHOTO";
	public static final String ACTION_EDIT = "com.daltalor.action.EDIT_PAINTING";
	public static final String ACTION_EDIT_PAINTING = ACTION_EDIT;
	public static final String ACTION_REPLAY = "com.daltalor.action.REPLAY_PAINTING";
	/**
	 * Same string as ACTION_REPLAY, so createPainting replays the named painting for an intent
	 * with this action.
	 */
	public static final String ACTION_NEW_PAINTING = ACTION_REPLAY;

	/**
	 * A private app file handled through getFileStreamPath and deleteFile; while it exists and no
	 * name is given, createPainting recovers the painting from it.
	 */
	static final String AUTOSAVE = "autosave" + ImageManager.DOCUMENT_EXT;
	/**
	 * Matched to COLOR_NAMES by index; showColorDialog copies COLORS.length names, so both arrays
	 * must keep the same length.
	 */
	private static final int[] COLORS = { Color.RED, 0xffff8800, Color.YELLOW, Color.GREEN,
			Color.BLUE, 0xff8800cc, 0xffff66aa, Color.BLACK, Color.WHITE };
	private static final String[] COLOR_NAMES = { "Red", "Orange", "Yellow", "Green", "Blue",
			"Purple", "Pink", "Black", "White" };

	/**
	 * Milliseconds spent painting in this process.
	 */
	public static long playTime;

	public String tag = "Paintor";
	protected String logTag = "Paintor";
	/**
	 * Created first in onCreate because everything after it posts through it; onDestroy drops
	 * every pending message and runnable.
	 */
	public Handler handler;
	/**
	 * 0 while painting, 2 while a replay runs.
	 */
	public int state;
	/**
	 * Null until a painting is shown and again after discardPainting; onToolSelected does nothing
	 * while it is null.
	 */
	public PaintDocument paintingState;

	public PaintingView paintingView;
	/**
	 * drawView and canvas are set to the same view as paintingView in onCreate.
	 */
	public PaintingView drawView;
	public PaintingView canvas;
	public View hintView;
	public View surfaceView;
	public View toolbarView;
	public View topBar;
	public View bottomBar;
	protected View menuBar;
	protected LinearLayout menuBarContainer;
	protected TableRow menuIconRow;
	protected PaintorIconAdapter menuAdapter;
	protected Animation slideInAnimation;
	protected boolean menuHidden;

	protected Brush brush;
	protected int backgroundColor;
	protected int brushStyle;
	protected float brushSize;
	protected int brushColor;
	protected int brushMode;
	protected int brushAlpha;
	protected int brushFlow;
	protected boolean useRandomBackground = true;
	protected int drawMode = 1;
	protected float scale;
	protected int shareMode;

	public AdView adView;
	public InterstitialAd interstitialAd;
	/**
	 * Reposted 20 seconds after each finished stroke and removed in onPause, which saves directly
	 * instead.
	 */
	final Runnable autoSaveRunnable = new AutoSaveRunnable(this);
	final Runnable delayedCreateRunnable = new DelayedCreateRunnable(this);
	private Dialog dialog;
	private long resumeTime;

	public void setupContentView() {
	}

	public void createBrushSource() {
	}

	public void resetDefaults() {
	}

	protected void loadPreferences() {
	}

	protected void savePreferences() {
	}

	protected void initMenuBar() {
	}

	public void onPanelOpened() {
	}

	public void onPanelClosed() {
	}

	protected void slideMenuOut() {
	}

	protected void slideMenuIn() {
	}

	protected void hideMenuBar() {
	}

	public void onIntentReceived(Intent data) {
	}

	public String getShareText() {
		return null;
	}

	/**
	 * The new-canvas choice: true for a new canvas, false for a picture to paint on.
	 */
	protected void onConfirmResult(boolean ok) {
	}

	protected void onColorPicked(int color, boolean multiple) {
	}

	protected void log(String tag, String msg) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new PaintorHandler(this);
		scale = getResources().getDisplayMetrics().density;
		// Must run before the findViewById calls, which look for views in the layout it sets.
		setupContentView();
		paintingView = (PaintingView) findViewById(ViewIds.my_canvas);
		drawView = paintingView;
		canvas = paintingView;
		menuBar = findViewById(ViewIds.scroll_paint_menu_bar);
		hintView = findViewById(ViewIds.menu_tips);
		// An alpha fade from opaque to transparent over 300 ms.
		slideInAnimation = new AlphaAnimation(1, 0);
		slideInAnimation.setDuration(300);
		createBrushSource();
		// Defaults are set before preferences are loaded, so a stored value replaces its default.
		resetDefaults();
		initMenuBar();
		loadPreferences();
		// With ads enabled, an interstitial is set up and the first message 194 is queued after
		// the delay, in milliseconds, returned by AdsScheduler.showAds.
		if (AdsLauncher.adsEnabled) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AdsScheduler.adUnitId);
			interstitialAd.setAdListener(new AdFailureListener(this));
			handler.sendEmptyMessageDelayed(194, AdsScheduler.showAds());
		}
		handler.sendEmptyMessageDelayed(221, 3000);
		// Posted rather than run, so it runs on a later turn of the loop, after onCreate has
		// returned.
		handler.post(delayedCreateRunnable);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Start of the span that onPause adds to playTime.
		resumeTime = System.currentTimeMillis();
		handler.post(new AdsDaemonRunnable(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// playTime is static, so it sums over every painter instance in the process; resumed at
		// 1,000 and paused at 61,000 adds 60,000 ms.
		playTime += System.currentTimeMillis() - resumeTime;
		// The pending delayed auto-save is dropped because a save is written right here when one
		// is needed.
		handler.removeCallbacks(autoSaveRunnable);
		saveState();
		// No auto-save during a replay or when no painting was ever shown.
		if (paintingState != null && state != 2) {
			autoSave();
		}
	}

	@Override
	public void onDestroy() {
		// A null token removes every callback and message, so no ad, auto-save or create step runs
		// after the activity ends.
		handler.removeCallbacksAndMessages(null);
		if (paintingState != null) {
			// State 4 marks the replay cancelled or finished; renderState is volatile, so another
			// thread reading it sees the change.
			paintingState.renderState = 4;
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 400 reaches onIntentReceived; every other
		// result is ignored.
		if (requestCode == 400 && resultCode == RESULT_OK) {
			onIntentReceived(data);
		}
	}

	/**
	 * Runs once the painting view has its size: the painting named by the intent (replayed for
	 * ACTION_REPLAY), else the one kept by the last auto-save, else a new one.
	 */
	void createPainting() {
		String name = getIntent().getStringExtra("paint_name");
		PaintDocument doc;
		try {
			if (name != null) {
				// A named painting counts as saved because it matches its file.
				doc = ImageManager.readDocument(new ImageManager(this).getFile(name, ImageManager.DOCUMENT_EXT));
				doc.name = name;
				doc.saved = true;
			} else if (getFileStreamPath(AUTOSAVE).exists()) {
				doc = ImageManager.readDocument(getFileStreamPath(AUTOSAVE));
				handler.post(new SaveRecoveryRunnable(this));
			} else {
				// Nothing to load, so a blank painting is made at the view's current size.
				resetPainting();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(254);
			showLoadFailedDialog();
			return;
		}
		// Only the ACTION_REPLAY action (or its alias) replays, and the test applies to the
		// auto-save path as well.
		showPainting(doc, ACTION_REPLAY.equals(getIntent().getAction()));
	}

	private void showPainting(PaintDocument doc, boolean replay) {
		paintingState = doc;
		// The document reports to this activity's handler and makes its painters through the
		// current brush.
		doc.handler = handler;
		doc.brushObserver = brush;
		if (replay) {
			// Tools stay blocked until onReady sets state back to 0.
			state = 2;
			hideMenuBar();
		}
		paintingView.setPainting(doc, replay);
	}

	/**
	 * A new, empty painting on the chosen background.
	 */
	void resetPainting() {
		// The new document's layers start white; setPainting copies this colour into it and
		// repaints the background.
		paintingView.setBackgroundColor(backgroundColor);
		// Needs a laid-out view, because Bitmap.createBitmap throws when the width or height is
		// zero.
		showPainting(new PaintDocument(paintingView.getWidth(), paintingView.getHeight()), false);
	}

	/**
	 * The new-canvas dialog's choice: a new painting on a new canvas.
	 */
	void clearDrawing() {
		resetPainting();
		// true tells the subclass that a new canvas was chosen.
		onConfirmResult(true);
	}

	/**
	 * Saves the painting, if there is anything to save, before a new one starts.
	 */
	void checkDrawing() {
		// With nothing worth saving, the new painting starts at once.
		if (paintingState == null || paintingState.getStrokeCount() == 0) {
			resetPainting();
		} else {
			save(new RecoveryCallback(this));
		}
	}

	/**
	 * The painting is not kept: the auto-save goes.
	 */
	void discardPainting() {
		deleteFile(AUTOSAVE);
		// With paintingState null, onPause writes no new auto-save.
		paintingState = null;
	}

	/**
	 * The lite prompt's offer: the ads-free app's store page.
	 */
	void performAction() {
		new AdsLauncher().openApp(this, 121);
	}

	void autoSave() {
		// A failed write is only printed, and the painter carries on.
		try {
			ImageManager.writeDocument(paintingState, getFileStreamPath(AUTOSAVE));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void saveState() {
		savePreferences();
	}

	public void invalidateCanvas() {
		if (paintingState != null) {
			// Any change marks the painting unsaved, so Back then offers to save it.
			paintingState.saved = false;
		}
		paintingView.refresh(null, false);
	}

	public void rerollBrush() {
		// The brush picks the next style; the view uses it for the next stroke it starts.
		brushStyle = brush.nextBrushStyle();
		drawView.setBrushStyle(brushStyle);
	}

	public View getMenuView(int position, View convertView, ViewGroup parent) {
		return menuAdapter.getView(position, convertView, parent);
	}

	@Override
	public void onClick(View v) {
		Object item = v.getTag();
		// Only views tagged with an Integer icon id act as tools; taps on other views are ignored.
		if (item instanceof Integer) {
			onToolSelected((Integer) item);
		}
	}

	protected void onToolSelected(int iconId) {
		// No tool works during a replay or before a painting exists.
		if (state == 2 || paintingState == null) {
			return;
		}
		if (iconId == DrawableResources.btn_new) {
			newPainting();
		} else if (iconId == DrawableResources.btn_brush) {
			onPanelOpened();
		} else if (iconId == DrawableResources.btn_color) {
			showColorDialog();
		} else if (iconId == DrawableResources.btn_undo) {
			tellUnless(paintingState.undo(), StringResources.no_undo);
		} else if (iconId == DrawableResources.btn_redo) {
			tellUnless(paintingState.redo(), StringResources.no_redo);
		} else if (iconId == DrawableResources.btn_movie) {
			// The movie tool replays the current painting from its stroke history.
			showPainting(paintingState, true);
		} else if (iconId == DrawableResources.btn_save) {
			savePainting();
		} else if (iconId == DrawableResources.btn_share) {
			shareImage();
		}
	}

	private void tellUnless(boolean done, int message) {
		// undo and redo return false when their list is empty, and then a toast is shown in place
		// of a redraw.
		if (done) {
			invalidateCanvas();
		} else {
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Message 238 from a replay: its progress, 0 to 100, in the title.
	 */
	void handleCommand(final int progress) {
		// runOnUiThread lets this be called from another thread; progress 40 shows the app name
		// followed by "40%".
		runOnUiThread(new Runnable() {
			public void run() {
				setTitle(getString(StringResources.app_name) + " " + progress + "%");
			}
		});
	}

	/**
	 * Message 255: the replay has ended.
	 */
	void onReady() {
		state = 0;
		setTitle(StringResources.app_name);
		// Null unless a subclass set it.
		if (menuBarContainer != null) {
			menuBarContainer.setVisibility(View.VISIBLE);
		}
		paintingView.refresh(null, false);
	}

	/**
	 * The painting view's messages: the menu makes way while a stroke is drawn, and a finished
	 * stroke is auto-saved a while later.
	 */
	void handleOther(Message message) {
		if (message.what == PaintingView.MSG_STROKE_START) {
			slideMenuOut();
		} else if (message.what == PaintingView.MSG_STROKE_END) {
			slideMenuIn();
			invalidateCanvas();
			handler.removeCallbacks(autoSaveRunnable);
			// Each finished stroke pushes the save to 20 seconds after it, so strokes 5 seconds
			// apart give one save, 20 seconds after the last.
			handler.postDelayed(autoSaveRunnable, 20000);
		}
	}

	/**
	 * Message 194: a loaded ad, else the next house poster; the one after is scheduled.
	 */
	void showNextAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			// This branch queues no next message itself; what happens when the ad closes is left
			// to AdClosedNextListener.
			interstitialAd.setAdListener(new AdClosedNextListener(this));
			interstitialAd.show();
			return;
		}
		// With no ad ready, a house poster may show, the scheduler is told, and the next message
		// 194 waits for the delay it returns.
		InterstitialDialog.maybeShowPoster(this);
		AdsScheduler.onAdsShown();
		handler.sendEmptyMessageDelayed(194, AdsScheduler.showAds());
	}

	void onExitConfirmed() {
		// A loaded interstitial is shown before leaving, and its listener handles what follows;
		// otherwise the activity finishes at once.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.setAdListener(new AdClosedExitListener(this));
			interstitialAd.show();
		} else {
			finish();
		}
	}

	void onSaved() {
		Toast.makeText(this, StringResources.store_picture_message, Toast.LENGTH_LONG).show();
	}

	void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			// Cleared so that a second call does nothing.
			dialog = null;
		}
	}

	/**
	 * Message 192: the painting is being saved.
	 */
	void showSaveDialog() {
		ProgressDialog progress = new ProgressDialog(this);
		progress.setMessage(getText(StringResources.save_progress_text));
		progress.setButton(DialogInterface.BUTTON_NEGATIVE, getText(StringResources.cancel),
				new CancelSaveListener(this));
		// Kept in dialog so that dismissDialog can close it later.
		dialog = progress;
		progress.show();
	}

	public void savePainting() {
		save(new PaintingVisibilityCallback(this));
	}

	/**
	 * The exit dialog's Save: the painting is saved, then the painter closes.
	 */
	void saveDrawing() {
		save(new ConfirmExitCallback(this));
	}

	private void save(ResultCallback callback) {
		// Needs paintingState to be set, and each caller shown here checks that first. An unnamed
		// painting gets date digits, an underscore and time digits to the second, with Locale.US
		// keeping the digits ASCII; two unnamed saves within the same second get the same name.
		if (paintingState.name == null) {
			paintingState.name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
		}
		// Message 192 puts up the save dialog before ImageManager starts the write.
		handler.sendEmptyMessage(192);
		new ImageManager(this).save(paintingState, callback);
	}

	public void shareImage() {
		try {
			// One fixed file in the external cache, overwritten by every share.
			File file = new File(getExternalCacheDir(), "painting.png");
			// The backing layer holds the painting as it is currently drawn.
			ImageManager.writeImage(paintingState.backingLayer, file);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/png");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			share.putExtra(Intent.EXTRA_TEXT, getShareText());
			startActivity(Intent.createChooser(share, getText(StringResources.share_painting)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void newPainting() {
		// The dialog has three buttons: a new canvas, save first (which goes to checkDrawing), or
		// cancel.
		show(new AlertDialog.Builder(this).setTitle(StringResources.new_canvas_title)
				.setMessage(StringResources.new_canvas_text)
				.setPositiveButton(StringResources.new_canvas, new ClearClickListener(this))
				.setNeutralButton(StringResources.save_painting, new CheckClickListener(this))
				.setNegativeButton(StringResources.cancel, new CancelDialogListener(this)));
	}

	public void openPaintings() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setClass(this, ThumbnailGalleryActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		// Only two background choices; BackgroundColorListener receives these names.
		CharSequence[] names = { "White", "Black" };
		show(new AlertDialog.Builder(this).setTitle(StringResources.bg_color_title)
				.setItems(names, new BackgroundColorListener(this, names)));
	}

	void showColorDialog() {
		// One entry more than the colours, because the last entry is the random choice.
		CharSequence[] names = new CharSequence[COLORS.length + 1];
		System.arraycopy(COLOR_NAMES, 0, names, 0, COLORS.length);
		names[COLORS.length] = getText(StringResources.random_color);
		show(new AlertDialog.Builder(this).setTitle(StringResources.brush_color_title)
				.setItems(names, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						// With nine colours, which 9 is random and passes the current brushColor
						// with multiple set; which 2 passes yellow.
						boolean multiple = which == COLORS.length;
						onColorPicked(multiple ? brushColor : COLORS[which], multiple);
					}
				}));
	}

	public void showLitePrompt() {
		show(new AlertDialog.Builder(this).setMessage(StringResources.no_ads)
				.setPositiveButton(StringResources.yes, new ActionClickListener(this))
				.setNegativeButton(StringResources.no, new IgnoreClickListener(this)));
	}

	public void showProPrompt() {
		show(new AlertDialog.Builder(this).setMessage(StringResources.thanks)
				.setPositiveButton(StringResources.OK, new DismissClickListener(this)));
	}

	private void showLoadFailedDialog() {
		show(new AlertDialog.Builder(this).setMessage(StringResources.fail_load)
				.setPositiveButton(StringResources.new_canvas, new RetryClickListener(this))
				.setNegativeButton(StringResources.cancel, new CancelAndFinishListener(this)));
	}

	/**
	 * Back asks whether to save a painting that has unsaved strokes, else whether to leave.
	 */
	@Override
	public void onBackPressed() {
		// With nothing to lose (no painting, already saved, or no strokes), Back only asks whether
		// to leave.
		if (paintingState == null || paintingState.saved || paintingState.getStrokeCount() == 0) {
			show(new AlertDialog.Builder(this).setTitle(StringResources.paintor_exit_title)
					.setMessage(StringResources.exit_app)
					.setPositiveButton(StringResources.yes, new FinishClickListener(this))
					.setNegativeButton(StringResources.no, new NoOpClickListener(this)));
			return;
		}
		// Unsaved strokes get three choices: save and leave, leave without saving, or stay.
		show(new AlertDialog.Builder(this).setTitle(StringResources.paintor_exit_title)
				.setMessage(StringResources.paintor_exit_msg)
				.setPositiveButton(StringResources.paintor_exit_save, new SaveClickListener(this))
				.setNeutralButton(StringResources.paintor_exit_nosave, new FinishAfterResetListener(this))
				.setNegativeButton(StringResources.paintor_exit_cancel, new CancelExitListener(this)));
	}

	private void show(AlertDialog.Builder builder) {
		// Every dialog can be dismissed with Back or a tap outside it.
		builder.setCancelable(true).create().show();
	}
}
