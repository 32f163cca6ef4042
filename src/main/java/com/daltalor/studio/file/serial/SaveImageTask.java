/*
 * Calls ImageManager.saveToFile on a background thread and encodes the outcome as 0 for success or
 * -1 for failure. On the UI thread it then calls finishSave and clears the manager's saveTask
 * reference. If the save failed, it shows an alert. Finally it passes the outcome as a boolean to
 * any registered ResultCallback.
 */
package com.daltalor.studio.file.serial;

import android.app.AlertDialog;
import android.os.AsyncTask;

import com.daltalor.studio.render.StringIds;

import java.net.URL;

/**
 * Background task for saving a file without blocking the activity.
 */
class SaveImageTask extends AsyncTask<URL, Integer, Long> {
    final ImageManager imageManager;

    SaveImageTask(ImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    protected Long doInBackground(URL... params) {
        // The result stays -1 both when saveToFile returns false and when it throws.
        long result = -1;
        try {
            if (imageManager.saveToFile()) {
                result = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(Long result) {
        try {
            imageManager.finishSave();
            imageManager.saveTask = null;
            // The boxed Long is unboxed for this check; doInBackground always returns a value, so
            // it is not null.
            if (result == -1) {
                AlertDialog dialog = new AlertDialog.Builder(imageManager.context)
                        .setTitle("")
                        .setMessage(StringIds.fail_save)
                        .setNegativeButton("OK", new SaveFailedListener(this))
                        .create();
                dialog.show();
            }
            if (imageManager.resultCallback != null) {
                // This is true only when saveToFile returned true without throwing.
                imageManager.resultCallback.onResult(result == 0);
            }
        } catch (Exception ex) {
            // An exception from finishSave or the dialog skips the remaining steps, including the
            // callback.
            ex.printStackTrace();
        }
    }
}
