/*
 * Mutable display item for one field on the map overview: name, client, area, and an optional
 * index and total count, shown as text only when the flag is set. All six fields take part in
 * equality, hashing and toString, with null fields allowed throughout.
 */
package com.wellatec.myjobs.jobdetail.mapview;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

public class MapOverviewFieldDetailsItem extends UiItemBase {
    private String mFieldName;
    private String mClientName;
    private String mFieldArea;
    private String mFieldIndex;
    private String mTotalFieldCount;
    private boolean mShowFieldIndices;

    public MapOverviewFieldDetailsItem(final String fieldName, final String clientName,
                                       final String fieldArea) {
        // The short form leaves the index and total count null and turns indices off, so it suits
        // a single field without numbering.
        this(fieldName, clientName, fieldArea, null, null, false);
    }

    /**
     * Index and total count are kept as strings, so no numeric range is checked here.
     */
    public MapOverviewFieldDetailsItem(final String fieldName, final String clientName,
                                       final String fieldArea, final String fieldIndex,
                                       final String totalFieldCount, final boolean showFieldIndices) {
        mFieldName = fieldName;
        mClientName = clientName;
        mFieldArea = fieldArea;
        mFieldIndex = fieldIndex;
        mTotalFieldCount = totalFieldCount;
        mShowFieldIndices = showFieldIndices;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public void setFieldName(final String fieldName) {
        mFieldName = fieldName;
    }

    public String getClientName() {
        return mClientName;
    }

    public void setClientName(final String clientName) {
        mClientName = clientName;
    }

    public String getFieldArea() {
        return mFieldArea;
    }

    public void setFieldArea(final String fieldArea) {
        mFieldArea = fieldArea;
    }

    public String getFieldIndex() {
        return mFieldIndex;
    }

    public void setFieldIndex(final String fieldIndex) {
        mFieldIndex = fieldIndex;
    }

    public String getTotalFieldCount() {
        return mTotalFieldCount;
    }

    public void setTotalFieldCount(final String totalFieldCount) {
        mTotalFieldCount = totalFieldCount;
    }

    public boolean isShowFieldIndices() {
        return mShowFieldIndices;
    }

    public void setShowFieldIndices(final boolean showFieldIndices) {
        mShowFieldIndices = showFieldIndices;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity is tested first, which also makes any instance equal to itself when its fields
        // are null.
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof, so a subclass instance is never equal to
        // this type, keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MapOverviewFieldDetailsItem that = (MapOverviewFieldDetailsItem) o;

        if (mShowFieldIndices != that.mShowFieldIndices) {
            return false;
        }
        // Two null values count as equal; a null and a non-null value do not.
        if (mFieldName != null ? !mFieldName.equals(that.mFieldName) : that.mFieldName != null) {
            return false;
        }
        if (mClientName != null ? !mClientName.equals(that.mClientName) : that.mClientName != null) {
            return false;
        }
        if (mFieldArea != null ? !mFieldArea.equals(that.mFieldArea) : that.mFieldArea != null) {
            return false;
        }
        if (mFieldIndex != null ? !mFieldIndex.equals(that.mFieldIndex) :
                that.mFieldIndex != null) {
            return false;
        }
        return mTotalFieldCount != null ? mTotalFieldCount.equals(that.mTotalFieldCount) :
                that.mTotalFieldCount == null;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal items share a hash. Each setter can change
        // the hash, so an item should not be changed while it is stored in a hash-based
        // collection.
        int result = mFieldName != null ? mFieldName.hashCode() : 0;
        result = 31 * result + (mClientName != null ? mClientName.hashCode() : 0);
        result = 31 * result + (mFieldArea != null ? mFieldArea.hashCode() : 0);
        // Worked example: all strings null and the flag true give 0, 0, 0, then 31*0+1=1, then
        // 31*1+0=31, then 31*31+0=961.
        result = 31 * result + (mShowFieldIndices ? 1 : 0);
        result = 31 * result + (mFieldIndex != null ? mFieldIndex.hashCode() : 0);
        result = 31 * result + (mTotalFieldCount != null ? mTotalFieldCount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapOverviewFieldDetailsItem{" +
                "mFieldName='" + mFieldName + '\'' +
                ", mClientName='" + mClientName + '\'' +
                ", mFieldArea='" + mFieldArea + '\'' +
                ", mShowFieldIndices=" + mShowFieldIndices +
                ", mFieldIndex='" + mFieldIndex + '\'' +
                ", mTotalFieldCount='" + mTotalFieldCount + '\'' +
                '}';
    }
}
