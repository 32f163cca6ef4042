/*
 * Binds one menu_icon view to each entry of iconResIds, reusing a recycled view when one is given,
 * and sets the activity as its click listener so taps reach PaintorActivity.onClick. iconResIds
 * starts empty, so getCount returns zero until it is filled.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.studio.paintorcore.ViewIds;

/**
 * The tools of the painter's menu bar: each item is the icon's drawable id, which
 * PaintorActivity.onToolSelected receives when the icon is tapped.
 */
public class PaintorIconAdapter extends BaseAdapter {
	protected PaintorActivity activity;
	protected int[] iconResIds = new int[0];

	public PaintorIconAdapter(PaintorActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return iconResIds.length;
	}

	public Object getItem(int position) {
		return iconResIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Inflated with no parent, so the layout_ attributes of the layout's root are not
			// applied here.
			view = activity.getLayoutInflater().inflate(LayoutResources.menu_icon, null);
		}
		ImageView icon = (ImageView) view.findViewById(ViewIds.menu_icon);
		icon.setImageResource(iconResIds[position]);
		view.setOnClickListener(activity);
		return view;
	}
}
