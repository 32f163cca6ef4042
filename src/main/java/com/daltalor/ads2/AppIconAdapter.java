/*
 * Supplies app icons to an adapter view. The constructor keeps each ID from
 * InterstitialDialog.allAdIds whose app is not installed. shuffle builds a random display order
 * over those items, and getItem and getView read items through that order. No more than maxCount
 * cells are shown.
 */
package com.daltalor.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daltalor.studio.paintorcore.LayoutResources;
import com.daltalor.ads.ViewIds;

import java.util.ArrayList;
import java.util.Random;

public class AppIconAdapter extends BaseAdapter {
	
	LayoutInflater inflater;
	public int maxCount = 4;
	public ArrayList<AppIconItem> items = new ArrayList<AppIconItem>();
	private String logTag = "AppIconAdapter";
	/**
	 * Permutation of item indexes, null until shuffle runs. shuffle must therefore be called, with
	 * at least one item, before the adapter is displayed.
	 */
	private int[] shuffledOrder;
	
	public AppIconAdapter(Activity a) {
		inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AdsLauncher la = new AdsLauncher();
		for (int id : InterstitialDialog.allAdIds){
			if (!AppInstallChecker.isAppInstalled(a.getApplicationContext(), id)) {
				AppIconItem item = new AppIconItem(this, id, la.getIconResId(id));
				items.add(item);
			}
		}
	}
	private void log(String tag, String message) {
	}
	public void shuffle(Activity activity) {
		if (items.size() == 0){
			return;
		}
		shuffledOrder = new int[items.size()];
		Random r = new Random();
		int a;
		int b;
		// Permutes by 30 random pair swaps; a swap whose two picks coincide leaves the order
		// unchanged.
		int n = 30;
		int[] order = shuffledOrder;
		
		for (int i=0; i<order.length; i++){
			order[i] = i;
		}
		
		int tmp;
		for (int i=0; i<n; i++){
			a = r.nextInt(order.length);
			b = r.nextInt(order.length);
			tmp = order[a];
			order[a] = order[b];
			order[b] = tmp;
		}
	}
	@Override
	public int getCount() {
		return Math.min(maxCount, items.size());
	}

	@Override
	public Object getItem(int position) {
		return items.get(shuffledOrder[position]).appId;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		log(logTag, "getView "+position);
		if (convertView == null) {
			convertView = inflater.inflate(LayoutResources.app_ads_icon, null);
		}
		ImageView icon = (ImageView) convertView.findViewById(ViewIds.app_ads_icon);
		// The fixed ID and the app-ID tag let whoever handles the click read which app the cell
		// stands for.
		convertView.setId(10000);
		convertView.setTag(getItem(position));
		AppIconItem item = items.get(shuffledOrder[position]);
		int resId = item.iconResId;
		
		// Exceptions and errors are both swallowed here, and a recycled cell keeps its previous
		// image.
		try {
			icon.setImageResource(resId);

		}
		catch (Exception e){
			
		}
		catch (Error r){
			
		}
		return convertView;
	}

}
