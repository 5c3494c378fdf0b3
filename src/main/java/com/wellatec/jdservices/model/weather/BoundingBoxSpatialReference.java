package com.wellatec.jdservices.model.weather;

/**
 * The spatial reference of a {@link BoundingBox}; the app reads none of its values.
 */
public class BoundingBoxSpatialReference {
}
