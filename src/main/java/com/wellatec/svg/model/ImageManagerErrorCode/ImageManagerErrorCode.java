package com.wellatec.svg.model.ImageManagerErrorCode;

/**
 * The result of an image manipulation, reported through
 * {@link com.wellatec.svg.model.ImageManagerError}.
 */
public enum ImageManagerErrorCode {

    /**
     * The image was manipulated and rendered.
     */
    NONE,

    /**
     * The SVG content could not be parsed.
     */
    INVALID_SVG
}
