/*
 * Forwards a tap in the kaleidoscope grid to KaleidooPaintor.onKaleidoSelected, using the adapter
 * item at that position, which must be an Integer drawable id.
 */
package com.daltalor.studio.paintor;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	
	final KaleidooPaintor owner;

	GridItemClickListener(KaleidooPaintor owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Integer resId = (Integer) owner.kaleidoAdapter.getItem(position);
		this.owner.onKaleidoSelected(resId);

	}

}
