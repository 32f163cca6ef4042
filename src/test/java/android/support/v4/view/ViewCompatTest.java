/*
 * Checks how ViewCompat hands calls to its per-level implementations. The implementation picked at
 * run time passes layer-type and transient-state calls through to the View. An implementation for
 * a level that lacks a call returns that call's default instead.
 */
package android.support.v4.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCompatTest {

	@Test
	public void onSdk35TheCallsReachTheView() {
		View view = new View(RuntimeEnvironment.getApplication());
		assertTrue(ViewCompat.IMPL instanceof LollipopViewCompatImpl);
		assertEquals(View.LAYER_TYPE_NONE, ViewCompat.getLayerType(view));
		ViewCompat.setLayerType(view, View.LAYER_TYPE_SOFTWARE, null);
		assertEquals(View.LAYER_TYPE_SOFTWARE, ViewCompat.getLayerType(view));
		// Reads the View directly as well, so the setter has to reach the View and not only change
		// what ViewCompat reports back.
		assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
		assertFalse(ViewCompat.hasTransientState(view));
		ViewCompat.setHasTransientState(view, true);
		assertTrue(ViewCompat.hasTransientState(view));
		assertTrue(view.hasTransientState());
	}

	@Test
	public void aLevelWithoutACallKeepsTheOneBelowIt() {
		View view = new View(RuntimeEnvironment.getApplication());
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		view.setHasTransientState(true);
		// The View was given a software layer and transient state directly above, so a NONE or a
		// false here is the implementation's own default and not the View's value.
		assertEquals(View.LAYER_TYPE_NONE, new GBViewCompatImpl().getLayerType(view));
		assertFalse(new ICSViewCompatImpl().hasTransientState(view));
		assertEquals(View.LAYER_TYPE_SOFTWARE, new ICSViewCompatImpl().getLayerType(view));
		assertTrue(new KitKatViewCompatImpl().hasTransientState(view));
	}
}
