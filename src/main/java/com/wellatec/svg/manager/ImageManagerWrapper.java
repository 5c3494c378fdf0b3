/*
 * Parses SVG text, adds a style sheet built from the zone map, renders into an ARGB bitmap of the
 * configured pixel size and repacks the pixels as RGBA bytes. The result and the error travel
 * separately: the caller passes an ImageManagerError in, which is always overwritten, and gets
 * null back when parsing fails. The singleton keeps no fields, so calls share nothing but the
 * instance.
 */
package com.wellatec.svg.manager;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.wellatec.svg.model.ImageManagerError;
import com.wellatec.svg.model.ImageManagerErrorCode.ImageManagerErrorCode;
import com.wellatec.svg.model.ImageResult;
import com.wellatec.svg.model.SvgConfig;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manipulates SVG images and renders them to pixels, on top of AndroidSVG.
 */
public class ImageManagerWrapper {

    private static final Logger LOG = LoggerFactory.getLogger(ImageManagerWrapper.class);

    private static ImageManagerWrapper sInstance;

    private ImageManagerWrapper() {
    }

    public static synchronized ImageManagerWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new ImageManagerWrapper();
        }
        return sInstance;
    }

    /**
     * Styles the zones of an SVG and renders it. Each entry of the config's key map gives the
     * elements of one zone (those with the entry's key as class) the entry's CSS declarations,
     * e.g. {@code "secondary" -> "fill:#367C2B;"}. The image is rendered at width x height times
     * scale pixels, fitted as the content mode says.
     *
     * @param svgContent the SVG document
     * @param svgConfig  size, content mode and zone styles
     * @param error      set to NONE on success, otherwise to the error code and message
     * @return the rendered pixels, or null on an error
     */
    public ImageResult manipulateSvgFromString(String svgContent, SvgConfig svgConfig, ImageManagerError error) {
        final SVG svg;
        try {
            svg = SVG.getFromString(svgContent);
        } catch (SVGParseException e) {
            LOG.error("Invalid SVG: " + e.getMessage());
            error.setCode(ImageManagerErrorCode.INVALID_SVG);
            error.setMessage("Invalid SVG: " + e.getMessage());
            return null;
        }
        // Sizes are rounded from floats; for example width 100, height 50 and scale 2.5 give 250 x
        // 125 pixels. A size that rounds to 0 makes Bitmap.createBitmap throw.
        final int width = Math.round(svgConfig.getWidth() * svgConfig.getScale());
        final int height = Math.round(svgConfig.getHeight() * svgConfig.getScale());

        final StringBuilder css = new StringBuilder();
        // Each entry becomes one class rule, for example "secondary" -> "fill:#367C2B;" gives
        // ".secondary { fill:#367C2B; }". The value is inserted as written, so it must be valid
        // CSS declarations.
        for (Map.Entry<String, String> zoneStyle : svgConfig.getKeyMap().entrySet()) {
            css.append('.').append(zoneStyle.getKey()).append(" { ").append(zoneStyle.getValue()).append(" }\n");
        }
        // The viewport covers the whole bitmap, and the content mode decides how the image's own
        // aspect ratio is fitted into it.
        final RenderOptions renderOptions = RenderOptions.create()
                .css(css.toString())
                .viewPort(0, 0, width, height)
                .preserveAspectRatio(svgConfig.getContentMode().getPreserveAspectRatio());

        // A new ARGB_8888 bitmap starts fully transparent, so the areas that fitting leaves empty
        // keep alpha 0.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        svg.renderToCanvas(new Canvas(bitmap), renderOptions);

        final int[] pixels = new int[width * height];
        // A stride of width reads the rows back to back; each int holds one pixel as ARGB.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        final byte[] image = new byte[pixels.length * 4];
        // Reorders each ARGB int into R, G, B, A bytes; the cast keeps the low 8 bits. For example
        // 0x80FF0000 becomes FF, 00, 00, 80.
        for (int i = 0; i < pixels.length; i++) {
            image[4 * i] = (byte) (pixels[i] >> 16);     // red
            image[4 * i + 1] = (byte) (pixels[i] >> 8);  // green
            image[4 * i + 2] = (byte) pixels[i];         // blue
            image[4 * i + 3] = (byte) (pixels[i] >>> 24); // alpha
        }

        // Success resets both code and message, so an error object reused after a failure does not
        // keep the old error.
        error.setCode(ImageManagerErrorCode.NONE);
        error.setMessage(null);
        return new ImageResult(image, width, height);
    }
}
