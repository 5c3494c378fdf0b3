/*
 * Mutable record tying a field id to its Boundary and a screen index. Because Boundary keeps
 * Object's identity-based equals and hashCode, two Locations compare equal only when they share
 * the same Boundary instance or both hold null.
 */
package com.wellatec.myjobs.jobdetail.mapview.field;

public class Location {

    private String mFieldId;
    private Boundary mBoundary;
    private int mScreenIndex;

    public Location(String fieldId, Boundary boundary, int screenIndex) {
        mFieldId = fieldId;
        mBoundary = boundary;
        mScreenIndex = screenIndex;
    }

    public String getFieldId() {
        return mFieldId;
    }

    public void setFieldId(String fieldId) {
        mFieldId = fieldId;
    }

    public Boundary getBoundary() {
        return mBoundary;
    }

    public void setBoundary(Boundary boundary) {
        mBoundary = boundary;
    }

    public int getScreenIndex() {
        return mScreenIndex;
    }

    public void setScreenIndex(int screenIndex) {
        mScreenIndex = screenIndex;
    }

    /**
     * Compares the primitive screen index first, as the cheapest check, then the field id, then
     * the boundary, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Location location = (Location) o;

        if (mScreenIndex != location.mScreenIndex)
            return false;
        if (mFieldId != null ? !mFieldId.equals(location.mFieldId) : location.mFieldId != null)
            return false;
        return mBoundary != null ? mBoundary.equals(location.mBoundary) : location.mBoundary == null;

    }

    /**
     * Multiply-by-31 combination with null mapped to 0; for a null field id, a null boundary and
     * screen index 2 it yields (0*31+0)*31+2 = 2.
     */
    @Override
    public int hashCode() {
        int result = mFieldId != null ? mFieldId.hashCode() : 0;
        result = 31 * result + (mBoundary != null ? mBoundary.hashCode() : 0);
        result = 31 * result + mScreenIndex;
        return result;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Location{");
        sb.append("mFieldId='").append(mFieldId).append('\'');
        sb.append(", mBoundary=").append(mBoundary);
        sb.append(", mScreenIndex=").append(mScreenIndex);
        sb.append('}');
        return sb.toString();
    }
}
