/*
 * Supplies a menu grid with one icon per entry in iconIds. Each item is the drawable id at that
 * position, and its item id is the position itself.
 */
package com.daltalor.studio.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daltalor.R;

public class KaleidoMenuAdapter extends BaseAdapter {

	/**
	 * The order here sets both the menu order and the drawable id returned for each position.
	 */
	public static final int[] iconIds = new int[] {
			R.drawable.kaleido_9,
			R.drawable.kaleido_8,
			R.drawable.kaleido_6,
			R.drawable.kaleido_5,
			R.drawable.kaleido_4,
			R.drawable.kaleido_fan_8,
			R.drawable.kaleido_fan_5,
			R.drawable.kaleido_verti,
			R.drawable.kaleido_horiz,
	};
	private String tag = "Kaleido Mode Menu";
	LayoutInflater inflater;

	private void log(String t, String msg){
	}
	
	public KaleidoMenuAdapter(Activity context  ) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return iconIds.length;
	}

	@Override
	public Object getItem(int position) {
		return iconIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		log(tag,"getView " + position);
		// Reuses the recycled view when one is given and inflates the icon layout only when it is
		// null. The image is set every time because a reused view still shows its old icon.
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.kaleido_icon, null);
		}
		ImageView img = (ImageView) v.findViewById(R.id.menu_icon);
		img.setImageResource(iconIds[position]);
		return v;
	}

}
