/*
 * Immutable-looking but mutable value holder pairing a destination id and title with a Point, used
 * as a UiItemBase in the map destination UI. Equality and hashing cover all three fields, so any
 * setter call changes how an instance compares.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.uimodel;

import com.wellatec.jdsync.model.point.Point;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

public class FieldDestinationItem extends UiItemBase {

    private String mId;
    private String mTitle;
    private Point mCenterPoint;

    public FieldDestinationItem(String id, String title, Point centerPoint) {
        mId = id;
        mTitle = title;
        mCenterPoint = centerPoint;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Point getCenterPoint() {
        return mCenterPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        mCenterPoint = centerPoint;
    }

    /**
     * Two items are equal only when they are of exactly the same class and the id, title and
     * center point each match, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FieldDestinationItem that = (FieldDestinationItem) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null)
            return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null)
            return false;
        return mCenterPoint != null ? mCenterPoint.equals(that.mCenterPoint) : that.mCenterPoint == null;

    }

    /**
     * Combines the three field hashes with the usual multiply-by-31 scheme, treating null as 0;
     * for id "a" (hash 97) with null title and point the result is (97*31+0)*31+0 = 93217.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mCenterPoint != null ? mCenterPoint.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FieldDestinationItem{" +
                "mId='" + mId + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mCenterPoint=" + mCenterPoint +
                '}';
    }
}
