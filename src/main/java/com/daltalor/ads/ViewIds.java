/*
 * Holds int IDs of views inside inflated layouts. AppIconAdapter looks up app_ads_icon in each
 * cell, and InterstitialDialog looks up the poster container, the poster image and the close
 * button.
 */
package com.daltalor.ads;

/**
 * Class containing IDs used in app Ads layout file. 
 */
public final class ViewIds {
	public static final int app_ads_icon = 2131492889;
	public static final int app_colorbook_icon = 2131492890;
    public static final int id_progressbar = 2131492864;
    public static final int id_progressbar_bg = 2131492865;
    public static final int id_progressbar_smallbg = 2131492866;
    public static final int id_progressbar_wait = 2131492867;
    public static final int defaultCloseButton = 2131492902;
    public static final int interstitialDefault = 2131492900;
    public static final int interstitialDefaultImageView = 2131492901;

	
}
