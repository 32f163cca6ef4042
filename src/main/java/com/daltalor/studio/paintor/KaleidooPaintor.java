/*
 * Painting activity built on PaintorActivity that adds a scrolling brush panel, a grid of
 * kaleidoscope modes and shake-to-clear. onCreate builds both panels and attaches the shake
 * detector. Brush icon clicks arrive in onClick, marked by view id 20000, and go to selectBrush,
 * while grid taps go through GridItemClickListener to onKaleidoSelected. Most of the state it
 * changes is inherited and pushed to the draw view on each change, and savePreferences and
 * loadPreferences keep brush, background, kaleidoscope mode and the shake setting between runs.
 */
package com.daltalor.studio.paintor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.daltalor.R;
import com.daltalor.ads.AdsPicker;
import com.daltalor.ads.AppState;
import com.daltalor.ads.ShakeDetector;
import com.daltalor.studio.paintorcore.license.LicenseCheck;
import com.daltalor.studio.brush2.KaleidooBrushSource;
import com.daltalor.studio.menu.KaleidoMenuAdapter;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;

public class KaleidooPaintor extends PaintorActivity {
	
	/**
	 * Menu item id that toggles shake-to-clear; it is a compile-time constant, so it can serve as
	 * a case label in onOptionsItemSelected.
	 */
	private final int shakeMenuId = 136;

	// Android Components //
	private FrameLayout kaleidoPanel;
	private GridView kaleidoGrid;
	private BrushIconAdapter brushAdapter;
	private TableRow brushGrid;
	private HorizontalScrollView brushPanel;
	/**
	 * When true, the shake detector runs while the activity is resumed.
	 */
	private boolean shakeToClear = false;

	private ShakeDetector shakeDetector = new ShakeDetector();
	/**
	 * Holds the style saved when the eraser style 112 is chosen in selectBrush.
	 */
	private int previousBrushStyle = 642;

	private float defaultScale = 70;

	KaleidoMenuAdapter kaleidoAdapter;
	/**
	 * The current kaleidoscope mode id; 37 is also what the kaleido_9 icon maps to and what
	 * loadPreferences falls back to.
	 */
	private int kaleidoMode = 37;
	
	private void initKaleidoPanel() {
		kaleidoPanel = (FrameLayout) findViewById(R.id.kaleido_grid_panel);
		kaleidoGrid = (GridView) findViewById(R.id.kaleido_grid);
		kaleidoAdapter = new KaleidoMenuAdapter(this);
		kaleidoGrid.setAdapter(kaleidoAdapter);
		kaleidoGrid.setOnItemClickListener(new GridItemClickListener(this));
		kaleidoPanel.setVisibility(View.GONE);
	}

	private void initBrushPanel() {
		brushPanel = (HorizontalScrollView) findViewById(R.id.brush_panel);
		brushGrid = (TableRow) findViewById(R.id.brush_grid);
		brushAdapter = new BrushIconAdapter(this);
		int brushCount = brushAdapter.getCount();

		// The tag is set again here from getItem, the same style id that getView stores, and each
		// view's click comes back to onClick.
		for (int i = 0; i < brushCount; i++) {
			View brushView = brushAdapter.getView(i, null, null);
			Object tag = brushAdapter.getItem(i);
			brushView.setTag(tag);
			brushView.setOnClickListener(this);
			brushGrid.addView(brushView);
		}
	}
	private void hideBrushPanel() {
		brushPanel.setVisibility(View.GONE);
	}
	private void showBrushPanel() {
		brushPanel.setVisibility(View.VISIBLE);
	}
	/**
	 * Clears the canvas on a shake and resets drawMode to 1; with useRandomBackground, the brush's
	 * next color becomes the new background before the clear. Does nothing while drawView is null.
	 */
	final void onShakeDetected() {
		if (drawView == null)
			return;
		if (useRandomBackground) {
			backgroundColor = brush.nextColor();

			canvas.clear();
			drawMode = 1;
			drawView.setBackgroundColor(backgroundColor);
			invalidateCanvas();
			drawView.commit();
			canvas.refresh(null, false);
		} else {
			drawView.commit();
			invalidateCanvas();
			canvas.clear();
			drawMode = 1;
			canvas.refresh(null, false);
		}
	}

	// maps a kaleidoscope icon to the mode id used by the draw view
	final void onKaleidoSelected(int iconId) {
		// Starts from the current mode, so an icon outside this switch leaves the mode unchanged;
		// for example, kaleido_fan_6 gives 18.
		int mode = kaleidoMode;
		switch (iconId) {
		case R.drawable.kaleido_fan_5:
			mode = 17;
			break;
		case R.drawable.kaleido_fan_6:
			mode = 18;
			break;
		case R.drawable.kaleido_fan_8:
			mode = 19;
			break;
		case R.drawable.kaleido_horiz:
			mode = 2;
			break;
		case R.drawable.kaleido_verti:
			mode = 3;
			break;
		case R.drawable.kaleido_4:
			mode = 32;
			break;
		case R.drawable.kaleido_5:
			mode = 33;
			break;
		case R.drawable.kaleido_6:
			mode = 34;
			break;
		case R.drawable.kaleido_8:
			mode = 36;
			break;
		case R.drawable.kaleido_9:
			mode = 37;
			break;
		}
		kaleidoMode = mode;
		// Updates both the activity's copy, which savePreferences stores, and the draw view's
		// copy.
		this.drawView.kaleidoMode = mode;
		this.kaleidoPanel.setVisibility(View.GONE);
	}

	private void selectBrush(int brushId) {
		// Style 112 leaves brushStyle as it was, stores it in previousBrushStyle and paints with
		// the background color; any other id becomes brushStyle, with brush mode 6 and the chosen
		// color.
		if(brushId == 112) {
			this.previousBrushStyle = this.brushStyle;
		    this.drawView.setBrushStyle(brushId);
		    this.drawView.setBrushColor(this.backgroundColor);
		}
		else {
			brushStyle = brushId;
			this.drawView.setBrushMode(6);
			this.drawView.setBrushStyle(brushStyle);
			this.drawView.setBrushColor(brushColor);
		}
		this.hideBrushPanel();
	}

	@Override
	public void setupContentView() {
		if (LicenseCheck.isLicensed()) {
			setContentView(R.layout.main_pro);
		} else {
			setContentView(R.layout.kidoo_main_lite);
		}
	}

	@Override
	protected void onToolSelected(int iconId) {
		// The eraser tool sets style 112 with a size of 30 × scale, so a scale of 1.5 gives 45,
		// and paints with the background color without changing brushStyle.
		if (iconId == R.drawable.btn_eraser) {
			this.drawView.setBrushStyle(112);
			this.drawView.setBrushSize((int) (30 * scale));
			this.drawView.setBrushColor(backgroundColor);
		} else if (iconId == R.drawable.btn_kaleido) {
			this.toggleKaleidoPanel();
		}
		else {
			// Any other tool closes the kaleidoscope grid first, then takes the parent's handling.
			this.hideKaleidoPanel();
			super.onToolSelected(iconId);
		}
	}

	
	@Override
	protected void onColorPicked(int color, boolean multiple) {
		brushColor = color;
		// Uses mode 6 for a multi-color pick and 4 for a single color.
		brushMode = multiple ? 6 : 4;
		drawView.setBrushColor(brushColor);
		drawView.setBrushMode(brushMode);
		drawView.setBrushAlpha(brushAlpha);
		log(logTag, "get color from picker " + brushColor);
	}

	@Override
	public void onIntentReceived(Intent data) {
	}

	@Override
	protected void onConfirmResult(boolean ok) {
		if (ok) {
			// With the KaleidooBrushSource made by createBrushSource, usesRotation is false, so a
			// confirm picks a new background color, clears and returns here; the lines after the
			// if run only on the other paths.
			if(!brush.usesRotation()) {
				backgroundColor  = brush.nextColor();
				canvas.clear();
				drawMode = 1;
				drawView.setBackgroundColor(backgroundColor);
				invalidateCanvas();
				drawView.commit();
				canvas.refresh(null, false);
				return;
			}
			else {
				rerollBrush();				
			}
		}
		else {
			// On a declined confirm an ad is shown, and the canvas is still cleared below.
			AdsPicker.show(this, 400);
		}
		invalidateCanvas();
		canvas.clear();
		drawMode = 1;
		
	}
	@Override
	public void resetDefaults() {
		// These defaults differ from the ones loadPreferences falls back to when a key is missing.
		this.backgroundColor = 0xffffffff;
		this.brushStyle = 256;
		this.brushSize = 1;
		this.brushColor = 0xff1a0b0b;
		this.brushMode = 1;
		this.brushAlpha = 65;
		this.brushFlow = 65;
	}
	@Override
	public void createBrushSource() {
		brush = new KaleidooBrushSource();
	}
	@Override
	public String getShareText() {
		return getString(R.string.share_text);
	}
	@Override
	public void onPanelOpened() {
		this.hideKaleidoPanel();
		this.showBrushPanel();
	}
	protected void toggleKaleidoPanel() {
		if (this.kaleidoPanel.getVisibility() == View.VISIBLE)
			this.hideKaleidoPanel();
		else
			this.showKaleidoPanel();
	}
	protected void hideKaleidoPanel() {
		kaleidoPanel.setVisibility(View.GONE);
	}
	protected void showKaleidoPanel() {
		// Opening the kaleidoscope grid closes the brush panel, so the two panels don't overlap
		// when opened this way.
		hideBrushPanel();
		kaleidoPanel.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onPanelClosed() {
		this.hideBrushPanel();
		kaleidoPanel.setVisibility(View.GONE);
	}
	
	@Override
	protected void initMenuBar() {
		this.menuBarContainer =  (LinearLayout) findViewById(R.id.scroll_paint_menu_bar_container);
        this.menuIconRow = (TableRow) findViewById(R.id.menu_icon_grid);
        this.menuAdapter = new MenuIconAdapter(this);
        // add icons to menuBar
        int menuSize = menuAdapter.getCount();
        // Icons come from MenuIconAdapter; each view is built by the inherited getMenuView and
        // tagged with the adapter item.
        for (int i = 0; i < menuSize; i++) {
        		View iconEntry = this.getMenuView(i, null, null);
        		Object tag = menuAdapter.getItem(i);
        		iconEntry.setTag(tag);
       		this.menuIconRow.addView(iconEntry);
        }
    }
	@Override
	protected void slideMenuOut() {
		// menuHidden is set before the visibility calls, so both ternaries give GONE and the menu
		// bar, brush panel and kaleidoscope grid are all hidden.
		if(!menuHidden) {
			menuHidden = true;
			menuBar.startAnimation(this.slideInAnimation );
			menuBar.setVisibility(menuHidden ? View.GONE : View.VISIBLE);
			brushPanel.setVisibility(menuHidden ? View.GONE : View.VISIBLE);
			kaleidoPanel.setVisibility(View.GONE);
		}
	}
	@Override
	protected void hideMenuBar() {
		menuBarContainer.setVisibility(View.GONE);
		brushPanel.setVisibility(View.GONE);		
	}
	@Override
	protected void slideMenuIn() {
		// Only the menu bar is shown again; the brush and kaleidoscope panels stay hidden until
		// they are opened.
		if(menuHidden) {
			menuHidden = false;
			menuBar.setVisibility(menuHidden ? View.GONE : View.VISIBLE);
		}
	}
	@Override
	protected void savePreferences() {
		// Keys here must match those read in loadPreferences; brushAlpha is written under both
		// "brush-alpha" and "brush-pressure".
		SharedPreferences save = this.getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = save.edit();
		editor.putString("pref-saved", "yes");
		editor.putInt("background-color", backgroundColor);
		editor.putInt("brush-style", brushStyle);
		editor.putFloat("brush-size", brushSize);
		editor.putInt("brush-color", brushColor);
		editor.putInt("brush-mode", brushMode);
		editor.putInt("brush-alpha", brushAlpha);
		editor.putInt("brush-pressure", brushAlpha);
		editor.putInt("brush-flow", brushFlow);
		editor.putBoolean("shake-to-clear", shakeToClear);
		editor.putInt("brush-kaleido", kaleidoMode);
		editor.commit();
	}
	@Override
	protected void loadPreferences() {
		SharedPreferences share = this.getPreferences(MODE_PRIVATE);
		share.getString("pref-saved", null);
		backgroundColor = share.getInt("background-color", 0xff000000);
		brushStyle = share.getInt("brush-style", 53);
		brushColor = share.getInt("brush-color", Color.RED);
		brushSize = share.getFloat("brush-size", 8);
		brushMode = share.getInt("brush-mode", 6);
		brushAlpha = share.getInt("brush-alpha", 0xff);
		// This second read into brushAlpha replaces the first, so the stored "brush-pressure"
		// value, or 65 when it is missing, is the one used.
		brushAlpha = share.getInt("brush-pressure", 65);
		brushFlow = share.getInt("brush-flow", 65);
		shakeToClear = share.getBoolean("shake-to-clear", false);
		kaleidoMode = share.getInt("brush-kaleido", 37);
		
		// Loaded values are pushed to drawView, which must already exist.
		drawView.setBackgroundColor(backgroundColor);
		drawView.setBrushStyle(brushStyle);
		// A saved style of 112 paints with the background color, as in selectBrush.
		if(brushStyle == 112) {
			drawView.setBrushColor(backgroundColor);			
		}
		else {
			drawView.setBrushColor(brushColor);
		}
		drawView.setBrushSize(brushSize);
		drawView.setBrushMode(brushMode);
		drawView.setBrushAlpha(brushAlpha);
		drawView.brushFlow = brushFlow;
		drawView.kaleidoMode = kaleidoMode;
	}
	@Override
	public void onClick(View v) {
		// brush icon views from BrushIconAdapter
		if (v.getId() == 20000) {
			// The tag is the Integer style id set by BrushIconAdapter and initBrushPanel.
			Integer brushId = (Integer) v.getTag();
			this.selectBrush(brushId);
		} else {
			super.onClick(v);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The detector is attached and given its listener here, but it is started only by onResume
		// or the menu toggle when shakeToClear is true.
		this.shakeDetector.attach(this);
		ShakeClearListener listener = new ShakeClearListener(this);
		this.shakeDetector.setListener(listener);
		initBrushPanel();
		initKaleidoPanel();
		AppState.initialized  = true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		toolbarView = null;
		surfaceView = null;
		menuBarContainer = null;
		bottomBar = null;
		topBar = null;
		brushPanel = null;
		brushGrid = null;
		
		// The null check guards the release, and clearing the field keeps it from running twice.
		if(this.shakeDetector != null) {
			shakeDetector.release();
			shakeDetector = null;
		}
			
		System.gc();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		log(logTag, "onOptionsItemSelected");
		// Every branch falls through to the parent's handling after the switch.
		switch (item.getItemId()) {
		case 0:
			this.newPainting();
		break;
		case 1:
			this.openPaintings();
		break;
		case 40:
			this.openSettings();
			break;
		case 50:
			shareMode = 2;
			shareImage();
			break;
		case 110:
			savePainting();
			break;
		case 100:
			drawMode = 3;
			break;
		case 120:
			drawMode = 4;
			break;
		case 60:
			onPanelOpened();
			break;
		case 20:
			if (!LicenseCheck.isLicensed()) {
				showLitePrompt();
			} else {
				showProPrompt();
			}
			break;
		case shakeMenuId:
			// Flips the setting and starts or stops the detector to match; savePreferences stores
			// the new value.
			shakeToClear = !shakeToClear;
			if(!shakeToClear) {
				this.shakeDetector.stop();
			}
			else {
				shakeDetector.start();
			}
			break;
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The detector runs only between onResume and onPause, and only while shakeToClear is on.
		if(this.shakeToClear)
			this.shakeDetector.stop();
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The menu is rebuilt on each prepare with only the Share item, id 50, which
		// onOptionsItemSelected handles by setting shareMode to 2 and sharing.
		menu.clear();
		menu.add(Menu.NONE, 50, Menu.NONE, "Share").setIcon(R.drawable.ic_btn_share);
		return true;
	}
	@Override
	public void onResume() {
		super.onResume();
		if(this.shakeToClear)
			this.shakeDetector.start();
	}
}
