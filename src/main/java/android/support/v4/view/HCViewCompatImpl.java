/*
 * Forwards the layer type calls to the view itself; the transient state calls keep the inherited
 * no-op behaviour.
 */
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

/**
 * SDK 11 and up: views have layers.
 */
class HCViewCompatImpl extends GBViewCompatImpl {
    @Override
    public int getLayerType(View view) {
        return view.getLayerType();
    }

    @Override
    public void setLayerType(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }
}
