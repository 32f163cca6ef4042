/*
 * Gathers named integer constants used as string ids; the class declares no constructor or
 * methods.
 */
package com.daltalor.studio.render;

public final class StringIds
{
	
	/**
	 * Each value is a literal, so it must be edited here by hand.
	 */
	public static final int thanks = 2131165277;	
	public static final int no_android_market = 2131165273;	
	public static final int no_connection = 2131165274;	
	public static final int no_ads = 2131165272;	
	public static final int fail_save = 2131165212;
    
	public static final int no_redo = 2131165264;  
    public static final int no_undo = 2131165265;  
    public static final int app_name = 2131165261;  
}
