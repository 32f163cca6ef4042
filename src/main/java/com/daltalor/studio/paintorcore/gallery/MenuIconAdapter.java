/*
 * Feeds the four-cell menu grid of PaintingGalleryActivity, inflating one icon-and-caption cell
 * per entry from two parallel arrays. GalleryItemClickListener reads the icon ID back through
 * getItem, and onMenuAction compares it against the same DrawableResources constants, so the icon
 * ID doubles as the action key.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltalor.studio.paintorcore.DrawableResources;
import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.studio.paintorcore.StringResources;
import com.daltalor.studio.paintorcore.ViewIds;

class MenuIconAdapter extends BaseAdapter {
	public MenuIconAdapter(PaintingGalleryActivity gallery,
			Activity context) {
		activity = gallery;
		this.context = context;
	}

	final PaintingGalleryActivity activity;
	/**
	 * menuIconIds and menuLabelIds must keep the same length and order. getCount uses only the
	 * icon array, and getView indexes both arrays by the same position.
	 */
	public int[] menuIconIds = { DrawableResources.gallery_delete,
			DrawableResources.gallery_share, DrawableResources.gallery_replay,
			DrawableResources.gallery_edit };
	private int[] menuLabelIds = { StringResources.gallery_delete,
			StringResources.gallery_share, StringResources.gallery_replay,
			StringResources.gallery_edit };
	private Activity context;
	private String logTag = "MenuIconAdapter";

	private void log(String tag, String msg) {
	}

	public int getCount() {
		return menuIconIds.length;
	}

	public Object getItem(int position) {
		return Integer.valueOf(menuIconIds[position]);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		log(logTag, "getView " + position);
		LayoutInflater li = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A recycled cell already has its icon and text children, so only a new cell is inflated.
		// Both children are then refilled for the current position.
		if (convertView == null) {
			convertView = li.inflate(LayoutResources.gallery_menu_icon, null);
		}
		ImageView iconView = (ImageView) convertView.findViewById(ViewIds.gallery_menu_icon);
		TextView label = (TextView) convertView.findViewById(ViewIds.gallery_menu_icon_text);
		label.setText(menuLabelIds[position]);
		try {
			iconView.setImageResource(menuIconIds[position]);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
