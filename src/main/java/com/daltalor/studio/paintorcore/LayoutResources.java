/*
 * Holds layout resource IDs as named compile-time int constants, listed in name order with values
 * rising down the list. As with the other ID holders, the compiler copies each value into the
 * classes that read it, so a changed number takes effect only after callers are recompiled.
 */
package com.daltalor.studio.paintorcore;

/**
 * Wrapper for layout resource IDs.
 */
public final class LayoutResources {
	/**
	 * Smallest value here, 2130903040. The layout IDs lie in a different range from
	 * DrawableResources, which runs from 2130837504 to 2130837773, so the two kinds of ID don't
	 * collide.
	 */
	public static final int admob_ads_bar = 2130903040;

	public static final int advance_color_picker = 2130903041;

	/**
	 * app_ads_icon and app_colorbook_icon also appear in ViewIds with other values (2131492889 and
	 * 2131492890). The layout and the view of the same name are different IDs.
	 */
	public static final int app_ads_icon = 2130903042;

	public static final int app_colorbook_icon = 2130903043;

	/**
	 * The values skip here: app_colorbook_icon is 2130903043 and color_panel is 2130903046. Later
	 * gaps fall after history_color_icon (2130903053, then main_lite at 2130903058) and after
	 * menu_icon (2130903061, then paint_menu_bar at 2130903063).
	 */
	public static final int color_panel = 2130903046;

	public static final int djinterstitial = 2130903047;

	public static final int drawing_gallery = 2130903048;

	public static final int drawing_thumbnail = 2130903049;

	public static final int drawing_thumbnail_pro = 2130903050;

	public static final int gallery_menu_icon = 2130903051;

	public static final int gallerypicker = 2130903052;

	public static final int history_color_icon = 2130903053;

	public static final int main_lite = 2130903058;

	public static final int main_pro = 2130903059;

	public static final int menu_big_icon = 2130903060;

	public static final int menu_icon = 2130903061;

	public static final int paint_menu_bar = 2130903063;

	public static final int playback_bar = 2130903064;

	public static final int preface = 2130903065;

	public static final int thumbtack_bar = 2130903066;
}
