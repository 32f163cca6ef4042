/*
 * Loads bitmaps from raw resources and recolours them into one hue taken from a tint colour. Both
 * tint methods read the source one row at a time into a small int buffer. They rewrite each pixel
 * in HSV space and write the row into a new ARGB_8888 bitmap, so the source bitmap is left
 * unchanged. They differ in which source channel drives the output's alpha and saturation.
 */
package com.daltalor.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;

import java.io.InputStream;

/**
 * Class containing utility methods for manipulating bitmaps
 *
 */
public class BitmapTinter {
    /**
     * Loads a bitmap from a raw resource
     * 
     * @param res Resources to read the bitmap from
     * @param resId id of the raw resource
     * @return Bitmap loaded or null if there was a problem decoding stream
     */
    public static Bitmap loadBitmap(Resources res, int resId) {
        TypedValue val = new TypedValue();
        Bitmap bitmap = null;
        // try-with-resources closes the stream on every path. Error is caught as well as
        // Exception, so a failed decode, for example out of memory, returns null instead of
        // propagating.
        try (InputStream is = res.openRawResource(resId, val)) {
            if (is != null) {
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error r) {
            r.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Output hue comes from the tint, value is always full and alpha is kept from the source.
     * Saturation falls as alpha rises: alpha 255 gives white, and alpha 51 gives saturation 1 -
     * 51/255 = 0.8. Returns null for a null source.
     */
    public static Bitmap tintByAlpha(Bitmap src, int tint) {
        if (src == null) {
            return null;
        }

        float[] hsv = new float[3];
        Color.colorToHSV(tint, hsv);

        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap data = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int a = 0;
        int g = 0;
        float[] hsv2 = new float[3];

        // Only the first w entries are used, since each getPixels call copies exactly one row of
        // width w.
        int[] buf = new int[w + 64];

        for (int y = 0; y < h; y++) {
            src.getPixels(buf, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                a = Color.alpha(buf[x]);
                // Pixels with alpha under 10 become fully transparent.
                if (a >= 10) {
                    g = Color.green(buf[x]) * a;
                    g /= 255;
                    Color.RGBToHSV(g, g, g, hsv2);
                    hsv2[0] = hsv[0];
                    hsv2[1] = 1f - a / 255f;
                    hsv2[2] = 1f;

                    buf[x] = Color.HSVToColor(a, hsv2);

                } else {
                    buf[x] = 0;
                }

            }
            data.setPixels(buf, 0, w, 0, y, w, 1);
        }

        return data;

    }

    /**
     * The source red channel sets both the output alpha and the inverse saturation. Red 255 gives
     * opaque white, and red 102 gives alpha 102 with saturation 0.6. Red under 5 becomes fully
     * transparent; hue again comes from the tint.
     */
    public static Bitmap tintByRed(Bitmap src, int tint) {
        if (src == null) {
            return null;
        }
        float[] hsv = new float[3];
        Color.colorToHSV(tint, hsv);

        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap data = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int a = 0, r = 0;
        float[] hsv2 = new float[3];

        int[] buf = new int[w + 64];

        for (int y = 0; y < h; y++) {
            src.getPixels(buf, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                a = Color.alpha(buf[x]);
                r = Color.red(buf[x]);
                if (r >= 5) {
                    Color.RGBToHSV(r, Color.green(buf[x]), Color.blue(buf[x]), hsv2);
                    hsv2[0] = hsv[0];
                    hsv2[1] = 1f - r / 255f;
                    hsv2[2] = 1f;
                    buf[x] = Color.HSVToColor(r, hsv2);
                } else {
                    buf[x] = 0;
                }

            }
            data.setPixels(buf, 0, w, 0, y, w, 1);
        }

        return data;

    }
}
