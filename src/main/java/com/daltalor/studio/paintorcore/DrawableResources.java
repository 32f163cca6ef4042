/*
 * Holds drawable resource IDs as named int constants, for code that refers to an image or drawable
 * by name rather than by raw number. The fields share no state and need no call order: each is a
 * static final int with a constant initializer, so the Java compiler copies the number into any
 * class that reads it, and it can serve as a switch case label. A changed value therefore reaches
 * callers only once they are recompiled too. The fields are listed in name order, and their values
 * rise from the first field to the last.
 */
package com.daltalor.studio.paintorcore;

/**
 * Wrapper for drawable resource IDs.
 */
public final class DrawableResources {
	/**
	 * Smallest value in the class. The 31 fields from here through bg_tile_wood_bevel_edge run
	 * without a break, from 2130837504 to 2130837534.
	 */
	public static final int ads_bar_bg = 2130837504;

	public static final int ads_bar_bg1 = 2130837505;

	public static final int app_cobo1 = 2130837506;

	public static final int app_cobo2 = 2130837507;

	public static final int app_cobo3 = 2130837508;

	public static final int app_cobo4 = 2130837509;

	public static final int app_coloring_bunny = 2130837510;

	public static final int app_coloring_girl = 2130837511;

	public static final int app_coloring_pets = 2130837512;

	public static final int app_coloring_princess = 2130837513;

	public static final int app_coloring_xmas = 2130837514;

	/**
	 * The app_* fields sit next to the *_poster fields further down and share their name stems.
	 * They are still separate constants with their own values: app_kaleidoo is 2130837520 and
	 * kaleidoo_poster is 2130837686.
	 */
	public static final int app_daltalor = 2130837515;

	public static final int app_icon = 2130837516;

	public static final int app_kaleido = 2130837517;

	public static final int app_kaleido2 = 2130837518;

	public static final int app_kaleido_bk = 2130837519;

	public static final int app_kaleidoo = 2130837520;

	public static final int app_kidsdoodle = 2130837521;

	public static final int app_more_icon = 2130837522;

	public static final int app_paintjoy_amazon = 2130837523;

	public static final int app_sketchguru = 2130837524;

	public static final int app_xmas_doodle = 2130837525;

	public static final int app_zoo = 2130837526;

	public static final int bg_slope_texture_light = 2130837527;

	public static final int bg_slope_texture_light_edge = 2130837528;

	public static final int bg_texture_bevel_edge = 2130837529;

	public static final int bg_texture_wood = 2130837530;

	public static final int bg_tile_texture_slope = 2130837531;

	public static final int bg_tile_texture_slope_bevel_edge = 2130837532;

	public static final int bg_tile_texture_wood_1 = 2130837533;

	public static final int bg_tile_wood_bevel_edge = 2130837534;

	/**
	 * The values skip here: bg_tile_wood_bevel_edge above is 2130837534, and this field is
	 * 2130837555. No field in this class holds 2130837535 through 2130837554, so code must not
	 * reach a neighbouring drawable by adding an offset to an ID.
	 */
	public static final int brush_panel_background = 2130837555;

	public static final int brush_panel_background1 = 2130837556;

	public static final int btn_bg_blue = 2130837557;

	public static final int btn_bg_green = 2130837558;

	public static final int btn_bg_purple = 2130837559;

	public static final int btn_bg_red = 2130837560;

	public static final int btn_bg_yellow = 2130837561;

	public static final int btn_brush = 2130837562;

	public static final int btn_color = 2130837563;

	public static final int btn_default_pressed = 2130837564;

	public static final int btn_eraser = 2130837565;

	public static final int btn_eyedropper = 2130837566;

	public static final int btn_hide_show = 2130837567;

	/**
	 * Another skip: btn_hide_show is 2130837567 and btn_layer is 2130837569, and no field here
	 * holds 2130837568.
	 */
	public static final int btn_layer = 2130837569;

	public static final int btn_magic_wand = 2130837570;

	public static final int btn_movie = 2130837571;

	public static final int btn_new = 2130837572;

	public static final int btn_redo = 2130837573;

	public static final int btn_save = 2130837574;

	public static final int btn_share = 2130837575;

	public static final int btn_undo = 2130837576;

	public static final int btn_zoom = 2130837577;

	public static final int button_bar_frame = 2130837578;

	public static final int button_bar_frame1 = 2130837579;

	/**
	 * The button_bar_frame and button_bar_frame1 pair, like ads_bar_bg and ads_bar_bg1 and the two
	 * brush_panel_background fields, are distinct constants with adjacent values. One can't stand
	 * in for the other by name alone.
	 */
	public static final int button_style = 2130837580;

	public static final int close_button = 2130837581;

	public static final int close_normal = 2130837582;

	public static final int close_pressed = 2130837583;

	public static final int coloring_bonny_poster = 2130837584;

	public static final int coloring_princess_poster = 2130837585;

	public static final int coloring_xmas_poster = 2130837586;

	public static final int coloring_zoo_poster = 2130837587;

	public static final int coloringbook_v1 = 2130837588;

	public static final int common_full_open_on_phone = 2130837589;

	/**
	 * The common_google_signin_btn_* fields come in groups of five. Each group is a base name
	 * followed by its disabled, focused, normal and pressed forms, for icon or text and dark or
	 * light. The values rise by one through each group, from 2130837590 to 2130837609.
	 */
	public static final int common_google_signin_btn_icon_dark = 2130837590;

	public static final int common_google_signin_btn_icon_dark_disabled = 2130837591;

	public static final int common_google_signin_btn_icon_dark_focused = 2130837592;

	public static final int common_google_signin_btn_icon_dark_normal = 2130837593;

	public static final int common_google_signin_btn_icon_dark_pressed = 2130837594;

	public static final int common_google_signin_btn_icon_light = 2130837595;

	public static final int common_google_signin_btn_icon_light_disabled = 2130837596;

	public static final int common_google_signin_btn_icon_light_focused = 2130837597;

	public static final int common_google_signin_btn_icon_light_normal = 2130837598;

	public static final int common_google_signin_btn_icon_light_pressed = 2130837599;

	public static final int common_google_signin_btn_text_dark = 2130837600;

	public static final int common_google_signin_btn_text_dark_disabled = 2130837601;

	public static final int common_google_signin_btn_text_dark_focused = 2130837602;

	public static final int common_google_signin_btn_text_dark_normal = 2130837603;

	public static final int common_google_signin_btn_text_dark_pressed = 2130837604;

	public static final int common_google_signin_btn_text_light = 2130837605;

	public static final int common_google_signin_btn_text_light_disabled = 2130837606;

	public static final int common_google_signin_btn_text_light_focused = 2130837607;

	public static final int common_google_signin_btn_text_light_normal = 2130837608;

	public static final int common_google_signin_btn_text_light_pressed = 2130837609;

	public static final int common_ic_googleplayservices = 2130837610;

	/**
	 * The common_plus_signin_btn_* fields repeat the five-per-group layout of the block above,
	 * with the values running from 2130837611 to 2130837630.
	 */
	public static final int common_plus_signin_btn_icon_dark = 2130837611;

	public static final int common_plus_signin_btn_icon_dark_disabled = 2130837612;

	public static final int common_plus_signin_btn_icon_dark_focused = 2130837613;

	public static final int common_plus_signin_btn_icon_dark_normal = 2130837614;

	public static final int common_plus_signin_btn_icon_dark_pressed = 2130837615;

	public static final int common_plus_signin_btn_icon_light = 2130837616;

	public static final int common_plus_signin_btn_icon_light_disabled = 2130837617;

	public static final int common_plus_signin_btn_icon_light_focused = 2130837618;

	public static final int common_plus_signin_btn_icon_light_normal = 2130837619;

	public static final int common_plus_signin_btn_icon_light_pressed = 2130837620;

	public static final int common_plus_signin_btn_text_dark = 2130837621;

	public static final int common_plus_signin_btn_text_dark_disabled = 2130837622;

	public static final int common_plus_signin_btn_text_dark_focused = 2130837623;

	public static final int common_plus_signin_btn_text_dark_normal = 2130837624;

	public static final int common_plus_signin_btn_text_dark_pressed = 2130837625;

	public static final int common_plus_signin_btn_text_light = 2130837626;

	public static final int common_plus_signin_btn_text_light_disabled = 2130837627;

	public static final int common_plus_signin_btn_text_light_focused = 2130837628;

	public static final int common_plus_signin_btn_text_light_normal = 2130837629;

	public static final int common_plus_signin_btn_text_light_pressed = 2130837630;

	/**
	 * There are three corner fields, for bottom-left, bottom-right and top-left; no top-right
	 * corner constant is declared here.
	 */
	public static final int corner_bottom_left = 2130837631;

	public static final int corner_bottom_right = 2130837632;

	public static final int corner_top_left = 2130837633;

	/**
	 * The demo_* fields run from 2130837634 to 2130837648 without a break. Some of their names are
	 * transliterations, and they are used as they stand.
	 */
	public static final int demo_bianping_yingmao = 2130837634;

	public static final int demo_chalk = 2130837635;

	public static final int demo_charcoal = 2130837636;

	public static final int demo_colored_wax = 2130837637;

	public static final int demo_dry_brush = 2130837638;

	public static final int demo_dry_oil = 2130837639;

	public static final int demo_flat_wet_water = 2130837640;

	public static final int demo_half_dry_oil = 2130837641;

	public static final int demo_labi = 2130837642;

	public static final int demo_oil_wax = 2130837643;

	public static final int demo_star_spray = 2130837644;

	public static final int demo_tansu_2 = 2130837645;

	public static final int demo_yuanxing_yingmao = 2130837646;

	public static final int demo_yuanxing_yingmao_cucao = 2130837647;

	public static final int demo_yuanxing_yingmao_smooth = 2130837648;

	public static final int frame_gallery_preview_album = 2130837649;

	public static final int frame_gallery_preview_album_mask = 2130837650;

	public static final int frame_gallery_preview_album_pressed = 2130837651;

	public static final int frame_gallery_preview_album_selected = 2130837652;

	/**
	 * The constant named free (2130837653) is a plain drawable ID like the others in this class.
	 */
	public static final int free = 2130837653;

	public static final int gallery_delete = 2130837654;

	public static final int gallery_edit = 2130837655;

	public static final int gallery_replay = 2130837656;

	public static final int gallery_share = 2130837657;

	public static final int hide_show = 2130837658;

	public static final int hide_show_pressed = 2130837659;

	public static final int holder = 2130837660;

	public static final int ic_btn_about = 2130837661;

	public static final int ic_btn_background = 2130837662;

	/**
	 * Another skip: ic_btn_background is 2130837662 and ic_btn_share is 2130837664. The same
	 * happens after ic_launcher (2130837666, then icon_about at 2130837668) and after icon_refresh
	 * (2130837670, then icon_share_paint at 2130837672).
	 */
	public static final int ic_btn_share = 2130837664;

	public static final int ic_gallery_empty2 = 2130837665;

	public static final int ic_launcher = 2130837666;

	public static final int icon_about = 2130837668;

	public static final int icon_gallery = 2130837669;

	public static final int icon_refresh = 2130837670;

	public static final int icon_share_paint = 2130837672;

	public static final int icon_thumbtack = 2130837673;

	/**
	 * Another skip: icon_thumbtack is 2130837673 and kaleidomagic_poster is 2130837684, so nothing
	 * here holds 2130837674 through 2130837683. kaleidoo_poster follows at 2130837686, which
	 * leaves 2130837685 unused here as well.
	 */
	public static final int kaleidomagic_poster = 2130837684;

	public static final int kaleidoo_poster = 2130837686;

	/**
	 * kids_glow (2130837687) and kidsglow_poster (2130837689) differ only by an underscore and a
	 * suffix. They are separate constants, with kidsdoodle_poster between them.
	 */
	public static final int kids_glow = 2130837687;

	public static final int kidsdoodle_poster = 2130837688;

	public static final int kidsglow_poster = 2130837689;

	public static final int line = 2130837690;

	public static final int line_selected = 2130837691;

	public static final int menu_tip = 2130837692;

	public static final int menu_turnon_2 = 2130837693;

	public static final int myprogress = 2130837694;

	public static final int no_connection = 2130837695;

	public static final int no_game = 2130837696;

	public static final int orange_bar_bg = 2130837697;

	public static final int paint_gallery_title_bar_bg = 2130837698;

	public static final int paint_icon_brush_color = 2130837699;

	public static final int paint_icon_brush_color_pressed = 2130837700;

	public static final int paint_icon_brush_style = 2130837701;

	/**
	 * The values show why a pressed drawable can't be found by adding one to its base ID.
	 * paint_icon_brush_style is 2130837701 and paint_icon_brush_style_pressed is 2130837703,
	 * because paint_icon_brush_style1 takes 2130837702. Base + 1 would give the style1 drawable.
	 */
	public static final int paint_icon_brush_style1 = 2130837702;

	public static final int paint_icon_brush_style_pressed = 2130837703;

	public static final int paint_icon_disk = 2130837704;

	public static final int paint_icon_disk_pressed = 2130837705;

	public static final int paint_icon_eraser = 2130837706;

	public static final int paint_icon_eraser_pressed = 2130837707;

	public static final int paint_icon_eye_dropper = 2130837708;

	public static final int paint_icon_eye_dropper_pressed = 2130837709;

	/**
	 * Another skip: paint_icon_eye_dropper_pressed is 2130837709 and paint_icon_layer is
	 * 2130837712. No field holds 2130837710 or 2130837711.
	 */
	public static final int paint_icon_layer = 2130837712;

	public static final int paint_icon_layer_pressed = 2130837713;

	/**
	 * The magic wand names are spelled magic_wan here, unlike btn_magic_wand above. Code must use
	 * each spelling as it is declared.
	 */
	public static final int paint_icon_magic_wan = 2130837714;

	public static final int paint_icon_magic_wan_pressed = 2130837715;

	public static final int paint_icon_movie_replay = 2130837716;

	public static final int paint_icon_movie_replay_pressed = 2130837717;

	public static final int paint_icon_new_canvas = 2130837718;

	public static final int paint_icon_new_canvas_pressed = 2130837719;

	public static final int paint_icon_redo_stroker = 2130837720;

	public static final int paint_icon_redo_stroker_pressed = 2130837721;

	public static final int paint_icon_share = 2130837722;

	public static final int paint_icon_share_pressed = 2130837723;

	public static final int paint_icon_undo_stroker = 2130837724;

	public static final int paint_icon_undo_stroker_pressed = 2130837725;

	public static final int paint_icon_zoom = 2130837726;

	public static final int paint_icon_zoom_pressed = 2130837727;

	public static final int paintjoy_128px = 2130837728;

	public static final int paintjoy_poster = 2130837729;

	/**
	 * The playback_button_* fields (2130837730 to 2130837734) and the playback_icon_* fields
	 * (2130837735 to 2130837744) are separate sets. The icon set has a pressed form for each of
	 * fastbackward, fastforward, pause, play and stop, and the button set has none.
	 */
	public static final int playback_button_fastbackward = 2130837730;

	public static final int playback_button_fastforward = 2130837731;

	public static final int playback_button_pause = 2130837732;

	public static final int playback_button_play = 2130837733;

	public static final int playback_button_stop = 2130837734;

	public static final int playback_icon_fastbackward = 2130837735;

	public static final int playback_icon_fastbackward_pressed = 2130837736;

	public static final int playback_icon_fastforward = 2130837737;

	public static final int playback_icon_fastforward_pressed = 2130837738;

	public static final int playback_icon_pause = 2130837739;

	public static final int playback_icon_pause_pressed = 2130837740;

	public static final int playback_icon_play = 2130837741;

	public static final int playback_icon_play_pressed = 2130837742;

	public static final int playback_icon_stop = 2130837743;

	public static final int playback_icon_stop_pressed = 2130837744;

	/**
	 * Another skip: playback_icon_stop_pressed is 2130837744 and preface_button_adsfree is
	 * 2130837746. The next skip follows preface_button_adsfree_pressed (2130837748), because
	 * progress_bg is 2130837763.
	 */
	public static final int preface_button_adsfree = 2130837746;

	public static final int preface_button_adsfree_default = 2130837747;

	public static final int preface_button_adsfree_pressed = 2130837748;

	public static final int progress_bg = 2130837763;

	public static final int progress_circle = 2130837764;

	public static final int r_icon = 2130837765;

	public static final int sketchguru_poster = 2130837766;

	public static final int tab_pressed = 2130837767;

	public static final int thanks = 2130837768;

	/**
	 * title is 2130837769 here, while ViewIds.title is 2131492879. The name alone doesn't identify
	 * the ID, so callers must qualify it by class.
	 */
	public static final int title = 2130837769;

	public static final int title_background = 2130837770;

	public static final int xmas_doodle_poster = 2130837771;

	public static final int zoom_in = 2130837772;

	/**
	 * Largest value in the class, 2130837773. A new field placed after it by name and given a
	 * higher value keeps the list sorted both ways.
	 */
	public static final int zoom_out = 2130837773;
}
