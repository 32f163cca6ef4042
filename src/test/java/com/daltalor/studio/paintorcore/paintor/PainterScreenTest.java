/*
 * Drives the painter activity through its views: touch strokes on the painting view, the tool
 * icons, the option dialogs, and restarts that show what the painter keeps. The tests use these
 * icon positions: 0 new, 1 brush panel, 2 kaleido panel, 3 colour dialog, 4 undo, 5 redo, 6 movie,
 * 7 save and 8 share. The controller field holds the most recently started activity, so a test can
 * pause, stop and destroy it before starting another. Within a test, settings and paintings from
 * an earlier start carry into later ones. AsyncTask work runs inline, so saves finish at once.
 */
package com.daltalor.studio.paintorcore.paintor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TableRow;

import com.daltalor.R;
import com.daltalor.studio.file.serial.ImageManager;
import com.daltalor.studio.paintor.KaleidooPaintor;
import com.daltalor.studio.paintorcore.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PainterScreenTest {
	private ActivityController<KaleidooPaintor> controller;

	@Before
	public void saveAtOnce() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private KaleidooPaintor start(Intent intent) {
		controller = Robolectric.buildActivity(KaleidooPaintor.class, intent).setup();
		// Advances the looper clock by one second and runs whatever falls due, so work the
		// activity posts with a short delay at start has run before the test looks at it.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return controller.get();
	}

	private KaleidooPaintor start() {
		return start(new Intent(PaintorActivity.ACTION_DOODLE_CANVAS));
	}

	private static void stroke(PaintorActivity a, float... xy) {
		for (int i = 0; i < xy.length; i += 2) {
			// Coordinate pairs become DOWN, then MOVE, then UP. For 130,100,150,100,170,100 that
			// gives DOWN at (130,100), MOVE at (150,100) and UP at (170,100), with event times 0,
			// 2 and 4 taken from the array index. A single pair gives only DOWN, because the first
			// check wins.
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			a.paintingView.dispatchTouchEvent(MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0));
		}
		ShadowLooper.idleMainLooper();
	}

	private static void tool(PaintorActivity a, int position) {
		a.menuIconRow.getChildAt(position).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static void press(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void opensOnTheLiteLayoutWithItsToolsBrushesAndKaleidoModes() {
		KaleidooPaintor a = start();
		assertNotNull(a.paintingState);
		assertEquals(9, a.menuIconRow.getChildCount());
		assertEquals(12, ((TableRow) a.findViewById(R.id.brush_grid)).getChildCount());
		assertEquals(9, ((GridView) a.findViewById(R.id.kaleido_grid)).getAdapter().getCount());
		assertEquals(View.GONE, a.findViewById(R.id.brush_panel).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.kaleido_grid_panel).getVisibility());
	}

	@Test
	public void aFingerStrokePaintsThePicture() {
		KaleidooPaintor a = start();
		// The stroke runs along y = 100 from x = 130 to 170, so pixel (150, 100) lies on it.
		int before = a.paintingState.backingLayer.getPixel(150, 100);
		stroke(a, 130, 100, 150, 100, 170, 100);
		assertEquals(1, a.paintingState.getStrokeCount());
		assertNotEquals(before, a.paintingState.backingLayer.getPixel(150, 100));
	}

	@Test
	public void theBrushAndKaleidoPanelsSetTheStyleAndTheMode() {
		KaleidooPaintor a = start();
		tool(a, 1);
		View brushPanel = a.findViewById(R.id.brush_panel);
		assertEquals(View.VISIBLE, brushPanel.getVisibility());
		((TableRow) a.findViewById(R.id.brush_grid)).getChildAt(8).performClick();
		// The ninth brush sets brushStyle 96, and picking it closes the panel.
		assertEquals(96, a.brushStyle);
		assertEquals(View.GONE, brushPanel.getVisibility());

		tool(a, 2);
		assertEquals(View.VISIBLE, a.findViewById(R.id.kaleido_grid_panel).getVisibility());
		GridView modes = (GridView) a.findViewById(R.id.kaleido_grid);
		// The mode value is not the grid position: item 7 sets kaleidoMode 3, and picking it
		// closes the panel.
		modes.performItemClick(null, 7, 7);
		assertEquals(3, a.drawView.kaleidoMode);
		assertEquals(View.GONE, a.findViewById(R.id.kaleido_grid_panel).getVisibility());
	}

	@Test
	public void theColourDialogPicksOneColourOrRandomColours() {
		KaleidooPaintor a = start();
		tool(a, 3);
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
		assertEquals(Color.BLUE, a.brushColor);
		assertEquals(4, a.brushMode);
		tool(a, 3);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(a.getString(StringResources.brush_color_title), shadowOf(dialog).getTitle());
		// The last item, whatever the list length, sets brushMode 6.
		shadowOf(dialog).clickOnItem(dialog.getListView().getCount() - 1);
		assertEquals(6, a.brushMode);
	}

	@Test
	public void undoAndRedoTellTheUserWhenThereIsNothingToDo() {
		KaleidooPaintor a = start();
		tool(a, 4);
		// With no strokes yet, undo only shows the no_undo toast.
		assertEquals(a.getString(StringResources.no_undo), ShadowToast.getTextOfLatestToast());
		stroke(a, 130, 100, 150, 100, 170, 100);
		tool(a, 4);
		// Undo removes the one stroke and redo brings it back; a second redo has nothing left to
		// redo and shows a toast.
		assertEquals(0, a.paintingState.getStrokeCount());
		tool(a, 5);
		assertEquals(1, a.paintingState.getStrokeCount());
		tool(a, 5);
		assertEquals(a.getString(StringResources.no_redo), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newAsksThenStartsABlankPaintingInTheNextBackgroundColour() {
		KaleidooPaintor a = start();
		stroke(a, 130, 100, 150, 100, 170, 100);
		tool(a, 0);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, a.paintingState.getStrokeCount());
		tool(a, 0);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, a.paintingState.getStrokeCount());
		// backgroundColor is read after the reset, so the stroked pixel must match the colour the
		// new painting started with.
		assertEquals(a.backgroundColor, a.paintingState.backingLayer.getPixel(150, 100));
	}

	@Test
	public void movieReplaysThePainting() throws Exception {
		KaleidooPaintor a = start();
		stroke(a, 130, 100, 150, 100, 170, 100);
		// Clicked without idling, so state 2 and the hidden menu bar are checked while the replay
		// is still running.
		a.menuIconRow.getChildAt(6).performClick();
		assertEquals(2, a.state);
		assertEquals(View.GONE, a.menuBarContainer.getVisibility());
		// Polls for up to 300 rounds of a real 10 ms sleep plus a looper idle, about three seconds
		// in all, until the state leaves 2.
		for (int i = 0; i < 300 && a.state == 2; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(0, a.state);
		assertEquals(View.VISIBLE, a.menuBarContainer.getVisibility());
		assertEquals(1, a.paintingState.getStrokeCount());
	}

	@Test
	public void saveWritesThePaintingAndTellsTheUser() {
		KaleidooPaintor a = start();
		stroke(a, 130, 100, 150, 100, 170, 100);
		tool(a, 7);
		assertTrue(a.paintingState.saved);
		assertTrue(new ImageManager(a).getFile(a.paintingState.name, ImageManager.IMAGE_EXT).exists());
		assertEquals(a.getString(StringResources.store_picture_message), ShadowToast.getTextOfLatestToast());

		stroke(a, 130, 120, 150, 120, 170, 120);
		// A name with slashes points into folders that do not exist, so the write fails; saved
		// stays false and a fail_save dialog shows.
		a.paintingState.name = "no/such/folder";
		tool(a, 7);
		assertFalse(a.paintingState.saved);
		assertEquals(a.getString(StringResources.fail_save),
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void shareSendsThePictureWithTheShareText() {
		KaleidooPaintor a = start();
		tool(a, 8);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(a.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
		// Options item 50 starts the same chooser as the share icon.
		a.onOptionsItemSelected(new RoboMenuItem(50));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void backAsksWhetherToSaveLeaveOrStay() {
		KaleidooPaintor a = start();
		stroke(a, 130, 100, 150, 100, 170, 100);
		a.onBackPressed();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());

		a.onBackPressed();
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		assertTrue(new ImageManager(a).getFile(a.paintingState.name, ImageManager.DOCUMENT_EXT).exists());
		// Destroying before the next start lets the new activity restore the saved painting, which
		// comes back with its one stroke.
		controller.pause().stop().destroy();

		KaleidooPaintor b = start();
		assertEquals(1, b.paintingState.getStrokeCount());
		stroke(b, 130, 120, 150, 120, 170, 120);
		b.onBackPressed();
		// Neutral finishes without saving, and the next start then opens with no strokes at all,
		// the restored stroke included.
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(b.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(0, start().paintingState.getStrokeCount());
	}

	@Test
	public void brushSettingsAndThePaintingComeBackOnTheNextStart() {
		KaleidooPaintor a = start();
		((TableRow) a.findViewById(R.id.brush_grid)).getChildAt(5).performClick();
		((GridView) a.findViewById(R.id.kaleido_grid)).performItemClick(null, 5, 5);
		tool(a, 3);
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
		stroke(a, 130, 100, 150, 100, 170, 100);
		controller.pause().stop().destroy();

		KaleidooPaintor b = start();
		// After the restart, the brush and kaleido items picked above by position, the green
		// colour item and the stroke all come back; style and mode read 129 and 19, not the
		// positions clicked.
		assertEquals(129, b.brushStyle);
		assertEquals(Color.GREEN, b.brushColor);
		assertEquals(19, b.drawView.kaleidoMode);
		assertEquals(1, b.paintingState.getStrokeCount());
	}

	@Test
	public void fromTheGalleryAPaintingOpensToEditOrToReplay() throws Exception {
		KaleidooPaintor a = start();
		// ten strokes, so that the replay lasts well past the start
		for (int i = 0; i < 10; i++) {
			stroke(a, 130, 100 + i * 5, 150, 100 + i * 5, 170, 100 + i * 5);
		}
		// Saved directly; idling delivers the save's result before the name is read.
		a.savePainting();
		ShadowLooper.idleMainLooper();
		String name = a.paintingState.name;
		controller.pause().stop().destroy();

		// ACTION_EDIT with the saved name loads all ten strokes and stays in state 0, so no replay
		// starts.
		KaleidooPaintor edit = start(new Intent(PaintorActivity.ACTION_EDIT).putExtra("paint_name", name));
		assertEquals(name, edit.paintingState.name);
		assertEquals(10, edit.paintingState.getStrokeCount());
		assertEquals(0, edit.state);
		controller.pause().stop().destroy();

		KaleidooPaintor replay = start(new Intent(PaintorActivity.ACTION_REPLAY).putExtra("paint_name", name));
		// ACTION_REPLAY is still in state 2 after start's one-second idle, and the same polling
		// waits for it to reach 0.
		assertEquals(2, replay.state);
		for (int i = 0; i < 300 && replay.state == 2; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(0, replay.state);

		KaleidooPaintor missing = start(new Intent(PaintorActivity.ACTION_EDIT).putExtra("paint_name", "none"));
		assertEquals(a.getString(StringResources.fail_load),
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void withShakeToClearOnAShakeClearsTheCanvas() {
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added before start, so the activity can find one when it registers
		// its listener.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		KaleidooPaintor a = start();
		stroke(a, 130, 100, 150, 100, 170, 100);
		// Options item 136 turns shake-to-clear on here, and turns it off again after the restart
		// below.
		a.onOptionsItemSelected(new RoboMenuItem(136));
		// A reading of 3, 0, 9.8 leaves the stroke alone, while a reading of 40, 0, 9.8 clears it.
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { 3, 0, 9.8f }).build());
		assertEquals(1, a.paintingState.getStrokeCount());
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { 40, 0, 9.8f }).build());
		assertEquals(0, a.paintingState.getStrokeCount());

		// the setting outlasts a restart
		controller.pause().stop().destroy();
		a = start();
		// Listeners are registered again on a fresh start, so the setting was kept; selecting 136
		// again removes them.
		assertFalse(shadowOf(sensors).getListeners().isEmpty());
		a.onOptionsItemSelected(new RoboMenuItem(136));
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}
}
