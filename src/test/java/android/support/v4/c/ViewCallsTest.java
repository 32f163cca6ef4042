package android.support.v4.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCallsTest {

	@Test
	public void onSdk35TheCallsReachTheView() {
		View view = new View(RuntimeEnvironment.getApplication());
		assertTrue(l.a instanceof v);
		assertEquals(View.LAYER_TYPE_NONE, l.a(view));
		l.a(view, View.LAYER_TYPE_SOFTWARE, null);
		assertEquals(View.LAYER_TYPE_SOFTWARE, l.a(view));
		assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
		assertFalse(l.b(view));
		l.a(view, true);
		assertTrue(l.b(view));
		assertTrue(view.hasTransientState());
	}

	@Test
	public void aLevelWithoutACallKeepsTheOneBelowIt() {
		View view = new View(RuntimeEnvironment.getApplication());
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		view.setHasTransientState(true);
		assertEquals(View.LAYER_TYPE_NONE, new o().a(view));
		assertFalse(new q().b(view));
		assertEquals(View.LAYER_TYPE_SOFTWARE, new q().a(view));
		assertTrue(new u_2().b(view));
	}
}
