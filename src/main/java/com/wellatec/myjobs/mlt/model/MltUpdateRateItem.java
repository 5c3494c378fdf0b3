/*
 * Pairs an update-rate string with a selection flag. Equality and hashing use both values, so
 * selecting an item changes its identity in hash-based collections.
 */
package com.wellatec.myjobs.mlt.model;

/**
 * Selectable list item holding an update rate.
 */
public class MltUpdateRateItem {

    /**
     * The constructor always replaces this empty default, with null if null is passed.
     */
    private String mUpdateRate = "";

    private boolean mIsSelected = false;

    public MltUpdateRateItem(String updateRate) {
        mUpdateRate = updateRate;
    }

    public String getUpdateRate() {
        return mUpdateRate;
    }

    public void setUpdateRate(String updateRate) {
        mUpdateRate = updateRate;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MltUpdateRateItem that = (MltUpdateRateItem) o;

        // The flag is checked first, so items with the same rate but different selection are
        // unequal.
        if (mIsSelected != that.mIsSelected) return false;
        return mUpdateRate != null ? mUpdateRate.equals(that.mUpdateRate) : that.mUpdateRate == null;

    }

    @Override
    public String toString() {
        return "MltUpdateRateItem{" +
                "mUpdateRate='" + mUpdateRate + '\'' +
                ", mIsSelected=" + mIsSelected +
                '}';
    }

    @Override
    public int hashCode() {
        int result = mUpdateRate != null ? mUpdateRate.hashCode() : 0;
        // Adds 1 for selected and 0 for unselected after the rate hash. For example, a null rate
        // gives 1 or 0.
        result = 31 * result + (mIsSelected ? 1 : 0);
        return result;
    }
}
