package com.daltalor.studio.paintor;

/**
 * A brush of the brush panel: its icon and the style it selects.
 */
class BrushEntry {
	final BrushIconAdapter adapter;
	final int iconRes;
	final int brushId;

	BrushEntry(BrushIconAdapter adapter, int iconRes, int brushId) {
		this.adapter = adapter;
		this.iconRes = iconRes;
		this.brushId = brushId;
	}
}
