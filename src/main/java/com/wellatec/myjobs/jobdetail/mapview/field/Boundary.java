/*
 * Read-only pairing of a coordinate list with a center coordinate. The getter returns the very
 * list passed to the constructor, so changes made by the caller show through. Boundary does not
 * override equals or hashCode.
 */
package com.wellatec.myjobs.jobdetail.mapview.field;

import java.util.List;

public class Boundary {

    private List<Coordinate> mCoordinateList;
    private Coordinate mCenterPoint;

    public Boundary(List<Coordinate> coordinateList, Coordinate centerPoint) {
        mCoordinateList = coordinateList;
        mCenterPoint = centerPoint;
    }

    public List<Coordinate> getCoordinateList() {
        return mCoordinateList;
    }

    public Coordinate getCenterPoint() {
        return mCenterPoint;
    }
}
