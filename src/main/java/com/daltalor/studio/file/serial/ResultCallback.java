package com.daltalor.studio.file.serial;

/**
 * Invoked from SaveImageTask.onPostExecute, on the UI thread, after finishSave.
 */
public interface ResultCallback {
    /**
     * Called when a save task has finished with a boolean indicating whether
     * the save was successful or not.
     */
    void onResult(boolean success);
}
