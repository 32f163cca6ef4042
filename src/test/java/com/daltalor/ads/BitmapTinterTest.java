/*
 * Checks BitmapTinter on tiny bitmaps. loadBitmap decodes a drawable, or gives null for resource
 * id 0. Each tint method maps a one-row, three-pixel bitmap to known colours and gives null for a
 * null source.
 */
package com.daltalor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.daltalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTinterTest {

	/** The three pixels of the tinted bitmap, each channel within 1 of the expected (the bitmap keeps them premultiplied). */
	private static void assertTinted(int[] expected, Bitmap b) {
		// Shifting by 0, 8, 16 and 24 picks blue, green, red and alpha in turn, so each channel
		// gets its own tolerance check.
		int[] p = new int[3];
		b.getPixels(p, 0, 3, 0, 0, 3, 1);
		for (int i = 0; i < 3; i++) {
			for (int shift = 0; shift < 32; shift += 8) {
				assertEquals("pixel " + i, (expected[i] >>> shift) & 0xff, (p[i] >>> shift) & 0xff, 1);
			}
		}
	}

	@Test
	public void loadBitmapDecodesAResourceOrGivesNull() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		assertEquals(48, BitmapTinter.loadBitmap(res, R.drawable.btn_new).getWidth());
		assertNull(BitmapTinter.loadBitmap(res, 0));
	}

	@Test
	public void tintByAlphaKeepsAlphaAndFadesSaturationWithIt() {
		Bitmap src = Bitmap.createBitmap(new int[] { Color.argb(9, 0, 0, 0), Color.argb(255, 10, 20, 30),
				Color.argb(51, 10, 20, 30) }, 3, 1, Bitmap.Config.ARGB_8888);
		// Alpha 9 comes out fully transparent and the opaque pixel comes out white. Alpha 51 keeps
		// alpha 0x33, with full red and with green and blue at 0x33.
		assertTinted(new int[] { 0, 0xffffffff, 0x33ff3333 }, BitmapTinter.tintByAlpha(src, Color.RED));
		assertNull(BitmapTinter.tintByAlpha(null, Color.RED));
	}

	@Test
	public void tintByRedTurnsRedIntoAlpha() {
		Bitmap src = Bitmap.createBitmap(new int[] { Color.rgb(4, 200, 200), Color.rgb(255, 0, 0),
				Color.rgb(128, 0, 0) }, 3, 1, Bitmap.Config.ARGB_8888);
		// Red 4 becomes transparent and red 255 becomes opaque white. Red 128 becomes alpha 0x80,
		// with full green and with red and blue at 0x80.
		assertTinted(new int[] { 0, 0xffffffff, 0x8080ff80 }, BitmapTinter.tintByRed(src, Color.GREEN));
		assertNull(BitmapTinter.tintByRed(null, Color.RED));
	}
}
