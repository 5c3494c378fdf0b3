/*
 * Maps each fitting mode to the AndroidSVG PreserveAspectRatio value that RenderOptions takes.
 * ImageManagerWrapper reads it through getPreserveAspectRatio. The outer class only groups the
 * enum, and its private constructor keeps it from being created.
 */
package com.wellatec.svg;

import com.caverock.androidsvg.PreserveAspectRatio;

/**
 * How an SVG image is fitted into the size it is rendered at.
 */
public class SvgContentMode {

    private SvgContentMode() {
    }

    /**
     * The fitting modes.
     */
    public enum ContentMode {
        /**
         * The whole image is shown, scaled to fit and centred, keeping its aspect ratio.
         */
        ASPECT_FIT(PreserveAspectRatio.LETTERBOX);

        private final PreserveAspectRatio mPreserveAspectRatio;

        ContentMode(PreserveAspectRatio preserveAspectRatio) {
            mPreserveAspectRatio = preserveAspectRatio;
        }

        /**
         * @return the matching AndroidSVG aspect ratio setting
         */
        public PreserveAspectRatio getPreserveAspectRatio() {
            return mPreserveAspectRatio;
        }
    }
}
