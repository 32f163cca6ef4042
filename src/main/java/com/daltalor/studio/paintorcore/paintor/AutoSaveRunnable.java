/*
 * Auto-saves the painting and then saves activity state, unless the activity's state is 2, in
 * which case it reposts itself 20000 ms later.
 */
package com.daltalor.studio.paintorcore.paintor;

class AutoSaveRunnable implements Runnable {
    final PaintorActivity paintor;

    AutoSaveRunnable(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void run() {
        if (paintor.state == 2) {
            paintor.handler.postDelayed(paintor.autoSaveRunnable, 20000);
            return;
        }
        paintor.autoSave();
        paintor.saveState();
    }
}
