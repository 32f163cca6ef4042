/*
 * Mutable 2D point that can also carry a painter state array in coords.
 */
package com.daltalor.studio.stroke;

public class PointF {
	public float x, y;
	public float[] coords;

	public PointF() {
	}

	public PointF(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void copyFrom(PointF pt) {
		this.x = pt.x;
		this.y = pt.y;
	}

	/**
	 * Compares x and y only; coords is ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		PointF other = (PointF) obj;
		return other.x == x && other.y == y;
	}
}
