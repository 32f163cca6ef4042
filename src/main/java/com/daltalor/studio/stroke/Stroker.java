/*
 * Records one stroke as points, each tagged with the painter state after drawing to it, and keeps
 * the union of the drawn areas in bounds. setBrush must come first. startStroke then prepares the
 * painter, snapshots its settings and records the first point, and addPoint or addPointFallback
 * draws each next segment. strokeAllPoints redraws the recorded stroke as one smoothed path.
 */
package com.daltalor.studio.stroke;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.Log;

import com.daltalor.studio.painter.BrushSettings;
import com.daltalor.studio.painter.Painter;

import java.util.ArrayList;

public class Stroker {
	private String tag = "Stroker";

	public BrushSettings state;
	public ArrayList<PointF> points = new ArrayList<PointF>();
	public Rect bounds = new Rect();
	private Rect emptyBounds = new Rect();

	public Rect strokeAllPoints(Canvas canvas, Painter pb) {
		// Brush types from 512 up only produce an error log; the stroke is still drawn.
		if (pb.brushType >= 512) {
			Log.e(tag, "strokeAllPoints for pattern brush");
		}
		// With fewer than two points there is no segment, so the shared emptyBounds instance is
		// returned.
		if (points.size() <= 1)
			return emptyBounds;

		Path strokePath = new Path();
		PointF pt0 = new PointF();
		PointF pt1 = new PointF();
		PointF mid = new PointF();

		PointF srcPoint = points.get(0);
		pt0.copyFrom(srcPoint);
		pt1.copyFrom(srcPoint);
		strokePath.moveTo(srcPoint.x, srcPoint.y);

		// paint path with quad
		int i;

		// Each recorded point becomes a control point and each curve ends at the midpoint to the
		// next point. For (0,0),(10,0),(10,10) this gives quadTo((0,0),(5,0)), then
		// quadTo((10,0),(10,10)) after the loop.
		for (i = 1; i < points.size() - 1; i++) {
			srcPoint = points.get(i);
			mid.x = (pt1.x + srcPoint.x) / 2;
			mid.y = (pt1.y + srcPoint.y) / 2;

			strokePath.quadTo(pt1.x, pt1.y, mid.x, mid.y);
			pt0.copyFrom(mid);
			pt1.copyFrom(srcPoint);
		}

		// The loop exits with i at the last index, so the final curve ends exactly on the last
		// point.
		srcPoint = points.get(i);
		strokePath.quadTo(pt1.x, pt1.y, srcPoint.x, srcPoint.y);

		pb.setState(srcPoint.coords);
		pb.prepareReplay();

		return pb.drawPath(canvas, strokePath);
	}

	public Rect drawPoint(Canvas canvas, PointF point) {
		float x = point.x;
		float y = point.y;
		Rect r = emptyBounds;
		try {
			r = brush.drawPoint(canvas, x, y);
			bounds.union(r);
		} catch (NullPointerException e) {
			e.printStackTrace();
			bounds.setEmpty();
			r = bounds;
		}
		return r;
	}

	public Rect addPoint(Canvas canvas, PointF point, boolean lerp) {
		float x = point.x;
		float y = point.y;
		Rect r;

		try {
			// Without lerp a new segment is prepared; with lerp the painter is first restored to
			// the state in point.coords.
			if (!lerp) {
				brush.prepareSegment();
			} else {
				brush.setState(point.coords);
			}
			r = brush.strokeTo(canvas, x, y);
			// A null result records nothing and is returned as is.
			if (r != null) {
				bounds.union(r);
				point.coords = brush.getState();
				points.add(point);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
			bounds.setEmpty();
			r = bounds;
		} catch (Error e) {
			e.printStackTrace();
			bounds.setEmpty();
			r = bounds;
		}
		return r;
	}

	public Rect addPointFallback(Canvas canvas, PointF point, boolean lerp) {
		float x = point.x;
		float y = point.y;
		Rect r;

		try {
			if (!lerp) {
				brush.prepareSegment();
			} else {
				brush.setState(point.coords);
			}
			r = brush.strokeToDirect(canvas, x, y);
			if (r != null) {
				bounds.union(r);
				point.coords = brush.getState();
				points.add(point);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
			bounds.setEmpty();
			r = bounds;
		} catch (Error e) {
			e.printStackTrace();
			bounds.setEmpty();
			r = bounds;
		}
		return r;
	}

	public Painter getBrush() {
		return brush;
	}

	private Painter brush = null;

	public void setBrush(Painter pb) {
		brush = pb;
	}

	public void startStroke(PointF point, boolean pattern) {
		float x = point.x;
		float y = point.y;

		if (!pattern) {
			brush.prepareStroke();
		} else {
			brush.prepareReplay();
		}

		state = new BrushSettings(brush);
		brush.beginAt(x, y);
		point.coords = brush.getState();
		points.add(point);
	}

	public int getSize() {
		return (int) state.size;
	}

	public void clear() {
		if (brush != null) {
			// Releasing also nulls the painter, so setBrush is needed again before the next
			// stroke.
			brush.release();
			brush = null;
		}
		bounds.setEmpty();
	}

}
