package com.wellatec.svg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.wellatec.svg.model.ImageResult;

/**
 * Util class for image conversion tasks.
 * The bitmap is generated out of an existing pixel array.
 */
public class ConversionUtil {

    /**
     * Defines the amount of bytes per pixel in the source array.
     */
    private static int BITS_PER_PIXEL = 4;
    private static int PIXEL_COLOR_MULTIPLICATION = 4;
    private static int PIXEL_CONVERSION_VALUE = 0xFF;

    /**
     * Creates an bitmap by a byte array pixel.
     *
     * @param result Object that holds in the field image ByteArray.
     * @return Bitmap which is created by the pixels array.
     */
    public static Bitmap getBitmapFrom(ImageResult result) {
        return getBitmapFrom(result.getImage(), result.getWidth(), result.getHeight());
    }

    /**
     * Creates an bitmap by a byte array pixel.
     *
     * @param pixels byte array pixel to generate the bitmap.
     * @param width  number of pixels in 1 row.
     * @param height number of pixels in 1 column.
     * @return Bitmap which is created by the pixels array.
     * Throws {@link IllegalArgumentException} if the width and height values are < = 0
     */
    public static Bitmap getBitmapFrom(byte[] pixels, int width, int height) {
        // Every pixel takes four bytes in R, G, B, A order, and any trailing bytes beyond a
        // multiple of four are dropped. For example, 10 bytes yield 2 pixels.
        int[] converted = new int[pixels.length / BITS_PER_PIXEL];

        for (int i = 0; i < converted.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255, so a stored -1 reads as 255 and
            // not -1.
            int r = pixels[PIXEL_COLOR_MULTIPLICATION * i] & PIXEL_CONVERSION_VALUE;     // red
            int g = pixels[PIXEL_COLOR_MULTIPLICATION * i + 1] & PIXEL_CONVERSION_VALUE; // green
            int b = pixels[PIXEL_COLOR_MULTIPLICATION * i + 2] & PIXEL_CONVERSION_VALUE; // blue
            int a = pixels[PIXEL_COLOR_MULTIPLICATION * i + 3] & PIXEL_CONVERSION_VALUE; // alpha
            // The source is RGBA, while Android packs colors as ARGB, so the alpha byte moves to
            // the front.
            converted[i] = Color.argb(a, r, g, b);
        }

        // width times height must equal the pixel count, which is bytes divided by four, or
        // createBitmap throws.
        return Bitmap.createBitmap(converted, width, height, Bitmap.Config.ARGB_8888);
    }
}
