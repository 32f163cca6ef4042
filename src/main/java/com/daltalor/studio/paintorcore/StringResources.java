/*
 * Holds integer IDs for the app's string resources, so gallery code can pass them to Android calls
 * that take a string resource ID, such as AlertDialog.Builder.setTitle and TextView.setText. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and a
 * changed value reaches those classes only when they are recompiled.
 */
package com.daltalor.studio.paintorcore;

/**
 * A value that names no string in the app's resources makes calls such as TextView.setText(int)
 * throw Resources.NotFoundException instead of showing text, so each value has to stay in step
 * with the resource table it mirrors.
 */
public final class StringResources {
    public final static int app_name = 0x7f07004d;

    public final static int OK = 0x7f070014;
    public final static int ads_fullscreen_dialog_text = 0x7f070015;
    public final static int ads_fullscreen_dialog_title = 0x7f070016;
    public final static int cancel = 0x7f070017;
    public final static int canvas = 0x7f070018;
    public final static int canvas_type_q = 0x7f070019;
    public final static int exit_app = 0x7f07001a;
    public final static int fail_load = 0x7f07001b;
    public final static int fail_save = 0x7f07001c;
    public final static int menu_save = 0x7f070025;
    public final static int menu_share = 0x7f070026;
    public final static int new_canvas = 0x7f070027;
    public final static int new_canvas_text = 0x7f070028;
    public final static int new_canvas_title = 0x7f070029;
    public final static int no = 0x7f07002a;
    public final static int not_save = 0x7f07002b;
    public final static int paintor_exit = 0x7f07002c;
    public final static int paintor_exit_cancel = 0x7f07002d;
    public final static int paintor_exit_msg = 0x7f07002e;
    public final static int paintor_exit_nosave = 0x7f07002f;
    public final static int paintor_exit_notsave_msg = 0x7f070030;
    public final static int paintor_exit_save = 0x7f070031;
    public final static int paintor_exit_title = 0x7f070032;
    public final static int photo_canvas = 0x7f070033;
    public final static int pinch_to_zoom = 0x7f070034;
    public final static int preface_canvas_doodle = 0x7f070035;
    public final static int preface_gallery = 0x7f070036;
    public final static int preface_more_games = 0x7f070037;
    public final static int preface_photo_doodle = 0x7f070038;
    public final static int same_canvas = 0x7f070043;
    public final static int save = 0x7f070044;
    public final static int save_painting = 0x7f070045;
    public final static int save_progress_text = 0x7f070046;
    public final static int share = 0x7f070047;
    /**
     * share_painting and share_image_format are declared out of numeric order, as are decline and
     * the two create_calendar fields and preface_quit_rate_msg further down, so the ID of a
     * neighbouring string cannot be found by adding or subtracting one.
     */
    public final static int share_painting = 0x7f070049;
    public final static int share_image_format = 0x7f070048;
    public final static int share_text = 0x7f07004a;

    public final static int yes = 0x7f07004b;
    public final static int zoom_100 = 0x7f07004c;
    public final static int bg_color_title = 0x7f07004e;
    public final static int brush_color_title = 0x7f07004f;
    public final static int no_redo = 0x7f070050;
    public final static int no_undo = 0x7f070051;
    public final static int random_color = 0x7f070052;
    public final static int accept = 0x7f070053;
    public final static int decline = 0x7f070056;
    public final static int create_calendar_title = 0x7f070055;
    public final static int create_calendar_message = 0x7f070054;
    public final static int ga_trackingId = 0x7f070057;
    public final static int no_ads = 0x7f070058;
    public final static int no_android_market = 0x7f070059;
    public final static int no_connection = 0x7f07005a;

    // start of common_google_play_services resource subset
    public final static int common_google_play_services_enable_button = 0x7f070000;
    /**
     * These twenty values run without a gap and all sit below OK, the lowest ID declared outside
     * this group.
     */
    public final static int common_google_play_services_enable_text = 0x7f070001;
    public final static int common_google_play_services_enable_title = 0x7f070002;
    public final static int common_google_play_services_install_button = 0x7f070003;
    public final static int common_google_play_services_install_text_phone = 0x7f070004;
    public final static int common_google_play_services_install_text_tablet = 0x7f070005;
    public final static int common_google_play_services_install_title = 0x7f070006;
    public final static int common_google_play_services_notification_ticker = 0x7f070007;
    public final static int common_google_play_services_unknown_issue = 0x7f070008;
    public final static int common_google_play_services_unsupported_text = 0x7f070009;
    public final static int common_google_play_services_unsupported_title = 0x7f07000a;
    public final static int common_google_play_services_update_button = 0x7f07000b;
    public final static int common_google_play_services_update_text = 0x7f07000c;
    public final static int common_google_play_services_update_title = 0x7f07000d;
    public final static int common_google_play_services_updating_text = 0x7f07000e;
    public final static int common_google_play_services_updating_title = 0x7f07000f;
    public final static int common_google_play_services_wear_update_text = 0x7f070010;
    public final static int common_open_on_phone = 0x7f070011;
    public final static int common_signin_button_text = 0x7f070012;
    public final static int common_signin_button_text_long = 0x7f070013;
    /**
     * store_picture_message, store_picture_title and thanks follow the group in the file but
     * continue after no_connection in value, so the subset marker above does not cover them.
     */
    public final static int store_picture_message = 0x7f07005b;
    public final static int store_picture_title = 0x7f07005c;
    public final static int thanks = 0x7f07005d;
	/**
	 * The gallery_delete_title, _msg, _yes and _no strings label the confirmation dialog built in
	 * PaintingGalleryActivity.showDeleteDialog. gallery_delete, gallery_share, gallery_replay and
	 * gallery_edit are the captions MenuIconAdapter shows under its icons, paired with them by
	 * array position.
	 */
	public final static int gallery_delete = 0x7f07001d;
	public final static int gallery_delete_msg = 0x7f07001e;
	public final static int gallery_delete_no = 0x7f07001f;
	public final static int gallery_delete_title = 0x7f070020;
	public final static int gallery_delete_yes = 0x7f070021;
	public final static int gallery_edit = 0x7f070022;
	public final static int gallery_replay = 0x7f070023;
	public final static int gallery_share = 0x7f070024;
	public final static int preface_quit_cancel = 0x7f070039;
	public final static int preface_quit_msg = 0x7f07003a;
	public final static int preface_quit_rate = 0x7f07003b;
	public final static int preface_quit_title = 0x7f07003d;
	public final static int preface_quit_yes = 0x7f07003e;
	public final static int preface_rate = 0x7f07003f;
	public final static int preface_rate_cancel = 0x7f070040;
	public final static int preface_rate_msg = 0x7f070041;
	public final static int preface_rate_title = 0x7f070042;
	public final static int preface_quit_rate_msg = 0x7f07003c;
}
