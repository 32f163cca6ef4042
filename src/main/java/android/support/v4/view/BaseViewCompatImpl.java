package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

/**
 * Before SDK 7: views have no layer and no transient state.
 */
class BaseViewCompatImpl implements ViewCompatImpl {
    public int getLayerType(View view) {
        return 0;
    }

    public void setLayerType(View view, int layerType, Paint paint) {
    }

    public void setHasTransientState(View view, boolean hasTransientState) {
    }

    public boolean hasTransientState(View view) {
        return false;
    }
}
