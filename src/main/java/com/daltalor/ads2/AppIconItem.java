package com.daltalor.ads2;

/**
 * One house app in the start screen's icon row.
 */
public class AppIconItem {
	final AppIconAdapter adapter;
	public final int appId;
	public final int iconResId;

	public AppIconItem(AppIconAdapter adapter, int appId, int iconResId) {
		this.adapter = adapter;
		this.appId = appId;
		this.iconResId = iconResId;
	}
}
