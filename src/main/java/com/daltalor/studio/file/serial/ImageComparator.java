/*
 * Orders GalleryPaint items by comparing their names, so sorting a list with it arranges entries
 * by name; compare simply delegates to compareNames.
 */
package com.daltalor.studio.file.serial;

import com.daltalor.studio.render.GalleryPaint;

import java.util.Comparator;

/**
 * Sorts gallery items by name in ascending order.
 */
final class ImageComparator implements Comparator<GalleryPaint> {
    public int compareNames(GalleryPaint a, GalleryPaint b) {
        // Uses the name's own compareTo, so ordering and null handling follow that type.
        return a.getName().compareTo(b.getName());
    }

    @Override
    public int compare(GalleryPaint a, GalleryPaint b) {
        return compareNames(a, b);
    }
}
