/*
 * Media scanner callback for ImageManager. When the service connects, it asks the scanner to scan
 * the manager's folder. When the scan completes, it stores the returned Uri, disconnects, and
 * clears the manager's scanning flag. It reads and writes the manager's fields directly, so the
 * scanner and folder must be set before connecting.
 */
package com.daltalor.studio.file.serial;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        final ImageManager imageManager;

        MediaScanClient(ImageManager imageManager) {
            this.imageManager = imageManager;
        }

        public void onMediaScannerConnected() {
            try {
                imageManager.log("ImageManager",
                        "Scan paintjoy folder " + imageManager.folder);
                // A null mime type lets the scanner infer the type from the file extension.
                imageManager.scanner.scanFile(imageManager.folder, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public void onScanCompleted(String path, Uri uri) {
            imageManager.log("ImageManager", "Scan completed, path " + path);
            try {
                imageManager.scannedUri = uri;
                imageManager.scanner.disconnect();
            } catch (Exception ex) {
            } finally {
                // This runs in finally, so the scanning flag is cleared even if disconnect throws.
                imageManager.scanning = false;
            }
        }
    }
