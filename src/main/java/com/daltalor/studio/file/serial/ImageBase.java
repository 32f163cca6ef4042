/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.daltalor.studio.file.serial;

class ImageBase {
}
