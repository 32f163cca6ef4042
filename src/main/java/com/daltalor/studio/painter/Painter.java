package com.daltalor.studio.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.daltalor.studio.brush.Brush;
import com.daltalor.studio.stroke.Stroker;

import java.util.ArrayList;
import java.util.Random;

/**
 * Draws one stroke segment by segment, once per segment of the kaleido mode around the canvas
 * centre, in the way its brush style gives. Its state (colour, width, the gradient's step and the
 * sizes of the marks) is recorded with every point, so that a replay draws each point as it was
 * drawn.
 */
public class Painter {
	public int style;
	public int brushType;
	public float size = 8;
	public int alpha = 0xff;
	/**
	 * 6 gives every stroke a colour of its own from the brush source; any other mode paints in
	 * color.
	 */
	public int mode = 4;
	public int color = Color.BLACK;
	public int flow = 0xff;
	public int kaleidoMode;
	public boolean usesPressure;
	public boolean usesRotation;
	public boolean animated;
	/**
	 * The shortest move, in pixels, that strokeTo draws.
	 */
	public int spacing;
	public boolean fastRender = true;
	public ArrayList<Stroker> strokeList;
	public Matrix transform;
	public int drawingMode;

	private final Brush source;
	private int minSize = 1;
	private int maxSize = 10;
	private float scale = 1;
	private float centerX;
	private float centerY;
	private Matrix[] copies = { new Matrix() };

	private int currentColor;
	private float width;
	private float step;
	private float lastX;
	private float lastY;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Random random = new Random();

	private Painter(Brush source) {
		this.source = source;
	}

	/**
	 * The source gives the random colours of mode 6; it sets the painter up itself, through
	 * Brush.onBrushCreated, once the caller has applied the style.
	 */
	public static Painter create(int size, Brush source) {
		Painter p = new Painter(source);
		p.size = size;
		return p;
	}

	/**
	 * Copies of a stroke that a kaleido mode draws in: 2 mirrors horizontally and 3 vertically,
	 * 17, 18 and 19 are fans of 5, 6 and 8, 32 to 37 kaleidoscopes of 4, 5, 6, 8 and 9, in which
	 * every segment also holds the stroke's mirror image. Any other mode draws the stroke once.
	 */
	public static int segmentCount(int kaleidoMode) {
		switch (kaleidoMode) {
		case 2:
		case 3:
			return 2;
		case 17:
		case 33:
			return 5;
		case 18:
		case 34:
			return 6;
		case 19:
		case 36:
			return 8;
		case 32:
			return 4;
		case 37:
			return 9;
		default:
			return 1;
		}
	}

	public void applyStyle(int style) {
		this.style = style;
		this.brushType = style;
		// pattern brushes (512 and up) scatter their marks
		fastRender = style < 512;
	}

	public void setSize(int min, int max) {
		minSize = min;
		maxSize = max;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setTransform(Matrix transform, int width, int height) {
		this.transform = transform;
		centerX = width / 2f;
		centerY = height / 2f;
	}

	public void setDrawingMode(int mode) {
		drawingMode = mode;
	}

	/**
	 * Lays out the copies of the kaleido mode around the canvas centre.
	 */
	public void prepare() {
		int n = segmentCount(kaleidoMode);
		boolean mirrored = kaleidoMode >= 32;
		copies = new Matrix[mirrored ? 2 * n : n];
		for (int i = 0; i < n; i++) {
			Matrix m = new Matrix();
			if (kaleidoMode == 2 && i == 1) {
				m.setScale(-1, 1, centerX, centerY);
			} else if (kaleidoMode == 3 && i == 1) {
				m.setScale(1, -1, centerX, centerY);
			} else {
				m.setRotate(360f * i / n, centerX, centerY);
			}
			if (mirrored) {
				copies[2 * i] = m;
				copies[2 * i + 1] = new Matrix(m);
				copies[2 * i + 1].preScale(1, -1, centerX, centerY);
			} else {
				copies[i] = m;
			}
		}
	}

	/**
	 * A new stroke: in mode 6 it takes the source's next colour (the eraser keeps its own).
	 */
	public void prepareStroke() {
		if (mode == 6 && style != 112 && source != null) {
			color = source.nextColor();
		}
		prepareReplay();
	}

	public void prepareReplay() {
		currentColor = color;
		width = size * scale;
		step = 0;
	}

	public void prepareSegment() {
		step++;
	}

	public void beginAt(float x, float y) {
		lastX = x;
		lastY = y;
	}

	/**
	 * Draws from the last point to (x, y), unless the move is shorter than spacing: then it
	 * returns null and the last point stays.
	 */
	public Rect strokeTo(Canvas canvas, float x, float y) {
		float dx = x - lastX;
		float dy = y - lastY;
		if (dx * dx + dy * dy < spacing * spacing) {
			return null;
		}
		return strokeToDirect(canvas, x, y);
	}

	/**
	 * Draws from the last point to (x, y) whatever the length of the move.
	 */
	public Rect strokeToDirect(final Canvas canvas, final float x, final float y) {
		final float x0 = lastX;
		final float y0 = lastY;
		float reach = width * 2 + maxSize * scale * 2 + 4;
		RectF area = new RectF(Math.min(x0, x) - reach, Math.min(y0, y) - reach,
				Math.max(x0, x) + reach, Math.max(y0, y) + reach);
		Rect dirty = drawCopies(canvas, area, new Runnable() {
			public void run() {
				drawSegment(canvas, x0, y0, x, y);
			}
		});
		lastX = x;
		lastY = y;
		return dirty;
	}

	public Rect drawPath(final Canvas canvas, final Path path) {
		setPaint();
		RectF area = new RectF();
		path.computeBounds(area, true);
		area.inset(-width, -width);
		return drawCopies(canvas, area, new Runnable() {
			public void run() {
				canvas.drawPath(path, paint);
			}
		});
	}

	/**
	 * A dot at (x, y); returns the area that it covers.
	 */
	public Rect drawPoint(final Canvas canvas, final float x, final float y) {
		setPaint();
		return drawCopies(canvas, new RectF(x - width, y - width, x + width, y + width), new Runnable() {
			public void run() {
				canvas.drawPoint(x, y, paint);
			}
		});
	}

	/**
	 * Takes the state recorded with the next point.
	 */
	public void addCoords(float[] coords) {
		setState(coords);
	}

	public float[] getState() {
		return new float[] { Color.red(currentColor), Color.green(currentColor),
				Color.blue(currentColor), width, step, minSize, maxSize };
	}

	public void setState(float[] state) {
		if (state == null || state.length < 7) {
			return;
		}
		currentColor = Color.rgb((int) state[0], (int) state[1], (int) state[2]);
		width = state[3];
		step = state[4];
		minSize = (int) state[5];
		maxSize = (int) state[6];
	}

	public void release() {
		strokeList = null;
	}

	private Rect drawCopies(Canvas canvas, RectF area, Runnable draw) {
		RectF all = new RectF();
		RectF mapped = new RectF();
		for (Matrix m : copies) {
			canvas.save();
			if (transform != null) {
				canvas.concat(transform);
			}
			canvas.concat(m);
			draw.run();
			canvas.restore();
			m.mapRect(mapped, area);
			if (transform != null) {
				transform.mapRect(mapped);
			}
			all.union(mapped);
		}
		Rect dirty = new Rect();
		all.roundOut(dirty);
		return dirty;
	}

	private void setPaint() {
		paint.setColor(currentColor);
		// the eraser covers fully with the background colour
		paint.setAlpha(style == 112 ? 0xff : alpha);
		paint.setStrokeWidth(width);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	private void drawSegment(Canvas c, float x0, float y0, float x1, float y1) {
		setPaint();
		// the same marks in every copy, and again in a replay
		random.setSeed(Float.floatToIntBits(x1) * 31L + Float.floatToIntBits(y1));
		float len = Math.max(1, (float) Math.hypot(x1 - x0, y1 - y0));
		float nx = -(y1 - y0) / len;
		float ny = (x1 - x0) / len;
		switch (style) {
		case 656: // wet colour: a wide, watery line
			paint.setStrokeWidth(width * 2);
			paint.setAlpha(alpha / 3);
			c.drawLine(x0, y0, x1, y1, paint);
			break;
		case 53: // neon: a glow around a white core
			paint.setStrokeWidth(width * 2);
			paint.setAlpha(alpha / 2);
			c.drawLine(x0, y0, x1, y1, paint);
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(Math.max(1, width / 3));
			c.drawLine(x0, y0, x1, y1, paint);
			break;
		case 51: // shape: a ring at every point
			paint.setStrokeWidth(2);
			c.drawCircle(x1, y1, maxSize * scale, paint);
			break;
		case 784: // hatches across the stroke
			paint.setStrokeWidth(2);
			c.drawLine(x1 - nx * width, y1 - ny * width, x1 + nx * width, y1 + ny * width, paint);
			break;
		case 129: // necklace: beads on a thin string
			paint.setStrokeWidth(1);
			c.drawLine(x0, y0, x1, y1, paint);
			paint.setStyle(Paint.Style.FILL);
			c.drawCircle(x1, y1, maxSize * scale, paint);
			break;
		case 512: // crayon: grains scattered along the line
			paint.setStyle(Paint.Style.FILL);
			for (int i = 0; i < 12; i++) {
				float t = random.nextFloat();
				float off = (random.nextFloat() - 0.5f) * width;
				c.drawCircle(x0 + (x1 - x0) * t + nx * off, y0 + (y1 - y0) * t + ny * off,
						minSize * scale / 2 + 1, paint);
			}
			break;
		case 96: // emboss: shadow and light on either side of the line
			paint.setColor(Color.BLACK);
			paint.setAlpha(alpha / 2);
			c.drawLine(x0 + 2, y0 + 2, x1 + 2, y1 + 2, paint);
			paint.setColor(Color.WHITE);
			paint.setAlpha(alpha / 2);
			c.drawLine(x0 - 2, y0 - 2, x1 - 2, y1 - 2, paint);
			setPaint();
			c.drawLine(x0, y0, x1, y1, paint);
			break;
		case 528: // dry oil: bristle lines side by side
			paint.setStrokeWidth(Math.max(1, width / 4));
			for (int k = -2; k <= 2; k++) {
				float o = k * width / 2;
				c.drawLine(x0 + nx * o, y0 + ny * o, x1 + nx * o, y1 + ny * o, paint);
			}
			break;
		case 40: // kids gradient: the hue turns along the stroke
			float[] hsv = new float[3];
			Color.colorToHSV(currentColor, hsv);
			hsv[0] = (hsv[0] + step * 12) % 360;
			hsv[1] = Math.max(hsv[1], 0.6f);
			hsv[2] = Math.max(hsv[2], 0.6f);
			paint.setColor(Color.HSVToColor(alpha, hsv));
			c.drawLine(x0, y0, x1, y1, paint);
			break;
		case 624: // star spray: small stars around the point
			paint.setStrokeWidth(1.5f);
			float r = minSize * scale + 2;
			for (int i = 0; i < 4; i++) {
				float sx = x1 + (random.nextFloat() - 0.5f) * width * 4;
				float sy = y1 + (random.nextFloat() - 0.5f) * width * 4;
				c.drawLine(sx - r, sy, sx + r, sy, paint);
				c.drawLine(sx, sy - r, sx, sy + r, paint);
				c.drawLine(sx - r / 2, sy - r / 2, sx + r / 2, sy + r / 2, paint);
				c.drawLine(sx - r / 2, sy + r / 2, sx + r / 2, sy - r / 2, paint);
			}
			break;
		default: // pen (81), the eraser (112) and the rest: a round line
			c.drawLine(x0, y0, x1, y1, paint);
			break;
		}
	}
}
