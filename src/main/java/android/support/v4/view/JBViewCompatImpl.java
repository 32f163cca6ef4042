package android.support.v4.view;

import android.view.View;

/**
 * SDK 16 and up: views keep a transient state.
 */
class JBViewCompatImpl extends ICSViewCompatImpl {
    @Override
    public void setHasTransientState(View view, boolean hasTransientState) {
        view.setHasTransientState(hasTransientState);
    }

    @Override
    public boolean hasTransientState(View view) {
        return view.hasTransientState();
    }
}
