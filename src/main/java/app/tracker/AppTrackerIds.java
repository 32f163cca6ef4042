package app.tracker;

/**
 * Resource ID of the app_tracker XML resource.
 */

public final class AppTrackerIds {
    /**
     * Hard-coded ID; it has to stay in step with the packaged resources.
     */
    public static final int app_tracker = 2131034112;
}
