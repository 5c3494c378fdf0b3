/*
 * A mutable settings holder read by ImageManagerWrapper. Width and height default to 0, so both
 * must be set before rendering; a size of 0 makes bitmap creation throw. Scale defaults to 1,
 * content mode to ASPECT_FIT and the key map to empty, which renders with no extra styling.
 * getKeyMap returns the live map, so entries can be added through it, while a null map set here
 * makes rendering throw when the map is iterated.
 */
package com.wellatec.svg.model;

import com.wellatec.svg.SvgContentMode.ContentMode;

import java.util.HashMap;

/**
 * How an SVG is manipulated and rendered: the size (width and height times scale, in pixels), the
 * fitting mode, and the styles of its styleable zones (zone name, the class of its elements, to
 * CSS declarations such as {@code fill:#367C2B;}).
 */
public class SvgConfig {

    private float mWidth;
    private float mHeight;
    private float mScale = 1f;
    private ContentMode mContentMode = ContentMode.ASPECT_FIT;
    private HashMap<String, String> mKeyMap = new HashMap<>();

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setHeight(float height) {
        mHeight = height;
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public ContentMode getContentMode() {
        return mContentMode;
    }

    public void setContentMode(ContentMode contentMode) {
        mContentMode = contentMode;
    }

    public HashMap<String, String> getKeyMap() {
        return mKeyMap;
    }

    public void setKeyMap(HashMap<String, String> keyMap) {
        mKeyMap = keyMap;
    }
}
