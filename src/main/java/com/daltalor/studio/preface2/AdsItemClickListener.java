package com.daltalor.studio.preface2;

import android.view.View;
import android.widget.AdapterView;

class AdsItemClickListener implements AdapterView.OnItemClickListener {
	final PrefaceActivity activity;

	AdsItemClickListener(PrefaceActivity parent) {
		activity = parent;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// The adapter item at the tapped position is the app id, which can differ from the
		// position.
		Integer appId = (Integer) activity.adsAdapter.getItem(position);
		activity.onAppIconClicked(appId.intValue());
	}
}
