package com.daltalor.studio.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.daltalor.studio.brush.Brush;
import com.daltalor.studio.painter.Painter;
import com.daltalor.studio.stroke.PointF;
import com.daltalor.studio.stroke.Stroker;

import java.util.ArrayList;

/**
 * A painting: its canvas, the stroke history that makes it, and the layers it is drawn in. The
 * backing layer holds the picture as it is drawn; the accumulator a copy of it as of the last
 * finished stroke.
 */
public class PaintDocument {
	public String name;
	public boolean saved;
	public Handler handler;
	public PaintingView display;
	public Brush brushObserver;

	public int canvasWidth;
	public int canvasHeight;
	public int bitmapWidth;
	public int bitmapHeight;
	public final Rect bitmapBounds = new Rect();
	public final Rect viewBounds = new Rect();
	public final Matrix viewMatrix = new Matrix();
	public Bitmap backingLayer;
	public Bitmap accumulator;
	public int backgroundColor = 0xffffffff;

	public final ArrayList<Stroker> strokeHistory = new ArrayList<Stroker>();
	private final ArrayList<Stroker> redoList = new ArrayList<Stroker>();
	public int kaleidoMode;
	public int brushStyle;
	public float brushScale = 1;
	public int drawingMode = 1;
	public int pointsPerFrame = 10;

	/**
	 * 1 while a replay runs, 2 paused, 4 cancelled or finished.
	 */
	public volatile int renderState = 4;
	public volatile boolean rendering;
	public boolean modified;

	private boolean tiled;
	private int tileCount;
	private Painter currentBrush;

	/**
	 * A painting to be read by PaintFileCodec; createLayers follows.
	 */
	public PaintDocument() {
	}

	public PaintDocument(int width, int height) {
		canvasWidth = width;
		canvasHeight = height;
		createLayers();
	}

	public void createLayers() {
		bitmapWidth = canvasWidth;
		bitmapHeight = canvasHeight;
		bitmapBounds.set(0, 0, bitmapWidth, bitmapHeight);
		viewBounds.set(bitmapBounds);
		backingLayer = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
		accumulator = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
		resetLayer(backingLayer);
		refreshLayer(accumulator, bitmapBounds);
	}

	public void setTiled(boolean tiled) {
		this.tiled = tiled;
	}

	public boolean isTiled() {
		return tiled;
	}

	public void setTileCount(int count) {
		tileCount = count;
	}

	public int getTileCount() {
		return tileCount;
	}

	/**
	 * A new stroke ends what there was to redo.
	 */
	public void addStroke(Stroker stroke) {
		strokeHistory.add(stroke);
		redoList.clear();
	}

	public int getStrokeCount() {
		return strokeHistory.size();
	}

	public ArrayList<Stroker> getStrokes() {
		return strokeHistory;
	}

	public int getTotalPointCount() {
		int count = 0;
		for (Stroker s : strokeHistory) {
			count += s.points.size();
		}
		return count;
	}

	/**
	 * A painter for a new stroke in the current style, set up by the brush source.
	 */
	public Painter createPainter(int size) {
		Painter p = Painter.create(size, brushObserver);
		p.applyStyle(brushStyle);
		if (brushObserver != null) {
			brushObserver.onBrushCreated(p);
		}
		p.setScale(brushScale);
		return p;
	}

	public void setCurrentBrush(Painter painter) {
		currentBrush = painter;
	}

	/**
	 * Draws the point into the layer through the stroker and returns the area it changed. more
	 * says whether more points of the stroke follow.
	 */
	public Rect renderPoint(Bitmap layer, Stroker stroker, Painter painter, PointF point,
			boolean lerp, boolean more) {
		Rect r = stroker.addPoint(new Canvas(layer), point, lerp);
		return r == null ? new Rect() : r;
	}

	/**
	 * Strokes are drawn straight into the layer, so the fast way is the same.
	 */
	public Rect renderPointFast(Bitmap layer, Stroker stroker, Painter painter, PointF point,
			boolean lerp, boolean more) {
		return renderPoint(layer, stroker, painter, point, lerp, more);
	}

	/**
	 * The stroke is already in the layer it was drawn in; the painting has changed.
	 */
	public void mergeStroke(Bitmap layer, Stroker stroker) {
		modified = true;
	}

	/**
	 * Copies the area of the backing layer into the layer.
	 */
	public void refreshLayer(Bitmap layer, Rect area) {
		if (layer != backingLayer) {
			new Canvas(layer).drawBitmap(backingLayer, area, area, null);
		}
	}

	public void resetLayer(Bitmap layer) {
		layer.eraseColor(backgroundColor);
	}

	public void drawToCanvas(Canvas canvas, Rect area, boolean backing) {
		canvas.drawBitmap(backing ? backingLayer : accumulator, area, area, null);
	}

	public void mapToScreen(Rect area, Rect screen) {
		RectF r = new RectF(area);
		viewMatrix.mapRect(r);
		r.roundOut(screen);
	}

	public void invalidateRegion(Rect area, int flags) {
		if (display != null) {
			display.refresh(area, false);
		}
	}

	/**
	 * A replay shows about a hundred frames, whatever the painting's size.
	 */
	public void updateRenderParameters() {
		pointsPerFrame = Math.max(10, getTotalPointCount() / 100);
	}

	/**
	 * Draws the whole history again on the background, at once.
	 */
	public void renderAll() {
		resetLayer(backingLayer);
		for (Stroker s : strokeHistory) {
			renderStroke(s);
		}
		refreshLayer(accumulator, bitmapBounds);
	}

	private void renderStroke(Stroker source) {
		Painter p = createPainter(source.getSize());
		p.setTransform(source.state.transform, bitmapWidth, bitmapHeight);
		source.state.applyTo(p);
		p.setDrawingMode(drawingMode);
		p.prepare();
		Stroker stroker = new Stroker();
		stroker.setBrush(p);
		stroker.startStroke(source.points.get(0), true);
		int count = source.points.size();
		for (int j = 1; j < count; j++) {
			renderPoint(backingLayer, stroker, p, source.points.get(j), true, j < count - 1);
		}
		stroker.clear();
	}

	/**
	 * Replays the history in a RenderThread, which reports by the handler.
	 */
	public void replay(SurfaceHolder holder) {
		renderState = 1;
		new Thread(new RenderThread(this, holder)).start();
	}

	public boolean undo() {
		if (strokeHistory.isEmpty()) {
			return false;
		}
		redoList.add(strokeHistory.remove(strokeHistory.size() - 1));
		renderAll();
		return true;
	}

	public boolean redo() {
		if (redoList.isEmpty()) {
			return false;
		}
		Stroker s = redoList.remove(redoList.size() - 1);
		strokeHistory.add(s);
		renderStroke(s);
		refreshLayer(accumulator, bitmapBounds);
		return true;
	}

	public void clear() {
		strokeHistory.clear();
		redoList.clear();
		resetLayer(backingLayer);
		refreshLayer(accumulator, bitmapBounds);
	}
}
