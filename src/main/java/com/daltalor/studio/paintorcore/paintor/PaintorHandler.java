/*
 * Routes messages posted to the activity's handler by their what code: 238 runs handleCommand with
 * arg1, 221 hides the hint view, 255 calls onReady, 254 clears the painting view, 192 opens the
 * save dialog, 194 shows the next ad, and any other code goes to handleOther.
 */
package com.daltalor.studio.paintorcore.paintor;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PaintorHandler extends Handler {
    final PaintorActivity paintor;

    PaintorHandler(PaintorActivity activity) {
        paintor = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Exceptions thrown by any branch are printed and swallowed, so they do not leave
        // handleMessage.
        try {
            if (message.what == 238) {
                int action = message.arg1;
                paintor.handleCommand(action);
            } else if (message.what == 221) {
                paintor.hintView.setVisibility(View.GONE);
            } else if (message.what == 255) {
                paintor.onReady();
            } else if (message.what == 254) {
                paintor.paintingView.setPainting(null, false);
            } else if (message.what == 192) {
                paintor.showSaveDialog();
            } else if (message.what == 194) {
                paintor.showNextAd();
            } else {
                paintor.handleOther(message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
