/*
 * Defers painting creation until the painting view has a size: while width or height is 0 it
 * reposts delayedCreateRunnable after 500 ms, otherwise it calls createPainting.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.util.Log;

class DelayedCreateRunnable implements Runnable {
    final PaintorActivity paintor;

    DelayedCreateRunnable(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void run() {
        Log.i(paintor.tag, "delay to create painting");
        // A thrown Exception or Error is only printed, and no retry is posted after it.
        try {
            int w1 = paintor.paintingView.getWidth();
            int h1 = paintor.paintingView.getHeight();
            if (w1 == 0 || h1 == 0) {
                paintor.handler.postDelayed(paintor.delayedCreateRunnable, 500);
            } else {
                paintor.createPainting();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

}
