/*
 * Width and height are final, and the byte array is stored and returned by reference. Its length
 * is width x height x 4; for example 250 x 125 gives 125000 bytes.
 */
package com.wellatec.svg.model;

/**
 * A rendered image: its pixels as R, G, B, A bytes row by row, and its size in pixels.
 */
public class ImageResult {

    private final byte[] mImage;
    private final int mWidth;
    private final int mHeight;

    /**
     * @param image  the pixels, four bytes (R, G, B, A) each, row by row
     * @param width  the number of pixels in a row
     * @param height the number of rows
     */
    public ImageResult(byte[] image, int width, int height) {
        mImage = image;
        mWidth = width;
        mHeight = height;
    }

    public byte[] getImage() {
        return mImage;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
