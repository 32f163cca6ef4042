package com.daltalor.studio.painter;

import android.graphics.Matrix;

/**
 * The settings a stroke was drawn with, as PaintFileCodec reads and writes them, so that the
 * stroke can be drawn again the same way.
 */
public class BrushSettings {
	public int style;
	public float size;
	public int alpha;
	public int mode;
	public int pressure;
	public long color;
	public int flow;
	public int kaleidoMode;
	public boolean usesPressure;
	public boolean usesRotation;
	public boolean animated;
	public int spacing;
	/**
	 * Not saved by PaintFileCodec; null draws the stroke as it was recorded.
	 */
	public Matrix transform;

	public BrushSettings() {
	}

	public BrushSettings(Painter p) {
		style = p.style;
		size = p.size;
		alpha = p.alpha;
		mode = p.mode;
		color = p.color;
		flow = p.flow;
		kaleidoMode = p.kaleidoMode;
		usesPressure = p.usesPressure;
		usesRotation = p.usesRotation;
		animated = p.animated;
		spacing = p.spacing;
		transform = p.transform;
	}

	public void applyTo(Painter p) {
		p.applyStyle(style);
		p.size = size;
		p.alpha = alpha;
		p.mode = mode;
		p.color = (int) color;
		p.flow = flow;
		p.kaleidoMode = kaleidoMode;
		p.usesPressure = usesPressure;
		p.usesRotation = usesRotation;
		p.animated = animated;
		p.spacing = spacing;
	}
}
