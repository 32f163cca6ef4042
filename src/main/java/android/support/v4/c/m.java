package android.support.v4.c;

import android.graphics.Paint;
import android.view.View;

/**
 * Before SDK 7: views have no layer and no transient state.
 */
class m implements w {
    public int a(View view) {
        return 0;
    }

    public void a(View view, int layerType, Paint paint) {
    }

    public void a(View view, boolean hasTransientState) {
    }

    public boolean b(View view) {
        return false;
    }
}
