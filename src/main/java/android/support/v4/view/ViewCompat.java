/*
 * Chooses one ViewCompatImpl by SDK level when the class loads and forwards each view call to it.
 * Below SDK 11 the layer type reads 0 and transient state false; from SDK 16 transient state
 * reaches the view itself.
 */
package android.support.v4.view;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;

public class ViewCompat {
    static ViewCompatImpl IMPL;

    static {
        // The checks run from the highest SDK down, so the first match is the newest class the
        // device supports; for example, SDK 18 fails the test for 19, passes the one for 17 and
        // gets JbMr1ViewCompatImpl.
        if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new LollipopViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 19) {
            IMPL = new KitKatViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 17) {
            IMPL = new JbMr1ViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 16) {
            IMPL = new JBViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 14) {
            IMPL = new ICSViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 11) {
            IMPL = new HCViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 9) {
            IMPL = new GBViewCompatImpl();
        } else if (Build.VERSION.SDK_INT >= 7) {
            IMPL = new EclairViewCompatImpl();
        } else {
            IMPL = new BaseViewCompatImpl();
        }
    }

    /**
     * Every static method here forwards to IMPL, so its behaviour follows the SDK branch chosen
     * above.
     */
    public static int getLayerType(View view) {
        return IMPL.getLayerType(view);
    }

    public static void setLayerType(View view, int layerType, Paint paint) {
        IMPL.setLayerType(view, layerType, paint);
    }

    public static void setHasTransientState(View view, boolean hasTransientState) {
        IMPL.setHasTransientState(view, hasTransientState);
    }

    public static boolean hasTransientState(View view) {
        return IMPL.hasTransientState(view);
    }
}
