/*
 * Abstract base for brush kinds: onBrushCreated lets a subclass set up a Painter, then copies the
 * subclass's spacing and its pressure, rotation and animation traits onto it.
 */
package com.daltalor.studio.brush;

import android.graphics.Color;

import com.daltalor.studio.painter.Painter;

import java.util.Random;

public abstract class Brush {

	protected Random random;
	public float sizeScale = 1.0f;
	protected int styleIndex = 0;

	/**
	 * Static, so the color sequence is shared by every brush instance.
	 */
	public static int colorIndex = 0;
	public static int colorCycle = 5;

	public abstract int getSpacing();

	public abstract void setup(Painter pb);

	public abstract int nextBrushStyle();

	public abstract boolean isAnimated();

	public abstract boolean usesPressure();

	public abstract boolean usesRotation();

	public Brush() {
		random = new Random();
	}

	/**
	 * Sets up a painter that was just created and given its style: its sizes, and the spacing
	 * and traits of this source.
	 */
	public void onBrushCreated(Painter pb) {
		setup(pb);
		pb.spacing = getSpacing();
		pb.usesPressure = usesPressure();
		pb.usesRotation = usesRotation();
		pb.animated = isAnimated();
	}

	public int getMaxAlpha() {
		return 0xff;
	}

	public int nextColor() {
		int c = 0;
		// With colorCycle 5, indexes 0 and 10 give white and 5 and 15 give black; every other
		// index gives a random opaque color with channels from 0 to 254.
		if (colorIndex % (colorCycle * 2) == 0) {
			c = 0xffffffff;
		} else if (colorIndex % (colorCycle * 1) == 0) {
			c = 0xff000000;
		} else {
			c = Color.argb(0xff, random.nextInt(0xff), random.nextInt(0xff),
					random.nextInt(0xff));
		}
		++colorIndex;
		return c;
	}
}
