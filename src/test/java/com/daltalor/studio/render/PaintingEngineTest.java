/*
 * Robolectric tests for the painting engine that drive a 200 by 200 PaintingView with synthetic
 * finger strokes and compare the document's backing layer pixel by pixel. Each test builds its own
 * PaintDocument through the view helper, strokes it, and then checks kaleidoscope symmetry, brush
 * styles and the eraser, undo and redo, replay messages and the replayed picture, single dots, or
 * a write and read through PaintFileCodec. Replay tests set the document's handler and then pump
 * the main looper until the end message arrives.
 */
package com.daltalor.studio.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.daltalor.studio.brush2.KaleidooBrushSource;
import com.daltalor.studio.file.serial.PaintFileCodec;
import com.daltalor.studio.paintor.BrushIconAdapter;
import com.daltalor.studio.painter.Painter;
import com.daltalor.studio.stroke.PointF;
import com.daltalor.studio.stroke.Stroker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics mode makes Robolectric rasterize for real, so the getPixel and getPixels checks
 * see actual drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingEngineTest {
	/**
	 * Width and height of every document and view; the kaleidoscope test takes its centre as half
	 * of this, at 100,100.
	 */
	private static final int SIZE = 200;

	/**
	 * Lays the view out at the full size and sets a white background and a red, fully opaque, size
	 * 6 brush before attaching the document, so only style and kaleidoscope mode vary between
	 * tests.
	 */
	private PaintingView view(PaintDocument doc, int style, int kaleidoMode) {
		PaintingView v = new PaintingView(RuntimeEnvironment.getApplication(), null);
		v.layout(0, 0, SIZE, SIZE);
		v.setBackgroundColor(Color.WHITE);
		v.setBrushStyle(style);
		v.setBrushColor(Color.RED);
		v.setBrushMode(4);
		v.setBrushAlpha(255);
		v.setBrushSize(6);
		v.kaleidoMode = kaleidoMode;
		doc.brushObserver = new KaleidooBrushSource();
		v.setPainting(doc, false);
		return v;
	}

	/** A finger stroke through the points, given as x, y pairs. */
	private static void stroke(PaintingView v, float... xy) {
		// Each x, y pair becomes one event at time i: the first pair is DOWN, the last is UP and
		// any between are MOVE. A two-point stroke is just DOWN then UP.
		for (int i = 0; i < xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			v.onTouchEvent(MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0));
		}
	}

	private static int[] pixels(PaintDocument doc) {
		int[] p = new int[SIZE * SIZE];
		// Row-major copy with stride SIZE, so index y * 200 + x holds pixel x, y.
		doc.backingLayer.getPixels(p, 0, SIZE, 0, 0, SIZE, SIZE);
		return p;
	}

	@Test
	public void aStrokeIsDrawnInEverySegmentOfTheKaleidoMode() {
		// mode, segments, mirrored (2 and 3 mirror only, 32 and up add a mirror to each segment)
		int[][] modes = { { 2, 2 }, { 3, 2 }, { 17, 5 }, { 18, 6 }, { 19, 8 }, { 32, 4 },
				{ 33, 5 }, { 34, 6 }, { 36, 8 }, { 37, 9 }, { 0, 1 } };
		// The stroke's middle point 150,70 lies at 50,-30 from the centre; each segment rotates
		// that offset by 2πk/segments. For example, mode 18 at k = 1 (60°) gives 25 + 25.98 =
		// 50.98 and 43.30 - 15 = 28.30, so pixel 151,128 must be painted.
		for (int[] mode : modes) {
			PaintDocument doc = new PaintDocument(SIZE, SIZE);
			stroke(view(doc, 81, mode[0]), 140, 70, 150, 70, 160, 70);
			List<float[]> expected = new ArrayList<float[]>();
			if (mode[0] == 2) {
				expected.add(new float[] { 50, -30 });
				expected.add(new float[] { -50, -30 });
			} else if (mode[0] == 3) {
				expected.add(new float[] { 50, -30 });
				expected.add(new float[] { 50, 30 });
			} else {
				for (int k = 0; k < mode[1]; k++) {
					double a = 2 * Math.PI * k / mode[1];
					expected.add(new float[] { (float) (50 * Math.cos(a) + 30 * Math.sin(a)),
							(float) (50 * Math.sin(a) - 30 * Math.cos(a)) });
					// The mirrored copy reflects the offset to 50,30 before rotating.
					if (mode[0] >= 32) {
						expected.add(new float[] { (float) (50 * Math.cos(a) - 30 * Math.sin(a)),
								(float) (50 * Math.sin(a) + 30 * Math.cos(a)) });
					}
				}
			}
			for (float[] p : expected) {
				int x = Math.round(100 + p[0]);
				int y = Math.round(100 + p[1]);
				assertNotEquals("mode " + mode[0] + " at " + x + "," + y, Color.WHITE,
						doc.backingLayer.getPixel(x, y));
			}
		}
	}

	@Test
	public void eachBrushStyleDrawsInItsOwnWayAndTheEraserPaintsTheBackground() {
		BrushIconAdapter brushes = new BrushIconAdapter(Robolectric.buildActivity(Activity.class).get());
		List<int[]> drawn = new ArrayList<int[]>();
		int[] blank = pixels(new PaintDocument(SIZE, SIZE));
		// Style 112 is the eraser, so it is left out here and tested separately below.
		for (int i = 0; i < brushes.getCount(); i++) {
			int style = (Integer) brushes.getItem(i);
			if (style == 112) {
				continue;
			}
			PaintDocument doc = new PaintDocument(SIZE, SIZE);
			stroke(view(doc, style, 0), 40, 40, 60, 50, 80, 70, 100, 100);
			int[] p = pixels(doc);
			assertFalse("style " + style + " drew nothing", Arrays.equals(blank, p));
			for (int[] other : drawn) {
				assertFalse("style " + style + " draws like another", Arrays.equals(other, p));
			}
			drawn.add(p);
		}
		// Eleven non-eraser styles must each paint something and no two may leave identical
		// pixels.
		assertEquals(11, drawn.size());

		PaintDocument doc = new PaintDocument(SIZE, SIZE);
		PaintingView v = view(doc, 81, 0);
		stroke(v, 40, 100, 100, 100, 160, 100);
		assertNotEquals(Color.WHITE, doc.backingLayer.getPixel(100, 100));
		v.setBrushStyle(112);
		v.setBrushColor(Color.WHITE);
		v.setBrushAlpha(65);
		v.setBrushSize(14);
		// A wide, low-alpha, white eraser stroke that covers the red line must give back exactly
		// the pixels of a document never painted.
		stroke(v, 30, 100, 100, 100, 170, 100);
		assertArrayEquals(blank, pixels(doc));
	}

	@Test
	public void undoTakesTheLastStrokeOffAndRedoPutsItBack() {
		PaintDocument doc = new PaintDocument(SIZE, SIZE);
		PaintingView v = view(doc, 53, 37);
		int[] blank = pixels(doc);
		stroke(v, 120, 60, 140, 70, 160, 90);
		int[] one = pixels(doc);
		v.setBrushStyle(129);
		stroke(v, 60, 120, 70, 140, 90, 160);
		int[] two = pixels(doc);

		// Each undo steps back one stroke and returns false once nothing is left; redo mirrors
		// this.
		assertTrue(doc.undo());
		assertArrayEquals(one, pixels(doc));
		assertTrue(doc.undo());
		assertArrayEquals(blank, pixels(doc));
		assertFalse(doc.undo());
		assertTrue(doc.redo());
		assertArrayEquals(one, pixels(doc));
		assertTrue(doc.redo());
		assertArrayEquals(two, pixels(doc));
		assertFalse(doc.redo());

		// a new stroke ends what there was to redo
		assertTrue(doc.undo());
		// A two-point stroke is DOWN then UP, and it is still enough to clear the redo history.
		stroke(v, 20, 20, 40, 30);
		assertFalse(doc.redo());
	}

	@Test
	public void replayRedrawsTheHistoryReportingProgressAndTheEnd() throws Exception {
		PaintDocument doc = new PaintDocument(SIZE, SIZE);
		PaintingView v = view(doc, 40, 34);
		stroke(v, 120, 60, 140, 70, 160, 90, 170, 120);
		v.setBrushStyle(624);
		stroke(v, 60, 120, 70, 140, 90, 160);
		int[] picture = pixels(doc);
		final List<int[]> messages = new ArrayList<int[]>();
		// Overriding dispatchMessage records what and arg1 straight away, bypassing handleMessage.
		doc.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void dispatchMessage(Message msg) {
				synchronized (messages) {
					messages.add(new int[] { msg.what, msg.arg1 });
				}
			}
		};
		// Passing true here, unlike false in view(), starts a replay of the recorded strokes.
		v.setPainting(doc, true);
		// Waits up to about five seconds, idling the main looper so queued messages are delivered,
		// until the last recorded message has what 255.
		for (int i = 0; i < 500 && (messages.isEmpty() || messages.get(messages.size() - 1)[0] != 255); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(255, messages.get(messages.size() - 1)[0]);
		int last = -1;
		// Every message before the end has what 238, with arg1 never falling from 0 up to 100.
		for (int[] m : messages.subList(0, messages.size() - 1)) {
			assertEquals(238, m[0]);
			assertTrue(m[1] >= last);
			last = m[1];
		}
		assertEquals(0, messages.get(0)[1]);
		assertEquals(100, last);
		assertArrayEquals(picture, pixels(doc));
	}

	@Test
	public void aReplayStartedBeforeTheSurfaceIsReadyStillRedrawsThePainting() throws Exception {
		PaintDocument doc = new PaintDocument(SIZE, SIZE);
		stroke(view(doc, 40, 34), 120, 60, 140, 70, 160, 90);
		int[] picture = pixels(doc);
		final boolean[] ended = { false };
		doc.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				ended[0] |= msg.what == 255;
			}
		};
		// like a surface not yet created: no canvas to lock, and posting one not locked throws
		SurfaceHolder noSurface = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("unlockCanvasAndPost")) {
						throw new IllegalArgumentException("canvas was not locked");
					}
					return null;
				});
		doc.replay(noSurface);
		// The flag is set by handleMessage when the what 255 message arrives; the redrawn picture
		// is compared afterwards whether or not it came.
		for (int i = 0; i < 500 && !ended[0]; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertArrayEquals(picture, pixels(doc));
	}

	@Test
	public void aDotIsDrawnAtItsPointAndItsAreaRecorded() {
		PaintDocument doc = new PaintDocument(SIZE, SIZE);
		Painter painter = doc.createPainter(6);
		painter.color = Color.RED;
		// The painter is given its colour and prepared before the stroker uses it.
		painter.prepare();
		Stroker stroker = new Stroker();
		stroker.setBrush(painter);
		stroker.startStroke(new PointF(50, 50), false);
		Rect dirty = stroker.drawPoint(new Canvas(doc.backingLayer), new PointF(50, 50));
		assertTrue(dirty.contains(50, 50));
		// After one dot, the stroke's bounds equal exactly the area that the dot reports as dirty.
		assertEquals(dirty, stroker.bounds);
		assertEquals(Color.RED, doc.backingLayer.getPixel(50, 50));
	}

	@Test
	public void aPaintingWrittenAndReadBackHoldsTheSameStrokesAndPicture() throws Exception {
		PaintDocument doc = new PaintDocument(SIZE, SIZE);
		PaintingView v = view(doc, 512, 19);
		v.setBrushSize(7.5f);
		stroke(v, 120, 60, 140, 70, 160, 90);
		v.setBrushStyle(40);
		v.setBrushMode(6);
		stroke(v, 60, 120, 70, 140, 90, 160, 120, 170);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new PaintFileCodec().writeDocument(doc, new DataOutputStream(bytes));

		// A document made without a size gets its width, strokes and kaleidoscope mode from the
		// stream alone.
		PaintDocument read = new PaintDocument();
		new PaintFileCodec().readDocument(read, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(SIZE, read.canvasWidth);
		assertEquals(2, read.getStrokeCount());
		// The fractional brush size must survive exactly, with a delta of 0.
		assertEquals(7.5f, read.getStrokes().get(0).state.size, 0);
		assertEquals(doc.getStrokes().get(1).state.color, read.getStrokes().get(1).state.color);
		assertEquals(4, read.getStrokes().get(1).points.size());
		assertEquals(19, read.kaleidoMode);
		// The read document gets layers and a brush source, as view() gives a drawn one, before
		// renderAll redraws its strokes to match the original pixels.
		read.createLayers();
		read.brushObserver = new KaleidooBrushSource();
		read.renderAll();
		assertArrayEquals(pixels(doc), pixels(read));
	}
}
