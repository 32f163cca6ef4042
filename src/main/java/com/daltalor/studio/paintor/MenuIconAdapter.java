/*
 * Supplies the menu bar icons for KaleidooPaintor; the array order is the bar order, and
 * btn_kaleido is handled by KaleidooPaintor.onToolSelected.
 */
package com.daltalor.studio.paintor;

import com.daltalor.R;
import com.daltalor.studio.paintorcore.paintor.PaintorActivity;
import com.daltalor.studio.paintorcore.paintor.PaintorIconAdapter;

public class MenuIconAdapter extends PaintorIconAdapter {

	protected int[] iconIds = new int[] {
			R.drawable.btn_new,
			R.drawable.btn_brush,
			R.drawable.btn_kaleido,

			R.drawable.btn_color, 
			R.drawable.btn_undo,
			R.drawable.btn_redo,
			R.drawable.btn_movie,
			R.drawable.btn_save, 
			R.drawable.btn_share,
			
			

	};

	public MenuIconAdapter(PaintorActivity pa) {
		super(pa);
		this.activity = pa;
		// Field initializers run after super(pa) returns, so the parent constructor cannot see
		// iconIds; the list takes effect with this assignment.
		this.iconResIds = iconIds;
	}


}
