/*
 * Holds int constants for drawable resources, one field per image, covering app icons, posters,
 * progress images and dialog artwork. Each value must match the resource table the app is packaged
 * with, or a lookup loads a different image or fails. These are static final primitives, so
 * classes that read them compile the value in. A changed value therefore takes effect only after
 * those classes are rebuilt.
 */
package com.daltalor.ads;

public final class DrawableIds {
    
    public static final int app_daltalor = 2130837515;

    public static final int ic_launcher = 2130837666;
    
    public static final int app_icon = 2130837516;
    
    public static final int app_more_icon = 2130837522;
    public static final int line_selected = 2130837691;
    public static final int app_paintjoy_amazon = 2130837523;
    public static final int paintjoy_poster = 2130837729;
    public static final int line = 2130837690;
    public static final int progress_bg = 2130837763;
    public static final int r_icon = 2130837765;
    public static final int paintjoy_128px = 2130837728;
    public static final int free = 2130837653;
    public static final int tab_pressed = 2130837767;
    public static final int app_cobo1 = 2130837506;
    public static final int app_cobo2 = 2130837507;
    public static final int app_cobo3 = 2130837508;
    public static final int app_cobo4 = 2130837509;
    public static final int app_kaleido = 2130837517;
    public static final int app_kaleido2 = 2130837518;
    public static final int app_kaleido_bk = 2130837519;
    public static final int app_xmas_doodle = 2130837525;
    public static final int app_kidsdoodle = 2130837521;
    public static final int app_kaleidoo = 2130837520;
    public static final int app_sketchguru = 2130837524;
    public static final int app_zoo = 2130837526;
    public static final int app_coloring_xmas = 2130837514;
    public static final int app_coloring_bunny = 2130837510;
    public static final int app_coloring_girl = 2130837511;
    public static final int app_coloring_princess = 2130837513;
    public static final int app_coloring_pets = 2130837512;

    public static final int coloring_bonny_poster = 2130837584;
    public static final int coloring_princess_poster = 2130837585;
    public static final int coloring_xmas_poster = 2130837586;
    public static final int coloring_zoo_poster = 2130837587;
    public static final int coloringbook_v1 = 2130837588;
    public static final int kaleidomagic_poster = 2130837684;
    public static final int kaleidoo_poster = 2130837686;
    public static final int kidsdoodle_poster = 2130837688;
    public static final int sketchguru_poster = 2130837766;
    public static final int xmas_doodle_poster = 2130837771;

    public static final int myprogress = 2130837694;
    
    public static final int no_connection = 2130837695;
    public static final int no_game = 2130837696;
    public static final int progress_circle = 2130837764;
    public static final int close_pressed = 2130837583;
    public static final int holder = 2130837660;
    
    public static final int thanks = 2130837768;
    public static final int title = 2130837769;
    public static final int title_background = 2130837770;
    public static final int button_style = 2130837580;
    public static final int corner_bottom_left = 2130837631;
    public static final int corner_bottom_right = 2130837632;
    public static final int corner_top_left = 2130837633;
    public static final int close_button = 2130837581;
    public static final int kidsglow_poster = 2130837689;
    public static final int kids_glow = 2130837687;
    public static final int close_normal = 2130837582;
}
