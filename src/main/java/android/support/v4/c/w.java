package android.support.v4.c;

import android.graphics.Paint;
import android.view.View;

/**
 * The view calls that l forwards: the layer type (get and set) and the transient state (set and
 * read).
 */
interface w {
    int a(View view);

    void a(View view, int layerType, Paint paint);

    void a(View view, boolean hasTransientState);

    boolean b(View view);
}
