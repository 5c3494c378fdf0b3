/*
 * Bounding rectangle given by a top-left and a bottom-right Point, read from JSON by Gson. Unlike
 * the id-based models around it, two extents are equal when both corners are equal, and the hash
 * combines both corners.
 */
package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.location.Point;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class Extent extends ApiBaseObject {

    @SerializedName("bottomRight")
    private Point mBottomRight;

    @SerializedName("topLeft")
    private Point mTopLeft;

    public Point getTopLeft() {
        return mTopLeft;
    }

    public void setTopLeft(Point topLeft) {
        mTopLeft = topLeft;
    }

    public Point getBottomRight() {
        return mBottomRight;
    }

    public void setBottomRight(Point bottomRight) {
        mBottomRight = bottomRight;
    }

    @Override
    public int hashCode() {
        // Starts from the top-left hash and folds in the bottom-right with multiplier 31; with
        // top-left hash 5 and bottom-right hash 2 the result is 31 * 5 + 2 = 157, and two null
        // corners give 0.
        int result = mTopLeft != null ? mTopLeft.hashCode() : 0;
        result = 31 * result + (mBottomRight != null ? mBottomRight.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Extent extent = (Extent) o;

        // Null-safe per corner: two null top-left corners match, while a null corner against a
        // non-null one returns false at once.
        if (mTopLeft != null ? !mTopLeft.equals(extent.mTopLeft) : extent.mTopLeft != null) return false;
        return mBottomRight != null ? mBottomRight.equals(extent.mBottomRight) : extent.mBottomRight == null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Extent{")
                .append("mTopLeft=").append(mTopLeft)
                .append(", mBottomRight=").append(mBottomRight)
                .append('}')
                .append(" ").append(super.toString())
                .toString();
    }
}
