/*
 * Holds view IDs as named compile-time int constants, for code that finds a view by name. Unlike
 * the drawable and layout holders, the fields are listed in name order but not in value order, so
 * the file order says nothing about numeric order. The values shown lie between 2131492864 and
 * 2131492945, above both the drawable and the layout ranges. Several names repeat names in those
 * classes with different values, so each reference must be qualified by its class.
 */
package com.daltalor.studio.paintorcore;

/**
 * Wrapper for view resource IDs.
 */
public final class ViewIds {
	/**
	 * The capitalised names sort ahead of the lower-case ones in this list. RelativeLay
	 * (2131492888) and RelativeLayout02 (2131492881) are separate IDs despite the shared prefix.
	 */
	public static final int RelativeLay = 2131492888;

	public static final int RelativeLayout02 = 2131492881;

	public static final int ad = 2131492878;

	public static final int ad_bar = 2131492877;

	/**
	 * adjust_height and adjust_width (2131492868 and 2131492869), like none, icon_only, standard,
	 * wide, auto, dark and light further down, are plain int constants in this class. Nothing
	 * shown here ties them to any particular view.
	 */
	public static final int adjust_height = 2131492868;

	public static final int adjust_width = 2131492869;

	public static final int albums = 2131492910;

	public static final int app_ads_grid = 2131492930;

	public static final int app_ads_icon = 2131492889;

	public static final int app_colorbook_icon = 2131492890;

	public static final int auto = 2131492874;

	/**
	 * The colorPanel* IDs run from 2131492894 (colorPanelOldNewColorView1) to 2131492899
	 * (colorPanelHistoryColorView1). Their value order differs from the name order used here.
	 */
	public static final int colorPanelHistoryColorView1 = 2131492899;

	public static final int colorPanelHueView1 = 2131492896;

	public static final int colorPanelLumView1 = 2131492898;

	public static final int colorPanelOldNewColorView1 = 2131492894;

	public static final int colorPanelSatLumView1 = 2131492895;

	public static final int colorPanelSatView1 = 2131492897;

	public static final int color_panel_layout = 2131492884;

	public static final int color_pick_title = 2131492880;

	public static final int color_picker_cancel_button = 2131492882;

	public static final int color_picker_ok_button = 2131492883;

	public static final int dark = 2131492875;

	public static final int defaultCloseButton = 2131492902;

	/**
	 * drawing_gallery and gallery_menu_icon share names with LayoutResources constants, whose
	 * values are 2130903048 and 2130903051. The view IDs here are 2131492904 and 2131492914.
	 */
	public static final int drawing_gallery = 2131492904;

	public static final int frame = 2131492919;

	public static final int gallery_ads_container = 2131492911;

	public static final int gallery_menu_bar = 2131492907;

	public static final int gallery_menu_icon = 2131492914;

	public static final int gallery_menu_icon_text = 2131492915;

	public static final int gallery_pick_title = 2131492916;

	public static final int gallery_view_title = 2131492906;

	public static final int gallery_view_topbar = 2131492905;

	public static final int icon_only = 2131492871;

	/**
	 * icon_thumbtack is 2131492945 here, but DrawableResources.icon_thumbtack is 2130837673. This
	 * is the largest value in this class.
	 */
	public static final int icon_thumbtack = 2131492945;

	public static final int icon_zoom_original = 2131492944;

	/**
	 * id_progressbar holds the smallest value in this class, 2131492864. It and the next three
	 * progress bar fields take 2131492864 to 2131492867.
	 */
	public static final int id_progressbar = 2131492864;

	public static final int id_progressbar_bg = 2131492865;

	public static final int id_progressbar_smallbg = 2131492866;

	public static final int id_progressbar_wait = 2131492867;

	public static final int interstitialDefault = 2131492900;

	public static final int interstitialDefaultImageView = 2131492901;

	public static final int light = 2131492876;

	public static final int linearLayout1 = 2131492924;

	public static final int menu_bars = 2131492921;

	public static final int menu_icon = 2131492891;

	public static final int menu_icon_grid = 2131492933;

	public static final int menu_tips = 2131492922;

	public static final int menu_turnon = 2131492923;

	public static final int movie_speed = 2131492941;

	public static final int my_canvas = 2131492920;

	public static final int no_images = 2131492912;

	public static final int no_pictures_image = 2131492913;

	public static final int none = 2131492870;

	public static final int painting_menu_bar_buttons = 2131492908;

	/**
	 * The playback_* view IDs lie between 2131492934 and 2131492942, but the name order doesn't
	 * follow the value order. For example, playback_play is 2131492938 and playback_pause is
	 * 2131492939.
	 */
	public static final int playback_fastbackward = 2131492936;

	public static final int playback_fastforward = 2131492937;

	public static final int playback_icon_bar = 2131492935;

	public static final int playback_menu_bar = 2131492934;

	public static final int playback_pause = 2131492939;

	public static final int playback_play = 2131492938;

	public static final int playback_progressbar = 2131492942;

	public static final int playback_stop = 2131492940;

	/**
	 * The preface_button_* values show the mismatch between name order and value order:
	 * doodle_on_canvas is 2131492925, gallery is 2131492926, more_games is 2131492927,
	 * doodle_on_photo is 2131492928 and rate is 2131492929.
	 */
	public static final int preface_button_doodle_on_canvas = 2131492925;

	public static final int preface_button_doodle_on_photo = 2131492928;

	public static final int preface_button_gallery = 2131492926;

	public static final int preface_button_more_games = 2131492927;

	public static final int preface_button_rate = 2131492929;

	public static final int randomColorLinearLayout1 = 2131492885;

	public static final int randomColorToggleButton1 = 2131492887;

	public static final int root = 2131492903;

	public static final int scroll_paint_menu_bar = 2131492932;

	public static final int scroll_paint_menu_bar_container = 2131492931;

	public static final int standard = 2131492872;

	public static final int textView1 = 2131492886;

	public static final int thumbnail_view_title = 2131492909;

	public static final int thumbtack_menu_bar = 2131492943;

	/**
	 * title is 2131492879 here and 2130837769 in DrawableResources. Passing the drawable constant
	 * where a view ID is expected would name a different resource.
	 */
	public static final int title = 2131492879;

	public static final int wide = 2131492873;
}
