/*
 * A filter-list entry for a tillage type, whose name is the tillage type string, which stays null
 * until setTillageType is called.
 */
package com.wellatec.myjobs.library.provider.provideritems;

public class DataProviderTillageItem extends DataProviderItem {

    private String mTillageType = null;

    @Override
    public String getName() {
        return mTillageType;
    }

    /**
     * Needs the same exact class and equal base fields, then compares tillage types null-safely,
     * so two null values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DataProviderTillageItem that = (DataProviderTillageItem) o;

        return mTillageType != null ? mTillageType.equals(that.mTillageType) : that.mTillageType
                == null;

    }

    @Override
    public int hashCode() {
        // Extends the base hash with the tillage type hash, or 0 for null, in step with equals.
        int result = super.hashCode();
        result = 31 * result + (mTillageType != null ? mTillageType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DataProviderJobTypeItem{" +
                "mTillageType='" + mTillageType + '\'' +
                "} " + super.toString();
    }

    public void setTillageType(String tillageType) {
        mTillageType = tillageType;
    }
}
