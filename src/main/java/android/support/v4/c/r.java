package android.support.v4.c;

import android.view.View;

/**
 * SDK 16 and up: views keep a transient state.
 */
class r extends q {
    @Override
    public void a(View view, boolean hasTransientState) {
        view.setHasTransientState(hasTransientState);
    }

    @Override
    public boolean b(View view) {
        return view.hasTransientState();
    }
}
