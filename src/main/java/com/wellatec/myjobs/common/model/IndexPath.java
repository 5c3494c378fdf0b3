/*
 * Value object holding a section position and a row index within that section. Two instances are
 * equal exactly when both numbers match, and the hash uses the same two fields, so it can key
 * hash-based collections.
 */
package com.wellatec.myjobs.common.model;

/**
 * This class holds the recycler-View infos about the position of this item in the list.
 */
public class IndexPath {

    private int mSectionPosition;
    private int mRowIndex;

    public IndexPath(int sectionPosition, int rowIndex) {
        mSectionPosition = sectionPosition;
        mRowIndex = rowIndex;
    }

    public int getSectionPosition() {
        return mSectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        mSectionPosition = sectionPosition;
    }

    public int getRowIndex() {
        return mRowIndex;
    }

    public void setRowIndex(int rowIndex) {
        mRowIndex = rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IndexPath indexPath = (IndexPath) o;

        if (mSectionPosition != indexPath.mSectionPosition) return false;
        return mRowIndex == indexPath.mRowIndex;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * section + row, so (2, 5) hashes to 67. The setters change
        // this value, so an instance must not be mutated while it sits in a hash set or map.
        int result = mSectionPosition;
        result = 31 * result + mRowIndex;
        return result;
    }

    @Override
    public String toString() {
        return "IndexPath{" + "mSectionPosition=" + mSectionPosition + ", mRowIndex=" + mRowIndex + '}';
    }
}
