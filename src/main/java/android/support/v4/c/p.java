package android.support.v4.c;

import android.graphics.Paint;
import android.view.View;

/**
 * SDK 11 and up: views have layers.
 */
class p extends o {
    @Override
    public int a(View view) {
        return view.getLayerType();
    }

    @Override
    public void a(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }
}
