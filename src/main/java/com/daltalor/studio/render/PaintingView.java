package com.daltalor.studio.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.daltalor.studio.painter.Painter;
import com.daltalor.studio.stroke.PointF;
import com.daltalor.studio.stroke.Stroker;

/**
 * Shows a painting fitted to the view, and draws a finger's strokes into it with the current
 * brush. The start and the end of a stroke go to the painting's handler as MSG_STROKE_START and
 * MSG_STROKE_END.
 */
public class PaintingView extends SurfaceView {
	public static final int MSG_STROKE_START = 1;
	public static final int MSG_STROKE_END = 2;

	public int kaleidoMode;
	public int brushFlow = 0xff;
	private int brushStyle = 81;
	private int brushColor = Color.BLACK;
	private int brushMode = 4;
	private int brushAlpha = 0xff;
	private float brushSize = 8;
	private int background = Color.WHITE;

	private PaintDocument doc;
	private Stroker stroker;
	private Painter painter;

	public PaintingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public void setBrushStyle(int style) {
		brushStyle = style;
	}

	public void setBrushColor(int color) {
		brushColor = color;
	}

	public void setBrushMode(int mode) {
		brushMode = mode;
	}

	public void setBrushSize(float size) {
		brushSize = size;
	}

	public void setBrushAlpha(int alpha) {
		brushAlpha = alpha;
	}

	/**
	 * The background of the painting; commit paints it.
	 */
	@Override
	public void setBackgroundColor(int color) {
		background = color;
	}

	/**
	 * Draws the painting again on the current background.
	 */
	public void commit() {
		if (doc != null) {
			doc.backgroundColor = background;
			doc.renderAll();
		}
		refresh(null, false);
	}

	/**
	 * Takes every stroke off the painting.
	 */
	public void clear() {
		if (doc != null) {
			doc.clear();
		}
		refresh(null, false);
	}

	/**
	 * Redraws the area (the whole view when dirty is null); dirty is in screen pixels when
	 * onScreen is set, else in the painting's.
	 */
	public void refresh(Rect dirty, boolean onScreen) {
		if (dirty == null || doc == null) {
			postInvalidate();
			return;
		}
		Rect r = new Rect(dirty);
		if (!onScreen) {
			doc.mapToScreen(dirty, r);
		}
		postInvalidate(r.left, r.top, r.right, r.bottom);
	}

	/**
	 * Shows the painting (none when null): replayed stroke by stroke when replay is set, else
	 * drawn at once.
	 */
	public void setPainting(PaintDocument painting, boolean replay) {
		doc = painting;
		if (doc != null) {
			doc.display = this;
			doc.backgroundColor = background;
			doc.viewMatrix.setRectToRect(new RectF(doc.bitmapBounds),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
			if (replay) {
				doc.replay(getHolder());
			} else {
				doc.renderAll();
			}
		}
		refresh(null, false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.DKGRAY);
		if (doc != null) {
			canvas.save();
			canvas.concat(doc.viewMatrix);
			doc.drawToCanvas(canvas, doc.bitmapBounds, true);
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (doc == null || doc.renderState == 1) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startStroke(toPainting(event.getX(), event.getY()));
			break;
		case MotionEvent.ACTION_MOVE:
			for (int h = 0; h < event.getHistorySize(); h++) {
				addPoint(toPainting(event.getHistoricalX(h), event.getHistoricalY(h)));
			}
			addPoint(toPainting(event.getX(), event.getY()));
			break;
		case MotionEvent.ACTION_UP:
			addPoint(toPainting(event.getX(), event.getY()));
			endStroke();
			break;
		default:
			break;
		}
		return true;
	}

	private PointF toPainting(float x, float y) {
		Matrix inverse = new Matrix();
		doc.viewMatrix.invert(inverse);
		float[] p = { x, y };
		inverse.mapPoints(p);
		return new PointF(p[0], p[1]);
	}

	private void startStroke(PointF point) {
		doc.brushStyle = brushStyle;
		doc.kaleidoMode = kaleidoMode;
		painter = doc.createPainter((int) brushSize);
		painter.size = brushSize;
		painter.color = brushColor;
		painter.alpha = brushAlpha;
		painter.mode = brushMode;
		painter.flow = brushFlow;
		painter.kaleidoMode = kaleidoMode;
		painter.setTransform(null, doc.bitmapWidth, doc.bitmapHeight);
		painter.setDrawingMode(doc.drawingMode);
		painter.prepare();
		stroker = new Stroker();
		stroker.setBrush(painter);
		stroker.startStroke(point, false);
		doc.setCurrentBrush(painter);
		tell(MSG_STROKE_START);
	}

	private void addPoint(PointF point) {
		if (stroker != null) {
			refresh(doc.renderPoint(doc.backingLayer, stroker, painter, point, false, true), false);
		}
	}

	private void endStroke() {
		if (stroker == null) {
			return;
		}
		if (stroker.points.size() > 1) {
			doc.addStroke(stroker);
			doc.mergeStroke(doc.backingLayer, stroker);
			doc.refreshLayer(doc.accumulator, stroker.bounds);
		}
		stroker.clear();
		stroker = null;
		tell(MSG_STROKE_END);
	}

	private void tell(int what) {
		if (doc.handler != null) {
			doc.handler.sendEmptyMessage(what);
		}
	}
}
