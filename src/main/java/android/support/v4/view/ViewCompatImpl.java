package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

/**
 * The view calls that ViewCompat forwards: the layer type (get and set) and the transient state (set and
 * read).
 */
interface ViewCompatImpl {
    int getLayerType(View view);

    void setLayerType(View view, int layerType, Paint paint);

    void setHasTransientState(View view, boolean hasTransientState);

    boolean hasTransientState(View view);
}
