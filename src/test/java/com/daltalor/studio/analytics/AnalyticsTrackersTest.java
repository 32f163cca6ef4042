/*
 * Checks the one-shot setup of AnalyticsTrackers. getInstance throws IllegalStateException before
 * initialize. A target's tracker comes from its XML and is handed back again on later calls. A
 * second initialize throws.
 */
package com.daltalor.studio.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackersTest {

	@Test
	public void oneTrackerPerTargetSetUpByItsXmlAfterASingleInitialize() {
		try {
			AnalyticsTrackers.getInstance();
			fail("getInstance before initialize");
		} catch (IllegalStateException expected) {
		}
		AnalyticsTrackers.initialize(RuntimeEnvironment.getApplication());
		// assertSame checks identity, so getTracker must keep the tracker it made rather than
		// build a new one for each call.
		Tracker app = AnalyticsTrackers.getInstance().getTracker(TrackerTarget.APP);
		assertSame(app, AnalyticsTrackers.getInstance().getTracker(TrackerTarget.APP));
		// res/xml/app_tracker.xml sets it up
		assertEquals("UA-00000000-0", app.get("&tid"));
		try {
			AnalyticsTrackers.initialize(RuntimeEnvironment.getApplication());
			fail("a second initialize");
		} catch (IllegalStateException expected) {
		}
	}
}
